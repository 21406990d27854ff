/*
 * Binds GoodsSkuBean rows into a product-picker list. Each row shows a title prefixed by its first
 * tag, a brand/size/model line, a retail price with an optional struck-through guiding price, a
 * unit suffix and a cover image. Both constructors work out a square image width from the screen
 * width and request the "unit" config asynchronously. When that config arrives it is stored and
 * every row is redrawn, so rows bound earlier hide the guiding price and leave the unit view as
 * the layout has it. The three-argument constructor also picks a row layout from pageType and
 * isLinear, and setGoodsPerm redraws all rows to show or hide prices.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.RadiusBackgroundSpan;

import java.util.List;

public class SelectMaterialAdapter extends BaseQuickAdapter<GoodsSkuBean, BaseViewHolder> {
    /**
     * Null until the asynchronous "unit" lookup calls back; convert checks it before any unit
     * lookup.
     */
    private ClueConfig unitConfig;
    /**
     * Image side in pixels: half of the screen width after 42dp is taken off, using integer
     * division. For example, a 1080px screen at density 3 gives (1080 - 126) / 2 = 477.
     */
    private int width;
    /**
     * When false, the whole price block is hidden even if a retail price exists.
     */
    private boolean goodsPerm = true;
    /**
     * A value of 1 hides the add icon. In the three-argument constructor it also selects the grid
     * or linear layout; any other value selects the place-order layout.
     */
    private int pageType;
    /**
     * Stays false with the two-argument constructor, so every row there gets the square image
     * sizing.
     */
    private boolean isLinear = false;

    /**
     * Registers one layout and no type delegate, so every row uses item_select_material.
     */
    public SelectMaterialAdapter(Context context, int pageType) {
        super(R.layout.item_select_material);
        this.pageType = pageType;
        width = (ActivityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 42)) / 2;
        // The callback can arrive after rows are already bound; notifyDataSetChanged rebinds them
        // so units and guiding prices appear.
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                unitConfig = config;
                notifyDataSetChanged();
            }
        });

    }

    public SelectMaterialAdapter(Context context, int pageType, boolean isLinear) {
        super(R.layout.item_select_material);
        this.pageType = pageType;
        this.isLinear = isLinear;
        width = (ActivityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 42)) / 2;

        setMultiTypeDelegate(new MultiTypeDelegate<GoodsSkuBean>() {
            @Override
            protected int getItemType(GoodsSkuBean goodsSkuBean) {
                if (pageType == 1) {
                    if (isLinear) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else {
                    return 3;
                }

            }
        });
        getMultiTypeDelegate().registerItemType(0, R.layout.item_select_material)
                .registerItemType(1, R.layout.item_select_material_linear)
                .registerItemType(3, R.layout.item_select_material_place_order);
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
        List<String> list = item.getTags();
        String str = tags2String(list);

        // A null brand becomes empty so that the concatenation below never prints "null".
        String brand = "";
        if (item.getBrand_name() == null) {
            brand = "";
        } else {
            brand = item.getBrand_name();
        }
        // Size and model each get a " | " prefix only when present. For example, brand "A" with an
        // empty size and model "M" gives "A | M", while an empty brand with size "S" gives " | S".
        String size = "";
        if (!TextUtils.isEmpty(item.getSize())) {
            size = " | " + item.getSize();
        }
        String model = "";
        if (!TextUtils.isEmpty(item.getModel())) {
            model = " | " + item.getModel();
        }
        // With BaseViewHolder.setGone, true means visible, so the line is hidden only when brand,
        // size and model are all empty.
        helper.setGone(R.id.tv_brand, TextUtils.isEmpty(brand) && TextUtils.isEmpty(size) && TextUtils.isEmpty(model) ? false : true);
        helper.setText(R.id.tv_brand, brand + size + model);
        // The replace count is hidden on every page; only the add icon depends on pageType.
        if (pageType == 1) {
            helper.setGone(R.id.iv_material_item_add, false);
            helper.setGone(R.id.tv_replace_prd_num, false);
        } else {
            helper.setGone(R.id.iv_material_item_add, true);
            helper.setGone(R.id.tv_replace_prd_num, false);
        }

        TextView dataPriceView = helper.getView(R.id.tv_material_item_money);
        TextView unitView = helper.getView(R.id.tv_material_item_unit);
        TextView guidingPriceView = (TextView) helper.getView(R.id.tv_guiding_price);
        ImageView imageView = (ImageView) helper.getView(R.id.iv_goods_promotion);

        TextView goodsTV = helper.getView(R.id.tv_material_item_name);
        // Only the first tag is used as the prefix. For example, tags ["New","Hot"] and title
        // "Sofa" give "NewSofa", and the first three characters are styled.
        str = item.getTags() != null && item.getTags().size() > 0 ? item.getTags().get(0) : "";
        goodsTV.setText(str + item.getTitle());
        helper.setText(R.id.tv_material_item_name, str + item.getTitle());
        // This call must come after setText because it reads the view's current text; an empty
        // prefix gives zero-length spans.
        setBackground(goodsTV, str);

        // The promotion badge appears only when the flag is exactly "1"; null or any other value
        // hides it.
        if (item.getRetail_price_promotion_flag() != null && item.getRetail_price_promotion_flag().equals("1")) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        helper.setGone(R.id.tv_price_sale_flag, false);
        // Shows "/" plus the unit name. While the config is null the unit view is left untouched,
        // keeping whatever the layout or a recycled row last set.
        if (unitConfig != null) {
            Item unitItem = unitConfig.getItemById(item.getBasic_unit_id());
            if (unitItem != null && !TextUtils.isEmpty(unitItem.getName())) {
                unitView.setText("/" + unitItem.getName());
                unitView.setVisibility(View.VISIBLE);
            } else {
                unitView.setVisibility(View.GONE);
            }
        }
        String retail_price = MoneyUtils.getMoneyFormatStringNotZero(item.getRetail_price());
        String guiding_price = MoneyUtils.getMoneyFormatStringNotZero(item.getGuiding_price());
        // The price block is shown only when prices are permitted and the formatted retail price
        // is non-empty.
        if (goodsPerm && !TextUtils.isEmpty(retail_price)) {
            helper.getView(R.id.ll_price_info).setVisibility(View.VISIBLE);
            dataPriceView.setText(retail_price);
            if (unitConfig != null) {
                Item unitItem = unitConfig.getItemById(item.getBasic_unit_id());
                // Raw strings are compared as longs. For example, guiding "1200" against retail
                // "999" shows the view, while equal values or a guiding price of "0" hide it.
                if ((!TextUtils.isEmpty(item.getGuiding_price()) && !"0".equals(item.getGuiding_price())
                        && DataUtils.getParseLong(item.getGuiding_price()) > DataUtils.getParseLong(item.getRetail_price()))) {
                    guidingPriceView.setVisibility(View.VISIBLE);
                } else {
                    guidingPriceView.setVisibility(View.GONE);
                }
                // When there is no unit name or formatted guiding price, the guiding price view is
                // hidden.
                if (unitItem != null && !TextUtils.isEmpty(unitItem.getName()) && !TextUtils.isEmpty(guiding_price) && !guiding_price.equals("0")) {
                    guidingPriceView.setText("¥" + guiding_price + "/" + unitItem.getName());
                } else {
                    guidingPriceView.setVisibility(View.GONE);
                }
                // Applied to whatever text the view holds now; a row without new text is hidden.
                setStrikethrough(guidingPriceView);
            } else {
                guidingPriceView.setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.ll_price_info).setVisibility(View.GONE);
        }
        ImageView iv_material_item_pic = helper.getView(R.id.iv_material_item_pic);
        // Grid rows force the image to a width × width square; linear rows keep the size from
        // their layout.
        if (!isLinear) {
            ViewGroup.LayoutParams params = iv_material_item_pic.getLayoutParams();
            params.width = width;
            params.height = width;
            iv_material_item_pic.setLayoutParams(params);
        }

        // A missing cover falls back to the no-product mipmap, so a recycled row never keeps an
        // older image.
        if (!TextUtils.isEmpty(item.getCover())) {
            ImageManager.getInstance().showImageCenterInside(mContext, item.getCover(), iv_material_item_pic);
        } else {
            ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, iv_material_item_pic);
        }
        // Taps on the add icon and on the whole container reach the owner through the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.iv_material_item_add);
        helper.addOnClickListener(R.id.cl_add_material_container);
    }

    /**
     * Joins tags with a grey HTML-font bar. For example, ["A","B"] gives "A <font
     * color='#cccccc'>|</font> B", and a null or empty list gives "".
     */
    private String tags2String(List<String> list) {
        String str = "";

        if (list == null) return str;
        if (list.size() == 0) return str;
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                str = str + list.get(i);
            } else {
                str = str + " <font color='#cccccc'>" + "|" + "</font> " + list.get(i);
            }
        }
        return str;
    }


    /**
     * Redraws every row so that price blocks follow the new permission at once.
     */
    public void setGoodsPerm(boolean goodsPerm) {
        this.goodsPerm = goodsPerm;
        notifyDataSetChanged();
    }

    /**
     * Strikes through the view's whole current text, so the text must already be set before this
     * is called.
     */
    private void setStrikethrough(TextView mTextView) {
        CharSequence sourceString = mTextView.getText();
        SpannableString spannableString = new SpannableString(sourceString);
        StrikethroughSpan span = new StrikethroughSpan();
        spannableString.setSpan(span, 0, sourceString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    /**
     * Applies a rounded background span and a 12dip size span over the first data.length()
     * characters. data must not be longer than the view's text, which holds because it is the
     * text's own prefix.
     */
    private void setBackground(TextView mTextView, String data) {
        CharSequence sourceString = mTextView.getText();
        SpannableString spannableString = new SpannableString(sourceString);
        RadiusBackgroundSpan span = new RadiusBackgroundSpan(mContext, Color.parseColor("#333333"), Color.parseColor("#1A000000"), 5,3,12);
        spannableString.setSpan(span, 0, data.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan fontSizeSpan = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(fontSizeSpan, 0, data.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }
}
