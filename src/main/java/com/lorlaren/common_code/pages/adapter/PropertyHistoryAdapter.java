/*
 * Binds each PropertyHistoryBean as a row showing its add date without seconds and its state's
 * name.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PropertyHistoryBean;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyDataManage;
import com.lorlaren.common_code.utils.DateTimeUtils;

public class PropertyHistoryAdapter extends BaseQuickAdapter<PropertyHistoryBean, BaseViewHolder> {

    public PropertyHistoryAdapter() {
        super(R.layout.item_property_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyHistoryBean item) {

        helper .setText(R.id.tv_date, DateTimeUtils.getRemoveSecond(item.getAdd_date()))
                .setText(R.id.tv_status,PropertyDataManage.getStateName(item.getState()));

        // The color comes from the same state as the status text, through PropertyDataManage's
        // history-state color rather than the audit color.
        helper.setTextColor(R.id.tv_status,PropertyDataManage.getStateColor(item.getState()));

    }
}
