package com.lorlaren.common_code.pages.scm.materialorder.constant;

/**
 * 类描述 订单详情页，订单类型
 *
 */
public class OrderTypeConstant {

    /**
     * 普通订单
     */
    public static final int USUAL_ORDER = 110;

    /**
     * 木作待收银订单
     */
    public static final int WOOD_ORDER = 111;

    /**
     * 木作已收银订单
     */
    public static final int WOOD_CASH_ORDER = 112;
}
