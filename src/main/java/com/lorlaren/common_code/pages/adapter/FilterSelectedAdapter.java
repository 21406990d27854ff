/*
 * Lists selectable filter options, showing each name with a check icon and marking the name view
 * selected while the item is checked. State comes only from Item.isCheck, so callers change it and
 * refresh.
 */
package com.lorlaren.common_code.pages.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

public class FilterSelectedAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    public FilterSelectedAdapter() {
        super(R.layout.item_selected_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        final int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_item_filter_name, item.getName())
                .setVisible(R.id.iv_item_filter_icon, item.isCheck());
        TextView nameTv = helper.getView(R.id.tv_item_filter_name);
        // setSelected follows isCheck on every bind, so state-dependent text styles track the
        // check and never stick on recycled rows.
        nameTv.setSelected(item.isCheck());
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
