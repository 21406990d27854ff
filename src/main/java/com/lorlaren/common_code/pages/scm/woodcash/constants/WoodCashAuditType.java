package com.lorlaren.common_code.pages.scm.woodcash.constants;

/**
 * 木作材料款审核类型
 */
public class WoodCashAuditType {

    //驻场分公司经理审核
    public static final int PART_OFFICE = 111;
    //总部审核
    public static final int HEAD_OFFICE = 110;

}
