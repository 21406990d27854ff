/*
 * Binds each store space row to its name and its real area from the item's variable block,
 * followed by a square-metre suffix.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;

public class PredictPriceSpaceAdapter extends BaseQuickAdapter<PriceStoreSpaceBean, BaseViewHolder> {

    public PredictPriceSpaceAdapter() {
        super(R.layout.item_predict_price_head_space);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceStoreSpaceBean item) {
        helper.setText(R.id.tv_space_name,item.getSpace_name());
        // The area value is concatenated as returned, so no rounding or unit conversion is applied
        // here.
        helper.setText(R.id.tv_space_area, item.getVariable().getReal_area() + "m²");
    }

}
