/*
 * Shows a paged, pull-to-refresh list of material entry records, either for one project passed in
 * as JSON or, when none is passed, with no project filter. onResume reloads page one through
 * getMaterialApproachRecords, which shares one RequestParams object with later load-more calls, so
 * the page counter carries from one request to the next. When scrolling stops or a first page
 * arrives, a config lookup may start a timer that collects the ids of unread visible records,
 * reports them, and then marks those rows read locally. An EventBus subscriber marks rows read
 * from events posted elsewhere. Whether the add button shows or works depends on two asynchronous
 * lookups, for page permissions and project status, that initViews starts.
 */
package com.lorlaren.common_code.pages.site.material;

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
import com.lorlaren.common_code.bean.MaterialApproachBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.SendReadListEvent;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.MaterialApproachRecordAdapter;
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
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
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

/**
 * @Description: 进场记录列表
 */
public class MaterialApproachRecordsActivity extends AppBaseActivity {
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rvRecordList;
    private EmptyView emptyView;
    private MaterialApproachRecordAdapter recordAdapter;
    /**
     * Project the list is scoped to. When it is null the add button and the header action stay
     * hidden, project_id is left out of the query, and both lookups are sent an empty id.
     */
    private ProjectInfoBean siteBean;
    private WJBlueButton wjAdd;
    /**
     * Decides whether the header offers the action that reopens this screen without a project.
     */
    private boolean isShowAll;
    /**
     * The add button can only become visible when this is true and the page permission also grants
     * it.
     */
    private boolean isShowAdd;
    /**
     * Query sent with every list request. Its "page" entry is the paging cursor: a top refresh
     * resets it to "1" and a bottom refresh advances it.
     */
    private RequestParams params;
    /**
     * Project status delivered by GetSiteStatus. It stays null until that callback arrives, and
     * taps on the add button are ignored until then.
     */
    private ProjectBase infoBean;

