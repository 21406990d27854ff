/*
 * Shows a paged list of return-visit records for one project, loading pages through
 * GeneralServiceBiz into a CustomerVisitAdapter inside a SwipyRefreshLayout. onCreate runs
 * initParams, then initHead, then initView, which starts the first fetch and a permission lookup.
 * fetchData reuses one requestParams map, so the page number carries over between requests. A pull
 * from the top resets the page to 1 and replaces the list, and a pull from the bottom moves to the
 * next page and appends. Each OK response fills project_info, owner_info and userId, which the two
 * halves of the bottom WJBlueButton read when tapped.
 */
package com.lorlaren.common_code.pages.workbench.visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerVisit;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.CustomerVisitAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class CustomerVisitDetailActivity extends AppBaseActivity {

    /**
     * Shared by every fetchData call and never recreated. The "page" entry is the only paging
     * state, and all entries are also copied into eventData before each request.
     */
    private RequestParams requestParams;
    //listView
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private CustomerVisitAdapter changeAdapter;
    private EmptyView emptyView;

    private HeadView mHeadView;
    private Context mContext;

    private WJBlueButton wjbbProjectChangeBtn;

    /**
     * Replaced on every OK response, even by null. It stays null until the first OK response
     * arrives.
     */
    private CustomerVisit.ProjectInfoBean project_info;
    /**
     * Overwritten only when a response carries owner info, so a later response without it keeps
     * the earlier owner.
     */
    private CustomerVisit.OwnerInfoBean owner_info;

    private String projectChangeId;

    private String mSubTitle;

    /**
     * The owner's id from the latest response that had owner info. It is passed to
     * AddCustomerVisitActivity.
     */
    private int userId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_customer_visit_detail);
        // The order matters: initHead reads mSubTitle set here, and initView's first fetch reads
        // requestParams and projectChangeId.
        initParams();
        initHead();
        initView();
    }

    /**
     * Starts at page "1". When an extra is absent, its field stays null, so no subtitle is set and
     * project_id is not sent.
     */
    private void initParams() {
        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");

        if (getIntent() != null) {
            projectChangeId = getIntent().getStringExtra("project_id");
            mSubTitle = getIntent().getStringExtra("sub_title");
        }

    }

    private void initHead() {
        mHeadView = findViewById(R.id.head_view);
        mHeadView.setTitle("回访记录");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View button) {
                finish();
            }
        });
        // A subtitle from the caller is set once here. Without one, fetchData builds a subtitle
        // from each OK response instead.
        if (!TextUtils.isEmpty(mSubTitle)) {
            mHeadView.setSubTitle(mSubTitle, null);
        }

    }

    private void initView() {
        mSwipeRefreshLayout = findViewById(R.id.swipy_container);
        //设置刷新时动画的颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Passes the pull direction on to fetchData: TOP reloads from page 1 and BOTTOM
                // requests the next page.
                mSwipeRefreshLayout.setRefreshing(true);
                fetchData(direction);
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        changeAdapter = new CustomerVisitAdapter();
        recyclerView.setAdapter(changeAdapter);
        emptyView = new EmptyView(mContext);
        // The adapter shows this view when its list is empty. fetchData switches its content
        // between network error, API error and the empty state.
        changeAdapter.setEmptyView(emptyView);

        wjbbProjectChangeBtn = findViewById(R.id.wjbb_project_change_btn);
        wjbbProjectChangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (project_info != null) {
                    // Does nothing until a response has filled project_info; userId stays 0 unless
                    // a response carried owner info.
                    AddCustomerVisitActivity.startActivityForResult(CustomerVisitDetailActivity.this, project_info.getId() + "", project_info.getName(), userId);
                }

            }
        });

        // The left half of the button dials the owner's phone, and the main click opens the
        // add-record screen.
        wjbbProjectChangeBtn.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until a response has carried owner info.
                if (project_info != null && owner_info != null) {
                    AppUtils.callPhone(CustomerVisitDetailActivity.this, owner_info.getPhone());
                }

            }
        });

        // Runs the first load on the layout's message queue after onCreate returns. It goes
        // through the TOP path, so page 1 is requested and the list is replaced.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        });

        // A non-null ProjectBase leads to the button permission lookup for its customer id. A null
        // result leaves the bottom button as the layout defines it.
        new GetSiteStatus(this, projectChangeId, (ProjectBase infoBean) -> {
            if (infoBean != null) {
                //按钮
                getButtonList(infoBean.getCsr_customer_id());
            }
        });
    }

    /**
     * Asks for the buttons of page key "return_visit_info". Only the "user_feedback_add"
     * identifier changes anything: it reveals the bottom button and sets its label.
     * "contact_customer", other identifiers and a failed lookup leave the button untouched.
     */
    private void getButtonList(String csr_customer_id) {
        new PagePermButton(CustomerVisitDetailActivity.this, "return_visit_info", csr_customer_id, new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                for (PageButtonBean.ButtonListBean buttonListBean : buttonList) {
                    // 如果有按钮权限
                    switch (buttonListBean.getIdentifier()) {
                        case "user_feedback_add":
                            wjbbProjectChangeBtn.setVisibility(View.VISIBLE);
                            wjbbProjectChangeBtn.setText("添加记录");
                            break;
                        case "contact_customer":
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String msg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //刷新数据
        if (resultCode == 97) {
            fetchData(SwipyRefreshLayoutDirection.TOP);
        }
    }

    /**
     * Builds the request from the shared map, then applies the reply. An error or a non-OK code on
     * a bottom load steps the page back. An OK reply updates the project and owner fields, the
     * subtitle, the list and which pull directions are allowed.
     */
    private void fetchData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // Skips setRefreshing when the pull gesture has already started the animation. The
            // programmatic first load and the reload after a result still get the spinner.
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            // Moves on from the last requested page, so 1 becomes 2, then 3; a request that fails
            // steps it back.
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page + 1));
        }

        // project_id is sent only when the extra is non-empty and parses to a number above 0.
        // Otherwise the request goes without it.
        if (!TextUtils.isEmpty(projectChangeId) && Integer.parseInt(projectChangeId) > 0) {
            requestParams.put("project_id", String.valueOf(projectChangeId));
        }
        // Both flags are sent on every request, so each reply can refresh project_info and
        // owner_info.
        requestParams.put("project_info_flag", "1");
        requestParams.put("owner_info_flag", "1");
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }
        GeneralServiceBiz.getInstance(this).getProjectReturnVisitList(requestParams, new Observer<BaseResponse<CustomerVisit>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                // Undoes the page advance for bottom loads only, so the next pull asks for the
                // same page again. For example, if page 3 fails, the page goes back to 2 and the
                // next pull requests 3.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    int page = Integer.parseInt(requestParams.get("page"));
                    requestParams.put("page", String.valueOf(page - 1));
                }
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<CustomerVisit> projectDatas) {
                // Same step back as in onError, for a reply that arrived but carried a non-OK
                // code.
                if (!Constants.RESPONSE_OK.equals(projectDatas.getCode()) && direction != SwipyRefreshLayoutDirection.TOP) {
                    requestParams.put("page", String.valueOf(Integer.parseInt(requestParams.get("page")) - 1));
                }
                if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                    CustomerVisit responseData = projectDatas.getData();
                    project_info = responseData.getProject_info();
                    if (responseData.getOwner_info() != null) {
                        owner_info = responseData.getOwner_info();
                        userId = responseData.getOwner_info().getId();
                    }

                    // Runs on every OK response while no subtitle came from the caller, and
                    // overwrites the previous one. The result is "nickname build_name". Without
                    // owner info it starts with the space, e.g. build name "A" gives " A".
                    if (TextUtils.isEmpty(mSubTitle)) {
                        StringBuilder sb = new StringBuilder();
                        if (responseData.getOwner_info() != null) {
                            sb.append(responseData.getOwner_info().getNickname());
                        }
                        if (project_info != null) {
                            sb.append(" ");
                            sb.append(project_info.getBuild_name());
                        }
                        mHeadView.setSubTitle(sb.toString(), null);
                    }

                    if (responseData.getList() != null) {
                        // A top pull replaces the list, and a bottom pull appends the page and
                        // ends the adapter's load-more state.
                        if (direction == SwipyRefreshLayoutDirection.TOP) {
                            changeAdapter.setNewData(responseData.getList());
                        } else {
                            changeAdapter.addData(responseData.getList());
                            changeAdapter.loadMoreComplete();
                        }

                        // Once the loaded count equals the total, only pull from the top stays
                        // enabled. For example, with a total of 25 and 20 loaded, both directions
                        // stay open; after the next page brings 5 more, 25 equals 25 and only TOP
                        // remains.
                        if (changeAdapter.getData().size() == responseData.getTotal()) {
                            mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                        }
                    }

                    // Shows the empty-state picture and text only when the list is still empty
                    // after an OK reply.
                    if (changeAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                    // For the re-login code, shows the server's message and then forces the user
                    // out to LoginActivity.
                    ToastView.showAutoDismiss(getApplicationContext(), projectDatas.getDescription());
                    LoginActivity.startActivityForceExit(CustomerVisitDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                    // A missing-permission reply and any other non-OK code both show the server's
                    // description in the empty view.
                    emptyView.setApiErrorView(projectDatas.getDescription());
                } else {
                    emptyView.setApiErrorView(projectDatas.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return "page_custom_visit_detail";
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a caller outside an activity, such as an application context,
     * start this screen. No subtitle is passed, so fetchData builds one from each response.
     */
    public static void startActivity(Context mContext, String project_id) {
        Intent intent = new Intent(mContext, CustomerVisitDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("project_id", project_id);
        mContext.startActivity(intent);
    }

    /**
     * Same launch as above, plus a fixed subtitle that stops fetchData from building its own.
     */
    public static void startActivity(Context mContext, String project_id, String sub_title) {
        Intent intent = new Intent(mContext, CustomerVisitDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("project_id", project_id);
        intent.putExtra("sub_title", sub_title);
        mContext.startActivity(intent);
    }
}
