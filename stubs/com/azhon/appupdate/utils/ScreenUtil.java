// Stands in for appupdate's ScreenUtil: the screen width.
package com.azhon.appupdate.utils;

import android.content.Context;

public class ScreenUtil {

    /** Screen width in pixels. */
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
