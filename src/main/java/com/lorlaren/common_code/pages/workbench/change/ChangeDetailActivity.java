/*
 * Shows one project change record, loaded by the id in the launching intent, together with the
 * list of users who read it, and lets the user act on it. onCreate reads the id, builds the header
 * and views, queues a first top-direction load and sends a read event. fetchData loads the change,
 * passes the response to two SiteDataManage hooks, starts fetchReaderList, and fills the text
 * rows, state label, confirmation row, image grid and action button. fetchReaderList shares the
 * requestParams field for paging, resetting the page on a top refresh and advancing it otherwise.
 * A result with code 135 carries selected nodes and a delay, which submitData checks and posts.
 */
package com.lorlaren.common_code.pages.workbench.change;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.ProjectChange;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.bean.Reader;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.approval.ApprovalProcessDetailsActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.dynamic.ReaderListActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.pages.stop.StopRecordManager;
import com.lorlaren.common_code.service.SendReadEvent;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJLabel;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.lorlaren.common_code.widget.gridimage.GridImageView;
import com.lorlaren.common_code.widget.span.MyClickSpan;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 变更详情
 */

public class ChangeDetailActivity extends AppBaseActivity {
    /**
     * Title bar. Its right text is hidden at setup and hidden again after a successful adjust-plan
     * submit.
     */
    private HeadView mHeadView;
    /**
     * Paging parameters for the reader list. initParams seeds page "1" and page_size, and
     * fetchReaderList adds the object keys and rewrites page on each call. fetchData and
     * submitData use their own local RequestParams, so they never touch this paging state.
     */
    private RequestParams requestParams;

    private SwipyRefreshLayout mSwipeRefreshLayout;

    private GridImageView gridImage;

    /**
     * Read from the "project_id" extra, with 0 when the extra is absent. It is used as the change
     * request id, the read-event id, the reader-list object_id and the change_id on submit.
     */
    private int projectChangeId;

    private View ll_reader_container;
    private TextView tv_reader_names;

    private LinearLayout ll_sure_name_date;
    private TextView tv_sure_name_date;

    private TextView tvChangeDetailContent;
    private TextView tvChangeDetailDate;
    private TextView tvChangeDetailMoney;
    private TextView tvChangeDetailPeriod;
    private WJSingleRowView wjsrvChangeDetailSite;
    private TextView tvChangeDetailNodeName;
    private View ll_change_detail_money;
    private View ll_change_detail_node_name;
    /**
     * Last change loaded by fetchData, null until the first successful response. The click
     * listeners read this field when clicked, not when created, so they act on the most recent
     * load.
     */
    private ProjectChange data;

    private WJBlueButton btn_blue;
    WJLabel wj_label;

    private Context mContext;

