/*
 * Loads store goods, material-package order lists and their searches, the order number, spaces,
 * brand, series and category filters, SKU detail, address, labels, orders and amount statistics
 * through GeneralServiceBiz, and publishes each result on its own LiveData. Loaders read request
 * parameters that the view fills in beforehand. Each maps the response code to data, a relogin, or
 * an error event on progressLiveData or the inherited viewActionEvent. Paging lives in the
 * parameter objects: TOP resets to page 1 and replaces the list, while other directions advance a
 * page and append. A top refresh chains the order number, the spaces, then the first product page
 * 300 ms later.
 */
package com.lorlaren.common_code.pages.yxj.store;

import android.os.Handler;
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
import com.lorlaren.common_code.bean.OrderCarSplitBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.ProductInfo;
import com.lorlaren.common_code.bean.SkuLabelListPage;
import com.lorlaren.common_code.bean.params.SkuSeriesRequestParams;
import com.lorlaren.common_code.bean.params.V2SkuListParam;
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
import com.lorlaren.common_code.pages.scm.collaborative.bean.OtherCompanyGoodsCateBean;
import com.lorlaren.common_code.service.GetGoodsCategoryByRole;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Every result is published with LiveData.setValue, which must run on the main thread, so the
 * service's Observer callbacks are expected to arrive there; getOrderSpaceList's new Handler()
 * also takes the Looper of that callback thread.
 */
public class GoodsStoreViewModelV2 extends BaseViewModel {

    /**
     * Filled only by getOrderList, and only when a successful response carries a non-null list; a
     * null list leaves the previous value in place.
     */
    public MutableLiveData<List<OrderCarSplitBean>> orderListLiveData = new MutableLiveData<>();//订单列表
    /**
     * Set by getOrderNumber from the response data on a success code.
     */
    public MutableLiveData<String> orderNumberLiveData = new MutableLiveData<>();//订单号
    public MutableLiveData<List<Item>> seriesListLiveData = new MutableLiveData<>();//系列列表
    /**
     * Shared by getV2SkuList and getV2OrderSkuList: both replace it on TOP and, on other
     * directions, append to the list object it already holds.
     */
    public MutableLiveData<List<GoodsSkuBean>> productLiveData = new MutableLiveData<>();//产品列表
    /**
     * Search counterpart of productLiveData, written by getV2SkuListSearch and
     * getOrderSkuListSearch; unlike the main list it never sets scrollFirstItem or
     * addFooterViewLiveData and never posts an empty-data event.
     */
    public MutableLiveData<List<GoodsSkuBean>> productSearchLiveData = new MutableLiveData<>();//搜索产品列表
    /**
     * Spaces from the response's sys block; set to null when the data or its sys block is missing.
     */
    public MutableLiveData<List<CsrSpaceBean>> orderSpaceLiveData = new MutableLiveData<>();//空间列表
    /**
     * Set by getProductPrdInfo together with mData.
     */
    public MutableLiveData<ProductInfo> prdInfoLiveData = new MutableLiveData<>();//购物车空间属性
    /**
     * Created lazily by getSkuLabel, so read it through that getter: the field stays null until
     * the first call.
     */
    private MutableLiveData<List<Item>> skuLabel;//商品标签
    /**
     * Category tree built by putFirstData, emitted by both getFilterData and getFilterDataNoRole
     * as a single-shot event.
     */
    public SingleLiveEvent<List<Item>> followLiveData = new SingleLiveEvent<>();//分类数据
    /**
     * Brands from getBrandListByCate, with an extra first entry of id "0" for all brands whenever
     * the server list is non-null.
     */
    public MutableLiveData<List<Item>> brandListLiveData = new MutableLiveData<>();//品牌

