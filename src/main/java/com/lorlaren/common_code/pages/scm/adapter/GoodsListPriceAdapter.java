/*
 * Binds each SKU row of a goods picker: the title with its first tag drawn as a small rounded
 * label, a unit suffix, the retail price, a struck-through guiding price, the cover image, and a
 * flow of per-space quantity tags. The quantities are summed from productShoppingList, which is
 * kept as passed, so later changes to it show only after a rebind. The unit config arrives through
 * a callback after construction and triggers a full rebind; until then the unit text and guiding
 * price are not filled in. setGoodsPerm and setShowAdd toggle price and add-button visibility, and
 * each of them rebinds every row.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.bean.ProductSpuNumBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.utils.ArithUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.RadiusBackgroundSpan;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 选择商品适配器
 */
public class GoodsListPriceAdapter extends BaseQuickAdapter<GoodsSkuBean, BaseViewHolder> {

    /**
     * Null until the config callback fires; while null, convert leaves the unit view untouched and
     * hides the guiding price.
     */
    private ClueConfig unitConfig;
    private boolean goodsPerm = true;
    private boolean isShowAdd = true;

    private final int pageType;
    /**
     * Cart entries for all SKUs; getSpaceGoodsMap filters them per row, so its length is scanned
     * once for every bound row.
     */
    private final List<ProductShoppingBean> productShoppingList;

    public GoodsListPriceAdapter(Context context, int pageType, List<ProductShoppingBean> productShoppingList) {
        super(R.layout.item_select_goods_price);
        this.pageType = pageType;
        this.productShoppingList = productShoppingList;
        // When the callback delivers the config, notifyDataSetChanged rebinds rows that were
        // already drawn without units.
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                unitConfig = config;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSkuBean item) {
        // An empty cargo number gives empty text and also hides the label, so no bare prefix is
        // shown.
        String goodsModelNo = TextUtils.isEmpty(item.getCargo_no()) ? "" : "货号 " + item.getCargo_no();
        helper.setVisible(R.id.tv_brand, !TextUtils.isEmpty(item.getCargo_no()));
        helper.setText(R.id.tv_brand, goodsModelNo);

        helper.setGone(R.id.iv_material_item_add, pageType != 1);

        TextView tvMoney = helper.getView(R.id.tv_material_item_money);
        TextView tvUnit = helper.getView(R.id.tv_material_item_unit);
        TextView tvGuidingPrice = helper.getView(R.id.tv_guiding_price);
        TextView goodsName = helper.getView(R.id.tv_material_item_name);
        // Only the first tag is used, and it is glued to the title so that setBackground can style
        // exactly its characters; for example, tag "新品" and title "Sofa" give "新品Sofa", styled
        // over 0..2.
        String tagStr = "";
        if (item.getTags() != null && item.getTags().size() > 0) {
            tagStr = item.getTags().get(0);
        }
        goodsName.setText(tagStr + item.getTitle());
        helper.setText(R.id.tv_material_item_name, tagStr + item.getTitle());
        // Must run after the text is set, because setBackground reads the current text back from
        // the view.
        setBackground(goodsName, tagStr);

        if (unitConfig != null) {
            Item unitItem = unitConfig.getItemById(item.getBasic_unit_id());
            if (unitItem != null && !TextUtils.isEmpty(unitItem.getName())) {
                tvUnit.setText("/" + unitItem.getName());
                tvUnit.setVisibility(View.VISIBLE);
            } else {
                tvUnit.setVisibility(View.GONE);
            }
        }

        String price = MoneyUtils.getMoneyFormatStringNotZero(item.getRetail_price());
        String guidingPrice = MoneyUtils.getMoneyFormatStringNotZero(item.getGuiding_price());
        // The whole price block shows only with permission and a non-empty formatted retail price.
        if (goodsPerm && !TextUtils.isEmpty(price)) {
            helper.getView(R.id.ll_price_info).setVisibility(View.VISIBLE);
            tvMoney.setText(price);

            if (unitConfig != null) {
                Item unitItem = unitConfig.getItemById(item.getBasic_unit_id());
                // The guiding price shows only when it is non-empty, is not "0", and parses to a
                // larger long than the retail price; for example, guiding "1500" and retail "1200"
                // show it, while equal values hide it.
                if (!TextUtils.isEmpty(item.getGuiding_price()) && !"0".equals(item.getGuiding_price()) && DataUtils.getParseLong(item.getGuiding_price()) > DataUtils.getParseLong(item.getRetail_price())) {
                    tvGuidingPrice.setText("¥" + guidingPrice);
                    tvGuidingPrice.setVisibility(View.VISIBLE);
                } else {
                    tvGuidingPrice.setVisibility(View.GONE);
                }
                if (unitItem != null && !TextUtils.isEmpty(unitItem.getName())) {
                    // The text is set whenever the guiding price is shown, and again here when a
                    // unit is found.
                    if (!TextUtils.isEmpty(guidingPrice) && !guidingPrice.equals("0")) {
                        tvGuidingPrice.setText("¥" + guidingPrice);
                    }
                }
                // Wraps whatever text the view now holds, so it has to follow the setText calls
                // above; it runs even when the view is hidden.
                setStrikethrough(tvGuidingPrice);
            } else {
                tvGuidingPrice.setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.ll_price_info).setVisibility(View.GONE);
        }

        ImageView goodsImg = helper.getView(R.id.iv_material_item_pic);
        if (!TextUtils.isEmpty(item.getCover())) {
            ImageManager.getInstance().showImageCorner(mContext, item.getCover(), goodsImg);
        } else {
            ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, goodsImg);
        }

