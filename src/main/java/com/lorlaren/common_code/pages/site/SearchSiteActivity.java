/*
 * Implements a site search screen: a keyword typed into the search bar is sent with a paged
 * project-list request, and the results fill a SiteListAdapter. One shared RequestParams map holds
 * the paging state. Its page value is raised for each bottom pull and rolled back by restorePage
 * when a request fails. Page-button permissions are fetched before each search and decide whether
 * rows offer assignment; tapping it loads the project's team and opens staff selection with the
 * admin roles. EventBus delivers UpdateSiteAssignEvent between onCreate and onDestroy to refresh a
 * row's has_admin value.
 */
package com.lorlaren.common_code.pages.site;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.RolesBean;
import com.lorlaren.common_code.bean.ServiceTeamBean;
import com.lorlaren.common_code.bean.UserSave;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.UpdateSiteAssignEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.SiteListAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.lorlaren.common_code.widget.WJSpaceDividerView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * 工地搜索的页面
 */
public class SearchSiteActivity extends AppBaseActivity {
    private Activity mContext;
    private View listHeaderView;
    private TextView tvTotal;
    private LinearLayout space;
    private EmptyView emptyView;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private SiteListAdapter siteListAdapter;
    private WJSearchBarView wjSearchBarView;
    private EditText etSelectProject;
    /**
     * Shared by every list request and updated in place: page, page_size and keyword are
     * overwritten on each call. After a failed request, page again holds the last page that
     * loaded.
     */
    private RequestParams params;
    /**
     * Rebuilt on each assign response from the chosen project's non-admin roles (is_admin == 0).
     */
    private List<UserSave> serviceStaffList = new ArrayList<>();
    private ClueConfig projectStatusItems;
    /**
     * Project and customer ids of the row whose assign control was tapped last. They are kept in
     * fields so the asynchronous team response hands the same ids to
     * SelectStaffJumpUtil.assignAdmin.
     */
    private String assignProjectId;
    private String csrCustomerId;

