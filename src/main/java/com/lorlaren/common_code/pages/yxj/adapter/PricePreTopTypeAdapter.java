/*
 * Binds the top summary entries of the price preview: a coloured dot, a total amount formatted
 * with MoneyUtils' unit formatter, and a name. The entry whose id is the string "8" hides its dot.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PricePreTypeBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class PricePreTopTypeAdapter extends BaseQuickAdapter<PricePreTypeBean, BaseViewHolder> {

    public PricePreTopTypeAdapter() {
        super(R.layout.item_price_pre_top_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, PricePreTypeBean item) {
        View view = helper.getView(R.id.view_dot);
        // The item supplies the colour value directly, so the dot takes whatever colour each entry
        // carries.
        view.setBackgroundColor(item.getColor());
        helper.setText(R.id.tv_amount, MoneyUtils.getMoneyWithUnitThree(item.getStrike_total()))
                .setText(R.id.tv_name,item.getName());
        if ("8".equals(item.getId())) {
            // setVisible switches between visible and invisible, so the hidden dot still takes up
            // space and the text stays aligned with the other rows.
            helper.setVisible(R.id.view_dot, false);
        } else {
            helper.setVisible(R.id.view_dot, true);
        }
    }
}
