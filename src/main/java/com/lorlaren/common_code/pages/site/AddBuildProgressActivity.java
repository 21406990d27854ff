/*
 * Builds and publishes one progress record, either a construction or a product installation
 * record, for a project node. The record carries text, photos, videos, voice clips, a node status,
 * a date, a flag for whether the owner can see it, and the device location checked against the
 * site. onCreate reads the launch extras into fields and into the shared params, then wires the
 * widgets. Location permission and GPS checks then lead to checkInputValue, which imports a reused
 * record or a saved draft and loads the summary templates. publishProgress validates the input,
 * adds its fields to the same params that the location listener fills, and posts them. onStop
 * saves a draft whenever needAlertDialog reports unsaved edits.
 */
package com.lorlaren.common_code.pages.site;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.baiduMap.LocationService;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.bean.PutDataAddProgress;
import com.lorlaren.common_code.bean.ShareBean;
import com.lorlaren.common_code.bean.SubmitAttachBean;
import com.lorlaren.common_code.bean.Summary;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.OnAlertDialogFragmentEvent;
import com.lorlaren.common_code.callback.OnSetVideoEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.FinishActivity;
import com.lorlaren.common_code.pages.adapter.SpeechHorizontalAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.voice.IVoiceCallBack;
import com.lorlaren.common_code.pages.workbench.node.AcceptanceStandardActivity;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.utils.BackDialogUtil;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LocationSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSelectStatusBtn;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.lorlaren.common_code.widget.WJVoiceInputView;
import com.lorlaren.common_code.widget.WaterMarkTextPicUpdate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

/**
 * Subscribes to EventBus between onCreate and onDestroy, so photo, video and demo-image events
 * reach the ctpu widget while the screen exists.
 */
public class AddBuildProgressActivity extends AppBaseActivity {

    private WJSelectStatusBtn wjSelectStatus;
    private WaterMarkTextPicUpdate ctpu;
    private View llStatus;
    /**
     * Starts at 0. It becomes 1 (进行中) or 2 (已完成) from the status buttons, or is copied from status
     * when the node is already complete. It is sent as node_status and fills the template
     * placeholder.
     */
    private int node_status = 0;
    /**
     * Copied from the node info, and stays -1 without it. Values 1 and 2 choose the title, and the
     * value is sent as "type".
     */
    private int type = -1;
    /**
     * Holds 1 while the row reads 可见 and 0 while it reads 不可见. It is sent as is_show_owner, and
     * FinishActivity opens after publishing only when it is 1.
     */
    public int isVisible = 1;
    /**
     * Created in initParams and reused for every publish attempt. The location listener adds
     * location, longitude and latitude to it, and publishProgress adds the remaining fields.
     */
    private RequestParams params;
    private WJBlueButton wjPublishProgress;
    private String projectId;
    private WJVoiceInputView wjvivVoiceBottomPanel;
    private RecyclerView rvAcceptanceStepSpeechCraft;
    private SpeechHorizontalAdapter horizontalAdapter;
    /**
     * Stays null until getSummaryData succeeds. Until then no template fills the editor and
     * needAlertDialog compares the text against "".
     */
    private Summary summary;
    private DynamicBean dynamicBean;
    /**
     * Stays -1 when no node info was passed, and publishProgress refuses to publish in that case.
     */
    private int node_id = -1;

    private LocationService locationService;
    private TextView tvLocation;
    private TextView tvDistance;
    private View ivRefreshLocation;
    /**
     * The address read back after the latest location callback. setDistanceText stops location
     * updates only when this is non-empty.
     */
    String address;
    private TextView wjStage;
    private WJSingleRowView wjDate;
    private WJSingleRowView wjVisible;
    private NestedScrollView svHasVoiceInputPanel;
    /**
     * The editor text captured when voice input starts. Partial results are appended to this
     * snapshot rather than to the live text, so each partial result replaces the previous one
     * instead of piling up.
     */
    private String inputString = "";
    private ProjectBase projectBase;
    private int status;
    private LinearLayoutManager layoutManager;
    private String nodeInfoName;
    /**
     * Set after a successful publish so that saveInputData, called from onStop, does not store the
     * text that was just sent as a draft.
     */
    private boolean isSubSuccse = false;
    /**
     * Set when an imported draft writes content into the editor. The next summary load then keeps
     * that text instead of overwriting it with a template, and clears the flag.
     */
    private boolean isInputCache = false;
    /**
     * Makes checkInputValue run once, although several permission and GPS paths can reach it.
     */
    private boolean isImport = false;
    /**
     * The event id of a record being reused. When set, publishing sends it as prev_id and drafts
     * are neither saved nor offered.
     */
    private String prev_id;

    /**
     * Sends the DynamicBean as JSON and the node info as a JSON string. initViews and
     * publishProgress read projectNodeInfo without a null check, so nodeInfo must be parseable
     * ProjectNodeInfo JSON.
     */
    public static void startActivity(Context context, String siteId, String nodeInfo, DynamicBean dynamicBean) {
        Intent intent = new Intent(context, AddBuildProgressActivity.class);
        intent.putExtra("site_id", siteId);
        intent.putExtra("node_info", nodeInfo);
        intent.putExtra("dynamic", JsonConverter.toJsonString(dynamicBean));
        context.startActivity(intent);
    }

