/*
 * Hashes a string's UTF-8 bytes with a named MessageDigest algorithm and writes the digest as
 * lowercase hex. It returns an empty string for null input or any failure.
 */
package com.raltetor.base.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 摘要加密工具
 */
public class EncryptUtil {

    private EncryptUtil() {
    }

    /**
     * 按指定算法（如 "MD5"、"SHA-1"）计算摘要，返回小写十六进制串，失败返回空串
     */
    public static String encrypt(String content, String algorithm) {
        if (content == null) {
            return "";
        }
        try {
            // An unknown algorithm name throws NoSuchAlgorithmException, which the catch below
            // turns into an empty string.
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] bytes = digest.digest(content.getBytes(StandardCharsets.UTF_8));
            // Every byte gives two hex digits, so MD5 always yields 32 characters.
            StringBuilder builder = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // The mask after the shift drops sign-extended bits, so the byte 0xA3 gives a,
                // then 3.
                builder.append(Character.forDigit((b >> 4) & 0x0f, 16));
                builder.append(Character.forDigit(b & 0x0f, 16));
            }
            return builder.toString();
        } catch (Exception e) {
            JLog.e("EncryptUtil", e.toString());
            return "";
        }
    }
}
