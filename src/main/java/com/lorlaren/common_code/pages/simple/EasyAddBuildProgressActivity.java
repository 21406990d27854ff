/*
 * Screen for composing and submitting a construction record for one project node, made of
 * description text, node status, date, owner visibility, photos or videos, voice clips and the
 * current location. onCreate reads the launch extras into fields and a shared RequestParams map,
 * then builds the views. The location permission and GPS checks lead to checkInputValue, which can
 * restore a saved draft and then loads the speech templates and the server's publish check.
 * Location fixes write coordinates into the map and recompute the distance to the site, which,
 * when the company config requires it, raises a blocking out-of-range dialog. publishProgress
 * validates the form, fills the map, posts it, and on success broadcasts an update event, clears
 * the draft and finishes; onPause saves a draft whenever needAlertDialog reports edits.
 */
package com.lorlaren.common_code.pages.simple;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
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
import com.lorlaren.common_code.pages.site.SiteMapBySignActivity;
import com.lorlaren.common_code.pages.voice.IVoiceCallBack;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.utils.BackDialogUtil;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LocationSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.PlayVoiceButton;
import com.lorlaren.common_code.widget.WJSelectStatusBtn;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.lorlaren.common_code.widget.WJVoiceInputView;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentPlayVoice;
import com.lorlaren.common_code.widget.gridimage.AddImageButtonWithSampleView;
import com.lorlaren.common_code.widget.gridimage.AddWaterMarkImageGridView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

/**
 * Implements View.OnClickListener only for the owner-visibility label and icon; every other view
 * gets its own anonymous listener. isDemoSwitch decides which of the two image grids is shown,
 * validated, saved and submitted.
 */
public class EasyAddBuildProgressActivity extends AppBaseActivity implements View.OnClickListener {

    private HeadView mHeadView;
    /**
     * Grid used only when isDemoSwitch is true; it is seeded with the node's attach_list sample
     * entries and submits through getSumitList.
     */
    AddImageButtonWithSampleView add_image_with_demo;
    private WJSingleRowView wjStage;
    private WJSelectStatusBtn wjSelectStatus;
    private WJVoiceInputView wjvivVoiceBottomPanel;
    private NestedScrollView svHasVoiceInputPanel;
    private RecyclerView rvAcceptanceStepSpeechCraft;
    private EditText et_edit_des;
    private WJSingleRowView wjDate;
    private PlayVoiceButton play_voice_button;
    /**
     * Grid used when isDemoSwitch is false; it also accepts videos and receives the photos passed
     * in at launch.
     */
    private AddWaterMarkImageGridView mAigb;
    /**
     * Request map shared across the screen: project_id is set in initParams, location keys are
     * rewritten by every fix, and the rest is filled in publishProgress. Because the same map is
     * reused, a failed submit leaves its keys in place for the next attempt, which is why
     * audio_attach and location are removed explicitly when they no longer apply.
     */
    private RequestParams params;
    private ProjectNodeInfo projectNodeInfo;
    private Summary summary;
    private ProjectBase projectBase;
    /**
     * Status sent as node_status: 1 or 2 from the selector buttons, or 2 when the node arrives
     * already at status 2; it starts at 0 until initViews sets it.
     */
    private int node_status = 0;
    private int status;
    /**
     * type and node_id stay -1 when no node info arrives; publishProgress refuses to submit while
     * node_id is -1, and the -1 still ends up in the draft key.
     */
    private int type = -1;
    private int node_id = -1;
    private String projectId;
    private String nodeInfoName;
    /**
     * photoPath and waterphotoPath are parallel lists (source and watermarked path per photo); the
     * grid only receives them when both are non-null and of equal size.
     */
    private List<String> photoPath = new ArrayList<>();
    private List<String> waterphotoPath = new ArrayList<>();
    /**
     * Number of photos passed in at launch; isPhotoChanged compares the grid's current count with
     * it to decide whether photos were edited.
     */
    private int attachmentSize = 0;
    private static final String DEMO_SWITCH = "demo_switch";
    /**
     * Set after a successful submit so the onPause triggered by finish() does not save the
     * just-submitted content as a draft.
     */
    private boolean isSubSuccse = false;
    private boolean isDemoSwitch;
    private View llStatus;
    private LinearLayoutManager layoutManager;
    /**
     * Set when a draft's text is restored, so the first template load does not overwrite it;
     * getSummaryData clears it after skipping the overwrite once.
     */
    private boolean isInputCache = false;
    /**
     * Makes checkInputValue run only once per instance, because it is reachable from the GPS
     * check, the permission result, the GPS-off dialog and each return from location settings.
     */
    private boolean isImport = false;
    private SpeechHorizontalAdapter horizontalAdapter;
    private View ll_owner_visible;
    private TextView tv_visible;
    private ImageView iv_visible;
    /**
     * Owner visibility, sent as is_show_owner 1 or 0; it defaults to true and can be forced by the
     * company config, toggled by the user or restored from a draft.
     */
    private boolean isVisible = true;
    private LocationService locationService;
    private TextView tvLocation;
    private View ivRefreshLocation;
    private TextView tvDistance;
    /**
     * Each fix is saved to preferences and the address is read back from there. The location key
     * is sent only when that address is non-empty, while longitude and latitude are written on
     * every fix; the distance label is then recomputed from the saved coordinates.
     */
    private BDLocationListener mListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            LocationSPUtil.saveLocationMsg(EasyAddBuildProgressActivity.this, bdLocation);
            address = LocationSPUtil.getAddress(EasyAddBuildProgressActivity.this);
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
    /**
     * Last address read from preferences; setDistanceText also uses it to decide whether location
     * updates can be stopped once the user is inside the radius.
     */
    String address;
    /**
     * Preference key under which the unsent draft is saved, restored and cleared; built in
     * initParams.
     */
    private String inputSpKey;

