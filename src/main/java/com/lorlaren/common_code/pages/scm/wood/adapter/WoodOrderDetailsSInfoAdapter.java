/*
 * Binds each order bill wood item to item_wood_order_s_info, showing the project number, SAP
 * codes, sale categories, prices, remark and a coloured status. The constructor starts a page
 * permission lookup whose callback sets view_order_profit_settlement; convert reads that flag to
 * decide whether the supplier total is shown. Empty text fields show "暂无" and empty money fields
 * show "¥ 0.00". A struck-through coupon amount appears only when its formatted text differs from
 * the formatted Yqje price.
 */
package com.lorlaren.common_code.pages.scm.wood.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodOrderDetailsBean;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.HorizonLineText;

import java.util.List;

public class WoodOrderDetailsSInfoAdapter extends BaseQuickAdapter<WoodOrderDetailsBean.OrderBillWoodItemsBean, BaseViewHolder> {
    /**
     * Used to resolve colour resources in convert whenever a state name is present.
     */
    private Context mContext;

    /**
     * Starts false, so the supplier total stays hidden until the permission callback finds the
     * profit button. The callback sets only this flag and triggers no redraw, so rows already
     * bound keep their state until they are rebound.
     */
    private boolean view_order_profit_settlement = false;


    public WoodOrderDetailsSInfoAdapter(Context context) {
        super(R.layout.item_wood_order_s_info);
        mContext = context;
        getPerm();
    }

    /**
     * Called from the constructor and uses the application instance rather than mContext. A repeat
     * call can only switch the flag on, never back off.
     */
    public void getPerm() {
        // 筛选对应页面的按钮
        new PagePermButton(BaseApplication.getInstance(), "app_page_wood_order_bill_detail_info", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                // Stops at the first button whose identifier matches. An empty list leaves the
                // flag false, and a failure reported through buttonFailed leaves it unchanged.
                for(PageButtonBean.ButtonListBean buttonListBean:buttonList){
                    if("app_btn_view_order_profit_settlement".equals(buttonListBean.getIdentifier())){
                        view_order_profit_settlement = true;
                        break;
                    }
                }
            }

            @Override
            public void buttonFailed(String msg) {

            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, WoodOrderDetailsBean.OrderBillWoodItemsBean item) {
        // 项目编号
        TextView tv_project_no = helper.getView(R.id.tv_project_no);
        if (!TextUtils.isEmpty(item.getItem_obj_code())) {
            tv_project_no.setText(item.getItem_obj_code());
        } else {
            tv_project_no.setText("");
        }

        //SAP单号
        HorizonLineText h_sap_order_code = helper.getView(R.id.h_sap_order_code);
        // Each HorizonLineText field follows the same rule: a non-empty value is shown as is, and
        // an empty or null one is shown as "暂无", so a recycled row never keeps the previous item's
        // text.
        if (!TextUtils.isEmpty(item.getSap_order_code())) {
            h_sap_order_code.setContent(item.getSap_order_code());
        } else {
            h_sap_order_code.setContent("暂无");
        }

        //出库单号/预收凭证号
        HorizonLineText h_sap_out_code_or_bf_receipt_code = helper.getView(R.id.h_sap_out_code_or_bf_receipt_code);
        if (!TextUtils.isEmpty(item.getSap_out_code_or_bf_receipt_code())) {
            h_sap_out_code_or_bf_receipt_code.setContent(item.getSap_out_code_or_bf_receipt_code());
        } else {
            h_sap_out_code_or_bf_receipt_code.setContent("暂无");
        }

        //销售大类
        HorizonLineText h_sale_big_cate = helper.getView(R.id.h_sale_big_cate);
        if (!TextUtils.isEmpty(item.getXsdl())) {
            h_sale_big_cate.setContent(item.getXsdl());
        } else {
            h_sale_big_cate.setContent("暂无");
        }

        //销售种类
        HorizonLineText h_sale_small_cate = helper.getView(R.id.h_sale_small_cate);
        if (!TextUtils.isEmpty(item.getXszl())) {
            h_sale_small_cate.setContent(item.getXszl());
        } else {
            h_sale_small_cate.setContent("暂无");
        }

        //报价
        HorizonLineText h_price = helper.getView(R.id.h_price);
        // The quote is passed through turnThousandsSeparatorDotMoney before the "¥" prefix. The
        // fallback "¥ 0.00" has a space that the formatted branch does not add.
        if (!TextUtils.isEmpty(item.getBczzyhje())) {
            h_price.setContent("¥" + CashUtils.turnThousandsSeparatorDotMoney(item.getBczzyhje()));
        } else {
            h_price.setContent("¥ 0.00");
        }

        //有券价
        HorizonLineText h_yqje = helper.getView(R.id.h_yqje);
        // Fetched here because the coupon block further down sets its visibility and text.
        TextView tv_coupon_amount = helper.getView(R.id.tv_coupon_amount);
        if (!TextUtils.isEmpty(item.getYqje())) {
            h_yqje.setContent("¥" + CashUtils.turnThousandsSeparatorDotMoney(item.getYqje()));
        } else {
            h_yqje.setContent("¥ 0.00");
        }

        //供应商总价
        HorizonLineText h_total_supplier_purchase_price = helper.getView(R.id.h_total_supplier_purchase_price);
        // Visibility is set in both branches, so a recycled row always matches the current
        // permission flag.
        if (view_order_profit_settlement) {
            h_total_supplier_purchase_price.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getTotal_supplier_purchase_price())) {
                h_total_supplier_purchase_price.setContent("¥" + MoneyUtils.getMoneyFormatStringWith2decimal(item.getTotal_supplier_purchase_price()));
            } else {
                h_total_supplier_purchase_price.setContent("¥ 0.00");
            }
        } else {
            h_total_supplier_purchase_price.setVisibility(View.GONE);
        }

