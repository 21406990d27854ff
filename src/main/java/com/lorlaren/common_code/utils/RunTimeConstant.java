package com.lorlaren.common_code.utils;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;

/**
 * Values the app holds while it runs: which app this is, its version, the device it runs on, and the
 * back end's settings. Addresses and keys are settings (system properties, see the README), never fixed
 * here; keys that are not given stay empty.
 */
public class RunTimeConstant {
    public static final String APP_NAME_ZF = "zf";
    public static final String APP_NAME_JYJ = "jyj";
    public static final String APP_NAME_YCTY = "ycty";
    public static final String APP_NAME_CRM = "crm";
    public static final String APP_NAME_XY = "xy";
    /** This build is the ycty app. */
    public static String APP_NAME = APP_NAME_YCTY;

    public static String HOST = setting("ycty.host", "http://localhost:8080/");
    public static boolean IS_BETA = Boolean.parseBoolean(setting("ycty.beta", "false"));
    public static String SIGN_KEY = setting("ycty.sign_key", "");
    public static String UC_KEY = setting("ycty.uc_key", "");
    public static String WX_APP_ID = setting("ycty.wx_app_id", "");
    public static String WX_USER_NAME = setting("ycty.wx_user_name", "");
    public static String APP_DOWNLOAD_URL = setting("ycty.download_url", "");
    public static String SERVER_VERSION = System.getProperty("ycty.server_version");

    public static String APP_IDENTIFIER;
    /** The app's label, as the launcher shows it. */
    public static String APP_SHOW_NAME;
    public static String APP_VERSION;
    public static String APP_VERSION_CODE;
    public static String DEVICE_IMEI;
    public static String DEVICE_ANDROIDID;
    public static String DEVICE_MODEL;
    public static String ANDROID_MAC_ID;
    public static String ROM_NAME;
    public static String ROM_VERSION;
    public static final String MAC_OS = "android";
    public static String MAC_OS_V;

    public static String USER_NAME;
    public static String USER_PHONE;
    /** Server time minus device time, in milliseconds. */
    public static long SYNCH_TIMESTAMP;
    public static long LOCATION_UPLOAD_TIMESTAMP;
    public static long RESPONSE_LAST_EVENT_TIMESTAMP;
    public static boolean IS_SHOWED_NEW_VERSION;
    public static boolean isCompanyInfoPageShow;
    /** Version of each server configuration (by uuid) that the app has loaded. */
    public static Map<String, Long> configVersionMap = new HashMap<>();

    private static String setting(String key, String def) {
        String value = System.getProperty(key);
        return value != null ? value : def;
    }

    /**
     * Reads the app's and the device's values from the system; called once the user has agreed to the
     * privacy terms.
     */
    public static void initForAppMarket(Application application) {
        APP_IDENTIFIER = application.getPackageName();
        APP_SHOW_NAME = String.valueOf(application.getApplicationInfo().loadLabel(application.getPackageManager()));
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(APP_IDENTIFIER, 0);
            APP_VERSION = info.versionName;
            APP_VERSION_CODE = String.valueOf(info.versionCode);
        } catch (Exception e) {
            APP_VERSION = "";
            APP_VERSION_CODE = "";
        }
        DEVICE_ANDROIDID = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        DEVICE_MODEL = Build.MODEL;
        ROM_NAME = Build.MANUFACTURER;
        ROM_VERSION = Build.DISPLAY;
        MAC_OS_V = Build.VERSION.RELEASE;
    }
}
