/*
 * Puts a left title and a right amount in one row, with text and colors taken from XML attributes
 * or from setters. Each constructor inflates the same layout and runs init, which reads the
 * styleable attributes once. After that, the public setters look up the two TextViews by id on
 * every call and write to them directly, so they work at any time after construction.
 */
package com.lorlaren.common_code.pages.price.order.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

/**
 * 自定义组合控件，显示左侧标题与右侧金额
 */

public class OrderCashInfoWidget extends LinearLayout {

    public OrderCashInfoWidget(Context context) {
        super(context);
        // With null attributes, obtainStyledAttributes returns no values, so the widget starts
        // with the two default colors and the layout's own text.
        init(context, null);
    }

    public OrderCashInfoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OrderCashInfoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 初始化自定义属性
     */
    private void init(Context context, AttributeSet attrs) {
        // 从xml中加载组合布局
        LayoutInflater.from(context).inflate(R.layout.layout_order_details_cash_info, this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OrderCashInfoWidget, 0, 0);
        String titleStr = a.getString(R.styleable.OrderCashInfoWidget_ociwTitleText);
        // When the XML omits a color, the title uses the light text color resource and the amount
        // uses the deep one.
        int titleColor = a.getColor(R.styleable.OrderCashInfoWidget_ociwTitleTextColor, context.getResources().getColor(R.color.wj_color_text_light));
        String amountStr = a.getString(R.styleable.OrderCashInfoWidget_ociwAmountText);
        int amountColor = a.getColor(R.styleable.OrderCashInfoWidget_ociwAmountTextColor, context.getResources().getColor(R.color.wj_color_text_deep));
        // Every value is read before recycle, because the TypedArray must not be used after it is
        // returned.
        a.recycle();
        this.setContentColor(titleColor, amountColor);
        // Colors are always applied, but empty or missing text attributes are skipped, so the
        // inflated layout keeps its own text in that case.
        if (!TextUtils.isEmpty(titleStr)) {
            this.setTitleStr(titleStr);
        }
        if (!TextUtils.isEmpty(amountStr)) {
            this.setAmountStr(amountStr);
        }
    }

    /**
     * 设置左侧标题文字
     */
    public void setTitleStr(String str) {
        TextView titleView = this.findViewById(R.id.tv_title);
        titleView.setText(str);
    }

    /**
     * 设置右侧金额文字
     */
    public void setAmountStr(String str) {
        TextView amountView = this.findViewById(R.id.tv_amount);
        amountView.setText(str);
    }

    /**
     * 设置文字内容
     */
    public void setContentStr(String leftStr, String rightStr) {
        this.setTitleStr(leftStr);
        this.setAmountStr(rightStr);
    }

    /**
     * 参数为颜色值，而非资源id
     */
    public void setTitleColor(int color) {
        TextView titleView = this.findViewById(R.id.tv_title);
        titleView.setTextColor(color);
    }

    /**
     * Like setTitleColor, takes a resolved color value rather than a resource id.
     */
    public void setAmountColor(int color) {
        TextView amountView = this.findViewById(R.id.tv_amount);
        amountView.setTextColor(color);
    }

    public void setContentColor(int titleColor, int amountColor) {
        this.setTitleColor(titleColor);
        this.setAmountColor(amountColor);
    }
}
