/*
 * Binds one customer item to a list row. It shows the name (or a fallback label when the name is
 * empty) and the phone number. An address line appears only when the address is non-empty, and a
 * customer number appears only for the XY app name when that number is present.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.list;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.RunTimeConstant;

public class CustomerAdapterV0421 extends BaseQuickAdapter<MyCustomerListBean.ItemsDTO, BaseViewHolder> {
    public CustomerAdapterV0421() {
        super(R.layout.item_my_customer_v_0421);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCustomerListBean.ItemsDTO item) {

        // An empty or null name shows the fixed label instead of a blank field.
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_customer_name, item.getName());
        } else {
            helper.setText(R.id.tv_customer_name, "未备注姓名");
        }
        helper.setText(R.id.tv_customer_phone, item.getPhone());

        String addr = item.getCsrDetailedAddress();

        // The address container and its text are shown or hidden together, so an empty address
        // leaves no empty row.
        if (!TextUtils.isEmpty(addr)) {
            helper.setGone(R.id.ll_addr_sour, true)
                    .setGone(R.id.tv_addr_sour, true)
                    .setText(R.id.tv_addr_sour, addr);
        } else {
            helper.setGone(R.id.ll_addr_sour, false).setGone(R.id.tv_addr_sour, false);
        }

        // For any other app name the number view's visibility is not set here, so it keeps the
        // state from the layout or from an earlier bind.
        if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
            String crmNumber = item.getCsrOrderNo();
            if (TextUtils.isEmpty(crmNumber)) {
                helper.setGone(R.id.tv_crm_client_number, false);
            } else {
                helper.setGone(R.id.tv_crm_client_number, true).setText(R.id.tv_crm_client_number, crmNumber);
            }
        }
    }
}
