/*
 * A form that records a work stoppage for one site. The user picks a date range, one or more
 * reasons from a list loaded from the "stoppage_type" config column, and a description and photos
 * through CommonTextPicUpdate. The user can also switch on a delay, with affected nodes and a day
 * count. submitData checks the inputs in a fixed order, sends every field through
 * GeneralServiceBiz.submitStopSave, and on success calls jumpToPage. jumpToPage reads a company
 * config to decide whether to open the approval site list or only post OnUpdateSiteDetailEvent.
 * The activity is registered on EventBus from onCreate to onDestroy to receive watermarked photos,
 * and node choices come back through onActivityResult with result code 135.
 */
package com.lorlaren.common_code.pages.stop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.FilterItem;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.bean.site.SiteStopBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.OnUpdateSiteDetailEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.StopReasonAdapter;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.SelectEffectedNodeListActivity;
import com.lorlaren.common_code.utils.BackDialogUtil;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.widget.CommonDateEdit;
import com.lorlaren.common_code.widget.CommonTextPicUpdate;
import com.lorlaren.common_code.widget.SwicthButton;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

public class AddStopRecordActivity extends AppBaseActivity {


    private HeadView mHeadView;
    /**
     * Taken from the "project_info" extra; stays null when the intent carries no extras, which
     * submitData turns into a toast.
     */
    private ProjectInfoBean siteBean;
    private StopReasonAdapter adapter;
    private RecyclerView recyclerView;
    private ClueConfig clueConfig;
    private CommonTextPicUpdate ctpu;
    private SwicthButton swicthButton;

    private CommonDateEdit date_edit;
    private String projectId = "";
    private WJBlueButton submit_btn;
    private WJDialogFragmentBottomList dialogBottomList;
    /**
     * Read from the intent before initHead runs, because initHead uses it to decide whether to
     * show the record link.
     */
    private boolean isShowRecord;// 是否显示停工记录按钮

    private TextView tvNode;
    private LinearLayout llNode;
    private EditText tvDelayDay;
    private LinearLayout llDelayDay;

    /**
     * nodeIds and nodeNames are parallel lists filled from the node selection result and cleared
     * when the delay switch is turned off; nodeIds is what gets submitted as "nodes".
     */
    List<String> nodeIds = new ArrayList<>();
    List<String> nodeNames = new ArrayList<>();

