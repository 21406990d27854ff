/*
 * Binds each row of the customer list attached to a contract, showing the customer's name, a
 * masked phone number and an address line. The name falls back to a placeholder when it is empty.
 * The site-name area is hidden on every row. The address line appears only when the customer has a
 * building name.
 */
package com.lorlaren.common_code.pages.contract.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerCsrBean;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.tag_text.TagTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同挂靠客户
 */
public class ContractAccountAdapter extends BaseQuickAdapter<CustomerCsrBean,BaseViewHolder> {
    /**
     * Every row inflates item_bind_customer.
     */
    public ContractAccountAdapter() {
        super(R.layout.item_bind_customer);
    }
    @Override
    protected void convert(BaseViewHolder helper, CustomerCsrBean item) {
        String customerName = item.getName();
        // Both a null and an empty name get the placeholder text, so the name view never shows
        // blank.
        if(TextUtils.isEmpty(customerName)){
            customerName = "未备注姓名";
        }
        helper.setText(R.id.tv_customer_name, customerName);
        // The tag view and its container are both hidden on every bind, because recycled holders
        // would otherwise keep whatever state they had before.
        TagTextView ttv_site_name = helper.getView(R.id.tv_site_name);
        ttv_site_name.setVisibility(View.GONE);
        helper.setGone(R.id.ll_site_name,false);

        // The phone goes through DataUtils.hidePhoneNum before it is shown.
        helper.setText(R.id.tv_customer_phone, DataUtils.hidePhoneNum(item.getPhone()));
        List<String> infoList = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getBuild_name())) {
            infoList.add(item.getBuild_name());
        }
        // Only the building name can enter the list, so the joined text is either that name alone,
        // with no separator, or an empty string, which hides the whole line.
        String clientSourcesInfoStr = android.text.TextUtils.join(" | ", infoList);
        if (!TextUtils.isEmpty(clientSourcesInfoStr)) {
            helper.setGone(R.id.ll_addr_sour,true).setText(R.id.tv_addr_sour, clientSourcesInfoStr);
        } else {
            helper.setGone(R.id.ll_addr_sour, false);
        }
    }
}
