/*
 * Shows a paged list of customer price entries (requested with has_price=1) in a pull-to-refresh
 * RecyclerView. initView builds the shared request params, the header, the list and the refresh
 * listeners, then starts a first top refresh after 500 ms. getClientListData resets "page" to 1
 * for a top pull or advances it for a bottom pull, copies params into eventData and requests the
 * list. The response observer replaces or appends rows, sets the allowed pull direction from the
 * loaded count versus the server total, and routes error codes to the empty view or to a forced
 * re-login.
 */
package com.lorlaren.common_code.pages.price;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.adapter.CustomerPriceManageAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.price.data.PriceDataManage;
import com.lorlaren.common_code.pages.price.list.AddPriceActivity;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

/**
 * 报价管理列表
 */
public class CustomerPriceManageFragment extends AppBaseFragment {
    /**
     * The layout's direction acts as the load-more switch: BOTH allows a bottom pull for the next
     * page, while TOP allows only a full reload.
     */
    SwipyRefreshLayout mSwipeRefreshLayout;
    private CustomerPriceManageAdapter customerPriceManageAdapter;
    private EmptyView emptyView;
    /**
     * Shared query state; "page" holds the last requested page as a string, and each request and
     * each load-more error reads and rewrites it.
     */
    private RequestParams params;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_price_manage;
    }

    @Override
    protected void initView(View mView) {
        // Must run before any refresh, since getClientListData reads and writes params.
        initParams();
        initHeadView(mView);
        mSwipeRefreshLayout = (SwipyRefreshLayout) mView.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        RecyclerView mRecyclerView = (RecyclerView) mView.findViewById(R.id.rv_list);
        mSwipeRefreshLayout.setOnRefreshListener(direction -> getClientListData(direction));
        // The first load is posted with a 500 ms delay, so the adapter and empty view created
        // below already exist when its response arrives.
        mSwipeRefreshLayout.postDelayed(() -> getClientListData(SwipyRefreshLayoutDirection.TOP), 500);
        customerPriceManageAdapter = new CustomerPriceManageAdapter();
        emptyView = new EmptyView(mContext);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(customerPriceManageAdapter);
        customerPriceManageAdapter.setEmptyView(emptyView);
        // position indexes the adapter's current data list, so the id passed on is that of the
        // tapped row.
        customerPriceManageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 跳转到客户报价详情
            CustomerPriceDetailActivity.startActivity(mContext, customerPriceManageAdapter.getData().get(position).getId());
        });

        mView.findViewById(R.id.tv_float_add_btn).setOnClickListener(v -> AddPriceActivity.startActivity(mContext));

    }

    private void initParams() {
        params = new RequestParams();
        params.put("page", "1");
        params.put("has_price", "1");
        params.put("page_size", Constants.PAGE_SIZE);
    }

    private void initHeadView(View mView) {
        HeadView headView = (HeadView) mView.findViewById(R.id.head_view);
        // Inside the main activity the header gets only a left title; elsewhere it shows a title
        // and a back button that finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("报价管理");
        } else {
            headView.setTitle("报价管理");
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        }
        headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                SearchCustomerPriceManageActivity.startActivity(getActivity());
            }
        });
    }

    private void getClientListData(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // The check covers the programmatic first load, which does not come from a user pull.
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            // For example, after page "2" was loaded, a bottom pull sends page "3".
            Integer page = Integer.parseInt(params.get("page"));
            // The page is bumped before the request and rolled back on error, so a failed
            // load-more retries that page on the next pull.
            params.put("page", String.valueOf(++page));
        }
        // Copies every request param into the inherited eventData map, so it mirrors the latest
        // request.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(mContext).getCustomerPriceList(params,
                new Observer<BaseResponse<BaseListResponseData<PriceInfoBean>>>() {
                    @Override
                    public void onCompleted() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Top refreshes always send page 1, so only load-more needs the rollback;
                        // for example, a failed page 3 puts "2" back.
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            int failedPage = Integer.parseInt(params.get("page"));
                            params.put("page", String.valueOf(failedPage - 1));
                        }
                        emptyView.setNetErrorView(e);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<PriceInfoBean>> data) {
                        if (Constants.RESPONSE_OK.equals(data.getCode())) {
                            // PriceDataManage processes the response before its list reaches the
                            // adapter.
                            PriceDataManage.getPriceListCsrCustomerInfo(data);
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                customerPriceManageAdapter.setNewData(data.getData().getList());
                            } else {
                                customerPriceManageAdapter.addData(data.getData().getList());
                                customerPriceManageAdapter.loadMoreComplete();
                            }
                            // When the loaded count equals the server total, for example 40 of 40,
                            // only a top pull stays enabled; at 20 of 40 a bottom pull is enabled
                            // for the next page.
                            if (customerPriceManageAdapter.getData().size() == data.getData().getTotal()) {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                            }
                            // The empty placeholder's image and subtitle are set only when no rows
                            // remain after this response.
                            if (customerPriceManageAdapter.getData().size() == 0) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无相关内容");
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                            // A re-login code shows the server message and then forces a return to
                            // the login screen.
                            ToastView.showAutoDismiss(mContext, data.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(data.getCode())) {
                            // A no-permission code and any unrecognised code are handled the same
                            // way: the server description is shown in the empty view.
                            emptyView.setApiErrorView(data.getDescription());
                        } else {
                            emptyView.setApiErrorView(data.getDescription());
                        }
                    }
                });
    }

    /**
     * Returns null as this page's id.
     */
    @Override
    public String getPageId() {
        return null;
    }
}
