/*
 * Binds quota rows of the shared price preview: the item name and its strike amount. The amount is
 * formatted by MoneyUtils' not-zero formatter and prefixed with a currency sign escape.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillSharePreBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class PricePreProductQuotaAdapter extends BaseQuickAdapter<BillSharePreBean.ItemsBean, BaseViewHolder> {

    public PricePreProductQuotaAdapter() {
        super(R.layout.item_price_pre_product_quota);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillSharePreBean.ItemsBean item) {
        helper.setText(R.id.tv_goods_name, item.getName())
        .setText(R.id.tv_amount,"\uFFE5"+ MoneyUtils.getMoneyFormatStringNotZero(item.getStrike()));
    }
}
