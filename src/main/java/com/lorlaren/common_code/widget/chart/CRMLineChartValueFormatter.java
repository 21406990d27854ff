/*
 * Turns an axis value into a label by cutting it to a whole index into its own copy of the label
 * list. Past the end it gives the last label: with three labels, 2.7 gives the third label and so
 * does 5.0.
 */
package com.lorlaren.common_code.widget.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class CRMLineChartValueFormatter extends ValueFormatter {

    private List<String> list = new ArrayList<>();

    public CRMLineChartValueFormatter(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public String getFormattedValue(float value) {
        int position = (int) value;
        if (position < list.size()) {
            return list.get(position);
        } else {
            return list.get(list.size() - 1);
        }
    }
}
