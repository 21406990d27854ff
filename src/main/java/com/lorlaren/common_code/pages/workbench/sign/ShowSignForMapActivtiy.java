/*
 * Shows a map centred on a sign-in point passed in as latitude and longitude extras, marks that
 * point with an icon and writes the address found for it into a text view. startActivity packs the
 * coordinates and a flag into the intent. onCreate then runs initHeadView before initMapView,
 * because initMapView sets the title on the header view. A location client meanwhile feeds the
 * device position every 30 seconds into the map's location layer and into mLoactionLatLng, which
 * the locate button animates to. The reverse geocode answer arrives asynchronously in GeoListener,
 * and onDestroy releases the location client, the geocoder and the map view.
 */
package com.lorlaren.common_code.pages.workbench.sign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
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

import org.greenrobot.eventbus.EventBus;

public class ShowSignForMapActivtiy extends AppBaseActivity {
    private HeadView mHeadView;
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private LatLng currentLatLng;
    double buildingLatitude, buildingLongtitude;
    private TextView tvAddress;
    private String flag;

    /**
     * A null coordinate is stored as a null extra, which getDoubleExtra in initMapView reads back
     * as 0.
     */
    public static void startActivity(Context context, Double latitude, Double longitude, String flag){
        Intent intent = new Intent(context, ShowSignForMapActivtiy.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_sign_for_map);
        // Order matters here: initMapView calls mHeadView.setTitle, so the header view must
        // already be looked up.
        initHeadView();
        initMapView();
    }

    private void initHeadView(){
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    LocationClient mLocationClient = null;
    MyLocationListener myLocationListener = null;
    boolean isFirstLoc = true;
    Point mCenterPoint = null;
    GeoCoder mGeoCoder = null;
    double mLatitude, mLongtitude;
    /**
     * Starts as the map's initial centre and is replaced by each fix from MyLocationListener; the
     * locate button reads whatever value it holds at the moment of the tap.
     */
    LatLng mLoactionLatLng;
    double poiLatitude, poiLongtitude;

    private void initMapView() {
        Intent intent = getIntent();
        // Missing extras fall back to 0, so the map would centre on latitude 0, longitude 0.
        buildingLatitude = intent.getDoubleExtra("latitude", 0);
        buildingLongtitude = intent.getDoubleExtra("longitude", 0);
        flag = intent.getStringExtra("flag");
        mHeadView.setTitle("打卡地址");

        currentLatLng = new LatLng(buildingLatitude, buildingLongtitude);

        tvAddress = (TextView) findViewById(R.id.tv_address);

        View iv_currentLoc = findViewById(R.id.iv_current_location);

        mMapView = (MapView) findViewById(R.id.bmapView);
        // 不显示地图缩放控件（按钮控制栏）
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        // This zoom level stays in effect, because the later status update built from
        // currentLatLng sets only a target and no zoom.
        float zoom = 15.0f;
        MapStatusUpdate msUpdate = MapStatusUpdateFactory.zoomTo(zoom);
        mBaiduMap.setMapStatus(msUpdate);
        //获取到地图的中心点
        mCenterPoint = mBaiduMap.getMapStatus().targetScreen;
        // Read before any fix exists, so until the first location arrives the locate button
        // recentres on this initial target.
        mLoactionLatLng = mBaiduMap.getMapStatus().target;
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //init LocationClient
        try {
            mLocationClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll asks for fixes in the map SDK's own latitude/longitude system, matching the
        // LatLng values the map draws, so no conversion is needed.
        option.setCoorType("bd09ll");
        // A scan span of 30000 ms makes the client deliver a new fix every 30 seconds rather than
        // a single one.
        option.setScanSpan(30000);
        mLocationClient.setLocOption(option);
        //定位监听，位置变化时会监听到
        myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        // 开始定位
        mLocationClient.start();
        // 初始化 GeoCoder （地理编码搜索）
        mGeoCoder = GeoCoder.newInstance();
        // The listener is attached before the reverse geocode request below, so the result has
        // somewhere to land.
        mGeoCoder.setOnGetGeoCodeResultListener(GeoListener);
        
        // Centres on the passed-in point rather than on the device position.
        MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(currentLatLng).build());
        mBaiduMap.setMapStatus(u);
        
        // Asynchronous: the address text is filled in later by onGetReverseGeoCodeResult in
        // GeoListener.
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(currentLatLng));
        // The marker is added once and stays on the passed-in point; device fixes move only the
        // location layer, not this marker.
        setMarka(currentLatLng);

        iv_currentLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses mLoactionLatLng as it is at tap time and zooms in to 18, closer than the
                // initial 15.
                MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(mLoactionLatLng).zoom(18).build());
                mBaiduMap.animateMapStatus(u);
            }
        });
    }

    /**
     * 打標記
     * @param point
     */
    private void setMarka(LatLng point) {
//构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.dingwei);
//构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
//在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView has to follow the activity lifecycle, so resume and pause are forwarded to
        // it.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Location updates are shut off before the map view is destroyed, so no late fix reaches a
        // destroyed map.
        mLocationClient.unRegisterLocationListener(myLocationListener);
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mGeoCoder.destroy();
        mMapView.onDestroy();
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null fixes are dropped without touching the map or the stored position.
            if (location == null || mMapView == null) {
                return;
            }

            // Accuracy radius, heading and position go into the location layer enabled in
            // initMapView, which draws the device position on the map.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 生成的方向数据,顺时针0-360
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            mLatitude = location.getLatitude();
            mLongtitude = location.getLongitude();

            // Only this field is read elsewhere, by the locate button; mLatitude and mLongtitude
            // just hold the same two numbers.
            mLoactionLatLng = new LatLng(mLatitude, mLongtitude);


        }
    }

    /**
     * 地址信息的检索的监听
     */
    OnGetGeoCoderResultListener GeoListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // Only reverse geocoding is requested in this class, so this callback just checks the
            // result and returns.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // A null result, an error code or an empty POI list all show the not-found message
            // instead of leaving the text blank.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getPoiList() == null || result.getPoiList().size() <= 0) {
                tvAddress.setText("没有找到检索结果");
                return;
            }
            // Only the first nearby POI is used, and its address and name are joined with no
            // separator, e.g. address "X Road 1" and name "Park" become "X Road 1Park".
            PoiInfo poiInfo = result.getPoiList().get(0);
            tvAddress.setText(poiInfo.address + poiInfo.name);
        }
    };
    @Override
    public String getPageId() {
        return "page_select_map_location";
    }
}
