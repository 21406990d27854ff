/*
 * Records a change on a site: the user enters a description, picks a change reason from a remote
 * config list, and picks the changed node. The user can also turn on a delay, which then needs
 * affected nodes and a positive day count, attach photos and set owner visibility. The project
 * bean comes in through the intent extras that startActivity writes, and most click handlers read
 * it. Node pickers answer through onActivityResult under result codes 135 and 136, and watermarked
 * photos arrive through an EventBus event. submitData checks the inputs, fills the shared
 * RequestParams and posts it; on success jumpToPage reads a company config to either open approval
 * or broadcast a list refresh, then closes the screen.
 */
package com.lorlaren.common_code.pages.workbench.change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.FilterItem;
import com.lorlaren.common_code.bean.ProjectChangeSaveBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.SelectEffectedNodeListActivity;
import com.lorlaren.common_code.pages.select.SelectNodeActivity;
import com.lorlaren.common_code.utils.BackDialogUtil;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.widget.SwicthButton;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;
import com.lorlaren.common_code.widget.dialog.bottomlist.BottomSelectListDialog;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

/**
 * AddChangeActivity
 * 工地-添加工地变更
 *
 */
public class AddChangeActivity extends AppBaseActivity implements View.OnClickListener {

    private WJSingleRowView wjChangeNode;
    private EditText etAddProjectChangeInput;
    private AddImageGridLastButton gvPhotos;
    private EditText etAddProjectChangeMoneyRight;
    private SwicthButton sbAddProjectChangeIsAdjust;
    private EditText etAddProjectChangeProlongRight;
    private WJBlueButton wjbbAddProjectChangeBtn;
    private WJDialogFragmentBottomList dialogBottomList;
    private RequestParams requestParams;
    private ProjectInfoBean siteBean;
    private HeadView mHeadView;
    private Context mContext;
    /**
     * Mirrors the delay switch; submitData reads it to decide whether affected nodes and delay
     * days are checked and sent.
     */
    boolean switchButtonState = false;
    /**
     * When true, submitData sends is_confirmation as 1 and forces is_show_owner to 1 whatever
     * isVisible holds.
     */
    boolean confirmationSbStatue = false;
    private WJSingleRowView wjaddNode;
    private WJSingleRowView wjsrv_change_reason;
    private View rlAddProjectChangeProlongPanel;
    /**
     * Ids of the affected nodes as strings; the 135 branch of onActivityResult refills the list,
     * and it is sent as a JSON array under "nodes".
     */
    private List<String> nodeIds = new ArrayList<>();
    /**
     * Read from the intent; decides whether the header shows the change-record link.
     */
    private boolean isShowRecord;
    private ImageView iv_visible;
    private TextView tv_visible;
    /**
     * Owner visibility; starts from the stored preference, flips when the label or the icon is
     * tapped, and is sent as is_show_owner unless confirmation forces 1.
     */
    private boolean isVisible = false;
    private View llVisible;
    /**
     * Zero means no changed node has been picked; submitData rejects zero, and the picker is only
     * prefilled when the value is positive.
     */
    private int node_id = 0;
    /**
     * Null until a reason is picked in showReasonDialog; submitData refuses to send while it is
     * empty.
     */
    private String reason_id;
    private String nodeName;
    private String reasonName;
    /**
     * Filled by the "change_cause" config callback, so it stays empty until that arrives; the
     * check flags set on its items carry over between dialog openings.
     */
    List<Item> changeReasonList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_project_change_create);
        // Registration lets onSetPhotoEvent receive photo events; onDestroy removes it.
        EventBus.getDefault().register(this);
        // Must run before initHead and initView, because both read siteBean and isShowRecord.
        initParams();
        initHead();
        initView();
    }

    private void initParams() {
        // One map is built here and reused by every submit attempt, so submitData puts or removes
        // each optional key to keep stale values out; page_size and page are sent along with the
        // change too.
        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The whole project bean is stored under the key "project_id", matching what
            // startActivity writes.
            siteBean = (ProjectInfoBean) bundle.getSerializable("project_id");
            isShowRecord = bundle.getBoolean(Constants.IS_SHOW_RECORD);
        }
    }

    private void initHead() {
        mHeadView = findViewById(R.id.head_view);
        mHeadView.setTitle("添加变更");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as onBackPressed: if anything was entered, a confirmation dialog is
                // shown instead of closing.
                if (needAlertDialog()) {
                    BackDialogUtil.alertDialog(AddChangeActivity.this);
                } else {
                    finish();
                }
            }
        });
        if (!isShowRecord) {
            mHeadView.setRightText("");
        } else {
            mHeadView.setRightTextNoBg("变更记录", new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    // The record list gets a title built from customer name, building name and
                    // house number.
                    String title = StringUtils.getCustomerNameBuildInfo(siteBean.getCustomer_name(), siteBean.getBuild_name(), siteBean.getHouse_number());
                    ProjectChangeListActivity.startActivity(mContext, siteBean.getId(), title, false, false);
                }
            });
        }
    }


    /**
     * Builds two filter entries: the current site keyed by its id, and all sites keyed by an empty
     * string.
     */
    private ArrayList<FilterItem> initOrderData() {
        ArrayList<FilterItem> orderItemList = new ArrayList<FilterItem>();
        orderItemList.add(new FilterItem("当前工地", siteBean.getId() + "", false));
        orderItemList.add(new FilterItem("所有工地", "", false));
        return orderItemList;
    }

    private void showSelectDialog(TextView tv) {
        // Opens the bottom list set up in initView with the current-site, all-sites and cancel
        // choices.
        dialogBottomList.show(getSupportFragmentManager(), "dialog");
    }

    private void initView() {
        tv_visible = findViewById(R.id.tv_visible);
        iv_visible = findViewById(R.id.iv_visible);
        tv_visible.setOnClickListener(this);
        iv_visible.setOnClickListener(this);
        llVisible = findViewById(R.id.ll_visible);
        wjChangeNode = (WJSingleRowView) findViewById(R.id.wjsrv_change_acceptance_node);
        wjsrv_change_reason = (WJSingleRowView) findViewById(R.id.wjsrv_change_reason);
        etAddProjectChangeInput = (EditText) findViewById(R.id.et_add_project_change_input);
        gvPhotos = (AddImageGridLastButton) findViewById(R.id.gv_photos);
        // Photos are catalogued under the site id as a string, or under null when no project was
        // passed.
        if (siteBean != null) {
            gvPhotos.setCatalog("" + siteBean.getId());
        } else {
            gvPhotos.setCatalog(null);
        }

        etAddProjectChangeMoneyRight = (EditText) findViewById(R.id.et_add_project_change_money_right);
        sbAddProjectChangeIsAdjust = (SwicthButton) findViewById(R.id.sb_add_project_change_is_adjust);
        etAddProjectChangeProlongRight = (EditText) findViewById(R.id.et_add_project_change_prolong_right);
        wjbbAddProjectChangeBtn = (WJBlueButton) findViewById(R.id.wjbb_add_project_change_btn);
        wjaddNode = (WJSingleRowView) findViewById(R.id.wjsrv_add_acceptance_node);
        rlAddProjectChangeProlongPanel = findViewById(R.id.rl_add_project_change_prolong_panel);

        wjbbAddProjectChangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });


        // Storing the state and showing the affected-node row and the delay panel only while the
        // switch is on keeps the form in step with what submitData checks.
        sbAddProjectChangeIsAdjust.setOnChangeStateListener(new SwicthButton.OnChangeStateListener() {
            @Override
            public void change(Boolean isOn) {
                switchButtonState = isOn;
                wjaddNode.setVisibility(isOn ? View.VISIBLE : View.GONE);
                rlAddProjectChangeProlongPanel.setVisibility(isOn ? View.VISIBLE : View.GONE);
            }
        });


        if (siteBean != null) {
            HeadViewUtil.setSubtitleCustomerInfo(
                    mHeadView,
                    siteBean.getCustomer_name(),
                    siteBean.getBuild_name(),
                    siteBean.getHouse_number(),
                    null);
        }

        wjaddNode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current affected node ids as JSON and the current delay text so the
                // picker can start from them; its answer is handled by the 135 branch of
                // onActivityResult.
                SelectEffectedNodeListActivity.startActivityForResult(AddChangeActivity.this,
                        siteBean.getId(),
                        JsonConverter.toJsonString(nodeIds),
                        1,
                        -1,
                        true,
                        true,
                        etAddProjectChangeProlongRight.getText().toString());
            }
        });
        wjChangeNode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no node picked yet an empty info object is sent; otherwise it carries the
                // current id and name; the answer comes back under result code 136.
                ProjectNodeInfo info = new ProjectNodeInfo();
                if (node_id > 0) {
                    info.setId(node_id);
                    info.setName(nodeName);
                }
                SelectNodeActivity.startActivityForResult(AddChangeActivity.this, siteBean.getId(), siteBean.getCsr_customer_id(), 1, -1, JsonConverter.toJsonString(info));
            }
        });
        wjsrv_change_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReasonDialog();
            }
        });
        // The form starts with the delay switch off.
        sbAddProjectChangeIsAdjust.setSwitchButtonState(false);
        dialogBottomList = new WJDialogFragmentBottomList();
        List<String> configItems = new ArrayList<>();
        configItems.add("当前工地");
        configItems.add("所有工地");
        configItems.add("取消");
        dialogBottomList.setConfigItems(configItems);
        // Choice 0 opens the change list for the current site, 1 opens it with an empty id and
        // title, and any other choice, such as cancel, only closes the dialog.
        dialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
            @Override
            public void onClick(int pos) {
                switch (pos) {
                    case 0:
                        ProjectChangeListActivity.startActivity(mContext, siteBean.getId(), siteBean.getName(), false, false);
                        break;
                    case 1:
                        ProjectChangeListActivity.startActivity(mContext, "", "", false, false);
                        break;
                }
                dialogBottomList.dismiss();
            }
        });
        // The eye icon and label start from the stored preference, using the same text and icon
        // pairs as onClick.
        isVisible = AppInfoSPUtil.getOwnerVisible(this);
        if (isVisible) {
            tv_visible.setText("可见");
            iv_visible.setImageResource(R.mipmap.eye_open);
        } else {
            tv_visible.setText("不可见");
            iv_visible.setImageResource(R.mipmap.eye_hide);
        }
        // Starts loading the reason options, so a tap on the reason row before the config arrives
        // only shows a toast.
        setChangReason();

    }

    private void showReasonDialog() {
        // With no options loaded, a toast asks for reasons to be set up on the server and no
        // dialog opens.
        if (changeReasonList == null || changeReasonList.size() < 1) {
            ToastView.showAutoDismiss(mContext, "请后台维护变更原因可选项");
            return;
        }
        BottomSelectListDialog selectCashTypeDialog = new BottomSelectListDialog("选择变更原因", true, changeReasonList);
        selectCashTypeDialog.show(getSupportFragmentManager(), "changeReason");
        selectCashTypeDialog.setOnSelectItemListener(new BottomSelectListDialog.OnSelectItemListener() {
            @Override
            public void onSelectItem(int position) {
                // only the selected reason stays checked
                for (int i = 0; i < changeReasonList.size(); i++) {
                    changeReasonList.get(i).setCheck(false);
                }
                changeReasonList.get(position).setCheck(true);
                // The picked item's id and name become the submitted reason, and the row text
                // turns deep colour to show a value is set.
                reason_id = changeReasonList.get(position).getId();
                reasonName = changeReasonList.get(position).getName();
                wjsrv_change_reason.setRightText(changeReasonList.get(position).getName());
                wjsrv_change_reason.getRightText().setTextColor(getResources().getColor(R.color.wj_color_text_deep));
                selectCashTypeDialog.dismiss();
            }
        });
    }

    private void setChangReason() {
        ConfigUtils.getInstance().getConfigByColumn(this, "change_cause", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                // The list is replaced only when the config and its items are both present;
                // otherwise earlier contents stay.
                if (clueConfig != null && clueConfig.getItems() != null) {
                    changeReasonList.clear();
                    changeReasonList.addAll(clueConfig.getItems());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The label and the icon share one toggle, and each tap flips visibility and swaps the
        // text and icon together.
        if (id == R.id.tv_visible || id == R.id.iv_visible) {
            isVisible = !isVisible;
            if (isVisible) {
                tv_visible.setText("可见");
                iv_visible.setImageResource(R.mipmap.eye_open);
            } else {
                tv_visible.setText("不可见");
                iv_visible.setImageResource(R.mipmap.eye_hide);
            }
        }
    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // Adds the source path of the returned photo to the grid.
        gvPhotos.setPhoto(event.getSrcPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch is by result code, not request code: 135 carries affected nodes, 136 the
        // changed node, and any other result, cancellations included, goes to the photo grid.
        if (resultCode == 135) {
            // Clearing happens before the null check, so a 135 result with no data empties the
            // selection.
            nodeIds.clear();
            if (data != null) {
                String nodes = data.getStringExtra("NODE_IDS");
                String prolongMax = data.getStringExtra("delay_day");
                List<ProjectNodeInfo> nodeInfoList = JsonConverter.parseListFromJsonString(nodes, ProjectNodeInfo.class);
                // For example, NODE_IDS holding nodes with ids 12 and 15 gives nodeIds ["12","15"]
                // and row text "2个".
                for (ProjectNodeInfo infoBean : nodeInfoList) {
                    nodeIds.add(String.valueOf(infoBean.getId()));
                }
                wjaddNode.setRightText(nodeIds.size() + "个");
                // The delay field takes the picker's delay_day value, and the cursor moves to the
                // end of it.
                etAddProjectChangeProlongRight.setText(prolongMax);
                if (!TextUtils.isEmpty(prolongMax)) {
                    etAddProjectChangeProlongRight.setSelection(prolongMax.length());
                }
            }
        } else if (resultCode == 136) {
            // The 136 branch reads the chosen node from the NODE extra and keeps its id and name
            // for the next picker launch and for submitData.
            ProjectNodeInfo infoBean = JsonConverter.parseObjectFromJsonString(data.getStringExtra("NODE"), ProjectNodeInfo.class);
            node_id = infoBean.getId();
            nodeName = infoBean.getName();
            wjChangeNode.setRightText(infoBean.getName());
            wjChangeNode.getRightText().setTextColor(getResources().getColor(R.color.wj_color_text_deep));
        } else {
            gvPhotos.setActivityResult(requestCode, resultCode, data);
        }
    }


    private void submitData() {
        // Checks run in order: description, reason, changed node; a failing check shows a toast
        // and returns before requestParams is touched.
        String changeContent = etAddProjectChangeInput.getText().toString().trim();
        if (TextUtils.isEmpty(changeContent)) {
            ToastView.showAutoDismiss(mContext, "请输入变更内容");
            return;
        }
        if (TextUtils.isEmpty(reason_id)) {
            ToastView.showAutoDismiss(mContext, "请选择变更原因  ");
            return;
        }
        if (node_id == 0) {
            ToastView.showAutoDismiss(mContext, "请选择变更的节点");
            return;
        }
        String costValue = etAddProjectChangeMoneyRight.getText().toString().trim();
        String delayValue = etAddProjectChangeProlongRight.getText().toString().trim();

        if (switchButtonState) {
            // An empty list serialises to "[]", so this catches the case where no affected node
            // was picked.
            if (TextUtils.isEmpty(JsonConverter.toJsonString(nodeIds)) || "[]".equals(JsonConverter.toJsonString(nodeIds))) {
                ToastView.showAutoDismiss(mContext, "请选择受影响的节点");
                return;
            }
            if (TextUtils.isEmpty(delayValue)) {
                ToastView.showAutoDismiss(mContext, "请输入延长天数");
                return;
            }
            // Only positive day counts pass; for example "0" or "-3" is rejected.
            if (!TextUtils.isEmpty(delayValue) && Integer.parseInt(delayValue) <= 0) {
                ToastView.showAutoDismiss(mContext, "请输入正确的延长时间");
                return;
            }
        }

        String imgUrl = gvPhotos.getPicsObj();
        // Photos are attached only when the grid returns a non-empty JSON array.
        if (!TextUtils.isEmpty(imgUrl) && !imgUrl.equals("[]")) {
            requestParams.put("attach", gvPhotos.getPicsObj());
        }

        requestParams.put("project_id", siteBean.getId() + "");
        requestParams.put("csr_customer_id", siteBean.getCsr_customer_id() + "");

        // With the delay off, nodes and delay_time are removed so values from an earlier attempt
        // in the reused map are not sent.
        if (switchButtonState) {
            requestParams.put("nodes", JsonConverter.toJsonString(nodeIds));
            requestParams.put("delay_time", delayValue);
        } else {
            requestParams.remove("nodes");
            requestParams.remove("delay_time");
        }

        // The node id is sent only when positive; otherwise any earlier value is removed.
        if (node_id > 0) {
            requestParams.put("node_id", String.valueOf(node_id));
        } else {
            requestParams.remove("node_id");
        }

        if (!TextUtils.isEmpty(costValue)) {
            requestParams.put("cost", costValue);
        }
        // The delay flag is sent as "1" or "0" from the switch state.
        requestParams.put("is_delay", switchButtonState ? "1" : "0");

        requestParams.put("description", changeContent);
        requestParams.put("is_confirmation", confirmationSbStatue ? "1" : "0");
        requestParams.put("cause_id", reason_id + "");
        // Confirmation makes the change owner-visible; otherwise the eye toggle decides.
        if (confirmationSbStatue) {
            requestParams.put("is_show_owner", "1");
        } else {
            requestParams.put("is_show_owner", isVisible ? "1" : "0");
        }

        // Copies every request parameter into eventData under the same keys.
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }

        // The button stays disabled while the request is in flight to block double submits;
        // onError, no-permission and other failure codes turn it back on, while success and
        // re-login leave it off as the screen is left.
        wjbbAddProjectChangeBtn.setClickEnable(false);
        GeneralServiceBiz.getInstance(this).submitProjectChangeSave(requestParams, new Observer<BaseResponse<ProjectChangeSaveBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                wjbbAddProjectChangeBtn.setClickEnable(true);
            }

            @Override
            public void onNext(BaseResponse<ProjectChangeSaveBean> baseResponse) {
                // Success shows the server message and moves on with the new change id; a re-login
                // code sends the user to login.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    jumpToPage(baseResponse.getData().getChange_id() + "");
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(AddChangeActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    wjbbAddProjectChangeBtn.setClickEnable(true);
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    wjbbAddProjectChangeBtn.setClickEnable(true);
                }
            }
        });
    }


    private void jumpToPage(final String stoppage_id) {
        // Reads the company config CMP_BUS_SELF_CONFIG to learn whether project changes need
        // audit.
        NoticeConfigUtil.getInstance().getCmpConfigById(BaseApplication.getInstance(), ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String content) {
                List<ClueConfig.DictBean> dicList = JsonConverter.parseListFromJsonString(content, ClueConfig.DictBean.class);
                // Only the first dict entry is consulted; a missing or empty list counts as no audit.
                ClueConfig.DictBean dic = (dicList != null && !dicList.isEmpty()) ? dicList.get(0) : null;
                // When audit is on, approval selection opens with the new change id passed in as
                // stoppage_id, type "site" and "100"; otherwise an OnUpdateListEvent(5) is posted.
                // The screen closes in both cases.
                if (dic != null && dic.getProject_change_audit() > 0) {
                    ApprovalSelectSiteListActivity.startActivity(AddChangeActivity.this, stoppage_id, "site", "100");
                } else {
                    EventBus.getDefault().post(new OnUpdateListEvent(5));
                }
                finish();
            }
        });
    }

    /**
     * Puts the project bean under "project_id" and the record flag under IS_SHOW_RECORD, the keys
     * initParams reads back.
     */
    public static void startActivity(Context context, ProjectInfoBean siteBean, boolean isShowRecord) {
        Intent starter = new Intent(context, AddChangeActivity.class);
        starter.putExtra("project_id", siteBean);
        starter.putExtra(Constants.IS_SHOW_RECORD, isShowRecord);
        context.startActivity(starter);
    }

    @Override
    public void onBackPressed() {
        if (needAlertDialog()) {
            BackDialogUtil.alertDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    private boolean needAlertDialog() {
        // True when the description, a photo, the cost or the delay switch is set, or when
        // visibility is off; so a stored hidden preference makes back always prompt. The picked
        // reason and node are not counted.
        return !TextUtils.isEmpty(etAddProjectChangeInput.getText().toString()) ||
                gvPhotos.getPicsSize() > 0 ||
                !TextUtils.isEmpty(etAddProjectChangeMoneyRight.getText().toString()) ||
                sbAddProjectChangeIsAdjust.getSwitchButtonState() ||
                !isVisible;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPageId() {
        // Fixed identifier for this page.
        return "page_project_change_add";
    }
}
