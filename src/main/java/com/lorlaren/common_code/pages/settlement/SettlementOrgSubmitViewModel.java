/*
 * Sends the settlement request built by SettlementOrgSubmitActivity to the server and reacts to
 * the reply. The same shared param object goes to one of four endpoints: first-stage approve or
 * reject, and final approve or reject. All four handle replies the same way. On success they post
 * SettPayEvent and close the page. A relogin code shows the server's message and logs out. Any
 * other code, or a transport error, shows a toast.
 */
package com.lorlaren.common_code.pages.settlement;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.SubmitOrgSettParam;
import com.lorlaren.common_code.callback.SettPayEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class SettlementOrgSubmitViewModel extends BaseViewModel {
    /**
     * Package-private so the activity can fill it directly in setParams before calling a submit
     * method. It is never reset, so each call sends the fields as last written.
     */
    SubmitOrgSettParam param = new SubmitOrgSettParam();


    /**
     * Final-stage approval, used when the page was opened with sub_state 2.
     */
    public void submitOrgSettAuditApprove() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitOrgSettAuditApprove(param, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures arrive here instead of in onNext and only show the
                // exception message, so the page stays open for a retry.
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // Success posts SettPayEvent before finishing, so any subscribers are told of the
                // change and the page closes.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    EventBus.getDefault().post(new SettPayEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    showToast(baseResponse.getDescription());
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Final-stage rejection for sub_state 2. It sends the same param and handles the reply exactly
     * as the approval does.
     */
    public void submitOrgSettAuditReject() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitOrgSettAuditReject(param, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    EventBus.getDefault().post(new SettPayEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    showToast(baseResponse.getDescription());
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }


    /**
     * First-stage approval, used when the page was opened with sub_state 1.
     */
    public void submitFirstOrgSettAuditApprove() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitFirstOrgSettAuditApprove(param, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    EventBus.getDefault().post(new SettPayEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    showToast(baseResponse.getDescription());
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * First-stage rejection for sub_state 1. Its reply handling matches the other three methods.
     */
    public void submitFirstOrgSettAuditReject() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitFirstOrgSettAuditReject(param, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    EventBus.getDefault().post(new SettPayEvent());
                    // Closes the page only after a successful first-stage rejection. Every other
                    // reply leaves it open.
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    showToast(baseResponse.getDescription());
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }
}