    private ProjectNodeInfo projectNodeInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers with EventBus before the views are built, and onDestroy unregisters it.
        // initParams must run before initViews because the views read status, type and the node
        // name.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_record);
        EventBus.getDefault().register(this);
        initParams();
        initViews();
    }

    private String inputSpKey;

    /**
     * Parses both JSON extras and copies the node's status, type, id and name into fields. It also
     * builds the draft key that saveInputData, checkInputValue and the publish path all use.
     */
    private void initParams() {

        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra("site_id");
            String nodeInfo = intent.getStringExtra("node_info");
            if (!TextUtils.isEmpty(nodeInfo))
                projectNodeInfo = JsonConverter.parseObjectFromJsonString(nodeInfo, ProjectNodeInfo.class);
            String dynamic_str = intent.getStringExtra("dynamic");
            if (!TextUtils.isEmpty(dynamic_str)) {
                dynamicBean = JsonConverter.parseObjectFromJsonString(dynamic_str, DynamicBean.class);
                // A dynamic extra marks this screen as reusing an earlier record. Its event id
                // becomes prev_id, and checkInputValue imports from it instead of from a draft.
                prev_id = dynamicBean.getEvent_id();
            }
        }

        params = new RequestParams();
        // With node info present, the node's own project id is sent. Without it, the site_id extra
        // is sent instead.
        params.put("project_id", projectNodeInfo == null ? projectId : "" + projectNodeInfo.getProject_id());
        if (projectNodeInfo != null) {
            status = projectNodeInfo.getStatus();
            type = projectNodeInfo.getType();
            node_id = projectNodeInfo.getId();
            nodeInfoName = projectNodeInfo.getName();
        }
        // The key is built by plain concatenation. For example, user 7, project "12" and node 3
        // give "add_dynamic_input_sp_key7123". projectId here is always the site_id extra.
        inputSpKey = "add_dynamic_input_sp_key" + LoginUtil.getUserId(this) + projectId + node_id;
    }

    /**
     * Type 1 sets the title to a construction record and type 2 to an installation record; any
     * other type keeps the layout's title. Back asks for confirmation only when needAlertDialog
     * finds edits. The right button opens the acceptance standard for this node.
     */
    private void initHeadView() {
        HeadView headView = findViewById(R.id.head_view);
        if (type == 1) {
            headView.setTitle("施工记录");
        } else if (type == 2) {
            headView.setTitle("产品安装记录");
        }
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                if (needAlertDialog()) {
                    BackDialogUtil.alertDialog(AddBuildProgressActivity.this);
                } else {
                    finish();
                }
            }
        });
        headView.setRightOneBtn(R.mipmap.icon_exclamation_mark, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                AcceptanceStandardActivity.startActivity(AddBuildProgressActivity.this, node_id + "");
            }
        });

    }

    private void initViews() {

        initHeadView();

        wjStage = findViewById(R.id.wj_stage);
        wjDate = findViewById(R.id.wj_date);
        wjVisible = findViewById(R.id.wj_visible);
        wjSelectStatus = findViewById(R.id.wj_select_status);
        ctpu = findViewById(R.id.ctpu);
        llStatus = findViewById(R.id.ll_status);
        rvAcceptanceStepSpeechCraft = findViewById(R.id.rv_acceptance_step_speechcraft);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAcceptanceStepSpeechCraft.setLayoutManager(layoutManager);
        horizontalAdapter = new SpeechHorizontalAdapter();
        rvAcceptanceStepSpeechCraft.setAdapter(horizontalAdapter);
        tvLocation = findViewById(R.id.tv_location);
        ivRefreshLocation = findViewById(R.id.iv_refresh_location);
        tvDistance = findViewById(R.id.tv_distance);


        // Defaults to today in yyyy-MM-dd. needAlertDialog compares against today's date, so any
        // other date counts as an edit.
        wjDate.setRightText(DateUtils.getNowTime("yyyy-MM-dd"));
        // A node already in status 2 hides the status picker and fixes node_status at 2. Otherwise
        // node_status starts from whatever the picker currently reports.
        if (status == 2) {
            llStatus.setVisibility(View.GONE);
            node_status = status;
        } else {
            llStatus.setVisibility(View.VISIBLE);
            node_status = wjSelectStatus.getNodeStatus();
        }
        wjStage.setText(nodeInfoName);
        // Each choice sets node_status and then rewrites the editor from the selected template, so
        // the {节点状态名称} placeholder follows the new status.
        wjSelectStatus.setOnCheckStatusListener("进行中", "已完成", new WJSelectStatusBtn.OnCheckStatusListener() {
            @Override
            public void onCheckLeftItem() {
                node_status = 1;
                replaceSummary();
            }

            @Override
            public void onCheckRightItem() {
                node_status = 2;
                replaceSummary();
            }
        });
        wjVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOwnerVisible();
            }
        });
        wjDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        wjPublishProgress = findViewById(R.id.wj_publish_progress);
        wjPublishProgress.setText("发布");
        wjPublishProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing is refused while the photo widget still reports uploads in progress.
                if (ctpu.isUploading()) {
                    ToastView.showAutoDismiss(AddBuildProgressActivity.this, getResources().getString(R.string.photo_uploading));
                    return;
                }
                publishProgress();
            }
        });

        // The site info arrives asynchronously, and projectBase stays null until it does. Any
        // distance calculation attempted before that ends in setDistanceText's empty catch and
        // leaves the distance text unchanged.
        new GetSiteStatus(this, projectId + "", new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(ProjectBase infoBean) {
                projectBase = infoBean;
                HeadView view = findViewById(R.id.head_view);
                HeadViewUtil.setSubtitleCustomerInfo(view, infoBean.getName(), "", "", null);
                // The site coordinates are only known at this point, so the distance is recomputed
                // here as well as on every location update.
                setDistanceText();
            }
        });

        svHasVoiceInputPanel = findViewById(R.id.sv_has_voice_input_panel);
        wjvivVoiceBottomPanel = findViewById(R.id.wjviv_voice_bottom_panel);

        svHasVoiceInputPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The voice panel is only tied to the keyboard while the record editor has focus.
                if (!ctpu.hasFocus()) {
                    return;
                }
                Rect r = new Rect();
                //获取当前界面可视部分
                svHasVoiceInputPanel.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                final int screenHeight = svHasVoiceInputPanel.getRootView().getHeight();
                //此处就是用来获取键盘高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int keyboardHeight = screenHeight - r.bottom;
                // Keyboard height is the root view height minus the bottom of the visible frame.
                // For example, 2000 - 1200 = 800 is above 220 px, so the voice panel shows. With
                // no keyboard the difference is near 0 and the panel hides.
                if (keyboardHeight > 220) {
                    wjvivVoiceBottomPanel.setVisibility(View.VISIBLE);
                } else {
                    wjvivVoiceBottomPanel.setVisibility(View.GONE);
                }

            }
        });

        wjvivVoiceBottomPanel.setCallBack(new IVoiceCallBack() {
            @Override
            public void sentPartialText(String msg) {
                // 实时语音回调
                ctpu.setEtEditDes(inputString + msg);
                // Keeps the cursor at the end after the text is replaced.
                ctpu.setSelection(ctpu.getDescription().length());
            }

            @Override
            public void sentFinishText(String msg) {
                ctpu.setEtEditDes(inputString + msg);
                ctpu.setSelection(ctpu.getDescription().length());
                // Updating the snapshot means the next voice session appends after this result.
                // For example, a snapshot "墙面" with partial results "已" then "已完成" shows "墙面已" and
                // then "墙面已完成".
                inputString = ctpu.getDescription();
            }

            @Override
            public void voiceInputStart() {
                inputString = ctpu.getDescription();
            }

            @Override
            public void convertFile(String fileName, int udio_time) {
                // Hands the recorded audio file and its duration, as a string, to the widget as a
                // voice attachment.
                ctpu.setLocalPath(fileName, udio_time + "");
            }

            @Override
            public void voiceInputEnd() {

            }
        });

        ctpu.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus alone also toggles the panel, which complements the keyboard-height check
                // above.
                if (hasFocus) {//获取焦点时
                    wjvivVoiceBottomPanel.setVisibility(View.VISIBLE);
                } else {//失去焦点时
                    wjvivVoiceBottomPanel.setVisibility(View.GONE);
                }
            }
        });

        // 项目Id
        ctpu.setCatalog(projectId + "");

        // Shows the node's sample photos that users match their own photos against.
        ctpu.setDemoImgsData(projectNodeInfo.getAttach_list());

        ctpu.setAutoCleanPic(false);

        // Runs once on the initial isVisible of 1, so the screen opens showing "不可见" with
        // isVisible at 0, unless the config callback changes it afterwards. It runs before the
        // config request because a cached config answers at once.
        setOwnerVisible();
        // The same company configuration also drives showOffDistance, the permission-denied path
        // and the GPS-cancel path.
        NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String result) {
                List<ClueConfig.DictBean> dict = JsonConverter.parseListFromJsonString(result, ClueConfig.DictBean.class);
                // A missing, unparsable or empty config leaves the visibility defaults as they are.
                if (dict == null || dict.isEmpty()) {
                    return;
                }

                // Only the first dictionary entry is read.
                ClueConfig.DictBean realBean = dict.get(0);
                if (realBean != null) {
                    // diary_photo arrives as a Java-escaped string. It is unescaped before being
                    // parsed as a JSON list of integers for the photo widget.
                    String inspect_demo = realBean.getDiary_photo();
                    inspect_demo = StringEscapeUtils.unescapeJava(inspect_demo);
                    List<Integer> inspectPhoto = JsonConverter.parseListFromJsonString(inspect_demo, Integer.class);
                    ctpu.setInspectPhoto(inspectPhoto);
                }

                if (realBean == null) {
                    return;
                }

                // setOwnerVisible flips the value set here. Config 0 therefore ends with isVisible
                // 0 and config 1 with isVisible 1, with the row hidden in both cases. Any other
                // value ends at 0 with the row shown so the user can toggle it.
                if (realBean.getIs_show_owner() == 0) {
                    isVisible = 1;
                    wjVisible.setVisibility(View.GONE);
                } else if (realBean.getIs_show_owner() == 1) {
                    isVisible = 0;
                    wjVisible.setVisibility(View.GONE);
                } else {
                    isVisible = 1;
                    wjVisible.setVisibility(View.VISIBLE);
                }
                setOwnerVisible();
            }
        });

        //2：至少上传一个；3：必须逐个上传
        ctpu.setPhotoSwitch(projectNodeInfo.getPhoto_type());

        // Dragging the scroll view hides the soft keyboard. Returning false lets the scroll view
        // still handle the touch and scroll.
        svHasVoiceInputPanel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    InputMethodUtils.hide(v.getContext());
                }
                return false;
            }
        });
        // Gives the scroll view the initial focus, so the editor does not start focused. Its focus
        // listener therefore does not open the voice panel.
        svHasVoiceInputPanel.setFocusable(true);
        svHasVoiceInputPanel.setFocusableInTouchMode(true);
        svHasVoiceInputPanel.requestFocus();

        //定位
        locationService = new LocationService(getApplicationContext(), 3000);

        // Updates arrive in mListener, which saves them and recomputes the distance. A 3000 is
        // passed to the service's constructor.
        locationService.registerListener(mListener);
        //设置定位参数
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        //权限判断
        checkLocationPermission();
        // Shows the last saved address until a fresh location arrives.
        tvLocation.setText(LocationSPUtil.getAddress(AddBuildProgressActivity.this));
        // Refreshing repeats the whole permission, GPS and start sequence.
        ivRefreshLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLocationPermission();
            }
        });
    }

    /**
     * 设置当前位置距离工地地址的距离
     */

    private void setDistanceText() {
        // Both points come from stored values: the device position saved by LocationSPUtil and the
        // site position from projectBase. A parse failure or a null projectBase raises an
        // exception that the empty catch swallows, leaving the distance text as it was.
        try {

            LatLng myLatLng = new LatLng(Double.parseDouble(LocationSPUtil.getLatitude(AddBuildProgressActivity.this)), Double.parseDouble(LocationSPUtil.getLongitude(AddBuildProgressActivity.this)));
            LatLng siteLatLng = new LatLng(projectBase.getLatitude(), projectBase.getLongitude());
            // -180, 0 and Double.MIN_VALUE in either coordinate mark the site as having no
            // coordinates. The text shows 异常 in orange, and a dialog is requested with a distance
            // of 10000.
            if (siteLatLng.latitude == -180 || siteLatLng.longitude == -180 || siteLatLng.latitude == 0 || siteLatLng.longitude == 0
                    || siteLatLng.latitude == Double.MIN_VALUE || siteLatLng.longitude == Double.MIN_VALUE) {
                tvDistance.setText("异常");
                tvDistance.setTextColor(Color.parseColor("#FE6012"));
                showOffDistance("工地未设置定位坐标，请联系管理员", 10000);
                return;
            }
            // The device position uses the same sentinel values and the same 10000 distance, but
            // shows the out-of-range message instead.
            if (myLatLng.latitude == -180 || myLatLng.longitude == -180 || myLatLng.latitude == 0 || myLatLng.longitude == 0
                    || myLatLng.latitude == Double.MIN_VALUE || myLatLng.longitude == Double.MIN_VALUE) {
                tvDistance.setText("异常");
                tvDistance.setTextColor(Color.parseColor("#FE6012"));
                showOffDistance("您已超出打卡范围", 10000);
                return;
            }
            Double resultDistance = DistanceUtil.getDistance(siteLatLng, myLatLng);
            // Under 1000 m the distance shows as rounded meters, for example 523.4 gives "523m".
            // Above 100000 it shows as ">100km". In between it rounds to 0.1 km: 12345 gives
            // round(123.45) = 123, then 123 / 10 = 12.3, shown as "12.3km".
            if (resultDistance < 1000) {
                tvDistance.setText(Math.round(resultDistance) + "m");
            } else if (resultDistance > 100000) {
                tvDistance.setText(">100km");
            } else {
                tvDistance.setText(Math.round(resultDistance / 100) / 10d + "km");
            }
            // At or beyond the sign radius the overshoot is shown. For example, 1250 m with a
            // radius of 500 reports "您已超出打卡范围750m" and passes 750 as the distance.
            if (resultDistance >= projectBase.getSign_radius()) {
                tvDistance.setTextColor(Color.parseColor("#FE6012"));
                showOffDistance("您已超出打卡范围" + (int) (resultDistance - projectBase.getSign_radius()) + "m", (int) (resultDistance - projectBase.getSign_radius()));
            } else {
                // Inside the radius, once an address is known, location updates stop and the
                // listener is removed, so the distance is not recomputed afterwards. Any dialog
                // open in AlertDialogUtil is also closed.
                if (!TextUtils.isEmpty(address) && locationService != null && mListener != null) {
                    locationService.stop();
                    locationService.unregisterListener(mListener);
                }
                AlertDialogUtil.dismissDialog();
                tvDistance.setTextColor(Color.parseColor("#3CBD27"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * The overshoot shown in the current dialog. It is compared against new values so that the
     * dialog is not rebuilt for small changes.
     */
    private int oldDistance;

    /**
     * 当前距离工地大于设置距离时提示
     *
     * @param disText
     */
    private void showOffDistance(final String disText, final int distance) {

        NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String result) {

                List<ClueConfig.DictBean> dict = JsonConverter.parseListFromJsonString(result, ClueConfig.DictBean.class);
                ClueConfig.DictBean realBean = (dict == null || dict.isEmpty()) ? null : dict.get(0);

                if (realBean != null && realBean.getDiary_location()) {
                    // A dialog already open for almost the same overshoot is kept. For example,
                    // old 750 and new 753 differ by 3 and return early, while new 760 differs by
                    // 10, so the dialog is dismissed and rebuilt.
                    if (AlertDialogUtil.getAlertDialog() != null && AlertDialogUtil.getAlertDialog().isShowing()
                            && Math.abs(oldDistance - distance) < 5) {
                        return;
                    }
                    oldDistance = distance;
                    AlertDialogUtil.dismissDialog();
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent(disText)
                            .setRightBtnStr("知道了")
                            .setLeftBtnStr("查看详情")
                            .setCancelable(false)
                            .showAlertDialog(AddBuildProgressActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {
                                    SiteMapBySignActivity.startActivity(AddBuildProgressActivity.this, projectId, "");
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
     * positionIndex is the selected template, read by replaceSummary and needAlertDialog.
     * savePositionIndex and isFirstPosition carry a draft's template choice until
     * setSpeechChoiceData restores it once.
     */
    int positionIndex = 0;
    int savePositionIndex = 0;
    boolean isFirstPosition = false;

    /**
     * 设置话术
     */
    private void setSpeechChoiceData() {
        if (summary == null)
            return;
        List<Summary.SummaryListBean> summarys = summary.getSummary_list();
        List<Item> datas = new ArrayList<>();

        for (int i = 0; i < summarys.size(); i++) {
            Item item = new Item();
            String showPosition = i + 1 + "";
            if (i + 1 < 10) {
                showPosition = "0" + showPosition;
            }
            item.setName("话术" + showPosition);
            datas.add(item);
        }

        horizontalAdapter.setNewData(datas);
        horizontalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                positionIndex = position;
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                int lastItem = layoutManager.findLastVisibleItemPosition();
                // Both values are left edges of visible children, found by index in the
                // RecyclerView. The first uses the clicked child's index, position - firstItem,
                // and the second uses the index lastItem - position. Half of their difference is
                // scrolled horizontally.
                int left = rvAcceptanceStepSpeechCraft.getChildAt(position - firstItem).getLeft();
                int right = rvAcceptanceStepSpeechCraft.getChildAt(lastItem - position).getLeft();
                rvAcceptanceStepSpeechCraft.smoothScrollBy((left - right) / 2, 0);
                horizontalAdapter.setPosition(position);
                replaceSummary();
            }
        });
        // Restores a draft's template choice only when that index still exists in the loaded list,
        // and then clears the one-time flag.
        if (isFirstPosition && savePositionIndex < horizontalAdapter.getData().size()) {
            horizontalAdapter.setPosition(savePositionIndex);
            positionIndex = savePositionIndex;
            isFirstPosition = false;
        }
    }

    /**
     * 替换话术状态
     */
    private void replaceSummary() {

        String summaryString = null;
        if (summary != null && summary.getSummary_list().size() > 0) {
            summaryString = summary.getSummary_list().get(positionIndex).getSummary();
            if (!TextUtils.isEmpty(summaryString)) {
                if (node_status == 1) {
                    summaryString = summaryString.replace("{节点状态名称}", "进行中");
                } else if (node_status == 2) {
                    summaryString =summaryString.replace("{节点状态名称}", "已完成");
                } else {
                    summaryString = summaryString.replace("{节点状态名称}", "");
                }

                ctpu.setEtEditDes(summaryString);
                ctpu.setSelection(ctpu.getDescription().length());
            }
        }
    }

    /**
     * Toggles the visibility flag and its label. 1 becomes 0 with 不可见 and the hide icon; any other
     * value becomes 1 with 可见. Callers that need a particular result set the opposite value first.
     */
    private void setOwnerVisible() {
        if (isVisible == 1) {
            isVisible = 0;
            wjVisible.setRightText("不可见");
            wjVisible.setRightIcon(R.mipmap.ic_hide);
        } else {
            isVisible = 1;
            wjVisible.setRightText("可见");
            wjVisible.setRightIcon(R.mipmap.ic_visible);
        }
    }

    /**
     * A loading dialog covers the request and closes on completion or error. The server returns
     * the templates for this node and project, together with the acceptance attachments passed on
     * to the photo widget.
     */
    private void getSummaryData() {
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        RequestParams params = new RequestParams();
        params.put("node_id", node_id + "");
        params.put("project_id", projectId + "");
        GeneralServiceBiz.getInstance(this).getInspectSummary(params, new Observer<BaseResponse<Summary>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<Summary> result) {

                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    if (result.getData() != null) {
                        summary = result.getData();

                        // An imported draft's text takes precedence over the template once; after
                        // that, template changes overwrite the editor again.
                        if (isInputCache) {
                            isInputCache = false;
                        } else {
                            replaceSummary();
                        }

                        setSpeechChoiceData();
                        ctpu.setAcceptanceUrl(
                                result.getData().getAll_attachment().getAttachment(),
                                result.getData().getAll_attachment().getAttachment_watermark());
                        // The voice snapshot becomes the response's top-level summary, not the
                        // editor text.
                        inputString = result.getData().getSummary();
                        ctpu.setSelection(ctpu.getDescription().length());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(AddBuildProgressActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });
    }


    /**
     * Checks run in this order: the node exists, text is non-empty, the photo rule is met, and
     * voice uploads are finished. The button is then disabled and re-enabled only on failures,
     * other than re-login. The location fields are already in params, added by the location
     * listener.
     */
    private void publishProgress() {

        // 1.5验证
        if (node_id == -1) {
            ToastView.showAutoDismiss(this, "当前阶段不能为空");
            return;
        }
        if (TextUtils.isEmpty(ctpu.getDescription())) {
            ToastView.showAutoDismiss(this, "请填写内容");
            return;
        }

        // Photo type 3 requires a file for every sample photo marked required. Type 2 requires at
        // least one picture. Other types skip the photo check.
        if (projectNodeInfo.getPhoto_type() == 3) {
            for (AttachListBean bean : projectNodeInfo.getAttach_list()) {
                if (bean.getDemo_img() != null && bean.getDemo_img().getRequired() == 1) {
                    if (TextUtils.isEmpty(ctpu.getOrigin_file_path(bean.getDemo_img().getId()))) {
                        ToastView.showAutoDismiss(AddBuildProgressActivity.this, getResources().getString(R.string.confirm_upload_demo_photo));
                        return;
                    }
                }
            }
        } else if (projectNodeInfo.getPhoto_type() == 2) {
            if (ctpu.getPicsSize() == 0) {
                ToastView.showAutoDismiss(AddBuildProgressActivity.this, getResources().getString(R.string.least_load_one_photo));
                return;
            }
        }

        String mediaJson = ctpu.getVoiceJson();
        // The widget returns "-1" while a voice clip is still uploading.
        if (mediaJson.equals("-1")) {
            ToastView.showAutoDismiss(this, "请等待语音上传完成");
            return;
        }

        wjPublishProgress.setClickEnable(false);

        // 2.请求网络
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);

        // 2.2 附件
        List<SubmitAttachBean> attachBeens = ctpu.getAttachList();
        List<Object> attach_list = new ArrayList<>();
        for (SubmitAttachBean bean : attachBeens) {
            UploadPhotoBean originImg = bean.getOrigin_img();
            // For attachments whose origin file type is 10, only a bare copy of the origin's size,
            // type, path, device info and coordinates is sent. Every other attachment is sent
            // whole, with its demo and watermark parts.
            if (originImg != null && originImg.getFile_type() == 10) {
                UploadPhotoBean noImgBean = new UploadPhotoBean();
                noImgBean.setFile_height(originImg.getFile_height());
                noImgBean.setFile_width(originImg.getFile_width());
                noImgBean.setFile_size(originImg.getFile_size());
                noImgBean.setFile_type(originImg.getFile_type());
                noImgBean.setFile_path(originImg.getFile_path());
                noImgBean.setDevice_info(originImg.getDevice_info());
                noImgBean.setLatitude(originImg.getLatitude());
                noImgBean.setLongitude(originImg.getLongitude());
                attach_list.add(noImgBean);
            } else {
                attach_list.add(bean);
            }
        }

        params.put("attachment", JsonConverter.toJsonString(attach_list));

        // 2.5 内容
        params.put("content", ctpu.getDescription());

        params.put("node_id", node_id + "");
        params.put("type", type + "");
        params.put("node_status", node_status + "");
        params.put("is_show_owner", isVisible + "");
        // The date is taken from the row's displayed text, in yyyy-MM-dd unless a draft supplied
        // another value.
        params.put("create_time", wjDate.getRightText().getText().toString());

        // An empty string is sent when the site info has not loaded yet.
        params.put("csr_customer_id", projectBase != null ? projectBase.getCsr_customer_id() + "" : "");
        // Empty values are removed rather than skipped. Without that, params, which is reused
        // across attempts, would keep a value from an earlier attempt.
        if (!TextUtils.isEmpty(mediaJson))
            params.put("audio_attach", mediaJson);
        else
            params.remove("audio_attach");

        //在已存在的活动中添加
        if (!TextUtils.isEmpty(prev_id))
            params.put("prev_id", prev_id);
        else
            params.remove("prev_id");

        // Copies each request parameter into eventData.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(this)
                .projectDiarySave(params, new Observer<BaseResponse<ShareBean>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        wjPublishProgress.setClickEnable(true);
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
                    }

                    @Override
                    public void onNext(BaseResponse<ShareBean> response) {
                        // On success, two update events are posted: one for this node, with the
                        // status read back from params, and one for the project. The draft is
                        // deleted, and isSubSuccse stops onStop from saving it again. The local
                        // and offline photo copies are also cleaned.
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            // 发布成功
                            // 通知刷新发布列表
                            EventBus.getDefault().post(new OnUpdateListEvent(2
                                    , node_id, Integer.parseInt(params.get("node_status"))));
                            EventBus.getDefault().post(new OnUpdateListEvent(2
                                    , projectId));

                            AppInfoSPUtil.clearProgressInput(AddBuildProgressActivity.this, inputSpKey);

                            isSubSuccse = true;
                            ctpu.cleanLocalPic();
                            ctpu.cleanOfflinePic();

                            // finish() only schedules closing, so the share screen below can still
                            // be started from this activity.
                            finish();

                            // 分享到小程序
                            List<UploadPhotoBean> photos = JsonConverter.parseListFromJsonString(ctpu.getSrcPicsObj(), UploadPhotoBean.class);
                            // The first uploaded photo's path is passed for sharing, or "" when
                            // there is none. The share screen opens only for records visible to
                            // the owner.
                            String photoStr = photos != null && photos.size() > 0 ? photos.get(0).getFile_path() : "";
                            if (isVisible == 1) {
                                FinishActivity.startActivity(AddBuildProgressActivity.this, nodeInfoName, ctpu.getDescription(),
                                        response.getData().getXcx_url(), photoStr);
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                            LoginActivity.startActivityForceExit(AddBuildProgressActivity.this);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                            wjPublishProgress.setClickEnable(true);
                        } else {
                            ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                            wjPublishProgress.setClickEnable(true);
                        }
                    }
                });
    }

    /**
     * Each fix is saved first and the address is then read back from storage. A fix without an
     * address removes location from params so a stale address is not sent. Longitude and latitude
     * are put every time, even when the fix failed.
     */
    private BDLocationListener mListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            LocationSPUtil.saveLocationMsg(AddBuildProgressActivity.this, bdLocation);
            address = LocationSPUtil.getAddress(AddBuildProgressActivity.this);
            if (!TextUtils.isEmpty(address)) {
                tvLocation.setText(address);
                params.put("location", address);
            } else {
                tvLocation.setText("定位失败，请刷新重试");
                params.remove("location");
            }

            params.put("longitude", bdLocation.getLongitude() + "");
            params.put("latitude", bdLocation.getLatitude() + "");

            setDistanceText();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo widget gets every result first, for its pickers. Request 40 is the system
        // location settings screen opened by showGPSCHeck, and returning from it repeats the
        // checks.
        ctpu.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 40) {
            checkLocationPermission();
        }
    }

    /**
     * 首先判断是否授权,Android6.0以上才需要申请权限，android6.0 以下的 直接走到下一步
     */
    private void checkLocationPermission() {

        if (ActivityUtil.hasPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) &&
                ActivityUtil.hasPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            showGPSCHeck();
        } else {
            //6.0以上 需要动态权限申请
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        803);
            } else {
                showGPSCHeck();
            }
        }
    }

    /**
     * Android 6.0 以上权限的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both permissions must be granted. Denial, a partial result, or any other request code
        // goes to the configuration check instead.
        if (requestCode == 803 && grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            showGPSCHeck();
        } else {

            NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
                @Override
                public void asyncConfig(String result) {

                    List<ClueConfig.DictBean> dict = JsonConverter.parseListFromJsonString(result, ClueConfig.DictBean.class);
                    ClueConfig.DictBean realBean = (dict == null || dict.isEmpty()) ? null : dict.get(0);

                    // When the company requires location for records, the screen closes. Otherwise
                    // the record can be written without location, so importing proceeds.
                    if (realBean != null && realBean.getDiary_location()) {
                        ToastView.showAutoDismiss(AddBuildProgressActivity.this, "请打开定位权限");
                        finish();
                    } else {
                        checkInputValue();
                    }
                }
            });
        }
    }

    /**
     * LOCATION_MODE 0 means location is off. Below KitKat the value stays 0, so the dialog is
     * always shown there. Cancel closes the screen when location is required, and otherwise
     * proceeds without it. Confirm opens the settings screen with request 40.
     */
    private void showGPSCHeck() {
        int isIfOpen = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                isIfOpen =
                        Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (isIfOpen == 0) {
            new AlertDialogUtil.AlertDialogBuilder()
                    .setContent("请打开位置信息或GPS定位以提高定位精确度")
                    .setLeftBtnStr("取消")
                    .setRightBtnStr("确定")
                    .setCancelable(false)
                    .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onLeftButtonClickListener() {

                            NoticeConfigUtil.getInstance().getCmpConfigById(AddBuildProgressActivity.this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
                                @Override
                                public void asyncConfig(String result) {

                                    List<ClueConfig.DictBean> dict = JsonConverter.parseListFromJsonString(result, ClueConfig.DictBean.class);
                                    ClueConfig.DictBean realBean = (dict == null || dict.isEmpty()) ? null : dict.get(0);

                                    if (realBean != null && realBean.getDiary_location()) {
                                        finish();
                                    } else {
                                        checkInputValue();
                                        setDistanceText();
                                    }
                                }
                            });

                        }

                        @Override
                        public void onRightButtonClickListener() {
                            Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS); //进入系统位置信息设置界面
                            startActivityForResult(locationIntent, 40);
                        }
                    });
        } else {
            // Location is on: updates start and the draft or reused record is imported.
            locationService.start();   //开启定位
            checkInputValue();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener may already have been removed by setDistanceText inside the radius.
        // EventBus is unregistered here, matching the registration in onCreate.
        locationService.stop();
        locationService.unregisterListener(mListener);

        EventBus.getDefault().unregister(this);
        if (wjvivVoiceBottomPanel != null)
            wjvivVoiceBottomPanel.onDestroy();
    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // Forwards a photo's original path and its watermarked path to the widget.
        ctpu.setPath(event.getSrcPath(), event.getWaterMarkPath());
    }

    @Subscribe
    public void onShowDialogFragment(OnAlertDialogFragmentEvent event) {
        // Asks the widget to show the sample photo dialog for the given demo image id.
        ctpu.showDialogFragment(event.getDemoImgId());
    }

    @Subscribe
    public void onSetVideoEvent(OnSetVideoEvent event) {
        // Adds the video from the event to the widget.
        ctpu.setVideo(event.getVideoItem(), false);
    }

    /*
    拦截返回上一页
     */
    @Override
    public void onBackPressed() {
        // Shows the leave-confirmation dialog only when the form differs from its untouched state.
        if (needAlertDialog()) {
            BackDialogUtil.alertDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Rebuilds the text the selected template would produce, in the same way as replaceSummary.
     * Any of the following counts as an edit: a status differing from the picker, a date other
     * than today, editor text differing from that expected text, any selected attachment, or
     * isVisible other than 1. With no templates loaded, the expected text is "".
     */
    private boolean needAlertDialog() {
        String summaryString = "";
        if (summary != null && summary.getSummary_list().size() > 0) {
            summaryString = summary.getSummary_list().get(positionIndex).getSummary();
            if (!TextUtils.isEmpty(summaryString)) {
                if (node_status == 1) {
                    summaryString = summaryString.replace("{节点状态名称}", "进行中");
                } else if (node_status == 2) {
                    summaryString = summaryString.replace("{节点状态名称}", "已完成");
                } else {
                    summaryString = summaryString.replace("{节点状态名称}", "");
                }
            }
        }
        if (node_status != wjSelectStatus.getNodeStatus()
                || !wjDate.getRightText().getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd"))
                || !ctpu.getDescription().equals(summaryString)
                || ctpu.getAllSelectList().size() > 0
                || isVisible != 1) {
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes any open AlertDialogUtil dialog. A draft is stored only when something was
        // edited, and any old draft is deleted otherwise. This also runs after a successful
        // publish, where isSubSuccse blocks saving.
        AlertDialogUtil.dismissDialog();
        if (needAlertDialog()) {
            saveInputData();
        } else {
            AppInfoSPUtil.clearProgressInput(this, inputSpKey);
        }
    }

    /**
     * Runs once, because of isImport, even when reached from the granted, denied and GPS-cancel
     * paths. A reused record always wins over a draft. That path fills the form and returns
     * without loading templates or running the publish check.
     */
    private void checkInputValue() {

        if (isImport)
            return;
        isImport = true;

        //从复用动态中导入数据
        if (dynamicBean != null && !TextUtils.isEmpty(prev_id)) {
            {
                PutDataAddProgress putData = new PutDataAddProgress();
                // The status comes from the node info, not from the reused record. Attachments
                // with file type 10 are skipped, and demo images are reduced to their ids.
                putData.setNode_status(projectNodeInfo.getStatus());
                putData.setContent(dynamicBean.getEventDataPm().getContent());
                putData.setEnd_date(dynamicBean.getEventDataPm().getAdd_date());
                putData.setAudio_attach(JsonConverter.toJsonString(dynamicBean.getEventDataPm().getAudio_attach()));
                List<SubmitAttachBean> addList = new ArrayList<>();
                for (AttachListBean bean : dynamicBean.getEventDataPm().getAttach_list()) {
                    if (bean.getFile_type() == 10)
                        continue;

                    SubmitAttachBean submitAttachBean = new SubmitAttachBean();
                    if (bean.getDemo_img() != null)
                        submitAttachBean.setDemo_img(bean.getDemo_img().getId());

                    submitAttachBean.setOrigin_img(DataUtils.ImgBean2Upload(bean.getOrigin_img()));
                    submitAttachBean.setWater_img(DataUtils.ImgBean2Upload(bean.getWater_img()));

                    addList.add(submitAttachBean);
                }
                putData.setAttachment(JsonConverter.toJsonString(addList));
                putInputValue(putData);
                return;
            }
        }

        //从缓存导入数据
        final PutDataAddProgress putDataAddProgress = AppInfoSPUtil.getProgressInput(this, inputSpKey);
        if (putDataAddProgress != null) {
            // The import prompt appears after a delay of 1000 ms. Either choice then loads the
            // templates and runs the publish check; discarding also deletes the stored draft.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            new AlertDialogUtil.AlertDialogBuilder()
                                    .setContent("是否导入上次编辑内容？")
                                    .setLeftBtnStr("放弃")
                                    .setRightBtnStr("导入")
                                    .setCancelable(false)
                                    .showAlertDialog(AddBuildProgressActivity.this, new AlertDialogUtil.OnClickListener() {
                                        @Override
                                        public void onLeftButtonClickListener() {
                                            AppInfoSPUtil.clearProgressInput(AddBuildProgressActivity.this, inputSpKey);
                                            getSummaryData();
                                            getDiaryPublishCheck();
                                        }

                                        @Override
                                        public void onRightButtonClickListener() {
                                            putInputValue(putDataAddProgress);
                                            getSummaryData();
                                            getDiaryPublishCheck();
                                        }
                                    });
                        }
                    },
                    1000);

        } else {
            // Without a draft, the templates and the publish check load directly.
            getSummaryData();
            getDiaryPublishCheck();
        }
    }

    /**
     * Never saves for a reused record or after a successful publish. Attachments whose origin file
     * type is 10 are removed before saving. The template index is stored so the chip choice can be
     * restored.
     */
    private void saveInputData() {
        if (dynamicBean != null && !TextUtils.isEmpty(prev_id)) {
            //从动态复用的，不保存
            return;
        }

        if (isSubSuccse) {
            return;
        }

        PutDataAddProgress putData = new PutDataAddProgress();
        List<SubmitAttachBean> addList = ctpu.getAllSelectList();
        Iterator<SubmitAttachBean> iterator = addList.iterator();
        while (iterator.hasNext()) {
            SubmitAttachBean bean = iterator.next();
            if (bean.getOrigin_img() != null && bean.getOrigin_img().getFile_type() == 10) {
                iterator.remove();
            }
        }

        putData.setAttachment(JsonConverter.toJsonString(addList));
        putData.setContent(ctpu.getDescription());
        putData.setNode_status(node_status);
        putData.setIs_show_owner(isVisible);
        putData.setCreate_time(wjDate.getRightText().getText().toString());
        putData.setAudio_attach(JsonConverter.toJsonString(ctpu.getAllVoiceList()));
        putData.setPositionIndex(positionIndex);

        AppInfoSPUtil.saveProgressInput(AddBuildProgressActivity.this, inputSpKey, putData);
    }

    /**
     * Writes a draft or reused record back into the form. Content sets isInputCache so the next
     * template load keeps it, and savePositionIndex with isFirstPosition restore the template chip
     * later. Status values other than 1 or 2 leave the picker unchanged.
     */
    private void putInputValue(PutDataAddProgress putDataAddProgress) {
        if (putDataAddProgress == null)
            return;

        savePositionIndex = putDataAddProgress.getPositionIndex();
        isFirstPosition = true;

        if (putDataAddProgress.getNode_status() == 1) {
            wjSelectStatus.setCheckLeft(true);
        } else if (putDataAddProgress.getNode_status() == 2) {
            wjSelectStatus.setCheckRight(true);
        }

        if (!TextUtils.isEmpty(putDataAddProgress.getCreate_time()))
            wjDate.setRightText(putDataAddProgress.getCreate_time());

        if (!TextUtils.isEmpty(putDataAddProgress.getContent())) {
            isInputCache = true;
            ctpu.setEtEditDes(putDataAddProgress.getContent());
        }
        if (!TextUtils.isEmpty(putDataAddProgress.getAttachment())) {
            List<SubmitAttachBean> inspectPhoto =
                    JsonConverter.parseListFromJsonString(putDataAddProgress.getAttachment(), SubmitAttachBean.class);
            ctpu.setSubmitAttachdatas(inspectPhoto, null);
        }

        if (!TextUtils.isEmpty(putDataAddProgress.getAudio_attach())) {
            ctpu.setAllVoiceList(JsonConverter.parseListFromJsonString(putDataAddProgress.getAudio_attach(), UploadPhotoBean.class));
        }
        // The opposite value is stored so that setOwnerVisible flips it back. A saved 1 ends as 1
        // and a saved 0 ends as 0, while any other saved value, such as 2, ends as 0.
        isVisible = putDataAddProgress.getIs_show_owner() == 1 ? 0 : 1;
        setOwnerVisible();
    }

    @Override
    public String getPageId() {
        return "page_site_plan_add_project_node";
    }

    /**
     * Asks the server whether a record may be published for this node. Any code other than OK
     * shows the server's description in a one-button dialog whose click handlers do nothing, and
     * network errors are ignored.
     */
    private void getDiaryPublishCheck(){
        RequestParams params = new RequestParams();
        params.put("project_node_id", "" + node_id);
        params.put("project_id", "" + projectId);
        GeneralServiceBiz.getInstance(this).getDiaryPublishCheck(params, new Observer<BaseResponse<Summary>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<Summary> summaryBaseResponse) {
                if (!Constants.RESPONSE_OK.equals(summaryBaseResponse.getCode())) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent(summaryBaseResponse.getDescription())
                            .setRightBtnStr("确认")
                            .showOneButtonAlertDialog(AddBuildProgressActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {

                                }

                                @Override
                                public void onRightButtonClickListener() {

                                }
                            });
                }
            }
        });
    }
}
