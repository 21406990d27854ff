/*
 * Declares one preferences file name and no methods.
 */
package com.lorlaren.common_code.utils.sputil;

public class ProductSPUtil {
    private static String product_sp = "product_sp";
}
