/*
 * Backs an order-filling screen: it loads the cart's order list, the delivery address and that
 * address's customer collector, product SKU details, order statistics and filter titles, and it
 * sends item changes, item deletions and order confirmation. Each result reaches the view through
 * one of the public LiveData fields. Cart loads and statistics report progress through the
 * inherited viewActionEvent, while change, delete and confirm report through progressLiveData.
 * After a successful change or delete, the cart list is reloaded and an OrderAddEvent is posted on
 * the default EventBus. The request parameter objects are fields that callers fill in before
 * calling the matching method.
 */
package com.lorlaren.common_code.pages.scm;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AddressInfoBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ChangeOrderProductBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.OrderCarSplitBean;
import com.lorlaren.common_code.bean.OrderSkuListBean;
import com.lorlaren.common_code.bean.params.OrderSubmitBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OrderAddEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.price.order.bean.OrderCashStatisticsBean;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.bean.OrderResultBean;
import com.lorlaren.common_code.pages.scm.bean.params.ChangOrderInfoParams;
import com.lorlaren.common_code.pages.scm.bean.params.SubmitDeleteOrderParams;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class FillInOrderListViewModel extends BaseViewModel {

    /**
     * Set only when the cart request returns an OK code with non-null data, so a null payload
     * leaves the previous list on screen.
     */
    public MutableLiveData<List<OrderCarSplitBean>> orderListLiveData = new MutableLiveData<>();
    public MutableLiveData<GoodsSkuBean> productSpuDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<OrderSkuListBean> orderSkuListBeanLiveData = new MutableLiveData<>();
    /**
     * Progress channel for the write operations (change, delete, confirm), kept apart from the
     * inherited viewActionEvent that the list and statistics loads use.
     */
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();
    /**
     * This field and futureLiveData echo the arguments of getPrdSpuDetail; they are set before the
     * SKU request is sent, so observers receive them even when that request fails.
     */
    public MutableLiveData<String> deliverTypeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> futureLiveData = new MutableLiveData<>();
    public MutableLiveData<ChangeOrderProductBean> changeOrderProductBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<List<OrderResultBean>> orderConfirmBeanLiveData = new MutableLiveData<>();
    /**
     * Filled once per getTopFilterTitle call, only after both config lookups have answered.
     */
    public MutableLiveData<List<Item>> topFilterDataLiveData = new MutableLiveData<>();
    /**
     * Receives null on a network error or a non-OK code, so observers must treat null as "no
     * collector".
     */
    public MutableLiveData<CustomerCollectorBean> collectorData = new MutableLiveData<>();
    public MutableLiveData<AddressInfoBean> addressInfoBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<OrderCashStatisticsBean> cashStatisticsData = new MutableLiveData<>();

    /**
     * 方法描述：下拉刷新
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        // A pull refresh reloads the address and the cart list; the collector is reloaded through
        // the address callback, not called directly here.
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getAddressByCartId();
            getOrderList();
        }
    });

    public RequestParams orderInfoParams = new RequestParams();
    /**
     * Sent unchanged by getAddressByCartId; because it is final and package-private, code in this
     * package adds its keys before that call.
     */
    final RequestParams addressParams = new RequestParams();
    /**
     * Request body for getOrderList, and so for every pull refresh as well.
     */
    public RequestParams orderListParam = new RequestParams();
    /**
     * Body sent by confirmOrder; callers fill it in before confirming.
     */
    public OrderSubmitBean orderSubmitBean = new OrderSubmitBean();
    /**
     * Parameters for getStatistics.
     */
    public RequestParams statisticsParam = new RequestParams();

    /**
     * Builds the filter list in a fixed order: an "all" entry, the delivery_type items, a fixed
     * "no install required" entry, then the install_type items. Each copy is tagged with its group
     * in supply_config, because ids alone can clash; both fixed entries use id "0". For example, 2
     * delivery items and 3 install items give 1 + 2 + 1 + 3 = 7 entries.
     */
    public void getTopFilterTitle() {
        List<Item> itemList = new ArrayList<>();
        Item all = new Item();
        all.setSupply_config(Constants.ALL);
        all.setId("0");
        all.setName("全部");
        itemList.add(all);
        ConfigUtils.getInstance().getProductSupplyConfig(BaseApplication.getInstance(), "delivery_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                // A null config or a null item list skips that group, but the remaining entries
                // are still added.
                if (clueConfig != null && clueConfig.getItems() != null) {
                    for (Item item : clueConfig.getItems()) {
                        Item info = new Item();
                        info.setId(item.getId());
                        info.setSupply_config("delivery_type");
                        info.setName(item.getName());
                        itemList.add(info);
                    }
                }
                Item item = new Item();
                item.setSupply_config("no_install_required");
                item.setId("0");
                item.setName(BaseApplication.getInstance().getString(R.string.no_install_required));
                itemList.add(item);

                // The install lookup is nested inside the delivery callback so that install items
                // always come after the delivery items and the fixed entry. The list is published
                // only if both callbacks run.
                ConfigUtils.getInstance().getProductSupplyConfig(BaseApplication.getInstance(), "install_type", new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig clueConfig) {
                        if (clueConfig != null && clueConfig.getItems() != null) {
                            for (Item item : clueConfig.getItems()) {
                                Item info = new Item();
                                info.setId(item.getId());
                                info.setSupply_config("install_type");
                                info.setName(item.getName());
                                itemList.add(info);
                            }
                        }
                        // LiveData.setValue must be called on the main thread, so this depends on
                        // the config callback arriving there.
                        topFilterDataLiveData.setValue(itemList);
                    }
                });
            }
        });

    }

    /**
     * 功能说明:获取地址信息
     */
    public void getAddressByCartId() {
        // On an OK code, this publishes the address and then chains the collector lookup using the
        // address's link id. Any other code is reported as API_ERROR.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getAddressByCartId(addressParams, new Observer<BaseResponse<AddressInfoBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A network failure shows only a toast, and neither the address nor the collector
                // LiveData changes.
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<AddressInfoBean> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    addressInfoBeanLiveData.setValue(baseResponse.getData());
                    // An OK response is expected to carry an address, because its link id is read
                    // directly to start the collector request.
                    getCustomerCollector(baseResponse.getData().getLink_id());
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });
    }

    public void getOrderList() {

        // Under the Rx contract, exactly one of onCompleted and onError ends the stream. So the
        // indicator shown here is dismissed on success, and after a failure the view gets
        // NET_ERROR instead.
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
            public void onNext(BaseResponse<List<OrderCarSplitBean>> responseInfo) {
                // An OK code publishes the list, the relogin code logs the user out, and any other
                // code sends the server's description as API_ERROR.
                if (Constants.RESPONSE_OK.equals(responseInfo.getCode())) {

                    if (responseInfo.getData() != null) {
                        orderListLiveData.setValue(responseInfo.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(responseInfo.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, responseInfo.getDescription()));
                }
            }
        });
    }

    /**
     * 功能说明:获取线索的维护人
     */
    public void getCustomerCollector(String csr_customer_id) {

        // The collector is looked up by the id passed in, which getAddressByCartId takes from the
        // address's link id.
        RequestParams params = new RequestParams();
        params.put("id", csr_customer_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerCollector(params, new Observer<BaseResponse<CustomerCollectorBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                collectorData.setValue(null);
            }

            @Override
            public void onNext(BaseResponse<CustomerCollectorBean> baseResponse) {

                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    collectorData.setValue(baseResponse.getData());
                } else {
                    collectorData.setValue(null);
                }

            }
        });
    }


    /**
     * 获取商品信息
     *
     * @param productId 商品id
     */
    public void getPrdSpuDetail(String deliverType, String future, String productId) {

        // Both values are published before any network work, so they reflect the latest request
        // even if it fails.
        deliverTypeLiveData.setValue(deliverType);

        futureLiveData.setValue(future);

        RequestParams params = new RequestParams();
        params.put("id", productId);
        params.put("with_detail", "1");
        params.put("with_inventory", "1");
        params.put("with_price", "1");
        params.put("with_supplier", "1");
        params.put("with_unit", "1");
        // The dialog is closed in both onCompleted and onError, because Rx calls exactly one of
        // them.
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
            public void onNext(BaseResponse<GoodsSkuBean> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    productSpuDetailLiveData.setValue(baseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    // On relogin, the server's message is shown as an auto-dismissing toast before
                    // logging out.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    // The no-permission code and any other unexpected code are handled the same
                    // way: a toast with the server's description.
                    showToast(baseResponse.getDescription());
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    public void orderChange(ChangOrderInfoParams changOrderInfoParams) {

        // Progress goes to progressLiveData, and the refreshed list that follows a success reports
        // on viewActionEvent through getOrderList.
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).orderChange(changOrderInfoParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));

            }

            @Override
            public void onError(Throwable e) {

                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // On success the cart is reloaded so totals match the server, and OrderAddEvent
                // tells other EventBus subscribers that the order content changed.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    getOrderList();
                    EventBus.getDefault().post(new OrderAddEvent());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });

    }

    /**
     * 确认订单
     */
    public void confirmOrder() {

        // Sends orderSubmitBean as it stands, so every field must be set before this call.
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).confirmOrder(orderSubmitBean, new Observer<BaseResponse<List<OrderResultBean>>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse<List<OrderResultBean>> baseResponse) {

                // The result list is published as returned, and a null list is passed on to
                // observers unchanged.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    orderConfirmBeanLiveData.setValue(baseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else if (!"3001".equals(baseResponse.getCode())) {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                    showToast(baseResponse.getDescription());
                }
            }
        });

    }

    /**
     * Deletes one item per call: the single productId is wrapped in a one-element list for
     * item_ids, together with the cart id.
     */
    public void submitDeleteOrder(String cartId, String productId) {

        SubmitDeleteOrderParams submitDeleteOrderParams = new SubmitDeleteOrderParams();
        submitDeleteOrderParams.setCart_id(cartId);

        List<String> list = new ArrayList<>();
        list.add(productId);
        submitDeleteOrderParams.setItem_ids(list);

        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitDeleteOrder(submitDeleteOrderParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {

                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));

            }

            @Override
            public void onError(Throwable e) {

                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));

            }

            @Override
            public void onNext(BaseResponse baseResponse) {

                // A successful delete takes the same path as orderChange: the cart is reloaded and
                // OrderAddEvent is posted.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    getOrderList();
                    EventBus.getDefault().post(new OrderAddEvent());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });

    }

    public void getStatistics() {
        // Uses the same refresh channel as getOrderList, so the view shows the same refresh
        // indicator and error events for statistics.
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
            public void onNext(BaseResponse<OrderCashStatisticsBean> responseInfo) {
                if (Constants.RESPONSE_OK.equals(responseInfo.getCode())) {

                    // An OK code with null data keeps the previously published statistics.
                    if (responseInfo.getData() != null) {
                        cashStatisticsData.setValue(responseInfo.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(responseInfo.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, responseInfo.getDescription()));
                }
            }
        });

    }
}
