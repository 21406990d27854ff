/*
 * Shows a map of construction-site projects within 1500 m of the user's position and lets the user
 * pick one. The first location fix recentres the map, stores that point in currentLatLng and calls
 * getSiteListData. The response replaces the map's markers through addDrowSite and setMarka, and
 * any later drag that ends more than 1500 m from the stored point moves it and repeats the
 * request. Each marker carries its project and a near flag in a Bundle, which the marker click
 * listener reads back. Depending on the flag extra given to startActivity, the choice is posted on
 * EventBus and the page closes, or the project's detail page opens.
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
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.workbench.data.SiteProjectDataManage;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * 工地地图：
 * <p>
 * 地图定位和拖动后，获取当前中心点附近1.5公里内的项目并打点显示
 * <p>
 * 点击标记：非"所有工地"入口时回传所选项目并关闭页面，否则进入项目详情
 */
public class SiteMapActivity extends AppBaseActivity {
    // 定位相关
    LocationClient mLocationClient = null;
    double mLatitude;
    double mLongtitude;
    /**
     * Target of the locate button; it starts as the map's initial centre and is replaced on every
     * location fix.
     */
    LatLng mLoactionLatLng;// 当前位置坐标
    BitmapDescriptor mCurrentMarker = null;
    /**
     * Cleared only by a fix that reports a city, so a fix without a city neither moves the map nor
     * loads data, and the next fix tries again.
     */
    boolean isFirstLoc = true;// 是否首次定位

    /**
     * Same radius as the literal 1500 used in the drag threshold and in the distance request
     * parameter.
     */
    private static final int DISTANCE = 1500;// 半径1.5公里内
    private RequestParams requestParams;
    private BaiduMap mBaiduMap;
    private MapView mMapView;
    // 存放用户当前/拖动后位置的坐标
    private LatLng currentLatLng;
    /**
     * 从哪个页面进入的地图
     */
    private String flag;

    GeoCoder mGeoCoder = null; // 地理编码

    /**
     * 进入地图页，flag 标示从哪个页面过来
     *
     * @param context
     * @param flag
     */
    public static void startActivity(Context context, String flag) {
        Intent intent = new Intent(context, SiteMapActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    /**
     * 点击marker
     */
    BaiduMap.OnMarkerClickListener onMarkerListener = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            Log.e("OnMarker", "===>onMarkerClick BBB");

            // Both branches read the Serializable that setMarka stored under "info"; returning
            // true marks the click as handled.
            if (!"page_all_site".equals(flag)) {// 不等于地图所有工地
                ProjectInfoBean bean = (ProjectInfoBean) marker.getExtraInfo().get("info");

                // Defaults to false when absent; setMarka sets it true only for the first project
                // of the list.
                Boolean b = marker.getExtraInfo().getBoolean("isNear", false);
                SiteSelectEvent event = new SiteSelectEvent(bean, b, flag);
                // The selection is delivered only through EventBus, so the page that opened this
                // one has to be subscribed to SiteSelectEvent to receive it before finish closes
                // the map.
                EventBus.getDefault().post(event);
                finish();
            } else {
                ProjectInfoBean bean = (ProjectInfoBean) marker.getExtraInfo().get("info");
                SiteDetailActivity.startActivity(SiteMapActivity.this, bean.getId());
            }
            return true;
        }
    };