    /**
     * Launches the screen with no extras; the search keyword comes only from the search bar.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SearchSiteActivity.class);
        context.startActivity(intent);
    }

    /**
     * No list request is sent here. The list stays empty until a search action or a pull runs
     * getSiteListData, which uses the params built by initParams and the header views built in
     * initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_search_customer);
        EventBus.getDefault().register(this);
        initParams();
        initView();
    }

    private void initParams() {
        params = new RequestParams();
        // Page starts at 1; getSiteListData resets it to 1 for each top refresh and raises it for
        // bottom loads.
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        // The config arrives asynchronously, so projectStatusItems may still be null when initView
        // builds the adapter just after this call; a config that comes later is handed to the adapter.
        ConfigUtils.getInstance().getConfigByColumn(SearchSiteActivity.this, "project_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig configBean) {
                projectStatusItems = configBean;
                if (siteListAdapter != null) {
                    siteListAdapter.setProjectStatus(configBean);
                }
            }
        });
    }

    private void initHead() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("搜索工地");
        headView.setTitleColor(R.color.wj_color_text_deep);
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View mButton) {
                finish();
            }
        });
    }

    private void initView() {
        initHead();
        initListHeaderView();
        wjSearchBarView = findViewById(R.id.wj_search_bar_view);
        mSwipeRefreshLayout = findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            // Both pull directions land here. TOP reloads page 1 and BOTTOM fetches the next page,
            // and the direction is passed through so the response either replaces the list or is
            // appended to it. Permissions are fetched again on every pull.
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getPermButton();
                mSwipeRefreshLayout.setRefreshing(true);
                getSiteListData(direction);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // projectStatusItems is captured at construction. If the config callback has not yet run,
        // the adapter gets null here and the config when the callback runs.
        siteListAdapter = new SiteListAdapter(projectStatusItems);
        recyclerView.setAdapter(siteListAdapter);
        emptyView = new EmptyView(mContext);
        siteListAdapter.setEmptyView(emptyView);
        etSelectProject = wjSearchBarView.getEtSelectProject();
        wjSearchBarView.setSearchHint("搜索工地");
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Handles the keyboard's search key by reloading from page 1 with the current keyword
            // and hiding the keyboard. Returning false leaves the event to the default handling.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getPermButton();
                    getSiteListData(SwipyRefreshLayoutDirection.TOP);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
                return false;
            }
        });
        wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            // Same steps as the keyboard search key, for the search bar's own search trigger.
            @Override
            public void onSearch() {
                getPermButton();
                getSiteListData(SwipyRefreshLayoutDirection.TOP);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
            }
        });

        siteListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The detail screen is opened with the id of the tapped project.
                ProjectInfoBean data = siteListAdapter.getItem(position);
                SiteDetailActivity.startActivity(SearchSiteActivity.this, data.getId());
            }
        });

        siteListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the assign control inside a row starts the assignment flow; other child
                // clicks are ignored.
                if (view.getId() == R.id.ll_assign) {
                    final ProjectInfoBean data = siteListAdapter.getData().get(position);
                    assignProjectId = data.getId();
                    csrCustomerId = data.getCsr_customer_id();
                    // The loading dialog covers the team request and is dismissed in both
                    // onCompleted and onError.
                    ProgressDialogUtil.showLoadingDialog(SearchSiteActivity.this, R.string.loading);
                    RequestParams params = new RequestParams();
                    params.put("project_id", "" + assignProjectId);
                    GeneralServiceBiz.getInstance(SearchSiteActivity.this).getProjectUserList(params, new Observer<BaseResponse<ServiceTeamBean>>() {
                        @Override
                        public void onCompleted() {
                            ProgressDialogUtil.dismissLoadingDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ProgressDialogUtil.dismissLoadingDialog();
                            ToastView.showNetWorkExceptionAutoDissmiss(SearchSiteActivity.this, e);
                        }

                        @Override
                        public void onNext(final BaseResponse<ServiceTeamBean> serviceStaffTeamBean) {
                            if (Constants.RESPONSE_OK.equals(serviceStaffTeamBean.getCode())) {
                                ServiceTeamBean data = serviceStaffTeamBean.getData();
                                if (data != null && data.getRoles() != null) {
                                    // The role list is split in two passes. First, non-admin roles
                                    // (is_admin == 0) are copied into serviceStaffList as UserSave
                                    // entries. Then the same roles are removed from the response
                                    // list, leaving only roles with another is_admin value for
                                    // assignAdmin. Example: roles with is_admin 1, 0, 0 give two
                                    // staff entries and a one-element list passed on.
                                    serviceStaffList.clear();
                                    for (RolesBean roles : data.getRoles()) {
                                        if (roles.getIs_admin() == 0) {
                                            UserSave serviceStaff = new UserSave();
                                            serviceStaff.setUser_id("" + roles.getUser_id());
                                            serviceStaff.setRole_id(roles.getRole_id());
                                            serviceStaff.setIs_admin(roles.getIs_admin());
                                            serviceStaffList.add(serviceStaff);
                                        }
                                    }
                                    // An Iterator is used because removing from the list inside a
                                    // for-each loop would throw ConcurrentModificationException.
                                    Iterator<RolesBean> iterator = data.getRoles().iterator();
                                    while (iterator.hasNext()) {
                                        RolesBean roles = iterator.next();
                                        if (roles.getIs_admin() == 0) {
                                            iterator.remove();
                                        }
                                    }
                                }
                                // Also runs when data or its roles are null, and passes null roles
                                // in that case.
                                SelectStaffJumpUtil.assignAdmin(SearchSiteActivity.this, data != null ? data.getRoles() : null, csrCustomerId, assignProjectId);
                            } else if (Constants.RESPONSE_RELOGIN.equals(serviceStaffTeamBean.getCode())) {
                                // A relogin code forces an exit to the login screen instead of
                                // opening staff selection.
                                LoginActivity.startActivityForceExit(SearchSiteActivity.this);
                            } else {
                                ToastView.showAutoDismiss(SearchSiteActivity.this, serviceStaffTeamBean.getDescription());
                            }
                        }
                    });
                }
            }
        });

        //添加卡片之间的间隙
        LinearLayout spaceView = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        spaceView.setBackgroundColor(getResources().getColor(R.color.color_F4F4F4));
        siteListAdapter.setHeaderView(spaceView);
    }

    /**
     * Builds the total-count header shown above the cards; the layout's sort label is hidden on
     * this screen.
     */
    private void initListHeaderView() {
        listHeaderView = LayoutInflater.from(mContext).inflate(R.layout.layout_header_list, null);
        space = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        tvTotal = listHeaderView.findViewById(R.id.tv_total);
        TextView tvSort = listHeaderView.findViewById(R.id.tv_sort);
        tvSort.setVisibility(View.GONE);
    }


