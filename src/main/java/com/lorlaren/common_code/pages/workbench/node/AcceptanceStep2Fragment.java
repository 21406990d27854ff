/*
 * Runs the second step of publishing a node acceptance: the user writes acceptance text (typed,
 * dictated or taken from server speech scripts), attaches photos, video and voice, and can switch
 * on an exception section that adds rectification executors, copy recipients, a deadline, work
 * order categories and exception photos. initView reads the arguments, wires the widgets and
 * starts the loads for record sheets, node info, categories, site status and company config; only
 * a successful node-info response sets photoType and then restores a draft, seeds from a previous
 * dynamic event, or loads the speech summary. Photo, video and dialog events arrive through
 * EventBus and go to the main grid or the sample-photo view depending on photoType. onPause saves
 * the unsent form to shared preferences under a per-user, per-project, per-node key, and
 * submitData validates, builds the shared requestParams and posts it, clearing both step drafts on
 * success.
 */
package com.lorlaren.common_code.pages.workbench.node;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.baiduMap.LocationService;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.bean.PutDataAddProgress;
import com.lorlaren.common_code.bean.RecordSheetBean;
import com.lorlaren.common_code.bean.ShareBean;
import com.lorlaren.common_code.bean.SubmitAttachBean;
import com.lorlaren.common_code.bean.Summary;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.AcceptanceNodeEvent;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.OnAlertDialogFragmentEvent;
import com.lorlaren.common_code.callback.OnSetVideoEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.FinishActivity;
import com.lorlaren.common_code.pages.adapter.SpeechHorizontalAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.record.ForNodeRecordListActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.pages.voice.IVoiceCallBack;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LocationSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.PlayVoiceButton;
import com.lorlaren.common_code.widget.SwicthButton;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.lorlaren.common_code.widget.WJVoiceInputView;
import com.lorlaren.common_code.widget.dialog.WJBottomTagFlowTagDialog;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentPlayVoice;
import com.lorlaren.common_code.widget.gridimage.AddImageButtonWithSampleView;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButton;
import com.lorlaren.common_code.widget.gridimage.AddWaterMarkImageGridView;
import com.lorlaren.common_code.widget.pilelayout.PileLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

/**
 * 发表验收状态
 */
public class AcceptanceStep2Fragment extends AppBaseFragment implements View.OnClickListener {
    /**
     * Exception switch; its listener copies the state into switchButtonState and shows or hides
     * the eight exception views that setSwitchButton and putInputValue also toggle, so a view
     * added to the exception section must be handled in all three places.
     */
    private SwicthButton sbAddAcceptanceException;
    private View rlAddAcceptancePersonCc, rlAddAcceptancePersonDo;
    /**
     * Rows for the rectification deadline picker, the work order category picker and the read-only
     * name of the current node.
     */
    private WJSingleRowView wjsrAddAcceptanceChangeDate, wjWorkFormType, wjCurrentNode;
    private EditText etAddAcceptanceInput, etAddAcceptanceExceptionInput;
    private View llMustInput, ll_exception_input;
    private AddWaterMarkImageGridView gvPhotos;
    private AddImageButtonWithSampleView addSampleView;
    private AddImageGridLastButton gvPhotosException;
    /**
     * Shared request map built once in initParams and reused by every submitData call, so keys
     * that depend on a condition are removed when the condition is false; otherwise a value from
     * an earlier failed attempt would still be sent.
     */
    private RequestParams requestParams;
    /**
     * Filled asynchronously by GetSiteStatus; while it is null the submit sends an empty
     * csr_customer_id.
     */
    private ProjectBase projectBase;
    /**
     * Speech scripts and abnormal text, either parsed from the arguments or fetched by
     * getSummaryText; getInspectSummary fetches only when it is still null.
     */
    private Summary summary;
    /**
     * Address from the arguments or from setLocationMsg; it is shown in tvLocation and sent as
     * location only when non-empty.
     */
    private String locationAddress;
    private String mLongitude, mLatitude;
    private View ll_owner_visible;
    private View ivRefreshLocation;
    private TextView tvLocation, tvDistance;
    private LocationService locationService;
    private PlayVoiceButton play_voice_button, play_voice_button_exception;
    private RecyclerView rvAcceptanceStepSpeechCraft;
    private SpeechHorizontalAdapter horizontalAdapter;
    private WeakDataHolder weakDataHolder;

    /**
     * True while the exception section is on; submitData reads it to decide which checks run and
     * whether rectification keys are put or removed.
     */
    private boolean switchButtonState = false;
    private String projectNodeName;
    /**
     * JSON array of the selected category ids, for example picking ids 3 and 7 gives "[3,7]"; an
     * empty string means no category and removes cate_id from the request.
     */
    private String cate_id;
    private WJBottomTagFlowTagDialog bottomPositionDialog;
    /**
     * Node id from the NODE_IDS argument, 0 when absent; it is used in the node-info, summary and
     * record-sheet requests and in both draft keys.
     */
    private int projectNodeId = 0;
    private String projectId;
    private PileLayout pileLayoutDetailDoUser;
    private PileLayout pileLayoutDetailCcUser;
    /**
     * true 可见，1，false 不可见，0
     */
    private boolean isVisible = true;
    private TextView tv_visible;
    private ImageView iv_visible;
    /**
     * Ids of the categories picked in the dialog, rebuilt on every selection and used to preselect
     * them when the dialog opens again.
     */
    private List<Integer> idList = new ArrayList<>();
    /**
     * Categories loaded by getTaskCates; null until the config arrives, and the picker refuses to
     * open while it holds fewer than two entries.
     */
    private List<Item> taskCatsList;
    /**
     * Category JSON restored from a draft; used for preselection only while idList is empty.
     */
    private String saveCateIds = "";
    /**
     * Original and watermarked photo paths from step one, matched by index; they are loaded into
     * gvPhotos only when both parsed and have the same size.
     */
    private List<String> photoPath = new ArrayList<>();
    private List<String> waterphotoPath = new ArrayList<>();
    /**
     * Current executor and copy selections handed to the staff picker so it can preselect them.
     */
    private List<UserBean> executorList = new ArrayList<>();
    private List<UserBean> ccList = new ArrayList<>();
    /**
     * Record sheets of this node; when non-empty, a successful submit opens the node record list
     * instead of the finish page.
     */
    private List<RecordSheetBean> sheetBeanList = new ArrayList<>();
    private boolean isAbnormal;
    /**
     * JSON array of executor user ids without the supplier; the exception checks require it to be
     * non-empty.
     */
    private String doStrings;
    /**
     * Copy recipient ids built with Arrays.toString, for example ids 12 and 34 give "[12, 34]".
     */
    private String ccStrings;
    /**
     * Deadline date text from the picker, empty after clear; submitData appends the end-of-day
     * time before sending end_date.
     */
    private String endTime;
    private SwicthButton sbFinishTaskPhoto;
    private View rlFinishTaskPhoto;
    /**
     * 1 while the finish-photo switch is on, else 0; sent as is_finish_img and saved in the draft.
     */
    private int sbfinishButtonState;
    /**
     * Supplier returned by the executor picker; its ids go out as supplier_company_id and
     * supplier_user_id and it is shown in the executor pile.
     */
    UserBean supplierUserBeans;
    private LinearLayoutManager layoutManager;
    // 供应商的ID
    private String supplierId;
    // 供应商的user_id
    private String supplierUserId;

    /**
     * Lists drawn in the two pile layouts; doBeans can also hold the supplier, so its size may
     * exceed the number of executors.
     */
    ArrayList<UserBean> ccBeans = new ArrayList<>();
    ArrayList<UserBean> doBeans = new ArrayList<>();

    /**
     * No arguments are set here; without a Bundle, initParams leaves projectId null, projectNodeId
     * 0 and every restored value empty.
     */
    public static AcceptanceStep2Fragment newInstance() {
        return new AcceptanceStep2Fragment();
    }

