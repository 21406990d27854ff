/*
 * Sends the cash audit decision that the view has put into dealParam and reports the outcome in
 * two ways. On an OK code it sets approvalSuccessLiveDate to true for the current screen and posts
 * a CashAddSuccessEvent on the default EventBus so other subscribers can react. A relogin code
 * logs out, and any other code becomes an API_ERROR event.
 */
package com.lorlaren.common_code.pages.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.CashAddSuccessEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class CashAgreeReasonViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> approvalSuccessLiveDate = new MutableLiveData<>();

    public RequestParams dealParam = new RequestParams();

    /**
     * 处理现金审核
     */
    public void cashAudit() {
        // The dialog is closed in both terminal callbacks because an Rx Observer gets either
        // onCompleted or onError, not both.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).cashAudit(dealParam, new Observer<BaseResponse<Boolean>>() {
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
                    // This LiveData only ever carries true; failures arrive through
                    // viewActionEvent or a toast instead.
                    approvalSuccessLiveDate.setValue(true);
                    EventBus.getDefault().post(new CashAddSuccessEvent());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }
}
