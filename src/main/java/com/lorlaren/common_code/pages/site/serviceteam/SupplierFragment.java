/*
 * Loads a site's suppliers page by page into a RecyclerView with pull-to-refresh at both ends, and
 * dials a supplier's phone when its call icon is tapped. initView wires the views, reads the site
 * id as the project id and schedules the first load. getSupplierDate handles both pulls: a top
 * pull asks for page 1 and replaces the list, while a bottom pull asks for currentPage + 1 and
 * appends. currentPage changes only on a successful response, so a failed bottom pull asks for the
 * same page again. Response codes send the user to the list, the login screen or an error shown in
 * the empty view.
 */
package com.lorlaren.common_code.pages.site.serviceteam;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.SupplierBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.SupplierAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class SupplierFragment extends AppBaseFragment {

    private EmptyView emptyView;
    private SwipyRefreshLayout swipyContainer;
    private LinearLayout listHeaderView;
    private SupplierAdapter supplierAdapter;

    private String projectId;
    /**
     * Last page loaded successfully. Example: after pages 1 and 2, it is 2; a bottom pull asks for
     * 3 and raises it to 3 on success; a top pull sets it back to 1.
     */
    private int currentPage = 1;

    @Override
    public String getPageId() {
        return "page_supplier";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_rv_list;
    }

    @Override
    protected void initView(View view) {
        initListHeaderView();
        // getArguments() must not be null; both host activities set a Bundle holding "site_id".
        projectId = getArguments().getString("site_id");
        swipyContainer = view.findViewById(R.id.swipy_container);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The pull direction decides whether the result replaces or extends the list.
                getSupplierDate(direction);
            }
        });
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));

        supplierAdapter = new SupplierAdapter();
        rvList.setAdapter(supplierAdapter);
        emptyView = new EmptyView(mContext);

        // The adapter shows emptyView when it has no data, and the header adds space above the
        // first row.
        supplierAdapter.setEmptyView(emptyView);
        supplierAdapter.addHeaderView(listHeaderView);


        supplierAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_call_phone) {
                    // An empty or null phone number gives a toast instead of starting a call.
                    if (TextUtils.isEmpty(supplierAdapter.getData().get(position).getPhone())) {
                        ToastView.showAutoDismiss(mContext, "电话号码为空，无法拨打");
                        return;
                    }
                    AppUtils.callPhone(mContext,supplierAdapter.getData().get(position).getPhone());
                }
            }
        });
        // The first load runs 500 ms after setup and uses the top-pull path, so the refresh
        // spinner is shown and the list starts at page 1.
        swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getSupplierDate(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }

    private void initListHeaderView() {
        // Inflated with no parent, because the adapter attaches it as a header.
        listHeaderView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.view_space_top, null);
    }

    private void getSupplierDate(final SwipyRefreshLayoutDirection direction) {
        RequestParams params = new RequestParams();
        // Placeholder only; both branches below write "page" again.
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        params.put("project_id", projectId + "");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // During a user's top pull the spinner is already running, so it is switched on only
            // for the programmatic first load.
            if (!swipyContainer.isRefreshing()) {
                swipyContainer.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            // A bottom pull asks for the page after the last one loaded.
            params.put("page", String.valueOf(currentPage + 1));
        }
        GeneralServiceBiz.getInstance(mContext).getSupplierList(params, new Observer<BaseResponse<List<SupplierBean>>>() {
            @Override
            public void onCompleted() {
                // The spinner is stopped in both onCompleted and onError, so it ends whichever way
                // the request finishes.
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);
                // The list keeps the data it had; only the empty view shows the network error.
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<List<SupplierBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        supplierAdapter.setNewData(result.getData());
                        currentPage = 1;
                    } else {
                        supplierAdapter.addData(result.getData());
                        currentPage++;
                        supplierAdapter.loadMoreComplete();
                    }
                    // Checked after either branch, so the empty text appears only when the whole
                    // list is empty.
                    if (supplierAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // The toast uses the application context because the login screen is opened
                    // straight afterwards.
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // This branch and the next both show the server's description in the empty
                    // view.
                    emptyView.setApiErrorView(result.getDescription());
                } else {
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });

    }
}
