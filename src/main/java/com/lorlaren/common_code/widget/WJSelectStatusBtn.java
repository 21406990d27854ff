/*
 * Two-option toggle built on a RadioGroup with two RadioButtons whose labels are supplied at run
 * time. setOnCheckStatusListener sets both labels and the listener in one call. After that, every
 * check change on the group calls onCheckLeftItem or onCheckRightItem. setCheckLeft and
 * setCheckRight change the buttons directly, so any check they cause goes through the same group
 * callback.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorlaren.common_code.R;

/**
 * 选择状态的按钮；（去使用的地方添加进代码写好的文本说明）
 * 例如：未回复/已回复
 *      未付款/已付款
 * <p>
 *     getNodeStatus()；拿是选择状态
 */

public class WJSelectStatusBtn extends LinearLayout {

    private OnCheckStatusListener mListener;
    private int node_status;
    private RadioButton rb_1, rb_2;

    public WJSelectStatusBtn(Context context) {
        this(context, null);
    }

    public WJSelectStatusBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_wj_select_statue, this, true);
        rb_1 = view.findViewById(R.id.rb_1);
        rb_2 = view.findViewById(R.id.rb_2);

        RadioGroup rg_contanier = view.findViewById(R.id.rg_contanier);
        // node_status becomes 1 when the left button is checked at inflation and 2 otherwise,
        // including when no button is checked and the id is -1.
        int typesssss = rg_contanier.getCheckedRadioButtonId();
        if (typesssss == R.id.rb_1) {
            node_status = 1;
        } else {
            node_status = 2;
        }

        rg_contanier.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the two buttons, such as -1 when the check is cleared, call
                // neither method. When no listener is set, neither method is called.
                if (checkedId == R.id.rb_1) {
                    if (mListener != null){
                        mListener.onCheckLeftItem();
                    }
                } else if (checkedId == R.id.rb_2) {
                    if (mListener != null){
                        mListener.onCheckRightItem();
                    }
                }
            }
        });
    }

    /**
     * 左边为1，右边为2；如果ets中传进来的文字是回复，未回复，左边是未回复为1，右边的回复为2
     * @return
     */
    public int getNodeStatus() {
        // Returns node_status as init derived it from the layout's initial check.
        return node_status;
    }

    /**
     * 设置选中的按钮左
     * @param isLeft
     */
    public void setCheckLeft(boolean isLeft) {
        rb_1.setChecked(isLeft);
    }

    /**
     * 设置选中的按钮右
     *
     * @param isRight
     */
    public void setCheckRight(boolean isRight) {
        rb_2.setChecked(isRight);
    }

    /**
     * 传入参数
     * @param ch1
     * @param ch2
     */
    public void setOnCheckStatusListener(String ch1, String ch2, OnCheckStatusListener listener) {
        rb_1.setText(ch1);
        rb_2.setText(ch2);
        mListener = listener;
    }

    public interface OnCheckStatusListener {
        void onCheckLeftItem();

        void onCheckRightItem();
    }

}
