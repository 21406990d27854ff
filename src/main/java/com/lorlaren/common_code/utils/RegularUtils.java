/*
 * Returns the input's characters in the range U+4E00 to U+9FA5 joined in order; for example,
 * "a中b文1" gives "中文", and no match gives "".
 */
package com.lorlaren.common_code.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegularUtils {

    /**
     * 提取汉字
     */
    public static String getChinese(String paramValue) {
        Pattern p = Pattern.compile("([\u4E00-\u9FA5]+)");
        Matcher m = p.matcher(paramValue);

        String tempValues = "";
        while (m.find()) {
            tempValues = tempValues.concat(m.group(0));
        }
        return tempValues;
    }
}
