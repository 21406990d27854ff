package com.lorlaren.common_code.pages.scm.materialorder.constant;

/**
 * 类描述 业务类型-常量
 **/
public interface OrderProcTypeConstant {

    /**
     * 普通订单
     */
    String USUAL_ORDER = "1";

    /**
     * 退单
     */
    String BACK_ORDER = "2";

    /**
     * 退货补单
     */
    String RETURN_ORDER = "3";

    /**
     * 补单
     */
    String ADD_ORDER = "4";

    /**
     * 退单修改-100%退单
     */
    String COMPLETE_RETURN_ORDER = "5";

    /**
     * 100%退货
     */
    String HALF_BACK_ORDER = "6";

    /**
     * 子订单退货
     */
    String SUB_ORDER_BACK = "7";
}
