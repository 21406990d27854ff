/*
 * Reserves vertical space by holding one empty TextView whose height is 15dp by default and can be
 * reset in pixels through setViewHeight.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.DensityUtil;

/**
 * 用于在留出一定空间的view
 */

public class WJSpaceDividerView extends LinearLayout {
    private TextView textView;

    public WJSpaceDividerView(Context context) {
        super(context);
        init(context, null);
    }

    public WJSpaceDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WJSpaceDividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 添加占位的TextView，默认高度15dp
        textView = new TextView(context);
        addView(textView);
        // The params exist only because addView ran first and gave the child default LinearLayout
        // params; the cast relies on that type.
        LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        layoutParams.height = DensityUtil.dp2px(context, 15);
        textView.setLayoutParams(layoutParams);
    }

    /**
     * The height is in pixels, not dp; setting the params again makes the change take effect in a
     * new layout.
     */
    public void setViewHeight(int h) {
        LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        layoutParams.height = h;
        textView.setLayoutParams(layoutParams);
    }
}
