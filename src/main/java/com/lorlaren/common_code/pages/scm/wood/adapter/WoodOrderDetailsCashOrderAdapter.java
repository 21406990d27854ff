/*
 * Shows each cash order code of a wood order in a CashSelectLineView and hides the divider under
 * the last row, so the list ends without a trailing line.
 */
package com.lorlaren.common_code.pages.scm.wood.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.CashSelectLineView;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodOrderDetailsBean;

public class WoodOrderDetailsCashOrderAdapter extends BaseQuickAdapter<WoodOrderDetailsBean.CashOrderInfoBean, BaseViewHolder> {
    public WoodOrderDetailsCashOrderAdapter() {
        super(R.layout.item_wood_order_details_cash_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WoodOrderDetailsBean.CashOrderInfoBean item) {
        CashSelectLineView csl_line_view = helper.getView(R.id.cslv_cash_code);
        csl_line_view.setContent(item.getCode());
        // The adapter position counts header views, so the header count is subtracted to get the
        // data index. With 3 items, the row at data index 2 hides its line, and a single-item list
        // always hides it.
        if ((helper.getAdapterPosition() - getHeaderLayoutCount()) == (getData().size() - 1) || getData().size() == 1) {
            csl_line_view.setBottomLineShow(false);
        } else {
            csl_line_view.setBottomLineShow(true);
        }
    }
}
