/*
 * Shows the projects (sites) that match a filter chosen on an earlier screen and lets the user
 * assign an admin to a listed project. startActivity passes a FilterBean, a ClueConfig and a node
 * name; initParam turns them into chip labels and a comma-joined status string before initView
 * builds the lists. One shared RequestParams holds the filter values and a page counter: a TOP
 * pull reloads page 1, and a BOTTOM pull asks for the next page. The assign button fetches the
 * project's team and passes the remaining roles to SelectStaffJumpUtil. Once an EventBus event
 * reports the result, the matching row is updated.
 */
package com.lorlaren.common_code.pages.site;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.FilterBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.RolesBean;
import com.lorlaren.common_code.bean.ServiceTeamBean;
import com.lorlaren.common_code.bean.UserSave;
import com.lorlaren.common_code.callback.UpdateSiteAssignEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.FilterSiteItemAdapter;
import com.lorlaren.common_code.pages.adapter.SiteListAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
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

/**
 * Registers with EventBus in onCreate and unregisters in onDestroy, so UpdateSiteAssignEvent
 * reaches it only while it is alive.
 */
public class FilterSiteResultActivity extends AppBaseActivity {
    /**
     * 筛选条件
     */
    public static final String FILTER_CONTENT = "filter_content";
    /**
     * 筛选条件Item
     */

    private List<String> filterItemNames = new ArrayList<>();

    private TextView tvTotal;
    private EmptyView emptyView;
    private SwipyRefreshLayout swipContainer;
    private SiteListAdapter siteListAdapter;
    private View listHeaderView;
    /**
     * Read from the intent and handed to the SiteListAdapter constructor.
     */
    private ClueConfig siteStatus;

    /**
     * Set from the tapped row before the team request starts, so the async callback can pass the
     * same customer and project to assignAdmin.
     */
    private String csrCustomerId;
    private String assignProjectId;
    /**
     * Cleared and refilled with the non-admin entries on each successful team lookup.
     */
    private List<UserSave> serviceStaffList = new ArrayList<>();
    private Activity mContext;

    private FilterBean filterContent;
    /**
     * initParam reads both objects back with getSerializableExtra, so they travel as Serializable
     * extras; "site_status" and "node_name" must match the keys used there.
     */
    public static void startActivity(Context context, FilterBean bean,ClueConfig site_status,String nodeName) {
        Intent intent = new Intent(context, FilterSiteResultActivity.class);
        intent.putExtra(FILTER_CONTENT, bean);
        intent.putExtra("site_status",site_status);
        intent.putExtra("node_name",nodeName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_filter_site_result);
        // Balanced by unregister in onDestroy; without it onUpdateAssignState never fires.
        EventBus.getDefault().register(this);
        // Must run before initView, which hands filterItemNames to the chip adapter and builds
        // SiteListAdapter from siteStatus.
        initParam();
        initView();

    }
    private String nodeName;
    /**
     * Built once in initParam and sent as the "status" parameter on every list request.
     */
    private StringBuilder paramStatus = new StringBuilder();
    /**
     * Reused for every list request; its "page" entry is the paging counter that getSiteListData
     * advances and onError rolls back.
     */
    private RequestParams params;

