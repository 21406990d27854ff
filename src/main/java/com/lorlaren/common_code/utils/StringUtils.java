/*
 * Small string helpers built on TextUtils.isEmpty, which treats null and "" the same way.
 */
package com.lorlaren.common_code.utils;

import android.text.TextUtils;

/**
 * 字符串工具
 */
public class StringUtils {

    /** 人民币符号 */
    public static String getRMBUnitY() {
        return "¥";
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /** 空串或 "0" */
    public static boolean isEmptyOrZero(String str) {
        // Only the exact string "0" counts as zero; "0.0" and "00" return false.
        return TextUtils.isEmpty(str) || "0".equals(str);
    }

    /** 为 null 时抛出带 message 的 NullPointerException */
    public static void nonNull(Object obj, String message) {
        if (obj == null) {
            // Lets callers fail at this point with their own message rather than later with a bare
            // NullPointerException.
            throw new NullPointerException(message);
        }
    }

    /**
     * 客户名、楼盘、房号拼成一行：客户名与楼盘之间空一格，房号紧接楼盘；无楼盘时房号与客户名之间空一格。
     * 例如 "张三 阳光花园3-201"，空的部分略去。
     */
    public static String getCustomerNameBuildInfo(String customerName, String buildName, String houseNo) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(customerName)) {
            builder.append(customerName);
        }
        if (!TextUtils.isEmpty(buildName)) {
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(buildName);
        }
        if (!TextUtils.isEmpty(houseNo)) {
            // Worked cases: ("张三", null, "3-201") gives "张三 3-201", ("", "阳光花园", "3-201") gives
            // "阳光花园3-201", and (null, null, "3-201") gives "3-201".
            if (!TextUtils.isEmpty(customerName) && TextUtils.isEmpty(buildName)) {
                builder.append(" ");
            }
            builder.append(houseNo);
        }
        return builder.toString();
    }
}
