/*
 * Binds each lifecycle node of a site to a row with its name, a status icon and a date or progress
 * label, styled by the node's status. The left divider is hidden on the first row. Every status
 * branch sets the icon, text size, date text and date color, so a recycled row carries nothing
 * over from its previous item.
 */
package com.lorlaren.common_code.pages.adapter;

import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.IndexNodeInfo;
import com.lorlaren.common_code.utils.DateTimeUtils;

/**
 * 描述：全生命周期
 **/
public class SiteIndexNodeAllLifeAdapter extends BaseQuickAdapter<IndexNodeInfo, BaseViewHolder> {

    public SiteIndexNodeAllLifeAdapter() {
        super(R.layout.item_site_detail_node_all_life);

    }

    @Override
    protected void convert(BaseViewHolder helper, IndexNodeInfo item) {
        TextView tvNodeName = (TextView) helper.getView(R.id.tv_node_name);
        TextView tvNodeDate = (TextView) helper.getView(R.id.tv_node_date);
        ImageView ivNodeIcon = (ImageView) helper.getView(R.id.iv_node_icon);
        //竖线控制
        if (helper.getLayoutPosition() == 0) {
            // setVisible(false) makes the divider INVISIBLE, so the first row keeps the divider's
            // space but draws no line.
            helper.setVisible(R.id.view_divider_left, false);
        } else {
            helper.setVisible(R.id.view_divider_left, true);
        }
        //文字
        tvNodeName.setText(item.getName());
        // The name color is reset on every bind, and only status 1 overrides it with the primary
        // color below; without this reset a recycled row could keep that color.
        tvNodeName.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_deep));
        //节点 0 未开始、1 进行中 2 已结束
        int status = item.getStatus();
        // Not-started nodes (0) show their planned start date, formatted by DateTimeUtils, in the
        // light text color.
        if (status == 0) {
            ivNodeIcon.setImageResource(R.mipmap.ic_circle_all_life);
            tvNodeName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvNodeDate.setText(DateTimeUtils.getTydyMonthAndDay(item.getPlan_start_date()));
            tvNodeDate.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
        } else if (status == 1) {
            tvNodeName.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            tvNodeName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            ivNodeIcon.setImageResource(R.mipmap.ic_ing);
            // In-progress nodes show a fixed label instead of a date and use larger 14sp name
            // text, while every other state uses 12sp.
            tvNodeDate.setText("进行中");
            tvNodeDate.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else if(status == 2) {
            ivNodeIcon.setImageResource(R.mipmap.ic_finished);
            tvNodeName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // Finished nodes show their end date rather than the planned start date.
            tvNodeDate.setText(DateTimeUtils.getTydyMonthAndDay(item.getEnd_date()));
            tvNodeDate.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
        } else {
            // Any status outside 0 to 2 is drawn exactly like a not-started node.
            ivNodeIcon.setImageResource(R.mipmap.ic_circle_all_life);
            tvNodeName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvNodeDate.setText(DateTimeUtils.getTydyMonthAndDay(item.getPlan_start_date()));
            tvNodeDate.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
        }
    }
}
