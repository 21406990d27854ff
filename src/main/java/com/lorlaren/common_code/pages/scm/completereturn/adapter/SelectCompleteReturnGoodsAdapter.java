/*
 * Binds goods that can be picked for a complete return. Each row shows the name, brand, batch,
 * source order code, cover image and delivered quantity with unit conversion, plus a selected or
 * unselected icon taken from getSelectedFlag. The adapter only reads the selection flag and never
 * changes it.
 */
package com.lorlaren.common_code.pages.scm.completereturn.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnGoodsBean;
import com.lorlaren.common_code.pages.scm.completereturn.data.CompleteReturnUnitConvertUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 选择完工退货商品 Adapter
 */
public class SelectCompleteReturnGoodsAdapter extends BaseQuickAdapter<CompleteReturnGoodsBean, BaseViewHolder> {
    public SelectCompleteReturnGoodsAdapter() {
        super(R.layout.item_select_complete_return_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompleteReturnGoodsBean item) {
        // Quantity text is the formatted delivered number followed by the sale unit name; without
        // a delivered number it stays empty, so a unit name never appears alone.
        StringBuilder returnCount = new StringBuilder();
        if (!TextUtils.isEmpty(item.getStorage_delivery_item_num())) {
            returnCount.append(DataUtils.NumberFormatNoZero(item.getStorage_delivery_item_num()));
            if (!TextUtils.isEmpty(item.getSale_unit_name())) {
                returnCount.append(item.getSale_unit_name());
            }
        }

        //销售单位换算规则
        StringBuilder unitCount = new StringBuilder();
        // Uses getUnitCovertName with the delivered basic-unit and sale-unit quantities, with
        // empty ids and names passed as "" and empty quantities as "0".
        unitCount.append(CompleteReturnUnitConvertUtils.getUnitCovertName(
                TextUtils.isEmpty(item.getBasic_unit_id()) ? "" : item.getBasic_unit_id(),
                TextUtils.isEmpty(item.getBasic_unit_name()) ? "" : item.getBasic_unit_name(),
                TextUtils.isEmpty(item.getStorage_delivery_item_basic_unit_num()) ? "0" : DataUtils.NumberFormatNoZero(item.getStorage_delivery_item_basic_unit_num()),
                TextUtils.isEmpty(item.getSale_unit_id()) ? "" : item.getSale_unit_id(),
                TextUtils.isEmpty(item.getSale_unit_name()) ? "" : item.getSale_unit_name(),
                TextUtils.isEmpty(item.getStorage_delivery_item_num()) ? "0" : DataUtils.NumberFormatNoZero(item.getStorage_delivery_item_num())));

        // Brand, batch and order number hide their whole ll_ container when empty, not just the
        // value. The out-number row appends the conversion text to the quantity, but it is shown
        // only when a delivered number exists.
        helper.setText(R.id.tv_goods_name, TextUtils.isEmpty(item.getItem_title()) ? "" : item.getItem_title())
                .setGone(R.id.tv_goods_name, !TextUtils.isEmpty(item.getItem_title()))
                .setText(R.id.tv_brand, TextUtils.isEmpty(item.getItem_brand_name()) ? "" : item.getItem_brand_name())
                .setGone(R.id.ll_brand, !TextUtils.isEmpty(item.getItem_brand_name()))
                .setText(R.id.tv_batch, TextUtils.isEmpty(item.getItem_batch_no()) ? "" : item.getItem_batch_no())
                .setGone(R.id.ll_batch, !TextUtils.isEmpty(item.getItem_batch_no()))
                .setText(R.id.tv_out_num, returnCount.toString() + (TextUtils.isEmpty(unitCount.toString()) ? "" : unitCount.toString()))
                .setGone(R.id.ll_out_num, !TextUtils.isEmpty(item.getStorage_delivery_item_num()))
                .setText(R.id.tv_order_no, TextUtils.isEmpty(item.getSource_code()) ? "" : item.getSource_code())
                .setGone(R.id.ll_order_no, !TextUtils.isEmpty(item.getSource_code()));

        ImageView selectImageView = helper.getView(R.id.iv_select);
        // Both icon states are set on every bind so a recycled holder never keeps the previous
        // item's selection.
        selectImageView.setImageResource(item.getSelectedFlag() ? R.mipmap.ic_selected : R.mipmap.ic_unselected);

        RoundedImageView goodsPic = helper.getView(R.id.riv_goods);

        // Items without a cover URL fall back to the no-product placeholder image.
        if (!TextUtils.isEmpty(item.getCover())) {
            ImageManager.getInstance().showImage(mContext, item.getCover(), goodsPic);
        } else {
            goodsPic.setImageResource(R.mipmap.iv_no_product);
        }
    }
}
