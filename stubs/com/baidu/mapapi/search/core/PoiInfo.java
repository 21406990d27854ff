// Stand-in for the Baidu Map SDK (a host service, not served): a point of interest.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String city;
    public String area;
    public LatLng location;

    public String getName() {
        return name;
    }
}
