/*
 * Binds each MaterialThirdItem to one material_new_item row: unit names, current and
 * struck-through prices, discount, sellability dimming, a status label and a product image. Unit
 * names come from a "unit" config that is fetched once when the adapter is built. Rows bound
 * before that config arrives show empty units and are redrawn when the callback fires.
 */
package com.lorlaren.common_code.pages.servecemanifest.material.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.servecemanifest.material.MaterialThirdItem;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

/**
 * @des 主材
 */
public class NewMaterialItemAdapter extends BaseQuickAdapter<MaterialThirdItem, BaseViewHolder> {


    /**
     * Unit lookup table from the "unit" config; it stays null until the asynchronous fetch in the
     * constructor delivers it.
     */
    private ClueConfig mUnitConfig;


    /**
     * Shared Glide options: a loading placeholder, a failure image, and images resized to 300 by
     * 300 pixels.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.img_loading)
            .error(R.mipmap.img_loading_fail)
            .override(300, 300);

    public NewMaterialItemAdapter() {
        super(R.layout.material_new_item);

        //获取单位的列表
        ConfigUtils.getInstance().getConfigByColumn(BaseApplication.getInstance(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig configBean) {
                // Rebinding every row lets rows that were drawn with an empty unit pick up the
                // names that are now available.
                mUnitConfig = configBean;
                notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void convert(BaseViewHolder helper, MaterialThirdItem item) {

        String unitIdStr;
        // Until the config arrives, both unit fields show an empty string instead of a name.
        if (mUnitConfig != null) {
            unitIdStr = mUnitConfig.getNameById(item.getUnitId());
        } else {
            unitIdStr = "";
        }
        helper.setText(R.id.tv_title, item.getObjTitle())
                .setText(R.id.tv_content, item.getObjName())
                .setText(R.id.tv_content_num, item.getNum())
                .setText(R.id.tv_price_num, MoneyUtils.getMoneyFormatStringNotZero(item.getStrike()))
                .setText(R.id.tv_price_amount_num, MoneyUtils.getMoneyFormatStringNotZero(item.getStrikeTotal()))
                .setVisible(R.id.cl_parent, true)
                .setText(R.id.tv_content_num_unit, unitIdStr)
                .setText(R.id.tv_price_unit, unitIdStr)
                .setText(R.id.tv_price_left, StringUtils.getRMBUnitY())
                .setText(R.id.tv_total_unit, StringUtils.getRMBUnitY());

        TextView tv_old_price_num = helper.getView(R.id.tv_old_price_num);
        // The original price is shown struck through only when it exists and differs as text from
        // the strike price, so "100" against "100.00" still counts as different.
        if (!TextUtils.isEmpty(item.getPrice()) && !TextUtils.equals(item.getPrice(), item.getStrike())) {
            tv_old_price_num.setVisibility(View.VISIBLE);
            tv_old_price_num.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_old_price_num.setText(StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringNotZero(item.getPrice()));
        } else {
            tv_old_price_num.setVisibility(View.GONE);
        }

        TextView tv_item_discount = helper.getView(R.id.tv_item_discount);
        // The discount line is hidden only for an empty value or the exact text "0"; a value such
        // as "0.00" is still shown.
        if (!TextUtils.isEmpty(item.getDiscountTotal()) && !TextUtils.equals(item.getDiscountTotal(), "0")) {
            tv_item_discount.setVisibility(View.VISIBLE);
            tv_item_discount.setText("已优惠：-" +
                    StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringNotZero(item.getDiscountTotal()));
        } else {
            tv_item_discount.setVisibility(View.GONE);
        }

        // An is_sellable of "0" shows the unsale label and draws the views below at half opacity;
        // any other value, null included, keeps full opacity and hides the label.
        float alphaValue = "0".equals(item.getIs_sellable()) ? 0.5f : 1;
        if ("0".equals(item.getIs_sellable())) {
            helper.setVisible(R.id.tv_unsale, true);
        } else {
            helper.setGone(R.id.tv_unsale, false);
        }

        helper.setAlpha(R.id.tv_title, alphaValue);
        helper.setAlpha(R.id.tv_sku_order_status, alphaValue);
        helper.setAlpha(R.id.tv_content, alphaValue);
        helper.setAlpha(R.id.tv_price_num, alphaValue);
        helper.setAlpha(R.id.tv_price_left, alphaValue);
        helper.setAlpha(R.id.tv_price_unit_left, alphaValue);
        helper.setAlpha(R.id.tv_price_unit, alphaValue);
        helper.setAlpha(R.id.tv_old_price_num, alphaValue);
        helper.setAlpha(R.id.tv_content_num_unit, alphaValue);
        helper.setAlpha(R.id.tv_content_num, alphaValue);
        helper.setAlpha(R.id.tv_content_num_left, alphaValue);
        helper.setAlpha(R.id.tv_price_amount_num, alphaValue);
        helper.setAlpha(R.id.tv_item_discount, alphaValue);
        helper.setAlpha(R.id.tv_total_unit, alphaValue);

        // A ca_state of "0" or "1" shows the pending label. A ca_state of "2" shows ordered when
        // order_state is also "2", and confirmed otherwise. Any other ca_state leaves this view's
        // text and color as they were. ca_state must be non-null, and so must order_state when
        // ca_state is "2".
        if (item.getCa_state().equals("0") || item.getCa_state().equals("1")) {
            helper.setText(R.id.tv_sku_order_status, "待确认")
                    .setTextColor(R.id.tv_sku_order_status, Color.parseColor("#FA8E1C"));

        } else if (item.getCa_state().equals("2")) {
            if (item.getOrder_state().equals("2")) {
                helper.setText(R.id.tv_sku_order_status, "已下单")
                        .setTextColor(R.id.tv_sku_order_status, Color.parseColor("#67C23A"));
            } else {
                helper.setText(R.id.tv_sku_order_status, "已确认")
                        .setTextColor(R.id.tv_sku_order_status, mContext.getResources().getColor(R.color.colorPrimary));
            }
        }

        ImageView imageView = helper.getView(R.id.iv_img);

        // Loading into this ImageView replaces any earlier request for the recycled row; the
        // shared options supply the placeholder, the error image and the size.
        Glide.with(imageView).asBitmap()
                .load(item.getSkuImg())
                .apply(options)
                .into(imageView);
    }
}
