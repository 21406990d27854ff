/*
 * Shows one camera device's live web page and its details, loaded by the monitorId passed in the
 * launch intent. onCreate registers for EventBus and builds the views, then fetchData stores the
 * response in monitorInfo; the control-circle handlers, the button callbacks and eventSelectSite
 * all read that field afterwards. initButton asks PagePermButton which relation buttons this user
 * has, then combines that with whether the camera already has a site to pick the bottom-button
 * layout. Picking a site goes through SelectPlanApplyActivity and comes back here as a
 * SiteSelectEvent, which sends the relation request. A successful relate or unbind refetches the
 * data and posts an OnMonitorEvent.
 */
package com.lorlaren.common_code.pages.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.MonitorInfo;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.OnMonitorEvent;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.SelectPlanApplyActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.ControlCircleView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * monitorInfo stays null until the first fetchData response with an OK code, so code that reads it
 * should only be reachable after that.
 */
public class MonitorDetailActivity extends AppBaseActivity {
    private HeadView headView;
    private ControlCircleView circleView;
    private RelativeLayout rlWebview;
    private View rlMonitorControlPanel;
    private View vMonitorDetailShadow;
    private View llMonitorDetailEmpty;
    private TextView tvMonitorDetailSn;
    private View tvMonitorDetailRefreshBtn;
    private WJSingleRowView wjsrvMonitorSite;
    /**
     * One bottom button widget that initButton clears and refills with one or two labelled
     * actions, depending on the case.
     */
    private WJBlueButton wjbbAddBtn;

    private WebView webView;
    /**
     * Shared only by fetchData, so every refresh sends the same id key; the relate, unbind and
     * camera-control calls each build their own RequestParams.
     */
    private RequestParams params;
    /**
     * Read once in initParams; becomes 0 when the launch intent has no "monitorId" extra.
     */
    private int monitorId;
    private MonitorInfo monitorInfo;
    /**
     * Holds the chosen site id as a string, set by eventSelectSite just before it sends the
     * relation request.
     */
    private String site_id;

    /**
     * The "monitorId" key written here must match the key initParams reads, or the page loads id
     * 0.
     */
    public static void startActivity(Context context, int monitorId) {
        Intent intent = new Intent(context, MonitorDetailActivity.class);
        intent.putExtra("monitorId", monitorId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed so eventSelectSite receives site selections; onDestroy undoes it.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_web_view_x5);
        // Must run before initViews, because initViews calls fetchData, which reads params and
        // monitorId.
        initParams();
        initHeadView();
        initViews();
    }

    private void initParams() {
        params = new RequestParams();
        monitorId = getIntent().getIntExtra("monitorId", 0);
    }

    private void initHeadView() {
        headView = findViewById(R.id.head_view);
        // Placeholder title; a successful fetch replaces it with the device name.
        headView.setTitle("视频");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViews() {
        wjsrvMonitorSite = findViewById(R.id.wjsrv_monitor_site);
        webView = findViewById(R.id.web_view);
        wjbbAddBtn = findViewById(R.id.wjbb_add_btn);
        rlWebview = findViewById(R.id.rl_webview);
        rlMonitorControlPanel = findViewById(R.id.rl_monitor_control_panel);
        vMonitorDetailShadow = findViewById(R.id.v_monitor_detail_shadow);
        llMonitorDetailEmpty = findViewById(R.id.ll_monitor_detail_empty);
        tvMonitorDetailRefreshBtn = findViewById(R.id.tv_monitor_detail_refresh_btn);

        // The player area gets a height of 56% of the screen width; for example, a 1080-pixel
        // width gives (int)(604.8) = 604.
        int screenWidth = AppUtils.getScreenWidth(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlWebview.getLayoutParams();
        int webViewHeight = (int) (screenWidth * 0.56);
        layoutParams.height = webViewHeight;

        // The same height goes on the WebView and the empty placeholder, so both fill the same
        // area when one replaces the other.
        RelativeLayout.LayoutParams webViewLayoutParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        webViewLayoutParams.height = webViewHeight;

        RelativeLayout.LayoutParams emptyLayoutParams = (RelativeLayout.LayoutParams) llMonitorDetailEmpty.getLayoutParams();
        emptyLayoutParams.height = webViewHeight;

        circleView = findViewById(R.id.control_circle);
        // Stays hidden until a fetch reports the device online and gives a non-empty page URL.
        circleView.setVisibility(View.INVISIBLE);
        tvMonitorDetailSn = findViewById(R.id.tv_monitor_detail_sn);
        // WebView settings are applied before fetchData, so they are in place when the page URL is
        // loaded.
        initWebView();
        fetchData();
        tvMonitorDetailRefreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refetches everything. When earlier data exists, initButton also runs at once on
                // the old monitorInfo; a successful fetch then calls initButton again with the new
                // data.
                fetchData();
                if (monitorInfo != null) {
                    initButton();
                }
            }
        });


