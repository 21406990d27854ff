/*
 * Loads one wood-return order and then the agreement data linked to it, publishing each through
 * its own LiveData for the detail screen. The refresh command and direct callers go through
 * getOrderBillInfoWoodReturn, which sends refresh-spinner and network-error events on
 * viewActionEvent. Only after an order response with the OK code does it call getAgreementData
 * with the order's link id, so agreement data never arrives before order data. order_id must be
 * set before any load, since it is sent as the request id.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.crm.CustomerDesignAgreementBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.OrderBillInfoWoodReturnBean;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

public class WoodPartBackSOrderDetailViewModel extends BaseViewModel {

    public MutableLiveData<OrderBillInfoWoodReturnBean> orderData =
            new MutableLiveData<>();

    public String order_id;

    public MutableLiveData<CustomerDesignAgreementBean> csrData = new MutableLiveData<>();

    /**
     * Bound to the swipe layout's refresh gesture; the swipe direction is passed through so a pull
     * from the top also shows the refresh spinner.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getOrderBillInfoWoodReturn(direction);
        }
    });


    /**
     * Only a TOP pull raises SHOW_REFRESH_LAYOUT; other directions still reload the same order
     * without that event.
     */
    public void getOrderBillInfoWoodReturn(SwipyRefreshLayoutDirection direction){
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", order_id);
        // Always sent as "1", so every detail request carries this flag.
        requestParams.put("showMaxReturnAmountOfs", "1");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getOrderBillInfoWoodReturn(requestParams, new Observer<BaseResponse<OrderBillInfoWoodReturnBean>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<OrderBillInfoWoodReturnBean> orderBillInfoBeanBaseResponse) {
                        // Responses with any code other than OK are dropped here, so orderData
                        // keeps its previous value and no agreement request is made.
                        if (Constants.RESPONSE_OK.equals(orderBillInfoBeanBaseResponse.getCode())) {
                            // The response is handed to WoodBackSOrderDataManage before getData()
                            // is published, so observers see the data after that step has run on
                            // it.
                            WoodBackSOrderDataManage.manageWoodBackOrderDetailData(orderBillInfoBeanBaseResponse);
                            orderData.setValue(orderBillInfoBeanBaseResponse.getData());
                            // Chains the second request off the first; the order's link_id becomes
                            // the id of the agreement request.
                            getAgreementData(orderBillInfoBeanBaseResponse.getData().getLink_id());
                        }

                    }
                });
    }





    /**
     * Both the completion and the error path dismiss the shared loading dialog, so the dialog
     * closes whether or not the request succeeds.
     */
    private void getAgreementData(String csr_customer_id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", csr_customer_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCustomerDesignAgreement(requestParams, new Observer<BaseResponse<CustomerDesignAgreementBean>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<CustomerDesignAgreementBean> agreementBeanBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(agreementBeanBaseResponse.getCode())) {
                            // An OK response with null data leaves csrData unchanged rather than
                            // clearing it.
                            if(agreementBeanBaseResponse.getData()!=null){
                                csrData.setValue(agreementBeanBaseResponse.getData());
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(agreementBeanBaseResponse.getCode())) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(),agreementBeanBaseResponse.getDescription());
                            LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                        }

                    }
                });

    }

}
