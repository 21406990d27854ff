// Stands in for MPAndroidChart's LineChart: a view that draws its data sets' entries as lines
// with the x axis, the left (and right) y axis, and a marker at the point touched. It does not zoom.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Draws every data set's entries scaled into a content rectangle inset for axis labels,
 * recomputing the ranges on each onDraw; a touch picks the entry nearest in x, which onDraw marks
 * with a vertical line and the marker.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final float density;
    private LineData data;
    private MarkerView marker;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private Entry highlighted;
    private float phaseY = 1f;
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The legend is never drawn here, unlike MPAndroidChart, which draws it by default.
     */
    public Legend getLegend() {
        return legend;
    }

    /** This chart draws no description text. */
    public void setDescription(Description description) {
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    // This chart never zooms, so the scale switches have nothing to turn off.
    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
        invalidate();
    }

    /** Grows the lines from zero to their values in the given milliseconds. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (!set.getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasEntries()) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(Color.GRAY);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float dataXMin = Float.MAX_VALUE, dataXMax = -Float.MAX_VALUE, dataYMin = Float.MAX_VALUE, dataYMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                dataXMin = Math.min(dataXMin, e.getX());
                dataXMax = Math.max(dataXMax, e.getX());
                dataYMin = Math.min(dataYMin, e.getY());
                dataYMax = Math.max(dataYMax, e.getY());
            }
        }
        xMin = xAxis.resolveMin(dataXMin);
        xMax = xAxis.resolveMax(dataXMax);
        // The y range is the data's extremes or the set bounds, without the 10 percent top and
        // bottom space MPAndroidChart adds by default, and the right axis's own bounds are never
        // read.
        yMin = axisLeft.resolveMin(dataYMin);
        yMax = axisLeft.resolveMax(dataYMax);

        Paint.FontMetrics yFm = textPaint(axisLeft).getFontMetrics();
        float yTextHeight = yFm.descent - yFm.ascent;
        float labelWidth = 0;
        if (axisLeft.isEnabled() || axisRight.isEnabled()) {
            for (float v : axisLeft.labelValues(yMin, yMax, Integer.MAX_VALUE)) {
                labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.getValueFormatter().getFormattedValue(v)));
            }
        }
        Paint.FontMetrics xFm = textPaint(xAxis).getFontMetrics();
        float xTextHeight = xFm.descent - xFm.ascent;
        float gap = 6 * density;
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        content.set(getPaddingLeft() + (axisLeft.isEnabled() ? labelWidth + gap : gap),
                getPaddingTop() + (xAxis.isEnabled() && !xBottom ? xTextHeight + gap : yTextHeight / 2 + gap),
                getWidth() - getPaddingRight() - (axisRight.isEnabled() ? labelWidth + gap : gap),
                getHeight() - getPaddingBottom() - (xAxis.isEnabled() && xBottom ? xTextHeight + gap : yTextHeight / 2 + gap));

        float[] yLabels = axisLeft.labelValues(yMin, yMax, Math.max(2, (int) (content.height() / (yTextHeight * 1.5f))));
        textPaint(axisLeft);
        for (float v : yLabels) {
            float py = toPixelY(v, 1f);
            String text = axisLeft.getValueFormatter().getFormattedValue(v);
            float baseline = py - (yFm.ascent + yFm.descent) / 2;
            if (axisLeft.isEnabled()) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(text, content.left - gap / 2, baseline, paint);
            }
            // Right-hand labels repeat the left axis's values and formatter, whereas
            // MPAndroidChart gives the right axis its own range, formatter and text settings.
            if (axisRight.isEnabled()) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(text, content.right + gap / 2, baseline, paint);
            }
        }
        if (axisLeft.isDrawGridLines()) {
            gridPaint(axisLeft);
            for (float v : yLabels) {
                float py = toPixelY(v, 1f);
                canvas.drawLine(content.left, py, content.right, py, paint);
            }
        }

        if (xAxis.isEnabled()) {
            textPaint(xAxis);
            float widest = Math.max(paint.measureText(xAxis.getValueFormatter().getFormattedValue(xMin)),
                    paint.measureText(xAxis.getValueFormatter().getFormattedValue(xMax))) + gap;
            float[] xLabels = xAxis.labelValues(xMin, xMax, Math.max(2, (int) (content.width() / widest)));
            paint.setTextAlign(Paint.Align.CENTER);
            float baseline = xBottom ? content.bottom + gap - xFm.ascent : content.top - gap - xFm.descent;
            for (float v : xLabels) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v), toPixelX(v), baseline, paint);
            }
            if (xAxis.isDrawGridLines()) {
                gridPaint(xAxis);
                for (float v : xLabels) {
                    canvas.drawLine(toPixelX(v), content.top, toPixelX(v), content.bottom, paint);
                }
            }
        }
        paint.reset();
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(density);
        if (xAxis.isEnabled()) {
            float axisY = xBottom ? content.bottom : content.top;
            canvas.drawLine(content.left, axisY, content.right, axisY, paint);
        }
        if (axisLeft.isEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }

        for (LineDataSet set : data.getDataSets()) {
            float[] pts = new float[set.getEntries().size() * 2];
            for (int i = 0; i < set.getEntries().size(); i++) {
                Entry e = set.getEntries().get(i);
                pts[2 * i] = toPixelX(e.getX());
                pts[2 * i + 1] = toPixelY(e.getY(), phaseY);
            }
            canvas.save();
            canvas.clipRect(content.left, 0, content.right, getHeight());
            set.draw(canvas, pts, content, density, paint);
            canvas.restore();
        }

        if (highlighted != null) {
            float px = toPixelX(highlighted.getX());
            float py = toPixelY(highlighted.getY(), phaseY);
            paint.reset();
            paint.setColor(Color.LTGRAY);
            paint.setStrokeWidth(density);
            // Only a vertical highlight line is drawn, while MPAndroidChart's line data sets draw
            // a horizontal one too by default.
            canvas.drawLine(px, content.top, px, content.bottom, paint);
            if (marker != null) {
                marker.refreshContent(highlighted, new Highlight(highlighted.getX(), highlighted.getY()));
                marker.draw(canvas, px, py);
            }
        }
    }

    private Paint textPaint(AxisBase axis) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * density);
        return paint;
    }

    private void gridPaint(AxisBase axis) {
        paint.reset();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(density / 2);
        paint.setPathEffect(axis.getGridDash());
    }

    private float toPixelX(float x) {
        float range = xMax - xMin;
        return range == 0 ? content.centerX() : content.left + (x - xMin) / range * content.width();
    }

    private float toPixelY(float y, float phase) {
        float range = yMax - yMin;
        return range == 0 ? content.centerY() : content.bottom - (y * phase - yMin) / range * content.height();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        // Here dragEnabled decides whether a moving finger moves the highlight, and a press
        // highlights at once; in MPAndroidChart dragEnabled governs panning and a tap highlights
        // on release.
        if (action == MotionEvent.ACTION_DOWN || (action == MotionEvent.ACTION_MOVE && dragEnabled)) {
            // Only x distance counts, and a touch never clears the highlight, unlike
            // MPAndroidChart, where a second tap on the highlighted point removes it.
            highlighted = nearest(event.getX());
            invalidate();
        }
        return true;
    }

    private Entry nearest(float touchX) {
        Entry best = null;
        float bestDistance = Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                float distance = Math.abs(toPixelX(e.getX()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = e;
                }
            }
        }
        return best;
    }
}
