/*
 * Binds each approval record's price field into the approval-status text of its row.
 */
package com.lorlaren.common_code.pages.price.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerDiscountDetailItemBean;

/**
 * 客户折扣详情-审批记录
 */
public class CustomerDiscountApprovalRecordAdapter extends BaseQuickAdapter<CustomerDiscountDetailItemBean, BaseViewHolder> {

    public CustomerDiscountApprovalRecordAdapter() {
        super(R.layout.item_customer_discount_approval_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerDiscountDetailItemBean item) {
        helper.setText(R.id.tv_approval_status, item.getPrice());
    }
}
