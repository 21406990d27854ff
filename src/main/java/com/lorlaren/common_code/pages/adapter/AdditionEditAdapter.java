/*
 * Binds one addition row for editing. Each row shows the item name and its money value, converted
 * by MoneyUtils and formatted with zeros trimmed. Taps on the delete icon go to the adapter's
 * item-child click listener.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AdditionBean;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class AdditionEditAdapter extends BaseQuickAdapter<AdditionBean, BaseViewHolder> {
    public AdditionEditAdapter() {
        super(R.layout.item_addition_edit);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AdditionBean item) {
        helper.setText(R.id.tv_name, item.getAddition_item_name())
                .setText(R.id.tv_money, Util.getMoneyFormatStringNotZero(MoneyUtils.getMoney(item.getMoney())));

        helper.addOnClickListener(R.id.iv_delete);

    }
}
