/*
 * Binds editable price-list rows: each BillItemBean becomes a row with title, brand and code, a
 * selection icon, a quantity editor, unit labels, a unit-conversion line and a replacement-product
 * badge. The unit names come from a "unit" config that is fetched once in the constructor. Until
 * it arrives, every unit label binds as an empty string, and the callback then rebinds all rows.
 * Quantity edits go out through OnChangeNumListener with a position counted from the data list.
 * Taps on the select icon, the delete button and the replacement badge are registered as child
 * clicks for the host to handle.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.lorlaren.common_code.widget.WJSetNumberView;

import java.util.ArrayList;
import java.util.List;

public class PredictPriceEditAdapter extends BaseQuickAdapter<BillItemBean, BaseViewHolder> {

    /**
     * Only one listener is held, and it is replaced by each setOnChangeNumListener call; while it
     * is null, quantity edits made in the number widget are dropped.
     */
    private OnChangeNumListener changeNumListener;
    /**
     * Stays null until the config callback runs, so any bind before that shows empty unit names.
     */
    private ClueConfig mUnitConfig;

    public PredictPriceEditAdapter(Context context) {
        super(R.layout.item_predict_price_product_edit);
        // The callback stores the config and refreshes every row, so rows already on screen pick
        // up their unit names.
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                mUnitConfig = clueConfig;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, final BillItemBean item) {
        // Subtracting the header count turns the adapter position into an index into getData();
        // with one header, adapter position 3 maps to item 2. The value is captured when the row
        // is bound and is later sent back by numChange.
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        helper.setText(R.id.tv_category_name, item.getItem_name());
        TextView tvProductTitle = helper.getView(R.id.tv_product_title);
        if (item.getObj_status() == 2) {//已下架
            tvProductTitle.setText("(已下架)" + item.getObj_title());
            tvProductTitle.setTextColor(Color.parseColor("#999999"));
            // The strike-through flag is OR-ed in here and masked out in the else branch; because
            // holders are recycled, skipping the clear would leave a normal row struck through.
            tvProductTitle.setPaintFlags(tvProductTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        } else {
            // An empty title falls back to a fixed placeholder text, in grey-free normal colour.
            tvProductTitle.setText(!TextUtils.isEmpty(item.getObj_title()) ? item.getObj_title() : "产品待定");
            tvProductTitle.setTextColor(Color.parseColor("#333333"));
            tvProductTitle.setPaintFlags(tvProductTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }

        List<String> brandInfo = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getBrand_name())) {
            brandInfo.add(item.getBrand_name());
        }
        if (!TextUtils.isEmpty(item.getObj_code())) {
            brandInfo.add(item.getObj_code());
        }
        // The joined text is empty only when both parts are empty: brand "A" with code "B" gives
        // "A | B", brand only gives "A", and neither hides the view.
        if (!TextUtils.isEmpty(TextUtils.join(" | ", brandInfo))) {
            helper.setText(R.id.tv_brand_number, TextUtils.join(" | ", brandInfo)).setGone(R.id.tv_brand_number, true);
        } else {
            helper.setGone(R.id.tv_brand_number, false);
        }

        ImageView ivSelect = helper.getView(R.id.iv_select);
        ivSelect.setImageResource(item.isSelect() ? R.mipmap.ic_selected : R.mipmap.ic_unselected);

        final WJSetNumberView etProductNumber = helper.getView(R.id.wj_set_number);
        // A null calc_info counts the same as is_input false for the editor's background.
        etProductNumber.setEtProductNumberBg(item.getCalc_info() != null && item.getCalc_info().getIs_input());
        // Bounds are passed as strings, Integer.MAX_VALUE then "0", and decimal input is allowed
        // on the next line.
        etProductNumber.setMaxMinInput(String.valueOf(Integer.MAX_VALUE), "0");
        etProductNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The editor shows num_bj, the quantity in the price unit, not the basic-unit num.
        etProductNumber.setNumber(item.getNum_bj());

        // Each of the three unit ids on the item is resolved separately; an empty name is used
        // when the config is absent.
        String mBasicUnitName = mUnitConfig != null ? mUnitConfig.getNameById(item.getUnit_id()) : "";
        String mPriceUnitName = mUnitConfig != null ? mUnitConfig.getNameById(item.getBj_unit_id()) : "";
        String mSaleUnitName = mUnitConfig != null ? mUnitConfig.getNameById(item.getSm_unit_id()) : "";
        helper.setText(R.id.tv_unit, mPriceUnitName);

        // Packs id, name and quantity for the basic, price and sale units; DataUtils turns them
        // into a conversion text, and an empty result hides tv_convert.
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
        //- 替代产品判断 -----------------------S
        switch (item.getRep_code()) {
            // Case 0 hides the badge; any rep_code other than 0, 1 or 2 leaves the badge as the
            // recycled holder last set it.
            case 0: {
                helper.setGone(R.id.tv_replace_prd_num, false);
                break;
            }
            case 1: {
                // The badge shows only when rep_item_num is above 0, with the count followed by a
                // fixed suffix.
                helper.setGone(R.id.tv_replace_prd_num, item.getRep_item_num() > 0).setText(R.id.tv_replace_prd_num, item.getRep_item_num() + "款");
                break;
            }
            case 2: {
                // Both range ends are divided by 100 before display, so "12345" and "20000" render
                // as "123.45~200" plus the suffix text.
                helper.setGone(R.id.tv_replace_prd_num, true).setText(R.id.tv_replace_prd_num, BigDecimalUtils.getDecimalByStr(item.getRep_range_min_price()).divide(BigDecimalUtils.getDecimalByStr("100")) + "~" + BigDecimalUtils.getDecimalByStr(item.getRep_range_max_price()).divide(BigDecimalUtils.getDecimalByStr("100")) + "可选");
                break;
            }
        }
        //- 替代产品判断 -----------------------E

        helper.addOnClickListener(R.id.tv_replace_prd_num);
        helper.addOnClickListener(R.id.iv_select);
        helper.addOnClickListener(R.id.tv_delete_goods);

        // A new listener is set on each bind, which replaces the one left on a recycled widget so
        // edits report this row's captured position.
        etProductNumber.setOnChangeNumListener(new WJSetNumberView.OnChangeNumListener() {
            @Override
            public void numChange(String number) {
                if (changeNumListener != null) {
                    changeNumListener.numChange(number, position);
                }
            }
        });
    }

    public interface OnChangeNumListener {
        void numChange(String number, int position);
    }

    public void setOnChangeNumListener(OnChangeNumListener changeNumListener) {
        this.changeNumListener = changeNumListener;
    }

    /**
     * Every element with a matching item_id is overwritten with the given bean, with no early
     * break, so duplicate ids are all replaced. The whole list is then refreshed; when nothing
     * matches, only the refresh happens.
     */
    public void setChangData(BillItemBean priceBillBean) {
        for (int i = 0; i < getData().size(); i++) {
            if (priceBillBean.getItem_id() == getData().get(i).getItem_id()) {
                getData().set(i, priceBillBean);
            }
        }
        notifyDataSetChanged();
    }

}
