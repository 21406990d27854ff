/*
 * Loads a supplier order's details for the return-handling screen and sends the supplier's return
 * confirmation to the server. Every result is published through LiveData fields that the view
 * observes. The caller fills detailsParams, backingOrderBtnParams or backParams before calling the
 * matching method, and each method hands them to the shared GeneralServiceBiz instance with an rx
 * Observer. A successful details load also starts a second request for the collector of the
 * order's link_id, so collectorData can arrive after detailsData. Responses are split by code:
 * RESPONSE_OK publishes data, RESPONSE_RELOGIN calls loginOut, and other codes are reported or
 * ignored depending on the method.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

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
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderCancelBtnInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.SupplierConfirmBackParam;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManage;
import com.lorlaren.common_code.pages.scm.materialorder.data.SupplyChainManager;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

public class SupplierDealBackOrderDetailsViewModel extends BaseViewModel {
    public MutableLiveData<MyOrderDetailsBean> detailsData = new MutableLiveData<>();
    public MutableLiveData<CustomerCollectorBean> collectorData = new MutableLiveData<>();
    public MutableLiveData<OrderCancelBtnInfoBean> cancelBtnData = new MutableLiveData<>();
    public MutableLiveData<Boolean> confirmBackData = new MutableLiveData<>();

    /**
     * 下拉刷新点击事件
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // Shows the refresh indicator before the request; onCompleted of
            // getSupplierOrderDetails hides it again. The swipe direction is ignored, so a pull
            // from either edge reloads the whole order.
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            getSupplierOrderDetails();
        }
    });

    /**
     * These request objects are sent exactly as they stand when a call is made, and nothing in
     * this class fills them, so the view must put the order keys in before the first load.
     */
    public RequestParams backingOrderBtnParams = new RequestParams(); //订单退单按钮信息入参
    public RequestParams detailsParams = new RequestParams();
    public SupplierConfirmBackParam backParams = new SupplierConfirmBackParam(); //订单确认退单入参

    //获得退单按钮信息
    public void getBackingOrderBtnInfo() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBackingOrderBtnInfo(backingOrderBtnParams, new Observer<BaseResponse<OrderCancelBtnInfoBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A network failure only shows the message as a toast, and cancelBtnData keeps its
                // last value.
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<OrderCancelBtnInfoBean> cancelOrderBtnInfoBeanBaseResponse) {
                // Only RESPONSE_OK and RESPONSE_RELOGIN are handled here; any other code is
                // dropped without a message.
                if (Constants.RESPONSE_OK.equals(cancelOrderBtnInfoBeanBaseResponse.getCode())) {
                    cancelBtnData.setValue(cancelOrderBtnInfoBeanBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(cancelOrderBtnInfoBeanBaseResponse.getCode())) {
                    loginOut();
                }
            }
        });
    }

    //获得订单详情
    public void getSupplierOrderDetails() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierOrderDetails(detailsParams, new Observer<BaseResponse<MyOrderDetailsBean>>() {
            @Override
            public void onCompleted() {
                // rx delivers either onCompleted or onError, never both, so a failed request posts
                // only the NET_ERROR event with its message and no dismiss event.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse<MyOrderDetailsBean> myOrderDetailsBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(myOrderDetailsBeanBaseResponse.getCode())) {
                    // The three helpers receive the whole response before detailsData is set, so
                    // anything they change on it is already in place when observers of detailsData
                    // run.
                    SupplyChainManager.getInstance().handlerEventDataPm(myOrderDetailsBeanBaseResponse);
                    OrderDataManage.getOrderDetailsCsrCustomerInfo(myOrderDetailsBeanBaseResponse);
                    OrderDataManage.getBrandInfo(myOrderDetailsBeanBaseResponse);
                    // Starts a separate collector lookup keyed by the order's link_id. Its result
                    // lands in collectorData on its own schedule, independent of the detailsData
                    // update below.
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
     * Publishes the collector for the given id, or null when the request fails or returns any code
     * other than RESPONSE_OK, so observers of collectorData must accept null. RESPONSE_RELOGIN is
     * treated as a plain miss here.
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

    // 供应商订单确认退单
    public void supplierBackOrder() {
        // The dialog is closed in both terminal callbacks because rx ends a request with only one
        // of onCompleted and onError.
        loadingDialogShow(R.string.loading);
        // Sends backParams as currently filled. The result goes to confirmBackData, the same field
        // supplierBackOrderProduct uses, so an observer cannot tell from the value alone which
        // call produced it.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).supplierBackOrder(backParams, new Observer<BaseResponse<Boolean>>() {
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
            public void onNext(BaseResponse<Boolean> basicBackInfoBaseResponse) {
                if (Constants.RESPONSE_OK.equals(basicBackInfoBaseResponse.getCode())) {
                    confirmBackData.setValue(basicBackInfoBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(basicBackInfoBaseResponse.getCode())) {
                    loginOut();
                } else {
                    showToast(basicBackInfoBaseResponse.getDescription());
                }
            }
        });
    }

    // 供应商确认退单
    public void supplierBackOrderProduct() {
        loadingDialogShow(R.string.loading);
        // Same flow as supplierBackOrder, with the same backParams and result field, but through
        // the supplierBackOrderProduct endpoint.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).supplierBackOrderProduct(backParams, new Observer<BaseResponse<Boolean>>() {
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
            public void onNext(BaseResponse<Boolean> basicBackInfoBaseResponse) {
                if (Constants.RESPONSE_OK.equals(basicBackInfoBaseResponse.getCode())) {
                    confirmBackData.setValue(basicBackInfoBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(basicBackInfoBaseResponse.getCode())) {
                    loginOut();
                } else {
                    showToast(basicBackInfoBaseResponse.getDescription());
                }
            }
        });
    }

}
