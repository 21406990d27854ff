/*
 * Shows a paged list of project change records, either for one project or for all sites, with
 * pull-down refresh and pull-up loading. Intent extras read at creation decide the project filter
 * and whether the add button and the "all records" header link can appear. Each resume reloads
 * page one through fetchData, which reuses one RequestParams object whose "page" value moves
 * forward on load-more and is restored when a load fails. A site status lookup fills projectBase
 * and then loads the page buttons. When scrolling stops, or after a refresh, visible unread items
 * are reported and marked read once the report succeeds.
 */
package com.lorlaren.common_code.pages.workbench.change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.ProjectChange;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.SendReadListEvent;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.ProjectChangeAdapter;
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

public class ProjectChangeListActivity extends AppBaseActivity {
    //头部View
    private HeadView mHeadView;
    /**
     * Set as the adapter's empty view; fetchData switches it between network error, API error and
     * "no content" states.
     */
    private EmptyView emptyView;
    private ProjectChangeAdapter changeAdapter;
    /**
     * Shared by every fetchData call, so page and project_id persist between requests; page is
     * kept as a decimal string.
     */
    private RequestParams requestParams;
    /**
     * Empty or "0" means the list covers all sites; any other value must parse as an int, because
     * several checks call Integer.parseInt on it.
     */
    private String projectId;
    private String projectName;
    private Context mContext;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private WJBlueButton wjbbProjectChangeBtn;
    /**
     * When true, the header gets a link that opens this screen again for all records.
     */
    private boolean isShowAll;
    RecyclerView rvWaterfallView;
    private boolean isShowAdd;
    /**
     * Null until the site status callback arrives; the add button and getButtonList depend on it.
     */
    ProjectBase projectBase;
    /**
     * Visible range written by SendReadEventData and read again in its success callback to mark
     * the same items read.
     */
    private int firstVisibleItem = 0;
    private int lastVisibleItem = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscriber methods below only
        // receive events while the activity exists.
        EventBus.getDefault().register(this);
        mContext = this;
        setContentView(R.layout.activity_project_change);
        // Must run before initHead and initView, since both read the flags and project id taken
        // from the intent.
        initParams();
        initHead();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initParams() {
        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");
        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra("project_id");
            projectName = intent.getStringExtra("site_name");
            isShowAll = intent.getBooleanExtra(Constants.IS_SHOW_ALL, false);
            isShowAdd = intent.getBooleanExtra(Constants.IS_SHOW_ADD, false);
        }
    }

    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("工程变更记录");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (isShowAll) {
            mHeadView.setRightTextNoBg("所有记录", new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens a new instance with an empty id and isShowAll false, so that screen
                    // lists all sites and shows no further "all records" link.
                    startActivity(ProjectChangeListActivity.this, "", "", false, true);
                }
            });
        }
    }

    private void initView() {
        mSwipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        //设置上下拉加载
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The listener sets the spinner itself before fetchData, which only sets it for
                // TOP when it is not already spinning.
                mSwipeRefreshLayout.setRefreshing(true);
                fetchData(direction);
            }
        });

        rvWaterfallView = (RecyclerView) findViewById(R.id.recycler_view);
        rvWaterfallView.setNestedScrollingEnabled(false);
        rvWaterfallView.setHasFixedSize(true);//加快速度
        rvWaterfallView.setLayoutManager(new LinearLayoutManager(mContext));
        changeAdapter = new ProjectChangeAdapter();

        rvWaterfallView.setAdapter(changeAdapter);

        emptyView = new EmptyView(mContext);
        changeAdapter.setEmptyView(emptyView);

        changeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectChange projectChange = changeAdapter.getData().get(position);
                ChangeDetailActivity.startActivity(mContext, projectChange.getId());
            }
        });

        changeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ProjectChange projectChange = changeAdapter.getData().get(i);
                // Only the project name view inside a row is handled: it opens this list filtered
                // to that row's project, with the client title as the subtitle.
                if (view.getId() == R.id.tv_item_project_change_name) {
                    String customTitle = CustomerUtil.getCsrClientTitle(projectChange.getCsrClient());
                    startActivity(ProjectChangeListActivity.this, projectChange.getProject_id(), customTitle, false, true);
                }
            }
        });

        wjbbProjectChangeBtn = (WJBlueButton) findViewById(R.id.wjbb_project_change_btn);
        wjbbProjectChangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the status callback has set projectBase, pressing the button shows a
                // toast; afterwards the add screen opens only when the permission check passes for
                // the site's status.
                if (projectBase != null) {
                    if (PermSpUtil.checkPermPass(ProjectChangeListActivity.this, PermSpUtil.SITE_STATUS_BUTTON_CHANG, projectBase.getStatus())) {
                        ProjectInfoBean projectInfoBean = new ProjectInfoBean();
                        projectInfoBean.setId(projectBase.getId());
                        projectInfoBean.setName(projectBase.getName());
                        projectInfoBean.setStatus(projectBase.getStatus());

                        AddChangeActivity.startActivity(mContext, projectInfoBean, false);
                    }
                } else {
                    ToastView.showAutoDismiss(ProjectChangeListActivity.this, "无工地信息");
                }
            }
        });

        LinearLayout headerView = (LinearLayout) View.inflate(mContext, R.layout.view_space_top, null);
        changeAdapter.setHeaderView(headerView);

        // An empty or zero id puts the adapter in all-site mode; otherwise the project name is
        // shown as the header subtitle. A non-numeric id would throw NumberFormatException here.
        if (TextUtils.isEmpty(projectId) || Integer.parseInt(projectId) == 0) {
            changeAdapter.setAllSite(true);
        } else {
            changeAdapter.setAllSite(false);
            HeadViewUtil.setSubtitleCustomerInfo(mHeadView, projectName, "", "", null);
        }

        // String concatenation turns a null projectId into the text "null". The callback stores
        // the result in the field before calling getButtonList, which needs it.
        new GetSiteStatus(this, "" + projectId, new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(final ProjectBase projectBase) {
                ProjectChangeListActivity.this.projectBase = projectBase;
                getButtonList();
            }
        });

        rvWaterfallView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //1.发送查看数据
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Each time scrolling settles, the read report is scheduled again for
                        // whatever items are now on screen.
                        sendReadEventDataDelay();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Requires projectBase to be set; it is only called from the site status callback. Only the
     * "project_change_add" identifier is acted on: the button is shown when that entry exists, the
     * id is non-empty and non-zero, and isShowAdd is true, and hidden otherwise. Without that
     * entry the button keeps its layout visibility.
     */
    private void getButtonList() {
        new PagePermButton(this, "project_change_record_list",
                projectBase.getCsr_customer_id(), new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> data) {
                for (PageButtonBean.ButtonListBean bean : data) {
                    switch (bean.getIdentifier()) {
                        case "project_change_add":
                            if (!TextUtils.isEmpty(projectId)
                                    && Integer.parseInt(projectId) != 0
                                    && isShowAdd) {
                                wjbbProjectChangeBtn.setVisibility(View.VISIBLE);
                            } else {
                                wjbbProjectChangeBtn.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String msg) {
            }
        });
    }

    /**
     * Reads a config string, parses it as a list and uses only the first entry. Nothing is sent
     * when the list is empty or null, or when page_time_in_open is false; otherwise
     * SendReadEventData runs after the page_time_in delay given to RxTimer.
     */
    private void sendReadEventDataDelay() {
        NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String content) {
                List<ClueConfig.DictBean> mCCDB = JsonConverter.parseListFromJsonString(content, ClueConfig.DictBean.class);
                if (mCCDB == null || mCCDB.isEmpty()) return;
                ClueConfig.DictBean timeDictBean = mCCDB.get(0);
                if (timeDictBean != null && timeDictBean.getPage_time_in_open()) {
                    RxTimer.timer(timeDictBean.getPage_time_in(), new RxTimer.IRxNext() {
                        @Override
                        public void doNext(long number) {
                            SendReadEventData();
                        }
                    });
                }
            }
        });
    }

    /**
     * Waits 500 ms on a Handler, collects the ids of unread items in the visible range, and sends
     * them in a map keyed "3". Any exception thrown while reading positions or items ends this
     * attempt without sending.
     */
    private void SendReadEventData() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    //当前屏幕中第一个和最后一个可看到的item的位置
                    firstVisibleItem = ((LinearLayoutManager) rvWaterfallView.getLayoutManager()).findFirstVisibleItemPosition();
                    int lvp = ((LinearLayoutManager) rvWaterfallView.getLayoutManager()).findLastVisibleItemPosition();
                    int headlayout = changeAdapter.getHeaderLayoutCount() + changeAdapter.getFooterLayoutCount();
                    // Converts the last visible adapter position into an exclusive loop end.
                    // Example: last visible position 6 with one header and no footer gives 6 - 1 +
                    // 1 = 6, so the loop covers firstVisibleItem up to index 5.
                    lastVisibleItem = (lvp - headlayout) + 1;
                    Map<String, List<String>> readListMap = new HashMap<>();
                    List<String> readIdsList = new ArrayList<>();
                    for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
                        if (!changeAdapter.getData().get(i).getIs_read()) {
                            readIdsList.add(changeAdapter.getData().get(i).getId() + "");
                        }
                    }
                    readListMap.put("3", readIdsList);

                    new SendReadEvent(ProjectChangeListActivity.this, readListMap).setOnSendReadEventListener(new SendReadEvent.OnSendReadEventListener() {
                        @Override
                        public void sendRead() {
                            // Reads the fields when the callback runs, so a later send that has
                            // already overwritten them changes which items are marked. Setting
                            // is_read and notifying redraws those rows as read without reloading.
                            for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
                                changeAdapter.getData().get(i).setIs_read(1);
                            }
                            changeAdapter.notifyDataSetChanged();
                        }
                     });
                } catch (Exception e) {
                }
            }
        }, 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and every return to this screen, such as coming back from the detail
        // or add screens, so the list always starts again from page one.
        fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    private void fetchData(final SwipyRefreshLayoutDirection direction) {
        // Saved before the page is changed so every failure path can put it back and the next
        // load-more asks for the same page again.
        final String previousPage = requestParams.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            // Example: page "2" becomes "3"; if that request fails, previousPage puts "2" back.
            int currentPage = Integer.parseInt(requestParams.get("page"));
            String nextPage = String.valueOf(currentPage + 1);
            requestParams.put("page", nextPage);
        }

        // Only positive ids add a project filter; for all sites no project_id key is sent.
        if (!TextUtils.isEmpty(projectId) && Integer.parseInt(projectId) > 0) {
            requestParams.put("project_id", String.valueOf(projectId));
        }

        // Ends the page event with the parameters of the previous request, then copies the current
        // parameters into eventData for the next one.
        AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }

        GeneralServiceBiz.getInstance(this).getProjectChangeList(requestParams, new Observer<BaseResponse<BaseListResponseData<ProjectChange>>>() {
            @Override
            public void onCompleted() {
                // Both completion and error stop the spinner, whichever direction started it.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (direction != SwipyRefreshLayoutDirection.TOP) requestParams.put("page", previousPage);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ProjectChange>> projectDatas) {
                if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                    // Runs on the whole response before its list reaches the adapter.
                    SiteDataManage.getSiteChangeListCsrCustomerInfo(projectDatas);
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A refresh replaces the data and schedules a read report, since the
                        // visible rows are new; a load-more appends and only ends the loading
                        // state.
                        changeAdapter.setNewData(projectDatas.getData().getList());
                        sendReadEventDataDelay();
                    } else {
                        changeAdapter.addData(projectDatas.getData().getList());
                        changeAdapter.loadMoreComplete();
                    }

                    // Once the loaded count equals the server total, only pull-down stays enabled.
                    // Example: total 25 with 25 loaded gives TOP; 20 loaded gives BOTH, allowing
                    // another page.
                    if (changeAdapter.getData().size() == projectDatas.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // An empty result shows the "no content" image and subtitle instead of an
                    // error.
                    if (changeAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                    // A relogin code shows the server message and forces the user out to the login
                    // screen; the page value is left as already set.
                    ToastView.showAutoDismiss(getApplicationContext(), projectDatas.getDescription());
                    LoginActivity.startActivityForceExit(ProjectChangeListActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                    if (direction != SwipyRefreshLayoutDirection.TOP) requestParams.put("page", previousPage);
                    emptyView.setApiErrorView(projectDatas.getDescription());
                } else {
                    if (direction != SwipyRefreshLayoutDirection.TOP) requestParams.put("page", previousPage);
                    emptyView.setApiErrorView(projectDatas.getDescription());
                }
            }
        });
    }

    /**
     * The id travels as a String extra and is parsed later, so callers must pass a numeric string,
     * "0" or empty. isShowAll adds the header link; isShowAdd is one of the conditions for the add
     * button.
     */
    public static void startActivity(Context context, String projectChangeId, String projectName, boolean isShowAll, boolean isShowAdd) {
        Intent intent = new Intent(context, ProjectChangeListActivity.class);
        intent.putExtra("project_id", projectChangeId);
        intent.putExtra("site_name", projectName);
        intent.putExtra(Constants.IS_SHOW_ALL, isShowAll);
        intent.putExtra(Constants.IS_SHOW_ADD, isShowAdd);
        context.startActivity(intent);
    }

    /**
     * Any SendReadListEvent marks every loaded item read on the main thread, regardless of which
     * items the event concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendReadListEvent(SendReadListEvent event) {
        for (int i = 0; i < changeAdapter.getData().size(); i++) {
            changeAdapter.getData().get(i).setIs_read(1);
        }
        changeAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(final SiteSelectEvent siteSelectEvent) {
    }

    /**
     * Used as the page identifier when fetchData reports the page end to the analytics agent.
     */
    @Override
    public String getPageId() {
        return "page_project_change_list";
    }
}
