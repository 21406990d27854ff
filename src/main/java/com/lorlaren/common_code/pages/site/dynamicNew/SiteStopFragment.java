/*
 * Shows a paged list of stop records in a swipe-to-refresh RecyclerView and reports which visible,
 * unread rows the user has seen. getStopRecordListData sends the shared params to
 * GeneralServiceBiz: a top swipe reloads page 1 and replaces the list, while a bottom swipe asks
 * for the next page and appends it. Read reporting runs when the fragment becomes visible, when
 * scrolling stops and after a top reload; sendReadEventDataDelay waits for a configured delay,
 * then SendReadEventData collects unread ids from the rows on screen and sends them. EventBus
 * delivers read notices from elsewhere between onCreate and onDestroy, and each notice marks the
 * matching local row.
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
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.StopRecordBean;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.SendReadListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.StopRecordAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.pages.stop.StopRecordDetailActivity;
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

public class SiteStopFragment extends AppBaseFragment {

    /**
     * In onNext, the refresh direction switches between TOP and BOTH, which turns bottom load-more
     * off or on.
     */
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private StopRecordAdapter adapter;
    private RecyclerView recyclerView;
    private EmptyView emptyView;
    private HeadView mHeadView;
    /**
     * Shared request parameters; the "page" value changes on every refresh or load-more, and every
     * entry is also copied into eventData.
     */
    private RequestParams params;

    /**
     * The first load happens here, on becoming visible, and not in initView; an empty list
     * triggers a top load after 500 ms. When hidden, RxTimer.cancel() stops the timer that
     * sendReadEventDataDelay starts, so no read report fires while the page is off screen.
     */
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (isVisibleToUser) {
            // 页面展示发送已读数据
            if (adapter.getData() != null && adapter.getData().size() > 0) {
                sendReadEventDataDelay();
            }
            if (adapter != null) {
                if (adapter.getData() == null || adapter.getData().size() == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getStopRecordListData(SwipyRefreshLayoutDirection.TOP);
                        }
                    }, 500);
                }
            }
        } else {
            RxTimer.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_rv_list;
    }

    @Override
    protected void initView(View view) {
        // Must run before any load, because getStopRecordListData reads and changes the "page"
        // entry.
        initParams();
        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getStopRecordListData(direction);
            }
        });

        recyclerView = view.findViewById(R.id.rv_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new StopRecordAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.color_bg));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record id is turned into a string for the detail screen.
                StopRecordDetailActivity.startActivity(mContext, SiteStopFragment.this.adapter.getData().get(position).getId() + "");
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The site name opens the site detail by project id; the tag layout opens the same
                // record detail as a row click.
                if (view.getId() == R.id.tv_site_name) {
                    SiteDetailActivity.startActivity(mContext, SiteStopFragment.this.adapter.getItem(position).getProject_id());
                } else if (view.getId() == R.id.flowtaglayout) {
                    StopRecordDetailActivity.startActivity(mContext, SiteStopFragment.this.adapter.getData().get(position).getId() + "");
                }
            }
        });
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        LinearLayout headerView = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        adapter.setHeaderView(headerView);
        // The header stays visible even when the list is empty; SendReadEventData subtracts its
        // count to turn adapter positions into data indices.
        adapter.setHeaderAndEmpty(true);
        adapter.setAllSite(true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sendReadEventDataDelay();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement hides the soft keyboard.
                if (Math.abs(dy) > 0) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });
    }

    /**
     * Reads the CMP_BUS_SELF_CONFIG setting asynchronously, parses it as a JSON list and uses only
     * the first entry. A report is scheduled only when that entry has page_time_in_open set; the
     * RxTimer then waits page_time_in before sending. An empty or unparsable list schedules
     * nothing.
     */
    private void sendReadEventDataDelay() {
        NoticeConfigUtil.getInstance().getCmpConfigById(mContext, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String value) {
                List<ClueConfig.DictBean> dictBeanList = JsonConverter.parseListFromJsonString(value, ClueConfig.DictBean.class);
                if (dictBeanList == null || dictBeanList.isEmpty()) {
                    return;
                }
                ClueConfig.DictBean bean = dictBeanList.get(0);
                if (bean != null && bean.getPage_time_in_open()) {
                    RxTimer.timer(bean.getPage_time_in(), new RxTimer.IRxNext() {
                        @Override
                        public void doNext(long number) {
                            SendReadEventData();

                        }
                    });
                }
            }
        });
    }

    // 发送己读数据
    private void SendReadEventData() {
        // After a further 500 ms, visible adapter positions become data indices. Example: one
        // header, no footer, first visible 0, last visible 5 gives start max(0, -1) = 0 and end 5
        // - 1 + 1 = 5, so data rows 0 to 4 are checked.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any exception thrown inside, such as an index past the data list, ends this
                // report without sending.
                try {
                    // Start is shifted back by the header count, not below the first data row, so
                    // it indexes the data list like the end index.
                    int start = Math.max(0, ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() - adapter.getHeaderLayoutCount());
                    int end = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()
                            - (adapter.getHeaderLayoutCount() + adapter.getFooterLayoutCount()) + 1;
                    Map<String, List<String>> map = new HashMap<>();
                    final List<String> listId = new ArrayList<>();
                    for (int i = start; i < end; i++) {
                        if (!adapter.getData().get(i).getIs_read()) {
                            listId.add(adapter.getData().get(i).getId() + "");
                        }
                    }
                    map.put("2", listId);
                    // Once the send succeeds, the rows are marked read locally, so they do not
                    // have to wait for the next reload.
                    new SendReadEvent(mContext, map).setOnSendReadEventListener(new SendReadEvent.OnSendReadEventListener() {
                        @Override
                        public void sendRead() {
                            // 本地无需等到下次刷新更新己读状态
                            for (StopRecordBean bean : adapter.getData()) {
                                // listId holds ids as strings, so each bean id is converted the
                                // same way before the lookup.
                                if (listId.contains(bean.getId() + "")) {
                                    bean.setIs_read(1);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {

                }
            }
        }, 500);
    }

    /**
     * Paging starts at "1" with Constants.PAGE_SIZE rows; add_user_id is copied from the fragment
     * arguments only when arguments exist.
     */
    private void initParams() {
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String add_user_id = bundle.getString("add_user_id");
            params.put("add_user_id", add_user_id);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A TOP direction shows the spinner if it is not already showing and resets to page 1; any
     * other direction is load-more. Example: page "3" becomes "4" before the request, and a failed
     * request returns it to "3"; Math.max(1, …) keeps it at 1 or higher.
     */
    private void getStopRecordListData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            // Load-more increments the stored page number; a top refresh resets it to 1. A failed
            // load-more request steps the number back.
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page + 1));
        }
        // onPageEnd reports the eventData held before this request. eventData then receives every
        // current param, so the next report carries this request's values.
        AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(mContext.getApplicationContext()).getStopRecordListData(params, new Observer<BaseResponse<BaseListResponseData<StopRecordBean>>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    int page = Integer.parseInt(params.get("page"));
                    params.put("page", String.valueOf(Math.max(1, page - 1)));
                }
                ToastView.showNetWorkExceptionAutoDissmiss(mContext.getApplicationContext(), e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<StopRecordBean>> result) {
                // Only a RESPONSE_OK code changes the list. SiteDataManage processes the result
                // before the adapter receives the rows. A top reload reports reads only while the
                // user can see the page.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    SiteDataManage.getSiteStopListCsrCustomerInfo(result);
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        adapter.setNewData(result.getData().getList());
                        if (getUserVisibleHint()) {
                            sendReadEventDataDelay();
                        }
                    } else {
                        adapter.addData(result.getData().getList());
                        adapter.loadMoreComplete();
                    }
                    // Sets the refresh direction from the total. Example: with 20 of 25 records
                    // loaded the direction is BOTH, so a bottom swipe loads more; once all 25 are
                    // loaded it is TOP, and only pull-down remains.
                    if (adapter.getData().size() == result.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // With no rows at all, the empty view shows the detail empty icon and its "no
                    // content" subtitle.
                    if (adapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    emptyView.setApiErrorView(result.getDescription());
                } else {
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        // This id is passed to AnalyzeAgent.onPageEnd in getStopRecordListData.
        return "page_stop_list";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister call in onDestroy, so events arrive only
        // while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Marks as read every row whose id, as a string, equals the event's
     * dynamic id, then redraws the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendReadListEvent(SendReadListEvent event) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            StopRecordBean bean = adapter.getData().get(i);
            if (String.valueOf(bean.getId()).equals(event.getDynamicId())) {
                bean.setIs_read(1);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
