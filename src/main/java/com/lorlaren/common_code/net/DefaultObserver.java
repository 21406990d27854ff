/*
 * Base Rx observer for BaseResponse streams: it closes the shared loading dialog on every result
 * or error and passes only successful responses to the subclass's onResponse. Errors show the
 * exception message as a toast. A re-login code also forces the login screen, and other codes just
 * show the server's description.
 */
package com.lorlaren.common_code.net;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

/**
 * 默认的Observer，对Response进行错误码判定
 */
public abstract class DefaultObserver implements Observer<BaseResponse> {

    @Override public void onCompleted() {
    }

    @Override public void onError(Throwable e) {
        ProgressDialogUtil.dismissLoadingDialog();
        ToastView.showAutoDismiss(BaseApplication.getInstance(), e.getMessage());
    }

    @Override public void onNext(BaseResponse response) {
        ProgressDialogUtil.dismissLoadingDialog();
        //自定义错误码为1000时代表请求成功
        if (Constants.RESPONSE_OK.equals(response.getCode())) {
            onResponse(response);
        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
            ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
            // After the toast, this starts the login screen in force-exit mode using the
            // application context.
            LoginActivity.startActivityForceExit(BaseApplication.getInstance());
        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
            ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
        } else {
            ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
        }
    }

    public abstract void onResponse(BaseResponse data);
}
