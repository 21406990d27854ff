// Stand-in for the Baidu Map SDK (a host service, not served): a marker on the map.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Marker {
    final MarkerOptions options;

    Marker(MarkerOptions options) {
        this.options = options;
    }

    public Bundle getExtraInfo() {
        return options.extraInfo;
    }
}
