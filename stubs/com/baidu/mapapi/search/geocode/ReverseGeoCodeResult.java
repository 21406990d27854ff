// Stand-in for the Baidu Map SDK (a host service, not served): answer to a reverse geocode: the position asked
// about and the places found there (see GeoCoder).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private final LatLng location;
    private final List<PoiInfo> places;

    ReverseGeoCodeResult(LatLng location, List<PoiInfo> places) {
        this.location = location;
        this.places = places;
    }

    public LatLng getLocation() {
        return location;
    }

    public List<PoiInfo> getPoiList() {
        return new ArrayList<>(places);
    }
}
