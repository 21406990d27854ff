/*
 * Holds two int audit-type codes, 110 and 111, with no lookup or validation.
 */
package com.lorlaren.common_code.pages.scm.wood.constants;

public class WoodOrderAuditType {

    /**
     * 总部审核
     */
    public static final int HEAD_OFFICE =  110;

    /**
     * 分公司审核
     */
    public static final int PART_OFFICE =  111;
}
