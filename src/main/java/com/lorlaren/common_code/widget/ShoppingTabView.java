/*
 * Builds the bottom bar of a shopping screen: a cart area, a badge with the number of entries, a
 * total-price line and a save button. Clicks on the cart area and on the button go to an
 * OnShoppingTabListener when one is set. Each call to setData recomputes the badge and the total
 * from the whole list it is given.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.DataUtils;

import java.math.BigDecimal;
import java.util.List;

public class ShoppingTabView extends LinearLayout {

    private LinearLayout ll_shopping_cart;  // 购物车
    private ImageView iv_shopping_cart;
    private TextView tv_goods_number;

    private TextView tv_product_total;

    private WJBlueButton wj_blue_button;    // 保存按钮

    /**
     * May be null: both click handlers check it, so taps made before setOnShoppingTabListener do
     * nothing.
     */
    OnShoppingTabListener onShoppingTabListener;


    public ShoppingTabView(Context context) {
        super(context);
        init(context, null);
    }

    public ShoppingTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShoppingTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        LayoutInflater.from(context).inflate(R.layout.view_shopping_tab, this);

        ll_shopping_cart = findViewById(R.id.ll_shopping_cart);
        iv_shopping_cart = findViewById(R.id.iv_shopping_cart);
        tv_goods_number = findViewById(R.id.tv_goods_number);
        tv_product_total = findViewById(R.id.tv_product_total);
        wj_blue_button = findViewById(R.id.wj_blue_button);

        ll_shopping_cart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onShoppingTabListener != null) {
                    onShoppingTabListener.showDetail();
                }
            }
        });

        wj_blue_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onShoppingTabListener != null) {
                    onShoppingTabListener.save();
                }
            }
        });
    }

    public void setData(List<ProductShoppingBean> productShoppingList) {

        // The badge counts list entries, not item quantities, and is hidden when the list is
        // empty.
        tv_goods_number.setText(productShoppingList.size() + "");
        if(productShoppingList.size() == 0) {
            tv_goods_number.setVisibility(View.GONE);
        } else {
            tv_goods_number.setVisibility(View.VISIBLE);
        }

        // Only goods types 1 and 2 add to the total, and entries whose strike_opr is "freebie" are
        // skipped; dividing by 100 always gives a terminating result, so divide needs no rounding
        // mode.
        BigDecimal totalMoney = new BigDecimal("0");
        for (ProductShoppingBean productShoppingBean :
                productShoppingList) {                     // 普通商品的价钱
                if(productShoppingBean.getGoods_type() == 1) {
                    if (!"freebie".equals(productShoppingBean.getStrike_opr())
                            && productShoppingBean.getSkuBean() != null
                            && !TextUtils.isEmpty(productShoppingBean.getSkuBean().getRetail_price())) {
                        // For normal goods, the SKU retail price is divided by 100 and multiplied
                        // by basic_num; if getDecimalByStr yields 1250 and basic_num is 3, this
                        // adds 12.5 × 3 = 37.5. An entry with no SKU or an empty price adds
                        // nothing.
                        totalMoney = totalMoney.add(BigDecimalUtils.getDecimalByStr(productShoppingBean.getSkuBean().getRetail_price()).divide(new BigDecimal("100")).multiply(new BigDecimal(productShoppingBean.getBasic_num())));
                    }
                } else if(productShoppingBean.getGoods_type() == 2) {       // 报价单商品的价钱
                    if (!"freebie".equals(productShoppingBean.getStrike_opr())) {
                        // Quotation goods use the quota's sale price divided by 100, multiplied by
                        // num instead of basic_num.
                        totalMoney = totalMoney.add(BigDecimalUtils.getDecimalByStr(productShoppingBean.getQuotaBean().getSale_price()).divide(new BigDecimal("100")).multiply(new BigDecimal(productShoppingBean.getNum())));
                    }
                }
        }

        // The total is formatted by DataUtils.NumberFormatNoZero and wrapped in a font tag, so
        // Html.fromHtml shows the amount in red after the 合计 label.
        String totalMoneyStr = "合计:<font color= '#FE3939'>" + DataUtils.NumberFormatNoZero(totalMoney.toString()) + "</font>";
        Spanned human_order = Html.fromHtml(totalMoneyStr);
        tv_product_total.setText(human_order);
    }

    public void setOnShoppingTabListener(OnShoppingTabListener onShoppingTabListener) {
        this.onShoppingTabListener = onShoppingTabListener;
    }

    /**
     * Enables or disables only the save button, so the cart area stays clickable.
     */
    public void setSaveBtnEnable(boolean enableValue) {
        wj_blue_button.setEnabled(enableValue);
    }



    /**
     * Callbacks for the two tappable parts: showDetail for the cart area and save for the blue
     * button.
     */
    public interface OnShoppingTabListener{
        void showDetail();
        void save();
    }


}
