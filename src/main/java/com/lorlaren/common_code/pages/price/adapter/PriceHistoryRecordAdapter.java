/*
 * Binds rows of earlier price sheets: who added each one, its update date, and its result amount
 * drawn through TextViewUtil with split text sizes.
 */
package com.lorlaren.common_code.pages.price.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillBriefListBean;
import com.lorlaren.common_code.utils.TextViewUtil;

public class PriceHistoryRecordAdapter extends BaseQuickAdapter<BillBriefListBean, BaseViewHolder> {


    public PriceHistoryRecordAdapter() {
        super(R.layout.item_price_history_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBriefListBean item) {
        helper.setText(R.id.tv_add_user_name, item.getAdd_name())
                .setText(R.id.tv_add_date, DateUtils.getRemoveSecond(item.getUpdate_date()));
        TextView textView = helper.getView(R.id.tv_price);
        // When result is null, tv_price is not written, so a recycled row keeps whatever amount it
        // showed before.
        if (null != item.getResult()) {
            // The strike value goes to setSplitMoneySizeWith2decimal together with the size array
            // {13, 17, 13}.
            TextViewUtil.setSplitMoneySizeWith2decimal(textView, item.getResult().getStrike(), new Integer[]{13, 17, 13});
        }
    }

}
