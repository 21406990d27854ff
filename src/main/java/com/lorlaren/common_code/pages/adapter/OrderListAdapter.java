/*
 * Binds orders into list rows with the delivery name, item count, supplier, total price, a
 * horizontal strip of product pictures and a status label. The page type given at construction
 * decides whether the price panel shows. A status configuration, if given, supplies status names,
 * while getTextColorForStatus maps status codes to colours. Taps on the picture strip are reported
 * as clicks on the whole order through IClickCallBack, and drags are left to the strip for
 * scrolling.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.pages.scm.bean.OrderItemBean;
import com.lorlaren.common_code.utils.Util;

import java.math.BigDecimal;

public class OrderListAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {

    private ClueConfig projectStatus;
    private IClickCallBack iClickCallBack;
    /**
     * Compared only against ARRIVAL_TYPE; any other value, including ORDER_TYPE, shows the price
     * panel.
     */
    private int pageType;
    public static final int ORDER_TYPE = 90;
    public static final int ARRIVAL_TYPE = 91;

    public OrderListAdapter(ClueConfig projectState, IClickCallBack iClickCallBack, int page) {
        super(R.layout.item_order_list);
        projectStatus = projectState;
        this.iClickCallBack = iClickCallBack;
        this.pageType = page;
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrderItemBean item) {

        helper.setText(R.id.tv_order_item_name, item.getDeliverBuildName() + item.getDeliverNameOne())
                .setText(R.id.tv_order_item_count, "共" + item.getPrdTotal() + "件");
        // Without a supplier name the company row is removed and the divider is made invisible,
        // which keeps its space in the layout.
        if (item.getSupplierInfo() != null && !TextUtils.isEmpty(item.getSupplierInfo().getName())) {
            helper.setText(R.id.tv_order_item_company, item.getSupplierInfo().getName());
            helper.getView(R.id.ll_company_info).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_divider).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_company_info).setVisibility(View.GONE);
            helper.getView(R.id.view_divider).setVisibility(View.INVISIBLE);
        }

        if (pageType == ARRIVAL_TYPE) {
            helper.setGone(R.id.ll_order_item_money_panel, false);
        } else {
            helper.setGone(R.id.ll_order_item_money_panel, true);
            TextView textView = helper.getView(R.id.tv_order_item_money);
            // The total retail price is divided by 100 before formatting, so 12345 becomes 123.45.
            String moneyString = Util.getMoneyFormatStringNotZero(new BigDecimal(item.getTotal_retail_price()).divide(new BigDecimal("100")));
            // When the formatted text has a decimal point, its last two characters are drawn at
            // 11sp, so "123.45" shows "45" smaller.
            if (moneyString.contains(".")) {
                SpannableString msp = new SpannableString(moneyString);
                msp.setSpan(new AbsoluteSizeSpan(11, true), moneyString.length() - 2, moneyString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textView.setText(msp);
            } else {
                textView.setText(moneyString);
            }
        }

        // Each bind gives the nested list a new horizontal layout manager and picture adapter,
        // which is filled with the item's product list further below.
        RecyclerView recyclerView = helper.getView(R.id.rv_order_item_pic);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        OrderListPicAdapter imgAdapter = new OrderListPicAdapter();
        recyclerView.setAdapter(imgAdapter);

        recyclerView.setOnTouchListener(new View.OnTouchListener() {

            // These hold the ACTION_DOWN position so it can be compared on ACTION_UP.
            float scrollX;
            float scrollY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    scrollX = event.getX();
                    scrollY = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (v.getId() == 0) {
                        return false;
                    } else {
                        float movedX = event.getX();
                        float movedY = event.getY();
                        // A movement of more than 8 pixels on either axis counts as a drag and
                        // reports no click; a missing callback also skips it.
                        if (Math.abs(scrollX - movedX) > 8.0f || Math.abs(scrollY - movedY) > 8.0f ||
                                iClickCallBack == null) {
                            return false;
                        }
                        // getAdapterPosition is read at tap time, so it gives the row's current
                        // place in the list.
                        iClickCallBack.clickItem(helper.getAdapterPosition());
                    }
                }
                // Returning false lets the nested RecyclerView still handle the events and scroll.
                return false;
            }
        });
        imgAdapter.setNewData(item.getPrdList());

        // Without a status configuration the status view is left untouched.
        if (projectStatus != null) {
            helper.setText(R.id.tv_order_item_status, projectStatus.getNameById(item.getStatus()))
                    .setTextColor(R.id.tv_order_item_status, getTextColorForStatus(mContext, item.getStatus()))
                    .setBackgroundColor(R.id.tv_order_item_status, mContext.getResources().getColor(R.color.color_white));

        }
    }

    /**
     * Maps status codes to colours: 15 gives the light text colour, 55 and 100 give color_FE6012,
     * 60 gives green, and the listed group from 17 to 56 gives the primary colour. Any unlisted
     * code returns the transparent colour.
     */
    public int getTextColorForStatus(Context context, int status) {
        switch (status) {
            case 15:
                return context.getResources().getColor(R.color.wj_color_text_light);
            case 17:
            case 20:
            case 30:
            case 40:
            case 50:
            case 52:
            case 56:
                return context.getResources().getColor(R.color.colorPrimary);
            case 55:
            case 100:
                return context.getResources().getColor(R.color.color_FE6012);
            case 60:
                return context.getResources().getColor(R.color.color_green);
            default:
                break;
        }
        return context.getResources().getColor(R.color.color_transparent);
    }


    /**
     * Implemented by the host to receive the adapter position of an order whose picture strip was
     * tapped.
     */
    public interface IClickCallBack {
        void clickItem(int position);
    }
}
