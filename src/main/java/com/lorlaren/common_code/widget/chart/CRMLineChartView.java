/*
 * Wraps an MPAndroidChart LineChart from an inflated layout in a reusable view. The constructor
 * calls initLC, which sets the fixed styling once. After that, each setData call copies the
 * entries and x labels into fields and calls refreshData. refreshData rebuilds the dataset, the
 * axis ranges, the x-label formatter and the marker from those fields. The marker holds a
 * reference to this view's titleList, so later setData calls change its labels in place.
 */
package com.lorlaren.common_code.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.crm.CrmAnalysisPanelBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CRMLineChartView extends LinearLayout {

    LineChart lineChart;
    Context mContext;
    /**
     * The entries last passed to setData. refreshData reads this copy, not the caller's list.
     */
    List<Entry> values = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private String typename;

    public CRMLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public CRMLineChartView(Context context) {
        this(context, null);
    }

    /**
     * Null or empty values are ignored, so the chart keeps what it last showed. When values is
     * non-empty, titleList must be non-null because addAll reads it. The marker reads the copied
     * titleList, and refreshData formats with the argument.
     */
    public void setData(List<Entry> values, List<String> titleList, String typename) {
        if (values != null && values.size() > 0) {
            this.values.clear();
            this.values.addAll(values);
            this.typename = typename;
            this.titleList.clear();
            this.titleList.addAll(titleList);
            refreshData(mContext, titleList);
        }
    }

    public void setData(CrmAnalysisPanelBean crmAnalysisPanelBean) {
        if (crmAnalysisPanelBean != null && crmAnalysisPanelBean.getData_list() != null && crmAnalysisPanelBean.getData_list().size() > 0) {
        }
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_crm_line_chart, this);
        lineChart = findViewById(R.id.line_chart);
        initLC(context);
    }

    private void refreshData(Context context, List<String> titleList) {
        // Drops the old data before the new dataset is set, so earlier lines do not stay on the
        // chart.
        lineChart.clear();

        LineDataSet set1 = new LineDataSet(values, "");
        set1.setDrawFilled(true);//设置曲线填充区域
        set1.setDrawValues(false);
        Drawable drawable = context.getDrawable(R.drawable.bg_gradient_ff6600);
        set1.setFillDrawable(drawable);//填充的Drawable(图片)
        set1.setColor(Color.parseColor("#FF6600"));//设置线条颜色
        set1.setCircleColor(Color.parseColor("#FF6600"));//设置点的颜色
        if (titleList.size() > 30) {
            set1.setLineWidth(2f);//线条宽
            set1.setCircleRadius(2f);//点的半径
            set1.setCircleSize(1f);
        } else if (titleList.size() > 10) {
            set1.setLineWidth(2f);//线条宽
            set1.setCircleRadius(2f);//点的半径
            set1.setCircleSize(1f);
        } else {
            set1.setLineWidth(2f);//线条宽
            set1.setCircleRadius(2f);//点的半径
            set1.setCircleSize(1f);
        }
        set1.setDrawCircleHole(true);//拐点为中空圆点
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // The chart draws a single dataset.
        LineData data = new LineData(set1);

        lineChart.setData(data);

        XAxis xAxis = lineChart.getXAxis();
        // The x range comes from the smallest and largest whole x values. For example, entries at
        // x 0 to 6 fix the axis at 0..6. The guard in setData keeps the set non-empty, so
        // Collections.min and max always have an element.
        Set<Integer> xSet = new HashSet<>();
        for (Entry value : values) {
            xSet.add((int) value.getX());
        }
        int minX = Collections.min(xSet);
        int maxX = Collections.max(xSet);

        xAxis.setAxisMinimum(minX);
        xAxis.setAxisMaximum(maxX);

        YAxis axisLeft = lineChart.getAxisLeft();
        Set<Integer> ySet = new HashSet<>();
        for (Entry value : values) {
            ySet.add((int) value.getY());
        }
        int minY = Collections.min(ySet);
        int maxY = Collections.max(ySet);

        // The y axis is fitted to the largest whole y value. For maxY 12 it asks for 14 labels,
        // spans -1..14 and uses granularity 12/6 = 2 by integer division. For a maxY below 6 the
        // granularity comes out as 0.
        axisLeft.setLabelCount(maxY + 2, false);//设置标签的个数

        axisLeft.setAxisMinimum(-1);
        axisLeft.setAxisMaximum(maxY + 2);
        axisLeft.setGranularity(maxY / 6);

        // With no labels, the x axis keeps showing plain numbers.
        if (titleList.size() > 0) {
            xAxis.setValueFormatter(new CRMLineChartValueFormatter(titleList));
        }

        // The marker is rebuilt here because typename is only known after setData. The one from
        // initLC was built while typename was still null.
        CRMMarkerView mv = new CRMMarkerView(context, R.layout.view_crm_markerview, typename, this.titleList);
        mv.setChartView(lineChart); // For bounds control

        YAxis axisRight = lineChart.getAxisRight();
        // The right axis was disabled in initLC, but its minimum still follows the left axis's -1.
        axisRight.setAxisMinValue(-1);

        lineChart.setMarker(mv); /// Set the marker to the chart

        // Animates the line upward over 1000 ms, and the redraw shows the new data.
        lineChart.animateY(1000);
        lineChart.invalidate();
    }

    /**
     * 初始化LineChart
     */
    private void initLC(Context context) {
        // Runs from the constructor before any data exists. Dragging is on and every kind of
        // scaling is off.
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.getLegend().setEnabled(false);//是否绘制图例
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        lineChart.setNoDataText("暂无数据");

        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setPinchZoom(false);


        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(8f, 8f, 0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(11f);//设置字体大小
        xAxis.setTextColor(Color.parseColor("#91959F"));
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = lineChart.getAxisLeft();
        lineChart.getAxisRight().setEnabled(false);

        //网格
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextSize(11f);
        leftAxis.setTextColor(Color.parseColor("#91959F"));

        // typename is still null here, so this marker only matters until the first refreshData
        // replaces it.
        CRMMarkerView mv = new CRMMarkerView(context, R.layout.view_crm_markerview, typename, this.titleList);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); /// Set the marker to the chart
    }

}
