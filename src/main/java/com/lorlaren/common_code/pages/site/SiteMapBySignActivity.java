/*
 * Shows a map centred on the device's location and draws the project given by the extras as a
 * marker, with a line from the device to it. A location client reports fixes every few seconds
 * into MyLocationListener, which keeps mLoactionLatLng current. Only the first fix that carries a
 * city recentres the map, sets currentLatLng and starts getProjectInfoData. Dragging the map more
 * than DISTANCE away from currentLatLng moves currentLatLng to the new map centre and fetches
 * again. Tapping a marker posts a SiteSelectEvent over EventBus and closes the page, unless flag
 * is "page_all_site".
 */
package com.lorlaren.common_code.pages.site;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.explosion.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class SiteMapBySignActivity extends AppBaseActivity {

    private MapView mMapView;
    private BaiduMap mBaiduMap;

    /**
     * Stays null if its constructor throws, so every later use checks it first.
     */
    LocationClient mLocationClient = null;
    BitmapDescriptor mCurrentMarker = null;
    /**
     * Cleared by the first fix that has a city, so later fixes only update the blue dot and the
     * stored coordinates.
     */
    boolean isFirstLoc = true;
    double  mLongtitude,mLatitude;
    GeoCoder mGeoCoder = null;

    /**
     * Latest reported position; getProjectInfoData uses it as the start of the line and as one
     * corner of the fitted bounds.
     */
    LatLng mLoactionLatLng;
    private String flag;
    private String projectId;
    private RequestParams requestParams;
    /**
     * Never reset, so the bounds fitted in getProjectInfoData grow with every fetch and keep
     * points from earlier ones.
     */
    LatLngBounds.Builder builder ;

    /**
     * Compared with DistanceUtil.getDistance, which gives metres, so a pan must move the map
     * centre more than 1500 m to trigger a new fetch.
     */
    private static final int DISTANCE = 1500;

    /**
     * Both extras are read back by initParam; a null projectId is still sent as the "id" request
     * parameter.
     */
    public static void startActivity(Context context, String projectId , String flag) {
        Intent intent = new Intent(context, SiteMapBySignActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return "page_site_map";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_map_by_sign);
        initParam();
        initHeadView();
        initMapView();
        // Runs after the map and location client are set up, so the GPS prompt appears over a map
        // that is already locating.
        showGPSCHeck();
    }

    private void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("flag");
            projectId = bundle.getString("projectId");
        }
    }

    private void initHeadView(){
        HeadView mHeadView = findViewById(R.id.head_view);
        mHeadView.setTitle("工地地图");
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                SiteMapBySignActivity.this.finish();
            }
        });
    }

    private void initMapView(){

        View iv_current_location = findViewById(R.id.iv_current_location);

        mMapView =findViewById(R.id.bmapView);
        mMapView.showZoomControls(false);
        builder = new LatLngBounds.Builder();
        mBaiduMap=mMapView.getMap();
        // Until the first fix, the map target read on the next line is the only value
        // mLoactionLatLng has.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), mMapView.getWidth(),mMapView.getHeight()));// 移动到中心点
        mLoactionLatLng=mBaiduMap.getMapStatus().target;

        mBaiduMap.setMyLocationEnabled(true);

        try{
            mLocationClient = new LocationClient(this);
        }catch (Exception e ){
            e.printStackTrace();
        }

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");//设置返回值的坐标类型。
        // A scan span of 3000 ms makes the client report a fix about every three seconds, not just
        // once.
        option.setScanSpan(3000);
        // If the constructor above threw, mLocationClient is still null and location is skipped.
        if (mLocationClient != null) {
            mLocationClient.setLocOption(option);
            // 注册监听函数
            MyLocationListener myListener = new MyLocationListener();
            mLocationClient.registerLocationListener(myListener);
            // 开启定位
            mLocationClient.start();
        }

        //初始化搜索模块，注册地址监听事件
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(GeoListener);

        mBaiduMap.setOnMarkerClickListener(onMarkerListener);
        //触摸监听事件
        mBaiduMap.setOnMapTouchListener(touchListener);

        iv_current_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Clears every overlay first, then adds one marker per entry; the entry at index 0 is the one
     * tagged as near. An empty or null list leaves the map as it is.
     */
    private void addDrowSite(List<ProjectInfoBean> infoBeanList){
        if(infoBeanList != null&&infoBeanList.size()>0){
            Log.e("OnMarker","===>addDrowSite list:"+infoBeanList.size());

            //先清除图层
            mBaiduMap.clear();
            for (int i = 0; i < infoBeanList.size(); i++) {
                LatLng llm = new LatLng(infoBeanList.get(i).getLatitude(),infoBeanList.get(i).getLongitude());
                //第一个工地标记为附近
                setMarka(llm,infoBeanList.get(i),i==0);

            }
        }
    }

    /**
     * Renders view_map_mark into a bitmap marker and stores the bean and the near flag in its
     * extra info, which onMarkerListener reads back.
     */
    private void setMarka(LatLng llm, ProjectInfoBean infoBean,boolean isNear){

        Bundle info = new Bundle();
        info.putSerializable("info",infoBean);
        info.putBoolean("isNear",isNear);

        View mapMarkView = View.inflate(getApplicationContext(), R.layout.view_map_mark, null);

        TextView tv_name = mapMarkView.findViewById(R.id.tv_name);
        TextView tv_workbench_site_tag = mapMarkView.findViewById(R.id.tv_workbench_site_tag);
        View view_point = mapMarkView.findViewById(R.id.view_point);

        // Codes 1 and 10 give gray, 20 blue, 30 and 100 green, 40 and 90 red; any other code keeps
        // the layout's own background.
        switch (infoBean.getStatus()){
            case 10:
            case 1:
                view_point.setBackgroundResource(R.drawable.shape_gray_dot);
                break;
            case 20:
                view_point.setBackgroundResource(R.drawable.shape_blue_dot);

                break;
            case 30:
            case 100:
                view_point.setBackgroundResource(R.drawable.shape_green_dot);

                break;
            case 40:
            case 90:
                view_point.setBackgroundResource(R.drawable.shape_red_dot);
                break;
        }
        tv_name.setText(infoBean.getName());
        // The tag is only turned on here, so its layout default decides what non-near markers
        // show.
        if (isNear) {
            tv_workbench_site_tag.setVisibility(View.VISIBLE);
        }
        //将View转化为BitmapDesc
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(mapMarkView);
        //在地图上添加Marker并显示
        MarkerOptions option = new MarkerOptions()
                .position(llm)
                .extraInfo(info)
                .icon(bitmapDescriptor);

        mBaiduMap.addOverlay(option);
    }

    /**
     * Returning true consumes every marker tap, so the map takes no default action even when flag
     * is "page_all_site" and nothing is posted.
     */
    BaiduMap.OnMarkerClickListener onMarkerListener = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            Log.e("OnMarker","===>onMarkerClick BBB");

            // 在Marker中我们传入了infoBean,在这里我们可以通过marker对象把Info信息取出来
            if(!"page_all_site".equals(flag)){
                // Requires the marker to have been built by setMarka; other markers have no "info"
                // extra.
                ProjectInfoBean info = (ProjectInfoBean) marker.getExtraInfo().get("info");
                Boolean isNear = marker.getExtraInfo().getBoolean("isNear",false);

                SiteSelectEvent event = new SiteSelectEvent(info,isNear,flag);
                EventBus.getDefault().post(event);
                finish();
            }
            return true;
        }
    };

    public class MyLocationListener extends BDAbstractLocationListener {

        /**
         * Each fix updates the blue dot; the map only moves on the first fix that carries a city.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null)
                return;
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            mBaiduMap.setMyLocationData(locData);

            // These fields are written on every fix, so a later fetch draws from the newest
            // position.
            mLatitude = location.getLatitude();
            mLongtitude = location.getLongitude();
            mLoactionLatLng = new LatLng(mLatitude,mLongtitude);
            MapStatus.Builder builder = new MapStatus.Builder();

            // A fix without a city does not count as the first, so waiting continues until one
            // arrives.
            if (isFirstLoc && location.getCity() != null) {
                currentLatLng = new LatLng(mLatitude, mLongtitude);
                isFirstLoc = false;
                MapStatusUpdate u1 = MapStatusUpdateFactory.newLatLng(currentLatLng);
                mBaiduMap.animateMapStatus(u1);
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(currentLatLng));
                getProjectInfoData();
            }
        }

    }
    /**
     * Reference point for the pan-distance check; it is set at the first fix and then moved to
     * each map centre that passes the check.
     */
    private LatLng currentLatLng;

    OnGetGeoCoderResultListener GeoListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            //获取地理编码结果
            if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            //获取反地理编码结果
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //没有检测到结果
            }
        }
    };

    /**
     * Acts only on ACTION_UP, when a drag has ended and the map centre is final.
     */
    BaiduMap.OnMapTouchListener touchListener = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                LatLng target = mBaiduMap.getMapStatus().target;
                // Example: a drag ending 2000 m from currentLatLng passes the check, becomes the
                // new reference and refetches; one ending at 800 m does nothing.
                Double distance = DistanceUtil.getDistance(currentLatLng,target);
                Log.e("OnMarker","===>SetMap onTouch ："+(distance>DISTANCE));
                if(distance> DISTANCE){
                    currentLatLng = target;
                    // Setting this flag lets the next fetch draw the connecting line again.
                    isFirstDrawLine = true;
                    getProjectInfoData();
                }
            }
        }
    };

    /**
     * Clears every overlay, then centres on the POI and drops a single icon marker there, with its
     * centre placed on the POI location.
     */
    public void turnBack(PoiInfo info) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_marka);
        mBaiduMap.clear();
        LatLng achorLatlng=info.location;

        MapStatusUpdate u=MapStatusUpdateFactory.newLatLng(achorLatlng);
        mBaiduMap.animateMapStatus(u);

        MarkerOptions ooD = new MarkerOptions().position(achorLatlng)
                .icon(bitmap).anchor(0.5f, 0.5f);
        mBaiduMap.addOverlay(ooD);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mGeoCoder.destroy();
        mBaiduMap.setOnMapTouchListener(null);
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // Nulling the view makes MyLocationListener ignore any fix that arrives after destruction.
        mMapView = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // MapView must receive the activity's resume and pause calls to keep rendering in step.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }


    /**
     * Stops repeated fetches from stacking extra lines; only the first fetch, and the first after
     * a far pan, draws one.
     */
    private boolean isFirstDrawLine = true;

    /**
     * Fetches one project by projectId and, on a success code, adds its marker on top of the map's
     * other overlays, without clearing them. Errors and non-success codes leave the map unchanged.
     */
    private void getProjectInfoData() {
        requestParams = new RequestParams();
        requestParams.put("id", projectId);

        GeneralServiceBiz.getInstance(SiteMapBySignActivity.this).getProjectInfo(requestParams, new Observer<BaseResponse<ProjectInfoBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<ProjectInfoBean> baseResponse) {
                // Only a response whose code matches Constants.RESPONSE_OK is drawn.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    ProjectInfoBean projectInfoBean = baseResponse.getData();
                    LatLng llm = new LatLng(projectInfoBean.getLatitude(), projectInfoBean.getLongitude());
                    setMarka(llm,projectInfoBean,false);

                    List<LatLng> points = new ArrayList<LatLng>();
                    points.add(mLoactionLatLng);
                    points.add(llm);

                    PolylineOptions mOverlayOptions = new PolylineOptions()
                            .width(10)
                            .color(getResources().getColor(R.color.colorPrimary))
                            .points(points);

                    // The marker is added on every success, but the line is added only when the
                    // flag allows.
                    if(isFirstDrawLine){
                        //在地图上绘制折线
                        mBaiduMap.addOverlay(mOverlayOptions);
                        isFirstDrawLine = false;
                    }

                    // Both ends are added to the shared builder, so the view fits the device and
                    // every project fetched so far.
                    builder.include(mLoactionLatLng);
                    builder.include(llm);
                    // The fit area is the view size minus 200 dp in width and 60 dp in height,
                    // which keeps the points away from the edges.
                    MapStatusUpdate u=MapStatusUpdateFactory.newLatLngBounds(builder.build(),
                            mMapView.getWidth()-UIUtils.dp2px(200),mMapView.getHeight()-UIUtils.dp2px(60));
                    mBaiduMap.setMapStatus(u);
                    mBaiduMap.animateMapStatus(u);

                }
            }
        });

    }

    /**
     * Shows the prompt when the location mode reads 0 (off). Below KitKat it is never read and
     * stays 0, so the prompt always shows there.
     */
    private void showGPSCHeck() {
        //开启地理位置
        int locationMode = 0;
        // LOCATION_MODE can only be read from KitKat on; if the setting is missing, the value
        // stays 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

        }

        // Confirm opens the system location settings; cancel just closes the dialog.
        if (locationMode == 0) {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("请开启GPS定位以提高定位精确度")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            SiteMapBySignActivity.this.startActivity(intent);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create();
            // The dialog cannot be dismissed by the back key or an outside tap, so the user has to
            // choose one of the buttons.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
    }
}
