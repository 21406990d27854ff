/*
 * Shows the amount-detail panel as an embeddable view instead of a dialog, inflating the same
 * layout the cash-info dialog fragment uses into itself. Callers pass the item list with setData,
 * which returns the widget so flushData can be chained. flushData then wires the close and title
 * clicks and fills the list; calling it before setData leaves the list empty. Closing does not
 * remove the view: dismiss only reports to the registered ActionListener, so hiding it is left to
 * the listener.
 */
package com.lorlaren.common_code.pages.price.order.widget.cashinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.order.OrderCashInfoExplainActivity;
import com.lorlaren.common_code.pages.price.order.bean.OrderCashStatisticsBean;

import java.util.List;

public class OrderGoodsCashInfoWidget extends LinearLayout {

    private List<OrderCashStatisticsBean.ItemsBean> mItemBeanList;

    public OrderGoodsCashInfoWidget(Context context) {
        super(context);
        initView(context, null);
    }

    public OrderGoodsCashInfoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public OrderGoodsCashInfoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.dialog_order_goods_cash_info, this);
    }

    public OrderGoodsCashInfoWidget setData(List<OrderCashStatisticsBean.ItemsBean> itemBeanList) {
        mItemBeanList = itemBeanList;
        return this;
    }

    /**
     * Each call creates a new adapter and reattaches the click listeners, so calling it again
     * after setData replaces the shown list.
     */
    public void flushData() {
        findViewById(R.id.fl_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_cash_title).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title opens OrderCashInfoExplainActivity.
                OrderCashInfoExplainActivity.startActivity(getContext());
            }
        });

        RecyclerView rv_cash = (RecyclerView) findViewById(R.id.rv_cash);
        rv_cash.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_cash.setLayoutManager(new LinearLayoutManager(getContext()));
        OrderGoodsCashInfoAdapter goodsCashInfoAdapter = new OrderGoodsCashInfoAdapter();
        rv_cash.setAdapter(goodsCashInfoAdapter);
        if (mItemBeanList != null) {
            goodsCashInfoAdapter.setNewData(mItemBeanList);
        }
    }

    /**
     * Set through setOnActionListener; null until then.
     */
    private ActionListener listener;


    /**
     * With no listener registered, a close tap does nothing.
     */
    public void dismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void setOnActionListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {

        void onDismiss();
    }
}
