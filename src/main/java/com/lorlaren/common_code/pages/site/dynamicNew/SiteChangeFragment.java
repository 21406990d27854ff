/*
 * Shows a paged, pull-to-refresh list of project changes across all sites and reports which
 * visible entries the user has seen. fetchData requests a page through GeneralServiceBiz,
 * replacing the list on a top refresh or appending on a bottom load, and rollbackPage undoes the
 * page step when a load fails. When the list becomes visible or scrolling settles,
 * sendReadEventDataDelay loads a config and, if it is enabled, waits the configured time before
 * SendReadEventData collects unread visible ids and marks them read on confirmation. An EventBus
 * subscription also marks items read by id.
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
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ProjectChange;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.SendReadListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.ProjectChangeAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.pages.workbench.change.ChangeDetailActivity;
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
 * Description: 项目变更列表
 */

public class SiteChangeFragment extends AppBaseFragment {
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rvWaterfallView;
    private ProjectChangeAdapter changeAdapter;
    /**
     * Holds the query sent on every fetch; its "page" entry is a string that fetchData and
     * rollbackPage parse and rewrite, so it must always hold an integer.
     */
    private RequestParams requestParams;
    private EmptyView emptyView;


    /**
     * When shown, a non-empty list starts a read report and an empty one starts a first load; when
     * hidden, RxTimer.cancel() is called so read timing stops while off screen.
     */
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (isVisibleToUser) {
            if (changeAdapter.getData() != null && changeAdapter.getData().size() > 0) {
                sendReadEventDataDelay();
            }
            if (changeAdapter == null || changeAdapter.getData() == null || changeAdapter.getData().size() == 0) {
                // The load waits 500 ms, and because it is a TOP refresh it always restarts at
                // page 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fetchData(SwipyRefreshLayoutDirection.TOP);
                    }
                }, 500);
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
        initParams();
        mSwipeRefreshLayout = view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // A pull from either edge passes its direction to fetchData, which chooses between
        // reloading page 1 and loading the next page.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                mSwipeRefreshLayout.setRefreshing(true);
                fetchData(direction);
            }
        });
        rvWaterfallView = view.findViewById(R.id.rv_list);
        rvWaterfallView.setNestedScrollingEnabled(false);
        rvWaterfallView.setHasFixedSize(true);
        rvWaterfallView.setLayoutManager(new LinearLayoutManager(mContext));
        rvWaterfallView.setBackgroundColor(getResources().getColor(R.color.color_bg));
        changeAdapter = new ProjectChangeAdapter();
        rvWaterfallView.setAdapter(changeAdapter);
        emptyView = new EmptyView(mContext);
        // The empty view is shared with fetchData, which switches it to a network-error, API-error
        // or no-content state depending on the result.
        changeAdapter.setEmptyView(emptyView);
        changeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectChange item = changeAdapter.getData().get(position);
                ChangeDetailActivity.startActivity(mContext, item.getId());
            }
        });
        changeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Within a row, only a tap on the project name opens that site's detail; a tap on
                // the row itself opens the change detail through the item click listener.
                if (view.getId() == R.id.tv_item_project_change_name) {
                    ProjectChange change = changeAdapter.getItem(position);
                    SiteDetailActivity.startActivity(mContext, change.getProject_id());
                }
            }
        });

        LinearLayout layout = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        // The header adds one to every adapter position, which SendReadEventData subtracts through
        // getHeaderLayoutCount to get list indices.
        changeAdapter.setHeaderView(layout);

        changeAdapter.setAllSite(true);
        rvWaterfallView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each time scrolling stops, a new read report is started for whatever is now on
                // screen.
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
     * Reads the config under CMP_BUS_SELF_CONFIG, uses only its first dictionary entry, and
     * schedules SendReadEventData after page_time_in through RxTimer when page_time_in_open is
     * true; a missing, empty or switched-off config sends nothing.
     */
    private void sendReadEventDataDelay() {
        NoticeConfigUtil.getInstance().getCmpConfigById(mContext, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String content) {
                List<ClueConfig.DictBean> beans = JsonConverter.parseListFromJsonString(content, ClueConfig.DictBean.class);
                if (beans == null || beans.isEmpty()) {
                    return;
                }
                ClueConfig.DictBean dictBean = beans.get(0);
                if (dictBean != null) {
                    if (dictBean.getPage_time_in_open()) {
                        RxTimer.timer(dictBean.getPage_time_in(), new RxTimer.IRxNext() {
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
     * After a further 500 ms, turns the visible adapter range into list indices, gathers the ids
     * of unread items in that range under key "3", and builds a SendReadEvent whose callback marks
     * every shown item read and redraws the list.
     */
    private void SendReadEventData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any exception in this block, such as an index out of range when the list changed
                // in the meantime, drops this report silently.
                try {
                    // Example: with one header, no footer and adapter positions 0 to 5 visible,
                    // first is max(0, 0 - 1) = 0 and last is 5 - 1 + 1 = 5, so list indices 0 to 4
                    // are checked and the header row is left out.
                    int firstPositionTemp = Math.max(0, ((LinearLayoutManager) rvWaterfallView.getLayoutManager()).findFirstVisibleItemPosition() - changeAdapter.getHeaderLayoutCount());
                    int lastPositionTemp = ((LinearLayoutManager) rvWaterfallView.getLayoutManager()).findLastVisibleItemPosition()
                            - (changeAdapter.getHeaderLayoutCount() + changeAdapter.getFooterLayoutCount()) + 1;
                    int firstVisibleItem = firstPositionTemp;
                    int lastVisibleItem = lastPositionTemp;
                    Map<String, List<String>> map = new HashMap<>();
                    List<String> lists = new ArrayList<>();
                    for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
                        if (!changeAdapter.getData().get(i).getIs_read()) {
                            lists.add(changeAdapter.getData().get(i).getId() + "");
                        }
                    }
                    map.put("3", lists);
                    // The range is copied into a new list so the callback marks exactly these item
                    // objects, even if the adapter's list is replaced before it runs; items
                    // already read are simply set again.
                    final List<ProjectChange> shown = new ArrayList<>(changeAdapter.getData().subList(firstVisibleItem, lastVisibleItem));

                    SendReadEvent event = new SendReadEvent(mContext, map);
                    event.setOnSendReadEventListener(new SendReadEvent.OnSendReadEventListener() {
                        @Override
                        public void sendRead() {
                            for (ProjectChange change : shown) {
                                change.setIs_read(1);
                            }
                            changeAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {

                }
            }
        }, 500);
    }

    /**
     * Starts at page 1 with the shared page size; an add_user_id argument, when present, is added
     * to the query.
     */
    private void initParams() {
        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");

        Bundle bundle = getArguments();
        if (bundle != null) {
            String userId = bundle.getString("add_user_id");
            requestParams.put("add_user_id", userId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取详情首页加载数据
     * @param mDir 下拉刷新还是上拉加载（刷新还是加载更多）
     */
    private void fetchData(final SwipyRefreshLayoutDirection mDir) {
        // Example: a bottom load with page "2" sends page "3"; if that call fails, rollbackPage
        // sets it back to "2" so the next attempt asks for page 3 again, while a top refresh
        // always resets it to "1".
        if (mDir == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(++page));
        }
        // The analytics page end is reported with the previous request's parameters, then
        // eventData is refilled with the current ones; keys are overwritten here but never
        // removed.
        AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }
        GeneralServiceBiz.getInstance(mContext.getApplicationContext()).getProjectChangeList(requestParams,
                new Observer<BaseResponse<BaseListResponseData<ProjectChange>>>() {

                    @Override
                    public void onCompleted() {
                        // onCompleted and onError both stop the spinner, because the refresh
                        // indicator was turned on for either direction.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        rollbackPage(mDir);
                        emptyView.setNetErrorView(e);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<ProjectChange>> projectDatas) {
                        if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                            SiteDataManage.getSiteChangeListCsrCustomerInfo(projectDatas);
                            if (mDir == SwipyRefreshLayoutDirection.TOP) {
                                changeAdapter.setNewData(projectDatas.getData().getList());
                                if (getUserVisibleHint()) {
                                    // Only a top refresh on a visible fragment starts a read
                                    // report, since the whole list was just replaced.
                                    sendReadEventDataDelay();
                                }
                            } else {
                                changeAdapter.addData(projectDatas.getData().getList());
                                changeAdapter.loadMoreComplete();
                            }
                            // When the loaded count reaches the server total, only pull-down stays
                            // enabled; for example, 40 of 40 items turns off loading more, while
                            // 20 of 40 keeps both directions.
                            if (changeAdapter.getData().size() == projectDatas.getData().getTotal()) {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                            }
                            if (changeAdapter.getData().size() == 0) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无相关内容");
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                            // A relogin code shows the server message and forces the user back to
                            // login, without touching the page number.
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), projectDatas.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                            // Permission errors and other failure codes undo the page step and
                            // show the server description in the empty view.
                            rollbackPage(mDir);
                            emptyView.setApiErrorView(projectDatas.getDescription());
                        } else {
                            rollbackPage(mDir);
                            emptyView.setApiErrorView(projectDatas.getDescription());
                        }
                    }
                });
    }

    /**
     * Only load-more requests moved the page forward, so only they are stepped back; a top refresh
     * already sits on page 1.
     */
    private void rollbackPage(SwipyRefreshLayoutDirection mDir) {
        if (mDir != SwipyRefreshLayoutDirection.TOP) {
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page - 1));
        }
    }
    @Override
    public String getPageId() {
        return "page_project_change_list";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties the subscription to the fragment's
        // whole lifetime, not to its visibility.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread: each list item whose id, as a string, equals the event's dynamic id
     * is marked read, then the whole list is redrawn; if nothing matches, the list is still
     * redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendReadListEvent(SendReadListEvent event) {
        for (int i = 0; i < changeAdapter.getData().size(); i++) {
            ProjectChange change = changeAdapter.getData().get(i);
            if (String.valueOf(change.getId()).equals(event.getDynamicId())) {
                change.setIs_read(1);
            }
        }
        changeAdapter.notifyDataSetChanged();
    }
}
