/*
 * Inflates the shared order-list button layout into itself and exposes three buttons: left, second
 * right, and a main right button. The set methods give a button text and a click listener and show
 * it; the enable methods change only the text and visibility, so any earlier listener stays
 * attached; the disable methods hide the button. At construction the right button gets a fixed
 * background selector and the primary text colour, which setRightButtonRes can later replace.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

/**
 * 退货记录列表按钮组
 */

public class OrderBackListButton extends LinearLayout {
    private TextView tv_left;
    private TextView tv_right_second;
    private DrawableCenterTextView tv_blue_btn_right;

    /**
     * Passes a null attribute set and inflates no layout, so all view fields stay null and the
     * null-guarded methods do nothing.
     */
    public OrderBackListButton(Context context) {
        super(context, null);
    }

    public OrderBackListButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_order_list_button, this);
        tv_left = findViewById(R.id.tv_left);
        tv_right_second = findViewById(R.id.tv_right_second);
        tv_blue_btn_right = findViewById(R.id.tv_blue_btn_right);

        // Overrides the styling the layout gives this button; OrderListButton, which inflates the
        // same layout, keeps the layout's styling.
        tv_blue_btn_right.setBackgroundResource(R.drawable.selector_4_corner_ff_bg_main_d7_btn);
        tv_blue_btn_right.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    public void setLeftButton(String leftStr, OnClickListener clickListener) {
        if (tv_left != null) {
            tv_left.setText(leftStr);
            tv_left.setOnClickListener(clickListener);
            tv_left.setVisibility(VISIBLE);
        }
    }

    public int getLeftButtonId() {
        // Returns the view id, so a listener shared by several buttons can compare it with the
        // clicked view's id.
        return tv_left.getId();
    }

    public void enableLeftButton(String leftStr) {
        if (tv_left != null) {
            tv_left.setText(leftStr);
            tv_left.setVisibility(VISIBLE);
        }
    }

    public void disableLeftButton() {
        if (tv_left != null) {
            // GONE removes the button from the LinearLayout's layout, so the remaining buttons
            // take up its space.
            tv_left.setVisibility(GONE);
        }
    }

    public void setRightSecondButton(String btnStr, OnClickListener clickListener) {
        if (tv_right_second != null) {
            tv_right_second.setText(btnStr);
            tv_right_second.setOnClickListener(clickListener);
            tv_right_second.setVisibility(VISIBLE);
        }
    }

    /**
     * Keeps whatever click listener was set earlier.
     */
    public void enableRightSecondButton(String btnStr) {
        if (tv_right_second != null) {
            tv_right_second.setText(btnStr);
            tv_right_second.setVisibility(VISIBLE);
        }
    }

    public void disableRightSecondButton() {
        if (tv_right_second != null) {
            tv_right_second.setVisibility(GONE);
        }
    }

    public int getRightSecondButtonId() {
        return tv_right_second.getId();
    }

    public void setRightButton(String btnStr, OnClickListener clickListener) {
        if (tv_blue_btn_right != null) {
            tv_blue_btn_right.setText(btnStr);
            tv_blue_btn_right.setOnClickListener(clickListener);
            tv_blue_btn_right.setVisibility(VISIBLE);
        }
    }

    public void enableRightButton(String btnStr) {
        if (tv_blue_btn_right != null) {
            tv_blue_btn_right.setText(btnStr);
            tv_blue_btn_right.setVisibility(VISIBLE);
        }
    }

    public void disableRightButton() {
        if (tv_blue_btn_right != null) {
            tv_blue_btn_right.setVisibility(GONE);
        }
    }

    public int getRightButtonId() {
        return tv_blue_btn_right.getId();
    }

    public void setRightButtonRes(int res) {
        if (tv_blue_btn_right != null) {
            // Replaces the selector applied in the constructor.
            tv_blue_btn_right.setBackgroundResource(res);
        }
    }

}
