/*
 * Binds building rows with name, address and a distance from the stored current location to the
 * building's coordinates. convert parses the stored latitude and longitude strings. If any
 * coordinate of either point equals -180, 0 or Double.MIN_VALUE it shows 未知; otherwise it measures
 * the distance with the map SDK and formats it.
 */
package com.lorlaren.common_code.pages.adapter;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BuildingBean;
import com.lorlaren.common_code.utils.sputil.LocationSPUtil;

/**
 * @description ****选择项目列表适配器****
 */
public class SelectBuildingAdapter extends BaseQuickAdapter<BuildingBean, BaseViewHolder> {
    public SelectBuildingAdapter() {
        super(R.layout.item_select_project);
    }

    @Override
    protected void convert(final BaseViewHolder helper, BuildingBean item) {
        helper.setText(R.id.tv_workbench_site_name, item.getName())
                .setText(R.id.tv_workbench_site_address, item.getAddress());

        // Any exception while parsing or measuring is caught and ignored, so tv_distance keeps the
        // text it had before this bind.
        try {
            LatLng startLatLng = new LatLng(Double.parseDouble(LocationSPUtil.getLatitude(mContext)),
                    Double.parseDouble(LocationSPUtil.getLongitude(mContext)));
            LatLng endLatLng = new LatLng(item.getLatitude(), item.getLongitude());

            //经纬度不能等于这些值
            if (startLatLng.latitude != -180 && startLatLng.longitude != -180
                    && startLatLng.latitude != 0 && startLatLng.longitude != 0
                    && startLatLng.latitude != Double.MIN_VALUE && startLatLng.longitude != Double.MIN_VALUE
                    && endLatLng.latitude != -180 && endLatLng.longitude != -180
                    && endLatLng.latitude != 0 && endLatLng.longitude != 0
                    && endLatLng.latitude != Double.MIN_VALUE && endLatLng.longitude != Double.MIN_VALUE) {

                Double distance = DistanceUtil.getDistance(endLatLng, startLatLng);
                // The distance is treated as metres. Under 1000 it shows whole metres, so 874.6
                // gives "875m", and above 100000 it shows ">100km".
                if (distance < 1000) {
                    helper.setText(R.id.tv_distance, Math.round(distance) + "m");
                } else if (distance > 100000) {
                    helper.setText(R.id.tv_distance, ">100km");
                } else {
                    // Rounds to one decimal place in kilometres: 2345 gives round(23.45) = 23,
                    // then 2.3, shown as "2.3km".
                    distance = Double.valueOf(Math.round(distance / 100.0)) / 10;
                    helper.setText(R.id.tv_distance, distance + "km");
                }
            } else {
                helper.setText(R.id.tv_distance, "未知");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
