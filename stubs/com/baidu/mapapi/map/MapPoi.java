// Stand-in for the Baidu Map SDK (a host service, not served): a labelled place on the base map (this stand-in draws none).
package com.baidu.mapapi.map;

public class MapPoi {
}
