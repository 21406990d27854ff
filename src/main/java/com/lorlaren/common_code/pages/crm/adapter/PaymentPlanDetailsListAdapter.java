/*
 * Binds ClueListBean.ClueBean items to payment plan detail rows. Each row gets the same fixed
 * status text and green colour; no field of the item is read.
 */
package com.lorlaren.common_code.pages.crm.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueListBean;

/**
 * 支付记录列表适配器
 */

public class PaymentPlanDetailsListAdapter extends BaseQuickAdapter<ClueListBean.ClueBean, BaseViewHolder> {

    public PaymentPlanDetailsListAdapter() {
        super(R.layout.item_payment_plan_details_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClueListBean.ClueBean item) {
        // The colour and text are set on every bind, so recycled rows always show the same status.
        helper.setTextColor(R.id.tv_status, Color.parseColor("#3CBD27"));
        helper.setText(R.id.tv_status, "已审核");

    }
}
