/*
 * Binds one project item row: its title, name, quantity, unit price, line total, a unit name
 * looked up from config, and a confirmation status label. The unit config is fetched
 * asynchronously when the adapter is built, so rows drawn before it arrives show no unit and are
 * bound again once it lands.
 */
package com.lorlaren.common_code.pages.servecemanifest.project.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.servecemanifest.project.ProjectThirdItem;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

/**
 * 设计概要--全部列表
 */
public class NewProjectItemAdapter extends BaseQuickAdapter<ProjectThirdItem, BaseViewHolder> {
    /**
     * Stays null until the config callback runs; until then convert shows an empty unit name.
     */
    private ClueConfig mUnitConfig;

    public NewProjectItemAdapter() {
        super(R.layout.project_new_item);
        // The callback stores the config and then refreshes every row, because rows already on
        // screen were bound with an empty unit.
        ConfigUtils.getInstance().getConfigByColumn(BaseApplication.getInstance(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                mUnitConfig = clueConfig;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectThirdItem item) {

        String unitName = "";
        if (mUnitConfig != null) {
            unitName = mUnitConfig.getNameById(item.getUnitId());
        }

        helper.setText(R.id.tv_title, item.getObjTitle())
                .setText(R.id.tv_content, item.getObjName())
                .setText(R.id.tv_content_num, item.getNum())
                .setText(R.id.tv_price_num, MoneyUtils.getMoneyFormatStringNotZero(item.getStrike()))
                .setText(R.id.tv_price_amount_num, MoneyUtils.getMoneyFormatStringNotZero(item.getStrikeTotal()))
                .setVisible(R.id.cl_parent, true)
                .setText(R.id.tv_content_num_unit, unitName)
                .setText(R.id.tv_price_unit, unitName)
                .setText(R.id.tv_price_left, "单位:" + StringUtils.getRMBUnitY())
                .setText(R.id.tv_total_unit, StringUtils.getRMBUnitY())
        ;

        // Only "0" and "1" are matched. Any other state, including null, falls through to the
        // confirmed label, and calling "0".equals on the constant keeps a null state from
        // throwing.
        if ("0".equals(item.getCa_state())) { //待确认
            helper.setText(R.id.tv_sku_order_status, "待确认").setTextColor(R.id.tv_sku_order_status, Color.parseColor("#FA8E1C"));
        } else if ("1".equals(item.getCa_state())) { //确认中
            helper.setText(R.id.tv_sku_order_status, "确认中").setTextColor(R.id.tv_sku_order_status, mContext.getResources().getColor(R.color.colorPrimary));

        } else { //已确认
            helper.setText(R.id.tv_sku_order_status, "已确认").setTextColor(R.id.tv_sku_order_status, Color.parseColor("#67C23A"));

        }
    }
}
