// Stand-in for the Baidu Location SDK (a device service, not served): a location fix. Its position comes from the
// settings (system properties ycty.location.lat, ycty.location.lng, ycty.location.city, ycty.location.citycode);
// the address parts this machine can't know are null.
package com.baidu.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BDLocation {
    public static final int TypeServerError = 167;
    private static final int TYPE_GPS_LOCATION = 61;

    private final double latitude;
    private final double longitude;
    private final String city;
    private final String cityCode;
    private final String time;

    BDLocation() {
        latitude = Double.parseDouble(System.getProperty("ycty.location.lat", "39.915"));
        longitude = Double.parseDouble(System.getProperty("ycty.location.lng", "116.404"));
        city = System.getProperty("ycty.location.city", "北京市");
        cityCode = System.getProperty("ycty.location.citycode", "131");
        time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getTime() {
        return time;
    }

    public int getLocType() {
        return TYPE_GPS_LOCATION;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return 10f;
    }

    public float getDirection() {
        return 0f;
    }

    public String getCountry() {
        return null;
    }

    public String getCountryCode() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }

    public String getAddrStr() {
        return null;
    }

    public String getLocationDescribe() {
        return null;
    }
}
