/*
 * Backs a customer order screen: each public method sends one request through the
 * GeneralServiceBiz singleton and turns the reply into a LiveData value or a view event for the
 * page to observe. Two paged goods lists share one loader, told apart by mode 0 for order goods
 * and mode 1 for add-order goods, and each keeps its own page counter in a RequestParams field
 * that persists between calls. Loaded goods pass through the data manager and a delivery-type
 * config lookup, which pre-selects batch, delivery type and futures flag and gives each item a
 * select status before the list is published. Replies share one code check: OK publishes data,
 * RELOGIN logs out, and other codes mostly surface the description as a toast or API_ERROR event.
 */
package com.lorlaren.common_code.pages.price.order;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AddressInfoBean;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CsrOrderGoodsBean;
import com.lorlaren.common_code.bean.CustomerTicketListBean;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.OrderCartOwnerBean;
import com.lorlaren.common_code.bean.SubmitCsrOrderResultBean;
import com.lorlaren.common_code.bean.TaimianBean;
import com.lorlaren.common_code.bean.WmsInventoryListBean;
import com.lorlaren.common_code.bean.params.CustomerAddOrderParam;
import com.lorlaren.common_code.bean.params.CustomerOrderParam;
import com.lorlaren.common_code.bean.params.IdsParams;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.price.order.bean.OrderCashStatisticsBean;
import com.lorlaren.common_code.pages.price.order.data.CustomerOrderListViewDataManager;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * State lives in public LiveData and RequestParams fields, so the page reads results by observing
 * them and sets query values by writing into the shared params before calling the matching method.
 */
public class CustomerOrderListViewModel extends BaseViewModel {

    /**
     * Set to false once the loaded list size equals the server total and true while it is shorter;
     * also set to true when an OK page arrives without an item list.
     */
    public MutableLiveData<Boolean> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CsrOrderGoodsBean>> orderListLiveData = new MutableLiveData<>();//订单商品
    public MutableLiveData<List<CsrOrderGoodsBean>> addOrderListLiveData = new MutableLiveData<>();//补单商品
    public MutableLiveData<List<AddressInfoBean>> addressLiveData = new MutableLiveData<>();//获取csr——link客户地址
    public MutableLiveData<CustomerCollectorBean> collectorData = new MutableLiveData<>();//客户配送站
    /**
     * Keyed by the selectMode passed to getPrdSpuDetail, so an observer can tell which list asked
     * for the detail; each reply posts a new map with one entry.
     */
    public MutableLiveData<HashMap<Integer, GoodsSkuBean>> productSpuDetailLiveData = new MutableLiveData<>();//根据SPUID查询详情
    /**
     * Carries the price map together with the mode and row position the request was made for.
     */
    public MutableLiveData<TaimianBean> noDisPriceLiveData = new MutableLiveData<>();//商品非优惠价

    public MutableLiveData<SubmitCsrOrderResultBean> submitResultLiveData = new MutableLiveData<>();
    /**
     * Raw type, since the add-order reply's data has no declared type.
     */
    public MutableLiveData addGoodsSubmitData = new MutableLiveData();

    public MutableLiveData<OrderCartOwnerBean> cartOwnerBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Total counts from the server, as strings, for mode 0 and mode 1 respectively.
     */
    public MutableLiveData<String> orderCountData = new MutableLiveData<>();
    public MutableLiveData<String> addOrderCountData = new MutableLiveData<>();
    public MutableLiveData<OrderCashStatisticsBean> cashStatisticsData = new MutableLiveData<>();
    public MutableLiveData<List<CustomerTicketListBean>> ticketListData = new MutableLiveData<>();

    public MutableLiveData<CustomerTicketListBean> selectTicketData = new MutableLiveData<>();//选择优惠券


    public MutableLiveData<ViewActionEvent> resultActionEvent = new MutableLiveData<>();
    /**
     * Paging state for mode 0 and mode 1; "page" must hold a parseable number before a load-more
     * call, which a TOP refresh guarantees by writing "1".
     */
    public RequestParams orderListParam = new RequestParams();
    public RequestParams addOrderListParam = new RequestParams();
    /**
     * Filled by the page and sent unchanged by getStatistics.
     */
    public RequestParams statisticsParam = new RequestParams();
    /**
     * Reused on every ticket call, so values put by the page stay until overwritten; action_type
     * is forced to "1" each time.
     */
    public RequestParams customerTicketsParam = new RequestParams();

