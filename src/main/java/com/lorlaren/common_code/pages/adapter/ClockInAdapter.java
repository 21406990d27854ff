/*
 * Binds each clock-in record with the user's avatar, nickname and position, the project name, the
 * location text, and a distance colored by the abnormal flag. When a coordinate is missing or
 * holds a sentinel value, an error view replaces the distance. Tapping the address opens
 * ShowSignForMapActivtiy at the record's coordinates.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClockInItemBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.OnClickBuildNameListner;
import com.lorlaren.common_code.pages.workbench.sign.ShowSignForMapActivtiy;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.WJNameAvaterView;

public class ClockInAdapter extends BaseQuickAdapter<ClockInItemBean, BaseViewHolder> {

    private OnClickBuildNameListner listner;

    public ClockInAdapter(ProjectInfoBean projectInfoBean) {
        super(R.layout.item_clock_in);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final ClockInItemBean item) {
        WJNameAvaterView userHeaderView = helper.getView(R.id.user_header_view);

        // With no user, the default head image is shown, the name is cleared and the position
        // label is set GONE, so a recycled row drops the previous user's data.
        if (item.getUser() != null) {
            userHeaderView.setImageAvater(mContext, item.getUser().getAvatar_url(), item.getUser().getNickname());
            helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.getUser().getNickname()) ?
                    item.getUser().getNickname() : "")
                    .setGone(R.id.tv_label, !TextUtils.isEmpty(item.getUser().getPosition()))
                    .setText(R.id.tv_label, !TextUtils.isEmpty(item.getUser().getPosition()) ?
                            item.getUser().getPosition() : "");
        } else {
            userHeaderView.setIvImage(R.mipmap.default_head);
            helper.setText(R.id.tv_name, "")
                    .setGone(R.id.tv_label, false);
        }

        helper.setText(R.id.tv_date, DateUtils.getRemoveSecond(item.getAdd_date()))
                .setText(R.id.tv_site_name, item.getProject_name())
                .setText(R.id.tv_site_address, !TextUtils.isEmpty(item.getLocation()) ? item.getLocation() : "未知地点");

        TextView tvDistance = helper.getView(R.id.tv_distance);
        // A distance that is null or not numeric makes parseDouble throw. The exception is
        // swallowed and the value stays 0.0.
        Double distanceValue = 0.0;
        try {
            distanceValue = Double.parseDouble(item.getDistance());
        } catch (Exception e) {

        }
        //1 为异常
        if (item.getIs_abnormal() == 1) {
            // Orange marks abnormal (flag 1); any other flag value gets green.
            tvDistance.setTextColor(Color.parseColor("#FE6012"));
        } else {
            tvDistance.setTextColor(Color.parseColor("#3CBD27"));
        }

        double lat = item.getLatitude();
        double lng = item.getLongitude();

        // A coordinate counts as missing when either one is exactly -180, 0 or Double.MIN_VALUE
        // (the smallest positive double, not a negative one). In that case the distance view is
        // hidden and tv_error is shown.
        if (lat == -180 || lng == -180 || lat == Double.MIN_VALUE || lng == Double.MIN_VALUE || lat == 0 || lng == 0) {
            tvDistance.setText("异常");
            helper.getView(R.id.tv_error).setVisibility(View.VISIBLE);
            tvDistance.setVisibility(View.GONE);

        } else {
            // DataUtils.getDistance formats the parsed value, which is 0.0 if parsing failed.
            tvDistance.setText(DataUtils.getDistance(distanceValue));
            helper.getView(R.id.tv_error).setVisibility(View.GONE);
            tvDistance.setVisibility(View.VISIBLE);
        }


        helper.getView(R.id.tv_site_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the item's coordinates as stored, sentinel values included, and
                // passes "sign_in" to the map screen.
                ShowSignForMapActivtiy.startActivity(mContext, item.getLatitude(), item.getLongitude(), "sign_in");
            }
        });

    }


    public void setOnClickBuildNameListner(OnClickBuildNameListner listner) {
        this.listner = listner;
    }

}
