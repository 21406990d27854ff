/*
 * Records a follow-up on a CRM customer: it reads the customer from a JSON intent extra, loads the
 * customer's follow nodes, and when a node is tapped fetches that node's form structure and builds
 * one form view per field into a panel through FormClueViewTools. The selection callbacks set aid,
 * formStructId and service_mode_id, and submitClueFollow later reads them to build the save
 * request. Submission checks the follow type, the description, the voice upload state and the
 * required form fields, then posts the save and broadcasts update events over EventBus. The follow
 * type and description are kept as a draft in preferences on every stop, under a key per user and
 * customer, and the next open offers to import them.
 */
package com.lorlaren.common_code.pages.crm.client.clue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.bean.Follow;
import com.lorlaren.common_code.bean.FormValueRefreshBean;
import com.lorlaren.common_code.bean.StructInfo;
import com.lorlaren.common_code.bean.crm.ClueFollowSaveDataBean;
import com.lorlaren.common_code.bean.params.FormSubmitParam;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.UpdateClueDynamicListEvent;
import com.lorlaren.common_code.callback.UpdateCustomerInfoEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.voice.IVoiceFileCallBack;
import com.lorlaren.common_code.pages.voice.VoiceInputViewControl;
import com.lorlaren.common_code.utils.BackDialogUtil;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.PlayVoiceButton;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.lorlaren.common_code.widget.dialog.CrmClueFollowTypeDialogFragment;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentPlayVoice;
import com.lorlaren.common_code.widget.form.FormSingleLineTextView;
import com.lorlaren.common_code.widget.form_clue.FormBillAmountView;
import com.lorlaren.common_code.widget.form_clue.FormClueAmountnputView;
import com.lorlaren.common_code.widget.form_clue.FormClueEditFilesView;
import com.lorlaren.common_code.widget.form_clue.FormClueEditMultiLineText;
import com.lorlaren.common_code.widget.form_clue.FormClueEditPhotoView;
import com.lorlaren.common_code.widget.form_clue.FormClueFlowTagLayoutView;
import com.lorlaren.common_code.widget.form_clue.FormClueLocationView;
import com.lorlaren.common_code.widget.form_clue.FormClueNumberIntItnputView;
import com.lorlaren.common_code.widget.form_clue.FormClueSelectTagView;
import com.lorlaren.common_code.widget.form_clue.FormClueSingleDataView;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;
import com.lorlaren.common_code.widget.form_clue.IFormContentChangeListener;
import com.lorlaren.common_code.widget.form_clue.IFormSubmit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

/**
 * Screen for writing one follow-up; it also implements OnClickListener, so one onClick handles the
 * visibility toggle and the follow-type row.
 */
public class ClueFollowActivity extends AppBaseActivity implements OnClickListener {


    /**
     * Customer fields are filled from the intent in initParams; the empty-string defaults mean
     * requests still carry a value when no customer extra was passed.
     */
    private String customerId = "";
    private String customerName = "";
    private String buildName = "";
    private String roomNo = "";
    private String phoneStr = "";
    /**
     * True only when the customer's owner user id is non-null and not "0".
     */
    private boolean activeFlag = false;
    /**
     * Request parameters for fetchData only; submitClueFollow and getStructInfo build their own
     * local maps.
     */
    private RequestParams params;
    private FormClueFlowTagLayoutView fcftlvClueFollowNode;
    private EditText etContent;
    /**
     * Numeric id of the selected follow node, 0 until a node is tapped; it is sent as task_id when
     * loading the structure and as aid when saving.
     */
    private int aid;
    /**
     * des, next_time, audio_attach and form hold the values read during the last submit attempt.
     */
    private String des = "";
    private String next_time = "";
    private String audio_attach = "";
    private String form = "";
    private NestedScrollView svHasVoiceInputPanel;
    private FormClueViewTools formClueViewTools;
    private WJEditRowView erv_clue_follow_type;
    /**
     * Chosen follow type id; 0 means none is chosen, which blocks submit and, together with an
     * empty description, skips the draft save.
     */
    private int service_mode_id;
    private LinearLayout llClueFollowPanel;
    private TextView tv_visible, tvClueFollowCurrent;
    /**
     * Whether the follow is shown to the owner; sent as is_show_owner "1" or "0".
     */
    private boolean isVisible = false;
    private ImageView iv_visible;
    private View llClueFollowCurrentPanel;
    private LinearLayout llClueFollowRetry;
    private PlayVoiceButton playVoiceButton;
    private VoiceInputViewControl voiceInputControl;

