/*
 * Backs the supplier's order details screen: it loads the order, its collector and its process
 * state list, lets the supplier confirm or cancel the order, and reads which amounts the supplier
 * may see. Each request uses a public parameter object that the view fills first (detailsParams,
 * stateParams, supplierConfirmParams, cancelOrderParam) and reports through its own LiveData
 * field. The pull-down refresh reloads only the order details; the state list and permissions load
 * only when the view calls for them. Server answers are split into RESPONSE_OK data,
 * RESPONSE_RELOGIN logout, and for other codes a toast, an error event or a null value.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.OrderPricePermBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderConfirmBeanParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.pages.scm.materialorder.data.SupplyChainManager;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class SupplierOrderDetailsViewModel extends BaseViewModel {
    public MutableLiveData<MyOrderDetailsBean> detailsData = new MutableLiveData<>();
    public MutableLiveData<CustomerCollectorBean> collectorData = new MutableLiveData<>();
    public MutableLiveData<List<OrderDetailsStateListBean>> stateList = new MutableLiveData<>();
    public MutableLiveData<Boolean> supplierConfirmData = new MutableLiveData<>(); //订单确认
    public MutableLiveData<Boolean> supplierCancelData = new MutableLiveData<>(); //供应商取消订单
    public MutableLiveData<OrderPricePermBean> permButtonData = new MutableLiveData<>();
    /**
     * 下拉刷新点击事件
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // Shows the indicator before reloading; getOrderDetails hides it in onCompleted. Only
            // the order details are refreshed, so stateList and permButtonData keep their earlier
            // values.
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            getOrderDetails();
        }
    });

    public RequestParams detailsParams = new RequestParams();
    /**
     * Kept apart from detailsParams, so the state list is requested with its own keys. Neither
     * object is filled in this class.
     */
    public RequestParams stateParams = new RequestParams();
    public OrderConfirmBeanParams supplierConfirmParams = new OrderConfirmBeanParams(); //供应商订单确认
    public OrderConfirmBeanParams cancelOrderParam = new OrderConfirmBeanParams(); // 供应商取消订单参数

    //获得订单详情
    public void getOrderDetails() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierOrderDetails(detailsParams, new Observer<BaseResponse<MyOrderDetailsBean>>() {
            @Override
            public void onCompleted() {
                // rx delivers only one of onCompleted or onError, so a failed load posts NET_ERROR
                // with the message instead of a dismiss event.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse<MyOrderDetailsBean> myOrderDetailsBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(myOrderDetailsBeanBaseResponse.getCode())) {
                    // Only handlerEventDataPm runs on the response here. It receives the response
                    // before detailsData is set, so its changes are visible to observers.
                    SupplyChainManager.getInstance().handlerEventDataPm(myOrderDetailsBeanBaseResponse);
                    // Starts an independent collector request for the order's link_id, so
                    // collectorData can be set before or after detailsData.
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
     * Any failure or non-OK code, including RESPONSE_RELOGIN, publishes null, so collectorData
     * observers must handle null.
     */
    public void getCustomerCollector(String csr_customer_id) {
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

    //获取订单流程图
    public void getOrderProcessStateList() {
        // Both terminal callbacks dismiss the refresh layout because rx calls only one of them; a
        // failure also shows the error message as a toast.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderProcessStateList(stateParams, new Observer<BaseResponse<List<OrderDetailsStateListBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<OrderDetailsStateListBean>> listBaseResponse) {
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                    stateList.setValue(listBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                    loginOut();
                } else {
                    showToast(listBaseResponse.getDescription());
                }
            }
        });
    }

    // 供应商确认订单
    public void supplierConfirmOrder() {
        // The dialog is closed in onCompleted and in onError, since rx ends a request with exactly
        // one of them.
        loadingDialogShow(R.string.loading);
        // Sends supplierConfirmParams as the view filled it. The server's Boolean goes to
        // supplierConfirmData, which is separate from supplierCancelData, so each result has its
        // own observer.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).supplierConfirmOrder(supplierConfirmParams, new Observer<BaseResponse<Boolean>>() {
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
            public void onNext(BaseResponse<Boolean> booleanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(booleanBaseResponse.getCode())) {
                    supplierConfirmData.setValue(booleanBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(booleanBaseResponse.getCode())) {
                    loginOut();
                } else {
                    showToast(booleanBaseResponse.getDescription());
                }
            }
        });
    }

    // 供应商取消订单
    public void supplierCancelOrder() {
        loadingDialogShow(R.string.loading);
        // Same flow as supplierConfirmOrder, but it sends cancelOrderParam and publishes to
        // supplierCancelData. Codes other than RESPONSE_OK and RESPONSE_RELOGIN only show the
        // server description.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).supplierCancelOrder(cancelOrderParam, new Observer<BaseResponse<Boolean>>() {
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
            public void onNext(BaseResponse<Boolean> booleanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(booleanBaseResponse.getCode())) {
                    supplierCancelData.setValue(booleanBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(booleanBaseResponse.getCode())) {
                    loginOut();
                } else {
                    showToast(booleanBaseResponse.getDescription());
                }
            }
        });
    }

    public void getOrderPricePerm() {
        // Two button identifiers are checked on the "app_order_cart_index" page, each with its own
        // if, so a list holding both turns on both flags. Identifiers that match neither are
        // ignored.
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                OrderPricePermBean orderPricePermBean = new OrderPricePermBean();
                for (PageButtonBean.ButtonListBean buttonListBean : buttonList) {
                    if ("app_btn_supplier_view_order_amount".equals(buttonListBean.getIdentifier())) {
                        orderPricePermBean.setSupplier_show_order_amount(true);
                    }
                    if ("app_btn_supplier_view_order_settlement_amount".equals(buttonListBean.getIdentifier())) {
                        orderPricePermBean.setSupplier_show_order_profit_settlement(true);
                    }
                }
                permButtonData.setValue(orderPricePermBean);
            }

            @Override
            public void buttonFailed(String msg) {
                // A failed permission read still publishes a bean, with neither flag set by this
                // code.
                permButtonData.setValue(new OrderPricePermBean());
            }
        });
    }
}
