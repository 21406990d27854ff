/*
 * Binds the second-level addition items of a tree and shows each item's name. setSelectPos stores
 * a position and rebinds every row.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AdditionTreeBean;

public class AdditionTreeSubAdapter extends BaseQuickAdapter<AdditionTreeBean.AdditionItemDosBean, BaseViewHolder> {
    int selectPos = -1;

    public AdditionTreeSubAdapter() {
        super(R.layout.item_add_space_addition_sub);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AdditionTreeBean.AdditionItemDosBean item) {
        helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item.getName());
    }

    public void setSelectPos(int pos) {
        selectPos = pos;
        notifyDataSetChanged();
    }
}
