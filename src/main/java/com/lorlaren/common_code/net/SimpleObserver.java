/*
 * A base RxJava observer for calls that return BaseResponse. It always dismisses the loading
 * dialog, then hands only successful responses to the subclass's onResponse. Transport errors and
 * non-OK codes are shown as toasts, and a relogin code also sends the user to LoginActivity;
 * subclasses implement only onResponse.
 */
package com.lorlaren.common_code.net;

import android.util.Log;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

/**
 * 抽象出来的观察者类 统一处理错误
 *
 * @param <T> 数据类
 */

public abstract class SimpleObserver<T> implements Observer<BaseResponse<T>> {
    private static final String TAG = "SimpleViewModelObserver";

    public SimpleObserver() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Shows the throwable's message as a toast on the application context and logs the error.
        ProgressDialogUtil.dismissLoadingDialog();
        ToastView.showAutoDismiss(BaseApplication.getInstance(), e.getMessage());
        Log.e(TAG, "onError: 本地网络错误", e);
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        ProgressDialogUtil.dismissLoadingDialog();
        // A null response or a null code counts as a server error, and a fixed server-error
        // message is shown.
        if (null != response && response.getCode() != null) {
            switch (response.getCode()) {
                case Constants.RESPONSE_OK:
                    onResponse(response);
                    break;
                // Shows the server's description and force-starts LoginActivity; onResponse is not
                // called.
                case Constants.RESPONSE_RELOGIN:
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                    break;
                // No-permission codes take the default path: the code is logged, the description
                // is shown as a toast, and onResponse is skipped.
                case Constants.RESPONSE_NO_PERMISSIONS:
                default: {
                    Log.i(TAG, "onNext: code-" + response.getCode() + "/msg:" + response.getDescription());
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                }
                break;
            }
        } else {
            ToastView.showAutoDismiss(BaseApplication.getInstance(), "服务器错误");
        }
    }

    /**
     * Called only for Constants.RESPONSE_OK, after the dialog has been dismissed.
     */
    public abstract void onResponse(BaseResponse<T> response);


}
