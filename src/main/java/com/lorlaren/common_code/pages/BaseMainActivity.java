/*
 * Serves as the base main screen: creation registers it on the EventBus, asks for runtime
 * permissions, starts location updates and sets the launcher shortcuts. Location fixes are saved,
 * used to look up a city id, and sent to analytics at most once a minute. The permission callback
 * starts location and the X5 web core through QbSdk once the needed grants arrive. The activity
 * also shows update prompts backed by a download fragment, builds the bottom tab list and reacts
 * to logout and config-notice events. It also shows floating overlay and dialog pop-ups for
 * broadcast messages, and onDestroy undoes the registrations made in onCreate.
 */
package com.lorlaren.common_code.pages;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.PixelFormat;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.raltetor.base.common.baiduMap.LocationService;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.analyticslib.bean.AnalyEventMap;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.album.JumpUtilActivity;
import com.lorlaren.common_code.bean.AppInfo;
import com.lorlaren.common_code.bean.ConfigKeyBean;
import com.lorlaren.common_code.bean.MsgRealtimeBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.params.ConfigParam;
import com.lorlaren.common_code.callback.LoginOutEvent;
import com.lorlaren.common_code.callback.ResponseEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.login.ServiceErrorActivity;
import com.lorlaren.common_code.pages.message.MessageListActivity;
import com.lorlaren.common_code.service.MsgService;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.ConfigVersionMapManager;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LocationSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentDownLoadApp;
import com.lorlaren.common_code.widget.dialog.WJDialogViewUpdateApp;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseMainActivity extends AppBaseActivity {

    /**
     * Request code that links the requestPermissions call in getPermissions to the branch in
     * onRequestPermissionsResult.
     */
    private final int GET_PERMISSION_REQUEST = 100;
    /**
     * Download dialog created by openBrowser; showUpdateDialog checks it so no second prompt opens
     * while a download is still loading.
     */
    WJDialogFragmentDownLoadApp dialogFragmentUpdateApp;
    /**
     * Application-wide location service fetched in initLocationservice; onDestroy stops it and
     * removes this activity's listener from it.
     */
    protected LocationService locationService;

    /**
     * Returns null here; the value is passed as the page id of the location analytics event, so
     * subclasses can override it to tag events.
     */
    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Order matters: EventBus registration comes first so startup events reach this activity.
     * getPermissions runs before initLocationservice, which starts locating only if both location
     * permissions are already held; otherwise the permission callback starts it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        getPermissions();
        initLocationservice();
        setShortcuts();
    }

    /**
     * 定位服务
     */
    protected void initLocationservice() {
        // Because the service outlives this activity, the listener registered here must be removed
        // in onDestroy or callbacks would reach a destroyed screen.
        locationService = BaseApplication.getInstance().locationService;

        // 监听申请；
        locationService.registerListener(mListener);

        //这里是配置定位参数；
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());

        // 在监听之前，在开始定位之前需要获取手机的定位权限；
        if (ActivityUtil.hasPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) && ActivityUtil.hasPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // 开始定位；
            locationService.start();
        }
    }

    /**
     * Tears down in reverse of onCreate: stops locating, drops the listener, then leaves the
     * EventBus before the superclass runs its own teardown.
     */
    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        locationService.stop();
        // 最后注销广播监听监听；
        locationService.unregisterListener(mListener); //注销掉监听
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 升级弹窗
     *
     * @param isForce
     */
    public void showUpdateDialog(final boolean isForce) {

        // Returns early while a download started from an earlier prompt is still running, so
        // repeated checks don't stack dialogs.
        if (dialogFragmentUpdateApp != null && dialogFragmentUpdateApp.isLoading()) {
            return;
        }

        AppInfo appInfo = AppInfoSPUtil.getAppInfo(getApplicationContext());

        // Falls back to RunTimeConstant.APP_DOWNLOAD_URL when no app info is stored or its URL is
        // empty.
        final String url = (appInfo == null || TextUtils.isEmpty(appInfo.getApp_url())) ? RunTimeConstant.APP_DOWNLOAD_URL : appInfo.getApp_url();
        // A forced update gets a message and an empty left-button text; an optional one gets a
        // "not now" button and no message.
        String message = isForce ? "新功能新体验，赶快更新吧！" : "";
        String title = isForce ? "您需要更新到最新版本才能使用" : "发现新版本，是否升级？";
        String leftBtnTxt = isForce ? "" : "暂不升级";

        final WJDialogViewUpdateApp updateDialog = new WJDialogViewUpdateApp(this);
        updateDialog.setUrl(url);
        updateDialog.show(title, message, "立即更新", leftBtnTxt, false);
        // Both callbacks store the current APP_VERSION as already prompted. clickbtn starts the
        // download through openBrowser. cancel finishes the activity only for a forced update, so
        // the user can't close the prompt and keep using an outdated build.
        updateDialog.setOnClickDialogLeftBtnListener(new WJDialogViewUpdateApp.OnClickDialogLeftBtnListener() {
            @Override
            public void clickbtn() {
                openBrowser(url);
                AppInfoSPUtil.saveIsTipNewVersion(BaseMainActivity.this, RunTimeConstant.APP_VERSION);
            }

            @Override
            public void cancel() {
                if (isForce) {
                    finish();
                }
                AppInfoSPUtil.saveIsTipNewVersion(BaseMainActivity.this, RunTimeConstant.APP_VERSION);
            }
        });
    }

    /**
     * Shows a WJDialogFragmentDownLoadApp for the URL under the tag "update_app" and keeps it in
     * dialogFragmentUpdateApp for the loading check; cancelling that download finishes this
     * activity.
     */
    protected void openBrowser(String targetUrl) {
        dialogFragmentUpdateApp = new WJDialogFragmentDownLoadApp();

        dialogFragmentUpdateApp.setUrl(targetUrl);
        dialogFragmentUpdateApp.setCancelDownloadListener(new WJDialogFragmentDownLoadApp.CancelDownloadListener() {
            @Override
            public void cancel() {
                finish();
            }
        });
        dialogFragmentUpdateApp.show(getSupportFragmentManager(), "update_app");
    }

    /**
     * Only on API 26 or later. For the XY app name it clears every dynamic shortcut. Otherwise it
     * installs a single offline-camera shortcut with id "01" that opens JumpUtilActivity with
     * jump_info set to jump_offline_camera.
     */
    private void setShortcuts() {
        if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
            if (android.os.Build.VERSION.SDK_INT > 25) {
                ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
                if (shortcutManager == null)
                    return;
                shortcutManager.removeAllDynamicShortcuts();
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT > 25) {
                ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
                if (shortcutManager == null)
                    return;
                List<ShortcutInfo> infoList = new ArrayList<>();
                Intent intent = new Intent(this, JumpUtilActivity.class);
                intent.setAction(Intent.ACTION_VIEW);
                intent.putExtra("jump_info", "jump_offline_camera");
                ShortcutInfo info = new ShortcutInfo.Builder(this, "01")
                        .setShortLabel("离线拍照")
                        .setLongLabel("离线拍照")
                        .setIcon(Icon.createWithResource(this, R.mipmap.ic_offline_camera_small))
                        .setIntent(intent)
                        .build();
                infoList.add(info);
                // setDynamicShortcuts replaces the whole published set, so running this on every
                // onCreate never piles up duplicates.
                shortcutManager.setDynamicShortcuts(infoList);
            }
        }
    }

    /**
     * Resolves the fragment for a tab by its identifier through PermSpUtil; it is protected so
     * subclasses can supply their own.
     */
    protected Fragment getSettingFragment(PageButtonBean.ButtonListBean buttonListBean) {
        return PermSpUtil.getFragment(this, buttonListBean.getIdentifier());
    }

    /**
     * Static setup of the X5 web core: allows the core to download without Wi-Fi, installs a
     * listener that retries failed downloads, then starts environment initialization with a
     * callback that only logs. times is a one-element array so the anonymous listener can change
     * the count, since captured locals must stay effectively final.
     */
    public static void initX5Web() {
        final int[] times = {0};
        QbSdk.setDownloadWithoutWifi(true);
        //搜集本地tbs内核信息并上报服务器，服务器返回结果决定使用哪个内核。
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {


            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，true表x5内核加载成功，否则表加载失败，会自动切换到系统内核。
                Log.d("QbSdk", " x5 onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
                Log.d("QbSdk", " x5 内核加载成功 ");
                Log.d("QbSdk", " x5 内核版本号:" + QbSdk.getTbsVersion(BaseApplication.getInstance()));
            }
        };

        QbSdk.setTbsListener(new TbsListener() {

            @Override
            public void onDownloadFinish(int i) {
                // Each initX5Web call installs a new listener whose count starts at zero. Calls
                // one to four restart the download when the result is below 100; from the fifth
                // finish on, the listener only logs, so at most four restarts follow a single
                // init.
                times[0]++;
                Log.d("QbSdk", "onDownloadFinish --> " + "第" + times[0] + "次 下载X5内核完成：" + i);
                if (times[0] > 4) {
                    return;
                }
                if (i < 100) {
                    TbsDownloader.startDownload(BaseApplication.getInstance());
                }
            }

            @Override
            public void onInstallFinish(int i) {
                Log.d("QbSdk", "onInstallFinish -->" + "安装X5内核进度：" + i);
            }

            @Override
            public void onDownloadProgress(int i) {
                Log.d("QbSdk", "onDownloadProgress -->" + "下载X5内核进度：" + i);

            }
        });


        QbSdk.initX5Environment(BaseApplication.getInstance(), cb);

    }

    /**
     * Starts MsgService only when a login result is stored and the application reports itself in
     * the foreground; otherwise nothing is started.
     */
    protected void StarImService() {
        if (LoginUtil.getLoginResult(this) == null) {
            return;
        }
        Intent intent = new Intent(getApplicationContext(), MsgService.class);
        if (BaseApplication.getInstance().isForeground()
                ) {
            // 如果应用程序在前台运行
                startService(intent);
        }
    }

    /**
     * Time in milliseconds of the last "press again to exit" toast. Its start value of 0 makes the
     * first call always show the toast.
     */
    private long Current = 0;

    /**
     * Double-press exit with a 2000 ms window. Example: a call at t=10000 shows the toast and
     * stores 10000. A call at 11500 differs by 1500 and finishes the activity. A call at 12500
     * instead differs by 2500 and shows the toast again.
     */
    protected void finishToast() {
        if ((System.currentTimeMillis() - Current) > 2000) {
            Current = System.currentTimeMillis();
            ToastView.showAutoDismiss(this, "再按一次退出程序");
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Result slots follow the array order in getPermissions: 0 fine location, 1 coarse
        // location, 2 phone state, 3 storage write, and for non-XY apps 4 audio and 5 camera.
        // Locating starts only if both location slots are granted, and X5 setup runs when storage
        // is granted. An empty result array, as when the dialog is dismissed, skips the block.
        if (requestCode == GET_PERMISSION_REQUEST) {    //权限回调，开始定位；
            if (grantResults.length >= 1) {
                int FINE = grantResults[0];
                boolean fine_location = FINE == PackageManager.PERMISSION_GRANTED;
                int COARSE = grantResults[1];
                boolean coarse_location = COARSE == PackageManager.PERMISSION_GRANTED;
                if (fine_location && coarse_location) {
                    locationService.start();    //开始定位；
                }
                int phone = grantResults[2];
                boolean phoneState = phone == PackageManager.PERMISSION_GRANTED;
                int wrStorage = grantResults[3];
                boolean writeSDState = wrStorage == PackageManager.PERMISSION_GRANTED;
                if (writeSDState) {
                    initX5Web();
                }
                if (!RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
                    int audioRecord = grantResults[4];
                    boolean audioRecordState = audioRecord == PackageManager.PERMISSION_GRANTED;
                    int camera = grantResults[5];
                    boolean cameraState = camera == PackageManager.PERMISSION_GRANTED;

                }
            }
        }

    }

    /**
     * google6.0申请定位权限
     */
    private void getPermissions() {
        // Runtime requests apply only from API 23. The XY app checks four permissions; other apps
        // also need audio and camera. If every one is held, X5 setup runs at once. Otherwise the
        // full set is requested in the order the permission callback indexes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //做权限适配
            if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
                // 检查SDCard写入权限；
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    initX5Web();
                    return;
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, GET_PERMISSION_REQUEST);

                }

            } else {
                // 检查SDCard写入权限；
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    initX5Web();
                    return;
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, GET_PERMISSION_REQUEST);

                }
            }
        }
    }

    /**
     * Ignores null fixes and server-error fixes. Each other fix is saved, and when a city is known
     * its city code is sent for a city-id lookup.
     */
    private BDLocationListener mListener = new BDLocationListener() {
        //定位的回调；

        @Override
        public void onReceiveLocation(BDLocation location) {
            JLog.e("Locate message", String.valueOf(location));
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            LocationSPUtil.saveLocationMsg(BaseMainActivity.this, location);
            if (location.getCity() != null) {
                GeneralServiceBiz.getInstance(getApplicationContext()).getCityIdBtBaiduCode(location.getCityCode());
                AnalyEventMap map = new AnalyEventMap();
                map.put("longitude", location.getLongitude());
                map.put("latitude", location.getLatitude());
                // The analytics event is throttled to one per 60 s through the shared static
                // RunTimeConstant.LOCATION_UPLOAD_TIMESTAMP, so the limit holds across activities.
                // Example: stored 100000 and now 130000 gives 30000, so nothing is sent; at 170000
                // the gap is 70000, so the event is sent and the stamp updated. Math.abs also
                // counts a stamp lying in the future as a gap.
                if (Math.abs(RunTimeConstant.LOCATION_UPLOAD_TIMESTAMP - System.currentTimeMillis()) > 60 * 1000) {
                    RunTimeConstant.LOCATION_UPLOAD_TIMESTAMP = System.currentTimeMillis();
                    AnalyzeAgent.getInstance().onCustomEvent("__sys_app_location", getPageId(), map);
                }
            }
        }
    };

    /**
     * A stored tab list gets the workbench tab inserted first and the message tab appended; for
     * example [A, B] becomes [tab_workbench, A, B, tab_message]. With nothing stored, five default
     * tabs are built from workbench to messages.
     */
    public List<PageButtonBean.ButtonListBean> getButtonList() {
        List<PageButtonBean.ButtonListBean> tabBarSetting = AppInfoSPUtil.getTabBarSetting(this);
        if (tabBarSetting != null) {
            PageButtonBean.ButtonListBean buttonListBean = new PageButtonBean.ButtonListBean();
            buttonListBean.setIdentifier("tab_workbench");
            buttonListBean.setName("工作台");
            tabBarSetting.add(0, buttonListBean);
            buttonListBean = new PageButtonBean.ButtonListBean();
            buttonListBean.setIdentifier("tab_message");
            buttonListBean.setName("消息");
            tabBarSetting.add(buttonListBean);
        } else {
            //默认底部pagebutton
            tabBarSetting = new ArrayList<PageButtonBean.ButtonListBean>();
            PageButtonBean.ButtonListBean buttonListBean = new PageButtonBean.ButtonListBean();
            buttonListBean.setIdentifier("tab_workbench");
            buttonListBean.setName("工作台");
            tabBarSetting.add(buttonListBean);
            buttonListBean = new PageButtonBean.ButtonListBean();
            buttonListBean.setIdentifier("app_customer_manager");
            buttonListBean.setName("客户");
            tabBarSetting.add(buttonListBean);
            buttonListBean = new PageButtonBean.ButtonListBean();
            buttonListBean.setIdentifier("app_nearby_construction");
            buttonListBean.setName("附近工地");
            tabBarSetting.add(buttonListBean);
            buttonListBean = new PageButtonBean.ButtonListBean();
            buttonListBean.setIdentifier("app_address_book");
            buttonListBean.setName("通讯录");
            tabBarSetting.add(buttonListBean);
            buttonListBean = new PageButtonBean.ButtonListBean();
            buttonListBean.setIdentifier("tab_message");
            buttonListBean.setName("消息");
            tabBarSetting.add(buttonListBean);
        }
        return tabBarSetting;
    }

    /**
     * A logout event delivered on the main thread forces a jump to the login screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent _loginOutEvent) {
        LoginActivity.startActivityForceExit(this);
    }

    /**
     * Config handling runs at most once per 5 s, using the static RESPONSE_LAST_EVENT_TIMESTAMP.
     * Inside that window, a null notice or config returns early, which also skips the 50001 check
     * below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponseEvent(ResponseEvent _notice) {
        if (Math.abs(RunTimeConstant.RESPONSE_LAST_EVENT_TIMESTAMP - System.currentTimeMillis()) > 5 * 1000) {
            RunTimeConstant.RESPONSE_LAST_EVENT_TIMESTAMP = System.currentTimeMillis();
            if (_notice.getNotice() == null || _notice.getNotice().getConfig() == null) {
                return;
            }
            // Builds the list of configs to fetch from the notice's entries. An unknown uuid is
            // requested with version 0. A known uuid is requested with the stored version only
            // when the notice carries a newer one. Example: the map holds u1→3; u1 at v5 yields
            // (u1, 3), u1 at v3 is skipped, and an unseen u2 yields (u2, 0).
            List<ConfigKeyBean> configKeyBeans = JsonConverter.parseListFromJsonString(_notice.getNotice().getConfig(), ConfigKeyBean.class);
            if (configKeyBeans != null && configKeyBeans.size() > 0) {
                List<ConfigKeyBean> keyBeans = new ArrayList<>();
                for (ConfigKeyBean bean : configKeyBeans) {
                    if (RunTimeConstant.configVersionMap.containsKey(bean.getUuid())) {
                        long version = RunTimeConstant.configVersionMap.get(bean.getUuid());
                        if (bean.getVersion() > version) {
                            ConfigKeyBean keyBean = new ConfigKeyBean();
                            keyBean.setUuid(bean.getUuid());
                            keyBean.setVersion(version);
                            keyBeans.add(keyBean);
                        }
                    } else {
                        ConfigKeyBean keyBean = new ConfigKeyBean();
                        keyBean.setUuid(bean.getUuid());
                        keyBean.setVersion(0L);
                        keyBeans.add(keyBean);
                    }
                }
                ConfigUtils.getInstance().getConfigList(this, keyBeans);
            }
            String config = _notice.get_notice().getConfig();
            // A second diff of the same config string goes through ConfigVersionMapManager, and
            // any changed entries are fetched by id through NoticeConfigUtil.
            List<ConfigParam> configParamList = ConfigVersionMapManager.getInstance().getDiffList(config);
            if (configParamList != null && configParamList.size() > 0) {
                NoticeConfigUtil.getInstance().getConfigListByIds(this, configParamList);
            }
        }
        // Code "50001" opens the service-error screen unless it is already on top, which avoids
        // stacking copies of it.
        if (TextUtils.equals("50001", _notice.getCode()) && !AppUtils.isAppActivityTop(ServiceErrorActivity.class, this)) {
            ServiceErrorActivity.startActivity(this);
        }
    }

    /**
     * Request code for the overlay-permission settings screen opened by showAchievementWindow.
     */
    private int REQUEST_CODE_WINDOW = 0x101;
    /**
     * Message set by showAchievementWindow and read when the overlay's content is tapped, so it
     * must be set before showAchDialog runs.
     */
    MsgRealtimeBean.ItemsBean messageBean;

    /**
     * Back from the overlay settings screen, the permission is checked again after a 1000 ms
     * delay: still denied shows a "not granted" toast, granted shows the overlay.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_WINDOW) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (!Settings.canDrawOverlays(BaseMainActivity.this)) {
                            Toast.makeText(BaseMainActivity.this, "not granted", Toast.LENGTH_SHORT).show();
                        } else {
                            showAchDialog();
                        }
                    }
                }
            }, 1000);

        }
    }

    /**
     * Stores the message first because the overlay may only appear after the settings round trip.
     * On API 23 and later without overlay permission, it opens this package's overlay settings,
     * and onActivityResult continues from there.
     */
    public void showAchievementWindow(MsgRealtimeBean.ItemsBean _itemsBean) {
        messageBean = _itemsBean;
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_CODE_WINDOW);
            } else {
                showAchDialog();
            }
        } else {
            showAchDialog();
        }
    }

    /**
     * Adds a full-width overlay anchored bottom-left. It doesn't take focus and isn't touch-modal,
     * so touches outside it reach the windows behind. On API 26 and later its type becomes
     * TYPE_APPLICATION_OVERLAY instead of the TYPE_SYSTEM_ALERT set in the constructor.
     */
    private void showAchDialog() {
        final WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams(//
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,//
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,//
                LayoutParams.FLAG_NOT_FOCUSABLE //
                        | LayoutParams.FLAG_LAYOUT_IN_SCREEN//
                        | LayoutParams.FLAG_NOT_TOUCH_MODAL,//
                PixelFormat.TRANSLUCENT);//
        if (Build.VERSION.SDK_INT >= 26) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mParams.gravity = Gravity.START | Gravity.BOTTOM;
        final View mTopView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_broadcast, null);
        View content = mTopView.findViewById(R.id.rl_wwww);
        ImageView iv_close = (ImageView) mTopView.findViewById(R.id.iv_close);
        // The close button removes the overlay at once; a tap on the content opens the message
        // list for the stored group type and name.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowManager.removeViewImmediate(mTopView);
            }
        });
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageBean != null) {
                    MessageListActivity.startActivity(BaseMainActivity.this, messageBean.getGroup_type() + "", messageBean.getGroup_name());
                }
            }
        });
        windowManager.addView(mTopView, mParams);
        // Removes the overlay automatically after 3000 ms if it is still shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The close button may already have removed the view, and removing a detached view
                // throws. From KitKat, isAttachedToWindow guards the call; older releases lack
                // that method, so the exception is caught instead.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    if (mTopView.isAttachedToWindow()) {
                        windowManager.removeViewImmediate(mTopView);
                    }
                } else {
                    try {
                        windowManager.removeViewImmediate(mTopView);
                    } catch (Exception e) {
                    }
                }

            }
        }, 3000);
    }

    /**
     * Shows a custom dialog through AlertDialogUtil. The close button only dismisses it; tapping
     * the image dismisses it and opens ArticleWebActivity for story_id.
     */
    public void showAchFullDialog(final String story_id, String story_category) {
        View deleteLayout = LayoutInflater.from(this).inflate(R.layout.dialog_broadcast, null);
        ImageView iv_content = (ImageView) deleteLayout.findViewById(R.id.iv_content);
        ImageView iv_close = (ImageView) deleteLayout.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtil.dismissDialog();
            }
        });
        iv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtil.dismissDialog();
                ArticleWebActivity.startActivity(BaseMainActivity.this, story_id);
            }
        });
        AlertDialogUtil.showCustomViewDialog(this, deleteLayout);
    }
}