    /**
     * Filled only in onActivityResult and serialized to JSON in submitData.
     */
    private List<String> nodeIds = new ArrayList<>();
    /**
     * Delay in days as text. submitData requires it to parse to an integer above zero.
     */
    private String delayDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before initHead and initView look up views in it.
        setContentView(R.layout.layout_project_change_detail_head);
        // initParams runs before initView, because initView's read event and reader-list listener
        // use projectChangeId.
        initParams();
        initHead();
        initView();
    }

    private void initParams() {
        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");

        // Same extra key that startActivity writes.
        projectChangeId = getIntent().getIntExtra("project_id", 0);
    }

    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("变更详情");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mHeadView.setRightTextGone();
    }

    private void initView() {
        mSwipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull in either direction sets the spinner and reloads. The direction is passed
                // through so fetchReaderList can choose between page 1 and the next page.
                mSwipeRefreshLayout.setRefreshing(true);
                fetchData(direction);
            }
        });
        initRecyclerHead();
        // Queued on the view's message queue, so the first load runs after onCreate returns. It
        // always uses TOP, so the reader list starts at page 1.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        });
        // Builds a map of key "3" to a one-item list holding this change id. "3" is the same
        // object type used for the reader list and ReaderListActivity.
        Map<String, List<String>> ids = new HashMap<>();
        List<String> idStrings = new ArrayList<>();
        idStrings.add(projectChangeId + "");
        ids.put("3", idStrings);
        // Constructed only for its effect. The instance is not kept.
        new SendReadEvent(mContext, ids, "DETAIL_PAGE", projectChangeId + "");
    }

    private void initRecyclerHead() {
        ll_change_detail_node_name = findViewById(R.id.ll_change_detail_node_name);
        ll_change_detail_money = findViewById(R.id.ll_change_detail_money);
        ll_reader_container = findViewById(R.id.ll_reader_container);
        tv_reader_names = (TextView) findViewById(R.id.tv_reader_names);
        wjsrvChangeDetailSite = (WJSingleRowView) findViewById(R.id.wj_single_row_site);
        tvChangeDetailContent = (TextView) findViewById(R.id.tv_change_detail_content);
        tvChangeDetailDate = (TextView) findViewById(R.id.tv_change_detail_date);
        tvChangeDetailMoney = (TextView) findViewById(R.id.tv_change_detail_money);
        tvChangeDetailPeriod = (TextView) findViewById(R.id.tv_change_detail_period);
        tvChangeDetailNodeName = (TextView) findViewById(R.id.tv_change_detail_node_name);
        gridImage = (GridImageView) findViewById(R.id.grid_image);
        // The 40dp offset is converted to pixels for the current screen density.
        gridImage.setOffset(DensityUtil.dp2px(this, 40));

        wj_label = (WJLabel) findViewById(R.id.wj_label);
        wj_label.setTextSize(10);
        wj_label.setLabelPadding(8, 2, 8, 2);
        ll_sure_name_date = (LinearLayout) findViewById(R.id.ll_sure_name_date);
        tv_sure_name_date = (TextView) findViewById(R.id.tv_sure_name_date);

        btn_blue = (WJBlueButton) findViewById(R.id.btn_blue);
        findViewById(R.id.tv_more_reader).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReaderListActivity.startActivity(ChangeDetailActivity.this, "3", projectChangeId + "");
            }
        });

        wjsrvChangeDetailSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the site page only after a load and when project_id is non-empty and
                // parses to a number above zero. A non-numeric project_id would throw
                // NumberFormatException from parseInt.
                if (data != null && !TextUtils.isEmpty(data.getProject_id()) && Integer.parseInt(data.getProject_id()) > 0) {
                    SiteDetailActivity.startActivity(ChangeDetailActivity.this, data.getProject_id());
                }
            }
        });
    }

    /**
     * Loads the change by id and renders it. The reader list is fetched from inside onNext, so one
     * refresh updates both.
     */
    private void fetchData(final SwipyRefreshLayoutDirection direction) {
        // A local variable that hides the paging field. The detail request carries only the id.
        final RequestParams requestParams = new RequestParams();
        requestParams.put("id", String.valueOf(projectChangeId));

        // Copies each request parameter into eventData before the call.
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }
        GeneralServiceBiz.getInstance(this).getProjectChangeInfo(requestParams, new Observer<BaseResponse<ProjectChange>>() {
            @Override
            public void onCompleted() {
                // Both completion and error clear the spinner. fetchReaderList may set it again
                // for its own request.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(BaseResponse<ProjectChange> projectChangeBaseResponse) {
                if (Constants.RESPONSE_OK.equals(projectChangeBaseResponse.getCode())) {
                    // Both hooks get the whole response before data is read from it here.
                    SiteDataManage.getSiteChangeDetailsCsrCustomerInfo(projectChangeBaseResponse);
                    SiteDataManage.setChangeConfirmUserInfo(projectChangeBaseResponse);

                    // Started before the null check on data, so the reader list loads even when
                    // the change body is missing.
                    fetchReaderList(direction);
                    data = projectChangeBaseResponse.getData();

                    if (data != null) {
                        String csrClientTitleStr = CustomerUtil.getCsrClientTitle(data.getCsrClient());
                        // An empty title falls back to "" rather than null.
                        wjsrvChangeDetailSite.setLeftText(TextUtils.isEmpty(csrClientTitleStr) ? "" : csrClientTitleStr);

                        if (!TextUtils.isEmpty(data.getCause_name())) {
                            // With a cause name the cause is bracketed before the description. For
                            // cause "A" and description "B", the text is 【A】B.
                            tvChangeDetailContent.setText("【" + data.getCause_name() + "】" + data.getDescription());
                        } else {
                            tvChangeDetailContent.setText(data.getDescription());
                        }

                        List<String> values = new ArrayList<>();
                        // The date always comes first. The nickname is added only when user info
                        // exists, so the row is "date | nickname" or just "date".
                        values.add(DateUtils.getFormat(data.getAdd_date()));
                        if (data.getUser_info() != null) {
                            values.add(data.getUser_info().getNickname());
                        }
                        tvChangeDetailDate.setText(TextUtils.join(" | ", values));
                        // The money row appears only when cost is non-empty and not "0". For cost
                        // "1200" the text is ¥1200.
                        if (!TextUtils.isEmpty(data.getCost()) && !"0".equals(data.getCost())) {
                            tvChangeDetailMoney.setVisibility(View.VISIBLE);
                            ll_change_detail_money.setVisibility(View.VISIBLE);
                            tvChangeDetailMoney.setText(String.format("¥%1$s", data.getCost()));
                        }
                        // Shown only for a non-empty delay other than "0". For delay_time "5" the
                        // text reads 整体工期延长5天, and tapping it opens the container page
                        // "app_chang_node" with the affected nodes.
                        if (!TextUtils.isEmpty(data.getDelay_time()) && !"0".equals(data.getDelay_time())) {
                            tvChangeDetailPeriod.setVisibility(View.VISIBLE);
                            tvChangeDetailPeriod.setText(String.format("整体工期延长%1$s天", data.getDelay_time()));
                            tvChangeDetailPeriod.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ContainerActivity.startActivityWithData(ChangeDetailActivity.this, "app_chang_node", data.getAffected_nodes());
                                }
                            });
                        }
                        // The node row and its text are hidden together when node_name is empty
                        // and shown together otherwise.
                        if (TextUtils.isEmpty(data.getNode_name())) {
                            tvChangeDetailNodeName.setVisibility(View.GONE);
                            ll_change_detail_node_name.setVisibility(View.GONE);
                        } else {
                            tvChangeDetailNodeName.setVisibility(View.VISIBLE);
                            ll_change_detail_node_name.setVisibility(View.VISIBLE);
                            tvChangeDetailNodeName.setText(data.getNode_name());
                        }
                    }

                    // Stops here so the state-dependent UI below never reads a null change.
                    if (data == null) {
                        return;
                    }
                    int color = StopRecordManager.getStateColor(data.getState());
                    // The same state color is passed for both color arguments.
                    wj_label.setTextAndColorWorkForm(StopRecordManager.getStateName(data.getState()), color, color, 10, 5);
                    // The confirmation row needs both a confirm user id and name. It shows the
                    // confirm date as yyyy-MM-dd HH:mm, then " | ", then the name.
                    if (!TextUtils.isEmpty(data.getConfirm_user_id()) && !TextUtils.isEmpty(data.getConfirm_user_name())) {
                        ll_sure_name_date.setVisibility(View.VISIBLE);
                        tv_sure_name_date.setText(DateUtils.getFormat(data.getConfirm_date(), "yyyy-MM-dd HH:mm") + " | " + data.getConfirm_user_name());
                    } else {
                        ll_sure_name_date.setVisibility(View.GONE);
                    }

                    initBanner(data.getImage());

                    // In state 10 the button is visible only to the user whose id equals
                    // cmp_user_id. Tapping it opens site selection for approval with this change's
                    // id.
                    if (data.getState() == 10) {
                        String userId = LoginUtil.getUserId(ChangeDetailActivity.this);
                        btn_blue.setVisibility(userId.equals(data.getCmp_user_id()) ? View.VISIBLE : View.GONE);
                        btn_blue.setText("提交审批");
                        btn_blue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ApprovalSelectSiteListActivity.startActivity(ChangeDetailActivity.this, data.getId() + "", "site", "100");
                            }
                        });
                    } else {
                        // In any other state the button shows only when audit_id is non-empty and
                        // not "0". Tapping it opens that audit's process details for this change.
                        boolean isApproval = !TextUtils.isEmpty(data.getAudit_id()) && !"0".equals(data.getAudit_id());
                        btn_blue.setVisibility(isApproval ? View.VISIBLE : View.GONE);
                        btn_blue.setText("查看审批");
                        btn_blue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ApprovalProcessDetailsActivity.startActivity(ChangeDetailActivity.this, data.getAudit_id(), data.getId() + "", "9", "100");
                            }
                        });
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(projectChangeBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), projectChangeBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(ChangeDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectChangeBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), projectChangeBaseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), projectChangeBaseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Loads one page of readers for this change. TOP resets the page to 1, and any other direction
     * advances the stored page by one.
     */
    private void fetchReaderList(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // A first load from onCreate arrives with the spinner off, so it is turned on here.
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            // The stored page is always numeric because initParams seeds "1" and this method
            // writes only integers. For example, "2" becomes "3".
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page + 1));
        }
        requestParams.put("object_type", "3");
        requestParams.put("object_id", String.valueOf(projectChangeId));

        GeneralServiceBiz.getInstance(this).getReadListData(requestParams, new Observer<BaseResponse<BaseListResponseData<Reader>>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<Reader>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    BaseListResponseData<Reader> data = result.getData();
                    // The reader container is visible only for a non-empty list.
                    if (data.getList() != null && data.getList().size() > 0) {
                        ll_reader_container.setVisibility(View.VISIBLE);
                    } else {
                        ll_reader_container.setVisibility(View.GONE);
                    }
                    StringBuilder readerNames = new StringBuilder();
                    if (data.getList() != null) {

                        // Joins names with a full-width comma and no trailing separator. Readers
                        // A, B and C give A，B，C.
                        for (int i = 0; i < data.getList().size(); i++) {
                            readerNames.append(data.getList().get(i).getUser_name());
                            if (i != data.getList().size() - 1) {
                                readerNames.append("，");
                            }
                        }
                        tv_reader_names.setText(readerNames.toString());
                    }
                    // Make each reader name clickable
                    SpannableStringBuilder ssb = new SpannableStringBuilder(tv_reader_names.getText());
                    // Splits the joined text back into names and spans each one over its first
                    // occurrence in that text. For A，B the spans cover 0–1 and 2–3. The loop stops
                    // at the shorter of the split array and the list.
                    String[] strs = readerNames.toString().split("，");
                    for (int i = 0; data.getList() != null && i < strs.length && i < data.getList().size(); i++) {
                        Reader info = data.getList().get(i);
                        // Each span is colored #5F6891 and carries that reader's cmp_user_id.
                        ssb.setSpan(new MyClickSpan(ChangeDetailActivity.this, Color.parseColor("#5F6891"), info.getCmp_user_id(),0), readerNames.indexOf(strs[i]), readerNames.indexOf(strs[i]) + strs[i].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    // LinkMovementMethod is needed for taps on the click spans to reach them.
                    tv_reader_names.setMovementMethod(LinkMovementMethod.getInstance());
                    // The spanned text replaces the plain names set above.
                    tv_reader_names.setText(ssb);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(ChangeDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });
    }


    /**
     * Hides the grid for a null or empty image list. Otherwise it shows the grid and hands it the
     * list.
     */
    public void initBanner(List<PhotoQualityBean> itemBeans) {
        if (itemBeans == null || itemBeans.size() == 0) {
            gridImage.setVisibility(View.GONE);
            return;
        }
        gridImage.setVisibility(View.VISIBLE);
        if (itemBeans.size() == 0) {
            gridImage.setVisibility(View.GONE);
            return;
        } else {
            gridImage.setVisibility(View.VISIBLE);
            gridImage.setUrlList(itemBeans);
        }
    }


    public static void startActivity(Context context, int projectChangeId) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this page. The id goes under
        // "project_id", which initParams reads.
        context.startActivity(new Intent(context, ChangeDetailActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("project_id", projectChangeId));
    }

    @Override
    public String getPageId() {
        // Fixed page id returned to the base activity.
        return "page_project_change_detail";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 135 is handled. nodeIds is cleared first so earlier selections don't
        // pile up, and nothing is submitted when the result has no intent.
        if (resultCode == 135) {
            nodeIds.clear();
            if (data != null) {
                String nodes = data.getStringExtra("NODE_IDS");
                delayDay = data.getStringExtra("delay_day");

                // NODE_IDS holds a JSON list of nodes, and only their ids are kept as strings.
                // Nodes with ids 4 and 7 give ["4","7"].
                List<ProjectNodeInfo> projectNodeInfoList = JsonConverter.parseListFromJsonString(nodes, ProjectNodeInfo.class);
                for (ProjectNodeInfo node : projectNodeInfoList) {
                    nodeIds.add(node.getId() + "");
                }
                submitData();
            }


        }

    }

    /**
     * Checks the selection before posting. The node list must serialize to something other than
     * empty or "[]", and delayDay must be present and parse above zero, so "0" is rejected and
     * non-numeric text throws from parseInt. It then sends change_id, nodes as JSON and
     * delay_time.
     */
    private void submitData() {
        if (TextUtils.isEmpty(JsonConverter.toJsonString(nodeIds)) || "[]".equals(JsonConverter.toJsonString(nodeIds))) {
            ToastView.showAutoDismiss(this, "请选择受影响的节点");
            return;
        }
        if (TextUtils.isEmpty(delayDay)) {
            ToastView.showAutoDismiss(this, "请输入延长天数");
            return;
        }
        if (!TextUtils.isEmpty(delayDay)) {
            if (Integer.parseInt(delayDay) <= 0) {
                ToastView.showAutoDismiss(this, "请输入正确的延长时间");
                return;
            }
        }

        RequestParams requestParams = new RequestParams();
        requestParams.put("change_id", projectChangeId + "");
        requestParams.put("nodes", JsonConverter.toJsonString(nodeIds));
        requestParams.put("delay_time", delayDay);

        // The loading dialog is dismissed in onCompleted or onError, whichever ends the call.
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(this).submitProjectChangeAdjustplan(requestParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();

            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                // A failed call shows a fixed failure message instead of a server description.
                ToastView.showAutoDismiss(getApplicationContext(), "提交失败");
            }

            @Override
            public void onNext(BaseResponse response) {
                // On success the server message is shown and the header's right text is hidden.
                // The change is not reloaded here.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    mHeadView.setRightTextGone();
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    LoginActivity.startActivityForceExit(ChangeDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                }
            }
        });
    }

}
