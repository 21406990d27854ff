/*
 * Binds project rows: each row shows the item's name, coloured and marked with a tick icon when
 * the item is checked, with a divider under every row but the last.
 */
package com.lorlaren.common_code.pages.cash.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

public class BtottomSelectCashProjectAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {
    public BtottomSelectCashProjectAdapter() {
        super(R.layout.item_bottom_select_cash_project);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {

        // Layout position minus header count gives the data index. For example, with one header
        // and three items the last item sits at layout position 3, and 3 - 1 == 2 == size - 1, so
        // its divider is hidden.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == getData().size() - 1) {
            helper.getView(R.id.view_bottom_divider).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_bottom_divider).setVisibility(View.VISIBLE);
        }

        // setGone shows iv_select only when the item is checked.
        helper.setText(R.id.tv_project_name, item.getName())
                .setTextColor(R.id.tv_project_name, item.isCheck() ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.wj_color_text_middle))
                .setGone(R.id.iv_select, item.isCheck());
    }
}
