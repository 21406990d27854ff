/*
 * Inflates the same layout as OrderBackListButton and offers the same methods for the left,
 * second-right and right buttons, but it leaves the right button with the layout's own background
 * and text colour. The set methods attach a listener, the enable methods change only the text and
 * visibility, and the disable methods make the button GONE.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

/**
 * 列表按钮组
 */

public class OrderListButton extends LinearLayout {
    private TextView tv_left;
    private TextView tv_right_second;
    private DrawableCenterTextView tv_blue_btn_right;

    /**
     * Inflates nothing, so every field stays null and the guarded methods do nothing.
     */
    public OrderListButton(Context context) {
        super(context);
    }

    public OrderListButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_order_list_button, this);
        tv_left = findViewById(R.id.tv_left);
        tv_right_second = findViewById(R.id.tv_right_second);
        tv_blue_btn_right = findViewById(R.id.tv_blue_btn_right);
    }

    public void setLeftButton(String leftStr, OnClickListener clickListener) {
        if (tv_left != null) {
            tv_left.setText(leftStr);
            tv_left.setOnClickListener(clickListener);
            tv_left.setVisibility(VISIBLE);
        }
    }

    public int getLeftButtonId() {
        // Returns the view id, so a shared listener can compare it with the clicked view's id.
        return tv_left.getId();
    }

    /**
     * The listener attached by an earlier setLeftButton call stays in place.
     */
    public void enableLeftButton(String leftStr) {
        if (tv_left != null) {
            tv_left.setText(leftStr);
            tv_left.setVisibility(VISIBLE);
        }
    }

    public void disableLeftButton() {
        if (tv_left != null) {
            // GONE frees the button's space in the row, unlike INVISIBLE.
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

    /**
     * Shows the button again with new text and keeps its existing listener.
     */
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
            // This is the only place this class styles the right button; until it is called, the
            // layout's background is used.
            tv_blue_btn_right.setBackgroundResource(res);
        }
    }

}
