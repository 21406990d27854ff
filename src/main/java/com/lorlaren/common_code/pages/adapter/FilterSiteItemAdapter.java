/*
 * Binds plain strings as rows, each string becoming the text of tv_filter_item_name in the
 * item_filter_site layout.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;

public class FilterSiteItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FilterSiteItemAdapter() {
        super(R.layout.item_filter_site);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_filter_item_name, s);
    }
}
