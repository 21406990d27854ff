/*
 * Binds Item rows in a name-only list layout, hiding the divider under the last data row and
 * showing it everywhere else.
 */
package com.lorlaren.common_code.widget.dialog.bottomlist;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

public class BtottomCenterDialogSelectListAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    public BtottomCenterDialogSelectListAdapter() {
        super(R.layout.item_bottom_center_select_list_project);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        // Subtracting the header count turns the layout position into a data index; with 3 items,
        // only index 2 hides its divider.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == getData().size() - 1) {
            helper.getView(R.id.view_bottom_divider).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_bottom_divider).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_project_name, item.getName());
    }
}
