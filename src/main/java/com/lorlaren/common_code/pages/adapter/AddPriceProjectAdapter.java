/*
 * Binds goods SKUs to rows. Each row shows the cover image, the first tag as a styled prefix of
 * the title, size and model, the unit price with the unit name, and how much of this SKU the
 * shared shopping list holds in each space. Unit names come from a config that the constructor
 * loads asynchronously. Until it arrives the unit is blank; when it arrives, the callback redraws
 * every row. For each row, getSpaceGoodsMap groups the matching shopping entries by space. That
 * map then feeds the space summary, the total count and the total amount.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.bean.ProductSkuBean;
import com.lorlaren.common_code.bean.ProductSpuNumBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.span.RoundBackgroundSpan;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AddPriceProjectAdapter extends BaseQuickAdapter<GoodsSkuBean, BaseViewHolder> {


    /**
     * Caller's list, read on every bind, so changes appear after notifyDataSetChanged.
     */
    private List<ProductShoppingBean> productShoppingList;
    /**
     * Null until the config callback runs. Rows bound before then show no unit name.
     */
    private ClueConfig unitConfig;

    public AddPriceProjectAdapter(Context mContext, List<ProductShoppingBean> productShoppingList) {
        super(R.layout.item_add_goods);
        this.productShoppingList = productShoppingList;
        // The callback can arrive after rows are bound. notifyDataSetChanged rebinds them so the
        // unit names appear.
        ConfigUtils.getInstance().getConfigByColumn(mContext,"unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                unitConfig=config;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSkuBean item) {
        RoundedImageView productCover = (RoundedImageView) helper.getView(R.id.riv_order_img);
        if (!TextUtils.isEmpty(item.getCover())) {
            ImageManager.getInstance().showImage(mContext, item.getCover(), productCover);
        } else {
            ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, productCover);
        }

        // Only the first tag is used. When there are no tags it stays empty and the title stands
        // alone.
        String tags = "";
        if (item.getTags() != null && item.getTags().size() > 0)
            tags = item.getTags().get(0);

        //设置标签及标题
        helper.setText(R.id.tv_product_name, tags +item.getTitle());
        // Must run after the title text is set: setBackground reads the text back from the view
        // and styles its first tags.length() characters, which is the tag prefix.
        setBackground((TextView) helper.getView(R.id.tv_product_name),tags);

        TextView mTvModelSize = helper.getView(R.id.tv_model_size);
        // When both size and model are present they are joined as "size | model"; otherwise
        // whichever one exists is shown. When neither exists the view is hidden.
        if (TextUtils.isEmpty(item.getModel()) && TextUtils.isEmpty(item.getSize())) {
            mTvModelSize.setVisibility(View.GONE);
        } else {
            String tagDescribe = "";
            if (!TextUtils.isEmpty(item.getSize())) {
                tagDescribe = item.getSize();
                if (!TextUtils.isEmpty(item.getModel())) {
                    tagDescribe = item.getSize() + " | " + item.getModel();
                }

            } else {
                tagDescribe = item.getModel();
            }

            mTvModelSize.setText(tagDescribe);
            mTvModelSize.setVisibility(View.VISIBLE);
        }

        String unit="";

        if (unitConfig != null) {
            ClueConfig unitGr = unitConfig;
            unit = unitGr.getNameById(item.getBasic_unit_id());

        }


        String productPrice = "";
        // The map is built once per bind and reused for the space summary, the total count and the
        // total amount.
        LinkedHashMap<String, ProductSpuNumBean> mSpaceGoodsMap=getSpaceGoodsMap(item);
        String spaceGoods = getSpaceGoodsNumber(mSpaceGoodsMap);
        // With no retail price the total amount view is cleared.
        if (!TextUtils.isEmpty(item.getRetail_price())){//单价
            productPrice=MoneyUtils.getMoneyFormatStringNotZero(item.getRetail_price());

            String totalAmount=getGoodsTotalAmount(mSpaceGoodsMap,item.getRetail_price(),item.getId());
            helper.setText(R.id.tv_total_amount,totalAmount);

        } else {
            helper.setText(R.id.tv_total_amount,"");
        }
        // For example, price "12" and unit "个" give "单价: ¥12/个". Characters 0–3 ("单价:") are set to
        // 9sp. When a unit exists, the last two characters are also 9sp; for a one-character unit
        // these are the slash and the unit. With no price the text reads "单价: ¥/" followed by the
        // unit.
        SpannableString productPriceStr = new SpannableString("单价: ¥" + productPrice + "/" + unit);
        productPriceStr.setSpan(new AbsoluteSizeSpan(9, true), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(unit)) {
            productPriceStr.setSpan(new AbsoluteSizeSpan(9, true), productPriceStr.length() - 2, productPriceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tv_product_price, productPriceStr);



        // The summary line is hidden when no shopping entry matches this SKU.
        if (!TextUtils.isEmpty(spaceGoods)) {//空间
            helper.getView(R.id.tv_selected_space).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_selected_space, spaceGoods);
        } else {
            helper.getView(R.id.tv_selected_space).setVisibility(View.GONE);
        }
        // The total count is a double after "x", for example "x3.0".
        helper.setText(R.id.tv_product_num,getGoodsTotalNumber(mSpaceGoodsMap));
        //方法：通过add***Listener的方法注册的事件监听
        helper.addOnClickListener(R.id.iv_add_btn);
        helper.addOnClickListener(R.id.riv_order_img);
    }

    /**
     * 获取商品在不同空间的明细
     *
     * @param productSpuBean
     * @return
     */
    private LinkedHashMap<String, ProductSpuNumBean> getSpaceGoodsMap(GoodsSkuBean productSpuBean) {
        // Returns null, not an empty map, when the shopping list is null or empty. Every caller
        // treats null and an empty map the same way.
        if (productShoppingList == null || productShoppingList.size() == 0) {
            return null;
        }

        LinkedHashMap<String, ProductSpuNumBean> mSpaceGoodsMap = new LinkedHashMap<>();
        for (int i = 0; i < productShoppingList.size(); i++) {
            ProductShoppingBean productShoppingBean = productShoppingList.get(i);

            // Only entries with goods_type 1 whose SKU id equals this item's id are counted. For
            // such entries getSkuBean must not be null.
            if (productShoppingBean.getGoods_type() == 1 && productSpuBean.getId().equals(productShoppingBean.getSkuBean().getId())) {

                // Entries for the same space are summed. For example, num "2" plus "1.5" is stored
                // as "3.5", and basic_num is summed the same way. Spaces keep the order in which
                // they first appear in the shopping list.
                if (mSpaceGoodsMap.containsKey(productShoppingBean.getSpaceId())) {
                    ProductSpuNumBean productSpuNumBean = mSpaceGoodsMap.get(productShoppingBean.getSpaceId());

                    double num = DataUtils.geParseDouble(productSpuNumBean.getNum()) + DataUtils.geParseDouble(productShoppingBean.getNum());
                    double basicNum = DataUtils.geParseDouble(productSpuNumBean.getBasic_num()) + DataUtils.geParseDouble(productShoppingBean.getBasic_num());
                    productSpuNumBean.setNum(num + "");
                    productSpuNumBean.setBasic_num(basicNum + "");
                } else {

                    // The first entry for a space creates its record by copying that entry's id,
                    // name and both quantities.
                    ProductSpuNumBean mProductSpuBean = new ProductSpuNumBean();
                    mProductSpuBean.setSpaceId(productShoppingBean.getSpaceId());
                    mProductSpuBean.setSpaceName(productShoppingBean.getSpaceName());
                    mProductSpuBean.setNum(productShoppingBean.getNum());//设置空间商品数量
                    mProductSpuBean.setBasic_num(productShoppingBean.getBasic_num());//设置空间商品基本单位数量
                    mSpaceGoodsMap.put(productShoppingBean.getSpaceId(), mProductSpuBean);
                }
            }
        }
        return mSpaceGoodsMap;
    }

    /**
     * 获取多个空间商品数量
     */
    private String getSpaceGoodsNumber(LinkedHashMap<String, ProductSpuNumBean> spaceGoodsNum) {
        // For example, spaces A ×2 and B ×1 give "已选: A x2、B x1". The substring call drops the
        // trailing "、".
        if (spaceGoodsNum == null || spaceGoodsNum.size() == 0) {
            return "";
        }

        String spaceNumberStr = "已选: ";
        for (String key : spaceGoodsNum.keySet()) {
            spaceNumberStr = spaceNumberStr + spaceGoodsNum.get(key).getSpaceName() + " " + "x" + spaceGoodsNum.get(key).getNum() + "、";
        }
        return spaceNumberStr.substring(0, spaceNumberStr.length() - 1);
    }

    /**
     * 获取多个空间商品总数量
     */
    private String getGoodsTotalNumber(LinkedHashMap<String, ProductSpuNumBean> spaceGoodsNum) {
        if (spaceGoodsNum == null || spaceGoodsNum.size() == 0) {
            return "";
        }
        double spaceNumber = 0;
        for (String key : spaceGoodsNum.keySet()) {
            spaceNumber = spaceNumber + DataUtils.geParseDouble(spaceGoodsNum.get(key).getNum());

        }
        return "x"+spaceNumber + "";

    }
    /**
     * 获取多个空间商品基本单位总数量
     */
    private String getTotalNum(LinkedHashMap<String, ProductSpuNumBean> spaceGoodsNum) {
        if (spaceGoodsNum == null || spaceGoodsNum.size() == 0) {
            return "";
        }
        double spaceNumber = 0;
        for (String key : spaceGoodsNum.keySet()) {
            // Each basic quantity goes through NumberFormatNoZero and is then parsed. The result
            // is the sum as a double string, for example "2.5", or "" for an empty map.
            spaceNumber = spaceNumber + DataUtils.geParseDouble(DataUtils.NumberFormatNoZero(spaceGoodsNum.get(key).getBasic_num()));

        }
        return spaceNumber + "";

    }

    /**
     * 获取商品在不同空间总金额
     */
    private String getGoodsTotalAmount(LinkedHashMap<String, ProductSpuNumBean> mSpaceGoodsList, String curr_price,String goods_id) {
        String totalAmount="";
        // Retail price divided by 100, times the total basic units. For example, price "1250" with
        // 2 basic units gives 12.5 × 2.0 = 25.00 before NumberFormatNoZero formats it.
        totalAmount = DataUtils.NumberFormatNoZero(BigDecimalUtils.getDecimalByStr(curr_price).divide(new BigDecimal("100")).multiply(BigDecimalUtils.getDecimalByStr(getTotalNum(mSpaceGoodsList))).toString());

        // A formatted result of "0" counts as no amount, which leaves the total view blank. Any
        // other result gets the "¥" prefix.
        if (totalAmount.equals("0")){
            return "";
        }

        return "¥"+totalAmount;
    }

    /**
     * Returns the numerically smallest non-empty price string exactly as given. For example, ["",
     * "30", "12"] gives "12". The result is "" when the list is empty or every entry is empty.
     */
    private String getMinPriceForSkuList(List<String> skuMinPriList) {
        String guidePrice = "";
        for (String price : skuMinPriList) {
            if (!TextUtils.isEmpty(guidePrice) && !TextUtils.isEmpty(price)) {
                if (DataUtils.geParseDouble(guidePrice) > DataUtils.geParseDouble(price)) {
                    guidePrice = price;
                }
            } else {
                if (!TextUtils.isEmpty(price))
                    guidePrice = price;
            }
        }
        return guidePrice;
    }

    /**
     * Same scan as the minimum, but keeps the numerically largest non-empty price. For example,
     * ["", "30", "12"] gives "30".
     */
    private String getMaxPriceForSkuList(List<String> skuMinPriList) {
        String guidePrice = "";
        for (String price : skuMinPriList) {
            if (!TextUtils.isEmpty(guidePrice) && !TextUtils.isEmpty(price)) {
                if (DataUtils.geParseDouble(guidePrice) < DataUtils.geParseDouble(price)) {
                    guidePrice = price;
                }
            } else {
                if (!TextUtils.isEmpty(price))
                    guidePrice = price;
            }
        }
        return guidePrice;
    }

    /**
     * Builds one entry per SKU, in order. An SKU with neither price adds "", an SKU with one price
     * adds that price, and an SKU with both adds the lower current price. A null list gives an
     * empty list.
     */
    private List<String> getSkuMinPriList(List<ProductSkuBean> sku_list) {
        List<String> skuMinPriList = new ArrayList<>();
        if (sku_list == null){
            return skuMinPriList;
        }
        for (ProductSkuBean skuBean : sku_list) {
            if (skuBean.getDis_count_price() == null && skuBean.getGuiding_price() == null) {
                skuMinPriList.add("");
            } else if (skuBean.getDis_count_price() == null) {
                skuMinPriList.add(skuBean.getGuiding_price().getCurr_price());
            } else if (skuBean.getGuiding_price() == null) {
                skuMinPriList.add(skuBean.getDis_count_price().getCurr_price());
            } else {
                String guidePrice = skuBean.getGuiding_price().getCurr_price();
                String DisCountPrice = skuBean.getDis_count_price().getCurr_price();
                // When the two prices are equal, the discount price is chosen.
                if (DataUtils.geParseDouble(guidePrice) < DataUtils.geParseDouble(DisCountPrice)) {
                    skuMinPriList.add(guidePrice);
                } else {
                    skuMinPriList.add(DisCountPrice);
                }
            }
        }
        return skuMinPriList;
    }


    /**
     * Styles the first bgStr.length() characters of the view's current text at 12sp with a rounded
     * background. The text must start with bgStr; with an empty bgStr the spans cover no
     * characters.
     */
    private void setBackground(TextView mTextView, String bgStr) {
        String str = mTextView.getText().toString();
        SpannableString spannableBuilder = new SpannableString(str);
        //创建背景颜色
        RoundBackgroundSpan span = new RoundBackgroundSpan(Color.parseColor("#1A000000"), Color.parseColor("#333333"));
        spannableBuilder.setSpan(new AbsoluteSizeSpan(12, true), 0, bgStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(span, 0, bgStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableBuilder);
    }
}
