/*
 * Maps a pinyin string to a city-list section label: its first letter in upper case, the locate
 * label for empty input or a leading 0, the all-cities label for a leading 1, and an empty string
 * otherwise.
 */
package com.lorlaren.common_code.widget.selectcity;

import android.text.TextUtils;

import java.util.regex.Pattern;

/** Description: 拼音工具类 */
public class PinyinUtils {
    /** 获取拼音首字母 */
    public static String getFirstLetter(final String pinyin) {
        if (TextUtils.isEmpty(pinyin)) return "定位";
        String c = pinyin.substring(0, 1);
        Pattern p = Pattern.compile("^[A-Za-z]+$");
        if (p.matcher(c).matches()) {
            return c.toUpperCase();
        } else {
            if("0".equals(c)){
                return "定位";
            }else if("1".equals(c)){
                return "全部城市";
            }
        }
        return "";
    }
}
