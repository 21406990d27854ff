/*
 * Shows each breadcrumb entry of the company picker as an item_comp_top row containing only the
 * entry's name.
 */
package com.lorlaren.common_code.pages.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CompanySubTreeBean;

public class CompTopAdapter extends BaseQuickAdapter<CompanySubTreeBean, BaseViewHolder> {
    public CompTopAdapter() {
        super(R.layout.item_comp_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanySubTreeBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
