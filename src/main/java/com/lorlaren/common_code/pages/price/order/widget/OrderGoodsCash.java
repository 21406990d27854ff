/*
 * Shows one labelled cash line, a description on the left and an amount on the right, inflated
 * from its own layout. Both TextViews are cached at construction, so setContentInfo updates them
 * without looking them up again.
 */
package com.lorlaren.common_code.pages.price.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class OrderGoodsCash extends LinearLayout {

    private TextView leftDesTitle;
    private TextView cashAmount;

    /**
     * This constructor inflates the layout through the two-argument constructor, so both
     * TextViews are set.
     */
    public OrderGoodsCash(Context context) {
        this(context, null);
    }

    public OrderGoodsCash(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_order_goods_cash, this);
        leftDesTitle = findViewById(R.id.tv_left_des);
        cashAmount = findViewById(R.id.tv_goods_cash);
    }

    public void setContentInfo(String title, String content) {
        // A null argument leaves that TextView's current text as it is instead of clearing it.
        if (title != null) {
            leftDesTitle.setText(title);
        }
        if (content != null) {
            cashAmount.setText(content);
        }

    }
}
