/*
 * Binds selectable order rows: each WoodYsSOrderListBean fills four HorizonLineText rows from its
 * a_code, s_code, xsdl and xszl fields, plus a selection icon.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.bean.WoodYsSOrderListBean;
import com.lorlaren.common_code.widget.HorizonLineText;

public class AddWoodYsSOrderAdapter extends BaseQuickAdapter<WoodYsSOrderListBean, BaseViewHolder> {

    public AddWoodYsSOrderAdapter() {
        super(R.layout.item_add_wood_ys_s_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, WoodYsSOrderListBean item) {

        HorizonLineText h_a_order_no = helper.getView(R.id.h_a_order_no);
        HorizonLineText h_s_order_no = helper.getView(R.id.h_s_order_no);
        HorizonLineText h_xsdl = helper.getView(R.id.h_xsdl);
        HorizonLineText h_xszl = helper.getView(R.id.h_xszl);

        h_a_order_no.setContent(item.getA_code());
        h_s_order_no.setContent(item.getS_code());
        h_xsdl.setContent(item.getXsdl());
        h_xszl.setContent(item.getXszl());

        // The icon only reflects check_state; the adapter never changes that flag, so the caller
        // must flip it and refresh the row for the icon to change.
        if (item.isCheck_state()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_selected);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_unselected);
        }
    }
}
