/*
 * Shows the sub-SKU chips of a package. The chip whose id equals the stored current SKU id gets
 * primary-colored text and a bordered background, and every other chip gets gray styling.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.GoodsSkuBean;

public class PkgSkuSubAdapter extends BaseQuickAdapter<GoodsSkuBean, BaseViewHolder> {

    String currSkuId;

    public PkgSkuSubAdapter() {
        super(R.layout.item_pkg_sku_sub);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSkuBean item) {

        helper.setText(R.id.tv_name, item.getAlias());

        // While currSkuId is null, no id matches it, so every chip renders unselected.
        if(item.getId().equals(currSkuId)){
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.colorPrimary));
            helper.getView(R.id.ll_sub_sku).setBackgroundResource(R.drawable.shape_blue_4_line_main_10);
        }else{
            helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
            helper.getView(R.id.ll_sub_sku).setBackgroundResource(R.drawable.shape_gray_4_bg);
        }
    }

    public void setCurrSkuId(String currSkuId) {
        this.currSkuId = currSkuId;
        // Rebinds every row, so the old selection loses its highlight at the same time the new one
        // gains it.
        notifyDataSetChanged();
    }

    public String getCurrSkuId() {
        return currSkuId;
    }
}
