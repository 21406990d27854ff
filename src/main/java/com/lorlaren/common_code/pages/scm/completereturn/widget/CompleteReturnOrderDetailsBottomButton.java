/*
 * Bottom bar of a completed order's detail screen, with a "more" text and a right-hand text
 * button. Both views are looked up once in the constructor and kept in public fields, which
 * callers can use directly or through getMoreBtn and getRightBtn. The other methods toggle
 * visibility and set text, listeners and an integer tag, and most of them skip their work when the
 * view is null.
 */
package com.lorlaren.common_code.pages.scm.completereturn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

/**
 * 完成的单据详情底部
 */
public class CompleteReturnOrderDetailsBottomButton extends LinearLayout {
    /**
     * These are public, so outside code can change these views without going through the methods
     * below.
     */
    public TextView tv_more;
    public TextView dtv_blue_btn_right;

    public CompleteReturnOrderDetailsBottomButton(Context context) {
        this(context, null);
    }

    public CompleteReturnOrderDetailsBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_complete_return_order_details_bottom_button, this);

        tv_more = (TextView) findViewById(R.id.tv_more);
        dtv_blue_btn_right = (TextView) findViewById(R.id.dtv_blue_btn_right);
    }

    /**
     * 开启更多按钮，并添加事件
     */
    public void enableMoreBtn(OnClickListener listener) {
        if (tv_more != null) {
            tv_more.setVisibility(View.VISIBLE);
            // Shows the button and replaces any previous listener in one step.
            tv_more.setOnClickListener(listener);
        }
    }

    /**
     * 关闭“更多”按钮
     */
    public void disableMoreBtn() {
        if (tv_more != null) {
            tv_more.setVisibility(View.GONE);
        }
    }

    /**
     * 获取更多按钮
     */
    public TextView getMoreBtn() {
        return tv_more;
    }

    /**
     * 设置右边按钮文本
     */
    public void setRightBtn(String string) {
        if(dtv_blue_btn_right != null){
            dtv_blue_btn_right.setText(string);
            // Setting the text also makes the button visible, even if disableRightBtn hid it
            // before.
            dtv_blue_btn_right.setVisibility(View.VISIBLE);
        }
    }

    public void setRightBtnTag(int index) {
        if(dtv_blue_btn_right != null){
            // The int is boxed to an Integer, so callers cast the result of getRightBtnTag back to
            // Integer.
            dtv_blue_btn_right.setTag(index);
        }
    }

    public Object getRightBtnTag() {
        // There is no null check here, unlike in the setters; both constructors inflate the
        // layout, so the view is always there.
        return dtv_blue_btn_right.getTag();
    }

    /**
     * 设置右边按钮文本，并添加事件
     */
    public void setRightBtn(String string, OnClickListener listener) {
        if(dtv_blue_btn_right != null){
            dtv_blue_btn_right.setText(string);
            dtv_blue_btn_right.setOnClickListener(listener);
            dtv_blue_btn_right.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置右边按钮事件
     */
    public void setRightBtnClick(OnClickListener listener) {
        if(dtv_blue_btn_right != null){
            // Changes only the listener; text and visibility stay as they are.
            dtv_blue_btn_right.setOnClickListener(listener);
        }
    }

    /**
     * 显示右边按钮
     */
    public void enableRightBtn() {
        if(dtv_blue_btn_right != null){
            dtv_blue_btn_right.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏右边按钮
     */
    public void disableRightBtn() {
        if(dtv_blue_btn_right != null){
            // GONE also frees the button's space in the bar.
            dtv_blue_btn_right.setVisibility(View.GONE);
        }
    }

    /**
     * 获取右边按钮
     */
    public TextView getRightBtn() {
        return dtv_blue_btn_right;
    }
}
