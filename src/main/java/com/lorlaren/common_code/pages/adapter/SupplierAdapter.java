/*
 * Fills each supplier row with its name and a contact line, and forwards taps on the call icon to
 * the adapter's child-click listener.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SupplierBean;

public class SupplierAdapter extends BaseQuickAdapter<SupplierBean, BaseViewHolder> {

    public SupplierAdapter() {
        super(R.layout.item_supplier_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierBean item) {
        helper.setText(R.id.tv_supplier_name, item.getName());
        // The placeholder appears only when both the contact name and the phone are empty.
        // Otherwise the two are joined by a space, so an empty one leaves a leading or trailing
        // blank.
        if (TextUtils.isEmpty(item.getLinkman()) && TextUtils.isEmpty(item.getPhone())) {
            helper.setText(R.id.tv_linkman, "未设置联系人和电话");
        } else {
            helper.setText(R.id.tv_linkman, item.getLinkman() + " " + item.getPhone());
        }

        helper.addOnClickListener(R.id.iv_call_phone);
    }
}
