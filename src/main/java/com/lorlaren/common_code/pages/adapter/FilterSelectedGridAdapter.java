/*
 * Grid of filter options for multi-select: each name view's selected state and the iv_select icon
 * follow Item.isCheck, and getSelectList gathers the checked items for the caller.
 */
package com.lorlaren.common_code.pages.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.List;

public class FilterSelectedGridAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    public FilterSelectedGridAdapter() {
        super(R.layout.item_selected_filter_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        helper.setText(R.id.tv_item_filter_name, item.getName());
        TextView nameTv = helper.getView(R.id.tv_item_filter_name);
        nameTv.setSelected(item.isCheck());
        // setGone hides the check icon completely for unchecked items.
        helper.setGone(R.id.iv_select, item.isCheck());
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Returns a new list of checked items in data order, holding the same objects as the adapter's
     * data; with none checked it is empty, not null.
     */
    public List<Item> getSelectList() {
        List<Item> selectList = new ArrayList<>();
        for (Item item : getData()) {
            if (item.isCheck()) selectList.add(item);
        }
        return selectList;
    }
}
