/*
 * Each double goes through BigDecimal.valueOf, which uses its shortest decimal string, so add(0.1,
 * 0.2) gives 0.3 rather than 0.30000000000000004. NaN or infinite arguments make valueOf throw
 * NumberFormatException.
 */
package com.lorlaren.common_code.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 用 BigDecimal 做 double 的加减乘除，避免二进制浮点的误差（如 0.1 + 0.2）
 */
public class ArithUtils {

    /** 除法保留的小数位数 */
    private static final int DEF_DIV_SCALE = 10;

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /** 保留 10 位小数、四舍五入；除数为 0 时得 0 */
    public static double div(double v1, double v2) {
        // Returns 0 instead of letting divide throw ArithmeticException; -0.0 also matches here.
        if (v2 == 0) {
            return 0;
        }
        // Example: div(2, 3) gives 0.6666666667.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DEF_DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }
}
