/*
 * Binds one coupon row in a discount-selection dialog. It shows the available amount and a
 * description of the discount: a ratio with 折 when apply_type is "1", otherwise a fixed-amount
 * reduction. It also shows a selected or unselected icon from the item's isChecked flag.
 */
package com.lorlaren.common_code.pages.cash.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerTicketListBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class DialogCashSelectDiscountAdapter extends BaseQuickAdapter<CustomerTicketListBean, BaseViewHolder> {
    public DialogCashSelectDiscountAdapter() {
        super(R.layout.item_dialog_cash_select_discount);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerTicketListBean item) {


        // The total amount written here is replaced by the avail_amount text on the next step, so
        // the row ends up showing the available amount.
        TextView tv_amount = helper.getView(R.id.tv_amount);
        tv_amount.setText("￥" + MoneyUtils.getMoney(item.getTotal_amount()));

        helper.setText(R.id.tv_amount, "￥" + MoneyUtils.getMoney(item.getAvail_amount()));
        if ("1".equals(item.getApply_type())) {
            // The ratio is turned into display text by BigDecimalUtils.getCouponApplyRatio before
            // the 折 suffix is added.
            String couponApplyRatio = BigDecimalUtils.getCouponApplyRatio(item.getApply_ratio());
            helper.setText(R.id.tv_discount_info, "优惠方式：" + couponApplyRatio + "折");
        } else {
            helper.setText(R.id.tv_discount_info, "优惠方式：减免固定金额");
        }
        // The icon is set in both states, so recycled rows never keep a stale tick.
        helper.setImageResource(R.id.iv_select, item.isChecked() ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
    }
}
