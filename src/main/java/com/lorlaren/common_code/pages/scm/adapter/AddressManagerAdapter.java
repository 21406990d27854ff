/*
 * Binds address rows with province and city, the detailed address, and the first consignee's name
 * and phone. Taps on the edit icon are forwarded as child clicks.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AddressInfoBean;
import com.lorlaren.common_code.utils.DataUtils;

public class AddressManagerAdapter extends BaseQuickAdapter<AddressInfoBean, BaseViewHolder> {

    public AddressManagerAdapter() {
        super(R.layout.item_address_manager);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressInfoBean item) {
        helper.setText(R.id.tv_title, item.getProvince_name() + " " + item.getCity_name())
                .setText(R.id.tv_address_des, item.getAddress_detail())
                .setText(R.id.tv_name_phone, item.getCnee_name_one() + " " + item.getCnee_phone_one());

        // is_selected is parsed by DataUtils, and only a value of 1 shows the default marker.
        // setGone's boolean is the visible flag, so any other value removes the icon from the
        // layout.
        if (DataUtils.geParseNumber(item.getIs_selected())==1) {
            helper.setGone(R.id.iv_default_select, true);
        } else {
            helper.setGone(R.id.iv_default_select, false);
        }
        helper.addOnClickListener(R.id.iv_edit_address);

    }
}
