/*
 * Binds brand tiles for the price preview. A brand with a logo shows the loaded image, and one
 * without shows its name in a text placeholder in the logo's place. The brand name label below is
 * set in both cases.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillSharePreBean;
import com.lorlaren.common_code.utils.image.ImageManager;

public class PricePreProductBrandAdapter extends BaseQuickAdapter<BillSharePreBean.BrandInfosBean, BaseViewHolder> {

    public PricePreProductBrandAdapter() {
        super(R.layout.item_price_pre_product_brand);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillSharePreBean.BrandInfosBean item) {
        ImageView ivBrand = helper.getView(R.id.iv_brand_logo);
        // Exactly one of the two views is visible after each bind, because recycled holders may
        // arrive with either one showing.
        if (!TextUtils.isEmpty(item.getLogo())) {
            helper.setGone(R.id.iv_brand_logo, true);
            helper.setGone(R.id.tv_brand_logo_name, false);
            ImageManager.getInstance().showImage(mContext, item.getLogo(), ivBrand);
        } else {
            helper.setGone(R.id.iv_brand_logo, false);
            helper.setGone(R.id.tv_brand_logo_name, true);
            helper.setText(R.id.tv_brand_logo_name, item.getName());
        }
        // Set on every bind, regardless of which logo branch ran.
        helper.setText(R.id.tv_brand_name, item.getName());
    }
}
