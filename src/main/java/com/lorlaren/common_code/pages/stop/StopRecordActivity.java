/*
 * Shows a paged list of stop-work records, either for one project passed in the launch intent or
 * for all sites when none is given. On each resume it reloads page 1, and it loads the next page
 * when the user pulls up from the bottom. Unread records that stay on screen after scrolling are
 * reported as read after a configured delay, and the rows are then marked read. An add button,
 * gated by page permissions and by the site status fetched in the background, opens the screen for
 * adding a record. EventBus events can swap the selected site or mark one record as read.
 */
package com.lorlaren.common_code.pages.stop;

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
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.StopRecordBean;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.SendReadListEvent;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.StopRecordAdapter;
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
import com.lorlaren.common_code.widget.SpaceTopView;
import com.lorlaren.common_code.widget.WJSingleRowView;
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
 * 停工记录列表
 */
public class StopRecordActivity extends AppBaseActivity {
    private ProjectInfoBean siteBean;
    private RequestParams params;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private HeadView mHeadView;
    private RecyclerView recyclerView;
    private StopRecordAdapter adapter;
    private EmptyView emptyView;
    private View submit_btn;
    private ProjectBase infoBean;
    boolean isShowAll = false;
    private boolean isShowAdd;

    /**
     * Builds the launch intent. The extras are only written when siteBean is non-null, so a
     * null-site launch always reads isShowAll and isShowAdd back as false in initParams, whatever
     * was passed.
     */
    public static void startActivity(Context context, ProjectInfoBean siteBean, boolean isShowAll, boolean isShowAdd) {
        Intent intent = new Intent(context, StopRecordActivity.class);
        if (null != siteBean) {
            intent.putExtra("project_info", siteBean);
            intent.putExtra(Constants.IS_SHOW_ALL, isShowAll);
            intent.putExtra(Constants.IS_SHOW_ADD, isShowAdd);
        }
        context.startActivity(intent);
    }


