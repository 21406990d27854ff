/*
 * Renders the goods rows of a complete return in one of two modes. MODE_SHOW displays the quantity
 * as plain text, while MODE_EDIT shows a delete icon and a CompleteReturnGoodsCountView; clicks on
 * both go to the adapter's child-click callback. The showCorner flag rounds the top of the first
 * data row, and the unit conversion line comes from CompleteReturnUnitConvertUtils. setMode
 * switches the mode and redraws every row.
 */
package com.lorlaren.common_code.pages.scm.completereturn.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnGoodsBean;
import com.lorlaren.common_code.pages.scm.completereturn.data.CompleteReturnUnitConvertUtils;
import com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnGoodsCountView;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 完工退货 - 商品列表 适配器
 */
public class CompleteReturnGoodsListAdapter extends BaseQuickAdapter<CompleteReturnGoodsBean, BaseViewHolder> {

    /**
     * When true, the first data row gets the rounded-top white drawable; when false, every row is
     * plain white.
     */
    private boolean showCorner = true;

    /**
     * Current display mode, read by convert on each bind; only MODE_SHOW and MODE_EDIT are
     * distinguished.
     */
    private int mode = MODE_SHOW;
    public static final int MODE_SHOW = 0;
    public static final int MODE_EDIT = 1;

    public CompleteReturnGoodsListAdapter() {
        super(R.layout.item_complete_return_goods_list);
    }

    /**
     * Does not redraw anything, so the new value only reaches rows bound afterwards, unlike
     * setMode.
     */
    public void setShowCorner(boolean showCorner) {
        this.showCorner = showCorner;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompleteReturnGoodsBean item) {
        // Subtracts the header count so that 0 is the first data item; with one header, the first
        // item's layout position 1 becomes 0.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // Rows other than the first are set to white explicitly because a recycled holder may
        // still carry the rounded drawable.
        if (getData().size() > 0 && showCorner) {
            if (position == 0) {
                helper.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_white_8_bg_top);
            } else {
                helper.getView(R.id.ll_container).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            helper.getView(R.id.ll_container).setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        CompleteReturnGoodsCountView goodsCountView = helper.getView(R.id.crgcv_count);
        // The count widget shows selectNum formatted by NumberFormatNoZero, or "0" when it is
        // empty.
        goodsCountView.setCount(TextUtils.isEmpty(item.getSelectNum()) ? "0" : DataUtils.NumberFormatNoZero(item.getSelectNum()));

        RoundedImageView goodsPic = helper.getView(R.id.iv_goods_pic);

        // Items without a cover URL show the no-product placeholder image.
        if (!TextUtils.isEmpty(item.getCover())) {
            ImageManager.getInstance().showImage(mContext, item.getCover(), goodsPic);
        } else {
            goodsPic.setImageResource(R.mipmap.iv_no_product);
        }

        //销售单位换算规则
        StringBuilder unitInfo = new StringBuilder();
        // Empty ids and names are passed as "" and empty quantities as "0", so the utility never
        // sees null; the resulting text row is hidden when the conversion text comes back empty.
        unitInfo.append(CompleteReturnUnitConvertUtils.getUnitCovertNameWithSaleUnit(
                TextUtils.isEmpty(item.getBasic_unit_id()) ? "" : item.getBasic_unit_id(),
                TextUtils.isEmpty(item.getBasic_unit_name()) ? "" : item.getBasic_unit_name(),
                TextUtils.isEmpty(item.getCurrent_item_basic_unit_num()) ? "0" : DataUtils.NumberFormatNoZero(item.getCurrent_item_basic_unit_num()),
                TextUtils.isEmpty(item.getSale_unit_id()) ? "" : item.getSale_unit_id(),
                TextUtils.isEmpty(item.getSale_unit_name()) ? "" : item.getSale_unit_name(),
                TextUtils.isEmpty(item.getCurrent_item_num()) ? "0" : DataUtils.NumberFormatNoZero(item.getCurrent_item_num())));

        // In edit mode the delete icon and count widget appear. In show mode the delete icon turns
        // INVISIBLE, keeping its space, and a spacer view plus the plain count text replace the
        // widget. Brand and batch keep their label prefix but are hidden when empty.
        helper.setText(R.id.tv_goods_name, TextUtils.isEmpty(item.getItem_title()) ? "" : item.getItem_title())
                .setGone(R.id.tv_goods_name, !TextUtils.isEmpty(item.getItem_title()))
                .setText(R.id.tv_brand, mContext.getString(R.string.brand_with_flag) + (TextUtils.isEmpty(item.getItem_brand_name()) ? "" : item.getItem_brand_name()))
                .setGone(R.id.tv_brand, !TextUtils.isEmpty(item.getItem_brand_name()))
                .setText(R.id.tv_batch, mContext.getString(R.string.batch_with_flag) + (TextUtils.isEmpty(item.getItem_batch_no()) ? "" : item.getItem_batch_no()))
                .setGone(R.id.tv_batch, !TextUtils.isEmpty(item.getItem_batch_no()))
                .setText(R.id.tv_unit_name, TextUtils.isEmpty(item.getSale_unit_name()) ? "" : item.getSale_unit_name())
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.crgcv_count)
                .setVisible(R.id.iv_delete, mode == MODE_EDIT)
                .setVisible(R.id.view_delete_position, mode == MODE_SHOW)
                .setGone(R.id.tv_multi_symbol, mode == MODE_SHOW)
                .setGone(R.id.tv_goods_count, mode == MODE_SHOW)
                .setText(R.id.tv_goods_count, TextUtils.isEmpty(item.getCurrent_item_num()) ? "0" : DataUtils.NumberFormatNoZero(item.getCurrent_item_num()))
                .setGone(R.id.crgcv_count, mode == MODE_EDIT)
                .setGone(R.id.tv_unit_info, !TextUtils.isEmpty(unitInfo.toString()))
                .setText(R.id.tv_unit_info, unitInfo.toString());
    }

    /**
     * notifyDataSetChanged rebinds all visible rows so they switch controls at once.
     */
    public void setMode(int mode) {
        this.mode = mode;

        notifyDataSetChanged();
    }
}
