/*
 * Loads return-order lists and order details from the network service and submits order
 * operations, publishing each result through LiveData fields that the view observes. Each method
 * reads a public parameter field that the caller must fill first, calls the GeneralServiceBiz
 * singleton, and handles the reply in an RxJava Observer. Every reply is routed by its code: the
 * OK code publishes data, the relogin code calls loginOut, and any other code surfaces the server
 * description. List and detail fetches report progress and errors through viewActionEvent, while
 * the operations use the loading dialog and toasts from BaseViewModel. A successful detail fetch
 * starts a second request for the customer collector.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.order.BackOrderAllBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBackGoodsBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderConfirmBeanParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderOperateBeanParams;
import com.lorlaren.common_code.pages.scm.materialorder.data.SupplyChainManager;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

public class BackOrderCrashViewModel extends BaseViewModel {

    /**
     * Written by both getOrderDetails and getSupplierOrderDetails, so an observer cannot tell
     * which endpoint produced the value.
     */
    public MutableLiveData<MyOrderDetailsBean> detailsData = new MutableLiveData<>();
    /**
     * Receives null on a network error or on any non-OK code, so observers must handle a null
     * value as "no collector".
     */
    public MutableLiveData<CustomerCollectorBean> collectorData = new MutableLiveData<>();
    /**
     * Set on every OK reply, including one with no SKUs, so observers still get an update after
     * the EMPTY_DATA event.
     */
    public MutableLiveData<OrderBackGoodsBean> backGoodsData = new MutableLiveData<>();
    /**
     * Shared success channel for six operations (prepare goods, send, machining, meterage and both
     * cancels), so an observer cannot tell which one succeeded from the value alone.
     */
    public MutableLiveData<BaseResponse> operateData = new MutableLiveData<>();
    /**
     * Only submitBackAllOrder writes this field, and it holds the reply's data object rather than
     * the whole response.
     */
    public MutableLiveData<BackOrderAllBean> backAllOrderEventData = new MutableLiveData<>();


    /**
     * Request body for completePrepareGoods, sendSubmit, submitBackAllOrder, machining and
     * meterage; the class never replaces it, so values set for one call stay in place for the next
     * unless the caller overwrites them.
     */
    public OrderOperateBeanParams operateParams = new OrderOperateBeanParams();

    //加载
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // Shows the refresh indicator before the reload; the list fetch hides it in
            // onCompleted. The swipe direction is ignored, so pulling either way reloads the same
            // list with the same backGoodsParams.
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            getOrderBackGoodsList();
        }
    });
    //退单退货
    public RequestParams backGoodsParams = new RequestParams();
    //订单详情
    public RequestParams detailsParams = new RequestParams();

    /**
     * Body sent by companyCancelOrder only.
     */
    public OrderConfirmBeanParams cancelOrderParam = new OrderConfirmBeanParams();
    /**
     * Body sent by supplierCancelOrder only.
     */
    public OrderConfirmBeanParams supplierCancelParams = new OrderConfirmBeanParams();

    //退单退货列表
    public void getOrderBackGoodsList() {
        // Fetches the return list with whatever backGoodsParams holds at call time; the result
        // goes to backGoodsData, and the refresh indicator and errors go through viewActionEvent.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderBackGoodsList(backGoodsParams,
                new Observer<BaseResponse<OrderBackGoodsBean>>() {
                    @Override
                    public void onCompleted() {
                        // RxJava calls onCompleted or onError but not both, so this dismissal
                        // event is sent only on a successful stream; after a failure the view gets
                        // only NET_ERROR.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<OrderBackGoodsBean> orderBackGoodsBeanBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(orderBackGoodsBeanBaseResponse.getCode())) {
                            // A null or zero-size SKU list posts EMPTY_DATA with a placeholder
                            // message but does not return, so the data is still published below.
                            // getData() itself is assumed non-null here.
                            if (orderBackGoodsBeanBaseResponse.getData().getSkus() == null || orderBackGoodsBeanBaseResponse.getData().getSkus().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无数据"));
                            }
                            backGoodsData.setValue(orderBackGoodsBeanBaseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(orderBackGoodsBeanBaseResponse.getCode())) {
                            // The relogin code ends the session instead of showing an error, and
                            // no data is published.
                            loginOut();
                        } else {
                            // Any code other than OK or relogin is shown as an API error with the
                            // server's description.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, orderBackGoodsBeanBaseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * Loads order details using detailsParams. On success it hands the response to
     * SupplyChainManager, starts the collector lookup, and then publishes the details. The
     * collector reply arrives later on its own, so collectorData may update before or after
     * detailsData is observed.
     */
    public void getOrderDetails() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderDetails(detailsParams,
                new Observer<BaseResponse<MyOrderDetailsBean>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<MyOrderDetailsBean> myOrderDetailsBeanBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(myOrderDetailsBeanBaseResponse.getCode())) {
                            // Receives the whole response before the view is notified, so whatever
                            // it records is in place when detailsData observers run.
                            SupplyChainManager.getInstance().handlerEventDataPm(myOrderDetailsBeanBaseResponse);
                            // The order's link id is sent as the customer id for the collector
                            // lookup; this runs only on an OK reply.
                            getCustomerCollector(myOrderDetailsBeanBaseResponse.getData().getLink_id());
                            detailsData.setValue(myOrderDetailsBeanBaseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(myOrderDetailsBeanBaseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, myOrderDetailsBeanBaseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * 供应商订单详情
     */
    public void getSupplierOrderDetails() {
        // Supplier-side variant of getOrderDetails: it uses a different endpoint but the same
        // detailsParams, the same SupplyChainManager hand-off, the same collector lookup and the
        // same detailsData output.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierOrderDetails(detailsParams,
                new Observer<BaseResponse<MyOrderDetailsBean>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<MyOrderDetailsBean> myOrderDetailsBeanBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(myOrderDetailsBeanBaseResponse.getCode())) {
                            SupplyChainManager.getInstance().handlerEventDataPm(myOrderDetailsBeanBaseResponse);
                            getCustomerCollector(myOrderDetailsBeanBaseResponse.getData().getLink_id());
                            detailsData.setValue(myOrderDetailsBeanBaseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(myOrderDetailsBeanBaseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, myOrderDetailsBeanBaseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * Looks up the collector with a new RequestParams holding only "id". It shows no loading state
     * and sends no error events; every outcome ends in a single collectorData update, which is
     * null on failure.
     */
    public void getCustomerCollector(String csr_customer_id) {
        RequestParams params = new RequestParams();
        params.put("id", csr_customer_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerCollector(params,
                new Observer<BaseResponse<CustomerCollectorBean>>() {
                    // Left empty because this lookup shows no refresh indicator or dialog that
                    // would need closing.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure is reported only as a null collector, not as a
                        // NET_ERROR event.
                        collectorData.setValue(null);
                    }

                    @Override
                    public void onNext(BaseResponse<CustomerCollectorBean> collectorResponse) {
                        // There is no relogin branch here, so a relogin code is treated like any
                        // other failure and yields null.
                        if (Constants.RESPONSE_OK.equals(collectorResponse.getCode())) {
                            collectorData.setValue(collectorResponse.getData());
                        } else {
                            collectorData.setValue(null);
                        }
                    }
                });
    }

    /**
     * 完成配货
     */
    public void completePrepareGoods() {
        // Opens a blocking loading dialog; onCompleted or onError closes it, because RxJava
        // invokes exactly one of them at the end.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).completePrepareGoods(operateParams,
                new Observer<BaseResponse>() {

                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        // Shows the exception's message directly in a toast, with no NET_ERROR
                        // event.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // Publishes the whole response rather than its data, since only
                            // success matters to observers.
                            operateData.setValue(baseResponse);
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            // Failure codes go to a toast here instead of viewActionEvent, unlike
                            // the list and detail fetches.
                            showToast(baseResponse.getDescription());
                        }
                    }
                });
    }


    /**
     * 运送提交
     */
    public void sendSubmit() {
        // Sends operateParams to the delivery-submit endpoint; it uses the same dialog, toast and
        // operateData handling as completePrepareGoods.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).deliverySendSubmit(operateParams,
                new Observer<BaseResponse>() {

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
                    public void onNext(BaseResponse baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            operateData.setValue(baseResponse);
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(baseResponse.getDescription());
                        }
                    }
                });
    }

    /**
     * 全单退货提交
     */
    public void submitBackAllOrder() {
        // Submits a full-order return with operateParams. Unlike the other operations, success
        // publishes the typed reply data to backAllOrderEventData, not to operateData.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitBackAllOrder(operateParams,
                new Observer<BaseResponse<BackOrderAllBean>>() {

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
                    public void onNext(BaseResponse<BackOrderAllBean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // Observers of operateData are not notified for this operation.
                            backAllOrderEventData.setValue(baseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(baseResponse.getDescription());
                        }
                    }
                });
    }

    /**
     * 加工提交
     */
    public void machining() {
        // Sends operateParams to the machining endpoint; success goes to the shared operateData.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).machining(operateParams,
                new Observer<BaseResponse>() {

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
                    public void onNext(BaseResponse baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            operateData.setValue(baseResponse);
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(baseResponse.getDescription());
                        }
                    }
                });
    }

    /**
     * 测量提交
     */
    public void meterage() {
        // Sends operateParams to the meterage endpoint; success goes to the shared operateData.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).meterage(operateParams,
                new Observer<BaseResponse>() {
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
                    public void onNext(BaseResponse baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            operateData.setValue(baseResponse);
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(baseResponse.getDescription());
                        }
                    }
                });
    }

    /**
     * 公司操作取消订单
     */
    public void companyCancelOrder() {
        // Cancels on the company side by calling the companyConfirmOrder endpoint with
        // cancelOrderParam, not operateParams.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).companyConfirmOrder(cancelOrderParam,
                new Observer<BaseResponse<Boolean>>() {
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
                    public void onNext(BaseResponse<Boolean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // Success depends only on the OK code; the Boolean payload is not
                            // examined before the response is published.
                            operateData.setValue(result);
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            showToast(result.getDescription());
                        }
                    }
                });
    }

    /**
     * 供应商保存确认取消订单
     */
    public void supplierCancelOrder() {
        loadingDialogShow(R.string.loading);
        // Cancels on the supplier side by calling the supplierConfirmOrder endpoint with
        // supplierCancelParams.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).supplierConfirmOrder(supplierCancelParams,
                new Observer<BaseResponse<Boolean>>() {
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
                    public void onNext(BaseResponse<Boolean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // As with the company cancel, the OK code alone counts as success, and
                            // the Boolean payload is not read.
                            operateData.setValue(result);
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            showToast(result.getDescription());
                        }
                    }
                });
    }
}
