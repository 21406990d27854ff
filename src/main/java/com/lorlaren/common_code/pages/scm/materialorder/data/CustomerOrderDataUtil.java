/*
 * Works out one goods line's share of the ticket amount entered against it, scaling that amount by
 * strike_total over amount_of_goods through the div and mul methods of ArithUtils.
 */
package com.lorlaren.common_code.pages.scm.materialorder.data;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.CsrOrderGoodsBean;
import com.lorlaren.common_code.utils.ArithUtils;

public class CustomerOrderDataUtil {



    /**
     * 计算抵扣金额
     *
     * @param data 带入已分摊的结算总金额
     * @return 本商品应该使用得抵扣金额.<br/>
     * 如果本商品输入的抵扣金额为 0, 则返回 0.0
     */
    public static double getDiscountUsefulAmount(CsrOrderGoodsBean data) {

        // Blank fields count as 0; a non-numeric string makes Double.valueOf throw
        // NumberFormatException.
        double strike_total = 0.0;
        double amount_of_goods = 0.0;

        if (!TextUtils.isEmpty(data.getStrike_total())) {
            strike_total = Double.valueOf(data.getStrike_total());
        }

        if (!TextUtils.isEmpty(data.getAmount_of_goods())) {
            amount_of_goods = Double.valueOf(data.getAmount_of_goods());
        }

        double amount_of_integral = data.getInputTicketAmount();

        // A zero ticket amount returns at once, before any division by amount_of_goods.
        if (amount_of_integral == 0.0) {
            return 0.0;
        } else {
            // Example: strike_total 80, amount_of_goods 100 and ticket 50 give 80 × 10^6 =
            // 80000000, ÷ 100 = 800000, × 50 = 40000000, ÷ 10^6 = 40.
            return ArithUtils.div(ArithUtils.mul(ArithUtils.div(ArithUtils.mul(strike_total, 1000000.0),
                    amount_of_goods), amount_of_integral), 1000000.0);
        }

    }
}
