/*
 * Lists site job orders still waiting for dispatch for the logged-in company, page by page, in a
 * pull-to-refresh recycler list. One shared SiteJobOrderParam carries the query. getData resets
 * its page to 1 for a top pull and advances it for a bottom pull, then replaces or appends adapter
 * rows from the response. Tapping the send-job control on a row first asks the server whether that
 * site can be dispatched and, on a true answer, opens the assignment screen for it. The refresh
 * layout, adapter, empty view and parameters set up in initView are used by every request.
 */
package com.lorlaren.common_code.pages.site.job_order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.SiteJobOrderListBean;
import com.lorlaren.common_code.bean.params.SiteJobOrderParam;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.SiteJobOrderWaitAdapter;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

public class SiteJobOrderWaitListFragment extends AppBaseFragment {

    private SiteJobOrderWaitAdapter siteJobOrderWaitAdapter;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private EmptyView emptyView;
    private SiteJobOrderParam siteJobOrderParam;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_recycler_view_no_head;
    }

    /**
     * 初始化
     */
    @Override
    protected void initView(View view) {
        //初始化参数
        initParams();
        //控件
        initRecyclerView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers the load until the refresh layout is ready, and a fresh first page is
        // fetched on every resume, including after returning from the assignment screen.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getData(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    /**
     * 初始化参数
     */
    private void initParams() {
        siteJobOrderParam = new SiteJobOrderParam();
        // The page number is kept as a string and parsed again on each load-more; 24 rows are
        // requested per page.
        siteJobOrderParam.setPage("1");
        siteJobOrderParam.setPage_size("24");
        // The company's bus id has its cmp# prefix removed before it is sent as company_id.
        siteJobOrderParam.setCompany_id(LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", ""));
        siteJobOrderParam.setJob_order("1");
    }

    /**
     * 控件
     */
    private void initRecyclerView(View view) {
        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The direction tells getData whether to reload from page 1 or fetch the next
                // page.
                mSwipeRefreshLayout.setRefreshing(true);
                getData(direction);
            }
        });
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        // 设置适配器
        siteJobOrderWaitAdapter = new SiteJobOrderWaitAdapter();
        mRecyclerView.setAdapter(siteJobOrderWaitAdapter);
        emptyView = new EmptyView(mContext);
        siteJobOrderWaitAdapter.setEmptyView(emptyView);
        //监听
        siteJobOrderWaitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the send-job control inside a row starts the dispatch check; other child
                // clicks are ignored.
                if (view.getId() == R.id.tv_send_job) {
                    // The row's id is sent as the customer id, and the position is kept so the
                    // same row can be read again when the answer arrives.
                    checkSiteJob(siteJobOrderWaitAdapter.getData().get(position).getId(), position);
                }
            }
        });
    }


    /**
     * 查询工地工单
     */
    private void checkSiteJob(String siteId, final int position) {
        // The loading dialog is dismissed in both onCompleted and onError, which covers both
        // success and failure.
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        RequestParams requestParams = new RequestParams();
        requestParams.put("csr_customer_id", siteId);
        GeneralServiceBiz.getInstance(mContext).checkSiteJob(requestParams, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                // A failed check is reported through the list's empty view rather than a toast.
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<Boolean> response) {
                if (response != null && Constants.RESPONSE_OK.equals(response.getCode())) {
                    // A true answer opens the assignment screen with the row's id, its floor area
                    // and false as the last argument; a false answer shows the server's
                    // description instead.
                    if (response.getData()) {
                        SiteJobOrderAssignActivity.startActivity(getActivity(), siteJobOrderWaitAdapter.getItem(position).getId(), siteJobOrderWaitAdapter.getItem(position).getSys().getFloor_area(), false);
                    } else {
                        // 错误提示
                        ToastView.showAutoDismiss(getActivity(), response.getDescription());
                    }
                } else {
                    // 错误提示
                    ToastView.showAutoDismiss(getActivity(), response.getDescription());
                }
            }
        });
    }


    /**
     * 获取数据
     */
    private void getData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            //头部刷新
            if (!mSwipeRefreshLayout.isRefreshing()) {
                // A top pull from the listener has already turned the spinner on, so this check
                // only matters for the load started from onResume.
                mSwipeRefreshLayout.setRefreshing(true);
            }
            siteJobOrderParam.setPage("1");
            //加载更多
        } else {
            // For example, a stored page of "2" becomes "3" for the next request.
            int page = Integer.parseInt(siteJobOrderParam.getPage());
            // 页面增加
            siteJobOrderParam.setPage(String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(mContext).getSiteJobOrderList(siteJobOrderParam, new Observer<BaseResponse<BaseJavaListResponseData<SiteJobOrderListBean>>>() {
            @Override
            public void onCompleted() {
                // The spinner is stopped here for successful requests and in onError for failed
                // ones.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    // A failed load-more rolls the page back, so "3" returns to "2" and the next
                    // pull retries the same page.
                    siteJobOrderParam.setPage(String.valueOf(Integer.parseInt(siteJobOrderParam.getPage()) - 1));
                }
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<SiteJobOrderListBean>> response) {
                // A response whose code is not RESPONSE_OK leaves the list unchanged; only the
                // spinner stops.
                if (response != null && Constants.RESPONSE_OK.equals(response.getCode())) {
                    if (response.getData() != null && response.getData().getItems() != null && response.getData().getItems().size() > 0) {
                        // A top refresh replaces the whole list; a load-more call appends its
                        // rows to those already shown.
                        if (direction == SwipyRefreshLayoutDirection.TOP) {
                            siteJobOrderWaitAdapter.setNewData(response.getData().getItems());
                        } else {
                            siteJobOrderWaitAdapter.addData(response.getData().getItems());
                        }
                    } else {
                        // On an empty result the empty view is restyled; a top refresh also
                        // clears the rows shown so far.
                        if (direction == SwipyRefreshLayoutDirection.TOP) {
                            siteJobOrderWaitAdapter.setNewData(null);
                        }
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return "";
    }
}
