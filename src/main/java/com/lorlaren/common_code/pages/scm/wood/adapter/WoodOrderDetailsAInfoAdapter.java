/*
 * Fills item_wood_order_a_info rows from the OmsXmlVosBean entries of a wood order, showing
 * product name, id, Uq1 value and price. Each text field falls back to an empty string when null
 * or empty, and the price falls back to "¥0.00".
 */
package com.lorlaren.common_code.pages.scm.wood.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodOrderDetailsBean;

public class WoodOrderDetailsAInfoAdapter extends BaseQuickAdapter<WoodOrderDetailsBean.WoodAOrderInfo.OmsXmlVosBean, BaseViewHolder> {

    public WoodOrderDetailsAInfoAdapter() {
        super(R.layout.item_wood_order_a_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, WoodOrderDetailsBean.WoodAOrderInfo.OmsXmlVosBean item) {
        // CashUtils.getDotMoney formats the price before the "¥" prefix is added, and it is only
        // called for a non-empty string, so empty prices never reach it.
        helper.setText(R.id.tv_product_name, TextUtils.isEmpty(item.getPro_name()) ? "" : item.getPro_name())
                .setText(R.id.tv_product_code, TextUtils.isEmpty(item.getPro_id()) ? "" : item.getPro_id())
                .setText(R.id.tv_product_model, !TextUtils.isEmpty(item.getUq1()) ? item.getUq1() : "")
                .setText(R.id.tv_product_price, TextUtils.isEmpty(item.getPr97()) ? "¥0.00" : "¥" + CashUtils.getDotMoney(item.getPr97()));
    }
}
