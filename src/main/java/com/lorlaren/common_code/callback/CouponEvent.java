/*
 * Wraps the chosen coupon, which is set once by the constructor; a null coupon is stored as it is.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.CouponBean;

/**
 * 选中的优惠券
 */
public class CouponEvent {
    private CouponBean couponBean;

    public CouponEvent(CouponBean couponBean) {
        this.couponBean = couponBean;
    }

    public CouponBean getCouponBean() {
        return couponBean;
    }
}
