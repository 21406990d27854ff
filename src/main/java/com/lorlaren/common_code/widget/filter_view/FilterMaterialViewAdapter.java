/*
 * Binds each Item to one row of item_filter_material_view, showing its show name and setting the
 * TextView's selected state from the item's check flag.
 */
package com.lorlaren.common_code.widget.filter_view;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

/**
 * 类描述：原材料分类适配器
 */
public class FilterMaterialViewAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    private boolean firstList;

    public FilterMaterialViewAdapter() {
        super(R.layout.item_filter_material_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        TextView tvMaterialName = helper.getView(R.id.tv_material_name);
        tvMaterialName.setText(item.getShowName());
        // Rows change only when the adapter is notified, so callers call notifyDataSetChanged
        // after changing check flags.
        tvMaterialName.setSelected(item.isCheck());
    }

    public void setFirstList(boolean firstList) {
        this.firstList = firstList;
        notifyDataSetChanged();
    }

}
