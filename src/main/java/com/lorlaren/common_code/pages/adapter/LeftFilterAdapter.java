/*
 * Renders the entries of a left-hand filter list. An item's check flag drives the row's selected
 * state, a primary-coloured bold name, and for unchecked rows the light text colour with normal
 * weight.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

public class LeftFilterAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {


    public LeftFilterAdapter() {
        super(R.layout.item_left_filter);
    }


    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        helper.setText(R.id.tv_space_name, item.getShowName());
        helper.getView(R.id.ll_content).setSelected(item.isCheck());
        // The arrow is made invisible rather than gone, so it still takes its space in the layout.
        helper.setVisible(R.id.iv_triangle_right, false);
        helper.setTextColor(R.id.tv_space_name, item.isCheck() ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.wj_color_text_light));
        TextView tv = helper.getView(R.id.tv_space_name);
        if (item.isCheck()) {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }
}
