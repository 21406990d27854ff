/*
 * Sets the badge count on the app icon. It first uses PackageManager to find two things: the app's
 * own launch activity and the package of the default home app. applyCount then picks a channel
 * from the home package name. Huawei and Honor launchers get a content-provider call. Any other
 * launcher gets the BADGE_COUNT_UPDATE broadcast, which is sent only when some receiver is
 * registered for it. The class holds no state and cannot be instantiated.
 */
package com.raltetor.base.common.pages.shortcutbadger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.raltetor.base.common.utils.JLog;

/**
 * 桌面图标角标：按当前桌面的方式设置未读数，桌面不支持时返回 false
 */
public class ShortcutBadger {
    private static final String TAG = "ShortcutBadger";

    /** 三星、LG 等桌面接收的通用广播 */
    private static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    private ShortcutBadger() {
    }

    /**
     * 设置角标数字，0 为清除
     *
     * @return 当前桌面是否已接受该设置
     */
    public static boolean applyCount(Context context, int badgeCount) {
        ComponentName launcherActivity = getLauncherComponent(context);
        String home = getHomePackage(context);
        // Without a launch activity there is no component to badge, and without a resolved home
        // app no channel can be chosen, so both cases report false.
        if (launcherActivity == null || home == null) {
            return false;
        }
        // Negative counts are clamped, so -3 is sent as 0, the value that clears the badge.
        int count = Math.max(badgeCount, 0);
        try {
            if (home.startsWith("com.huawei.android.launcher") || home.startsWith("com.hihonor.android.launcher")) {
                // Huawei and Honor launchers take the count through their own settings provider.
                Bundle extra = new Bundle();
                extra.putString("package", context.getPackageName());
                extra.putString("class", launcherActivity.getClassName());
                extra.putInt("badgenumber", count);
                // A home package starting with com.hihonor selects the Honor authority, and every
                // other package reaching this branch gets the Huawei one.
                String authority = home.startsWith("com.hihonor") ? "com.hihonor.android.launcher.settings" : "com.huawei.android.launcher.settings";
                context.getContentResolver().call(Uri.parse("content://" + authority + "/badge/"), "change_badge", null, extra);
                return true;
            }
            Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
            intent.putExtra("badge_count", count);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", launcherActivity.getClassName());
            // Only a launcher that registered for this broadcast counts as supporting it.
            if (context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty()) {
                return false;
            }
            context.sendBroadcast(intent);
            return true;
        } catch (Exception e) {
            JLog.e(TAG, e.toString());
            return false;
        }
    }

    private static ComponentName getLauncherComponent(Context context) {
        // A package with no launcher entry gives a null intent, which makes applyCount return
        // false early.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent == null ? null : intent.getComponent();
    }

    private static String getHomePackage(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // Resolving the HOME intent finds the default home app, and a null result or missing
        // activity info makes this method return null.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
    }
}
