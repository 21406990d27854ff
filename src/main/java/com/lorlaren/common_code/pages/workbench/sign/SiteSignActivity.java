/*
 * Lets the user clock in at, or start a safety check for, a construction site by comparing the
 * device's live position with the site's coordinates. Static starters pack the site, a serialized
 * patrol event and flags into the intent, and onCreate unpacks them before building the header,
 * views and map. Each location fix from the map SDK updates the map and the shared position
 * fields, then calls ChangeStatue. ChangeStatue sets is_abnormal and the sign button's colour from
 * the distance to the site, and may show an out-of-range dialog. Tapping the sign button either
 * submits a clock-in directly or opens the record page, depending on isOnlyClockIn. A company
 * config flag (diary_location) decides whether missing permission, GPS off or being out of range
 * closes the page.
 */
package com.lorlaren.common_code.pages.workbench.sign;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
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
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.FilterItem;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.SignInResultBean;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.callback.SubmitSignEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.SiteMapActivity;
import com.lorlaren.common_code.pages.site.SiteMapBySignActivity;
import com.lorlaren.common_code.pages.workbench.SelectProjectActivity;
import com.lorlaren.common_code.pages.workbench.data.SiteProjectDataManage;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.sputil.LocationSPUtil;
import com.lorlaren.common_code.widget.ShowSelectSiteView;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * Registered with EventBus from onCreate to onDestroy, so site changes and submit events posted
 * elsewhere reach this page on the main thread.
 */
public class SiteSignActivity extends AppBaseActivity implements View.OnClickListener {

    /**
     * Refresh period in milliseconds for the clock label driven by runnableTime.
     */
    private static final int TIME = 3000;
    private HeadView mHeadView;

    private LocationClient mLocationClient = null;
    private MyLocationListener myLocationListener;
    private BaiduMap mBaiduMap;
    private MapView mMapView;
    private String mCurrentCity;
    /**
     * Start at -180 until the first fix overwrites them; onClick's fallback address test checks
     * only 0 and Double.MIN_VALUE, so before any fix its last branch applies.
     */
    double mLatitude = -180.0, mLongtitude = -180.0;
    /**
     * Last distance shown in the out-of-range dialog; showOffDistance compares against it to avoid
     * reopening the dialog for changes under 5.
     */
    private int oldDistance;
    /**
     * Cleared on the first fix, so the nearby-site request runs once per page instance.
     */
    boolean isFirstLoc = true;
    private LinearLayout llSign, ll_map;
    private ImageView ivDown;
    private LinearLayout llName;
    private TextView tvSiteName, tvDistans, tvSiteAddress, tvTime, tvSiteTag;
    Point mCenterPoint = null;
    private ShowSelectSiteView mViewShowSite;
    GeoCoder mGeoCoder = null;
    private RequestParams params;
    /**
     * Seeded from the stored last location in findViews so a status can be computed before a fresh
     * fix, then replaced on every fix.
     */
    private LatLng currentLatLng;
    private TextView tv_location, tv_error;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private Handler mHandler = new Handler();
    /**
     * Address read back from LocationSPUtil after each fix; ChangeStatue stops location updates
     * only once it is non-empty.
     */
    String address;
    private WJDialogFragmentBottomList dialogBottomList;
    /**
     * Metres from the user to the selected site, set only in ChangeStatue's in-range or
     * out-of-range branches; until then it is null and submitSignIn sends the text "null".
     */
    Double distance;
    /**
     * Set to true only when the user is within the site's sign radius; every other ChangeStatue
     * branch sets it to false.
     */
    private boolean is_abnormal = false;
    private String prev_id;
    private boolean isOnlyClockIn;
    private DynamicBean dynamicBean;//巡查事件
    private ProjectInfoBean siteBean;
    private boolean isShowRecord;
    /**
     * Present only when started through startActivityForPlan; passed on unchanged to
     * AddSignRecordActivity.
     */
    private String routine_task_id;


