/*
 * Binds bill items to one of two row layouts chosen from each item's item_type. Items of type 2 or
 * 3 use the quota layout, which shows title, item name and code. All other types use the product
 * layout, which shows a cover image, the title and a brand/code line. The choice is made by the
 * multi-type delegate registered in the constructor, and convert branches on the resulting view
 * type.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.utils.image.ImageManager;

/**
 * description: 选品
 */
public class XyPriceChooseCollocationProductAdapter extends BaseQuickAdapter<BillItemBean, BaseViewHolder> {
    /**
     * These are view-type keys for the delegate, not values of item_type.
     */
    private static final int ITEM_PRODUCT = 0;//选品
    private static final int ITEM_QUOTA = 1;

    public XyPriceChooseCollocationProductAdapter(Context context) {
        super(R.layout.item_xy_price_choose_collocation_product);
        // The delegate decides each row's layout, so the layout passed to super is not the one
        // that settles it; both types are registered below.
        setMultiTypeDelegate(new MultiTypeDelegate<BillItemBean>() {
            @Override
            protected int getItemType(BillItemBean billItemBean) {
                // item types 2 and 3 use the quota layout
                int itemType = billItemBean.getItem_type();
                if (itemType == 2 || itemType == 3) {
                    return ITEM_QUOTA;
                }
                return ITEM_PRODUCT;
            }
        });
        // Both layouts must contain tv_obj_title and tv_brand_and_num, since convert writes those
        // ids for both types.
        getMultiTypeDelegate()
                .registerItemType(ITEM_PRODUCT, R.layout.item_xy_price_choose_collocation_product)
                .registerItemType(ITEM_QUOTA, R.layout.item_xy_price_choose_collocation_quota);

    }

    @Override
    protected void convert(BaseViewHolder helper, BillItemBean item) {
        switch (helper.getItemViewType()) {
            case ITEM_PRODUCT:
                ImageView imageView = helper.getView(R.id.iv_product_img);
                if (!TextUtils.isEmpty(item.getCover())) {
                    ImageManager.getInstance().showImageCorner(mContext, item.getCover(), imageView);
                } else {
                    ImageManager.getInstance().showImageWithCor(mContext, R.mipmap.iv_no_product, imageView, 4);
                }
                helper.setText(R.id.tv_obj_title, item.getObj_title());
                // Builds "brand | code" only when both are present. For example, brand "A" with
                // code "X1" gives "A | X1", brand alone gives "A", code alone gives "X1", and
                // neither gives an empty line.
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(item.getBrand_name())) {
                    stringBuilder.append(item.getBrand_name());
                    if (!TextUtils.isEmpty(item.getObj_code())) {
                        stringBuilder.append(" | ");
                        stringBuilder.append(item.getObj_code());
                    }
                } else if (!TextUtils.isEmpty(item.getObj_code())) {
                    stringBuilder.append(item.getObj_code());
                }
                helper.setText(R.id.tv_brand_and_num, stringBuilder.toString());
                break;
            // Quota rows have no image and show the code with no brand.
            case ITEM_QUOTA:
                helper.setText(R.id.tv_obj_title, item.getObj_title());
                helper.setText(R.id.tv_item_name, item.getItem_name());
                helper.setText(R.id.tv_brand_and_num, item.getObj_code());
                break;
        }
    }
}
