/*
 * Supplies the goods store, order-item picking and cart screens with LiveData. Each loader sends
 * one request through the GeneralServiceBiz singleton, checks the response code, and publishes
 * either the data or a ViewActionEvent for the view to observe. Paged product lists keep their
 * page number inside shared request-parameter objects: productParam for the main lists and
 * orderGoodsSearchParam for search. A TOP direction resets that page to 1, and any other direction
 * increments it. A full order refresh is chained: getOrderNumber and getOrderSpaceList start
 * together, and a successful space response schedules the first order SKU page 300 ms later.
 * Brand, series, category and sort-option lists are reshaped, mostly with a leading all entry,
 * before they are published.
 */
package com.lorlaren.common_code.pages.yxj.store;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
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
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.OrderCarSplitBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.ProductInfo;
import com.lorlaren.common_code.bean.SkuLabelListPage;
import com.lorlaren.common_code.bean.params.SkuSeriesRequestParams;
import com.lorlaren.common_code.bean.params.V2SkuListParam;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.price.order.bean.OrderCashStatisticsBean;
import com.lorlaren.common_code.pages.scm.bean.CsrSpaceBean;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Request parameters are public fields, so a view can fill in filters before calling a loader.
 * Loaders read and write those same objects, so any change made between calls carries into the
 * next request.
 */
public class GoodsStoreViewModel extends BaseViewModel {

    /**
     * Set only by getProductPrdInfo on an OK response, and published through prdInfoLiveData in
     * the same step.
     */
    private ProductInfo mData;
    /**
     * Price sort states. Their values 0, 1 and 2 are the same numbers as the string ids "0", "1"
     * and "2" of the options that getFilterData publishes in priceSortLiveData.
     */
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_ASC = 1;
    public static final int SORT_DESC = 2;
    /**
     * 价格升降序
     */
    private MutableLiveData<Integer> imgSort;
    /**
     * 列表显示切换
     */
    private MutableLiveData<Boolean> showSortSelectItem;

    /**
     * 系列名称
     */
    private MutableLiveData<List<Item>> skuLabel;

    /**
     * 订单信息
     */
    public MutableLiveData<List<OrderCarSplitBean>> orderListLiveData = new MutableLiveData();
    /**
     * 订单编号
     */
    public MutableLiveData<String> orderNumberLiveData = new MutableLiveData();
    /**
     * sort排序
     */
    public MutableLiveData<String> sortItem = new MutableLiveData();

    /**
     * 系列数据
     */
    public MutableLiveData<List<Item>> seriesListLiveData = new MutableLiveData<>();
    /**
     * 商品列表
     */
    public MutableLiveData<List<GoodsSkuBean>> productLiveData = new MutableLiveData<>();
    /**
     * 商品搜索列表
     */
    public MutableLiveData<List<GoodsSkuBean>> productSearchLiveData = new MutableLiveData<>();
    /**
     * 订单空间二级数据
     */
    public MutableLiveData<List<CsrSpaceBean>> orderSpaceLiveData = new MutableLiveData<>();
    /**
     * 货品数据
     */
    public MutableLiveData<ProductInfo> prdInfoLiveData = new MutableLiveData<>();
    /**
     * 筛选分类数据
     */
    public SingleLiveEvent<List<Item>> followLiveData = new SingleLiveEvent<>();
    /**
     * 价格排序数据
     */
    public MutableLiveData<List<Item>> priceSortLiveData = new MutableLiveData<>();
    /**
     * 获取分类品牌数据
     */
    public MutableLiveData<List<Item>> brandListLiveData = new MutableLiveData<>();
    /**
     * 上拉下拉方向
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * 搜索上拉下拉方向
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionSearchLiveData = new MutableLiveData<>();
    /**
     * progress状态
     */
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();
    /**
     * 是否显示footerView
     */
    public MutableLiveData<Boolean> addFooterViewLiveData = new MutableLiveData<>();

