/*
 * Rounds dp to whole pixels by system density: 10 dp at density 2.75 gives 28.
 */
package com.lorlaren.common_code.widget.explosion;

import android.content.res.Resources;

/**
 * 不需要 Context 的尺寸换算（按系统屏幕密度）
 */
public class UIUtils {

    public static int dp2px(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }
}
