/*
 * Provides a static null-or-zero-length test for any CharSequence, and the private constructor
 * throws to block instances.
 */
package com.raltetor.base.common.utils.imageCompression;

/**
 * 字符串判断工具
 */
public class StringUtils {

    private StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * null 或长度为 0 时为 true；只含空白的串不算空
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
