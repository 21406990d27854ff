/*
 * Backs a supplier goods-store screen with LiveData filled by network calls through
 * GeneralServiceBiz. It loads a paged goods list and a separate paged search list, an order
 * number, product and SKU detail, a cart address, partner companies, brands, series, a three-level
 * category filter tree and SKU labels. Each loader reads a public request-parameter object or its
 * own arguments and sends the request. When the response code equals Constants.RESPONSE_OK, it
 * turns the payload into beans or Item lists and sets the matching LiveData. Paging state lives
 * inside the parameter objects, so a load-more call works only after a top refresh has set page to
 * 1 and filled the list. Progress and errors reach the view through progressLiveData, the
 * inherited viewActionEvent, a loading dialog or toasts, depending on the loader.
 */
package com.lorlaren.common_code.pages.supplier.goods;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.analyticslib.bean.AnalyEventMap;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AddressInfoBean;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BrandBean;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.ProductInfo;
import com.lorlaren.common_code.bean.SkuLabelListPage;
import com.lorlaren.common_code.bean.UcBusItemBean;
import com.lorlaren.common_code.bean.params.SkuSeriesRequestParams;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.scm.bean.CsrSpaceBean;
import com.lorlaren.common_code.pages.scm.collaborative.bean.OtherCompanyGoodsCateBean;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratGoodsStoreParams;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierGetCompanySkuParams;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * viewActionEvent, loadingDialogShow, loadingDialogClose, showToast and loginOut are not declared
 * here and come from BaseViewModel or its ancestors.
 */
public class SupplierGoodsStoreViewModel extends BaseViewModel {
    /**
     * Holds the data string returned by getOrderNumber on an OK response.
     */
    public MutableLiveData<String> orderNumberLiveData = new MutableLiveData<>();
    /**
     * Goods list for the main store. A top refresh replaces it, and load-more appends to it in
     * place, so after paging observers receive the same list instance again.
     */
    public MutableLiveData<List<GoodsSkuBean>> productLiveData = new MutableLiveData<>();
    /**
     * Search results, paged the same way as productLiveData but driven by orderGoodsSearchParam.
     */
    public MutableLiveData<List<GoodsSkuBean>> productSearchLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CsrSpaceBean>> orderSpaceLiveData = new MutableLiveData<>();
    /**
     * Latest product info from getProductPrdInfo, also kept in mData.
     */
    public MutableLiveData<ProductInfo> prdInfoLiveData = new MutableLiveData<>();

    /**
     * Filled by getFilterData with the category tree after deleted and disabled nodes are removed.
     */
    public MutableLiveData<List<Item>> followLiveData = new MutableLiveData<>();//协作公司筛选分类
    /**
     * Partner companies from getSupplierCompanyList, with the first entry pre-checked.
     */
    public MutableLiveData<List<Item>> companySortLiveData = new MutableLiveData<>();//协作公司
    public MutableLiveData<List<Item>> brandListLiveData = new MutableLiveData<>();//协作公司品牌列表

    /**
     * Filled by getSeriesList, with an unchecked All-series entry at index 0.
     */
    public MutableLiveData<List<Item>> seriesListLiveData = new MutableLiveData<>();//系列列表

    /**
     * Tells the view which swipe directions the main list allows: TOP once every item is loaded,
     * BOTH while more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    /**
     * Same role as directionLiveData, but for the search list.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionSearchLiveData = new MutableLiveData<>();
    /**
     * Progress and error events for getOrderNumber and getProductPrdInfo; the list and filter
     * loaders use the inherited viewActionEvent instead.
     */
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();
    /**
     * Set to true when either list has loaded all its items; nothing in this class sets it back to
     * false.
     */
    public MutableLiveData<Boolean> addFooterViewLiveData = new MutableLiveData<>();
    /**
     * Set to true after a top refresh of the main list returns at least one item; it is never
     * cleared here.
     */
    public MutableLiveData<Boolean> scrollFirstItem = new MutableLiveData<>();
    /**
     * Receives SKU detail from both getPrdSKuDetail and supplierGetCompanySkuInfo, so an observer
     * cannot tell which call produced a value.
     */
    public SingleLiveEvent<GoodsSkuBean> productOriginalInfoLiveData = new SingleLiveEvent<>();

    public MutableLiveData<AddressInfoBean> addressInfoBeanLiveData = new MutableLiveData<>();
    /**
     * Passed to AnalyzeAgent.onPageEnd each time onRefreshMaterialCommand fires.
     */
    public AnalyEventMap eventData = new AnalyEventMap();

    /**
     * Last ProductInfo received; only getProductPrdInfo writes it.
     */
    private ProductInfo mData;

