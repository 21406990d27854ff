/*
 * Binds one selectable subtitle row. It shows the name in the primary colour when checked and grey
 * otherwise, with a selection flag visible only when checked.
 */
package com.lorlaren.common_code.pages.cash.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

public class SelectCashModelSubTitleAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    public SelectCashModelSubTitleAdapter() {
        super(R.layout.item_select_cash_model_subtitle);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        // setVisible(false) makes the flag INVISIBLE rather than GONE, so the row keeps its layout
        // width whether or not it is checked.
        helper.setText(R.id.tv_sub_title, item.getName())
                .setTextColor(R.id.tv_sub_title, item.isCheck() ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.color_969696))
                .setVisible(R.id.iv_select_flag, item.isCheck());
    }
}
