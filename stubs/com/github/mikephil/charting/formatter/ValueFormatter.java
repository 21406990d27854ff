// Stands in for MPAndroidChart's ValueFormatter: turns an axis or point value into its label.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {

    /** Whole numbers print without decimals, others with one. */
    public String getFormattedValue(float value) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