    /**
     * Callers pass a null bean to open the unfiltered list, as the header action does. Both flags
     * travel as boolean extras.
     */
    public static void startActivity(Context context, ProjectInfoBean bean, boolean isShowAll,
                                     boolean isShowAdd) {
        Intent intent = new Intent(context, MaterialApproachRecordsActivity.class);
        intent.putExtra("project_id", JsonConverter.toJsonString(bean));
        intent.putExtra(Constants.IS_SHOW_ALL, isShowAll);
        intent.putExtra(Constants.IS_SHOW_ADD, isShowAdd);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_approach);
        // Registration is paired with the unregister call in onDestroy; the two @Subscribe methods
        // receive nothing without it.
        EventBus.getDefault().register(this);
        // initParams must run before initViews, because the adapter, the header and the lookups
        // all read siteBean and the flags.
        initParams();
        initViews();
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            siteBean = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("project_id"),
                    ProjectInfoBean.class);
            // A missing extra reads as false, so that action and the add button stay hidden.
            isShowAll = getIntent().getExtras().getBoolean(Constants.IS_SHOW_ALL, false);
            isShowAdd = getIntent().getExtras().getBoolean(Constants.IS_SHOW_ADD, false);
        }
        // The request always starts on page 1 with the fixed page size.
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
    }

    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("\u6750\u6599\u8fdb\u573a\u8bb0\u5f55");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The action relaunches this screen with a null project, isShowAll false and add allowed,
        // then finishes, so pressing back skips the scoped list.
        if (siteBean != null && isShowAll) {
            headView.setRightTextNoBg("\u6240\u6709\u8bb0\u5f55", new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    MaterialApproachRecordsActivity.startActivity(MaterialApproachRecordsActivity.this, null, false, true);
                    finish();
                }
            });
        }
    }

    private void initViews() {
        initHeadView();
        mSwipeRefreshLayout = findViewById(R.id.swipy_container);
        rvRecordList = (RecyclerView) findViewById(R.id.rv_list);
        wjAdd = (WJBlueButton) findViewById(R.id.wj_add);
        rvRecordList.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new MaterialApproachRecordAdapter(siteBean);
        rvRecordList.setAdapter(recordAdapter);
        rvRecordList.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
        emptyView = new EmptyView(this);
        // The request callbacks later switch this view between its network-error, API-error and
        // empty-content states.
        recordAdapter.setEmptyView(emptyView);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getMaterialApproachRecords(direction);
            }
        });
        wjAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 工地状态尚未返回时不处理
                if (siteBean == null || infoBean == null) {
                    return;
                }
                // The add screen opens only when the permission check passes for the project's
                // current status.
                if (PermSpUtil.checkPermPass(MaterialApproachRecordsActivity.this, PermSpUtil.SITE_STATUS_BUTTON_MATERIAL, infoBean.getStatus())) {
                    //添加
                    AddMaterialApproachActivity.startActivity(MaterialApproachRecordsActivity.this, siteBean, false);
                }
            }
        });
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record id is turned into a string to open its detail screen.
                MaterialApproachDetailActivity.startActivity(MaterialApproachRecordsActivity.this, "" + recordAdapter.getItem(position).getId());
            }
        });
        recordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_cover) {
                    // Tapping the cover opens the record's attachment in the photo viewer,
                    // starting at index 0.
                    PhotoPageActivity.startActivity(MaterialApproachRecordsActivity.this, recordAdapter.getItem(position).getAttachment(), 0, false);
                }
                // Builds a minimal project holding only the record's project id, name and client,
                // then reopens this screen scoped to that project, with isShowAll false and add
                // allowed, and finishes.
                if (view.getId() == R.id.tv_info) {
                    ProjectInfoBean bean = new ProjectInfoBean();
                    MaterialApproachBean item = recordAdapter.getData().get(position);
                    bean.setId(item.getProject_id());
                    bean.setName(item.getProject_name());
                    bean.setCsrClient(item.getCsrClient());
                    MaterialApproachRecordsActivity.startActivity(MaterialApproachRecordsActivity.this, bean, false, true);
                    finish();
                }
            }
        });
        // The button starts hidden; only the permission callback below can reveal it.
        wjAdd.setVisibility(View.GONE);
        if (siteBean != null && !TextUtils.isEmpty(siteBean.getName())) {
            HeadView headView = (HeadView) findViewById(R.id.head_view);
            HeadViewUtil.setSubtitleCustomerInfo(headView, CustomerUtil.getCsrClientTitle(siteBean.getCsrClient()), "", "", null);
        }
        // This spacer header is counted by getHeaderLayoutCount, which the read-event index
        // arithmetic subtracts.
        LinearLayout inflaterHead = (LinearLayout) LinearLayout.inflate(this, R.layout.view_space_top, null);
        recordAdapter.setHeaderView(inflaterHead);
        //权限控制
        new PagePermButton(MaterialApproachRecordsActivity.this, "product_enter_record_list", siteBean == null ? "" : siteBean.getCsr_customer_id() + "", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> bottonList) {
                for (PageButtonBean.ButtonListBean bean : bottonList) {
                    switch (bean.getIdentifier()) {
                        case "materal_record_add":
                            if (siteBean != null && isShowAdd) {
                                wjAdd.setVisibility(View.VISIBLE);
                            } else {
                                wjAdd.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String msg) {

            }
        });
        //权限控制
        new GetSiteStatus(this, siteBean == null ? "" : siteBean.getId() + "", new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(ProjectBase infoBean) {
                MaterialApproachRecordsActivity.this.infoBean = infoBean;
            }
        });
        rvRecordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING://慢慢滑动
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://飞速传动
                        break;
                    // Each stop of a scroll starts the read-event chain, and any exception it
                    // throws is swallowed.
                    case RecyclerView.SCROLL_STATE_IDLE://停止
                        try {
                            sendReadEventDataDelay();
                        } catch (Exception e) {
                        }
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
     * Reads the config as a list and uses only its first entry. When that entry's
     * page_time_in_open flag is true, it waits getPage_time_in() through RxTimer and then calls
     * SendReadEventData. Every stop of a scroll and every first-page load starts a new timer, so
     * several can be waiting at once.
     */
    private void sendReadEventDataDelay() {
        NoticeConfigUtil.getInstance().getCmpConfigById(MaterialApproachRecordsActivity.this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String configString) {
                List<ClueConfig.DictBean> dictBeans = JsonConverter.parseListFromJsonString(configString, ClueConfig.DictBean.class);
                if (dictBeans == null || dictBeans.isEmpty()) {
                    return;
                }
                ClueConfig.DictBean dictBean = dictBeans.get(0);
                if (dictBean != null && dictBean.getPage_time_in_open()) {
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

    /**
     * After a further 500 ms it converts the visible adapter positions to data indices. Example
     * with one header and no footer: first visible position 3 and last visible position 7 give a
     * loop over indices 2 to 6, so the last visible row, at position 7, is data index 6.
     */
    private void SendReadEventData() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    // firstVisibleItem is shifted back by the header row, not below the first
                    // data item. Any exception from the index arithmetic is caught and dropped, so
                    // no read event is sent for that pass.
                    int firstVisibleItem = Math.max(0, ((LinearLayoutManager) rvRecordList.getLayoutManager()).findFirstVisibleItemPosition() - recordAdapter.getHeaderLayoutCount());
                    int lastVisibleItem = ((LinearLayoutManager) rvRecordList.getLayoutManager()).findLastVisibleItemPosition() - (recordAdapter.getHeaderLayoutCount() + recordAdapter.getFooterLayoutCount()) + 1;
                    // The map has the single key "1" holding the unread ids, and it is sent even
                    // when that list is empty.
                    Map<String, List<String>> dynamics = new HashMap<>();
                    // The list is final so the callback can match rows against exactly the ids
                    // that were sent.
                    final List<String> dates = new ArrayList<>();
                    for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
                        if (!recordAdapter.getData().get(i).getIs_read()) {
                            dates.add(recordAdapter.getData().get(i).getId() + "");
                        }
                    }
                    dynamics.put("1", dates);
                    new SendReadEvent(MaterialApproachRecordsActivity.this, dynamics).setOnSendReadEventListener(new SendReadEvent.OnSendReadEventListener() {
                        @Override
                        public void sendRead() {
                            // Marks the rows whose ids were sent, wherever they are in the list
                            // by then.
                            for (MaterialApproachBean bean : recordAdapter.getData()) {
                                if (dates.contains(bean.getId() + "")) {
                                    bean.setIs_read(1);
                                }
                            }
                            // The whole list is rebound so the changed read state shows.
                            recordAdapter.notifyDataSetChanged();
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
        // Every return to this screen reloads from page one, so a record added on another screen
        // appears.
        getMaterialApproachRecords(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * A TOP refresh shows the spinner and resets to page 1; any other direction moves to the next
     * page. Example: if "2" was requested last, a bottom pull sends "3", and if that request fails
     * onError puts "2" back.
     */
    private void getMaterialApproachRecords(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            Integer page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page + 1));
        }
        // Only a scoped list adds the project_id filter, and it stays in params for later pages.
        if (siteBean != null && !TextUtils.isEmpty(siteBean.getId() + "")) {
            params.put("project_id", siteBean.getId() + "");
        }
        // onPageEnd receives eventData before this request's params are copied into it, so the
        // copied values are what the next onPageEnd call receives.
        AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(this).getMaterialRecordList(params, new Observer<BaseResponse<BaseListResponseData<MaterialApproachBean>>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // Rolling the page back on a failed load-more makes the next bottom pull ask for
                // the same page again.
                mSwipeRefreshLayout.setRefreshing(false);
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                }
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<MaterialApproachBean>> projectDatas) {
                if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                    SiteDataManage.getSiteMaterialListCsrCustomerInfo(projectDatas);
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        recordAdapter.setNewData(projectDatas.getData().getList());
                        // Only a fresh first page schedules a read report; pages added by
                        // load-more wait for the next stop of a scroll.
                        sendReadEventDataDelay();
                    } else {
                        recordAdapter.addData(projectDatas.getData().getList());
                        recordAdapter.loadMoreComplete();
                    }

                    // Pull-up paging stays on until the loaded count equals the server total.
                    // Example: with a total of 25, 20 loaded rows allow both directions, while 25
                    // leave only the pull-down.
                    if (recordAdapter.getData().size() == projectDatas.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // When no rows are loaded at all, the empty view shows its image and subtitle
                    // in place of the list.
                    if (recordAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("\u6682\u65e0\u76f8\u5173\u5185\u5bb9");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), projectDatas.getDescription());
                    LoginActivity.startActivityForceExit(MaterialApproachRecordsActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                    emptyView.setApiErrorView(projectDatas.getDescription());
                } else {
                    emptyView.setApiErrorView(projectDatas.getDescription());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Marks every row whose id, as a string, equals the event's id, then rebinds the list even
     * when no row matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendReadListEvent(SendReadListEvent event) {
        for (int i = 0; i < recordAdapter.getData().size(); i++) {
            MaterialApproachBean dynamicBean = recordAdapter.getData().get(i);
            if (String.valueOf(dynamicBean.getId()).equals(event.getDynamicId())) {
                dynamicBean.setIs_read(1);
            }
        }
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * The fixed id under which this screen reports page analytics.
     */
    @Override
    public String getPageId() {
        return "page_message_list";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(final SiteSelectEvent event) {

    }
}