        // Press starts rotation and release stops it; both sides use the same direction mapping,
        // so a stop request carries the same code as its start.
        circleView.setOnPressListener(new ControlCircleView.OnPressListener() {
            @Override
            public void onDown() {
                Log.e(TAG, "onDown: ");
                // Maps the circle's press direction to the request's direction value: 1 sends 2, 2
                // sends 0, 3 sends 3, 4 sends 1; any other value sends nothing.
                int pressDirection = circleView.getPressDirection();
                switch (pressDirection) {
                    case 1:
                        putProjectCameraStart(2);
                        break;
                    case 2:
                        putProjectCameraStart(0);
                        break;
                    case 3:
                        putProjectCameraStart(3);
                        break;
                    case 4:
                        putProjectCameraStart(1);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onUP() {
                Log.e(TAG, "onUP: " + circleView.getPressDirection());
                // The direction is read again at release rather than kept from the press.
                int pressDirection = circleView.getPressDirection();
                switch (pressDirection) {
                    case 1:
                        putProjectCameraStop(2);
                        break;
                    case 2:
                        putProjectCameraStop(0);
                        break;
                    case 3:
                        putProjectCameraStop(3);
                        break;
                    case 4:
                        putProjectCameraStop(1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 初始化WebView设置
     */
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // JavaScript is enabled so the device page can run its scripts; wide viewport and overview
        // mode fit the page to the view width.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Pinch zoom works, but the on-screen zoom buttons are hidden.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        settings.setTextZoom(2);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setStandardFontFamily("");
        settings.setDefaultFontSize(20);
        settings.setMinimumFontSize(12);
        settings.setCacheMode(1);
        // The later setAllowFileAccess(false) call overrides this one, so file access ends up
        // disabled.
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        settings.setGeolocationEnabled(true);

        // Every page request sends this fixed desktop browser user-agent string instead of the
        // default one.
        String userAgentTest = "Mozilla/5.0 (Windows NT 10.0; WOW64; rv:50.0) Gecko/20100101 Firefox/50.0";
        settings.setUserAgentString(userAgentTest);

        settings.setAllowFileAccess(false);//这三行设置webview屏蔽掉安全漏洞
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        //拦截滑动事件
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 获取项目监控
     */
    public void fetchData() {
        // The loading dialog is closed in both onCompleted and onError, so it goes away whether
        // the request succeeds or fails.
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        params.put("id", String.valueOf(monitorId));
        GeneralServiceBiz.getInstance(this).getProjectCameraInfo(params, new Observer<BaseResponse<MonitorInfo>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(final BaseResponse<MonitorInfo> result) {
                // There are three outcomes: OK fills the page; the relogin code shows the message
                // and forces a return to login; any other code only shows the server's
                // description.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    monitorInfo = result.getData();
                    //webview 和 无视频都这
                    if (TextUtils.isEmpty(monitorInfo.getDevice_h5_url())) {
                        webView.setVisibility(View.INVISIBLE);
                        llMonitorDetailEmpty.setVisibility(View.VISIBLE);
                    } else {
                        webView.setVisibility(View.VISIBLE);
                        llMonitorDetailEmpty.setVisibility(View.GONE);
                        webView.loadUrl(monitorInfo.getDevice_h5_url());
                    }
                    //设置头标题
                    headView.setTitle(monitorInfo.getDevice_name());
                    // The serial shown here is the same value the camera control requests send as
                    // device_serial.
                    tvMonitorDetailSn.setText("序列号：" + monitorInfo.getDevice_serial());

                    // The control circle appears only when is_online equals 1 and there is a page
                    // URL, so the controls show only for a live view.
                    if (1 == monitorInfo.getIs_online() && !TextUtils.isEmpty(monitorInfo.getDevice_h5_url())) {
                        circleView.setVisibility(View.VISIBLE);
                    } else {
                        circleView.setVisibility(View.INVISIBLE);
                    }
                    // Called after monitorInfo is set, because the button callback reads
                    // getItem_name and the ids from it.
                    initButton();
                    // A camera with no site name hides the site row. The shadow view is shown in
                    // either branch of this check.
                    if (TextUtils.isEmpty(monitorInfo.getItem_name())) {
                        wjsrvMonitorSite.setVisibility(View.GONE);
                        vMonitorDetailShadow.setVisibility(View.VISIBLE);
                    } else {
                        wjsrvMonitorSite.setVisibility(View.VISIBLE);
                        wjsrvMonitorSite.setLeftText(monitorInfo.getItem_name());
                        wjsrvMonitorSite.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener is set on each successful fetch. It opens site
                                // detail with the item id, but only when the monitor id is
                                // positive.
                                if (monitorInfo != null && monitorInfo.getId() > 0) {
                                    SiteDetailActivity.startActivity(MonitorDetailActivity.this, monitorInfo.getItem_id());
                                }
                            }
                        });
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(MonitorDetailActivity.this, result.getDescription());
                    LoginActivity.startActivityForceExit(MonitorDetailActivity.this);
                } else {
                    ToastView.showAutoDismiss(MonitorDetailActivity.this, result.getDescription());
                }
            }
        });
    }

    /**
     * 根据权限按钮设置底部按钮
     */
    private void initButton() {
        // The page key decides which button identifiers are returned. The callback below only
        // looks at the relate and unbind identifiers and ignores all others.
        new PagePermButton(this, "app_page_project_camera", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                boolean relationFlag = false;
                boolean unrelationFlag = false;
                // Duplicate identifiers just set the same flag again, and an empty list leaves
                // both flags false.
                for (PageButtonBean.ButtonListBean bean : buttonList) {
                    switch (bean.getIdentifier()) {
                        case "app_btn_project_relation_camera":
                            //关联设备按钮
                            relationFlag = true;
                            break;
                        case "app_btn_project_unrelation_camera":
                            //取消关联设备按钮
                            unrelationFlag = true;
                            break;
                        default:
                            break;
                    }
                }
                //根据三种情况的不同 切换按钮的样式
                if (TextUtils.isEmpty(monitorInfo.getItem_name())) {
                    if (relationFlag) {
                        wjbbAddBtn.setVisibility(View.VISIBLE);
                        vMonitorDetailShadow.setVisibility(View.VISIBLE);
                        // Clears what an earlier call left, since initButton can run several times
                        // on this same widget.
                        wjbbAddBtn.clearButton();
                        wjbbAddBtn.setText("关联工地");
                        wjbbAddBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The choice made on the selection page comes back through
                                // eventSelectSite, which sends the relation request.
                                SelectPlanApplyActivity.startActivity(MonitorDetailActivity.this, Constants.MONITOR_PAGE_TYPE);
                            }
                        });
                    }
                } else {
                    //有工地信息 这个时候 要看这俩按钮的情况来判断
                    if (unrelationFlag && !relationFlag) {
                        //仅有解绑工地
                        wjbbAddBtn.setVisibility(View.VISIBLE);
                        vMonitorDetailShadow.setVisibility(View.VISIBLE);
                        wjbbAddBtn.clearButton();
                        wjbbAddBtn.setLeftText("解绑工地");
                        wjbbAddBtn.setLeftClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The ids are read from monitorInfo at click time, so a refetch
                                // between drawing and clicking uses the newer values.
                                unBindProject(monitorInfo.getId(), monitorInfo.getItem_id());
                            }
                        });
                    }
                    if (!unrelationFlag && relationFlag) {
                        //仅有更换工地
                        wjbbAddBtn.setVisibility(View.VISIBLE);
                        vMonitorDetailShadow.setVisibility(View.VISIBLE);
                        wjbbAddBtn.clearButton();
                        wjbbAddBtn.setLeftText("更换工地");
                        wjbbAddBtn.setLeftClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                changeProject();
                            }
                        });
                    }
                    // The item-name check repeats the outer else condition, so this layout needs a
                    // site name as well as both flags.
                    if (unrelationFlag && relationFlag && !TextUtils.isEmpty(monitorInfo.getItem_name())) {
                        //两个按钮都有的情况
                        wjbbAddBtn.setVisibility(View.VISIBLE);
                        vMonitorDetailShadow.setVisibility(View.VISIBLE);
                        // Splits the widget into two equal halves and gives the right-hand button
                        // a stroked blue background and primary-colour text, so the two actions
                        // look different.
                        wjbbAddBtn.setWeight(50, 50);
                        wjbbAddBtn.getText().setBackgroundResource(R.drawable.selector_blue_stroke_btn);
                        wjbbAddBtn.getText().setTextColor(getResources().getColor(R.color.colorPrimary));
                        wjbbAddBtn.clearButton();
                        wjbbAddBtn.setLeftText("更换工地");
                        wjbbAddBtn.setText("解绑工地");
                        // Right-hand button unbinds and left-hand button changes site, the same
                        // actions the single-button cases use.
                        wjbbAddBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                unBindProject(monitorInfo.getId(), monitorInfo.getItem_id());
                            }
                        });
                        wjbbAddBtn.setLeftClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                changeProject();
                            }
                        });
                    }
                }
            }

            @Override
            public void buttonFailed(String describe) {

            }
        });
    }


    /**
     * 控制摄像头开始转动
     */
    private void putProjectCameraStart(int direction) {
        // A local RequestParams, so control requests never change the fetchData parameters in the
        // field.
        RequestParams params = new RequestParams();
        // Reads the serial from monitorInfo, so it requires a loaded device; the circle is shown
        // only after such a load.
        params.put("device_serial", monitorInfo.getDevice_serial());
        params.put("direction", String.valueOf(direction));
        // Speed is always sent as "1"; the direction value comes from the mapping in the press
        // handlers.
        params.put("speed", "1");
        GeneralServiceBiz.getInstance(this).putProjectCameraStart(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // Success and transport errors show nothing; only non-OK response codes show a
                // message or force login.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {

                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(MonitorDetailActivity.this, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(MonitorDetailActivity.this);
                } else {
                    ToastView.showAutoDismiss(MonitorDetailActivity.this, baseResponse.getDescription());
                }
            }
        });

    }

    /**
     * 控制摄像头停止转动
     */
    private void putProjectCameraStop(int direction) {
        RequestParams params = new RequestParams();
        // The stop request sends the same serial and direction as the start request but no speed.
        params.put("device_serial", monitorInfo.getDevice_serial());
        params.put("direction", String.valueOf(direction));
        GeneralServiceBiz.getInstance(this).putProjectCameraStop(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {

                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(MonitorDetailActivity.this, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(MonitorDetailActivity.this);
                } else {
                    ToastView.showAutoDismiss(MonitorDetailActivity.this, baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 控制镜像
     */
    private void putProjectCameraMirror(int command) {
        RequestParams params = new RequestParams();
        // The channel is fixed at "1"; the command value is passed through unchanged as a string.
        params.put("channel_no", "1");
        params.put("device_serial", monitorInfo.getDevice_serial());
        params.put("command", String.valueOf(command));
        GeneralServiceBiz.getInstance(this).putProjectCameraMirror(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {

                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(MonitorDetailActivity.this, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(MonitorDetailActivity.this);
                } else {
                    ToastView.showAutoDismiss(MonitorDetailActivity.this, baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 更换工地是要进入到 选择工地页面
     */
    private void changeProject() {
        // Only the right-hand button acts, by opening site selection; the left-hand button just
        // closes the dialog with no request.
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确认更换工地吗？")
                .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_deep))
                .setRightBtnStr("更换")
                .setRightBtnColor(getResources().getColor(R.color.color_FE6012))
                .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        SelectPlanApplyActivity.startActivity(MonitorDetailActivity.this, Constants.MONITOR_PAGE_TYPE);
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });
    }

    /**
     * 解绑工地
     */
    private void unBindProject(final int id, final String item_id) {
        // Nothing is sent until the user confirms. The ids are captured as final parameters, so
        // the request uses the values from the click that opened the dialog.
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确认解绑工地吗？")
                .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_deep))
                .setRightBtnStr("解绑")
                .setRightBtnColor(getResources().getColor(R.color.color_FE6012))
                .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        fetchProjectUnrelationCamera(id, item_id);
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });
    }

    /**
     * 解绑工地
     */
    private void fetchProjectUnrelationCamera(int id, String item_id) {
        // The loading dialog stays up until the unbind request completes or fails.
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        RequestParams params = new RequestParams();
        params.put("id", String.valueOf(id));
        // The camera's item_id is sent under the key project_id.
        params.put("project_id", item_id);
        GeneralServiceBiz.getInstance(this).fetchProjectUnrelationCamera(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // After success the page reloads its own data, which redraws the buttons, and
                    // the posted OnMonitorEvent lets other subscribers update as well.
                    fetchData();
                    EventBus.getDefault().post(new OnMonitorEvent());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(MonitorDetailActivity.this, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(MonitorDetailActivity.this);
                } else {
                    ToastView.showAutoDismiss(MonitorDetailActivity.this, baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 关联工地
     */
    private void fetchProjectRelationCamera(int id, String project_id) {
        // This builds the same id and project_id pair as unbinding, with project_id taken from the
        // selected site.
        RequestParams params = new RequestParams();
        params.put("id", String.valueOf(id));
        params.put("project_id", project_id);
        GeneralServiceBiz.getInstance(this).fetchProjectRelationCamera(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // This success path matches unbinding: refetch, then post OnMonitorEvent.
                    fetchData();
                    EventBus.getDefault().post(new OnMonitorEvent());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(MonitorDetailActivity.this, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(MonitorDetailActivity.this);
                } else {
                    ToastView.showAutoDismiss(MonitorDetailActivity.this, baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the request and its later view
     * updates start from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(SiteSelectEvent event) {
        if (event != null) {
            // The selected site's id is turned into a string with +"" before the empty check.
            site_id = event.getSiteBean().getId()+"";
            if(!TextUtils.isEmpty(site_id)){
                // Uses the loaded camera's id, so a selection only works after monitorInfo has
                // been fetched.
                fetchProjectRelationCamera(monitorInfo.getId(), site_id);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onCreate, so no site event is delivered
        // to a destroyed page.
        EventBus.getDefault().unregister(this);
        // The null check covers teardown before initViews has assigned the WebView.
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public String getPageId() {
        return "page_monitor_detail";
    }


    //TODO 与圆盘的方向耦合
    class MonitorToucher implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returns true for down and up, so those events are consumed. The final false lets
            // move and other actions go to later handlers.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                int pressDirection = circleView.getPressDirection();
                switch (pressDirection) {
                    case 1:
                        putProjectCameraStart(2);
                        break;
                    case 2:
                        putProjectCameraStart(0);
                        break;
                    case 3:
                        putProjectCameraStart(3);
                        break;
                    case 4:
                        putProjectCameraStart(1);
                        break;
                    default:
                        break;
                }
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                int pressDirection = circleView.getPressDirection();
                switch (pressDirection) {
                    case 1:
                        putProjectCameraStop(2);
                        break;
                    case 2:
                        putProjectCameraStop(0);
                        break;
                    case 3:
                        putProjectCameraStop(3);
                        break;
                    case 4:
                        putProjectCameraStop(1);
                        break;
                    default:
                        break;
                }
                return true;
            }

            return false;
        }
    }
}
