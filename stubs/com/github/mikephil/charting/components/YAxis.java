// Stands in for MPAndroidChart's YAxis: a vertical axis of the LineChart replacement.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** Older name of setAxisMinimum. */
    public void setAxisMinValue(float min) {
        setAxisMinimum(min);
    }
}
