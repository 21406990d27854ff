// Stand-in for the Baidu Map SDK (a host service, not served): the controller of a MapView. It keeps the status
// (centre, zoom), the markers, lines, location data and listeners it is given, and projects with Web Mercator.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private LatLng target = new LatLng(39.915, 116.404);
    private float zoom = 12, minZoom = 4, maxZoom = 21;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    final List<Marker> markers = new ArrayList<>();
    final List<PolylineOptions> lines = new ArrayList<>();
    OnMarkerClickListener onMarkerClickListener;
    OnMapClickListener onMapClickListener;
    OnMapTouchListener onMapTouchListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /**
     * Returns nothing in this stub, whereas the Baidu SDK returns the Overlay it added; options of
     * any type other than markers and polylines are ignored here.
     */
    public void addOverlay(OverlayOptions options) {
        if (options instanceof MarkerOptions) {
            Marker marker = new Marker((MarkerOptions) options);
            markers.add(marker);
            view.showMarker(marker);
        } else if (options instanceof PolylineOptions) {
            lines.add((PolylineOptions) options);
            view.invalidate();
        }
    }

    public void clear() {
        markers.clear();
        lines.clear();
        view.removeAllViews();
        view.invalidate();
    }

    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom, new Point(view.getWidth() / 2, view.getHeight() / 2));
    }

    public void setMapStatus(MapStatusUpdate update) {
        LatLngBounds bounds = update.bounds;
        if (bounds != null && bounds.northeast != null) {
            target = bounds.getCenter();
            if (update.width > 0 && update.height > 0) {
                double spanX = x(bounds.northeast.longitude) - x(bounds.southwest.longitude);
                double spanY = y(bounds.southwest.latitude) - y(bounds.northeast.latitude);
                double scale = Math.min(update.width / (tileSize() * spanX), update.height / (tileSize() * spanY));
                zoom = (float) (Math.log(scale) / Math.log(2));
            }
        }
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        view.onStatusChanged();
    }

    /** Moves at once: this stand-in does not animate. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        view.onStatusChanged();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /**
     * Stored only: this stub never draws the device position, while the Baidu SDK shows it on its
     * location layer once that layer is enabled.
     */
    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        onMapTouchListener = listener;
    }

    /** Pixel offset of a point from the view centre. */
    PointF toScreenOffset(LatLng point) {
        double size = tileSize() * Math.pow(2, zoom);
        return new PointF((float) ((x(point.longitude) - x(target.longitude)) * size),
                (float) ((y(point.latitude) - y(target.latitude)) * size));
    }

    LatLng fromScreenOffset(float dx, float dy) {
        double size = tileSize() * Math.pow(2, zoom);
        double px = x(target.longitude) + dx / size, py = y(target.latitude) + dy / size;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py)))), px * 360 - 180);
    }

    void panBy(float dx, float dy) {
        if (uiSettings.scrollGesturesEnabled) {
            target = fromScreenOffset(dx, dy);
            view.onStatusChanged();
        }
    }

    private double tileSize() {
        return 256 * view.getResources().getDisplayMetrics().density;
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }
}
