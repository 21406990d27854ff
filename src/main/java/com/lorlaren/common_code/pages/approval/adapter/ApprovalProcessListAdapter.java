/*
 * Binds each process-center list row: the numeric state picks which of five status views show,
 * dates and the type line become labelled text, and the urgency code adds a styled prefix to the
 * name. The constructor's type picks the row layout and whether applicant name and avatar are
 * bound. setState stores a tab flag that convert reads to hide the state and pass labels. The name
 * is set before setBackground, which restyles whatever text the view already holds, so that order
 * must stay.
 */
package com.lorlaren.common_code.pages.approval.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.bean.ApprovalCenterProcessItemBean;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.RadiusBackgroundSpan;
import com.lorlaren.common_code.widget.WJNameAvaterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 流程中心 tab数据 列表
 */
public class ApprovalProcessListAdapter extends BaseQuickAdapter<ApprovalCenterProcessItemBean, BaseViewHolder> {

    /**
     * The constructor compares only with MINE_TYPE_VIEW, so any other value gets the non-mine
     * layout, while applicant binding runs only for exactly NOT_MINE_TYPE_VIEW.
     */
    public static final int MINE_TYPE_VIEW = 0x01;    // 自己
    public static final int NOT_MINE_TYPE_VIEW = 0x02;   // 他人

    /**
     * When this equals "1" the in-progress text and the pass label stay gone; null counts as not
     * "1".
     */
    private String mState;
    private int mViewType;

    public ApprovalProcessListAdapter(int type) {
        super(type == MINE_TYPE_VIEW ? R.layout.item_approval_process_list_mine : R.layout.item_approval_process_list);
        this.mViewType = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, ApprovalCenterProcessItemBean item) {
        int state = item.getState();
        // Every branch sets all five status views, since a recycled holder keeps the visibility of
        // the row it showed before.
        if (state == 100) {
            //处理中
            StringBuilder sb = new StringBuilder();
            // First pending user "A" of three gives "A等3人处理中", one user gives "A处理中"; a missing
            // list or blank first name leaves empty text, still shown unless mState is "1".
            if (item.getPending_users() != null && item.getPending_users().size() > 0 && !TextUtils.isEmpty(item.getPending_users().get(0).getUser_name())) {
                sb.append(item.getPending_users().get(0).getUser_name());
                if (item.getPending_users().size() > 1) {
                    sb.append("等").append(item.getPending_users().size()).append("人");
                }
                sb.append("处理中");
            }
            helper.setGone(R.id.tv_state, !"1".equals(mState)).setText(R.id.tv_state, sb.toString());
            helper.setGone(R.id.tv_pass, false)
                    .setGone(R.id.tv_reject, false)
                    .setGone(R.id.tv_take_back, false)
                    .setGone(R.id.tv_update_date, false);

        } else if (state == 200) {
            //通过
            helper.setGone(R.id.tv_state, false)
                    .setGone(R.id.tv_pass, !"1".equals(mState))
                    .setGone(R.id.tv_reject, false)
                    .setGone(R.id.tv_take_back, false)
                    .setGone(R.id.tv_update_date, true);
        } else if (state == 400) {
            //驳回
            helper.setGone(R.id.tv_state, false)
                    .setGone(R.id.tv_pass, false)
                    .setGone(R.id.tv_reject, true)
                    .setGone(R.id.tv_take_back, false)
                    .setGone(R.id.tv_update_date, true);

        } else if (state == 500) {
            //撤回
            helper.setGone(R.id.tv_state, false)
                    .setGone(R.id.tv_pass, false)
                    .setGone(R.id.tv_reject, false)
                    .setGone(R.id.tv_take_back, true)
                    .setGone(R.id.tv_update_date, false);
        } else {
            helper.setGone(R.id.tv_state, false)
                    .setGone(R.id.tv_pass, false)
                    .setGone(R.id.tv_reject, false)
                    .setGone(R.id.tv_take_back, false)
                    .setGone(R.id.tv_update_date, false);
        }
        // A blank date yields an empty string rather than a bare label; the completion view's
        // visibility was already chosen by the state branch.
        helper.setText(R.id.tv_date, TextUtils.isEmpty(item.getAdd_date()) ? "" : ("申请时间：" + DateUtils.getRemoveSecond(item.getAdd_date())));
        helper.setText(R.id.tv_update_date, TextUtils.isEmpty(item.getUpdate_date()) ? "" : ("完成时间：" + DateUtils.getRemoveSecond(item.getUpdate_date())));

        // Blank names are skipped so no stray dash appears: "X" and "Y" join to "X-Y", and none
        // leaves only the label.
        List<String> stringList = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getBiz_type_name())) {
            stringList.add(item.getBiz_type_name());
        }
        if (!TextUtils.isEmpty(item.getBiz_sub_type_name())) {
            stringList.add(item.getBiz_sub_type_name());
        }
        helper.setText(R.id.tv_type, "流程类型： " + TextUtils.join("-", stringList));

        helper.setGone(R.id.tv_urgency1, "1".equals(item.getUrgency()));
        helper.setGone(R.id.tv_urgency2, "2".equals(item.getUrgency()));

        TextView mTextView = helper.getView(R.id.tv_name);
        // With a blank name no prefix is added, so setBackground finds text shorter than two
        // characters and adds no style; the plain branch sets a plain string, replacing spans a
        // recycled view held.
        if ("1".equals(item.getUrgency())) {
            helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? "" : ("重要" + item.getName()));
            setBackground(mTextView, "重要", "#FA8E1C", "#12FA8E1C");
        } else if ("2".equals(item.getUrgency())) {
            helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? "" : ("紧急" + item.getName()));
            setBackground(mTextView, "紧急", "#FE3939", "#12FE3939");
        } else {
            helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        }

        if (mViewType == NOT_MINE_TYPE_VIEW) {
            String userName = TextUtils.isEmpty(item.getAdd_user_name()) ? "" : item.getAdd_user_name();
            // The company suffix is added only when the item's company differs from the logged-in
            // one and has a name, e.g. "userA(CompanyB)".
            userName = TextUtils.equals(item.getCompany_id(), LoginUtil.getCompanyInfo(mContext).getCompanyId()) || TextUtils.isEmpty(item.getCompany_name())
                    ? userName : userName + "(" + item.getCompany_name() + ")";
            helper.setText(R.id.tv_appler, userName);
            WJNameAvaterView wjNameAvaterView = helper.getView(R.id.riv_head);
            wjNameAvaterView.setImageAvater(mContext, item.getAdd_user_avatar(), item.getAdd_user_name());
        }
    }

    /**
     * Styles the first bgStr.length() characters of the view's current text with a rounded
     * coloured background and 12 dp size; the bgColor strings carry a leading alpha byte, giving a
     * faint tint of the text colour. Only the length is checked, not that the text starts with
     * bgStr.
     */
    private void setBackground(TextView mTextView, String bgStr, String textColor, String bgColor) {

        CharSequence text = mTextView.getText();
        // 文本中没有前缀时不加样式
        if (text.length() < bgStr.length()) {
            return;
        }
        SpannableString ss = new SpannableString(text);
        RadiusBackgroundSpan span = new RadiusBackgroundSpan(mContext,
                Color.parseColor(textColor), Color.parseColor(bgColor), 5, 3, 12);
        ss.setSpan(span, 0, (bgStr).length(), Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);

        ss.setSpan(ass, 0, (bgStr).length(), Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);

        mTextView.setText(ss);

    }

    /**
     * Only stores the value without notifying the adapter, so rows already bound keep their look
     * until rebound.
     */
    public void setState(String state) {
        mState = state;
    }
}
