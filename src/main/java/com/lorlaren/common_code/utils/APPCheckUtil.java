/*
 * Two checks that compare RunTimeConstant.APP_NAME with one app-name constant each and report
 * whether they are equal.
 */
package com.lorlaren.common_code.utils;

public class APPCheckUtil {

    /**
     * 判断当前是否是XY应用
     */
    public static boolean isXY() {
        return RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY);
    }

    /**
     * 判断当前是否是YCTY应用
     */
    public static boolean isYCTY() {
        return RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_YCTY);
    }

}
