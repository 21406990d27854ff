/*
 * Binds the cash-flow statistic entries of the customer full-life page to rows, each showing an
 * amount type's name and its received amount.
 */
package com.lorlaren.common_code.pages.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CashListFullLifeBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

/**
 * <pre>
 *     desc   :  全生命周期中 流水
 * </pre>
 */
public class CustomerAllLifeCashAdapter extends BaseQuickAdapter<CashListFullLifeBean.StatDtosBean, BaseViewHolder> {

    public CustomerAllLifeCashAdapter() {

        super(R.layout.item_customer_all_life_cash);

    }

    @Override
    protected void convert(BaseViewHolder helper, final CashListFullLifeBean.StatDtosBean item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();


        ((TextView) helper.getView(R.id.tv_amonut)).setText(MoneyUtils.getMoneyFormatStringWith2decimal(item.getReceived_amount()));

        // The amount view above is filled with the received amount, formatted by MoneyUtils with
        // two decimals. This view gets the name of the amount type.
        helper.setText(R.id.tv_name,item.getAmount_type_name());
    }


}
