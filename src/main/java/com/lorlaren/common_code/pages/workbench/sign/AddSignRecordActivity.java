/*
 * Builds and submits a safety-inspection record for one project, with an optional rectification
 * (exception) section. startActivity passes the project, location, coordinates and an optional
 * JSON DynamicBean as extras. onCreate reads them, builds the header and views, then loads the
 * check-item templates. When that load finishes or fails, checkInputValue restores form content:
 * it prefills from the DynamicBean, or offers the draft saved under inputSpKey. submitData
 * validates the form, fills the shared requestParams and posts it. onPause saves a draft while
 * needAlertDialog reports edits, and pickers and onActivityResult fill the exception-section
 * fields that submitData reads.
 */
package com.lorlaren.common_code.pages.workbench.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.raltetor.base.common.bean.Item;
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
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.InspectBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.PutDataSignRecord;
import com.lorlaren.common_code.bean.SubmitAttachBean;
import com.lorlaren.common_code.bean.SubmitInspctBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.OnAlertDialogFragmentEvent;
import com.lorlaren.common_code.callback.OnSetVideoEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.callback.SubmitSignEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.pages.voice.VoiceInputViewControl;
import com.lorlaren.common_code.utils.BackDialogUtil;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.PlayVoiceButton;
import com.lorlaren.common_code.widget.SwicthButton;
import com.lorlaren.common_code.widget.WJCheckItemView;
import com.lorlaren.common_code.widget.WJSelectStatusBtn;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.lorlaren.common_code.widget.WaterMarkTextPicUpdate;
import com.lorlaren.common_code.widget.dialog.WJBottomTagFlowTagDialog;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentPlayVoice;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButton;
import com.lorlaren.common_code.widget.pilelayout.PileLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * Implements View.OnClickListener only for the owner-visibility label and icon; every other view
 * gets its own anonymous listener.
 */
public class AddSignRecordActivity extends AppBaseActivity implements View.OnClickListener {
    private HeadView mHeadView;
    private LinearLayout llContainer;
    private View view_sign_item;
    private TextView tvSignTime;
    private TextView tvSignAddress;
    private WJSelectStatusBtn wjSelectStatus;
    private EditText tvMemberNumb;
    private EditText tvSupervisorNumb;
    private WaterMarkTextPicUpdate ctpu;
    private TextView tv_visible;
    private ImageView iv_visible;
    private View ll_owner_visible;

    /**
     * Starts true to match the left option of wjSelectStatus and is sent as is_presence;
     * needAlertDialog treats a false value as an unsaved edit.
     */
    private boolean isScene = true;
    /**
     * Sent as is_show ("1"/"0"). The company config can override it, and so can the visibility
     * toggle or a restored draft; setOwnerVisible must follow every change so the label matches.
     */
    private boolean isVisible = true;
    /**
     * Read from the launch extras. submitData sends it inverted: true becomes is_abnormal "0" and
     * false becomes "1".
     */
    private boolean is_abnormal = false;
    /**
     * Holds one view per template item, in template order. initData rebuilds it, and it is read by
     * validation, draft saving, the back-dialog check and the photo, dialog and activity-result
     * forwarding.
     */
    private List<WJCheckItemView> wjCheckItemViews;

    private String location;
    private String inputErrString = "";
    private WeakDataHolder weakDataHolder;

    /**
     * One map reused for every submit attempt in this screen, so optional keys are removed
     * explicitly when not applicable; otherwise a value from an earlier failed attempt would still
     * be posted. The page and page_size entries put in initParams are never removed and go out
     * with the submit.
     */
    private RequestParams requestParams;
    private ProjectInfoBean siteBean;
    private HeadView headView;
    double mLatitude;
    double mLongitude;
    /**
     * Set only by the second startActivity overload; when absent, submitData leaves
     * routine_task_id out of the request.
     */
    private String routine_task_id;
    /**
     * Taken from the DynamicBean's event id. When set, it selects the prefill branch in
     * checkInputValue and is posted as prev_id.
     */
    private String prev_id;
    private DynamicBean dynamicBean;
    /**
     * Key for the saved draft in AppInfoSPUtil, built in initParams from the user id and the
     * project id.
     */
    private String inputSpKey;

    //异常情况
    private SwicthButton sbAddAcceptanceException;
    private View rlAddAcceptancePersonDo, rlAddAcceptancePersonCc, ll_exception_input;
    private PileLayout pileLayoutDetailDoUser;
    private AddImageGridLastButton gvPhotosException;
    private EditText etAddAcceptanceExceptionInput;
    private PileLayout pileLayoutDetailCcUser;
    private WJSingleRowView wjsrAddAcceptanceChangeDate;//限期整改日期
    private PlayVoiceButton play_voice_button_exception;
    private VoiceInputViewControl voiceInputControl;
    /**
     * 所有的输入框的容器ScrollView
     */
    private NestedScrollView svHasVoiceInputPanel;
    private View rlFinishTaskPhoto;
    private SwicthButton sbFinishTaskPhoto;

    /**
     * Finish-photo switch state, 1 for on and 0 for off. It is posted as is_finish_img, saved in
     * drafts and counted as an edit by needAlertDialog.
     */
    private int sbfinishButtonState;

    /**
     * The project bean travels as a Serializable under the key "project_id" and the DynamicBean as
     * a JSON string under "dynamic". initParams reads both back under those exact keys, and
     * siteBean must not be null because initParams and initView dereference it.
     */
    public static void startActivity(Context context, ProjectInfoBean siteBean, String location, boolean is_abnormal, double mLatitude, double mLongitude, DynamicBean dynamicBean) {
        Intent intent = new Intent(context, AddSignRecordActivity.class);
        intent.putExtra("project_id", siteBean);
        intent.putExtra("location", location);
        intent.putExtra("is_abnormal", is_abnormal);
        intent.putExtra("mLatitude", mLatitude);
        intent.putExtra("mLongitude", mLongitude);
        intent.putExtra("dynamic", JsonConverter.toJsonString(dynamicBean));
        context.startActivity(intent);
    }

