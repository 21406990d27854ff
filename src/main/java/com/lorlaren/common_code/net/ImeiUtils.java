/*
 * Builds the device identifier "IMEI#AndroidID" from runtime constants. A 14-digit IMEI is
 * completed with a Luhn check digit, and a missing part is replaced by a fixed default string.
 */
package com.lorlaren.common_code.net;

import android.text.TextUtils;

import com.lorlaren.common_code.utils.RunTimeConstant;

/**
 * IMEI相关工具类
 */

public class ImeiUtils {

    // 14位IMEI按Luhn算法补全第15位校验位
    private static String getImeiBy14(String imei) {
        // Any non-digit character skips the checksum and returns the uppercased input with "0"
        // appended.
        char[] arr = imei.toCharArray();
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] > '9' || arr[i] < '0') {
                return imei.toUpperCase() + "0";
            }
        }

        int j;
        int sum = 0;
        // Digits at even indexes are added as they are, and digits at odd indexes are doubled,
        // with 9 subtracted when the result is 10 or more. i advances twice per pass and stays in
        // bounds because the input has 14 characters. For "12345678901234" the sum is 29 + 34 =
        // 63, so 10 - 3 appends "7".
        for (int i = 0; i < arr.length; i++) {
            sum += Integer.parseInt(String.valueOf(arr[i]));
            if ((j = Integer.parseInt(String.valueOf(arr[++i])) * 2) >= 10) {
                j -= 9;
            }
            sum += j;
        }
        if ((j = (sum % 10)) != 0) {
            return imei + (10 - j);
        } else {
            return imei + "0";
        }
    }

    // 设备UUID：IMEI + "#" + Android ID
    public static String getImeiAndSystem() {
        String imei = "000000000000000";
        String deviceImei = RunTimeConstant.DEVICE_IMEI;
        // A null DEVICE_IMEI throws on length() and lands in the catch; an IMEI longer than 14
        // characters is used unchanged.
        try {
            if (deviceImei.length() < 14) {
                imei = "000000000000000";
            } else if (deviceImei.length() == 14) {
                imei = ImeiUtils.getImeiBy14(deviceImei);
            } else {
                //长度 > 14 直接使用
                imei = deviceImei;
            }
        } catch (Exception e) {
            imei = "000000000000000";
        }
        if (TextUtils.isEmpty(imei)) {
            imei = "000000000000000";
        }

        String androidId = RunTimeConstant.DEVICE_ANDROIDID;

        if (TextUtils.isEmpty(androidId)) {
            androidId = "0000000000000000";
        }

        return imei + "#" + androidId;
    }

}
