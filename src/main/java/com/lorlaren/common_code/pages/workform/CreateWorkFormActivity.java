/*
 * Runs a screen that creates a new work form or edits an existing one; a JSON taskInfo extra
 * switches it into edit mode, where initView prefills every field from that task. User choices
 * gather in shared fields: the category dialog fills cate_id, the staff picker results in
 * onActivityResult fill executives, ccs and the supplier fields, and a ClientEvent from the site
 * picker fills projectId and csr_customer_id. submitData checks those fields in a fixed order,
 * writes them into the one reused requestParams map, and calls either the create or the edit
 * endpoint. onCreate must run initParams before initView, because initView reads taskInfo,
 * projectId and the flags that initParams parses from the intent.
 */
package com.lorlaren.common_code.pages.workform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.ResBean;
import com.lorlaren.common_code.bean.TaskInfo;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.bean.VideoItem;
import com.lorlaren.common_code.bean.WorkFormSubmitResultBean;
import com.lorlaren.common_code.callback.ClientEvent;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnSetVideoEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.WorkFormEditEvent;
import com.lorlaren.common_code.callback.WorkFormTurnEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.WorkFormChoosePersonAdapter;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.pages.ticket.CreateTicketActivity;
import com.lorlaren.common_code.pages.voice.IVoiceCallBack;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.service.VideoUploadManager;
import com.lorlaren.common_code.utils.BackDialogUtil;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.KotlinUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.widget.PlayVoiceButton;
import com.lorlaren.common_code.widget.SwicthButton;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.lorlaren.common_code.widget.WJVoiceInputView;
import com.lorlaren.common_code.widget.dialog.WJBottomTagFlowTagDialog;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentPlayVoice;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * Handles clicks for the date, executor, cc and site rows itself through onClick. Other widgets
 * get their own anonymous listeners in initView.
 */
public class CreateWorkFormActivity extends AppBaseActivity implements View.OnClickListener {

    private HeadView mHeadView;
    private WJSingleRowView wjsrvWorkCreateDate;
    /**
     * Generic views are used only for clicks or visibility. ll_must_input becomes visible when a
     * chosen category requires an image, and submitData reads that visibility as the image rule.
     */
    private View wjsrvWorkCreateDo, wjsrvWorkCreateCopy, ll_must_input, tv_text_num;
    private RecyclerView copy_user_list, do_user_list;
    private TextView tv_work_form_detail_do_user, tv_work_form_detail_copy_user;
    private EditText etWorkCreateInput;
    private WorkFormChoosePersonAdapter copyUserListAdapter, doUserListAdapter;
    private WJBlueButton wjbbWorkCreateBtn;
    /**
     * executives and ccs are JSON arrays of user ids, rebuilt whenever their lists change. An
     * empty cate_id means no category is chosen, and submitData refuses to send until one is.
     * endTime holds the same formatted string shown in the date row.
     */
    private String csr_customer_id, cate_id = "", endTime, projectId, projectName, supplierId, executives, ccs;
    /**
     * Category ids chosen in the dialog during this session. While it is empty, the dialog
     * preselects from taskInfo's stored cate_ids instead.
     */
    private List<Integer> idList = new ArrayList<>();
    private AddImageGridLastButton gvPhotos;
    private WJSingleRowView wjWorkFormType;
    /**
     * Each is 0 or 1, mirroring its switch. switchButtonState is sent as is_finish_img, and
     * ticketState is only read after a successful create.
     */
    private int switchButtonState,ticketState;
    private WJEditRowView rowSite;
    private SwicthButton sbFinishTaskPhoto,sb_ticket;
    private RelativeLayout rl_ticket;
    private WJBottomTagFlowTagDialog bottomPositionDialog;
    /**
     * Stays null until getTaskCates' asynchronous config callback delivers the category items.
     */
    private List<Item> taskCatsList;
    /**
     * sourceSupplierUserId is the supplier user from the edited task and supplierUserId the
     * current one; "0" marks that no supplier is chosen. needAlertDialog compares the two.
     */
    private String sourceSupplierUserId,supplierUserId;

    private Context mContext;
    /**
     * One map reused across submit attempts, so submitData removes keys that no longer apply
     * instead of rebuilding the map. In edit mode "tid" is put once in initView and stays for
     * every submit.
     */
    private RequestParams requestParams;
    private WeakDataHolder weakDataHolder;
    /**
     * False when the caller passes isCanSelectSite=false; the site row then hides its arrow and
     * ignores clicks.
     */
    private boolean isCanSelectSite = true;

    /**
     * Starts as an empty bean and is filled in edit mode. The executor adapter compares entries
     * against it by identity, and it becomes null once the supplier is removed or the picker
     * returns none.
     */
    private UserBean supplierUserBean = new UserBean();
    /**
     * Holds only staff executors and never the supplier bean, so executives lists staff ids and
     * the supplier travels separately as supplier_user_id.
     */
    private List<UserBean> executorList = new ArrayList<>();
    private List<UserBean> ccList = new ArrayList<>();
    /**
     * Ids from the edited task, used only by needAlertDialog. The executive list also holds the
     * supplier's user id.
     */
    private List<String> sourceExecutiveIds;
    private List<String> sourceCcsIds;
    /**
     * Above this many characters the tv_text_num hint is shown; input itself is not cut.
     */
    private int wordLimitNum = 5000;
    private TaskInfo taskInfo;
    private String referId = "";
    private String referType = "";
    private PlayVoiceButton play_voice_button;
    private boolean is_show_record;
    /**
     * Text in the input before the current voice session starts, so voice results replace the
     * previous partial result instead of piling up.
     */
    private String inputString = "";
    private WJVoiceInputView wjvivVoiceBottomPanel;
    private NestedScrollView svHasVoiceInputPanel;

