/*
 * Binds single-choice rows of wood S-order items. A ring marks the selected row, and the optional
 * category, price and remark lines collapse when their text is empty. The yqje amount line is
 * always shown, as "¥ 0.00" when absent. A struck-through coupon figure appears only when both the
 * coupon and yqje are present and their formatted strings differ. setSelectItemIndex moves the
 * ring and rebinds every row.
 */
package com.lorlaren.common_code.pages.scm.woodcash.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodSOrderItemBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.HorizonLineText;

public class SelectWoodSOrderAdapter extends BaseQuickAdapter<WoodSOrderItemBean, BaseViewHolder> {

    /**
     * Index into the data list, not counting headers; it starts at 0, so the first item is
     * selected until changed.
     */
    private int selectIndex = 0;

    public SelectWoodSOrderAdapter() {
        super(R.layout.item_select_wood_sorder);
    }

    @Override
    protected void convert(BaseViewHolder helper, WoodSOrderItemBean item) {
        // Header rows are subtracted so the index matches selectIndex; with one header, the first
        // item sits at layout position 1 and gives 0.
        int layoutPosition = helper.getLayoutPosition() - getHeaderLayoutCount();

        ImageView iv_select = (ImageView) helper.getView(R.id.iv_select);
        // Every bind sets the icon explicitly, so recycled rows lose a stale ring.
        iv_select.setImageResource(layoutPosition == selectIndex ? R.drawable.ring_main_stroke_5 : R.mipmap.ic_unselected);

        helper.setText(R.id.tv_project_no, !TextUtils.isEmpty(item.getItem_obj_code()) ? item.getItem_obj_code() : "");

        HorizonLineText h_sale_big_cate = (HorizonLineText) helper.getView(R.id.h_sale_big_cate);
        HorizonLineText h_sale_small_cate = (HorizonLineText) helper.getView(R.id.h_sale_small_cate);
        HorizonLineText h_price = (HorizonLineText) helper.getView(R.id.h_price);
        HorizonLineText h_remark = (HorizonLineText) helper.getView(R.id.h_remark);

        // Each optional line is made visible or GONE on every bind, so a recycled view never keeps
        // another row's visibility.
        if (!TextUtils.isEmpty(item.getXsdl())) {
            h_sale_big_cate.setVisibility(View.VISIBLE);
            h_sale_big_cate.setContent(item.getXsdl());
        } else {
            h_sale_big_cate.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getXszl())) {
            h_sale_small_cate.setVisibility(View.VISIBLE);
            h_sale_small_cate.setContent(item.getXszl());
        } else {
            h_sale_small_cate.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getBczzyhje())) {
            h_price.setVisibility(View.VISIBLE);
            h_price.setContent("¥" + item.getBczzyhje());
        } else {
            h_price.setVisibility(View.GONE);
        }

        HorizonLineText h_yqje = (HorizonLineText) helper.getView(R.id.h_yqje);
        TextView tv_coupon_amount = (TextView) helper.getView(R.id.tv_coupon_amount);
        // The amount is formatted with thousands separators; when it is missing, a zero
        // placeholder is shown instead of hiding the line.
        if (!TextUtils.isEmpty(item.getYqje())) {
            h_yqje.setContent("¥" + CashUtils.turnThousandsSeparatorDotMoney(item.getYqje()));
        } else {
            h_yqje.setContent("¥ 0.00");
        }
        if (!TextUtils.isEmpty(item.getCoupon_amount())) {
            if (!TextUtils.isEmpty(item.getYqje())) {
                // The coupon is formatted to two decimals and compared as a string with the
                // separator-formatted yqje; when the two strings match, the coupon is hidden.
                if (!MoneyUtils.getMoneyFormatStringWith2decimal(item.getCoupon_amount())
                        .equals(CashUtils.turnThousandsSeparatorDotMoney(item.getYqje()))) {
                    // setFlags replaces all paint flags, which is why anti-aliasing is switched
                    // back on in the next call.
                    tv_coupon_amount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_coupon_amount.getPaint().setAntiAlias(true);
                    tv_coupon_amount.setVisibility(View.VISIBLE);
                    tv_coupon_amount.setText(MoneyUtils.getMoneyFormatStringWith2decimal(item.getCoupon_amount()));
                } else {
                    tv_coupon_amount.setVisibility(View.GONE);
                }
            } else {
                tv_coupon_amount.setVisibility(View.GONE);
            }
        } else {
            tv_coupon_amount.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getBz())) {
            h_remark.setVisibility(View.VISIBLE);
            h_remark.setContent(item.getBz());
        } else {
            h_remark.setVisibility(View.GONE);
        }
    }


    /**
     * notifyDataSetChanged rebinds all rows, so the previously selected row loses its ring and the
     * new one gains it.
     */
    public void setSelectItemIndex(int index) {
        this.selectIndex = index;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectIndex;
    }
}
