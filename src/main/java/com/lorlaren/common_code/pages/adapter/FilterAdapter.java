/*
 * Shows filter options by name with a check icon that follows each Item's isCheck; selection lives
 * on the items, so callers toggle isCheck and notify the adapter to redraw.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

public class FilterAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    public FilterAdapter() {
        super(R.layout.item_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        final int position = helper.getAdapterPosition();
        helper
                .setText(R.id.tv_item_filter_name, item.getName())
                .setVisible(R.id.iv_item_filter_icon, item.isCheck());
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