    /**
     * Replaces the selected site on the main thread. The list is not reloaded here; the new
     * project id is only sent with the next list request, such as the one made in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(final SiteSelectEvent event) {
        if (null != event) {
            siteBean = event.getSiteBean();
        }
    }


    /**
     * Marks every loaded record whose id, as a string, equals the event's id as read, then redraws
     * the whole list. If no loaded record matches, nothing changes except the redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendReadListEvent(SendReadListEvent event) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            StopRecordBean stopRecordBean = adapter.getData().get(i);
            if (String.valueOf(stopRecordBean.getId()).equals(event.getDynamicId())) {
                stopRecordBean.setIs_read(1);
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_record_list);
        // Registration happens before any data is loaded, so site and read events can arrive while
        // the first request is pending. It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The call order is required: initHead reads siteBean and isShowAll set by initParams, and
        // initView writes a subtitle into mHeadView, which initHead creates.
        initParams();
        initHead();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts paging at "1". onResume resets it to "1" anyway, and each bottom pull increments it.
     */
    private void initParams() {
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            siteBean = (ProjectInfoBean) bundle.getSerializable("project_info");
            isShowAll = bundle.getBoolean(Constants.IS_SHOW_ALL, false);
            isShowAdd = bundle.getBoolean(Constants.IS_SHOW_ADD, false);
        }

    }

    private void initView() {
        mSwipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Both pull directions go through the same loader, which uses the direction to choose
        // between a page-1 refresh and the next page.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getStopRecordListData(direction);
            }
        });

        submit_btn = findViewById(R.id.submit_btn);
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until GetSiteStatus has delivered infoBean and the permission
                // check passes for the site's current status. A click made before the status
                // arrives is ignored.
                if (null != infoBean && PermSpUtil.checkPermPass(StopRecordActivity.this, PermSpUtil.SITE_STATUS_BUTTON_STOP, infoBean.getStatus())) {
                    //验证状态是否可以提交
                    if (90 == infoBean.getStatus()) {
                        ToastView.showAutoDismiss(StopRecordActivity.this, getResources().getString(R.string.site_finish));
                        return;
                    } else {
                        AddStopRecordActivity.startActivity(StopRecordActivity.this, siteBean, false);
                    }
                }


            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StopRecordAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the record detail using the record's id converted to a string; position
                // indexes the adapter's data list directly.
                StopRecordDetailActivity.startActivity(StopRecordActivity.this, StopRecordActivity.this.adapter.getData().get(position).getId() + "");
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the site name reopens this screen scoped to that record's project. It
                // uses isShowAll false, so no "all records" button, and isShowAdd true, so the add
                // button can appear if permitted.
                if (view.getId() == R.id.tv_site_name) {
                    ProjectInfoBean projectInfoBean = new ProjectInfoBean();
                    StopRecordBean stopRecordBean = StopRecordActivity.this.adapter.getData().get(position);
                    projectInfoBean.setId(stopRecordBean.getProject_id());
                    projectInfoBean.setName(stopRecordBean.getProject_name());
                    projectInfoBean.setCsrClient(stopRecordBean.getCsrClient());
                    StopRecordActivity.startActivity(StopRecordActivity.this, projectInfoBean, false, true);
                } else if (view.getId() == R.id.flowtaglayout) {
                    StopRecordDetailActivity.startActivity(StopRecordActivity.this, StopRecordActivity.this.adapter.getData().get(position).getId() + "");
                }
            }
        });


        emptyView = new EmptyView(this);
        adapter.setEmptyView(emptyView);
        adapter.addHeaderView(new SpaceTopView(this));


        // Keeps the SpaceTopView header visible even when the empty view is shown.
        adapter.setHeaderAndEmpty(true);
        // With a site, the header shows that site's customer info and the adapter is told the list
        // covers one site. Without one, the adapter renders it as an all-sites list.
        if (null != siteBean) {
            HeadViewUtil.setSubtitleCustomerInfo(mHeadView, siteBean.getCsrClient(), null);
            adapter.setAllSite(false);
        } else {
            adapter.setAllSite(true);
        }


        // Asks for the button permissions of this page, using the site's customer id or "" when
        // there is no site. Only the add-record identifier is handled; if it is absent, the button
        // keeps its layout visibility.
        new PagePermButton(StopRecordActivity.this, "stop_work_record_list", null == siteBean ? "" : siteBean.getCsr_customer_id() + "", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> permList) {
                for (PageButtonBean.ButtonListBean entity : permList) {

                    switch (entity.getIdentifier()) {
                        case "project_stop_record_add":
                            // The inner break leaves the switch with the button visible only when
                            // a site is set and isShowAdd is true. Every other case falls through
                            // to hiding it.
                            if (null != siteBean) {
                                if (isShowAdd) {
                                    submit_btn.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                            submit_btn.setVisibility(View.GONE);
                            break;
                    }

                }
            }

            @Override
            public void buttonFailed(String message) {

            }
        });


        /**
         * 获取工地状态
         */
        new GetSiteStatus(this, null == siteBean ? "" : siteBean.getId() + "", new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(ProjectBase infoBean) {
                StopRecordActivity.this.infoBean = infoBean;
            }
        });


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView's idle state, so a read report is scheduled each time
                // scrolling stops. Several quick stops can each schedule their own report.
                if (newState == 0) {
                    sendReadEventDataDelay();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }


        });
    }

    /**
     * Reads the company config and uses only its first entry. When that entry enables page-time
     * reporting, a timer of page_time_in runs before SendReadEventData is called. An empty or
     * unparsable config list skips reporting entirely.
     */
    private void sendReadEventDataDelay() {
        NoticeConfigUtil.getInstance().getCmpConfigById(StopRecordActivity.this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String content) {
                List<ClueConfig.DictBean> dictBeans = JsonConverter.parseListFromJsonString(content, ClueConfig.DictBean.class);
                if (dictBeans == null || dictBeans.isEmpty()) {
                    return;
                }
                ClueConfig.DictBean dictBean = dictBeans.get(0);
                //是否开启页面停留时间 上报
                if (null != dictBean && dictBean.getPage_time_in_open()) {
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
     * The visible range is snapshotted into fields so that the success callback marks the same
     * data indices that were reported, even if the list has scrolled since.
     */
    private int firstVisibleItem = 0;
    private int lastVisibleItem = 0;

    private void SendReadEventData() {
        // A further 500 ms delay follows the configured timer before the visible positions are
        // read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // This gives the exclusive upper bound in data indices. For example, with 1
                    // header, 0 footers and last visible position 6, it is 6 - (1 + 0) + 1 = 6, so
                    // the loop covers data indices up to 5.
                    int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() - (adapter.getHeaderLayoutCount() + adapter.getFooterLayoutCount()) + 1;
                    firstVisibleItem = firstVisibleItemPosition;
                    lastVisibleItem = lastVisibleItemPosition;

                    Map<String, List<String>> map = new HashMap<>();
                    List<String> list = new ArrayList<>();

                    // Only records not yet read are sent, as id strings, under the map key "2".
                    for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition; i++) {
                        if (!adapter.getData().get(i).getIs_read()) {//未读
                            list.add(adapter.getData().get(i).getId() + "");
                        }
                    }
                    map.put("2", list);
                    // The records in the snapshotted range are set read only after SendReadEvent
                    // reports success. This includes any that were already read.
                    new SendReadEvent(StopRecordActivity.this, map).setOnSendReadEventListener(new SendReadEvent.OnSendReadEventListener() {
                        @Override
                        public void sendRead() {
                            for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
                                adapter.getData().get(i).setIs_read(1);//已读
                            }
                            adapter.notifyDataSetChanged();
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
        // Reloads page 1 on every resume. This covers the first display and shows a record added
        // in AddStopRecordActivity after returning.
        getStopRecordListData(SwipyRefreshLayoutDirection.TOP);
    }

    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("停工记录");
        mHeadView.setRightTextStatue(true);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The "all records" button only appears for a project-scoped list launched with isShowAll.
        // It opens the same screen with no site; because the site is null, the extras are dropped
        // and the add button stays hidden.
        if (siteBean != null && isShowAll) {
            mHeadView.setRightTextNoBg("所有记录", new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {

                    StopRecordActivity.startActivity(StopRecordActivity.this, null, false, true);
                }
            });
        }

    }


    /**
     * Inflates a site-picker row whose click only shows a toast, and places it as header 1 with a
     * spacer as header 2, keeping headers visible alongside the empty view.
     */
    private void initRecyclerHead() {
        LinearLayout head = (LinearLayout) LinearLayout.inflate(StopRecordActivity.this, R.layout.layout_site_inspection_head, null);


        WJSingleRowView wjSingleRowView = (WJSingleRowView) head.findViewById(R.id.wjsrv_site);
        wjSingleRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastView.showAutoDismiss(getApplicationContext(), "选择工地");
            }
        });
        adapter.setHeaderView(head, 1);
        adapter.setHeaderView(new SpaceTopView(this), 2);
        adapter.setHeaderAndEmpty(true);
    }


    /**
     * 加载停工记录列表，TOP 时刷新第一页，否则加载下一页
     */
    private void getStopRecordListData(final SwipyRefreshLayoutDirection direction) {
        // A top pull shows the spinner if it is not already showing and restarts from page 1, so
        // the response replaces the list rather than appending to it.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            // Derives the next page from the last requested one, for example page "2" becomes "3".
            // The page is advanced before the request and moved back if the request fails.
            int page = Integer.parseInt(params.get("page"));
            page = page + 1;
            params.put("page", String.valueOf(page));
        }
        // project_id is only ever set, never removed, so once added it stays in params for all
        // later requests from this screen.
        if (siteBean != null && !TextUtils.isEmpty(siteBean.getId() + "")) {
            params.put("project_id", siteBean.getId() + "");
        }

        // The existing eventData is reported as page end before the current params are copied into
        // it, so this request's params go out with the next report.
        AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(getApplicationContext()).
                getStopRecordListData(params, new Observer<BaseResponse<BaseListResponseData<StopRecordBean>>>() {
                    @Override
                    public void onCompleted() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            int page = Integer.parseInt(params.get("page"));
                            if (page > 1) {
                                params.put("page", String.valueOf(page - 1));
                            }
                        }
                        ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<StopRecordBean>> response) {
                        // Only RESPONSE_OK touches the list; the other codes leave the loaded data
                        // as it is.
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            // The whole response is passed to SiteDataManage before its list is
                            // handed to the adapter.
                            SiteDataManage.getSiteStopListCsrCustomerInfo(response);
                            // A top refresh replaces the data and schedules a read report for the
                            // newly visible rows. A bottom load appends the data and ends the
                            // adapter's load-more state.
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                adapter.setNewData(response.getData().getList());
                                sendReadEventDataDelay();
                            } else {
                                adapter.addData(response.getData().getList());
                                adapter.loadMoreComplete();
                            }

                            // Bottom loading is switched off once the loaded count equals the
                            // server total. For example, with a total of 45, having 20 loaded
                            // allows BOTH directions, while having 45 loaded allows only TOP.
                            if (adapter.getData().size() == response.getData().getTotal()) {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                            }
                            // When there are no records, the empty view gets the detail icon and
                            // the "暂无相关内容" subtitle.
                            if (adapter.getData().size() == 0) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无相关内容");
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                            LoginActivity.startActivityForceExit(StopRecordActivity.this);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                            emptyView.setApiErrorView(response.getDescription());
                        } else {
                            emptyView.setApiErrorView(response.getDescription());
                        }
                    }
                });
    }

    @Override
    public String getPageId() {
        return "page_stop_list";
    }


}
