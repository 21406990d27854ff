/*
 * Binds each warranty record from a ProjectWarrantBean into one row of the
 * item_project_warrant_list layout. The row shows the name, a begin~end date range, a status text
 * and color, optional remarks, an attachment image grid and an author/date line. Each conditional
 * view is set in both branches, because BaseQuickAdapter reuses row views across items.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ProjectWarrantBean;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

public class RepairInfoAdapter extends BaseQuickAdapter<ProjectWarrantBean, BaseViewHolder> {
    public RepairInfoAdapter() {
        super(R.layout.item_project_warrant_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectWarrantBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_date, item.getBegin_time() + "~" + item.getEnd_time());

        TextView tvStatus = helper.getView(R.id.tv_status);
        tvStatus.setText(item.getStatus_name());

        // Only the one status literal gets the primary color; any other status name falls back to
        // the light text color.
        if (item.getStatus_name().equals("在保")) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
        }

        // setGone with true shows the remarks view and with false removes it from the layout, so
        // an empty or null description takes no space.
        if (!TextUtils.isEmpty(item.getDescription())) {
            helper.setGone(R.id.tv_remarks, true).setText(R.id.tv_remarks, item.getDescription());
        } else {
            helper.setGone(R.id.tv_remarks, false);
        }

        GridImageView gridImage = helper.getView(R.id.grid_image);
        gridImage.setOffset(DensityUtil.dp2px(mContext, 70));
        // A has_attach value of 0 hides the grid; any other value shows it and loads the
        // attachment list.
        if (item.getHas_attach() == 0) {
            gridImage.setVisibility(View.GONE);
        } else {
            gridImage.setVisibility(View.VISIBLE);
            gridImage.setUrlList(item.getAttach_list());
        }

        // With an author the line reads author, " | ", date; with an empty or null author only the
        // date is shown.
        helper.setText(R.id.tv_info, !TextUtils.isEmpty(item.getAdd_user()) ? item.getAdd_user() + " | " + item.getAdd_date() : item.getAdd_date());
    }

}
