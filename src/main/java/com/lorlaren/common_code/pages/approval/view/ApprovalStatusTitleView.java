/*
 * Fills the header of an approval detail screen from an ApprovalProcessDetailsBean in a single
 * setAuditResultData call. The header shows the process type line, the initiator with an optional
 * company suffix and the start time, and the process name with an urgency tag drawn as a rounded
 * span. It also shows the status text and icon chosen by the process state. A null bean leaves
 * every view untouched.
 */
package com.lorlaren.common_code.pages.approval.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.RadiusBackgroundSpan;

import java.util.ArrayList;
import java.util.List;

public class ApprovalStatusTitleView extends RelativeLayout {

    public ApprovalStatusTitleView(Context context) {
        super(context);
        init(context, null);
    }

    public ApprovalStatusTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_approval_status_title_view, this);
    }

    public void setAuditResultData(ApprovalProcessDetailsBean processDetailsBean) {
        if (processDetailsBean != null) {
            TextView contractNameView = (TextView) findViewById(R.id.tv_contract_name);
            ImageView auditResultIcon = (ImageView) findViewById(R.id.iv_audit_result);
            TextView auditResultView = (TextView) findViewById(R.id.tv_audit_result);
            TextView dateView = (TextView) findViewById(R.id.tv_date);
            TextView type = (TextView) findViewById(R.id.tv_type);
            TextView urgency1 = (TextView) findViewById(R.id.tv_urgency1);
            TextView urgency2 = (TextView) findViewById(R.id.tv_urgency2);
            // Only non-empty names are joined with "-". For example, type "A" and subtype "B" show
            // "A-B", and if both are empty only the label is shown.
            List<String> typeList = new ArrayList<>();
            if (!TextUtils.isEmpty(processDetailsBean.getBiz_type_name())) {
                typeList.add(processDetailsBean.getBiz_type_name());
            }
            if (!TextUtils.isEmpty(processDetailsBean.getBiz_sub_type_name())) {
                typeList.add(processDetailsBean.getBiz_sub_type_name());
            }
            type.setText("流程类型： " + TextUtils.join("-", typeList));

            String user = "";
            if (!TextUtils.isEmpty(processDetailsBean.getInit_user_name())) {
                user = processDetailsBean.getInit_user_name();
            }
            String time = "";
            if (!TextUtils.isEmpty(processDetailsBean.getInit_date())) {
                time = DateUtils.getRemoveSecond(processDetailsBean.getInit_date());
            }

            String orgName = "";
            // Scans every detail step for the task named "发起申请". Its first user's bus_id has the
            // "cmp#" prefix stripped and is compared with the logged-in company id. For example,
            // "cmp#42" against company id "42" adds no suffix, while a different id appends
            // "(company name)". If several steps match, the last one wins.
            if (processDetailsBean.getDetails() != null && processDetailsBean.getDetails().size() > 0) {
                for (ApprovalProcessDetailsBean.DetailsBean bean : processDetailsBean.getDetails()) {
                    if (TextUtils.equals(bean.getTask_name(), "发起申请") && bean.getUser_infos() != null && bean.getUser_infos().size() > 0) {
                        String mCompanyId = bean.getUser_infos().get(0).getBus_id().replace("cmp#", "");
                        if (!TextUtils.equals(LoginUtil.getCompanyInfo(getContext()).getCompanyId(), mCompanyId)) {
                            orgName = "(" + bean.getUser_infos().get(0).getCompany_name() + ")";
                        }
                    }
                }
            }

            // The initiator and company suffix go on the first line and the time on the second; an
            // empty field just leaves its part blank.
            dateView.setText(user + orgName + "\n" + time);

            // Urgency "1" and "2" prefix the name with a tag and then style that tag. Any other
            // value shows the plain name.
            if (!TextUtils.isEmpty(processDetailsBean.getUrgency()) && "1".equals(processDetailsBean.getUrgency())) {
                if (!TextUtils.isEmpty(processDetailsBean.getName())) {
                    contractNameView.setText("重要" + processDetailsBean.getName());
                } else {
                    contractNameView.setText("");
                }
                // The span covers only the tag's length, so the name must already start with that
                // tag. When the name is empty the text is "", and no span is applied.
                setNameBackground(contractNameView, "重要", "#FA8E1C", "#12FA8E1C");
            } else if (!TextUtils.isEmpty(processDetailsBean.getUrgency()) && "2".equals(processDetailsBean.getUrgency())) {
                if (!TextUtils.isEmpty(processDetailsBean.getName())) {
                    contractNameView.setText("紧急" + processDetailsBean.getName());
                } else {
                    contractNameView.setText("");
                }
                // Same as the "1" branch, with a different tag and colour pair.
                setNameBackground(contractNameView, "紧急", "#FE3939", "#12FE3939");
            } else {
                if (!TextUtils.isEmpty(processDetailsBean.getName())) {
                    contractNameView.setText(processDetailsBean.getName());
                } else {
                    contractNameView.setText("");
                }
            }

            // Guarded because the status views may be absent from the layout.
            if (auditResultView != null && auditResultIcon != null) {
                // 流程状态 100 办理中，200 通过，400 拒绝，500 撤销
                int state = processDetailsBean.getState();
                // For state 100 the text lists who must act next. Three pending users, the first
                // named "A", give "等待A等3人处理"; one user gives "等待A处理"; no pending users clear the
                // text. A state other than the four handled here leaves the text and icon as they
                // were.
                if (100 == state) {
                    auditResultIcon.setVisibility(GONE);
                    auditResultView.setTextColor(getResources().getColor(R.color.color_fca625));
                    if (processDetailsBean.getPending_users() != null && processDetailsBean.getPending_users().size() > 0) {
                        StringBuilder result = new StringBuilder();
                        result.append("等待");
                        if (!TextUtils.isEmpty(processDetailsBean.getPending_users().get(0).getUser_name())) {
                            result.append(processDetailsBean.getPending_users().get(0).getUser_name());
                        }
                        if (processDetailsBean.getPending_users().size() > 1) {
                            result.append("等");
                            result.append(processDetailsBean.getPending_users().size());
                            result.append("人");
                        }
                        result.append("处理");
                        auditResultView.setText(result.toString());
                    } else {
                        auditResultView.setText("");
                    }
                } else if (200 == state) {
                    auditResultIcon.setVisibility(VISIBLE);
                    auditResultView.setTextColor(getResources().getColor(R.color.wj_color_text_light));
                    auditResultView.setText("审批已通过");
                    auditResultIcon.setImageResource(R.mipmap.icon_approval_process_agree);
                } else if (400 == state) {
                    auditResultIcon.setVisibility(VISIBLE);
                    auditResultView.setTextColor(getResources().getColor(R.color.wj_color_text_light));
                    auditResultView.setText("审批被驳回");
                    auditResultIcon.setImageResource(R.mipmap.icon_approval_process_reject);
                } else if (500 == state) {
                    auditResultIcon.setVisibility(VISIBLE);
                    auditResultView.setTextColor(getResources().getColor(R.color.wj_color_text_light));
                    auditResultView.setText("审批被撤回");
                    auditResultIcon.setImageResource(R.mipmap.icon_approval_process_takeback);
                }
            }
        }
    }

    /**
     * Styles the first setStr.length() characters with a RadiusBackgroundSpan and a 12dp size
     * span. The early return handles text shorter than the tag, such as the empty name case.
     * Colours go through Color.parseColor, so the backgrounds passed here are eight-digit ARGB
     * values whose leading "12" gives a faint tint of the text colour.
     */
    private void setNameBackground(TextView mTextView, String setStr, String textColor, String backgroundColor) {
        CharSequence title = mTextView.getText();
        if (title.length() < setStr.length()) {
            return;
        }
        SpannableString spannableString = new SpannableString(title);
        RadiusBackgroundSpan sideBackgroundSpan = new RadiusBackgroundSpan(getContext(),
                Color.parseColor(textColor),
                Color.parseColor(backgroundColor),
                5, 3, 12);
        // INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but not at its end.
        spannableString.setSpan(sideBackgroundSpan, 0, setStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan abs = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(abs, 0, setStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }


}
