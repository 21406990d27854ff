/*
 * Lists the products that must be entered for a quota. Each row shows the title, code, unit price
 * with unit, quantity, minimum quantity and optional space name. A row is flagged when the
 * combined quantity for its product falls below the minimum. Two inputs arrive after construction
 * and each one refreshes the whole list: the "unit" config, loaded asynchronously in the
 * constructor, and the space list from setSpaceData.
 */
package com.lorlaren.common_code.pages.price.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.price.bean.ProductCheckBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuotaMustInputAdapter extends BaseQuickAdapter<ProductCheckBean, BaseViewHolder> {

    /**
     * Null until the async config callback fires; until then rows show an empty unit.
     */
    private ClueConfig unitConfig;
    /**
     * Set only through setSpaceData; while it is null no row shows a space name.
     */
    private List<PriceStoreSpaceBean> priceStoreSpaceBeanList;

    public QuotaMustInputAdapter(Context context) {
        super(R.layout.item_quota_must_input);
        // The callback stores the config and redraws every row, because convert reads unitConfig
        // each time it binds a row.
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                unitConfig = clueConfig;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCheckBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_sub_title, item.getCode());
        // The code line is shown only when the code is non-empty.
        helper.setGone(R.id.tv_sub_title, !TextUtils.isEmpty(item.getCode()));
        // The error view is shown when checkIsShow reports that this product's total across all
        // rows is below its minimum. This can flag rows other than the one being edited.
        helper.setGone(R.id.tv_error, checkIsShow(item.getObj_id(),item.getMin_num()));
        helper.setText(R.id.tv_error,"最低数量"+item.getMin_num());


        String unit = "";
        if (null != unitConfig) {
            unit = unitConfig.getNameById(item.getUnit_id());
        }

        // price is stored scaled by 100, so "1250" becomes 12.5 before formatting.
        String price = Util.getMoneyFormatNotZero(BigDecimalUtils.getDecimalByStr(item.getPrice()).divide(new BigDecimal("100")));
        SpannableString spannableString = new SpannableString("¥" + price + "/" + unit);
        // Shrinks the leading "¥" to 9dp.
        spannableString.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(unit)) {
            // Shrinks exactly the last two characters. For a one-character unit such as "m", that
            // is "/m". The span is skipped when the unit is empty, and the text then ends in a
            // bare "/".
            spannableString.setSpan(new AbsoluteSizeSpan(9, true), spannableString.length() - 2, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tv_product_price,spannableString);

        helper.setText(R.id.tv_product_num, item.getNum());

        String spaceName = null;
        if (null != priceStoreSpaceBeanList && !TextUtils.isEmpty(item.getSpace_id())) {

            for (PriceStoreSpaceBean bean : priceStoreSpaceBeanList) {
                // Compares the numeric space_id with item.getSpace_id parsed by
                // DataUtils.geParseNumber. The loop does not break, so when several entries match,
                // the last one wins.
                if (bean.getSpace_id() == DataUtils.geParseNumber(item.getSpace_id())) {
                    spaceName = bean.getSpace_name();
                }
            }
        }

        // Always sets the plain minimum first, so a recycled row drops an old space name when this
        // item has none.
        helper.setText(R.id.tv_add_num, "最低数量"+item.getMin_num());
        if (!TextUtils.isEmpty(spaceName)) {
            helper.setText(R.id.tv_add_num, "最低数量"+item.getMin_num()+" | "+ spaceName);
        }

        // Clicks on the add button reach the host as item-child clicks.
        helper.addOnClickListener(R.id.iv_add_btn);



    }

    /**
     * 根据要求 不满足最低数量 显示异常
     */
    private boolean checkIsShow(String goodsId,String min_num){
        // Sums num over every row whose obj_id equals goodsId, adding with
        // BigDecimalUtils.addDecimal. The map therefore holds at most one key. For example, rows
        // "2" and "3" for the same product give "5". With min "10" that is below the minimum, so
        // the method returns true.
        Map<String,String> map=new HashMap<>();
        for (ProductCheckBean quotaCheckBean:getData()) {
            if (goodsId.equals(quotaCheckBean.getObj_id())){
          if (map.containsKey(quotaCheckBean.getObj_id())){
              String productCount= BigDecimalUtils.addDecimal(quotaCheckBean.getNum(),map.get(quotaCheckBean.getObj_id()));
              map.put(quotaCheckBean.getObj_id(),productCount);
          }else{
              map.put(quotaCheckBean.getObj_id(),quotaCheckBean.getNum());
          }
            }
        }

        // An empty map, meaning no row matched, returns false, so the error stays hidden.
        for(String key : map.keySet()) {
            if (DataUtils.geParseDouble(map.get(key))<DataUtils.geParseDouble(min_num)){
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the space list and redraws every row so the space names under the minimum quantity
     * update.
     */
    public void setSpaceData(List<PriceStoreSpaceBean> priceStoreSpaceBeanList) {
        this.priceStoreSpaceBeanList = priceStoreSpaceBeanList;
        notifyDataSetChanged();
    }
}
