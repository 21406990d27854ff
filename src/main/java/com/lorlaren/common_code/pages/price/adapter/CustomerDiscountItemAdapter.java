/*
 * Binds each discount line's title, original price and discounted price, both formatted by
 * MoneyUtils.getMoneyFormatStringNotZero, plus its discount rate.
 */
package com.lorlaren.common_code.pages.price.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerDiscountDetailItemBean;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

/**
 * 客户折扣详情
 */
public class CustomerDiscountItemAdapter extends BaseQuickAdapter<CustomerDiscountDetailItemBean, BaseViewHolder> {

    public CustomerDiscountItemAdapter() {
        super(R.layout.item_customer_discount_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerDiscountDetailItemBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, MoneyUtils
                        .getMoneyFormatStringNotZero(item.getPrice()))
                .setText(R.id.tv_dis_price, MoneyUtils
                        .getMoneyFormatStringNotZero(item.getDis_price()))
                .setText(R.id.tv_discount,
                        CashUtils.cutDotNotNum(item.getDiscount()) + "%");
    }
}
