/*
 * Binds product SKU cards: a cargo number label, a title prefixed with the first tag and styled as
 * a rounded badge, a promotion icon, a unit name, the retail price with a struck-through guiding
 * price, and the cover image. The unit name comes from a config delivered by callback. The price
 * block depends on goodsPerm and a non-empty formatted retail price, and the guiding price also
 * depends on the unit config. Taps on the add icon and card container go out through
 * BaseQuickAdapter child click ids, and setGoodsPerm and setShowAdd refresh every row.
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

public class GoodsListAdapter extends BaseQuickAdapter<GoodsSkuBean, BaseViewHolder> {
    private boolean goodsPerm = true;
    private ClueConfig unitConfig;
    private final int pageType;
    /**
     * Half of the screen width left after 42dp; for example, a 1080px screen at density 3 gives
     * (1080 - 126) / 2 = 477px.
     */
    private final int width;
    /**
     * 是否显示添加按钮
     */
    private boolean isShowAdd = true;

    public GoodsListAdapter(Context context, int pageType, boolean isLinear) {
        super(R.layout.item_select_goods);
        this.pageType = pageType;
        width = (ActivityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 42f)) / 2;
        // unitConfig stays null until this callback runs; the refresh binds rows again so units
        // and guiding prices appear once it arrives.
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
        String brand = TextUtils.isEmpty(item.getCargo_no()) ? "" : "货号 " + item.getCargo_no();
        helper.setGone(R.id.tv_brand, !TextUtils.isEmpty(item.getCargo_no()));
        helper.setText(R.id.tv_brand, brand);
        helper.setGone(R.id.iv_material_item_add, !(pageType == 1));

        TextView textView = helper.getView(R.id.tv_material_item_money);
        TextView unitTv = helper.getView(R.id.tv_material_item_unit);
        TextView tvGoodPrice = helper.getView(R.id.tv_guiding_price);
        ImageView ivPrice = helper.getView(R.id.iv_goods_promotion);
        TextView tvName = helper.getView(R.id.tv_material_item_name);
        String priceL;
        String priceR;
        // Only the first tag is used, and with no tags the prefix is empty and the badge spans
        // cover nothing. Example: tag "Hot" and title "Sofa" give "HotSofa", with spans over
        // characters 0 to 3.
        String mTag = (item.getTags() != null && item.getTags().size() > 0) ? item.getTags().get(0) : "";
        tvName.setText(mTag + item.getTitle());
        helper.setText(R.id.tv_material_item_name, mTag + item.getTitle());
        setBackground(tvName, mTag);

        // The flag is compared as the string "1"; null or any other value hides the icon.
        if (item.getRetail_price_promotion_flag() != null && item.getRetail_price_promotion_flag().equals("1")) {
            ivPrice.setVisibility(View.VISIBLE);
        } else {
            ivPrice.setVisibility(View.GONE);
        }

        if (unitConfig != null) {
            Item unitItem = unitConfig.getItemById(item.getBasic_unit_id());
            if (unitItem != null && !TextUtils.isEmpty(unitItem.getName())) {
                unitTv.setText("/" + unitItem.getName());
                unitTv.setVisibility(View.VISIBLE);
            } else {
                unitTv.setVisibility(View.GONE);
            }
        }
        priceR = MoneyUtils.getMoneyFormatStringNotZero(item.getRetail_price());
        priceL = MoneyUtils.getMoneyFormatStringNotZero(item.getGuiding_price());
        // An empty formatted retail price hides the whole price block, even when goodsPerm is
        // true.
        if (goodsPerm && !TextUtils.isEmpty(priceR)) {
            helper.getView(R.id.ll_price_info).setVisibility(View.VISIBLE);
            textView.setText(priceR);
            if (unitConfig != null) {
                Item unitItem = unitConfig.getItemById(item.getBasic_unit_id());
                // The guiding price is shown only when present, not "0" and greater than the
                // retail price after DataUtils.getParseLong; for example, guiding 120 against
                // retail 99 shows it.
                if (!TextUtils.isEmpty(item.getGuiding_price()) && !"0".equals(item.getGuiding_price()) && DataUtils.getParseLong(item.getGuiding_price()) > DataUtils.getParseLong(item.getRetail_price())) {
                    tvGoodPrice.setVisibility(View.VISIBLE);
                } else {
                    tvGoodPrice.setVisibility(View.GONE);
                }
                // The guiding text is set only when a unit name exists. Otherwise the view is
                // hidden.
                if (unitItem != null && !android.text.TextUtils.isEmpty(unitItem.getName()) && !android.text.TextUtils.isEmpty(priceL) && !"0".equals(priceL)) {
                    tvGoodPrice.setText("¥" + priceL);
                } else {
                    tvGoodPrice.setVisibility(View.GONE);
                }
                // Applied after the text is set, since the span is built from the view's current
                // text and covers all of it.
                setStrikethrough(tvGoodPrice);
            } else {
                tvGoodPrice.setVisibility(View.GONE);
            }

        } else {
            helper.getView(R.id.ll_price_info).setVisibility(View.GONE);
        }

        ImageView imageView = helper.getView(R.id.iv_material_item_pic);
        // An empty cover URL falls back to a bundled placeholder image.
        if (!TextUtils.isEmpty(item.getCover())) {
            ImageManager.getInstance().showImageCenterInside(mContext, item.getCover(), imageView);
        } else {
            ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, imageView);
        }
        // The add icon's visibility is set from isShowAdd on every bind, after the pageType-based
        // setting above.
        helper.setGone(R.id.iv_material_item_add, isShowAdd);
        helper.addOnClickListener(R.id.iv_material_item_add);
        helper.addOnClickListener(R.id.cl_add_material_container);
    }

    public void setGoodsPerm(boolean perm) {
        goodsPerm = perm;
        notifyDataSetChanged();
    }

    /**
     * Replaces the view's text with a spanned copy of itself, so calling this before setText would
     * strike out the earlier text.
     */
    private void setStrikethrough(TextView mTextView) {
        CharSequence sTitle = mTextView.getText();
        SpannableString mSpannableString = new SpannableString(sTitle);
        StrikethroughSpan mStrikethroughSpan = new StrikethroughSpan();
        mSpannableString.setSpan(mStrikethroughSpan, 0, sTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(mSpannableString);
    }

    /**
     * Styles the first mtag.length() characters of the view's current text with a rounded
     * background span and a 12dip text size; convert makes sure the text starts with the tag.
     */
    private void setBackground(TextView mTextView, String mtag) {
        CharSequence sTitle = mTextView.getText();
        SpannableString mSpannableString = new SpannableString(sTitle);
        RadiusBackgroundSpan mRadiusBackgroundSpan = new RadiusBackgroundSpan(mContext, Color.parseColor("#333333"), Color.parseColor("#1A000000"), 5, 3, 12);
        mSpannableString.setSpan(mRadiusBackgroundSpan, 0, mtag.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan mAbsoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        mSpannableString.setSpan(mAbsoluteSizeSpan, 0, mtag.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(mSpannableString);
    }

    public void setShowAdd(boolean showAdd) {
        isShowAdd = showAdd;
        notifyDataSetChanged();
    }
}
