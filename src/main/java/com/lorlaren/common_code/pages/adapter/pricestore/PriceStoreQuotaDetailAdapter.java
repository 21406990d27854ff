/*
 * Shows the line items of a price-store quota as three kinds of row, picked from the item's quota
 * sub-type. Product rows show a name, a computed price, a category tag and optional category,
 * brand and model tags. Work and consumption rows share one layout and differ only in tag color
 * and in how a failed price is handled. The constructor's delegate maps the sub-type to a view
 * type and convert switches on the holder's view type, so the two must agree. Every row hides its
 * dashed separator when it is the last data item.
 */
package com.lorlaren.common_code.pages.adapter.pricestore;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceStoreQuotaDetailBean;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.widget.WJLabel;

import java.math.BigDecimal;

public class PriceStoreQuotaDetailAdapter extends BaseQuickAdapter<PriceStoreQuotaDetailBean, BaseViewHolder> {

    private static final int PRICESTORE_QUOTA_DETAIL_PRODUCT = 1;
    private static final int PRICESTORE_QUOTA_DETAIL_WORK = 2;
    private static final int PRICESTORE_QUOTA_DEATIL_CONSUMPTION = 3;


    public PriceStoreQuotaDetailAdapter() {
        super(R.layout.item_pricestore_detail_quota);
        setMultiTypeDelegate(new MultiTypeDelegate<PriceStoreQuotaDetailBean>() {
            @Override
            protected int getItemType(PriceStoreQuotaDetailBean priceStoreDetailBean) {
                // Sub-type 1 is a product, 2 is work and 3 is consumption; any other value, 0 for
                // example, is shown as a work item.
                if (priceStoreDetailBean.getQuota_sub_type() == 1) {
                    return PRICESTORE_QUOTA_DETAIL_PRODUCT;
                } else if (priceStoreDetailBean.getQuota_sub_type() == 2) {
                    return PRICESTORE_QUOTA_DETAIL_WORK;
                } else if (priceStoreDetailBean.getQuota_sub_type() == 3) {
                    return PRICESTORE_QUOTA_DEATIL_CONSUMPTION;
                } else {
                    return PRICESTORE_QUOTA_DETAIL_WORK;
                }

            }
        });
        // Work and consumption rows use the same layout as the constructor's default; only
        // products have a separate layout.
        getMultiTypeDelegate().registerItemType(PRICESTORE_QUOTA_DETAIL_PRODUCT, R.layout.item_pricestore_detail_product)
                .registerItemType(PRICESTORE_QUOTA_DEATIL_CONSUMPTION, R.layout.item_pricestore_detail_quota)
                .registerItemType(PRICESTORE_QUOTA_DETAIL_WORK, R.layout.item_pricestore_detail_quota);
    }


