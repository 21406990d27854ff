/*
 * Binds each RelatedSupplierBean into a layout_child_view row, showing the stock user's name and
 * to_bus_name in a staff info widget, and a selected or unselected tick.
 */
package com.lorlaren.common_code.pages.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.RelatedSupplierBean;
import com.lorlaren.common_code.widget.WJSelectStaffUserInfo;

public class RelatedSuppliersAdapter extends BaseQuickAdapter<RelatedSupplierBean, BaseViewHolder> {


    public RelatedSuppliersAdapter() {
        super(R.layout.layout_child_view);

    }

    @Override
    protected void convert(BaseViewHolder helper, RelatedSupplierBean item) {
        WJSelectStaffUserInfo staffUserInfo = helper.getView(R.id.wj_select_staff_user_info);
        // The stock user name is passed in two slots, with empty strings in the first and last.
        staffUserInfo.setUserinfo("", item.getStock_user_name(), item.getTo_bus_name(), item.getStock_user_name(), "");
        ImageView ivSelected = helper.getView(R.id.iv_selected);
        // The tick is read from the bean's isSelect on every bind, so changing a selection means
        // updating the bean and rebinding the row.
        ivSelected.setImageResource(item.isSelect() ? R.mipmap.ic_selected : R.mipmap.ic_unselected);

    }

}
