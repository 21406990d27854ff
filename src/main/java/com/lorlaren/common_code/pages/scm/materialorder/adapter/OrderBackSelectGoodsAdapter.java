/*
 * Binds each selectable after-sales SKU row to its cover image, title, comma-joined attributes and
 * quantity, and registers the confirm button for child clicks.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBackGoodsBean;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.widget.OrderGoodsCount;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @packagename com.lorlaren.common_code.pages.scm.materialorder.adapter
 * @usedesc 订单售后选择商品Adapter
 */
public class OrderBackSelectGoodsAdapter extends BaseQuickAdapter<OrderBackGoodsBean.SkusBean, BaseViewHolder> {

    public OrderBackSelectGoodsAdapter() {
        super(R.layout.item_order_back_select_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBackGoodsBean.SkusBean item) {
        // Registered before binding content, so the handler receives tv_confirm clicks for every
        // row by adapter position.
        helper.addOnClickListener(R.id.tv_confirm);
        RoundedImageView riv_pic_big = (RoundedImageView)helper.getView(R.id.riv_pic_big);
        ImageManager.getInstance().showImage(mContext,item.getCover(), riv_pic_big);
        helper.setText(R.id.tv_name,  TextUtils.isEmpty(item.getItem_title()) ? "" : item.getItem_title());
        if(item.getAttri() != null){
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < item.getAttri().size(); i++) {
                if(!TextUtils.isEmpty(builder)){
                    builder.append(",");
                }
                builder.append(item.getAttri().get(i).getValue());
            }
            // A non-null attribute list whose values are all empty leaves the builder empty, and
            // the attribute line is hidden.
            if(!TextUtils.isEmpty(builder.toString())){
                helper.setVisible(R.id.tv_attribute, true);
                helper.setText(R.id.tv_attribute, "属性：" + builder.toString());
            }else{
                helper.setVisible(R.id.tv_attribute, false);
            }
        }else{
            // A null list also clears the text, so a recycled row keeps no stale attributes.
            helper.setVisible(R.id.tv_attribute, false);
            helper.setText(R.id.tv_attribute, "");
        }
        OrderGoodsCount orderGoodsCount = helper.getView(R.id.tv_amount);
        // The quantity passes through CashUtils.cutDotNotNum before display.
        orderGoodsCount.setCountInfo(CashUtils.cutDotNotNum(item.getItem_num()));
    }
}
