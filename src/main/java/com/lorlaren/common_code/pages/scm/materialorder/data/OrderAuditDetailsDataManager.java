/*
 * Sums the coupon_amount of every bill item of an order detail and writes the total back into the
 * detail's own coupon_amount, changing the bean in place instead of returning anything.
 */
package com.lorlaren.common_code.pages.scm.materialorder.data;

import android.text.TextUtils;

import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.List;

public class OrderAuditDetailsDataManager {

    /**
     * 更新 券合计 total
     *
     * @param detailsBean orderDetails
     */
    public static void getTotalCouponAmount(MyOrderDetailsBean detailsBean) {

        // A null bean is ignored and nothing is written.
        if (detailsBean != null) {
            BigDecimal i = new BigDecimal("0");

            // With no item list, the total is still written, as "0".
            if (detailsBean.getOrder_bill_items() != null) {
                List<MyOrderDetailsBean.OrderBillItemsBean> list = detailsBean.getOrder_bill_items();
                for (int j = 0; j < list.size(); j++) {
                    // Blank item amounts are skipped rather than parsed, so they add nothing.
                    if (!TextUtils.isEmpty(list.get(j).getCoupon_amount())) {
                        i = i.add(BigDecimalUtils.getDecimalByStr(list.get(j).getCoupon_amount()));
                    }

                }
            }
            // The total is stored as a string, and the scale of the summed BigDecimal values
            // carries into it.
            detailsBean.setCoupon_amount(String.valueOf(i));
        }

    }


}
