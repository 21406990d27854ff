/*
 * Shows a paged list of acceptance reports and reports which of them the user has seen. fetchData
 * pages the list through one shared RequestParams, in the same way as the other list fragments in
 * this package. The read reporting starts in sendReadEventDataDelay, which is triggered after a
 * TOP load while the fragment is visible, when scrolling stops, or when the fragment becomes
 * visible with data already loaded. It reads a company config and, if the config's page-time flag
 * is on, starts RxTimer. When the timer fires, SendReadEventData waits 500 ms, collects the
 * visible reports and hands their unread ids to a SendReadEvent. Hiding the fragment cancels the
 * timer. An EventBus subscription, active from onCreate to onDestroy, marks a report read when a
 * SendReadListEvent carries its id.
 */
package com.lorlaren.common_code.pages.site.dynamicNew;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Acceptance;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.SendReadListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.AcceptanceReportAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.pages.workbench.acceptance.AcceptanceDetailActivity;
import com.lorlaren.common_code.service.SendReadEvent;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.RxTimer;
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
 * 工地-验收
 */
public class SiteAcceptanceFragment extends AppBaseFragment {


    private SwipyRefreshLayout mSwipeRefreshLayout;
    private EmptyView emptyView;
    private AcceptanceReportAdapter adapter;
    private RecyclerView rvWaterfallView;
    /**
     * Paging state for every request. The "page" value is stored as a string and parsed back to an
     * int on each step.
     */
    private RequestParams requestParams;