    /**
     * Updated after each page of the main list: TOP when the list size equals the server's
     * total_num, BOTH otherwise, so the view knows whether bottom loading is still allowed.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();//刷新加载状态
    /**
     * Same rule as directionLiveData, applied to the search list.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionSearchLiveData = new MutableLiveData<>();//刷新加载状态
    /**
     * Status channel for getOrderNumber and getProductPrdInfo; the list, category and statistics
     * loaders report through the inherited viewActionEvent instead.
     */
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();//界面状态
    /**
     * Only ever set to true, at the point where the main product list reaches the server total.
     */
    public MutableLiveData<Boolean> addFooterViewLiveData = new MutableLiveData<>();
    /**
     * Set to true after a TOP load of the main product list returns at least one item.
     */
    public MutableLiveData<Boolean> scrollFirstItem = new MutableLiveData<>();
    /**
     * Single-shot event carrying the full SKU returned by getPrdSKuDetail.
     */
    public SingleLiveEvent<GoodsSkuBean> productOriginalInfoLiveData = new SingleLiveEvent<>();//商品属性
    public MutableLiveData<AddressInfoBean> addressInfoBeanLiveData = new MutableLiveData<>();//地址
    /**
     * Published by getStatistics only on a success code with non-null data.
     */
    public MutableLiveData<OrderCashStatisticsBean> cashStatisticsData = new MutableLiveData<>();//订单金额
    /**
     * Last product info from getProductPrdInfo, kept alongside prdInfoLiveData.
     */
    private ProductInfo mData;//商品数据

