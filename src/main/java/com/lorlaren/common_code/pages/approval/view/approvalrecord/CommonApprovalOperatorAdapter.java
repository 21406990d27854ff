/*
 * Binds each approver of one approval step into a grid cell, showing the user name (or an empty
 * string when it is null or empty) and an avatar that WJNameAvaterView is given both the avatar
 * URL and the name for.
 */
package com.lorlaren.common_code.pages.approval.view.approvalrecord;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.widget.WJNameAvaterView;

/**
 * 审批操作人
 */
public class CommonApprovalOperatorAdapter extends BaseQuickAdapter<
        ApprovalProcessDetailsBean.DetailsBean.UserInfosBean, BaseViewHolder> {

    public CommonApprovalOperatorAdapter() {
        super(R.layout.item_common_approval_operator);
    }


    @Override
    protected void convert(BaseViewHolder helper, ApprovalProcessDetailsBean.DetailsBean.UserInfosBean item) {
        helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.getUser_name()) ? item.getUser_name() : "");

        WJNameAvaterView mIconImage = helper.getView(R.id.iv_head);
        // The raw name is passed on here even when it is null, although the label above replaces a
        // null or empty name with an empty string.
        mIconImage.setImageAvater(mContext, item.getAvatar_url(), item.getUser_name());
    }
}