    @Override
    public void onVisibleToUserChanged(boolean visible, boolean invoke) {
        super.onVisibleToUserChanged(visible, invoke);
        // When the fragment becomes visible with data already loaded, the read countdown restarts.
        // With no adapter or no data, the first load is posted 500 ms later instead.
        if (visible) {
            if (adapter != null && null != adapter.getData() && adapter.getData().size() > 0) {
                sendReadEventDataDelay();
            }
            if (adapter == null || adapter.getData() == null || adapter.getData().size() == 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fetchData(SwipyRefreshLayoutDirection.TOP);
                    }
                }, 500);
            }
        }else {
            // RxTimer is cancelled through a static call with no handle, which stops the pending
            // read countdown while the fragment is hidden.
            RxTimer.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_rv_list;
    }

    @Override
    protected void initView(View view) {
        initParams();
        mSwipeRefreshLayout = view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                // The spinner is switched on explicitly for both directions, including bottom
                // load-more, before fetchData runs.
                mSwipeRefreshLayout.setRefreshing(true);
                fetchData(direction);
            }
        });
        rvWaterfallView = view.findViewById(R.id.rv_list);
        rvWaterfallView.setNestedScrollingEnabled(false);
        rvWaterfallView.setHasFixedSize(true);


        rvWaterfallView.setLayoutManager(new LinearLayoutManager(mContext));
        rvWaterfallView.setBackgroundColor(getResources().getColor(R.color.color_bg));

        adapter = new AcceptanceReportAdapter("0");
        rvWaterfallView.setAdapter(adapter);

        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);

        // Tapping a row opens that report's detail screen by its id. The child listener below only
        // reacts to the site text view, which opens the site detail for the report's project_id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Acceptance datas = adapter.getData().get(position);
                AcceptanceDetailActivity.startActivity(mContext, datas.getId());
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.tv_item_acceptance_report_site) {
                    SiteDetailActivity.startActivity(mContext, adapter.getItem(position).getProject_id());
                }
            }
        });
        // The header added here shifts layout positions by one. SendReadEventData corrects for
        // this using getHeaderLayoutCount.
        LinearLayout linearLayout = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        adapter.setHeaderView(linearLayout);

        rvWaterfallView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each time scrolling comes to rest, a new read countdown starts, so the reports
                // now on screen get reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sendReadEventDataDelay();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (Math.abs(dy) > 0) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });
    }

    /**
     * Runs in the config callback. It parses the config JSON as a list and uses only its first
     * entry. Nothing happens if the list is null or empty, if that entry is null, or if
     * getPage_time_in_open is false. Otherwise RxTimer is started with getPage_time_in, and when
     * it fires it calls SendReadEventData.
     */
    private void sendReadEventDataDelay() {
        NoticeConfigUtil.getInstance().getCmpConfigById(mContext, ConfigSpUtil.CMP_BUS_SELF_CONFIG,
                new IConfigCallBack() {
                    @Override
                    public void asyncConfig(String configData) {
                        List<ClueConfig.DictBean> dictBeans = JsonConverter.parseListFromJsonString
                                (configData, ClueConfig.DictBean.class);
                        if (dictBeans == null || dictBeans.isEmpty()) {
                            return;
                        }
                        ClueConfig.DictBean selfConfig = dictBeans.get(0);
                        if (null != selfConfig) {
                            //页面停留时间s
                            if (selfConfig.getPage_time_in_open()) {
                                RxTimer.timer(selfConfig.getPage_time_in(), new RxTimer.IRxNext() {
                                    @Override
                                    public void doNext(long number) {
                                        SendReadEventData();
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Reads the visible range 500 ms after the timer fires. The whole body is in a try block that
     * drops any exception. If an index falls outside the data list, or the layout manager cast
     * fails, nothing is sent.
     */
    private void SendReadEventData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    int mFirstVisibleItemSTmp = Math.max(0, ((LinearLayoutManager) rvWaterfallView.getLayoutManager())
                            .findFirstVisibleItemPosition() - adapter.getHeaderLayoutCount());
                    // Layout positions include the header, so the end bound is shifted by the
                    // header and footer counts plus one. Example: with 1 header, 0 footers and the
                    // last visible position at 6, the bound is 6 at most, matching data indexes up
                    // to 5. The start bound is shifted back by the header count, never below 0.
                    int mLastVisibleItemTmp = ((LinearLayoutManager) rvWaterfallView.getLayoutManager())
                            .findLastVisibleItemPosition()
                            - (adapter.getHeaderLayoutCount() + adapter.getFooterLayoutCount()) + 1;
                    // The map holds a single entry keyed "6", which carries the ids of the unread
                    // visible reports.
                    Map<String, List<String>> idTypeMap = new HashMap<String, List<String>>();

                    List<String> list = new ArrayList<>();
                    final List<Acceptance> shownItems = new ArrayList<>();
                    // Data indexes run from the start bound up to, but not including, the end
                    // bound. For example, with one header and visible layout positions 0 to 6, the
                    // loop covers indexes 0 to 5. Only unread items give their id to the list, but
                    // every visible item goes into shownItems.
                    for (int i = mFirstVisibleItemSTmp; i < mLastVisibleItemTmp; i++) {
                        Acceptance acceptance = adapter.getData().get(i);
                        if (null == acceptance || !acceptance.getIs_read()) {
                            list.add(adapter.getData().get(i).getId() + "");
                        }
                        shownItems.add(acceptance);
                    }
                    idTypeMap.put("6", list);
                    SendReadEvent sendReadEvent = new SendReadEvent(mContext, idTypeMap);
                    // The sendRead callback marks every shown item read, including items that were
                    // already read, and redraws the whole list.
                    sendReadEvent.setOnSendReadEventListener(new SendReadEvent.OnSendReadEventListener() {
                        @Override
                        public void sendRead() {
                            for (Acceptance shown : shownItems) {
                                shown.setIs_read(1);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception ignored) {

                }
            }
        }, 500);
    }

    /**
     * Starts paging at page 1 with the page size from Constants. When arguments exist, add_user_id
     * is copied in, and it can be null if that key is absent.
     */
    private void initParams() {
        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");

        Bundle bundle = getArguments();
        if (bundle != null) {
            String add_user_id = bundle.getString("add_user_id");
            requestParams.put("add_user_id", add_user_id);
        }
    }

    private void fetchData(final SwipyRefreshLayoutDirection direction) {
        // A TOP load resets the page to "1" and shows the spinner if it is not already showing.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            // Load-more advances the page before the request; onError steps it back so it is retried.
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page + 1));
        }
        // Copies every current request parameter into eventData. The swipe listener reports these
        // with the page-end event before the next load.
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }

        GeneralServiceBiz.getInstance(mContext.getApplicationContext()).getProjectInspectList
                (requestParams, new Observer<BaseResponse<BaseListResponseData<Acceptance>>>() {
                    @Override
                    public void onCompleted() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a network error steps a load-more page back, and never below 1: "2"
                        // becomes "1" and "1" stays "1". A non-OK response code leaves the
                        // advanced page as it is.
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            int page = Integer.parseInt(requestParams.get("page"));
                            requestParams.put("page", String.valueOf(Math.max(1, page - 1)));
                        }
                        emptyView.setNetErrorView(e);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<Acceptance>> datas) {
                        if (Constants.RESPONSE_OK.equals(datas.getCode())) {
                            // The whole OK response is passed to SiteDataManage before its list
                            // reaches the adapter.
                            SiteDataManage.getSiteAcceptListCsrCustomerInfo(datas);
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                // A TOP load replaces the list and restarts the read countdown,
                                // but only while getUserVisibleHint reports the fragment as
                                // visible. A load-more appends the page and ends the load-more
                                // state.
                                adapter.setNewData(datas.getData().getList());
                                if (getUserVisibleHint()) {
                                    sendReadEventDataDelay();
                                }
                            } else {
                                adapter.addData(datas.getData().getList());
                                adapter.loadMoreComplete();
                            }
                            // Bottom swipes stay enabled until the loaded count equals the server
                            // total. For example, 40 of 45 loaded keeps BOTH, and 45 of 45
                            // switches to TOP only.
                            if (adapter.getData().size() == datas.getData().getTotal()) {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                            }

                            // The empty-state image and subtitle are set only when no reports
                            // remain after this response.
                            if (adapter.getData().size() == 0) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("\u6682\u65e0\u76f8\u5173\u5185\u5bb9");
                            }

                        } else if (Constants.RESPONSE_RELOGIN.equals(datas.getCode())) {
                            // A re-login code shows the server's description and forces the login
                            // screen. A no-permission code and any other code both put the
                            // description in the empty view.
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), datas.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(datas.getCode())) {
                            emptyView.setApiErrorView(datas.getDescription());
                        } else {
                            emptyView.setApiErrorView(datas.getDescription());
                        }
                    }
                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus registration lasts from onCreate to onDestroy, so read events are received for
        // the whole life of the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设置已读
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendReadListEvent(SendReadListEvent sendReadListEvent) {
        // Delivered on the main thread. Each report's id is converted to a string and compared
        // with the event's dynamic id, and every match is marked read. The whole list is redrawn
        // even when nothing matched.
        for (int index = 0; index < adapter.getData().size(); index++) {
            Acceptance acceptance = adapter.getData().get(index);
            if (String.valueOf(acceptance.getId()).equals(sendReadListEvent.getDynamicId())) {
                acceptance.setIs_read(1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getPageId() {
        return "page_inspect_report_list";
    }
}
