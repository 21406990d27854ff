/*
 * Static helpers that read screen size from the context's resource display metrics and check a
 * runtime permission through ContextCompat.
 */
package com.raltetor.base.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 屏幕尺寸与权限查询工具
 */
public class ActivityUtil {

    private ActivityUtil() {
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px），不含系统栏以外的部分
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 是否已获得某项权限
     */
    public static boolean hasPermission(Context context, String permission) {
        // True only when the check equals PERMISSION_GRANTED, so any other result, such as a
        // denial, gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
