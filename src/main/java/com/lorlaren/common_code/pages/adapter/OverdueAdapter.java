/*
 * Renders overdue property items, one row each. A row shows the client title, the type and state
 * names looked up through PropertyDataManage, the original and requested deadlines, and who
 * created the item and when. Every date passes through DateTimeUtils.getRemoveSecond before
 * display. The state text also takes its color from the same state value.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyDataManage;
import com.lorlaren.common_code.utils.DateTimeUtils;

public class OverdueAdapter extends BaseQuickAdapter<PropertyInfoBean, BaseViewHolder> {

    public OverdueAdapter() {
        super(R.layout.item_overdue);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyInfoBean item) {

        // Falls back to the placeholder text meaning "none yet" when the item carries no creator
        // info.
        String createUserNameStr = "暂无";
        if (item.getAddUserInfo() != null) {
            createUserNameStr = "" + item.getAddUserInfo().getNickname();
        }

        // The two deadline labels read "original deadline" and "requested change date". The
        // creator line joins the name and the add date with a vertical bar.
        helper.setText(R.id.tv_customer_name, CustomerUtil.getCsrClientTitle(item.getCsrClient()))
                .setText(R.id.tv_title, PropertyDataManage.getTypeName(item.getType()))
                .setText(R.id.tv_status, PropertyDataManage.getStateName(item.getState()))
                .setText(R.id.tv_origin_deadline, "原定截止日期：" + DateTimeUtils.getRemoveSecond(item.getOrigin_deadline()))
                .setText(R.id.tv_deadline, "申请修改日期：" + DateTimeUtils.getRemoveSecond(item.getDeadline()))
                .setText(R.id.tv_create_user, createUserNameStr + " | " + DateTimeUtils.getRemoveSecond(item.getAdd_date()));

        helper.setTextColor(R.id.tv_status, PropertyDataManage.getStateColor(item.getState()));
    }

}
