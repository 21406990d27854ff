/*
 * Provides a screen for adding a collaboration progress entry to one project node. The caller
 * passes a project id, the node as JSON and, optionally, an earlier dynamic whose content is
 * preloaded into the form. onCreate reads the extras and initViews wires the status selector, the
 * photo and voice description widget ctpu, and location. It then starts a permission and GPS check
 * that leads to checkInputValue and from there to getSummaryData. replaceSummary, needAlertDialog
 * and saveInputData share node_status, summary and the position indexes, so onStop saves a draft
 * under inputSpKey whenever needAlertDialog reports changes. publishProgress validates and posts
 * the form, and on success it clears the draft and closes the screen.
 */
package com.lorlaren.common_code.pages.supplier;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.raltetor.base.common.baiduMap.LocationService;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ActivityUtil;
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
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.supplier.bean.AddSupplierSynergyBean;
import com.lorlaren.common_code.pages.supplier.bean.AddSupplierSynergyParams;
import com.lorlaren.common_code.pages.voice.IVoiceCallBack;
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
import com.lorlaren.common_code.widget.WJVoiceInputView;
import com.lorlaren.common_code.widget.WaterMarkTextPicUpdate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;


/**
 * Description: 添加协同进展Activity
 */
public class AddSupplierSynergyProgressActivity extends AppBaseActivity
{
    private final String mTAG = AddSupplierSynergyProgressActivity.class.getCanonicalName();

    /**
     * Parsed from the node_info extra; supplies the node's status, id, name, attachment list and
     * photo rules. initViews and publishProgress read it without a null check, so callers are
     * expected to pass node_info.
     */
    private ProjectNodeInfo         projectNodeInfo;
    /**
     * Request body created in initParams and filled again on every publishProgress call, so a
     * retry after a failed publish overwrites the earlier values.
     */
    private AddSupplierSynergyParams params;
    /**
     * Key under which the unsent draft is saved, restored and cleared; built once in initParams.
     */
    private String                  inputSpKey;
    TextView tv_stage;

    /**
     * Status sent on publish: 1 in progress, 2 completed, 0 when nothing is chosen. The selector
     * callbacks set it, or it stays 2 when the node is already completed.
     */
    private int    node_status = 0;
    private int    status;
    private int    type       = -1;
    /**
     * Stays -1 when no node info arrives, and publishProgress refuses to submit in that case.
     */
    private int    node_id    = -1;
    private String nodeInfoName;
    private String projectId;
    String         address;
    /**
     * Description text captured before the current voice session, so each partial voice result is
     * appended to this base instead of to the previous partial result.
     */
    private String           inputString = "";
    int demoImgSize = 0;
    private WaterMarkTextPicUpdate  ctpu;
    private WJSelectStatusBtn       wjSelectStatus;
    private View                    llStatus;
    private Summary                 summary;
    private LocationService                                locationService;
    private int                                            oldDistance;
    private ProjectBase                                    projectBase;
    /**
     * The earlier entry and its event id; when both are present, initViews preloads that entry's
     * content as if it were a restored draft.
     */
    private DynamicBean dynamicBean;
    private String                                         prev_id;

    /**
     * Set after a successful publish so that the saveInputData call made from onStop does not
     * store content that was already submitted.
     */
    private boolean isSubSuccse = false;
    /**
     * True when restored content was placed in the editor; getSummaryData consumes it once so the
     * summary template does not overwrite that text.
     */
    private boolean isInputCache = false;
    /**
     * Makes checkInputValue run its draft prompt only once, even though several permission and GPS
     * paths reach it.
     */
    private boolean isImport = false;
    private WJBlueButton wjPublishProgress;
    public static final  int YES_VISIBLE           = 1;
    public static final  int NO_VISIBLE            = 0;
    /**
     * Scroll container whose layout changes are used to detect the soft keyboard and to show or
     * hide the voice panel.
     */
    private NestedScrollView svHasVoiceInputPanel;
    private WJVoiceInputView wjvivVoiceBottomPanel;
    /**
     * Receives location fixes once showGPSCHeck starts the service; each fix is stored through
     * LocationSPUtil, and the address is then read back from that store.
     */
    private BDLocationListener mListener = new BDLocationListener()
    {

        @Override
        public void onReceiveLocation(BDLocation location)
        {
            LocationSPUtil.saveLocationMsg(AddSupplierSynergyProgressActivity.this, location);
            // 存地址
            address = LocationSPUtil.getAddress(AddSupplierSynergyProgressActivity.this);

            if (TextUtils.isEmpty(address))
            {
            }
            setDistanceText();
        }
    };

