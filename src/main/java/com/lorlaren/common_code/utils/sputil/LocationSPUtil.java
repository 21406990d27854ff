/*
 * Caches location data as JSON in the private "location_sp" file: the last device fix as a
 * LocationBean, a City chosen for Baidu code lookup, and the full province/city tree.
 * saveLocationMsg copies fields from a Baidu BDLocation into a LocationBean and stores it through
 * saveLocation. getLocation, getLatitude, getLongitude and getAddress each re-read and re-parse
 * that JSON on every call. City lookups go through getAllCity, which returns an empty list instead
 * of null, so getCityById can loop over its result directly. deleteAll wipes all of these keys at
 * once.
 */
package com.lorlaren.common_code.utils.sputil;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.raltetor.base.common.baiduMap.LocationBean;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.bean.City;
import com.lorlaren.common_code.bean.Province;

import java.util.ArrayList;
import java.util.List;

public class LocationSPUtil {
    /**
     * One preferences file holds every key below, so clearing it drops the fix, the Baidu city and
     * the city tree together.
     */
    private static String LOCATION_SP = "location_sp";
    private static String LOCATION_KEY = "location_key";
    private static final String LOCATION_BAIDU_KEY = "location_baidu_key";
    private static String GROUP_PROVINCE_CITY_LIST = "group_province_city_list";
    private static String SUPPORT_CITY_LIST = "support_city_list";