    // 自定义事件属性
    public AnalyEventMap eventData = new AnalyEventMap();
    /**
     * v2物料包订单列表
     */
    public BindingCommand onRefreshMaterialCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // Page-end analytics with eventData is reported on every swipe, before the direction
            // is checked.
            AnalyzeAgent.getInstance().onPageEnd(null, eventData); // 结束数据采集
            // A top refresh does not request products directly: getOrderSpaceList schedules the
            // first material-package page after its own success, so a failed space request leaves
            // the list unrefreshed.
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                getOrderNumber();
                getOrderSpaceList();
            } else {
                // Any non-TOP direction advances productParam's page and appends the next
                // material-package page.
                getV2OrderSkuList(direction);
            }
        }
    });
    /**
     * v2物料包订单列表 -搜索
     */
    public BindingCommand onRefreshOrderGoodsSearch = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // TOP restarts orderGoodsSearchParam at page 1; other directions fetch its next page
            // through the material-package endpoint.
            getOrderSkuListSearch(direction);
        }
    });
    /**
     * v2商品库
     */
    public BindingCommand onRefreshGoodsCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // The one-argument overload always sends sale status "1".
            getV2SkuList(direction);
        }
    });
    /**
     * v2商品库 -搜索
     */
    public BindingCommand onRefreshGoodsSearch = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // Same paging as the main goods list, but on orderGoodsSearchParam and
            // productSearchLiveData.
            getV2SkuListSearch(direction);
        }
    });

    /**
     * Sent unchanged with the order-number request; the view must fill it before a top refresh.
     */
    public RequestParams orderMainIdParam;//订单主id
    /**
     * Sent to getCsrCustomerInfo for the space list.
     */
    public RequestParams spaceParam;
    /**
     * Shared by getV2SkuList and getV2OrderSkuList. Its page string carries the current page
     * between calls, so a non-TOP call relies on an earlier TOP call having stored a numeric page.
     */
    public V2SkuListParam productParam;//商品
    /**
     * Shared by both search loaders, with the same page rule as productParam.
     */
    public V2SkuListParam orderGoodsSearchParam;
    /**
     * Read by getBrandListByCate.
     */
    public RequestParams brandParams;//品牌商品
    /**
     * Read by getSeriesList, which overwrites its cate_role_type with "1" before each request.
     */
    public SkuSeriesRequestParams skuSeriesRequestParams;//品牌系列
    /**
     * Read by both category loaders.
     */
    public RequestParams filterParams;//分类参数
    /**
     * Set to one past the server's current page when requestSkuLabelList sees further pages; reset
     * to 1 by refreshSkuLabelList.
     */
    int mNextPageIndex = 1;
    /**
     * Cleared when a label response's current page equals its total page. While it is false,
     * requestSkuLabelList returns false without a request until refreshSkuLabelList sets it again.
     */
    boolean hasNextPage = true;
    /**
     * Sent unchanged to getOrderCartInfo by getOrderList.
     */
    public RequestParams orderListParam;
    /**
     * Sent unchanged by getStatistics.
     */
    public RequestParams statisticsParam;//订单和申请金额

    /**
     * Creates every parameter object up front; the loaders use them without null checks and never
     * create them, so the view can fill them in before any request.
     */
    public GoodsStoreViewModelV2() {
        orderMainIdParam = new RequestParams();
        spaceParam = new RequestParams();
        productParam = new V2SkuListParam();
        orderGoodsSearchParam = new V2SkuListParam();
        brandParams = new RequestParams();
        skuSeriesRequestParams = new SkuSeriesRequestParams();
        filterParams = new RequestParams();
        orderListParam = new RequestParams();
        statisticsParam = new RequestParams();
    }

    /**
     * Lazy getter; every write to the label list goes through it so the LiveData exists before it
     * is set.
     */
    public MutableLiveData<List<Item>> getSkuLabel() {
        if (skuLabel == null) {
            skuLabel = new MutableLiveData<>();
        }
        return skuLabel;
    }

    /**
     * 获取订单号
     */
    public void getOrderNumber() {
        // Shows the refresh layout on progressLiveData. Under the Rx contract onError replaces
        // onCompleted, so a failure posts NET_ERROR and no dismiss event.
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
                // A success code publishes the order number. A relogin code shows the server
                // message and logs out. Permission and all other codes post API_ERROR with the
                // server description.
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
     * 获取空间列表
     */
    public void getOrderSpaceList() {
        // Reports on viewActionEvent, while getOrderNumber, which runs beside it on a top refresh,
        // reports on progressLiveData.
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
                // On success, a missing data object or sys block publishes null instead of keeping
                // the old spaces, so observers must accept a null list.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result.getData() != null) {
                        if (result.getData().getSys() != null) {
                            orderSpaceLiveData.setValue(result.getData().getSys().getSpace());
                        } else {
                            orderSpaceLiveData.setValue(null);
                        }
                    } else {
                        orderSpaceLiveData.setValue(null);
                    }
                    // new Handler() binds to the looper of the thread running onNext, and after
                    // 300 ms it reloads the first material-package page. getProductPrdInfo also
                    // ends here, so loading product info refreshes that list as well.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getV2OrderSkuList(SwipyRefreshLayoutDirection.TOP);
                        }
                    }, 300);

                } else {
                    // Every non-success code, relogin included, is shown as API_ERROR here; this
                    // loader has no logout branch.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * v2商品库
     *
     * @param direction
     */
    public void getV2SkuList(SwipyRefreshLayoutDirection direction) {
        // Defaults the sale status to "1".
        getV2SkuList(direction, "1");
    }

    /**
     * v2商品库，带上架和下架商品
     *
     * @param direction
     */
    public void getV2SkuList(final SwipyRefreshLayoutDirection direction, String saleStatus) {
        // Page size 24 and mixed_showable "1" are written on every call, replacing anything the
        // view set on productParam.
        productParam.setPage_size("24");
        productParam.setSale_status(saleStatus);
        productParam.setMixed_showable("1");
        // TOP shows the refresh layout and restarts at page 1. Any other direction parses the
        // stored page and adds one, e.g. "2" becomes "3", and shows no indicator.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            productParam.setPage("1");
        } else {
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
                    // Brand names are filled in place before the list is published, so observers
                    // see them already set.
                    putBrandName(result.getData().getItems(), result.get__sys_dic_brand());
                    // On TOP a null item list becomes an empty ArrayList, so the size checks below
                    // and later appends get a list rather than null.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (result.getData().getItems() == null) {
                            productLiveData.setValue(new ArrayList<GoodsSkuBean>());
                        } else {
                            productLiveData.setValue(result.getData().getItems());
                        }
                        // Asks the view to scroll to the top only when the fresh first page has
                        // items.
                        if (productLiveData.getValue().size() > 0) {
                            scrollFirstItem.setValue(true);
                        }
                    } else {
                        // Load-more appends the new page to the list already held, in place, and
                        // sets it again to notify observers; this depends on a TOP load having set
                        // a list first.
                        List<GoodsSkuBean> beans = productLiveData.getValue();
                        if (result.getData().getItems() != null) {
                            beans.addAll(result.getData().getItems());
                        }
                        productLiveData.setValue(beans);
                    }
                    // End-of-data check: with total_num 50 and page size 24, the size goes 24, 48,
                    // 50, and only at 50 does the direction become TOP and the footer flag fire.
                    // The check is equality, so it fires only when the accumulated size matches
                    // the total exactly.
                    if (productLiveData.getValue().size() == result.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                        addFooterViewLiveData.setValue(true);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // An empty list after this load also posts EMPTY_DATA with the no-content
                    // text, after the direction update.
                    if (productLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // Relogin shows the server message before loginOut; permission and other codes
                    // both post API_ERROR.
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
     * v2商品库搜索
     *
     * @param direction
     */
    public void getV2SkuListSearch(final SwipyRefreshLayoutDirection direction) {
        // Same flow as getV2SkuList but on orderGoodsSearchParam and productSearchLiveData, with
        // the sale status fixed to "1" and no scroll, footer or empty-data events.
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
                            productSearchLiveData.setValue(new ArrayList<GoodsSkuBean>());
                        } else {
                            productSearchLiveData.setValue(result.getData().getItems());
                        }
                    } else {
                        List<GoodsSkuBean> beans = productSearchLiveData.getValue();
                        if (result.getData().getItems() != null) {
                            beans.addAll(result.getData().getItems());
                        }
                        productSearchLiveData.setValue(beans);
                    }
                    // Same equality end-of-data check as the main list, driving only
                    // directionSearchLiveData.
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
     * v2物料包列表
     *
     * @param direction
     */
    public void getV2OrderSkuList(SwipyRefreshLayoutDirection direction) {
        // Defaults the sale status to "1".
        getV2OrderSkuList(direction, "1");
    }


    /**
     * v2物料包包括上架和下架商品
     *
     * @param direction
     */
    public void getV2OrderSkuList(final SwipyRefreshLayoutDirection direction, String saleStatus) {

        // Uses productParam, the same object and page string as getV2SkuList; only the service
        // endpoint differs, so switching between the two continues the stored page on non-TOP
        // calls.
        productParam.setPage_size("24");
        productParam.setSale_status(saleStatus);
        productParam.setMixed_showable("1");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            productParam.setPage("1");
        } else {
            int page = Integer.parseInt(productParam.getPage());
            productParam.setPage(String.valueOf(page + 1));
        }

        // Response handling matches getV2SkuList: TOP replaces, other directions append, then the
        // total check and the empty check run.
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
                            productLiveData.setValue(new ArrayList<GoodsSkuBean>());
                        } else {
                            productLiveData.setValue(result.getData().getItems());
                        }
                        if (productLiveData.getValue().size() > 0) {
                            scrollFirstItem.setValue(true);
                        }
                    } else {
                        List<GoodsSkuBean> beans = productLiveData.getValue();
                        if (result.getData().getItems() != null) {
                            beans.addAll(result.getData().getItems());
                        }
                        productLiveData.setValue(beans);
                    }
                    // The footer flag and TOP direction fire once the appended size equals
                    // total_num; otherwise BOTH keeps bottom loading on.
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
     * v2物料包搜索
     *
     * @param direction
     */
    public void getOrderSkuListSearch(final SwipyRefreshLayoutDirection direction) {
        // Shares orderGoodsSearchParam and its page string with getV2SkuListSearch but calls the
        // material-package endpoint.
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
                            productSearchLiveData.setValue(new ArrayList<GoodsSkuBean>());
                        } else {
                            productSearchLiveData.setValue(result.getData().getItems());
                        }
                    } else {
                        List<GoodsSkuBean> beans = productSearchLiveData.getValue();
                        if (result.getData().getItems() != null) {
                            beans.addAll(result.getData().getItems());
                        }
                        productSearchLiveData.setValue(beans);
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

    // put品牌名
    private void putBrandName(List<GoodsSkuBean> data, Map<String, BrandBean> brandBeans) {
        // A null list or map leaves the items unchanged. The map is keyed by brand id: an item
        // whose id is present gets that brand's name, or "" if the mapped value is null, and an
        // item whose id is absent keeps its brand_name. E.g. a map holding only id "7" renames
        // items with id "7" and leaves id "9" as it was.
        if (data == null) return;
        if (brandBeans == null) return;

        for (GoodsSkuBean goodsSkuBean : data) {
            if (brandBeans.containsKey(goodsSkuBean.getBrand_id())) {
                BrandBean brandBean = brandBeans.get(goodsSkuBean.getBrand_id());
                goodsSkuBean.setBrand_name(brandBean == null ? "" : brandBean.getName());
            }
        }
    }

    /**
     * 购物属性
     *
     * @param spuId
     * @param orderMainId
     */
    public void getProductPrdInfo(String spuId, String orderMainId) {
        // Only spu_id goes into a fresh parameter object, so the shared parameter fields are not
        // touched.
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
                    // On success the info is stored and published, then the space list loads,
                    // which in turn schedules the first material-package page 300 ms later.
                    mData = customerData.getData();
                    prdInfoLiveData.setValue(mData);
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
     * 获取品牌
     */
    public void getBrandListByCate() {
        // Shows no indicator of its own, but on an error or a non-success code it dismisses the
        // shared loading dialog; onCompleted does nothing.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBrandListByCate(brandParams, new Observer<BaseResponse<List<Item>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<List<Item>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    List<Item> items = result.getData();
                    // The all-brands entry is inserted before the loop, so the loop also copies
                    // its name into showName. A null list is published as null without the entry.
                    if (items != null) {
                        items.add(0, new Item("0", "全部品牌", true));
                        for (int i = 0; i < items.size(); i++) {
                            items.get(i).setShowName(items.get(i).getName());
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
     * 品牌系列
     */
    public void getSeriesList() {
        // Role type "1" is forced on every call, overriding the view's value.
        skuSeriesRequestParams.setCate_role_type("1");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSeriesLisByCateAndBrand(skuSeriesRequestParams, new Observer<BaseResponse<List<Item>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<List<Item>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    List<Item> items = result.getData();
                    // The label fields are mapped onto showName, name and id first, and the
                    // all-series entry is inserted afterwards, so the loop never overwrites that
                    // entry with its label fields. A null list is published as null.
                    if (items != null) {
                        for (int i = 0; i < items.size(); i++) {
                            items.get(i).setShowName(items.get(i).getLabel_name());
                            items.get(i).setName(items.get(i).getLabel_name());
                            items.get(i).setId(items.get(i).getLabel_id());
                        }
                        Item item = new Item("0", "全部系列", false);
                        item.setShowName("全部系列");
                        items.add(0, item);
                    }
                    seriesListLiveData.setValue(result.getData());
                } else {
                    ProgressDialogUtil.dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * 获取分类
     */
    public void getFilterData() {
        // On success the list is pruned, built into a tree and published, and the refresh layout
        // is dismissed. On failure the message is toasted and the layout is dismissed too.
        new GetGoodsCategoryByRole(filterParams, 2, new GetGoodsCategoryByRole.GoodsCateListener() {
            @Override
            public void success(List<OtherCompanyGoodsCateBean> data) {
                // This removes only top-level deleted or disabled nodes; deeper levels are pruned
                // while putFirstData and putTwoData build the tree.
                filterCateData(data);
                List<Item> datas = putFirstData(data);
                followLiveData.setValue(datas);
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void fail(String msg) {
                ToastView.showAutoDismiss(BaseApplication.getInstance(), msg);
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }
        });
    }

    /**
     * 获取分类
     */
    public void getFilterDataNoRole() {
        // Fetches the category tree without the role lookup and builds it the same way, reporting
        // codes like the list loaders.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCateTree(filterParams, new Observer<BaseResponse<List<OtherCompanyGoodsCateBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<OtherCompanyGoodsCateBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // A null server list is replaced with an empty one, which yields an empty
                    // tree.
                    List<OtherCompanyGoodsCateBean> data = result.getData() != null ? result.getData() : new ArrayList<OtherCompanyGoodsCateBean>();
                    filterCateData(data);
                    List<Item> datas = putFirstData(data);
                    followLiveData.setValue(datas);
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
     * Removes, in place, every node whose is_delete is "1" or whose is_enable is "0"; any other
     * value, null included, keeps the node. The iterator's remove lets the list shrink during the
     * walk, and the caller's list itself is changed. Null input is ignored.
     */
    private void filterCateData(List<OtherCompanyGoodsCateBean> data) {
        if (null != data) {
            Iterator<OtherCompanyGoodsCateBean> iterator = data.iterator();
            while (iterator.hasNext()) {
                OtherCompanyGoodsCateBean bean = iterator.next();
                if ("1".equals(bean.getIs_delete()) || "0".equals(bean.getIs_enable())) {
                    iterator.remove();
                }
            }
        }
    }


    /**
     * Builds level-one Items, which get no "all" entry. For a node with children, the children are
     * pruned and built by putTwoData before the node's goods count is taken, so removed children
     * no longer add to it. A node counting 0 is dropped after its subtree has been built.
     */
    private List<Item> putFirstData(List<OtherCompanyGoodsCateBean> data) {
        List<Item> itemBeanList = new ArrayList<>();
        // data must not be null here. filterCateData leaves a null list as null, so a null server
        // list must be replaced before this call.
        for (int i = 0; i < data.size(); i++) {
            Item item = new Item();
            OtherCompanyGoodsCateBean bean = data.get(i);
            filterName(item, bean);
            // A node whose children are all pruned still goes through putTwoData with an empty
            // list, so its child list holds only the "all" entry, and its count then falls back to
            // its own sku_total.
            if (bean.getItems() != null && bean.getItems().size() > 0) {
                List<Item> secondItemBeanList = new ArrayList<>();
                List<OtherCompanyGoodsCateBean> itemData = bean.getItems();
                filterCateData(itemData);
                putTwoData(secondItemBeanList, itemData, bean.getCate_id());
                item.setItems(secondItemBeanList);

            }
            // By this point the second and third levels have been pruned, so the count covers only
            // the kept nodes on those levels.
            if (getCateGoodsNum(bean) != 0)
                itemBeanList.add(item);
        }
        return itemBeanList;
    }

    /**
     * Works like putFirstData one level down, passing each node's cate_id to putThreeData.
     */
    private void putTwoData(List<Item> secondItemBeanList, List<OtherCompanyGoodsCateBean> secondBeanList, String parentCate) {
        for (int i = 0; i < secondBeanList.size(); i++) {
            Item item = new Item();
            OtherCompanyGoodsCateBean bean = secondBeanList.get(i);
            filterName(item, bean);
            if (bean.getItems() != null && bean.getItems().size() > 0) {
                List<Item> thirdItemBeanList = new ArrayList<>();
                List<OtherCompanyGoodsCateBean> itemData = bean.getItems();
                filterCateData(itemData);
                putThreeData(thirdItemBeanList, itemData, bean.getCate_id());
                item.setItems(thirdItemBeanList);
            }
            if (getCateGoodsNum(bean) != 0)
                secondItemBeanList.add(item);
        }
        // The "all" entry is always prepended here, even when no child survived, so a level-two
        // list is never empty.
        addAllCateItem(secondItemBeanList, parentCate);
    }

    /**
     * A leaf counts its parsed sku_total. A node with children counts only the sum of its
     * children's counts and ignores its own sku_total. E.g. leaf children with "3" and "0" give 3
     * and the node is kept; "0" and "0" give 0 and it is dropped.
     */
    private int getCateGoodsNum(OtherCompanyGoodsCateBean data) {
        if (data.getItems() == null || data.getItems().size() == 0) {
            return DataUtils.geParseNumber(data.getSku_total());
        }
        int num = 0;
        for (OtherCompanyGoodsCateBean bean : data.getItems()) {
            num += getCateGoodsNum(bean);
        }
        return num;
    }

    /**
     * Level-three Items get no children; nodes that count 0 are skipped.
     */
    private void putThreeData(List<Item> thirdItemBeanList, List<OtherCompanyGoodsCateBean> thirdBeanList, String parentCate) {
        for (int i = 0; i < thirdBeanList.size(); i++) {
            Item item = new Item();
            OtherCompanyGoodsCateBean bean = thirdBeanList.get(i);
            filterName(item, bean);
            if (getCateGoodsNum(bean) != 0)
                thirdItemBeanList.add(item);
        }
        // The "all" entry is added only when at least one node remains, so an empty level-three
        // list stays empty.
        if (thirdItemBeanList.size() > 0)
            addAllCateItem(thirdItemBeanList, parentCate);
    }

    /**
     * Inserts at index 0 an "all" entry whose three category-id fields all hold the parent's
     * cate_id; its id is not set.
     */
    private void addAllCateItem(List<Item> itemList, String parentCate) {
        Item item = new Item();
        item.setName("全部");
        item.setShowName("全部");
        item.setCategory_one_id(parentCate);
        item.setCategory_two_id(parentCate);
        item.setCategory_three_id(parentCate);
        itemList.add(0, item);
    }

    /**
     * Copies name into name and showName, id into id, and cate_id into all three category-id
     * fields, each only when non-empty, so a node with an empty field leaves the Item's own value.
     */
    private void filterName(Item item, OtherCompanyGoodsCateBean itembean) {
        if (!TextUtils.isEmpty(itembean.getName())) {
            item.setName(itembean.getName());
            item.setShowName(itembean.getName());
        }
        if (!TextUtils.isEmpty(itembean.getId())) {
            item.setId(itembean.getId());
        }
        if (!TextUtils.isEmpty(itembean.getCate_id())) {
            item.setCategory_one_id(itembean.getCate_id());
            item.setCategory_two_id(itembean.getCate_id());
            item.setCategory_three_id(itembean.getCate_id());
        }
    }

    /**
     * V2商品详情
     */
    public void getPrdSKuDetail(String productId) {
        // Requests one SKU with the detail, inventory, price, supplier and unit flags set to "1".
        RequestParams params = new RequestParams();
        params.put("id", productId);
        params.put("with_detail", "1");
        params.put("with_inventory", "1");
        params.put("with_price", "1");
        params.put("with_supplier", "1");
        params.put("with_unit", "1");
        // Uses the modal loading dialog rather than the refresh layout. onError closes it itself,
        // because onCompleted does not run after an error.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2SkuInfo(params, new Observer<BaseResponse<GoodsSkuBean>>() {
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
            public void onNext(BaseResponse<GoodsSkuBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Success publishes the SKU as a single-shot event. Permission and other codes
                    // show the server description as a toast.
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
     * 地址信息
     *
     * @param cartId
     */
    public void getAddressByCartId(String cartId) {
        // Shows no loading indicator. A network error toasts the exception message.
        RequestParams params = new RequestParams();
        params.put("cart_id", cartId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getAddressByCartId(params, new Observer<BaseResponse<AddressInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());

            }

            @Override
            public void onNext(BaseResponse<AddressInfoBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    addressInfoBeanLiveData.setValue(result.getData());
                } else {
                    // Any non-success code, relogin included, posts API_ERROR.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });

    }

    /**
     * 获取标签列表
     *
     * @return
     */
    public boolean requestSkuLabelList() {
        // Once the last page has been seen, shows a no-more-data toast and returns false. The
        // return value tells callers such as nextPageSkuLabelList whether a request started, not
        // whether it succeeded.
        if (!hasNextPage) {
            ToastView.showAutoDismiss(BaseApplication.getInstance(),"无更多数据");
            return false;
        }

        // Every request asks for page 1 of up to 10000 labels, filtered to shown, non-deleted
        // ones.
        RequestParams params = new RequestParams();
        params.put("page", "1");
        params.put("pageSize", "10000");
        params.put("isShow", "1");
        params.put("isDelete", "0");

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getSkuLabelList(params, new SimpleObserver<SkuLabelListPage>() {
                    @Override
                    public void onResponse(BaseResponse<SkuLabelListPage> response) {
                        SkuLabelListPage page = response.getData();
                        // A missing page or item list ends the callback without touching
                        // hasNextPage or the labels.
                        if (page == null) return;

                        List<SkuLabelListPage.ItemsDTO> dtoList = page.getItems();
                        if (dtoList == null) return;

                        int totalPage = page.getTotalPage();
                        int currentPage = page.getCurrentPage();
                        // When the current page equals the total, e.g. page 1 of 1, hasNextPage is
                        // cleared so the next call stops at the guard; otherwise mNextPageIndex
                        // becomes current + 1.
                        if (totalPage == currentPage) {
                            hasNextPage = false;
                        } else {
                            mNextPageIndex = page.getCurrentPage() + 1;
                        }

                        // Each label name becomes both the Item's name and its value.
                        List<Item> itemList = new ArrayList<>(dtoList.size());
                        for (int i = 0; i < dtoList.size(); i++) {
                            String name = dtoList.get(i).getLabelName();
                            Item bean = new Item();
                            bean.setName(name);
                            bean.setValue(name);
                            itemList.add(bean);
                        }

                        // The new list replaces the previous labels; pages are not accumulated.
                        getSkuLabel().setValue(itemList);
                    }
                });
        return true;
    }

    /**
     * 更新数据
     *
     */
    public void refreshSkuLabelList() {
        // Resets both paging fields so the guard passes, then requests again; the boolean result
        // is dropped.
        mNextPageIndex = 1;
        hasNextPage = true;
        requestSkuLabelList();
    }

    /**
     * 加载下一页
     *
     * @return true：有加载动作，false: 无
     */
    public boolean nextPageSkuLabelList() {
        // False means the guard stopped the call after seeing the last page.
        return requestSkuLabelList();
    }

    /**
     * 订单列表
     */
    public void getOrderList() {
        // Reports on viewActionEvent around the order cart request.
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
                    // A null list on success is ignored, so the previous orders stay on screen.
                    if (result.getData() != null) {
                        orderListLiveData.setValue(result.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // Relogin logs out without a toast; all other codes post API_ERROR.
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 金额统计
     */
    public void getStatistics() {
        // Shows the refresh layout, which onCompleted dismisses.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderStatistics(statisticsParam, new Observer<BaseResponse<OrderCashStatisticsBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<OrderCashStatisticsBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Success with data publishes the statistics, and a relogin code logs out;
                    // other codes post no event of their own.
                    if (null != result.getData()) {
                        cashStatisticsData.setValue(result.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                }
            }
        });
    }
}
