// Stand-in for the Baidu Map SDK (a host service, not served): what can be added to the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
