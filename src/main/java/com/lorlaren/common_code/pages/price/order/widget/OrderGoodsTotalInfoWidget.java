/*
 * Shows a summary panel of order totals: ticket value, order amount, supplier purchase total and
 * profit rate, with row visibility set by a permission list. Callers set it up with the chained
 * setters setData, showTicketInfo and setPermData, then call flushData, the only method that fills
 * the views. Values changed through the setters appear only after flushData runs again. The close
 * button calls dismiss, which only notifies the registered ActionListener, so hiding the panel is
 * left to that listener.
 */
package com.lorlaren.common_code.pages.price.order.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderCartTotalAmountBean;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.util.List;

public class OrderGoodsTotalInfoWidget extends LinearLayout {
    /**
     * Must hold a non-null bean before flushData is called, because flushData reads it without a
     * null check.
     */
    private OrderCartTotalAmountBean amountDataInfo;//数据源

    private boolean showTicketInfo = false;
    /**
     * When null, flushData hides the amount, purchase and profit rows; when non-null, even empty,
     * each row goes through its own hasPerm check.
     */
    private List<PageButtonBean.ButtonListBean> mPermButtonList;


    public OrderGoodsTotalInfoWidget(Context context) {
        super(context);
        initView(context, null);
    }

    public OrderGoodsTotalInfoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public OrderGoodsTotalInfoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.dialog_order_goods_total_info, this);
    }

    public OrderGoodsTotalInfoWidget setData(OrderCartTotalAmountBean amountData) {
        this.amountDataInfo = amountData;
        return this;
    }

    public OrderGoodsTotalInfoWidget showTicketInfo(boolean showTicketInfo) {
        this.showTicketInfo = showTicketInfo;
        return this;
    }

    public OrderGoodsTotalInfoWidget setPermData(List<PageButtonBean.ButtonListBean> cashPermButtonList) {
        this.mPermButtonList = cashPermButtonList;
        return this;
    }

    public void flushData() {
        // The close listener is attached again on every flushData call and replaces the previous
        // one.
        findViewById(R.id.fl_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderGoodsTotalInfoWidget.this.dismiss();
            }
        });

        //券务信息
        LinearLayout llTicketInfo = findViewById(R.id.ll_ticket_value);
        llTicketInfo.setVisibility(showTicketInfo ? VISIBLE : GONE);
        TextView tvTicketValue = findViewById(R.id.tv_ticket_value);
        // An empty or null amount shows the literal "0.00"; a non-empty one goes through
        // MoneyUtils.getMoneyFormatStringNotZero. The order total and the purchase total below
        // follow the same rule.
        if (!TextUtils.isEmpty(amountDataInfo.getTotalTicketAmount())) {
            tvTicketValue.setText(MoneyUtils.getMoneyFormatStringNotZero(amountDataInfo.getTotalTicketAmount()));
        } else {
            tvTicketValue.setText("0.00");
        }

        LinearLayout orderAmountView = findViewById(R.id.ll_total_info);
        TextView tvOrderTotal = findViewById(R.id.tv_goods_total);

        //订单金额
        if (!TextUtils.isEmpty(amountDataInfo.getTotal_retail_price())) {
            tvOrderTotal.setText(MoneyUtils.getMoneyFormatStringNotZero(amountDataInfo.getTotal_retail_price()));
        } else {
            tvOrderTotal.setText("0.00");
        }

        LinearLayout discountInfoView = findViewById(R.id.ll_discount_info);

        LinearLayout calculateInfoView = findViewById(R.id.ll_calculate_info);
        TextView tvCalculateTotal = findViewById(R.id.tv_calculate_total);
        tvCalculateTotal.setText(!TextUtils.isEmpty(amountDataInfo.getTotal_supplier_purchase_price())
                ? MoneyUtils.getMoneyFormatStringNotZero(amountDataInfo.getTotal_supplier_purchase_price()) : "0.00");

        LinearLayout profitInfoView = findViewById(R.id.ll_profit_info);
        TextView tvProfitInfoTotal = findViewById(R.id.tv_profit_total);

        // The profit rate comes from DataUtils.getProfitRate using the retail total and the profit
        // amount, without the empty-value fallback the other rows have.
        tvProfitInfoTotal.setText(DataUtils.getProfitRate(amountDataInfo.getTotal_retail_price(), amountDataInfo.getProfit_amount()));

        //权限控制，无权限列表时全部隐藏
        if (mPermButtonList != null) {
            if (hasPerm("app_btn_view_order_amount") || amountDataInfo.getTotal_retail_price() == null) {
                orderAmountView.setVisibility(VISIBLE);
            } else {
                orderAmountView.setVisibility(GONE);
            }

            // One identifier controls both the purchase total row and the profit row, so they are
            // always shown or hidden together.
            if (hasPerm("app_btn_view_order_profit_settlement")) {
                calculateInfoView.setVisibility(VISIBLE);
                profitInfoView.setVisibility(VISIBLE);
            } else {
                calculateInfoView.setVisibility(GONE);
                profitInfoView.setVisibility(GONE);
            }
        } else {
            orderAmountView.setVisibility(GONE);
            calculateInfoView.setVisibility(GONE);
            profitInfoView.setVisibility(GONE);
        }
    }

    /**
     * 获取折扣金额
     */
    private String getDiscountAmount() {
        String discountTotal = "";
        if (!TextUtils.isEmpty(amountDataInfo.getDiscount())) {
            if (Double.valueOf(amountDataInfo.getDiscount()) == 0) {
                discountTotal = "¥0.00";
            } else {
                discountTotal = "-¥" + MoneyUtils.getMoneyFormatStringNotZero(amountDataInfo.getDiscount());
            }

        } else {
            discountTotal = "¥0.00";
        }
        return discountTotal;
    }

    /**
     * 判断是否有操作权限
     */
    private boolean hasPerm(String operation) {
        // Scans the list and compares each identifier with the requested string using equals. It
        // is only reached after flushData has checked that mPermButtonList is non-null.
        for (int i = 0; i < mPermButtonList.size(); i++) {
            if (operation.equals(mPermButtonList.get(i).getIdentifier())) {
                return true;
            }
        }
        return false;
    }

    public interface ActionListener {
        void onDismiss();
    }

    private ActionListener listener;

    /**
     * Only forwards to the listener; with no listener set, the close button has no effect in this
     * class.
     */
    public void dismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void setOnActionListener(ActionListener lis) {
        listener = lis;
    }
}
