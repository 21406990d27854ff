/*
 * Binds clue rows that are waiting to be distributed. Each row shows the name with a literal
 * fallback, the phone, the channel name joined with the add date formatted by getRemoveSecond, and
 * the city. The dispatch button is registered for child clicks so the hosting screen can act on
 * the tapped clue.
 */
package com.lorlaren.common_code.pages.crm.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueListBean;
import com.lorlaren.common_code.utils.DateTimeUtils;

public class CluetoBeDistributedListAdapter extends BaseQuickAdapter<ClueListBean.ClueBean, BaseViewHolder> {

    private int page;

    public CluetoBeDistributedListAdapter(Context context, int page) {
        super(R.layout.item_clue_watingfor_distributed);
        this.page = page;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClueListBean.ClueBean item) {
// 客户名称
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_customer_name, item.getName());
        } else {
            // Unlike the claim list, this placeholder is literal text rather than a string
            // resource.
            helper.setText(R.id.tv_customer_name, "未备注姓名");
        }


        helper.setText(R.id.tv_customer_phone, item.getPhone());

        String removeSecond = DateTimeUtils.getRemoveSecond(item.getAdd_date());
        // The channel name is concatenated without an emptiness check, so this line always
        // contains the " | " separator.
        helper.setText(R.id.tv_addr_sour, item.getChannel_name() + " | " + removeSecond);

        helper.addOnClickListener(R.id.dispatch_clue);


        if (!TextUtils.isEmpty(item.getCity_name())) {
            helper.setText(R.id.tv_city_name, item.getCity_name());
        } else {
            // Setting an empty string clears the city a recycled row may still show.
            helper.setText(R.id.tv_city_name, "");
        }


    }

}
