/*
 * Binds filter items to popup menu rows, turning an item's name to the primary color when it is
 * checked.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FilterItem;

public class PopMenuAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {

    public PopMenuAdapter() {
        super(R.layout.item_apply_source);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterItem item) {

        // Color is set in both branches so that a recycled row cannot keep the checked color from
        // an earlier item.
        if (item.isCheck()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
        }

        helper.setText(R.id.tv_name, item.getName());
    }

}
