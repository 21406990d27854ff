/*
 * Binds each SelectWoodPartBackSOrderListBean to a single-choice list row, marking one row as
 * selected and hiding any money or category row whose value is empty. Selection is held as one
 * data index. setSelectItemIndex stores it and redraws the list, and convert compares each row's
 * header-adjusted position against it. Money strings go through MoneyUtils with a "¥" prefix, and
 * the status text colour is chosen from the return-state name.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.SelectWoodPartBackSOrderListBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.HorizonLineText;

public class SelectWoodPartBackSOrderAdapter extends BaseQuickAdapter<SelectWoodPartBackSOrderListBean, BaseViewHolder> {
    /**
     * Index into the data list, not the layout. It starts at 0, so the first item shows as
     * selected before setSelectItemIndex is ever called. Nothing checks its range, and a value
     * outside the list leaves no row marked.
     */
    private int selectIndex =0 ;
    public SelectWoodPartBackSOrderAdapter() {
        super(R.layout.item_select_wood_part_back_sorder);
    }


    @Override
    protected void convert(BaseViewHolder helper, SelectWoodPartBackSOrderListBean item) {
        // Subtracting the header count turns the layout position into a data index so it can be
        // compared with selectIndex. For example, with one header, layout position 1 becomes data
        // index 0.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.setImageResource(R.id.iv_select, (position == selectIndex) ?
                                        R.drawable.ring_main_stroke_5 : R.mipmap.ic_unselected);


        // The status text turns green only when the state name equals one of the two literals
        // compared below. Any other name, including null or empty, gets the blue colour.
        helper.setText(R.id.tv_sorder_no,
                        !TextUtils.isEmpty(item.getItem_obj_code()) ? item.getItem_obj_code() : "")
                        .setText(R.id.tv_status, !TextUtils.isEmpty(item.getReturn_state_name()) ? item.getReturn_state_name() : "")

                        .setTextColor(R.id.tv_status, Color.parseColor(!TextUtils.equals(item.getReturn_state_name(),"退回") &&
                                !TextUtils.equals(item.getReturn_state_name(),"已退回")? "#FF0078FF" : "#3CBD27"));


        HorizonLineText hSaleBigCate = helper.getView(R.id.h_sale_big_cate);
        HorizonLineText hAOrderNum = helper.getView(R.id.h_a_order_num);
        HorizonLineText hSaleSmallCate = helper.getView(R.id.h_sale_small_cate);
        HorizonLineText hSAmount = helper.getView(R.id.h_s_amount);
        HorizonLineText hMaxReturnPrice = helper.getView(R.id.h_max_return_price);
        HorizonLineText hMaxReturnCouponPrice = helper.getView(R.id.h_max_return_coupon_amount);

        // Each optional row below sets its visibility in both branches. Views are recycled, so a
        // row hidden for one item would stay hidden for the next item bound to the same view. GONE
        // also removes the row's space from the layout.
        if (!TextUtils.isEmpty(item.getMax_return_coupon_amount())) {
            hMaxReturnCouponPrice.setVisibility(View.VISIBLE);
            hMaxReturnCouponPrice.setContent("¥" + MoneyUtils.getMoneyFormatStringWith2decimal(item.getMax_return_coupon_amount()));
        } else {
            hMaxReturnCouponPrice.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getMax_return_price())) {
            hMaxReturnPrice.setVisibility(View.VISIBLE);
            hMaxReturnPrice.setContent("¥" + MoneyUtils.getMoneyFormatStringWith2decimal(item.getMax_return_price()));
        } else {
            hMaxReturnPrice.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getTotal_retail_price())) {
            hSAmount.setVisibility(View.VISIBLE);
            hSAmount.setContent("¥" + MoneyUtils.getMoneyFormatStringWith2decimal(item.getTotal_retail_price()));
        } else {
            hSAmount.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getOrder_code_ofa())) {
            hAOrderNum.setVisibility(View.VISIBLE);
            hAOrderNum.setContent(item.getOrder_code_ofa());
        } else {
            hAOrderNum.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getXsdl())) {
            hSaleBigCate.setVisibility(View.VISIBLE);
            hSaleBigCate.setContent(item.getXsdl());
        } else {
            hSaleBigCate.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getXszl())) {
            hSaleSmallCate.setVisibility(View.VISIBLE);
            hSaleSmallCate.setContent(item.getXszl());
        } else {
            hSaleSmallCate.setVisibility(View.GONE);
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so both the previously selected row and the
     * new one redraw with the right icon.
     */
    public void setSelectItemIndex(int index) {
        this.selectIndex =index;
        notifyDataSetChanged();
    }

    /**
     * Returns the data index last passed to setSelectItemIndex, or 0 if it was never called.
     */
    public int getSelectIndex() {
        return selectIndex;
    }
}