    /**
     * 是否可以滚动顶部
     */
    public MutableLiveData<Boolean> scrollFirstItem = new MutableLiveData<>();
    /**
     * Carries the full SKU detail fetched by getPrdSKuDetail on an OK response.
     */
    public SingleLiveEvent<GoodsSkuBean> productOriginalInfoLiveData = new SingleLiveEvent<>();

    /**
     * Filled by getAddressByCartId when the response code is OK.
     */
    public MutableLiveData<AddressInfoBean> addressInfoBeanLiveData = new MutableLiveData<>();
    /**
     * 购物车统计数据
     */
    public MutableLiveData<OrderCashStatisticsBean> cashStatisticsData = new MutableLiveData<>();

    /**
     * Analytics map handed to AnalyzeAgent.onPageEnd each time onRefreshMaterialCommand fires,
     * whatever the direction.
     */
    public AnalyEventMap eventData = new AnalyEventMap();

    /**
     * Swipe handler for the order-item list. A TOP pull reloads the order number and the space
     * list, and getOrderSpaceList then starts the first SKU page itself. Any other direction asks
     * getV2OrderSkuList for the next page.
     */
    public BindingCommand onRefreshMaterialCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // The page-end event is reported with a null first argument before every refresh or
            // load-more.
            AnalyzeAgent.getInstance().onPageEnd(null, eventData);
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                getOrderNumber();
                getOrderSpaceList();
            } else {
                // Only non-TOP directions reach here, so getV2OrderSkuList increments
                // productParam's page instead of resetting it.
                getV2OrderSkuList(direction);

            }

        }
    });
    /**
     * Swipe handler for order-item search results. Its paging state lives in
     * orderGoodsSearchParam.
     */
    public BindingCommand onRefreshOrderGoodsSearch = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getOrderSkuListSearch(direction);
        }
    });
    /**
     * Swipe handler for the plain goods list. It pages through productParam, the same object the
     * order list uses, so both lists share one page counter.
     */
    public BindingCommand onRefreshGoodsCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getV2SkuList(direction);
        }
    });
    /**
     * Swipe handler for goods search. It shares orderGoodsSearchParam, and with it the page
     * counter, with the order-item search.
     */
    public BindingCommand onRefreshGoodsSearch = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getV2SkuListSearch(direction);
        }
    });
    /**
     * Passed as-is to getOrderNumber. This class never writes to it, so its contents come from
     * callers.
     */
    public RequestParams orderMainIdParam = new RequestParams();
    /**
     * Passed as-is to getOrderSpaceList and filled only by callers.
     */
    public RequestParams spaceParam = new RequestParams();
    /**
     * Shared by getV2SkuList and getV2OrderSkuList. Each call overwrites page_size, sale_status
     * and mixed_showable, and the page is kept as a decimal string: a TOP load sets "1" and one
     * load-more turns it into "2".
     */
    public V2SkuListParam productParam = new V2SkuListParam();
    /**
     * 点单商品搜索参数
     */
    public V2SkuListParam orderGoodsSearchParam = new V2SkuListParam();
    /**
     * Sent unchanged by getBrandListByCate; nothing in this class fills it.
     */
    public RequestParams brandParams = new RequestParams();
    /**
     * getSeriesList sets cate_role_type on this object before every call. Its other fields come
     * from callers.
     */
    public SkuSeriesRequestParams skuSeriesRequestParams = new SkuSeriesRequestParams();
    //页面大小
    int pageSize = 20;
    // 下一页的页码
    int mNextPageIndex = 1;
    // 是否存在下一页
    boolean hasNextPage = true;
    /**
     * Sent unchanged by getOrderList.
     */
    public RequestParams orderListParam = new RequestParams();
    /**
     * Sent unchanged by getStatistics.
     */
    public RequestParams statisticsParam = new RequestParams();

    /**
     * Creates the LiveData on first access and seeds it with false, so observers always receive a
     * value. Later calls return the same instance.
     */
    public MutableLiveData<Boolean> getShowSortSelectItem() {
        if (showSortSelectItem == null) {
            showSortSelectItem = new MutableLiveData<>();
            showSortSelectItem.setValue(false);
        }
        return this.showSortSelectItem;
    }

    /**
     * Created lazily with no initial value, unlike getShowSortSelectItem, so observers get nothing
     * until a value is set.
     */
    public MutableLiveData<Integer> getImgSort() {
        if (imgSort == null) {
            imgSort = new MutableLiveData<>();
        }
        return this.imgSort;
    }

    /**
     * Created lazily. requestSkuLabelList publishes through this getter, so the field exists even
     * if no view has read it yet.
     */
    public MutableLiveData<List<Item>> getSkuLabel() {
        if (skuLabel == null) {
            skuLabel = new MutableLiveData<>();
        }
        return this.skuLabel;
    }

    /**
     * Reports progress on progressLiveData rather than viewActionEvent, so a view watching only
     * viewActionEvent sees none of this call's loading or errors. On an OK code the returned
     * string goes to orderNumberLiveData.
     */
    public void getOrderNumber() {
        // Shows the refresh layout together with the loading string resource.
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT, R.string.loading));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderNumber(orderMainIdParam, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<String> result) {
                // A relogin code shows the server description as a toast and then calls loginOut.
                // The no-permission code and any other code both surface the description as an
                // API_ERROR.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    orderNumberLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * First step of the order refresh. It loads the customer's space data and publishes it, or
     * publishes null. Only on an OK code does it schedule the first SKU page.
     */
    public void getOrderSpaceList() {
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(spaceParam, new Observer<BaseResponse<PriceInfoBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<PriceInfoBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // A null body or a null sys part posts null rather than keeping the previous
                    // space list, so observers of orderSpaceLiveData must handle a null list.
                    if (result.getData() != null && result.getData().getSys() != null) {
                        orderSpaceLiveData.setValue(result.getData().getSys().getSpace());
                    } else {
                        orderSpaceLiveData.setValue(null);
                    }
                    // The first SKU page is requested 300 ms later on a Handler bound to the
                    // current thread's Looper. A no-argument Handler requires the calling thread
                    // to have a Looper, so this relies on onNext running on such a thread, for
                    // example the main thread.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);
                        }
                    }, 300);
                } else {
                    // A non-OK code, relogin included, only posts an API_ERROR here. The SKU list
                    // is not loaded, and loginOut is not called.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Uses sale_status "1" by default.
     */
    public void getV2SkuList(final SwipyRefreshLayoutDirection direction) {
        getV2SkuList(direction, "1");
    }

    /**
     * Loads one page of 24 goods into productLiveData. TOP resets the page to "1" and replaces the
     * list. Any other direction parses the current page and adds 1 to it.
     */
    public void getV2SkuList(final SwipyRefreshLayoutDirection direction, String sale_status) {
        productParam.setPage_size("24");
        productParam.setSale_status(sale_status);
        productParam.setMixed_showable("1");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            productParam.setPage("1");
        } else {
            // parseInt throws NumberFormatException when the page is null or not numeric. A
            // load-more therefore needs the page to have been set earlier, as a TOP load does.
            int page = Integer.parseInt(productParam.getPage());
            productParam.setPage(String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2SkuList(productParam, new Observer<BaseResponse<BaseJavaListResponseData<GoodsSkuBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<GoodsSkuBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Brand names are filled in from the response's brand dictionary before the
                    // items are published, so observers receive items that already have names.
                    putBrandName(result.getData().getItems(), result.get__sys_dic_brand());
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A null item list becomes an empty list, so the size checks below never
                        // meet null on a TOP load.
                        if (result.getData().getItems() == null) {
                            productLiveData.setValue(new ArrayList<>());
                        } else {
                            productLiveData.setValue(result.getData().getItems());
                        }
                        // The list jumps back to its first row only when the fresh page has
                        // content.
                        if (productLiveData.getValue().size() > 0) {
                            scrollFirstItem.setValue(true);
                        }
                    } else {
                        // For a next page, the new items are appended to the list already held in
                        // productLiveData, and the same list is set again so observers fire.
                        List<GoodsSkuBean> value = productLiveData.getValue();
                        // Load-more appends to the list already held, so it assumes an earlier TOP
                        // load put a list there. A null page adds nothing, but the list is still
                        // set again.
                        if (result.getData().getItems() != null) {
                            value.addAll(result.getData().getItems());
                        }
                        productLiveData.setValue(value);
                    }
                    // When the held count equals total_num, the list is complete: only pull-down
                    // stays enabled and the footer is shown. Otherwise both directions are
                    // allowed. Example: with total_num 50 and pages of 24, the counts 24 and 48
                    // give BOTH, and 50 gives TOP.
                    if (productLiveData.getValue().size() == result.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                        addFooterViewLiveData.setValue(true);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // An empty list after the merge also posts EMPTY_DATA with the user-facing
                    // message, on top of the list update.
                    if (productLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 商品搜索
     */
    public void getV2SkuListSearch(final SwipyRefreshLayoutDirection direction) {
        // Follows the same flow as getV2SkuList, but on orderGoodsSearchParam and
        // productSearchLiveData, with sale_status fixed at "1". It does not scroll to the top,
        // show the footer or post EMPTY_DATA.
        orderGoodsSearchParam.setPage_size("24");
        orderGoodsSearchParam.setSale_status("1");
        orderGoodsSearchParam.setMixed_showable("1");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            orderGoodsSearchParam.setPage("1");
        } else {
            // Same parsing rule as the main list: the page must already hold a number, so search
            // results must be loaded with TOP first.
            int page = Integer.parseInt(orderGoodsSearchParam.getPage());
            orderGoodsSearchParam.setPage(String.valueOf(page + 1));
        }
        // Uses the same getV2SkuList endpoint as the goods list; only the parameter object
        // differs.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2SkuList(orderGoodsSearchParam, new Observer<BaseResponse<BaseJavaListResponseData<GoodsSkuBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<GoodsSkuBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    putBrandName(result.getData().getItems(), result.get__sys_dic_brand());
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (result.getData().getItems() == null) {
                            productSearchLiveData.setValue(new ArrayList<>());
                        } else {
                            productSearchLiveData.setValue(result.getData().getItems());
                        }
                    } else {
                        List<GoodsSkuBean> value = productSearchLiveData.getValue();
                        if (result.getData().getItems() != null) {
                            value.addAll(result.getData().getItems());
                        }
                        productSearchLiveData.setValue(value);
                    }
                    // The end-of-list state goes to directionSearchLiveData, which is separate
                    // from directionLiveData, so search and main lists track their ends apart.
                    if (productSearchLiveData.getValue().size() == result.getData().getTotal_num()) {
                        directionSearchLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionSearchLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 订单点单商品获取
     */
    public void getV2OrderSkuList(final SwipyRefreshLayoutDirection direction) {
        // Uses sale_status "1" by default, as getV2SkuList does.
        getV2OrderSkuList(direction, "1");
    }

    /**
     * 订单点单商品获取
     */
    public void getV2OrderSkuList(final SwipyRefreshLayoutDirection direction, String sale_status) {
        // Pages and publishes exactly like getV2SkuList, including scroll, footer and EMPTY_DATA,
        // but through the getV2OrderSkuList endpoint. It writes the same productParam and
        // productLiveData, so the goods list and the order list share one page counter and one
        // list within a ViewModel.
        productParam.setPage_size("24");
        productParam.setSale_status(sale_status);
        productParam.setMixed_showable("1");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            productParam.setPage("1");
        } else {
            int page = Integer.parseInt(productParam.getPage());
            productParam.setPage(String.valueOf(page + 1));
        }
        // The only difference from getV2SkuList is this endpoint.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2OrderSkuList(productParam, new Observer<BaseResponse<BaseJavaListResponseData<GoodsSkuBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<GoodsSkuBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    putBrandName(result.getData().getItems(), result.get__sys_dic_brand());
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (result.getData().getItems() == null) {
                            productLiveData.setValue(new ArrayList<>());
                        } else {
                            productLiveData.setValue(result.getData().getItems());
                        }
                        if (productLiveData.getValue().size() > 0) {
                            scrollFirstItem.setValue(true);
                        }
                    } else {
                        List<GoodsSkuBean> value = productLiveData.getValue();
                        if (result.getData().getItems() != null) {
                            value.addAll(result.getData().getItems());
                        }
                        productLiveData.setValue(value);
                    }
                    // Same completeness rule as the goods list: a count equal to total_num locks
                    // the list to pull-down and shows the footer.
                    if (productLiveData.getValue().size() == result.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                        addFooterViewLiveData.setValue(true);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    if (productLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 订单点单商品搜索
     */
    public void getOrderSkuListSearch(final SwipyRefreshLayoutDirection direction) {
        // Order-side counterpart of getV2SkuListSearch. Parameters and publishing are identical;
        // only the getV2OrderSkuList endpoint differs.
        orderGoodsSearchParam.setPage_size("24");
        orderGoodsSearchParam.setSale_status("1");
        orderGoodsSearchParam.setMixed_showable("1");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            orderGoodsSearchParam.setPage("1");
        } else {
            int page = Integer.parseInt(orderGoodsSearchParam.getPage());
            orderGoodsSearchParam.setPage(String.valueOf(page + 1));
        }
        // Search results share orderGoodsSearchParam with getV2SkuListSearch, so switching between
        // the two continues the same page counter unless a TOP load resets it.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2OrderSkuList(orderGoodsSearchParam, new Observer<BaseResponse<BaseJavaListResponseData<GoodsSkuBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<GoodsSkuBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    putBrandName(result.getData().getItems(), result.get__sys_dic_brand());
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (result.getData().getItems() == null) {
                            productSearchLiveData.setValue(new ArrayList<>());
                        } else {
                            productSearchLiveData.setValue(result.getData().getItems());
                        }
                    } else {
                        List<GoodsSkuBean> value = productSearchLiveData.getValue();
                        if (result.getData().getItems() != null) {
                            value.addAll(result.getData().getItems());
                        }
                        productSearchLiveData.setValue(value);
                    }
                    if (productSearchLiveData.getValue().size() == result.getData().getTotal_num()) {
                        directionSearchLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionSearchLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Writes brand names into the items in place, using a map from brand id to brand. It returns
     * at once when either the items or the map is null.
     */
    private void putBrandName(List<GoodsSkuBean> items, Map<String, BrandBean> sys_dic_brand) {
        if (items == null) {
            return;
        }
        if (sys_dic_brand == null) {
            return;
        }
        for (GoodsSkuBean item : items) {
            String brand_id = item.getBrand_id();
            // Only ids present as keys are touched, so an item whose brand is absent keeps its
            // existing name. A key mapped to null gives an empty name.
            if (sys_dic_brand.containsKey(brand_id)) {
                BrandBean brandBean = sys_dic_brand.get(brand_id);
                item.setBrand_name(brandBean != null ? brandBean.getName() : "");
            }
        }
    }


    /**
     * 获取货品信息
     */
    public void getProductPrdInfo(final String spuId, final String orderMainId) {
        // Builds a fresh parameter set holding only spu_id, so this call does not read the shared
        // parameter fields.
        RequestParams params = new RequestParams();
        params.put("spu_id", spuId);
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getProductPrdInfo(params, new Observer<BaseResponse<ProductInfo>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<ProductInfo> customerData) {
                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    // The product is stored and published before the space list is requested, so
                    // observers receive the product first. getOrderSpaceList then goes on to load
                    // the first SKU page.
                    mData = customerData.getData();
                    prdInfoLiveData.setValue(mData);
                    //请求订单空间
                    getOrderSpaceList();
                } else if (Constants.RESPONSE_RELOGIN.equals(customerData.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), customerData.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerData.getCode())) {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, customerData.getDescription()));
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, customerData.getDescription()));
                }
            }
        });
    }

    /**
     * 获取某品类所有品牌列表
     */
    public void getBrandListByCate() {
        // On an OK code the list is changed in place before it is published. An entry with id "0"
        // for all brands, with its third argument true, is put first, and every entry, the added
        // one included, gets its name copied into showName. A null data list is published as null
        // without the extra entry.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBrandListByCate(brandParams, new Observer<BaseResponse<List<Item>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors only dismiss the global loading dialog; no error event is posted, and
                // brandListLiveData keeps its old value.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<List<Item>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    List<Item> data = result.getData();
                    if (data != null) {
                        data.add(0, new Item("0", "全部品牌", true));
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setShowName(data.get(i).getName());
                        }
                    }
                    brandListLiveData.setValue(result.getData());
                } else {
                    ProgressDialogUtil.dismissLoadingDialog();
                }
            }
        });
    }


    /**
     * 获取系列列表
     */
    public void getSeriesList() {
        // Fixes cate_role_type to "1" on the shared request before each call.
        skuSeriesRequestParams.setCate_role_type("1");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSeriesLisByCateAndBrand(skuSeriesRequestParams, new Observer<BaseResponse<List<Item>>>() {
            @Override
            public void onCompleted() {
                // The loading dialog is dismissed in both terminal callbacks and on a non-OK code.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<List<Item>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    List<Item> data = result.getData();
                    if (data != null) {
                        // Series items arrive with label fields. Each item's label_name is copied
                        // into showName and name, and its label_id into id.
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setShowName(data.get(i).getLabel_name());
                            data.get(i).setName(data.get(i).getLabel_name());
                            data.get(i).setId(data.get(i).getLabel_id());
                        }
                    }
                    if (data != null) {
                        // The all-series entry with id "0" is put first, with its third argument
                        // false, unlike the brand list's. A null list is published as null without
                        // it.
                        Item item = new Item("0", "全部系列", false);
                        item.setShowName("全部系列");
                        data.add(0, item);
                    }
                    seriesListLiveData.setValue(result.getData());
                } else {
                    ProgressDialogUtil.dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * Requests the category config and publishes the three fixed price-sort options without
     * waiting for it. priceSortLiveData may therefore be set before followLiveData, depending on
     * when the config callback runs.
     */
    public void getFilterData() {
        // 读取商品分类配置，过滤后在每级前加入"全部"选项
        NoticeConfigUtil.getInstance().getCmpConfigById(BaseApplication.getInstance(), ConfigSpUtil.CMP_CONFIG_SKU_CATEGORY, new IConfigCallBack() {
            @Override
            public void asyncConfig(String content) {
                // Only the first ClueConfig of the parsed list is used. A null or empty list, or a
                // config without items, leaves followLiveData untouched.
                List list = JsonConverter.parseListFromJsonString(content, ClueConfig.class);
                if (list != null && list.size() >= 1) {
                    ClueConfig config = (ClueConfig) list.get(0);
                    if (config != null && config.getItems() != null && config.getItems().size() > 0) {
                        // The steps run in order: filter out deleted and disabled entries, let
                        // ConfigUtils recombine the config, then add the all options. addAllOption
                        // reads config.getItems() after recombineData, so it sees whatever that
                        // call left in the list.
                        filterCateData(config.getItems());
                        ConfigUtils.getInstance().recombineData(config);
                        addAllOption(config.getItems());
                    }
                }
            }
        });

        List<Item> list = new ArrayList<>();
        // Only the first option has its third argument set to true.
        list.add(new Item("0", "综合排序", true));
        list.add(new Item("1", "价格由低到高排序"));
        list.add(new Item("2", "价格由高到低排序"));

        priceSortLiveData.setValue(list);

    }

    /**
     * Removes, in place, every item that is deleted or not enabled; a null list is left alone.
     * Removal goes through Iterator.remove, because removing inside a for-each would throw
     * ConcurrentModificationException.
     */
    private void filterBrandData(List<Item> items) {
        if (items != null) {
            for (Iterator<Item> it = items.iterator(); it.hasNext(); ) {
                Item e = it.next();
                if (e.getIs_delete() || !e.getIs_enable()) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Same in-place removal as filterBrandData, applied to the top level of the category list
     * only; nested items are not checked.
     */
    private void filterCateData(List<Item> items) {
        if (items != null) {
            for (Iterator<Item> it = items.iterator(); it.hasNext(); ) {
                Item e = it.next();
                if (e.getIs_delete() || !e.getIs_enable()) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Expects a non-null list and runs two passes over the category tree. The first gives every
     * top-level item a leading all child whose category_two_id is the parent's category_one_id,
     * and creates the child list when it is null. The second gives each second-level item that has
     * children a leading all grandchild. Example: a top item with one child holding two leaves
     * ends with children [all, child], and that child ends with [all, leaf, leaf].
     */
    private void addAllOption(List<Item> data) {
        for (Item item : data) {
            if (item.getItems() != null) {
                Item mItem = new Item();
                mItem.setCategory_two_id(item.getCategory_one_id());
                mItem.setShowName("全部");
                mItem.setName("全部");
                item.getItems().add(0, mItem);
            } else {
                Item mItem = new Item();
                mItem.setCategory_two_id(item.getCategory_one_id());
                mItem.setShowName("全部");
                mItem.setName("全部");
                List<Item> items = new ArrayList<>();
                items.add(mItem);
                item.setItems(items);

            }

        }
        for (Item item : data) {
            if (item.getItems() != null && item.getItems().size() > 0) {
                // The all entry added in the first pass has no children, so the inner check skips
                // it.
                for (Item childItem : item.getItems()) {
                    if (childItem.getItems() != null && childItem.getItems().size() > 0) {
                        // The grandchild carries the top-level category_one_id, and the child's
                        // category_two_id is set as both its category_two_id and its
                        // category_three_id.
                        Item mItem = new Item();
                        mItem.setCategory_one_id(item.getCategory_one_id());
                        mItem.setCategory_two_id(childItem.getCategory_two_id());
                        mItem.setCategory_three_id(childItem.getCategory_two_id());
                        mItem.setShowName("全部");
                        mItem.setName("全部");
                        childItem.getItems().add(0, mItem);
                    }
                }
            }
        }
        // Publishes the same list object that was edited in place, so the config's items and
        // followLiveData hold the same entries.
        followLiveData.setValue(data);
    }


    /**
     * Requests one SKU by id, with the detail, inventory, price, supplier and unit flags all "1",
     * and shows the shared loading dialog. The result arrives through productOriginalInfoLiveData.
     * Errors and non-OK codes become toasts rather than ViewActionEvents.
     */
    public void getPrdSKuDetail(String objId) {
        RequestParams params = new RequestParams();
        params.put("id", objId);
        params.put("with_detail", "1");
        params.put("with_inventory", "1");
        params.put("with_price", "1");
        params.put("with_supplier", "1");
        params.put("with_unit", "1");
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2SkuInfo(params, new Observer<BaseResponse<GoodsSkuBean>>() {
            @Override
            public void onCompleted() {
                // The dialog is closed in both terminal callbacks, so a failed call also dismisses
                // it.
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<GoodsSkuBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    productOriginalInfoLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    showToast(result.getDescription());
                } else {
                    showToast(result.getDescription());
                }
            }

        });
    }


    /**
     * Sends only cart_id and shows no loading state. An OK code publishes the address. Any other
     * code, relogin included, posts an API_ERROR, and a network error becomes a toast of the
     * exception message.
     */
    public void getAddressByCartId(String cart_id) {
        RequestParams params = new RequestParams();
        params.put("cart_id", cart_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getAddressByCartId(params, new Observer<BaseResponse<AddressInfoBean>>() {
            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<AddressInfoBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    addressInfoBeanLiveData.setValue(result.getData());
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Returns false with a no-more-data toast once hasNextPage has been cleared. Otherwise it
     * starts the request and returns true at once, before any response arrives. The request always
     * asks for page 1 with a size of 10000, for shown and not-deleted labels.
     */
    public boolean requestSkuLabelList() {
        if (!hasNextPage) {
            ToastView.showAutoDismiss(BaseApplication.getInstance(), "无更多数据");
            return false;
        }

        RequestParams requestParams = new RequestParams();
        requestParams.put("page", "1");
        requestParams.put("pageSize", "10000");
        requestParams.put("isShow", "1");
        requestParams.put("isDelete", "0");

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSkuLabelList(requestParams, new SimpleObserver<SkuLabelListPage>() {
            @Override
            public void onResponse(BaseResponse<SkuLabelListPage> response) {
                SkuLabelListPage responseData = response.getData();
                // A null page or a null item list returns early, leaving both the paging fields
                // and the published labels unchanged.
                if (responseData == null) {
                    return;
                }

                List<SkuLabelListPage.ItemsDTO> list = responseData.getItems();
                if (list == null) {
                    return;
                }

                // When the current page equals the total, for example 1 and 1, hasNextPage is
                // cleared. Otherwise mNextPageIndex becomes currentPage plus 1.
                int totalPage = responseData.getTotalPage();
                int currentPage = responseData.getCurrentPage();

                // 没有下一页
                if (totalPage == currentPage) {
                    hasNextPage = false;
                } else {
                    mNextPageIndex = responseData.getCurrentPage() + 1;
                }

                // Each label becomes one Item, with the label name used as both name and value.
                // The new list replaces the published one rather than being appended.
                List<Item> dataList = new ArrayList<>(list.size());

                for (int i = 0; i < list.size(); i++) {
                    String labelName = list.get(i).getLabelName();
                    Item item = new Item();
                    item.setName(labelName);
                    item.setValue(labelName);
                    dataList.add(item);

                }
                getSkuLabel().setValue(dataList);
            }
        });

        return true;
    }

    /**
     * 刷新
     */
    public void refreshSkuLabelList() {
        // Resetting both fields first lets requestSkuLabelList run even after an earlier response
        // cleared hasNextPage. The boolean it returns is ignored here.
        mNextPageIndex = 1;
        hasNextPage = true;

        requestSkuLabelList();
    }

    /**
     * 翻页
     *
     * @return 是否有下一页
     */
    public boolean nextPageSkuLabelList() {
        // Delegates directly. False means hasNextPage was already cleared and no request was sent.
        return requestSkuLabelList();
    }

    /**
     * 购物车列表获取
     */
    public void getOrderList() {
        // Loads the cart, split into groups, through orderListParam. On an OK code with null data,
        // orderListLiveData keeps its old value. A relogin code calls loginOut with no toast,
        // unlike the list loaders.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderCartInfo(orderListParam, new Observer<BaseResponse<List<OrderCarSplitBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<OrderCarSplitBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result.getData() != null) {
                        orderListLiveData.setValue(result.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 获取购物车统计
     */
    public void getStatistics() {
        // Loading state 1 is set here, and onCompleted or an error changes the state again.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        // With an OK code and data, cashStatisticsData is updated, and a relogin code logs out.
        // Any other code posts nothing, so the view only sees the dismiss from onCompleted.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderStatistics(statisticsParam, new Observer<BaseResponse<OrderCashStatisticsBean>>() {
            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<OrderCashStatisticsBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result.getData() != null) {
                        cashStatisticsData.setValue(result.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                }
            }

            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }
        });
    }


}