        //有值且不相等的时候才显示coupon_amount--优惠金额
        if (!TextUtils.isEmpty(item.getCoupon_amount()) && !TextUtils.isEmpty(item.getYqje())) {
            if (!MoneyUtils.getMoneyFormatStringWith2decimal(item.getCoupon_amount()).equals(CashUtils.turnThousandsSeparatorDotMoney(item.getYqje()))) {
                // setFlags replaces every paint flag with the strike-through flag, which is why
                // anti-aliasing is switched on again on the next line.
                tv_coupon_amount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间线
                tv_coupon_amount.getPaint().setAntiAlias(true);//抗锯齿
                tv_coupon_amount.setVisibility(View.VISIBLE);
                tv_coupon_amount.setText(MoneyUtils.getMoneyFormatStringWith2decimal(item.getCoupon_amount()));
            } else {
                tv_coupon_amount.setVisibility(View.GONE);
            }
        } else {
            tv_coupon_amount.setVisibility(View.GONE);
        }

        //备注
        HorizonLineText h_remark = helper.getView(R.id.h_remark);
        if (!TextUtils.isEmpty(item.getBz())) {
            h_remark.setContent(item.getBz());
        } else {
            h_remark.setContent("暂无");
        }

        //状态
        helper.setText(R.id.tv_status, TextUtils.isEmpty(item.getState_name()) ? "" : item.getState_name());
        // Colour is applied only when a state name exists. Otherwise tv_status keeps whatever
        // colour it was last given.
        if (!TextUtils.isEmpty(item.getState_name())) {
            int stateColor = mContext.getResources().getColor(R.color.colorPrimary);
            // 有退还状态时按退还状态着色，否则按单据状态着色
            if (!TextUtils.isEmpty(item.getWoods_return_state())) {
                // A non-empty return state takes priority: "0" is gray, "1" is colorPrimary, and
                // "2" or "3" is red. Any other value keeps the colorPrimary default.
                switch (item.getWoods_return_state()) {
                    case "0":
                        stateColor = Color.parseColor("#999999");
                        break;
                    case "1":
                        stateColor = mContext.getResources().getColor(R.color.colorPrimary);
                        break;
                    case "2":
                    case "3":
                        stateColor = Color.parseColor("#FE3939");
                        break;
                }
            } else {
                // Without a return state, bill state "0" is orange and "1" is green. Other states
                // keep colorPrimary.
                switch (item.getState()) {
                    case "0":
                        stateColor = Color.parseColor("#FA8E1C");
                        break;
                    case "1":
                        stateColor = Color.parseColor("#3CBD27");
                        break;
                }
            }
            helper.setTextColor(R.id.tv_status, stateColor);
        }
    }
}
