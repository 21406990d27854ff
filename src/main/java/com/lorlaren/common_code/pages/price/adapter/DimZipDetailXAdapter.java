/*
 * Shows one X key/value pair per cell, writing "-" when the value is empty.
 */
package com.lorlaren.common_code.pages.price.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillPriceWoodZipBean;

/**
 * 获取价格后的列表X轴数据适配器
 */
public class DimZipDetailXAdapter extends BaseQuickAdapter<BillPriceWoodZipBean.XChildItemBean, BaseViewHolder> {

    public DimZipDetailXAdapter() {
        super(R.layout.item_dim_zip_x_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillPriceWoodZipBean.XChildItemBean item) {
        // A null key or value leaves the cell unbound, so a reused view may still show text from
        // an earlier pair.
        if (item != null && item.getX_key() != null && item.getX_value() != null){
            helper.setText(R.id.tv_x_key, item.getX_key());

            if (TextUtils.isEmpty(item.getX_value())){
                helper.setText(R.id.tv_x_value, "-");
            }else {
                helper.setText(R.id.tv_x_value, item.getX_value());
            }
        }
    }
}
