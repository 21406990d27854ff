/*
 * Binds Item beans into a grid of tag labels and collects the checked ones. convert mirrors each
 * item's check flag into the label's selected state, and getSelectList reads the flags back from
 * the data rather than from the views.
 */
package com.lorlaren.common_code.pages.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选中标签
 */

public class GoodsFollowGridAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    public GoodsFollowGridAdapter() {
        super(R.layout.item_selected_goods_follow);
    }


    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        helper.setText(R.id.tv_item_filter_name, item.getName());
        TextView tvTagName = helper.getView(R.id.tv_item_filter_name);
        tvTagName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tvTagName.setGravity(Gravity.CENTER);
        // Selected state follows isCheck on every bind, so a changed flag shows only after a
        // notify call.
        tvTagName.setSelected(item.isCheck());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Builds a new list of checked items in data order; it is empty when none are checked.
     */
    public List<Item> getSelectList() {
        List<Item> list = new ArrayList<>();
        for (Item item : getData()) {
            if (item.isCheck()) {
                list.add(item);
            }
        }
        return list;
    }
}
