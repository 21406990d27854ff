/*
 * Binds cases to selectable rows with a cover image, a title prefixed by the case category, and an
 * info line of house type, area and price. The constructor starts two asynchronous config loads,
 * one for category names and one for the company's "house_type" column. Each callback stores its
 * config and redraws every row, so rows bound earlier are rebound with the names once they arrive.
 * Until then, rows show the bare title and leave out the house type.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CaseBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.service.GetSubjectCategory;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.RadiusBackgroundSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 选择案例
 */
public class SelectCaseAdapter extends BaseQuickAdapter<CaseBean, BaseViewHolder> {
    /**
     * Both configs start null and are read on every bind. Each one maps an id on the case to a
     * display name.
     */
    private ClueConfig categoryClueConfig, houseTypeConfig;

    public SelectCaseAdapter(Context context) {
        super(R.layout.item_select_case);

        // The listener's only job is to keep the config and trigger a full redraw. Rows bound
        // before it fires lack the category prefix.
        new GetSubjectCategory(context, new GetSubjectCategory.CaseCateListener() {
            @Override
            public void caseCate(ClueConfig config) {
                categoryClueConfig = config;
                notifyDataSetChanged();
            }
        });

        ConfigUtils.getInstance().getAdminCompanyConfigByColumn(context, "house_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                houseTypeConfig = config;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseBean item) {
        ImageView imageView = helper.getView(R.id.iv_case_img);
        ImageManager.getInstance().showImage(mContext, item.getCover(), imageView);

        TextView tv = helper.getView(R.id.tv_case_title);

        String caseCategory = "";
        // The name is looked up twice, once to test it and once to use it. An id with no name, or
        // a missing item list, leaves caseCategory empty.
        if (categoryClueConfig != null && categoryClueConfig.getItems() != null && !TextUtils.isEmpty(categoryClueConfig.getNameById(item.getCategory_id()))) {
            caseCategory = categoryClueConfig.getNameById(item.getCategory_id());
        }

        // The separate category label is hidden in both branches. A category is instead put in
        // front of the title and styled as a rounded badge by setBackground. For example, category
        // "Modern" and title "Villa" give "ModernVilla" with the first six characters badged.
        if (!TextUtils.isEmpty(caseCategory)) {
            helper.setGone(R.id.tv_category, false).setText(R.id.tv_category, caseCategory);
            tv.setText(caseCategory + item.getTitle());
            setBackground(tv, caseCategory);
        } else {
            helper.setGone(R.id.tv_category, false);
            tv.setText(item.getTitle());
        }

        // Parts are added in a fixed order, house type, then area, then price, and only when
        // present.
        List<String> list = new ArrayList<>();

        if (houseTypeConfig != null && houseTypeConfig.getItems() != null && !TextUtils.isEmpty(houseTypeConfig.getNameById(item.getHouse_type_id()))) {
            list.add(houseTypeConfig.getNameById(item.getHouse_type_id()));
        }
        if (!TextUtils.isEmpty(item.getArea())) {
            // The area is rounded half-up to a whole number, so once parsed "89.5" shows as "90㎡".
            list.add(MoneyUtils.getMoney(item.getArea()).setScale(0, BigDecimal.ROUND_HALF_UP) + "㎡");
        }
        if (!TextUtils.isEmpty(MoneyUtils.getMoneyWithUnit(item.getDis_price()))) {
            list.add("¥" + MoneyUtils.getMoneyWithUnit(item.getDis_price()));
        }

        // The row is hidden when no part was added, so an empty line takes no space.
        helper.setGone(R.id.tv_case_info, !TextUtils.isEmpty(TextUtils.join(" · ", list)));
        helper.setText(R.id.tv_case_info, TextUtils.join(" · ", list));
    }

    /**
     * Styles the first bgStr.length() characters of the view's current text. The text must already
     * start with bgStr, which the caller ensures by setting category plus title just before.
     */
    private void setBackground(TextView mTextView, String bgStr) {
        CharSequence text = mTextView.getText();
        SpannableString spannableString = new SpannableString(text);
        //设置背景
        RadiusBackgroundSpan mRadiusSpan = new RadiusBackgroundSpan(mContext, Color.parseColor("#333333"), Color.parseColor("#1A333333"), 5, 3, 12);
        spannableString.setSpan(mRadiusSpan, 0, bgStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The size flag true means 12 is read as dp, not pixels, so the badge text scales with
        // screen density.
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, bgStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }
}
