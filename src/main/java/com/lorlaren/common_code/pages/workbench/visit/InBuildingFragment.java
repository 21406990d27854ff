/*
 * Shows a paged list of customer projects for one stage, with a date-range filter and a
 * satisfaction filter above it. initView calls initParams first, which creates the shared
 * requestParams map and picks the type from the fragment arguments; it then builds the filters,
 * the pull-to-refresh layout and the adapter, and posts the first load. Filter confirmations and
 * pull gestures all write into requestParams and call fetchData. fetchData either resets "page" to
 * 1 or advances it, sends the request, and then replaces or appends the list, or rolls "page" back
 * when the load fails. The allowed pull direction is recomputed after each successful load, so
 * pulling up is offered only while fewer rows are loaded than the server total.
 */
package com.lorlaren.common_code.pages.workbench.visit;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.Customer;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.InBuildingCustomerVisitListAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterDateSelectorView;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 装修中
 */
public class InBuildingFragment extends AppBaseFragment {


    /**
     * Argument key read in initParams; its int value chooses the type sent with every request.
     */
    public static final String state_key = "state";

    public static final int IN_BUILD = 34;//  装修中
    public static final int COMPLETED = 35;//   已完成

    /**
     * Used as is when the fragment has no arguments bundle, so the list then shows type "1".
     */
    private int currentState = IN_BUILD;
    private String type = "1";//装修中-1   已完成-4
    /**
     * Sent as "order" by every fetchData call and not changed anywhere in this class.
     */
    private String order = "1";
    private EmptyView emptyView;

    private InBuildingCustomerVisitListAdapter completeAdapter;
    private RequestParams requestParams;
    private SwipyRefreshLayout mSwipeRefreshLayout;

    private FilterView dateFilter, satisfactionFilter;
    private FilterDateSelectorView dateFilterView;
    private FilterContentViewSingleSelect satisfactionFilterView;
    /**
     * Filled by the ConfigUtils callbacks in initParams; the adapter receives whatever values
     * these fields hold when it is constructed in initView.
     */
    private ClueConfig projectStatusItems, guaranteeStatus;
    private int score = 0;
    private LinearLayout space;
    private View listHeaderView;

    private void initFilter(View view) {
        // Both filter panels open to half the screen height; for example, a 1920 px screen gives
        // 960 px.
        int filterListViewHeight = (int) (AppUtils.getScreenHeight(mContext) * 0.5);

        dateFilter = view.findViewById(R.id.filter_date);
        satisfactionFilter = view.findViewById( R.id.filter_satisfaction);

        dateFilter.setExpandedViewHeight(filterListViewHeight);
        satisfactionFilter.setExpandedViewHeight(filterListViewHeight);

        dateFilterView = new FilterDateSelectorView(mContext);
        satisfactionFilterView = new FilterContentViewSingleSelect(mContext);

        dateFilter.setExpandedView(dateFilterView);
        satisfactionFilter.setExpandedView(satisfactionFilterView);

        // The id of the chosen item is sent unchanged as the "score" request parameter.
        List<Item> satisfactionItems = new ArrayList<>();
        satisfactionItems.add(new Item("-1", "全部"));
        satisfactionItems.add(new Item("2", "不满意"));
        satisfactionItems.add(new Item("4", "一般"));
        satisfactionItems.add(new Item("6", "满意"));
        satisfactionItems.add(new Item("8", "很满意"));
        satisfactionFilterView.setData(satisfactionItems);
        setFilterListener();
    }

    private void setFilterListener() {
        satisfactionFilterView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> items) {

            }

            @Override
            public void reset() {

            }