    /**
     * Pull handler for the material screen. A top pull reloads the order number and the filter
     * tree but not the goods list, while any other direction loads the next goods page.
     */
    public BindingCommand onRefreshMaterialCommand = new BindingCommand<>(
            new BindingConsumer<SwipyRefreshLayoutDirection>() {

                @Override
                public void call(SwipyRefreshLayoutDirection direction) {
                    // Runs before the direction check, so the analytics page-end event is sent on
                    // every pull in either direction.
                    AnalyzeAgent.getInstance().onPageEnd(null, eventData);
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        getOrderNumber();
                        getFilterData();
                    } else {
                        getV2SkuList(direction);
                    }
                }
            });
    /**
     * Refreshes or pages the main goods list with the default sale status "1".
     */
    public BindingCommand onRefreshGoodsCommand = new BindingCommand<>(
            new BindingConsumer<SwipyRefreshLayoutDirection>() {

                @Override
                public void call(SwipyRefreshLayoutDirection direction) {
                    getV2SkuList(direction);
                }
            });
    /**
     * Refreshes or pages the search list through getV2SkuListSearch.
     */
    public BindingCommand onRefreshGoodsSearch = new BindingCommand<>(
            new BindingConsumer<SwipyRefreshLayoutDirection>() {

                @Override
                public void call(SwipyRefreshLayoutDirection direction) {
                    getV2SkuListSearch(direction);
                }
            });
    /**
     * The caller must fill this before getOrderNumber runs; this class never writes to it.
     */
    public RequestParams orderMainIdParam = new RequestParams();

    /**
     * Request state for the main goods list. Its page field is also the paging cursor carried
     * between calls.
     */
    public SupplierCollaboratGoodsStoreParams productParam = new SupplierCollaboratGoodsStoreParams();
    //搜索商品参数
    public SupplierCollaboratGoodsStoreParams orderGoodsSearchParam = new SupplierCollaboratGoodsStoreParams();
    //协作公司
    public RequestParams companyParams = new RequestParams();
    //品牌
    public RequestParams brandCateParams = new RequestParams();

    //系列
    public SkuSeriesRequestParams skuSeriesRequestParams = new SkuSeriesRequestParams();
    //筛选项请求参数
    public RequestParams filterParams = new RequestParams();
    //实际单品
    public SupplierGetCompanySkuParams getCompanySkuParams = new SupplierGetCompanySkuParams();


    private MutableLiveData<Boolean> showSortSelectItem;

    /**
     * Creates the LiveData on first access with the value false, so observers get an initial
     * value; later calls return the same instance.
     */
    public MutableLiveData<Boolean> getShowSortSelectItem() {
        if (showSortSelectItem == null) {
            showSortSelectItem = new MutableLiveData<>();
            showSortSelectItem.setValue(false);
        }
        return showSortSelectItem;
    }

    /**
     * 排序图标
     */
    private MutableLiveData<Integer> imgSort;

    public static final int SORT_DEFAULT = 0;
    public static final int SORT_ASC = 1;
    public static final int SORT_DESC = 2;

    /**
     * Unlike getShowSortSelectItem, this creates the LiveData with no value, so getValue() returns
     * null until a caller sets one.
     */
    public MutableLiveData<Integer> getImgSort() {
        if (imgSort == null) {
            imgSort = new MutableLiveData<>();
        }
        return imgSort;
    }

    private MutableLiveData<List<Item>> skuLabel;

    /**
     * Created lazily; requestSkuLabelList publishes label items through this getter.
     */
    public MutableLiveData<List<Item>> getSkuLabel() {
        if (skuLabel == null) {
            skuLabel = new MutableLiveData<>();
        }
        return skuLabel;
    }


    /**
     * Shows the refresh layout with a loading text, then requests the order number with
     * orderMainIdParam. onCompleted dismisses the layout, and a network failure sends NET_ERROR
     * instead.
     */
    public void getOrderNumber() {
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT,
                R.string.loading));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getOrderNumber(orderMainIdParam,
                        new Observer<BaseResponse<String>>() {
                                              @Override
                                              public void onCompleted() {
                                                  progressLiveData.setValue(new ViewActionEvent(
                                                          ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                                              }

                                              @Override
                                              public void onError(Throwable e) {
                                                  progressLiveData.setValue(new ViewActionEvent(
                                                          ViewActionEvent.NET_ERROR, e));
                                              }

                                              @Override
                                              public void onNext(
                                                      BaseResponse<String> info) {
                                                  // Only an OK code publishes data. A relogin code
                                                  // toasts the server description and logs out, and
                                                  // both a no-permission code and any other code raise
                                                  // the same API_ERROR event.
                                                  if (Constants.RESPONSE_OK.equals(info.getCode())) {
                                                      orderNumberLiveData.setValue(info.getData());
                                                  } else if (Constants.RESPONSE_RELOGIN.equals(info.getCode())) {
                                                      ToastView.showAutoDismiss(BaseApplication.getInstance(),
                                                              info.getDescription());
                                                      loginOut();
                                                  } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(info.getCode())) {
                                                      progressLiveData.setValue(new ViewActionEvent(
                                                              ViewActionEvent.API_ERROR,
                                                              info.getDescription()));
                                                  } else {
                                                      progressLiveData.setValue(new ViewActionEvent(
                                                              ViewActionEvent.API_ERROR,
                                                              info.getDescription()));
                                                  }
                                              }
                                          }
                );
    }

    /**
     * 商品信息
     */

    public void getV2SkuList(final SwipyRefreshLayoutDirection direction) {
        // Defaults sale_status to "1", so the bound commands can page without passing a status.
        getV2SkuList(direction,"1");
    }

    /**
     * Loads one page of 24 goods into productLiveData. TOP resets page to 1 and replaces the list;
     * any other direction advances page by one and appends. For example, with page "2" stored, a
     * bottom pull sends page "3". A non-TOP call depends on an earlier TOP call having stored a
     * numeric page and a list in productLiveData.
     */
    public void getV2SkuList(final SwipyRefreshLayoutDirection direction,String sale_status) {
        productParam.setPage_size("24");
        productParam.setSale_status(sale_status);
        productParam.setMixed_showable("1");
        // Only a top load shows the refresh layout here.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            productParam.setPage("1");
        } else {
            // Parses the stored page string, so it must hold a number. The incremented value is
            // written back before the request, so the next call continues from it.
            int index = Integer.parseInt(productParam.getPage()) + 1;
            productParam.setPage(String.valueOf(index));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getSupplierCollaboratGoodsStore(productParam,
                        new Observer<BaseResponse<BaseJavaListResponseData<GoodsSkuBean>>>() {
                            @Override
                            public void onCompleted() {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                            }

                            @Override
                            public void onError(Throwable e) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                            }

                            @Override
                            public void onNext(
                                    BaseResponse<BaseJavaListResponseData<GoodsSkuBean>> info) {
                                if (Constants.RESPONSE_OK.equals(info.getCode())) {
                                    // Fills brand names from the response's brand dictionary
                                    // before the items are published, so the view sees them on
                                    // first display.
                                    putBrandName(info.getData().getItems(),info.get__sys_dic_brand());
                                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                                        // A null item list on refresh becomes an empty list, so
                                        // the size checks below never see null.
                                        if (info.getData().getItems() == null) {
                                            productLiveData.setValue(new ArrayList<GoodsSkuBean>());
                                        } else {
                                            productLiveData.setValue(info.getData().getItems());
                                        }
                                        if (productLiveData.getValue().size() > 0) {
                                            scrollFirstItem.setValue(true);
                                        }
                                    } else {
                                        // Appends to the list instance already held. Setting it
                                        // again still dispatches to observers even though the
                                        // reference is unchanged.
                                        List<GoodsSkuBean> orderGoodsBeanList =
                                                productLiveData.getValue();
                                        if (info.getData().getItems() != null) {
                                            orderGoodsBeanList.addAll(info.getData().getItems());
                                        }
                                        productLiveData.setValue(orderGoodsBeanList);
                                    }
                                    // Compares the loaded count with the server total to decide
                                    // whether paging ends. With total_num 50 and pages of 24,
                                    // sizes 24 and 48 keep BOTH, and 50 switches to TOP and shows
                                    // the footer. An empty first page with total_num 0 also
                                    // matches, so the footer and the empty-data event are both
                                    // raised.
                                    if (productLiveData.getValue().size() == info.getData().getTotal_num()) {
                                        directionLiveData.setValue(SwipyRefreshLayoutDirection
                                                .TOP);
                                        addFooterViewLiveData.setValue(true);
                                    } else {
                                        directionLiveData.setValue(SwipyRefreshLayoutDirection
                                                .BOTH);
                                    }
                                    // Reports the empty state with a fixed message after the swipe
                                    // direction has been set.
                                    if (productLiveData.getValue().size() == 0) {
                                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                                    }
                                } else if (Constants.RESPONSE_RELOGIN.equals(info.getCode())) {
                                    ToastView.showAutoDismiss(BaseApplication.getInstance(),
                                            info.getDescription());
                                    loginOut();
                                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(info.getCode())) {
                                    viewActionEvent.setValue(new ViewActionEvent(
                                            ViewActionEvent.API_ERROR, info.getDescription()));
                                } else {
                                    viewActionEvent.setValue(new ViewActionEvent(
                                            ViewActionEvent.API_ERROR, info.getDescription()));
                                }
                            }
                        }
                );
    }

    /**
     * Mirror of getV2SkuList for the search screen, using orderGoodsSearchParam with sale_status
     * always "1". It writes productSearchLiveData and directionSearchLiveData and never sets
     * scrollFirstItem. It shares addFooterViewLiveData with the main list.
     */
    public void getV2SkuListSearch(final SwipyRefreshLayoutDirection direction) {
        orderGoodsSearchParam.setPage_size("24");
        orderGoodsSearchParam.setSale_status("1");
        orderGoodsSearchParam.setMixed_showable("1");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            orderGoodsSearchParam.setPage("1");
        } else {
            // Same precondition as the main list: page must already hold a number from an earlier
            // TOP call.
            int index = Integer.parseInt(orderGoodsSearchParam.getPage()) + 1;
            orderGoodsSearchParam.setPage(String.valueOf(index));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getSupplierCollaboratGoodsStore(orderGoodsSearchParam,
                        new Observer<BaseResponse<BaseJavaListResponseData<GoodsSkuBean>>>() {
                            @Override
                            public void onCompleted() {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                            }

                            @Override
                            public void onError(Throwable e) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                            }

                            @Override
                            public void onNext(
                                    BaseResponse<BaseJavaListResponseData<GoodsSkuBean>> info) {
                                if (Constants.RESPONSE_OK.equals(info.getCode())) {
                                    putBrandName(info.getData().getItems(),info.get__sys_dic_brand());
                                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                                        if (info.getData().getItems() == null) {
                                            productSearchLiveData.setValue(new ArrayList<GoodsSkuBean>());
                                        } else {
                                            productSearchLiveData.setValue(info.getData().getItems());
                                        }
                                    } else {
                                        List<GoodsSkuBean> orderGoodsBeanList =
                                                productSearchLiveData.getValue();
                                        if (info.getData().getItems() != null) {
                                            orderGoodsBeanList.addAll(info.getData().getItems());
                                        }
                                        productSearchLiveData.setValue(orderGoodsBeanList);
                                    }
                                    // Same end-of-list rule as the main list, judged on the search
                                    // list's size.
                                    if (productSearchLiveData.getValue().size() == info.getData().getTotal_num()) {
                                        directionSearchLiveData.setValue(SwipyRefreshLayoutDirection
                                                .TOP);
                                        addFooterViewLiveData.setValue(true);
                                    } else {
                                        directionSearchLiveData.setValue(SwipyRefreshLayoutDirection
                                                .BOTH);
                                    }
                                    if (productSearchLiveData.getValue().size() == 0) {
                                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                                    }
                                } else if (Constants.RESPONSE_RELOGIN.equals(info.getCode())) {
                                    ToastView.showAutoDismiss(
                                            BaseApplication.getInstance(), info.getDescription());
                                    loginOut();
                                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(info.getCode())) {
                                    viewActionEvent.setValue(new ViewActionEvent(
                                            ViewActionEvent.API_ERROR, info.getDescription()));
                                } else {
                                    viewActionEvent
                                            .setValue(new ViewActionEvent(ViewActionEvent.API_ERROR
                                                    , info.getDescription()));
                                }
                            }
                        }
                );
    }

    /**
     * 填入品牌名
     */
    private void putBrandName(List<GoodsSkuBean> mSkuList, Map</*brand_id*/String, BrandBean> brandDic) {
        // Changes the beans in place and returns early when either the items or the brand map is
        // null.
        if (mSkuList == null) {
            return;
        }
        if (brandDic == null) {
            return;
        }
        for (GoodsSkuBean data : mSkuList) {
            // Only beans whose brand_id is a key are touched. A key mapped to null gives an empty
            // name, and beans with an unknown brand_id keep their existing brand_name. For
            // example, with a map holding "7" for a brand named X, a bean with brand_id "7" gets X
            // and one with "9" is left as is.
            if (brandDic.containsKey(data.getBrand_id())) {
                BrandBean brand;
                brand = brandDic.get(data.getBrand_id());
                data.setBrand_name(brand != null ? brand.getName() : "");
            }
        }
    }

    /**
     * 产品了解信息
     */

    public void getProductPrdInfo(final String spuId, final String orderMainId) {
        // Sends only spu_id. The result is cached in mData and published to prdInfoLiveData, with
        // progress and errors on progressLiveData.
        RequestParams infoParam = new RequestParams();
        infoParam.put("spu_id", spuId);
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getProductPrdInfo(infoParam,
                        new Observer<BaseResponse<ProductInfo>>() {
                                              @Override
                                              public void onCompleted() {
                                                  progressLiveData.setValue(new ViewActionEvent(
                                                          ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                                              }

                                              @Override
                                              public void onError(Throwable e) {
                                                  progressLiveData.setValue(new ViewActionEvent(
                                                          ViewActionEvent.NET_ERROR, e));
                                              }

                                              @Override
                                              public void onNext(BaseResponse<ProductInfo> info) {
                                                  if (Constants.RESPONSE_OK.equals(info.getCode())) {
                                                      mData = info.getData();
                                                      prdInfoLiveData.setValue(mData);
                                                  } else if (Constants.RESPONSE_RELOGIN.equals(info.getCode())) {
                                                      ToastView.showAutoDismiss(BaseApplication.getInstance(),
                                                              info.getDescription());
                                                      loginOut();
                                                  } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(info.getCode())) {
                                                      progressLiveData.setValue(new ViewActionEvent(
                                                              ViewActionEvent.API_ERROR,
                                                              info.getDescription()));
                                                  } else {
                                                      progressLiveData.setValue(new ViewActionEvent(
                                                              ViewActionEvent.API_ERROR,
                                                              info.getDescription()));
                                                  }
                                              }
                                          }
                );
    }

    /**
     * Fetches one SKU with detail, inventory, price, supplier and unit data, each flag sent as
     * "1", behind a loading dialog.
     */
    public void getPrdSKuDetail(String id) {
        RequestParams infoParam = new RequestParams();
        infoParam.put("id", id);
        infoParam.put("with_detail", "1");
        infoParam.put("with_inventory", "1");
        infoParam.put("with_price", "1");
        infoParam.put("with_supplier", "1");
        infoParam.put("with_unit", "1");
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getV2SkuInfo(infoParam,
                        new Observer<BaseResponse<GoodsSkuBean>>() {
                            @Override
                            public void onCompleted() {
                                loadingDialogClose();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The dialog is also closed here because in RxJava onError and
                                // onCompleted are alternative terminal events, so onCompleted does
                                // not run after an error.
                                loadingDialogClose();
                                showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResponse<GoodsSkuBean> info) {
                                // Non-OK codes other than relogin are shown as a toast instead of
                                // going to an event LiveData.
                                if (Constants.RESPONSE_OK.equals(info.getCode())) {
                                    productOriginalInfoLiveData.setValue(info.getData());
                                } else if (Constants.RESPONSE_RELOGIN.equals(info.getCode())) {
                                    ToastView.showAutoDismiss(BaseApplication.getInstance(),
                                            info.getDescription());
                                    loginOut();
                                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(info.getCode())) {
                                    showToast(info.getDescription());
                                } else {
                                    showToast(info.getDescription());
                                }
                            }
                        }
                );
    }

    /**
     * 根据购物车获取地址
     */
    public void getAddressByCartId(String cartId) {
        // Loads the delivery address for a cart without showing any loading indicator.
        RequestParams infoParam = new RequestParams();
        infoParam.put("cart_id", cartId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getAddressByCartId(infoParam,
                        new Observer<BaseResponse<AddressInfoBean>>() {
                                              @Override
                                              public void onCompleted() {
                                              }

                                              @Override
                                              public void onError(Throwable e) {
                                                  // A network error only toasts its message;
                                                  // addressInfoBeanLiveData keeps its previous value.
                                                  showToast(e.getMessage());
                                              }

                                              @Override
                                              public void onNext(BaseResponse<AddressInfoBean> info) {
                                                  // Every non-OK code, including a relogin code,
                                                  // becomes an API_ERROR event; this loader never
                                                  // calls loginOut.
                                                  if (Constants.RESPONSE_OK.equals(info.getCode())) {
                                                      addressInfoBeanLiveData.setValue(info.getData());
                                                  } else {
                                                      viewActionEvent.setValue(new ViewActionEvent(
                                                              ViewActionEvent.API_ERROR,
                                                              info.getDescription()));
                                                  }
                                              }
                                          }
                );
    }


    /**
     * 获取协作公司列表
     */
    public void getSupplierCompanyList() {
        // Loads partner companies with companyParams, which the caller fills. Network errors and
        // non-OK codes are dropped silently, leaving companySortLiveData unchanged.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getSupplierCompany(companyParams,
                        new Observer<BaseResponse<BaseJavaListResponseData<UcBusItemBean>>>() {
                            @Override public void onCompleted() {

                            }

                            @Override public void onError(Throwable e) {

                            }

                            @Override public void onNext(
                                    BaseResponse<BaseJavaListResponseData<UcBusItemBean>> info) {
                                if (Constants.RESPONSE_OK.equals(info.getCode())) {
                                    List<Item> itemBeenList = new ArrayList<>();
                                    // The loop calls size() directly, so an OK response must carry
                                    // a non-null item list.
                                    List<UcBusItemBean> companySortList = info.getData().getItems();
                                    for (int i = 0; i < companySortList.size(); i++) {
                                        UcBusItemBean sortBean = companySortList.get(i);
                                        Item itemBean = new Item();
                                        // Every "cmp#" in the bus id is removed, so "cmp#42"
                                        // becomes "42". The company at index 0 is pre-checked as
                                        // the default choice.
                                        itemBean.setId(sortBean.getBus_id().replace("cmp#", ""));
                                        itemBean.setName(sortBean.getBus_name());
                                        itemBean.setCheck(i == 0);
                                        itemBeenList.add(itemBean);
                                    }
                                    companySortLiveData.setValue(itemBeenList);
                                }
                            }
                        }
                );
    }

    /**
     * 根据分类获取品牌列表
     */
    public void getBrandListByCate() {
        // Loads brands with brandCateParams and prepends an All-brands entry with id "0" that
        // starts checked.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getSupplierCollaboratGoodsStoreBrand(brandCateParams,
                        new Observer<BaseResponse<List<Item>>>() {
                            @Override public void onCompleted() {

                            }

                            @Override public void onError(Throwable e) {

                            }

                            @Override public void onNext(
                                    BaseResponse<List<Item>> info) {
                                if (Constants.RESPONSE_OK.equals(info.getCode())) {
                                    List<Item> data = info.getData();
                                    if (data != null) {
                                        data.add(0, new Item("0", "全部品牌", true));
                                    }
                                    // Runs after the insert, so the added entry also gets its
                                    // showName from its name.
                                    for (int i = 0; data != null && i < data.size(); i++) {
                                        data.get(i).setShowName(data.get(i).getName());
                                    }
                                    // A null list is published as null; the null checks above only
                                    // skip the insert and the loop.
                                    brandListLiveData.setValue(info.getData());
                                } else {
                                    // A non-OK code only dismisses the shared loading dialog, and
                                    // a network error does nothing at all.
                                    ProgressDialogUtil.dismissLoadingDialog();
                                }
                            }
                        });
    }

    /**
     * 获取品牌下系列列表
     */
    public void getSeriesList() {
        // Loads series for the category and brand set in skuSeriesRequestParams. The shared
        // loading dialog is dismissed on completion or error, whichever code opened it.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSeriesLisByCateAndBrand(skuSeriesRequestParams,
                new Observer<BaseResponse<List<Item>>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<List<Item>> info) {
                        if (Constants.RESPONSE_OK.equals(info.getCode())) {
                            List<Item> data = info.getData();
                            // Copies label_name into showName and name and label_id into id, so
                            // series items carry the same fields the other filter Items use.
                            for (int i = 0; data != null && i < data.size(); i++) {
                                data.get(i).setShowName(data.get(i).getLabel_name());
                                data.get(i).setName(data.get(i).getLabel_name());
                                data.get(i).setId(data.get(i).getLabel_id());
                            }
                            // The All-series entry with id "0" is inserted only after the loop;
                            // otherwise the loop would overwrite its name and id with its own
                            // label fields. Unlike the brand list's All entry, it starts
                            // unchecked.
                            if (data != null) {
                               Item firstItem = new Item("0", "全部系列", false);
                               firstItem.setShowName("全部系列");
                                data.add(0,firstItem);
                            }
                            seriesListLiveData.setValue(info.getData());
                        }
                    }
                });
    }

    /**
     * 获取筛选项
     */
    public void getFilterData() {
        // Loads the category filter tree with filterParams and publishes it to followLiveData.
        // Dismissing the refresh layout in onCompleted pairs with the top pull in
        // onRefreshMaterialCommand.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getSupplierCollaboratGoodsStoreFilter(filterParams,
                        new Observer<BaseResponse<List<OtherCompanyGoodsCateBean>>>() {
                                              @Override
                                              public void onCompleted() {
                                                  viewActionEvent.setValue(new ViewActionEvent(
                                                          ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                                              }

                                              @Override
                                              public void onError(Throwable e) {
                                                  viewActionEvent.setValue(new ViewActionEvent(
                                                          ViewActionEvent.NET_ERROR, e));
                                              }

                                              @Override
                                              public void onNext(
                                                      BaseResponse<List<OtherCompanyGoodsCateBean>> info) {
                                                  if (Constants.RESPONSE_OK.equals(info.getCode())) {
                                                      // Deleted and disabled top-level nodes are removed
                                                      // from the response list before conversion.
                                                      // putFirstData calls size() on this list, so an OK
                                                      // response needs non-null data.
                                                      List<OtherCompanyGoodsCateBean> firstBeanList = info.getData();
                                                      filterCateData(firstBeanList);
                                                      List<Item> firstItemBeanList = putFirstData(firstBeanList);
                                                      followLiveData.setValue(firstItemBeanList);
                                                  } else if (Constants.RESPONSE_RELOGIN.equals(info.getCode())) {
                                                      ToastView.showAutoDismiss(BaseApplication.getInstance(),
                                                              info.getDescription());
                                                      loginOut();
                                                  } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(info.getCode())) {
                                                      viewActionEvent.setValue(new ViewActionEvent(
                                                              ViewActionEvent.API_ERROR,
                                                              info.getDescription()));
                                                  } else {
                                                      viewActionEvent.setValue(new ViewActionEvent(
                                                              ViewActionEvent.API_ERROR,
                                                              info.getDescription()));
                                                  }
                                              }
                                          }
                );
    }

    /**
     * Converts level-one categories to Items, with no All entry at this level. A node whose raw
     * child list is non-empty gets a converted child list, built after its deleted and disabled
     * children are filtered out. A node with no children keeps Items unset.
     */
    private List<Item> putFirstData(List<OtherCompanyGoodsCateBean> firstBeanList) {
        List<Item> firstItemBeanList = new ArrayList<>();
        for (int i = 0; i < firstBeanList.size(); i++) {
            Item firstItemBean = new Item();
            OtherCompanyGoodsCateBean caterBean = firstBeanList.get(i);
            filterName(firstItemBean, caterBean);
            if (caterBean.getItems() != null && caterBean.getItems().size() > 0) {
                List<Item> twoItemBeanList = new ArrayList<>();
                List<OtherCompanyGoodsCateBean> secondBeanList = caterBean.getItems();
                filterCateData(secondBeanList);
                // Passes this node's cate_id so the All entry in the child list points back to it.
                putTwoData(twoItemBeanList, secondBeanList, caterBean.getCate_id());
                firstItemBean.setItems(twoItemBeanList);
            }
            firstItemBeanList.add(firstItemBean);
        }
        return firstItemBeanList;
    }

    /**
     * Builds level-two Items and always prepends an All entry carrying parent_id. This happens
     * even when filtering emptied the list, which then holds only that entry.
     */
    private void putTwoData(List<Item> secondItemBeanList,
                            List<OtherCompanyGoodsCateBean> secondBeanList, String parent_id) {
        for (int i = 0; i < secondBeanList.size(); i++) {
            Item twoItemBean = new Item();
            OtherCompanyGoodsCateBean caterBean = secondBeanList.get(i);
            filterName(twoItemBean, caterBean);
            if (caterBean.getItems() != null && caterBean.getItems().size() > 0) {
                List<Item> thirdItemBeanList = new ArrayList<>();
                List<OtherCompanyGoodsCateBean> thirdBeanList = caterBean.getItems();
                filterCateData(thirdBeanList);
                putThreeData(thirdItemBeanList, thirdBeanList, caterBean.getCate_id());
                twoItemBean.setItems(thirdItemBeanList);
            }
            secondItemBeanList.add(twoItemBean);
        }
        addAllCateItem(secondItemBeanList, parent_id);
    }

    /**
     * Builds level-three Items. Unlike level two, the All entry is added only when at least one
     * child survived filtering, so a level-two node whose third-level children were all removed
     * gets an empty list.
     */
    private void putThreeData(List<Item> thirdItemBeanList,
                              List<OtherCompanyGoodsCateBean> thirdBeanList, String parent_id) {
        for (int i = 0; i < thirdBeanList.size(); i++) {
            Item threeItemBean = new Item();
            OtherCompanyGoodsCateBean caterBean = thirdBeanList.get(i);
            filterName(threeItemBean, caterBean);
            thirdItemBeanList.add(threeItemBean);
        }
        if (thirdItemBeanList.size() > 0) {
            addAllCateItem(thirdItemBeanList, parent_id);
        }
    }

    /**
     * Inserts an All entry at index 0 whose three category ids all equal parent_id; it gets no id
     * of its own.
     */
    private void addAllCateItem(List<Item> itemBeanList, String parent_id) {
        Item twoItemBean = new Item();
        twoItemBean.setName("全部");
        twoItemBean.setShowName("全部");
        twoItemBean.setCategory_one_id(parent_id);
        twoItemBean.setCategory_two_id(parent_id);
        twoItemBean.setCategory_three_id(parent_id);
        itemBeanList.add(0, twoItemBean);
    }

    /**
     * Copies only non-empty fields, so an Item keeps its defaults wherever the bean's name, id or
     * cate_id is null or empty. cate_id is written into all three category slots whatever the
     * node's depth.
     */
    private void filterName(Item itemBean, OtherCompanyGoodsCateBean caterBean) {
        if (!TextUtils.isEmpty(caterBean.getName())) {
            itemBean.setName(caterBean.getName());
            itemBean.setShowName(caterBean.getName());
        }
        if (!TextUtils.isEmpty(caterBean.getId())) {
            itemBean.setId(caterBean.getId());
        }
        if (!TextUtils.isEmpty(caterBean.getCate_id())) {
            itemBean.setCategory_one_id(caterBean.getCate_id());
            itemBean.setCategory_two_id(caterBean.getCate_id());
            itemBean.setCategory_three_id(caterBean.getCate_id());
        }
    }

    private void filterCateData(List<OtherCompanyGoodsCateBean> list) {
        if (list != null) {
            // Removal goes through the iterator, which keeps the loop valid while the list
            // shrinks. The caller's list itself is changed.
            for (Iterator<OtherCompanyGoodsCateBean> iterator = list.iterator();
                 iterator.hasNext(); ) {
                OtherCompanyGoodsCateBean next = iterator.next();
                // Drops a node when is_delete is "1" or is_enable is "0"; any other value,
                // including null, keeps it.
                if ("1".equals(next.getIs_delete()) || "0".equals(next.getIs_enable())) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 获取实际单品详情信息
     */
    public void supplierGetCompanySkuInfo() {
        // Fetches the actual SKU with getCompanySkuParams and publishes it to
        // productOriginalInfoLiveData. It closes the loading dialog on completion or error but
        // does not open one itself.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .supplierGetCompanySkuInfo(getCompanySkuParams,
                        new Observer<BaseResponse<GoodsSkuBean>>() {
                            @Override
                            public void onCompleted() {
                                loadingDialogClose();
                            }

                            @Override
                            public void onError(Throwable e) {
                                loadingDialogClose();
                                showToast(e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResponse<GoodsSkuBean> info) {
                                if (Constants.RESPONSE_OK.equals(info.getCode())) {
                                    productOriginalInfoLiveData.setValue(info.getData());
                                } else if (Constants.RESPONSE_RELOGIN.equals(info.getCode())) {
                                    ToastView.showAutoDismiss(BaseApplication.getInstance(),
                                            info.getDescription());
                                    loginOut();
                                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(info.getCode())) {
                                    showToast(info.getDescription());
                                } else {
                                    showToast(info.getDescription());
                                }
                            }
                        }
                );
    }

    /**
     * Set to the page after the server's currentPage whenever a label response reports more pages.
     */
    int mNextPageIndex = 1;
    /**
     * Becomes false once a response reports currentPage equal to totalPage; after that,
     * requestSkuLabelList sends nothing.
     */
    boolean hasNextPage = true;
    /**
     * 请求标签列表
     */
    public boolean requestSkuLabelList() {
        // Returns false with a no-more-data toast once the last page has been seen. A true result
        // only means a request was sent, not that data arrived.
        if (!hasNextPage) {
            ToastView.showAutoDismiss(BaseApplication.getInstance(), "无更多数据");
            return false;
        }
        RequestParams requestParams = new RequestParams();
        // Requests page 1 with a page size of 10000, filtered by isShow "1" and isDelete "0".
        requestParams.put("page", "1");
        requestParams.put("pageSize", "10000");
        requestParams.put("isShow", "1");
        requestParams.put("isDelete", "0");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSkuLabelList(requestParams, new SimpleObserver<SkuLabelListPage>() {
            @Override
            public void onResponse(BaseResponse<SkuLabelListPage> response) {
                SkuLabelListPage data = response.getData();
                // A null page or a null item list leaves the label LiveData and both paging fields
                // untouched.
                if (data == null) {
                    return;
                }
                List<SkuLabelListPage.ItemsDTO> items = data.getItems();
                if (items == null) {
                    return;
                }
                int totalPage = data.getTotalPage();
                // For example, totalPage 1 with currentPage 1 sets hasNextPage to false, so the
                // next call returns false. totalPage 3 with currentPage 1 sets mNextPageIndex to
                // 2.
                if (totalPage == data.getCurrentPage()) {
                    hasNextPage = false;
                } else {
                    int currentPage = data.getCurrentPage();
                    mNextPageIndex = currentPage + 1;
                }
                List<Item> itemBeenList = new ArrayList<>(items.size());
                for (int i = 0; i < items.size(); i++) {
                    String labelName = items.get(i).getLabelName();
                    Item itemBean = new Item();
                    itemBean.setName(labelName);
                    // The label name is used as both the Item's name and its value.
                    itemBean.setValue(labelName);
                    itemBeenList.add(itemBean);
                }
                // Replaces the whole label list rather than appending to the previous one.
                getSkuLabel().setValue(itemBeenList);
            }
        });
        return true;
    }
}