    /**
     * 跳转到添加进展的界面--携带工地id、节点信息和动态信息
     */
    public static void startActivity(Context context, String projectId, String node_info, DynamicBean dynamicBean)
    {
        // The dynamic is sent as a JSON string in the extras; initParams parses it back and takes
        // its event id as prev_id.
        Intent intent = new Intent(context, AddSupplierSynergyProgressActivity.class);
        intent.putExtra("site_id", projectId);
        intent.putExtra("node_info", node_info);
        intent.putExtra("dynamic", JsonConverter.toJsonString(dynamicBean));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_supplier_synergy_progress);

        // Registration happens before the views exist, so photo, video and dialog events posted by
        // ctpu's pickers reach the subscribers below; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // initParams must run first because initViews reads projectNodeInfo, status and projectId.
        initParams();
        initViews();
    }

    private void initParams()
    {
        Intent intent = getIntent();
        // Without an intent, projectId and projectNodeInfo stay null and node_id stays -1.
        if (intent != null)
        {
            projectId = intent.getStringExtra("site_id");
            String node_info = intent.getStringExtra("node_info");
            if (!TextUtils.isEmpty(node_info))
            {
                projectNodeInfo = JsonConverter.parseObjectFromJsonString(node_info, ProjectNodeInfo.class);
            }
            String dynamic = intent.getStringExtra("dynamic");
            if (!TextUtils.isEmpty(dynamic))
            {
                dynamicBean = JsonConverter.parseObjectFromJsonString(dynamic, DynamicBean.class);
                prev_id = dynamicBean.getEvent_id();
            }
        }

        params = new AddSupplierSynergyParams();
        // The node's own project id is preferred, turned into a string by concatenation; the
        // site_id extra is used only when no node info is present.
        params.setProject_id(projectNodeInfo == null ? projectId : projectNodeInfo.getProject_id() + "");
        if (projectNodeInfo != null)
        {
            status = projectNodeInfo.getStatus();
            type = projectNodeInfo.getType();
            node_id = projectNodeInfo.getId();
            nodeInfoName = projectNodeInfo.getName();
        }
        // Concatenated without separators; for example, user id "7", projectId "12" and node_id 3
        // give "add_dynamic_input_sp_key7123". With no node, the key ends in "12-1".
        inputSpKey = "add_dynamic_input_sp_key" + LoginUtil.getUserId(this) + "" + projectId + node_id;
    }

    /**
     * 初始化顶部标题
     */
    private void initHeadView()
    {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("添加进展");
        if (projectNodeInfo != null)
        {
            HeadViewUtil.setSubtitleCustomerInfo(headView, projectNodeInfo.getCsrClient(), null);
        }
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener()
        {
            @Override

            public void onClick(View v)
            {
                // The back arrow follows the same rule as onBackPressed: a confirm dialog when
                // needAlertDialog reports changes, otherwise the screen closes at once.
                if (needAlertDialog())
                {
                    BackDialogUtil.alertDialog(AddSupplierSynergyProgressActivity.this);
                }
                else
                {
                    finish();
                }
            }
        });
    }

    private void initViews()
    {
        initHeadView();
        tv_stage = (TextView) findViewById(R.id.tv_stage);
        wjSelectStatus = (WJSelectStatusBtn) findViewById(R.id.wj_select_status);
        ctpu = (WaterMarkTextPicUpdate) findViewById(R.id.ctpu);
        llStatus = findViewById(R.id.ll_status);

        // Status 2 means the node is already completed, so the selector is hidden and node_status
        // keeps 2 for the publish.
        if (status == 2)
        {
            llStatus.setVisibility(View.GONE);
            node_status = status; // 不显示状态选择，沿用节点原状态
        }
        else
        {
            llStatus.setVisibility(View.VISIBLE);
            // Otherwise the initial value comes from the selector's current state, which
            // needAlertDialog later compares against.
            node_status = wjSelectStatus.getNodeStatus();
        }
        tv_stage.setText(nodeInfoName);
        // Left means in progress (1) and right means completed (2). Each change refills the editor
        // from the summary template so the status name in the text matches, and this replaces
        // whatever the user has typed.
        wjSelectStatus.setOnCheckStatusListener("进行中", "已完成", new WJSelectStatusBtn.OnCheckStatusListener()
        {
            @Override
            public void onCheckLeftItem()
            {
                node_status = 1;
                replaceSummary();
            }

            @Override
            public void onCheckRightItem()
            {
                node_status = 2;
                replaceSummary();
            }
        });
        wjPublishProgress = (WJBlueButton) findViewById(R.id.wj_publish_progress);
        wjPublishProgress.setText("发布");
        wjPublishProgress.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Publishing waits until ctpu has finished uploading its photos.
                if (ctpu.isUploading())
                {
                    ToastView.showAutoDismiss(AddSupplierSynergyProgressActivity.this, getResources().getString(R.string.photo_uploading));
                    return;
                }

                publishProgress();
            }
        });

        // 获取工地信息，用于计算与当前位置的距离
        new GetSiteStatus(this, "" + projectId, new GetSiteStatus.SiteStatusListener()
        {
            @Override
            public void siteStatus(ProjectBase projectBase)
            {
                AddSupplierSynergyProgressActivity.this.projectBase = projectBase;
                setDistanceText();
            }
        });

        svHasVoiceInputPanel = (NestedScrollView) findViewById(R.id.sv_has_voice_input_panel);
        wjvivVoiceBottomPanel = (WJVoiceInputView) findViewById(R.id.wjviv_voice_bottom_panel);
        // Reacts only while ctpu has focus. Keyboard height is the root view height minus the
        // bottom of the visible frame; for example, a root of 2000 and r.bottom of 1250 give 750,
        // which exceeds 220, so the voice panel is shown. When the keyboard closes, the difference
        // drops near zero and the panel is hidden.
        svHasVoiceInputPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                if (!ctpu.hasFocus()) {
                    return;
                }
                Rect r = new Rect();
                svHasVoiceInputPanel.getWindowVisibleDisplayFrame(r);
                int screenHeight = svHasVoiceInputPanel.getRootView().getHeight();
                //r.bottom is the position above soft keypad or device button.
                //if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;
                if (keypadHeight > 220) {
                    // keyboard is opened
                    wjvivVoiceBottomPanel.setVisibility(View.VISIBLE);
                }
                else {
                    // keyboard is closed
                    wjvivVoiceBottomPanel.setVisibility(View.GONE);
                }
            }
        });

        // Voice text is always written as base plus result. With base "Wall ", partial results
        // "pai" and then "painted" show "Wall pai" and then "Wall painted". The finish callback
        // updates the base so the next session appends after it.
        wjvivVoiceBottomPanel.setCallBack(new IVoiceCallBack()
        {
            @Override
            public void sentPartialText(String text)
            {
                // 实时设置编辑框中内容
                ctpu.setEtEditDes(inputString + text);
                ctpu.setSelection(ctpu.getDescription().length());
            }

            @Override
            public void sentFinishText(String text)
            {
                // 当语音文本回调完成后，设置编辑框中内容
                ctpu.setEtEditDes(inputString + text);
                ctpu.setSelection(ctpu.getDescription().length());
                // 更新一次输入框中内容
                inputString = ctpu.getDescription();
            }

            @Override
            public void voiceInputEnd()
            {
                inputString = ctpu.getDescription();
            }

            @Override
            public void voiceInputStart()
            {
                inputString = ctpu.getDescription();
            }

            // The recorded audio file and its duration go to ctpu as a voice attachment, with the
            // duration passed as a string.
            @Override
            public void convertFile(String filePath, int time)
            {
                ctpu.setLocalPath(filePath, time + "");
            }
        });

        // Focus alone also toggles the panel, so it appears as soon as the description gains
        // focus, even before the keyboard opens.
        ctpu.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus) {
                    wjvivVoiceBottomPanel.setVisibility(View.VISIBLE);
                }
                else {
                    wjvivVoiceBottomPanel.setVisibility(View.GONE);
                }
            }
        });
        // ctpu is given the project id as its catalog and the node's attachment list as its demo
        // images.
        ctpu.setCatalog(projectId + "");
        ctpu.setDemoImgsData(projectNodeInfo.getAttach_list());
        ctpu.setAutoCleanPic(false);
        ctpu.setOffset(30);
        ctpu.setPhotoSwitch(3);

        // 样板图数量
        for (AttachListBean bean : projectNodeInfo.getAttach_list())
        {
            if (bean.getDemo_img() != null && !TextUtils.isEmpty(bean.getDemo_img().getFile_path()))
            {
                demoImgSize++;
            }
        }

        // Returning false leaves scrolling to the scroll view; a drag hides the keyboard, after
        // which the layout listener hides the voice panel if ctpu is still focused.
        svHasVoiceInputPanel.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                if (event.getAction() == MotionEvent.ACTION_MOVE)
                {
                    InputMethodUtils.hide(v.getContext());
                }
                return false;
            }
        });

        // The scroll view takes focus so the description starts unfocused; this keeps the keyboard
        // closed and the voice panel hidden when the screen opens.
        svHasVoiceInputPanel.setFocusable(true);
        svHasVoiceInputPanel.setFocusableInTouchMode(true);
        svHasVoiceInputPanel.requestFocus();

        // 定位
        locationService = new LocationService(getApplicationContext(), 3000);
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());

        // Every path out of this check, except a company config that requires location, ends in
        // checkInputValue and then getSummaryData.
        checkLocationPermission();

        // When editing from an earlier entry, its data is converted into the draft shape and
        // applied through putInputValue. The status comes from the node, the content and voice
        // from the entry, and the end date from the entry's add date.
        if (dynamicBean != null && !TextUtils.isEmpty(prev_id))
        {
            PutDataAddProgress putDataAddProgress = new PutDataAddProgress();
            putDataAddProgress.setNode_status(projectNodeInfo.getStatus());
            putDataAddProgress.setContent(dynamicBean.getEventDataPm().getContent());
            putDataAddProgress.setEnd_date(dynamicBean.getEventDataPm().getAdd_date());
            putDataAddProgress.setAudio_attach(JsonConverter.toJsonString(dynamicBean.getEventDataPm().getAudio_attach()));
            List<SubmitAttachBean> attachments = new ArrayList<>();
            for (AttachListBean listBean : dynamicBean.getEventDataPm().getAttach_list())
            {
                // Video attachments are left out, as saveInputData also does, so only photos are
                // preloaded.
                if (listBean.getFile_type() == 10)
                {
                    continue;
                }
                SubmitAttachBean attachmentsBean = new SubmitAttachBean();
                // A demo image is referenced only by its id; the original and watermarked images
                // are converted through DataUtils.
                if (listBean.getDemo_img() != null)
                {
                    attachmentsBean.setDemo_img(listBean.getDemo_img().getId());
                }
                attachmentsBean.setOrigin_img(DataUtils.ImgBean2Upload(listBean.getOrigin_img()));
                attachmentsBean.setWater_img(DataUtils.ImgBean2Upload(listBean.getWater_img()));
                attachments.add(attachmentsBean);
            }
            putDataAddProgress.setAttachment(JsonConverter.toJsonString(attachments));
            putInputValue(putDataAddProgress);
        }

    }

    private void setDistanceText()
    {
        try
        {
            new LatLng(Double.parseDouble(LocationSPUtil.getLatitude(this)), Double.parseDouble(LocationSPUtil.getLongitude(this)));
            new LatLng(projectBase.getLatitude(), projectBase.getLongitude());
        }
        catch (Exception e)
        {
        }
    }

    private void showOffDistance(final String disText, final int distance)
    {
        NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack()
        {
            @Override
            public void asyncConfig(String cmpConfig)
            {
                // Only the first entry of the company config list is read; a null or empty list is
                // treated as no setting.
                List<ClueConfig.DictBean> dictBeans = JsonConverter.parseListFromJsonString(cmpConfig, ClueConfig.DictBean.class);
                ClueConfig.DictBean dictBean = (dictBeans == null || dictBeans.isEmpty()) ? null : dictBeans.get(0);
                if (dictBean != null && dictBean.getDiary_location())
                {
                    if (AlertDialogUtil.getAlertDialog() != null && AlertDialogUtil.getAlertDialog().isShowing())
                    {
                        if (Math.abs(oldDistance - distance) < 5)
                        {
                            return;
                        }
                    }
                    oldDistance = distance;
                    AlertDialogUtil.dismissDialog();
                    new AlertDialogUtil.AlertDialogBuilder().setContent(disText).setRightBtnStr("知道了").setCancelable(false).showOneButtonAlertDialog(AddSupplierSynergyProgressActivity.this, new AlertDialogUtil.OnClickListener()
                    {
                        @Override
                        public void onLeftButtonClickListener()
                        {
                            AlertDialogUtil.dismissDialog();
                            finish();

                        }

                        @Override
                        public void onRightButtonClickListener()
                        {
                            AlertDialogUtil.dismissDialog();
                            finish();

                        }
                    });
                }

            }
        });

    }


    /**
     * 检查定位权限
     */
    private void checkLocationPermission()
    {
        // Both fine and coarse location are needed. On API 23 and above, missing permissions are
        // requested with code 803, which onRequestPermissionsResult handles; below 23 they are
        // granted at install, so the flow goes straight to the GPS check.
        if (ActivityUtil.hasPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) &&
                ActivityUtil.hasPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION))
        {
            showGPSCHeck();
        }
        else
        {
            if (Build.VERSION.SDK_INT >= 23)
            {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 803);
            }
            else
            {
                showGPSCHeck();
            }
        }
    }

    /**
     * 检查定位时GPS权限
     */
    private void showGPSCHeck()
    {
        // The mode starts as OFF, so below KitKat, or when the setting is missing, the dialog
        // asking to turn on location is always shown.
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            try
            {
                locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            }
            catch (Settings.SettingNotFoundException e)
            {
                e.printStackTrace();
            }
        }
        if (locationMode == Settings.Secure.LOCATION_MODE_OFF)
        {
            new AlertDialogUtil.AlertDialogBuilder().setContent("请打开位置信息或GPS定位以提高定位精确度").setLeftBtnStr("取消").setRightBtnStr("确定").setCancelable(false).showAlertDialog(this, new AlertDialogUtil.OnClickListener()
            {
                @Override
                public void onLeftButtonClickListener()
                {
                    // On cancel, the first entry of the company config decides: when
                    // diary_location is enabled, location is required and the screen closes;
                    // otherwise the flow continues without locating.
                    NoticeConfigUtil.getInstance().getCmpConfigById(AddSupplierSynergyProgressActivity.this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack()
                    {
                        @Override
                        public void asyncConfig(String cmpConfig)
                        {
                            List<ClueConfig.DictBean> dictBeans = JsonConverter.parseListFromJsonString(cmpConfig, ClueConfig.DictBean.class);
                            ClueConfig.DictBean dictBean = (dictBeans == null || dictBeans.isEmpty()) ? null : dictBeans.get(0);
                            if (dictBean != null && dictBean.getDiary_location())
                            {
                                finish();


                            }
                            else
                            {
                                checkInputValue();
                                setDistanceText();
                            }
                        }
                    });
                }

                @Override
                public void onRightButtonClickListener()
                {
                    // Request code 40 brings the user back to onActivityResult, which repeats the
                    // permission and GPS check.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 40);
                }
            });
        }
        else
        {
            // Location is on, so fixes start arriving in mListener and the draft check follows.
            locationService.start();
            checkInputValue();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both grants are required. For example, grantResults of [GRANTED, DENIED], or an empty
        // array from an interrupted request, take the else branch.
        if (requestCode == 803 && grantResults.length == 2 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)
        {
            showGPSCHeck();
        }
        else
        {
            // A denial follows the same company config rule as cancelling the GPS dialog: the
            // screen closes if location is required, and otherwise the draft check follows.
            NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack()
            {
                @Override
                public void asyncConfig(String cmpConfig)
                {
                    List<ClueConfig.DictBean> dictBeans = JsonConverter.parseListFromJsonString(cmpConfig,
                            ClueConfig.DictBean.class);
                    ClueConfig.DictBean dictBean = (dictBeans == null || dictBeans.isEmpty()) ? null : dictBeans.get(0);
                    if (dictBean != null && dictBean.getDiary_location())
                    {
                        finish();
                    }
                    else
                    {
                        checkInputValue();
                    }
                }
            });
        }
    }

    /**
     * 添加语音选择
     */
    private void setSpeechChoiceData()
    {
        if (summary != null)
        {
            List<Summary.SummaryListBean> listBeanList = summary.getSummary_list();

            List<Item> items = new ArrayList<>();
            for (int i = 0; i < listBeanList.size(); i++)
            {
                Item item = new Item();
                String name = String.valueOf(i + 1);
                if (i < 10)
                {
                    name = "0" + (i + 1);
                }
                item.setName("话术" + name);
                items.add(item);
            }
        }
    }


    /**
     * Overwrites the editor with the template at positionIndex, with the status placeholder
     * replaced. For example, "节点{节点状态名称}" with node_status 2 becomes "节点已完成". An empty template
     * clears the editor, while a missing or empty summary list leaves it untouched.
     */
    private void replaceSummary()
    {
        String summaryString = "";
        if (summary != null && summary.getSummary_list().size() > 0)
        {
            summaryString = summary.getSummary_list().get(positionIndex).getSummary();
            if (!TextUtils.isEmpty(summaryString))
            {
                if (node_status == 1)
                {
                    summaryString = summaryString.replace("{节点状态名称}", "进行中");
                }
                else if (node_status == 2)
                {
                    summaryString = summaryString.replace("{节点状态名称}", "已完成");
                }
                else
                {
                    summaryString = summaryString.replace("{节点状态名称}", "");
                }
            }
            ctpu.setEtEditDes(summaryString);

        }

    }

    /**
     * 获取当前节点的话术信息
     */
    private void getSummaryData()
    {
        // The loading dialog is dismissed in both onCompleted and onError, so it closes whichever
        // way the request ends.
        ProgressDialogUtil.showLoadingDialog(AddSupplierSynergyProgressActivity.this, R.string.loading);
        RequestParams params = new RequestParams();
        params.put("node_id", node_id + ""); // 获取当前节点的Summary
        params.put("project_id", projectId + "");
        GeneralServiceBiz.getInstance(AddSupplierSynergyProgressActivity.this).getInspectSummary(params, new Observer<BaseResponse<Summary>>()
        {
            @Override
            public void onCompleted()
            {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e)
            {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<Summary> result)
            {
                if (Constants.RESPONSE_OK.equals(result.getCode()))
                {

                    if (result.getData() != null)
                    {
                        summary = result.getData();
                        // When restored content is in the editor, the flag is reset and that text
                        // is kept; otherwise the template fills the editor.
                        if (isInputCache)
                        {
                            isInputCache = false;
                        }
                        else
                        {
                            replaceSummary();
                        }
                        setSpeechChoiceData();
                        ctpu.setAcceptanceUrl(result.getData().getAll_attachment().getAttachment(), result.getData().getAll_attachment().getAttachment_watermark());
                        // The response's summary text becomes the base that the next voice session
                        // appends to.
                        inputString = result.getData().getSummary();
                        ctpu.setSelection(ctpu.getDescription().length());
                    }
                }
                else if (Constants.RESPONSE_RELOGIN.equals(result.getCode()))
                { // 未登录
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    // A re-login code sends the user to the login screen through a forced exit.
                    LoginActivity.startActivityForceExit(AddSupplierSynergyProgressActivity.this);

                }
                else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode()))
                {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
                else
                { // 其余文字提示
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });
    }


    /**
     * 提交添加的进展信息
     */
    private void publishProgress()
    {
        // Checks run in order: node, content, photos according to the node's photo_type, then
        // voice upload. The first failure shows a toast and stops before anything is sent.
        if (node_id == -1)
        {
            ToastView.showAutoDismiss(this, "当前阶段不能为空");
            return;
        }

        if (TextUtils.isEmpty(ctpu.getDescription()))
        {
            ToastView.showAutoDismiss(this, "请填写内容");
            return;
        }

        if (projectNodeInfo.getPhoto_type() == 3)
        {
            // For photo_type 3, every demo image marked required must have an original file in
            // ctpu.
            for (AttachListBean listBean : projectNodeInfo.getAttach_list())
            {
                if (listBean.getDemo_img() != null && listBean.getDemo_img().getRequired() == 1 && TextUtils.isEmpty(ctpu.getOrigin_file_path(listBean.getDemo_img().getId())))
                {
                    ToastView.showAutoDismiss(this, getResources().getString(R.string.confirm_upload_demo_photo));
                    return;
                }
            }
        }
        else if (projectNodeInfo.getPhoto_type() == 2)
        {
            // For photo_type 2, at least one photo is needed.
            if (ctpu.getPicsSize() == 0)
            {
                ToastView.showAutoDismiss(this, getResources().getString(R.string.least_load_one_photo));
                return;
            }
        }

        // A voice JSON of "-1" means a voice upload is still in progress.
        if (ctpu.getVoiceJson().equals("-1"))
        {
            ToastView.showAutoDismiss(this, "请等待语音上传完成");
            return;
        }

        // The button is disabled before the request so repeated taps do not resubmit; onError and
        // non-OK responses enable it again.
        wjPublishProgress.setClickEnable(false);
        ProgressDialogUtil.showLoadingDialog(AddSupplierSynergyProgressActivity.this, R.string.loading);

        // For a video entry, recognised by an original file_type of 10, only a fresh
        // UploadPhotoBean copied from the original's fields is sent. The list therefore mixes two
        // types, which is why it is declared as List<Object>.
        List<SubmitAttachBean> attachments = ctpu.getAttachList();
        List<Object> newAttachments = new ArrayList<>();
        for (SubmitAttachBean attachBean : attachments)
        {
            // 视频附件只提交原始文件信息
            UploadPhotoBean originImg = attachBean.getOrigin_img();
            if (originImg != null && originImg.getFile_type() == 10)
            {
                UploadPhotoBean bean = new UploadPhotoBean();
                bean.setFile_height(originImg.getFile_height());
                bean.setFile_width(originImg.getFile_width());
                bean.setFile_size(originImg.getFile_size());
                bean.setFile_type(originImg.getFile_type());
                bean.setFile_path(originImg.getFile_path());
                bean.setDevice_info(originImg.getDevice_info());
                bean.setLatitude(originImg.getLatitude());
                bean.setLongitude(originImg.getLongitude());
                newAttachments.add(bean);
            }
            else
            {
                newAttachments.add(attachBean);
            }
        }
        params.setAttachment(JsonConverter.toJsonString(newAttachments));

        params.setContent(ctpu.getDescription());
        params.setNode_id(node_id + "");
        // The project id is set again from the projectId extra, replacing the value initParams may
        // have taken from the node.
        params.setProject_id(projectId + "");
        params.setNode_status(node_status + "");

        GeneralServiceBiz.getInstance(AddSupplierSynergyProgressActivity.this).supplierPublishSynergy(params, new Observer<BaseResponse<AddSupplierSynergyBean>>()
        {
            @Override
            public void onCompleted()
            {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e)
            {
                wjPublishProgress.setClickEnable(true);
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
            }

            @Override
            public void onNext(BaseResponse<AddSupplierSynergyBean> baseResponse)
            {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode()))
                {
                    // List screens are told to refresh, and the draft is cleared. isSubSuccse is
                    // set before finish so the onStop that follows does not save a draft again.
                    EventBus.getDefault().post(new OnUpdateListEvent(2, projectId));
                    AppInfoSPUtil.clearProgressInput(AddSupplierSynergyProgressActivity.this, inputSpKey);
                    isSubSuccse = true;
                    ctpu.cleanLocalPic(); // 上传成功后删除本地压缩图及原图
                    ctpu.cleanOfflinePic(); // 上传成功后删除本地及缓存压缩图及原图
                    finish();

                    String _file_path = "";
                    List<UploadPhotoBean> data = JsonConverter.parseListFromJsonString(ctpu.getSrcPicsObj(), UploadPhotoBean.class);
                    if (data != null && data.size() > 0)
                    {
                        _file_path = data.get(0).getFile_path();
                    }
                }
                else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode()))
                { // 未登录
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(AddSupplierSynergyProgressActivity.this);

                }
                else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode()))
                {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    wjPublishProgress.setClickEnable(true);
                }
                else
                { // 其余文字提示
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    wjPublishProgress.setClickEnable(true);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 将结果分发给子组件
        ctpu.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 40)
        {
            // Re-checks permissions and the location mode; since isImport is already set,
            // checkInputValue does not prompt for the draft a second time.
            checkLocationPermission();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // The location service is always created in initViews, so it is stopped and its listener
        // removed here.
        locationService.stop();
        locationService.unregisterListener(mListener);

        EventBus.getDefault().unregister(this);

        if (wjvivVoiceBottomPanel != null) {
            wjvivVoiceBottomPanel.onDestroy();
        }
    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event)
    {
        // Delivers a captured photo's source and watermarked paths to ctpu.
        ctpu.setPath(event.getSrcPath(), event.getWaterMarkPath());
    }

    @Subscribe
    public void onShowDialogFragment(OnAlertDialogFragmentEvent event)
    {
        // Opens ctpu's dialog for the demo image whose id arrived in the event.
        ctpu.showDialogFragment(event.getDemoImgId());
    }

    @Subscribe
    public void onSetVideoEvent(OnSetVideoEvent event)
    {
        // Hands a chosen video to ctpu.
        ctpu.setVideo(event.getVideoItem(), false);
    }

    @Override
    public void onBackPressed()
    {
        // A confirm dialog is shown only when needAlertDialog reports changes.
        if (needAlertDialog())
        {
            BackDialogUtil.alertDialog(this);
        }
        else
        {
            super.onBackPressed();
        }
    }

    /**
     * Rebuilds the untouched text from the template at savePositionIndex, with the status
     * placeholder replaced, and compares it with the editor. For example, template "节点{节点状态名称}"
     * with node_status 1 expects "节点进行中"; an editor holding exactly that, an unchanged status and
     * no attachments means there is nothing to keep.
     */
    private boolean needAlertDialog()
    {
        String summaryString = "";
        if (summary != null && summary.getSummary_list().size() > 0)
        {
            String summaryText = summary.getSummary_list().get(savePositionIndex).getSummary();
            if (!TextUtils.isEmpty(summaryText))
            {
                if (node_status == 1)
                {
                    summaryString = summaryText.replace("{节点状态名称}", "进行中");
                }
                else if (node_status == 2)
                {
                    summaryString = summaryText.replace("{节点状态名称}", "已完成");
                }
                else
                {
                    summaryString = summaryText.replace("{节点状态名称}", "");
                }
            }

        }

        // Any one of a changed status, edited text or a selected attachment counts as a change.
        return node_status != wjSelectStatus.getNodeStatus() || !ctpu.getDescription().equals(summaryString) || ctpu.getAllSelectList().size() > 0;
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        // The shared dialog is closed. onStop also runs when the camera or location settings cover
        // this screen, so the draft is saved then as well.
        AlertDialogUtil.dismissDialog();
        if (needAlertDialog())
        {
            saveInputData();
        }
        else
        {
            AppInfoSPUtil.clearProgressInput(this, inputSpKey);
        }
    }

    private void checkInputValue()
    {
        // Runs once per screen, because permission denial, GPS cancel and GPS-on all lead here.
        if (isImport)
        {
            return;
        }
        isImport = true;
        // A null result means no draft was saved, so the summary is loaded directly.
        final PutDataAddProgress putDataAddProgress = AppInfoSPUtil.getProgressInput(this, inputSpKey);
        if (putDataAddProgress != null)
        {
            new AlertDialogUtil.AlertDialogBuilder().setContent("是否导入上次编辑内容？").setLeftBtnStr("放弃").setRightBtnStr("导入").setCancelable(false).showAlertDialog(this, new AlertDialogUtil.OnClickListener()
            {
                @Override
                public void onLeftButtonClickListener()
                {
                    // Discarding removes the stored draft, then the template fills the editor.
                    AppInfoSPUtil.clearProgressInput(AddSupplierSynergyProgressActivity.this, inputSpKey);
                    getSummaryData();
                }

                @Override
                public void onRightButtonClickListener()
                {
                    // Importing applies the draft first, which sets isInputCache, so the summary
                    // response keeps the restored text.
                    putInputValue(putDataAddProgress);
                    getSummaryData();
                }
            });
        }
        else
        {
            getSummaryData();
        }
    }

    private void saveInputData()
    {
        // Nothing is saved after a successful publish.
        if (isSubSuccse)
        {// 添加的进展是否发布成功
            return;
        }
        PutDataAddProgress putDataAddProgress = new PutDataAddProgress();

        List<SubmitAttachBean> submitAttachBeans = ctpu.getAllSelectList();
        Iterator<SubmitAttachBean> it = submitAttachBeans.iterator();
        // Video entries (file_type 10) are removed through the iterator, the only way to delete
        // while looping, so drafts hold only photos.
        while (it.hasNext())
        {
            SubmitAttachBean bean = it.next();
            if (bean.getOrigin_img() != null && bean.getOrigin_img().getFile_type() == 10)
            {
                it.remove();
            }
        }
        putDataAddProgress.setAttachment(JsonConverter.toJsonString(submitAttachBeans));
        putDataAddProgress.setContent(ctpu.getDescription());
        putDataAddProgress.setNode_status(node_status);
        putDataAddProgress.setAudio_attach(JsonConverter.toJsonString(ctpu.getAllVoiceList()));
        // The template position is stored so that a restored draft can be compared against the
        // same template in needAlertDialog.
        putDataAddProgress.setPositionIndex(positionIndex);
        AppInfoSPUtil.saveProgressInput(this, inputSpKey, putDataAddProgress);
    }

    int positionIndex = 0;
    int savePositionIndex = 0;
    boolean isFirstPosition = false;

    /**
     * Shared by draft import and the earlier-entry preload. A null draft is ignored; otherwise
     * each non-empty part is applied, and a saved status of 0 leaves the selector unchanged.
     */
    private void putInputValue(final PutDataAddProgress putDataAddProgress)
    {
        if (putDataAddProgress == null)
        {
            return;
        }

        savePositionIndex = putDataAddProgress.getPositionIndex();
        isFirstPosition = true;

        if (!TextUtils.isEmpty(putDataAddProgress.getContent()))
        {
            // Marking the cache keeps getSummaryData from overwriting the restored content.
            isInputCache = true;
            ctpu.setEtEditDes(putDataAddProgress.getContent());
        }

        // 添加选中节点状态0-未选中 1-进行中 2-已完成
        if (putDataAddProgress.getNode_status() == 1)
        {
            wjSelectStatus.setCheckLeft(true);
        }
        else if (putDataAddProgress.getNode_status() == 2)
        {
            wjSelectStatus.setCheckRight(true);
        }

        if (!TextUtils.isEmpty(putDataAddProgress.getAttachment()))
        {
            // Attachments and voice entries are stored as JSON strings and parsed back into lists
            // before being handed to ctpu.
            List<SubmitAttachBean> attachments = JsonConverter.parseListFromJsonString(putDataAddProgress.getAttachment(), SubmitAttachBean.class);
            ctpu.setSubmitAttachdatas(attachments, null);
        }

        if (!TextUtils.isEmpty(putDataAddProgress.getAudio_attach()))
        {
            List<UploadPhotoBean> audio_attach = JsonConverter.parseListFromJsonString(putDataAddProgress.getAudio_attach(), UploadPhotoBean.class);
            ctpu.setAllVoiceList(audio_attach);
        }

    }

    @Override
    public String getPageId()
    {
        // Fixed identifier returned for this page.
        return "page_site_plan_add_project_node";
    }
}
