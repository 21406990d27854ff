/*
 * Does decimal arithmetic on numbers passed as strings, using BigDecimal so values such as money
 * keep exact digits. Every method parses inside a try block and, on any exception such as a null
 * or unparsable string or a zero divisor, returns zero (or the caller's default) instead of
 * throwing. The arithmetic methods return BigDecimal.toString(), which can keep exponent form:
 * multiplying "1E+3" by "1" returns "1E+3".
 */
package com.lorlaren.common_code.utils;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * 工具类对一些金钱操作进行安全处理
 */
public class BigDecimalUtils {
    /**
     * 据传字符串创建decimal
     */
    public static BigDecimal getDecimalByStr(String paramStr) {
        BigDecimal result;
        try {
            result = new BigDecimal(paramStr);
        } catch (Exception e) {
            // Falls back to zero for null or malformed text, e.g. "abc" returns 0.
            result = new BigDecimal("0");
        }
        return result;
    }

    /**
     * @param paramStr     运算前值
     * @param defaultParam 如果值为null或错误就带出默认的
     */
    public static BigDecimal getDecimalByStrWithDefault(String paramStr, String defaultParam) {
        BigDecimal result;
        try {
            result = new BigDecimal(paramStr);
        } catch (Exception e) {
            // The default is parsed outside the try, so an invalid or null default throws to the
            // caller.
            result = new BigDecimal(defaultParam);
        }
        return result;
    }

    /**
     * 两数相加
     *
     * @param preParam   第一个数
     * @param afterParam 第二个数
     */
    public static String addDecimal(String preParam, String afterParam) {
        BigDecimal result;
        try {
            // The sum keeps the larger scale of the two inputs: "1.5" plus "2.25" gives "3.75",
            // and "1.50" plus "2" gives "3.50".
            result = new BigDecimal(preParam).add(new BigDecimal(afterParam));
        } catch (Exception e) {
            // A failure in either operand zeroes the whole result, so a bad second value does not
            // leave the first one as the answer.
            result = new BigDecimal("0");
        }
        return result.toString();
    }

    /**
     * 两数相减
     *
     * @param preParam   被减数
     * @param afterParam 减数
     */
    public static String subtractDecimal(String preParam, String afterParam) {
        BigDecimal result;
        try {
            // Order matters: the second argument is taken from the first, so "5" and "7.5" give
            // "-2.5".
            result = new BigDecimal(preParam).subtract(new BigDecimal(afterParam));
        } catch (Exception e) {
            result = new BigDecimal("0");
        }
        return result.toString();
    }

    /**
     * 两数相乘
     *
     * @param preParam   第一个数
     * @param afterParam 第二个数
     */
    public static String multiplyDecimal(String preParam, String afterParam) {
        BigDecimal result;
        try {
            // The product's scale is the sum of the operands' scales, so "1.10" times "2" gives
            // "2.20", not "2.2".
            result = new BigDecimal(preParam).multiply(new BigDecimal(afterParam));
        } catch (Exception e) {
            result = new BigDecimal("0");
        }
        return result.toString();
    }

    /**
     * 两数相除
     *
     * @param preParam   被除数
     * @param afterParam 除数
     */
    public static String divideDecimal(String preParam, String afterParam) {
        BigDecimal result;
        try {
            // A non-terminating quotient is rounded to DECIMAL128 precision. Division by zero
            // throws and returns "0".
            result = new BigDecimal(preParam).divide(new BigDecimal(afterParam), MathContext.DECIMAL128);
        } catch (Exception e) {
            result = new BigDecimal("0");
        }
        return result.toString();
    }

    /**
     * 计算折扣：(1 - rate) * 10
     *
     * @param rate 比例
     */
    public static String getCouponApplyRatio(String rate) {
        BigDecimal result;
        BigDecimal param = new BigDecimal("1");
        try {
            // Example: rate "0.15" gives (1 - 0.15) × 10 = "8.50", a rate of "1" gives "0", and a
            // rate above 1 gives a negative value.
            result = param.subtract(new BigDecimal(rate)).multiply(new BigDecimal(10));
        } catch (Exception e) {
            result = new BigDecimal("0");
        }
        return result.toString();
    }


}
