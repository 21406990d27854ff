/*
 * Turns status codes sent as strings into display names.
 */
package com.lorlaren.common_code.utils;

/**
 * 状态码对应的名称
 */
public class StatusNameUtil {

    /** 合同审核状态：0 审核中，1 审核通过，2 审核驳回，其它为空串 */
    public static String getOlcaExamineStatusName(String auditStatus) {
        if (auditStatus == null) {
            return "";
        }
        // Matching uses exact string equality, so "01" or " 1" returns "".
        switch (auditStatus) {
            case "0":
                return "审核中";
            case "1":
                return "审核通过";
            case "2":
                return "审核驳回";
            default:
                return "";
        }
    }
}
