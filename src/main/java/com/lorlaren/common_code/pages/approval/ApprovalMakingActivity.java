/*
 * Builds the screen where a user composes an approval request. It copies launch extras into the
 * view model's submit, pre-submit and form-list parameters, renders a dynamic form, and lists the
 * audit tasks with the people chosen for each. A form change, a picked photo or an activity result
 * triggers a pre-submit; the audit task list that comes back is merged with the people already on
 * screen before the adapter is refreshed. People are added or removed through EventBus events,
 * including delete events this screen posts to itself from the list's close buttons. Submit checks
 * the title, the required fields and each task's head count, sends the request, and on a returned
 * id opens the success page, broadcasts refresh events and closes.
 */
package com.lorlaren.common_code.pages.approval;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.StructInfo;
import com.lorlaren.common_code.callback.ApprovalDeleteAuditMenEvent;
import com.lorlaren.common_code.callback.ApprovalNotifyProcessListEvent;
import com.lorlaren.common_code.callback.ApprovalSelectAuditMenEvent;
import com.lorlaren.common_code.callback.CashAddSuccessEvent;
import com.lorlaren.common_code.callback.OnPaymentPlanChangedEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityApprovalMakingBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.adapter.ApprovalMakingAuditMenAdapter;
import com.lorlaren.common_code.pages.approval.bean.ApprovalItemMenBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalMakeingAuditMenItemBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalPreSubmitFormParams;
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalMakingViewModel;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;
import com.lorlaren.common_code.widget.form_clue.IFormContentChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 审批制作页
 */
public class ApprovalMakingActivity extends AppBaseVMActivity<ActivityApprovalMakingBinding, ApprovalMakingViewModel> {
    /**
     * Process id from the launch extras; it is also passed to the audit-people screens opened from
     * the list rows.
     */
    private String processId;
    /**
     * Defaults to "0", which this class treats as no linked record. It is sent as link_id with
     * both pre-submit and submit, and the success page gets the link details only when it is
     * non-empty and not "0".
     */
    private String linkId = "0";
    private String fromType;
    /**
     * Code derived from fromType in initParams; it stays null when fromType is missing or is not
     * one of the handled values.
     */
    private String linkType;
    private String biz_sub_type;

    /**
     * Touch listeners for the scroll view: one lets touches through and hides the keyboard while
     * scrolling, the other consumes every touch.
     */
    private ScrollTouchEnabled scrollEnabled;
    private ScrollTouchDisEnabled scrollDisEnabled;
    private FormClueViewTools formClueViewTools;
    /**
     * Starts false, so the pre-submits run on load pass false; it becomes true at the first form
     * content change and is never reset.
     */
    private boolean show_msg = false;
    /**
     * When empty or "0", the form structure is not fetched and the screen goes straight to
     * pre-submit.
     */
    private String form_struct_id;

    /**
     * Launches without linkId, fromType or biz_sub_type, so linkId stays "0" and no link type is
     * set. FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start the screen.
     */
    public static void startActivity(Context activity, String processId, String formId, String siteName, String versionStr, String form_struct_id) {
        Intent toIntent = new Intent(activity, ApprovalMakingActivity.class);
        toIntent.putExtra("processId", processId);
        toIntent.putExtra("formId", formId);
        toIntent.putExtra("siteName", siteName);
        toIntent.putExtra("versionStr", versionStr);
        toIntent.putExtra("form_struct_id", form_struct_id);
        toIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(toIntent);
    }

