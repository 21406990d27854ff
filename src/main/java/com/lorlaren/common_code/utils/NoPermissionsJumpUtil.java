/*
 * Shows the message as a toast, then forces the app back to the login screen through
 * LoginActivity.startActivityForceExit.
 */
package com.lorlaren.common_code.utils;

import android.content.Context;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.pages.login.LoginActivity;

/**
 * 无权限页面统一跳转处理类
 */

public class NoPermissionsJumpUtil {
    /**
     * 提示信息并强制退出到登录页
     */
    public static void jumpHome(final Context context, String message) {
        ToastView.showAutoDismiss(context, message);
        LoginActivity.startActivityForceExit(context);
    }
}
