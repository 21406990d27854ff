/*
 * Shows a map of nearby sites and a detail card for one selected site, with a grid of permitted
 * action buttons under the card. Location fixes arrive from the location client. The first fix
 * that carries a city centres the map and fetches sites within 1500 metres, drawing one marker per
 * site. After that, a drag ending more than 1500 metres from the last fetch centre fetches again.
 * A site is chosen by a marker tap, by a SiteSelectEvent from the project picker, or from the view
 * model's project list; each path fills the card and requests the buttons for that site's
 * customer. EventBus registration in onCreate is paired with unregistration in onDestroy, and the
 * map view receives the fragment's resume, pause and destroy calls.
 */
package com.lorlaren.common_code.pages.workbench;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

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
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.bean.AnalyEventMap;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.OnUpdateSiteDetailEvent;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.databinding.FragmentSiteMapBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.adapter.WorkbenchAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.pages.workform.CreateWorkFormActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LocationSPUtil;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.lorlaren.common_code.widget.explosion.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic arguments give this fragment a FragmentSiteMapBinding as binding and a
 * NearSiteViewModel as viewModel, both used throughout.
 */
public class SiteMapFragment extends AppBaseFragmentX<FragmentSiteMapBinding, NearSiteViewModel> {

    /**
     * Only activity results carrying this request code are read in onActivityResult.
     */
    public static final int REQUEST_SELECT_PROJECT_CODE_TAB_WORK = 0X11;
    /**
     * Set from the "flag" fragment argument in initParam.
     */
    private String flag;
    private BaiduMap mBaiduMap;
    private MapView mMapView;

    private RequestParams requestParams;
    /**
     * getSiteListData copies every request parameter into this map, so after each fetch it holds
     * that fetch's page, page_size, lat, lng and distance.
     */
    public AnalyEventMap eventData = new AnalyEventMap();

    private WorkbenchAdapter workbenchAdapter;

    double mLatitude;
    /**
     * Latest fix from MyLocationListener.
     */
    double mLongtitude;
    LocationClient mLocationClient = null;
    /**
     * Starts as the initial map centre set in initMapView and is replaced on every fix; the
     * current-location button animates back to it.
     */
    LatLng mLoactionLatLng;

