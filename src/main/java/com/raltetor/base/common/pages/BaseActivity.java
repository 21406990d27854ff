package com.raltetor.base.common.pages;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Activity 基类：状态栏颜色与图标深浅
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 设置状态栏颜色，图标深浅按背景明暗自动选择：浅色背景用深色图标
     */
    public void setStatusBar(int colorRes) {
        int color = ContextCompat.getColor(this, colorRes);
        applyStatusBar(color, isLight(color));
    }

    /**
     * 设置状态栏颜色与图标颜色：图标色偏深时用深色图标，否则用白色图标
     */
    public void setStatusBar(int colorRes, int iconColorRes) {
        int color = ContextCompat.getColor(this, colorRes);
        applyStatusBar(color, !isLight(ContextCompat.getColor(this, iconColorRes)));
    }

    /**
     * 设置状态栏颜色，使用白色图标
     */
    public void setStatusBarDark(int colorRes) {
        applyStatusBar(ContextCompat.getColor(this, colorRes), false);
    }

    private void applyStatusBar(int color, boolean darkIcons) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Dark status bar icons exist only from API 23; older devices keep white icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkIcons) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * 颜色是否偏亮（按感知亮度），透明色视为亮色
     */
    private static boolean isLight(int color) {
        if (Color.alpha(color) < 0x80) {
            return true;
        }
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }
}
