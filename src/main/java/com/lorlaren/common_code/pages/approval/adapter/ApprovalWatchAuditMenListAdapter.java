/*
 * Binds approver chips with a divider icon chosen by the approval way type and an optional
 * add-member button as the final item. Setting the way type redraws every row, and delete clicks
 * go to the adapter's child-click listener.
 */
package com.lorlaren.common_code.pages.approval.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.bean.ApprovalItemMenBean;
import com.lorlaren.common_code.widget.WJNameAvaterView;

import java.util.List;

public class ApprovalWatchAuditMenListAdapter extends BaseQuickAdapter<ApprovalItemMenBean, BaseViewHolder> {

    /**
     * Read in convert only as "1", "2" or "3"; any other value leaves the divider icon unchanged.
     */
    private String approvalWayType;//审批方式 1 逐一审批 2 会签 3 或签

    public ApprovalWatchAuditMenListAdapter() {
        super(R.layout.item_approval_watch_audit_men);
    }


    public void setApprovalWayType(String approvalWayType) {
        this.approvalWayType = approvalWayType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalItemMenBean item) {

        if("1".equals(approvalWayType)){
            helper.setImageResource(R.id.iv_divider_flag, R.mipmap.ic_approval_arrow_right);

        }else if("2".equals(approvalWayType)){
            helper.setImageResource(R.id.iv_divider_flag, R.mipmap.ic_approval_add);

        }else if("3".equals(approvalWayType)){
            helper.setImageResource(R.id.iv_divider_flag, R.mipmap.ic_approval_huoqian);

        }

        int position = helper.getAdapterPosition()- getHeaderLayoutCount();
        List<ApprovalItemMenBean> data = getData();
        helper.addOnClickListener(R.id.iv_delete).setGone(R.id.iv_divider_flag, position != data.size());
        WJNameAvaterView wjNameAvaterView = helper.getView(R.id.riv_head);

        // Only the last item, and only if its addMemberBtnFlag is 1, becomes the add button: with
        // four items, position 3 shows it. Its name is made invisible, keeping its space, and it
        // has no delete button.
        if (position == data.size() - 1 && item.getAddMemberBtnFlag() == 1) {
            wjNameAvaterView.setIvImage(R.mipmap.ic_approval_add_member);
            helper.setVisible(R.id.tv_name, false).setGone(R.id.iv_delete, false);
        } else {
            wjNameAvaterView.setImageAvater(mContext, item.getAvatar_url(), item.getUser_name());
            // Other rows show the delete button only when sourceFlag is not 0.
            helper.setVisible(R.id.tv_name, true).setGone(R.id.iv_delete, item.getSourceFlag() != 0)
                    .setText(R.id.tv_name, TextUtils.isEmpty(item.getUser_name()) ? "" : item.getUser_name());
        }
    }
}
