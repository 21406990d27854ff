/*
 * Caches dictionary config lists in one private SharedPreferences file, storing each list as a
 * JSON string under its uuid key. saveConfigList replaces the whole string, and
 * getConfigItemByColumn parses it back and scans it for the requested column. Both reach the
 * preferences through BaseApplication.getInstance, so the application instance must exist before
 * either is called.
 */
package com.lorlaren.common_code.utils;

import android.app.Activity;
import android.content.SharedPreferences;

import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.ClueConfig;

import java.util.List;

/**
 * 数据字典缓存：服务端按字典 uuid 下发的配置列表以 JSON 存在本地，按字段名 column 取其中一项。
 */
public class AppDictSPUtil {
    private static final String DICT_SP = "app_dict_sp";

    /** 管理服务通用配置 */
    public static final String CONFIG_UUID_ADMIN_COMMON = "wjkj.srv.admin.commonConfig";
    /** 系统配置 */
    public static final String CONFIG_SYSTEM_CONFIG = "wjkj.srv.admin.systemConfig";
    /** 常量配置 */
    public static final String CONFIG_UUID_CONSTCONFIG = "wjkj.srv.admin.constConfig";
    /** 城市配置 */
    public static final String CONFIG_UUID_CITYCONFIG = "wjkj.srv.admin.cityConfig";
    /** 工地（项目）配置 */
    public static final String CONFIG_UUID_PROJECT = "wjkj.srv.project.commonConfig";
    /** 订单配置 */
    public static final String CONFIG_UUID_ORDERCONFIG = "wjkj.srv.order.commonConfig";
    /** 报价配置 */
    public static final String CONFIG_UUID_PRICECONFIG = "wjkj.srv.price.commonConfig";
    /** 券配置 */
    public static final String CONFIG_TICKET_CONFIG = "wjkj.srv.ticket.commonConfig";
    /** 供货配送（配送方式、安装方式） */
    public static final String CONFIG_PRODUCT_SUPPLY = "wjkj.srv.product.supplyConfig";

    private static SharedPreferences sp() {
        // The preferences are looked up by name on every call rather than kept in a field.
        return BaseApplication.getInstance().getSharedPreferences(DICT_SP, Activity.MODE_PRIVATE);
    }

    /** 整表替换 uuid 下的字典 */
    public static void saveConfigList(String uuid, List<ClueConfig> configList) {
        // apply updates the in-memory preferences at once and writes to disk later, so a read
        // right after sees the new list.
        sp().edit().putString(uuid, JsonConverter.toJsonString(configList)).apply();
    }

    /** uuid 字典中 column 字段的配置，未缓存或没有该字段时为 null */
    public static ClueConfig getConfigItemByColumn(String uuid, String column) {
        if (uuid == null || column == null) {
            return null;
        }
        // The whole list is parsed on each lookup.
        List<ClueConfig> configList = JsonConverter.parseListFromJsonString(sp().getString(uuid, null), ClueConfig.class);
        if (configList == null) {
            return null;
        }
        for (ClueConfig config : configList) {
            // The first entry with a matching column is returned; later duplicates are ignored,
            // and entries with a null column never match.
            if (column.equals(config.getColumn())) {
                return config;
            }
        }
        return null;
    }
}
