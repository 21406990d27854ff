/*
 * Submits a settlement approval built in settPayParams through one of two GeneralServiceBiz calls;
 * the activity chooses which one. Both methods handle the reply the same way. A RESPONSE_OK reply
 * posts SettPayEvent on EventBus and closes the page through the base class's finish(). A relogin
 * code signs the user out, and every other code shows the server's description.
 */
package com.lorlaren.common_code.pages.settlement;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.SubmitApplyOneResultBean;
import com.lorlaren.common_code.bean.SubmitOrgSettParam;
import com.lorlaren.common_code.callback.SettPayEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class SettPayAgreeViewModel extends BaseViewModel {
    public MutableLiveData<SubmitApplyOneResultBean> submitLiveData = new MutableLiveData<>();

    public SubmitOrgSettParam settPayParams = new SubmitOrgSettParam();

    /**
     * Used for state 2. It reads settPayParams as the activity filled it at the moment of the
     * call.
     */
    public void submitOrgSettAuditApprove() {

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitOrgSettAuditApprove(settPayParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            // A failure only shows a toast with the throwable's message; the screen stays open for
            // another attempt.
            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse data) {
                // Success broadcasts SettPayEvent so that listening screens can refresh, then the
                // finish() inherited from BaseViewModel closes the page.
                if (Constants.RESPONSE_OK.equals(data.getCode())) {
                    EventBus.getDefault().post(new SettPayEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), data.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(data.getCode())) {
                    showToast(data.getDescription());
                } else {
                    showToast(data.getDescription());
                }
            }
        });
    }

    /**
     * Used for state 1. It is the same as submitOrgSettAuditApprove except for the service method
     * it calls.
     */
    public void submitFirstOrgSettAuditApprove() {

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitFirstOrgSettAuditApprove(settPayParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures only show a toast; nothing is retried automatically.
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse data) {
                if (Constants.RESPONSE_OK.equals(data.getCode())) {
                    EventBus.getDefault().post(new SettPayEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                    // A relogin code shows a toast through the application context before signing
                    // out, so the message does not depend on the page that may close.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), data.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(data.getCode())) {
                    showToast(data.getDescription());
                } else {
                    showToast(data.getDescription());
                }
            }
        });
    }
}
