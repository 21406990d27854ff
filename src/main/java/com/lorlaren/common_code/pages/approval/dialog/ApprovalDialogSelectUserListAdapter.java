/*
 * Renders one approval task item per row: the avatar comes from the first listed user, or a
 * default icon when the user list is null or empty; the task name is tinted with the primary
 * colour when the item is checked; a second line joins the user names and adds a label for
 * approval way type "1", "2" or "3"; the selection marker shows only for checked items.
 */
package com.lorlaren.common_code.pages.approval.dialog;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.bean.ApprovalReturnBackTaskItemBean;
import com.lorlaren.common_code.widget.WJNameAvaterView;

import java.util.List;

/**
 * @Description 审批
 */
public class ApprovalDialogSelectUserListAdapter extends BaseQuickAdapter<ApprovalReturnBackTaskItemBean, BaseViewHolder> {
    public ApprovalDialogSelectUserListAdapter() {
        super(R.layout.item_approval_bottom_select_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalReturnBackTaskItemBean item) {
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        WJNameAvaterView headView = helper.getView(R.id.head_view);
        StringBuilder strBuilder = new StringBuilder();
        if (item.getUser_vos() != null && item.getUser_vos().size() > 0) {
            List<ApprovalReturnBackTaskItemBean.Users> userFrom = item.getUser_vos();
            headView.setImageAvater(mContext,userFrom.get(0).getAvatar_url(),userFrom.get(0).getUser_name());
            for (int i = 0; i < userFrom.size(); i++) {
                if (!TextUtils.isEmpty(userFrom.get(i).getUser_name())) {
                    // The separator is added only once some name is already in the builder, so
                    // blank names are skipped without leaving stray separators: names "A", "", "B"
                    // give "A、B".
                    if (!TextUtils.isEmpty(strBuilder.toString())) {
                        strBuilder.append("、");
                    }
                    strBuilder.append(userFrom.get(i).getUser_name());
                }
            }
        } else {
            headView.setIvImage(R.mipmap.ic_approval_all_member);
        }

        // The type label is appended directly after the names, with no separator between them; an
        // unknown or null type adds nothing.
        String approvalWayType = item.getApproval_way_type();
        if ("3".equals(approvalWayType)) {
            strBuilder.append("或签");
        } else if ("2".equals(approvalWayType)) {
            strBuilder.append("会签");
        } else if ("1".equals(approvalWayType)) {
            strBuilder.append("依次审批");
        }

        helper.setText(R.id.tv_project_name, item.getName())
                .setTextColor(R.id.tv_project_name, item.isCheck() ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.wj_color_text_deep))
                .setGone(R.id.tv_name_info, !TextUtils.isEmpty(strBuilder.toString()))
                .setText(R.id.tv_name_info, strBuilder.toString())
                .setGone(R.id.iv_select, item.isCheck());
    }
}