    BitmapDescriptor mCurrentMarker = null;
    /**
     * Cleared on the first fix that has a city, so centring, reverse geocoding and the first site
     * fetch happen once.
     */
    boolean isFirstLoc = true;// 是否首次定位
    GeoCoder mGeoCoder = null;
    private boolean canFresh = false;
    /**
     * Tag passed to SelectProjectActivity and matched against SiteSelectEvent.getFlag, so
     * eventSelectSite handles only selections tagged for this page.
     */
    private static final String PAGE_WORK_BENCH = "work_form_bench";
    private EmptyView emptyView;
    /**
     * Reads the ProjectInfoBean that setMarka stored under "info" in the marker's bundle, shows it
     * on the card, toggles the close row, and reloads the buttons for that site's customer.
     * Returning true reports the tap as handled.
     */
    BaiduMap.OnMarkerClickListener onMarkerListener = new BaiduMap.OnMarkerClickListener() {
        public boolean onMarkerClick(Marker marker) {
            Log.e("OnMarker", "===>onMarkerClick BBB");
            ProjectInfoBean projectInfoBean = (ProjectInfoBean) marker.getExtraInfo().get("info");
            binding.viewShowSite.setSite(projectInfoBean, false);
            if (projectInfoBean==null){
                binding.llClose.setVisibility(View.GONE);
            }else {
                binding.llClose.setVisibility(View.VISIBLE);
            }
            // On success the grid is replaced with the new buttons; on failure it is emptied, so
            // the previous site's buttons do not stay on screen.
            new PagePermButton(mContext, "workbench_down", binding.viewShowSite.getSiteBean().getCsr_customer_id(), new PagePermButton.PageButtonListener() {
                @Override
                public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                    workbenchAdapter.setNewData(buttonList);

                }

                @Override
                public void buttonFailed(String msg) {
                    workbenchAdapter.setNewData(new ArrayList<>());
                }
            });

            return true;
        }
    };

    /**
     * Receives results of the reverse geocode started on the first fix; a null or failed result
     * returns at once.
     */
    OnGetGeoCoderResultListener GeoListener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
        }

        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_site_map;
    }

    /**
     * Radius in metres, sent as the "distance" request parameter, and also the drag threshold for
     * refetching.
     */
    private static final int DISTANCE = 1500;
    /**
     * Centre of the last site fetch. It is set on the first fix and on each far-enough drag, and
     * getSiteListData sends its coordinates as lat and lng.
     */
    private LatLng currentLatLng;

    /**
     * Acts only on finger up. It compares the map centre with the last fetch centre. For example,
     * a drag that moves the centre 2000 m gives 2000 > 1500, so the centre becomes currentLatLng
     * and sites are fetched again. An 800 m drag changes nothing and the existing markers stay.
     */
    BaiduMap.OnMapTouchListener touchListener = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_UP:
                    LatLng target = mBaiduMap.getMapStatus().target;

                    Double distance = DistanceUtil.getDistance(currentLatLng, target);
                    Log.e("OnMarker", "===>SetMap onTouch ："+ (distance > DISTANCE));
                    if (distance > DISTANCE) {
                        currentLatLng = target;
                        getSiteListData();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so both subscriber methods receive events
        // between those two calls.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread because it changes views. Only events tagged with PAGE_WORK_BENCH
     * are handled, and the close row is hidden when the event has no site.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(SiteSelectEvent siteSelectEvent) {
        if (siteSelectEvent != null && PAGE_WORK_BENCH.equals(siteSelectEvent.getFlag())) {
            if (siteSelectEvent.getSiteBean()==null){
                binding.llClose.setVisibility(View.GONE);
            }else {
                binding.llClose.setVisibility(View.VISIBLE);
            }
            // getSiteBean is read right after setSite. If the event carried a null site, there is
            // no customer to look up buttons for.
            binding.viewShowSite.setSite(siteSelectEvent.getSiteBean(), siteSelectEvent.isFitst());
            if (binding.viewShowSite.getSiteBean() == null) {
                return;
            }
            // Besides filling the grid, this resizes the button container to the computed rows
            // plus 10 dp. For example, 6 buttons with a 48 px row give ceil(6/4) = 2 rows, so 96
            // px plus dp2px(10).
            new PagePermButton(mContext, "workbench_down", binding.viewShowSite.getSiteBean().getCsr_customer_id(), new PagePermButton.PageButtonListener() {
                @Override
                public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                    workbenchAdapter.setNewData(buttonList);

                    ViewGroup.LayoutParams layoutParams = binding.llRecyclerContainer.getLayoutParams();
                    layoutParams.height = getRecyclerViewHeight(binding.recyclerView, buttonList) + UIUtils.dp2px(10);
                    binding.llRecyclerContainer.setLayoutParams(layoutParams);
                }

                @Override
                public void buttonFailed(String msg) {
                    workbenchAdapter.setNewData(new ArrayList<>());
                }
            });

        }
    }

    /**
     * Uses the default EventBus thread mode, so it runs on the posting thread. When site details
     * are updated, it reloads the buttons for the site currently on the card and returns early if
     * there is none.
     */
    @Subscribe
    public void onUpdateProjectInfo(OnUpdateSiteDetailEvent onUpdateProjectInfo) {
        if (binding.viewShowSite==null||binding.viewShowSite.getSiteBean() == null) {
            return;
        }
        new PagePermButton(mContext, "workbench_down", "" + binding.viewShowSite.getSiteBean().getCsr_customer_id(), new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                workbenchAdapter.setNewData(buttonList);

            }

            @Override
            public void buttonFailed(String msg) {
                workbenchAdapter.setNewData(new ArrayList<>());
            }
        });
    }

    /**
     * Order matters here. The adapter is created in initList before any button callback can use
     * workbenchAdapter, and the card click is wired before the delayed list fetch. The map and
     * location client are set up next, and the GPS prompt comes last.
     */
    @Override
    protected void initView(View view) {
        initParam();
        initList();
        initSiteView();
        firstFetch();

        initMapView(view);
        showGPSCHeck();

    }

    @Override
    protected void initViewObservable() {
        obserCommonEvent();

        obserProjectList();
        obserProjectBase();
        obserRefresh();
    }

    /**
     * Opens the project picker and returns false when no site is selected; otherwise returns true.
     */
    private boolean hasProject() {
        if (binding.viewShowSite.getSiteBean() == null) {
            SelectProjectActivity.startActivity(mContext, null, PAGE_WORK_BENCH);
            return false;
        }
        return true;

    }

    /**
     * Tapping the card opens the picker with the current site's id as a string, or null if no site
     * is selected. The PAGE_WORK_BENCH tag makes eventSelectSite accept the resulting selection.
     */
    private void initSiteView() {
        binding.viewShowSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = null;
                if (binding.viewShowSite.getSiteBean() != null) {
                    id = "" + binding.viewShowSite.getSiteBean().getId();
                }
                SelectProjectActivity.startActivity(mContext, id, PAGE_WORK_BENCH);
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the chosen project from the extra keyed by String.valueOf(67) and opens
        // CreateWorkFormActivity with its id and name.
        if (requestCode == REQUEST_SELECT_PROJECT_CODE_TAB_WORK) {
            if (data != null) {
                ProjectInfoBean projectBaseInfoBean = (ProjectInfoBean) data.getSerializableExtra(String.valueOf(67));
                CreateWorkFormActivity.startActivity(getActivity(), projectBaseInfoBean.getId(), projectBaseInfoBean.getName(), "", true);
            }
        }
    }

    /**
     * Each emission reloads the details of the site on the card by id; the emitted Boolean is not
     * read.
     */
    private void obserRefresh() {
        viewModel.refreshLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (binding.viewShowSite.getSiteBean() != null) {
                    viewModel.getProjectInfo("" + binding.viewShowSite.getSiteBean().getId());
                }
            }
        });

    }

    /**
     * Every new project list goes to setProjectData, which may replace the card's site and reload
     * the buttons.
     */
    private void obserProjectList() {
        viewModel.projectListLiveData.observe(this, new Observer<List<ProjectInfoBean>>() {
            @Override
            public void onChanged(List<ProjectInfoBean> projectInfoBeans) {
                setProjectData(projectInfoBeans);
            }
        });
    }

    /**
     * Passes the loaded project base to the card and shows the close row only when it is non-null.
     */
    private void obserProjectBase() {
        viewModel.projectBaseLiveData.observe(this, new Observer<ProjectBase>() {
            @Override
            public void onChanged(ProjectBase projectBase) {

                binding.viewShowSite.setProjectBase(projectBase);

               if (projectBase==null){
                   binding.llClose.setVisibility(View.GONE);
               }else {
                   binding.llClose.setVisibility(View.VISIBLE);
               }
            }
        });
    }

    /**
     * The Handler binds to the calling thread's looper, here the main thread during initView. The
     * site list request is made 500 ms later.
     */
    private void firstFetch() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getSiteListData();
            }
        }, 500);
    }

    /**
     * Nested scrolling is turned off so the grid does not scroll on its own inside its container.
     * The EmptyView is shown when there are no buttons. An item tap passes the button's identifier
     * and the current site to PermSpUtil.jump.
     */
    private void initList() {
        binding.recyclerView.setNestedScrollingEnabled(false);
        workbenchAdapter = new WorkbenchAdapter();
        binding.recyclerView.setAdapter(workbenchAdapter);
        emptyView = new EmptyView(mContext);
        workbenchAdapter.setEmptyView(emptyView);
        workbenchAdapter.setOnItemClickListener(((adapter, view, position) -> {
            PageButtonBean.ButtonListBean buttonBean = (PageButtonBean.ButtonListBean) adapter.getData().get(position);

            PermSpUtil.jump(getContext(), buttonBean.getIdentifier(), binding.viewShowSite.getSiteBean(), 256);

        }));
    }

    /**
     * Creates and binds one holder for item 0 and measures it at the RecyclerView's width with
     * unbounded height. That row height is multiplied by the number of four-button rows; for
     * example, 9 buttons give ceil(2.25) = 3 rows. The method returns 0 when the adapter is empty.
     * Row count comes from the list argument, so callers pass the list they just set on the
     * adapter.
     */
    public int getRecyclerViewHeight(RecyclerView recyclerView, List<PageButtonBean.ButtonListBean> buttonListBeanList) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter.getItemCount() > 0) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(0));
            adapter.onBindViewHolder(holder, 0);
            holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
            holder.itemView.setDrawingCacheEnabled(true);
            holder.itemView.buildDrawingCache();
            // 按每行4个按钮计算总高度
            return (int) (holder.itemView.getMeasuredHeight() * Math.ceil(buttonListBeanList.size() / 4.0));
        }
        return 0;
    }

    /**
     * A null or empty list hides the card. Otherwise it measures the distance from the stored
     * location to entry 0, then scans the later entries and stops at the first one that is
     * strictly closer. isShow stays true only if none is closer. For example, entry 0 at 300 m and
     * entry 1 at 200 m give false. An entry that throws while being read is skipped.
     */
    private void setProjectData(List<ProjectInfoBean> projectInfoBeanList) {
        binding.viewShowSite.setVisibility(View.VISIBLE);
        if (projectInfoBeanList != null && projectInfoBeanList.size() > 0) {
            boolean isShow = true;
            LatLng myLatLng = new LatLng(Double.parseDouble(LocationSPUtil.getLatitude(mContext)), Double.parseDouble(LocationSPUtil.getLongitude(mContext)));
            Double firstMeter = Double.valueOf(DistanceUtil.getDistance(new LatLng(projectInfoBeanList.get(0).getLatitude(), projectInfoBeanList.get(0).getLongitude()), myLatLng));
            for (int j = 1; j < projectInfoBeanList.size(); j++) {
                try {
                    LatLng myLatLng2 = new LatLng(Double.parseDouble(LocationSPUtil.getLatitude(mContext)), Double.parseDouble(LocationSPUtil.getLongitude(mContext)));
                    Double currentMeter = Double.valueOf(DistanceUtil.getDistance(new LatLng(projectInfoBeanList.get(j).getLatitude(), projectInfoBeanList.get(j).getLongitude()), myLatLng2));
                    if (currentMeter < firstMeter) {
                        isShow = false;
                        break;
                    }
                } catch (Exception e) {
                }
            }
            // The card takes entry 0 only when no site is selected yet or entry 0 is the site
            // already shown. This stops a list refresh from replacing a site the user picked
            // elsewhere.
            if (binding.viewShowSite.getSiteBean() == null || projectInfoBeanList.get(0).getId().equals(binding.viewShowSite.getSiteBean().getId())) {
                if (projectInfoBeanList.get(0) != null)
                    binding.viewShowSite.setSite(projectInfoBeanList.get(0), isShow);
                if (projectInfoBeanList.get(0)==null){
                    binding.llClose.setVisibility(View.GONE);
                }else {
                    binding.llClose.setVisibility(View.VISIBLE);
                }
            }
            // Buttons are requested for whichever site the card holds after the step above.
            new PagePermButton(mContext, "workbench_down", "" + binding.viewShowSite.getSiteBean().getCsr_customer_id(), new PagePermButton.PageButtonListener() {
                @Override
                public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                    workbenchAdapter.setNewData(buttonList);
                }

                @Override
                public void buttonFailed(String msg) {
                    workbenchAdapter.setNewData(new ArrayList<>());
                }
            });
        } else {
            binding.viewShowSite.setVisibility(View.GONE);
        }
    }

    /**
     * Each time the page becomes visible, the details of the site on the card are reloaded so the
     * card shows current data.
     */
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (isVisibleToUser) {
            if (binding.viewShowSite.getSiteBean() != null) {
                viewModel.getProjectInfo("" + binding.viewShowSite.getSiteBean().getId());
            }
        }

    }


    private void obserCommonEvent() {
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Missing arguments leave flag null.
     */
    private void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            flag = bundle.getString("flag");
        }
    }


    /**
     * The map starts at zoom 15 and is limited to levels 15 through 20. The initial centre is kept
     * as the current-location target until the first fix arrives.
     */
    private void initMapView(View view) {

        mMapView = (MapView) view.findViewById(R.id.bmapView);
        binding.bmapView.showZoomControls(false);
        //获取地图控制器
        mBaiduMap = mMapView.getMap();
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15);
        mBaiduMap.setMapStatus(msu);
        mBaiduMap.setMaxAndMinZoomLevel(20,15);
        mLoactionLatLng = mBaiduMap.getMapStatus().target;
        mBaiduMap.setMyLocationEnabled(true);//开启定位
        //定位初始化
        try {
            mLocationClient = new LocationClient(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置定位的相关配置
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);            //打开gps
        // bd09ll asks for coordinates in the map's own system, so fixes can be placed on the map
        // without conversion.
        option.setCoorType("bd09ll");
        // 30 * 1000 ms sets a request every 30 seconds, and each result goes to
        // MyLocationListener.
        option.setScanSpan(30 * 1000);


        mLocationClient.setLocOption(option);
        //注册位置监听器
        MyLocationListener listener = new MyLocationListener();
        mLocationClient.registerLocationListener(listener);
        mLocationClient.start();                 //开启定位

        //反地理编码
        mGeoCoder = GeoCoder.newInstance();
        //需要设置一个监听器OnGetGeoCoderResultListener,该监听器用于捕捉反地理编码和地理编码结果
        mGeoCoder.setOnGetGeoCodeResultListener(GeoListener);

        /**
         * 地图的标记点
         */
        mBaiduMap.setOnMarkerClickListener(onMarkerListener);

        /**
         * 地图的触摸点击
         */
        mBaiduMap.setOnMapTouchListener(touchListener);

        // Animates back to mLoactionLatLng: the latest fix, or the initial centre if no fix has
        // arrived yet.
        binding.ivCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapStatus mMapStatus = new MapStatus.Builder().target(mLoactionLatLng).build();
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                mBaiduMap.animateMapStatus(mMapStatusUpdate);
            }
        });
    }

    /**
     * Removes every overlay and then adds one marker per site. A null or empty list leaves the
     * current markers as they are.
     */
    private void addDrowSite(List<ProjectInfoBean> siteBeanList) {
        if (siteBeanList != null && siteBeanList.size() > 0) {
            Log.e("OnMarker", "===>addDrowSite list:" + siteBeanList.size());
            mBaiduMap.clear();
            for (int i = 0; i < siteBeanList.size(); i++) {
                setMarka(new LatLng(siteBeanList.get(i).getLatitude(),
                                siteBeanList.get(i).getLongitude()),
                        siteBeanList.get(i),
                        false);
            }

        }


    }

    /**
     * Inflates view_map_mark, colours its dot by status and renders the view into the marker icon.
     * Status 10 or 1 gives gray, 20 blue, 40 or 90 red, and 30 or 100 green; any other value keeps
     * the layout's own background. The "info" entry in the bundle is what onMarkerClick reads
     * back. The nearby tag is shown only when isNear is true, and addDrowSite always passes false.
     */
    private void setMarka(LatLng latLng, ProjectInfoBean siteBeanList, boolean isNear) {
        /*
        通过layoutInflater初始化布局，转化为Bitmap
         */
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", siteBeanList);
        bundle.putBoolean("isNear", isNear);
        // The inflated view is never attached to a window; it is only turned into a bitmap, so the
        // application context is enough.
        final View view = View.inflate(getActivity().getApplicationContext(), R.layout.view_map_mark, null);//初始化布局
        TextView markerName = view.findViewById(R.id.tv_name);//Marker的名字
        TextView workbenchSiteTag = (TextView) view.findViewById(R.id.tv_workbench_site_tag);//附近标记
        View viewPoint =  view.findViewById(R.id.view_point);//Marker的工程状态

        int status = siteBeanList.getStatus();
        if (status == 10 || status == 1) {
            viewPoint.setBackgroundResource(R.drawable.shape_gray_dot);

        } else if (status == 20) {
            viewPoint.setBackgroundResource(R.drawable.shape_blue_dot);

        } else if (status == 40||status==90) {
            viewPoint.setBackgroundResource(R.drawable.shape_red_dot);

        } else if (status == 30||status==100) {
            viewPoint.setBackgroundResource(R.drawable.shape_green_dot);

        }
        markerName.setText(siteBeanList.getName());//为Marker的文字赋值
        if (isNear) {
            workbenchSiteTag.setVisibility(View.VISIBLE);
        }
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);//将布局转化为bitmap图片
        MarkerOptions option = new MarkerOptions()
                .position(latLng)
                .extraInfo(bundle)
                .icon(bitmapDescriptor);
        mBaiduMap.addOverlay(option);
    }

    /**
     * 回到定位点的标记
     *
     * @param locationOfPoi
     */
    public void turnBack(PoiInfo locationOfPoi) {
        // Clears all overlays, site markers included, then centres on the POI and adds a single
        // icon marker anchored at its middle.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_marka);
        mBaiduMap.clear(); //先清空图层
        LatLng latLng = locationOfPoi.location;
        final LatLng point = new LatLng(latLng.latitude, latLng.longitude); //转化为latlng对象
        MapStatusUpdate updateLocation = MapStatusUpdateFactory.newLatLng(point); //转化地图显示位置
        mBaiduMap.animateMapStatus(updateLocation); //地图中心移到该点
        MarkerOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap)
                .anchor(0.5f, 0.5f);
        mBaiduMap.addOverlay(option); //添加Marker到地图
    }

    /**
     * EventBus is unregistered first so no event reaches the map during teardown. mMapView is set
     * to null last so MyLocationListener drops any fix that arrives afterwards.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        mLocationClient.stop();     //停止定位服务
        mGeoCoder.destroy();
        mBaiduMap.setOnMapTouchListener(null);
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    /**
     * The map view is given the fragment's resume and pause, as the map SDK expects.
     */
    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    /**
     * Builds a page-1 request around currentLatLng with DISTANCE as the radius and copies the
     * parameters into eventData. On an OK code the sites are passed to SiteDataManage and redrawn
     * as markers. A relogin code shows the server's message and forces the login screen. Errors
     * and other codes change nothing.
     */
    private void getSiteListData() {

        requestParams = new RequestParams();
            requestParams.put("page", "1");
            requestParams.put("page_size", Constants.PAGE_SIZE);
            requestParams.put("lat", "" + currentLatLng.latitude);
            requestParams.put("lng", "" + currentLatLng.longitude);
            requestParams.put("distance", String.valueOf(DISTANCE));

            for (String key : requestParams.keySet()) {
                eventData.put(key, requestParams.get(key));
            }

        GeneralServiceBiz.getInstance(getActivity()).getProjectMapList(requestParams, new rx.Observer<BaseResponse<BaseListResponseData<ProjectInfoBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ProjectInfoBean>> projectDatas) {
                // A null activity means the fragment is detached, so the response is dropped.
                if (getActivity() == null) {
                    return;
                }
                if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                    SiteDataManage.getSiteListCsrCustomerInfo(projectDatas);
                    addDrowSite(projectDatas.getData().getList());
                } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                    ToastView.showAutoDismiss(getActivity().getApplicationContext(), projectDatas.getDescription());
                    LoginActivity.startActivityForceExit(getActivity());
                }

            }
        });
    }

    /**
     * Each fix updates the my-location layer and mLoactionLatLng. Only the first fix with a
     * non-null city centres the map, sets currentLatLng, starts the reverse geocode and makes the
     * first site fetch.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // mMapView is null after onDestroy, so fixes that arrive late are ignored.
            if (location == null || mMapView == null) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            mLatitude = location.getLatitude();
            mLongtitude = location.getLongitude();
            mLoactionLatLng = new LatLng(mLatitude, mLongtitude);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(currentLatLng).zoom(18);

            // Fixes without a city do not clear isFirstLoc, so the first fetch waits for a fix
            // that has one.
            if (isFirstLoc && location.getCity() != null) {
                //第一次定位
                currentLatLng = new LatLng(mLatitude, mLongtitude);
                isFirstLoc = false;
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(currentLatLng);
                mBaiduMap.animateMapStatus(msu);


                //反向地理编码
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(currentLatLng));

                getSiteListData();
            }
        }
    }

    /**
     * Reads LOCATION_MODE on API 19 and above; 0 is LOCATION_MODE_OFF. On older versions, or when
     * the setting is missing, locationMode stays 0 and the prompt is shown.
     */
    private void showGPSCHeck() {
        int locationMode = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(getActivity().getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (locationMode == 0) {
            // The dialog asks the user to turn on GPS. The confirm button opens the system
            // location settings and the cancel button only dismisses.
            AlertDialog dlg = new AlertDialog.Builder(getActivity()).setTitle("请开启GPS定位以提高定位精确度").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).create();
            // Neither an outside touch nor back closes the dialog, so the user must choose one of
            // the two buttons.
            dlg.setCanceledOnTouchOutside(false);
            dlg.setCancelable(false);
            dlg.show();
        }
    }

}
