/*
 * Titled container that turns a list of orders into one CsrSkuOrderNoItemView row per order.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CsrListOrderInfoBean;

import java.util.List;

public class CsrSkuOrderNoView extends LinearLayout {
    private TextView tv_title;
    private LinearLayout container;

    public CsrSkuOrderNoView(Context context) {
        super(context);
        init(context, null);
    }

    public CsrSkuOrderNoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CsrSkuOrderNoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.view_csr_sku_order_no, this);
        tv_title = findViewById(R.id.tv_title);
        container = findViewById(R.id.container);
    }

    public void setTvTitleText(String text) {
        tv_title.setText(text);
    }

    /**
     * Rebuilds every row on each call. An empty list leaves the container empty, and each new row
     * starts its own unit-config lookup.
     */
    public void setData(List<CsrListOrderInfoBean> list) {
        container.removeAllViews();
        for (CsrListOrderInfoBean bean : list) {
            // Each row is built and filled before it is added, so the order of the rows matches
            // the order of the list.
            CsrSkuOrderNoItemView view = new CsrSkuOrderNoItemView(getContext());
            view.setData(bean);
            container.addView(view);
        }
    }

}