    @Override
    protected void convert(BaseViewHolder helper, PriceStoreQuotaDetailBean item) {
        // Adapter position minus headers gives the index into getData(). Only the last index hides
        // the dashed line, so with four items only row 3 lacks it.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        View view_dash_line = helper.getView(R.id.view_dash_line);
        if (position == getData().size() - 1) {
            view_dash_line.setVisibility(View.GONE);
        } else {
            view_dash_line.setVisibility(View.VISIBLE);
        }

        switch (helper.getItemViewType()) {
            case PRICESTORE_QUOTA_DETAIL_PRODUCT:
                // setGone(id, true) shows a view and false removes it, so the category tag is
                // shown and the count is hidden.
                helper.setGone(R.id.wj_label_quota_category, true);
                helper.setGone(R.id.tv_product_num, false);
                helper.setText(R.id.tv_product_name, item.getTitle());
                // The sale price is divided by 100 and multiplied by the quantity before
                // formatting; a sale price of 12345 with a quantity of 2 gives 123.45 times 2,
                // which is 246.90. Division by 100 always terminates, so BigDecimal needs no
                // rounding mode here.
                helper.setText(R.id.tv_product_price, "¥" + Util.getMoneyFormatString(new BigDecimal(item.getPrice_sale()).divide(new BigDecimal("100")).multiply(new BigDecimal(item.getQuota_sub_num()))));
                WJLabel wj_label = helper.getView(R.id.wj_label_quota_category);
                wj_label.setTextAndColorRes(item.getQuota_sub_type_name(), R.color.color_A87CFF, 9);
                wj_label.setTextSize(12);

                WJLabel wj_label_class = helper.getView(R.id.wj_label_class);
                WJLabel wj_label_brand = helper.getView(R.id.wj_label_brand);
                WJLabel wj_label_model = helper.getView(R.id.wj_label_model);

                // Each of the category, brand and model tags is shown only when its text is
                // non-empty.
                if (!TextUtils.isEmpty(item.getCategory_name())) {
                    wj_label_class.setVisibility(View.VISIBLE);
                } else {
                    wj_label_class.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(item.getBrand_name())) {
                    wj_label_brand.setVisibility(View.VISIBLE);
                } else {
                    wj_label_brand.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(item.getModel())) {
                    wj_label_model.setVisibility(View.VISIBLE);
                } else {
                    wj_label_model.setVisibility(View.GONE);
                }


                // The tag row is removed only when all three texts are empty, so a product with
                // just a brand keeps the row with one tag.
                if (TextUtils.isEmpty(item.getCategory_name()) && TextUtils.isEmpty(item.getBrand_name()) && TextUtils.isEmpty(item.getModel())) {
                    helper.setGone(R.id.ll_wj_container, false);
                } else {
                    helper.setGone(R.id.ll_wj_container, true);
                }

                wj_label_class.setTextAndColorResStroke(item.getCategory_name(), R.color.color_4E9BF5, 2);
                wj_label_brand.setTextAndColorResStroke(item.getBrand_name(), R.color.color_2ABE31, 2);
                wj_label_model.setTextAndColorResStroke(item.getModel(), R.color.color_C67CFF, 2);

                // The cast assumes the product layout holds the dashed line in a LinearLayout,
                // while the other two branches cast to RelativeLayout params. Changing a layout's
                // parent type without changing the matching cast throws ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_dash_line.getLayoutParams();
                layoutParams.leftMargin = DensityUtil.dp2px(mContext, 15f);
                layoutParams.rightMargin = DensityUtil.dp2px(mContext, 15f);
                view_dash_line.setLayoutParams(layoutParams);

                break;
            case PRICESTORE_QUOTA_DETAIL_WORK:
                helper.setText(R.id.tv_quota_name, item.getName());
                helper.setGone(R.id.tv_view_details, false);
                helper.setGone(R.id.wj_label_quota_category, true);
                helper.setGone(R.id.tv_quota_num, false);
                // Only this branch catches failures while building the price: any exception thrown
                // while parsing or formatting it leaves the price text blank.
                try {
                    helper.setText(R.id.tv_quota_price, "¥" + Util.getMoneyFormatString(new BigDecimal(item.getPrice_sale()).divide(new BigDecimal("100")).multiply(new BigDecimal(item.getQuota_sub_num()))));

                } catch (Exception e) {
                    helper.setText(R.id.tv_quota_price, "");

                }

                WJLabel wj_label2 = helper.getView(R.id.wj_label_quota_category);
                // Work rows get their tag in color_53B9D6 and consumption rows in color_D6932D.
                // Apart from exception handling, this is the only difference between the two
                // branches.
                wj_label2.setTextAndColorRes(item.getQuota_sub_type_name(), R.color.color_53B9D6, 9);
                wj_label2.setTextSize(12);

                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) view_dash_line.getLayoutParams();
                layoutParams2.leftMargin = DensityUtil.dp2px(mContext, 15f);
                layoutParams2.rightMargin = DensityUtil.dp2px(mContext, 15f);
                view_dash_line.setLayoutParams(layoutParams2);
                break;
            case PRICESTORE_QUOTA_DEATIL_CONSUMPTION:
                helper.setText(R.id.tv_quota_name, item.getName());
                helper.setGone(R.id.tv_view_details, false);
                helper.setGone(R.id.wj_label_quota_category, true);
                helper.setGone(R.id.tv_quota_num, false);
                helper.setText(R.id.tv_quota_price, "¥" + Util.getMoneyFormatString(new BigDecimal(item.getPrice_sale()).divide(new BigDecimal("100")).multiply(new BigDecimal(item.getQuota_sub_num()))));

                WJLabel wj_label3 = helper.getView(R.id.wj_label_quota_category);
                wj_label3.setTextAndColorRes(item.getQuota_sub_type_name(), R.color.color_D6932D, 9);
                wj_label3.setTextSize(12);


                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) view_dash_line.getLayoutParams();
                layoutParams3.leftMargin = DensityUtil.dp2px(mContext, 15f);
                layoutParams3.rightMargin = DensityUtil.dp2px(mContext, 15f);
                view_dash_line.setLayoutParams(layoutParams3);
                break;
            default:
                break;
        }
    }
}
