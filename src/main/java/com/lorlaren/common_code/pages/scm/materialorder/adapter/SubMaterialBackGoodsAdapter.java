/*
 * Lists the goods a customer is returning, one row per order bill item. Each row shows the
 * picture, title, brand, batch, sale unit, the chosen return count and a unit-conversion line. The
 * constructor requests the "unit" configuration asynchronously; when it arrives, the config is
 * stored in configUnit and every row is rebound so unit names fill in. convert resolves the basic,
 * sale and price unit names and passes them to getChangeUnitName for the conversion text. It also
 * registers the count view as a child click, so the adapter's owner can react to taps on it.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnGoodsCountView;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @Description:客户提交退货货品信息
 */

public class SubMaterialBackGoodsAdapter extends BaseQuickAdapter<MyOrderDetailsBean.OrderBillItemsBean, BaseViewHolder> {

    public SubMaterialBackGoodsAdapter(Context context) {
        super(R.layout.item_sub_material_back_goods);
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                //单位的数据
                configUnit = config;
                // Rebinds so rows drawn before the config arrived gain their unit names.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderDetailsBean.OrderBillItemsBean item) {
        // Only the first data row gets the rounded top background, and every other row is plain
        // white.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        if (getData().size() > 0) {
            if (position == 0) {
                helper.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_white_8_bg_top);
            } else {
                helper.getView(R.id.ll_container).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            helper.getView(R.id.ll_container).setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        //退货数量设置
        CompleteReturnGoodsCountView crgcv_count = (CompleteReturnGoodsCountView) helper.getView(R.id.crgcv_count);
        // An empty selection shows 0. Any other text is passed through NumberFormatNoZero before
        // display.
        String number = TextUtils.isEmpty(item.getSelectNum()) ? "0" : DataUtils.NumberFormatNoZero(item.getSelectNum());
        crgcv_count.setCount(number);

        RoundedImageView iv_goods_pic = helper.getView(R.id.iv_goods_pic);
        // An empty cover shows the no-product image, so a recycled view does not keep another
        // item's picture.
        if (!TextUtils.isEmpty(item.getCover())) {
            ImageManager.getInstance().showImage(mContext, item.getCover(), iv_goods_pic);
        } else {
            iv_goods_pic.setImageResource(R.mipmap.iv_no_product);
        }

        String base_unit_name = "";
        String sale_unit_name = "";
        String price_unit_name = "";
        // All three names stay empty until configUnit arrives. The conversion line is still built
        // from the ids and numbers, with blank names.
        if (configUnit != null) {
            base_unit_name = configUnit.getNameById(item.getUnit_price_correlation().getBasic_unit_id());
            sale_unit_name = configUnit.getNameById(item.getUnit_price_correlation().getSale_unit_id());
            price_unit_name = configUnit.getNameById(item.getUnit_price_correlation().getPrice_unit_id());
        }
        //拼接基本单位
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getChangeUnitName(item, base_unit_name, sale_unit_name, price_unit_name));
        // Title, brand and batch each hide when their value is empty, so the brand and batch
        // labels never appear alone. addOnClickListener forwards taps on the count view to the
        // adapter's item-child click listener. The conversion line hides when getChangeUnitName
        // returns empty text.
        helper.setText(R.id.tv_goods_name, TextUtils.isEmpty(item.getItem_title()) ? "" : item.getItem_title())
                .setGone(R.id.tv_goods_name, !TextUtils.isEmpty(item.getItem_title()))
                .setText(R.id.tv_brand, mContext.getString(R.string.brand_with_flag) + (TextUtils.isEmpty(item.getItem_brand_name()) ? "" : item.getItem_brand_name()))
                .setGone(R.id.tv_brand, !TextUtils.isEmpty(item.getItem_brand_name()))
                .setText(R.id.tv_batch, mContext.getString(R.string.batch_with_flag) + (TextUtils.isEmpty(item.getItem_batch_no()) ? "" : item.getItem_batch_no()))
                .setGone(R.id.tv_batch, !TextUtils.isEmpty(item.getItem_batch_no()))
                .setText(R.id.tv_unit_name, sale_unit_name)
                .addOnClickListener(R.id.crgcv_count)
                .setGone(R.id.tv_unit_info, !TextUtils.isEmpty(stringBuilder.toString()))
                .setText(R.id.tv_unit_info, stringBuilder.toString());
    }


    /**
     * Unit configuration set by the constructor's callback. It is null until then, and convert
     * checks for that before resolving names.
     */
    ClueConfig configUnit;

    /**
     * Copies the basic, price and sale unit ids and numbers from the item's unit-price correlation
     * into a ConvertUnitBean, adds the three resolved names, and returns
     * DataUtils.getOrderUnitConvert's text for it. The sale number is the correlation's item
     * number formatted by NumberFormatNoZero.
     */
    private String getChangeUnitName(MyOrderDetailsBean.OrderBillItemsBean itemsBean, String base_unit_name, String sale_unit_name, String price_unit_name) {
        ConvertUnitBean bean = new ConvertUnitBean();
        bean.setBasic_unit_id(itemsBean.getUnit_price_correlation().getBasic_unit_id());
        bean.setBasic_unit_name(base_unit_name);
        bean.setBasic_unit_num(itemsBean.getUnit_price_correlation().getBasic_unit_number());
        bean.setPrice_unit_id(itemsBean.getUnit_price_correlation().getPrice_unit_id());
        bean.setPrice_unit_name(price_unit_name);
        bean.setPrice_unit_num(itemsBean.getUnit_price_correlation().getPrice_unit_number());
        bean.setSale_unit_id(itemsBean.getUnit_price_correlation().getSale_unit_id());
        bean.setSale_unit_name(sale_unit_name);
        bean.setSale_unit_num(DataUtils.NumberFormatNoZero(itemsBean.getUnit_price_correlation().getItem_num()));
        return DataUtils.getOrderUnitConvert(bean);
    }


}
