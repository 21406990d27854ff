// Stands in for MPAndroidChart's LineDataSet: a list of entries and how their line, fill and
// points are drawn; the LineChart replacement maps the entries to pixels and calls draw.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Unlike the library's LineDataSet, which leaves drawing to the chart's renderer, this draws
 * itself, has just two modes and ignores the label.
 */
public class LineDataSet {

    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final List<Entry> entries;
    private final ValueFormatter valueFormatter = new ValueFormatter();
    private Mode mode = Mode.LINEAR;
    private boolean drawFilled;
    private boolean drawValues = true;
    private Drawable fillDrawable;
    private int color = Color.rgb(140, 234, 255);
    private int circleColor = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void setFillDrawable(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    /** Line width in dp. */
    public void setLineWidth(float lineWidth) {
        // Kept as given; the library clamps the width to 0 to 10 dp.
        this.lineWidth = lineWidth;
    }

    /** Point radius in dp. */
    public void setCircleRadius(float circleRadius) {
        // Kept as given; the library ignores radii below 1 dp.
        this.circleRadius = circleRadius;
    }

    /** Another name for the point radius in dp. */
    public void setCircleSize(float size) {
        setCircleRadius(size);
    }

    public void setDrawCircleHole(boolean drawCircleHole) {
        this.drawCircleHole = drawCircleHole;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * Draws the entries at the pixel points pts (x0, y0, x1, y1, ...): the fill down to
     * content.bottom, the line, the points and, if asked, the values above them.
     */
    public void draw(Canvas canvas, float[] pts, RectF content, float density, Paint paint) {
        int n = pts.length / 2;
        if (n == 0) {
            return;
        }
        Path line = new Path();
        line.moveTo(pts[0], pts[1]);
        for (int i = 1; i < n; i++) {
            if (mode == Mode.CUBIC_BEZIER) {
                int prev = Math.max(i - 2, 0);
                int next = Math.min(i + 1, n - 1);
                // Fixed factor 0.2, the library's default cubic intensity, which is adjustable
                // there but not here.
                float c1x = pts[2 * i - 2] + (pts[2 * i] - pts[2 * prev]) * 0.2f;
                float c1y = pts[2 * i - 1] + (pts[2 * i + 1] - pts[2 * prev + 1]) * 0.2f;
                float c2x = pts[2 * i] - (pts[2 * next] - pts[2 * i - 2]) * 0.2f;
                float c2y = pts[2 * i + 1] - (pts[2 * next + 1] - pts[2 * i - 1]) * 0.2f;
                line.cubicTo(c1x, c1y, c2x, c2y, pts[2 * i], pts[2 * i + 1]);
            } else {
                line.lineTo(pts[2 * i], pts[2 * i + 1]);
            }
        }
        if (drawFilled && n > 1) {
            Path fill = new Path(line);
            fill.lineTo(pts[2 * n - 2], content.bottom);
            fill.lineTo(pts[0], content.bottom);
            fill.close();
            if (fillDrawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                fillDrawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                fillDrawable.draw(canvas);
                canvas.restore();
            } else {
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(color);
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth * density);
        paint.setColor(color);
        canvas.drawPath(line, paint);

        paint.setStyle(Paint.Style.FILL);
        float radius = circleRadius * density;
        for (int i = 0; i < n; i++) {
            paint.setColor(circleColor);
            canvas.drawCircle(pts[2 * i], pts[2 * i + 1], radius, paint);
            if (drawCircleHole) {
                paint.setColor(Color.WHITE);
                // Always white and half the radius; the library has its own hole colour and radius
                // settings.
                canvas.drawCircle(pts[2 * i], pts[2 * i + 1], radius / 2, paint);
            }
        }
        if (drawValues) {
            paint.setColor(color);
            paint.setTextSize(9 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < n; i++) {
                canvas.drawText(valueFormatter.getFormattedValue(entries.get(i).getY()),
                        pts[2 * i], pts[2 * i + 1] - radius - 3 * density, paint);
            }
        }
    }
}