    /**
     * Variant for a request tied to another record: fromType selects the link type code, and
     * linkId, fromType and biz_sub_type are passed on to the success page after submit.
     */
    public static void startActivity(Context activity, String processId, String formId, String siteName, String versionStr, String linkId, String fromType, String biz_sub_type, String form_struct_id) {
        Intent toIntent = new Intent(activity, ApprovalMakingActivity.class);
        toIntent.putExtra("processId", processId);
        toIntent.putExtra("formId", formId);
        toIntent.putExtra("siteName", siteName);
        toIntent.putExtra("versionStr", versionStr);
        toIntent.putExtra("linkId", linkId);
        toIntent.putExtra("fromType", fromType);
        toIntent.putExtra("biz_sub_type", biz_sub_type);
        toIntent.putExtra("form_struct_id", form_struct_id);
        toIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(toIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_making;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers the @Subscribe methods below for photo, select and delete events; onDestroy
        // unregisters them.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered before teardown so no further event reaches this activity; afterwards the
        // form tool releases its upload hook on the form panel.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
        if (formClueViewTools != null) {
            formClueViewTools.unregisterServer4Upload(binding.llClueFollowPanel);
        }
    }

    @Override
    protected void initView() {
        // initParams runs before initHead so that a title set from siteName is kept; initHead
        // fills in a default only when the title is still empty.
        initParams();

        initHead();

        // rb1 is checked before the listener is attached, so the listener does not fire for it;
        // its icons and urgency "0" are therefore set by hand here.
        binding.rb1.setChecked(true);
        binding.rb1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_single_selected), null, null, null);
        binding.rb2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
        binding.rb3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);

        viewModel.submitParams.setUrgency("0");
        // Each option moves the selected icon to its own button and sets the urgency: rb_1 gives
        // "0", rb_2 "1", rb_3 "2".
        binding.rgContanier.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_1) {
                    binding.rb1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_single_selected), null, null, null);
                    binding.rb2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
                    binding.rb3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
                    viewModel.submitParams.setUrgency("0");
                } else if (i == R.id.rb_2) {
                    binding.rb1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
                    binding.rb2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_single_selected), null, null, null);
                    binding.rb3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
                    viewModel.submitParams.setUrgency("1");
                } else if (i == R.id.rb_3) {
                    binding.rb1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
                    binding.rb2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
                    binding.rb3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_single_selected), null, null, null);
                    viewModel.submitParams.setUrgency("2");
                }
            }
        });

        //表单内容变化时重新预提交
        formClueViewTools = new FormClueViewTools(mContext);
        // Any change in a form field re-runs pre-submit, now with show_msg true, so the audit task
        // list follows the current form values.
        formClueViewTools.addContentChangeListener(new IFormContentChangeListener() {
            @Override
            public void onChange(String message) {
                show_msg = true;
                preSubmit();
            }
        });
        scrollEnabled = new ScrollTouchEnabled();
        scrollDisEnabled = new ScrollTouchDisEnabled();
        //滑动时隐藏键盘
        binding.svClueEntryPanel.setOnTouchListener(scrollEnabled);

        initAuditMenList();


        // Submit does its own validation; whether the button can be clicked is switched by the
        // auditMenData observer.
        binding.wjbtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        //延迟加载表单或预提交
        binding.svClueEntryPanel.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 500 ms, if the process id or form_struct_id is empty or "0" there is no
                // form to fetch, and pre-submit runs at once. Otherwise the form is fetched, and
                // the formData observer builds the fields and then pre-submits, so exactly one
                // pre-submit follows load on either path.
                if(TextUtils.isEmpty(viewModel.formListParams.get("id")) || "0".equals(viewModel.formListParams.get("id")) || TextUtils.isEmpty(form_struct_id) || "0".equals(form_struct_id)) {
                    preSubmit();
                } else {
                    viewModel.getApprovalConstractFormList();
                }
            }
        }, 500);


    }

    private void initParams() {
        // Copies each non-empty launch extra into this activity and the view model; a missing
        // extra leaves its default, such as linkId "0". The method returns at once when there is
        // no intent.
        if (getIntent() == null) {
            return;
        }
        Intent intent = getIntent();
        // The process id keys the submit, the pre-submit and the form list request, where it is
        // stored as "id".
        if (!TextUtils.isEmpty(intent.getStringExtra("processId"))) {
            processId = intent.getStringExtra("processId");
            viewModel.submitParams.setProcess_id(processId);
            viewModel.preSubmitParams.setProcess_id(processId);
            viewModel.formListParams.put("id", processId);
            viewModel.submitParams.setUrgency("0");
        }

        form_struct_id = intent.getStringExtra("form_struct_id");

        String formId = intent.getStringExtra("formId");//表单id
        if (!TextUtils.isEmpty(intent.getStringExtra("siteName"))) {
            //XX项目-张三-20210301
            String siteName = intent.getStringExtra("siteName");
            // The name follows the pattern siteName-nickname-yyyyMMdd. It becomes the header
            // title, the editable title text and the name in both parameter sets, and submit later
            // replaces it with whatever the user typed.
            String processName = siteName + "-" + LoginUtil.getUserInfo(BaseApplication.getInstance()).getNickname()
                    + "-" + DateUtils.getNowTime("yyyyMMdd");
            binding.headView.setTitle(siteName);
            viewModel.submitParams.setName(processName);
            viewModel.preSubmitParams.setName(processName);
            binding.etTitle.setText(processName);
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("versionStr"))) {
            String versionStr = intent.getStringExtra("versionStr");
            viewModel.submitParams.setProcess_version(versionStr);
            viewModel.preSubmitParams.setProcess_version(versionStr);
        }

        if (!TextUtils.isEmpty(intent.getStringExtra("linkId"))) {
            linkId = intent.getStringExtra("linkId");
            // A linkId of "0" is sent to the form list as an empty link_id; any other value is
            // sent as it is.
            if (!"0".equals(linkId)) {
                viewModel.formListParams.put("link_id", linkId);
            } else {
                viewModel.formListParams.put("link_id", "");
            }
        }

        if (!TextUtils.isEmpty(intent.getStringExtra("fromType"))) {
            fromType = intent.getStringExtra("fromType");
            // Maps fromType to a link type code: price 101, olca 300, cash 200, cash_dis 402,
            // coupon 401. Any other value leaves linkType null, and that null is still written to
            // both parameter sets.
            switch (fromType) {
                case "price":
                    linkType = "101";
                    break;
                case "olca":
                    linkType = "300";
                    break;
                case "cash":
                    linkType = "200";
                    break;
                case "cash_dis":
                    linkType = "402";
                    break;
                case "coupon":
                    linkType = "401";
                    break;
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("biz_sub_type"))) {
                biz_sub_type = intent.getStringExtra("biz_sub_type");
            }
            viewModel.submitParams.setLink_type(linkType);
            viewModel.preSubmitParams.setLink_type(linkType);
        }
    }

    private void initHead() {
        // The default title applies only when initParams set none; the left button simply finishes
        // the screen.
        if (TextUtils.isEmpty(binding.headView.getTitleView().getText().toString())) {
            binding.headView.setTitle("设计合同");
        }

        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initAuditMenList() {
        // Each row has three close buttons and two clickable head slots. A close button carries
        // the person's bus_user_id as its tag. Its index in the row's user_infos is looked up, and
        // a delete event is posted that deleteAuditMen on this same activity receives.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvAuditMen.setLayoutManager(manager);
        final ApprovalMakingAuditMenAdapter adapter = new ApprovalMakingAuditMenAdapter(mContext);
        binding.rvAuditMen.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                ApprovalMakeingAuditMenItemBean itemBean = (ApprovalMakeingAuditMenItemBean) adapter.getData().get(position);
                // The three close buttons are handled the same way; an id that is not found (-1)
                // posts nothing.
                if (id == R.id.iv_men_close_first) {
                    String busUserId = (String) view.getTag();
                    int deleteIndex = getIndexFromUsersById(itemBean.getUser_infos(), busUserId);
                    if (deleteIndex != -1) {
                        //处理删除,用户点击position，所删除的item头像索引
                        EventBus.getDefault().post(new ApprovalDeleteAuditMenEvent(position, deleteIndex));
                    }
                } else if (id == R.id.iv_men_close_second) {
                    String busUserId = (String) view.getTag();
                    int deleteIndex = getIndexFromUsersById(itemBean.getUser_infos(), busUserId);
                    if (deleteIndex != -1) {
                        //处理删除,用户点击position，所删除的item头像索引
                        EventBus.getDefault().post(new ApprovalDeleteAuditMenEvent(position, deleteIndex));
                    }
                } else if (id == R.id.iv_men_close_third) {
                    String busUserId = (String) view.getTag();
                    int deleteIndex = getIndexFromUsersById(itemBean.getUser_infos(), busUserId);
                    if (deleteIndex != -1) {
                        //处理删除,用户点击position，所删除的item头像索引
                        EventBus.getDefault().post(new ApprovalDeleteAuditMenEvent(position, deleteIndex));
                    }
                } else if (id == R.id.iv_men_head_first) {
                    // Head slot tags are ints set by the adapter. Only tag 110 on the first slot
                    // opens the watch list, and it passes the whole row as JSON.
                    int viewType = (int) view.getTag();
                    if (viewType == 110) {//点击的头像跳转逻辑
                        int originSize = getOriginSize(itemBean.getUser_infos());//原始人数量
                        int maxValue = itemBean.getMax_user_num();//最大人数
                        // Remaining picks are max_user_num minus the people whose sourceFlag is 0.
                        // For example, max 5 with two sourceFlag-0 people and one other person
                        // gives 3.
                        int canSelectSize = maxValue - originSize;//剩余可选择的人数
                        ApprovalWatchAuditMenListActivity.startActivity(mContext, processId, itemBean.getTask_id(),
                                JsonConverter.toJsonString(itemBean), position, canSelectSize);
                    }
                } else if (id == R.id.iv_men_head_third) {
                    int viewType = (int) view.getTag();
                    // Tag 111 on the third slot opens the selection list, passing only the row's
                    // user_infos as JSON along with the same remaining-count rule.
                    if (viewType == 111) {//点击的增加号跳转逻辑
                        int originSize = getOriginSize(itemBean.getUser_infos());//原始人数量
                        int maxValue = itemBean.getMax_user_num();//最大人数
                        int canSelectSize = maxValue - originSize;//剩余可选择的人数
                        ApprovalSelectAuditMenListActivity.startActivity(mContext, processId, itemBean.getTask_id(),
                                JsonConverter.toJsonString(itemBean.getUser_infos()), position, canSelectSize);
                    }
                }
            }
        });
    }

    //获取原始的人员数量，动作人的接口返回数据
    private int getOriginSize(List<ApprovalItemMenBean> user_infos) {
        // Counts only entries whose sourceFlag is 0; a null or empty list gives 0, so the
        // remaining count is then the full max_user_num.
        int sum = 0;
        if (user_infos != null && user_infos.size() > 0) {
            for (ApprovalItemMenBean itemMenBean : user_infos) {
                if (itemMenBean.getSourceFlag() == 0) {
                    sum++;
                }
            }
        }
        return sum;
    }

    //查找人员所在的索引
    private int getIndexFromUsersById(List<ApprovalItemMenBean> user_infos, String busUserId) {
        // Returns the index of the first entry whose bus_user_id equals the given id, or -1 for a
        // null list, an empty id or no match.
        int index = -1;
        if (user_infos == null || TextUtils.isEmpty(busUserId)) {
            return index;
        }
        for (int i = 0; i < user_infos.size(); i++) {
            if (busUserId.equals(user_infos.get(i).getBus_user_id())) {
                return i;
            }
        }
        return index;
    }

    private void preSubmit() {
        // Form values are collected with flag true here but false in submit. Together with linkId
        // they go into the pre-submit params, and the view model's response arrives through
        // auditMenData. Runs after form load, on each field change, after activity results and
        // after photo events.
        List<FormClueSubmitBean> formValueList = formClueViewTools.getFormValueList(binding.llClueFollowPanel, true);
        viewModel.preSubmitParams.setForm_value_items(formValueList);
        viewModel.preSubmitParams.setLink_id(linkId);

        viewModel.preSubmit(show_msg);
    }

    private void submit() {
        // Checks run in order: title, then required form fields, then per-task head counts. The
        // first failure stops submit before anything is sent.
        if (TextUtils.isEmpty(binding.etTitle.getText().toString())) {
            ToastView.showAutoDismiss(this, "请输入审批名称");
            return;
        }

        // The form tool decides whether a required field is blank; submit shows no toast of its
        // own here and just stops.
        if (formClueViewTools.isHasNotWrite(binding.llClueFollowPanel)) {
            //验证必填
            return;
        }

        // The edited title overrides the name built in initParams, in both parameter sets.
        viewModel.submitParams.setName(binding.etTitle.getText().toString());
        viewModel.preSubmitParams.setName(binding.etTitle.getText().toString());

        List<FormClueSubmitBean> formValueList = formClueViewTools.getFormValueList(binding.llClueFollowPanel, false);
        viewModel.submitParams.setForm_value_items(formValueList);
        viewModel.submitParams.setLink_id(linkId);

        // Builds one TaskUserUidBean per audit row, in adapter order. A row with no people is
        // still added without uids, unless its task_type is 13, which stops submit. A row with
        // people needs at least min_user_num of them: min 2 with one person stops with the
        // shortfall toast, whose wording depends on whether task_type is 13.
        List<ApprovalPreSubmitFormParams.TaskUserUidBean> task_user_uids = new ArrayList<>();
        final ApprovalMakingAuditMenAdapter adapter = (ApprovalMakingAuditMenAdapter) binding.rvAuditMen.getAdapter();
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            List<ApprovalMakeingAuditMenItemBean> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                ApprovalPreSubmitFormParams.TaskUserUidBean bean = new ApprovalPreSubmitFormParams.TaskUserUidBean();
                bean.setTask_id(list.get(i).getTask_id());
                if (list.get(i).getUser_infos() == null || list.get(i).getUser_infos().size() <= 0) {
                    if (list.get(i).getTask_type() == 13) {
                        ToastView.showAutoDismiss(mContext, "请选择审批人");
                        return;
                    }
                } else {
                    int min_user_num = list.get(i).getMin_user_num();
                    if (list.get(i).getUser_infos().size() < min_user_num) {
                        ToastView.showAutoDismiss(mContext, (list.get(i).getTask_type() == 13 ? "审批" : "抄送") + "人数不足");
                        return;
                    }
                    List<String> strings = new ArrayList<>();
                    for (int j = 0; j < list.get(i).getUser_infos().size(); j++) {
                        // Uids are rebuilt from user_infos rather than taken from the row's
                        // user_uids list.
                        strings.add(list.get(i).getUser_infos().get(j).getBus_user_uid());
                    }
                    bean.setUser_uids(strings);
                }
                task_user_uids.add(bean);
            }
        }

        // Reached only when every row passed its checks; the result comes back through
        // submitResultData.
        viewModel.submitParams.setTask_user_uids(task_user_uids);
        viewModel.submit();
    }

    //拦截全部触摸事件
    static class ScrollTouchDisEnabled implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Returning true consumes every touch, so a view using this listener neither scrolls
            // nor passes touches on.
            return true;
        }
    }

    //滑动时隐藏键盘
    static class ScrollTouchEnabled implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The event is left to the view by returning false below, so scrolling keeps working
            // while the keyboard hides.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                InputMethodUtils.hide(v.getContext());
            }
            return false;
        }
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Only the two loading actions are handled, by showing or hiding a shared progress
                // dialog; other actions are ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(mContext, R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                }
            }
        });

        viewModel.formData.observe(this, new Observer<StructInfo>() {
            @Override
            public void onChanged(StructInfo structInfo) {
                // Adds one view per field to the form panel, in field order. It then pre-submits
                // even when structInfo or its fields are null, so the audit list still loads.
                if (structInfo != null) {
                    List<CustomerFormBean> fields = structInfo.getFields();
                    if (fields != null) {
                        for (CustomerFormBean bean : fields) {
                            View formView = formClueViewTools.getFormView(bean, "");
                            binding.llClueFollowPanel.addView(formView);
                        }
                    }
                }

                preSubmit();
            }
        });

        viewModel.auditMenData.observe(this, new Observer<List<ApprovalMakeingAuditMenItemBean>>() {
            @Override
            public void onChanged(List<ApprovalMakeingAuditMenItemBean> itemBeans) {
                // A non-empty list enables submit and shows the audit section. A null or empty
                // list only disables submit and leaves the section's visibility as it was.
                if (itemBeans != null && itemBeans.size() > 0) {
                    binding.wjbtnSubmit.setClickEnable(true);
                    binding.tvAuditMenTitle.setVisibility(View.VISIBLE);
                    binding.viewAuditMenBottom.setVisibility(View.VISIBLE);
                    binding.rvAuditMen.setVisibility(View.VISIBLE);
                    ApprovalMakingAuditMenAdapter adapter = (ApprovalMakingAuditMenAdapter) binding.rvAuditMen.getAdapter();
                    List<ApprovalMakeingAuditMenItemBean> originBeans = adapter.getData();
                    //合并原始Item数据列表
                    for (ApprovalMakeingAuditMenItemBean bean : itemBeans) {
                        // Each new row keeps the people already shown for the same task_id, so
                        // choices made on screen survive a new pre-submit. The merged lists are
                        // the incoming rows' own lists, extended in place.
                        bean.setUser_uids(getUserUids(bean, originBeans));
                        bean.setUser_infos(getUserInfos(bean, originBeans));
                    }
                    // The adapter data is replaced by the incoming rows, so a row whose task_id is
                    // no longer returned disappears along with its chosen people.
                    adapter.setNewData(itemBeans);
                } else {
                    binding.wjbtnSubmit.setClickEnable(false);
                }
            }
        });

        viewModel.submitResultData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                try {
                    // getString throws JSONException when id is absent; the catch only prints it,
                    // so the screen stays open.
                    JSONObject jsonObject = new JSONObject(s);
                    if (!TextUtils.isEmpty(jsonObject.getString("id"))) {
                        String id = jsonObject.getString("id");

                        // Link details go to the success page only for a real linkId. The three
                        // events then tell other lists to refresh before this screen finishes.
                        if (!TextUtils.isEmpty(linkId) && !TextUtils.equals("0", linkId)) {
                            ApprovalSuccessActivity.startActivity(mContext, id, linkId, fromType, biz_sub_type);
                        } else {
                            ApprovalSuccessActivity.startActivity(mContext, id);
                        }

                        //审批状态改变
                        EventBus.getDefault().post(new ApprovalNotifyProcessListEvent());
                        //cash添加之后通知list刷新
                        EventBus.getDefault().post(new CashAddSuccessEvent());
                        //通知付款计划刷新
                        EventBus.getDefault().post(new OnPaymentPlanChangedEvent());
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //获取原始界面和接口返回的合并uids数据
    private List<String> getUserUids(ApprovalMakeingAuditMenItemBean bean, List<ApprovalMakeingAuditMenItemBean> originBeans) {
        // Starts from the incoming row's own list, or a new one, and appends each uid from any
        // existing row with the same task_id that is not yet present. For example, incoming [a]
        // and existing [a, b] give [a, b].
        List<String> res = bean.getUser_uids() != null ? bean.getUser_uids() : new ArrayList<String>();
        for (ApprovalMakeingAuditMenItemBean menItemBean : originBeans) {
            if (bean.getTask_id().equals(menItemBean.getTask_id())) {
                List<String> originUids = menItemBean.getUser_uids();
                if (originUids != null) {
                    for (String originUid : originUids) {
                        if (!res.contains(originUid)) {
                            res.add(originUid);
                        }
                    }
                }
            }
        }
        return res;
    }

    //获取原始界面和接口返回的合并userinfos数据
    private List<ApprovalItemMenBean> getUserInfos(ApprovalMakeingAuditMenItemBean bean, List<ApprovalMakeingAuditMenItemBean> originBeans) {
        // Same merge for people, except that duplicates are judged by bus_user_id through
        // containsUserId; incoming entries stay ahead of the appended existing ones.
        List<ApprovalItemMenBean> res = bean.getUser_infos() != null ? bean.getUser_infos() : new ArrayList<ApprovalItemMenBean>();
        for (ApprovalMakeingAuditMenItemBean menItemBean : originBeans) {
            if (bean.getTask_id().equals(menItemBean.getTask_id())) {
                List<ApprovalItemMenBean> menItemBeans = menItemBean.getUser_infos();
                if (menItemBeans != null) {
                    for (ApprovalItemMenBean itemBean : menItemBeans) {
                        if (!containsUserId(res, itemBean.getBus_user_id())) {
                            res.add(itemBean);
                        }
                    }
                }
            }
        }
        return res;
    }

    //判断要添加的人是否UserInfos中已添加
    private boolean containsUserId(List<ApprovalItemMenBean> infos, String originBusUserId) {
        // Returns true at the first entry with an equal bus_user_id; an empty list gives false.
        for (ApprovalItemMenBean info : infos) {
            if (info.getBus_user_id().equals(originBusUserId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the form tool apply the returned result to its field, then pre-submits because a
        // field value may have changed.
        if (formClueViewTools != null) {
            formClueViewTools.onActivityResult(binding.llClueFollowPanel, requestCode, resultCode, data);
            preSubmit();
        }
    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // Puts the photo path into the form's photo field and pre-submits with the new value.
        formClueViewTools.setPhoto(binding.llClueFollowPanel, event.getSrcPath());
        preSubmit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to the form tool, which handles the requests made by its
        // fields; no pre-submit follows.
        if (formClueViewTools != null) {
            formClueViewTools.onRequestPermissionsResult(binding.llClueFollowPanel, requestCode, permissions, grantResults);
        }
    }

    @Subscribe
    public void selectAuditMen(ApprovalSelectAuditMenEvent event) {
        // Replaces the clicked row's people with the full selection rather than merging, and
        // rebuilds its uids from each person's bus_user_uid. An index of -1 or one beyond the list
        // is ignored.
        if (event.getSelectMen() != null) {
            ApprovalMakingAuditMenAdapter adapter = (ApprovalMakingAuditMenAdapter) binding.rvAuditMen.getAdapter();
            List<ApprovalMakeingAuditMenItemBean> originData = adapter.getData();//原始数据
            int clickIndex = event.getClickIndex();//操作的Item索引
            if (clickIndex != -1 && originData.size() > clickIndex && originData.get(clickIndex) != null) {
                List<ApprovalItemMenBean> selectMen = event.getSelectMen();//选择的人员
                //新的审批人列表
                originData.get(clickIndex).setUser_infos(selectMen);
                //新的userUids列表
                List<String> userUids = new ArrayList<String>();
                for (int i = 0; i < selectMen.size(); i++) {
                    userUids.add(selectMen.get(i).getBus_user_uid());
                }
                originData.get(clickIndex).setUser_uids(userUids);
                adapter.notifyDataSetChanged();
            }
        }
    }

    //判断人员是存在相同的人
    private boolean hasSameMen(List<ApprovalItemMenBean> userList, ApprovalItemMenBean selectMen) {
        // Returns true when any entry has the same bus_user_id as the given person.
        for (ApprovalItemMenBean itemMenBean : userList) {
            if (itemMenBean.getBus_user_id().equals(selectMen.getBus_user_id())) {
                return true;
            }
        }
        return false;
    }

    //删除审批人
    @Subscribe
    public void deleteAuditMen(ApprovalDeleteAuditMenEvent event) {
        // Both indexes come from the close-button click: the row position and the person's index
        // within that row's user_infos.
        int clickItemIndex = event.getClickItemIndex();//点击的Item索引
        int deleteItemIndex = event.getDeleteItemIndex();//需要删除的头像

        ApprovalMakingAuditMenAdapter adapter = (ApprovalMakingAuditMenAdapter) binding.rvAuditMen.getAdapter();
        List<ApprovalMakeingAuditMenItemBean> itemBeans = adapter.getData();
        // Both indexes are checked against the current lists, because they were computed when the
        // button was clicked.
        if (clickItemIndex != -1 && itemBeans.size() > clickItemIndex && itemBeans.get(clickItemIndex) != null) {
            List<ApprovalItemMenBean> menBeans = itemBeans.get(clickItemIndex).getUser_infos();
            if (menBeans != null && menBeans.size() > deleteItemIndex && menBeans.get(deleteItemIndex) != null) {
                // The removed person's bus_user_uid is then removed from user_uids by value (the
                // first equal entry), which keeps both lists in step before the list is redrawn.
                String busUserId = menBeans.get(deleteItemIndex).getBus_user_uid();
                //删除人员和uids
                menBeans.remove(deleteItemIndex);
                itemBeans.get(clickItemIndex).setUser_infos(menBeans);
                List<String> userUids = itemBeans.get(clickItemIndex).getUser_uids();
                userUids.remove(busUserId);
                itemBeans.get(clickItemIndex).setUser_uids(userUids);
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public String getPageId() {
        // Returns null, so no page id is reported for this screen.
        return null;
    }
}
