/*
 * Shows one shared, non-cancelable loading dialog with a text tip, and hides it again. The static
 * field holds the current dialog. showLoadingDialog first dismisses and drops any existing dialog.
 * It then builds a new one from the loading_dialog layout, sized 140 by 140 dp, and shows it.
 * dismissLoadingDialog closes the dialog and clears the field. Exceptions in either method are
 * logged through JLog instead of being thrown.
 */
package com.raltetor.base.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.R;

/**
 * 加载提示框工具
 */
public class ProgressDialogUtil {

    private static Dialog loadingDialog;

    /**
     * 显示dialog提示
     * @param ctx 上下文
     * @param resId 提示字符串资源id
     */
    public static synchronized void showLoadingDialog(Activity ctx, int resId) {
        if (ctx == null) {
            return;
        }
        try {
            // Dismissing normally clears the field as well, so the null check below passes and the
            // dialog is rebuilt for the given activity on each call.
            dismissLoadingDialog();
            if (loadingDialog == null) {
                LayoutInflater inflater = LayoutInflater.from(ctx);
                View layout = inflater.inflate(R.layout.loading_dialog, null);
                TextView tip = (TextView) layout.findViewById(R.id.tipTextView);
                String tipText = ctx.getString(resId);
                tip.setText(tipText);
                loadingDialog = new Dialog(ctx, R.style.progress_loading_dialog);
                // Without cancel, the back key does not close the dialog; it stays until
                // dismissLoadingDialog is called.
                loadingDialog.setCancelable(false);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        DensityUtil.dp2px(ctx, 140.0F), DensityUtil.dp2px(ctx, 140.0F));
                loadingDialog.setContentView(layout, layoutParams);
            }
            loadingDialog.show();
        } catch (Exception e) {
            JLog.e("ProgressDialogUtil", e.toString());
        }
    }

    /**
     * 隐藏dialog提示
     */
    public static void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Cleared even when the dialog was not showing, so the next show builds a new one.
            loadingDialog = null;
        } catch (Exception e) {
            JLog.e("ProgressDialogUtil", e.toString());
        }
    }

    /**
     * 是否显示loading层
     * @return loading层是否打开的状态
     */
    public static boolean isShowLoading() {
        if (loadingDialog != null) {
            return loadingDialog.isShowing();
        }
        return false;
    }
}
