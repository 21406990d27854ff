// Stand-in for the Baidu Map SDK (a host service, not served): a plain FrameLayout with no map tiles. It shows the
// markers (tappable) and lines given to its BaiduMap at their projected places, pans on drags and reports taps.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class MapView extends FrameLayout {
    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX, downY, lastX, lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** This stand-in has no zoom controls to show. */
    public void showZoomControls(boolean show) {
    }

    /**
     * Empty here, like onPause; the Baidu MapView needs both calls to resume and pause its map
     * rendering along with the activity.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Only clears the overlays in this stub, while the Baidu MapView releases the map's resources
     * here.
     */
    public void onDestroy() {
        map.clear();
    }

    void showMarker(final Marker marker) {
        ImageView icon = new ImageView(getContext());
        BitmapDescriptor image = marker.options.icon;
        if (image != null && image.bitmap != null) {
            icon.setImageBitmap(image.bitmap);
        } else if (image != null && image.resId != 0) {
            icon.setImageResource(image.resId);
        }
        icon.setTag(marker);
        icon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map.onMarkerClickListener != null) {
                    map.onMarkerClickListener.onMarkerClick(marker);
                }
            }
        });
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void onStatusChanged() {
        placeMarkers();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeMarkers();
    }

    private void placeMarkers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarkerOptions options = ((Marker) child.getTag()).options;
            PointF offset = map.toScreenOffset(options.position);
            child.setTranslationX(getWidth() / 2f + offset.x - options.anchorX * child.getWidth());
            child.setTranslationY(getHeight() / 2f + offset.y - options.anchorY * child.getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        for (PolylineOptions line : map.lines) {
            paint.setColor(line.color);
            paint.setStrokeWidth(line.width);
            List<LatLng> points = line.points;
            for (int i = 1; points != null && i < points.size(); i++) {
                PointF a = map.toScreenOffset(points.get(i - 1)), b = map.toScreenOffset(points.get(i));
                canvas.drawLine(cx + a.x, cy + a.y, cx + b.x, cy + b.y, paint);
            }
        }
    }

    /**
     * Pans on each move of a pointer; the pinch and double-tap zoom of the Baidu SDK are not
     * handled in this stub, and onMapPoiClick is never called.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                map.panBy(lastX - event.getX(), lastY - event.getY());
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        if (map.onMapTouchListener != null) {
            map.onMapTouchListener.onTouch(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && map.onMapClickListener != null
                && Math.hypot(event.getX() - downX, event.getY() - downY) < touchSlop) {
            map.onMapClickListener.onMapClick(map.fromScreenOffset(event.getX() - getWidth() / 2f, event.getY() - getHeight() / 2f));
        }
        return true;
    }
}