    /**
     * 根据地址获取到坐标；根据坐标获取到地址
     */
    OnGetGeoCoderResultListener GeoListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
        }
    };

    /**
     * 地图拖动监听
     */
    BaiduMap.OnMapTouchListener touchListener = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            // Only finger-up is handled, so one drag gives one distance check rather than one per
            // move event.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {// 手指离开屏幕
                //获取地图中心点的经纬度坐标
                LatLng latLng = mBaiduMap.getMapStatus().target;
                // 计算上次请求位置和拖动后中心点的距离：1.5公里内不处理，否则重新请求
                Double d = DistanceUtil.getDistance(currentLatLng, latLng);
                Log.e("OnMarker", "===>SetMap onTouch ：" + (d > 1500));
                // For example, a drag ending 2000 m from currentLatLng reloads the list, while one
                // ending 800 m away does nothing.
                if (d > 1500) {
                    // 地图拖拽结束后的中心点坐标
                    currentLatLng = latLng;
                    getSiteListData();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_map);

        // initParam runs first so flag is set before any marker can be clicked; the location
        // client is started inside initMapView, and the GPS check comes last.
        initParam();
        initHeadView();
        initMapView();

        showGPSCHeck();
    }

    private void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras, flag stays null, which is not "page_all_site", so marker clicks take
            // the selection branch.
            flag = bundle.getString("flag");
        }
    }

    private void initHeadView() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("工地地图");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initMapView() {

        View ivLocation = findViewById(R.id.iv_current_location);

        // 获取地图控件引用
        mMapView = findViewById(R.id.bmapView);
        //关闭百度地图中放大缩小按钮
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();

        // Zoom starts at 15 and is then clamped to the range 15 to 20 (max first, min second), so
        // the user cannot zoom out beyond the starting level.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15.0f);
        //设置地图缩放级别
        mBaiduMap.setMapStatus(msu);
        mBaiduMap.setMaxAndMinZoomLevel(20, 15);
        // 以地图中心点作为初始定位坐标
        mLoactionLatLng = mBaiduMap.getMapStatus().target;
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        // 定位初始化
        try {
            // If construction throws, mLocationClient stays null and the null check below skips
            // the options and start, so the map shows without location updates.
            mLocationClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        // 打开gps
        option.setOpenGps(true);
        // 设置坐标类型
        option.setCoorType("bd09ll");
        // 设置定位请求间隔
        option.setScanSpan(30000);
        if (mLocationClient != null) {
            // 设置locationClientOption
            mLocationClient.setLocOption(option);

            // 注册LocationListener监听器
            MyLocationListener myLocationListener = new MyLocationListener();
            mLocationClient.registerLocationListener(myLocationListener);
            // 开启定位
            mLocationClient.start();
        }

        //创建GeoCoder实例对象
        mGeoCoder = GeoCoder.newInstance();
        //设置地址解析/反解析结果监听
        mGeoCoder.setOnGetGeoCodeResultListener(GeoListener);

        // 监听Marker被点击了
        mBaiduMap.setOnMarkerClickListener(onMarkerListener);
        // Drags are what reload the list after the first fix.
        mBaiduMap.setOnMapTouchListener(touchListener);

        //定位按钮：跳到定位点
        ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Animates to the latest fix, which can differ from currentLatLng, the centre of
                // the last request.
                MapStatus mapStatus = new MapStatus.Builder().target
                        (mLoactionLatLng).build();
                MapStatusUpdate mapUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
                mBaiduMap.animateMapStatus(mapUpdate);
            }
        });
    }

    /**
     * A null or empty list returns without clearing, so the previous markers stay. Otherwise every
     * overlay is cleared and one marker per project is added, with only index 0 flagged as near,
     * so the list order decides which marker gets the tag.
     */
    private void addDrowSite(List<ProjectInfoBean> mList) {
        if (mList != null && mList.size() > 0) {
            Log.e("OnMarker", "===>addDrowSite list:" + mList.size());
            mBaiduMap.clear();
            for (int i = 0; i < mList.size(); i++) {
                setMarka(new LatLng(mList.get(i).getLatitude(),
                                mList.get(i).getLongitude()),
                        mList.get(i),
                        i == 0);
            }
        }
    }

    /**
     * The Bundle keys "info" and "isNear" are the ones onMarkerListener reads, so renaming either
     * one means changing both places.
     */
    private void setMarka(LatLng mark, ProjectInfoBean siteBean, boolean isNear) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", siteBean);
        bundle.putBoolean("isNear", isNear);
        // 标记视图
        View mapMarkView = View.inflate(getApplicationContext(), R.layout.view_map_mark, null);
        TextView tvName = mapMarkView.findViewById(R.id.tv_name);
        TextView tvTag = mapMarkView.findViewById(R.id.tv_workbench_site_tag);
        View view = mapMarkView.findViewById(R.id.view_point);
        int status = siteBean.getStatus();
        // Status values not listed here keep the dot background given by the layout.
        if (status == 10 || status == 1) {// 灰色
            view.setBackgroundResource(R.drawable.shape_gray_dot);
        } else if (status == 20) {// 蓝色
            view.setBackgroundResource(R.drawable.shape_blue_dot);
        } else if (status == 40 || status == 90) {// 红色
            view.setBackgroundResource(R.drawable.shape_red_dot);
        } else if (status == 30 || status == 100) {// 绿色
            view.setBackgroundResource(R.drawable.shape_green_dot);
        }
        tvName.setText(siteBean.getName());
        // The tag becomes visible only for the near marker; on other markers it keeps its layout
        // visibility.
        if (isNear) {
            tvTag.setVisibility(View.VISIBLE);
        }
        BitmapDescriptor inCell = BitmapDescriptorFactory.fromView(mapMarkView);
        MarkerOptions info = new MarkerOptions().position(mark).extraInfo(bundle).icon
                (inCell);
        mBaiduMap.addOverlay(info);
    }

    /**
     * 移动到指定位置并在该处添加marker图标
     */
    public void turnBack(PoiInfo poiInfo) {
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_marka);
        // Clears every overlay, site markers included, before centring on the POI and placing a
        // single icon anchored at its middle.
        mBaiduMap.clear();

        LatLng latLng = poiInfo.location;
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.animateMapStatus(mapStatusUpdate);

        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .icon(icon)
                .anchor(0.5f, 0.5f);
        mBaiduMap.addOverlay(options);

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Location updates are stopped and the touch listener removed before the MapView is
        // destroyed.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }

        mGeoCoder.destroy();

        mBaiduMap.setOnMapTouchListener(null);
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // With mMapView null, any late onReceiveLocation call returns at its guard instead of
        // touching the destroyed map.
        mMapView = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The map SDK expects the MapView to follow the activity lifecycle, so resume, pause and
        // destroy are forwarded to it.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Paired with onResume above.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public String getPageId() {
        return "page_site_map";
    }

    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Skips empty callbacks and any fix arriving after onDestroy.
            if (location == null || mMapView == null) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 方向信息，顺时针0-360
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // The location dot is refreshed on every fix, not only the first.
            mBaiduMap.setMyLocationData(locData);

            mLatitude = location.getLatitude();
            mLongtitude = location.getLongitude();
            // 设置当前位置坐标
            mLoactionLatLng = new LatLng(mLatitude, mLongtitude);

            MapStatus.Builder builder = new MapStatus.Builder()
                    .target(currentLatLng)
                    .zoom(18f);
            if (isFirstLoc && location.getCity() != null) {
                // 首次定位移动到当前坐标
                currentLatLng = new LatLng(mLatitude, mLongtitude);
                isFirstLoc = false;
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(currentLatLng);
                mBaiduMap.animateMapStatus(mapStatusUpdate);

                // 反地理编码，获取该坐标的地址
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(currentLatLng));
                // 获取列表数据
                getSiteListData();
            }

        }

    }

    /**
     * 获取当前坐标附近的工地列表数据并打点
     */
    private void getSiteListData() {
        // New parameters for each call, so nothing from an earlier request carries over.
        requestParams = new RequestParams();
        requestParams.put("page", "1");
        requestParams.put("page_size", Constants.PAGE_SIZE);
        // Coordinates are sent as strings built from currentLatLng; a latitude of 31.2 becomes
        // "31.2".
        requestParams.put("lat", currentLatLng.latitude + "");
        requestParams.put("lng", currentLatLng.longitude + "");
        // Radius in metres, the same as DISTANCE.
        requestParams.put("distance", "1500");


        // Copies each request parameter into eventData.
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }

        // onCompleted and onError do nothing, so a failed request leaves the current markers on
        // the map.
        GeneralServiceBiz.getInstance(this).getProjectMapList(requestParams,
                new Observer<BaseResponse<BaseListResponseData<ProjectInfoBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(
                            BaseResponse<BaseListResponseData<ProjectInfoBean>> projectDatas) {
                        if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                            // 获取项目经理
                            SiteProjectDataManage.getCsrCustomerName(projectDatas);

                            // Drawn after getCsrCustomerName has handled the same response.
                            addDrowSite(projectDatas.getData().getList());
                        } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                            // 强制退出登陆
                            ToastView.showAutoDismiss(getApplicationContext(),
                                    projectDatas.getDescription());
                            // The relogin code shows the server's message and sends the user back
                            // to login.
                            LoginActivity.startActivityForceExit(SiteMapActivity.this);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                            // Every other code only shows the server's description; the markers
                            // stay unchanged.
                            ToastView.showAutoDismiss(getApplicationContext(),
                                    projectDatas.getDescription());
                        } else {
                            ToastView.showAutoDismiss(getApplicationContext(),
                                    projectDatas.getDescription());
                        }
                    }
                });

    }

    /**
     * 检测GPS是否开启
     */
    private void showGPSCHeck() {
        int locationMode;
        // LOCATION_MODE is read on API 19 and above; on older versions, or when the setting is
        // missing, the mode counts as 0 and the dialog shows.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                locationMode = Settings.Secure
                        .getInt(getContentResolver(), Settings
                                .Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                locationMode = 0;
            }
        } else {
            locationMode = 0;
        }
        // 0 is Settings.Secure.LOCATION_MODE_OFF.
        if (locationMode == 0) {
            AlertDialog mAlertDialog = new AlertDialog.Builder(this)
                    .setTitle("请开启GPS定位以提高定位精确度")
                    .setPositiveButton("确定", new DialogInterface
                            .OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings
                                    .ACTION_LOCATION_SOURCE_SETTINGS);
                            // Opens the system location settings. The mode is checked only in
                            // onCreate, so it is not re-read when the user returns.
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface
                            .OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .create();
            // Neither an outside touch nor the back key closes the dialog; only its two buttons
            // do.
            mAlertDialog.setCanceledOnTouchOutside(false);
            mAlertDialog.setCancelable(false);
            mAlertDialog.show();
        }
    }
}
