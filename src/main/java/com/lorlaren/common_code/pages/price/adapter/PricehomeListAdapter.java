/*
 * Binds the home list of price sheets. Each row shows the title, customer and building, total
 * amount, price type, and who added it and when. A two-level status comes from is_publish and
 * bill_state. The flag icons are shown or hidden from numeric or string flags on the item.
 */
package com.lorlaren.common_code.pages.price.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.bean.PriceListBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.Util;

public class PricehomeListAdapter extends BaseQuickAdapter<PriceListBean, BaseViewHolder> {
    public PricehomeListAdapter() {
        super(R.layout.item_price_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceListBean item) {
        // strike is a string scaled by 100: "123456" becomes 1234.56 before
        // Util.getMoneyFormatString formats it. Dividing by 100 always ends, so BigDecimal.divide
        // without a scale cannot throw here.
        String bill_total = Util.getMoneyFormatString(BigDecimalUtils.getDecimalByStr(item.getStrike()).divide(BigDecimalUtils.getDecimalByStr("100")));

        helper.setText(R.id.tv_bill_name, item.getTitle())
                .setText(R.id.tv_csr_name, item.getCsr_name() + " " + item.getBuild_name() + item.getBuild_num())
                .setText(R.id.tv_bill_total, bill_total)
                .setText(R.id.tv_bill_type, Constants.getPriceTypeName(item.getPrice_type()));

        helper.setText(R.id.tv_update_user_date, item.getAdd_name() + " | " + DateTimeUtils.getDotMonthAndDay(item.getAdd_date()));
        TextView tv_bill_status = helper.getView(R.id.tv_bill_status);
        TextView tv_approval_status = helper.getView(R.id.tv_approval_status);
        // A published sheet shows the "已完成" badge, and the approval label is made visible to carry
        // bill_state. An unpublished sheet hides the approval label entirely.
        if (item.getIs_publish()) { //已发布
            tv_bill_status.setText("已完成");
            tv_bill_status.setTextColor(Color.parseColor("#3CBD27"));
            tv_bill_status.setBackgroundResource(R.drawable.shape_8_price_green);
            tv_approval_status.setVisibility(View.VISIBLE);
            // Only these states set the approval text: pass, reject, wait, and wait-submit, which
            // also takes ZERO. Any other bill_state leaves the label visible with whatever text it
            // had.
            if (item.getBill_state() == Constants.BILL_APPROVAL_STATE.REVIEW_PASS) {
                tv_approval_status.setText("审核通过");
                tv_approval_status.setTextColor(Color.parseColor("#3CBD27"));
            } else if (item.getBill_state() == Constants.BILL_APPROVAL_STATE.REVIEW_REJECT) {
                tv_approval_status.setText("未通过审批");
                tv_approval_status.setTextColor(Color.parseColor("#FE3939"));
            } else if (item.getBill_state() == Constants.BILL_APPROVAL_STATE.REVIEW_WAIT) {
                tv_approval_status.setText("审批中");
                // These colors read R.color.colorPrimary through mContext, while the others are
                // parsed from hex strings.
                tv_approval_status.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else if (item.getBill_state() == Constants.BILL_APPROVAL_STATE.WAIT_SUBMIT_APPROVAL || item.getBill_state() == Constants.BILL_APPROVAL_STATE.ZERO) {
                tv_approval_status.setText("待提交审批");
                tv_approval_status.setTextColor(Color.parseColor("#FE6012"));
            }
        } else { //进行中
            tv_approval_status.setVisibility(View.GONE);
            tv_bill_status.setText("进行中");
            tv_bill_status.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            tv_bill_status.setBackgroundResource(R.drawable.shape_8_price_blue);
        }
        // setGone(id, true) makes the view visible, so each icon shows only when its flag equals
        // exactly 1.
        helper.setGone(R.id.iv_price_not_show_price, item.getIs_not_show_price() == 1)
                .setGone(R.id.iv_price_not_need_required, item.getIs_not_need_required() == 1);
        // is_need_olca is compared as text, so only the string "1" shows tv_need_olca; null or "0"
        // hides it.
        helper.setGone(R.id.tv_need_olca, TextUtils.equals("1",item.getIs_need_olca())? true : false);
    }
}
