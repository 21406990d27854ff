/*
 * Shows a paged list of all customers with pull-down refresh and pull-up loading. initView builds
 * the request parameters, header, list and listeners, then loads page one. getClientListData moves
 * the shared page number up or back and either replaces or appends rows; after each successful
 * load, fetchButtons asks the page permission service whether the phone action is allowed. Tapping
 * a row opens the customer's detail. The phone button first reports the call with customerCall and
 * dials only when the server answers OK.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.pages.BaseFragment;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.crm.adapter.CrmClientAdapter;
import com.lorlaren.common_code.pages.crm.client.data.ClientListDataManage;
import com.lorlaren.common_code.pages.crm.client.data.CustomerAllRequestParams;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.AppEventsUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJSpaceDividerView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

/**
 * 所有线索: every customer of the company, paged 24 at a time; a row opens the customer, the phone
 * button calls once the server allows it, and the search button searches all customers.
 */
public class AllClientListFragment extends BaseFragment {

    private SwipyRefreshLayout mSwipeRefreshLayout;
    private CrmClientAdapter customerAdapter;
    /**
     * Request parameters reused across loads; its page field is the only record of how far the
     * list has been loaded.
     */
    private CustomerAllRequestParams params;
    private EmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_recycler_view;
    }

    @Override
    protected void initView(View view) {
        params = new CustomerAllRequestParams();
        // Page size stays 24 for every load, and paging starts at 1.
        params.setPage("1");
        params.setPage_size("24");
        initHeadView(view);

        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getClientListData(direction);
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        customerAdapter = new CrmClientAdapter(mContext, SearchClientActivity.IS_FROM_ALL);
        recyclerView.setAdapter(customerAdapter);
        emptyView = new EmptyView(mContext);
        customerAdapter.setEmptyView(emptyView);
        customerAdapter.setHeaderAndEmpty(true);
        WJSpaceDividerView footerView = new WJSpaceDividerView(mContext);
        // A 15dp spacer footer leaves room below the last row.
        footerView.setViewHeight(DensityUtil.dp2px(mContext, 15));
        customerAdapter.setFooterView(footerView);
        customerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerDetailActivity.startActivity(mContext, "" + customerAdapter.getItem(position).getId());
            }
        });
        customerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Among the row's child views, only the phone view triggers an action.
                if (view.getId() == R.id.ll_phone) {
                    customerCall(customerAdapter.getData().get(position));
                }
            }
        });
        // The first load uses the TOP direction, so it resets to page 1 and shows the spinner.
        getClientListData(SwipyRefreshLayoutDirection.TOP);
    }

    private void initHeadView(View view) {
        HeadView headView = (HeadView) view.findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        // Inside BaseMainActivity the title sits at the left with no back button. Elsewhere it is
        // centered, and the arrow finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("所有线索");
        } else {
            headView.setTitle("所有线索");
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
                SearchClientActivity.startActivity(mContext, SearchClientActivity.IS_FROM_ALL);
            }
        });
    }

    private void getClientListData(final SwipyRefreshLayoutDirection direction) {
        // TOP resets to page 1 and shows the spinner if the pull has not already shown it. Any
        // other direction advances the page before the request, for example from 1 to 2.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing())
                mSwipeRefreshLayout.setRefreshing(true);
            params.setPage("1");
        } else {
            int page = Integer.parseInt(params.getPage());
            params.setPage(String.valueOf(++page));
        }
        GeneralServiceBiz.getInstance(mContext).getCustomerListAll(params, new Observer<BaseResponse<BaseJavaListResponseData<CustomerBean>>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable throwable) {
                mSwipeRefreshLayout.setRefreshing(false);
                // A failed load-more undoes the increment, for example 2 back to 1, so the next
                // pull asks for the same page again. A failed refresh is already on page 1.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    params.setPage(String.valueOf(Integer.parseInt(params.getPage()) - 1));
                }
                emptyView.setNetErrorView(throwable);
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<CustomerBean>> customerData) {
                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    // Runs on the whole response before its items are handed to the adapter.
                    ClientListDataManage.getCRMCrsCustomerInfoNew(customerData);
                    // A refresh replaces the rows, and a load-more appends them.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        customerAdapter.setNewData(customerData.getData().getItems());
                    } else {
                        customerAdapter.addData(customerData.getData().getItems());
                        customerAdapter.loadMoreComplete();
                    }
                    // Once the adapter holds total_num rows, the bottom pull is switched off. For
                    // example, with total_num 30, page one (24 rows) leaves both directions on,
                    // and page two (30 rows) leaves only TOP.
                    if (customerAdapter.getData().size() == customerData.getData().getTotal_num()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // The empty picture and text are set only when no rows are held, and they show
                    // through the empty view set on the adapter.
                    if (customerAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                    // Permissions are asked for again after every successful load, so the phone
                    // action follows the latest answer.
                    fetchButtons();
                } else if (Constants.RESPONSE_RELOGIN.equals(customerData.getCode())) {
                    // A relogin code shows the server's message first and then forces the user
                    // back to login.
                    ToastView.showAutoDismiss(mContext, customerData.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else {
                    emptyView.setApiErrorView(customerData.getDescription());
                }
            }
        });
    }

    private void fetchButtons() {
        new PagePermButton(mContext, "app_customer_archives", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                // The flag is reset first, so the phone action is allowed only when the list
                // contains app_call_phone; the loop stops at the first match.
                customerAdapter.setCallPhone(false);
                for (PageButtonBean.ButtonListBean buttonListBean : buttonList) {
                    if ("app_call_phone".equals(buttonListBean.getIdentifier())) {
                        customerAdapter.setCallPhone(true);
                        break;
                    }
                }
            }

            @Override
            public void buttonFailed(String msg) {
                // A failed permission lookup disables the phone action.
                customerAdapter.setCallPhone(false);
            }
        });
    }

    private void customerCall(final CustomerBean bean) {
        // This local params shadows the field, so the list's paging parameters are left untouched.
        RequestParams params = new RequestParams();
        params.put("customer_id", "" + bean.getId());
        // The loading dialog is closed in both onCompleted and onError.
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(mContext).customerCall(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Dials the customer's phone only after the server answers OK for this
                    // customer id.
                    AppUtils.callPhone(mContext, bean.getPhone());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(mContext);
                } else {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                }
            }
        });
    }

    public String getPageId() {
        // Reports the all-customer page id for app events.
        return AppEventsUtil.PAGE_CRM_CLIENT_ALL;
    }
}
