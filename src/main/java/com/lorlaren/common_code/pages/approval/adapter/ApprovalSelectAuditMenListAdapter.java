/*
 * Binds a selectable approver row with name, position, avatar and a selected or unselected icon.
 * Items whose sourceFlag is 0 stay in the data but have their container set gone.
 */
package com.lorlaren.common_code.pages.approval.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.bean.ApprovalItemMenBean;
import com.lorlaren.common_code.widget.WJNameAvaterView;

public class ApprovalSelectAuditMenListAdapter extends BaseQuickAdapter<ApprovalItemMenBean, BaseViewHolder> {

    public ApprovalSelectAuditMenListAdapter() {
        super(R.layout.item_approval_select_audit_men);
    }


    @Override
    protected void convert(BaseViewHolder helper, ApprovalItemMenBean item) {

        if(item.getSourceFlag() == 0){
            helper.setGone(R.id.rl_container,false);
        }else{
            // The container is made visible again because a recycled holder may come from a hidden
            // row.
            helper.setVisible(R.id.rl_container, true);
            helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getUser_name()) ? "" : item.getUser_name())
                    .setText(R.id.tv_position, TextUtils.isEmpty(item.getPosition()) ? "" : item.getPosition())
                    .setImageResource(R.id.iv_select, item.isSelected() ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
            WJNameAvaterView wjNameAvaterView = helper.getView(R.id.iv_head);
            wjNameAvaterView.setImageAvater(mContext, item.getAvatar_url(), item.getUser_name());
        }
    }
}
