/*
 * Binds a customer list row: name, phone, and the building name. In the XY app it also shows the
 * client order number. The row also carries a flow of label tags resolved through CrmDictManager.
 * Each optional part is shown or hidden depending on whether its data is present.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerBean;
import com.lorlaren.common_code.pages.crm.CrmDictManager;
import com.lorlaren.common_code.pages.crm.adapter.CustomerItemTagAdapter;
import com.lorlaren.common_code.utils.RunTimeConstant;

import java.util.ArrayList;
import java.util.List;

public class CustomerAdapter extends BaseQuickAdapter<CustomerBean, BaseViewHolder> {

    public CustomerAdapter(Context context) {
        super(R.layout.item_my_customer);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean item) {
        // The name is written only when non-empty, while the phone is always set.
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_customer_name, item.getName());
        }
        helper.setText(R.id.tv_customer_phone, item.getPhone());

        // Only the build name is ever added, so joinStr is either that name or empty; the
        // container and its text are shown or hidden together.
        List<String> temp = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getBuild_name())) {
            temp.add(item.getBuild_name());
        }
        String joinStr = TextUtils.join(" | ", temp);
        if (!TextUtils.isEmpty(joinStr)) {
            helper.setGone(R.id.ll_addr_sour, true).setGone(R.id.tv_addr_sour, true).setText(R.id.tv_addr_sour, joinStr);
        } else {
            helper.setGone(R.id.ll_addr_sour, false).setGone(R.id.tv_addr_sour, false);
        }

        // The client-number view is handled only in the XY app and shows only when csr_order_no is
        // non-empty.
        if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
            String csrOrderNo = item.getCsr_order_no();
            if (TextUtils.isEmpty(csrOrderNo)) {
                helper.setGone(R.id.tv_crm_client_number, false);
            } else {
                helper.setGone(R.id.tv_crm_client_number, true)
                        .setText(R.id.tv_crm_client_number, csrOrderNo);

            }
        }


        // 标签处理
        FlowTagLayout flowTagLayout = helper.getView(R.id.flow_tag_layout);
        // A new tag adapter is attached on every bind. Labels are mapped through the item's
        // dictionary info, and a null or empty label list hides the tag area.
        CustomerItemTagAdapter tagAdapter = new CustomerItemTagAdapter(mContext);
        flowTagLayout.setAdapter(tagAdapter);
        if (item.getLabel_list() != null && item.getLabel_list().size() > 0) {
            tagAdapter.clearAndAddAll(CrmDictManager.getLabelItemList(item.getLabel_list(), item.getCrm_dict_info_vo()));
            flowTagLayout.setVisibility(View.VISIBLE);
        } else {
            flowTagLayout.setVisibility(View.GONE);
        }
    }
}
