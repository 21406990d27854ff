/*
 * Turns money strings from cents to yuan and into display forms: thousands separators, exactly two
 * decimals, or the fraction cut off. Most methods parse with Double.valueOf and, on a parse
 * failure, return the input unchanged, so an unparsable value is shown as given.
 */
package com.lorlaren.common_code.pages.cash.util;

import android.text.TextUtils;

import com.lorlaren.common_code.utils.ArithUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class CashUtils {

    /**
     * At most one fraction digit and no trailing zero, e.g. 1234.56 becomes "1,234.6" and 1000.0
     * becomes "1,000". Both formats are static and shared by every call, and DecimalFormat is not
     * synchronized, so the methods using them expect calls from one thread at a time.
     */
    static DecimalFormat format = new DecimalFormat("#,##0.#");
    static DecimalFormat format2 = new DecimalFormat("#,##0.00");

    /**
     * 将分转换成元
     *
     * @param str
     * @return
     */
    public static String getMoney(String str) {
        String money = "";
        try {
            // String.valueOf of a double gives Java's shortest form, so a whole amount ends in
            // ".0" rather than ".00".
            money = String.valueOf(ArithUtils.div(Double.valueOf(str), 100.0));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            money = str;
        }
        return money;
    }

    /**
     * 将分转换成元，并带上逗号
     *
     * @param str
     * @return
     */
    public static String getThousandsSeparatorMoney(String str) {
        String money = "";
        try {
            money = format.format(ArithUtils.div(Double.valueOf(str), 100.0));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            money = str;
        }
        return money;
    }

    /**
     * 将分转换成元，并带上逗号并保留小数点（保留两位小数）
     *
     * @param str
     * @return
     */
    public static String getThousandsSeparatorDotMoney(String str) {
        String money = "";
        try {
            money = String.valueOf(ArithUtils.div(Double.valueOf(str), 100.0));
            // format2 keeps two decimals, so "123456" becomes "1,234.56"; the branches below keep
            // the fraction at two digits.
            money = format2.format(Double.valueOf(money));
            if (money.contains(".")) {
                if (money.endsWith(".")) {
                    return money;
                }
                String[] moneys = money.split("\\.");
                if (moneys.length == 2) {
                    String fraction = moneys[1];
                    if (fraction.length() > 1) {
                        fraction = fraction.substring(0, 2);
                    } else if (fraction.length() == 1) {
                        fraction = fraction + "0";
                    }
                    return moneys[0] + "." + fraction;
                }
                return money;
            } else {
                // Reached only when the formatted text has no dot, so the result still ends in two
                // decimals.
                money += ".00";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            money = str;
        }
        return money;
    }

    /**
     * 将元转换成逗号分隔，并带有小数点（保留两位小数）
     *
     * @param str
     * @return
     */
    public static String turnThousandsSeparatorDotMoney(String str) {
        String money = "";
        try {
            // String.valueOf on a null reference yields "null", which fails to parse, so a null
            // input comes back as null.
            money = String.valueOf(str);
            // The input is already in yuan, so "1234.5" becomes "1,234.50" without any division.
            money = format2.format(Double.valueOf(money));
            if (money.contains(".")) {
                if (money.endsWith(".")) {
                    return money;
                }
                String[] moneys = money.split("\\.");
                if (moneys.length == 2) {
                    String fraction = moneys[1];
                    if (fraction.length() > 1) {
                        fraction = fraction.substring(0, 2);
                    } else if (fraction.length() == 1) {
                        fraction = fraction + "0";
                    }
                    return moneys[0] + "." + fraction;
                }
                return money;
            } else {
                money += ".00";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            money = str;
        }
        return money;
    }

    public static String addDotNum(String money) {
        try {
            // %.2f rounds half up, so "3.456" gives "3.46" and "5" gives "5.00"; any exception,
            // including one from a null input, returns the input.
            String num = String.format("%.2f", Double.valueOf(money));
            if (!num.contains(".")) {
                num = num + ".00";
            }
            return num;
        } catch (Exception e) {
            e.printStackTrace();
            return money;
        }
    }

    /**
     * 去掉小数点及其后面的部分
     *
     * @param money
     * @return
     */
    public static String cutDot(String money) {
        if (!money.contains(".")) {
            return money;
        }
        // ".5" splits into an empty first part and returns "", while "." splits into an empty
        // array and is returned as is.
        String[] str = money.split("\\.");
        if (str.length > 0) {
            return str[0];
        } else {
            return money;
        }
    }

    /**
     * 小数部分为空或为零时去掉小数部分
     *
     * @param money
     * @return
     */
    public static String cutDotNotNum(String money) {
        if (TextUtils.isEmpty(money)) {
            return "";
        }
        if (!money.contains(".")) {
            return money;
        }
        String[] str = money.split("\\.");
        // A bare trailing dot is dropped, so "12." returns "12".
        if (money.endsWith(".")) {
            return str[0];
        }
        if (str.length > 0) {
            try {
                // A fraction that parses as zero, such as "12.00", is dropped; "12.50" comes back
                // unchanged, as does a non-numeric fraction.
                if (Double.valueOf(str[1]) == 0) {
                    return str[0];
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return money;
        } else {
            return money;
        }
    }

    public static String getMoneyFormatStringWithZero(String money) {
        // ".00" is appended only when the MoneyUtils result contains no dot.
        String moneyStr = MoneyUtils.getMoneyFormatStringNotZero(money);
        if (!moneyStr.contains(".")) {
            moneyStr += ".00";
        }
        return moneyStr;
    }

    /**
     * 保留小数点后两位
     *
     * @param str
     * @return
     */
    public static String getDotMoney(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        double money = 0;
        try {
            money = Double.valueOf(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return str;
        }
        return String.format("%.2f", money);
    }

    public static String getDotMoney(BigDecimal money) {
        // A null BigDecimal becomes the text "null", which fails to parse and is returned as that
        // text.
        String str = String.valueOf(money);
        return getDotMoney(str);
    }
}
