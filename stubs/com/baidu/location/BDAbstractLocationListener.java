// Stand-in for the Baidu Location SDK (a device service, not served): base class for location listeners.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
}
