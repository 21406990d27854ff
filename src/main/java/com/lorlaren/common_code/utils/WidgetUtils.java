/*
 * Measures a view's natural content width without waiting for a layout pass.
 */
package com.lorlaren.common_code.utils;

import android.view.View;

/**
 * View 尺寸工具
 */
public class WidgetUtils {

    /** 按内容测量出的宽度，View 尚未布局时也可用 */
    public static int getViewWidth(View view) {
        // UNSPECIFIED in both directions lets the view size itself to its content with no limit,
        // so the result can be wider than the parent. This measure replaces the view's earlier
        // measured size until its next layout.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }
}