    /**
     * filterContent is dereferenced without a null check, so the intent must always carry a
     * FilterBean.
     */
    private void initParam() {
        siteStatus= (ClueConfig) getIntent().getSerializableExtra("site_status");
        filterContent = (FilterBean) getIntent().getSerializableExtra(FILTER_CONTENT);
        nodeName=getIntent().getStringExtra("node_name");

//        工地状态
        if(filterContent.getSiteStatus()!=null&&filterContent.getSiteStatus().size()>0){
            // Joins the status ids with commas and adds no separator after the last one, e.g. ids
            // 3, 5, 7 give "3,5,7".
            for (int i=0; i<filterContent.getSiteStatus().size(); i++){
                filterItemNames.add(filterContent.getSiteStatus().get(i).getName());

                if(i==filterContent.getSiteStatus().size()-1){
                    paramStatus.append(filterContent.getSiteStatus().get(i).getId());
                }else {
                    paramStatus.append(filterContent.getSiteStatus().get(i).getId()+",");
                }
            }
        }

//小区名称
        if (!TextUtils.isEmpty(filterContent.getBuild_name())){
            filterItemNames.add(filterContent.getBuild_name());
        }
//家装顾问
        if (!TextUtils.isEmpty(filterContent.getInner_user_name())){
            filterItemNames.add(filterContent.getInner_user_name());
        }

//        节点
        if(!TextUtils.isEmpty(nodeName)){
            filterItemNames.add(nodeName);
        }

//        对接公司
        if(!TextUtils.isEmpty(filterContent.getTo_company_name())){
            filterItemNames.add(filterContent.getTo_company_name());
        }

        //时间区间
        String time_min = filterContent.getTime_min();
        String time_max = filterContent.getTime_max();
        // The time chip needs both ends set, while getSiteListData sends time_min and time_max
        // independently.
        if (!TextUtils.isEmpty(time_min) && !TextUtils.isEmpty(time_max)) {
            filterItemNames.add(time_min+" ~ "+time_max);
        }
        // Paging starts at page 1 with Constants.PAGE_SIZE rows.
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
    }

