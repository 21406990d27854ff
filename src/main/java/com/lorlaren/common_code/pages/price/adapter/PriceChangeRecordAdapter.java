/*
 * Binds price-change history rows. Each row shows the price before and after the change with the
 * RMB unit prefix, who changed it and when. It also shows a label for how the change was made,
 * taken from rtype.
 */
package com.lorlaren.common_code.pages.price.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceChangeRecordBean;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class PriceChangeRecordAdapter extends BaseQuickAdapter<PriceChangeRecordBean, BaseViewHolder> {

    public PriceChangeRecordAdapter() {
        super(R.layout.item_price_change_record);
    }


    @Override
    protected void convert(BaseViewHolder helper, PriceChangeRecordBean item) {
        // Both prices go through MoneyUtils.getMoneyFormatStringNotZero and are then prefixed with
        // the unit from StringUtils.getRMBUnitY.
        helper.setText(R.id.tv_b_price, StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringNotZero(item.getB_price()))
                .setText(R.id.tv_a_price, StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringNotZero(item.getA_price()))
                .setText(R.id.tv_update_user, item.getUpdate_user_name())
        .setText(R.id.tv_update_date, DateUtils.getRemoveSecond(item.getUpdate_date()));
        // rtype 0 shows "手动修改" and 1 shows "优惠申请". Any other value leaves tv_rtype as it is, so a
        // reused row keeps its earlier text.
        switch (item.getRtype()){
            case 0:
                helper.setText(R.id.tv_rtype,"手动修改");
                break;
            case 1:
                helper.setText(R.id.tv_rtype,"优惠申请");
                break;
        }
    }
}
