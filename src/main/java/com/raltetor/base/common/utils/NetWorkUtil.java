/*
 * Reports connectivity from the active NetworkInfo that ConnectivityManager returns for the
 * application context. isNetworkAvailable only checks that an active network is connected.
 * getNetworkType turns that network into a short label and sorts mobile networks by their
 * telephony subtype.
 */
package com.raltetor.base.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 网络状态工具
 */
public class NetWorkUtil {

    private NetWorkUtil() {
    }

    /**
     * 当前是否有可用网络
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveInfo(context);
        // An active network that is still connecting counts as unavailable.
        return info != null && info.isConnected();
    }

    /**
     * 当前网络类型：wifi、2g、3g、4g、5g，其它类型为其小写名称；无网络时返回 null
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = getActiveInfo(context);
        if (info == null || !info.isConnected()) {
            return null;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // NETWORK_TYPE_UNKNOWN and any subtype not listed here also land in the default branch
            // and report 3g.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "2g";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4g";
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5g";
                default:
                    // The remaining mobile subtypes (UMTS, EVDO, HSPA and so on) are third
                    // generation.
                    return "3g";
            }
        }
        // Any other type, such as Ethernet, reports its framework type name in lowercase.
        return info.getTypeName() == null ? null : info.getTypeName().toLowerCase();
    }

    private static NetworkInfo getActiveInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no active network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
