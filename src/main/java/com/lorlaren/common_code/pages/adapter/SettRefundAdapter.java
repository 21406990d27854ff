/*
 * Lists settlement apply entries in item_sett_refund rows. Each row shows the title, a subtitle
 * joining the bill code and bill add date with " | ", and the amount formatted by
 * MoneyUtils.getMoneyFormatStringNotZero.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SettlementApplyBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class SettRefundAdapter extends BaseQuickAdapter<SettlementApplyBean, BaseViewHolder> {

    public SettRefundAdapter() {
        super(R.layout.item_sett_refund);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementApplyBean item) {
        // The bill date is shown as received, while SettlementAdapter strips the seconds from its
        // date.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_sub_title, item.getBill_code() + " | "
                        + item.getBill_add_date())
                .setText(R.id.tv_amount,MoneyUtils.getMoneyFormatStringNotZero(item.getAmount()));
    }

}
