/*
 * Shows a paged, pull-to-refresh list of project customers that can be filtered by satisfaction
 * score and sorted by one of two order choices. Setup builds a shared request map (page size, page
 * 1, and a type taken from the arguments bundle), starts two config lookups, wires two
 * single-select dropdowns, and posts a first reload from the top. Confirming a dropdown writes
 * "score" or "order" into that map and reloads from page 1, while a pull from the bottom asks for
 * the next page. fetchData and restorePage keep the "page" entry in step with what the adapter
 * holds, and the response code decides whether rows are replaced, appended, shown as an error or
 * end in a forced re-login.
 */
package com.lorlaren.common_code.pages.workbench.visit;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lorlaren.common_code.bean.FilterItem;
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
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class CompleteFragment extends AppBaseFragment {
    /**
     * Key of the int argument read in initParams, where COMPLETED selects type "2" and any other
     * value selects type "4".
     */
    public static final String state_key = "state";
    public static final int IN_BUILD = 34;
    public static final int COMPLETED = 35;


    /**
     * Used only as the default when there is no arguments bundle; in that case type also keeps its
     * default "1", because type is only set inside the bundle branch.
     */
    private int currentState = COMPLETED;
    private InBuildingCustomerVisitListAdapter adapter;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private LinearLayout space;
    private TextView tvTotal;

    /**
     * Set from the parsed id of the confirmed satisfaction item, for example "6" gives 6 and "-1"
     * for all gives -1.
     */
    private int score = 0;
    private FilterView statusFilter;
    private FilterView satisfactionFilter;
    private FilterContentViewSingleSelect statusFilterView;
    private FilterContentViewSingleSelect satisfactionFilterView;
    private ArrayList<FilterItem> sortList = new ArrayList<>();
    private ArrayList<FilterItem> sortList2 = new ArrayList<>();
    /**
     * Shared by both filter listeners and fetchData; its "page" entry always holds the last page
     * requested, as a decimal string.
     */
    private RequestParams requestParams;
    private TextView tvSort;
    private EmptyView emptyView;
    /**
     * Both are copied into requestParams on every fetch, so these field values are what the server
     * receives for "type" and "order".
     */
    private String type = "1";
    private String order = "1";
    private ClueConfig guaranteeStatus;
    private ClueConfig projectStatusItems;
    private View listHeaderView;

    private void initFilter(View view) {
        int maxExpandedViewHeight;
        // Caps each dropdown panel at half the screen height.
        maxExpandedViewHeight = (int) (AppUtils.getScreenHeight(mContext) * 0.5);
        statusFilter = (FilterView) view.findViewById(R.id.filter_date);
        satisfactionFilter = (FilterView) view.findViewById(R.id.filter_satisfaction);
        statusFilter.setExpandedViewHeight(maxExpandedViewHeight);
        satisfactionFilter.setExpandedViewHeight(maxExpandedViewHeight);
        statusFilterView = new FilterContentViewSingleSelect(mContext);
        satisfactionFilterView = new FilterContentViewSingleSelect(mContext);
        statusFilter.setExpandedView(statusFilterView);
        satisfactionFilter.setExpandedView(satisfactionFilterView);


        // Each id is sent unchanged as "score"; "-1" is the only non-positive id, so it is the one
        // that takes the reset branch in confirm.
        List<Item> satisfactionItems = new ArrayList<>();
        satisfactionItems.add(new Item("-1", "全部"));
        satisfactionItems.add(new Item("2", "不满意"));
        satisfactionItems.add(new Item("4", "一般"));
        satisfactionItems.add(new Item("6", "满意"));
        satisfactionItems.add(new Item("8", "很满意"));
        List<Item> statusItems = new ArrayList<>();
        // Both ids are positive, so confirming either one always takes the selected branch in the
        // status listener.
        statusItems.add(new Item("3", "完工时间"));
        statusItems.add(new Item("4", "保修状态"));

        satisfactionFilterView.setData(satisfactionItems);
        statusFilterView.setData(statusItems);

        // Must run after both content views exist, because it attaches listeners to them.
        setFilterListener();
    }

    private void setFilterListener() {
        satisfactionFilterView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void reset() {
            }

            @Override
            public void select(List<Item> selectList) {
            }

            @Override
            public void confirm(List<Item> selectList) {
                // Only a single chosen item triggers a reload; an empty, null or multi-item
                // selection just restores the default label and closes the panel.
                if (selectList != null && selectList.size() > 0) {
                    if (selectList.size() == 1) {
                        Item item = selectList.get(0);
                        // Example: "很满意" has id "8", which parses to 8, so the filter is marked
                        // selected, shows that name and sends score "8".
                        if (DataUtils.geParseNumber(item.getId()) > 0) {
                            satisfactionFilter.setSelected(true);
                            score = DataUtils.geParseNumber(item.getId());
                            satisfactionFilter.setTxtName(item.getName());
                            requestParams.put("score", item.getId());
                            fetchData(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            // The "全部" item (id "-1") lands here: the label goes back to the
                            // default and "-1" is still sent as score before the list is reloaded.
                            score = DataUtils.geParseNumber(item.getId());
                            satisfactionFilter.setTxtName("满意度");
                            requestParams.put("score", item.getId());
                            fetchData(SwipyRefreshLayoutDirection.TOP);
                            satisfactionFilter.setSelected(false);
                        }

                    } else {
                        satisfactionFilter.setTxtName("满意度");
                    }
                } else {
                    satisfactionFilter.setTxtName("满意度");
                    satisfactionFilter.setSelected(false);
                }
                // Closes the panel whichever branch ran.
                satisfactionFilter.close();
            }

        });


        statusFilterView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void reset() {
            }

            @Override
            public void select(List<Item> selectList) {
            }

            @Override
            public void confirm(List<Item> selectList) {
                if (selectList != null && selectList.size() > 0) {
                    if (selectList.size() == 1) {
                        Item item = selectList.get(0);
                        if (DataUtils.geParseNumber(item.getId()) > 0) {
                            statusFilter.setSelected(true);
                            // Stored in the field as well as in the map, because fetchData
                            // rewrites "order" from this field on every request.
                            order = item.getId();
                            statusFilter.setTxtName(item.getName());
                            requestParams.put("order", item.getId());
                            fetchData(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            score = DataUtils.geParseNumber(item.getId());
                            statusFilter.setTxtName("完工时间");
                            requestParams.put("order", item.getId());
                            fetchData(SwipyRefreshLayoutDirection.TOP);
                            statusFilter.setSelected(false);
                        }

                    } else {
                        statusFilter.setTxtName("完工时间");
                    }
                } else {
                    statusFilter.setTxtName("完工时间");
                }
                // Closes the panel whichever branch ran.
                statusFilter.close();
            }

        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_complete_fragment;
    }

    @Override
    protected void initView(View view) {
        // Must run first: it creates requestParams, which the filter listeners and fetchData write
        // into, and it starts the lookups that fill the two config fields handed to the adapter
        // below.
        initParams();
        initFilter(view);
        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                // eventData still holds the request parameters copied by the previous fetch, so
                // the analytics event reports the query that was shown before this refresh.
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                mSwipeRefreshLayout.setRefreshing(true);
                // A pull from the top reloads page 1; a pull from the bottom, possible only once
                // the direction is set to BOTH, loads the next page.
                fetchData(swipyRefreshLayoutDirection);
            }
        });

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new InBuildingCustomerVisitListAdapter(projectStatusItems, guaranteeStatus);
        adapter.setShowStatus(true);
        recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes the adapter's current rows, and the project id of
                // that row opens the detail screen.
                List<Customer> list = adapter.getData();
                CustomerVisitDetailActivity.startActivity(mContext, list.get(position).getProject_id());
            }
        });
        // Posting defers the first load until the refresh layout has been laid out, so the spinner
        // set in fetchData can actually appear.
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
        // The results arrive through callbacks and are only stored in fields; nothing here waits
        // for them.
        ConfigUtils.getInstance().getConfigByColumn(mContext, "project_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig data) {
                projectStatusItems = data;
            }
        });

        ConfigUtils.getInstance().getConfigByColumn(mContext, "guarantee_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig data) {
                guaranteeStatus = data;
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            // completed projects are listed with type "2", all others with type "4"
            currentState = bundle.getInt(state_key);
            if (currentState == COMPLETED) {
                type = "2";
            } else {
                type = "4";
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment stops being visible, any dropdown that is still open is closed so it
        // does not remain expanded.
        if (!isVisibleToUser) {
            if (statusFilter != null && statusFilter.isShown()) {
                statusFilter.close();
            }
            if (satisfactionFilter != null && satisfactionFilter.isShown()) {
                satisfactionFilter.close();
            }
        }
    }

    private void fetchData(final SwipyRefreshLayoutDirection direction) {
        // TOP restarts at page 1. Any other direction asks for the page after the last one
        // loaded; a failed load-more steps the page back. Example: page "3" becomes "4".
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // onRefresh has already turned the spinner on, so it is switched on here only for
            // loads started elsewhere, such as filter confirmations and the first posted load.
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            requestParams.put("page", "1");

        } else {
            int pageIndex = Integer.parseInt(requestParams.get("page")) + 1;
            requestParams.put("page", String.valueOf(pageIndex));
        }

        requestParams.put("type", type);
        requestParams.put("order", order);

        // Copies every request parameter into the analytics event data, overwriting earlier values
        // for the same keys.
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }
        GeneralServiceBiz.getInstance(mContext).getProjectCustomerListNew(requestParams, new Observer<BaseResponse<BaseListResponseData<Customer>>>() {
            @Override
            public void onCompleted() {
                // The spinner is stopped both on completion and on error, so it stops either way.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                // Undoes the page increment of a failed load-more so the next pull asks for the
                // same page again.
                restorePage(direction);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<Customer>> projectDatas) {
                if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A top load replaces all rows; a load-more appends them and then tells
                        // the adapter that loading has finished.
                        adapter.setNewData(projectDatas.getData().getList());
                    } else {
                        adapter.addData(projectDatas.getData().getList());
                        adapter.loadMoreComplete();
                    }

                    // Pull-up stays enabled only while fewer rows are held than the server total.
                    // Example: with a total of 25, holding 20 rows gives BOTH, and holding all 25
                    // allows only a pull from the top.
                    if (adapter.getData().size() == projectDatas.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // Changes the empty view's image and subtitle only when the list ends up with
                    // no rows.
                    if (adapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                    // On this code the page is not restored, because the screen is left for the
                    // login screen.
                    ToastView.showAutoDismiss(mContext, projectDatas.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                    restorePage(direction);
                    emptyView.setApiErrorView(projectDatas.getDescription());
                } else {
                    restorePage(direction);
                    emptyView.setApiErrorView(projectDatas.getDescription());
                }
            }
        });

    }

    /**
     * Only load-more requests changed the page, so a TOP request is left as it is.
     */
    private void restorePage(SwipyRefreshLayoutDirection direction) {
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            // Steps back one page but never below 1. Example: "4" becomes "3", and "1" stays "1".
            int pageIndex = Math.max(1, Integer.parseInt(requestParams.get("page")) - 1);
            requestParams.put("page", String.valueOf(pageIndex));
        }
    }

    @Override
    public String getPageId() {
        // Name under which this list is reported to the analytics agent.
        return "page_custom_visit_list";
    }
}
