/*
 * Turns amounts given as strings in hundredths into display strings. Each method first divides by
 * 100 with BigDecimal to get yuan. The unit variants print amounts under 1000 yuan unformatted
 * with "元", and otherwise divide by 10000 and format with "万" to the number of decimals their
 * DecimalFormat pattern allows. HALF_EVEN rounding is DecimalFormat's default. Dividing by 100 or
 * 10000 always terminates, so the unbounded BigDecimal.divide calls do not throw
 * ArithmeticException.
 */
package com.lorlaren.common_code.utils.sputil;

import android.text.TextUtils;

import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.Util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyUtils {

    /**
     * 金额单位调整为“万”or"元"，且只保留两位小数
     * @param money
     */
    public static String getMoneyWithUnit(String money){

        DecimalFormat df = new DecimalFormat("#,##0.##");
        // The conversion happens outside the try, so anything getDecimalByStr throws reaches the
        // caller. For example, "123456789" becomes 1234567.89, then 123.456789, giving "123.46万".
        BigDecimal moneyD = BigDecimalUtils.getDecimalByStr(money).divide(BigDecimalUtils.getDecimalByStr("100"));
        try {
            // The threshold test uses float. For example, "99999" gives 999.99 and "999.99元",
            // while "100000" gives 1000, then 0.1, and "0.1万".
            if (moneyD.floatValue() < 1000){
                // No grouping or rounding is applied in this branch; BigDecimal.toString prints
                // the quotient as it is.
                return moneyD.toString() + "元";
            }

            return df.format(moneyD.divide(new BigDecimal(10000))) + "万";
        } catch (Exception e) {

        }

        return "";
    }

    /**
     * 金额单位调整为“万”or"元"，且只保留三位小数
     * @param money
     */
    public static String getMoneyWithUnitThree(String money) {

        // Three decimals: "123456789" gives 123.456789 and "123.457万".
        DecimalFormat df = new DecimalFormat("#,##0.###");
        BigDecimal moneyD = BigDecimalUtils.getDecimalByStr(money).divide(BigDecimalUtils.getDecimalByStr("100"));
        try {
            if (moneyD.floatValue() < 1000) {
                return moneyD.toString() + "元";
            }

            return df.format(moneyD.divide(new BigDecimal(10000))) + "万";
        } catch (Exception e) {

        }

        return "";
    }

    /**
     * 金额转为元，固定保留两位小数，不带单位
     * @param money
     */
    public static String getMoneyWithUnitTwo(String money){
        // Always two decimals with grouping and no unit; "123456789" gives "1,234,567.89" and "5"
        // gives "0.05".
        DecimalFormat df = new DecimalFormat("#,##0.00");
        BigDecimal moneyD = BigDecimalUtils.getDecimalByStr(money).divide(BigDecimalUtils.getDecimalByStr("100"));
        try {
            return df.format(moneyD);
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * 金额单位调整为“万”or"元"，且只保留一位小数
     * @param money
     */
    public static String getMoneyWithUnitOne(String money){

        // One decimal: "123456789" gives 123.456789 and "123.5万".
        DecimalFormat df = new DecimalFormat("#,##0.#");
        BigDecimal moneyD = BigDecimalUtils.getDecimalByStr(money).divide(BigDecimalUtils.getDecimalByStr("100"));
        try {
            if (moneyD.floatValue() < 1000){
                return moneyD.toString() + "元";
            }

            return df.format(moneyD.divide(new BigDecimal(10000))) + "万";
        } catch (Exception e) {

        }

        return "";
    }


    /**
     * 金额转为元后格式化，空串返回""
     * @param moneyStr (单位分)
     */
    public static String getMoneyFormatStringNotZero(String moneyStr) {

        // A null or empty input returns "" early; here the conversion sits inside the try, so
        // parse failures also give "".
        if(TextUtils.isEmpty(moneyStr)){
            return "";
        }
        try {
            BigDecimal money = BigDecimalUtils.getDecimalByStr(moneyStr).divide(BigDecimalUtils.getDecimalByStr("100"));
            return Util.getMoneyFormatStringNotZero(money);

        } catch (Exception e) {

        }

        return "";
    }

    public static String getMoneyFormatStringWith2decimal(String money){
        try {
            // Inside the try, so conversion failures give "" instead of throwing.
            BigDecimal value = BigDecimalUtils.getDecimalByStr(money).divide(BigDecimalUtils.getDecimalByStr("100"));
            return Util.getMoneyFormatString(value);

        } catch (Exception e) {

        }
        return "";
    }




    /**
     * Conversion only, with no formatting; "250" gives 2.5.
     */
    public static BigDecimal getMoney(String money){

        return BigDecimalUtils.getDecimalByStr(money).divide(BigDecimalUtils.getDecimalByStr("100"));
    }
}
