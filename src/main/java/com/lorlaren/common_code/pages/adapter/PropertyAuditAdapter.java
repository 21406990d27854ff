/*
 * Binds each PropertyInfoBean audit record as a row. The row shows a client title from
 * CustomerUtil, the audit state's name and color from PropertyDataManage, and the submitter's
 * nickname with the submit date minus seconds.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyDataManage;
import com.lorlaren.common_code.utils.DateTimeUtils;

public class PropertyAuditAdapter extends BaseQuickAdapter<PropertyInfoBean, BaseViewHolder> {

    public PropertyAuditAdapter() {
        super(R.layout.item_property_audit);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyInfoBean item) {
        // The name is the submitter's nickname when submit user info exists, and "暂无" otherwise.
        String name = "";
        if (item.getSubmitUserInfo() != null) {
            name += item.getSubmitUserInfo().getNickname();
        }else {
            name =  "暂无";
        }
        helper.setText(R.id.tv_title, CustomerUtil.getCsrClientTitle(item.getCsrClient()))
                .setText(R.id.tv_status, PropertyDataManage.getStateAuditName(item.getState()))
                .setText(R.id.tv_create_user, name + " | " + DateTimeUtils.getRemoveSecond(item.getSubmit_date()));
        // The status text and its color both come from the same state value.
        helper.setTextColor(R.id.tv_status, PropertyDataManage.getStateAuditColor(item.getState()));
    }
}
