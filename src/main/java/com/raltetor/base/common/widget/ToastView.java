/*
 * Shows short custom toasts inflated from a bottom-toast layout, placed at the screen centre
 * shifted downward. One static Toast reference is shared, so each new toast cancels the one before
 * it. The network variant picks a fixed message from the exception type and otherwise falls back
 * to the exception's own message.
 */
package com.raltetor.base.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONException;
import com.raltetor.base.common.R;
import com.raltetor.base.common.utils.JLog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class ToastView {

    /**
     * Most recent toast, kept so the next call can cancel it; it is never reset to null.
     */
    private static Toast mToast;

    public static void showAutoDismiss(Context context, String msg) {
        // Runs before the null check, so even a null context dismisses the current toast.
        closeToastIfShowing();
        if (context == null) {
            return;
        }
        // Prefers the application context so the toast does not hold on to an Activity.
        if (context.getApplicationContext() != null)
            context = context.getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View toastView = inflater.inflate(R.layout.toast_bottom,null);
        TextView toastText = (TextView) toastView.findViewById(R.id.toast_text);
        toastText.setText(msg);
        mToast = new Toast(context);
        // Vertical offset of 200 pixels below the centre.
        mToast.setGravity(Gravity.CENTER, 0, 200);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(toastView);
        mToast.show();
    }


    public static void closeToastIfShowing() {
        if (mToast != null) {
            mToast.cancel();
        }
    }

    public static void showNetWorkExceptionAutoDissmiss(Context context, Throwable e) {
        JLog.e("toast exception",e.getStackTrace().toString());
        if (e instanceof SocketTimeoutException) {
            showAutoDismiss(context, "网络请求超时");
        } else if (e instanceof ConnectException) {
            showAutoDismiss(context, "网络连接错误，请检查网络后再试");
        } else if (e instanceof JSONException) {
            showAutoDismiss(context, "解析异常，请稍后重试");
        } else {

            // Fallback path logs each stack frame on its own line, then shows the message, which
            // may be null.
            if(e.getStackTrace()!=null) {
                Log.e("ToastView", TextUtils.join("\n", e.getStackTrace()));
            }
            showAutoDismiss(context, e.getMessage());
        }
    }
}