    //设置添加物标覆盖物点击事件监听
    BaiduMap.OnMarkerClickListener onMarkerListener = new BaiduMap.OnMarkerClickListener() {
        // Markers added by the three-argument setMarka carry the site under "info" and whether it
        // was the first returned site under "isNear"; tapping one makes it the selected site.
        public boolean onMarkerClick(Marker marker) {
            //获得marker中的数据
            ProjectInfoBean bean = (ProjectInfoBean) marker.getExtraInfo().get("info");
            Boolean b = marker.getExtraInfo().getBoolean("isNear", false);

            ChangeStatue(bean, b);
            return false;
        }
    };

    //事件接收方法，必须添加@Subscribe注解，否则会出现无法接收事件的错误，
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(SiteSelectEvent event) {
        if (event != null) {
            ChangeStatue(event.getSiteBean(), event.isFitst());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(SubmitSignEvent event) {
        // A SubmitSignEvent closes this page.
        finish();
    }

    /**
     * Recomputes is_abnormal, the button colour and the error label for the given site. A missing
     * site coordinate or no current position gives a gray button and calls showOffDistance with
     * 10000, which acts as a fixed key for its repeat check. Otherwise the site radius (500 when
     * 0) is compared with the straight-line distance. Example: radius 0 and distance 620.4 give
     * 500, an orange button and the message ending in 120m, with 120 passed as the distance.
     */
    private void ChangeStatue(ProjectInfoBean siteBean, boolean isFirst) {
        this.siteBean = siteBean;
        mViewShowSite.setSite(siteBean, isFirst);

        // -180, 0 and Double.MIN_VALUE are all treated as an unset site coordinate.
        if (siteBean.getLatitude() == -180.0
                || siteBean.getLongitude() == -180.0
                || siteBean.getLatitude() == 0.0
                || siteBean.getLongitude() == 0.0
                || siteBean.getLatitude() == Double.MIN_VALUE
                || siteBean.getLongitude() == Double.MIN_VALUE) {

            llSign.setBackgroundResource(R.drawable.shape_site_sign_gray);
            tv_error.setVisibility(View.VISIBLE);
            is_abnormal = false;
            tv_error.setText("工地未设置定位坐标，请联系管理员");
            showOffDistance("工地未设置定位坐标，请联系管理员", 10000);
            return;
        }
        if (this.siteBean == null || currentLatLng == null) {
            llSign.setBackgroundResource(R.drawable.shape_site_sign_gray);
            tv_error.setVisibility(View.VISIBLE);
            is_abnormal = false;
            tv_error.setText("异常打卡（附近没有工地）");
            showOffDistance("您已超出打卡范围", 10000);
            return;
        }
        int signRadius = siteBean.getSign_radius() == 0 ? 500 : siteBean.getSign_radius();
        // DistanceUtil returns the distance in metres between the two points.
        distance = DistanceUtil.getDistance(currentLatLng, new LatLng(siteBean.getLatitude(), siteBean.getLongitude()));
        if (distance > signRadius) {
            is_abnormal = false;
            llSign.setBackgroundResource(R.drawable.shape_site_sign_orgen);
            tv_error.setVisibility(View.VISIBLE);
            tv_error.setText("异常打卡" + DataUtils.getDistance(distance));
            // The cast truncates the overshoot, so 120.9 metres over is reported as 120.
            showOffDistance("您已超出打卡范围" + ((int) (distance - signRadius)) + "m", (int) (distance - signRadius));
        } else {
            is_abnormal = true;
            llSign.setBackgroundResource(R.drawable.shape_site_sign_green);
            tv_error.setVisibility(View.GONE);
            // Once inside the radius with an address known, the position and address are frozen by
            // stopping updates, so a later fix cannot flip the status before submission.
            if (!TextUtils.isEmpty(address) && mLocationClient != null && myLocationListener != null) {
                mLocationClient.stop();
                mLocationClient.unRegisterLocationListener(myLocationListener);
            }
            // Closes any out-of-range dialog left from an earlier fix now that the user is within
            // range.
            AlertDialogUtil.dismissDialog();
        }
    }

    /**
     * For a safety check (isOnlyClockIn false) the company config is fetched asynchronously first;
     * if its first entry has routine_inspect_day above 0, a container page named
     * app_project_sign_plan is opened with the event and site as JSON instead of this activity. A
     * missing config entry or a clock-in opens this activity directly.
     */
    public static void startActivityForCheckRoutineInspectDay(final Context context, final ProjectInfoBean siteBean, final boolean isShowRecord,
                                                             final boolean isOnlyClockIn, final DynamicBean dynamicBean) {
        if (isOnlyClockIn) {
            startActivity(context, siteBean, isShowRecord, isOnlyClockIn, dynamicBean);
        } else {
            NoticeConfigUtil.getInstance().getCmpConfigById(BaseApplication.getInstance(), ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
                @Override
                public void asyncConfig(String content) {
                    List<ClueConfig.DictBean> configBeens = JsonConverter.parseListFromJsonString(content, ClueConfig.DictBean.class);
                    // Reads only the first config entry; an empty list counts as no entry.
                    ClueConfig.DictBean selfConfigBean = configBeens.isEmpty() ? null : configBeens.get(0);

                    // routine_inspect_day of 0 or less, or no entry, falls through to the normal
                    // sign page.
                    if (selfConfigBean != null && selfConfigBean.getRoutine_inspect_day() > 0) {
                        Map<String, String> map = new HashMap<>();
                        map.put("dynamic", JsonConverter.toJsonString(dynamicBean));
                        map.put("project_info", JsonConverter.toJsonString(siteBean));
                        ContainerActivity.startActivityWithDataMap(context, "app_project_sign_plan", map);
                    } else {
                        startActivity(context, siteBean, isShowRecord, isOnlyClockIn, dynamicBean);
                    }
                }
            });
        }

    }

    /**
     * The extra keys written here must match those read in initParams; the event is sent as JSON,
     * so a null event becomes whatever JsonConverter produces for null.
     */
    private static void startActivity(Context context, ProjectInfoBean siteBean, boolean isShowRecord,
                                      boolean isOnlyClockIn, DynamicBean dynamicBean) {
        Intent intent = new Intent(context, SiteSignActivity.class);
        intent.putExtra("project_info", siteBean);
        intent.putExtra(Constants.IS_SHOW_RECORD, isShowRecord);
        intent.putExtra("isOnlyClockIn", isOnlyClockIn);
        intent.putExtra("dynamic", JsonConverter.toJsonString(dynamicBean));
        context.startActivity(intent);
    }

    /**
     * 常规巡查-跳转至安全检查页面
     */
    public static void startActivityForExPlan(Context context, ProjectInfoBean siteBean,
                                              DynamicBean dynamicBean) {
        // Safety-check entry that always shows the record button and never sets routine_task_id.
        Intent intent = new Intent(context, SiteSignActivity.class);
        intent.putExtra("project_info", siteBean);
        intent.putExtra(Constants.IS_SHOW_RECORD, true);
        intent.putExtra("isOnlyClockIn", false);
        intent.putExtra("dynamic", JsonConverter.toJsonString(dynamicBean));
        context.startActivity(intent);
    }

    /**
     * 常规巡查任务-跳转至安全检查页面
     */
    public static void startActivityForPlan(Context context, ProjectInfoBean siteBean,
                                            DynamicBean dynamicBean, String routine_task_id) {
        // Same as startActivityForExPlan but also carries routine_task_id through to the record
        // page.
        Intent intent = new Intent(context, SiteSignActivity.class);
        intent.putExtra("project_info", siteBean);
        intent.putExtra(Constants.IS_SHOW_RECORD, true);
        intent.putExtra("routine_task_id", routine_task_id);
        intent.putExtra("isOnlyClockIn", false);
        intent.putExtra("dynamic", JsonConverter.toJsonString(dynamicBean));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initParams must run before initHead, which reads isOnlyClockIn and isShowRecord, and
        // findViews before initMapView, which uses mMapView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_sign);
        initParams();
        initHead();
        findViews();
        initMapView();
        EventBus.getDefault().register(this);
        // The permission and GPS checks are delayed 500 ms, which lets the layout finish before a
        // system dialog or alert appears.
        mHeadView.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkLocationPermission();
            }
        }, 500);
    }

    private void initParams() {
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);

        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            // The site passed in becomes the initial selection; it can be null when the caller
            // passed none.
            siteBean = (ProjectInfoBean) extras.getSerializable("project_info");
            isShowRecord = extras.getBoolean(Constants.IS_SHOW_RECORD);
            isOnlyClockIn = extras.getBoolean("isOnlyClockIn");//安全检查  OR 仅为工地打卡
            routine_task_id = extras.getString("routine_task_id");
            String dynamicJson = extras.getString("dynamic");
            if (!TextUtils.isEmpty(dynamicJson)) {
                // prev_id is taken from the event only when event JSON is present.
                dynamicBean = JsonConverter.parseObjectFromJsonString(dynamicJson, DynamicBean.class);
                prev_id = dynamicBean.getEvent_id();
            }

        }
    }

    private void findViews() {
        // Stored coordinates are parsed from preferences so ChangeStatue has a position before the
        // first live fix.
        currentLatLng = new LatLng(DataUtils.geParseDouble(LocationSPUtil.getLatitude(this)),
                DataUtils.geParseDouble(LocationSPUtil.getLongitude(this)));
        mViewShowSite = (ShowSelectSiteView) findViewById(R.id.view_show_site);

        ivDown = (ImageView) findViewById(R.id.iv_down);
        llSign = (LinearLayout) findViewById(R.id.ll_sign);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tv_location = (TextView) findViewById(R.id.tv_location);
        tv_error = (TextView) findViewById(R.id.tv_error);
        mMapView = (MapView) findViewById(R.id.bmapView);

        llSign.setOnClickListener(this);
        tvTime.setText(DateUtils.getNowTime("HH:mm"));
        mViewShowSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The site picker is opened with the current site's id so it can be preselected,
                // or with null when nothing is selected.
                if (mViewShowSite.getSiteBean() != null) {
                    SelectProjectActivity.startActivity(SiteSignActivity.this, "" + mViewShowSite.getSiteBean().getId(), "");
                } else {
                    SelectProjectActivity.startActivity(SiteSignActivity.this, null, "");
                }
            }
        });

        // Starts the clock refresh loop; runnableTime reschedules itself every TIME ms until
        // onDestroy removes it.
        mHandler.postDelayed(runnableTime, TIME);

        // Bottom-sheet choices map by index: 0 opens records for the current site, 1 records for
        // all sites, and 2 (cancel) only dismisses.
        dialogBottomList = new WJDialogFragmentBottomList();
        List<String> list = new ArrayList<>();
        list.add("当前工地");
        list.add("所有工地");
        list.add("取消");
        dialogBottomList.setConfigItems(list);
        dialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {

            @Override
            public void onClick(int index) {
                switch (index) {
                    case 0://当前工地

                        SiteSignRecordActivity.startActivity(SiteSignActivity.this, siteBean, false, false);
                        break;
                    case 1://所有工地

                        SiteSignRecordActivity.startActivity(SiteSignActivity.this, null, false, false);
                        break;

                }
                dialogBottomList.dismiss();
            }
        });

        // Shows the last stored address until a fresh fix replaces it.
        tv_location.setText(LocationSPUtil.getAddress(this));

    }

    //设置headView
    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setRightTextStatue(true);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The title depends on the mode: clock-in only, or safety check.
        if (isOnlyClockIn) {
            mHeadView.setTitle("工地打卡");
        } else {
            mHeadView.setTitle("安全检查");
        }

        //是否有记录入口，如果有 一共是两个入口
        if (!isShowRecord) {
            mHeadView.setRightText("");
        } else {
            if (isOnlyClockIn) {
                //打卡入口
                mHeadView.setRightTextNoBg("打卡记录", new HeadView.OnButtonClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClockInRecordActivity.startActivity(SiteSignActivity.this, siteBean);
                    }
                });
            } else {
                //检查记录入口
                mHeadView.setRightTextNoBg("检查记录", new HeadView.OnButtonClickListener() {
                    @Override
                    public void onClick(View view) {
                        SiteSignRecordActivity.startActivity(SiteSignActivity.this, siteBean, false, false);
                    }
                });
            }

        }
    }

    private ArrayList<FilterItem> initOrderData() {
        ArrayList<FilterItem> list = new ArrayList<>();
        list.add(new FilterItem("当前工地", "" + siteBean.getId(), false));
        list.add(new FilterItem("所有工地", "", false));

        return list;
    }

    private void showSelectDialog(TextView tv) {
        dialogBottomList.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sign:
                String address;

                // Without a selected site the button opens the site picker instead of signing.
                if (mViewShowSite.getSiteBean() == null) {
                    SelectProjectActivity.startActivity(this, null, "");
                    return;
                }

                // The displayed location text wins; otherwise a placeholder is chosen from the
                // coordinates, not-obtained for 0 or MIN_VALUE, unknown-place for anything else,
                // including the initial -180.
                if (!TextUtils.isEmpty(tv_location.getText().toString())) {
                    address = tv_location.getText().toString();
                } else if (mLatitude == 0 || mLongtitude == 0 || mLatitude == Double.MIN_VALUE || mLongtitude == Double.MIN_VALUE) {
                    address = "未获取到打卡地点";
                } else {
                    address = "未知地点";
                }

                // Clock-in mode submits right away; safety-check mode hands the site, address,
                // in-range flag, coordinates, event and task id to the record page instead.
                if (isOnlyClockIn) {
                    submitSignIn(address);
                    return;
                }

                AddSignRecordActivity.startActivity(this, mViewShowSite.getSiteBean(),
                        address, is_abnormal, mLatitude, mLongtitude, dynamicBean,routine_task_id);
                break;
        }
    }

    /**
     * Posts the clock-in with the site id, shown location, coordinates, is_abnormal and distance,
     * then reacts to the server's response code. A successful response opens the success page in
     * clock-in mode and always closes this page. A re-login code forces logout, and any other code
     * only shows the server's description.
     */
    private void submitSignIn(final String address) {
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);

        RequestParams params = new RequestParams();
        params.put("project_id", "" + siteBean.getId());
        params.put("location", tv_location.getText().toString());
        params.put("longitude", "" + mLongtitude);
        params.put("latitude", "" + mLatitude);
        // is_abnormal true, meaning within range, is sent as 0 and false as 1.
        params.put("is_abnormal", is_abnormal ? "0" : "1");
        params.put("distance", distance + "");
        if (isOnlyClockIn) {
            // type is 2 for a plain clock-in and 1 for a safety check.
            params.put("type", "2");
        } else {
            params.put("type", "1");
        }

        // Copies every request parameter into eventData, a map declared outside this class.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }

        GeneralServiceBiz.getInstance(this).submitClockIn(params, new Observer<BaseResponse<SignInResultBean>>() {
            @Override
            public void onCompleted() {
                // The loading dialog is dismissed on both completion and error, so it closes
                // whichever way the request ends.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(SiteSignActivity.this, e);
            }

            @Override
            public void onNext(BaseResponse<SignInResultBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    if (isOnlyClockIn) {
                        ClockInSuccessActivity.startActivity(SiteSignActivity.this, mViewShowSite.getSiteBean(),
                                address, is_abnormal, mLatitude, mLongtitude, response.getData().getId(), distance);
                    }
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    LoginActivity.startActivityForceExit(SiteSignActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                }
            }
        });
    }

    private void initMapView() {

        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        // Zoom level 12 is also reapplied on every fix in MyLocationListener.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(12);
        mBaiduMap.setMapStatus(mapStatusUpdate);

        // Scrolling is disabled so the map stays centred on the user; a tap opens the full site
        // map instead.
        mBaiduMap.getUiSettings().setScrollGesturesEnabled(false);

        mCenterPoint = mBaiduMap.getMapStatus().targetScreen;
        mBaiduMap.setMyLocationEnabled(true);
        // If the constructor throws, mLocationClient stays null and the calls below use it without
        // a check.
        try {
            mLocationClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll coordinates match what DistanceUtil and the map use, so site and user positions
        // are compared in one system.
        option.setCoorType("bd09ll");
        // A 1000 ms scan span asks for repeated fixes, each of which reruns ChangeStatue.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        // The listener is created here but registered in onResume, which the lifecycle runs after
        // onCreate, so the first fixes still reach it.
        myLocationListener = new MyLocationListener();
        mLocationClient.start();

        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(GeoListener);
        mBaiduMap.setOnMarkerClickListener(onMarkerListener);
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Any tap on the map opens the site map page with the source tag site_sign.
                SiteMapActivity.startActivity(SiteSignActivity.this,"site_sign");
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
    }

    /**
     * Handles each fix: updates the blue-dot layer and shared coordinates, recentres the map,
     * starts a reverse geocode and saves the fix. It then shows the stored address, recomputes the
     * status for the selected site and, on the first fix only, loads nearby sites as markers.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不在处理新接收的位置
            Log.e("OnMarker", "onReceiveLocation");
            // onDestroy sets mMapView to null, so fixes arriving after teardown are dropped here.
            if (location == null || mMapView == null)
                return;
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            mLatitude = location.getLatitude();
            mLongtitude = location.getLongitude();
            mCurrentCity = location.getCity();

            currentLatLng = new LatLng(mLatitude, mLongtitude);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(currentLatLng).zoom(12);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(currentLatLng));
            // The fix is saved first and the address then read back from the same store, so the
            // label and the address field show the saved text.
            LocationSPUtil.saveLocationMsg(SiteSignActivity.this, location);
            address = LocationSPUtil.getAddress(SiteSignActivity.this);
            if (!TextUtils.isEmpty(address)) {
                tv_location.setText(LocationSPUtil.getAddress(SiteSignActivity.this));
            }

            // Status is recomputed only when a site is selected.
            if (siteBean != null) {
                ChangeStatue(siteBean, false);
            }

            if (isFirstLoc) {
                isFirstLoc = false;

                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(currentLatLng);
                mBaiduMap.animateMapStatus(u);
                // Nearby sites are requested around the first fix's coordinates, passed as
                // strings.
                getSiteListData(mLatitude + "", mLongtitude + "");
            }
        }
    }

    public void turnBack(PoiInfo poiInfo) {
        //Marker图标
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_marka);
        //移动到中心点
        mBaiduMap.clear();
        LatLng ll = poiInfo.location;
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
        mBaiduMap.animateMapStatus(u);

        //定位图标
        MarkerOptions ooA = new MarkerOptions().position(poiInfo.location).icon(bitmapDescriptor).anchor(0.5f, 0.5f);
        mBaiduMap.addOverlay(ooA);
    }

    private void setMarka(LatLng ll) {
        //Marker图标
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_marka);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions options = new MarkerOptions().position(ll).icon(bitmapDescriptor);
        mBaiduMap.addOverlay(options);
    }

    /**
     * Tears down in order: EventBus, location updates, the location layer and the map, then the
     * geocoder and the clock loop; nulling mMapView is what makes late fixes return early.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //退出时销毁定位
        mLocationClient.stop();
        //关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        mGeoCoder.destroy();
        mHandler.removeCallbacks(runnableTime);
    }

    @Override
    protected void onResume() {
        // The listener is re-registered on every resume and unregistered on every pause, so fixes
        // only arrive while the page is in the foreground.
        mMapView.onResume();
        if (mLocationClient != null) {
            mLocationClient.registerLocationListener(myLocationListener);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
        }
        // Any alert left open is closed on pause.
        AlertDialogUtil.dismissDialog();
        super.onPause();
    }

    OnGetGeoCoderResultListener GeoListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {

            }
        }
    };

    /**
     * Loads page 1 of sites within 1500 of the given position and draws them as markers.
     */
    private void getSiteListData(String latitude, String longtitude) {
        RequestParams params = new RequestParams();
        params.put("page", "1");
        params.put("lat", latitude);
        params.put("lng", longtitude);
        params.put("page_size", Constants.PAGE_SIZE);
        // The radius is sent as the string 1500; its unit is set by the server.
        params.put("distance", "1500");

        GeneralServiceBiz.getInstance(getApplicationContext()).getProjectMapList(
                params, new Observer<BaseResponse<BaseListResponseData<ProjectInfoBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<ProjectInfoBean>> projectDatas) {
                        if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                            SiteProjectDataManage.getCsrCustomerName(projectDatas);
                            if (projectDatas.getData().getList() != null
                                    && projectDatas.getData().getList().size() > 0) {
                                // Only a non-empty list redraws the map; an empty or null list
                                // leaves the existing markers in place.
                                addDrowSite(projectDatas.getData().getList());
                                // When the nearest site returned is the one passed in, it is shown
                                // as the first site; nothing is done when no site was passed in.
                                if (siteBean != null && projectDatas.getData().getList().get(0).getId() == siteBean.getId()) {
                                    mViewShowSite.setSite(siteBean, true);
                                }
                            }

                        }
                    }
                }
        );
    }

    /**
     * Updates the clock label to the current hour and minute and re-posts itself; an exception
     * stops the loop because the re-post is skipped.
     */
    Runnable runnableTime = new Runnable() {
        @Override
        public void run() {
            try {
                tvTime.setText(DateUtils.getNowTime("HH:mm"));
                mHandler.postDelayed(this, TIME);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Removes all overlays, then adds one marker per site, flagging only the first one in the
     * returned list as near.
     */
    private void addDrowSite(List<ProjectInfoBean> sites) {

        mBaiduMap.clear();
        Log.e("OnMarker", "SiteSignActivity .. addDrowSitemBaiduMap.clear()");
        for (int i = 0; i < sites.size(); i++) {
            //定义Maker坐标点
            setMarka(new LatLng(sites.get(i).getLatitude(),
                            sites.get(i).getLongitude()),
                    sites.get(i), (i == 0 ? true : false));
        }
    }

    //构建Marker图标
    private void setMarka(LatLng ll, ProjectInfoBean siteInfo, boolean isNear) {
        //获得扩展信息
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", siteInfo);

        //解析成视图
        View view = View.inflate(getApplicationContext(), R.layout.view_map_mark, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_workbench_site_tag = (TextView) view.findViewById(R.id.tv_workbench_site_tag);
        View view_point = view.findViewById(R.id.view_point);


        // Status 1 or 10 gives gray, 20 blue, 40 or 90 red and 30 green; any other value keeps the
        // dot the layout defines.
        int status = siteInfo.getStatus();
        switch (status) {
            case 10:
            case 1:
                view_point.setBackgroundResource(R.drawable.shape_gray_dot);
                break;

            case 20:
                view_point.setBackgroundResource(R.drawable.shape_blue_dot);
                break;
            case 40:
            case 90:
                view_point.setBackgroundResource(R.drawable.shape_red_dot);
                break;
            case 30:
                view_point.setBackgroundResource(R.drawable.shape_green_dot);
                break;
        }

        tv_name.setText(siteInfo.getName());
        // The tag is only ever made visible, so whether it shows for other markers depends on the
        // layout's default.
        if (isNear) {
            tv_workbench_site_tag.setVisibility(View.VISIBLE);
        }

        // Marker图标
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions options = new MarkerOptions().position(ll).extraInfo(bundle).icon(bitmapDescriptor);
        //在地图上添加Marker
        mBaiduMap.addOverlay(options);

    }

    /**
     * Both location permissions must already be held to go straight to the GPS check; otherwise on
     * API 23+ they are requested with code 803, and below 23 nothing further happens.
     */
    private void checkLocationPermission() {
        if (ActivityUtil.hasPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                && ActivityUtil.hasPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            showGPSCHeck();
        } else if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 803);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both permissions must be granted for code 803; any other outcome defers to the company
        // config.
        if (requestCode == 803 && grantResults.length == 2
                && (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            showGPSCHeck();
        } else {
            NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
                @Override
                public void asyncConfig(String content) {
                    List<ClueConfig.DictBean> configBeens = JsonConverter.parseListFromJsonString(content, ClueConfig.DictBean.class);
                    ClueConfig.DictBean selfConfigBean = configBeens.isEmpty() ? null : configBeens.get(0);
                    if (selfConfigBean == null) {
                        return;
                    }
                    // When diary_location is on, refusing the permission shows a message and
                    // closes the page; with no config entry or the flag off, the page stays open.
                    if (selfConfigBean.getDiary_location()) {
                        ToastView.showAutoDismiss(SiteSignActivity.this, "打卡功能需要您开启定位权限，\n请同意开启后再试");
                        finish();
                    }
                }

            });
        }
    }

    /**
     * Reads the system location mode and, if it is off, asks the user to enable location with a
     * non-cancelable dialog. Before KitKat the mode keeps its initial OFF value, so the dialog is
     * always shown there.
     */
    private void showGPSCHeck() {
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {

            AlertDialogUtil.AlertDialogBuilder builder = new AlertDialogUtil.AlertDialogBuilder()
                    .setContent("请打开位置信息或GPS定位以提高定位精确度")
                    .setLeftBtnStr("取消")
                    .setRightBtnStr("确定")
                    .setCancelable(false);
            builder.showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                @Override
                public void onLeftButtonClickListener() {
                    // Declining closes the page only when the config's diary_location flag is on.
                    NoticeConfigUtil.getInstance().getCmpConfigById(SiteSignActivity.this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
                        @Override
                        public void asyncConfig(String content) {
                            List<ClueConfig.DictBean> configBeens = JsonConverter.parseListFromJsonString(content, ClueConfig.DictBean.class);
                            ClueConfig.DictBean selfConfigBean = configBeens.isEmpty() ? null : configBeens.get(0);
                            if (selfConfigBean == null) {
                                return;
                            }
                            if (selfConfigBean.getDiary_location()) {
                                finish();
                            }
                        }

                    });

                }

                @Override
                public void onRightButtonClickListener() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Opens the system location settings with request code 40.
                    startActivityForResult(intent, 40);
                }
            });
        }
    }

    /**
     * Shows a non-cancelable out-of-range alert, but only when the company config's diary_location
     * flag is on. While an alert is showing, a distance within 5 of the last one shown is ignored.
     * Example: last shown 120, new 123 is skipped, while 126 replaces the dialog and becomes
     * oldDistance. Both buttons close this page, and the details button first opens the sign map
     * for the selected site.
     */
    private void showOffDistance(final String disText, final int distance) {
        NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String content) {
                List<ClueConfig.DictBean> configBeens = JsonConverter.parseListFromJsonString(content, ClueConfig.DictBean.class);
                ClueConfig.DictBean selfConfigBean = configBeens.isEmpty() ? null : configBeens.get(0);
                if (selfConfigBean == null) {
                    return;
                }
                if (selfConfigBean.getDiary_location()) {
                    if (AlertDialogUtil.getAlertDialog() != null &&
                            AlertDialogUtil.getAlertDialog().isShowing()) {
                        if (Math.abs(oldDistance - distance) < 5) {
                            return;
                        }
                    }
                    // Stored before showing, so the next call compares against this distance.
                    oldDistance = distance;
                    AlertDialogUtil.dismissDialog();
                    AlertDialogUtil.AlertDialogBuilder builder = new AlertDialogUtil.AlertDialogBuilder()
                            .setContent(disText)
                            .setRightBtnStr("知道了")
                            .setLeftBtnStr("查看详情")
                            .setCancelable(false);
                    builder.showAlertDialog(SiteSignActivity.this, new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onLeftButtonClickListener() {
                            SiteMapBySignActivity.startActivity(SiteSignActivity.this, siteBean.getId(), "");
                            finish();
                        }

                        @Override
                        public void onRightButtonClickListener() {
                            AlertDialogUtil.dismissDialog();
                            finish();
                        }
                    });
                }
            }


        });

    }

    /**
     * Identifies this page as page_patrol_sign to the base activity.
     */
    @Override
    public String getPageId() {
        return "page_patrol_sign";
    }

}
