/*
 * Binds read-only price-list rows from BillItemBean: category, title, a price per price unit, a
 * quantity or a quantity change, a unit-conversion line, brand and code, and an optional
 * replacement badge. As in the editable adapter, the unit config is loaded once and all rows are
 * rebound when it arrives. showReplaceBtn, fixed at construction, chooses between the replacement
 * badge and the quantity text. setDItem switches the quantity text to signed num-change display,
 * and the caller must call notifyDataSetChanged for rows already shown. A tap on the replacement
 * badge is registered as a child click.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PredictPriceReadAdapter extends BaseQuickAdapter<BillItemBean, BaseViewHolder> {
    private ClueConfig mUnitConfig;
    /**
     * When true, the quantity text is hidden and the replacement badge logic runs; when false, the
     * quantity text shows and the badge is left as it is.
     */
    private boolean showReplaceBtn;
    /**
     * Read on each bind, so changing it affects only rows bound after the change.
     */
    private boolean isDItem = false;

    public PredictPriceReadAdapter(Context context, boolean showReplace) {
        super(R.layout.item_predict_price_product_read);
        this.showReplaceBtn = showReplace;
        // Rows bound before the config arrives show empty unit names, and the refresh in the
        // callback fills them in.
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                mUnitConfig = clueConfig;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, BillItemBean item) {
        helper.setText(R.id.tv_category_name, item.getItem_name());
        helper.setText(R.id.tv_product_title, !TextUtils.isEmpty(item.getObj_title()) ? item.getObj_title() : "产品待定");

        TextView tvProductNum = helper.getView(R.id.tv_product_num);
        helper.setGone(R.id.tv_product_num, !showReplaceBtn);
        // strike is taken as an amount in hundredths and divided by 100, so "2500" becomes 25
        // before money formatting. Only the plain text of this string is used below.
        SpannableString spProductPrice = new SpannableString("¥" + Util.getMoneyFormatString(new BigDecimal(item.getStrike()).divide(new BigDecimal("100"))));
        spProductPrice.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        String mBasicUnitName = mUnitConfig != null ? mUnitConfig.getNameById(item.getUnit_id()) : "";
        String mPriceUnitName = mUnitConfig != null ? mUnitConfig.getNameById(item.getBj_unit_id()) : "";
        String mSaleUnitName = mUnitConfig != null ? mUnitConfig.getNameById(item.getSm_unit_id()) : "";

        // A strike_opr of "freebie" replaces the price with a fixed label, so no price or unit is
        // shown.
        if ("freebie".equals(item.getStrike_opr())) {
            helper.setText(R.id.tv_product_price_unit, "套餐内");
        } else {
            helper.setText(R.id.tv_product_price_unit, spProductPrice.toString() + "/" + mPriceUnitName);
        }
        if (isDItem) {
            // d_num_bj is parsed as a float; a positive value such as "3" shows as "+3/" and the
            // unit in green, while zero or negative, such as "-2", shows unchanged in orange.
            if (Float.parseFloat(item.getD_num_bj()) > 0) {
                tvProductNum.setTextColor(mContext.getResources().getColor(R.color.color_23A527));
                tvProductNum.setText("+" + item.getD_num_bj() + "/" + mPriceUnitName);
            } else {
                tvProductNum.setTextColor(mContext.getResources().getColor(R.color.color_FA8B13));
                tvProductNum.setText(item.getD_num_bj() + "/" + mPriceUnitName);
            }
        } else {
            tvProductNum.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_middle));
            // Outside num-change mode the row shows "x" plus num_bj and the price unit, in the
            // middle text colour.
            tvProductNum.setText("x" + item.getNum_bj() + "/" + mPriceUnitName);
        }

        // Same packing as the editable adapter: id, name and quantity for the basic, price and
        // sale units, converted by DataUtils, with tv_convert hidden when the result is empty.
        ConvertUnitBean convertUnitBean = new ConvertUnitBean();
        convertUnitBean.setBasic_unit_id(item.getUnit_id());
        convertUnitBean.setBasic_unit_name(mBasicUnitName);
        convertUnitBean.setBasic_unit_num(item.getNum());
        convertUnitBean.setPrice_unit_id(item.getBj_unit_id());
        convertUnitBean.setPrice_unit_name(mPriceUnitName);
        convertUnitBean.setPrice_unit_num(item.getNum_bj());
        convertUnitBean.setSale_unit_id(item.getSm_unit_id());
        convertUnitBean.setSale_unit_name(mSaleUnitName);
        convertUnitBean.setSale_unit_num(item.getNum_sm());

        String unitConvert = DataUtils.getPriceUnitConvert(convertUnitBean);
        if (!TextUtils.isEmpty(unitConvert)) {
            helper.getView(R.id.tv_convert).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_convert, unitConvert);
        } else {
            helper.getView(R.id.tv_convert).setVisibility(View.GONE);
        }

        List<String> strBrandCode = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getBrand_name())) {
            strBrandCode.add(item.getBrand_name());
        }
        if (!TextUtils.isEmpty(item.getObj_code())) {
            strBrandCode.add(item.getObj_code());
        }
        // "Brand | Code" when both exist, one of them alone otherwise, and hidden when both are
        // empty.
        if (!TextUtils.isEmpty(TextUtils.join(" | ", strBrandCode))) {
            helper.setText(R.id.tv_brand_number, TextUtils.join(" | ", strBrandCode)).setGone(R.id.tv_brand_number, true);
        } else {
            helper.setGone(R.id.tv_brand_number, false);
        }

        //- 替代产品判断 -----------------------S
        if (showReplaceBtn) {
            // Case 0 hides the badge, case 1 shows the count only when it is above 0, and case 2
            // always shows the min~max range divided by 100.
            switch (item.getRep_code()) {
                case 0: {
                    helper.setGone(R.id.tv_replace_prd_num, false);
                    break;
                }
                case 1: {
                    helper.setGone(R.id.tv_replace_prd_num, item.getRep_item_num() > 0).setText(R.id.tv_replace_prd_num, item.getRep_item_num() + "款");
                    break;
                }
                case 2: {
                    helper.setGone(R.id.tv_replace_prd_num, true).setText(R.id.tv_replace_prd_num, BigDecimalUtils.getDecimalByStr(item.getRep_range_min_price()).divide(BigDecimalUtils.getDecimalByStr("100")) + "~" + BigDecimalUtils.getDecimalByStr(item.getRep_range_max_price()).divide(BigDecimalUtils.getDecimalByStr("100")) + "可选");
                    break;
                }
            }
        }
        //- 替代产品判断 -----------------------E

        TextView tvProductName = helper.getView(R.id.tv_category_name);
        // Reads the views back after binding, so the check sees the final category text and badge
        // text. The ll_cate row is hidden only when both are empty.
        TextView tvReplaceProdNum = helper.getView(R.id.tv_replace_prd_num);
        if (TextUtils.isEmpty(tvProductName.getText()) && TextUtils.isEmpty(tvReplaceProdNum.getText())) {
            helper.setGone(R.id.ll_cate, false);
        } else {
            helper.setGone(R.id.ll_cate, true);
        }

        helper.addOnClickListener(R.id.tv_replace_prd_num);
    }

    /**
     * Only the flag is stored; rows already bound keep their old quantity text until they are
     * rebound.
     */
    public void setDItem(boolean DItem) {
        isDItem = DItem;
    }
}
