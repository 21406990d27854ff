/*
 * Lists the order's spaces, binding each SpaceBean's value to the space name text, with no click
 * wiring of its own.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DictPriceBean;

/**
 * 编辑订单空间列表
 */

public class AddOrderSpaceAdapter extends BaseQuickAdapter<DictPriceBean.SpaceBean, BaseViewHolder> {

    public AddOrderSpaceAdapter() {
        super(R.layout.item_order_space_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, DictPriceBean.SpaceBean item) {
        helper.setText(R.id.tv_space_name, item.getValue());

    }
}
