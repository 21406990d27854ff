/*
 * Renders project schedule nodes as rows grouped under stage headers. Three ClueConfig lookups map
 * a node's status id to a label according to its type (1, 2 or 3). The status then drives label
 * visibility and color, name styling (strikethrough when finished), the overdue label and a date
 * summary. Nodes with supply_type 2 get a "（自购）" suffix. The two remark views report taps through
 * item-child clicks.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.WJLabel;

/**
 * 项目阶段节点
 */

public class ProjectNodeAdapter extends BaseQuickAdapter<ProjectNodeInfo, BaseViewHolder> {
    /**
     * Each config is used only for nodes of one type: build for type 1, project for type 2,
     * inspect for type 3.
     */
    private ClueConfig buildNodeStatus;
    private ClueConfig projectNodeStatus;
    private ClueConfig inspectNodeStatus;
    /**
     * Any config may be null; nodes of that type then skip the status-label lookup in convert.
     */
    public ProjectNodeAdapter(ClueConfig buildConfig,ClueConfig projectConfig,ClueConfig inspectConfig) {
        super(R.layout.item_project_node);
        buildNodeStatus=buildConfig;
        projectNodeStatus=projectConfig;
        inspectNodeStatus=inspectConfig;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectNodeInfo item) {
        helper.setText(R.id.tv_stage_name,item.getStage_name()).addOnClickListener(R.id.iv_project_node_remarks_btn);
        helper.getView(R.id.iv_project_node_remarks_btn);
        // The layout position is used to compare this node's stage with the previous node in
        // getData().
        int position = helper.getLayoutPosition();
        TextView tvStageName = helper.getView(R.id.tv_stage_name);
        // The stage header shows on row 0 and wherever the stage name changes. For example, stages
        // A, A, B show the header on rows 0 and 2 only, so nodes of one stage must be adjacent to
        // share a header.
        if (position==0){
            tvStageName.setVisibility(View.VISIBLE);
        } else {
            if (item.getStage_name().equals(getData().get(position-1).getStage_name())){
                tvStageName.setVisibility(View.GONE);
            } else {
                tvStageName.setVisibility(View.VISIBLE);
            }
        }
        // Types other than 1, 2 and 3 set no status text here.
        switch (item.getType()) {
            case 1://建筑详细节点状态
                if (buildNodeStatus!=null){
                    String tempStatus = buildNodeStatus.getNameById(item.getStatus());
                    helper.setText(R.id.tv_project_node_status,tempStatus);
                }
                break;
            case 2://项目详细节点状态
                if (projectNodeStatus!=null){
                    String tempStatus = projectNodeStatus.getNameById(item.getStatus());
                    helper.setText(R.id.tv_project_node_status,tempStatus);
                }
                break;
            case 3://巡检详细节点状态

                if (inspectNodeStatus!=null){
                    String tempStatus = inspectNodeStatus.getNameById(item.getStatus());
                    helper.setText(R.id.tv_project_node_status,tempStatus);
                }
                break;
        }

        // Status 1 shows the label in the primary color and status 2 hides it. Status 0 shows it
        // in orange for type 2 and in the light text color for other types; any other status
        // leaves visibility and color as they were.
        if (item.getStatus()== 1){ //进行中
            helper.setGone(R.id.tv_project_node_status,true);
            helper.setTextColor(R.id.tv_project_node_status,mContext.getResources().getColor(R.color.colorPrimary));
        } else if (item.getStatus()==2){ //已完成
            helper.setGone(R.id.tv_project_node_status,false);
            helper.setTextColor(R.id.tv_project_node_status,mContext.getResources().getColor(R.color.color_transparent));
        } else if (item.getStatus()==0){ //未开始
            helper.setGone(R.id.tv_project_node_status,true);
            if (item.getType()==2) {
                helper.setTextColor(R.id.tv_project_node_status, mContext.getResources().getColor(R.color.color_FA8E1C));
            } else {
                helper.setTextColor(R.id.tv_project_node_status, mContext.getResources().getColor(R.color.wj_color_text_light));
            }
        }
        // The remarks icon appears only when the node has at least one comment.
        if (item.getComment_num()>0){
            helper.setGone(R.id.iv_node_remarks, true);
        } else {
            helper.setGone(R.id.iv_node_remarks, false);
        }
        TextView tvProjectNodeInfo= helper.getView(R.id.tv_project_node_info);
        WJLabel wjLabel = helper.getView(R.id.wj_overdue_days);//逾期天数
       TextView nameText = helper.getView(R.id.tv_project_node_name);
       nameText.setText(item.getName());
        switch (item.getStatus()){
            case 0://未开始
                // setFlags replaces all paint flags with anti-aliasing alone, clearing any
                // strikethrough left on a recycled view by a completed node.
                nameText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                nameText.invalidate();
                nameText.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_deep));
                wjLabel.setVisibility(View.VISIBLE);
                // Both not-started and in-progress nodes pass the planned end date to the overdue
                // label and show "planned start 至 planned end".
                wjLabel.setUnifiedShow(item.getPlan_end_date());
                tvProjectNodeInfo.setText(DateTimeUtils.getTydyMonthAndDay(item.getPlan_start_date())+" 至 "+DateTimeUtils.getTydyMonthAndDay(item.getPlan_end_date()));
                break;
            case 1://进行中
                nameText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                nameText.invalidate();
                nameText.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_deep));
               DateUtils.getDifferToDay(item.getStart_date());
                 wjLabel.setVisibility(View.VISIBLE);
                 wjLabel.setUnifiedShow(item.getPlan_end_date());
                tvProjectNodeInfo.setText(DateTimeUtils.getTydyMonthAndDay(item.getPlan_start_date())+" 至 "+DateTimeUtils.getTydyMonthAndDay(item.getPlan_end_date()));
                break;
            case 2://已完成
                // Completed nodes get strikethrough and light text and the overdue label is
                // hidden. Since setFlags replaces all flags, anti-aliasing is not kept here.
                nameText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                nameText.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
                wjLabel.setVisibility(View.GONE);

                // A positive difference means finished early and a negative one means overdue, per
                // the branches below. For example, 3 gives "| 提前3天完成", -2 gives "| 逾期2天完成", and 0
                // gives "| 按期完成"; Math.abs drops the sign from the number shown.
                int differDay=DateUtils.getDifferDay(item.getEnd_date(),item.getPlan_end_date());

                if (differDay==0){
                    tvProjectNodeInfo.setText(DateTimeUtils.getTydyMonthAndDay(item.getEnd_date())+"  | 按期完成");
                } else if (differDay>0){
                    tvProjectNodeInfo.setText(DateTimeUtils.getTydyMonthAndDay(item.getEnd_date())+"  | 提前"+Math.abs(differDay)+"天完成");
                } else {
                    tvProjectNodeInfo.setText(DateTimeUtils.getTydyMonthAndDay(item.getEnd_date())+"  | 逾期"+Math.abs(differDay)+"天完成");
                }

                break;
        }
        // Supply type 2 appends "（自购）" to the name, replacing the plain text set before the status
        // switch.
        if (item.getSupply_type() == 2) {

            if (item.getStatus() == 2) {//已完成
              // Completed nodes get the suffix as plain text, ellipsized at the end.
              nameText.setText(item.getName() + "（自购）");
              nameText.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                String name=item.getName() + "（自购）";
                ForegroundColorSpan ss = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_orange));
                SpannableString spannableString=new SpannableString(name);
                // The span covers the last four characters, which is exactly the "（自购）" suffix.
                // For example, "门窗（自购）" has length 6, so characters 2 to 6 turn orange.
                spannableString.setSpan(ss,name.length()-4,name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // The size is applied with the dip flag true, so 15 is read in density-independent
                // units.
                int fontSize =15;//sp
                spannableString.setSpan(new AbsoluteSizeSpan(fontSize, true), name.length()-4,name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                nameText.setText(spannableString);
                // Middle ellipsis keeps the colored suffix visible when the name is too long.
                nameText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            }
        } else {
            nameText.setText(item.getName());
        }
       // The supplier view is shown only for a non-empty supplier name and is hidden otherwise.
       if (!TextUtils.isEmpty(item.getSupplier_name())) {
            helper.setGone(R.id.tv_project_node_supplier,true).setText(R.id.tv_project_node_supplier,item.getSupplier_name());
       } else {
            helper.setGone(R.id.tv_project_node_supplier,false);
        }
        // Taps on the remarks icon go to the adapter's item-child click listener, alongside the
        // remarks button registered earlier.
        helper.addOnClickListener(R.id.iv_node_remarks);
    }
}
