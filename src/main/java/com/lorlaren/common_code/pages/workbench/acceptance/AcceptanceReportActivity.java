/*
 * Shows a paged list of acceptance-report records, optionally filtered to one project id passed in
 * the launching intent. A top pull reloads page 1 and a bottom pull asks for the next page;
 * requestParams keeps the current page between calls and is rolled back when a load fails. After a
 * fresh load or when scrolling stops, a config-driven timer and a further 500 ms delay run before
 * the unread ids of the visible rows go to SendReadEvent, and its callback marks those rows read.
 * Loading the site status first stores projectBase and then fetches the page buttons, which decide
 * whether the add button shows and what it opens.
 */
package com.lorlaren.common_code.pages.workbench.acceptance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Acceptance;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.SendReadListEvent;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.AcceptanceReportAdapter;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.service.SendReadEvent;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.RxTimer;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class AcceptanceReportActivity extends AppBaseActivity {
    private Context mContext;

    private SwipyRefreshLayout mSwipeRefreshLayout;
    private HeadView mHeadView;

    private RequestParams requestParams;
    private AcceptanceReportAdapter adapter;
    RecyclerView rvWaterfallView;
    private EmptyView emptyView;
    private String projectId;
    private String projectName;
    /**
     * When true and a specific project is shown, the header gets an "all records" button that
     * reopens this screen unfiltered.
     */
    private boolean isShowAll;
    /**
     * Gates the add button together with the "inspect_report_notice" page permission and a nonzero
     * project id.
     */
    private boolean isShowAdd;
    WJBlueButton wjbbProjectChangeBtn;
    /**
     * Null until the GetSiteStatus callback fires, so the add button does nothing before then.
     */
    ProjectBase projectBase;

    /**
     * Data indices of the last range sent for read marking, with the last one exclusive; the
     * SendReadEvent callback reads these fields rather than the locals of its own pass.
     */
    private int firstVisibleItem = 0;
    private int lastVisibleItem = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so read events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        mContext = this;
        setContentView(R.layout.activity_project_change);
        initParams();
        initHead();
        initView();
    }

    @Override
    public String getPageId() {
        return "page_inspect_report_list";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(SiteSelectEvent event) {

    }

    /**
     * Marks every loaded row whose id, as a string, equals the event's id, then refreshes the
     * whole list once after the loop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendReadListEvent(SendReadListEvent event) {
        for (int i = 0; i < adapter.getData().size(); ++i) {
            Acceptance acceptance = adapter.getData().get(i);
            if (String.valueOf(acceptance.getId()).equals(event.getDynamicId())) {
                acceptance.setIs_read(1);

            }
        }
        adapter.notifyDataSetChanged();
    }

    private void initParams() {
        requestParams = new RequestParams();
        // Page is kept as a string; fetchData parses it with Integer.parseInt to step it up or
        // down.
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");
        if (getIntent() != null) {
            projectId = getIntent().getStringExtra("project_id");
            projectName = getIntent().getStringExtra("site_name");
            // getExtras() is not null-checked, but the static startActivity below always writes
            // all four extras.
            isShowAll = getIntent().getExtras().getBoolean(Constants.IS_SHOW_ALL, false);
            isShowAdd = getIntent().getExtras().getBoolean(Constants.IS_SHOW_ADD, false);
        }
    }

    private void initHead() {
        mHeadView = findViewById(R.id.head_view);
        mHeadView.setTitle("验收提报记录");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Integer.parseInt throws on a non-numeric id, so project ids are expected to be numeric;
        // "0" counts as no project.
        if (!TextUtils.isEmpty(projectId) && Integer.parseInt(projectId) != 0 && isShowAll) {
            mHeadView.setRightTextNoBg("所有记录", new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    // Reopens this screen with an empty id and name and isShowAll false, so the
                    // new instance lists every project and shows no "all records" button.
                    startActivity(AcceptanceReportActivity.this, "", "", false, true);

                }
            });
        }
    }

    private void initView() {
        mSwipeRefreshLayout = findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // eventData holds the request parameters that fetchData copied in for the previous
                // load.
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                // Setting the spinner here means fetchData's own isRefreshing check does not set
                // it again.
                mSwipeRefreshLayout.setRefreshing(true);
                fetchData(direction);
            }
        });

        rvWaterfallView = findViewById(R.id.recycler_view);
        rvWaterfallView.setNestedScrollingEnabled(false);
        rvWaterfallView.setHasFixedSize(true);
        rvWaterfallView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the same project id that filters the request.
        adapter = new AcceptanceReportAdapter(projectId);
        rvWaterfallView.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        // The empty view is shared; fetchData later switches it to the no-content, API-error or
        // network-error state.
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Acceptance project = AcceptanceReportActivity.this.adapter.getData().get(position);
                AcceptanceDetailActivity.startActivity(mContext, project.getId());
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.tv_item_acceptance_report_site) {
                    Acceptance project = AcceptanceReportActivity.this.adapter.getData().get(position);
                    String customer = CustomerUtil.getCsrClientTitle(project.getCsrClient());
                    // Tapping a row's site label opens a new instance filtered to that row's
                    // project, subtitled with the customer title, with the add button allowed and
                    // no "all records" button.
                    startActivity(AcceptanceReportActivity.this, project.getProject_id(), customer, false,true);
                }
            }
        });

        wjbbProjectChangeBtn = findViewById(R.id.wjbb_project_change_btn);
        wjbbProjectChangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (projectBase != null) {
                    // Even after site status loads, AddAcceptanceActivity opens only when the
                    // acceptance permission passes for the project's current status.
                    if (PermSpUtil.checkPermPass(AcceptanceReportActivity.this, PermSpUtil.SITE_STATUS_BUTTON_ACCEPTANCE, projectBase.getStatus())) {
                        AddAcceptanceActivity.startActivity(AcceptanceReportActivity.this, projectBase.getId(), projectBase.getName(), false);
                    }
                }
            }
        });

        // Posting defers the first top load until onCreate has returned, so the spinner starts on
        // a laid-out view.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        });
        LinearLayout linearLayout = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        // This single header shifts adapter positions, which is why SendReadEventData subtracts
        // the header count.
        adapter.setHeaderView(linearLayout);
        if (!TextUtils.isEmpty(projectName)) {
            // The name goes into the header subtitle only when the intent carried one.
            HeadViewUtil.setSubtitleCustomerInfo(mHeadView, projectName, "", "", null);
        }

        new GetSiteStatus(this, projectId + "", new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(ProjectBase infoBean) {
                // The page buttons need the customer id from this object, so getButtonList runs
                // only after it is stored.
                projectBase = infoBean;
                getButtonList();
            }
        });
        rvWaterfallView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Read marking runs only once scrolling stops, not for every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sendReadEventDataDelay();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


    }

    private void getButtonList() {
        String pageCode = "inspect_report_list";
        // Button permissions for this page are looked up per customer, using the id from the
        // loaded site status.
        new PagePermButton(this, pageCode, projectBase.getCsr_customer_id(), new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBean) {
                for (PageButtonBean.ButtonListBean bean : buttonListBean) {
                    String identifier = bean.getIdentifier();
                    switch (identifier) {
                        case "inspect_report_notice":
                            // The add button shows only for a specific nonzero project opened with
                            // isShowAdd; without this identifier in the list, or when the lookup
                            // fails, its visibility is never changed here.
                            if (!TextUtils.isEmpty(projectId) && Integer.parseInt(projectId) != 0 && isShowAdd) {
                                wjbbProjectChangeBtn.setVisibility(View.VISIBLE);
                            } else {
                                wjbbProjectChangeBtn.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String message) {

            }
        });
    }

    private void sendReadEventDataDelay() {
        // Fetches the company config each time, so the delay and its on/off switch follow the
        // current config rather than a cached value.
        NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String config) {
                List<ClueConfig.DictBean> configList = JsonConverter.parseListFromJsonString(config, ClueConfig.DictBean.class);
                if (configList == null || configList.isEmpty()) {
                    return;
                }
                // Only the first entry of the config is used.
                ClueConfig.DictBean dictBean = configList.get(0);
                // Read marking is skipped entirely when the first entry is null or its
                // page_time_in_open flag is off.
                if (dictBean != null && dictBean.getPage_time_in_open()) {

                    // Waits page_time_in before sampling the visible rows, so rows passed over
                    // quickly are not reported.
                    RxTimer.timer(dictBean.getPage_time_in(), new RxTimer.IRxNext() {
                        @Override
                        public void doNext(long number) {
                            SendReadEventData();
                        }
                    });
                }
            }
        });

    }

    private void SendReadEventData() {
        // Adds a fixed 500 ms on top of the config delay before reading the visible positions.
        Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    // Visible adapter positions become data indices; for example, with one header,
                    // first visible position 0 gives max(0, -1) = 0 so the header is skipped.
                    int firstItem = Math.max(0, ((LinearLayoutManager) rvWaterfallView.getLayoutManager()).findFirstVisibleItemPosition() - adapter.getHeaderLayoutCount());
                    // With one header and no footer, last visible position 5 gives 5 - 1 + 1 = 5,
                    // an exclusive end covering data indices 0 to 4.
                    int lastItem = ((LinearLayoutManager) rvWaterfallView.getLayoutManager()).findLastVisibleItemPosition() - (adapter.getHeaderLayoutCount() + adapter.getFooterLayoutCount()) + 1;
                    // Stored in fields so the SendReadEvent callback, which runs later, can mark
                    // the same range.
                    firstVisibleItem = firstItem;
                    lastVisibleItem = lastItem;
                    Map<String, List<String>> idArray = new HashMap<>();
                    List<String> itemArray = new ArrayList<>();
                    // Both firstItem and lastItem have been shifted into data indices. A range that runs past the data
                    // throws, and the catch below silently drops that whole pass.
                    for (int i = firstItem; i < lastItem; ++i) {
                        // Only unread rows go into the id list; rows already read are not sent
                        // again.
                        if (!adapter.getData().get(i).getIs_read()) {

                            itemArray.add(String.valueOf(adapter.getData().get(i).getId()));
                        }
                    }
                    idArray.put("6", itemArray);
                    // The SendReadEvent is built with the collected ids, even when that list is
                    // empty.
                    SendReadEvent sendreadEvent = new SendReadEvent(mContext, idArray);
                    sendreadEvent.setOnSendReadEventListener(new SendReadEvent.OnSendReadEventListener() {
                        @Override
                        public void sendRead() {
                            // Marks every row in the stored range, read or not, then refreshes the
                            // whole list once.
                            for (int j = firstVisibleItem; j < lastVisibleItem; ++j) {
                                adapter.getData().get(j).setIs_read(1);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                }
            }
        }, 500);
    }

    private void fetchData(final SwipyRefreshLayoutDirection direction) {
        // A top pull always restarts from page 1, and revertPage leaves that case alone.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            // Any other direction advances the stored page by one before the request, for example
            // from 2 to 3.
            requestParams.put("page", "1");
        } else {
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page + 1));
        }
        // The filter is added only for a positive id; with no id the request lists records across
        // projects.
        if (!TextUtils.isEmpty(projectId) && Integer.parseInt(projectId) > 0) {
            requestParams.put("project_id", String.valueOf(projectId));
        }


        // Copies the parameters into eventData, which the next refresh passes to onPageEnd.
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }


        GeneralServiceBiz.getInstance(this).getProjectInspectList(requestParams, new Observer<BaseResponse<BaseListResponseData<Acceptance>>>() {
            @Override
            public void onCompleted() {
                // The spinner is stopped on completion and on error, so it never stays on after a
                // finished request.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                // Rolls back the page increment so the next bottom pull asks for the same page
                // again, for example 3 back to 2.
                revertPage(direction);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<Acceptance>> projectBaseDatas) {
                // Any non-OK code also rolls back the page, before the branches below decide what
                // to show.
                if (!Constants.RESPONSE_OK.equals(projectBaseDatas.getCode())) {
                    revertPage(direction);
                }
                if (Constants.RESPONSE_OK.equals(projectBaseDatas.getCode())) {

                    SiteDataManage.getSiteAcceptListCsrCustomerInfo(projectBaseDatas);
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A top load replaces the list and schedules read marking itself, since no
                        // scroll may follow to trigger it.
                        adapter.setNewData(projectBaseDatas.getData().getList());

                        sendReadEventDataDelay();
                    } else {
                        adapter.addData(projectBaseDatas.getData().getList());
                        // A bottom load appends the new page to the rows already loaded.
                        adapter.loadMoreComplete();
                    }
                    // For example, with a total of 45 and 20 per page, 40 rows keeps BOTH
                    // directions enabled, and the third page brings 45 so only top pulls remain.
                    if (adapter.getData().size() == projectBaseDatas.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // The no-content look is applied only after a successful load that leaves the
                    // list empty.
                    if (adapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(projectBaseDatas.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), projectBaseDatas.getDescription());
                    // A relogin code shows the server message and sends the user to the login
                    // screen.
                    LoginActivity.startActivityForceExit(AcceptanceReportActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectBaseDatas.getCode())) {
                    // No-permission and any other code show the server's description in the empty
                    // view.
                    emptyView.setApiErrorView(projectBaseDatas.getDescription());
                } else {
                    emptyView.setApiErrorView(projectBaseDatas.getDescription());
                }

            }
        });
    }

    /**
     * Undoes the increment made by fetchData for a bottom load; a top load is untouched because it
     * always uses page 1.
     */
    private void revertPage(SwipyRefreshLayoutDirection direction) {
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page - 1));
        }
    }

    /**
     * Writes all four extras that initParams reads back, including the two booleans that control
     * the header and add buttons.
     */
    public static void startActivity(Context context, String projectId, String projectName, boolean isShowAll, boolean isShowAdd) {

        Intent intent = new Intent(context, AcceptanceReportActivity.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra("site_name", projectName);
        intent.putExtra(Constants.IS_SHOW_ALL, isShowAll);
        intent.putExtra(Constants.IS_SHOW_ADD, isShowAdd);
        context.startActivity(intent);
    }

}
