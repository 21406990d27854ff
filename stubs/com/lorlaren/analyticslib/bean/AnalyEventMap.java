// Replacement for the in-house analytics library (not available): the named values sent with an event or page view.
package com.lorlaren.analyticslib.bean;

import java.util.HashMap;

public class AnalyEventMap extends HashMap<String, Object> {
}
