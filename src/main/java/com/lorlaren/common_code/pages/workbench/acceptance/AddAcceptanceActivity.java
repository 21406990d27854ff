/*
 * Lets the user file an acceptance report for one site by choosing a node, a list of participants,
 * a start and end time and a content text, then posting them to the server. The site id, site
 * name, a flag for the record button and an optional node as JSON arrive through the launch
 * Intent. initView sets a default time window and then either uses the node it was given or
 * fetches the first matching node from the server. The participant and node picker screens report
 * back through onActivityResult, which updates ids, nodeIds, doStrings and the prefilled text.
 * submitData checks each field, posts the request, and on success returns result 66 and opens a
 * completion screen, while needAlertDialog compares the current fields against their prefilled
 * values to decide whether leaving needs a confirmation.
 */
package com.lorlaren.common_code.pages.workbench.acceptance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.FilterItem;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.bean.RolesBean;
import com.lorlaren.common_code.bean.ServiceTeamBean;
import com.lorlaren.common_code.bean.ShareBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.OnSelectDateListener;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.FinishActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.SelectAcceptancePersonActivity;
import com.lorlaren.common_code.pages.select.SelectNodeListActivity;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.utils.BackDialogUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.widget.CommonDatePeriodShow;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;
import com.lorlaren.common_code.widget.pilelayout.PileLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * Handles clicks itself only for views registered with this as listener; the submit button, the
 * node row and the time picker get their own anonymous listeners in initView.
 */
public class AddAcceptanceActivity extends AppBaseActivity implements View.OnClickListener {
    private PileLayout pileLayoutDetailDoUser;
    private WJSingleRowView wjsrvAddAcceptanceNode;
    private CommonDatePeriodShow cdeAddAcceptanceTime;
    private EditText etAddAcceptanceInput;
    private WJBlueButton wjbbAddAcceptanceBtn;
    /**
     * Shared parameter map for the submit request; it starts with page and page_size from
     * initParams, and submitData adds the report fields to it.
     */
    private RequestParams requestParams;
    private HeadView mHeadView;
    /**
     * Holds one key per selected participant, built by concatenating user id and pro-user id (12
     * and 34 give "1234"), and is sent to the person picker as JSON to mark the current selection.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Node ids sent to the node picker as JSON so it can show the current choice; the picker
     * result clears it first, while initNodeView appends without clearing.
     */
    private List<String> nodeIds = new ArrayList<>();
    /**
     * Set to 1 when the person picker is opened; onActivityResult only reads the returned people
     * while it equals 1.
     */
    private int currentResultType = 0;
    /**
     * JSON array of participants sent as the participant field; an empty string means nobody is
     * chosen, and submitData rejects that.
     */
    private String doStrings = "";
    private String endTime = "";
    private String startTime = "";
    private String nodeId = "";
    /**
     * Name of the preset node, which needAlertDialog compares against the node row's text to
     * detect a user change.
     */
    private String nodeName = "";
    private String projectName;//工地名称
    private String projectId;
    private String acceptanceContent;
    private boolean isShowRecord;
    private Context mContext;
    private WJDialogFragmentBottomList dialogBottomList;
    private ProjectBase projectBase;

    /**
     * Opens the screen for a result with request code 0 and no preset node, so initView will fetch
     * the node from the server.
     */
    public static void startActivity(Activity activity, String projectId, String projectName, boolean isShowRecord) {
        Intent intent = new Intent(activity, AddAcceptanceActivity.class);
        intent.putExtra("site_id", projectId);
        intent.putExtra("site_name", projectName);
        intent.putExtra(Constants.IS_SHOW_RECORD, isShowRecord);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Same as the other launcher, but also passes the node as JSON under NODE, which makes
     * initView use that node instead of fetching one.
     */
    public static void startActivity(Activity activity, String projectId, String projectName, boolean isShowRecord, ProjectNodeInfo projectNodeInfo) {
        Intent intent = new Intent(activity, AddAcceptanceActivity.class);
        intent.putExtra("site_id", projectId);
        intent.putExtra("site_name", projectName);
        intent.putExtra(Constants.IS_SHOW_RECORD, isShowRecord);
        intent.putExtra("NODE", JsonConverter.toJsonString(projectNodeInfo));
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initParams must run before initHead and initView, because both read projectId,
        // projectName, isShowRecord, acceptanceContent and bundleNodeData, which it sets.
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_add_acceptance);
        initParams();
        initHead();
        initView();
    }

