/*
 * Binds brand rows showing a logo and a name. When a brand has no logo, a built-in placeholder
 * image is loaded with a corner setting instead.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BrandBean;
import com.lorlaren.common_code.utils.image.ImageManager;

/**
 * description: 选品 品牌
 */
public class XyPriceChooseCollocationBrandAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {

    public XyPriceChooseCollocationBrandAdapter(Context context) {
        super(R.layout.item_xy_price_choose_collocation_brand);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean item) {
        ImageView imageView = helper.getView(R.id.iv_brand_logo);
        // An empty logo string counts as missing, so the placeholder is used for both null and "".
        if (!TextUtils.isEmpty(item.getLogo())) {
            ImageManager.getInstance().showImageCorner(mContext, item.getLogo(), imageView);
        } else {
            // The placeholder goes through a different ImageManager call, so its corner setting is
            // passed explicitly here.
            ImageManager.getInstance().showImageWithCor(mContext, R.mipmap.ic_no_brand, imageView, 4);
        }

        helper.setText(R.id.tv_item_name, item.getName());
    }
}
