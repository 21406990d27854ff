/*
 * Renders one row for each approval step of a process timeline. For each step, convert chooses the
 * connector drawn below the row from the step's position and approval_state, and sets the dimming
 * and title size. It then fills the title, date and attachment count, builds the approver line,
 * and shows either a single avatar or a nested grid backed by CommonApprovalOperatorAdapter.
 * Finally it branches on approval_state to set the status icon, the coloured status suffix, the
 * description and the remark. Rows are recycled, so most views have their visibility and style set
 * again on every bind rather than relying on layout defaults.
 */
package com.lorlaren.common_code.pages.approval.view.approvalrecord;

import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.PersonnelCardByBusUidActivity;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.WJNameAvaterView;

public class CommonApprovalRecordListAdapter extends BaseQuickAdapter<
        ApprovalProcessDetailsBean.DetailsBean, BaseViewHolder> {
    public CommonApprovalRecordListAdapter() {
        super(R.layout.item_common_approval_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalProcessDetailsBean.DetailsBean item) {

        // Adapter positions count header views, so subtracting getHeaderLayoutCount gives the
        // index into getData(). For example, with one header, position 3 is data index 2.
        int index = helper.getAdapterPosition() - getHeaderLayoutCount();//得到当前下标

        if (getData() != null) {
            // The last step gets no connector at all: with 4 steps, index 3 hides both the line
            // and the dot.
            if (index == getData().size() - 1) {
                helper.setGone(R.id.tv_indicator_process, false)
                        .setGone(R.id.tv_indicator_process_dot, false);
            } else {
                // Other steps show the dotted connector when their state is 105 or 104, and the
                // solid line otherwise. setGone with false removes a view from layout, and with
                // true shows it.
                if ("105".equals(item.getApproval_state()) || "104".equals(item.getApproval_state())) {
                    helper.setGone(R.id.tv_indicator_process, false)
                            .setGone(R.id.tv_indicator_process_dot, true);
                } else {
                    helper.setGone(R.id.tv_indicator_process, true)
                            .setGone(R.id.tv_indicator_process_dot, false);
                }
            }

            // Every branch sets both alpha and text size. Without this, a recycled view from a
            // dimmed 105 row would keep 0.7 alpha and 15sp when it is reused for a 104 or other
            // row.
            if ("105".equals(item.getApproval_state())) {
                helper.getView(R.id.ll_bg).setAlpha(0.7f);
                TextView tv_action_name = helper.getView(R.id.tv_action_name);
                tv_action_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            } else if ("104".equals(item.getApproval_state())) {
                helper.getView(R.id.ll_bg).setAlpha(1f);
                TextView tv_action_name = helper.getView(R.id.tv_action_name);
                tv_action_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else {
                helper.getView(R.id.ll_bg).setAlpha(1f);
                TextView tv_action_name = helper.getView(R.id.tv_action_name);
                tv_action_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }

        TextView tv_indicator_process_dot = helper.getView(R.id.tv_indicator_process_dot);
        tv_indicator_process_dot.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // The title set here is overwritten with 已撤回 in the 100 branch below. The date goes
        // through DateTimeUtils.getRemoveSecond only when it is present.
        helper.setText(R.id.tv_action_name, !TextUtils.isEmpty(item.getTask_name()) ? item.getTask_name() : "")
                .setText(R.id.tv_date, !TextUtils.isEmpty(item.getOpr_date()) ? DateTimeUtils.getRemoveSecond(item.getOpr_date()) : "");

        WJNameAvaterView riv_head = helper.getView(R.id.riv_head);
        final RecyclerView rv_action_operator = helper.getView(R.id.rv_action_operator);
        // A new five-column GridLayoutManager is installed on every bind, so seven approvers wrap
        // into two rows of five and two.
        rv_action_operator.setLayoutManager(new GridLayoutManager(mContext, 5));

        if (item.getAttachment() != null && item.getAttachment().size() > 0) {
            // The label counts getAttachment(), so three attachments give 共3个附件. The click passes
            // getMy_attachmentFileBeans(), serialized to JSON, to AttachmentFileListActivity.
            helper.setText(R.id.tv_file_num, String.format("共%d个附件", item.getAttachment().size()))
                    .setVisible(R.id.tv_file_num, true);
            helper.setOnClickListener(R.id.tv_file_num, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AttachmentFileListActivity.startActivity(mContext, false, JsonConverter.toJsonString(item.getMy_attachmentFileBeans()),
                            0, true);
                }
            });
        } else {
            helper.setGone(R.id.tv_file_num, false);
        }

        // mShowContent collects the approver text shown in tv_action_user. sbOperator joins the
        // tagged user names with a full-width comma, so A, B and C become A，B，C, and it feeds the
        // 101 and 103 descriptions.
        StringBuilder mShowContent = new StringBuilder();
        StringBuilder sbOperator = new StringBuilder();
        if (item.getTagUserNames() != null) {
            for (String str : item.getTagUserNames()) {
                if (!TextUtils.isEmpty(sbOperator.toString())) {
                    sbOperator.append("，");
                }
                sbOperator.append(str);
            }
        }

        // Three approver cases follow. More than one user shows the group icon and a grid; exactly
        // one shows that user's avatar and name; none or null shows the no-person icon and leaves
        // the approver text empty.
        if (item.getUser_infos() != null) {
            if (item.getUser_infos().size() > 1) {
                riv_head.setIvImage(R.mipmap.ic_approval_all_member);

                rv_action_operator.setVisibility(View.VISIBLE);
                // A fresh operator adapter is created on each bind. Its click handler reads the
                // tapped user back from this adapter to open the personnel card by bus_user_uid.
                final CommonApprovalOperatorAdapter operatorAdapter = new CommonApprovalOperatorAdapter();
                rv_action_operator.setAdapter(operatorAdapter);

                operatorAdapter.setNewData(item.getUser_infos());

                operatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        PersonnelCardByBusUidActivity.startActivity(mContext, operatorAdapter.getItem(position).getBus_user_uid());
                    }
                });

                // The text becomes the count plus 人 and a mode label: three users with
                // approval_way_type 2 give 3人会签, while any way type other than 1, 2 or 3 leaves
                // just 3人.
                mShowContent.append(item.getUser_infos().size());
                mShowContent.append("人");
                if ("1".equals(item.getApproval_way_type())) {
                    mShowContent.append("依次审批");
                } else if ("2".equals(item.getApproval_way_type())) {
                    mShowContent.append("会签");
                } else if ("3".equals(item.getApproval_way_type())) {
                    mShowContent.append("或签");
                }
            } else if (item.getUser_infos().size() > 0) {
                riv_head.setImageAvater(mContext, item.getUser_infos().get(0).getAvatar_url(), item.getUser_infos().get(0).getUser_name());

                rv_action_operator.setVisibility(View.GONE);
                mShowContent.append(item.getUser_infos().get(0).getUser_name());

                // Tapping the single avatar opens that user's personnel card, with the user looked
                // up again from item at click time.
                riv_head.setOnAvaterListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PersonnelCardByBusUidActivity.startActivity(mContext, item.getUser_infos().get(0).getBus_user_uid());
                    }
                });
            } else {
                riv_head.setIvImage(R.mipmap.ic_no_person);
                rv_action_operator.setVisibility(View.GONE);
            }
        } else {
            riv_head.setIvImage(R.mipmap.ic_no_person);
            rv_action_operator.setVisibility(View.GONE);
        }

        TextView tv_description = helper.getView(R.id.tv_description);

        String key = "";

        // Each state branch below sets the status icon, the approver line, tv_description and
        // tv_remark for that state. Branches that call setGone on tv_description and then
        // setVisibility rely on the later call winning.
        String approval_state = item.getApproval_state();
        // For state 100, the title is replaced by 已撤回 and no status icon is shown. A remark
        // appears both in full-width brackets after the approver text (A becomes A（note）) and in
        // tv_description.
        if ("100".equals(approval_state)) {
            helper.setText(R.id.tv_action_name, "已撤回");

            if (!TextUtils.isEmpty(item.getRemark())) {
                mShowContent.append("（");
                mShowContent.append(item.getRemark());
                mShowContent.append("）");
            }
            helper.setGone(R.id.iv_status_flag, false)
                    .setText(R.id.tv_action_user, mShowContent.toString());

            if (!TextUtils.isEmpty(item.getRemark())) {
                tv_description.setVisibility(View.VISIBLE);
                tv_description.setText(item.getRemark());
            } else {
                tv_description.setVisibility(View.GONE);
            }
            helper.setGone(R.id.tv_remark, false);
        } else if ("101".equals(approval_state)) {
            // States 101, 102 and 103 share one pattern: the remark is bracketed into the approver
            // line, tv_description is shown and tv_remark is hidden. Only the icon and the
            // description text differ.
            if (!TextUtils.isEmpty(item.getRemark())) {
                mShowContent.append("（");
                mShowContent.append(item.getRemark());
                mShowContent.append("）");
            }
            helper.setGone(R.id.iv_status_flag, true)
                    .setImageResource(R.id.iv_status_flag, R.mipmap.icon_approval_process_to_other)
                    .setText(R.id.tv_action_user, mShowContent.toString())
                    .setGone(R.id.tv_description, true);

            // The text is parsed twice. The inner fromHtml turns &quot; into quotes and strips the
            // font tag, and the outer call then sees plain text, so the #333333 colour is not
            // applied.
            CharSequence charSequence = Html.fromHtml(Html.fromHtml("已转交到&quot;<font color='#333333'>" + sbOperator.toString() + "</font>&quot;")
                    .toString());
            tv_description.setText(charSequence);
            helper.setGone(R.id.tv_remark, false);
        } else if ("102".equals(approval_state)) {
            if (!TextUtils.isEmpty(item.getRemark())) {
                mShowContent.append("（");
                mShowContent.append(item.getRemark());
                mShowContent.append("）");
            }
            helper.setGone(R.id.iv_status_flag, true)
                    .setImageResource(R.id.iv_status_flag, R.mipmap.icon_approval_process_returnback)
                    .setText(R.id.tv_action_user, mShowContent.toString())
                    .setGone(R.id.tv_description, true);

            // With a back_task_name, the description reads 已回退到 plus the step name in quotes, with
            // 回退到 coloured by the font tag. Without one, the description is set from key.
            CharSequence charSequence = Html.fromHtml(!TextUtils.isEmpty(item.getBack_task_name()) ? "已<font color='#fe393939'>回退到</font>&quot;" +
                    item.getBack_task_name() + "&quot;" : key);
            tv_description.setText(charSequence);
            helper.setGone(R.id.tv_remark, false);
        } else if ("103".equals(approval_state)) {
            if (!TextUtils.isEmpty(item.getRemark())) {
                mShowContent.append("（");
                mShowContent.append(item.getRemark());
                mShowContent.append("）");
            }
            helper.setGone(R.id.iv_status_flag, true)
                    .setImageResource(R.id.iv_status_flag, R.mipmap.icon_approval_process_add_sign)
                    .setText(R.id.tv_action_user, mShowContent.toString())
                    .setGone(R.id.tv_description, true);

            // This uses the same double parse as the transfer case. This branch hides tv_remark.
            CharSequence charSequence = Html.fromHtml(Html.fromHtml("添加审批人&quot;<font color='#333333'>" +
                    sbOperator.toString() + "</font>&quot;").toString());
            tv_description.setText(charSequence);
            helper.setGone(R.id.tv_remark, false);
        } else if ("104".equals(approval_state)) {
            // State 104 appends an orange 审批中 suffix as HTML, so the approver line must go through
            // Html.fromHtml. The remark is not bracketed here; it is shown on its own in
            // tv_description.
            mShowContent.append("（").append("<font color='#FA8E1C'>审批中</font>").append("）");
            helper.setGone(R.id.iv_status_flag, true)
                    .setImageResource(R.id.iv_status_flag, R.mipmap.icon_approval_process_running)
                    .setText(R.id.tv_action_user, Html.fromHtml(mShowContent.toString()))
                    .setGone(R.id.tv_description, false);

            // This overrides the setGone above, so tv_description ends up visible only when a
            // remark exists.
            if (!TextUtils.isEmpty(item.getRemark())) {
                tv_description.setVisibility(View.VISIBLE);
                tv_description.setText(item.getRemark());
            } else {
                tv_description.setVisibility(View.GONE);
            }
            helper.setGone(R.id.tv_remark, false);

        } else if ("105".equals(approval_state)) {
            // State 105 shows the approver text plainly, with no icon or suffix, and shows the
            // remark, if any, in tv_description.
            helper.setGone(R.id.iv_status_flag, false)
                    .setGone(R.id.tv_description, false)
                    .setText(R.id.tv_action_user, mShowContent.toString());
            if (!TextUtils.isEmpty(item.getRemark())){
                tv_description.setVisibility(View.VISIBLE);
                tv_description.setText(item.getRemark());
            }else {
                tv_description.setVisibility(View.GONE);
            }
            helper.setGone(R.id.tv_remark, false);
        } else if ("200".equals(approval_state)) {
            //发起进度
            if (!"14".equals(item.getTask_type()) && !"发起申请".equals(item.getTask_name())) {
                // The green 已同意 suffix is skipped for the initiating step, which is recognised by
                // task_type 14 or the task name 发起申请, so that row shows only the approver text.
                mShowContent.append("（").append("<font color='#3CBD27'>已同意</font>").append("）");
            }
            helper.setGone(R.id.iv_status_flag, true)
                    .setImageResource(R.id.iv_status_flag, R.mipmap.icon_approval_process_complete)
                    .setText(R.id.tv_action_user, Html.fromHtml(mShowContent.toString()))
                    .setGone(R.id.tv_description, false);

            // The remark moves to tv_remark with the prefix 审批意见：, and that view is hidden when
            // there is no remark.
            helper.setGone(R.id.tv_remark, !TextUtils.isEmpty(item.getRemark()))
                    .setText(R.id.tv_remark, !TextUtils.isEmpty(item.getRemark()) ? "审批意见：" + item.getRemark() : "");
        } else if ("400".equals(approval_state)) {
            helper.setGone(R.id.iv_status_flag, true)
                    .setImageResource(R.id.iv_status_flag, R.mipmap.icon_approval_process_notpass)
                    .setGone(R.id.tv_description, false);

            TextView tv_action_user = helper.getView(R.id.tv_action_user);
            // State 400 always appends a red 已驳回 suffix, so A becomes A（已驳回）. The remark appears
            // in tv_remark with the prefix 驳回原因：.
            tv_action_user.setText(Html.fromHtml(mShowContent.toString() + "（<font color='#f25643'>已驳回</font>）"));

            helper.setGone(R.id.tv_remark, !TextUtils.isEmpty(item.getRemark()))
                    .setText(R.id.tv_remark, !TextUtils.isEmpty(item.getRemark()) ? "驳回原因：" + item.getRemark() : "");
        } else {
            // Any other state only hides the status icon and the description.
            helper.setGone(R.id.iv_status_flag, false)
                    .setGone(R.id.tv_description, false);
        }

    }
}
