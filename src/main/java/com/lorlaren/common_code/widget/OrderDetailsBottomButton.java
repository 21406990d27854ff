/*
 * Bottom bar with "more" and "record" buttons on one side and a main right button. Its methods
 * keep one rule: the view_width_flag placeholder is shown only when both side buttons are GONE,
 * and showing either side button hides it. The fields are public, so changing their visibility
 * directly bypasses that rule. The right button can carry an int tag, which callers read back
 * through the no-argument setRightBtnTag.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

/**
 * 底部按钮组
 */

public class OrderDetailsBottomButton extends LinearLayout {

    public TextView tv_more;

    public DrawableCenterTextView dtv_blue_btn_right;

    public TextView tv_record;

    //用于保存单个按钮时，宽度的调整
    public View view_width_flag;

    /**
     * Inflates nothing, so every field stays null.
     */
    public OrderDetailsBottomButton(Context context) {
        super(context, null);
    }

    public OrderDetailsBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_order_details_bottom_button, this);
        tv_more = findViewById(R.id.tv_more);
        tv_record = findViewById(R.id.tv_record);
        view_width_flag = findViewById(R.id.view_width_flag);
        dtv_blue_btn_right = findViewById(R.id.dtv_blue_btn_right);
    }

    public void enableMoreBtn(OnClickListener clickListener) {
        if (tv_more != null) {
            tv_more.setVisibility(VISIBLE);
            tv_more.setOnClickListener(clickListener);
            // At least one side button is now visible, so the placeholder is not needed.
            view_width_flag.setVisibility(GONE);
        }
    }

    public void disableMoreBtn() {
        if (tv_more != null) {
            tv_more.setVisibility(GONE);
            //两侧按钮都隐藏时，显示占位视图以调整宽度
            if (tv_record != null && tv_record.getVisibility() == GONE) {
                view_width_flag.setVisibility(VISIBLE);
            }
        }
    }

    public TextView getMoreBtn() {
        return tv_more;
    }

    public void enableRecordBtn(OnClickListener clickListener) {
        if (tv_record != null) {
            tv_record.setOnClickListener(clickListener);
            tv_record.setVisibility(VISIBLE);
            // Hides the placeholder here for the same reason as when the more button is enabled.
            view_width_flag.setVisibility(GONE);
        }
    }

    public void disableRecordBtn() {
        if (tv_record != null) {
            tv_record.setVisibility(GONE);
            //两侧按钮都隐藏时，显示占位视图以调整宽度
            if (tv_more != null && tv_more.getVisibility() == GONE) {
                view_width_flag.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Changes only the text and visibility; the click listener stays unchanged.
     */
    public void setRightBtn(String textStr) {
        if (dtv_blue_btn_right != null) {
            dtv_blue_btn_right.setText(textStr);
            dtv_blue_btn_right.setVisibility(VISIBLE);
        }
    }

    public void setRightBtnTag(int t) {
        if (dtv_blue_btn_right != null) {
            // The int is boxed to an Integer, so the getter below returns an Integer, or null if
            // no tag was set.
            dtv_blue_btn_right.setTag(t);
        }
    }

    /**
     * Despite its name, this reads the tag back instead of setting it.
     */
    public Object setRightBtnTag() {
        return dtv_blue_btn_right.getTag();
    }


    public void setRightBtn(String textStr, OnClickListener clickListener) {
        if (dtv_blue_btn_right != null) {
            dtv_blue_btn_right.setText(textStr);
            dtv_blue_btn_right.setOnClickListener(clickListener);
            dtv_blue_btn_right.setVisibility(VISIBLE);
        }
    }

    /**
     * Attaches a listener without changing text or visibility.
     */
    public void setRightBtnClick(OnClickListener clickListener) {
        if (dtv_blue_btn_right != null) {
            dtv_blue_btn_right.setOnClickListener(clickListener);
        }
    }

    public void enableRightBtn() {
        if (dtv_blue_btn_right != null) {
            dtv_blue_btn_right.setVisibility(VISIBLE);
        }
    }

    public void disableRightBtn() {
        if (dtv_blue_btn_right != null) {
            dtv_blue_btn_right.setVisibility(GONE);
        }
    }

    public DrawableCenterTextView getRightBtn() {
        return dtv_blue_btn_right;
    }
}