    public static void startActivity(Context context, ProjectInfoBean projectInfoBean, boolean isShowRecord) {
        Intent intent = new Intent(context, AddStopRecordActivity.class);
        intent.putExtra("project_info", projectInfoBean);
        intent.putExtra(Constants.IS_SHOW_RECORD, isShowRecord);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_stop_record);
        // Registered first so watermark photo events reach onSetPhotoEvent while the form is open;
        // the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            siteBean = (ProjectInfoBean) bundle.getSerializable("project_info");
            isShowRecord = bundle.getBoolean(Constants.IS_SHOW_RECORD);
        }
        // initHead must run before initView, because initView writes the customer subtitle onto
        // mHeadView.
        initHead();
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        ctpu = findViewById(R.id.ctpu);
        swicthButton = findViewById(R.id.swicth_button);
        date_edit = findViewById(R.id.date_edit);
        submit_btn = findViewById(R.id.submit_btn);

        llNode = findViewById(R.id.ll_node);
        tvNode = findViewById(R.id.tv_node);
        llDelayDay = findViewById(R.id.ll_delay_day);
        tvDelayDay = findViewById(R.id.tv_delay_day);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StopReasonAdapter();
        recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The reasons arrive asynchronously; until the callback runs, or if it delivers a null
        // config, the list stays empty and no reason can be chosen.
        ConfigUtils.getInstance().getConfigByColumn(this, "stoppage_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                clueConfig = config;
                if (clueConfig != null) {
                    adapter.setNewData(clueConfig.getItems());
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Selection is tracked by the item id as a string, which submitData later reads
                // back through getSelectedIds.
                adapter.setSelected("" + adapter.getItem(position).getId(), true);
            }
        });

        // Starts the range as a single day by copying the start date into the end date.
        date_edit.setEndDate(date_edit.getStartDate());

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });

        swicthButton.setOnChangeStateListener(new SwicthButton.OnChangeStateListener() {
            @Override
            public void change(Boolean state) {
                // Turning the switch on prefills the delay with the day difference from date_edit
                // and shows the node and delay rows.
                if (state) {//打开开关
                    tvDelayDay.setText(date_edit.getDifferDay() + "");
                    llNode.setVisibility(View.VISIBLE);
                    llDelayDay.setVisibility(View.VISIBLE);
                } else {
                    // Turning it off clears the nodes and the delay, so earlier choices are not
                    // submitted; the hidden fields still go out, empty.
                    tvDelayDay.setText("");
                    nodeIds.clear();
                    nodeNames.clear();
                    tvNode.setText("");
                    llNode.setVisibility(View.GONE);
                    llDelayDay.setVisibility(View.GONE);
                }

            }
        });

        llNode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current node ids as JSON and the current delay text, so the selection
                // screen opens with the user's earlier input; its answer returns with result code
                // 135.
                SelectEffectedNodeListActivity.startActivityForResult(AddStopRecordActivity.this, siteBean.getId(), JsonConverter.toJsonString(nodeIds), 1, -1, true, true, tvDelayDay.getText().toString());
            }
        });
        if (siteBean != null) {
            HeadViewUtil.setSubtitleCustomerInfo(mHeadView, siteBean.getCustomer_name(), siteBean.getBuild_name(), siteBean.getHouse_number(), null);
        }
        // Position 0 opens the records of the current site, position 1 passes a null site to list
        // all sites, and position 2 ("取消") matches no case and only dismisses the dialog.
        dialogBottomList = new WJDialogFragmentBottomList();
        List<String> scopeItems = new ArrayList<>();
        scopeItems.add("当前工地");
        scopeItems.add("所有工地");
        scopeItems.add("取消");
        dialogBottomList.setConfigItems(scopeItems);
        dialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 0:
                        StopRecordActivity.startActivity(AddStopRecordActivity.this, siteBean, false, false);
                        break;
                    case 1:
                        StopRecordActivity.startActivity(AddStopRecordActivity.this, null, false, false);
                        break;
                }
                dialogBottomList.dismiss();
            }
        });
    }

    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("停工提交");
        mHeadView.setRightTextStatue(true);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {

            @Override
            public void onClick(View v) {
                // Leaving with unsaved input asks for confirmation first, using the same test as
                // onBackPressed.
                if (needAlertDialog()) {
                    BackDialogUtil.alertDialog(AddStopRecordActivity.this);
                } else {
                    finish();
                }
            }
        });
        if (isShowRecord) {
            mHeadView.setRightTextNoBg("停工记录", new HeadView.OnButtonClickListener() {

                @Override
                public void onClick(View v) {
                    StopRecordActivity.startActivity(AddStopRecordActivity.this, siteBean, false, false);
                }
            });
        } else {
            mHeadView.setRightText("");
        }
    }

    private void showSelectDialog() {
        dialogBottomList.show(getSupportFragmentManager(), "dialog");
    }

    private ArrayList<FilterItem> initOrderData() {
        ArrayList<FilterItem> orderData = new ArrayList<>();
        // The current-site item carries the site id as its value, while the all-sites item carries
        // an empty value.
        orderData.add(new FilterItem("当前工地", siteBean.getId() + "", false));
        orderData.add(new FilterItem("所有工地", "", false));
        return orderData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 135 marks a node selection; every other result goes to ctpu, which handles
        // photo picking. A 135 result with null data changes nothing.
        if (resultCode == 135) {
            if (data != null) {
                String nodeLists = data.getStringExtra("NODE_IDS");
                List<ProjectNodeInfo> list = JsonConverter.parseListFromJsonString(nodeLists, ProjectNodeInfo.class);

                // The returned selection replaces the previous one completely. For example, three
                // nodes returned give three ids, three names and the label "3个", and the delay
                // text is overwritten with "delay_day".
                nodeIds.clear();
                nodeNames.clear();
                for (ProjectNodeInfo projectNodeInfo : list) {
                    nodeIds.add(projectNodeInfo.getId() + "");
                    nodeNames.add(projectNodeInfo.getName());
                }

                tvNode.setText(nodeIds.size() + "个");
                tvDelayDay.setText(data.getStringExtra("delay_day"));
            }

        } else {
            ctpu.onActivityResult(requestCode, resultCode, data);
        }


    }

    /**
     * EventBus subscriber that passes the watermarked photo path to the picture widget.
     */
    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        ctpu.onSetPhotoEvent(event.getSrcPath());
    }

    private void submitData() {

        // Checks run in order, and the first failure shows a toast and stops: site, start date,
        // end date, at least one reason, no photo still uploading, and then, only with the delay
        // on, nodes, delay text and a positive delay.
        if (siteBean == null || TextUtils.isEmpty(siteBean.getId() + "")) {
            ToastView.showAutoDismiss(this, "工地id不能为空");
            return;
        }
        projectId = siteBean.getId() + "";
        if (TextUtils.isEmpty(date_edit.getStartDate())) {
            ToastView.showAutoDismiss(this, "停工开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(date_edit.getEndDate())) {
            ToastView.showAutoDismiss(this, "停工结束时间不能为空");
            return;
        }

        if (adapter.getSelectedIds().size() == 0) {
            ToastView.showAutoDismiss(this, "请选择停工原因");
            return;
        }

        if (ctpu.getUpLoadings() > 0) {
            ToastView.showAutoDismiss(this, getResources().getString(R.string.photo_uploading));
            return;
        }


        if (swicthButton.getSwitchButtonState()) {
            if (TextUtils.isEmpty(JsonConverter.toJsonString(nodeIds)) || nodeIds.size() == 0) {
                ToastView.showAutoDismiss(this, "节点不能为空");
                return;
            }
            if (TextUtils.isEmpty(tvDelayDay.getText().toString())) {
                ToastView.showAutoDismiss(this, "延长时间不能为空");
                return;
            }
            if (!TextUtils.isEmpty(tvDelayDay.getText().toString())) {
                // The delay must be a positive whole number of days; for example "0" shows the
                // toast.
                if (Integer.parseInt(tvDelayDay.getText().toString()) <= 0) {
                    ToastView.showAutoDismiss(this, "请输入正确的延长时间");
                    return;
                }
            }


        }


        final RequestParams params = new RequestParams();
        params.put("project_id", projectId);
        params.put("begin_date", date_edit.getStartDate());
        params.put("end_date", date_edit.getEndDate());
        params.put("type", JsonConverter.toJsonString(adapter.getSelectedIds()));
        // The switch state is sent as "1" or "0", while delay_time and nodes are always sent and
        // are empty when the switch is off.
        params.put("is_delay", swicthButton.getSwitchButtonState() ? "1" : "0");
        params.put("description", ctpu.getDescription());
        params.put("attach", ctpu.getPicJson());
        params.put("delay_time", tvDelayDay.getText().toString());
        params.put("nodes", JsonConverter.toJsonString(nodeIds));
        params.put("csr_customer_id", siteBean.getCsr_customer_id() + "");
        // Copies every request parameter into eventData, a map from the base class, under the same
        // keys.
        Set<String> keys = params.keySet();
        for (String key : keys) {
            eventData.put(key, params.get(key));
        }
        // Disabled to block repeated submits; it is enabled again on a network error and on every
        // failure code except relogin, where the login screen takes over.
        submit_btn.setClickEnable(false);
        GeneralServiceBiz.getInstance(this).submitStopSave(params, new Observer<BaseResponse<SiteStopBean>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                submit_btn.setClickEnable(true);
            }

            @Override
            public void onNext(BaseResponse<SiteStopBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {//成功
                    // jumpToPage only starts an asynchronous config lookup, so the update event is
                    // posted and the activity finishes without waiting for that lookup.
                    jumpToPage(response.getData().getStoppage_id());
                    EventBus.getDefault().post(new OnUpdateSiteDetailEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {//禁止登录
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    LoginActivity.startActivityForceExit(AddStopRecordActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    submit_btn.setClickEnable(true);
                } else {//其他异常
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    submit_btn.setClickEnable(true);
                }
            }
        });
    }

    private void jumpToPage(String stop_id) {
        // Reads the company setting stored under CMP_BUS_SELF_CONFIG; only the first entry of the
        // parsed list decides whether approval is needed.
        NoticeConfigUtil.getInstance().getCmpConfigById(BaseApplication.getInstance(), ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(final String cmpSystemText) {
                List<ClueConfig.DictBean> dictBeans = JsonConverter.parseListFromJsonString(cmpSystemText, ClueConfig.DictBean.class);
                // A null or empty config list is treated as no audit setting.
                ClueConfig.DictBean dictBean = (dictBeans == null || dictBeans.isEmpty()) ? null : dictBeans.get(0);
                // An audit value above 0 means the stoppage needs approval, so the new stoppage id
                // is handed to the approval site list; otherwise only the site detail update is
                // broadcast.
                if (dictBean != null && dictBean.getProject_stoppage_audit() > 0) {//需要审核时跳转审批
                    ApprovalSelectSiteListActivity.startActivity(AddStopRecordActivity.this, stop_id, "site", "200");
                } else {
                    EventBus.getDefault().post(new OnUpdateSiteDetailEvent());
                }
                finish();
            }
        });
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
     * True when anything differs from an untouched form: either date is not tomorrow, a reason is
     * chosen, a description or photo exists, or the delay switch is on. For example, typing only a
     * description makes it true.
     */
    private boolean needAlertDialog() {
        return !date_edit.getStartDate().equals(DateTimeUtils.getTomorrowDate()) ||
                !date_edit.getEndDate().equals(DateTimeUtils.getTomorrowDate()) ||
                adapter.getSelectedIds().size() > 0 ||
                !TextUtils.isEmpty(ctpu.getDescription()) ||
                ctpu.getPicsSize() > 0 ||
                swicthButton.getSwitchButtonState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the destroyed activity stops receiving photo
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPageId() {
        return "page_stop_add";
    }
}