    private void initHeadView() {
        HeadView head = (HeadView) findViewById(R.id.head_view);
        head.setTitle("筛选结果");
        head.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                    finish();
            }
        });
    }

    private void initView() {
        initHeadView();
        initListHeaderView();
        RecyclerView rvFilterItem = (RecyclerView) findViewById(R.id.rv_filter_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFilterItem.setLayoutManager(linearLayoutManager);
        FilterSiteItemAdapter filterCompanyItemAdapter = new FilterSiteItemAdapter();
        rvFilterItem.setAdapter(filterCompanyItemAdapter);
        filterCompanyItemAdapter.setNewData(filterItemNames);

        swipContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        swipContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Each pull refetches button permissions and then loads data; the direction decides
        // between reloading page 1 and appending the next page.
        swipContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getPermButton();
                getSiteListData(direction);
            }
        });
        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_list);
        rvList.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // An empty view stands in for the list until a response fills the adapter.
        siteListAdapter = new SiteListAdapter(siteStatus);
        rvList.setAdapter(siteListAdapter);
        emptyView = new EmptyView(this);
        siteListAdapter.setEmptyView(emptyView);
        siteListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the row id and the company id taken from the
                // filter.
                SiteDetailActivity.startActivity(FilterSiteResultActivity.this,siteListAdapter.getItem(position).getId(),filterContent.getTo_company_id());
            }
        });
        siteListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the assign area start the team lookup; other child clicks are
                // ignored.
                if (view.getId() == R.id.ll_assign) {
                    ProjectInfoBean listBean = siteListAdapter.getData().get(position);
                    csrCustomerId = listBean.getCsr_customer_id();
                    assignProjectId = listBean.getId();
                    ProgressDialogUtil.showLoadingDialog(FilterSiteResultActivity.this, R.string.loading);
                    RequestParams requestParams = new RequestParams();
                    requestParams.put("project_id", "" + assignProjectId);
                    GeneralServiceBiz.getInstance(FilterSiteResultActivity.this).getProjectUserList(requestParams, new Observer<BaseResponse<ServiceTeamBean>>() {
                        @Override
                        public void onCompleted() {
                            ProgressDialogUtil.dismissLoadingDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ProgressDialogUtil.dismissLoadingDialog();
                            ToastView.showNetWorkExceptionAutoDissmiss(FilterSiteResultActivity.this, e);
                        }

                        @Override
                        public void onNext(BaseResponse<ServiceTeamBean> baseResponse) {
                            // Only a RESPONSE_OK code builds the staff list and opens the assign
                            // step.
                            if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                                ServiceTeamBean d = baseResponse.getData();
                                if (d != null) {
                                    if (d.getRoles() != null) {
                                        // Cleared first so it holds only the staff of the project
                                        // just tapped, not of earlier taps.
                                        serviceStaffList.clear();
                                        for (RolesBean rolesBean : d.getRoles()) {
                                            // Entries with is_admin 0 are copied into UserSave
                                            // objects, with the numeric user id turned into a
                                            // string.
                                            if (rolesBean.getIs_admin() == 0) {
                                                UserSave userSave = new UserSave();
                                                userSave.setUser_id(rolesBean.getUser_id() + "");
                                                userSave.setRole_id(rolesBean.getRole_id());
                                                userSave.setIs_admin(rolesBean.getIs_admin());
                                                serviceStaffList.add(userSave);
                                            }

                                        }
                                        // A second pass removes those same entries from the roles
                                        // list, e.g. roles [A is_admin=1, B is_admin=0] leave
                                        // serviceStaffList [B] and roles [A].
                                        for (Iterator<RolesBean> iterator = d.getRoles().iterator(); iterator.hasNext(); ) {
                                            if (iterator.next().getIs_admin() == 0) {
                                                iterator.remove();
                                            }
                                        }
                                    }
                                }
                                // This runs whenever the code is 1000; with no data no roles are
                                // handed on.
                                SelectStaffJumpUtil.assignAdmin(FilterSiteResultActivity.this, d != null ? d.getRoles() : null, csrCustomerId, assignProjectId);
                            } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                                // A relogin code sends the user to the login screen through a
                                // forced exit.
                                LoginActivity.startActivityForceExit(FilterSiteResultActivity.this);
                            } else {
                                ToastView.showAutoDismiss(FilterSiteResultActivity.this, baseResponse.getDescription());
                            }
                        }
                    });

                }
            }
        });

        // 延迟加载数据
        swipContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPermButton();
                getSiteListData(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }

    /**
     * 添加列表的头部说明
     */
    private void initListHeaderView() {
        // Inflated with no parent; getObserver attaches it as the adapter header only when the
        // total is above zero.
        listHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_header_list, null);
        tvTotal = (TextView) listHeaderView.findViewById(R.id.tv_total);
        TextView tvSort = (TextView) listHeaderView.findViewById(R.id.tv_sort);
        // The sort label in the shared header layout is hidden on this screen.
        tvSort.setVisibility(View.GONE);
    }


    /**
     * Requests the buttons allowed on page "app_project_list"; only "app_project_assign" turns
     * assign permission on. A successful list without it leaves the flag as it was, and a failure
     * turns it off.
     */
    private void getPermButton() {
        new PagePermButton(this, "app_project_list", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                for(PageButtonBean.ButtonListBean bean:list){
                    switch (bean.getIdentifier()){
                        case "app_project_assign":
                            siteListAdapter.setAssignPerm(true);
                            break;
                    }
                }
            }
            @Override
            public void buttonFailed(String msg) {
                siteListAdapter.setAssignPerm(false);
            }
        });
    }

    /**
     * 获取列表数据
     */
    private void getSiteListData(final SwipyRefreshLayoutDirection direction) {
        // TOP shows the spinner if it is not already showing and resets the page to 1.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!swipContainer.isRefreshing()) {
                swipContainer.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            // Other directions advance the stored page, e.g. "2" becomes "3"; onError undoes this
            // if the request fails.
            Integer page = Integer.parseInt(params.get("page"));
            page++;
            params.put("page", String.valueOf(page));
        }

        // The filter values are put again on every call; they do not change because filterContent
        // is fixed for the screen.
        params.put("status",paramStatus.toString());
        params.put("stage_name",nodeName);
        // A build_id of 0 means no building was chosen, so the key is left out.
        if (filterContent.getBuild_id()!=0) {
            params.put("build_id", filterContent.getBuild_id()+"");
        }
        // The inner user id is parsed with DataUtils.geParseNumber and sent only when the parsed
        // value is nonzero.
        if (DataUtils.geParseNumber(filterContent.getInner_user_id()) != 0) {
            params.put("inner_users", filterContent.getInner_user_id()+"");
        }
        if (!TextUtils.isEmpty(filterContent.getTo_company_id())) {
            params.put("company_ids", filterContent.getTo_company_id());
        }
        if (!TextUtils.isEmpty(filterContent.getTime_min())) {
            params.put("time_min", filterContent.getTime_min());
        }
        if (!TextUtils.isEmpty(filterContent.getTime_max())) {
            params.put("time_max", filterContent.getTime_max());
        }
        // Every request parameter, page included, is copied into eventData under the same key.
        Set<String> keys = params.keySet();
        for (String key : keys){
            eventData.put(key,params.get(key));
        }

        // A company id picks the grouped project endpoint; without one the plain project list is
        // queried.
        if (!TextUtils.isEmpty(filterContent.getTo_company_id())) {
            GeneralServiceBiz.getInstance(this).getProjectListGroup(params, getObserver(direction));
        } else {
            GeneralServiceBiz.getInstance(this).getProjectList(params, getObserver(direction));
        }
    }


    /**
     * 获取项目的Observer
     */
    private Observer<BaseResponse<BaseListResponseData<ProjectInfoBean>>> getObserver(final SwipyRefreshLayoutDirection direction) {
        return new Observer<BaseResponse<BaseListResponseData<ProjectInfoBean>>>() {
            @Override
            public void onCompleted() {
                // Stops the spinner whenever the stream completes.
                swipContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipContainer.setRefreshing(false);
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    // Rolls the page back after a failed load-more, e.g. a failed page 3 resets
                    // the counter to 2 so the next pull asks for page 3 again.
                    params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                }
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ProjectInfoBean>> customerclues) {
                if (Constants.RESPONSE_OK.equals(customerclues.getCode())) {
                    // Called on the whole response before its total and list are read below.
                    SiteDataManage.getSiteListCsrCustomerInfo(customerclues);
                    int totalSize = customerclues.getData().getTotal();
                    if (!TextUtils.isEmpty(String.valueOf(totalSize))) {
                        tvTotal.setText(getResources().getString(R.string.total_site, totalSize));
                        // The total header is shown only for a nonzero total and is removed
                        // otherwise.
                        if (totalSize == 0) {
                            siteListAdapter.removeHeaderView(listHeaderView);
                        } else {
                            siteListAdapter.setHeaderView(listHeaderView);
                        }
                    }
                    // TOP replaces the rows with this page; other directions append them and end
                    // the load-more state.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        siteListAdapter.setNewData(customerclues.getData().getList());
                    } else {
                        siteListAdapter.addData(customerclues.getData().getList());
                        siteListAdapter.loadMoreComplete();
                    }
                    // Bottom pulls are allowed only while fewer rows are loaded than the server
                    // total, e.g. total 25 with 20 loaded allows BOTH, and 25 loaded limits it to
                    // TOP.
                    if (siteListAdapter.getData().size() == customerclues.getData().getTotal()) {
                        swipContainer.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        swipContainer.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // With no rows at all, the empty view shows the empty image and subtitle.
                    if(siteListAdapter.getData().size()==0){
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(customerclues.getCode())) {
                    // Shows the server message before forcing the user back to login.
                    ToastView.showAutoDismiss(getApplicationContext(), customerclues.getDescription());
                    LoginActivity.startActivityForceExit(FilterSiteResultActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerclues.getCode())) {
                    // A no-permission code shows the server description in the empty view, the
                    // same as any other error code.
                    emptyView.setApiErrorView(customerclues.getDescription());
                } else {
                    emptyView.setApiErrorView(customerclues.getDescription());
                }
            }
        };
    }

    /**
     * 更新列表数据,分配管理员成功后项目数据变化
     *
     * @param siteId
     * @param hasAdmin 是否已分配管理员
     */
    private void updateListInfo(String siteId, int hasAdmin) {
        // Matches rows by id and sets has_admin on each match; siteId must be non-null because
        // equals is called on it.
        for (ProjectInfoBean project : siteListAdapter.getData()) {
            if (siteId.equals(project.getId())) {
                project.setHas_admin(hasAdmin);
                siteListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 接受到更新分配状态的信息
     *
     * @param event 更新信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAssignState(UpdateSiteAssignEvent event) {
        updateListInfo(event.getSiteId(), event.getHasAdmin());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so no further events reach this screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
