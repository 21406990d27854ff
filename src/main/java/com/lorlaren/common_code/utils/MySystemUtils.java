/*
 * Detects whether the device runs Harmony through two independent reflective probes, each
 * returning false when the class it looks for is absent.
 */
package com.lorlaren.common_code.utils;

import android.util.Log;

import java.lang.reflect.Method;

public class MySystemUtils {
    private static final String mTAG = "com.lorlaren.common_code.utils.MySystemUtils";

    /**
     * 是否是Harmony版本
     */
    public static boolean isHarmonyOS() {
        try {
            final Class<?> BuildExClass = Class.forName("com.huawei.system.BuildEx");
            BuildExClass.getClassLoader();
            Method get = BuildExClass.getMethod("getOsBrand");
            // Invoked with the Class object as the receiver, which only works if getOsBrand is
            // static; any other failure is caught and gives false. Only the exact lower-case
            // string harmony returns true.
            Object osBrand = get.invoke(BuildExClass);
            return "harmony".equals(osBrand);
        } catch (ClassNotFoundException e) {
            Log.e(mTAG, "occured ClassNotFoundException");
        } catch (Exception e) {
            Log.e(mTAG, "occur other problem");
        }
        return false;
    }

    /**
     * Treats the mere presence of the capability class as proof. Class.forName never returns null,
     * so any class it finds gives true.
     */
    public static boolean ifIsHarmony() {
        try {
            Class<?> aClass = Class.forName("ohos.utils.system.SystemCapability");
            if (aClass != null) {
                return true;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }
}