    private Activity mContext;
    HeadView mHeadView;
    private String csr_customer_id = "";
    private FormClueSingleDataView fcsdvClueFollowNextTime;

    /**
     * Form structure id taken from the selected node item and sent with the save request.
     */
    private int formStructId;
    /**
     * Cleared after a successful save or when the user discards the draft, so a later onStop does
     * not write the draft back.
     */
    private boolean isNeedSave = true;

    /**
     * Preference key for the draft, built in initParams from the user id and csr_customer_id.
     */
    private String inputSpKey;
    /**
     * One dialog instance is kept for the activity's lifetime and its data is replaced each time
     * it is opened.
     */
    CrmClueFollowTypeDialogFragment followTypeDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: initParams fills customerName before initHeadView uses it,
        // initViews binds the views that fetchData's callback writes into, and checkInputValue
        // runs last so restored values go into views that already exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clue_follow);
        // Registered for OnSetWaterPhotoEvent; unregistered in onDetachedFromWindow.
        EventBus.getDefault().register(this);
        // mContext is set before initParams, which needs it for LoginUtil.getUserId.
        mContext = this;
        followTypeDialogFragment = new CrmClueFollowTypeDialogFragment();

        initParams();

        initHeadView();

        initViews();

        fetchData();

        checkInputValue();
    }

    private void initParams() {
        params = new RequestParams();
        // Without the extra, every customer field stays empty and fetchData asks for an empty id.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("customer_info"))) {
            CustomerInfo customerInfo = JsonConverter.parseObjectFromJsonString(getIntent().getStringExtra("customer_info"), CustomerInfo.class);
            customerId = customerInfo.getId();
            customerName = customerInfo.getName();
            buildName = customerInfo.getBuild_name();
            roomNo = customerInfo.getHouse_number();
            csr_customer_id = customerInfo.getCsr_customer_id();
            phoneStr = customerInfo.getPhone();
            activeFlag = false;
            // Example: an owner id of "0" leaves activeFlag false, while "15" sets it true.
            if (customerInfo.getOwner_user_id() != null && !"0".equals(customerInfo.getOwner_user_id())) {
                activeFlag = true;
            }
        }

        // Example: user id "7" and csr_customer_id "42" give "add_crm_follow_sp_key742"; with no
        // csr id the key ends with the user id.
        inputSpKey = "add_crm_follow_sp_key" + LoginUtil.getUserId(mContext) + csr_customer_id;
    }

    private void initHeadView() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("写跟进");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        // Handles the back arrow like onBackPressed: it asks for confirmation when needAlerDialog
        // reports entered data, and otherwise finishes at once.
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                if (needAlerDialog()) {
                    BackDialogUtil.alertDialog(ClueFollowActivity.this);
                } else {
                    finish();
                }
            }
        });
        // Shows the customer name, building and room under the title; null is passed for the last
        // part.
        HeadViewUtil.setSubtitleCustomerInfo(mHeadView, customerName, buildName, roomNo, null);
    }


    private void initViews() {
        llClueFollowPanel = (LinearLayout) findViewById(R.id.ll_clue_follow_panel);
        llClueFollowRetry = (LinearLayout) findViewById(R.id.ll_clue_follow_retry);
        tvClueFollowCurrent = (TextView) findViewById(R.id.tv_clue_follow_current);
        llClueFollowCurrentPanel = findViewById(R.id.ll_clue_follow_current_panel);
        fcftlvClueFollowNode = (FormClueFlowTagLayoutView) findViewById(R.id.fcftlv_clue_follow_node);
        erv_clue_follow_type = (WJEditRowView) findViewById(R.id.erv_clue_follow_type);
        erv_clue_follow_type.hideBottomLine();
        tv_visible = (TextView) findViewById(R.id.tv_visible);
        iv_visible = (ImageView) findViewById(R.id.iv_visible);
        etContent = (EditText) findViewById(R.id.et_content);
        fcsdvClueFollowNextTime = (FormClueSingleDataView) findViewById(R.id.fcsdv_clue_follow_next_time);
        // The next-follow-time picker works to the minute and shows a calendar icon.
        fcsdvClueFollowNextTime.setShowMinutes(true);
        fcsdvClueFollowNextTime.showCalendarImg(true);
        playVoiceButton = (PlayVoiceButton) findViewById(R.id.play_voice_button);
        svHasVoiceInputPanel = (NestedScrollView) findViewById(R.id.sv_has_voice_input_panel);
        playVoiceButton.setGrayBackground();
        // The voice button is hidden once the play dialog reports that no recordings are left.
        playVoiceButton.setDeleteListener(new WJDialogFragmentPlayVoice.DeleteListener() {
            @Override
            public void viewCount(int number) {
                if (number == 0) {
                    playVoiceButton.setVisibility(View.GONE);
                } else {
                    playVoiceButton.setVisibility(View.VISIBLE);
                }
            }
        });
        // When a recording is converted, the callback puts the local file path and its duration,
        // as a string, on the play button and shows it.
        voiceInputControl = new VoiceInputViewControl(svHasVoiceInputPanel, new IVoiceFileCallBack() {
            @Override
            public void convertFile(String dstPath, int duration) {
                playVoiceButton.setLocalPath(dstPath, duration + "");
                playVoiceButton.setVisibility(View.VISIBLE);
            }
        });
        // Focus changes on the description field are passed to the voice input control.
        etContent.setOnFocusChangeListener(voiceInputControl);
        // Retry row: loads the structure again for the current aid, which is 0 if no node has been
        // chosen yet.
        llClueFollowRetry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getStructInfo();
            }
        });
        // Created before any structure loads; the activity-result, photo, permission and destroy
        // paths still check it for null.
        formClueViewTools = new FormClueViewTools(this);
        fcsdvClueFollowNextTime.setTitle("下次跟进时间");

        tv_visible.setOnClickListener(this);
        iv_visible.setOnClickListener(this);
        erv_clue_follow_type.setOnClickListener(this);
        // Starting visibility comes from preferences; toggling here changes only this screen's
        // value and does not write it back.
        isVisible = AppInfoSPUtil.getOwnerVisible(this);
        if (isVisible) {
            tv_visible.setText("可见");
            iv_visible.setImageResource(R.mipmap.eye_open);
        } else {
            tv_visible.setText("不可见");
            iv_visible.setImageResource(R.mipmap.eye_hide);
        }
        WJBlueButton wjBlueButton = findViewById(R.id.wj_blue_button);
        wjBlueButton.setButtonBgIsOval(true);
        wjBlueButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                submitClueFollow();
            }
        });

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The text and the eye icon both toggle visibility and keep label and icon in step.
        if (id == R.id.tv_visible || id == R.id.iv_visible) {
            isVisible = !isVisible;
            if (isVisible) {
                tv_visible.setText("可见");
                iv_visible.setImageResource(R.mipmap.eye_open);
            } else {
                tv_visible.setText("不可见");
                iv_visible.setImageResource(R.mipmap.eye_hide);
            }
        } else if (id == R.id.erv_clue_follow_type) {
            showFlowTypeDialog();
        }
    }

    private void showFlowTypeDialog() {
        // The follow-type dictionary arrives asynchronously; only items whose status is 1 go into
        // the dialog.
        ConfigUtils.getInstance().getConfigByColumn(this, "service_model_dic", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null) {
                    List<Item> newData = new ArrayList<>();
                    for (Item d : config.getItems()) {
                        if (d.getStatus() == 1) {
                            newData.add(d);
                        }
                    }
                    followTypeDialogFragment.setData(newData);
                }
                // tagPos indexes the dialog's own filtered list, so with items A(status 0), B(1)
                // and C(1), tapping position 1 picks C.
                followTypeDialogFragment.setSingleTagSelectListener(new FormClueFlowTagLayoutView.ISelectListener() {
                    @Override
                    public void onItemSelect(int tagPos) {
                        Item item = followTypeDialogFragment.getData().get(tagPos);
                        // The parsed item id becomes service_mode_id; a non-zero value satisfies
                        // the first submit check.
                        service_mode_id = DataUtils.geParseNumber(item.getId());
                        erv_clue_follow_type.setEtInfoContent(item.getName());
                    }
                });
                // The dialog is shown even when config is null, and then holds whatever data it
                // was given earlier.
                followTypeDialogFragment.show(getSupportFragmentManager(), "followTypeDialog");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to the form tools together with the panel, so the generated form views
        // can take picked files or photos.
        if (formClueViewTools != null) {
            formClueViewTools.onActivityResult(llClueFollowPanel, requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        if (formClueViewTools != null) {
            formClueViewTools.setPhoto(llClueFollowPanel, event.getSrcPath());
        }
    }

    /**
     * 拉取数据
     */
    private void fetchData() {
        params.put("id", customerId);
        // Network errors are ignored here, so on failure the node list stays empty and no node can
        // be chosen.
        GeneralServiceBiz.getInstance(this).getCustomerFollow(params, new Observer<BaseResponse<Follow>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<Follow> customerDataBaseResponse) {
                // Only an OK code fills the node list; a relogin code also forces a return to
                // login, and every other code just shows the server description.
                if (Constants.RESPONSE_OK.equals(customerDataBaseResponse.getCode())) {
                    Follow customerData = customerDataBaseResponse.getData();
                    pullData(customerData);
                } else if (Constants.RESPONSE_RELOGIN.equals(customerDataBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), customerDataBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(ClueFollowActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerDataBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), customerDataBaseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), customerDataBaseResponse.getDescription());
                }
            }
        });
    }

    private void pullData(final Follow customerData) {
        // On null data the node view keeps no title and no items.
        if (customerData == null) {
            return;
        }
        List<String> aids = customerData.getAids();
        customerData.getSid();

        fcftlvClueFollowNode.setFlowTitle("本次客户节点");
        fcftlvClueFollowNode.setMustInput(true);
        // The current node panel appears only when dict info is present; the color is hex without
        // '#'. Example: "FF0000" gives text "#FF0000" and background "#1AFF0000", the same color
        // at alpha 0x1A.
        if (customerData.getAid_dict_info() != null) {
            tvClueFollowCurrent.setTextColor(Color.parseColor("#" + customerData.getAid_dict_info().getTask_name_color()));
            tvClueFollowCurrent.setBackgroundColor(Color.parseColor("#1A" + customerData.getAid_dict_info().getTask_name_color()));
            llClueFollowCurrentPanel.setVisibility(View.VISIBLE);
            tvClueFollowCurrent.setText(customerData.getAid_dict_info().getTask_name());
        }

        // Nodes follow the order of aids; aids missing from aid_map are skipped, so the list can
        // be shorter than aids.
        final List<Item> nodeList = new ArrayList<>();
        for (String aid : aids) {
            if (customerData.getAid_map().containsKey(aid)) {
                Item item = new Item();
                item.setName(customerData.getAid_map().get(aid).getTask_name());
                item.setColor(customerData.getAid_map().get(aid).getTask_name_color());
                item.setId(customerData.getAid_map().get(aid).getTask_id());
                item.setForm_struct_id(DataUtils.geParseNumber(customerData.getAid_map().get(aid).getForm_struct_id()));
                item.setService_day_num(DataUtils.geParseNumber(customerData.getAid_map().get(aid).getService_day_num()));

                nodeList.add(item);
            }
        }

        fcftlvClueFollowNode.setData(nodeList);
        // Selecting a node sets aid before getStructInfo, because the request reads that field,
        // then presets the next follow date for that node.
        fcftlvClueFollowNode.setSingleTagSelectListener(new FormClueFlowTagLayoutView.ISelectListener() {
            @Override
            public void onItemSelect(int tagPos) {
                Item item = nodeList.get(tagPos);
                aid = DataUtils.geParseNumber(item.getId());
                formStructId = item.getForm_struct_id();
                getStructInfo();
                // The node item's id is used as the key into aid_map.
                setNextDealDate(item.getId(), customerData.getAid_map());
            }
        });
    }

    /**
     * Sets the next follow time to today plus the node's service_day_num. Example: 3 days gives
     * getFutureDay(3), while 0, a negative value or a missing key clears the field; a null map
     * leaves the field as it was.
     */
    private void setNextDealDate(String aid, Map<String, Follow.AidDictInfoBean> aid_map) {
        if (aid_map == null) {
            return;
        }

        // dateIsSet only records whether the key exists; the day count decides the date or the
        // clearing inside that branch.
        boolean dateIsSet = false;
        if (aid_map.containsKey(aid)) {
            dateIsSet = true;
            int days = DataUtils.geParseNumber(aid_map.get(aid).getService_day_num());
            if (days > 0) {
                fcsdvClueFollowNextTime.setElementData(DateTimeUtils.getFutureDay(days));
            } else {
                fcsdvClueFollowNextTime.setElementData("");
            }
        }

        if (!dateIsSet) {
            fcsdvClueFollowNextTime.setElementData("");
        }
    }

    /**
     * 根据aid 获取form_struct
     */
    private void getStructInfo() {
        // A fresh parameter map per call, so retries do not disturb the shared params field.
        RequestParams requestParams = new RequestParams();
        requestParams.put("task_id", String.valueOf(aid));
        requestParams.put("customer_id", customerId);

        GeneralServiceBiz.getInstance(this).getCustomerTaskFormValue(requestParams, new Observer<BaseResponse<StructInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows the retry row.
                llClueFollowRetry.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(final BaseResponse<StructInfo> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    llClueFollowRetry.setVisibility(View.GONE);
                    List<CustomerFormBean> formBeans = response.getData().getFields();
                    // The panel is emptied before rebuilding, so switching nodes replaces the old
                    // form instead of adding to it.
                    llClueFollowPanel.removeAllViews();
                    // When a price_bill field changes, every price_amount and addition_amount
                    // field is reset to "0" and the server is asked to recalculate amounts for
                    // this structure id.
                    formClueViewTools.addContentChangeListener(new IFormContentChangeListener() {
                        @Override
                        public void onChange(String type) {
                            if (type.equals("price_bill")) {
                                int count = llClueFollowPanel.getChildCount();
                                for (int i = 0; i < count; i++) {
                                    // The cast expects every panel child to implement IFormSubmit.
                                    IFormSubmit fs = (IFormSubmit) llClueFollowPanel.getChildAt(i);
                                    if ("price_amount".equals(fs.getFieldType())
                                        || "addition_amount".equals(fs.getFieldType())) {
                                        ((FormBillAmountView) llClueFollowPanel.getChildAt(i)).setAutoAmount("0");
                                    }

                                }
                                getFormValueRefresh(response.getData().getId() + "");
                            }
                        }
                    });
                    if (formBeans != null) {
                        for (CustomerFormBean bean : formBeans) {
                            // Each field becomes one view; the voice scroll panel is passed in
                            // along with the customer id.
                            View formItem = formClueViewTools.getFormView(svHasVoiceInputPanel, bean, csr_customer_id);
                            llClueFollowPanel.addView(formItem);
                        }
                        // Structures with a payable_amount field get their amounts from the server
                        // right after the form is built.
                        if (containsPayable(formBeans)) {
                            getFormValuePayableRefresh(response.getData().getId() + "");
                        }
                    }
                } else if (Constants.RESPONSE_CLUE_FOLLOW_NODE.equals(response.getCode())) {
                    // This node-specific code clears the form and shows the server's message in a
                    // dialog.
                    llClueFollowPanel.removeAllViews();
                    showDialog(response.getDescription());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // Unlike fetchData, a relogin code here goes straight to login without a
                    // toast.
                    LoginActivity.startActivityForceExit(ClueFollowActivity.this.getApplicationContext());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    ToastView.showAutoDismiss(ClueFollowActivity.this.getApplicationContext(), response.getDescription());
                } else {
                    // Any other code shows the retry row and the server's description.
                    llClueFollowRetry.setVisibility(View.VISIBLE);
                    ToastView.showAutoDismiss(ClueFollowActivity.this.getApplicationContext(), response.getDescription());
                }
            }
        });
    }


    // 判断结构是否包含应付金额字段
    private boolean containsPayable(List<CustomerFormBean> formBeans) {
        // Stops at the first payable_amount field; an empty list returns false.
        boolean hasItem = false;
        for (CustomerFormBean formBean : formBeans) {
            if ("payable_amount".equals(formBean.getType_name())) {
                hasItem = true;
                break;
            }
        }
        return hasItem;
    }


    /**
     * 收支明细实时刷新
     */
    public void getFormValueRefresh(String form_struct_id) {
        // Sends the current panel values, empty ones included, with the structure id, and writes
        // the returned amounts back into the panel.
        FormSubmitParam formSubmitParam = new FormSubmitParam();
        formSubmitParam.setForm_struct_id(form_struct_id);
        formSubmitParam.setForm_value(formClueViewTools.getFormValueListHaveNull(llClueFollowPanel, true));
        // The loading dialog is closed on completion or on error.
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(mContext).getFormValueRefresh(formSubmitParam, new Observer<BaseResponse<FormValueRefreshBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<FormValueRefreshBean> refreshBean) {
                if (Constants.RESPONSE_OK.equals(refreshBean.getCode())) {
                    formClueViewTools.setAmountData(llClueFollowPanel, refreshBean.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(refreshBean.getCode())) {
                    ToastView.showAutoDismiss(mContext, refreshBean.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(refreshBean.getCode())) {
                    ToastView.showAutoDismiss(mContext, refreshBean.getDescription());
                } else {
                    ToastView.showAutoDismiss(mContext, refreshBean.getDescription());
                }
            }
        });
    }

    /**
     * 收支明细实时刷新
     */
    public void getFormValuePayableRefresh(String form_struct_id) {
        // Same as getFormValueRefresh, but it also sends csr_customer_id and calls the payable
        // refresh endpoint.
        FormSubmitParam formSubmitParam = new FormSubmitParam();
        formSubmitParam.setCsr_customer_id(csr_customer_id);
        formSubmitParam.setForm_struct_id(form_struct_id);
        formSubmitParam.setForm_value(formClueViewTools.getFormValueListHaveNull(llClueFollowPanel, true));
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(mContext).getFormValuePayableRefresh(formSubmitParam, new Observer<BaseResponse<FormValueRefreshBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<FormValueRefreshBean> refreshBean) {
                if (Constants.RESPONSE_OK.equals(refreshBean.getCode())) {
                    formClueViewTools.setAmountData(llClueFollowPanel, refreshBean.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(refreshBean.getCode())) {
                    ToastView.showAutoDismiss(mContext, refreshBean.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(refreshBean.getCode())) {
                    ToastView.showAutoDismiss(mContext, refreshBean.getDescription());
                } else {
                    ToastView.showAutoDismiss(mContext, refreshBean.getDescription());
                }
            }
        });
    }

    /**
     * Message dialog with a single confirm button; both handlers are empty, so a tap only closes
     * it.
     */
    private void showDialog(String message) {
        new AlertDialogUtil.AlertDialogBuilder()
            .setContent(message)
            .setRightBtnStr("确定")
            .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                @Override
                public void onLeftButtonClickListener() {

                }

                @Override
                public void onRightButtonClickListener() {

                }
            });
    }

    /**
     * Checks run in this order: follow type, description, finished voice upload, required form
     * fields; the first failure returns before any request is sent.
     */
    private void submitClueFollow() {
        if (service_mode_id == 0) {
            ToastView.showAutoDismiss(mContext, "请选择跟进方式");
            return;
        }
        des = etContent.getText().toString();
        if (TextUtils.isEmpty(des)) {
            ToastView.showAutoDismiss(mContext, "请填写线索描述");
            return;
        }
        next_time = fcsdvClueFollowNextTime.getStringValue();
        audio_attach = playVoiceButton.getVoiceJson();
        // getVoiceJson returning "-1" means a recording is still uploading.
        if (audio_attach.equals("-1")) {
            ToastView.showAutoDismiss(mContext, "请等待语音上传完成");
            return;
        }

        // This local map shadows the params field used by fetchData.
        RequestParams params = new RequestParams();
        params.put("id", customerId);
        params.put("form_struct_id", String.valueOf(formStructId));
        params.put("aid", String.valueOf(aid));
        params.put("service_mode_id", String.valueOf(service_mode_id));
        params.put("des", des);
        params.put("next_time", next_time);
        params.put("is_show_owner", isVisible ? "1" : "0");

        // The required-field check comes after the other checks, and a failure returns without a
        // request.
        if (formClueViewTools.isHasNotWrite(llClueFollowPanel)) {
            return;
        }
        form = formClueViewTools.getFormValue(llClueFollowPanel, true);
        // The form JSON is added only when non-empty.
        if (!TextUtils.isEmpty(form)) {
            params.put("form", form);
        }
        // "[]" means no recordings, so in that case the audio key is left out of the request.
        if (!TextUtils.isEmpty(audio_attach) && !audio_attach.equals("[]")) {
            params.put("audio_attach", audio_attach);
        } else {
            params.remove("audio_attach");
        }
        if (!TextUtils.isEmpty(csr_customer_id)) {
            params.put("csr_customer_id", csr_customer_id + "");
        }

        // Each submitted key and value is also copied into eventData.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }

        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        // On OK both update events are posted, isNeedSave is cleared before finish so onStop does
        // not save the draft again, and the stored draft is removed.
        GeneralServiceBiz.getInstance(this).customerEventSave(params, new Observer<BaseResponse>() {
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
                // The server description is shown for every response, before the code is checked.
                ToastView.showAutoDismiss(ClueFollowActivity.this.getApplicationContext(), baseResponse.getDescription());
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    EventBus.getDefault().post(new UpdateClueDynamicListEvent());
                    EventBus.getDefault().post(new UpdateCustomerInfoEvent());
                    isNeedSave = false;
                    AppInfoSPUtil.clearCrmFollow(mContext, inputSpKey);
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(ClueFollowActivity.this.getApplicationContext());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(ClueFollowActivity.this.getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Launch helper; customer_info must be a JSON string that parses as CustomerInfo.
     */
    public static void startActivity(Context context, String customer_info) {
        Intent intent = new Intent(context, ClueFollowActivity.class);
        intent.putExtra("customer_info", customer_info);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the voice control and the upload listeners held by the form views in the panel.
        if (voiceInputControl != null) {
            voiceInputControl.onDestroy();
        }
        if (formClueViewTools != null) {
            formClueViewTools.unregisterServer4Upload(llClueFollowPanel);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to both the voice control and the form tools, since either may
        // have asked for them.
        if (voiceInputControl != null) {
            voiceInputControl.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (formClueViewTools != null) {
            formClueViewTools.onRequestPermissionsResult(llClueFollowPanel, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        // Confirms before leaving when needAlerDialog reports entered data.
        if (needAlerDialog()) {
            BackDialogUtil.alertDialog(ClueFollowActivity.this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * True when a node is selected, or the form, description, next time or visibility differs from
     * empty. Example: with visibility on from preferences and nothing typed it still returns true.
     */
    private boolean needAlerDialog() {
        // A non-null submit value means a node tag is selected.
        if (fcftlvClueFollowNode.getSubmitValue(true) != null
            && fcftlvClueFollowNode.getSubmitValue(true).getValue() != null) {
            return true;
        }

        if (!formIsChanged()
            && TextUtils.isEmpty(etContent.getText())
            && !fcsdvClueFollowNextTime.isChanged()
            && !isVisible) {
            return false;
        }

        return true;
    }

    /**
     * Asks each known form view type whether it changed and returns true at the first change;
     * children of any other type are not checked.
     */
    private boolean formIsChanged() {
        for (int i = 0; i < llClueFollowPanel.getChildCount(); i++) {
            View view = llClueFollowPanel.getChildAt(i);
            if (view instanceof FormSingleLineTextView) {
                if (((FormSingleLineTextView) view).isChanged()) {
                    return true;
                }
            } else if (view instanceof FormClueEditMultiLineText) {
                if (((FormClueEditMultiLineText) view).isChanged()) {
                    return true;
                }
            } else if (view instanceof FormClueSelectTagView) {
                if (((FormClueSelectTagView) view).isChanged()) {
                    return true;
                }
            } else if (view instanceof FormClueNumberIntItnputView) {
                if (((FormClueNumberIntItnputView) view).isChanged()) {
                    return true;
                }
            } else if (view instanceof FormClueAmountnputView) {
                if (((FormClueAmountnputView) view).isChanged()) {
                    return true;
                }
            } else if (view instanceof FormClueEditFilesView) {
                if (((FormClueEditFilesView) view).isChanged()) {
                    return true;
                }
            } else if (view instanceof FormClueEditPhotoView) {
                if (((FormClueEditPhotoView) view).isChanged()) {
                    return true;
                }
            } else if (view instanceof FormClueSingleDataView) {
                if (((FormClueSingleDataView) view).isChanged()) {
                    return true;
                }
            } else if (view instanceof FormClueLocationView) {
                if (((FormClueLocationView) view).isChanged()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        // Matches the register call in onCreate.
        super.onDetachedFromWindow();

        // 解注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, including when the app goes to the background, so the draft is kept
        // before the process may end.
        saveInputData();
    }

    private void saveInputData() {
        // Skipped after a successful save or a discarded draft.
        if (!isNeedSave) {
            return;
        }

        // Nothing is stored when both the follow type and the description are empty.
        if (service_mode_id == 0 && TextUtils.isEmpty(etContent.getText().toString())) {
            return;
        }

        // Only the follow type id, its name and the description are kept; node, form values and
        // next time are not.
        ClueFollowSaveDataBean saveDataBean = new ClueFollowSaveDataBean();
        saveDataBean.setService_mode_id(service_mode_id);
        saveDataBean.setService_mode_name(erv_clue_follow_type.getInfoContent());
        saveDataBean.setDes(etContent.getText().toString());
        AppInfoSPUtil.saveCrmFollow(mContext, inputSpKey, saveDataBean);
    }

    private void checkInputValue() {
        // A stored draft for this key brings up a dialog that cannot be cancelled, offering to
        // discard or import it.
        final ClueFollowSaveDataBean saveDataBean = AppInfoSPUtil.getCrmFollow(mContext, inputSpKey);

        if (saveDataBean != null) {
            new AlertDialogUtil.AlertDialogBuilder()
                .setContent("是否导入上次编辑内容？")
                .setLeftBtnStr("放弃")
                .setRightBtnStr("导入")
                .setCancelable(false)
                .showAlertDialog(ClueFollowActivity.this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                        // Discarding also clears isNeedSave, so text typed later in this session
                        // is not saved as a draft.
                        isNeedSave = false;
                        AppInfoSPUtil.clearCrmFollow(mContext, inputSpKey);
                    }

                    @Override
                    public void onRightButtonClickListener() {
                        putInputValue(saveDataBean);
                    }
                });
        }
    }

    private void putInputValue(final ClueFollowSaveDataBean saveDataBean) {
        // The saved type is restored only if its id is still among the enabled dictionary items;
        // otherwise service_mode_id stays 0. This happens asynchronously.
        if (saveDataBean.getService_mode_id() != 0) {
            ConfigUtils.getInstance().getConfigByColumn(this, "service_model_dic", new ICallBack() {
                @Override
                public void asyncConfig(ClueConfig config) {
                    if (config != null) {
                        List<Item> newData = new ArrayList<>();
                        for (Item d : config.getItems()) {
                            if (d.getStatus() == 1) {
                                if (DataUtils.geParseNumber(d.getId()) == saveDataBean.getService_mode_id()) {
                                    service_mode_id = saveDataBean.getService_mode_id();
                                    erv_clue_follow_type.setEtInfoContent(saveDataBean.getService_mode_name());
                                }
                            }
                        }
                    }
                }
            });
        }

        // The description is restored whether or not the type was.
        if (!TextUtils.isEmpty(saveDataBean.getDes())) {
            etContent.setText(saveDataBean.getDes());
        }
    }

    @Override
    public String getPageId() {
        return "page_crm_clue_follow";
    }
}
