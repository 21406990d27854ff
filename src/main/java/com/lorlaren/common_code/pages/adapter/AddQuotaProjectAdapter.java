/*
 * Binds each quota row with its name, an optional code, a price label and a per-space count of
 * that quota's goods. The constructor keeps the caller's shopping list and starts an async lookup
 * of the unit config. When the lookup returns, every row rebinds so the unit names appear. For
 * each row, convert groups the matching shopping entries into an ordered per-space map, then turns
 * that map into flow tags and a total count.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.bean.ProductSpuNumBean;
import com.lorlaren.common_code.bean.QuotaBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.scm.adapter.GoodsSpaceFlowTagAdapter;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AddQuotaProjectAdapter extends BaseQuickAdapter<QuotaBean, BaseViewHolder> {


    /**
     * Kept by reference and read on every bind, so changes the caller makes to this list show up
     * the next time rows are rebound.
     */
    private List<ProductShoppingBean> productShoppingList;

    /**
     * Null until the async unit lookup returns; until then the price label ends in a bare "/".
     */
    private ClueConfig unitConfig;

    public AddQuotaProjectAdapter(Context context, List<ProductShoppingBean> productShoppingList) {
        super(R.layout.item_add_quota);
        this.productShoppingList = productShoppingList;
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                unitConfig = clueConfig;
                // Rebinds every row, because rows drawn before the config arrived were built with
                // an empty unit name.
                notifyDataSetChanged();

            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotaBean item) {

        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_sub_title, item.getCode());
        // The code line is visible only when the code is non-empty; otherwise it is GONE.
        helper.setGone(R.id.tv_sub_title, !TextUtils.isEmpty(item.getCode()));
        String unitName = "";
        if (unitConfig != null) {
            unitName = unitConfig.getNameById(item.getUnit_id());
        }
        // sale_price is a string in hundredths: "1250" becomes 12.5 after the divide by 100, and
        // is then formatted.
        String moneyStr = Util.getMoneyFormatNotZero(BigDecimalUtils.getDecimalByStr(item.getSale_price()).divide(new BigDecimal("100")));
        SpannableString lableStr = new SpannableString("¥" + moneyStr + "/" + unitName);

        // Shrinks the first character, the currency sign, to 9dp.
        lableStr.setSpan(
                new AbsoluteSizeSpan(9, true),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Shrinks the final two characters. With a one-character unit name such as "m", that is
        // "/m" in "¥12.5/m".
        if (!TextUtils.isEmpty(unitName)) {
            lableStr.setSpan(new AbsoluteSizeSpan(9, true), lableStr.length() - 2, lableStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tv_product_price, lableStr);

        LinkedHashMap<String, ProductSpuNumBean> spaceGoodsMap = getSpaceGoodsMap(item);

        FlowTagLayout flowTagLayout = helper.getView(R.id.flow_tag_layout);
        // A new tag adapter is built on every bind, so a recycled row never keeps the tags of the
        // quota it showed before.
        GoodsSpaceFlowTagAdapter goodsSpaceFlowTagAdapter = new GoodsSpaceFlowTagAdapter(mContext);
        flowTagLayout.setAdapter(goodsSpaceFlowTagAdapter);
        List<Item> spaceGoodsNumber = getSpaceGoodsNumber(spaceGoodsMap);
        goodsSpaceFlowTagAdapter.clearAndAddAll(spaceGoodsNumber);
        String goodsTotalNumber = getGoodsTotalNumber(spaceGoodsMap);
        helper.setText(R.id.tv_product_num, goodsTotalNumber);

        // Clicks on the add button go to the adapter's item-child click listener rather than being
        // handled here.
        helper.addOnClickListener(R.id.iv_add_btn);

    }

    /**
     * Returns null when there is no shopping list at all; both consumers treat null and an empty
     * map alike.
     */
    private LinkedHashMap<String, ProductSpuNumBean> getSpaceGoodsMap(QuotaBean quotaBean) {
        if (productShoppingList == null || productShoppingList.size() == 0) {
            return null;
        }
        LinkedHashMap<String, ProductSpuNumBean> linkedHashMap = new LinkedHashMap<>();
        for (int i = 0; i < productShoppingList.size(); i++) {
            ProductShoppingBean productShoppingBean = productShoppingList.get(i);
            // Only entries with goods type 2 that belong to this quota count. The quota id must be
            // non-null, because equals is called on it.
            if (productShoppingBean.getGoods_type() == 2 && quotaBean.getId().equals(productShoppingBean.getQuotaBean().getId())) {
                // Entries with the same space id are merged: nums "2" and "3" for space A become
                // "5". LinkedHashMap keeps the spaces in first-seen order.
                if (linkedHashMap.containsKey(productShoppingBean.getSpaceId())) {
                    ProductSpuNumBean productSpuNumBean = linkedHashMap.get(productShoppingBean.getSpaceId());
                    productSpuNumBean.setNum("" + (DataUtils.geParseNumber(productSpuNumBean.getNum()) + DataUtils.geParseNumber(productShoppingBean.getNum())));
                } else {
                    // A fresh bean is summed into on each bind, so the shopping entries themselves
                    // are never changed.
                    ProductSpuNumBean productSpuNumBean = new ProductSpuNumBean();
                    productSpuNumBean.setSpaceId(productShoppingBean.getSpaceId());
                    productSpuNumBean.setSpaceName(productShoppingBean.getSpaceName());
                    productSpuNumBean.setNum(productShoppingBean.getNum());
                    linkedHashMap.put(productShoppingBean.getSpaceId(), productSpuNumBean);
                }
            }
        }

        return linkedHashMap;
    }

    private List<Item> getSpaceGoodsNumber(LinkedHashMap<String, ProductSpuNumBean> linkedHashMap) {
        List<Item> list = new ArrayList<>();
        if (linkedHashMap == null || linkedHashMap.size() == 0) {
            return list;
        }
        // Each space becomes one tag named "<space name> x<num>", for example "Kitchen x5".
        for (String key : linkedHashMap.keySet()) {
            Item item = new Item();
            item.setName(linkedHashMap.get(key).getSpaceName() + " x" + linkedHashMap.get(key).getNum());
            list.add(item);
        }
        return list;
    }

    /**
     * Sums the parsed num of every space into a label such as "x7". It returns "" when no entry
     * matched, so the count view is blank.
     */
    private String getGoodsTotalNumber(LinkedHashMap<String, ProductSpuNumBean> linkedHashMap) {
        if (linkedHashMap == null || linkedHashMap.size() == 0) {
            return "";
        }
        int goodsNum = 0;
        for (String key : linkedHashMap.keySet()) {
            goodsNum += DataUtils.geParseNumber(linkedHashMap.get(key).getNum());
        }
        return "x" + goodsNum;
    }
}
