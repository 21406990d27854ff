/*
 * Binds one labelled money row of the amount-detail list: the name goes to the label, the amount
 * is shown after a yuan sign, and the row at index 3 is red while the rest use the deep text
 * colour.
 */
package com.lorlaren.common_code.pages.price.order.widget.cashinfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.utils.BigDecimalUtils;

import java.math.BigDecimal;

public class GoodsCashInfoItemAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    public GoodsCashInfoItemAdapter() {
        super(R.layout.item_dialog_goods_cash_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        int size = getData().size();
        // The amount string becomes a BigDecimal divided by 100 before CashUtils formats it, so
        // "12345" reaches formatting as 123.45.
        helper.setText(R.id.tv_cash_name, item.getName())
                .setText(R.id.tv_cash_amount, "￥" + CashUtils.addDotNum(String.valueOf(BigDecimalUtils.getDecimalByStr(item.getStrike_total()).divide(new BigDecimal(100)))))
                .setTextColor(R.id.tv_cash_amount, (position == 3 ? mContext.getResources().getColor(R.color.color_red_fe3939) : mContext.getResources().getColor(R.color.wj_color_text_deep)));
    }
}