    /**
     * Same extras as the first overload plus routine_task_id; the first overload leaves that key
     * out, so bundle.getString returns null there.
     */
    public static void startActivity(Context context, ProjectInfoBean siteBean, String location, boolean is_abnormal, double mLatitude, double mLongitude, DynamicBean dynamicBean, String routine_task_id) {
        Intent intent = new Intent(context, AddSignRecordActivity.class);
        intent.putExtra("project_id", siteBean);
        intent.putExtra("location", location);
        intent.putExtra("is_abnormal", is_abnormal);
        intent.putExtra("mLatitude", mLatitude);
        intent.putExtra("mLongitude", mLongitude);
        intent.putExtra("routine_task_id", routine_task_id);
        intent.putExtra("dynamic", JsonConverter.toJsonString(dynamicBean));
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return "page_patrol_sign_add";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sign_record);
        EventBus.getDefault().register(this);
        initParams();
        initHead();
        initView();
        getSortMessageListData();
    }

    private void initParams() {
        wjCheckItemViews = new ArrayList<>();
        weakDataHolder = WeakDataHolder.getInstance();
        requestParams = new RequestParams();
        // These paging entries stay in requestParams for the life of the screen and are sent along
        // with the inspection submit.
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            siteBean = (ProjectInfoBean) bundle.getSerializable("project_id");
            location = bundle.getString("location");
            is_abnormal = bundle.getBoolean("is_abnormal");
            mLatitude = bundle.getDouble("mLatitude");
            mLongitude = bundle.getDouble("mLongitude");
            routine_task_id = bundle.getString("routine_task_id");
            String dynamicJson = bundle.getString("dynamic");
            // The DynamicBean is parsed only when the extra is non-empty; its event id becomes
            // prev_id, which later switches checkInputValue to the prefill path.
            if (!TextUtils.isEmpty(dynamicJson)) {
                dynamicBean = JsonConverter.parseObjectFromJsonString(dynamicJson, DynamicBean.class);
                prev_id = dynamicBean.getEvent_id();
            }
        }

        // Drafts are separated per user and project; for example user id 12 and project id 34 give
        // the key "input_sp_key1234".
        inputSpKey = "input_sp_key" + LoginUtil.getUserId(this) + siteBean.getId();
    }

    private void initHead() {
        mHeadView = findViewById(R.id.head_view);
        mHeadView.setTitle("添加安全检查");
        mHeadView.setRightTextBgStatue(true);
        // The right header button submits. submitData sets the background flag false while a
        // request is in flight and restores it to true when the request fails or is rejected.
        mHeadView.setRightText("发布", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
        // The header back button uses the same rule as onBackPressed: a confirmation dialog
        // appears only when needAlertDialog finds edits; otherwise the screen just finishes.
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                if (needAlertDialog()) {
                    BackDialogUtil.alertDialog(AddSignRecordActivity.this);
                } else {
                    finish();
                }
            }
        });
    }

    private void initView() {
        ll_owner_visible = findViewById(R.id.ll_owner_visible);
        llContainer = findViewById(R.id.ll_container);
        view_sign_item = findViewById(R.id.view_sign_item);
        tvSignTime = findViewById(R.id.tv_sign_time);
        tvSignAddress = findViewById(R.id.tv_sign_address);
        wjSelectStatus = findViewById(R.id.wj_select_status);
        tvMemberNumb = findViewById(R.id.tv_member_numb);
        tvSupervisorNumb = findViewById(R.id.tv_supervisor);
        ctpu = findViewById(R.id.ctpu);
        tv_visible = findViewById(R.id.tv_visible);
        iv_visible = findViewById(R.id.iv_visible);
        ctpu.setCatalog(siteBean.getId() + "");
        // Automatic cleanup is off for the record photos; cleanCachePic removes the local files
        // explicitly after a successful submit.
        ctpu.setAutoCleanPic(false);
        //editText 去掉焦点
        tvMemberNumb.clearFocus();
        tvSupervisorNumb.clearFocus();
        tv_visible.setOnClickListener(this);
        iv_visible.setOnClickListener(this);
        // The time text takes focus so that neither number field holds focus when the screen
        // opens.
        tvSignTime.setFocusable(true);
        tvSignTime.setFocusableInTouchMode(true);
        tvSignTime.requestFocus();
        //设置水印照片
        ctpu.setPhotoSwitch(2);
        //甲方配置
        NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String s) {
                List<ClueConfig.DictBean> dicts = JsonConverter.parseListFromJsonString(s, ClueConfig.DictBean.class);
                if (dicts == null) {
                    return;
                }
                //检查项 必填 选填
                ClueConfig.DictBean dict = dicts.isEmpty() ? null : dicts.get(0);
                if (dict != null) {
                    List<Integer> inspect_photo = JsonConverter.parseListFromJsonString(StringEscapeUtils.unescapeJava(dict.getInspect_photo()), Integer.class);
                    ctpu.setInspectPhoto(inspect_photo);
                }

                if (dict == null) {
                    return;
                }
                if (dict.getIs_show_owner() == 0) {
                    isVisible = false;
                    ll_owner_visible.setVisibility(View.GONE);
                } else if (dict.getIs_show_owner() == 1) {
                    isVisible = true;
                    ll_owner_visible.setVisibility(View.GONE);
                } else {
                    isVisible = true;
                    ll_owner_visible.setVisibility(View.VISIBLE);
                }
                // Refreshes the label and icon because isVisible may have just been changed by the
                // config.
                setOwnerVisible();
            }
        });

        /**
         * 添加当前时间
         */
        tvSignTime.setText(DateTimeUtils.getTodayDateHanzi() + " " + DateUtils.getNowTime("HH:mm"));
        /**
         * 添加签到地点
         */
        if (!TextUtils.isEmpty(location)) {
            tvSignAddress.setText(location);
        }
        /**
         * 判断现场
         */
        wjSelectStatus.setOnCheckStatusListener("负责人在场",
                "负责人不在场", new WJSelectStatusBtn.OnCheckStatusListener() {
                    @Override
                    public void onCheckLeftItem() {
                        isScene = true;
                    }

                    @Override
                    public void onCheckRightItem() {
                        isScene = false;
                    }
                });

        if (siteBean != null) {
            HeadViewUtil.setSubtitleCustomerInfo(mHeadView, siteBean.getName(), "", "", null);
        }

        // Sets the label for the default visibility before the asynchronous config can change it.
        setOwnerVisible();
        initExceptionView();
    }

    /**
     * Only syncs the label and icon with isVisible; callers change the flag first and then call
     * this.
     */
    private void setOwnerVisible() {
        if (isVisible) {
            tv_visible.setText("可见");
            iv_visible.setImageResource(R.mipmap.eye_open);
        } else {
            tv_visible.setText("不可见");
            iv_visible.setImageResource(R.mipmap.eye_hide);
        }
    }

    /**
     * Wraps one server attachment into a single-element submit list. The demo image id is copied
     * only when a demo image exists, and the original and watermark images are converted with
     * DataUtils.ImgBean2Upload. checkInputValue uses this for the first attachment of each
     * template item.
     */
    private List<SubmitAttachBean> getAttachList(AttachListBean attach) {
        List<SubmitAttachBean> attachListBeans = new ArrayList<>();
        SubmitAttachBean attachBean = new SubmitAttachBean();
        if (attach.getDemo_img() != null) {
            attachBean.setDemo_img(attach.getDemo_img().getId());
        }
        attachBean.setOrigin_img(DataUtils.ImgBean2Upload(attach.getOrigin_img()));
        attachBean.setWater_img(DataUtils.ImgBean2Upload(attach.getWater_img()));
        attachListBeans.add(attachBean);
        return attachListBeans;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The label and the icon both toggle the same flag, so tapping either flips visibility
        // once.
        if (id == R.id.tv_visible || id == R.id.iv_visible) {
            isVisible = !isVisible;
            setOwnerVisible();
        }
    }

    /**
     * 初始化异常情况View(绑定事件)
     */
    private void initExceptionView() {
        // The exception section stays hidden until the switch is turned on; the listeners bound
        // here feed endTime, doStrings, ccStrings and cate_id, which submitData reads.
        sbAddAcceptanceException = findViewById(R.id.sb_add_acceptance_exception);   //如发现非建，请在此记录
        rlAddAcceptancePersonDo = findViewById(R.id.rl_add_acceptance_person_do);  //整改人 (do)
        pileLayoutDetailDoUser = (PileLayout) findViewById(R.id.pile_layout_detail_do_user);
        rlAddAcceptancePersonCc = findViewById(R.id.rl_add_acceptance_person_cc);     //抄送人  (cc)
        pileLayoutDetailCcUser = (PileLayout) findViewById(R.id.pile_layout_detail_cc_user);
        wjsrAddAcceptanceChangeDate = (WJSingleRowView) findViewById(R.id.wjsr_add_acceptance_change_date);
        wjWorkFormType = findViewById(R.id.wjsr_work_form_type);
        etAddAcceptanceExceptionInput = (EditText) findViewById(R.id.et_add_acceptance_exception_input);
        ll_exception_input = findViewById(R.id.ll_exception_input);
        ll_owner_visible = findViewById(R.id.ll_owner_visible);
        play_voice_button_exception = (PlayVoiceButton) findViewById(R.id.play_voice_button_exception);
        gvPhotosException = (AddImageGridLastButton) findViewById(R.id.gv_photos_exception);
        gvPhotosException.setAutoCleanPic(false);
        gvPhotosException.setCatalog(siteBean.getId() + "");
        gvPhotosException.setSupportVideo(true); //是否支持视频
        svHasVoiceInputPanel = (NestedScrollView) findViewById(R.id.sv_has_voice_input_panel);
        rlFinishTaskPhoto = findViewById(R.id.rl_finish_task_photo);
        sbFinishTaskPhoto = findViewById(R.id.sb_finish_task_photo);
        // Mirrors the switch into sbfinishButtonState as 1 or 0 so that submit and draft code can
        // read it without querying the view.
        sbFinishTaskPhoto.setOnChangeStateListener(new SwicthButton.OnChangeStateListener() {
            @Override
            public void change(Boolean isOn) {
                sbfinishButtonState = isOn ? 1 : 0;
            }
        });
        etAddAcceptanceExceptionInput.setOnFocusChangeListener(voiceInputControl);
        // Turning the switch on shows eight rectification views and seeds the exception photo
        // grid. The seed is the original image of each check item whose status is "20"; each is
        // added both to exceptionPhotos and as a network URL. Turning it off hides the views,
        // empties exceptionPhotos and clears the grid's photos.
        sbAddAcceptanceException.setOnChangeStateListener(new SwicthButton.OnChangeStateListener() {
            @Override
            public void change(Boolean onChange) {
                //点击事件
                List<String> urlList = new ArrayList<>();
                // switchButtonState decides in submitData whether the rectification keys are
                // validated and posted or removed.
                switchButtonState = onChange;
                rlAddAcceptancePersonDo.setVisibility(onChange ? View.VISIBLE : View.GONE);
                rlAddAcceptancePersonCc.setVisibility(onChange ? View.VISIBLE : View.GONE);
                wjsrAddAcceptanceChangeDate.setVisibility(onChange ? View.VISIBLE : View.GONE);
                etAddAcceptanceExceptionInput.setVisibility(onChange ? View.VISIBLE : View.GONE);
                ll_exception_input.setVisibility(onChange ? View.VISIBLE : View.GONE);
                gvPhotosException.setVisibility(onChange ? View.VISIBLE : View.GONE);
                wjWorkFormType.setVisibility(onChange ? View.VISIBLE : View.GONE);
                rlFinishTaskPhoto.setVisibility(onChange ? View.VISIBLE : View.GONE);

                if (onChange) {
                    for (WJCheckItemView wjCheckItemView : wjCheckItemViews) {
                        List<SubmitAttachBean> beans = wjCheckItemView.getAttachList();
                        /**
                         * 有异常情况
                         */
                        if (wjCheckItemView.getStatus().equals("20")) {
                            // Attachments without an original image are skipped, so a "20" item
                            // with no photo adds nothing to the grid.
                            for (SubmitAttachBean bean : beans) {
                                if (bean.getOrigin_img() != null) {
                                    exceptionPhotos.add(bean.getOrigin_img());
                                    urlList.add(bean.getOrigin_img().getFile_path());
                                }
                            }
                        }
                    }
                } else {
                    exceptionPhotos.clear();
                    urlList.clear();
                    gvPhotosException.clearPhoto();
                }
                // Called in both branches; when the switch is off the list is empty, so the grid
                // shows no network images.
                gvPhotosException.setNetImageUrl(urlList);
            }
        });

        //工单类型选择弹窗
        bottomPositionDialog = new WJBottomTagFlowTagDialog();
        bottomPositionDialog.setTvTitle("选择工单类型");
        bottomPositionDialog.setMulti(true);
        bottomPositionDialog.setOnTagSelectListener(new WJBottomTagFlowTagDialog.OnTagSelectListener() {
            @Override
            public void select(List<Item> positions) {
                idList.clear();
                if (positions != null && positions.size() > 0) {
                    for (Item item : positions) {
                        idList.add(DataUtils.geParseNumber(item.getId()));
                    }
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < positions.size(); i++) {
                        if (i == positions.size() - 1) {//集合最后一个元素不加分隔符
                            sb.append(positions.get(i).getName());
                        } else {
                            sb.append(positions.get(i).getName()).append(",");
                        }
                    }
                    cate_id = JsonConverter.toJsonString(idList);
                    wjWorkFormType.setRightText(sb.toString());
                } else {
                    // An empty selection also clears saveCateIds, so a restored draft's categories
                    // no longer preselect the next time the dialog opens.
                    cate_id = "";
                    saveCateIds = "";
                    wjWorkFormType.setRightText("");
                }
            }
        });
        wjWorkFormType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when at least two categories are loaded; a null list, an
                // empty list or a single category just shows a toast.
                if (taskCatsList == null || taskCatsList.size() == 0 || taskCatsList.size() == 1) {
                    ToastView.showAutoDismiss(AddSignRecordActivity.this, getResources().getString(R.string.no_workform_type_string));
                    return;
                }
                // Preselection uses the current idList when it has entries, otherwise the ids
                // restored from a draft in saveCateIds. Each matching id is mapped to its index in
                // taskCatsList; for example ids [3,5,8] and a selection [5,8] preselect indices
                // [1,2].
                List<Integer> nameEditIdList = JsonConverter.parseListFromJsonString(saveCateIds, Integer.class);
                List<Integer> list = new ArrayList<>();
                if (idList != null && idList.size() > 0) {
                    for (int i = 0; i < taskCatsList.size(); i++) {
                        for (Integer idE : idList) {
                            if (DataUtils.geParseNumber(taskCatsList.get(i).getId()) == idE) {
                                list.add(i);
                            }
                        }
                    }
                } else {
                    if (nameEditIdList != null && nameEditIdList.size() > 0) {
                        for (int i = 0; i < taskCatsList.size(); i++) {
                            for (Integer idE : nameEditIdList) {
                                if (DataUtils.geParseNumber(taskCatsList.get(i).getId()) == idE) {
                                    list.add(i);
                                }
                            }
                        }
                    }
                }
                bottomPositionDialog.setSelectIndexList(list);
                bottomPositionDialog.show(getSupportFragmentManager(), "dialog");
            }
        });
        // 获取工单类型数据
        getTaskCates();
        //执行人
        rlAddAcceptancePersonDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current executors and supplier as the existing selection;
                // onActivityResult reads the result back under REQUESTCODE_DO_USER when resultCode
                // is Constants.RESULT_SELECT_PERSON.
                SelectStaffJumpUtil.selectStaffWithCheckbox(AddSignRecordActivity.this, executorList, supplierUserBeans, "workform_executor", siteBean.getId() + "");
            }
        });

        //抄送人
        rlAddAcceptancePersonCc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy picker passes no supplier; its result is handled under
                // REQUESTCODE_CC_USER.
                SelectStaffJumpUtil.selectStaffWithCheckbox(AddSignRecordActivity.this, ccList, null, "workform_copy", siteBean.getId() + "");
            }
        });
        //限期整改日期
        wjsrAddAcceptanceChangeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WJDateDialogSimple dateDialog = new WJDateDialogSimple(AddSignRecordActivity.this);
                // Past days cannot be picked. The current right text is passed to the dialog so
                // that it can offer clearing an existing date.
                dateDialog.setMinCurrentDate();
                dateDialog.setClearText(wjsrAddAcceptanceChangeDate.getRightText().getText().toString());
                dateDialog.show(false, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String stringDay) {
                        wjsrAddAcceptanceChangeDate.getRightText().setTextColor(getResources().getColor(R.color.wj_color_text_middle));
                        wjsrAddAcceptanceChangeDate.setRightText(stringDay);
                        // endTime holds the picked day only; submitData appends " 23:59:59" to it
                        // when it sends end_date.
                        endTime = stringDay;
                    }
                });
                dateDialog.setOnClearListener(new WJDateDialogSimple.OnClearListener() {
                    @Override
                    public void onClear() {
                        // Clearing restores the light text colour and empties endTime, so a later
                        // submit with the exception section on stops at the deadline check.
                        wjsrAddAcceptanceChangeDate.getRightText().setTextColor(getResources().getColor(R.color.wj_color_text_light));
                        wjsrAddAcceptanceChangeDate.setRightText("");
                        endTime = "";
                    }
                });
            }
        });

        /**
         * 如发现非建，请在此记录 删除语音(图片、音频) 回调
         */
        play_voice_button_exception.setDeleteListener(new WJDialogFragmentPlayVoice.DeleteListener() {
            @Override
            public void viewCount(int viewCount) {
                if (viewCount == 0) {
                    play_voice_button_exception.setVisibility(View.GONE);
                } else {
                    play_voice_button_exception.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * JSON list of category ids restored from a draft. It is used only to preselect the dialog
     * while idList is empty.
     */
    private String saveCateIds = "";

    /* 限期整改日期*/
    private String endTime;
    /* 抄送人*/
    private List<UserBean> ccList = new ArrayList<>();
    /* 抄送人*/
    private String ccStrings;
    /**
     * Original images of check items with status "20", collected when the exception switch turns
     * on and emptied when it turns off.
     */
    List<UploadPhotoBean> exceptionPhotos = new ArrayList<>(); //照片列表
    /**
     * Executors picked for rectification, without the supplier. They are handed back to the picker
     * as the current selection.
     */
    private List<UserBean> executorList = new ArrayList<>();
    /**
     * The raw picked executor list, kept for drafts so that restore can rebuild doBeans.
     */
    private List<UserBean> rectification_execute_list;
    /**
     * Supplier contact returned by the executor picker. Its id and user id become
     * supplier_company_id and supplier_user_id.
     */
    UserBean supplierUserBeans;
    private String supplierUserId;
    private String supplierId;//供应商公司
    /**
     * JSON array of executor user ids and the one executor field that submitData requires while
     * the exception switch is on.
     */
    private String doStrings;
    /**
     * Set only after a successful submit, so that the onPause following finish does not write a
     * new draft.
     */
    private boolean isSubSuccse = false;

    private String supplierIdentifyId;
    /**
     * Request codes compared in onActivityResult to tell the executor picker result from the copy
     * picker result.
     */
    private static final int REQUESTCODE_DO_USER = 0x0000;
    private static final int REQUESTCODE_CC_USER = 0x0099;


    /**
     * True while the exception switch is on; submitData sends it as has_exception "1" or "0".
     */
    private boolean switchButtonState = false;
    //工单

    private List<Item> taskCatsList;
    private WJBottomTagFlowTagDialog bottomPositionDialog;
    private WJSingleRowView wjWorkFormType;
    /**
     * The lists shown in the avatar rows. doBeans may also include the supplier contact, and
     * needAlertDialog counts non-empty lists as edits.
     */
    ArrayList<UserBean> ccBeans = new ArrayList<>();
    ArrayList<UserBean> doBeans = new ArrayList<>();
    /**
     * JSON id list of the picked categories; posted as cate_id only when non-empty.
     */
    private String cate_id;
    private List<Integer> idList = new ArrayList<>();

    /**
     * 获取工单类型
     */
    private void getTaskCates() {
        ConfigUtils.getInstance().getConfigByColumn(this, "tsk_category", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig response) {
                if (response != null) {
                    taskCatsList = response.getItems();
                    if (taskCatsList != null) {
                        bottomPositionDialog.setNewData(taskCatsList);
                    }
                }
            }
        });
    }

    /* 获取检查项模板*/
    private void getSortMessageListData() {
        final RequestParams params = new RequestParams();
        GeneralServiceBiz.getInstance(getApplicationContext()).getInspectTplListData(params, new Observer<BaseResponse<List<InspectBean>>>() {
            @Override
            public void onCompleted() {
                checkInputValue();
            }

            @Override
            public void onError(Throwable e) {
                checkInputValue();
            }

            @Override
            public void onNext(final BaseResponse<List<InspectBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    initData(result.getData());
                }
            }
        });
    }

    /**
     * Rebuilds the check items from scratch. The section is hidden when the list is null or empty,
     * or when its first entry has id 0. Afterwards the company config is fetched again so that
     * inspect_photo can be applied to the item views, which the call in initView could not reach
     * because they did not exist then.
     */
    private void initData(List<InspectBean> list) {
        wjCheckItemViews.clear();
        llContainer.removeAllViews();
        if (list == null || list.size() <= 0 || list.get(0).getId() == 0) {
            view_sign_item.setVisibility(View.GONE);
        } else {
            view_sign_item.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                InspectBean bean = list.get(i);
                WJCheckItemView wjCheckItemView = new WJCheckItemView(this);
                wjCheckItemView.setInspectData(bean);
                /**
                 *  检查项目照片上传 参数
                 */
                wjCheckItemView.setCatalog(siteBean.getId() + "");
                wjCheckItemView.setAutoCleanPic(false);
                wjCheckItemViews.add(wjCheckItemView);
                llContainer.addView(wjCheckItemView);
            }
        }

        //甲方配置
        NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String s) {
                List<ClueConfig.DictBean> dicts = JsonConverter.parseListFromJsonString(s, ClueConfig.DictBean.class);
                if (dicts == null) {
                    return;
                }
                //检查项 必填 选填
                ClueConfig.DictBean dict = dicts.isEmpty() ? null : dicts.get(0);
                if (dict != null) {
                    List<Integer> inspect_photo = JsonConverter.parseListFromJsonString(StringEscapeUtils.unescapeJava(dict.getInspect_photo()), Integer.class);
                    for (WJCheckItemView wjCheckItemView : wjCheckItemViews) {
                        wjCheckItemView.setInspectPhoto(inspect_photo);
                    }
                }
            }
        });
    }

    /* 提交安全检查*/
    private void submitData() {
        //图片上传中时不提交
        if (ctpu.getUploading() > 0) {
            ToastView.showAutoDismiss(this, getResources().getString(R.string.photo_uploading));
            return;
        }

        for (WJCheckItemView wjCheckItemView : wjCheckItemViews) {
            if (wjCheckItemView.isUploading()) {
                ToastView.showAutoDismiss(this, getResources().getString(R.string.photo_uploading));
                return;
            }
        }

        // "-1" means a required check item is still at status "0". "-2" means an item lacks a
        // photo, and getInspctData has already shown its own toast for that case, so this branch
        // returns silently.
        if (getInspctData().equals("-1")) {
            ToastView.showAutoDismiss(this, "检查项必填项不能为空");
            return;
        }
        if (getInspctData().equals("-2")) {
            return;
        }

        // Both counts are required here, even though service_people_num is later guarded as
        // optional.
        if (TextUtils.isEmpty(tvMemberNumb.getText().toString())) {
            ToastView.showAutoDismiss(this, "施工人数不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvSupervisorNumb.getText().toString())) {
            ToastView.showAutoDismiss(this, "服务人数不能为空");
            return;
        }
        if (TextUtils.isEmpty(ctpu.getDescription())) {
            ToastView.showAutoDismiss(this, "安全检查概况不能为空");
            return;
        }
        /***
         *  没有选中图片
         */
        if (ctpu.getPicsSize() == 0) {
            ToastView.showAutoDismiss(this, "至少上传一张图片");
            return;
        }

        if (ctpu.isUploading()) {
            ToastView.showAutoDismiss(this, getResources().getString(R.string.photo_uploading));
            return;
        }

        /*** 添加异常情况 */
        requestParams.put("has_exception", switchButtonState ? "1" : "0");
        if (!TextUtils.isEmpty(routine_task_id)) {
            requestParams.put("routine_task_id", routine_task_id);
        }
        // The exception text is trimmed, so input that is only spaces counts as empty in the check
        // below.
        String exceptionStr = etAddAcceptanceExceptionInput.getText().toString().trim();
        if (switchButtonState) {
            //供应商ID
            if (DataUtils.geParseNumber(supplierId) > 0) {
                requestParams.put("supplier_company_id", String.valueOf(supplierId));
            } else {
                requestParams.remove("supplier_company_id");
            }
            //供应商负责人ID
            if (DataUtils.geParseNumber(supplierUserId) > 0) {
                requestParams.put("supplier_user_id", String.valueOf(supplierUserId));
            } else {
                requestParams.remove("supplier_user_id");
            }
            // While the exception switch is on, an executor, a deadline and exception text are all
            // required; copy recipients, categories and photos are optional.
            if (TextUtils.isEmpty(doStrings)) {
                ToastView.showAutoDismiss(AddSignRecordActivity.this, "请选择整改负责人");
                return;
            }
            if (TextUtils.isEmpty(endTime)) {
                ToastView.showAutoDismiss(AddSignRecordActivity.this, "请选择限期整改时间");
                return;
            }

            if (TextUtils.isEmpty(exceptionStr)) {
                ToastView.showAutoDismiss(AddSignRecordActivity.this, "请输入异常情况");
                return;
            }
            requestParams.put("rectification_execute_list", doStrings);
            requestParams.put("rectification_content", exceptionStr);
            String exceptionPhotosStrings = gvPhotosException.getPicsObj();
            // An empty photo list serialised as "[]" is treated like no photos, and the key is not
            // set.
            if (!TextUtils.isEmpty(exceptionPhotosStrings) && !exceptionPhotosStrings.equals("[]")) {
                requestParams.put("rectification_attach_list", gvPhotosException.getPicsObj());
            }
            if (!TextUtils.isEmpty(endTime)) {
                requestParams.put("end_date", endTime + " 23:59:59");
            }
            if (!TextUtils.isEmpty(ccStrings)) {
                requestParams.put("rectification_cc_list", ccStrings);
            } else {
                requestParams.remove("rectification_cc_list");
            }
            // Category ids go out only when picked; an empty cate_id removes any stale value from
            // the map.
            if (!TextUtils.isEmpty(cate_id)) {
                requestParams.put("cate_id", cate_id + "");
            } else {
                requestParams.remove("cate_id");
            }
            requestParams.put("is_finish_img", sbfinishButtonState + "");
        } else {
            // With the switch off, the rectification fields are removed so that values from an
            // earlier attempt with the switch on are not posted.
            requestParams.remove("rectification_execute_list");
            requestParams.remove("rectification_content");
            requestParams.remove("rectification_attach_list");
            requestParams.remove("end_date"); //异常情况隐藏的不用提交异常数据
        }
        /** 如发现非建，请在此记录**/
        if (play_voice_button_exception.getVoiceJson().equals("-1")) {
            ToastView.showAutoDismiss(this, "请等待语音上传完成");
            return;
        }


        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        requestParams.put("project_id", siteBean.getId() + "");
        requestParams.put("location", location);
        requestParams.put("longitude", mLongitude + "");
        requestParams.put("latitude", mLatitude + "");
        // Note the inversion: a true is_abnormal extra is posted as "0" and false as "1".
        requestParams.put("is_abnormal", is_abnormal ? "0" : "1");
        requestParams.put("is_presence", isScene ? "1" : "0");
        requestParams.put("construction_people_num", tvMemberNumb.getText().toString());
        requestParams.put("is_show", isVisible ? "1" : "0");
        // getInspctData runs again here; because the checks above passed, it returns the JSON list
        // and not a flag value.
        requestParams.put("inspect_items", getInspctData());
        requestParams.put("describe", ctpu.getDescription());
        // Attachments whose original image has file_type 10 are replaced by a copy that carries
        // only size, type, path, device info and coordinates; every other attachment is sent as
        // is.
        List<SubmitAttachBean> attachBeans = ctpu.getAttachList();

        List<Object> simpleAttachments = new ArrayList<>();
        for (SubmitAttachBean attachBean : attachBeans) {
            UploadPhotoBean uploadPhotoBean = attachBean.getOrigin_img();
            if (uploadPhotoBean != null && uploadPhotoBean.getFile_type() == 10) {
                UploadPhotoBean reducedCopy = new UploadPhotoBean();
                reducedCopy.setFile_height(uploadPhotoBean.getFile_height());
                reducedCopy.setFile_width(uploadPhotoBean.getFile_width());
                reducedCopy.setFile_size(uploadPhotoBean.getFile_size());
                reducedCopy.setFile_type(uploadPhotoBean.getFile_type());
                reducedCopy.setFile_path(uploadPhotoBean.getFile_path());

                reducedCopy.setDevice_info(uploadPhotoBean.getDevice_info());
                reducedCopy.setLatitude(uploadPhotoBean.getLatitude());
                reducedCopy.setLongitude(uploadPhotoBean.getLongitude());
                simpleAttachments.add(reducedCopy);
            } else {
                simpleAttachments.add(attachBean);
            }
        }

        requestParams.put("attachment", JsonConverter.toJsonString(simpleAttachments));
        if (!TextUtils.isEmpty(tvSupervisorNumb.getText().toString())) {
            requestParams.put("service_people_num", tvSupervisorNumb.getText().toString());
        }
        if (!TextUtils.isEmpty(prev_id)) {
            requestParams.put("prev_id", prev_id);
        } else {
            requestParams.remove("prev_id");
        }
        // Every request parameter is also copied into the inherited eventData map.
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }
        // Disabling the header button prevents a second submit while this request runs; the error
        // and non-OK paths re-enable it.
        mHeadView.setRightTextBgStatue(false);
        GeneralServiceBiz.getInstance(this).submitInspectSave(requestParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                mHeadView.setRightTextBgStatue(true);
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(AddSignRecordActivity.this, e);
            }

            @Override
            public void onNext(BaseResponse result) {
                // On success it posts SubmitSignEvent, clears the draft and marks success before
                // cleaning the local photos. When a DynamicBean with event data is present, it
                // also posts a list update with type 2 and that project id, and then finishes. A
                // relogin code forces the login screen; any other code shows the message and
                // re-enables the button.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    EventBus.getDefault().post(new SubmitSignEvent());
                    AppInfoSPUtil.clearSignInput(AddSignRecordActivity.this, inputSpKey);
                    isSubSuccse = true;
                    cleanCachePic();
                    if (dynamicBean != null && dynamicBean.getEventDataPm() != null) {
                        EventBus.getDefault().post(new OnUpdateListEvent(2, dynamicBean.getEventDataPm().getProject_id()));
                    }
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(AddSignRecordActivity.this);
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    mHeadView.setRightTextBgStatue(true);
                }
            }
        });
    }

    /**
     * Removes the local photo files of the exception grid (including its offline copies), the
     * record photos and each check item; it is called only after a successful submit.
     */
    private void cleanCachePic() {
        //异常情况
        gvPhotosException.cleanLocalPic();
        gvPhotosException.cleanOfflinePic();
        //签到照片
        ctpu.cleanLocalPic();
        //检查项照片
        for (WJCheckItemView wjCheckItemView : wjCheckItemViews) {
            wjCheckItemView.cleanLocalPic();
        }
    }

    /**
     * 获取检查项数据
     */
    private String getInspctData() {
        List<SubmitInspctBean> inspctBeans = new ArrayList<>();
        boolean inputMust = false;
        boolean needPhoto = false;
        for (int i = 0; i < wjCheckItemViews.size(); i++) {
            SubmitInspctBean inspctBean = new SubmitInspctBean();
            inspctBean.setId(wjCheckItemViews.get(i).getCheck_id());
            inspctBean.setStatus(wjCheckItemViews.get(i).getStatus());
            inspctBean.setAttach_list(wjCheckItemViews.get(i).getAttachList());
            /**
             * status=0不上传此项数据
             */
            if (!inspctBean.getStatus().equals("0")) {
                inspctBeans.add(inspctBean);
            }
            if (wjCheckItemViews.get(i).getInputMust()) {
                if ("0".equals(wjCheckItemViews.get(i).getStatus())) {
                    inputMust = true;
                }
            }

            // 需要上传图片
            if (wjCheckItemViews.get(i).needUploadPhoto() == 2) {
                ToastView.showAutoDismiss(getApplicationContext(), wjCheckItemViews.get(i).getTitle() + " 未上传图片");
                needPhoto = true;
            }
            if (wjCheckItemViews.get(i).needUploadPhoto() == 1) {
                ToastView.showAutoDismiss(getApplicationContext(), getResources().getString(R.string.confirm_upload_demo_photo));
                needPhoto = true;
            }
        }

        if (inputMust) {
            return "-1";
        }
        if (needPhoto) {
            return "-2";
        }
        return JsonConverter.toJsonString(inspctBeans);
    }

    /**
     * 获取待保存的检查项数据
     */
    private String getInspctDataToSave() {
        List<SubmitInspctBean> inspctBeans = new ArrayList<>();
        for (int i = 0; i < wjCheckItemViews.size(); i++) {
            SubmitInspctBean inspctBean = new SubmitInspctBean();
            inspctBean.setId(wjCheckItemViews.get(i).getCheck_id());
            inspctBean.setStatus(wjCheckItemViews.get(i).getStatus());
            inspctBean.setAttach_list(wjCheckItemViews.get(i).getAllSelectList());
            if (!inspctBean.getStatus().equals("0")) {
                inspctBeans.add(inspctBean);
            }
        }
        return JsonConverter.toJsonString(inspctBeans);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (voiceInputControl != null) {
            voiceInputControl.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (needAlertDialog()) {
            saveInputData();
        } else {
            AppInfoSPUtil.clearSignInput(this, inputSpKey);
        }
    }

    /**
     * The same photo paths go to the record photo widget, the exception grid and every check item;
     * each receiver handles them itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        ctpu.setPath(event.getSrcPath(), event.getWaterMarkPath());
        gvPhotosException.setPhoto(event.getSrcPath());
        for (WJCheckItemView wjCheckItemView : wjCheckItemViews) {
            wjCheckItemView.setSamplePhotoPath(event.getSrcPath(), event.getWaterMarkPath());
            wjCheckItemView.setPath(event.getSrcPath(), event.getWaterMarkPath());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowDialogFragment(OnAlertDialogFragmentEvent event) {
        for (WJCheckItemView wjCheckItemView : wjCheckItemViews) {
            wjCheckItemView.showDialogFragment(event.getDemoImgId());
        }
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread, unlike the two MAIN
     * handlers above.
     */
    @Subscribe
    public void onSetVideoEvent(OnSetVideoEvent event) {
        ctpu.setVideo(event.getVideoItem(), false);
        gvPhotosException.setVideo(event.getVideoItem(), false);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (voiceInputControl != null) {
            voiceInputControl.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (ctpu != null) {
            ctpu.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 获取Activity返回的源图片路径
         */
        ctpu.onActivityResult(requestCode, resultCode, data);
        for (WJCheckItemView wjCheckItemView : wjCheckItemViews) {
            wjCheckItemView.onActivityResult(requestCode, resultCode, data);
        }

        /** 如发现非建，请在此记录 .拍照*/
        gvPhotosException.setActivityResult(requestCode, resultCode, data);
        if (resultCode == Constants.RESULT_SELECT_PERSON) {
            switch (requestCode) {
                // doStrings holds the picked user ids, while the supplier from "supplier_data" is
                // added only to the front of the displayed list. For example, picked users "4" and
                // "6" with supplier user "9" give doStrings ["4","6"] and avatars 9, 4, 6.
                case REQUESTCODE_DO_USER:
                    executorList.clear();
                    doBeans.clear();
                    doBeans.addAll((ArrayList<UserBean>) data.getSerializableExtra("PERSON_IDS"));
                    rectification_execute_list = (ArrayList<UserBean>) data.getSerializableExtra("PERSON_IDS");
                    supplierUserBeans = JsonConverter.parseObjectFromJsonString(data.getStringExtra("supplier_data"), UserBean.class);
                    if (doBeans != null) {
                        List<String> list = new ArrayList<>();
                        list.clear();
                        for (UserBean userBean : doBeans) {
                            list.add(userBean.getUser_id());
                            executorList.add(userBean);
                        }
                        doStrings = JsonConverter.toJsonString(list);
                        if (supplierUserBeans != null) {
                            supplierId = supplierUserBeans.getId();
                            supplierUserId = supplierUserBeans.getUser_id();
                            UserBean bean = new UserBean();
                            bean.setNickname(supplierUserBeans.getNickname());
                            bean.setUser_id(supplierUserBeans.getUser_id());
                            bean.setAvatar_url(supplierUserBeans.getAvatar_url());
                            doBeans.add(0, bean);
                        } else {
                            // Without a supplier, both ids are reset to empty strings, so
                            // submitData removes the supplier keys.
                            supplierId = "";
                            supplierUserId = "";
                        }
                        supplierIdentifyId = supplierId + "";
                        initDoUser(doBeans);
                    }
                    break;
                case REQUESTCODE_CC_USER:
                    // ccStrings ends up as Arrays.toString of the user ids; for example users 7
                    // and 9 give "[7, 9]", which replaces the earlier toString value.
                    ccList.clear();
                    ccBeans.clear();
                    ccBeans.addAll((ArrayList<UserBean>) data.getSerializableExtra("PERSON_IDS"));
                    if (ccBeans != null && ccBeans.size() > 0) {
                        ccStrings = ccBeans.toString();
                        initCcUser(ccBeans);
                    }
                    String strings[] = new String[ccBeans.size()];
                    for (int i = 0; i < ccBeans.size(); i++) {
                        strings[i] = ccBeans.get(i).getUser_id() + "";
                        ccList.add(ccBeans.get(i));
                    }
                    ccStrings = Arrays.toString(strings);
                    break;
            }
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
     * True when any check item has left status "0", or when presence or visibility differ from
     * their defaults. It is also true for a typed worker count or description, photos, picked
     * people, a deadline, a category, exception text or photos, or the finish switch being on.
     */
    private boolean needAlertDialog() {
        boolean isNotInit = false;
        for (int i = 0; i < wjCheckItemViews.size(); i++) {
            if (!wjCheckItemViews.get(i).getStatus().equals("0")) {
                isNotInit = true;
                break;
            }
        }
        return isNotInit || !isScene || !TextUtils.isEmpty(tvMemberNumb.getText().toString())
                || !isVisible || !TextUtils.isEmpty(ctpu.getDescription()) || ctpu.getPicsSize() > 0
                || doBeans.size() > 0 || ccBeans.size() > 0 || !TextUtils.isEmpty(wjsrAddAcceptanceChangeDate.getRightText().getText().toString())
                || !TextUtils.isEmpty(wjWorkFormType.getRightText().getText())
                || !TextUtils.isEmpty(etAddAcceptanceExceptionInput.getText()) || gvPhotosException.getPicsList().size() > 0 || sbfinishButtonState==1;
    }

    /**
     * Shows the executor avatars, capped by Constants.PILE_LAYOUT_NUM_DEATIL.
     */
    private void initDoUser(List<UserBean> follow_list) {
        /*** 设置头像 */
        pileLayoutDetailDoUser.setPileLayoutUserBean(follow_list, Constants.PILE_LAYOUT_NUM_DEATIL);
    }

    /**
     * Shows the copy-recipient avatars, with the same cap.
     */
    private void initCcUser(List<UserBean> follow_list) {
        /*** 设置头像 */
        pileLayoutDetailCcUser.setPileLayoutUserBean(follow_list, Constants.PILE_LAYOUT_NUM_DEATIL);
    }

    /**
     * Does nothing after a successful submit. Otherwise it stores a snapshot of every field,
     * including the raw executor list and the supplier separately, so putExceptionData can rebuild
     * both. Record attachments whose original image has file_type 10 are dropped from the saved
     * list.
     */
    private void saveInputData() {
        if (isSubSuccse) {
            return;
        }
        PutDataSignRecord putDataRead = new PutDataSignRecord();
        putDataRead.setHas_exception(switchButtonState ? "1" : "0");
        putDataRead.setRectification_attach_list(JsonConverter.toJsonString(gvPhotosException.getAllUploadPhoto()));
        putDataRead.setRectification_execute_list(rectification_execute_list);
        putDataRead.setRectification_cc_list(ccBeans);
        putDataRead.setRectification_content(etAddAcceptanceExceptionInput.getText().toString().trim());
        putDataRead.setEnd_date(endTime);
        putDataRead.setSupplierUserBeans(supplierUserBeans);
        putDataRead.setIs_presence(isScene ? "1" : "0"); //是否在现场
        putDataRead.setConstruction_people_num(tvMemberNumb.getText().toString());
        putDataRead.setService_people_num(tvSupervisorNumb.getText().toString());
        putDataRead.setIs_show(isVisible ? "1" : "0");// 1 可见，0 不可见
        putDataRead.setInspect_items(getInspctDataToSave());
        putDataRead.setDescribe(ctpu.getDescription());
        List<SubmitAttachBean> beans = ctpu.getAllSelectList();
        for (Iterator iterator = beans.iterator(); iterator.hasNext(); ) {
            SubmitAttachBean bean = (SubmitAttachBean) iterator.next();
            if (bean.getOrigin_img() != null) {
                if (bean.getOrigin_img().getFile_type() == 10) {
                    iterator.remove();
                }
            }
        }
        putDataRead.setAttachment(JsonConverter.toJsonString(beans));
        putDataRead.setCate_id(cate_id);
        putDataRead.setCate_name(wjWorkFormType.getRightText().getText().toString());
        putDataRead.setIsFinishPhoto(sbfinishButtonState);
        AppInfoSPUtil.saveSignInput(this, inputSpKey, putDataRead);
    }

    /**
     * A DynamicBean with an event id prefills the form at once without asking; otherwise a stored
     * draft is offered in a dialog that cannot be cancelled. Check-item attachments are grouped by
     * template item id, and the first attachment sets the item's status; for example ids 5, 5 and
     * 8 give item 5 with two attachments and item 8 with one.
     */
    private void checkInputValue() {
        //从动态消息进入
        if (dynamicBean != null && !TextUtils.isEmpty(prev_id)) {
            PutDataSignRecord putDataRead = new PutDataSignRecord();
            putDataRead.setDescribe(dynamicBean.getEventDataPm().getContent());
            putDataRead.setEnd_date(dynamicBean.getEventDataPm().getAdd_date());
            putDataRead.setConstruction_people_num(dynamicBean.getEventDataPm().getConstruction_people_num()+"");
            putDataRead.setService_people_num(dynamicBean.getEventDataPm().getService_people_num()+"");
            putDataRead.setIs_show(dynamicBean.getEventDataPm().getIs_show_owner()+"");
            putDataRead.setIs_presence(dynamicBean.getEventDataPm().getIs_presence()+"");
            //ctpu
            List<SubmitAttachBean> attachListBeans = new ArrayList<>();
            // Attachments with file_type 10 are skipped here as well, which matches how drafts are
            // saved.
            for (AttachListBean attach : dynamicBean.getEventDataPm().getAttach_list()) {
                if (attach.getFile_type() == 10) {
                    continue;
                }
                SubmitAttachBean attachBean = new SubmitAttachBean();
                if (attach.getDemo_img() != null) {
                    attachBean.setDemo_img(attach.getDemo_img().getId());
                }
                attachBean.setOrigin_img(DataUtils.ImgBean2Upload(attach.getOrigin_img()));
                attachBean.setWater_img(DataUtils.ImgBean2Upload(attach.getWater_img()));
                attachListBeans.add(attachBean);
            }
            putDataRead.setAttachment(JsonConverter.toJsonString(attachListBeans));
            List<SubmitInspctBean> inspctBeans = new ArrayList<>();
            Map<Object, SubmitInspctBean> inspctBeanSet = new HashMap<>();
            for (AttachListBean attach : dynamicBean.getInspect_attach_list()) {
                if (inspctBeanSet.containsKey(attach.getTpl_item_id())) {
                    SubmitInspctBean inspctBean = inspctBeanSet.get(attach.getTpl_item_id());
                    SubmitAttachBean attachBean = new SubmitAttachBean();
                    if (attach.getDemo_img() != null) {
                        attachBean.setDemo_img(attach.getDemo_img().getId());
                    }
                    attachBean.setOrigin_img(DataUtils.ImgBean2Upload(attach.getOrigin_img()));
                    attachBean.setWater_img(DataUtils.ImgBean2Upload(attach.getWater_img()));
                    inspctBean.getAttach_list().add(attachBean);
                } else {
                    SubmitInspctBean inspctBean = new SubmitInspctBean();
                    inspctBean.setId(attach.getTpl_item_id());
                    inspctBean.setStatus(attach.getStatus());
                    inspctBean.setAttach_list(getAttachList(attach));
                    inspctBeans.add(inspctBean);
                    inspctBeanSet.put(attach.getTpl_item_id(), inspctBean);
                }
            }
            putDataRead.setInspect_items(JsonConverter.toJsonString(inspctBeans));
            putInputValue(putDataRead);
        } else {
            // Choosing discard deletes the draft; choosing import applies it to the views.
            final PutDataSignRecord putDataRead = AppInfoSPUtil.getSignInput(this, inputSpKey);
            if (putDataRead != null) {
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent("是否导入上次编辑内容？")
                        .setLeftBtnStr("放弃")
                        .setRightBtnStr("导入")
                        .setCancelable(false)
                        .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onLeftButtonClickListener() {
                                AppInfoSPUtil.clearSignInput(AddSignRecordActivity.this, inputSpKey);
                            }

                            @Override
                            public void onRightButtonClickListener() {
                                putInputValue(putDataRead);
                            }
                        });
            }
        }
    }

    /**
     * Applies each field only when its value is non-empty, so missing fields keep the defaults set
     * in initView. Check items are matched to views by id, which is why this must run after
     * initData has built them.
     */
    private void putInputValue(PutDataSignRecord putDataRead) {
        if (putDataRead != null) {
            if (!TextUtils.isEmpty(putDataRead.getCate_id())) {
                saveCateIds = putDataRead.getCate_id();
            }
            if (!TextUtils.isEmpty(putDataRead.getIs_presence())) {
                isScene = putDataRead.getIs_presence().equals("1");
                if (isScene) {
                    wjSelectStatus.setCheckLeft(true);
                } else {
                    wjSelectStatus.setCheckRight(true);
                }
            }

            if (!TextUtils.isEmpty(putDataRead.getConstruction_people_num())) {
                tvMemberNumb.setText(putDataRead.getConstruction_people_num());
            }

            if (!TextUtils.isEmpty(putDataRead.getService_people_num())) {
                tvSupervisorNumb.setText(putDataRead.getService_people_num());
            }

            if (!TextUtils.isEmpty(putDataRead.getIs_show())) {
                isVisible = putDataRead.getIs_show().equals("1");
                setOwnerVisible();
            }

            if (!TextUtils.isEmpty(putDataRead.getInspect_items())) {
                List<SubmitInspctBean> inspctBeans = JsonConverter.parseListFromJsonString(putDataRead.getInspect_items(), SubmitInspctBean.class);
                if (inspctBeans != null) {
                    for (SubmitInspctBean bean : inspctBeans) {
                        for (int i = 0; i < wjCheckItemViews.size(); i++) {
                            if (bean.getId().equals(wjCheckItemViews.get(i).getCheck_id())) {
                                wjCheckItemViews.get(i).setDataSignData(bean);
                            }
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(putDataRead.getDescribe())) {
                ctpu.setEtEditDes(putDataRead.getDescribe());
            }

            if (!TextUtils.isEmpty(putDataRead.getAttachment())) {
                List<SubmitAttachBean> beans = JsonConverter.parseListFromJsonString(putDataRead.getAttachment(), SubmitAttachBean.class);
                ctpu.setSubmitAttachdatas(beans, null);
            }

            // The exception views are shown or hidden to match the restored switch. The
            // rectification data is applied only when the switch was on.
            if (!TextUtils.isEmpty(putDataRead.getHas_exception())) {
                //异常开关
                switchButtonState = putDataRead.getHas_exception().equals("1");
                sbAddAcceptanceException.setSwitchButtonState(switchButtonState);
                rlAddAcceptancePersonDo.setVisibility(switchButtonState ? View.VISIBLE : View.GONE);
                rlAddAcceptancePersonCc.setVisibility(switchButtonState ? View.VISIBLE : View.GONE);
                wjsrAddAcceptanceChangeDate.setVisibility(switchButtonState ? View.VISIBLE : View.GONE);
                etAddAcceptanceExceptionInput.setVisibility(switchButtonState ? View.VISIBLE : View.GONE);
                ll_exception_input.setVisibility(switchButtonState ? View.VISIBLE : View.GONE);
                gvPhotosException.setVisibility(switchButtonState ? View.VISIBLE : View.GONE);
                wjWorkFormType.setVisibility(switchButtonState ? View.VISIBLE : View.GONE);
                rlFinishTaskPhoto.setVisibility(switchButtonState ? View.VISIBLE : View.GONE);
                sbfinishButtonState = putDataRead.getIsFinishPhoto();
                sbFinishTaskPhoto.setSwitchButtonState(sbfinishButtonState == 1 ? true : false);
                if (switchButtonState) {
                    putExceptionData(putDataRead);
                }
            }
        }
    }

    /**
     * Rebuilds executors, supplier, categories, copy recipients, photos, text and deadline from a
     * snapshot. Unlike the picker result, the supplier is appended at the end of the displayed
     * list here, not inserted first.
     */
    private void putExceptionData(PutDataSignRecord putDataRead) {

        //整改人
        if (putDataRead.getRectification_execute_list() != null || putDataRead.getSupplierUserBeans() != null) {
            executorList.clear();
            doBeans.clear();
            if (putDataRead.getRectification_execute_list() != null) {
                doBeans.addAll(putDataRead.getRectification_execute_list());
                rectification_execute_list = putDataRead.getRectification_execute_list();
            }
            supplierUserBeans = putDataRead.getSupplierUserBeans();
            if (doBeans != null) {
                List<String> list = new ArrayList<>();
                list.clear();
                for (UserBean userBean : doBeans) {
                    list.add(userBean.getUser_id());
                    executorList.add(userBean);
                }
                doStrings = JsonConverter.toJsonString(list);
                if (supplierUserBeans != null) {
                    supplierId = supplierUserBeans.getId();
                    supplierUserId = supplierUserBeans.getUser_id();
                    doBeans.add(supplierUserBeans);
                } else {
                    supplierId = "";
                    supplierUserId = "";
                }

                supplierIdentifyId = supplierId + "";
                initDoUser(doBeans);
            }
        }

        //工单类型
        cate_id = putDataRead.getCate_id();
        wjWorkFormType.setRightText(putDataRead.getCate_name());

        //抄送人
        if (putDataRead.getRectification_cc_list() != null && putDataRead.getRectification_cc_list().size() > 0) {
            ccList.clear();
            ccBeans.clear();
            ccBeans.addAll(putDataRead.getRectification_cc_list());
            if (ccBeans != null && ccBeans.size() > 0) {
                ccStrings = ccBeans.toString();
                initCcUser(ccBeans);
            }
            String strings[] = new String[ccBeans.size()];
            for (int i = 0; i < ccBeans.size(); i++) {
                strings[i] = ccBeans.get(i).getUser_id() + "";
                ccList.add(ccBeans.get(i));
            }
            ccStrings = Arrays.toString(strings);
        }

        //异常照片
        if (!TextUtils.isEmpty(putDataRead.getRectification_attach_list())) {
            List<PhotoQualityBean> acceptanceUrls = JsonConverter.parseListFromJsonString(putDataRead.getRectification_attach_list(), PhotoQualityBean.class);
            gvPhotosException.setAcceptanceUrl(acceptanceUrls);
        }

        //异常内容
        if (!TextUtils.isEmpty(putDataRead.getRectification_content())) {
            etAddAcceptanceExceptionInput.setText(putDataRead.getRectification_content());
        }

        //整改期限
        if (!TextUtils.isEmpty(putDataRead.getEnd_date())) {
            wjsrAddAcceptanceChangeDate.getRightText().setTextColor(getResources().getColor(R.color.wj_color_text_middle));
            wjsrAddAcceptanceChangeDate.setRightText(putDataRead.getEnd_date());
            endTime = putDataRead.getEnd_date();
        }

    }
}
