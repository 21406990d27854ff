/*
 * Binds each product item in an order list to a row that shows only its cover picture, loaded
 * through the shared ImageManager instance.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.bean.PrdListItem;
import com.lorlaren.common_code.utils.image.ImageManager;

public class OrderListPicAdapter extends BaseQuickAdapter<PrdListItem, BaseViewHolder> {

    public OrderListPicAdapter() {
        super(R.layout.item_order_list_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrdListItem item) {
        ImageView picView = helper.getView(R.id.iv_material_item_pic);

        String cover = item.getCover();
        // An empty or null cover falls back to a bundled placeholder image, so a recycled row
        // never keeps the previous item's picture.
        if(!TextUtils.isEmpty(cover)){
            ImageManager.getInstance().showImage(mContext, cover, picView);
        }else{
            ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, picView);
        }
    }

}
