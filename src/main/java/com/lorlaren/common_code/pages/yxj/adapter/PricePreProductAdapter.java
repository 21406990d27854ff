/*
 * Binds shared price-preview product rows: the item name goes into a text view and the cover URL
 * is loaded into the picture view through the shared ImageManager.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillSharePreBean;
import com.lorlaren.common_code.utils.image.ImageManager;

public class PricePreProductAdapter extends BaseQuickAdapter<BillSharePreBean.ItemsBean, BaseViewHolder> {

    public PricePreProductAdapter() {
        super(R.layout.item_price_pre_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillSharePreBean.ItemsBean item) {
        helper.setText(R.id.tv_goods_name, item.getName());
        ImageView ivClue = helper.getView(R.id.iv_goods_pic);
        // Loading uses the adapter's context, which the base adapter sets once it is attached.
        ImageManager.getInstance().showImage(mContext, item.getCover(),ivClue);
    }
}
