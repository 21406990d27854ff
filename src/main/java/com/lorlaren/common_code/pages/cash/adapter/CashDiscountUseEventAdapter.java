/*
 * Binds one usage-event row in a timeline list. The row label comes from cur_status: 4 shows 收款
 * and 3 shows 退款. The date is shown without seconds. The connector lines above and below each row
 * are hidden at the two ends of the list.
 */
package com.lorlaren.common_code.pages.cash.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.bean.CashDiscountDetailsBean;

public class CashDiscountUseEventAdapter extends BaseQuickAdapter<CashDiscountDetailsBean.UseEventBean, BaseViewHolder> {

    public CashDiscountUseEventAdapter() {
        super(R.layout.item_cash_discount_use_event);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashDiscountDetailsBean.UseEventBean item) {
        // Any other status writes no label, so a recycled row keeps the label from its previous
        // item.
        if (item.getCur_status() == 4) {
            helper.setText(R.id.tv_cash_type, "收款");
        } else if (item.getCur_status() == 3) {
            helper.setText(R.id.tv_cash_type, "退款");
        }
        helper.setText(R.id.tv_add_date, DateUtils.getRemoveSecond(item.getAdd_date()));

        // Both lines are set visible first because holders are recycled. The first row then hides
        // its top line and the last row hides its bottom line. A one-row list hides both.
        helper.setVisible(R.id.top_line, true);
        helper.setVisible(R.id.bottom_line, true);
        if (helper.getLayoutPosition() == 0)
            helper.setVisible(R.id.top_line, false);
        if (helper.getLayoutPosition() == getData().size() - 1)
            helper.setVisible(R.id.bottom_line, false);
    }
}
