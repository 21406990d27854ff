/*
 * Sends a settlement rejection to one of two server endpoints using a single shared
 * SubmitOrgSettParam that the activity fills just before each call. Both submit methods hand the
 * same params object to GeneralServiceBiz and react to the response in the same way. On success,
 * SettPayEvent is posted and the page is finished. A re-login code shows the description and logs
 * out. Every other code, and any transport error, only shows a toast.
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

public class SettPayBackViewModel extends BaseViewModel {
    /**
     * Observed by the activity as its success signal.
     */
    public MutableLiveData<SubmitApplyOneResultBean> submitLiveData = new MutableLiveData<>();
    /**
     * Mutable and reused: each submit sends whatever the activity last wrote into it.
     */
    public SubmitOrgSettParam settPayParams = new SubmitOrgSettParam();





    /**
     * Identical to submitFirstOrgSettAuditReject except for the service method it calls.
     */
    public void submitOrgSettAuditReject() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitOrgSettAuditReject(settPayParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing failures only show the exception message; the page stays
                // open so the user can retry.
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse result) {
                // Codes are compared with the constant as the receiver, so a null code falls
                // through to the final branch instead of throwing.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    EventBus.getDefault().post(new SettPayEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // Uses the application context for the toast, since loginOut follows straight
                    // after.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    showToast(result.getDescription());
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    public void submitFirstOrgSettAuditReject() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitFirstOrgSettAuditReject(settPayParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    EventBus.getDefault().post(new SettPayEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    showToast(result.getDescription());
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }
}