    /**
     * Scroll view whose layout changes are used to guess whether the soft keyboard is open.
     */
    private NestedScrollView svHasVoiceInputPanel;
    private WJVoiceInputView wjvivVoiceBottomPanel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_acceptance_step2;
    }

    /**
     * Photo mode from node info: 3 uses the sample-photo view with required slots, 2 uses gvPhotos
     * and needs at least one picture, other values make photos optional; until node info arrives
     * it is 0, so events go to gvPhotos.
     */
    private int photoType;


    /**
     * Reads the arguments into fields; initView calls it before any view uses projectId or the
     * node name.
     */
    private void initParams() {
        weakDataHolder = WeakDataHolder.getInstance();
        requestParams = new RequestParams();
        // These paging keys stay in requestParams and are therefore also sent with the publish
        // request.
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");

        Bundle bundle = getArguments();
        if (bundle != null) {
            projectId = bundle.getString("site_id");
            projectNodeId = bundle.getInt("NODE_IDS", 0);
            projectNodeName = bundle.getString("node_name");
            // The parsed lists can come back null when the arguments lack them, which is why the
            // size check before setPhotoList tests for null.
            photoPath = JsonConverter.parseListFromJsonString(bundle.getString("photo_path"), String.class);
            waterphotoPath = JsonConverter.parseListFromJsonString(bundle.getString("photo_water_path"), String.class);
            isAbnormal = bundle.getBoolean("abnormal");
            mLongitude = bundle.getString("longitude");
            mLatitude = bundle.getString("latitude");
            locationAddress = bundle.getString("address");
            summary = JsonConverter.parseObjectFromJsonString(bundle.getString("intent_summary"), Summary.class);
            // Extra request keys handed over by the previous step; submitData merges them after
            // all other keys, and a draft can replace them.
            inspectParams = JsonConverter.parseObjectFromJsonString(bundle.getString("intent_request_params"), RequestParams.class);

            // A previous dynamic event; when present its id becomes prev_id and checkInputValue
            // fills the form from the event instead of the saved draft.
            String eventObj = bundle.getString("dynamic");
            if (!TextUtils.isEmpty(eventObj)) {
                dynamicBean = JsonConverter.parseObjectFromJsonString(eventObj, DynamicBean.class);
                prev_id = dynamicBean.getEvent_id();

            }
        }
        //添加区别用户及项目
        inputSpKey = "add_accept_2_dynamic_input_sp_key" + LoginUtil.getUserId(mContext) + projectId + projectNodeId;
    }

    /**
     * Draft key made of a fixed prefix, the user id, projectId and projectNodeId, for example user
     * u1, project 88 and node 5 give the prefix followed by "u1885"; the step one key is built the
     * same way with its own prefix.
     */
    private String inputSpKey;

    @Override
    protected void initView(View rootView) {
        ll_owner_visible = rootView.findViewById(R.id.ll_owner_visible);
        play_voice_button = rootView.findViewById(R.id.play_voice_button);
        play_voice_button_exception = rootView.findViewById(R.id.play_voice_button_exception);
        // The playback dialog reports how many recordings remain, so deleting the last one hides
        // the button.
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
        // Same rule for the exception recording button.
        play_voice_button_exception.setDeleteListener(new WJDialogFragmentPlayVoice.DeleteListener() {
            @Override
            public void viewCount(int numb) {
                if (numb == 0) {
                    play_voice_button_exception.setVisibility(View.GONE);
                } else {
                    play_voice_button_exception.setVisibility(View.VISIBLE);

                }
            }
        });
        // Horizontal chip list of speech scripts; setSpeechChoiceData fills it once the summary is
        // known.
        rvAcceptanceStepSpeechCraft = rootView.findViewById(R.id.rv_acceptance_step_speechcraft);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAcceptanceStepSpeechCraft.setLayoutManager(layoutManager);
        horizontalAdapter = new SpeechHorizontalAdapter();
        rvAcceptanceStepSpeechCraft.setAdapter(horizontalAdapter);
        // Must precede setCatalog, setRightText and the listeners below, which read projectId and
        // projectNodeName.
        initParams();
        etAddAcceptanceInput = rootView.findViewById(R.id.et_add_acceptance_input);
        gvPhotos = rootView.findViewById(R.id.gv_photos);
        gvPhotos.setSupportVideo(true);
        addSampleView = rootView.findViewById(R.id.add_sample_view);
        addSampleView.setShowLastButton(true);
        llMustInput = rootView.findViewById(R.id.ll_must_input);

        etAddAcceptanceExceptionInput = rootView.findViewById(R.id.et_add_acceptance_exception_input);
        ll_exception_input = rootView.findViewById(R.id.ll_exception_input);
        gvPhotosException = rootView.findViewById(R.id.gv_photos_exception);
        // String concatenation turns a null projectId into the text "null" here.
        gvPhotosException.setCatalog(projectId + "");
        gvPhotosException.setSupportVideo(true);
        wjWorkFormType = rootView.findViewById(R.id.wjsr_work_form_type);
        wjCurrentNode = rootView.findViewById(R.id.wj_current_node);
        wjCurrentNode.setRightText(projectNodeName);

        pileLayoutDetailDoUser = rootView.findViewById(R.id.pile_layout_detail_do_user);
        rlAddAcceptancePersonDo = rootView.findViewById(R.id.rl_add_acceptance_person_do);
        rlAddAcceptancePersonDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the multi-select staff picker with the current executors and supplier
                // preselected; the chosen people come back through onActivityResult.
                SelectStaffJumpUtil.selectStaffWithCheckbox(getActivity(), executorList, supplierUserBeans, "workform_executor", projectId);

            }
        });
        pileLayoutDetailCcUser = rootView.findViewById(R.id.pile_layout_detail_cc_user);
        rlAddAcceptancePersonCc = rootView.findViewById(R.id.rl_add_acceptance_person_cc);
        rlAddAcceptancePersonCc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy recipients use the same picker without a supplier.
                SelectStaffJumpUtil.selectStaffWithCheckbox(getActivity(), ccList, null, "workform_copy", projectId);
            }
        });
        wjsrAddAcceptanceChangeDate = rootView.findViewById(R.id.wjsr_add_acceptance_change_date);
        wjsrAddAcceptanceChangeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WJDateDialogSimple dialogSimple = new WJDateDialogSimple(mContext);
                // Past dates cannot be chosen, and the current row text is passed so the dialog
                // can offer to clear it.
                dialogSimple.setMinCurrentDate();
                dialogSimple.setClearText(wjsrAddAcceptanceChangeDate.getRightText().getText().toString());
                dialogSimple.show(false, new WJDateDialogSimple.WJOnDateCheck() {

                    @Override
                    public void onSelectItem(String time) {
                        // Chosen dates use the middle text color and cleared ones the light color,
                        // matching the empty hint style; endTime is kept equal to the shown text
                        // because submit and draft read endTime, not the row.
                        wjsrAddAcceptanceChangeDate.getRightText().setTextColor(getResources().getColor(R.color.wj_color_text_middle));
                        wjsrAddAcceptanceChangeDate.setRightText(time);
                        endTime = time;
                    }
                });
                dialogSimple.setOnClearListener(new WJDateDialogSimple.OnClearListener() {
                    @Override
                    public void onClear() {
                        wjsrAddAcceptanceChangeDate.getRightText().setTextColor(getResources().getColor(R.color.wj_color_text_light));
                        wjsrAddAcceptanceChangeDate.setRightText("");
                        endTime = "";
                    }
                });

            }
        });
        rlFinishTaskPhoto = rootView.findViewById(R.id.rl_finish_task_photo);
        sbFinishTaskPhoto = rootView.findViewById(R.id.sb_finish_task_photo);
        sbFinishTaskPhoto.setOnChangeStateListener(new SwicthButton.OnChangeStateListener() {
            @Override
            public void change(Boolean status) {
                // Stored as an int because the request and the draft carry it as 1 or 0.
                sbfinishButtonState = status ? 1 : 0;
            }
        });
        sbAddAcceptanceException = rootView.findViewById(R.id.sb_add_acceptance_exception);
        sbAddAcceptanceException.setOnChangeStateListener(new SwicthButton.OnChangeStateListener() {

            @Override
            public void change(Boolean status) {
                // Keeps switchButtonState in step with the user's toggle; the validation in
                // submitData depends on it.
                switchButtonState = status;
                rlAddAcceptancePersonDo.setVisibility(status ? View.VISIBLE : View.GONE);
                rlAddAcceptancePersonCc.setVisibility(status ? View.VISIBLE : View.GONE);
                wjsrAddAcceptanceChangeDate.setVisibility(status ? View.VISIBLE : View.GONE);
                etAddAcceptanceExceptionInput.setVisibility(status ? View.VISIBLE : View.GONE);
                ll_exception_input.setVisibility(status ? View.VISIBLE : View.GONE);
                gvPhotosException.setVisibility(status ? View.VISIBLE : View.GONE);
                wjWorkFormType.setVisibility(status ? View.VISIBLE : View.GONE);
                rlFinishTaskPhoto.setVisibility(status ? View.VISIBLE : View.GONE);

            }
        });
        tvLocation = (TextView) rootView.findViewById(R.id.tv_location);
        ivRefreshLocation = rootView.findViewById(R.id.iv_refresh_location);


        tvDistance = (TextView) rootView.findViewById(R.id.tv_distance);


        //Owner visible
        tv_visible = (TextView) rootView.findViewById(R.id.tv_visible);
        iv_visible = (ImageView) rootView.findViewById(R.id.iv_visible);
        tv_visible.setOnClickListener(this);
        iv_visible.setOnClickListener(this);

        // Multi-select category sheet; its items are filled later by getTaskCates.
        bottomPositionDialog = new WJBottomTagFlowTagDialog();//底部弹框
        bottomPositionDialog.setTvTitle("选择工单类型");
        bottomPositionDialog.setMulti(true);
        bottomPositionDialog.setOnTagSelectListener(new WJBottomTagFlowTagDialog.OnTagSelectListener() {
            @Override
            public void select(List<Item> lists) {
                // The selection replaces idList rather than adding to it, so deselected categories
                // disappear.
                idList.clear();
                if (lists != null && lists.size() > 0) {
                    for (Item id : lists) {
                        // Category ids arrive as strings and are converted to ints with
                        // geParseNumber.
                        idList.add(DataUtils.geParseNumber(id.getId()));
                    }
                    // Names are joined with commas and no trailing comma, for example A and B
                    // become "A,B".
                    StringBuilder nameList = new StringBuilder();
                    for (int i = 0; i < lists.size(); i++) {
                        if (i == lists.size() - 1) {
                            nameList.append(lists.get(i).getName());
                        } else {
                            nameList.append(lists.get(i).getName()).append(",");
                        }
                    }
                    cate_id = JsonConverter.toJsonString(idList);
                    wjWorkFormType.setRightText(nameList.toString());
                } else {
                    // An empty selection also clears saveCateIds, so the draft's categories are
                    // not preselected again next time.
                    cate_id = "";
                    saveCateIds = "";
                    wjWorkFormType.setRightText("");
                }
            }
        });
        wjWorkFormType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With zero or one category the picker is not shown and a notice is toasted
                // instead.
                if (taskCatsList == null || taskCatsList.size() == 0 || taskCatsList.size() == 1) {
                    ToastView.showAutoDismiss(mContext, getResources().getString(R.string.no_workform_type_string));
                    return;
                }
                List<Integer> saveCate = JsonConverter.parseListFromJsonString(saveCateIds, Integer.class);
                List<Integer> indexs = new ArrayList<>();

                // Preselection matches each category's id against the chosen ids and collects its
                // index; for categories with ids 5, 7, 9 and idList [9] the result is [2].
                if (idList.size() > 0) {
                    for (int i = 0; i < taskCatsList.size(); i++) {
                        for (Integer id : idList) {
                            int ID = DataUtils.geParseNumber(taskCatsList.get(i).getId());
                            if (ID == id) {
                                indexs.add(i);
                            }
                        }
                    }
                } else {
                    // Without a current selection, the ids saved in a draft are used for
                    // preselection.
                    if (saveCate != null && saveCate.size() > 0) {
                        for (int i = 0; i < taskCatsList.size(); i++) {
                            for (int id : saveCate) {
                                int ID = DataUtils.geParseNumber(taskCatsList.get(i).getId());
                                if (ID == id) {
                                    indexs.add(i);
                                }
                            }
                        }
                    }
                }

                bottomPositionDialog.setSelectIndexList(indexs);
                bottomPositionDialog.show(getActivity().getSupportFragmentManager(), "dialog");
            }
        });
        // These loads run in parallel; sheetBeanList stays empty if the record sheet load has not
        // finished by submit time.
        getRecordSheetListData();
        getNodeInfo();
        getTaskCates();
        // When the site status arrives, the stored device location is compared with the site's
        // coordinates to show distance to the site.
        new GetSiteStatus(mContext, projectId + "", new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(ProjectBase bean) {
                projectBase = bean;
                try {
                    Double evDouble = 0.0;
                    // Stored coordinates are strings; a parse failure or a null bean throws and is
                    // caught below, leaving the distance text unchanged.
                    LatLng myLocation = new LatLng(Double.parseDouble(LocationSPUtil.getLatitude(mContext)), Double.parseDouble(LocationSPUtil.getLongitude(mContext)));
                    LatLng setLatLng = new LatLng(bean.getLatitude(), bean.getLongitude());
                    // Zero, -180 or Double.MIN_VALUE in any coordinate of either point is taken as
                    // unknown, and the distance shows the exception text in orange.
                    if (myLocation.latitude == -180.0 || myLocation.longitude == -180.0 ||
                            myLocation.latitude == 0 || myLocation.longitude == 0 ||
                            myLocation.latitude == Double.MIN_VALUE || myLocation.longitude == Double.MIN_VALUE
                            ||
                            setLatLng.latitude == -180.0 || setLatLng.longitude == -180.0 ||
                            setLatLng.latitude == 0 || setLatLng.longitude == 0 ||
                            setLatLng.latitude == Double.MIN_VALUE || setLatLng.longitude == Double.MIN_VALUE) {
                        tvDistance.setText("异常");
                        tvDistance.setTextColor(Color.parseColor("#FE6012"));
                        return;
                    }
                    // DistanceUtil from the map SDK returns meters between the two points.
                    evDouble = DistanceUtil.getDistance(setLatLng, myLocation);
                    // Under 1000 m shows rounded meters, 456.7 gives "457m"; over 100000 shows
                    // ">100km"; otherwise tenths of a kilometer, 2345 gives round(23.45)=23, then
                    // 2.3 and "2.3km".
                    if (evDouble < 1000) {
                        long m = Math.round(evDouble);
                        tvDistance.setText(m + "m");
                    } else if (evDouble > 100000) {
                        tvDistance.setText(">100km");
                    } else {
                        double keyDistance = Math.round(evDouble / 100) / 10D;
                        tvDistance.setText(keyDistance + "km");
                    }
                    int sign_radius = bean.getSign_radius();
                    // Orange when the distance reaches or passes the site's sign radius, green
                    // when inside it.
                    if (evDouble >= sign_radius) {
                        tvDistance.setTextColor(Color.parseColor("#FE6012"));
                    } else {
                        tvDistance.setTextColor(Color.parseColor("#3CBD27"));
                    }
                } catch (Exception e) {
                }


            }
        });
        gvPhotos.setCatalog(projectId + "");
        addSampleView.setCatalog(projectId + "");
        gvPhotos.setAutoCleanPic(false);
        addSampleView.setAutoCleanPic(false);
        //请求用户配置
        NoticeConfigUtil.getInstance().getCmpConfigById(mContext, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String content) {

                List<ClueConfig.DictBean> cmpItemConfigList = JsonConverter.parseListFromJsonString(content, ClueConfig.DictBean.class);
                if (cmpItemConfigList == null || cmpItemConfigList.isEmpty()) {
                    return;
                }
                ClueConfig.DictBean bean = cmpItemConfigList.get(0);
                if (bean != null) {
                    // The diary_photo field holds Java-escaped JSON, so it is unescaped before
                    // parsing into integers.
                    List<Integer> inspectphoto = JsonConverter.parseListFromJsonString(StringEscapeUtils.unescapeJava(bean.getDiary_photo()), Integer.class);
                    gvPhotos.setInspectPhoto(inspectphoto);
                    addSampleView.setInspectPhoto(inspectphoto);
                }
                if (bean == null) {
                    return;
                } else if (bean.getIs_show_owner() == 0) { //如果是0默认不可见
                    isVisible = false;
                    ll_owner_visible.setVisibility(View.GONE);
                } else if (bean.getIs_show_owner() == 1) {
                    isVisible = true;
                    ll_owner_visible.setVisibility(View.GONE);
                } else {
                    isVisible = true;

                    ll_owner_visible.setVisibility(View.VISIBLE);
                }
                // Runs whenever the config arrives, so it sets isVisible regardless of a value
                // restored earlier from a draft.
                setOwnerVisible();


            }
        });
        // Step one photos are loaded only when both path lists exist and line up one-to-one.
        if (photoPath != null && waterphotoPath != null && photoPath.size() == waterphotoPath.size()) {
            gvPhotos.setPhotoList(photoPath, waterphotoPath);
        }
        svHasVoiceInputPanel = (NestedScrollView) rootView.findViewById(R.id.sv_has_voice_input_panel);
        wjvivVoiceBottomPanel = (WJVoiceInputView) rootView.findViewById(R.id.wjviv_voice_bottom_panel);
        //判断键盘是否显示监听
        svHasVoiceInputPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                svHasVoiceInputPanel.getWindowVisibleDisplayFrame(r);

                int heightDiff = svHasVoiceInputPanel.getRootView().getHeight() - r.bottom;
                if (heightDiff > 220) { // if more than 220 pixels, its probably a keyboard...
                    wjvivVoiceBottomPanel.setVisibility(View.VISIBLE);
                } else {
                    wjvivVoiceBottomPanel.setVisibility(View.GONE);
                }


            }
        });
        etAddAcceptanceInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    wjvivVoiceBottomPanel.setVisibility(View.VISIBLE);
                } else {
                    wjvivVoiceBottomPanel.setVisibility(View.GONE);
                }
            }
        });
        // Dictation goes to whichever text field has focus; the text present at start is kept and
        // each partial result is appended to that snapshot, so "abc" plus partial "de" then "def"
        // gives "abcdef" rather than "abcdedef".
        wjvivVoiceBottomPanel.setCallBack(new IVoiceCallBack() {
            @Override
            public void voiceInputStart() {
                if (etAddAcceptanceInput.hasFocus()) {
                    inputString = etAddAcceptanceInput.getText().toString();
                } else if (etAddAcceptanceExceptionInput.hasFocus()) {
                    inputErrString = etAddAcceptanceExceptionInput.getText().toString();
                }

            }

            @Override
            public void sentPartialText(String showText) {
                if (etAddAcceptanceInput.hasFocus()) {
                    etAddAcceptanceInput.setText(inputString + showText);
                    etAddAcceptanceInput.setSelection(etAddAcceptanceInput.getText().length());
                } else if (etAddAcceptanceExceptionInput.hasFocus()) {
                    etAddAcceptanceExceptionInput.setText(inputErrString + showText);
                    etAddAcceptanceExceptionInput.setSelection(etAddAcceptanceExceptionInput.getText().length());
                }
            }

            @Override
            public void sentFinishText(String showText) {
                if (etAddAcceptanceInput.hasFocus()) {
                    etAddAcceptanceInput.setText(inputString + showText);
                    etAddAcceptanceInput.setSelection(etAddAcceptanceInput.getText().length());
                    inputString = etAddAcceptanceInput.getText().toString();
                } else if (etAddAcceptanceExceptionInput.hasFocus()) {
                    etAddAcceptanceExceptionInput.setText(inputErrString + showText);
                    etAddAcceptanceExceptionInput.setSelection(etAddAcceptanceExceptionInput.getText().length());
                    inputErrString = etAddAcceptanceExceptionInput.getText().toString();
                }
            }


            @Override
            public void convertFile(String filepath, int audioLength) {
                if (etAddAcceptanceInput.hasFocus()) {
                    play_voice_button.setLocalPath(filepath, audioLength + "");
                    play_voice_button.setVisibility(View.VISIBLE);
                } else if (etAddAcceptanceExceptionInput.hasFocus()) {
                    play_voice_button_exception.setLocalPath(filepath, audioLength + "");
                    play_voice_button_exception.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void voiceInputEnd() {

            }
        });
        etAddAcceptanceInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    wjvivVoiceBottomPanel.setVisibility(View.VISIBLE);
                } else {
                    wjvivVoiceBottomPanel.setVisibility(View.GONE);
                }
            }
        });
        // The exception field shows the voice panel while it has focus, like the main field.
        etAddAcceptanceExceptionInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    wjvivVoiceBottomPanel.setVisibility(View.VISIBLE);
                } else {
                    wjvivVoiceBottomPanel.setVisibility(View.GONE);
                }
            }
        });

        // Location refresh is delegated to the host, which must be an AcceptanceStepActivity
        // because of this cast.
        ivRefreshLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AcceptanceStepActivity) getActivity()).checkLocationPermission();
            }
        });
        // Draws the initial eye icon and label for the default visibility before any config or
        // draft arrives.
        setOwnerVisible();
    }

    /**
     * Shows the visible or invisible label with the matching eye icon for the current isVisible.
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
     * Applies the isAbnormal argument: when true it turns the exception switch on, shows the
     * exception views and loads the summary's attachments into the exception grid, so summary is
     * read in that case; it also shows the address or the failure hint.
     */
    private void setSwitchButton() {
        if (isAbnormal) {
            sbAddAcceptanceException.setSwitchButtonState(true);
            gvPhotosException.setAcceptanceUrl(summary.getAll_attachment().getAttachment());
            rlAddAcceptancePersonDo.setVisibility(View.VISIBLE);
            rlAddAcceptancePersonCc.setVisibility(View.VISIBLE);
            wjsrAddAcceptanceChangeDate.setVisibility(View.VISIBLE);
            wjWorkFormType.setVisibility(View.VISIBLE);
            etAddAcceptanceExceptionInput.setVisibility(View.VISIBLE);
            ll_exception_input.setVisibility(View.VISIBLE);
            gvPhotosException.setVisibility(View.VISIBLE);
            rlFinishTaskPhoto.setVisibility(View.VISIBLE);
            switchButtonState = true;
        } else {
            sbAddAcceptanceException.setSwitchButtonState(false);
            rlAddAcceptancePersonDo.setVisibility(View.GONE);
            rlAddAcceptancePersonCc.setVisibility(View.GONE);
            wjsrAddAcceptanceChangeDate.setVisibility(View.GONE);
            wjWorkFormType.setVisibility(View.GONE);
            etAddAcceptanceExceptionInput.setVisibility(View.GONE);
            ll_exception_input.setVisibility(View.GONE);
            gvPhotosException.setVisibility(View.GONE);
            rlFinishTaskPhoto.setVisibility(View.GONE);
            switchButtonState = false;
        }
        if (!TextUtils.isEmpty(locationAddress)) {
            tvLocation.setText(locationAddress);
        } else {
            tvLocation.setText("定位失败，请刷新重试");
        }
    }

    /**
     * Lets the host push a new position; the values are stored for the next submit and the address
     * label is refreshed.
     */
    public void setLocationMsg(String latitude, String longitude, String add) {
        locationAddress = add;
        mLongitude = longitude;
        mLatitude = latitude;
        if (!TextUtils.isEmpty(locationAddress)) {
            tvLocation.setText(locationAddress);
        } else {
            tvLocation.setText("定位失败，请刷新重试");
        }
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_visible || id == R.id.iv_visible) {
            isVisible = !isVisible;
            setOwnerVisible();
        }
    }

    /**
     * Builds one chip per speech script labeled with a two-digit number, index 0 gives "话术01" and
     * index 10 gives "话术11"; tapping a chip replaces the acceptance text with that script.
     */
    private void setSpeechChoiceData() {
        if (summary != null) {
            final List<Summary.SummaryListBean> summary_list = summary.getSummary_list();
            List<Item> list = new ArrayList<>();
            for (int i = 0; i < summary_list.size(); i++) {
                Item item = new Item();
                String j = "" + (i + 1);
                if (i + 1 < 10) {
                    j = "0" + (i + 1);
                }
                item.setName("话术" + j);
                list.add(item);


            }
            horizontalAdapter.setNewData(list);
            horizontalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // positionIndex selects the script used for prefill and is saved in the draft.
                    positionIndex = position;
                    // 获取第一个可见view的位置
                    int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                    View firstView = rvAcceptanceStepSpeechCraft.getChildAt(position - firstItemPosition);
                    int firstLeft = firstView.getLeft();
                    View lastView = rvAcceptanceStepSpeechCraft.getChildAt(lastItemPosition - position);
                    int lastLeft = lastView.getLeft();
                    int dx = (firstLeft - lastLeft) / 2;
                    rvAcceptanceStepSpeechCraft.smoothScrollBy(dx, 0);
                    horizontalAdapter.setPosition(position);
                    etAddAcceptanceInput.setText(summary_list.get(position).getSummary());

                }
            });
            // A draft's saved chip index is applied once, only while it is inside the list;
            // isFirstPosition is cleared so later rebuilds keep the user's choice.
            if (isFirstPosition && savePositionIndex < horizontalAdapter.getData().size()) {
                horizontalAdapter.setPosition(savePositionIndex);
                positionIndex = savePositionIndex;
                isFirstPosition = false;
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //照片回调实性
        gvPhotosException.setActivityResult(requestCode, resultCode, data);
        if (photoType == 3) {
            addSampleView.setActivityResult(requestCode, resultCode, data);
        } else {
            gvPhotos.setActivityResult(requestCode, resultCode, data);
        }

        if (resultCode == Constants.RESULT_SELECT_PERSON) {
            // Executors: both lists are rebuilt, doStrings holds only executor user ids, and the
            // supplier, if any, is put at the front of doBeans for display only.
            if (requestCode == Constants.REQUESTCODE_DO_USER) {
                executorList.clear();
                doBeans.clear();
                doBeans.addAll((ArrayList) data.getSerializableExtra("PERSON_IDS"));
                // Kept for the draft; it holds the picked executors without the supplier.
                rectification_execute_list = (ArrayList<UserBean>) data.getSerializableExtra("PERSON_IDS");
                String userBeanData = data.getStringExtra("supplier_data");
                supplierUserBeans = JsonConverter.parseObjectFromJsonString(userBeanData, UserBean.class);
                if (doBeans != null) {
                    List<String> IDArray = new ArrayList<>();
                    IDArray.clear();
                    for (UserBean bean : doBeans) {
                        IDArray.add(bean.getUser_id());
                        executorList.add(bean);
                    }
                    doStrings = JsonConverter.toJsonString(IDArray);
                    if (supplierUserBeans != null) {
                        supplierId = supplierUserBeans.getId();
                        supplierUserId = supplierUserBeans.getUser_id();
                        doBeans.add(0, supplierUserBeans);

                    } else {
                        supplierId = "";
                        supplierUserId = "";
                    }
                    // Supplier user id followed by supplier id, or empty when no supplier was
                    // chosen.
                    supplierIdentifyId = supplierUserId + supplierId;
                    initDoUser(doBeans);
                }


            } else if (requestCode == Constants.REQUESTCODE_CC_USER) {
                // Copy recipients: ccStrings is first set from the beans and then replaced by the
                // bracketed id list; an empty result leaves the pile unchanged and gives "[]".
                ccList.clear();
                ccBeans.clear();
                ccBeans.addAll((ArrayList) data.getSerializableExtra("PERSON_IDS"));
                if (ccBeans != null && ccBeans.size() > 0) {
                    ccStrings = ccBeans.toString();
                    initCcUser(ccBeans);
                }
                String[] ccUserID = new String[ccBeans.size()];
                for (int i = 0; i < ccBeans.size(); i++) {
                    String id = ccBeans.get(i).getUser_id() + "";
                    ccUserID[i] = id;
                    ccList.add(ccBeans.get(i));
                }
                ccStrings = Arrays.toString(ccUserID);
            }
        }
    }

    /**
     * Both piles draw at most the number of avatars given by PILE_LAYOUT_NUM_DEATIL.
     */
    private void initDoUser(List<UserBean> list) {
        pileLayoutDetailDoUser.setPileLayoutUserBean(list, Constants.PILE_LAYOUT_NUM_DEATIL);
    }

    private void initCcUser(List<UserBean> list) {
        pileLayoutDetailCcUser.setPileLayoutUserBean(list, Constants.PILE_LAYOUT_NUM_DEATIL);
    }

    // 整改责任人集合
    private List<UserBean> rectification_execute_list;
    // 标识符（供应商的Id和user_id组合）如果没有供应商则为空
    private String supplierIdentifyId;

    /**
     * Loads the category config; a null config or item list leaves taskCatsList and the dialog as
     * they were.
     */
    private void getTaskCates() {
        ConfigUtils.getInstance().getConfigByColumn(mContext, "tsk_category", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null) {
                    taskCatsList = clueConfig.getItems();
                    if (taskCatsList != null) bottomPositionDialog.setNewData(taskCatsList);
                }
            }
        });

    }


    /**
     * Current chip index, the index restored from a draft, and whether that restored index is
     * still waiting to be applied.
     */
    int positionIndex = 0;
    int savePositionIndex = 0;
    boolean isFirstPosition = false;
    /**
     * Event id of the dynamic this submission follows; sent as prev_id, or removed when empty.
     */
    private String prev_id;
    private DynamicBean dynamicBean;
    /**
     * Field text captured at the start of dictation, used as the prefix for each recognized
     * phrase.
     */
    private String inputString = "";
    private String inputErrString = "";
    RequestParams inspectParams;

    /**
     * Fetches node info behind a loading dialog; on success photoType is set before
     * checkInputValue so restored attachments go to the right widget; a relogin code forces a
     * logout; errors and other codes do not restore anything.
     */
    private void getNodeInfo() {
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", String.valueOf(projectNodeId));
        GeneralServiceBiz.getInstance(mContext).getProjectNodeInfo(requestParams, new Observer<BaseResponse<ProjectNodeInfo>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<ProjectNodeInfo> responseData) {
                if (Constants.RESPONSE_OK.equals(responseData.getCode())) {
                    setNodeInfoData(responseData.getData());
                    checkInputValue();

                } else if (Constants.RESPONSE_RELOGIN.equals(responseData.getCode())) {//token失效
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), responseData.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(responseData.getCode())) {//没权限
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), responseData.getDescription());
                } else {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), responseData.getDescription());
                }
            }
        });
    }

    /**
     * Mode 3 hides gvPhotos and shows the sample view with the node's demo slots; mode 2 shows the
     * required marker over gvPhotos; other modes show gvPhotos without it.
     */
    private void setNodeInfoData(ProjectNodeInfo d) {
        if (d == null) return;
        photoType = d.getPhoto_type();
        if (d.getPhoto_type() == 3) {
            gvPhotos.setVisibility(View.GONE);
            addSampleView.setVisibility(View.VISIBLE);
            addSampleView.setSourceData(d.getAttach_list());
        } else {
            if (d.getPhoto_type() == 2) {
                llMustInput.setVisibility(View.VISIBLE);
            } else {
                llMustInput.setVisibility(View.GONE);
            }
            gvPhotos.setVisibility(View.VISIBLE);
            addSampleView.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the summary from the arguments when present, otherwise fetches it; either way the
     * chips, both text fields and the exception section are filled.
     */
    private void getInspectSummary() {
        if (summary == null) {
            getSummaryText();
        } else {
            setSpeechChoiceData();
            // positionIndex may already be a draft's saved chip index, so the matching script is
            // shown.
            if (summary != null && summary.getSummary_list().size() > 0) {
                etAddAcceptanceInput.setText(summary.getSummary_list().get(positionIndex).getSummary());
            }
            etAddAcceptanceExceptionInput.setText(summary.getAbnormal());
            setSwitchButton();
        }
    }

    /**
     * 获取验收话术
     */
    private void getSummaryText() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("node_id", String.valueOf(projectNodeId));
        requestParams.put("project_id", String.valueOf(projectId));
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(mContext).getInspectSummary(requestParams, new Observer<BaseResponse<Summary>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();

            }

            @Override
            public void onNext(BaseResponse<Summary> responseData) {
                if (Constants.RESPONSE_OK.equals(responseData.getCode())) {

                    // Server data replaces summary, so the chips are rebuilt from it.
                    summary = responseData.getData();
                    setSpeechChoiceData();
                    if (summary != null) {
                        if (summary.getSummary_list().size() > 0) {
                            etAddAcceptanceInput.setText(summary.getSummary_list().get(positionIndex).getSummary());
                        }
                        etAddAcceptanceExceptionInput.setText(summary.getAbnormal());
                    }
                    setSwitchButton();
                } else if (Constants.RESPONSE_RELOGIN.equals(responseData.getCode())) {//token失效
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), responseData.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(responseData.getCode())) {//没权限

                    ToastView.showAutoDismiss(mContext.getApplicationContext(), responseData.getDescription());
                } else {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), responseData.getDescription());
                }

            }
        });
    }


    /**
     * 提交验收
     *
     * @param listener
     */
    public void submitData(final OnUpdateButtonState listener) {
        final String acceptContent = etAddAcceptanceInput.getText().toString().trim();
        if (TextUtils.isEmpty(acceptContent)) {
            ToastView.showAutoDismiss(mContext, "请输入验收内容");
            return;
        }
        // Mode 3 needs every required demo slot filled; mode 2 needs at least one picture in
        // gvPhotos.
        if (photoType == 3) {
            if (needUploadPhoto()) {
                ToastView.showAutoDismiss(mContext, getResources().getString(R.string.confirm_upload_demo_photo));
                return;
            }
        } else if (photoType == 2) {
            if (TextUtils.isEmpty(JsonConverter.toJsonString(gvPhotos.getSubmitList())) || gvPhotos.getSubmitList().size() == 0) {
                ToastView.showAutoDismiss(mContext, "请上传图片");
                return;
            }
        }


        final String abnormalContent = etAddAcceptanceExceptionInput.getText().toString().trim();
        // With the exception on, supplier ids are sent only when they parse to a positive number,
        // and executors, a deadline and the exception text are all required.
        if (switchButtonState) {
            if (DataUtils.geParseNumber(supplierId) > 0) {
                requestParams.put("supplier_company_id", String.valueOf(supplierId));
            } else {
                requestParams.remove("supplier_company_id");
            }
            if (DataUtils.geParseNumber(supplierUserId) > 0) {
                requestParams.put("supplier_user_id", String.valueOf(supplierUserId));
            } else {
                requestParams.remove("supplier_user_id");
            }
            if (TextUtils.isEmpty(doStrings)) {
                ToastView.showAutoDismiss(mContext, "请选择整改负责人");
                return;
            }
            if (TextUtils.isEmpty(endTime)) {
                ToastView.showAutoDismiss(mContext, "请选择限期整改时间");
                return;
            }
            if (TextUtils.isEmpty(abnormalContent)) {
                ToastView.showAutoDismiss(mContext, "请输入异常情况");
                return;
            }
        }
        // A voice value of "-1" marks an upload still in progress, which blocks the submit.
        String AudioAttach = play_voice_button.getVoiceJson();
        if (AudioAttach.equals("-1")) {
            ToastView.showAutoDismiss(mContext, "请等待语音上传完成");
            return;
        }
        String abnormalAudioAttach = play_voice_button_exception.getVoiceJson();
        if (abnormalAudioAttach.equals("-1")) {
            ToastView.showAutoDismiss(mContext, "请等待语音上传完成");
            return;
        }
        // In sample mode the sample view's list is sent only when non-empty; otherwise the main
        // grid's list is sent.
        if (photoType == 3) {
            if (addSampleView.getSumitList() != null && addSampleView.getSumitList().size() > 0) {
                requestParams.put("attach_list", JsonConverter.toJsonString(addSampleView.getSumitList()));
            }
        } else {
            List<SubmitAttachBean> submitAttachList = gvPhotos.getSubmitList();
            List<Object> list = new ArrayList<>();
            for (SubmitAttachBean submitAttachBean : submitAttachList) {
                UploadPhotoBean uploadPhotoBean = submitAttachBean.getOrigin_img();
                // Entries whose original has file_type 10 are sent as a new UploadPhotoBean with
                // copied size, type, path, device and position fields instead of the wrapper bean.
                if (uploadPhotoBean != null && uploadPhotoBean.getFile_type() == 10) {
                    UploadPhotoBean dynamicPhoto = new UploadPhotoBean();
                    dynamicPhoto.setFile_height(uploadPhotoBean.getFile_height());
                    dynamicPhoto.setFile_width(uploadPhotoBean.getFile_width());
                    dynamicPhoto.setFile_size(uploadPhotoBean.getFile_size());
                    dynamicPhoto.setFile_type(uploadPhotoBean.getFile_type());
                    dynamicPhoto.setFile_path(uploadPhotoBean.getFile_path());
                    dynamicPhoto.setDevice_info(uploadPhotoBean.getDevice_info());
                    dynamicPhoto.setLatitude(uploadPhotoBean.getLatitude());
                    dynamicPhoto.setLongitude(uploadPhotoBean.getLongitude());
                    list.add(dynamicPhoto);
                } else {
                    list.add(submitAttachBean);
                }
            }
            if (!TextUtils.isEmpty(JsonConverter.toJsonString(list)) && !list.equals("[]")) {

                requestParams.put("attach_list", JsonConverter.toJsonString(list));
            }
        }
        requestParams.put("node_id", String.valueOf(projectNodeId));
        requestParams.put("content", acceptContent);
        // has_exception is "1" or "0"; when it is 0 every rectification key is removed so nothing
        // from an earlier exception attempt is sent.
        requestParams.put("has_exception", switchButtonState ? "1" : "0");
        if (switchButtonState) {
            requestParams.put("rectification_execute_list", doStrings);
            requestParams.put("rectification_content", abnormalContent);
            if (!TextUtils.isEmpty(gvPhotosException.getPicsObj()) && !gvPhotosException.getPicsObj().equals("[]")) {
                requestParams.put("rectification_attach_list", gvPhotosException.getPicsObj());
            }
            if (!TextUtils.isEmpty(endTime))
                requestParams.put("end_date", endTime + " 23:59:59");
            requestParams.put("is_finish_img", "" + sbfinishButtonState);
        } else {
            requestParams.remove("rectification_execute_list");
            requestParams.remove("rectification_content");
            requestParams.remove("rectification_attach_list");
            requestParams.remove("end_date");
        }
        requestParams.put("project_id", String.valueOf(projectId));
        // Empty when the site status has not arrived yet.
        requestParams.put("csr_customer_id", projectBase == null ? "" : projectBase.getCsr_customer_id() + "");
        requestParams.put("is_show_owner", isVisible ? "1" : "0");
        // cate_id is sent whenever a category was picked, independent of the exception switch.
        if (!TextUtils.isEmpty(cate_id)) {
            requestParams.put("cate_id", cate_id + "");
        } else {
            requestParams.remove("cate_id");
        }
        //上传记录语音
        if (!TextUtils.isEmpty(AudioAttach)) {
            requestParams.put("audio_attach", AudioAttach);
        } else {
            requestParams.remove("audio_attach");
        }
        if (!TextUtils.isEmpty(abnormalAudioAttach)) {
            requestParams.put("anomaly_audio_attach", abnormalAudioAttach);
        } else {
            requestParams.remove("anomaly_audio_attach");
        }
//        整改抄送人
        if (!TextUtils.isEmpty(ccStrings)) {
            requestParams.put("rectification_cc_list", ccStrings);
        } else {
            requestParams.remove("rectification_cc_list");
        }
//        位置信息
        if (!TextUtils.isEmpty(locationAddress)) {
            tvLocation.setText(locationAddress);
            requestParams.put("location", locationAddress);
        } else {
            tvLocation.setText("定位失败，请刷新重试");
            requestParams.remove("location");
        }
//        经纬度
        if (!TextUtils.isEmpty(mLongitude)) {
            requestParams.put("longitude", mLongitude);
        }
        if (!TextUtils.isEmpty(mLatitude)) {
            requestParams.put("latitude", mLatitude);
        }
        if (!TextUtils.isEmpty(prev_id)) {
            requestParams.put("prev_id", prev_id);
        } else requestParams.remove("prev_id");
        // The previous step's keys are merged after all others; every key is then copied into
        // eventData.
        if (inspectParams != null) {
            requestParams.putAll(inspectParams);
        }
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }
        if (listener != null) {
            listener.start();
        }
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.submit);
        GeneralServiceBiz.getInstance(mContext).submitInspectDiaryPublish(requestParams, new Observer<BaseResponse<ShareBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    listener.end();
                }
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<ShareBean> responseData) {
                if (Constants.RESPONSE_OK.equals(responseData.getCode())) {
                    // On success both drafts are cleared: this step's key and step one's key,
                    // which uses the same user, project and node parts with its own prefix.
                    AppInfoSPUtil.clearSignInput(mContext, inputSpKey);
                    // 同时清除第一步的缓存
                    String userId = LoginUtil.getUserId(mContext);
                    String project_id = projectId;
                    int project_node_status = projectNodeId;
                    String idKey = userId + project_id + project_node_status;
                    String step1SpKey = "add_accept_1_dynamic_input_sp_key" + idKey;
                    AppInfoSPUtil.clearProgressInput(mContext, step1SpKey);
                    // Set before finishing so the onPause that follows does not save a new draft.
                    isSubSuccse = true;
                    cleanCachePic();
                    if (getActivity()!= null) {
                        getActivity().finish();
                    }
                    // Posts events for the acceptance node and the work order list of this
                    // project.
                    EventBus.getDefault().post(new AcceptanceNodeEvent(2));
                    EventBus.getDefault().post(new OnUpdateListEvent(2, projectId + ""));//更新工单列表
                    //跳转到分享动态的界面
                    List<UploadPhotoBean> uploadPhotoBeans = JsonConverter.parseListFromJsonString(gvPhotosException.getPicsObj(), UploadPhotoBean.class);
                    String file_path = "";
                    if (uploadPhotoBeans != null && uploadPhotoBeans.size() > 0) {
                        file_path = uploadPhotoBeans.get(0).getFile_path();
                    }

                    // With record sheets the node record list opens; otherwise the finish page
                    // opens only when the post is visible to the owner.
                    if (sheetBeanList.size() > 0) {
                        //有记录单时进入节点记录单列表
                        ForNodeRecordListActivity.startActivity(mContext, projectId, projectNodeId, projectNodeName, abnormalContent, responseData.getData().getXcx_url(), file_path, isVisible);
                    } else if (isVisible) {
                        FinishActivity.startActivity(mContext, projectNodeName, abnormalContent, responseData.getData().getXcx_url(), file_path);
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(responseData.getCode())) {//token失效
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), responseData.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), responseData.getDescription());
                    if (listener != null) {
                        listener.end();
                    }
                }
            }
        });
    }

    /**
     * Clears local and offline cached pictures of all three photo widgets after a successful
     * submit.
     */
    private void cleanCachePic() {
        gvPhotosException.cleanLocalPic();
        gvPhotosException.cleanOfflinePic();
        addSampleView.cleanLocalPic();
        addSampleView.cleanOfflinePic();
        gvPhotos.cleanLocalPic();
        gvPhotos.cleanOfflinePic();
    }

    /**
     * 有无工单记录
     */
    private void getRecordSheetListData() {
        RequestParams rp = new RequestParams();
        rp.put("business_type", "1");
        rp.put("business_obj_id", projectId + "");
        rp.put("refer_id", projectNodeId + "");
        GeneralServiceBiz.getInstance(mContext.getApplicationContext()).getRecordSheetListData(rp, new Observer<BaseResponse<BaseListResponseData<RecordSheetBean>>>() {
            @Override
            public void onNext(BaseResponse<BaseListResponseData<RecordSheetBean>> responseData) {
                if (Constants.RESPONSE_OK.equals(responseData.getCode())) {
                    if (responseData.getData().getList() != null) {
                        sheetBeanList = responseData.getData().getList();
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Registers for photo, video and dialog events for the fragment's whole life; onDestroy
     * unregisters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (wjvivVoiceBottomPanel != null) {
            wjvivVoiceBottomPanel.onDestroy();
        }
    }

    /**
     * Becomes true after a successful submit and stops saveInputData from writing a draft
     * afterwards.
     */
    private boolean isSubSuccse = false;

    /**
     * True in sample mode when any required demo slot has no small-image path; for slots A
     * (required, filled) and B (required, empty) the result is true.
     */
    private boolean needUploadPhoto() {
        if (photoType == 3) {


            LinkedHashMap<Integer, String> attachPathSamllMaps = addSampleView.getAttachPathSamllMaps();
            List<AttachListBean> attachListBeans = addSampleView.getDemoImgsList();
            for (AttachListBean attachBean : attachListBeans) {
                ImgBean demoImgBean = attachBean.getDemo_img();
                if (demoImgBean.getRequired() == 1 && TextUtils.isEmpty(attachPathSamllMaps.get(demoImgBean.getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Photo events go to the sample view in mode 3 and to gvPhotos otherwise; the exception grid
     * receives only the source path.
     */
    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent waterPhotoEvent) {
        if (photoType == 3) {
            addSampleView.setPhoto(waterPhotoEvent.getSrcPath(), waterPhotoEvent.getWaterMarkPath());
        } else {
            gvPhotos.setPhoto(waterPhotoEvent.getSrcPath(), waterPhotoEvent.getWaterMarkPath());

        }
        gvPhotosException.setPhoto(waterPhotoEvent.getSrcPath());

    }

    /**
     * Videos go to gvPhotos except in sample mode; the exception grid always receives them.
     */
    @Subscribe
    public void onSetVideoEvent(OnSetVideoEvent onSetVideoEvent) {
        if (photoType != 3) {
            gvPhotos.setVideo(onSetVideoEvent.getVideoItem(), false);
        }
        gvPhotosException.setVideo(onSetVideoEvent.getVideoItem(), false);
    }

    /**
     * Only the sample view opens its own selection dialog on this event.
     */
    @Subscribe
    public void onShowDialogFragment(OnAlertDialogFragmentEvent alertDialogFragmentEvent) {
        if (photoType == 3) {
            addSampleView.showSelectDialog();
        }
    }

    /**
     * True when anything differs from an empty form: text, voice, photos, hidden visibility,
     * chosen people, deadline, categories, exception content or the finish-photo switch; onPause
     * uses it to decide whether to keep a draft.
     */
    public boolean needAlertDialog() {

        if (!TextUtils.isEmpty(etAddAcceptanceInput.getText().toString()) || play_voice_button.getAllVoiceList().size() > 0
                || photoIsChanged()
                || !isVisible || doBeans.size() > 0 || ccBeans.size() > 0
                || !TextUtils.isEmpty(wjsrAddAcceptanceChangeDate.getRightText().getText().toString())
                || !TextUtils.isEmpty(wjWorkFormType.getRightText().getText()) || !TextUtils.isEmpty(etAddAcceptanceExceptionInput.getText()) ||
                gvPhotosException.getPicsList().size() > 0 || !TextUtils.isEmpty(etAddAcceptanceExceptionInput.getText().toString())
                || play_voice_button_exception.getAllVoiceList().size() > 0 || gvPhotosException.getPicsSize() > 0 || sbfinishButtonState == 1
        ) {
            return true;
        }
        return false;
    }

    /**
     * Counts pictures in the widget used by the current photo mode.
     */
    private boolean photoIsChanged() {
        if (photoType == 3) {
            if (addSampleView.getSumitList().size() > 0) {
                return true;
            }
        } else {
            if (gvPhotos.getPicsSize() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves a draft when the form has input; otherwise stores null under the key so an old draft
     * is not restored.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (needAlertDialog()) {
            saveInputData();
        } else {
            AppInfoSPUtil.saveProgressInput(mContext, inputSpKey, null);
        }
    }

    /**
     * Writes the whole form to the draft, except after a successful submit; file_type 10 entries
     * are dropped from the main attachments, and executors and supplier are stored apart.
     */
    private void saveInputData() {
        if (isSubSuccse) {
            return;
        }
        PutDataAddProgress putData = new PutDataAddProgress();
        //图片
        if (photoType == 3) {
            putData.setAttachment(JsonConverter.toJsonString(addSampleView.getAllSelectList()));
        } else {
            List<SubmitAttachBean> allSelectList = gvPhotos.getAllSelectList();
            Iterator<SubmitAttachBean> iterator = allSelectList.iterator();
            while (iterator.hasNext()) {
                SubmitAttachBean submitAttachBean = iterator.next();
                if (submitAttachBean.getOrigin_img() != null && submitAttachBean.getOrigin_img().getFile_type() == 10) {
                    iterator.remove();
                }
            }
            putData.setAttachment(JsonConverter.toJsonString(allSelectList));
        }
        putData.setContent(etAddAcceptanceInput.getText().toString().trim());
        putData.setIs_show_owner(isVisible ? 1 : 0);
        //语音
        putData.setAudio_attach(JsonConverter.toJsonString(play_voice_button.getAllVoiceList()));
        putData.setHas_exception(switchButtonState ? "1" : "0");
        //异常相关
        putData.setRectification_attach_list(JsonConverter.toJsonString(gvPhotosException.getAllUploadPhoto()));
        putData.setRectification_execute_list(rectification_execute_list);
        putData.setRectification_cc_list(ccBeans);
        //整改内容
        putData.setRectification_content(etAddAcceptanceExceptionInput.getText().toString().trim());
        putData.setEnd_date(endTime);
        putData.setSupplierUserBeans(supplierUserBeans);
        putData.setCate_id(cate_id);
        putData.setCate_name(wjWorkFormType.getRightText().getText().toString());
        putData.setIsFinishPhoto(sbfinishButtonState);
        putData.setPositionIndex(positionIndex);
        putData.setInspectParams(inspectParams);
        AppInfoSPUtil.saveProgressInput(mContext, inputSpKey, putData);
    }

    /**
     * 检查缓存数据
     */
    private void checkInputValue() {
        if (dynamicBean != null && !TextUtils.isEmpty(prev_id)) {
            PutDataAddProgress putData = new PutDataAddProgress();
            List<SubmitAttachBean> list = new ArrayList<>();
            if (dynamicBean.getEventDataPm() != null) {
                putData.setContent(dynamicBean.getEventDataPm().getContent());
                putData.setAudio_attach(JsonConverter.toJsonString(dynamicBean.getEventDataPm().getAudio_attach()));

                // Attachments of file_type 10 are skipped; the others become SubmitAttachBean
                // entries with demo slot id, original and watermark images.
                for (AttachListBean uploadPhotoBean : dynamicBean.getEventDataPm().getAttach_list()) {
                    if (uploadPhotoBean.getFile_type() == 10) {
                        continue;
                    }
                    SubmitAttachBean submitAttachBean = new SubmitAttachBean();
                    if (uploadPhotoBean.getDemo_img() != null) {
                        submitAttachBean.setDemo_img(uploadPhotoBean.getDemo_img().getId());
                    }
                    submitAttachBean.setOrigin_img(DataUtils.ImgBean2Upload(uploadPhotoBean.getOrigin_img()));
                    submitAttachBean.setWater_img(DataUtils.ImgBean2Upload(uploadPhotoBean.getWater_img()));
                    list.add(submitAttachBean);
                }
                //添加图片
                putData.setAttachment(JsonConverter.toJsonString(list));
            }
            // Called after node info, so photoType is already known when putInputValue routes the
            // attachments.
            setSpeechChoiceData();
            if (summary != null && summary.getSummary_list().size() > 0) {
                etAddAcceptanceInput.setText(summary.getSummary_list().get(positionIndex).getSummary());
            }
            if (summary != null) {
                etAddAcceptanceExceptionInput.setText(summary.getAbnormal());
            }

            setSwitchButton();
            putInputValue(putData);
        } else {
            PutDataAddProgress inputData = AppInfoSPUtil.getProgressInput(mContext, inputSpKey);
            if (inputData != null) {
                putInputValue(inputData);
            } else {
                getInspectSummary();
            }
        }
    }

    /**
     * Applies a draft; savePositionIndex and isFirstPosition are set before any summary load so
     * the saved chip is selected, and empty content triggers the summary load instead.
     */
    private void putInputValue(PutDataAddProgress inputData) {
        if (inputData != null) {
            if (!TextUtils.isEmpty(inputData.getCate_id())) {//工单类型回显
                saveCateIds = inputData.getCate_id();
            }
            if (inputData.getInspectParams() != null) {
                inspectParams = inputData.getInspectParams();
            }
            //话术回显
            savePositionIndex = inputData.getPositionIndex();
            isFirstPosition = true;
            // 添加访客可见
            isVisible = inputData.getIs_show_owner() == 1;
            setOwnerVisible();
            //文字信息
            if (!TextUtils.isEmpty(inputData.getContent())) {
                etAddAcceptanceInput.setText(inputData.getContent());
            } else {
                getInspectSummary();
            }
            //添加语音
            if (!TextUtils.isEmpty(inputData.getAudio_attach())) {
                List<UploadPhotoBean> voiceList = JsonConverter.parseListFromJsonString(inputData.getAudio_attach(), UploadPhotoBean.class);
                if (voiceList != null && voiceList.size() > 0) {
                    play_voice_button.setVisibility(View.VISIBLE);
                    play_voice_button.setAllVoiceList(voiceList);//语音
                }
            }
            // Restored attachments go to the sample view in mode 3 and to gvPhotos otherwise.
            if (!TextUtils.isEmpty(inputData.getAttachment())) {
                if (photoType == 3) {
                    //添加图片
                    addSampleView.setSubmitDynamicData(JsonConverter.parseListFromJsonString(inputData.getAttachment(), SubmitAttachBean.class));
                } else {
                    //添加图片
                    gvPhotos.setSubmitAttachdatas(JsonConverter.parseListFromJsonString(inputData.getAttachment(), SubmitAttachBean.class), null);
                }
            }

            //添加异常情况相关
            if (!TextUtils.isEmpty(inputData.getHas_exception())) {
                switchButtonState = inputData.getHas_exception().equals("1");
                sbAddAcceptanceException.setSwitchButtonState(switchButtonState);
                rlAddAcceptancePersonDo.setVisibility(switchButtonState ? View.VISIBLE : View.GONE);
                rlAddAcceptancePersonCc.setVisibility(switchButtonState ? View.VISIBLE : View.GONE);
                wjsrAddAcceptanceChangeDate.setVisibility(switchButtonState ? View.VISIBLE : View.GONE);
                etAddAcceptanceExceptionInput.setVisibility(switchButtonState ? View.VISIBLE : View.GONE);
                ll_exception_input.setVisibility(switchButtonState ? View.VISIBLE : View.GONE);
                gvPhotosException.setVisibility(switchButtonState ? View.VISIBLE : View.GONE);
                wjWorkFormType.setVisibility(switchButtonState ? View.VISIBLE : View.GONE);
                rlFinishTaskPhoto.setVisibility(switchButtonState ? View.VISIBLE : View.GONE);
                sbfinishButtonState = inputData.getIsFinishPhoto();
                sbFinishTaskPhoto.setSwitchButtonState(sbfinishButtonState == 1);
                if (switchButtonState) {
                    putExceptionData(inputData);
                }


            }
        }
    }

    /**
     * Restores executors, supplier, categories, copy recipients, exception photos, text and
     * deadline; here the supplier is appended at the end of doBeans and supplierIdentifyId holds
     * only the supplier id.
     */
    private void putExceptionData(PutDataAddProgress inputData) {
        //判断是否添加整改人
        if (inputData.getRectification_execute_list() != null || inputData.getSupplierUserBeans() != null) {
            executorList.clear();
            doBeans.clear();
            if (inputData.getRectification_execute_list() != null) {

                doBeans.addAll(inputData.getRectification_execute_list());
                rectification_execute_list = inputData.getRectification_execute_list();
            }

            supplierUserBeans = inputData.getSupplierUserBeans();
            if (doBeans != null) {
                List<String> IDArray = new ArrayList<>();
                IDArray.clear();
                for (UserBean bean : doBeans) {
                    IDArray.add(bean.getUser_id());
                    executorList.add(bean);
                }
                doStrings = JsonConverter.toJsonString(IDArray);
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
        //工单类型回显
        cate_id = inputData.getCate_id();
        wjWorkFormType.setRightText(inputData.getCate_name());
        if (inputData.getRectification_cc_list() != null && inputData.getRectification_cc_list().size() > 0) {
            ccList.clear();
            ccBeans.clear();
            ccBeans.addAll(inputData.getRectification_cc_list());
            if (ccBeans != null && ccBeans.size() > 0) {
                ccStrings = ccBeans.toString();
                initCcUser(ccBeans);
            }
            String[] ccUserID = new String[ccBeans.size()];
            for (int i = 0; i < ccBeans.size(); i++) {
                String id = ccBeans.get(i).getUser_id() + "";
                ccUserID[i] = id;
                ccList.add(ccBeans.get(i));
            }
            ccStrings = Arrays.toString(ccUserID);
        }

        //添加异常情况图片
        if (!TextUtils.isEmpty(inputData.getRectification_attach_list())) {
            List<PhotoQualityBean> acceptanceUrl = JsonConverter.parseListFromJsonString(inputData.getRectification_attach_list(), PhotoQualityBean.class);
            gvPhotosException.setAcceptanceUrl(acceptanceUrl);
        }


        //异常内容
        if (!TextUtils.isEmpty(inputData.getRectification_content())) {

            etAddAcceptanceExceptionInput.setText(inputData.getRectification_content());
        }
        //添加时间
        if (!TextUtils.isEmpty(inputData.getEnd_date())) {
            wjsrAddAcceptanceChangeDate.getRightText().setTextColor(getResources().getColor(R.color.wj_color_text_middle));

            wjsrAddAcceptanceChangeDate.setRightText(inputData.getEnd_date());
            endTime = inputData.getEnd_date();
        }

    }

    @Override
    public String getPageId() {
        return "page_site_plan_add_acceptance_node";
    }

    /**
     * 验收状态按钮状态更改监听接口
     */
    public interface OnUpdateButtonState {
        void start();

        void end();
    }


}
