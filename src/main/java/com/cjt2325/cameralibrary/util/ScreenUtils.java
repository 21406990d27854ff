/*
 * Reads screen size in pixels and converts dp to px.
 */
package com.cjt2325.cameralibrary.util;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds the result, for example 50 dp at density 2.75 gives
        // 137.5 + 0.5 = 138.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