            @Override
            public void confirm(List<Item> items) {
                // Only a single selection changes the query. An empty or multi-item selection just
                // restores the default label and closes the panel, without reloading.
                if (null != items && items.size() > 0) {
                    if (items.size() == 1) {
                        Item item = items.get(0);
                        // A positive parsed id marks the filter as selected and shows the item's
                        // name. Any other id, such as the first entry's "-1", resets the label and
                        // selection, but that id is still sent as "score", so the key stays in the
                        // request.
                        if (DataUtils.geParseNumber(item.getId()) > 0) {
                            satisfactionFilter.setSelected(true);
                            score = DataUtils.geParseNumber(item.getId());
                            satisfactionFilter.setTxtName(item.getName());
                            // The parameter must be stored before fetchData, because fetchData
                            // reads the shared map and reloads from page 1.
                            requestParams.put("score",item.getId());
                            fetchData(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            score = DataUtils.geParseNumber(item.getId());
                            satisfactionFilter.setTxtName("满意度");
                            requestParams.put("score",item.getId());
                            fetchData(SwipyRefreshLayoutDirection.TOP);
                            satisfactionFilter.setSelected(false);
                        }
                    } else {
                        satisfactionFilter.setTxtName("满意度");
                    }
                }else {
                    satisfactionFilter.setTxtName("满意度");
                    satisfactionFilter.setSelected(false);
                }
                satisfactionFilter.close();
            }
        });
        dateFilterView.setListener(new FilterDateSelectorView.FilterDateSelectorListener() {
            @Override
            public void confirm(String minDate, String maxDate) {
                // Both bounds are stored as strings, and the list reloads from page 1 with the
                // range applied.
                requestParams.put("start_time",""+minDate);
                requestParams.put("end_time",""+maxDate);
                fetchData(SwipyRefreshLayoutDirection.TOP);
                dateFilter.setSelected(true);
                dateFilter.close();
            }


            @Override
            public void reset() {
                // Reset writes empty strings rather than removing the keys, so both keys stay in
                // every later request and in eventData.
                requestParams.put("start_time","");
                requestParams.put("end_time","");
                fetchData(SwipyRefreshLayoutDirection.TOP);
                dateFilter.setSelected(false);
                dateFilter.close();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_in_building_fragment;
    }

    @Override
    protected void initView(View view) {

        // initParams must run before initFilter and before any fetch, because the filter listeners
        // and fetchData write into the requestParams it creates.
        initParams();
        initFilter(view);

        mSwipeRefreshLayout = view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The pull direction is passed straight to fetchData: TOP reloads page 1 and any other
        // direction loads the next page. onPageEnd reports the eventData copied during the
        // previous fetch.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                mSwipeRefreshLayout.setRefreshing(true);
                fetchData(direction);
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        completeAdapter = new InBuildingCustomerVisitListAdapter(projectStatusItems, guaranteeStatus);
        completeAdapter.setShowStatus(false);
        recyclerView.setAdapter(completeAdapter);
        emptyView = new EmptyView(mContext);
        completeAdapter.setEmptyView(emptyView);
        // The position indexes the adapter's current data, so the click opens the detail screen
        // for that row's project id.
        completeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<Customer> list = completeAdapter.getData();
                CustomerVisitDetailActivity.startActivity(mContext, list.get(position).getProject_id());
            }
        });

        // Posting defers the first load until the layout has processed its pending work, so the
        // refresh spinner fetchData turns on is shown.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    private void initParams() {
        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");
        ConfigUtils.getInstance().getConfigByColumn(mContext, "project_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                projectStatusItems = clueConfig;
            }
        });
        ConfigUtils.getInstance().getConfigByColumn(mContext, "guarantee_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                guaranteeStatus = clueConfig;
            }
        });
        // When arguments exist but lack the key, getInt returns 0; 0 is not IN_BUILD, so type
        // becomes "4". Only an explicit IN_BUILD keeps "1".
        Bundle bundle = getArguments();
        if (bundle != null) {
            currentState = bundle.getInt(state_key);
            if (currentState == IN_BUILD) {
                type = "1";
            } else {
                type = "4";
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Closes any open filter panel when the page is hidden, for example when swiping to
        // another tab. The null checks cover calls made before initView has created the filters.
        if (!isVisibleToUser) {
            if (dateFilter != null && dateFilter.isShown()) {
                dateFilter.close();
            }
            if (satisfactionFilter != null && satisfactionFilter.isShown()) {
                satisfactionFilter.close();
            }
        }
    }

    private void fetchData(final SwipyRefreshLayoutDirection direction) {

        // Saved so that a failed next-page load can be undone. Example: with page "2", pulling up
        // sends "3"; if that fails, "page" goes back to "2", and the next pull asks for "3" again.
        final String previousPage = requestParams.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            String page = requestParams.get("page");
            // Safe to parse because "page" only ever holds values this class writes: "1",
            // String.valueOf results, or a restored previousPage.
            int currentPage = Integer.parseInt(page);
            requestParams.put("page", String.valueOf(currentPage + 1));
        }

        requestParams.put("type", type);
        requestParams.put("order", order);

        // Every parameter, filters included, is copied into eventData for analytics. Keys are
        // added or overwritten but never removed.
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }

        GeneralServiceBiz.getInstance(mContext)
                .getProjectCustomerListNew(requestParams, new Observer<BaseResponse<BaseListResponseData<Customer>>>() {
                    @Override
                    public void onCompleted() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            requestParams.put("page", previousPage);
                        }
                        emptyView.setNetErrorView(e);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<Customer>> data) {
                        // A non-OK response on a next-page load restores the page number. TOP
                        // loads need no rollback, because the next TOP load resets the page to "1"
                        // anyway.
                        if (!Constants.RESPONSE_OK.equals(data.getCode()) && direction != SwipyRefreshLayoutDirection.TOP) {
                            requestParams.put("page", previousPage);
                        }
                        if (Constants.RESPONSE_OK.equals(data.getCode())) {
                            data.getData().getTotal();
                            // TOP replaces the whole list; any other direction appends the new
                            // page and ends the adapter's load-more state.
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                completeAdapter.setNewData(data.getData().getList());
                            } else {
                                completeAdapter.addData(data.getData().getList());
                                completeAdapter.loadMoreComplete();
                            }
                            // Example: with a total of 25, after 25 rows only pull-down stays
                            // enabled; with 20 rows loaded, BOTH lets the user pull up for the
                            // rest.
                            if (completeAdapter.getData().size() == data.getData().getTotal()) {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                            }
                            // The empty-state placeholder is configured only after a successful
                            // response that leaves the list empty.
                            if (completeAdapter.getData().size() == 0) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无相关内容");
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                            ToastView.showAutoDismiss(mContext, data.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(data.getCode())) {
                            emptyView.setApiErrorView(data.getDescription());
                        } else {
                            emptyView.setApiErrorView(data.getDescription());
                        }
                    }
                });
    }

    @Override
    public String getPageId() {
        // Identifier passed to AnalyzeAgent.onPageEnd together with eventData on each pull.
        return "page_custom_visit_list";
    }
}
