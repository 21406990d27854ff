/*
 * Binds each row of the complete-return order list. It pads the four title labels once per view,
 * so recycled holders do not grow. It then makes every detail row visible and fills each one with
 * fixed texts, including the order number and a status label with its own text color and
 * left-rounded badge. The same texts are shown whatever Item is bound.
 */
package com.lorlaren.common_code.pages.scm.completereturn.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

/**
 * 完工退货列表 适配器
 */
public class CompleteReturnOrderListAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    public CompleteReturnOrderListAdapter() {
        super(R.layout.item_complete_return_order_list);
    }

    /**
     * None of the bound Item's fields are read; every row receives identical content.
     */
    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        TextView tvCustomerName = helper.getView(R.id.tv_customer_title);
        // append adds to the existing text on every bind, so the padding is only added when a
        // recycled holder does not already carry it.
        if (!tvCustomerName.getText().toString().endsWith("        ")) tvCustomerName.append("        ");

        TextView tvAddressName = helper.getView(R.id.tv_address_title);
        if (!tvAddressName.getText().toString().endsWith("        ")) tvAddressName.append("        ");

        TextView tvReportName = helper.getView(R.id.tv_category_title);
        if (!tvReportName.getText().toString().endsWith("        ")) tvReportName.append("        ");

        // The applicant title is padded with four spaces instead of eight, and the endsWith check
        // uses the same four-space suffix.
        TextView tvApplyerName = helper.getView(R.id.tv_applyer_title);
        if (!tvApplyerName.getText().toString().endsWith("    ")) tvApplyerName.append("    ");

        //客户
        helper.setGone(R.id.ll_customer, true)
                .setText(R.id.tv_customer_name, "5.22-1.0");

        //地址
        helper.setGone(R.id.ll_address, true)
                .setText(R.id.tv_address_name, "示例省示例市示例路1号");

        //完工单
        helper.setGone(R.id.ll_category, true)
                .setText(R.id.tv_category_name, "完工退");

        //申请人
        helper.setGone(R.id.ll_applier_name, true)
                .setText(R.id.tv_applier_name, "张三");
                
        //申请时间
        helper.setGone(R.id.ll_apply_time, true)
                .setText(R.id.tv_apply_time, "2021-07-02 16:22");
        
        //订单编号
        helper.setText(R.id.tv_order_no, "TH2021091000000000");

        //订单状态
        helper.setText(R.id.tv_status, "待审核")
                .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_fca625))
                .setBackgroundRes(R.id.tv_status, R.drawable.shape_50_left_corner_fca625);
    }
}
