/*
 * Binds a customer row for binding, showing the name, a masked phone and an optional address.
 * Customers that already have a pm record get an "已创建" tag with the pm's name, and their info rows
 * are dimmed to 30% opacity. All of these views are set or reset on every path, because recycled
 * rows would otherwise keep another customer's state.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerCsrBean;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.tag_text.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class BindCustomerAdapter extends BaseQuickAdapter<CustomerCsrBean, BaseViewHolder> {
    public BindCustomerAdapter(Context context) {
        super(R.layout.item_bind_customer);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerCsrBean item) {
        String customerName = item.getName();
        // A customer with an empty name shows a fixed placeholder label instead.
        if (TextUtils.isEmpty(customerName)) {
            customerName = "未备注姓名";
        }
        ((TextView) helper.getView(R.id.tv_customer_name)).setText(customerName);
        TagTextView tbSiteName = helper.getView(R.id.tv_site_name);
        // A non-null pm means a site already exists. The tag row is shown and the info rows fade
        // to 0.3 alpha.
        if (item.getPm() != null) {
            tbSiteName.setTagTextSize(10);
            tbSiteName.setTagTextColor("#FE6012");
            tbSiteName.setTextColor(Color.parseColor("#33666666"));
            tbSiteName.setTagsBackgroundStyle(R.drawable.shape_bind_site);
            tbSiteName.setSingleTagAndContent("已创建", item.getPm().getName());
            helper.setGone(R.id.ll_site_name, true);
            helper.getView(R.id.ll_customer_info).setAlpha(0.3f);
            helper.getView(R.id.ll_addr_sour).setAlpha(0.3f);
        } else {
            // Resets the text, restores full opacity and hides the tag row, so a recycled row does
            // not keep the created state.
            tbSiteName.setText("");
            helper.getView(R.id.ll_customer_info).setAlpha(1f);
            helper.getView(R.id.ll_addr_sour).setAlpha(1f);
            helper.setGone(R.id.ll_site_name, false);
        }

        // Shows the phone in masked form through DataUtils.hidePhoneNum.
        helper.setText(R.id.tv_customer_phone, DataUtils.hidePhoneNum(item.getPhone()));

        // Address parts are collected and joined with " | ". With the single detailed address, the
        // joined text is that address alone.
        List<String> list = new ArrayList<>();
        if (item.getSys() != null && !TextUtils.isEmpty(item.getSys().getDetailed_address())) {
            list.add(item.getSys().getDetailed_address());
        }
        String join = TextUtils.join(" | ", list);
        // The address row is GONE when no address exists; otherwise it shows the joined text.
        if (!TextUtils.isEmpty(join)) {
            helper.setGone(R.id.ll_addr_sour, true).setText(R.id.tv_addr_sour, join);
        } else {
            helper.setGone(R.id.ll_addr_sour, false);
        }
    }
}
