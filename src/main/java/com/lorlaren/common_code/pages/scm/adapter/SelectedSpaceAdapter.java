/*
 * Shows each selected space's name and registers the edit and delete icons, so the owning screen
 * gets their taps through the adapter's child-click listener.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.bean.CsrSpaceBean;

public class SelectedSpaceAdapter extends BaseQuickAdapter<CsrSpaceBean, BaseViewHolder> {


    public SelectedSpaceAdapter() {
        super(R.layout.item_selected_space_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, CsrSpaceBean item) {
        helper.setText(R.id.tv_space_name,item.getSpace_name());
        helper.addOnClickListener(R.id.iv_edit_space);
        helper.addOnClickListener(R.id.iv_delete_space);

    }
}