        // Null when the shopping list is empty; both helpers below treat null as no spaces.
        LinkedHashMap<String, ProductSpuNumBean> spaceGoodsMap = getSpaceGoodsMap(item);
        FlowTagLayout flowTagLayout = helper.getView(R.id.flow_tag_layout);
        // A new tag adapter is attached on every bind, so recycled rows never keep the previous
        // SKU's tags.
        GoodsSpaceFlowTagAdapter spaceFlowTagAdapter = new GoodsSpaceFlowTagAdapter(mContext);
        flowTagLayout.setAdapter(spaceFlowTagAdapter);
        spaceFlowTagAdapter.clearAndAddAll(getSpaceGoodsNumber(spaceGoodsMap));

        // A non-zero cart total replaces the guiding price with the quantity; for example, spaces
        // holding 2 and 1.5 give 3.5, shown after an "x".
        double thisSpuNum = getGoodsTotalNumber(spaceGoodsMap);
        if (thisSpuNum != 0) {
            tvGuidingPrice.setVisibility(View.GONE);
            helper.setText(R.id.tv_goods_total, "x" + DataUtils.NumberFormatNoZero(thisSpuNum + ""));
        } else {
            helper.setText(R.id.tv_goods_total, "");
        }

        // Decides the final visibility of the add button.
        helper.setGone(R.id.iv_material_item_add, isShowAdd);
        // BaseQuickAdapter delivers these clicks to its item-child click listener, with the row
        // position.
        helper.addOnClickListener(R.id.iv_material_item_add);
        helper.addOnClickListener(R.id.cl_add_material_container);
    }

    /**
     * Adds each space's num with ArithUtils.add; a null or empty map returns 0.
     */
    private double getGoodsTotalNumber(LinkedHashMap<String, ProductSpuNumBean> spaceMap) {
        double thisSpuNum = 0;
        if (spaceMap != null && spaceMap.size() != 0) {
            for (String key : spaceMap.keySet()) {
                thisSpuNum = ArithUtils.add(thisSpuNum, DataUtils.geParseDouble(spaceMap.get(key).getNum()));
            }
        }
        return thisSpuNum;
    }

    /**
     * One tag per space, in the order each space first appears in the shopping list.
     */
    private List<Item> getSpaceGoodsNumber(LinkedHashMap<String, ProductSpuNumBean> spaceMap) {
        List<Item> itemList = new ArrayList<>();
        if (spaceMap != null && spaceMap.size() != 0) {
            for (String key : spaceMap.keySet()) {
                Item item = new Item();
                // The num string is used as stored; after a merge it is a double string, so 1 plus
                // 2 reads "x3.0".
                item.setName(spaceMap.get(key).getSpaceName() + " x" + spaceMap.get(key).getNum());
                itemList.add(item);
            }
        }
        return itemList;
    }

    /**
     * 设置价格显示
     *
     * @param perm true为可以看到价格和指导价信息 false为隐藏价格信息
     */
    public void setGoodsPerm(boolean perm) {
        // Rebinds all rows so price blocks appear or hide at once.
        goodsPerm = perm;
        notifyDataSetChanged();
    }

    /**
     * 设置删除线
     */
    private void setStrikethrough(TextView mTextView) {
        CharSequence text = mTextView.getText();
        SpannableString ss = new SpannableString(text);
        StrikethroughSpan span = new StrikethroughSpan();
        // Covers the whole text; empty text yields a zero-length span.
        ss.setSpan(span, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(ss);
    }

    /**
     * 设置背景色
     */
    private void setBackground(TextView mTextView, String bgStr) {
        CharSequence sequence = mTextView.getText();
        SpannableString spannableString = new SpannableString(sequence);
        RadiusBackgroundSpan backgroundSpan = new RadiusBackgroundSpan(mContext, Color.parseColor("#333333"), Color.parseColor("#1A000000"), 5, 3, 12);
        spannableString.setSpan(backgroundSpan, 0, bgStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // With dip set to true, the leading tag is drawn at 12dp whatever the title's size.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(sizeSpan, 0, bgStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    public void setShowAdd(boolean showAdd) {
        isShowAdd = showAdd;
        notifyDataSetChanged();
    }

    /**
     * Groups the cart entries whose goods_type is 1 and whose SKU id matches this row, keyed by
     * space id. It returns null for a null or empty list; otherwise it returns a map that may be
     * empty.
     */
    private LinkedHashMap<String, ProductSpuNumBean> getSpaceGoodsMap(GoodsSkuBean productSpuBean) {

        if (productShoppingList == null || productShoppingList.size() == 0) {
            return null;
        }

        LinkedHashMap<String, ProductSpuNumBean> spaceMap = new LinkedHashMap<>();
        for (int i = 0; i < productShoppingList.size(); i++) {
            ProductShoppingBean bean = productShoppingList.get(i);
            if (bean.getGoods_type() == 1 && productSpuBean.getId().equals(bean.getSkuBean().getId())) {
                // A repeated space merges by adding num and basic_num as doubles, so the map holds
                // one entry per space.
                if (spaceMap.containsKey(bean.getSpaceId())) {
                    ProductSpuNumBean spaceNumber = spaceMap.get(bean.getSpaceId());
                    double num = DataUtils.geParseDouble(spaceNumber.getNum()) + DataUtils.geParseDouble(bean.getNum());
                    double basicNum = DataUtils.geParseDouble(spaceNumber.getBasic_num()) + DataUtils.geParseDouble(bean.getBasic_num());
                    // Stored back as double strings; for example, "1" plus "2" becomes "3.0".
                    spaceNumber.setNum(num + "");
                    spaceNumber.setBasic_num(basicNum + "");
                } else {
                    // The first entry for a space copies its strings unchanged, so a single entry
                    // keeps a num such as "2".
                    ProductSpuNumBean spaceNumber = new ProductSpuNumBean();
                    spaceNumber.setSpaceId(bean.getSpaceId());
                    spaceNumber.setSpaceName(bean.getSpaceName());
                    spaceNumber.setNum(bean.getNum());
                    spaceNumber.setBasic_num(bean.getBasic_num());
                    spaceMap.put(bean.getSpaceId(), spaceNumber);
                }
            }
        }
        return spaceMap;
    }
}
