/*
 * Binds Item rows for BottomSelectListDialog, showing each name and hiding the divider under the
 * last data row. Checked items get the primary text colour and a visible tick icon, and unchecked
 * items get the middle text colour with no tick.
 */
package com.lorlaren.common_code.widget.dialog.bottomlist;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

public class BtottomDialogSelectListAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {
    public BtottomDialogSelectListAdapter() {
        super(R.layout.item_bottom_select_list_project);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        // The adapter position minus headers gives the data index; with 4 items, only index 3
        // loses its divider.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == getData().size() - 1) {
            helper.getView(R.id.view_bottom_divider).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_bottom_divider).setVisibility(View.VISIBLE);
        }
        // setGone shows the tick when its flag is true and removes it from layout when false. The
        // colours are looked up on every bind, so a rebind after a tap repaints them.
        helper.setText(R.id.tv_project_name, item.getName()).setTextColor(R.id.tv_project_name,
                item.isCheck() ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources()
                .getColor(R.color.wj_color_text_middle)).setGone(R.id.iv_select, item.isCheck());

    }
}
