/*
 * Stores, reads and removes string values by key in one private SharedPreferences file reached
 * through BaseApplication.getInstance(); the public fields are key names for those entries. Writes
 * use apply, which updates memory at once and writes to disk in the background, while removal uses
 * commit, which writes before returning.
 */
package com.lorlaren.common_code.utils;

import android.app.Activity;
import android.content.SharedPreferences;

import com.lorlaren.common_code.BaseApplication;

public class ConfigSpUtil {
    /**
     * All three methods open this file name, so changing it makes earlier saved values
     * unreachable.
     */
    private static String CONFIG_SP = "config_sp";

    /**
     * bulk product category
     */
    public static String CMP_BUS_SELF_CONFIG = "cmp_selfConfig";


    public static String CMP_CONFIG_SKU_CATEGORY = "cmp_sku_category";// 用户勾选的权限类目列表
    public static String CMP_CONFIG_QUOTA_CATEGORY = "cmp_quota_category";// 用于判断菜单权限配额订货的配置
    public static String CMP_CONFIG_SKU_CATEGORY_ROLE_GOODS = "cmp_config_sku_category_role_goods";// 用户拥有的权限标题列表
    public static String CMP_CONFIG_SKU_CATEGORY_ROLE_ORDER = "cmp_config_sku_category_role_order";// 用户拥有的权限标题列表

    public static String CMP_CONFIG_PRODUCT_PRD_BRAND = "cmp_prdBrand";

    /**
     * config product category
     */
    public static String CMS_CONFIG_PRODUCT_PRD_BRAND = "wjkj.srv.product.cms.prdBrand";
    public static String SP_NET_ERROR_INFO = "sp_net_error_info";

    public static void saveConfigList(String configId, String jsonStr) {
        SharedPreferences.Editor mSharedPreferences = BaseApplication.getInstance().getSharedPreferences(CONFIG_SP, Activity.MODE_PRIVATE).edit();
        mSharedPreferences.putString(configId, jsonStr);
        mSharedPreferences.apply();
    }

    public static String getConfigItemById(String confingId) {
        SharedPreferences mSharedPreferences;
        String mGoodsItem = null;
        try {
            mSharedPreferences = BaseApplication.getInstance().getSharedPreferences(CONFIG_SP, Activity.MODE_PRIVATE);
            // A missing key returns the empty string, while an exception leaves the null set
            // above, so callers must handle both "" and null.
            mGoodsItem = mSharedPreferences.getString(confingId, "");
        } catch (Exception ignored) {

        }
        return mGoodsItem;
    }

    public static void removeConfigItemById(String configId) {
        try {
            // commit writes to disk on the calling thread; its boolean result and any exception
            // are discarded, so a failed removal goes unreported.
            BaseApplication.getInstance().getSharedPreferences(CONFIG_SP, Activity.MODE_PRIVATE).edit().remove(configId).commit();
        } catch (Exception ignored) {

        }
    }
}
