/*
 * Binds one addition row in a popup with its name and an amount text. A non-empty show text on the
 * item replaces the computed amount.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AdditionBean;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class AdditionPopAdapter extends BaseQuickAdapter<AdditionBean, BaseViewHolder> {

    /**
     * Declares its own mContext, which hides the base adapter's field of the same name inside this
     * class.
     */
    private Context mContext;

    public AdditionPopAdapter(Context context) {
        super(R.layout.item_addition_pop);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, AdditionBean item) {
        String moneyAmount = "";
        // Show text wins whenever it is non-empty. Otherwise the amount is "¥" plus the money
        // converted by MoneyUtils and formatted.
        if (!TextUtils.isEmpty(item.getShowText())) {
            moneyAmount = item.getShowText();
        } else {
            moneyAmount = "¥" + Util.getMoneyFormatStringNotZero(MoneyUtils.getMoney(item.getMoney()));
        }

        helper.setText(R.id.tv_name, item.getAddition_item_name())
                .setText(R.id.tv_price_amount, moneyAmount);


    }
}
