/*
 * Binds each person of an approval process step into a row that shows their name and avatar. A
 * single layout is used for every row.
 */
package com.lorlaren.common_code.pages.approval.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.widget.WJNameAvaterView;

/**
 * Description: 审批流程人列表
 */
public class ApprovalProcessDetailsActionOperatorAdapter extends BaseQuickAdapter<ApprovalProcessDetailsBean.DetailsBean.UserInfosBean, BaseViewHolder> {
    public ApprovalProcessDetailsActionOperatorAdapter() {
        super(R.layout.item_approval_process_details_action_operator);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalProcessDetailsBean.DetailsBean.UserInfosBean item) {
        // A null or empty user name becomes "", so the text view never gets null. The avatar view
        // still gets the raw name.
        helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.getUser_name()) ? item.getUser_name() : "");

        WJNameAvaterView imageView = helper.getView(R.id.iv_head);
        // mContext here is the field from BaseQuickAdapter, since this class declares none.
        imageView.setImageAvater(mContext,item.getAvatar_url(),item.getUser_name());


    }
}
