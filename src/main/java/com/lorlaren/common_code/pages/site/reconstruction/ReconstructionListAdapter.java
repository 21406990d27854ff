/*
 * Fills each item_reconstruction row from a PropertyInfoBean: customer title, type label, state
 * name and color, and creator with add time. Unlike the detail page, it reads the type from each
 * item.
 */
package com.lorlaren.common_code.pages.site.reconstruction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyDataManage;
import com.lorlaren.common_code.utils.DateTimeUtils;

public class ReconstructionListAdapter extends BaseQuickAdapter<PropertyInfoBean, BaseViewHolder> {

    public ReconstructionListAdapter() {
        super(R.layout.item_reconstruction);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyInfoBean item) {
        // "暂无" stands in when there is no add-user info. Creator "A" gives "A | " followed by the
        // add date without seconds.
        String nickName = "暂无";
        if (item.getAddUserInfo() != null) {
            nickName = "" + item.getAddUserInfo().getNickname();
        }

        helper.setText(R.id.tv_customer_name, CustomerUtil.getCsrClientTitle(item.getCsrClient()))
                .setText(R.id.tv_title, "310".equals(item.getType()) ? "拆改" : "土建")
                .setText(R.id.tv_status, PropertyDataManage.getStateName(item.getState()))
                .setText(R.id.tv_create_user, nickName + " | " + DateTimeUtils.getRemoveSecond(item.getAdd_date()));
        helper.setTextColor(R.id.tv_status, PropertyDataManage.getStateColor(item.getState()));
    }
}
