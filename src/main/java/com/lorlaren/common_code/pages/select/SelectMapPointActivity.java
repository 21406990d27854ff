/*
 * Lets the user pick a point on a Baidu map and reports it back with a readable address. The
 * caller supplies a starting latitude/longitude and a flag through startActivity, and the map
 * opens centred on that point. Each time a finger lifts from the map, the map centre becomes the
 * selected point and is reverse-geocoded into the address line. A location client delivers the
 * device position every 30 s for the current-location button and, on the first usable fix,
 * recentres the map. currentLatLng is the shared selection: the touch listener, the location
 * button and the first fix write it, and the confirm button posts it through EventBus.
 */
package com.lorlaren.common_code.pages.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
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
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.SelectMapSiteEvent;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.widget.WJBlueButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectMapPointActivity extends AppBaseActivity {
    // 定位相关
    LocationClient mLocationClient = null;

    //纬度
    double mLatitude;
    //经度
    double mLongtitude;
    //当前定位的经纬度
    LatLng mLoactionLatLng;
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Cleared once the first fix that carries a city has been handled, so later periodic fixes
     * only update the position dot and do not move the map.
     */
    boolean isFirstLoc = true;
    private WJBlueButton sureBtn;

    /**
     * The point the confirm button reports. It is seeded from the intent extras and then replaced
     * on touch release, by the location button, or on the first fix.
     */
    private LatLng currentLatLng;
    private HeadView mHeadView;
    /**
     * Read from the intent with 0.0 as the default; the location listener treats zero in either
     * coordinate as "no point supplied".
     */
    double buildingLatitude;
    double buildingLongtitude;
    private String flag;
    private TextView tvAddress;
    /**
     * Created in initMapView; every reverseGeoCode call in this class delivers its result to
     * GeoListener.
     */
    GeoCoder mGeoCoder = null;

    /**
     * Only the reverse-geocode callback does anything; its result is the only thing that fills
     * tvAddress.
     */
    OnGetGeoCoderResultListener GeoListener = new OnGetGeoCoderResultListener() {
        //地理编码，此处无用
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
        }

        //反地理编码
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // Falls back to an empty list so the size check below can pick the "not found" branch
            // when there are no POIs.
            List<PoiInfo> poiList = result.getPoiList() != null ? result.getPoiList() : new ArrayList<PoiInfo>();
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || poiList.size() <= 0) {
                tvAddress.setText("没有找到检索结果");
            } else {
                // The first POI's address and name are joined with no separator, so "X Road 1"
                // plus "Park" shows as "X Road 1Park". This text is exactly what confirm posts.
                tvAddress.setText(poiList.get(0).address + poiList.get(0).name);
            }
        }
    };


    BaiduMap.OnMapTouchListener touchListener = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            // Acting only on ACTION_UP gives one reverse-geocode per gesture instead of one per
            // move. The selected point is the map centre after the drag, not the spot that was
            // touched.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                currentLatLng = mBaiduMap.getMapStatus().target;
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(currentLatLng));
            }
        }
    };

    /**
     * The extras are read back under the same keys in initMapView; the flag chooses between pick
     * mode and view-only "sign_in" mode.
     */
    public static void startActivity(Context context, Double latitude, Double longitude, String flag) {
        Intent intent = new Intent(context, SelectMapPointActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_map_point);
        initHeadView();
        //获取地图控件引用
        initMapView();
    }

    private void initHeadView() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }



    private void initMapView() {
        Intent intent = getIntent();
        // A missing extra yields 0.0, which the first location fix later reads as "use the device
        // position".
        buildingLatitude = intent.getDoubleExtra("latitude", 0.0);

        buildingLongtitude = intent.getDoubleExtra("longitude", 0.0);

        flag = intent.getStringExtra("flag");
        // "sign_in" changes the title here and hides the confirm button further down, so the
        // screen only displays the location.
        if (flag.equals("sign_in")) {
            mHeadView.setTitle("打卡地址");
        } else {
            mHeadView.setTitle("选择地图坐标");
        }

        // The selection starts at the supplied point, so confirming right away returns the
        // caller's coordinates.
        currentLatLng = new LatLng(buildingLatitude, buildingLongtitude);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        sureBtn = ((WJBlueButton) findViewById(R.id.sure_btn));
        View iv_current_location = findViewById(R.id.iv_current_location);

        mMapView = (MapView) findViewById(R.id.bmapView);
        mMapView.showZoomControls(false);

        mBaiduMap = mMapView.getMap();
        //地图缩放,值越大,缩放级别越大，建筑越详细
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15.0f);
        mBaiduMap.setMapStatus(msu);
        mBaiduMap.setOnMapTouchListener(touchListener);

        // Gives the location button a target even before any fix has arrived.
        mLoactionLatLng = mBaiduMap.getMapStatus().target;

        // Needed for the position data pushed in onReceiveLocation to be drawn on the map.
        mBaiduMap.setMyLocationEnabled(true);
        try {
            mLocationClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //开启定位
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // bd09ll fixes use the map's own coordinate system, so they can be placed on it without
        // conversion.
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(30000);// 设置每30秒刷新一次
        mLocationClient.setLocOption(option);

        //定位监听函数
        MyLocationListener myListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myListener);
        // The listener is registered before start so the first fix is not missed.
        mLocationClient.start();
        //创建地理编码对象
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(GeoListener);
        //改变地图状态
        MapStatusUpdate centerMsu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(currentLatLng).build());
        // Centres on the supplied point and geocodes it at once, so an address shows before the
        // user touches the map.
        mBaiduMap.setMapStatus(centerMsu);
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(currentLatLng));

        if (flag.equals("sign_in")) {
            sureBtn.setVisibility(View.GONE);
        } else {
            sureBtn.setVisibility(View.VISIBLE);
        }

        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Longitude is passed before latitude, in the constructor's order. The address is
                // whatever the last geocode wrote, including the "not found" message.
                EventBus.getDefault().post(new SelectMapSiteEvent(currentLatLng.longitude, currentLatLng.latitude, tvAddress.getText().toString(), flag));
                finish();
            }
        });
        iv_current_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves the selection to the last known device position, or to the initial map
                // target if no fix has come yet, and refreshes the address.
                currentLatLng = mLoactionLatLng;
                MapStatusUpdate locationMsu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(mLoactionLatLng).build());
                mBaiduMap.animateMapStatus(locationMsu);
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mLoactionLatLng));
            }
        });

    }

    /**
     * 描绘marker
     */
    private void addDrowSite(List<ProjectInfoBean> list) {
        // Removes all overlays first, so each call shows only the given list; the first item is
        // flagged as nearest.
        mBaiduMap.clear();
        for (int i = 0; i < list.size(); i++) {
            setMarka(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()), list.get(i), i == 0);
        }
    }

    private void setMarka(LatLng sitePoint, ProjectInfoBean site, boolean isNear) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", site);
        View view = View.inflate(getApplicationContext(), R.layout.view_map_mark, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_workbenf_site_tag = (TextView) view.findViewById(R.id.tv_workbench_site_tag);

        View view_point = view.findViewById(R.id.view_point);
        // The status value picks the dot colour; values not listed keep the layout's default
        // background.
        switch (site.getStatus()) {
            case 10:
            case 1:
                view_point.setBackgroundResource(R.drawable.shape_gray_dot);
                break;
            case 40:
            case 90:
                view_point.setBackgroundResource(R.drawable.shape_red_dot);
                break;
            case 30:
                view_point.setBackgroundResource(R.drawable.shape_green_dot);
                break;
            case 20:
                view_point.setBackgroundResource(R.drawable.shape_blue_dot);
                break;
        }

        tvName.setText(site.getName());
        // The tag is only made visible for the nearest item and otherwise keeps its layout
        // visibility.
        if (isNear) {
            tv_workbenf_site_tag.setVisibility(View.VISIBLE);
        }
        //将标记视图转成图标
        BitmapDescriptor bdContainNearBg = BitmapDescriptorFactory.fromView(view);
        //设置详细信息,在这个主要是为了当点击覆盖物时,传递数据过去,在监听时可以接收到.
        //为了后面在覆盖物的点击监听方法中,获取到这些信息
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions options;
        // The inflated view is turned into a bitmap above, so changing the view afterwards does
        // not change the marker. The Bundle lets a marker click handler recover the bean.
        options = new MarkerOptions().position(sitePoint)
                .extraInfo(bundle).icon(bdContainNearBg);
        //在地图中添加Marker，并显示
        mBaiduMap.addOverlay(options);

    }

    /**
     * Clears every overlay, pans to the POI and drops a single icon centred on it by the 0.5/0.5
     * anchor. It does not change currentLatLng, so confirm still reports the previous selection.
     */
    public void turnBack(PoiInfo poiInfo) {

        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_marka);
        mBaiduMap.clear();
        //得到新的经纬度
        LatLng ll = poiInfo.location;
        MapStatusUpdate msu = MapStatusUpdateFactory
                .newLatLng(ll);
        mBaiduMap.animateMapStatus(msu);
        //构建MarkerOption，用于在地图上添加Marker， 重新设置图标
        OverlayOptions option = new MarkerOptions().position(ll)
                .icon(bitmap).anchor(0.5f, 0.5f);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive the activity's resume and pause calls to run its rendering
        // correctly.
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
        // Stops periodic fixes and geocoding before the MapView is torn down.
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mGeoCoder.destroy();
        mMapView.onDestroy();
    }

    @Override
    public String getPageId() {
        return "page_select_map_location";
    }

    // 定位监听函数
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes are ignored when null or when the map is not set up.
            if (location == null || mMapView == null) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // Updates the blue position dot on every fix, including each 30 s refresh.
            mBaiduMap.setMyLocationData(locData);
            mLatitude = location.getLatitude();
            mLongtitude = location.getLongitude();
            mLoactionLatLng = new LatLng(mLatitude, mLongtitude);
            MapStatus.Builder builder = new MapStatus.Builder().target(currentLatLng).zoom(18);
            //第一次定位时,地图移动到传入的坐标,没有则移动到当前地点
            if (isFirstLoc && location.getCity() != null) {
                // For example, opened with 0.0/0.0 the selection becomes the device position;
                // opened with a real point it stays on that point.
                if (buildingLatitude != 0 && buildingLongtitude != 0) {
                    currentLatLng = new LatLng(buildingLatitude, buildingLongtitude);
                    isFirstLoc = false;
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(currentLatLng);
                    mBaiduMap.animateMapStatus(msu);
                } else {
                    currentLatLng = new LatLng(mLatitude, mLongtitude);
                    isFirstLoc = false;
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(currentLatLng);
                    mBaiduMap.animateMapStatus(msu);
                }
                // Re-geocodes the chosen point so the address matches the recentred map.
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(currentLatLng));
            }
        }
    }


}
