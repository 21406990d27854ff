/*
 * Reads a latitude and longitude from the Intent, centres the map on that point at zoom 15 and
 * drops a marker there. It then asks a GeoCoder for the address of the point and shows the answer
 * below the map. The reverse geocode answers asynchronously through the listener, so the listener
 * is set before reverseGeoCode is called. The MapView follows the activity's resume, pause and
 * destroy callbacks, and the GeoCoder is released in onDestroy.
 */
package com.lorlaren.common_code.pages.supplier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * Shows a synergy project's site on the map, with a marker and its reverse-geocoded address, on
 * the same layout as the sign-in point map.
 */
public class SupplierSynergyMapActivtiy extends AppBaseActivity {

    private MapView mapView;
    private BaiduMap mBaiduMap;
    private GeoCoder mGeoCoder;
    /**
     * Set once in initMapView and shared by the marker, the geocode request and the locate button.
     */
    private LatLng projectLatLng;
    private TextView tvAddress;

    /**
     * Null coordinates are sent as 0.
     */
    public static void startActivity(Context context, Double latitude, Double longitude) {
        Intent intent = new Intent(context, SupplierSynergyMapActivtiy.class);
        intent.putExtra("latitude", latitude == null ? 0 : latitude);
        intent.putExtra("longitude", longitude == null ? 0 : longitude);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_sign_for_map);
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("工地位置");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initMapView();
    }

    private void initMapView() {
        // A missing extra also reads as 0, so a page opened without coordinates centres on
        // latitude 0, longitude 0.
        projectLatLng = new LatLng(getIntent().getDoubleExtra("latitude", 0), getIntent().getDoubleExtra("longitude", 0));
        tvAddress = (TextView) findViewById(R.id.tv_address);
        mapView = (MapView) findViewById(R.id.bmapView);
        mapView.showZoomControls(false);
        mBaiduMap = mapView.getMap();
        // setMapStatus jumps to the point without animation at zoom 15; the locate button later
        // animates closer, to zoom 18.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(projectLatLng).zoom(15).build()));
        // Only one marker is ever added, and it is never moved or removed.
        mBaiduMap.addOverlay(new MarkerOptions().position(projectLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.dingwei)));
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A null result, an error code, a null POI list or an empty one all end in the
                // same not-found text instead of an address.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getPoiList() == null || result.getPoiList().size() <= 0) {
                    tvAddress.setText("没有找到检索结果");
                    return;
                }
                PoiInfo poiInfo = result.getPoiList().get(0);
                // Only the first POI is used, and its address and name are joined with no
                // separator: address "5 North Road" and name "Tower" show as "5 North RoadTower".
                tvAddress.setText(poiInfo.address + poiInfo.name);
            }
        });
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(projectLatLng));
        // The locate button brings the project's site back into view.
        findViewById(R.id.iv_current_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Animates to the same point at zoom 18 rather than jumping, and leaves the marker
                // untouched.
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(projectLatLng).zoom(18).build()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView gets the activity's lifecycle calls by hand, which pauses and resumes its
        // rendering with the page.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the GeoCoder created in initMapView before the map view's own teardown.
        mGeoCoder.destroy();
        mapView.onDestroy();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
