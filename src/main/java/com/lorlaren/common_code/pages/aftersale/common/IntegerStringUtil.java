/*
 * Converts an int to its decimal string, for example 2 to "2".
 */
package com.lorlaren.common_code.pages.aftersale.common;

public class IntegerStringUtil {

    public static String integerToString(int val){
        return String.valueOf(val);
    }
}