    /**
     * Requests the buttons granted on the app_project_list page. The adapter's assign control is
     * switched on when app_project_assign is among them, and a failed request switches it off.
     */
    private void getPermButton() {
        new PagePermButton(mContext, "app_project_list", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                for (PageButtonBean.ButtonListBean button : buttonList) {
                    switch (button.getIdentifier()) {
                        case "app_project_assign":
                            siteListAdapter.setAssignPerm(true);
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String description) {
                siteListAdapter.setAssignPerm(false);
            }
        });
    }

    private void getSiteListData(final SwipyRefreshLayoutDirection direction) {
        // TOP resets to page 1, and any other direction increments the stored page, so "2" becomes
        // "3". The increment happens before the request so restorePage can undo it if the request
        // fails.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // A pull already shows the spinner; this turns it on for searches started from the
            // keyboard or the search bar.
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            Integer page = Integer.parseInt(params.get("page"));
            int pageNew = page + 1;
            params.put("page", String.valueOf(pageNew));
        }
        // The keyword is read from the text field on every request. A bottom load therefore uses
        // the current text even if it changed after the last top search.
        params.put("keyword", etSelectProject.getText().toString());
        // Every request parameter is also copied into the inherited eventData map.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }

        GeneralServiceBiz.getInstance(this).getProjectList(params, new Observer<BaseResponse<BaseListResponseData<ProjectInfoBean>>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                // Undoes the page increment so the next bottom pull asks for the same page again.
                restorePage(direction);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ProjectInfoBean>> projectDatas) {
                if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                    // SiteDataManage.getSiteListCsrCustomerInfo is applied to the response before
                    // its list reaches the adapter.
                    SiteDataManage.getSiteListCsrCustomerInfo(projectDatas);
                    int total = projectDatas.getData().getTotal();
                    if (!TextUtils.isEmpty(String.valueOf(total))) {
                        tvTotal.setText(getResources().getString(R.string.total_site, total));
                        // A total of 0 removes the count header; any other total sets it, with the
                        // count text already filled in.
                        if (total == 0) {
                            siteListAdapter.removeHeaderView(listHeaderView);
                        } else {
                            siteListAdapter.setHeaderView(listHeaderView);
                        }
                    }
                    // TOP replaces the adapter data, while other directions append the page and
                    // end the load-more state.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        siteListAdapter.setNewData(projectDatas.getData().getList());
                    } else {
                        siteListAdapter.addData(projectDatas.getData().getList());
                        siteListAdapter.loadMoreComplete();
                    }
                    // Compares the loaded row count with the server total. When they match, e.g.
                    // 25 of 25, only top pulls stay enabled and a footer marks the end. At 20 of
                    // 25, both directions stay on so a bottom pull fetches the next page.
                    if (siteListAdapter.getData().size() == projectDatas.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                        //拉到最低的时候添加一个15DP的间隔
                        WJSpaceDividerView dividerView = new WJSpaceDividerView(mContext);
                        dividerView.setViewHeight(DensityUtil.dp2px(mContext, 15));
                        siteListAdapter.setFooterView(dividerView);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // An empty result switches the empty view to its no-content image and text.
                    if (siteListAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                    // Rolls back the page, shows the server message, then forces an exit to the
                    // login screen.
                    restorePage(direction);
                    ToastView.showAutoDismiss(getApplicationContext(), projectDatas.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                    // The no-permission branch and the final branch handle the response the same
                    // way: roll back the page and show the server description in the empty view.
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
     * Only bottom loads changed the page, so only they are rolled back: "3" becomes "2". A top
     * refresh keeps page 1.
     */
    private void restorePage(SwipyRefreshLayoutDirection direction) {
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
        }
    }

    /**
     * Sets has_admin on each row whose id equals pId and redraws the list. pId must be non-null,
     * since equals is called on it.
     */
    private void updateListInfo(String pId, int hasAdmin) {
        for (ProjectInfoBean data : siteListAdapter.getData()) {
            if (pId.equals(data.getId())) {
                data.setHas_admin(hasAdmin);
                siteListAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public String getPageId() {
        return null;
    }


    /**
     * Delivered on the main thread, so the adapter can be changed directly; the event carries the
     * site id and the new has_admin value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAssignState(UpdateSiteAssignEvent event) {
        updateListInfo(event.getSiteId(), event.getHasAdmin());
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate, so EventBus stops delivering events to the
        // destroyed screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
