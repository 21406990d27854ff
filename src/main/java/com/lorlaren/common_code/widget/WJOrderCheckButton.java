/*
 * Wraps a single text view whose selected flag and text colour change together. The initial label
 * and state come from the XML attributes order_check_button_content and order_check_button_state.
 * Only the XML constructor inflates the layout and finds the view, so setSelect and setUnSelect
 * need an instance built from XML.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class WJOrderCheckButton extends LinearLayout {
    private TextView btn;

    public WJOrderCheckButton(Context context) {
        super(context, null);
    }

    public WJOrderCheckButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_order_check_button, this);

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.WJOrderCheckButton, 0, 0);
        // A missing attribute defaults to false, so the button starts unselected.
        boolean status = mTypedArray.getBoolean(R.styleable.WJOrderCheckButton_order_check_button_state, false);
        String content = mTypedArray.getString(R.styleable.WJOrderCheckButton_order_check_button_content);

        btn = findViewById(R.id.btn);
        btn.setText(content);
        if (status) {
            setSelect();
        } else {
            setUnSelect();
        }
    }

    /**
     * Sets the selected state and the white text together, so the drawable state and the colour
     * stay in step.
     */
    public void setSelect() {
        btn.setSelected(true);
        btn.setTextColor(getResources().getColor(R.color.color_FFFFFF));
    }

    public void setUnSelect() {
        btn.setSelected(false);
        btn.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
    }
}
