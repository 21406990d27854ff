// Stand-in for the Baidu Map SDK (a host service, not served): answers a reverse geocode on the main thread with
// the place at the position asked about, from the one place this machine knows: the settings' city around the settings'
// position (ycty.location.*, as the location stand-in reports them). A position within half a degree of it is a place of
// that city, named by its position; one farther off is no place found.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        List<PoiInfo> places = new ArrayList<>();
        double lat = Double.parseDouble(System.getProperty("ycty.location.lat", "39.915"));
        double lng = Double.parseDouble(System.getProperty("ycty.location.lng", "116.404"));
        if (option.location != null && Math.abs(option.location.latitude - lat) <= 0.5 && Math.abs(option.location.longitude - lng) <= 0.5) {
            PoiInfo place = new PoiInfo();
            place.city = System.getProperty("ycty.location.city", "北京市");
            place.address = place.city;
            place.name = String.format(Locale.ROOT, "(%.5f,%.5f)", option.location.latitude, option.location.longitude);
            place.location = option.location;
            places.add(place);
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location, places);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
