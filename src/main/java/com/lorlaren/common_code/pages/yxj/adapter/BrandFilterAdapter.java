/*
 * Binds brand id-name pairs to filter rows, showing each brand name and showing the selected mark
 * only when the item is checked; otherwise setGone hides the mark as GONE.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.IdNamePairBean;

/**
 * des:品牌筛选列表适配器
 */
public class BrandFilterAdapter extends BaseQuickAdapter<IdNamePairBean, BaseViewHolder> {


    public BrandFilterAdapter() {
        super(R.layout.item_brand_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdNamePairBean item) {
        helper.setText(R.id.tv_brand_name, item.getName())
                .setGone(R.id.iv_selected, item.isCheck());
    }
}