    /**
     * Runs on the main thread because it writes to rowSite. A new client replaces csr_customer_id
     * and the site label, and projectId becomes the client's pm id or "".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventOnClientEvent(ClientEvent event) {
        if (event == null || event.getClient() == null) {
            return;
        }
        client = event.getClient();
        if (client.getPm() != null){
            projectId=client.getPm().getId();
        } else {
            projectId = "";
        }
        // Picking a client replaces the site and customer; projectId is cleared if the client
        // has no pm.
        csr_customer_id = client.getId() + "";
        projectName = StringUtils.getCustomerNameBuildInfo(client.getName(), client.getBuild_name(), client.getBuild_num());
        rowSite.setEtInfoContent(projectName);
    }

    /**
     * The most recently picked client; it is written by eventOnClientEvent and read nowhere else.
     */
    private Client client;

    /**
     * Registers with EventBus before the views are built, and onDestroy unregisters. initParams,
     * initHead and initView then run in that order because each later step reads fields set by the
     * earlier ones.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_work_form_create);
        EventBus.getDefault().register(this);
        initParams();
        initHead();
        initView();
        getPagePerm();

        // When a site id came in the intent, it fetches that site to learn its customer id and to
        // overwrite the label initView set from site_name with the client name, building name and
        // building number joined.
        if (!TextUtils.isEmpty(projectId)) {
            new GetSiteStatus(this, projectId + "", new GetSiteStatus.SiteStatusListener() {
                @Override
                public void siteStatus(ProjectBase infoBean) {
                    csr_customer_id = infoBean.getCsr_customer_id();
                    rowSite.setEtInfoContent(infoBean.getCsrClient().getName()
                            + infoBean.getCsrClient().getBuild_name()
                            + infoBean.getCsrClient().getBuild_num());
                }
            });
        }
    }

    /**
     * Reads every intent extra into fields and resets the lists and request params. Paging keys
     * are put in first and stay in requestParams.
     */
    private void initParams() {
        weakDataHolder = WeakDataHolder.getInstance();
        sourceExecutiveIds = new ArrayList<>();
        sourceCcsIds = new ArrayList<>();

        executorList.clear();
        ccList.clear();

        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");
        projectId = getIntent().getStringExtra("site_id");
        projectName = getIntent().getStringExtra("site_name");
        referId = getIntent().getStringExtra("referId");
        referType = getIntent().getStringExtra("referType");
        String task_info = getIntent().getStringExtra("taskInfo");
        // taskInfo is null when no taskInfo extra was given, and the rest of the class treats null
        // as create mode.
        taskInfo = JsonConverter.parseObjectFromJsonString(task_info, TaskInfo.class);
        is_show_record = getIntent().getBooleanExtra("is_show_record", false);
        isCanSelectSite = getIntent().getBooleanExtra("isCanSelectSite", true);
        String sysDicRes = getIntent().getStringExtra("sysDicRes");
        // A sysDicRes extra is only honoured together with taskInfo, because the loop below reads
        // taskInfo's file list without a null check.
        if (!TextUtils.isEmpty(sysDicRes)) {
            Map<String, ResBean> resMap = VideoUploadManager.getInstance(this).getResMap(sysDicRes);

            List<PhotoQualityBean> file_list = taskInfo.getFile_list();
            for (PhotoQualityBean photoQualityBean : file_list) {
                // Each attachment's file_path is the lookup key. On a match, videoPath takes the
                // auth url and file_name keeps the old path, which initView later uses as the
                // video resource id. file_path and path_small switch to cover_url, or to
                // snapshot_cover_url when cover_url is empty; unmatched entries stay as they are.
                ResBean resBean = resMap.get(photoQualityBean.getFile_path());
                if (resBean != null) {
                    photoQualityBean.setVideoPath(resBean.getAuthUrl());
                    photoQualityBean.setFile_name(photoQualityBean.getFile_path());
                    ResBean.ExDataBean exData = resBean.getExData();
                    if (exData != null && !TextUtils.isEmpty(exData.getCover_url())) {
                        photoQualityBean.setPath_small(exData.getCover_url());
                        photoQualityBean.setFile_path(exData.getCover_url());
                    } else if (exData != null && !TextUtils.isEmpty(exData.getSnapshot_cover_url())) {
                        photoQualityBean.setPath_small(exData.getSnapshot_cover_url());
                        photoQualityBean.setFile_path(exData.getSnapshot_cover_url());
                    }
                }
            }
        }
    }

