/*
 * Draws a checkbox-style row whose icon and text colour switch between a selected look and an
 * unselected look. Only the XML constructor inflates the layout and finds the two child views.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class WJOrderCheckbox extends LinearLayout {
    private ImageView iv_flag;
    private TextView tv_content;

    public WJOrderCheckbox(Context context) {
        super(context, null);
    }

    public WJOrderCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_order_check_box, this);
        iv_flag = findViewById(R.id.iv_flag);
        tv_content = findViewById(R.id.tv_content);
    }

    /**
     * This no-argument overload swaps the icon and colour but does not touch View's own selected
     * flag, so isSelected() is unaffected.
     */
    public void setSelected() {
        iv_flag.setImageResource(R.mipmap.ic_selected);
        tv_content.setTextColor(getResources().getColor(R.color.color_blue));
    }

    public void setUnSelected() {
        iv_flag.setImageResource(R.mipmap.ic_unselected);
        tv_content.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
    }

    /**
     * Does nothing when the layout was never inflated, as with the one-argument constructor.
     */
    public void setContent(String str) {
        if (tv_content != null) {
            tv_content.setText(str);
        }
    }
}
