/*
 * Shows a site's progress nodes, each with a status icon and a date or state text. Status 0 shows
 * the planned start date and status 1 shows "进行中" in the primary colour. Status 2 shows the actual
 * end date. Any other status is drawn like status 0.
 */
package com.lorlaren.common_code.pages.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.IndexNodeInfo;
import com.lorlaren.common_code.utils.DateTimeUtils;

public class SiteIndexNodeAdapter extends BaseQuickAdapter<IndexNodeInfo, BaseViewHolder> {

    public SiteIndexNodeAdapter() {
        super(R.layout.item_site_detail_node);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexNodeInfo item) {

        TextView tvNodeName = helper.getView(R.id.tv_node_name);
        TextView tvNodeDate = helper.getView(R.id.tv_node_date);
        ImageView ivNodeIcon = helper.getView(R.id.iv_node_icon);

        tvNodeName.setText(item.getName());
        // The name colour is reset on every bind, so a row recycled from an in-progress node does
        // not keep the primary colour.
        tvNodeName.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_deep));

        if (item.getStatus() == 0) {
            ivNodeIcon.setImageResource(R.mipmap.ic_no_start);
            // Not-started nodes show their planned start as month and day in a light colour.
            tvNodeDate.setText(DateTimeUtils.getTydyMonthAndDay(item.getPlan_start_date()));
            tvNodeDate.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
        } else if (item.getStatus() == 1) {
            // Only in-progress nodes recolour the name and use a fixed label instead of a date.
            tvNodeName.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            ivNodeIcon.setImageResource(R.mipmap.ic_ing);
            tvNodeDate.setText("进行中");
            tvNodeDate.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else if (item.getStatus() == 2) {
            ivNodeIcon.setImageResource(R.mipmap.ic_finished);
            // Finished nodes show their end date rather than the planned start.
            tvNodeDate.setText(DateTimeUtils.getTydyMonthAndDay(item.getEnd_date()));
            tvNodeDate.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
        } else {
            // Unknown statuses fall back to the not-started look, with the planned start date.
            ivNodeIcon.setImageResource(R.mipmap.ic_no_start);
            tvNodeDate.setText(DateTimeUtils.getTydyMonthAndDay(item.getPlan_start_date()));
            tvNodeDate.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
        }


    }

}
