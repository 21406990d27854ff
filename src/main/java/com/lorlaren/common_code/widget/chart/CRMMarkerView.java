/*
 * A popup marker that the chart shows above a highlighted point. refreshContent reads the entry's
 * x as an index into the shared titleList for the top label. It writes "typeName: y" below it,
 * with the name and value in different colours. setXText and setYText only build the styled
 * strings that refreshContent sets on the two text views.
 */
package com.lorlaren.common_code.widget.chart;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.List;

public class CRMMarkerView extends MarkerView {

    TextView tvXValue, tvYValue;
    private String typeName;
    private List<String> titleList = new ArrayList<>();

    public CRMMarkerView(Context context, int layoutResource, String typeName, List<String> titleList) {
        super(context, layoutResource);
        tvXValue = findViewById(R.id.tv_x_value);
        tvYValue = findViewById(R.id.tv_y_value);
        this.typeName = typeName;
        // Keeps the caller's list rather than a copy, so CRMLineChartView's later clear and addAll
        // reach this marker.
        this.titleList = titleList;
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // The x value is cut to an index and must fall inside titleList. The value line uses
        // setXText.
        tvXValue.setText(setYText(titleList.get((int) e.getX())));
        tvYValue.setText(setXText(typeName, e));

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the popup horizontally and lifts it by its full height. A 200×80 marker is
        // shifted by (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public SpannableString setXText(String str, Entry e) {
        SpannableString spannableString = new SpannableString(str + ": " + (int) e.getY());
        ForegroundColorSpan labelColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.wj_color_text_deep));
        ForegroundColorSpan valueColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        //第一个参数：表示通过哪个CharacterStyle对象去设置文本效果
        spannableString.setSpan(labelColorSpan, 0, str.length() + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(valueColorSpan, str.length() + 1, spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // All the text is set to 14 dp, since true makes the size density-independent.
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public SpannableString setYText(String str) {
        SpannableString spannableString = new SpannableString(str);
        // Sets the x label to 12 dp, since true makes the size density-independent.
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