    /**
     * Sets up the header. The back arrow goes through the same unsaved-change check as the system
     * back key, and the right-hand record link appears only when is_show_record is true.
     */
    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("创建工单");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                if (needAlertDialog()) {
                    BackDialogUtil.alertDialog(CreateWorkFormActivity.this);
                } else {
                    finish();
                }
            }
        });
        if (is_show_record) {
            mHeadView.setRightTextNoBg("工单记录", new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the work form record list for the current site; the false flag is
                    // passed through to RectificationWorkFormActivity unchanged.
                    RectificationWorkFormActivity.startActivity(CreateWorkFormActivity.this, projectId, projectName, false);
                }
            });
        } else {
            mHeadView.getRightOneTextView().setVisibility(View.GONE);
        }

    }

    /**
     * Binds the views, wires every listener, prefills fields in edit mode and starts the category
     * load. It runs once from onCreate, after initParams.
     */
    private void initView() {
        tv_text_num = findViewById(R.id.tv_text_num);
        play_voice_button = findViewById(R.id.play_voice_button);
        play_voice_button.setGrayBackground();
        // The player reports how many recordings remain after a delete, and it hides itself when
        // none are left.
        play_voice_button.setDeleteListener(new WJDialogFragmentPlayVoice.DeleteListener() {
            @Override
            public void viewCount(int numb) {
                if (numb == 0) {
                    play_voice_button.setVisibility(View.GONE);
                } else {
                    play_voice_button.setVisibility(View.VISIBLE);
                }
            }
        });
        etWorkCreateInput = (EditText) findViewById(R.id.et_work_create_input);
        wjsrvWorkCreateDate = (WJSingleRowView) findViewById(R.id.wjsrv_work_create_date);
        wjsrvWorkCreateDo = findViewById(R.id.rl_work_create_do);
        wjsrvWorkCreateCopy = findViewById(R.id.rl_work_create_copy);
        copy_user_list = findViewById(R.id.copy_user_list);
        do_user_list = findViewById(R.id.do_user_list);
        ll_must_input = findViewById(R.id.ll_must_input);
        copyUserListAdapter = new WorkFormChoosePersonAdapter();
        doUserListAdapter = new WorkFormChoosePersonAdapter();
        copy_user_list.setAdapter(copyUserListAdapter);
        do_user_list.setAdapter(doUserListAdapter);
        tv_work_form_detail_do_user = (TextView) findViewById(R.id.tv_work_form_detail_do_user);
        tv_work_form_detail_copy_user = (TextView) findViewById(R.id.tv_work_form_detail_copy_user);
        do_user_list.setLayoutManager(new FlowLayoutManager());
        copy_user_list.setLayoutManager(new FlowLayoutManager());

        // Tapping a cc name opens that user's card. Tapping close removes the entry, then ccList
        // and the ccs JSON are rebuilt from the adapter's remaining data so all three stay in
        // step.
        copyUserListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_user_name) {
                    UserBean bean = (UserBean) adapter.getData().get(position);
                    PersonnelCardActivity.startActivity(mContext, bean.getUser_id(), 0);
                } else if (view.getId() == R.id.iv_close) {
                    adapter.remove(position);
                    ccList.clear();
                    ccList.addAll(adapter.getData());
                    ccs = JsonConverter.toJsonString(KotlinUtils.getUsersIdList(ccList));
                }
            }
        });

        doUserListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_user_name) {
                    UserBean bean = (UserBean) adapter.getData().get(position);
                    // Entries whose id parses to a positive number are opened as company users:
                    // mode 1 with cmp_user_id and that id. In edit mode only the supplier bean
                    // gets such an id, at the supplier branch below; every other entry opens in
                    // mode 0 by user_id.
                    if (bean.getId() != null && DataUtils.geParseNumber(bean.getId()) > 0) {
                        if (bean.getCmp_user_id() != null)
                            PersonnelCardActivity.startActivity(mContext, bean.getCmp_user_id(), 1, bean.getId());
                    } else {
                        PersonnelCardActivity.startActivity(mContext, bean.getUser_id(), 0);
                    }
                } else if (view.getId() == R.id.iv_close) {
                    // The removed item is compared by reference with supplierUserBean. When it is
                    // the supplier, the supplier ids become "0" and the bean becomes null, so the
                    // next loop keeps every remaining entry.
                    Object removed = adapter.getData().get(position);
                    adapter.remove(position);
                    if (removed == supplierUserBean) {
                        supplierId = "0";
                        supplierUserBean = null;
                        supplierUserId = "0";
                    }
                    executorList.clear();
                    for (Object item : adapter.getData()) {
                        if (item != supplierUserBean) {
                            executorList.add((UserBean) item);
                        }
                    }
                    // The executor adapter data may include the supplier bean, so after a removal
                    // executives is rebuilt from the staff in executorList only.
                    executives = JsonConverter.toJsonString(KotlinUtils.getUsersIdList(executorList));
                }
            }
        });


        // The create button and the header save text both lead to submitData; which one is visible
        // depends on the mode.
        wjbbWorkCreateBtn = (WJBlueButton) findViewById(R.id.wjbb_work_create_btn);
        gvPhotos = (AddImageGridLastButton) findViewById(R.id.gv_photos);
        // The photo grid is scoped to the current projectId as its catalog, and it accepts
        // watermarked photos and videos.
        gvPhotos.setCatalog(projectId + "");
        gvPhotos.setOffSet(68);
        gvPhotos.setHaveWaterMark(true);
        gvPhotos.setSupportVideo(true);
        wjWorkFormType = (WJSingleRowView) findViewById(R.id.wj_work_form_type);
        rowSite = (WJEditRowView) findViewById(R.id.row_site);
        sbFinishTaskPhoto = (SwicthButton) findViewById(R.id.sb_finish_task_photo);
        sb_ticket = (SwicthButton) findViewById(R.id.sb_ticket);
        rl_ticket = (RelativeLayout) findViewById(R.id.rl_ticket);
        wjsrvWorkCreateDate.setOnClickListener(this);
        wjsrvWorkCreateDo.setOnClickListener(this);
        wjsrvWorkCreateCopy.setOnClickListener(this);
        rowSite.setOnClickListener(this);
        wjbbWorkCreateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });

        // Only the arrow is hidden here; the onClick branch for row_site checks the same flag
        // before opening the client picker.
        if (!isCanSelectSite) {
            rowSite.setRightArrowIsVisible(false);
        }

        if (!TextUtils.isEmpty(projectName)) {
            rowSite.setEtInfoContent(projectName);
        }

        // Both switches keep their int fields in step with the UI, as 1 for on and 0 for off.
        sbFinishTaskPhoto.setOnChangeStateListener(new SwicthButton.OnChangeStateListener() {
            @Override
            public void change(Boolean bo) {
                switchButtonState = bo ? 1 : 0;
            }
        });

        sb_ticket.setOnChangeStateListener(new SwicthButton.OnChangeStateListener() {
            @Override
            public void change(Boolean bo) {
                ticketState = bo ? 1 : 0;
            }
        });

        mHeadView.setTitle("创建工单");
        wjbbWorkCreateBtn.setText("提交工单");
        // Edit mode fills every field from taskInfo. The ticket row is hidden, and submit later
        // goes to the edit endpoint.
        if (taskInfo != null) {
            mHeadView.setTitle("编辑工单");
            etWorkCreateInput.setText(taskInfo.getDes());

            requestParams.put("tid", taskInfo.getId() + "");
            rl_ticket.setVisibility(View.GONE);
            // The switch view and switchButtonState are set together, because the change listener
            // may not fire on a programmatic set.
            sbFinishTaskPhoto.setSwitchButtonState(
                    taskInfo.getIs_finish_img() == 1);
            switchButtonState = taskInfo.getIs_finish_img() == 1 ? 1 : 0;
            // The task's supplier company id is stored as text. submitData sends it only when it
            // parses above zero.
            supplierId = String.valueOf(taskInfo.getSupplier_company_id());

            List<String> fileStrs = new ArrayList<>();
            // Every file path feeds the grid's network images. Type 10 entries are also registered
            // as videos, with path_small as the cover and videoPath as the source, both set by
            // initParams when sysDicRes was given.
            for (PhotoQualityBean fileBean : taskInfo.getFile_list()) {
                fileStrs.add(fileBean.getFile_path());
                if (fileBean.getFile_type() == 10) {
                    VideoItem videoItem = new VideoItem(fileBean.getPath_small(), fileBean.getVideoPath());
                    videoItem.setVideoResId(fileBean.getFile_name());
                    gvPhotos.setVideo(videoItem, true);
                }
            }
            gvPhotos.setNetImageUrl(fileStrs);
            // The row text and endTime get the same formatted value, so needAlertDialog sees no
            // change until the user picks another date.
            String dateFormat = DateUtils.getFormat(taskInfo.getPlan_end_date());
            wjsrvWorkCreateDate.getRightText().setTextColor(getResources().getColor(R.color.wj_color_text_middle));
            wjsrvWorkCreateDate.setRightText(dateFormat);
            endTime = dateFormat;
            List<String> executorIds = new ArrayList<>();
            ArrayList<UserBean> exeList = new ArrayList<>();
            // This local ccList shadows the field. The cc loop below adds each bean to both, using
            // this.ccList for the field.
            ArrayList<UserBean> ccList = new ArrayList<>();
            // Executives with is_supplier 0 become staff beans in executorList and executorIds.
            // The supplier entry fills the shared supplierUserBean and both supplier user id
            // fields. Every user id, the supplier's included, goes into sourceExecutiveIds.
            for (TaskInfo.ExecutiveUsersBean executiveUsersBean : taskInfo.getExecutive_users()) {
                if (executiveUsersBean.getIs_supplier() == 0) {
                    executorIds.add(executiveUsersBean.getUser_id());
                    UserBean bean = new UserBean();
                    bean.setUser_id(executiveUsersBean.getUser_id());
                    bean.setNickname(executiveUsersBean.getNickname());
                    bean.setAvatar_url(executiveUsersBean.getAvatar_url());
                    bean.setRolename(executiveUsersBean.getPosition());
                    this.executorList.add(bean);
                    exeList.add(bean);
                } else {
                    sourceSupplierUserId = executiveUsersBean.getUser_id();
                    supplierUserId = executiveUsersBean.getUser_id();
                    supplierUserBean.setId(executiveUsersBean.getSupplier_company_id());
                    supplierUserBean.setSupplier_name(executiveUsersBean.getSupplier_name());
                    supplierUserBean.setNickname(executiveUsersBean.getNickname());
                    supplierUserBean.setCmp_user_id(executiveUsersBean.getUser_id());
                    supplierUserBean.setAvatar_url(executiveUsersBean.getAvatar_url());
                    supplierUserBean.setUser_id(executiveUsersBean.getUser_id());
                    exeList.add(supplierUserBean);
                }
                sourceExecutiveIds.add(executiveUsersBean.getUser_id());
            }
            // executives holds staff ids only, while the adapter gets exeList, which also contains
            // the supplier bean for display.
            executives = JsonConverter.toJsonString(executorIds);
            initDoUser(exeList);

            // executorIds is reused for the cc ids; this is possible because executives was
            // serialised from it above.
            executorIds.clear();
            for (TaskInfo.ExecutiveUsersBean executiveUsersBean : taskInfo.getCc_users()) {
                executorIds.add(executiveUsersBean.getUser_id());
                sourceCcsIds.add(executiveUsersBean.getUser_id());
                UserBean bean = new UserBean();
                bean.setUser_id(executiveUsersBean.getUser_id());
                bean.setNickname(executiveUsersBean.getNickname());
                bean.setAvatar_url(executiveUsersBean.getAvatar_url());
                bean.setRolename(executiveUsersBean.getPosition());
                this.ccList.add(bean);
                ccList.add(bean);
            }
            ccs = JsonConverter.toJsonString(executorIds);
            initCopyUser(ccList);
            // The stored cate_ids JSON is reused as cate_id only when the task has both a category
            // name and ids; otherwise cate_id stays "" and the user must pick again.
            if (!TextUtils.isEmpty(taskInfo.getCate_name()) && !TextUtils.isEmpty(taskInfo.getCate_ids())) {
                cate_id = taskInfo.getCate_ids();
                wjWorkFormType.setRightText(taskInfo.getCate_name());
            }
            if (taskInfo.getAudio_attach() != null && taskInfo.getAudio_attach().size() > 0) {
                play_voice_button.setNetPath(this, taskInfo.getAudio_attach());
                play_voice_button.setVisibility(View.VISIBLE);
            } else {
                play_voice_button.setVisibility(View.GONE);
            }
        }

        // In edit mode the bottom button is hidden and the header's save text calls submitData;
        // create mode shows the button.
        if (taskInfo != null) {
            wjbbWorkCreateBtn.setVisibility(View.GONE);
            mHeadView.setRightText("保存工单", new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    submitData();
                }
            });
        } else {
            wjbbWorkCreateBtn.setVisibility(View.VISIBLE);
        }
        bottomPositionDialog = new WJBottomTagFlowTagDialog();
        bottomPositionDialog.setTvTitle("选择工单类型");
        bottomPositionDialog.setMulti(true);
        // Rebuilds idList from the selection. The must-image marker shows when any selected item
        // has is_img_required 1. Names are comma-joined for display, so A and B become "A,B", and
        // cate_id becomes the id list as JSON, such as [3,7].
        bottomPositionDialog.setOnTagSelectListener(new WJBottomTagFlowTagDialog.OnTagSelectListener() {
            @Override
            public void select(List<Item> selectList) {
                idList.clear();
                ll_must_input.setVisibility(View.GONE);
                if (selectList != null && selectList.size() > 0) {
                    for (Item item : selectList) {
                        if (item.getIs_img_required() == 1)
                            ll_must_input.setVisibility(View.VISIBLE);
                        idList.add(DataUtils.geParseNumber(item.getId()));
                    }
                    StringBuilder wordSelectBuillder = new StringBuilder();
                    for (int y = 0; y < selectList.size(); y++) {
                        if (y == selectList.size() - 1) {
                            wordSelectBuillder.append(selectList.get(y).getName());
                        } else {
                            wordSelectBuillder.append(selectList.get(y).getName());
                            wordSelectBuillder.append(",");
                        }
                    }
                    cate_id = JsonConverter.toJsonString(idList);
                    wjWorkFormType.setRightText(wordSelectBuillder.toString());
                } else {
                    cate_id = "";
                    wjWorkFormType.setRightText("");
                }
            }
        });
        wjWorkFormType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no categories loaded, or with only one, a toast replaces the dialog.
                if (taskCatsList == null || taskCatsList.size() == 0 || taskCatsList.size() == 1) {
                    ToastView.showAutoDismiss(CreateWorkFormActivity.this, getResources().getString(R.string.no_workform_type_string));
                } else {
                    // Preselection uses this session's idList first, then the task's stored
                    // cate_ids. It converts ids into positions in taskCatsList: items with ids
                    // 1,3,7 and idList [7] give selectItems [2].
                    List<Integer> ids_Current = new ArrayList<>();
                    if (taskInfo != null && !TextUtils.isEmpty(taskInfo.getCate_ids())) {
                        ids_Current = JsonConverter.parseListFromJsonString(taskInfo.getCate_ids(), Integer.class);
                    }

                    List<Integer> selectItems = new ArrayList<>();

                    if (idList.size() > 0) {
                        for (int m = 0; m < taskCatsList.size(); m++) {
                            for (Integer idNum : idList) {
                                if (DataUtils.geParseNumber(taskCatsList.get(m).getId()) == idNum) {
                                    selectItems.add(m);
                                }
                            }
                        }
                    } else if (ids_Current.size() > 0) {
                        for (int m = 0; m < taskCatsList.size(); m++) {
                            for (Integer idNum : ids_Current) {
                                if (DataUtils.geParseNumber(taskCatsList.get(m).getId()) == idNum) {
                                    selectItems.add(m);
                                }
                            }
                        }
                    }
                    bottomPositionDialog.setSelectIndexList(selectItems);
                    bottomPositionDialog.show(getSupportFragmentManager(), "dialog");
                }
            }
        });
        // The load is asynchronous, so the dialog has no data until the config callback runs.
        getTaskCates();
        svHasVoiceInputPanel = findViewById(R.id.sv_has_voice_input_panel);
        wjvivVoiceBottomPanel = findViewById(R.id.wjviv_voice_bottom_panel);
        // The scroll view takes focus at start so the input does not, which keeps the voice panel
        // hidden until the user taps the text field.
        svHasVoiceInputPanel.setFocusable(true);
        svHasVoiceInputPanel.setFocusableInTouchMode(true);
        svHasVoiceInputPanel.requestFocus();
        svHasVoiceInputPanel.requestFocusFromTouch();
        // Keyboard visibility is only checked while the input has focus. The root height minus the
        // visible frame's bottom estimates the keyboard height, and a gap above 220 pixels counts
        // as shown.
        svHasVoiceInputPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!etWorkCreateInput.hasFocus()) {
                    return;
                }
                //检查键盘是否在显示中
                Rect r = new Rect();
                svHasVoiceInputPanel.getWindowVisibleDisplayFrame(r);
                // With a root height of 2000 and a visible bottom of 1200 the gap is 800, which is
                // over 220, so the voice panel is shown.
                int heightDiff = svHasVoiceInputPanel.getRootView().getHeight() - r.bottom;
                if (heightDiff > 220) { //表示显示的情况
                    wjvivVoiceBottomPanel.setVisibility(View.VISIBLE);
                } else {
                    wjvivVoiceBottomPanel.setVisibility(View.GONE);
                }
            }
        });
        wjvivVoiceBottomPanel.setCallBack(new IVoiceCallBack() {
            // Partial results are appended to the snapshot: with "abc" stored and a partial "de",
            // the field shows "abcde". The cursor is moved to the end.
            @Override
            public void sentPartialText(String text) {
                etWorkCreateInput.setText(inputString + text);
                etWorkCreateInput.setSelection(etWorkCreateInput.getText().length());
            }

            @Override
            public void sentFinishText(String text) {
                // The final result also becomes the new snapshot, so a later voice session appends
                // after it.
                etWorkCreateInput.setText(inputString + text);
                etWorkCreateInput.setSelection(etWorkCreateInput.getText().length());
                inputString = etWorkCreateInput.getText().toString();
            }

            @Override
            public void voiceInputStart() {
                inputString = etWorkCreateInput.getText().toString();
            }

            @Override
            public void voiceInputEnd() {

            }

            @Override
            public void convertFile(String path, int udio_time) {
                play_voice_button.setLocalPath(path, udio_time + "");
                play_voice_button.setVisibility(View.VISIBLE);
            }
        });
        // Focus alone also toggles the panel, in addition to the keyboard check in the layout
        // listener.
        etWorkCreateInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean isFocus) {
                if (isFocus) {
                    wjvivVoiceBottomPanel.setVisibility(View.VISIBLE);
                } else {
                    wjvivVoiceBottomPanel.setVisibility(View.GONE);
                }
            }
        });
        // Only toggles the over-limit hint; neither typing nor submitData is blocked by length.
        etWorkCreateInput.addTextChangedListener(new TextWatcher() {

            private CharSequence enterWords;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enterWords = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (enterWords.length() > wordLimitNum) {
                    tv_text_num.setVisibility(View.VISIBLE);
                } else {
                    tv_text_num.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The voice panel follows the activity lifecycle; the null checks cover calls made before
     * initView has bound it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(wjvivVoiceBottomPanel!=null){
            wjvivVoiceBottomPanel.onResume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if(wjvivVoiceBottomPanel!=null){
            wjvivVoiceBottomPanel.onPause();
        }
    }

    /**
     * Unregisters from EventBus, matching the registration in onCreate, then releases the voice
     * panel.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(wjvivVoiceBottomPanel!=null){
            wjvivVoiceBottomPanel.onDestroy();
        }
    }

    /**
     * Dispatches by view id for the four rows registered in initView.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wjsrv_work_create_date) {
            WJDateDialogSimple dialogSimple = new WJDateDialogSimple(mContext);
            // Only today or later dates can be picked. The current row text is passed as the clear
            // text so the dialog can offer to clear it.
            dialogSimple.setMinCurrentDate();

            dialogSimple.setClearText(wjsrvWorkCreateDate.getRightText().getText().toString());
            dialogSimple.show(false, new WJDateDialogSimple.WJOnDateCheck() {
                @Override
                public void onSelectItem(String dateString) {
                    wjsrvWorkCreateDate.getRightText().setTextColor(getResources().getColor(R.color.wj_color_text_middle));
                    wjsrvWorkCreateDate.setRightText(dateString);
                    endTime = dateString;
                }
            });
            // Clearing resets endTime to "" and restores the placeholder row, so submitData will
            // block on the missing deadline.
            dialogSimple.setOnClearListener(new WJDateDialogSimple.OnClearListener() {
                @Override
                public void onClear() {
                    endTime = "";
                    wjsrvWorkCreateDate.getRightText().setTextColor(getResources().getColor(R.color.wj_color_text_light));
                    wjsrvWorkCreateDate.setRightText("请选择");
                }
            });
        } else if (id == R.id.rl_work_create_do) {
            // The executor picker gets the current staff list and the supplier bean, which may be
            // null. The cc picker gets only ccList. Both return through onActivityResult.
            SelectStaffJumpUtil.selectStaffWithCheckbox(CreateWorkFormActivity.this, executorList, supplierUserBean, "workform_executor", projectId);
        } else if (id == R.id.rl_work_create_copy) {
            SelectStaffJumpUtil.selectStaffWithCheckbox(CreateWorkFormActivity.this, ccList, null, "workform_copy", projectId);
        } else if (id == R.id.row_site) {
            if (isCanSelectSite)
                SelectClientActivity.startActivity(CreateWorkFormActivity.this, 26);
        }
    }

    /**
     * Carries no thread mode, so EventBus calls it on the posting thread; the event's watermarked
     * path is added to the grid.
     */
    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        gvPhotos.setPhoto(event.getWaterMarkPath());
    }

    @Subscribe
    public void onSetVideoEvent(OnSetVideoEvent event) {
        gvPhotos.setVideo(event.getVideoItem(), false);
    }


    /**
     * The photo grid always sees the result first for its own requests. Person results must carry
     * data, because PERSON_IDS is read without a null check on the intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        gvPhotos.setActivityResult(requestCode, resultCode, data);
        if (resultCode == Constants.RESULT_SELECT_PERSON) {
            ArrayList<UserBean> personDatas = (ArrayList<UserBean>) data.getSerializableExtra("PERSON_IDS");
            String supplier_user_id = data.getStringExtra("supplier_data");
            UserBean supUserBean = JsonConverter.parseObjectFromJsonString(supplier_user_id, UserBean.class);
            if (personDatas != null) {
                List<String> ids = new ArrayList<>();
                ids.clear();
                // Executor result: executorList and executives are rebuilt from staff only. A
                // supplier in supplier_data becomes the current supplier and is inserted at index
                // 0 just for display; without one, both supplier ids become "0".
                if (requestCode == Constants.REQUESTCODE_DO_USER) {
                    //执行人
                    executorList.clear();
                    for (UserBean bean : personDatas) {
                        ids.add(bean.getUser_id());
                        executorList.add(bean);
                    }

                    executives = JsonConverter.toJsonString(ids);
                    if (supUserBean != null) {
                        supplierUserBean = supUserBean;
                        supplierId = supUserBean.getId();
                        supplierUserId = supUserBean.getUser_id();
                        personDatas.add(0, supUserBean);
                    } else {
                        supplierId = "0";
                        supplierUserBean = null;
                        supplierUserId = "0";
                    }
                    initDoUser(personDatas);
                } else if (requestCode == Constants.REQUESTCODE_CC_USER) {
                    ccList.clear();
                    //抄送人
                    for (UserBean bean : personDatas) {
                        ids.add(bean.getUser_id());
                        ccList.add(bean);
                    }
                    ccs = JsonConverter.toJsonString(ids);
                    initCopyUser(personDatas);
                }
            }
        }
    }

    /**
     * Loads the category list from the tsk_category config column and feeds it to the dialog. A
     * null config or null item list leaves taskCatsList as it was.
     */
    private void getTaskCates() {
        ConfigUtils.getInstance().getConfigByColumn(mContext, "tsk_category", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null) {
                    taskCatsList = config.getItems();
                    if (taskCatsList != null)
                        bottomPositionDialog.setNewData(taskCatsList);
                }
            }
        });
    }

    private void initDoUser(List<UserBean> follow_list) {
        doUserListAdapter.setNewData(follow_list);
    }

    private void initCopyUser(List<UserBean> follow_list) {
        copyUserListAdapter.setNewData(follow_list);
    }

    /**
     * Each check shows a toast and returns before any request is sent, in this order: category,
     * text, deadline, executors, voice, uploads, required image. The refer keys are put before
     * validation and stay in the map across attempts.
     */
    private void submitData() {
        if (!StringUtils.isEmptyOrZero(referId)) {
            requestParams.put("refer_id", referId);
        }
        if (!StringUtils.isEmpty(referType)) {
            requestParams.put("refer_type", referType);
        }

        if (TextUtils.isEmpty(cate_id)) {
            ToastView.showAutoDismiss(mContext, "请选择工单类型");
            return;
        }

        String title = etWorkCreateInput.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastView.showAutoDismiss(mContext, "请输入工单内容");
            return;
        }

        if (TextUtils.isEmpty(endTime)) {
            ToastView.showAutoDismiss(mContext, "请设置截至时间");
            return;
        }

        if (TextUtils.isEmpty(executives)) {
            ToastView.showAutoDismiss(mContext, "请选择执行人");
            return;
        }

        // A voice JSON of "-1" blocks submission with a wait message; any other non-empty value is
        // sent as audio_attach.
        String voicePaths = play_voice_button.getVoiceJson();
        if (voicePaths.equals("-1")) {
            ToastView.showAutoDismiss(mContext, "请等待语音上传完成");
            return;
        }

        if (gvPhotos.getUpLoadings() > 0) {
            ToastView.showAutoDismiss(mContext, mContext.getResources().getString(R.string.photo_uploading));
            return;
        }
        // A non-empty picture list is sent. An empty one is sent as "[]" in edit mode, while
        // create mode removes the key left by an earlier attempt.
        String picJson = gvPhotos.getPicsObj();
        if (!TextUtils.isEmpty(picJson) && !picJson.equals("[]")) {
            requestParams.put("attachment", gvPhotos.getPicsObj());
        } else if (taskInfo != null) {
            requestParams.put("attachment", "[]");
        } else {
            requestParams.remove("attachment");
        }

        // Runs after attachment is set, so a failed check here leaves the map changed but nothing
        // is sent.
        if (ll_must_input.getVisibility() == View.VISIBLE) {
            if (gvPhotos.getPicsList().size() == 0) {
                ToastView.showAutoDismiss(this, "至少上传一张图片");
                return;
            }
        }

        // cate_id is never empty at this point because of the first check, so the remove branch
        // does not run.
        if (!TextUtils.isEmpty(cate_id)) {
            requestParams.put("cate_id", cate_id);
        } else
            requestParams.remove("cate_id");
        requestParams.put("task_type", "2");
        requestParams.put("business_type", "1");
        // obj_id is sent only for a positive site id and removed otherwise. csr_customer_id is
        // only ever added, so a value from an earlier attempt stays.
        if (!TextUtils.isEmpty(projectId) && Integer.parseInt(projectId) > 0)
            requestParams.put("obj_id", String.valueOf(projectId));
        else
            requestParams.remove("obj_id");
        if (!TextUtils.isEmpty(csr_customer_id) && Integer.parseInt(csr_customer_id) > 0)
            requestParams.put("csr_customer_id", String.valueOf(csr_customer_id));
        requestParams.put("des", title);
        if (!TextUtils.isEmpty(endTime))
            requestParams.put("plan_end_date", endTime);
        else
            requestParams.remove("plan_end_date");
        // Both supplier ids are sent only when they parse above zero, so "0" and null drop the
        // keys.
        if (DataUtils.geParseNumber(supplierId) > 0) {//供应商id
            requestParams.put("supplier_company_id", String.valueOf(supplierId));
        } else
            requestParams.remove("supplier_company_id");
        if (DataUtils.geParseNumber(supplierUserId) > 0) {//供应商用户id
            requestParams.put("supplier_user_id", String.valueOf(supplierUserId));
        } else
            requestParams.remove("supplier_user_id");

        requestParams.put("executive", executives);
        if (!TextUtils.isEmpty(ccs))
            requestParams.put("cc", ccs);
        else
            requestParams.remove("cc");
        if (!TextUtils.isEmpty(voicePaths)) {
            requestParams.put("audio_attach", voicePaths);
        } else {
            requestParams.remove("audio_attach");
        }

        requestParams.put("is_finish_img", switchButtonState + "");
        // Every final request parameter is copied into eventData before the call.
        for (Object key : requestParams.keySet())
        {
            eventData.put((String) key, requestParams.get(key));
        }
        // In edit mode the header save text is disabled, in create mode the button. Error and
        // non-OK responses turn them back on, while success finishes the screen.
        ProgressDialogUtil.showLoadingDialog(CreateWorkFormActivity.this, R.string.upload);
        if (taskInfo != null) {//编辑
            mHeadView.setRightTextBgStatue(false);
            GeneralServiceBiz.getInstance(this.mContext).submitAppTaskEdit(requestParams, new Observer<BaseResponse>() {
                @Override
                public void onCompleted() {
                    ProgressDialogUtil.dismissLoadingDialog();
                }

                @Override
                public void onError(Throwable e) {
                    mHeadView.setRightTextBgStatue(true);
                    ProgressDialogUtil.dismissLoadingDialog();
                    ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
                }

                @Override
                public void onNext(BaseResponse result) {
                    // A successful edit cleans the grid's offline pictures, posts a turn event and
                    // an edit event carrying the task id, and then closes the screen.
                    if (Constants.RESPONSE_OK.equals(result.getCode())) {
                        gvPhotos.cleanOfflinePic();
                        EventBus.getDefault().post(new WorkFormTurnEvent());
                        EventBus.getDefault().post(new WorkFormEditEvent(taskInfo.getId()));
                        CreateWorkFormActivity.this.finish();
                    } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                        ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                        LoginActivity.startActivityForceExit(mContext);
                    } else {
                        ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                        mHeadView.setRightTextBgStatue(true);
                    }
                }
            });
        } else {
            wjbbWorkCreateBtn.setClickEnable(false);
            GeneralServiceBiz.getInstance(this.mContext).submitAppTaskCreate(requestParams, new Observer<BaseResponse<WorkFormSubmitResultBean>>() {
                @Override
                public void onCompleted() {
                    ProgressDialogUtil.dismissLoadingDialog();
                }

                @Override
                public void onError(Throwable e) {
                    wjbbWorkCreateBtn.setClickEnable(true);
                    ProgressDialogUtil.dismissLoadingDialog();
                }

                @Override
                public void onNext(BaseResponse<WorkFormSubmitResultBean> result) {
                    // A successful create returns result code 66 and finishes. With the ticket
                    // switch on, it then passes the non-video photos, text, executors and site to
                    // the ticket screen through the response data.
                    if (Constants.RESPONSE_OK.equals(result.getCode())) {
                        gvPhotos.cleanOfflinePic();
                        setResult(66, new Intent());
                        CreateWorkFormActivity.this.finish();
                        if(ticketState==1){
                            List<UploadPhotoBean> photoList=new ArrayList<>();
                            for (UploadPhotoBean photoBean : gvPhotos.getPicsList()) {
                                if(photoBean.getFile_type()!=10){
                                    photoList.add(photoBean);
                                }
                            }
                            result.getData().setPhotoBeanList(photoList);
                            result.getData().setRemark(etWorkCreateInput.getText().toString().trim());
                            result.getData().setExecutorList(executorList);
                            result.getData().setProjectId(projectId);
                            result.getData().setProjectName(projectName);
                            result.getData().setName(etWorkCreateInput.getText().toString().trim());
                            CreateTicketActivity.startActivity(mContext,result.getData());
                        }
                    } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                        ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                        LoginActivity.startActivityForceExit(mContext);
                    } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                        ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                        wjbbWorkCreateBtn.setClickEnable(true);
                    } else {
                        ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                        wjbbWorkCreateBtn.setClickEnable(true);
                    }
                }
            });
        }
    }

    /**
     * Reports a different page id for create and edit, based on whether taskInfo was given.
     */
    @Override
    public String getPageId() {
        if (taskInfo == null)
            return "page_sheet_add";
        else
            return "page_sheet_edit";
    }

    /**
     * Every overload starts the screen for result with request code 0. This one sends empty refer
     * values, so submitData adds no refer_id or refer_type.
     */
    public static void startActivity(Activity context, String projectId, String projectName, String taskInfo, boolean is_show_record) {
        Intent intent = new Intent(context, CreateWorkFormActivity.class);

        intent.putExtra("site_id", projectId);
        intent.putExtra("site_name", projectName);
        intent.putExtra("taskInfo", taskInfo);
        intent.putExtra("referId", "");
        intent.putExtra("referType", "");
        intent.putExtra("is_show_record", is_show_record);

        context.startActivityForResult(intent, 0);
    }

    /**
     * Same as the first overload, but the caller decides whether the site row is selectable;
     * without this extra it defaults to true.
     */
    public static void startActivity(Activity context, String projectId, String projectName, String taskInfo, boolean is_show_record, boolean isCanSelectSite) {
        Intent intent = new Intent(context, CreateWorkFormActivity.class);

        intent.putExtra("site_id", projectId);
        intent.putExtra("site_name", projectName);
        intent.putExtra("taskInfo", taskInfo);
        intent.putExtra("referId", "");
        intent.putExtra("referType", "");
        intent.putExtra("is_show_record", is_show_record);
        intent.putExtra("isCanSelectSite", isCanSelectSite);

        context.startActivityForResult(intent, 0);
    }

    /**
     * Passes a refer id and type, which submitData adds to the request when they are non-empty.
     */
    public static void startActivity(Activity context, String projectId, String projectName, String referId, String referType, String taskInfo, boolean is_show_record) {
        Intent intent = new Intent(context, CreateWorkFormActivity.class);

        intent.putExtra("site_id", projectId);
        intent.putExtra("site_name", projectName);
        intent.putExtra("referId", referId);
        intent.putExtra("referType", referType);
        intent.putExtra("taskInfo", taskInfo);
        intent.putExtra("is_show_record", is_show_record);

        context.startActivityForResult(intent, 0);
    }

    /**
     * Adds sysDicRes, which initParams uses to turn resource ids into playable urls and covers in
     * taskInfo's files, so taskInfo must be present too.
     */
    public static void startActivity(Activity context, String projectId, String projectName, String referId, String referType, String taskInfo, String sysDicRes, boolean is_show_record) {
        Intent intent = new Intent(context, CreateWorkFormActivity.class);

        intent.putExtra("site_id", projectId);
        intent.putExtra("site_name", projectName);
        intent.putExtra("referId", referId);
        intent.putExtra("referType", referType);
        intent.putExtra("taskInfo", taskInfo);
        intent.putExtra("sysDicRes", sysDicRes);
        intent.putExtra("is_show_record", is_show_record);

        context.startActivityForResult(intent, 0);
    }

    /**
     * Same guard as the header back arrow: a changed form shows the confirm dialog instead of
     * leaving.
     */
    @Override
    public void onBackPressed() {
        if (needAlertDialog()) {
            BackDialogUtil.alertDialog(CreateWorkFormActivity.this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Compares the form with the original task. In create mode the originals are empty text, zero
     * and "", so any entry counts as a change. originExecutor holds the original audio attachment
     * count and is compared with the voice list size.
     */
    private boolean needAlertDialog() {
        String originalText = "";
        int originalPicsNum = 0;
        String originalEndTime = "";
        String taskType = "";
        int originExecutor = 0;
        if (taskInfo != null) {
            originalText = taskInfo.getDes();
            originalPicsNum = taskInfo.getFile_list().size();
            originalEndTime = DateUtils.getFormat(taskInfo.getPlan_end_date());
            taskType = taskInfo.getCate_name();
            originExecutor = taskInfo.getAudio_attach() != null ? taskInfo.getAudio_attach().size() : 0;
        }
        boolean hasChangedOfExecutor = false;
        boolean hasChangedOfCc = false;
        // The executor count is staff plus one when a supplier user is set. A source of three ids
        // with two staff and supplier "15" gives 2+1=3, so each staff id is then checked against
        // the source.
        if (sourceExecutiveIds.size() != executorList.size() + (DataUtils.geParseNumber(supplierUserId) > 0 ? 1 : 0)) {
            hasChangedOfExecutor = true;
        } else {
            for (UserBean userBean : executorList) {
                if (!sourceExecutiveIds.contains(userBean.getUser_id())) {
                    hasChangedOfExecutor = true;
                    break;
                }
            }
        }
        // Only cc ids missing from the source count as a cc change here.
        for (UserBean ccBean : ccList) {
            if (!sourceCcsIds.contains(ccBean.getUser_id())) {
                hasChangedOfCc = true;
                break;
            }
        }
        if (!(etWorkCreateInput.getText().toString().equals(originalText))
                || !(gvPhotos.getPicsSize() == originalPicsNum) || !(wjsrvWorkCreateDate.getRightText().getText().toString().equals(originalEndTime))
                || !(wjWorkFormType.getRightText().getText().toString().equals(taskType)) || hasChangedOfExecutor || hasChangedOfCc
                || !(play_voice_button.getAllVoiceList().size() == originExecutor) || !TextUtils.equals(sourceSupplierUserId, supplierUserId)) {
            return true;
        }
        return false;
    }

    /**
     * Shows the ticket row only when the page permission list contains app_task_union_ticket; it
     * is hidden first, and a failure keeps it hidden.
     */
    private void getPagePerm() {
        new PagePermButton(this, "page_app_work_order_info", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                rl_ticket.setVisibility(View.GONE);
                for (PageButtonBean.ButtonListBean bean : buttonList) {
                    String identifier = bean.getIdentifier();
                    switch (identifier) {
                        case "app_task_union_ticket":
                            rl_ticket.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String message) {
                rl_ticket.setVisibility(View.GONE);
            }
        });
    }

}
