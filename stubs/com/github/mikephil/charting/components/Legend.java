// Stands in for MPAndroidChart's Legend: callers only switch it off, and this chart draws no
// legend, so there is nothing to switch.
package com.github.mikephil.charting.components;

public class Legend {

    public void setEnabled(boolean enabled) {
    }
}
