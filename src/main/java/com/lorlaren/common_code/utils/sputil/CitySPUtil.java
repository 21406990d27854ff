/*
 * Caches the city list as JSON in its own private SharedPreferences file, "location_sp", kept
 * apart from AppInfoSPUtil's file. Reads parse the JSON back and fall back to an empty list.
 */
package com.lorlaren.common_code.utils.sputil;

import android.content.Context;
import android.content.SharedPreferences;

import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.bean.City;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences工具类
 */
public class CitySPUtil {

    /**
     * 定位后补 的SharedPreferences
     */
    private static String LOCATION_SP = "location_sp";
    private static String CITY_LIST = "city_list";


    public static void deleteAll(Context context) {
        // Clears only location_sp, so appinfo_sp data is unaffected.
        CitySPUtil.getEditor(context).clear().commit();
    }

    public static void saveCityList(Context context, List<City> cityList) {
        // A null list returns early and keeps the previously cached list.
        if (cityList == null)
            return;
        CitySPUtil.getEditor(context).putString(CITY_LIST, JsonConverter.toJsonString(cityList)).commit();
    }

    public static List<City> getAllCity(Context context) {
        List<City> list = null;
        try {
            list = JsonConverter.parseListFromJsonString(
                    CitySPUtil.getSharedPreferences(context).getString(CITY_LIST, ""),
                    City.class);
        } catch (Exception e) {
        }
        // A missing key or unparseable JSON gives a new empty list, so callers never receive null.
        return list == null ? new ArrayList<City>() : list;
    }

    /**
     * 获取SharedPreferences
     *
     * @param context
     * @return
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(CitySPUtil.LOCATION_SP, Context.MODE_PRIVATE);
    }

    /**
     * 获取Editor
     *
     * @param context
     * @return
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        return CitySPUtil.getSharedPreferences(context).edit();
    }
}
