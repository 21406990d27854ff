/*
 * Builds a one-row horizontal layout entirely in code: a red bullet TextView on the left and a
 * content TextView that takes the rest of the width, both at 14sp. The content view is private and
 * final, and setContentInfo is the only way to change its text after construction.
 */
package com.lorlaren.common_code.pages.scm.materialorder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

/**
 * One reason in the order error dialog: a red dot followed by the text.
 */
public class OrderErrorItemView extends LinearLayout {
    private final TextView tvContent;

    public OrderErrorItemView(Context context) {
        this(context, null);
    }

    public OrderErrorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Top gravity keeps the dot beside the first line when the content wraps onto several
        // lines.
        setGravity(Gravity.TOP);
        // 5dp converted to pixels for the screen density; reused as the row's top and bottom
        // padding and as the gap after the dot.
        int padding = DensityUtil.dp2px(context, 5);
        setPadding(0, padding, 0, padding);
        TextView tvDot = new TextView(context);
        tvDot.setText("•");
        tvDot.setTextColor(getResources().getColor(R.color.wj_status_red));
        tvDot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvDot.setPadding(0, 0, padding, 0);
        addView(tvDot, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvContent = new TextView(context);
        tvContent.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Width 0 with weight 1 makes the content fill whatever space the dot leaves, so long text
        // wraps inside the row.
        addView(tvContent, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public void setContentInfo(String info) {
        tvContent.setText(info);
    }
}
