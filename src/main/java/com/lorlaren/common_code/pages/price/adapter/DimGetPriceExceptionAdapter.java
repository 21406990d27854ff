/*
 * Shows each string in the list as the text of its row's code view.
 */
package com.lorlaren.common_code.pages.price.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;

/**
 * 获取价格异常
 */
public class DimGetPriceExceptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DimGetPriceExceptionAdapter() {
        super(R.layout.item_dim_get_price_exception);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_dim_code, item);
    }
}
