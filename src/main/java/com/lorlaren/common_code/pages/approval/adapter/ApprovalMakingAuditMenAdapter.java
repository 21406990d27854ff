/*
 * Binds one approval step row in a picker for approvers or copy recipients. It sets a divider pair
 * from the row's place in the list, a title and summary from the step's task type and approval
 * way, and up to three person slots with arrow icons between them. Rows are recycled, so each bind
 * rewrites the visibility, text, images and tags of the slots. Integer tags on the first and third
 * head views mark a slot as see-all, add, or a person's head.
 */
package com.lorlaren.common_code.pages.approval.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.bean.ApprovalItemMenBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalMakeingAuditMenItemBean;
import com.lorlaren.common_code.widget.WJNameAvaterView;

import java.util.List;

public class ApprovalMakingAuditMenAdapter extends BaseQuickAdapter<ApprovalMakeingAuditMenItemBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Values stored as view tags on the first and third head views in convert, one per slot role:
     * see-all entry, add-person entry, person head.
     */
    public static final int MEN_ITEM_SEE_ALL_MEN = 110;
    public static final int MEN_ITEM_ADD_MEN = 111;
    public static final int MEN_ITEM_HEAD = 112;

    /**
     * The context is kept in this class's own field and used for color resources and for loading
     * avatars into the head views.
     */
    public ApprovalMakingAuditMenAdapter(Context context) {
        super(R.layout.item_approval_making_audit_men);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalMakeingAuditMenItemBean item) {
        // Adapter positions count header views, so the header count is subtracted to get an index
        // into getData(). The first-row and last-row checks below rely on this index.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        WJNameAvaterView firstHead = helper.getView(R.id.iv_men_head_first);
        WJNameAvaterView secondHead = helper.getView(R.id.iv_men_head_second);
        WJNameAvaterView thirdHead = helper.getView(R.id.iv_men_head_third);
        // Divider rules: a lone row has a white top and bottom. Otherwise the first row has a
        // white top and a gray bottom, the last row a gray top and a white bottom, and middle rows
        // are gray on both. For example, with 3 rows, index 1 is gray/gray.
        if (getData().size() == 1) {
            helper.setBackgroundColor(R.id.view_top_indicator, mContext.getResources().getColor(R.color.color_FFFFFF))
                    .setBackgroundColor(R.id.view_bottom_indicator, mContext.getResources().getColor(R.color.color_FFFFFF));
        } else {
            if (position == 0) {
                helper.setBackgroundColor(R.id.view_top_indicator, mContext.getResources().getColor(R.color.color_FFFFFF))
                        .setBackgroundColor(R.id.view_bottom_indicator, mContext.getResources().getColor(R.color.color_eeeeee));
            } else {
                if (position == getData().size() - 1) {
                    helper.setBackgroundColor(R.id.view_top_indicator, mContext.getResources().getColor(R.color.color_eeeeee))
                            .setBackgroundColor(R.id.view_bottom_indicator, mContext.getResources().getColor(R.color.color_FFFFFF));
                } else {
                    helper.setBackgroundColor(R.id.view_top_indicator, mContext.getResources().getColor(R.color.color_eeeeee))
                            .setBackgroundColor(R.id.view_bottom_indicator, mContext.getResources().getColor(R.color.color_eeeeee));
                }
            }
        }
        // Only these child views report clicks. The second head gets no listener, and no tag is
        // ever placed on it below.
        helper.addOnClickListener(R.id.iv_men_close_first)
                .addOnClickListener(R.id.iv_men_head_first)
                .addOnClickListener(R.id.iv_men_close_second)
                .addOnClickListener(R.id.iv_men_close_third)
                .addOnClickListener(R.id.iv_men_head_third);
        final int taskType = item.getTask_type();
        // For type 13 the name is followed by an asterisk in #fe3939 built with Html.fromHtml, so
        // the name itself is also parsed as HTML. Type 14 sets the name as plain text, and other
        // types set no title here.
        if (taskType == 13) {
            Spanned toSpanned = Html.fromHtml(item.getName() + "<font color='#fe3939'>*</font>");
            helper.setText(R.id.tv_audit_type_title, toSpanned);
        } else if (taskType == 14) {
            helper.setText(R.id.tv_audit_type_title, item.getName());
        }

        StringBuilder stringBuilder = new StringBuilder();

        // With people chosen, type 13 shows the count, "人", then a label picked by
        // approval_way_type. For example, 3 users with way "1" give "3人依次审批". Type 14 gives "抄送"
        // plus the count and "人", and any other type gets an empty summary.
        if ((item.getUser_infos() != null && item.getUser_infos().size() > 0)) {
            if (taskType == 13) {
                stringBuilder.append(item.getUser_infos().size()).append("人");
                if ("1".equals(item.getApproval_way_type())) {
                    stringBuilder.append("依次审批");
                } else if ("2".equals(item.getApproval_way_type())) {
                    stringBuilder.append("会签");
                } else if ("3".equals(item.getApproval_way_type())) {
                    stringBuilder.append("或签");
                }
            } else if (taskType == 14) {
                stringBuilder.append("抄送").append(item.getUser_infos().size()).append("人");

            }
            helper.setText(R.id.tv_audit_desc, stringBuilder.toString());
        } else {
            // With nobody chosen, the summary is a prompt that depends on the task type instead of
            // a count.
            if (taskType == 14) {
                helper.setText(R.id.tv_audit_desc, "选择抄送人");
            } else if (taskType == 13) {
                helper.setText(R.id.tv_audit_desc, "选择审批人");
            }
        }

        // The approval way picks one icon that is used for both arrows between the slots: "1" uses
        // the right arrow, "2" the add icon, "3" the huoqian icon.
        if ("1".equals(item.getApproval_way_type())) {
            helper.setImageResource(R.id.iv_men_arrow_first, R.mipmap.ic_approval_arrow_right)
                    .setImageResource(R.id.iv_men_arrow_second, R.mipmap.ic_approval_arrow_right);
        } else if ("2".equals(item.getApproval_way_type())) {
            helper.setImageResource(R.id.iv_men_arrow_first, R.mipmap.ic_approval_add)
                    .setImageResource(R.id.iv_men_arrow_second, R.mipmap.ic_approval_add);
        } else if ("3".equals(item.getApproval_way_type())) {
            helper.setImageResource(R.id.iv_men_arrow_first, R.mipmap.ic_approval_huoqian)
                    .setImageResource(R.id.iv_men_arrow_second, R.mipmap.ic_approval_huoqian);
        }

        if (item.getUser_infos() != null && item.getUser_infos().size() > 0) {
            List<ApprovalItemMenBean> menList = item.getUser_infos();
            helper.setGone(R.id.tv_men_name_second, true);
            // More than three people: the first slot becomes a see-all entry and the next two
            // slots show users 0 and 1. For example, 5 users show the see-all icon, user 0 and
            // user 1. The see-all slot never shows a close icon. Each person's close icon is
            // visible only when their sourceFlag is nonzero, and its tag carries their
            // bus_user_id.
            if (menList.size() > 3) {
                helper.setGone(R.id.iv_men_head_first, true)
                        .setGone(R.id.iv_men_arrow_first, true)
                        .setGone(R.id.iv_men_head_second, true)
                        .setGone(R.id.iv_men_arrow_second, true)
                        .setText(R.id.tv_men_name_first, "查看全部")
                        .setGone(R.id.iv_men_close_first, false)
                        .setText(R.id.tv_men_name_second, item.getUser_infos().get(0).getUser_name())
                        .setGone(R.id.iv_men_close_second, item.getUser_infos().get(0).getSourceFlag() != 0)
                        .setTag(R.id.iv_men_close_second, item.getUser_infos().get(0).getBus_user_id())
                        .setText(R.id.tv_men_name_third, item.getUser_infos().get(1).getUser_name())
                        .setGone(R.id.iv_men_close_third, item.getUser_infos().get(1).getSourceFlag() != 0)
                        .setTag(R.id.iv_men_close_third, item.getUser_infos().get(1).getBus_user_id());
                firstHead.setIvImage(R.mipmap.ic_approval_all_member);
                secondHead.setImageAvater(mContext, item.getUser_infos().get(0).getAvatar_url(), item.getUser_infos().get(0).getUser_name());
                thirdHead.setImageAvater(mContext, item.getUser_infos().get(1).getAvatar_url(), item.getUser_infos().get(1).getUser_name());
                firstHead.setTag(MEN_ITEM_SEE_ALL_MEN);
                thirdHead.setTag(MEN_ITEM_HEAD);
                // If the list is still below max_user_num, the third slot switches from user 1 to
                // an add entry, so only user 0 stays visible. A max of 0 or less never passes this
                // check, so user 1 stays visible.
                if (menList.size() < item.getMax_user_num()) {
                    thirdHead.setIvImage(R.mipmap.ic_approval_add_member);
                    helper.setText(R.id.tv_men_name_third, "")
                            .setGone(R.id.iv_men_close_third, false);
                    thirdHead.setTag(MEN_ITEM_ADD_MEN);
                }
            } else if (menList.size() == 3) {
                helper.setGone(R.id.iv_men_head_first, true)
                        .setGone(R.id.iv_men_arrow_first, true)
                        .setGone(R.id.iv_men_head_second, true)
                        .setGone(R.id.iv_men_arrow_second, true);
                // Below the maximum, the slots read see-all, user 0, add. For example, with max 5
                // users 1 and 2 are not drawn in the row.
                if (menList.size() < item.getMax_user_num()) {
                    helper.setText(R.id.tv_men_name_first, "查看全部")
                            .setGone(R.id.iv_men_close_first, false)
                            .setText(R.id.tv_men_name_second, item.getUser_infos().get(0).getUser_name())
                            .setGone(R.id.iv_men_close_second, item.getUser_infos().get(0).getSourceFlag() != 0)
                            .setTag(R.id.iv_men_close_second, item.getUser_infos().get(0).getBus_user_id())
                            .setText(R.id.tv_men_name_third, "")
                            .setGone(R.id.iv_men_close_third, false);
                    firstHead.setIvImage(R.mipmap.ic_approval_all_member);
                    secondHead.setImageAvater(mContext, item.getUser_infos().get(0).getAvatar_url(), item.getUser_infos().get(0).getUser_name());
                    thirdHead.setIvImage(R.mipmap.ic_approval_add_member);

                    firstHead.setTag(MEN_ITEM_SEE_ALL_MEN);
                    thirdHead.setTag(MEN_ITEM_ADD_MEN);
                } else {

                    // At or above the maximum, the three users fill the slots in list order. The
                    // first and third heads are tagged as person heads.
                    helper.setText(R.id.tv_men_name_first, item.getUser_infos().get(0).getUser_name())
                            .setGone(R.id.iv_men_close_first, item.getUser_infos().get(0).getSourceFlag() != 0)
                            .setTag(R.id.iv_men_close_first, item.getUser_infos().get(0).getBus_user_id())
                            .setText(R.id.tv_men_name_second, item.getUser_infos().get(1).getUser_name())
                            .setGone(R.id.iv_men_close_second, item.getUser_infos().get(1).getSourceFlag() != 0)
                            .setTag(R.id.iv_men_close_second, item.getUser_infos().get(1).getBus_user_id())
                            .setText(R.id.tv_men_name_third, item.getUser_infos().get(2).getUser_name())
                            .setGone(R.id.iv_men_close_third, item.getUser_infos().get(2).getSourceFlag() != 0)
                            .setTag(R.id.iv_men_close_third, item.getUser_infos().get(2).getBus_user_id());
                    firstHead.setImageAvater(mContext, item.getUser_infos().get(0).getAvatar_url(), item.getUser_infos().get(0).getUser_name());
                    secondHead.setImageAvater(mContext, item.getUser_infos().get(1).getAvatar_url(), item.getUser_infos().get(1).getUser_name());
                    thirdHead.setImageAvater(mContext, item.getUser_infos().get(2).getAvatar_url(), item.getUser_infos().get(2).getUser_name());

                    firstHead.setTag(MEN_ITEM_HEAD);
                    thirdHead.setTag(MEN_ITEM_HEAD);
                }
            } else if (menList.size() == 2) {
                helper.setGone(R.id.iv_men_head_second, true)
                        .setGone(R.id.iv_men_arrow_second, true);
                // Below the maximum (for example, max 4), users 0 and 1 take the first two slots
                // and the third becomes an add entry.
                if (menList.size() < item.getMax_user_num()) {
                    helper.setGone(R.id.iv_men_head_first, true)
                            .setGone(R.id.iv_men_arrow_first, true)
                            .setText(R.id.tv_men_name_first, item.getUser_infos().get(0).getUser_name())
                            .setGone(R.id.iv_men_close_first, item.getUser_infos().get(0).getSourceFlag() != 0)
                            .setTag(R.id.iv_men_close_first, item.getUser_infos().get(0).getBus_user_id())
                            .setText(R.id.tv_men_name_second, item.getUser_infos().get(1).getUser_name())
                            .setGone(R.id.iv_men_close_second, item.getUser_infos().get(1).getSourceFlag() != 0)
                            .setTag(R.id.iv_men_close_second, item.getUser_infos().get(1).getBus_user_id())
                            .setText(R.id.tv_men_name_third, "")
                            .setGone(R.id.iv_men_close_third, false);
                    firstHead.setImageAvater(mContext, item.getUser_infos().get(0).getAvatar_url(), item.getUser_infos().get(0).getUser_name());
                    secondHead.setImageAvater(mContext, item.getUser_infos().get(1).getAvatar_url(), item.getUser_infos().get(1).getUser_name());
                    thirdHead.setIvImage(R.mipmap.ic_approval_add_member);

                    firstHead.setTag(MEN_ITEM_HEAD);
                    thirdHead.setTag(MEN_ITEM_ADD_MEN);
                } else {
                    // At the maximum, the first slot and its arrow are hidden and its name
                    // cleared. The two users shift into the second and third slots.
                    helper.setGone(R.id.iv_men_head_first, false)
                            .setGone(R.id.iv_men_arrow_first, false)
                            .setGone(R.id.iv_men_close_first, false)
                            .setText(R.id.tv_men_name_first, "")

                            .setText(R.id.tv_men_name_second, item.getUser_infos().get(0).getUser_name())
                            .setGone(R.id.iv_men_close_second, item.getUser_infos().get(0).getSourceFlag() != 0)
                            .setTag(R.id.iv_men_close_second, item.getUser_infos().get(0).getBus_user_id())
                            .setText(R.id.tv_men_name_third, item.getUser_infos().get(1).getUser_name())
                            .setGone(R.id.iv_men_close_third, item.getUser_infos().get(1).getSourceFlag() != 0)
                            .setTag(R.id.iv_men_close_third, item.getUser_infos().get(1).getBus_user_id());
                    secondHead.setImageAvater(mContext, item.getUser_infos().get(0).getAvatar_url(), item.getUser_infos().get(0).getUser_name());
                    thirdHead.setImageAvater(mContext, item.getUser_infos().get(1).getAvatar_url(), item.getUser_infos().get(1).getUser_name());

                    thirdHead.setTag(MEN_ITEM_HEAD);
                }

            } else if (menList.size() == 1) {
                // Exactly one person: the first slot, its arrow and its close icon are hidden in
                // both cases.
                helper.setGone(R.id.iv_men_head_first, false)
                        .setGone(R.id.iv_men_arrow_first, false)
                        .setGone(R.id.iv_men_close_first, false);
                helper.setText(R.id.tv_men_name_first, "");
                // Below the maximum, the user sits in the second slot and the third slot becomes
                // an add entry. Otherwise only the third slot shows the user.
                if (menList.size() < item.getMax_user_num()) {
                    helper.setGone(R.id.iv_men_head_second, true)
                            .setGone(R.id.iv_men_arrow_second, true)
                            .setText(R.id.tv_men_name_second, item.getUser_infos().get(0).getUser_name())
                            .setGone(R.id.iv_men_close_second, item.getUser_infos().get(0).getSourceFlag() != 0)
                            .setTag(R.id.iv_men_close_second, item.getUser_infos().get(0).getBus_user_id())
                            .setText(R.id.tv_men_name_third, "")
                            .setGone(R.id.iv_men_close_third, false);
                    secondHead.setImageAvater(mContext, item.getUser_infos().get(0).getAvatar_url(), item.getUser_infos().get(0).getUser_name());
                    thirdHead.setIvImage(R.mipmap.ic_approval_add_member);

                    thirdHead.setTag(MEN_ITEM_ADD_MEN);
                } else {
                    // This hides the second name text itself, unlike the other branches. Each bind
                    // first makes it visible again, for a recycled row that binds more people.
                    helper.setGone(R.id.iv_men_head_second, false)
                            .setGone(R.id.iv_men_arrow_second, false)
                            .setGone(R.id.iv_men_close_second, false)
                            .setGone(R.id.tv_men_name_second, false)
                            .setText(R.id.tv_men_name_third, item.getUser_infos().get(0).getUser_name())
                            .setGone(R.id.iv_men_close_third, item.getUser_infos().get(0).getSourceFlag() != 0)
                            .setTag(R.id.iv_men_close_third, item.getUser_infos().get(0).getBus_user_id());
                    thirdHead.setImageAvater(mContext, item.getUser_infos().get(0).getAvatar_url(), item.getUser_infos().get(0).getUser_name());
                    thirdHead.setTag(MEN_ITEM_HEAD);

                }

            }
        } else {
            // No people: the first two slots are hidden and all names are cleared. Only the third
            // slot is shown, as an add entry with no close icon.
            helper.setGone(R.id.iv_men_head_first, false)
                    .setGone(R.id.iv_men_arrow_first, false)
                    .setGone(R.id.iv_men_close_first, false)
                    .setText(R.id.tv_men_name_first, "")
                    .setGone(R.id.iv_men_head_second, false)
                    .setGone(R.id.iv_men_arrow_second, false)
                    .setGone(R.id.iv_men_close_second, false)
                    .setText(R.id.tv_men_name_second, "")
                    .setGone(R.id.iv_men_head_third, true)
                    .setText(R.id.tv_men_name_third, "")
                    .setGone(R.id.iv_men_close_third, false);
            thirdHead.setIvImage(R.mipmap.ic_approval_add_member);
            thirdHead.setTag(MEN_ITEM_ADD_MEN);
        }
    }

}