    /**
     * The photo lists travel as JSON strings and NODE as a JSON ProjectNodeInfo, since the extras
     * only carry strings here; initParams parses them back with the same keys.
     */
    public static void startActivity(Context mActivity, String site_id,
                                     String NODE, List<String> photoPath, List<String> waterphotoPath, boolean isDemo) {
        Intent intent = new Intent(mActivity, EasyAddBuildProgressActivity.class);
        intent.putExtra("site_id", site_id);
        intent.putExtra("NODE", NODE);
        intent.putExtra("photo_path", JsonConverter.toJsonString(photoPath));
        intent.putExtra("photo_water_path", JsonConverter.toJsonString(waterphotoPath));
        intent.putExtra(DEMO_SWITCH, isDemo);
        mActivity.startActivity(intent);
    }

    /**
     * Carries only the two photo lists, with no site_id, NODE or demo flag; onNewIntent reads the
     * same photo keys when the intent is delivered to an existing instance.
     */
    public static void startNewIntentActivity(Context mActivity, List<String> photoPath, List<String> waterphotoPath) {
        Intent intent = new Intent(mActivity, EasyAddBuildProgressActivity.class);
        intent.putExtra("photo_path", JsonConverter.toJsonString(photoPath));
        intent.putExtra("photo_water_path", JsonConverter.toJsonString(waterphotoPath));
        mActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initParams must run before initViews, because the views read projectId, status,
        // nodeInfoName and projectNodeInfo. Registering with EventBus first means photo and video
        // events can reach the grids as soon as they exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_record_easy);
        EventBus.getDefault().register(this);
        initParams();
        initViews();
    }


    /**
     * Missing lists are replaced with empty ones so later size checks need no null guard;
     * attachmentSize is counted only from a list that actually parsed.
     */
    private void initParams() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            isDemoSwitch = bundle.getBoolean(DEMO_SWITCH, false);
            photoPath = JsonConverter.parseListFromJsonString(bundle.getString("photo_path"), String.class);
            waterphotoPath = JsonConverter.parseListFromJsonString(bundle.getString("photo_water_path"), String.class);
            if (photoPath != null) {
                attachmentSize = photoPath.size();
            } else {
                photoPath = new ArrayList<>();
            }
            if (waterphotoPath == null) {
                waterphotoPath = new ArrayList<>();
            }