    /**
     * Reads the launch extras and the content template; without a NODE extra bundleNodeData is
     * left at whatever the JSON parser returns for a missing string, and initView branches on
     * whether it is null.
     */
    private void initParams() {
        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");
        projectId = getIntent().getStringExtra("site_id");
        projectName = getIntent().getStringExtra("site_name");
        isShowRecord = getIntent().getBooleanExtra(Constants.IS_SHOW_RECORD, false);
        acceptanceContent = getResources().getString(R.string.acceptance_content);
        ProjectNodeInfo tPNodeInfo = JsonConverter.parseObjectFromJsonString(getIntent().getStringExtra("NODE"), ProjectNodeInfo.class);
        bundleNodeData = tPNodeInfo;
    }

    /**
     * The back arrow uses the same needAlertDialog check as the system back key, so both ways out
     * ask for confirmation once any field differs from its preset value.
     */
    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("验收提报");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                if (needAlertDialog()) {
                    BackDialogUtil.alertDialog(AddAcceptanceActivity.this);
                } else {
                    AddAcceptanceActivity.this.finish();
                }
            }
        });
        // The right-hand button leads to the report record list for this site only when the
        // launcher passed true for isShowRecord; otherwise its text is cleared.
        if (!isShowRecord) {
            mHeadView.setRightText("");
        } else {
            mHeadView.setRightTextNoBg("提报记录", new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    AcceptanceReportActivity.startActivity(AddAcceptanceActivity.this, projectId, projectName, false, false);

                }
            });
        }
    }

    private ArrayList<FilterItem> initOrderData() {
        ArrayList<FilterItem> nodeNames = new ArrayList<>();
        nodeNames.add(new FilterItem("当前工地", projectId + "", false));
        nodeNames.add(new FilterItem("所有工地", "", false));
        return nodeNames;
    }

    private void showSelectDialog(TextView tv) {
        dialogBottomList.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Two pickers report here and are told apart by resultCode: Constants.RESULT_SELECT_PERSON for
     * participants and 135 for nodes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Constants.RESULT_SELECT_PERSON) {
            // ids is cleared before checking the returned list, so a person result that is empty,
            // null or arrives while currentResultType is not 1 leaves ids empty while doStrings
            // and the avatars keep their old values.
            ids.clear();
            ArrayList<RolesBean> lists = (ArrayList<RolesBean>) data.getSerializableExtra("PERSON_IDS");//选取的人员
            if (lists != null && lists.size() > 0 && currentResultType == 1) {
                JSONArray ja = new JSONArray();
                for (RolesBean rb : lists) {
                    // Each person gives one key in ids and one JSON object; an owner gets
                    // is_external 1 and anyone else 0, so one owner and one team member give a
                    // two-element array with values 1 and 0.
                    ids.add(rb.getUser_id() + "" + rb.getPro_user_id());
                    JSONObject jo = new JSONObject();
                    jo.put("user_id", rb.getUser_id());
                    jo.put("is_external", rb.isOwner() ? 1 : 0);
                    ja.add(jo);
                }
                doStrings = ja.toJSONString();
                // Redraws the avatar strip from the picked people so it matches doStrings.
                initDoUser(lists);
            }
        } else if (resultCode == 135) {
            // Only the first returned node is used; nodeIds is cleared and refilled with that
            // single id so the next picker launch marks just this node.
            nodeIds.clear();
            if (data != null) {
                // Reads the start date from the time widget so the regenerated content text
                // carries the currently chosen start.
                startTime = cdeAddAcceptanceTime.getStartDate();
                List<ProjectNodeInfo> lists = JsonConverter.parseListFromJsonString(data.getStringExtra("NODE_IDS"), ProjectNodeInfo.class);//选取的节点
                projectNodeInfo = lists.get(0);
                nodeId = projectNodeInfo.getId() + "";
                nodeIds.add(projectNodeInfo.getId() + "");
                wjsrvAddAcceptanceNode.getRightText().setTextColor(getResources().getColor(R.color.colorPrimary));
                wjsrvAddAcceptanceNode.setRightText(lists.get(0).getName());
                // The template gets site name, node name and start time in that order, and this
                // replaces whatever the user typed in the content box.
                String content = String.format(acceptanceContent, projectName, lists.get(0).getName(), startTime);
                etAddAcceptanceInput.setText(content);
            }
        }
    }

    /**
     * 显示参与人
     *
     * @param lists
     */
    private void initDoUser(List<RolesBean> lists) {
        // Copies only nickname and avatar into UserBean objects because those are the only fields
        // the pile layout is given; the second argument caps how many avatars it shows.
        List<UserBean> ubs = new ArrayList<>();
        for (RolesBean rb : lists) {
            UserBean ub = new UserBean();
            ub.setNickname(rb.getNickname());
            ub.setAvatar_url(rb.getAvatar_url());
            ubs.add(ub);
        }
        pileLayoutDetailDoUser.setPileLayoutUserBean(ubs, Constants.PILE_LAYOUT_NUM_DEATIL);
    }

    private void initView() {
        wjsrvAddAcceptanceNode = (WJSingleRowView) findViewById(R.id.wjsrv_add_acceptance_node);
        pileLayoutDetailDoUser = (PileLayout) findViewById(R.id.pile_layout_detail_do_user);
        cdeAddAcceptanceTime = (CommonDatePeriodShow) findViewById(R.id.cde_add_acceptance_time);
        etAddAcceptanceInput = (EditText) findViewById(R.id.et_add_acceptance_input);
        wjbbAddAcceptanceBtn = (WJBlueButton) findViewById(R.id.wjbb_add_acceptance_btn);
        // Both ends of the time window are limited and both picker icons are shown, so the user
        // can change start and end separately.
        cdeAddAcceptanceTime.setLimitStartDate(true);
        cdeAddAcceptanceTime.setLimitEndDate(true);
        cdeAddAcceptanceTime.setIvSelectEndDateVisible(true);
        cdeAddAcceptanceTime.setIvSelectStartDateVisible(true);
        // Submission goes through submitData, which checks every field before the button is
        // disabled for the request.
        wjbbAddAcceptanceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
        HeadViewUtil.setSubtitleCustomerInfo(mHeadView, projectName, "", "", null);
        // The participant row uses this activity's onClick, which opens the person picker and sets
        // currentResultType to 1.
        findViewById(R.id.rl_work_create_do).setOnClickListener(this);
        wjsrvAddAcceptanceNode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current nodeIds so the picker can preselect the chosen node; the
                // picker answers with result code 135.
                SelectNodeListActivity.startActivityForResult(AddAcceptanceActivity.this, projectId, JsonConverter.toJsonString(nodeIds), 0, 3, false);
            }
        });
        cdeAddAcceptanceTime.setOnSelectDateListener(new OnSelectDateListener() {
            @Override
            public void selectStart(String date) {
                // The content text is rebuilt from a new start date only after a node name is
                // shown, since the template needs the node name; picking an end date changes
                // nothing.
                if (!TextUtils.isEmpty(wjsrvAddAcceptanceNode.getRightText().getText().toString())) {
                    String content = String.format(acceptanceContent, projectName, wjsrvAddAcceptanceNode.getRightText().getText().toString(), date);
                    etAddAcceptanceInput.setText(content);
                }
            }

            @Override
            public void selectEnd(String date) {
            }
        });
        // The default window runs from 09:00 to 12:00 on the widget's initial start date, and
        // needAlertDialog compares against tomorrow at those same times.
        startTime = cdeAddAcceptanceTime.getStartDate() + " 09:00";
        cdeAddAcceptanceTime.setShowMinutes(true);
        // Minute display is turned on before both dates are set, so the widget can show the hour
        // and minute parts.
        cdeAddAcceptanceTime.setEndDate(cdeAddAcceptanceTime.getStartDate() + " 12:00");
        cdeAddAcceptanceTime.setStarDate(startTime);
        // A node passed by the launcher is used directly; without one, the first matching node is
        // fetched, and the node row and content text stay empty until that request answers.
        if (bundleNodeData != null) {
            initNodeView(bundleNodeData);
        } else {
            getProjectNodeList();
        }
        // Bottom sheet with three entries: the first opens the report list for this site, the
        // second the list for all sites with empty id and name, and the third only closes it.
        dialogBottomList = new WJDialogFragmentBottomList();
        List<String> list = new ArrayList<>();
        list.add("当前工地");
        list.add("所有工地");
        list.add("取消");
        dialogBottomList.setConfigItems(list);
        dialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 0:
                        AcceptanceReportActivity.startActivity(AddAcceptanceActivity.this, projectId, projectName, false, false);
                        break;
                    case 1:
                        AcceptanceReportActivity.startActivity(AddAcceptanceActivity.this, "", "", false, false);
                        break;
                    default:
                        break;
                }
                dialogBottomList.dismiss();

            }
        });
        // Loads the site status in the background and keeps it in projectBase, whose
        // csr_customer_id submitData sends, or an empty string if the status has not arrived yet.
        new GetSiteStatus(this, projectId + "", new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(ProjectBase projectBase) {
                AddAcceptanceActivity.this.projectBase = projectBase;
            }
        });
    }

    /**
     * Reacts to the date row by storing the picked date in endTime, and to the participant row by
     * opening the person picker with the current ids.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wjsrv_work_create_date) {
            WJDateDialogSimple wjdds = new WJDateDialogSimple(mContext);
            wjdds.show(false, new WJDateDialogSimple.WJOnDateCheck() {
                @Override
                public void onSelectItem(String content) {
                    endTime = content;
                }
            });
        } else if (id == R.id.rl_work_create_do) {
            SelectAcceptancePersonActivity.startActivity(this, projectId + "", JsonConverter.toJsonString(ids));
            // Set after the picker launch call; onActivityResult only arrives later, so this value
            // is already in place when the person result is read.
            currentResultType = 1;
        }
    }

    /**
     * Checks run in order with the first failure shown as a toast and stopping there: node,
     * participants, start time, end time, then a non-blank trimmed content text.
     */
    private void submitData() {
        // A node with id 0 counts as not chosen; the empty ProjectNodeInfo created on a successful
        // node fetch is caught here when the list is empty.
        if (projectNodeInfo == null || projectNodeInfo.getId() == 0) {
            ToastView.showAutoDismiss(mContext, "请选择验收节点");
            return;
        }
        if (TextUtils.isEmpty(doStrings)) {
            ToastView.showAutoDismiss(mContext, "请选择参与人");
            return;
        }
        // Start and end are read again from the widget at submit time, so any earlier values in
        // startTime and endTime are overwritten.
        startTime = cdeAddAcceptanceTime.getStartDate();
        if (TextUtils.isEmpty(startTime)) {
            ToastView.showAutoDismiss(mContext, "请选择开始时间");
            return;
        }
        endTime = cdeAddAcceptanceTime.getEndDate();
        if (TextUtils.isEmpty(endTime)) {
            ToastView.showAutoDismiss(mContext, "请选择截止时间");
            return;
        }
        final String changeInput = etAddAcceptanceInput.getText().toString().trim();
        if (TextUtils.isEmpty(changeInput)) {
            ToastView.showAutoDismiss(mContext, "请输入提报内容");
            return;
        }
        requestParams.put("project_id", projectId + "");
        requestParams.put("node_id", projectNodeInfo.getId() + "");
        requestParams.put("content", changeInput);
        requestParams.put("start_date", startTime);
        requestParams.put("end_date", endTime);
        requestParams.put("participant", doStrings);
        requestParams.put("csr_customer_id", projectBase != null ? projectBase.getCsr_customer_id() + "" : "");
        // Copies every request field into eventData, which is declared outside this file, so the
        // submitted values are kept next to the page id.
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }
        // The button stays disabled while the request runs; errors and every non-OK reply except
        // the re-login code enable it again so the user can retry.
        wjbbAddAcceptanceBtn.setClickEnable(false);
        GeneralServiceBiz.getInstance(mContext).submitProjectInspectCreate(requestParams, new Observer<BaseResponse<ShareBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                wjbbAddAcceptanceBtn.setClickEnable(true);
            }

            @Override
            public void onNext(BaseResponse<ShareBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    // Result code 66 with an empty Intent tells the launcher a report was created,
                    // and the completion screen gets the node name, the content and the link from
                    // the reply.
                    setResult(66, new Intent());
                    finish();
                    FinishActivity.startActivity(AddAcceptanceActivity.this, projectNodeInfo.getName(), changeInput, response.getData().getXcx_url(), "");
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    // On the re-login code the user is sent to the login screen and the button
                    // stays disabled.
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    wjbbAddAcceptanceBtn.setClickEnable(true);
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    wjbbAddAcceptanceBtn.setClickEnable(true);
                }
            }
        });
    }

    /**
     * The node that will be submitted; it is set by initNodeView, by the node picker result, or to
     * an empty object when a fetch succeeds.
     */
    private ProjectNodeInfo projectNodeInfo;
    /**
     * Node from the launch Intent; null when none was passed, which sends initView to the server
     * fetch.
     */
    private ProjectNodeInfo bundleNodeData;

    private void getServiceTeamData() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("project_id", projectId + "");
        requestParams.put("is_unique", "1");
        GeneralServiceBiz.getInstance(getApplicationContext())
                .getProjectUserList(requestParams, new Observer<BaseResponse<ServiceTeamBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
                    }

                    @Override
                    public void onNext(BaseResponse<ServiceTeamBean> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            List<RolesBean> lists = new ArrayList<>();
                            for (RolesBean rolesBean : response.getData().getRoles()) {
                                if (DataUtils.geParseNumber(rolesBean.getUser_id()) == 0) {
                                    continue;
                                }
                                RolesBean teamMember = new RolesBean();
                                teamMember.setUser_id(rolesBean.getUser_id());
                                teamMember.setAvatar_url(rolesBean.getAvatar_url());
                                teamMember.setPro_user_id(rolesBean.getPro_user_id());
                                teamMember.setNickname(rolesBean.getNickname());
                                lists.add(teamMember);
                            }
                            if (response.getData().getOwner() != null) {
                                ServiceTeamBean.OwnerBean owner = response.getData().getOwner();
                                RolesBean ownerUser = new RolesBean();
                                ownerUser.setUser_id(owner.getUser_id());
                                ownerUser.setAvatar_url(owner.getAvatar_url());
                                ownerUser.setPro_user_id(owner.getPro_user_id());
                                ownerUser.setNickname(response.getData().getOwner().getNickname());
                                ownerUser.setRole_name("业主");
                                ownerUser.setOwner(true);
                                lists.add(ownerUser);
                            }
                            initDoUser(lists);
                            JSONArray ja = new JSONArray();
                            for (RolesBean rb : lists) {
                                ids.add(rb.getUser_id() + "" + rb.getPro_user_id());
                                JSONObject jo = new JSONObject();
                                jo.put("user_id", rb.getUser_id());
                                jo.put("is_external", rb.isOwner() ? 1 : 0);
                                ja.add(jo);
                            }
                            doStrings = ja.toJSONString();
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                            LoginActivity.startActivityForceExit(getApplicationContext());
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                        } else {
                            ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                        }
                    }
                });
    }


    /**
     * Asks for the first page of this site's nodes with status 0 and type 3 and uses the first
     * entry as the preset node; a failed request shows nothing.
     */
    private void getProjectNodeList() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");
        requestParams.put("project_id", projectId + "");
        requestParams.put("status", "0");
        requestParams.put("type", "3");
        GeneralServiceBiz.getInstance(getApplicationContext())
                .getProjectNodeList(requestParams, new Observer<BaseResponse<BaseListResponseData<ProjectNodeInfo>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<ProjectNodeInfo>> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            // An empty ProjectNodeInfo is set before checking the list, so an
                            // empty result leaves a node with id 0 that submitData rejects.
                            projectNodeInfo = new ProjectNodeInfo();
                            if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                                List<ProjectNodeInfo> list = response.getData().getList();
                                initNodeView(list.get(0));
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                            LoginActivity.startActivityForceExit(getApplicationContext());
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                        } else {
                            ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                        }
                    }
                });
    }

    /**
     * Content text as first prefilled by initNodeView; needAlertDialog treats any other text in
     * the input box as an edit.
     */
    private String format = "";

    /**
     * Makes the given node the current one and prefills the node row and content text; nodeName
     * and format keep the preset values for needAlertDialog.
     */
    private void initNodeView(ProjectNodeInfo projectNodeInfo) {
        this.projectNodeInfo = projectNodeInfo;
        if (projectNodeInfo != null) {
            nodeName = this.projectNodeInfo.getName();
        }
        nodeId = projectNodeInfo.getId() + "";
        // Appends without clearing, unlike the picker branch in onActivityResult.
        nodeIds.add(projectNodeInfo.getId() + "");
        wjsrvAddAcceptanceNode.getRightText().setTextColor(getResources().getColor(R.color.colorPrimary));
        wjsrvAddAcceptanceNode.setRightText(projectNodeInfo.getName());
        // Uses startTime as set in initView, which is the widget's start date with " 09:00"
        // appended.
        String content = String.format(acceptanceContent, projectName, projectNodeInfo.getName(), startTime);
        format = content;
        etAddAcceptanceInput.setText(content);
    }

    /**
     * The system back key uses the same confirmation rule as the back arrow in the header.
     */
    @Override
    public void onBackPressed() {
        if (needAlertDialog()) {
            BackDialogUtil.alertDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns true when any field differs from its preset value: the node name, any chosen
     * participants, a window other than tomorrow 09:00 to 12:00, or changed content text.
     */
    private boolean needAlertDialog() {
        return !wjsrvAddAcceptanceNode.getRightText().getText().toString().equals(nodeName) ||
                !TextUtils.isEmpty(doStrings) ||
                !cdeAddAcceptanceTime.getStartDate().equals(DateTimeUtils.getTomorrowDate() + " 09:00") ||
                !cdeAddAcceptanceTime.getEndDate().equals(DateTimeUtils.getTomorrowDate() + " 12:00") ||
                !etAddAcceptanceInput.getText().toString().equals(format);
    }

    @Override
    public String getPageId() {
        return "page_inspect_report_add";
    }
}
