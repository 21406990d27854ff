/*
 * Converts an amount string such as "1,234.56" into the uppercase Chinese financial wording used
 * on cheques and receipts. convertCurrency validates the text with the two patterns, rejects empty
 * input and values above MAXIMUM_NUMBER, then splits the amount at the dot. The integer part is
 * read digit by digit with 拾/佰/仟 units and a 万 or 亿 unit after each group of four digits. Up to
 * two decimal digits become 角 and 分, and 整 is appended when there is no decimal part. Invalid
 * input is reported on standard output and yields an empty string.
 */
package com.lorlaren.common_code.utils;

import java.util.regex.Pattern;

public class CurrencyUtil {

    /**
     * Matches any character other than a comma, dot or digit, so signs, spaces and currency
     * symbols are rejected.
     */
    private static final Pattern INVALID_CHARACTER = Pattern.compile("[^,.\\d]");

    /**
     * Accepts either comma-grouped thousands like 1,234,567.89 or plain digits like 1234567.89;
     * the decimal separator must be a literal dot.
     */
    private static final Pattern VALID_DIGIT = Pattern
            .compile("^((\\d{1,3}(,\\d{3})*(\\.((\\d{3},)*\\d{1,3}))?)|(\\d+(\\.\\d+)?))$");
    /**
     * 允许输入的最大数字
     */
    private static final double MAXIMUM_NUMBER = 99999999999.99D;


    /**
     * 大写数字
     */
    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    /**
     * 整数部分的单位
     */
    private static final String[] RADICES = {"", "拾", "佰", "仟"};


    /**
     * 整数部分的单位
     */
    private static final String[] BIGRADICES = {"", "万", "亿"};


    /**
     * 小数部分的单位
     */
    private static final String[] DECIMALS = {"角", "分"};
    /**
     * 元
     */
    private static final String CN_DOLLAR = "元";
    /**
     * 零
     */
    private static final String CN_ZERO = "零";
    /**
     * 整
     */
    private static final String CN_INTEGER = "整";


    private static final String CN_ONE = "壹";


    private static final String CN_TWO = "贰";


    private static final String CN_THREE = "叁";


    private static final String CN_FOUR = "肆";


    private static final String CN_FIVE = "伍";


    private static final String CN_SIX = "陆";


    private static final String CN_SEVEN = "柒";


    private static final String CN_EIGHT = "捌";


    private static final String CN_NINE = "玖";


    private static final String CN_TEN = "拾";


    private static final String CN_HUNDRED = "佰";


    private static final String CN_THOUSAND = "仟";


    private static final String CN_TEN_THOUSAND = "万";


    private static final String CN_HUNDRED_MILLION = "亿";


    private static final String CN_TEN_CENT = "角";


    private static final String CN_CENT = "分";


    public static String convertCurrency(String currencyDigits) {
        if (currencyDigits == null || currencyDigits.length() == 0) {
            System.out.println("不能为空");
            return "";
        }
        if (INVALID_CHARACTER.matcher(currencyDigits).find()) {
            System.out.println("包含无效字符");
            return "";
        }
        if (!VALID_DIGIT.matcher(currencyDigits).matches()) {
            System.out.println("数字格式错误");
            return "";
        }
        // If DataUtils reports the value as zero, the result is 零元 without 整.
        if (DataUtils.geParseDouble(currencyDigits) == 0D) {
            return CN_ZERO + CN_DOLLAR;
        }
        //去掉逗号
        //去掉前面的0
        currencyDigits = currencyDigits.replaceAll(",", "").replaceAll("^0+", "");
        // Runs after commas and leading zeros are stripped, so "0.5" is now ".5", which still
        // parses.
        if (Double.parseDouble(currencyDigits) > MAXIMUM_NUMBER) {
            return "";
        }
        //处理数字部分和小数部分
        String[] dollar = currencyDigits.split("\\.");
        String dollars, cents;
        // Decimal digits beyond two are cut off without rounding: "1.239" keeps "23".
        if (dollar.length > 1) {
            dollars = dollar[0];
            String centstmp = dollar[1];
            if (centstmp.length() >= 2) {
                cents = centstmp.substring(0, 2);
            } else {
                cents = centstmp.substring(0, 1);
            }
        } else {
            dollars = dollar[0];
            cents = "";
        }
        StringBuilder sb = new StringBuilder();
        // An input like "0.05" leaves dollars empty after zero stripping, so no 元 part is written.
        if (!dollars.isEmpty() && Long.parseLong(dollars) > 0) {
            {
                /**
                 *  个、十、百、千个
                 */
                int zeroCount = 0;
                // Worked example "10005": the first digit gives 壹 plus 万, three zeros are counted,
                // and the last digit appends one 零 then 伍, giving 壹万零伍元整.
                for (int i = 0; i < dollars.length(); i++) {

                    //字符在字符串中从右数的位置
                    int p = dollars.length() - i - 1;
                    //转成int型数字
                    int q = dollars.charAt(i) - '0';
                    // m selects 万 or 亿 for the group of four, n the unit within it; at most 11
                    // integer digits pass the maximum, so m stays within 0 to 2.
                    int m = p / 4;
                    int n = p % 4;
                    if (q == 0) {
                        zeroCount++;
                    } else {
                        //追加0
                        if (zeroCount > 0) {
                            sb.append(DIGITS[0]);
                        }
                        zeroCount = 0;
                        //去大写数字
                        sb.append(DIGITS[q]);
                        //拼接个、十、百、千权位
                        sb.append(RADICES[n]);
                    }
                    //每四位追加万、亿权位，如果这四位全是0，则不追加
                    if (n == 0 && zeroCount < 4) {
                        // zeroCount is 4 when the whole group of four is zeros, so "100000000"
                        // gives 壹亿元整 with no 万.
                        sb.append(BIGRADICES[m]);
                    }
                }
            }
            sb.append(CN_DOLLAR);
        }
        if (!cents.isEmpty()) {
            for (int i = 0; i < cents.length(); i++) {
                int q = cents.charAt(i) - '0';
                // A zero before a nonzero last digit becomes a bare 零, as in "0.05" giving 零伍分; a
                // zero in last place is dropped, as in "1.50" giving 壹元伍角.
                int lastnum = cents.charAt(cents.length() - 1) - '0';
                if (q == 0) {
                    if (lastnum == 0) {
                        continue;
                    } else {
                        sb.append(DIGITS[q]);
                    }
                } else {
                    sb.append(DIGITS[q]);
                    sb.append(DECIMALS[i]);
                }
            }
        }
        // Covers inputs with neither a nonzero integer part nor a nonzero decimal digit.
        if (sb.length() == 0) {
            sb.append(CN_ZERO);
            sb.append(CN_DOLLAR);
        }
        // 整 is added only when no decimal part was given, so "12.00" cannot reach here and "12"
        // gives 壹拾贰元整.
        if (cents.isEmpty()) {
            sb.append(CN_INTEGER);
        }
        return sb.toString();
    }
}
