/*
 * Shows a paged, pull-to-refresh list of work orders narrowed by three single-select dropdowns
 * (status, source, category) and, depending on a mode argument, by either a user list or a fixed
 * type value. initView reads the arguments and the logged-in user through initParams, wires the
 * filter panels and the list, then posts the first page-1 load, while the dropdown option lists
 * arrive asynchronously from ConfigUtils config columns. Filter confirms, pull gestures and the
 * two EventBus subscribers all funnel into fetchData, which rewrites the shared requestParams map,
 * mirrors it into eventData and requests the task list; the response either replaces or appends
 * adapter data. The current page lives as a string in requestParams and is stepped back by
 * rollbackPage when a next-page request fails.
 */
package com.lorlaren.common_code.pages.workform.allworkform;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.bean.Workform;
import com.lorlaren.common_code.callback.FormFilterEvent;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.WorkFormTurnEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.WorkFormAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.workform.CreateWorkFormActivity;
import com.lorlaren.common_code.pages.workform.WorkFormDetailActivity;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.lorlaren.common_code.widget.filter_view.OnClickFilterViewListener;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class InnerWorkFormFragment extends AppBaseFragment {

    private SwipyRefreshLayout mSwipeRefreshLayout;

    private WorkFormAdapter completeAdapter;

    /**
     * One mutable parameter map reused for every request: entries persist between calls, so any
     * key that must disappear has to be removed explicitly, and "page" is stored as a string that
     * fetchData parses and re-stores.
     */
    private RequestParams requestParams;

    private static final String PAGE_WORK_FORM = "all_work_form";

    /**
     * Sent as "status" only while it is 1 or more; 0 (set by an empty status confirm) drops the
     * key. Starts at 1, matching the option pre-checked in initFilterView.
     */
    private int status = 1;
    /**
     * Always sent as "source_type"; starts at 1, matching the source option pre-checked in
     * initFilterView.
     */
    private int source = 1;
    private int cate_id = 0;//工作单类型 0-所有类型
    /**
     * Read from the fragment arguments: 1 sends the users list and drops "types", 2 sends "types",
     * drops "users", hides the source filter and opens search with mode 3; any other value leaves
     * both keys untouched.
     */
    private int work_from_type = 0;
    private int click_filter = 0;

    private ClueConfig workOrderStatus;
    private FilterView followFilter;
    private FilterContentViewSingleSelect followView;
    private List<Item> workOrderStatusItems;

    private ClueConfig workOrderType;

    private List<Item> workOrderTypeItems;
    private ClueConfig workOrderSource;
    private List<Item> workOrderSourceItems;
    private FilterView labelFilter;
    private FilterContentViewSingleSelect labelView;
    private FilterView nodeFilter;
    private FilterContentViewSingleSelect nodeView;
    private ClueConfig workOrderTaskCates;
    private List<Item> workOrderTaskCatesItems;
    private String login_user_id;
    private User userInfo;
    /**
     * Only consulted when work_from_type is 1; a null or empty list removes the "users" key
     * instead of sending an empty array.
     */
    private List<String> usersList = new ArrayList<>();
    /**
     * Fixed value sent as "types" in mode 2.
     */
    private String types = "5";
    private EmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inner_workform;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; both subscribers below are delivered on the
        // main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Collapses any open dropdown when the fragment pauses; the FilterView is null-checked but
        // the open state is read from its content view, and both are assigned in initView.
        if (followFilter != null && followView.isShown()) {
            followFilter.close();
        }
        if (labelFilter != null && labelView.isShown()) {
            labelFilter.close();
        }
        if (nodeFilter != null && nodeView.isShown()) {
            nodeFilter.close();
        }
    }

    @Override
    protected void initView(View view) {
        // Must run first: it creates requestParams and sets work_from_type and login_user_id,
        // which the search click, the adapter setup and the posted first fetch all read.
        initParams();
        userInfo = LoginUtil.getUserInfo(mContext);

        View newBtn = view.findViewById(R.id.tv_workform_add_btn);
        newBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateWorkFormActivity.startActivity(getActivity(),"","","",false);
            }
        });

        EditText etSearch=view.findViewById(R.id.et_select_project);
        // Not focusable, so a tap opens the search screen rather than the keyboard; mode 2 opens
        // search type 3, every other mode type 2.
        etSearch.setFocusable(false);
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(work_from_type==2){
                    SearchWorkFormActivity.startActivity(mContext,3);
                }else {
                    SearchWorkFormActivity.startActivity(mContext,2);
                }
            }
        });
        followFilter = view.findViewById(R.id.follow_filter);
        labelFilter = view.findViewById(R.id.label_filter);
        nodeFilter = view.findViewById(R.id.node_filter);

        int screenHeight = AppUtils.getScreenHeight(mContext);

        // Each expanded panel leaves 220dp of the screen uncovered; for example a 1920px screen at
        // density 3 gives 1920 - 660 = 1260px.
        followFilter.setExpandedViewHeight(screenHeight - DensityUtil.dp2px(mContext, 220));
        labelFilter.setExpandedViewHeight(screenHeight - DensityUtil.dp2px(mContext, 220));
        nodeFilter.setExpandedViewHeight(screenHeight - DensityUtil.dp2px(mContext, 220));

        followView = new FilterContentViewSingleSelect(mContext);
        labelView = new FilterContentViewSingleSelect(mContext);
        nodeView = new FilterContentViewSingleSelect(mContext);
        // Status and source start highlighted; the category filter's highlight is set only on
        // confirm, where it tracks whether cate_id is positive.
        followFilter.setSelected(true);
        labelFilter.setSelected(true);
        followView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> items) {
                // An empty confirm resets the label to a fixed default text and status to 0, which
                // makes fetchData drop the "status" key.
                if (null != items && items.size() > 0) {
                    followFilter.setTxtName(items.get(0).getName());
                    // Item ids are strings converted by DataUtils.geParseNumber; every confirm
                    // closes the panel and reloads from page 1.
                    status = DataUtils.geParseNumber(items.get(0).getId());
                } else {
                    followFilter.setTxtName("未完成");
                    status = 0;
                }
                followFilter.close();
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> items) {

            }

            @Override
            public void reset() {

            }
        });
        labelView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> items) {
                // Unlike status and category, an empty confirm here keeps the previous source and
                // label.
                if (null != items && items.size() > 0) {
                    labelFilter.setTxtName(items.get(0).getName());
                    source = DataUtils.geParseNumber(items.get(0).getId());
                }
                labelFilter.close();
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> items) {

            }

            @Override
            public void reset() {

            }
        });

        nodeView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> items) {
                if (null != items && items.size() > 0) {
                    nodeFilter.setTxtName(items.get(0).getName());
                    cate_id = DataUtils.geParseNumber(items.get(0).getId());
                    // Id 0 is the "all types" entry prepended in setWorkformType, so only a real
                    // category highlights the filter; the empty-selection branch below resets
                    // cate_id but leaves the highlight as it was.
                    if (cate_id > 0) {
                        nodeFilter.setSelected(true);
                    } else {
                        nodeFilter.setSelected(false);
                    }

                } else {
                    nodeFilter.setTxtName("所有类型");
                    cate_id = 0;
                }
                nodeFilter.close();
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> items) {

            }

            @Override
            public void reset() {

            }
        });


        // Content views are attached after their listeners are set, so the first confirm already
        // has a handler.
        followFilter.setExpandedView(followView);
        labelFilter.setExpandedView(labelView);
        nodeFilter.setExpandedView(nodeView);


        initRecyclerView(view);

        initFilterView();


        // In mode 2 the source filter is hidden, but fetchData still sends the current source
        // value.
        if(work_from_type==2){
            labelFilter.setVisibility(View.GONE);
        }
    }


    private void initRecyclerView(View view) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                // Reports the eventData filled by the previous fetchData before the new request
                // overwrites it.
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                mSwipeRefreshLayout.setRefreshing(true);
                // TOP reloads page 1; BOTTOM requests the next page, which is only reachable after
                // the response handler enables BOTH directions.
                fetchData(swipyRefreshLayoutDirection);
            }
        });


        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        // 设置View大小固定
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        completeAdapter = new WorkFormAdapter();
        recyclerView.setAdapter(completeAdapter);
        emptyView = new EmptyView(mContext);
        completeAdapter.setEmptyView(emptyView);
        // login_user_id comes from initParams and stays null when no user is stored.
        completeAdapter.setLoginUserId(login_user_id);

        completeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Workform workform = completeAdapter.getData().get(position);
                WorkFormDetailActivity.startActivity(mContext, workform.getId());
            }
        });


        // Deferred to the view's message queue, so the first load starts after initView returns,
        // once the filter config lookups have been started and the header and footer below are
        // attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        });

        LinearLayout linearLayout = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        completeAdapter.setHeaderView(linearLayout);
        linearLayout = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_footer_50_trans, null);
        completeAdapter.setFooterView(linearLayout);
        // Keeps the header and footer spacers visible alongside the empty view.
        completeAdapter.setHeaderFooterEmpty(true, true);

    }

    private void initParams() {
        requestParams = new RequestParams();
        // Page numbering starts at "1"; fetchData rewrites it on every call.
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");
        Bundle arg = this.getArguments();
        if (arg != null) {
            // A missing key yields 0, which matches neither mode branch in fetchData.
            work_from_type = arg.getInt("work_from_type");
        }
        User user = LoginUtil.getUserInfo(mContext);

        if (user != null) {
            login_user_id = user.getBus_user_id();
        }
    }

    private void initFilterView() {

        // Config callbacks may arrive after initView returns; the item whose id parses to 1 is
        // pre-checked to match the initial status, and only a non-empty list is handed to the
        // status panel.
        ConfigUtils.getInstance().getConfigByColumn(mContext, "work_order_filter_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                workOrderStatus = clueConfig;
                if (workOrderStatus != null) {
                    workOrderStatusItems = workOrderStatus.getItems();
                    for (Item item : workOrderStatusItems) {
                        if (DataUtils.geParseNumber(item.getId()) == 1) {
                            item.setCheck(true);
                        }
                    }
                    if (null != workOrderStatusItems && workOrderStatusItems.size() > 0) {
                        followView.setData(workOrderStatusItems);
                    }

                }
            }
        });

        // The type options are stored with id 0 pre-checked, but this list is not given to any
        // panel here.
        ConfigUtils.getInstance().getConfigByColumn(mContext, "work_order_filter_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                workOrderType = clueConfig;
                if (workOrderType != null) {
                    workOrderTypeItems = workOrderType.getItems();
                    for (Item item : workOrderTypeItems) {
                        if (DataUtils.geParseNumber(item.getId()) == 0) {
                            item.setCheck(true);
                        }
                    }
                }
            }
        });

        // Pre-checks source id 1 to match the initial source value before filling the source
        // panel.
        ConfigUtils.getInstance().getConfigByColumn(mContext, "task_filter_source_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                workOrderSource = clueConfig;
                if (workOrderSource != null) {
                    workOrderSourceItems = workOrderSource.getItems();
                    for (Item item : workOrderSourceItems) {
                        if (DataUtils.geParseNumber(item.getId()) == 1) {
                            item.setCheck(true);
                        }
                    }

                    if (null != workOrderSourceItems && workOrderSourceItems.size() > 0) {
                        labelView.setData(workOrderSourceItems);
                    }
                }
            }
        });

        setWorkformType();

        // The category list is fetched again on every tap of the category filter, so its checked
        // item follows the current cate_id.
        nodeFilter.setOnClickFilterViewListener(new OnClickFilterViewListener() {
            @Override
            public void clickFilterView() {
                setWorkformType();
            }
        });
    }

    /**
     * Prepends a synthetic "all types" item with id "0" so cate_id 0 has an entry, then checks
     * every item whose id equals cate_id; with cate_id 3 the item "3" is checked, with 0 the
     * prepended item is.
     */
    private void setWorkformType() {
        ConfigUtils.getInstance().getConfigByColumn(mContext, "tsk_category", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                workOrderTaskCates = clueConfig;
                if (workOrderTaskCates != null) {
                    Item item = new Item();
                    item.setId("0");
                    item.setName("所有类型");
                    workOrderTaskCates.getItems().add(0, item);
                    workOrderTaskCatesItems = workOrderTaskCates.getItems();
                    for (Item cateItem : workOrderTaskCatesItems) {
                        if (DataUtils.geParseNumber(cateItem.getId()) == cate_id) {
                            cateItem.setCheck(true);
                        }
                    }

                    if (null != workOrderTaskCatesItems && workOrderTaskCatesItems.size() > 0) {
                        nodeView.setData(workOrderTaskCatesItems);
                    }
                }

            }
        });
    }


    /**
     * Builds the request from the current filter fields and loads one page; TOP resets "page" to
     * "1", any other direction increments it, for example "2" becomes "3".
     */
    public void fetchData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            requestParams.put("page", String.valueOf(Integer.parseInt(requestParams.get("page")) + 1));

        }

        // data_range and task_type are fixed values rewritten on every call.
        requestParams.put("data_range", "2");
        // Uses remove rather than an empty value so a status of 0 means no status restriction at
        // all.
        if (status >= 1) {
            requestParams.put("status", String.valueOf(status));
        } else {
            requestParams.remove("status");
        }

        requestParams.put("task_type", "2");

        requestParams.put("cate_id", String.valueOf(cate_id));

        requestParams.put("source_type", String.valueOf(source));

        // In mode 1 the user ids go out as a JSON array string.
        if (work_from_type == 1) {
            if (null != usersList && usersList.size() > 0) {
                requestParams.put("users", JsonConverter.toJsonString(usersList));
            } else {
                requestParams.remove("users");
            }

            requestParams.remove("types");
        } else if (work_from_type == 2) {
            requestParams.remove("users");
            requestParams.put("types", types);
        }

        // Copies every request parameter into eventData as strings; eventData is only added to
        // here, so keys later removed from requestParams keep their old values there.
        Set keys = requestParams.keySet();
        for (Iterator it = keys.iterator(); it.hasNext(); ) {
            String paramKey =(String) it.next();
            eventData.put(paramKey,(String)requestParams.get(paramKey));
        }

        GeneralServiceBiz.getInstance(mContext).getAppTaskList(requestParams, new Observer<BaseResponse<BaseListResponseData<Workform>>>() {
            @Override
            public void onCompleted() {
                // Stops the spinner once the stream finishes after onNext.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                // Undoes the next-page increment so a retry asks for the same page; a TOP request
                // needs no rollback.
                rollbackPage(direction);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<Workform>> baseResponse) {

                // A TOP response replaces the list; a next-page response is appended.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        completeAdapter.setNewData(baseResponse.getData().getList());
                    } else {
                        completeAdapter.addData(baseResponse.getData().getList());
                        completeAdapter.loadMoreComplete();
                    }
                    // When the loaded count equals the server total, only pull-down stays enabled
                    // and the spacer footer returns; otherwise the footer is removed and pull-up
                    // is enabled. With total 45 and 20 per page, 40 items after page 2 gives BOTH,
                    // 45 after page 3 gives TOP.
                    if (completeAdapter.getData().size() == baseResponse.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                        LinearLayout linearLayout = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_footer_50_trans, null);
                        completeAdapter.setFooterView(linearLayout);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                        completeAdapter.removeAllFooterView();
                    }

                    // The empty-state image and subtitle are set only when the list holds no
                    // items.
                    if (completeAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    // A re-login code shows the server message and forces the login screen; the
                    // page counter is not rolled back here.
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    // A no-permission code and any other unknown code are handled identically:
                    // roll back the page and show the server description.
                    rollbackPage(direction);
                    emptyView.setApiErrorView(baseResponse.getDescription());
                } else {
                    rollbackPage(direction);
                    emptyView.setApiErrorView(baseResponse.getDescription());
                }
            }
        });

    }

    /**
     * Only non-TOP requests changed the page, so only they are stepped back, for example "3" to
     * "2".
     */
    private void rollbackPage(SwipyRefreshLayoutDirection direction) {
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            requestParams.put("page", String.valueOf(Integer.parseInt(requestParams.get("page")) - 1));
        }
    }

    /**
     * Any work-order change event reloads the list from page 1 with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventEdit(WorkFormTurnEvent event) {
        fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventFilterStatus(FormFilterEvent event) {
        // The event overwrites all three filter values; each panel's checked item and label are
        // synced by matching ids, which is skipped while its option list is still unloaded, and
        // the list then reloads from page 1.
        status = event.getTask_status();
        source = event.getSource();
        cate_id = event.getTask_type();

        if (null != workOrderStatusItems && workOrderStatusItems.size() > 0) {
            for (int i = 0; i < workOrderStatusItems.size(); i++) {
                if (status == DataUtils.geParseNumber(workOrderStatusItems.get(i).getId())) {
                    followView.setDefaultCheck(i);
                    followFilter.setTxtName(workOrderStatusItems.get(i).getName());
                }
            }
        }

        if (null != workOrderSourceItems && workOrderSourceItems.size() > 0) {
            for (int i = 0; i < workOrderSourceItems.size(); i++) {
                if (source == DataUtils.geParseNumber(workOrderSourceItems.get(i).getId())) {
                    labelView.setDefaultCheck(i);
                    labelFilter.setTxtName(workOrderSourceItems.get(i).getName());
                }
            }
        }

        if (null != workOrderTaskCatesItems && workOrderTaskCatesItems.size() > 0) {
            for (int i = 0; i < workOrderTaskCatesItems.size(); i++) {
                if (cate_id == DataUtils.geParseNumber(workOrderTaskCatesItems.get(i).getId())) {
                    nodeView.setDefaultCheck(i);
                    nodeFilter.setTxtName(workOrderTaskCatesItems.get(i).getName());
                }
            }
        }


        fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters first so no event can trigger a fetch while the panels are being closed.
        EventBus.getDefault().unregister(this);
        closePopWindow();
    }

    /**
     * Collapses every open dropdown and reports whether any of them was open.
     */
    public boolean closePopWindow() {
        boolean isClose = false;
        if (followFilter != null && followView.isShown()) {
            followFilter.close();
            isClose = true;
        }
        if (labelFilter != null && labelView.isShown()) {
            labelFilter.close();
            isClose = true;
        }
        if (nodeFilter != null && nodeView.isShown()) {
            nodeFilter.close();
            isClose = true;
        }
        return isClose;
    }

    @Override
    public String getPageId() {
        // This null id is what the refresh listener passes to AnalyzeAgent.onPageEnd.
        return null;
    }

    /**
     * Replaces the list reference without refetching; it takes effect on the next fetchData and
     * only in mode 1.
     */
    public void setUsersList(List<String> usersList) {
        this.usersList = usersList;
    }
}