    /**
     * 网络请求 获取csr-link客户的收货地址
     */
    public void getOrderAddressList(String id) {
        // Page 1 with page size 1 asks for a single address, which is all the collector lookup
        // below needs.
        RequestParams requestParams = new RequestParams();
        requestParams.put("linkId", id);
        requestParams.put("type", "1");
        requestParams.put("page", "1");
        requestParams.put("page_size", "1");
        // Under RxJava 1 either onError or onCompleted ends the stream, so results are handled
        // only in onNext and failures only in onError.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderAddressList(requestParams, new Observer<BaseResponse<BaseJavaListResponseData<AddressInfoBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<AddressInfoBean>> response) {
                // Posts the item list even when it is null or empty, so observers must accept
                // both.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    //存储数据
                    addressLiveData.setValue(response.getData().getItems());
                    // Chains the collector lookup from the first address's link_id; with no
                    // address no lookup is made and collectorData keeps its previous value.
                    if (response.getData().getItems() != null && response.getData().getItems().size() > 0) {
                        getCustomerCollector(response.getData().getItems().get(0).getLink_id());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                    // 被挤下线
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    //服务器异常 提示
                    showToast(response.getDescription());
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * 获取客户配送站
     */
    public void getCustomerCollector(String id) {
        // Unlike the other calls this one shows no toast; any failure, network or code, posts null
        // so the page can clear the collector.
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerCollector(requestParams, new Observer<BaseResponse<CustomerCollectorBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                collectorData.setValue(null);
            }

            @Override
            public void onNext(BaseResponse<CustomerCollectorBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    collectorData.setValue(response.getData());
                } else {
                    collectorData.setValue(null);
                }
            }
        });
    }

    /**
     * 订单提交-订单提交接口
     */
    public void submitCsrOrder(CustomerOrderParam param) {
        // The dialog is closed in both onCompleted and onError, which covers every way the stream
        // can end.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitCsrOrder(param, new Observer<BaseResponse<SubmitCsrOrderResultBean>>() {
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
            public void onNext(BaseResponse<SubmitCsrOrderResultBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    //存储数据
                    submitResultLiveData.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // 被挤下线
                    loginOut();
                } else {
                    //显示错误信息
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * 订单提交-订单补单接口
     */
    public void submitCsrAddOrder(CustomerAddOrderParam param) {
        loadingDialogShow(R.string.loading);
        // Success forwards the reply's untyped data to addGoodsSubmitData; non-OK codes other than
        // RELOGIN are shown as a toast.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitCsrAddOrder(param, new Observer<BaseResponse>() {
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
            public void onNext(BaseResponse response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    //存储数据
                    addGoodsSubmitData.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // 被挤下线
                    loginOut();
                } else {
                    //显示错误信息
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * 获取csr端订单和配货订单商品
     */
    public void getCsrOrderGoods(final SwipyRefreshLayoutDirection direction, final int mode) {
        // Page size is rewritten on both param sets each time, so both stay ready whichever mode
        // is used next.
        orderListParam.put("page_size", Constants.PAGE_SIZE);
        addOrderListParam.put("page_size", Constants.PAGE_SIZE);
        // TOP means pull-to-refresh: it shows the refresh indicator and restarts the chosen mode
        // at page 1; any other direction advances that mode's page by one before the request.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            if (mode == 0) {
                orderListParam.put("page", "1");
            } else {
                addOrderListParam.put("page", "1");
            }
        } else {
            if (mode == 0) {
                // Load-more reads the stored page, so a TOP call for the same mode must have run
                // first; for example page "2" becomes "3".
                int page = Integer.parseInt(orderListParam.get("page"));
                orderListParam.put("page", String.valueOf(page + 1));
            } else {
                int page = Integer.parseInt(addOrderListParam.get("page"));
                addOrderListParam.put("page", String.valueOf(page + 1));
            }
        }

        // Mode selects which persistent param set is sent, so the two lists page independently.
        RequestParams requestParams = null;
        if (mode == 0) {
            requestParams = orderListParam;
        } else if (mode == 1) {
            requestParams = addOrderListParam;
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrOrderGoods(requestParams, new Observer<BaseResponse<BaseJavaListResponseData<CsrOrderGoodsBean>>>() {
            @Override
            public void onCompleted() {
                // Dismissed here on success; onError dismisses it itself because onCompleted is
                // not called after an error.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Rolls the page counter back so a retried load-more asks for the same page again,
                // e.g. "3" returns to "2".
                restorePage(direction, mode);
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<CsrOrderGoodsBean>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    if (response.getData().getItems() != null) {
                        // The data manager prepares the reply's items in place before handleData
                        // applies selections and publishes them.
                        CustomerOrderListViewDataManager.manageGoodsFileData(response);
                        CustomerOrderListViewDataManager.getProfitPrice(response);
                        handleData(response.getData().getItems(), direction, response.getData().getTotal_num(), mode);
                    } else {
                        // A missing item list is treated as empty: an EMPTY_DATA event is sent and
                        // directionLiveData is set to true.
                        directionLiveData.setValue(true);
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // 被挤下线
                    loginOut();
                } else {
                    //显示错误信息
                    restorePage(direction, mode);
                    // API errors also roll back the page, matching the network error path.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }

    /**
     * Steps the page counter of the given mode back after a failed load-more.
     */
    private void restorePage(SwipyRefreshLayoutDirection direction, int mode) {
        // A refresh always restarts at page 1, so there is no counter to undo.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            return;
        }
        // Mode 0 selects the order params; every other mode selects the add-order params.
        RequestParams params = mode == 0 ? orderListParam : addOrderListParam;
        int page = Integer.parseInt(params.get("page"));
        params.put("page", String.valueOf(page - 1));
    }

    private void handleData(List<CsrOrderGoodsBean> list, SwipyRefreshLayoutDirection direction, int total_num, int mode) {
        // Items are published only inside this callback, so the list update waits for the
        // delivery_type config to arrive.
        ConfigUtils.getInstance().getProductSupplyConfig(BaseApplication.getInstance(), "delivery_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (list != null) {
                    for (CsrOrderGoodsBean item : list) {
                        //批次号
                        if (item.getWms_inventory_list() != null && item.getWms_inventory_list().size() == 1) {
                            // A single inventory entry is taken as the batch; with several the
                            // choice is left to setSelectStatus.
                            item.setBatch_bean(item.getWms_inventory_list().get(0));
                        }
                        //配送模式
                        if (item.getDelivery_type() != null && item.getDelivery_type().size() == 1) {
                            // One delivery type is selected directly; with more than one the
                            // config default is tried; with none the selection is left unset.
                            item.setDelivery_type_select(item.getDelivery_type().get(0));
                        } else {
                            if (item.getDelivery_type() != null && item.getDelivery_type().size() > 1) {
                                item.setDelivery_type_select(getConfigDefaultDelivery(config.getItems(), item));
                            }
                        }
                        //是否期货
                        if (item.getFutures() != null && item.getFutures().size() == 1) {
                            // The futures flag is set only when exactly one option exists,
                            // otherwise setSelectStatus flags the item for a choice.
                            item.setIsFuture(item.getFutures().get(0));
                        }

                        // Runs after the three pre-selections because the status rules read
                        // batch_bean and isFuture.
                        setSelectStatus(item);
                    }
                }

                // Both branches follow the same steps for their own LiveData: publish the count,
                // replace or append, update the more-pages flag, then signal empty.
                if (mode == 0) {
                    orderCountData.setValue(String.valueOf(total_num));
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        orderListLiveData.setValue(list);
                    } else {
                        // Load-more appends to the list already held, mutating it and posting it
                        // again so observers get a change.
                        List<CsrOrderGoodsBean> temp = orderListLiveData.getValue();
                        temp.addAll(list);
                        orderListLiveData.setValue(temp);
                    }

                    // Example: total_num 25 with 25 items held gives false, with 20 items gives
                    // true.
                    if (orderListLiveData.getValue().size() == total_num) {
                        directionLiveData.setValue(false);
                    } else {
                        directionLiveData.setValue(true);
                    }
                    // Emits EMPTY_DATA when the list is empty after the update.
                    if (orderListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (mode == 1) {
                    addOrderCountData.setValue(String.valueOf(total_num));
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        addOrderListLiveData.setValue(list);
                    } else {
                        List<CsrOrderGoodsBean> temp = addOrderListLiveData.getValue();
                        temp.addAll(list);
                        addOrderListLiveData.setValue(temp);
                    }
                    if (addOrderListLiveData.getValue().size() == total_num) {
                        directionLiveData.setValue(false);
                    } else {
                        directionLiveData.setValue(true);
                    }
                    if (addOrderListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                }
            }
        });

    }

    /**
     * 设置选择状态
     */
    private void setSelectStatus(CsrOrderGoodsBean item) {
        // Status 4 marks an item that cannot be ordered (no inventory, or item_state 1); status 1
        // marks an item that still needs a choice or has too little stock; each check returns at
        // the first problem found.
        if (item.getWms_inventory_list() == null || item.getWms_inventory_list().size() == 0) {
            //商品没有库存直接终止
            item.setSelect_status(4);
            item.setException("商品没有库存");
            return;
        } else if (item.getItem_state() == 1) {
            item.setSelect_status(4);
            item.setException("商品目前正在决算，暂时无法下单！");
            return;
        } else if (TextUtils.isEmpty(item.getIsFuture())) {
            item.setSelect_status(1);
            item.setException("请选择期货现货");
            return;
        } else {
            // With no batch yet, it tries to restore the batch the customer already ordered from
            // before asking for one.
            if (item.getBatch_bean() == null) {
                // Only lists of two or more are searched; a single entry was already selected in
                // handleData.
                if (item.getWms_inventory_list() != null && item.getWms_inventory_list().size() > 1) {
                    for (WmsInventoryListBean bean : item.getWms_inventory_list()) {

                        // Matching needs a previously ordered warehouse id; without it no batch is
                        // picked here.
                        if (!TextUtils.isEmpty(item.getAlready_order_wh_id())) {
                            String order_wh_id = item.getAlready_order_wh_id();
                            // With a known batch number both warehouse and batch must match and
                            // the first hit ends the loop; with only a warehouse, any entry in
                            // that warehouse matches and later matches overwrite earlier ones, so
                            // the last one is kept.
                            if (!TextUtils.isEmpty(item.getAlready_order_batch())) {
                                if (TextUtils.equals(order_wh_id, bean.getWh_id())) {
                                    if (TextUtils.equals(item.getAlready_order_batch(), bean.getBatch_no())) {
                                        item.setBatch_bean(bean);
                                        break;
                                    }
                                }
                            } else {
                                if (TextUtils.equals(order_wh_id, bean.getWh_id())) {
                                    item.setBatch_bean(bean);
                                }
                            }
                        }
                    }
                }
                // If no entry matched, the item asks the user to pick a batch.
                if (item.getBatch_bean() == null) {
                    item.setSelect_status(1);
                    item.setException("请选择批次号");
                }
                return;
            } else {
                // Quantities are compared as floats; example qty "5" against num_sm "8" is short,
                // so a non-futures item gets status 1, while an isFuture of "1" skips the stock
                // check. Otherwise the status is left as it was.
                if (DataUtils.geParseFloat(item.getBatch_bean().getQty()) < DataUtils.geParseFloat(item.getNum_sm())) {
                    if (!"1".equals(item.getIsFuture())) {
                        item.setSelect_status(1);
                        item.setException("商品库存不足");
                        return;
                    }
                }
            }
        }
    }

    /**
     * Picks a default delivery type from the item's own options using the config flags.
     */
    private String getConfigDefaultDelivery(List<Item> list, CsrOrderGoodsBean item) {
        if (item.getDelivery_type() == null || item.getDelivery_type().size() == 0) {
            return "";
        }

        // The first config entry flagged default whose id the item offers wins; example: item
        // offers ["2","3"] and config default is "3", giving "3".
        for (Item temp : list) {
            if (temp.getIs_default() && item.getDelivery_type().contains(temp.getId())) {
                return temp.getId();
            }
        }
        // When no default is offered by the item its first option is used; in the example above a
        // config default of "1" would give "2".
        return item.getDelivery_type().get(0);
    }


    /**
     * 查询商品详情
     * objId spuID
     */
    public void getPrdSpuDetail(String objId, int selectMode) {
        // The with_ flags ask for detail, inventory, price, supplier and unit data in the same
        // reply.
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", objId);
        requestParams.put("with_detail", "1");
        requestParams.put("with_inventory", "1");
        requestParams.put("with_price", "1");
        requestParams.put("with_supplier", "1");
        requestParams.put("with_unit", "1");

        // Shows the loading dialog while the detail loads; it is closed on completion or error.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2SkuInfo(requestParams, new Observer<BaseResponse<GoodsSkuBean>>() {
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
            public void onNext(BaseResponse<GoodsSkuBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    HashMap<Integer, GoodsSkuBean> hashMap = new HashMap<>();
                    hashMap.put(selectMode, response.getData());
                    productSpuDetailLiveData.setValue(hashMap);
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // 被挤下线
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    //服务器异常 提示
                    showToast(response.getDescription());
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * 获取订单购物车所属客户信息
     */
    public void getOrderCartOwnerInfo(String linkId) {
        // The reply's owner data is posted to cartOwnerBeanMutableLiveData; errors only show a
        // toast.
        RequestParams requestParams = new RequestParams();
        requestParams.put("link_id", linkId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderCartOwnerInfo(requestParams, new Observer<BaseResponse<OrderCartOwnerBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<OrderCartOwnerBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    cartOwnerBeanMutableLiveData.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // 被挤下线
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    //服务器异常 提示
                    showToast(response.getDescription());
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * 查询订单统计信息
     */
    public void getStatistics() {
        // The refresh indicator is shown before the call and dismissed on completion.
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
            public void onNext(BaseResponse<OrderCashStatisticsBean> response) {
                // An OK reply with null data is ignored, so the last statistics stay on screen.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    //存储数据
                    if (response.getData() != null) {
                        cashStatisticsData.setValue(response.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // 被挤下线
                    loginOut();
                } else {
                    //显示错误信息
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }

    /**
     * CSR 端订单优惠券列表
     */
    public void getCustomerOrderTicketList() {
        // action_type is written into the shared params before each request.
        customerTicketsParam.put("action_type", "1");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerOrderTicketList(customerTicketsParam, new Observer<BaseResponse<List<CustomerTicketListBean>>>() {
            @Override
            public void onCompleted() {

            }

            // Network errors are silent here, and non-OK codes other than RELOGIN are ignored, so
            // the ticket list simply keeps its previous value.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<CustomerTicketListBean>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    //存储数据
                    if (response.getData() != null) {
                        ticketListData.setValue(response.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // 被挤下线
                    loginOut();
                }
            }
        });
    }


    /**
     * 订单提交中获取商品的非优惠价
     */
    public void getCsrItemTaimian(int position, int mode, String id) {
        // The API takes a list of ids, and only one is sent, wrapped in IdsParams.
        IdsParams idsParams = new IdsParams();
        List<String> ids = new ArrayList<>();
        ids.add(id);
        idsParams.setIds(ids);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrItemTaimian(idsParams, new Observer<BaseResponse<Map<String, String>>>() {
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
            public void onNext(BaseResponse<Map<String, String>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // Mode and position are echoed back into the bean because the reply only
                    // carries a price map, and the page needs them to find the row to update.
                    TaimianBean bean = new TaimianBean();
                    bean.setMode(mode);
                    bean.setMap(response.getData());
                    bean.setPosition(position);
                    noDisPriceLiveData.setValue(bean);
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // 被挤下线
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    //服务器异常 提示
                    showToast(response.getDescription());
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }
}
