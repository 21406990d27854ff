/*
 * Static helpers over a Context: screen and status-bar sizes, opening the dialer or another app
 * for a file, a top-activity check, and a click throttle. Both launching methods add
 * FLAG_ACTIVITY_NEW_TASK, so a non-activity context can start them. When no app handles the
 * intent, they show a toast instead of throwing. The click throttle keeps its state in one static
 * field, shared by every caller in the process.
 */
package com.raltetor.base.common.utils;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import com.raltetor.base.common.widget.ToastView;

import java.util.List;

/**
 * 应用常用工具：屏幕尺寸、拨号、打开文件、防重复点击
 */
public class AppUtils {

    /** 两次点击的最小间隔（毫秒） */
    private static final long FAST_CLICK_INTERVAL = 800;

    /**
     * Elapsed-realtime of the last click that fastClickCheck allowed; it starts at 0 and
     * elapsedRealtime counts from boot, so the first check passes.
     */
    private static long lastClickTime;

    private AppUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        return DensityUtil.dp2px(context, dpValue);
    }

    /**
     * 状态栏高度（px），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's status_bar_height dimension by name; an id of 0 means it was
        // not found and the method returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 打开拨号界面并填入号码，由用户确认拨出
     */
    public static void callPhone(Context context, String phone) {
        // A null phone becomes an empty tel: URI instead of the text null.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastView.showAutoDismiss(context, "无法拨打电话");
        }
    }

    /**
     * 防重复点击：距上次被放行的点击超过间隔时返回 true
     */
    public static boolean fastClickCheck() {
        // elapsedRealtime is monotonic, so changing the wall clock cannot block or release clicks.
        long now = SystemClock.elapsedRealtime();
        // Only an allowed click moves the reference time, so a burst of taps is let through once
        // per interval.
        if (now - lastClickTime >= FAST_CLICK_INTERVAL) {
            // Example: taps at 1000, 1500 and 1800 ms pass, fail and pass, since 1500 - 1000 = 500
            // is under 800 and 1800 - 1000 = 800 meets it.
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * 用其它应用打开文件，uri 需已授予读取权限（如 FileProvider 生成）
     */
    public static void openFileWithExpand(Uri uri, String mimeType, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        // The read grant lets the receiving app open a content URI it could not otherwise access.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastView.showAutoDismiss(context, "未找到可以打开该文件的应用");
        }
    }

    /**
     * 指定 Activity 是否在本应用任务栈的顶部
     */
    public static boolean isAppActivityTop(Class<?> activityClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Since API 21 getRunningTasks only reports the caller's own tasks, which is all that is
        // needed here.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        // Fully qualified class names are compared, so a different class with the same simple name
        // does not match.
        return top != null && activityClass.getName().equals(top.getClassName());
    }
}
