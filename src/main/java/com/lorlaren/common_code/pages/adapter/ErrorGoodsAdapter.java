/*
 * Shows line items that failed a bill save check. The constructor asks ConfigUtils for the "unit"
 * config asynchronously and redraws every row once it arrives. convert fills the cause, price,
 * cover and unit, then picks a colored tag and subtitle by item_type (1 product, 2 quota, 3
 * category, 104 surcharge) and draws the tag as a rounded span at the start of the title.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillSaveCheckBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.RadiusBackgroundSpan;

import java.util.ArrayList;
import java.util.List;

public class ErrorGoodsAdapter extends BaseQuickAdapter<BillSaveCheckBean.ItemVoListBean, BaseViewHolder> {
    private static final int ITEM_PRODUCT = 0;
    private static final int ITEM_QUOTA = 1;
    private static final int ITEM_CATEGORY = 1;
    /**
     * Null until the config callback fires; until then convert leaves the unit label untouched.
     */
    private ClueConfig unitConfig;

    public ErrorGoodsAdapter(Context context) {
        super(R.layout.item_error_goods);
        // The callback can arrive after rows are bound, so notifyDataSetChanged re-binds them all
        // to add unit names.
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig quoteItem) {
                unitConfig = quoteItem;
                notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void convert(BaseViewHolder helper, BillSaveCheckBean.ItemVoListBean item) {
        final TextView reasonView = helper.getView(R.id.tv_reason);

        // Cause text and visibility come from the same emptiness test, so a row without a cause
        // hides tv_reason but keeps its space.
        helper.setText(R.id.tv_reason,
                TextUtils.isEmpty(item.getCause()) ? "" : item.getCause())
                .setVisible(R.id.tv_reason, !TextUtils.isEmpty(item.getCause()))
                .addOnClickListener(R.id.tv_reason)
                .setText(R.id.tv_price, MoneyUtils.getMoneyFormatStringNotZero(item.getPrice()));
        // Price views are made visible on every bind because surcharge rows hide them and views
        // are recycled.
        helper.setVisible(R.id.tv_price, true)
                .setVisible(R.id.tv_price_left, true);
        ImageView goodsIv = helper.getView(R.id.iv_goods_pic);

        // Only product rows show a cover, with iv_no_product passed as the default image; other
        // types hide the view.
        if (DataUtils.geParseNumber(item.getItem_type()) == 1) {  //商品
            goodsIv.setVisibility(View.VISIBLE);
            ImageManager.getInstance().showImage(mContext, item.getCover(), goodsIv, R.mipmap.iv_no_product);
        } else {
            goodsIv.setVisibility(View.GONE);
        }

        TextView unitNameTv = helper.getView(R.id.tv_unit);
        // A unit named "m" is shown as "/m"; an unknown id or empty name hides the label.
        if (unitConfig != null) {
            Item unit = unitConfig.getItemById(item.getUnit_id());
            if (unit != null && !TextUtils.isEmpty(unit.getName())) {
                unitNameTv.setText("/" + unit.getName());
                unitNameTv.setVisibility(View.VISIBLE);
            } else {
                unitNameTv.setVisibility(View.GONE);
            }
        }

        TextView tv_title = helper.getView(R.id.tv_title);
        String subTitle = "";
        String lable = "";
        // Products tag with their first label and mark reason "5" with a tip icon and orange text;
        // the other types clear both because recycled views may carry them. Types outside these
        // four get no tag and no subtitle, and the reason view keeps its earlier styling.
        if (DataUtils.geParseNumber(item.getItem_type()) == 1) {
            lable = (item.getLabels() == null || item.getLabels().size() <= 0) ? "" : item.getLabels().get(0);
            subTitle = getProSubtitle(item);
            if (TextUtils.equals(item.getReason(), "5")) {
                setTipDrawableLeft(reasonView);
                reasonView.setTextColor(mContext.getResources().getColor(R.color.color_FE6012));
            } else {
                removeTipDrawableLeft(reasonView);
                reasonView.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_deep));
            }
        } else if (DataUtils.geParseNumber(item.getItem_type()) == 2) {  //定额
            lable = "定额";
            subTitle = getQuotaSubtitle(item);
            removeTipDrawableLeft(reasonView);
            reasonView.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_deep));
        } else if (DataUtils.geParseNumber(item.getItem_type()) == 3) {   //类目
            lable = "类目";
            subTitle = getCategorySubtitle(item);
            removeTipDrawableLeft(reasonView);
            reasonView.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_deep));
        } else if (DataUtils.geParseNumber(item.getItem_type()) == 104) {//附加费
            subTitle = "";
            lable = "附加费";
            helper.setGone(R.id.tv_price, false)
                    .setGone(R.id.tv_price_left, false);
            removeTipDrawableLeft(reasonView);
            reasonView.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_deep));
        }
        // An empty subtitle hides its view; category rows always end in "可选", so theirs is never
        // hidden.
        if (!TextUtils.isEmpty(subTitle)) {
            helper.setGone(R.id.tv_sub_title, true);
            helper.setText(R.id.tv_sub_title, subTitle);
        } else {
            helper.setGone(R.id.tv_sub_title, false);
        }
        String tvTitle = "";
        // obj_title wins over item_name; if both are empty a single space is used as the title.
        if (TextUtils.isEmpty(item.getObj_title())) {
            tvTitle = item.getItem_name();
        } else {
            tvTitle = item.getObj_title();
        }
        if (TextUtils.isEmpty(tvTitle)) {
            tvTitle = " ";
        }
        // The tag is prepended to the title and setBackground spans its first length characters:
        // "定额" plus "Paint" gives "定额Paint", with the span over the first 2 characters.
        if (!TextUtils.isEmpty(lable)) {
            tv_title.setText(lable + tvTitle);
            setBackground(tv_title, lable, DataUtils.geParseNumber(item.getItem_type()));
        } else {
            tv_title.setText(tvTitle);
        }
    }

    /**
     * 商品副标题
     */
    private String getProSubtitle(BillSaveCheckBean.ItemVoListBean itemVoListBean) {
        // Joins the non-empty brand, size and model with " | ": brand "A", size empty and model
        // "X" give "A | X"; all empty give "", which hides the subtitle.
        List<String> subs = new ArrayList<>();
        if (!TextUtils.isEmpty(itemVoListBean.getBrand_name())) {
            subs.add(itemVoListBean.getBrand_name());
        }
        if (!TextUtils.isEmpty(itemVoListBean.getSku_size())) {
            subs.add(itemVoListBean.getSku_size());
        }
        if (!TextUtils.isEmpty(itemVoListBean.getSku_model())) {
            subs.add(itemVoListBean.getSku_model());
        }
        return TextUtils.join(" | ", subs);
    }

    /**
     * 定额副标题
     */
    private String getQuotaSubtitle(BillSaveCheckBean.ItemVoListBean itemVoListBean) {
        // Same join as the product subtitle, without the size.
        List<String> subs = new ArrayList<>();
        if (!TextUtils.isEmpty(itemVoListBean.getBrand_name())) {
            subs.add(itemVoListBean.getBrand_name());
        }
        if (!TextUtils.isEmpty(itemVoListBean.getSku_model())) {
            subs.add(itemVoListBean.getSku_model());
        }
        return TextUtils.join(" | ", subs);
    }

    /**
     * 类目的副标题
     */
    private String getCategorySubtitle(BillSaveCheckBean.ItemVoListBean itemVoListBean) {
        // Each bound present gets "¥" plus its formatted value, and "可选" is appended regardless,
        // so with both missing the result is just "可选".
        List<String> subs = new ArrayList<>();
        if (!TextUtils.isEmpty(itemVoListBean.getRep_range_min_price())) {
            subs.add("¥" + MoneyUtils.getMoneyFormatStringNotZero(itemVoListBean.getRep_range_min_price()));
        }
        if (!TextUtils.isEmpty(itemVoListBean.getRep_range_max_price())) {
            subs.add("¥" + MoneyUtils.getMoneyFormatStringNotZero(itemVoListBean.getRep_range_max_price()));
        }
        return TextUtils.join(" | ", subs) + "可选";
    }

    /**
     * 背景设置
     *
     * @param bgStr     背景字符串
     */
    private void setBackground(TextView mTextView, String bgStr, int type) {

        // Reads the text already in the view, so it must run after the tagged title is set, and it
        // assumes the text starts with bgStr.
        CharSequence text = mTextView.getText();
        SpannableString ss = new SpannableString(text);

        int textColor = getTextColor(type);
        int bgColor = getBgColor(type);

        ss.setSpan(new RadiusBackgroundSpan(mContext, textColor, bgColor, 5, 3, 12), 0, bgStr.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        // The size span shrinks the tag to 12dp while the rest of the title keeps its size.
        ss.setSpan(new AbsoluteSizeSpan(12, true), 0, bgStr.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(ss);
    }

    /**
     * Each known type has its own tag background; any other type falls back to the same color as
     * type 1.
     */
    private int getBgColor(int type) {
        switch (type) {
            case 1:
                return Color.parseColor("#1A333333");
            case 2:
                return Color.parseColor("#1A3CBD27");
            case 3:
                return Color.parseColor("#1AFA8E1C");
            case 104:
                return Color.parseColor("#1AFE3939");
        }
        return Color.parseColor("#1A333333");
    }

    private int getTextColor(int type) {
        switch (type) {
            case 1:
                return Color.parseColor("#333333");
            case 2:
                return Color.parseColor("#3CBD27");
            case 3:
                return Color.parseColor("#FA8E1C");
            case 104:
                return Color.parseColor("#E6FE3939");
        }
        return Color.parseColor("#333333");
    }

    /**
     * 设置提示信息小图标
     */
    private void setTipDrawableLeft(TextView reasonView) {
        // setCompoundDrawables draws a drawable only within its bounds, so they are set to its
        // minimum size first.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_notice_tip);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        reasonView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 移除提示箱图标
     */
    private void removeTipDrawableLeft(TextView reasonView) {
        // Clears all four compound drawables, not only the left one.
        reasonView.setCompoundDrawables(null, null, null, null);
    }

}