            projectId = bundle.getString("site_id");
            String nodeInfo = bundle.getString("NODE");
            if (!TextUtils.isEmpty(nodeInfo)) {
                projectNodeInfo = JsonConverter.parseObjectFromJsonString(nodeInfo, ProjectNodeInfo.class);
            }
        }

        params = new RequestParams();
        // With node info the project id comes from the node, for example node project 15 gives
        // "15"; without it the raw site_id extra is used, which may be null.
        params.put("project_id", (projectNodeInfo == null) ? (projectId) : (projectNodeInfo.getProject_id() + ""));
        if (projectNodeInfo != null) {
            status = projectNodeInfo.getStatus();
            type = projectNodeInfo.getType();
            node_id = projectNodeInfo.getId();
            nodeInfoName = projectNodeInfo.getName();
        }
        // Plain concatenation with no separators: user 7, project "15" and no node give
        // "add_simple_dynamic_input_sp_key715-1", so drafts are kept per user, project and node.
        inputSpKey = "add_simple_dynamic_input_sp_key" + LoginUtil.getUserId(this) + projectId + node_id;
    }

    /**
     * The back arrow asks for confirmation only when needAlertDialog sees edits; the submit text
     * is refused while the photo grid still has uploads running.
     */
    private void initHeadView() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setRightTextBgStatue(true);
        mHeadView.setTitle("施工记录");
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                if (needAlertDialog()) {
                    BackDialogUtil.alertDialog(EasyAddBuildProgressActivity.this);
                } else {
                    EasyAddBuildProgressActivity.this.finish();
                }
            }
        });
        mHeadView.setRightText("提交", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                if (isUploading()) {
                    ToastView.showAutoDismiss(EasyAddBuildProgressActivity.this, "图片正在上传，请稍后");
                } else {
                    publishProgress();
                }
            }
        });
    }

    private void initViews() {
        initHeadView();

        ll_owner_visible = findViewById(R.id.ll_owner_visible);
        tv_visible = (TextView) findViewById(R.id.tv_visible);
        iv_visible = (ImageView) findViewById(R.id.iv_visible);
        wjDate = (WJSingleRowView) findViewById(R.id.wj_date);
        // Defaults to today in yyyy-MM-dd; needAlertDialog treats any other date as an edit, and
        // the same text is sent as create_time.
        wjDate.setRightText(DateUtils.getNowTime("yyyy-MM-dd"));
        wjDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mAigb = (AddWaterMarkImageGridView) findViewById(R.id.aigb);
        add_image_with_demo = (AddImageButtonWithSampleView) findViewById(R.id.add_image_with_demo);
        mAigb.setCatalog(projectId);
        add_image_with_demo.setCatalog(projectId);
        mAigb.setAutoCleanPic(false);
        mAigb.setSupportVideo(true);
        add_image_with_demo.setAutoCleanPic(false);
        add_image_with_demo.setShowLastButton(true);

        // The config is delivered asynchronously, and only its first DictBean is used. diary_photo
        // is JSON text with Java escapes, so it is unescaped before being parsed into integers for
        // both grids. is_show_owner 0 hides the switch and forces invisible, 1 hides it and forces
        // visible, and any other value shows the switch with visible preselected.
        NoticeConfigUtil.getInstance().getCmpConfigById(EasyAddBuildProgressActivity.this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String jsonObj) {
                List<ClueConfig.DictBean> dictBeanList = JsonConverter.parseListFromJsonString(jsonObj, ClueConfig.DictBean.class);
                if (dictBeanList == null || dictBeanList.isEmpty()) {
                    return;
                }
                ClueConfig.DictBean dictBean = dictBeanList.get(0);
                if (dictBean != null) {
                    List<Integer> mInspectPhoto = JsonConverter.parseListFromJsonString(StringEscapeUtils.unescapeJava(dictBean.getDiary_photo()), Integer.class);
                    mAigb.setInspectPhoto(mInspectPhoto);
                    add_image_with_demo.setInspectPhoto(mInspectPhoto);
                }
                if (dictBean == null){
                    return;
                }
                if (dictBean.getIs_show_owner() == 0) {
                    isVisible = false;
                    ll_owner_visible.setVisibility(View.GONE);
                } else if (dictBean.getIs_show_owner() == 1) {
                    isVisible = true;
                    ll_owner_visible.setVisibility(View.GONE);
                } else {
                    isVisible = true;
                    ll_owner_visible.setVisibility(View.VISIBLE);
                }
                setOwnerVisible();
            }
        });

        // In demo mode the sample grid takes the node's attach_list and the must-upload hint is
        // hidden. Otherwise the hint appears only for photo_type 2, the same rule publishProgress
        // enforces. Both branches dereference projectNodeInfo, so this screen relies on a NODE
        // extra.
        View ll_must_input = findViewById(R.id.ll_must_input);
        if (isDemoSwitch) {
            mAigb.setVisibility(View.GONE);
            add_image_with_demo.setVisibility(View.VISIBLE);
            add_image_with_demo.setSourceData(projectNodeInfo.getAttach_list());
            ll_must_input.setVisibility(View.GONE);
        } else {
            mAigb.setVisibility(View.VISIBLE);
            add_image_with_demo.setVisibility(View.GONE);
            if (projectNodeInfo.getPhoto_type() == 2) {
                ll_must_input.setVisibility(View.VISIBLE);
            } else {
                ll_must_input.setVisibility(View.GONE);
            }
        }

        et_edit_des = (EditText) findViewById(R.id.et_edit_des);
        // Horizontal chip row of speech templates; setSpeechChoiceData fills it once
        // getSummaryData returns.
        rvAcceptanceStepSpeechCraft = (RecyclerView) findViewById(R.id.rv_acceptance_step_speechcraft);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAcceptanceStepSpeechCraft.setLayoutManager(layoutManager);
        horizontalAdapter = new SpeechHorizontalAdapter();
        rvAcceptanceStepSpeechCraft.setAdapter(horizontalAdapter);

        play_voice_button = (PlayVoiceButton) findViewById(R.id.play_voice_button);
        // A flag of 0 from the voice dialog hides the play button; any other value keeps it
        // visible.
        play_voice_button.setDeleteListener(new WJDialogFragmentPlayVoice.DeleteListener() {
            @Override
            public void viewCount(int flag) {
                if (flag == 0) {
                    play_voice_button.setVisibility(View.GONE);
                } else {
                    play_voice_button.setVisibility(View.VISIBLE);
                }
            }
        });


        tv_visible.setOnClickListener(this);
        iv_visible.setOnClickListener(this);

        wjStage = (WJSingleRowView) findViewById(R.id.wj_stage);
        wjSelectStatus = (WJSelectStatusBtn) findViewById(R.id.wj_select_status);
        llStatus = findViewById(R.id.ll_status);
        // A node already at status 2 hides the selector and keeps 2; otherwise the selector's
        // initial value becomes node_status.
        if (status == 2) {
            llStatus.setVisibility(View.GONE);
            node_status = status;
        } else {
            llStatus.setVisibility(View.VISIBLE);
            node_status = wjSelectStatus.getNodeStatus();
        }
        wjStage.setRightText(nodeInfoName);
        // Changing status rewrites the description with the current template, replacing whatever
        // was typed whenever a non-empty template is loaded.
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

        // The site details arrive asynchronously and provide the subtitle, the coordinates and
        // radius for setDistanceText, and csr_customer_id for submit. Until they arrive,
        // setDistanceText fails inside its try and changes nothing, so the distance is recomputed
        // here.
        new GetSiteStatus(EasyAddBuildProgressActivity.this, projectId + "", new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(ProjectBase projectBase) {
                EasyAddBuildProgressActivity.this.projectBase = projectBase;
                HeadView headView = (HeadView) findViewById(R.id.head_view);
                HeadViewUtil.setSubtitleCustomerInfo(headView, EasyAddBuildProgressActivity.this.projectBase.getName(), "", "", null);
                setDistanceText();
            }
        });

        svHasVoiceInputPanel = (NestedScrollView) findViewById(R.id.sv_has_voice_input_panel);
        wjvivVoiceBottomPanel = (WJVoiceInputView) findViewById(R.id.wjviv_voice_bottom_panel);
        // Acts only while the description has focus. Example: root height 2000 and visible bottom
        // 1200 give 800, which counts as an open keyboard and shows the voice panel.
        svHasVoiceInputPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!et_edit_des.hasFocus()) {
                    return;
                }
                Rect r = new Rect();
                //测量布局可见高度(r的top不是0，而是状态栏的高度，其值就等于y)
                svHasVoiceInputPanel.getWindowVisibleDisplayFrame(r);
                int screenHeight = svHasVoiceInputPanel.getRootView().getHeight();
                //软键盘的高度
                int softHeight = screenHeight - r.bottom;
                //差值大于220才视为弹出了软键盘
                if (softHeight > 220) {
                    wjvivVoiceBottomPanel.setVisibility(View.VISIBLE);
                } else {
                    wjvivVoiceBottomPanel.setVisibility(View.GONE);
                }

            }
        });

        // inputString is a snapshot taken when voice input starts. Each partial result is appended
        // to that snapshot rather than to the current text, so partials replace each other: with
        // "A" and partials "he" then "hel" the field shows "Ahe" then "Ahel". A final "hello"
        // gives "Ahello", which becomes the new snapshot.
        wjvivVoiceBottomPanel.setCallBack(new IVoiceCallBack() {
            @Override
            public void sentPartialText(String result) {
                et_edit_des.setText(inputString + result);
                et_edit_des.setSelection(et_edit_des.getText().toString().length());
            }

            @Override
            public void sentFinishText(String result) {
                et_edit_des.setText(inputString + result);
                et_edit_des.setSelection(et_edit_des.getText().toString().length());
                inputString = et_edit_des.getText().toString();
            }

            @Override
            public void voiceInputStart() {
                inputString = et_edit_des.getText().toString();
            }

            @Override
            public void voiceInputEnd() {
            }

            @Override
            public void convertFile(String filePath, int voiceSize) {
                // The recorded file and its size (as a string) are handed to the play button,
                // which then shows; publishProgress later reads the clips back through
                // getVoiceJson.
                play_voice_button.setLocalPath(filePath, voiceSize + "");
                play_voice_button.setVisibility(View.VISIBLE);
            }
        });

        // Focus alone also toggles the voice panel, independent of the keyboard-height check
        // above.
        et_edit_des.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    wjvivVoiceBottomPanel.setVisibility(View.VISIBLE);
                } else {
                    wjvivVoiceBottomPanel.setVisibility(View.GONE);
                }
            }
        });

        mAigb.setCatalog(projectId);
        // On finger lift the keyboard is hidden; returning false lets the scroll view still handle
        // the touch.
        svHasVoiceInputPanel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_edit_des.getWindowToken(), 0);
                }
                return false;
            }
        });
        // Giving the scroll view focus at startup keeps the description unfocused, so the keyboard
        // and voice panel stay hidden when the screen opens.
        svHasVoiceInputPanel.setFocusable(true);
        svHasVoiceInputPanel.setFocusableInTouchMode(true);
        svHasVoiceInputPanel.requestFocus();

        // Launch photos are shown only as complete pairs; unequal list sizes leave the grid empty
        // even though attachmentSize was counted.
        if (photoPath != null && waterphotoPath != null && photoPath.size() == waterphotoPath.size()) {
            mAigb.setPhotoList(photoPath, waterphotoPath);
        }

        tvLocation = (TextView) findViewById(R.id.tv_location);
        ivRefreshLocation = findViewById(R.id.iv_refresh_location);
        tvDistance = (TextView) findViewById(R.id.tv_distance);
        locationService = new LocationService(getApplicationContext(), 3000);
        //注册监听
        locationService.registerListener(mListener);
        //通过LocationClientOption设置LocationClient相关参数
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        //检查定位权限
        checkLocationPermission();

        // Shows the last cached address at once, before any new fix arrives.
        tvLocation.setText(LocationSPUtil.getAddress(EasyAddBuildProgressActivity.this));

        //刷新当前位置
        ivRefreshLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkLocationPermission();
            }
        });

        // Applies the default visibility; the config callback and putInputValue may call this
        // again later with other values.
        setOwnerVisible();
    }

    private void setOwnerVisible() {
        if (isVisible) {
            tv_visible.setText("可见");
            iv_visible.setImageResource(R.mipmap.eye_open_easy);
        } else {
            tv_visible.setText("不可见");
            iv_visible.setImageResource(R.mipmap.eye_hide_easy);
        }
    }

    /**
     * With both permissions granted it goes straight to the GPS check. On API 23 and above it
     * requests both permissions under code 803, which onRequestPermissionsResult matches; below 23
     * it runs the GPS check directly.
     */
    private void checkLocationPermission() {
        if (
                ActivityUtil.hasPermission(EasyAddBuildProgressActivity.this.getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                        &&
                        ActivityUtil.hasPermission(EasyAddBuildProgressActivity.this.getApplicationContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {
            //GPS检测
            showGPSCHeck();
        } else {
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                //定位权限
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 803);
            } else {
                //GPS检测
                showGPSCHeck();
            }
        }
    }

    private void showGPSCHeck() {
        // locationMode stays 0 before KITKAT or when the setting is missing, and 0 is
        // LOCATION_MODE_OFF, so in those cases the GPS prompt is shown.
        int locationMode = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
            // Cancel asks the company config: when diary_location is set the screen closes,
            // otherwise the draft check runs without a fix. Confirm opens the system location
            // settings under request code 40, and onActivityResult runs the permission check again
            // on return.
            new AlertDialogUtil.AlertDialogBuilder().setContent("请打开位置信息或GPS定位以提高定位精确度").setLeftBtnStr("取消").setRightBtnStr("确定").setCancelable(false).showAlertDialog(EasyAddBuildProgressActivity.this, new AlertDialogUtil.OnClickListener() {
                @Override
                public void onLeftButtonClickListener() {
                    NoticeConfigUtil.getInstance().getCmpConfigById(EasyAddBuildProgressActivity.this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
                        @Override
                        public void asyncConfig(String jsonObj) {
                            List<ClueConfig.DictBean> dictBeanList = JsonConverter.parseListFromJsonString(jsonObj, ClueConfig.DictBean.class);
                            ClueConfig.DictBean dictBean = (dictBeanList == null || dictBeanList.isEmpty()) ? null : dictBeanList.get(0);
                            if (dictBean != null && dictBean.getDiary_location()) {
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
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 40); // 设置完成后返回到原来的界面
                }
            });
        } else {
            // Location is on, so updates start and the draft check and template load proceed
            // together with the fix.
            locationService.start();
            checkInputValue();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The GPS check proceeds only for code 803 with exactly two results, both granted. Any
        // other result, including a partial grant, falls to the config lookup, which closes the
        // screen when diary_location is required and otherwise continues without location.
        if (requestCode == 803 && grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            //GPS检测
            showGPSCHeck();
        } else {
            NoticeConfigUtil.getInstance().getCmpConfigById(EasyAddBuildProgressActivity.this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
                @Override
                public void asyncConfig(String jsonObj) {
                    List<ClueConfig.DictBean> dictBeanList = JsonConverter.parseListFromJsonString(jsonObj, ClueConfig.DictBean.class);
                    ClueConfig.DictBean dictBean = (dictBeanList == null || dictBeanList.isEmpty()) ? null : dictBeanList.get(0);
                    if (dictBean != null && dictBean.getDiary_location()) {
                        finish();
                    } else {
                        checkInputValue();
                    }
                }
            });
        }
    }

    /**
     * Replaces the photo lists and shows them when paired, and replaces projectNodeInfo when NODE
     * is present. Only these fields change here: node_id, status, type, attachmentSize and the
     * views set from them keep the values from onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            photoPath = JsonConverter.parseListFromJsonString(bundle.getString("photo_path"), String.class);
            waterphotoPath = JsonConverter.parseListFromJsonString(bundle.getString("photo_water_path"), String.class);
            if (photoPath != null && waterphotoPath != null && photoPath.size() == waterphotoPath.size()) {
                mAigb.setPhotoList(photoPath, waterphotoPath);
            }
            String nodeInfo = intent.getStringExtra("NODE");
            if (!TextUtils.isEmpty(nodeInfo)) {
                projectNodeInfo = JsonConverter.parseObjectFromJsonString(nodeInfo, ProjectNodeInfo.class);
            }
        }
    }

    /**
     * 设置话术等数据
     */
    private void setSpeechChoiceData() {
        if (summary != null) {
            List<Summary.SummaryListBean> lists = summary.getSummary_list();
            List<Item> datas = new ArrayList<>();
            for (int i = 0; i < lists.size(); i++) {
                Item t = new Item();
                String position = String.valueOf(i + 1);
                if (i + 1 < 10) {
                    position = "0" + (i + 1);
                }
                t.setName("话术" + position);
                datas.add(t);
            }
            horizontalAdapter.setNewData(datas);
            horizontalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    positionIndex = position;
                    int firstItem = layoutManager.findFirstVisibleItemPosition();
                    int lastItem = layoutManager.findLastVisibleItemPosition();
                    // The scroll offset is half the difference between the left edges of two
                    // currently visible children found from the first and last visible positions.
                    int left = rvAcceptanceStepSpeechCraft.getChildAt(position - firstItem).getLeft();
                    int right = rvAcceptanceStepSpeechCraft.getChildAt(lastItem - position).getLeft();
                    rvAcceptanceStepSpeechCraft.smoothScrollBy((left - right) / 2, 0);
                    horizontalAdapter.setPosition(position);
                    replaceSummary();
                }
            });
            // A draft's chip index is applied once, and only if it is within the chip count;
            // otherwise positionIndex keeps its current value.
            if (isFirstPosition && savePositionIndex < horizontalAdapter.getData().size()) {
                horizontalAdapter.setPosition(savePositionIndex);
                this.positionIndex = savePositionIndex;
                isFirstPosition = false;
            }
        }
    }

    /**
     * Index of the chosen template in summary_list, used by replaceSummary and needAlertDialog and
     * saved in drafts. savePositionIndex and isFirstPosition pass a restored index to
     * setSpeechChoiceData.
     */
    int positionIndex = 0;
    int savePositionIndex = 0;
    boolean isFirstPosition = false;

    /**
     * 取代话术
     */
    private void replaceSummary() {
        if (summary != null && summary.getSummary_list().size() > 0) {
            String summaryStr = summary.getSummary_list().get(positionIndex).getSummary();
            String summaryText = summaryStr;
            if (!TextUtils.isEmpty(summaryStr)) {
                if (node_status == 1) {
                    summaryText = summaryStr.replace("{节点状态名称}", "进行中");
                } else if (node_status == 2) {
                    summaryText = summaryStr.replace("{节点状态名称}", "已完成");
                } else {
                    summaryText = summaryStr.replace("{节点状态名称}", "");
                }
                et_edit_des.setText(summaryText);
                et_edit_des.setSelection(et_edit_des.getText().length());
            }
        }
    }

    /**
     * Loads the templates for this node and project; the loading dialog is dismissed on either
     * completion or error, so a failure leaves the form usable with no templates.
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
                        // A restored draft text survives this first load because the flag skips
                        // replaceSummary exactly once.
                        if (isInputCache) {
                            isInputCache = false;
                        } else {
                            replaceSummary();
                        }
                        setSpeechChoiceData();
                        // The acceptance attachments come from all_attachment, and inputString is
                        // reset to the top-level summary text, which becomes the base for the next
                        // voice input.
                        mAigb.setAcceptanceUrl(result.getData().getAll_attachment().getAttachment(), result.getData().getAll_attachment().getAttachment_watermark());
                        inputString = result.getData().getSummary();
                        et_edit_des.setSelection(et_edit_des.getText().toString().length());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    // A relogin code shows the server message and forces the user out to the login
                    // screen; the other failure codes only show the message.
                    LoginActivity.startActivityForceExit(EasyAddBuildProgressActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure: a node is set, the description is
     * non-empty, photos are present where required, and no voice clip is still uploading
     * (getVoiceJson returns "-1" for that). Only after that are the submit button disabled and the
     * loading dialog shown.
     */
    private void publishProgress() {
        if (node_id == -1) {
            ToastView.showAutoDismiss(this, "当前阶段不能为空");
            return;
        }
        if (TextUtils.isEmpty(et_edit_des.getText().toString())) {
            ToastView.showAutoDismiss(this, "请填写内容");
            return;
        }

        if (isDemoSwitch) {
            //校验必传
            for (AttachListBean attachListBean : projectNodeInfo.getAttach_list()) {
                if (attachListBean.getDemo_img() != null && attachListBean.getDemo_img().getRequired() == 1) {
                    if (add_image_with_demo.getSumitList().size() == 0) {
                        //没有上传数据
                        ToastView.showAutoDismiss(this, getResources().getString(R.string.confirm_upload_demo_photo));
                        return;
                    }
                }
            }
        } else {
            if (projectNodeInfo.getPhoto_type() == 2 && mAigb.getPicsSize() == 0) {
                ToastView.showAutoDismiss(this, getResources().getString(R.string.least_load_one_photo));
                return;
            }
        }

        String voiceJson = play_voice_button.getVoiceJson();
        if (voiceJson.equals("-1")) {
            com.raltetor.base.common.widget.ToastView.showAutoDismiss(EasyAddBuildProgressActivity.this, "请等待语音上传完成");
            return;
        }

        mHeadView.setRightTextBgStatue(false);
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        if (isDemoSwitch) {
            params.put("attachment", JsonConverter.toJsonString(add_image_with_demo.getSumitList()));
        } else {
            List<SubmitAttachBean> submitList = mAigb.getSubmitList();
            List<Object> resoultList = new ArrayList<>();
            for (SubmitAttachBean submitAttachBean : submitList) {
                UploadPhotoBean uploadPhotoBean = submitAttachBean.getOrigin_img();
                // Entries whose origin file type is 10 are sent as a new UploadPhotoBean holding
                // only the copied origin fields; every other entry is serialized whole.
                if (uploadPhotoBean != null && uploadPhotoBean.getFile_type() == 10) {
                    UploadPhotoBean vp = new UploadPhotoBean();
                    vp.setFile_height(uploadPhotoBean.getFile_height());
                    vp.setFile_width(uploadPhotoBean.getFile_width());
                    vp.setFile_size(uploadPhotoBean.getFile_size());
                    vp.setFile_type(uploadPhotoBean.getFile_type());
                    vp.setFile_path(uploadPhotoBean.getFile_path());
                    vp.setDevice_info(uploadPhotoBean.getDevice_info());
                    vp.setLatitude(uploadPhotoBean.getLatitude());
                    vp.setLongitude(uploadPhotoBean.getLongitude());
                    resoultList.add(vp);
                } else {
                    resoultList.add(submitAttachBean);
                }
            }
            params.put("attachment", JsonConverter.toJsonString(resoultList));
        }
        params.put("content", et_edit_des.getText().toString());
        params.put("node_id", (node_id) + "");
        params.put("type", (type) + "");
        params.put("node_status", (node_status) + "");
        params.put("is_show_owner", (isVisible ? 1 : 0) + "");
        params.put("create_time", wjDate.getRightText().getText().toString());
        params.put("csr_customer_id", (projectBase != null) ? "" + (projectBase.getCsr_customer_id()) : "");
        // An empty voice JSON removes audio_attach so a value from an earlier failed attempt is
        // not resent.
        if (!TextUtils.isEmpty(voiceJson)) {
            params.put("audio_attach", voiceJson);
        } else {
            params.remove("audio_attach");
        }

        // Every request parameter is copied into eventData before sending.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }

        GeneralServiceBiz.getInstance(EasyAddBuildProgressActivity.this)
                .projectDiarySave(params, new Observer<BaseResponse<ShareBean>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error re-enables the submit text so the user can retry with
                        // the same params map.
                        mHeadView.setRightTextBgStatue(true);
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showNetWorkExceptionAutoDissmiss(
                                getApplicationContext(), e);
                    }

                    @Override
                    public void onNext(BaseResponse<ShareBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // 当前节点id, 节点状态: 1 进行中 2 已完成
                            EventBus.getDefault().post(new OnUpdateListEvent(2, node_id, Integer.parseInt(params.get("node_status"))));
                            AppInfoSPUtil.clearProgressInput(EasyAddBuildProgressActivity.this, inputSpKey);
                            isSubSuccse = true;
                            mAigb.cleanLocalPic();
                            mAigb.cleanOfflinePic();
                            add_image_with_demo.cleanLocalPic();
                            add_image_with_demo.cleanOfflinePic();
                            // finish() does not end this method, so the owner-facing result page
                            // still starts afterwards; it gets the first source picture's path as
                            // the photo URL, or an empty string when there is none.
                            finish();

                            List<UploadPhotoBean> demoPhotoBeans = JsonConverter.parseListFromJsonString(mAigb.getSrcPicsObj(), UploadPhotoBean.class);
                            String photoUrl = "";
                            if (demoPhotoBeans != null && demoPhotoBeans.size() > 0) {
                                photoUrl = demoPhotoBeans.get(0).getFile_path();
                            }
                            if (isVisible) {
                                FinishActivity.startActivity(EasyAddBuildProgressActivity.this, nodeInfoName, et_edit_des.getText().toString(), result.getData().getXcx_url(), photoUrl);
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                            LoginActivity.startActivityForceExit(EasyAddBuildProgressActivity.this);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                            mHeadView.setRightTextBgStatue(true);
                        } else {
                            ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                            mHeadView.setRightTextBgStatue(true);
                        }
                    }
                });
    }

    /**
     * Results are forwarded to both grids so their pick or capture flows complete; code 40 is the
     * return from location settings and reruns the permission check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mAigb != null) {
            mAigb.setActivityResult(requestCode, resultCode, data);
        }
        if (mAigb != null) {
            add_image_with_demo.setActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 40) {
            checkLocationPermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (wjvivVoiceBottomPanel != null) {
            wjvivVoiceBottomPanel.onDestroy();
        }
        locationService.stop();
        locationService.unregisterListener(mListener);
    }

    /**
     * Watermarked photo events go to whichever grid the demo flag made active.
     */
    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        if (isDemoSwitch) {
            add_image_with_demo.setPhoto(event.getSrcPath(), event.getWaterMarkPath());
        } else {
            mAigb.setPhoto(event.getSrcPath(), event.getWaterMarkPath());
        }
    }

    /**
     * Videos always go to the normal grid, including in demo mode.
     */
    @Subscribe
    public void onSetVideoEvent(OnSetVideoEvent event) {
        mAigb.setVideo(event.getVideoItem(), false);
    }

    @Subscribe
    public void onShowDialogFragment(OnAlertDialogFragmentEvent event) {
        add_image_with_demo.showSelectDialog();
    }

    /**
     * True while the normal grid reports pending uploads; the demo grid is not consulted.
     */
    public boolean isUploading() {
        return (mAigb.getUpLoadings() > 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Either the label or the icon toggles visibility, and the change is only sent at submit
        // time.
        if (id == R.id.tv_visible || id == R.id.iv_visible) {
            isVisible = !isVisible;
            setOwnerVisible();
        }
    }

    @Override
    public void onBackPressed() {
        if (needAlertDialog()) {
            BackDialogUtil.alertDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Rebuilds the text replaceSummary would produce, so an untouched template does not count as
     * an edit. Any one of these means edits: status differs from the selector, the date is not
     * today, the text differs from that template (or is non-empty when there is none), photos
     * changed, visibility is off, or voice clips exist.
     */
    private boolean needAlertDialog() {
        String summaryText = "";
        if (summary != null && summary.getSummary_list().size() > 0) {
            // The template compared here is the one of the chip currently chosen.
            String summaryStr = summary.getSummary_list().get(positionIndex).getSummary();
            if (!TextUtils.isEmpty(summaryStr)) {
                if (node_status == 1) {
                    summaryText = summaryStr.replace("{节点状态名称}", "进行中");
                } else if (node_status == 2) {
                    summaryText = summaryStr.replace("{节点状态名称}", "已完成");
                } else {
                    summaryText = summaryStr.replace("{节点状态名称}", "");
                }
            }
        }
        return node_status != wjSelectStatus.getNodeStatus() ||
                !(wjDate.getRightText().getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd"))) ||
                !(et_edit_des.getText().toString().equals(summaryText)) ||
                isPhotoChanged() ||
                !isVisible ||
                play_voice_button.getAllVoiceList().size() > 0;
    }

    /**
     * Demo mode counts any selected item as a change; normal mode compares counts only, so
     * launching with 2 photos and still holding 2 reports no change.
     */
    private boolean isPhotoChanged() {
        if (isDemoSwitch) {
            return add_image_with_demo.getSumitList().size() > 0;
        } else {
            return mAigb.getPicsSize() != attachmentSize;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any shared dialog, then either saves a draft (when edits exist) or clears the
        // stored one, so drafts follow the last pause.
        AlertDialogUtil.dismissDialog();
        if (needAlertDialog()) {
            saveInputData();
        } else {
            AppInfoSPUtil.clearProgressInput(EasyAddBuildProgressActivity.this, inputSpKey);
        }
    }

    /**
     * With a stored draft, the user chooses to discard it (cleared) or import it; both choices,
     * and the no-draft path, then load templates and run the publish check. Import restores fields
     * before the template request, so isInputCache is already set when the response arrives.
     */
    private void checkInputValue() {
        if (isImport) {
            return;
        }
        isImport = true;
        final PutDataAddProgress putDataAddProgress = AppInfoSPUtil.getProgressInput(EasyAddBuildProgressActivity.this, inputSpKey);
        if (putDataAddProgress != null) {
            new AlertDialogUtil.AlertDialogBuilder().setContent("是否导入上次编辑内容？").setLeftBtnStr("放弃").setRightBtnStr("导入").setCancelable(false).showAlertDialog(EasyAddBuildProgressActivity.this, new AlertDialogUtil.OnClickListener() {
                @Override
                public void onLeftButtonClickListener() {
                    AppInfoSPUtil.clearProgressInput(EasyAddBuildProgressActivity.this, inputSpKey);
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
        } else {
            getSummaryData();
            getDiaryPublishCheck();
        }
    }

    /**
     * Base text for voice input, see the voice callbacks in initViews.
     */
    private String inputString = "";

    private void saveInputData() {
        // Skipped after a successful submit so the finishing pause does not recreate the draft.
        if (isSubSuccse) {
            return;
        }
        PutDataAddProgress putDataAddProgress = new PutDataAddProgress();
        if (isDemoSwitch) {
            putDataAddProgress.setAttachment(JsonConverter.toJsonString(add_image_with_demo.getAllSelectList()));
        } else {
            List<SubmitAttachBean> allList = mAigb.getAllSelectList();
            // Entries with origin file type 10 are removed through the iterator before saving, so
            // drafts never carry them back in.
            for (Iterator<SubmitAttachBean> iter = allList.iterator(); iter.hasNext(); ) {
                SubmitAttachBean submitAttachBean = iter.next();
                UploadPhotoBean uploadPhotoBean = submitAttachBean.getOrigin_img();
                if (uploadPhotoBean != null && uploadPhotoBean.getFile_type() == 10) {
                    iter.remove();
                }
            }
            putDataAddProgress.setAttachment(JsonConverter.toJsonString(allList));
        }
        putDataAddProgress.setContent(et_edit_des.getText().toString());
        putDataAddProgress.setNode_status(node_status);
        putDataAddProgress.setIs_show_owner(isVisible ? 1 : 0);
        putDataAddProgress.setCreate_time(wjDate.getRightText().getText().toString());
        putDataAddProgress.setAudio_attach(JsonConverter.toJsonString(play_voice_button.getAllVoiceList()));
        // The template index is saved so the same chip can be reselected when the draft is
        // restored.
        putDataAddProgress.setPositionIndex(positionIndex);
        AppInfoSPUtil.saveProgressInput(EasyAddBuildProgressActivity.this, inputSpKey, putDataAddProgress);
    }

    /**
     * Restores each part only when present: status through the selector (anything other than 1 or
     * 2 leaves it alone), date, text (marking isInputCache), attachments into the active grid,
     * voice clips (showing the play button), and visibility, which is always overwritten.
     */
    private void putInputValue(PutDataAddProgress putDataAddProgress) {
        if (putDataAddProgress == null) {
            return;
        }
        savePositionIndex = putDataAddProgress.getPositionIndex();
        isFirstPosition = true;
        if (putDataAddProgress.getNode_status() == 1) {
            wjSelectStatus.setCheckLeft(true);
        } else if (putDataAddProgress.getNode_status() == 2) {
            wjSelectStatus.setCheckRight(true);
        }

        if (!TextUtils.isEmpty(putDataAddProgress.getCreate_time())) {
            wjDate.setRightText(putDataAddProgress.getCreate_time());
        }

        if (!TextUtils.isEmpty(putDataAddProgress.getContent())) {
            isInputCache = true;
            et_edit_des.setText(putDataAddProgress.getContent());
        }

        if (!TextUtils.isEmpty(putDataAddProgress.getAttachment())) {
            if (isDemoSwitch) {
                add_image_with_demo.setSubmitDynamicData(JsonConverter
                        .parseListFromJsonString(
                                putDataAddProgress.getAttachment(), SubmitAttachBean.class));
            } else {
                mAigb.setSubmitAttachdatas(JsonConverter
                        .parseListFromJsonString(
                                putDataAddProgress.getAttachment(), SubmitAttachBean.class), null);
            }
        }

        if (!TextUtils.isEmpty(putDataAddProgress.getAudio_attach())) {
            List<UploadPhotoBean> voiceBeans = JsonConverter.parseListFromJsonString(putDataAddProgress.getAudio_attach(), UploadPhotoBean.class);
            if (voiceBeans != null && voiceBeans.size() > 0) {
                play_voice_button.setVisibility(View.VISIBLE);
                play_voice_button.setAllVoiceList(voiceBeans);
            }
        }

        isVisible = putDataAddProgress.getIs_show_owner() == 1;
        setOwnerVisible();
    }

    /**
     * Distance last shown in the out-of-range dialog; showOffDistance uses it to avoid re-showing
     * the dialog for small changes.
     */
    private int oldDistance;

    /**
     * Stored coordinates are strings parsed to doubles. Coordinates equal to -180, 0 or
     * Double.MIN_VALUE count as missing: missing site coordinates and missing own coordinates each
     * show an error text and raise the dialog with 10000 as the distance. Any exception, such as
     * site details not yet loaded or unparsable stored values, ends the method silently.
     */
    private void setDistanceText() {
        try {
            LatLng latLngFrom = new LatLng(Double.parseDouble(LocationSPUtil.getLatitude(EasyAddBuildProgressActivity.this)), Double.parseDouble(LocationSPUtil.getLongitude(EasyAddBuildProgressActivity.this)));
            LatLng latLngTo = new LatLng(projectBase.getLatitude(), projectBase.getLongitude());
            if (latLngTo.latitude == -180 || latLngTo.longitude == -180 || latLngTo.latitude == 0 || latLngTo.longitude == 0 || latLngTo.latitude == Double.MIN_VALUE || latLngTo.longitude == Double.MIN_VALUE) {
                tvDistance.setText("异常");
                tvDistance.setTextColor(Color.parseColor("#FE6012"));
                showOffDistance("工地未设置定位坐标，请联系管理员", 10000);
                return;
            }
            if (latLngFrom.latitude == -180 || latLngFrom.longitude == -180 || latLngFrom.latitude == 0 || latLngFrom.longitude == 0 || latLngFrom.latitude == Double.MIN_VALUE || latLngFrom.longitude == Double.MIN_VALUE) {
                tvDistance.setText("异常");
                tvDistance.setTextColor(Color.parseColor("#FE6012"));
                showOffDistance("您已超出打卡范围", 10000);
                return;
            }
            Double distanceDouble = DistanceUtil.getDistance(latLngTo, latLngFrom);//获取两点距离,单位：米

            // Under 1000 m, meters are rounded: 456.6 gives "457m". Above 100000 it shows
            // ">100km". Otherwise it shows kilometers to one decimal: 12345 gives round(123.45) =
            // 123, then "12.3km".
            if (distanceDouble < 1000) {
                tvDistance.setText(Math.round(distanceDouble) + "m");
            } else if (distanceDouble > 100000) {
                tvDistance.setText(">100km");
            } else {
                tvDistance.setText((Math.round(distanceDouble / 100) / 10.0) + "km");
            }
            // At or beyond the radius the overshoot is truncated: 650 m with a radius of 500 gives
            // "150m". Inside the radius the dialog is dismissed and, once an address is known,
            // location updates stop, so later movement is not tracked.
            if (distanceDouble >= projectBase.getSign_radius()) {
                tvDistance.setTextColor(Color.parseColor("#FE6012"));
                showOffDistance("您已超出打卡范围" + ((int) (distanceDouble - projectBase.getSign_radius())) + "m", (int) (distanceDouble - projectBase.getSign_radius()));
            } else {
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
     * 显示超出打卡距离
     */
    private void showOffDistance(final String disText, final int distance) {
        NoticeConfigUtil.getInstance().getCmpConfigById(EasyAddBuildProgressActivity.this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String jsonObj) {
                List<ClueConfig.DictBean> dictBeanList = JsonConverter.parseListFromJsonString(jsonObj, ClueConfig.DictBean.class);
                ClueConfig.DictBean dictBean = (dictBeanList == null || dictBeanList.isEmpty()) ? null : dictBeanList.get(0);
                if (dictBean == null || !dictBean.getDiary_location()) {
                    return;
                }
                if (AlertDialogUtil.getAlertDialog() != null && AlertDialogUtil.getAlertDialog().isShowing() && Math.abs(oldDistance - distance) < 5) {
                    return;
                }
                oldDistance = distance;
                AlertDialogUtil.dismissDialog();
                new AlertDialogUtil.AlertDialogBuilder().setContent(disText)
                        .setRightBtnStr("知道了")
                        .setLeftBtnStr("查看详情").setCancelable(false)
                        .showAlertDialog(EasyAddBuildProgressActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onLeftButtonClickListener() {
                                //去打卡
                                SiteMapBySignActivity.startActivity(EasyAddBuildProgressActivity.this, projectId, "");
                                finish();
                            }

                            @Override
                            public void onRightButtonClickListener() {
                                AlertDialogUtil.dismissDialog();
                                finish();
                            }
                        });
            }
        });
    }

    @Override
    public String getPageId() {
        // Fixed page identifier returned to the base activity.
        return "page_easy_ui_add_project_node";
    }

    /**
     * 校验当前节点能否发布记录，不能时弹窗提示原因
     */
    private void getDiaryPublishCheck() {
        RequestParams params = new RequestParams();
        params.put("project_node_id","" + node_id);
        params.put("project_id","" + projectId);

        GeneralServiceBiz.getInstance(EasyAddBuildProgressActivity.this)
                .getDiaryPublishCheck(params, new Observer<BaseResponse<Summary>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseResponse<Summary> result) {
                        if (!Constants.RESPONSE_OK.equals(result.getCode())) {
                            new AlertDialogUtil.AlertDialogBuilder().setContent(result.getDescription()).setRightBtnStr("确认")
                                    .showOneButtonAlertDialog(EasyAddBuildProgressActivity.this, new AlertDialogUtil.OnClickListener() {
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
