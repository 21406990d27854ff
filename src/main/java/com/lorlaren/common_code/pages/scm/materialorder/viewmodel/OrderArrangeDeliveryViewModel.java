/*
 * Backs a delivery-arrangement screen with two requests. getOrderButtonInfo loads the outbound
 * order's button information from buttonParams into buttonInfoData. sendSubmit posts sendSubParams
 * and puts the whole OK response into sendData. The caller fills both params fields before
 * calling. Each request shows a loading dialog and closes it on completion or error, logs out on a
 * RELOGIN code, and shows any other code's description as a toast.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderButtonInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderButtonInfoParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderOperateBeanParams;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

public class OrderArrangeDeliveryViewModel extends BaseViewModel {
    // 發貨結果
    public MutableLiveData<BaseResponse> sendData = new MutableLiveData<>();
    // 出庫單按鈕信息
    public MutableLiveData<OrderButtonInfoBean> buttonInfoData = new MutableLiveData<>();
    /* 界面交互 */
    // 刷新綁定命令
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // Only a pull from the top reloads, and other directions do nothing. No
            // refresh-indicator event is sent, so progress shows only as the loading dialog opened
            // by getOrderButtonInfo.
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                getOrderButtonInfo();
            }
        }
    });
    /* 網絡請求參數 */
    // 出庫單按鈕信息入參、提交入參
    public OrderButtonInfoParams buttonParams = new OrderButtonInfoParams();
    public OrderOperateBeanParams sendSubParams = new OrderOperateBeanParams();

    public OrderArrangeDeliveryViewModel() {
        super();
    }

    public void getOrderButtonInfo() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                getOrderButtonInfo(buttonParams, new Observer<BaseResponse<OrderButtonInfoBean>>() {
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
                    public void onNext(BaseResponse<OrderButtonInfoBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // The bean is set even when the response body is null, so observers
                            // must allow for a null value.
                            buttonInfoData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // 登錄過期或者用戶在其他終端登入
                            loginOut();
                        } else {
                            showToast(result.getDescription());
                        }
                    }
                });
    }

    /**
     * Submits sendSubParams as filled by the caller; an OK code is reported only through sendData,
     * with no toast here.
     */
    public void sendSubmit() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                deliverySendSubmit(sendSubParams, new Observer<BaseResponse>() {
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
                    public void onNext(BaseResponse result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // The whole raw BaseResponse is published, not its data, so observers
                            // read any payload from the response object themselves.
                            sendData.setValue(result);
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // 登錄過期或者用戶在其他終端登入
                            loginOut();
                        } else {
                            showToast(result.getDescription());
                        }
                    }
                });
    }
}
