/*
 * Binds a read-only addition row. It shows the item name and its money, converted from hundredths
 * and suffixed with "元": "1250" becomes the formatted 12.5 followed by 元.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AdditionBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.Util;

public class AdditionShowAdapter extends BaseQuickAdapter<AdditionBean, BaseViewHolder> {
    public AdditionShowAdapter() {
        super(R.layout.item_addition_show);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AdditionBean item) {
        helper.setText(R.id.tv_name, item.getAddition_item_name())
                .setText(R.id.tv_money, Util.getMoneyFormatStringNotZero(BigDecimalUtils.getDecimalByStr(item.getMoney()).divide(BigDecimalUtils.getDecimalByStr("100"))) + "元");

    }
}
