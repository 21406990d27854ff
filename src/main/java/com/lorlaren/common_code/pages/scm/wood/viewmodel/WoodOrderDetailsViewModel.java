/*
 * Drives the wood order detail screen. It loads the order, its customer manager, its processing
 * history and supplier information, and sends the channel and headquarters actions on the order.
 * The view fills the matching public params object before calling each method, and nothing here
 * resets those objects. Every request goes through GeneralServiceBiz, and most replies are routed
 * the same way: an OK code publishes to a LiveData, the relogin code calls loginOut, and any other
 * code reports the description. getOrderDetails is driven by the refresh layout and chains the
 * customer manager request, while the methods from getOrderProcessStateList on show a loading
 * dialog instead.
 */
package com.lorlaren.common_code.pages.scm.wood.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderConfirmBeanParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.SupplierInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManage;
import com.lorlaren.common_code.pages.scm.materialorder.data.SupplyChainManager;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodOrderDetailsBean;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class WoodOrderDetailsViewModel extends BaseViewModel {
    /**
     * Set only after both enrichers have run on the response.
     */
    public MutableLiveData<WoodOrderDetailsBean> detailsData = new MutableLiveData<>();
    /**
     * Null after any failure, including a non-OK code, so observers can tell there is no manager
     * to show.
     */
    public MutableLiveData<CustomerCollectorBean> collectorData = new MutableLiveData<>();
    public MutableLiveData<List<OrderDetailsStateListBean>> stateList = new MutableLiveData<>();
    public MutableLiveData<String> instanceIdData = new MutableLiveData<>();
    /**
     * Shared by companyAuditOrder and woodCashHqAudit, so an observer cannot tell which request
     * produced a value.
     */
    public MutableLiveData<Boolean> companyAuditData = new MutableLiveData<>();
    /**
     * Only ever set to true; failures show a toast instead.
     */
    public MutableLiveData<Boolean> tradeInResultData = new MutableLiveData<>();
    public MutableLiveData<SupplierInfoBean> supplierInfoData = new MutableLiveData<>();
    /**
     * Carries the server's Boolean from companyCancelOrder.
     */
    public MutableLiveData<Boolean> companyCancelData = new MutableLiveData<>();

    /**
     * The swipe direction is ignored; every pull reloads the full details.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // Shown here rather than in getOrderDetails, so a direct call to getOrderDetails runs
            // without the indicator but still dismisses it in onCompleted.
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            getOrderDetails();
        }
    });

    /**
     * Each of these is read by one request method and must be filled before that method is called;
     * the same object is reused by later calls.
     */
    public RequestParams detailsParams = new RequestParams();
    public RequestParams stateParams = new RequestParams();
    public RequestParams getInstanceIdParam = new RequestParams();
    public OrderConfirmBeanParams cancelOrderParam = new OrderConfirmBeanParams();
    /**
     * Sent by both companyAuditOrder and woodCashHqAudit.
     */
    public OrderConfirmBeanParams auditOrderParam = new OrderConfirmBeanParams();
    public RequestParams woodSapTradeInParams = new RequestParams(); //木材sap入账
    public RequestParams supplierInfoParams = new RequestParams();


    //获取订单详情
    public void getOrderDetails() {
        // The refresh indicator is dismissed in onCompleted, while a network error only posts
        // NET_ERROR.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getMoodOrderDetails(detailsParams,
                new Observer<BaseResponse<WoodOrderDetailsBean>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<WoodOrderDetailsBean> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            // Both calls mutate the response bean in place before it is published.
                            SupplyChainManager.getInstance().handlerWoodOrderDetailsDataPm(response);
                            OrderDataManage.getWoodOrderDetailsCsrCustomerInfo(response);//获取客户信息
                            //获取客户经理
                            getCustomerCollector(response.getData().getLink_id());
                            // The manager request is started with the order's link_id before
                            // detailsData is set, and its result reaches the view separately
                            // through collectorData.
                            detailsData.setValue(response.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            loginOut();
                        } else {
                            // Errors here go to the view as events, unlike the toasts used by the
                            // action methods below.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                        }
                    }
                });
    }

    //根据客户id获取客户经理
    public void getCustomerCollector(String csr_customer_id) {
        // A fresh params object is built per call, so nothing is shared with the other requests.
        RequestParams params = new RequestParams();
        params.put("id", csr_customer_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCustomerCollector(params, new Observer<BaseResponse<CustomerCollectorBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure clears the manager the same way a non-OK code does.
                        collectorData.setValue(null);
                    }

                    @Override
                    public void onNext(BaseResponse<CustomerCollectorBean> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            collectorData.setValue(response.getData());
                        } else {//请求失败
                            collectorData.setValue(null);
                        }
                    }
                });
    }

    //获取订单处理状态流水
    public void getOrderProcessStateList() {
        // The dialog is closed by whichever terminal callback runs, onCompleted or onError.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getOrderProcessStateList(stateParams, new Observer<BaseResponse<List<OrderDetailsStateListBean>>>() {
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
                    public void onNext(BaseResponse<List<OrderDetailsStateListBean>> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            // The list is published as the server sent it, with no enrichment or
                            // null check.
                            stateList.setValue(response.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            loginOut();
                        } else {
                            showToast(response.getDescription());
                        }
                    }
                });
    }

    //获取订单实例id
    public void getOrderInstanceId() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getOrderInstanceId(getInstanceIdParam, new Observer<BaseResponse<String>>() {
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
                    public void onNext(BaseResponse<String> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            // The instance id is only published; this class does not use it
                            // further.
                            instanceIdData.setValue(response.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            loginOut();
                        } else {
                            showToast(response.getDescription());
                        }
                    }
                });
    }

    //渠道取消订单
    public void companyCancelOrder() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .companyCancelOrder(cancelOrderParam, new Observer<BaseResponse<Boolean>>() {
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
                    public void onNext(BaseResponse<Boolean> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            // Publishes the server's Boolean, which may be false even with an OK
                            // code.
                            companyCancelData.setValue(response.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            loginOut();
                        } else {
                            showToast(response.getDescription());
                        }
                    }
                });
    }

    //渠道确认订单
    public void companyAuditOrder() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .companyConfirmOrder(auditOrderParam, new Observer<BaseResponse<Boolean>>() {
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
                    public void onNext(BaseResponse<Boolean> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            // Same LiveData as woodCashHqAudit, which also sends auditOrderParam.
                            companyAuditData.setValue(response.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            loginOut();
                        } else {
                            showToast(response.getDescription());
                        }
                    }
                });
    }

    //木材款到发货 审核
    public void woodCashHqAudit() {
        loadingDialogShow(R.string.loading);
        // Sends the same auditOrderParam as companyAuditOrder, but to a different endpoint.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .woodCashHqAudit(auditOrderParam, new Observer<BaseResponse<Boolean>>() {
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
                    public void onNext(BaseResponse<Boolean> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            // Same LiveData as companyAuditOrder.
                            companyAuditData.setValue(response.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            loginOut();
                        } else {
                            showToast(response.getDescription());
                        }
                    }
                });
    }

    //木材sap入账
    public void woodSapTradeIn() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .woodSapTradeIn(woodSapTradeInParams, new Observer<BaseResponse<Boolean>>() {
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
                    public void onNext(BaseResponse<Boolean> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            // The response data is ignored; an OK code alone counts as success.
                            tradeInResultData.setValue(true);
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            loginOut();
                        } else {
                            showToast(response.getDescription());
                        }
                    }
                });
    }

    //获取供方信息
    public void getSupplierInfo() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getSupplierInfo(supplierInfoParams, new Observer<BaseResponse<SupplierInfoBean>>() {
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
                    public void onNext(BaseResponse<SupplierInfoBean> response) {
                        // Only this request guards against a null response; it posts an API_ERROR
                        // event with the retry-later text instead of a toast.
                        if (response == null) {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    BaseApplication.getInstance().getBaseContext().getResources().getString(R.string.str_retry_later)));
                        } else if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            // An OK reply with no data publishes nothing, so observers keep the
                            // previous value.
                            if (response.getData() != null) {
                                supplierInfoData.setValue(response.getData());
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            loginOut();
                        } else {
                            // Other codes show the description as a toast, not as an API_ERROR
                            // event.
                            showToast(response.getDescription());
                        }
                    }
                });
    }
}
