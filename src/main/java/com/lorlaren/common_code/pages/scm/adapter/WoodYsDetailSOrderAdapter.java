/*
 * Binds one row per sub order, copying its A code, S code, xsdl and xszl values into four custom
 * row views from item_wood_detail_ys_s_order.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.bean.WoodYsSOrderListBean;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodBackOrderVerTextView;

public class WoodYsDetailSOrderAdapter extends BaseQuickAdapter<WoodYsSOrderListBean, BaseViewHolder> {
    public WoodYsDetailSOrderAdapter() {
        super(R.layout.item_wood_detail_ys_s_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, WoodYsSOrderListBean item) {
        // The casts require these ids to be WoodBackOrderVerTextView in the layout. Only the
        // right-hand text is set, and each value goes straight from the bean with no null or empty
        // handling.
        WoodBackOrderVerTextView ctv_a_order_code = (WoodBackOrderVerTextView) helper.getView(R.id.ctv_a_order_code);
        WoodBackOrderVerTextView ctv_s_order_code = (WoodBackOrderVerTextView) helper.getView(R.id.ctv_s_order_code);
        WoodBackOrderVerTextView ctv_xsdl = (WoodBackOrderVerTextView) helper.getView(R.id.ctv_xsdl);
        WoodBackOrderVerTextView ctv_xszl = (WoodBackOrderVerTextView) helper.getView(R.id.ctv_xszl);
        ctv_a_order_code.setRightText(item.getA_code());
        ctv_s_order_code.setRightText(item.getS_code());
        ctv_xsdl.setRightText(item.getXsdl());
        ctv_xszl.setRightText(item.getXszl());

    }
}
