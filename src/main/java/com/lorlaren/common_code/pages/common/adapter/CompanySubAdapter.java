/*
 * Shows each node of the company picker's child list with its name and a marker icon.
 */
package com.lorlaren.common_code.pages.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CompanySubTreeBean;

public class CompanySubAdapter extends BaseQuickAdapter<CompanySubTreeBean, BaseViewHolder> {
    public CompanySubAdapter() {
        super(R.layout.item_settlement_company);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanySubTreeBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // BaseViewHolder.setGone shows the view when passed true, so the icon appears only on
        // nodes with children, which are the ones a tap opens instead of selecting.
        if (item.getChilds() != null && item.getChilds().size() > 0) {
            helper.setGone(R.id.iv_icon, true);
        } else {
            helper.setGone(R.id.iv_icon, false);
        }
    }
}