    /**
     * Also removes the province/city tree, so getAllCity returns an empty list until saveAllCity
     * runs again.
     */
    public static void deleteAll(Context context) {
        SharedPreferences settings = context.getSharedPreferences
                (LOCATION_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsPrivateEditor = settings.edit();
        prefsPrivateEditor.clear();
        prefsPrivateEditor.commit();
    }

    public static void saveLocation(Context context, final LocationBean locationBean) {

        SharedPreferences settings = context.getSharedPreferences
                (LOCATION_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsPrivateEditor = settings.edit();
        prefsPrivateEditor.putString(LOCATION_KEY, JsonConverter.toJsonString(locationBean));
        prefsPrivateEditor.commit();
    }


    public static LocationBean getLocation(Context context) {

        SharedPreferences settings = context.getSharedPreferences
                (LOCATION_SP, Context.MODE_PRIVATE);
        String location = settings.getString(LOCATION_KEY, "");
        // There is no try/catch here, so a parse exception reaches the caller, unlike
        // getBaiduCodeLocation.
        return JsonConverter.parseObjectFromJsonString(location, LocationBean.class);
    }

    public static void saveBaiduCodeLocation(Context context, final City city) {
        // A null city is ignored, so the previously saved city stays in place.
        if (city == null) {
            return;
        }
        SharedPreferences settings = context.getSharedPreferences
                (LOCATION_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsPrivateEditor = settings.edit();
        prefsPrivateEditor.putString(LOCATION_BAIDU_KEY, JsonConverter.toJsonString(city));
        prefsPrivateEditor.commit();
    }

    public static City getBaiduCodeLocation(Context context) {
        City location = null;
        try {
            SharedPreferences settings = context.getSharedPreferences
                    (LOCATION_SP, Context.MODE_PRIVATE);
            String str = settings.getString(LOCATION_BAIDU_KEY, "");
            location = JsonConverter.parseObjectFromJsonString(str, City.class);
        } catch (Exception e) {
        }

        // Callers never get null: a failed or null parse becomes a new, empty City.
        return location == null ? new City() : location;
    }

    public static void saveAllCity(Context context, final List<Province> provinceList) {

        // A null list keeps the old tree; an empty list would replace it.
        if (provinceList == null) {
            return;
        }

        SharedPreferences settings = context.getSharedPreferences
                (LOCATION_SP, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsPrivateEditor = settings.edit();
        prefsPrivateEditor.putString(GROUP_PROVINCE_CITY_LIST, JsonConverter.toJsonString(provinceList));
        prefsPrivateEditor.commit();
    }

    public static List<Province> getAllCity(Context context) {
        List<Province> city = null;
        try {
            SharedPreferences settings = context.getSharedPreferences
                    (LOCATION_SP, Context.MODE_PRIVATE);
            String allCity = settings.getString(GROUP_PROVINCE_CITY_LIST, "");
            city = JsonConverter.parseListFromJsonString(allCity, Province.class);
        } catch (Exception e) {
        }
        // Converts both a parse failure and a null result into an empty list, so callers can
        // always iterate.
        return city == null ? new ArrayList<Province>() : city;
    }

    public static City getCityById(Context context, String cityId) {
        // A null or empty id returns before the city tree is read and parsed.
        if (TextUtils.isEmpty(cityId)) {
            return null;
        }
        // Nested scan over every province's cities; returns the first city whose id equals cityId,
        // or null when none matches.
        for (Province province : getAllCity(context)) {
            for (City city : province.getCity_list()) {
                if (cityId.equals(city.getId())) {
                    return city;
                }
            }
        }
        return null;
    }


    /**
     * Returns "" when nothing is stored or the latitude is null; the value is the text saved by
     * saveLocationMsg, such as "31.5".
     */
    public static String getLatitude(Context context) {
        LocationBean location = JsonConverter.parseObjectFromJsonString(context.getSharedPreferences
                (LOCATION_SP, Context.MODE_PRIVATE).getString(LOCATION_KEY, ""), LocationBean.class);
        if (location == null) {
            return "";
        }

        String latitude = "";
        if (location.getLatitude() != null) {
            latitude = location.getLatitude();
        }

        return latitude;
    }

    /**
     * Mirrors getLatitude, with the same "" fallbacks.
     */
    public static String getLongitude(Context context) {
        LocationBean location = JsonConverter.parseObjectFromJsonString(context.getSharedPreferences
                (LOCATION_SP, Context.MODE_PRIVATE).getString(LOCATION_KEY, ""), LocationBean.class);
        if (location == null) {
            return "";
        }
        String longitude = "";
        if (location.getLongitude() != null) {
            longitude = location.getLongitude();
        }
        return longitude;
    }

    /**
     * Joins the trimmed city, district and street with no separators, then adds the untrimmed
     * description in parentheses. Province and addr are not used. For example, "Springfield",
     * "North", "Main St" and "near park" give "SpringfieldNorthMain St(near park)".
     */
    public static String getAddress(Context context) {
        LocationBean location = JsonConverter.parseObjectFromJsonString(context.getSharedPreferences
                (LOCATION_SP, Context.MODE_PRIVATE).getString(LOCATION_KEY, ""), LocationBean.class);
        String address = "";
        if (location == null) {
            return address;
        }

        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(location.getCity())) {
            stringBuilder.append(location.getCity().trim());
        }

        if (!TextUtils.isEmpty(location.getDistrict())) {
            stringBuilder.append(location.getDistrict().trim());
        }

        if (!TextUtils.isEmpty(location.getStreet())) {
            stringBuilder.append(location.getStreet().trim());
        }
        if (!TextUtils.isEmpty(location.getDescribe())) {
            stringBuilder.append("(" + location.getDescribe() + ")");
        }
        address = stringBuilder.toString();
        return address;
    }

    /**
     * The location must be non-null; the double coordinates become text through String.valueOf, so
     * 31.5 is stored as "31.5". The new fix overwrites the previous one.
     */
    public static void saveLocationMsg(Context context, BDLocation location) {
        LocationBean locationBean = new LocationBean();
        locationBean.setTime(location.getTime());
        locationBean.setLatitude(String.valueOf(location.getLatitude()));
        locationBean.setLongitude(String.valueOf(location.getLongitude()));
        locationBean.setCity(location.getCity());
        locationBean.setCityCode(location.getCityCode());
        locationBean.setCountry(location.getCountry());
        locationBean.setCountryCode(location.getCountryCode());
        locationBean.setDistrict(location.getDistrict());
        locationBean.setAddr(location.getAddrStr());
        locationBean.setProvince(location.getProvince());
        locationBean.setStreet(location.getStreet());
        locationBean.setDescribe(location.getLocationDescribe());
        LocationSPUtil.saveLocation(context, locationBean);
    }
}
