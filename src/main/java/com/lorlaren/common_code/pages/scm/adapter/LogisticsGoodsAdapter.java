/*
 * Binds each logistics line item to a rounded thumbnail and its item name.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.logisticsInfoBean;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.makeramen.roundedimageview.RoundedImageView;

public class LogisticsGoodsAdapter extends BaseQuickAdapter<logisticsInfoBean.LogisticsItemsBean, BaseViewHolder> {


    public LogisticsGoodsAdapter() {
        super(R.layout.item_logistics_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, logisticsInfoBean.LogisticsItemsBean item) {
        RoundedImageView img = helper.getView(R.id.riv_goods_img);
        if (!TextUtils.isEmpty(item.getCover())) {
            // The "!s" suffix is appended to the cover URL before loading; an empty cover shows
            // the no-product placeholder instead.
            ImageManager.getInstance().showImage(mContext, item.getCover() + "!s", img);
        } else {
            ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, img);
        }
        helper.setText(R.id.tv_goods_title, item.getItem_name());
    }
}
