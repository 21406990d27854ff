/*
 * Binds each space's name, real area and floor area into one row and hides the divider under the
 * final row.
 */
package com.lorlaren.common_code.pages.price.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.bean.CsrSpaceBean;

/**
 * 报价-空间列表
 */
public class AddPriceSpaceListAdapter extends BaseQuickAdapter<CsrSpaceBean, BaseViewHolder> {

    public AddPriceSpaceListAdapter() {
        super(R.layout.item_add_price_space);
    }

    @Override
    protected void convert(BaseViewHolder helper, CsrSpaceBean item) {
        helper.setText(R.id.tv_space_name, item.getSpace_name())
                .setText(R.id.tv_real_area, item.getReal_area())
                .setText(R.id.tv_floor_area , item.getFloor_area());

        // The divider is hidden only on the last position; with 3 spaces, position 2 hides it
        // while positions 0 and 1 show it.
        if (helper.getLayoutPosition() == getData().size() - 1){
            helper.setGone(R.id.view_line, false);
        }else {
            helper.setVisible(R.id.view_line, true);
        }
    }
}
