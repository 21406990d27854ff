/*
 * Shows a paged list of warranty records for one site and lets the user open a screen to add one.
 * initView reads the site id, name and customer id from the fragment arguments into one shared
 * RequestParams, wires pull-to-refresh and starts the first load. Every load goes through
 * getWarrantList, which moves the page number in those params, sends the request, and on success
 * either replaces or appends the adapter data. The same method also asks PagePermButton which
 * buttons this customer may use and reveals the add button when allowed. EventBus events either
 * reload the list from the top or replace the site name passed on when adding.
 */
package com.lorlaren.common_code.pages.site.decoratefile;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectWarrantBean;
import com.lorlaren.common_code.callback.OnSiteNameEvent;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.RepairInfoAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.AddRepairInfoActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

public class RepairInfoFragment extends AppBaseFragment {
    private SwipyRefreshLayout mSwipyRefreshLayout;
    private RecyclerView rvList;
    private RepairInfoAdapter repairInfoAdapter;
    private EmptyView emptyView;
    /**
     * Shared by every request; its page entry is the paging cursor that getWarrantList moves
     * forward, resets and rolls back.
     */
    private RequestParams params;
    private String projectId;
    private String csr_customer_id;
    WJBlueButton wjAddRepairInfo;
    private String siteName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_info;
    }

    private void initParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            projectId = arguments.getString("site_id");
            siteName = arguments.getString("site_name");
            csr_customer_id = arguments.getString("csr_customer_id");
        }
        // Starts at page 1 with the app-wide page size; initView must run this before any load,
        // because getWarrantList reads and writes these params.
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        // String concatenation means a missing site_id argument is sent as the text "null" rather
        // than leaving the key out.
        params.put("project_id", "" + projectId);

    }

    @Override
    protected void initView(View view) {
        initParams();
        mSwipyRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // A pull from the top reloads page 1; a pull from the bottom fetches the next page, and it
        // is possible only after onNext has switched the layout to BOTH.
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getWarrantList(direction);
            }
        });

        rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        rvList.setBackgroundColor(mContext.getResources().getColor(R.color.color_f4f4f4));
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        repairInfoAdapter = new RepairInfoAdapter();
        rvList.setAdapter(repairInfoAdapter);
        emptyView = new EmptyView(mContext);
        // The adapter shows this view when it has no rows; onNext and onError fill it with the
        // empty message or the error.
        repairInfoAdapter.setEmptyView(emptyView);

        wjAddRepairInfo = (WJBlueButton) view.findViewById(R.id.wj_add_repair_info);
        wjAddRepairInfo.setText("添加");
        wjAddRepairInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current siteName, which onSiteName may have replaced since the
                // arguments were read.
                AddRepairInfoActivity.startActivity(mContext, projectId, siteName,csr_customer_id);

            }
        });
        // The first load goes through the top-refresh path, so it shows the spinner and resets to
        // page 1; it runs 500 ms after the views are set up.
        mSwipyRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getWarrantList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }

    /**
     * Loads one page into the list: TOP resets to page 1 and replaces the data, while any other
     * direction moves to the next page and appends to it.
     */
    private void getWarrantList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // A user pull already shows the spinner; this starts it for loads triggered from code.
            if (!mSwipyRefreshLayout.isRefreshing()) {
                mSwipyRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            // The page number is raised before the request is made and is rolled back if the
            // request fails, so the next load-more asks for the same page again.
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page + 1));
        }
        // Captured so the error handler can tell whether the page entry still holds the value this
        // request used.
        final int requestedPage = Integer.parseInt(params.get("page"));

        // Copies each request parameter into eventData, inherited from the base class, so it
        // matches what is sent.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }

        GeneralServiceBiz.getInstance(mContext).getProjectWarrantList(params, new Observer<BaseResponse<BaseListResponseData<ProjectWarrantBean>>>() {
            @Override
            public void onCompleted() {
                // Both onCompleted and onError stop the spinner, so it ends whichever way the
                // stream terminates.
                mSwipyRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // The rollback happens only when the page entry still equals this request's page;
                // if another load moved it meanwhile, that newer value is kept. Example: page 2 is
                // loaded, load-more sets 3, the request fails, and page goes back to 2.
                if (direction != SwipyRefreshLayoutDirection.TOP && String.valueOf(requestedPage).equals(params.get("page"))) {
                    params.put("page", String.valueOf(requestedPage - 1));
                }
                mSwipyRefreshLayout.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ProjectWarrantBean>> listResponseDataBaseResponse) {
                if (Constants.RESPONSE_OK.equals(listResponseDataBaseResponse.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        repairInfoAdapter.setNewData(listResponseDataBaseResponse.getData().getList());
                    } else {
                        repairInfoAdapter.addData(listResponseDataBaseResponse.getData().getList());
                        // Only appended pages call loadMoreComplete on the adapter.
                        repairInfoAdapter.loadMoreComplete();
                    }

                    // Once the adapter holds as many rows as the server total, only top refresh
                    // stays enabled, which stops further load-more; e.g. a total of 25 with 20
                    // loaded keeps BOTH, and after the next page brings the count to 25 it
                    // switches to TOP.
                    if (repairInfoAdapter.getData().size() == listResponseDataBaseResponse.getData().getTotal()) {
                        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // Padding is removed when the list is empty and set to 10 dp above the first
                    // row otherwise.
                    if (repairInfoAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("没有保修信息");
                        rvList.setPadding(0, 0, 0, 0);
                    } else {
                        rvList.setPadding(0, DensityUtil.dp2px(mContext, 10), 0, 0);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(listResponseDataBaseResponse.getCode())) {
                    // The server asked for a new login: its description is shown as a toast and
                    // the login screen is opened through startActivityForceExit.
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), listResponseDataBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(listResponseDataBaseResponse.getCode())) {
                    // A permission error and any other code are handled the same way, showing the
                    // server description in the empty view.
                    String message = listResponseDataBaseResponse.getDescription();
                    emptyView.setApiErrorView(message);
                } else {
                    String message = listResponseDataBaseResponse.getDescription();
                    emptyView.setApiErrorView(message);
                }
            }
        });


        // Runs on every load, not just once: each returned list that holds the
        // project_guarantee_fix_add identifier makes the add button visible; this code never hides
        // it, and a failed lookup changes nothing.
        new PagePermButton(mContext, "guaranteed_info", csr_customer_id,new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> bottonList) {

                for (PageButtonBean.ButtonListBean buttonListBean : bottonList) {

                    String identifier = buttonListBean.getIdentifier();
                    switch (identifier) {
                        case "project_guarantee_fix_add":
                            wjAddRepairInfo.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String message) {
            }
        });

    }

    @Override
    public String getPageId() {
        return "page_archives_fix";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscribers below receive events
        // for the fragment's whole lifetime, not only while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Event types 0 and 1 both reload the list from page 1; other types are ignored.
     */
    @Subscribe
    public void onUpdateProjectInfo(OnUpdateListEvent event) {
        if (event.getType() == 1) {
            getWarrantList(SwipyRefreshLayoutDirection.TOP);
        }
        if (event.getType() == 0) {
            getWarrantList(SwipyRefreshLayoutDirection.TOP);
        }
    }

    /**
     * Only updates the stored name used by the add button; the list is not reloaded.
     */
    @Subscribe
    public void onSiteName(OnSiteNameEvent siteNameEvent) {
        siteName = siteNameEvent.getSiteName();
    }
}
