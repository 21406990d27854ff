/*
 * Binds selected role entries as gray rounded chips showing the role name. Taps on the name and on
 * the close icon are reported as separate child clicks, so the host can tell them apart by view
 * id.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SelectRoleBean;

public class AddNoticeTeamAdapter extends BaseQuickAdapter<SelectRoleBean, BaseViewHolder> {

    public AddNoticeTeamAdapter() {
        super(R.layout.item_workform_choose_person);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectRoleBean item) {
        helper.setText(R.id.tv_user_name, item.getName());
        helper.setBackgroundRes(R.id.rv_container, R.drawable.shape_12_corner_gray_bg);
        helper.addOnClickListener(R.id.tv_user_name);
        helper.addOnClickListener(R.id.iv_close);
    }
}
