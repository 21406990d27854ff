/*
 * Binds acceptance-check rows: each bill item shows its cover or a placeholder, its item name, its
 * joined attribute names and its acceptance quantity. Taps on the tv_acceptance child are reported
 * through the adapter's child-click listener.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.bean.AcceptanceGoodsBean;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class AcceptanceCheckAdapter extends BaseQuickAdapter<AcceptanceGoodsBean.OrderBillItemsBean, BaseViewHolder> {

    public AcceptanceCheckAdapter() {
        super(R.layout.item_acceptance_check);
    }

    @Override
    protected void convert(BaseViewHolder helper, AcceptanceGoodsBean.OrderBillItemsBean item) {
        RoundedImageView roundedImageView = helper.getView(R.id.riv_goods_img);
        if (!TextUtils.isEmpty(item.getCover())) {
            // A non-empty cover is loaded with "!s" appended to the URL; an empty one falls back
            // to the placeholder drawable.
            ImageManager.getInstance().showImage(mContext, item.getCover() + "!s", roundedImageView);
        }else {
            ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, roundedImageView);
        }

        // Attribute names, not values, are collected. A null attribute list gives an empty join,
        // so the row shows only the label prefix.
        List<String> list = new ArrayList<>();
        if(item.getAttri() != null){
            for (int i=0;i<item.getAttri().size();i++){
                list.add(item.getAttri().get(i).getName());
            }
        }

        helper.setText(R.id.tv_title, item.getItem_name())
                .setText(R.id.tv_attr, "属性："+ TextUtils.join("，", list))
                .setText(R.id.tv_num, "验收数量：:"+item.getItem_num());
        helper.addOnClickListener(R.id.tv_acceptance);
    }

}
