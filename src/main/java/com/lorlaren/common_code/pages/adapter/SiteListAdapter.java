/*
 * Binds site list rows: client info, distance, a status-dependent date, status name and color, a
 * diary-update label, an assign control and a top marker. Two pieces of shared state shape every
 * row: the ClueConfig that maps status codes to names and colors, and the assignPerm flag. Both
 * setters redraw the whole list. The date shown depends on status: 1 uses add_date, 10 uses
 * plan_start_date and all others use last_date.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.lorlaren.common_code.widget.WJLabel;

/**
 * 描述：工地列表Adapter
 */
public class SiteListAdapter extends BaseQuickAdapter<ProjectInfoBean, BaseViewHolder> {
    /**
     * Maps a status code to its display name and text color. While it is null, convert leaves the
     * status text and color unchanged.
     */
    private ClueConfig projectStatus;
    /**
     * Controls whether the assign control is shown on every row. It stays false until
     * setAssignPerm is called.
     */
    private boolean assignPerm = false;

    public SiteListAdapter(ClueConfig projectStatus) {
        super(R.layout.item_site_list);
        this.projectStatus = projectStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectInfoBean data) {
        ClientInfoView clientInfoView = (ClientInfoView) helper.getView(R.id.civ_customer_info);
        CsrClient csrClient = data.getCsrClient();
        clientInfoView.setClientInfo(csrClient, true, false, true);

        // A null or empty distance text becomes an empty string, so a recycled row does not keep
        // an old distance.
        helper.setText(R.id.tv_distance, !TextUtils.isEmpty(data.getDistance_text()) ? data.getDistance_text() : "");

        //虚线
        TextView tv = (TextView) helper.getView(R.id.view_divider);
        tv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        if (data.getStatus() == 1) {
            // The date and the divider are shown only when the chosen date is non-empty and are
            // GONE otherwise. For example, status 10 with an empty plan_start_date hides both.
            helper.setGone(R.id.tv_site_date, !TextUtils.isEmpty(data.getAdd_date()))
                    .setGone(R.id.view_divider, !TextUtils.isEmpty(data.getAdd_date()))
                    .setText(R.id.tv_site_date, data.getAdd_date());
        } else if (data.getStatus() == 10) {
            helper.setGone(R.id.tv_site_date, !TextUtils.isEmpty(data.getPlan_start_date()))
                    .setGone(R.id.view_divider, !TextUtils.isEmpty(data.getPlan_start_date()))
                    .setText(R.id.tv_site_date, data.getPlan_start_date());
        } else {
            helper.setGone(R.id.tv_site_date, !TextUtils.isEmpty(data.getLast_date()))
                    .setGone(R.id.view_divider, !TextUtils.isEmpty(data.getLast_date()))
                    .setText(R.id.tv_site_date, data.getLast_date());
        }
        // For status 1 this line replaces the add_date text set just above with add_date minus seconds.
        // Visibility still follows the per-status date.
        if (data.getStatus() == 1) {
            helper.setText(R.id.tv_site_date, DateUtils.getRemoveSecond(data.getAdd_date()));
        }
        if (projectStatus != null) {
            helper.setText(R.id.tv_site_status, projectStatus.getNameById(data.getStatus()))
                    .setTextColor(R.id.tv_site_status, projectStatus.getTextColorForStatus(mContext, data.getStatus()));
        }

        WJLabel wjLabel = helper.getView(R.id.wj_label);
        // Only statuses 20 and 40 can show the label, and only when a diary update time exists.
        // The day count passed to it is the difference between that time and today's date.
        if (data.getStatus() == 20 || data.getStatus() == 40) {
            if (!TextUtils.isEmpty(data.getDiary_update_time())) {
                wjLabel.setVisibility(View.VISIBLE);
            } else {
                wjLabel.setVisibility(View.GONE);
            }
            wjLabel.setUnUpdatedDayTag(DateUtils.getDifferDay(data.getDiary_update_time(), DateTimeUtils.getTodayDate()));
        } else {
            wjLabel.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.ll_assign);
        if (assignPerm) {
            helper.getView(R.id.ll_assign).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_assign).setVisibility(View.GONE);
        }
        ImageView imageView = helper.getView(R.id.iv_assign);
        // A has_admin value of 1 shows the assigned icon; any other value shows the no-admin icon.
        if (data.getHas_admin() == 1) {
            imageView.setImageResource(R.mipmap.ic_assigned);
        } else {
            imageView.setImageResource(R.mipmap.ic_no_admin);
        }

        View view = helper.getView(R.id.iv_site_list_top_tip);
        // Sort 0 hides the top marker and sort 1 shows it. Any other value leaves the visibility
        // as the previous bind set it.
        if ((data.getSort()) == 0) {
            view.setVisibility(View.GONE);
        } else if ((data.getSort()) == 1) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void setProjectStatus(ClueConfig projectStatus) {
        this.projectStatus = projectStatus;
        notifyDataSetChanged();
    }

    public void setAssignPerm(boolean assignPerm) {
        this.assignPerm = assignPerm;
        notifyDataSetChanged();
    }

}
