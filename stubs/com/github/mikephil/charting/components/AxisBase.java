// Stands in for MPAndroidChart's axis base: range, labels, grid and text settings that the
// LineChart replacement reads when it draws an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {

    private boolean enabled = true;
    private boolean drawGridLines = true;
    private DashPathEffect gridDash;
    private float granularity;
    private float textSize = 10f;
    private int textColor = Color.DKGRAY;
    private boolean customMin;
    private boolean customMax;
    private float axisMinimum;
    private float axisMaximum;
    private int labelCount = 6;
    private boolean forceLabels;
    private ValueFormatter valueFormatter = new ValueFormatter();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    /** Dash and gap lengths in pixels, phase as for DashPathEffect. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDash() {
        return gridDash;
    }

    /** Smallest step between two labels; 0 means any step. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** Text size in dp. */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        axisMaximum = max;
    }

    /** The axis minimum: the one set, else the data's. */
    public float resolveMin(float dataMin) {
        return customMin ? axisMinimum : dataMin;
    }

    public float resolveMax(float dataMax) {
        return customMax ? axisMaximum : dataMax;
    }

    /** At most count labels; force spreads exactly count labels from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /**
     * The label values between min and max, at most labelCount and at most fitCount of them. The
     * step is rounded up to a multiple of the granularity, or without one to 1, 2 or 5 times a
     * power of ten.
     */
    public float[] labelValues(float min, float max, int fitCount) {
        int count = Math.max(2, Math.min(labelCount, fitCount));
        float range = max - min;
        if (range <= 0) {
            return new float[]{min};
        }
        float[] values;
        if (forceLabels) {
            values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = min + range * i / (count - 1);
            }
            return values;
        }
        double step = range / (count - 1);
        if (granularity > 0) {
            step = Math.ceil(step / granularity - 1e-6) * granularity;
        } else {
            double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
            double normal = step / magnitude;
            step = (normal <= 1 ? 1 : normal <= 2 ? 2 : normal <= 5 ? 5 : 10) * magnitude;
        }
        double first = Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step + 1e-6) + 1;
        values = new float[Math.max(n, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }
}
