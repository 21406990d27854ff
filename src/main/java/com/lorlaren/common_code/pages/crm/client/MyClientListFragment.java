/*
 * Shows the user's own CRM clients as a paged, pull-to-refresh list with three filter dropdowns:
 * follow status, client labels and client node. One CustomerMineRequestParams object holds the
 * page number and the filter values. Every swipe and every filter confirm or reset calls
 * getClientListData, which finishes that request and then replaces or appends the adapter data.
 * After each successful load, fetchButtons decides whether the phone button on each row works.
 * Tapping a row opens its detail page and reports the client as read; the phone button asks the
 * server before it dials.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.pages.BaseFragment;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.analyticslib.bean.AnalyEventMap;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CustomerBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.crm.adapter.CrmClientAdapter;
import com.lorlaren.common_code.pages.crm.client.data.ClientListDataManage;
import com.lorlaren.common_code.pages.crm.client.data.CustomerMineRequestParams;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.KotlinUtils;
import com.lorlaren.common_code.widget.WJSpaceDividerView;
import com.lorlaren.common_code.widget.filter_view.FilterContentView;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class MyClientListFragment extends BaseFragment {

    private SwipyRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    private CrmClientAdapter customerAdapter;
    /**
     * Request state shared by every list load: page, page size and the label and node id lists
     * written by the filters. getClientListData overwrites page and follow on each call, while the
     * id lists keep their values until a filter confirm or reset changes them.
     */
    private CustomerMineRequestParams params;
    private EmptyView emptyView;
    private TextView tvSort;
    /**
     * Dropdown headers; each one hosts one of the content views below as its expanded panel.
     */
    private FilterView followFilter, labelFilter, nodeFilter;
    private FilterContentViewSingleSelect followView;
    private FilterContentView labelView, nodeView;
    /**
     * Id of the chosen follow option, where 0 means no follow filter. It is seeded from the
     * "follow" argument in initParams and sent as "0" whenever it is not positive.
     */
    private int follow_id = 0;
    private TextView tvTotal;

    /**
     * Passed to every AnalyzeAgent onPageEnd call made just before a reload.
     */
    public AnalyEventMap eventData = new AnalyEventMap();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_client_list;
    }

    @Override
    protected void initView(View view) {
        // initParams must run before initFilter: the follow config callback compares items with
        // follow_id to preselect the dropdown, and the filter listeners write into params.
        initParams();
        initHeadView(view);
        initFilter(view);

        mSwipeRefreshLayout = view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Each reload, whether from a swipe or a filter change, is first reported to
                // analytics as a page end.
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                getClientListData(direction);
            }
        });
        // The first load is posted 500 ms later instead of being run inline, so the RecyclerView,
        // adapter and empty view assigned further down already exist when getClientListData uses
        // them.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getClientListData(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        customerAdapter = new CrmClientAdapter(mContext, 1);
        recyclerView.setAdapter(customerAdapter);



        emptyView = new EmptyView(mContext);
        customerAdapter.setEmptyView(emptyView);
        // Keeps any header visible while the empty view is shown in place of rows.
        customerAdapter.setHeaderAndEmpty(true);

        WJSpaceDividerView footerView = new WJSpaceDividerView(mContext);
        // A blank 15 dp footer leaves space under the last row.
        footerView.setViewHeight(DensityUtil.dp2px(mContext, 15));
        customerAdapter.setFooterView(footerView);

        customerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail page and reports the read to the server. It then sets is_read
                // locally and redraws, so the row shows as read without reloading the list.
                CustomerDetailActivity.startActivity(mContext, "" + customerAdapter.getItem(position).getId());
                submitClientReader("" + customerAdapter.getItem(position).getId());
                customerAdapter.getItem(position).setIs_read(1);
                customerAdapter.notifyDataSetChanged();
            }
        });
        customerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the phone area triggers a child action, and it goes through customerCall,
                // which gets server approval before dialing.
                if (view.getId() == R.id.ll_phone) {
                    customerCall(customerAdapter.getData().get(position));
                }
            }
        });
    }

    private void initFilter(View view) {
        followFilter = view.findViewById(R.id.follow_filter);
        labelFilter = view.findViewById(R.id.label_filter);
        nodeFilter = view.findViewById(R.id.node_filter);
        // All three dropdown panels expand to the screen height minus 120 dp.
        int height = AppUtils.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, 120);
        followFilter.setExpandedViewHeight(height);
        labelFilter.setExpandedViewHeight(height);
        nodeFilter.setExpandedViewHeight(height);
        followView = new FilterContentViewSingleSelect(mContext);
        labelView = new FilterContentView(mContext);
        nodeView = new FilterContentView(mContext);
        followView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> temp) {

            }

            @Override
            public void confirm(List<Item> list) {
                // On a non-empty confirm, the header is highlighted only when the first item's id
                // parses to a positive number. follow_id comes from that first item alone, even
                // when several items are returned. Example: a first id of "0" leaves the header
                // plain and follow_id at 0, so the request sends follow "0".
                if (list != null && list.size() > 0) {
                    if (DataUtils.geParseNumber(list.get(0).getId()) > 0) {
                        followFilter.setSelected(true);
                    } else {
                        followFilter.setSelected(false);
                    }
                    if (list.size() == 1) {
                        followFilter.setTxtName(list.get(0).getName());
                    } else {
                        followFilter.setTxtName("多选");
                    }
                    follow_id = DataUtils.geParseNumber(list.get(0).getId());
                } else {
                    // An empty selection restores the default header text and clears follow_id.
                    followFilter.setTxtName("今日跟进");
                    follow_id = 0;
                    followFilter.setSelected(false);
                }
                // Each confirm closes its panel and reloads from page 1, so the new filter applies
                // from the top of the list.
                followFilter.close();
                getClientListData(SwipyRefreshLayoutDirection.TOP);
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }

            @Override
            public void reset() {
                // Reset clears the follow filter but shows the "all" text. The empty-confirm
                // branch above shows the today-follow text instead.
                follow_id = 0;
                followFilter.setTxtName("全部");
                followFilter.close();
                followFilter.setSelected(false);
                getClientListData(SwipyRefreshLayoutDirection.TOP);
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }
        });

        labelView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> temp) {

            }

            @Override
            public void confirm(List<Item> list) {
                if (list != null && list.size() > 0) {
                    labelFilter.setSelected(true);
                    if (list.size() == 1) {
                        labelFilter.setTxtName(list.get(0).getName());
                    } else {
                        labelFilter.setTxtName("多选");
                    }
                    // The selected ids are converted by KotlinUtils and stored in params, so every
                    // later page load, including load-more, carries them.
                    params.setLabel_ids(KotlinUtils.geyItemIdList(list));
                } else {
                    labelFilter.setTxtName("客户标签");
                    // When nothing is selected an empty list is stored, not null.
                    params.setLabel_ids(new ArrayList<>());
                    labelFilter.setSelected(false);
                }
                labelFilter.close();
                getClientListData(SwipyRefreshLayoutDirection.TOP);
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }

            @Override
            public void reset() {
                params.setLabel_ids(new ArrayList<>());
                labelFilter.setTxtName("客户标签");
                labelFilter.close();
                labelFilter.setSelected(false);
                getClientListData(SwipyRefreshLayoutDirection.TOP);
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }
        });
        nodeView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> temp) {

            }

            @Override
            public void confirm(List<Item> list) {
                if (list != null && list.size() > 0) {
                    nodeFilter.setSelected(true);
                    if (list.size() == 1) {
                        nodeFilter.setTxtName(list.get(0).getName());
                    } else {
                        nodeFilter.setTxtName("多选");
                    }
                    // Node selections work the same way as labels but fill current_task_ids.
                    params.setCurrent_task_ids(KotlinUtils.geyItemIdList(list));
                } else {
                    nodeFilter.setTxtName("客户节点");
                    params.setCurrent_task_ids(new ArrayList<>());
                    nodeFilter.setSelected(false);
                }
                nodeFilter.close();
                getClientListData(SwipyRefreshLayoutDirection.TOP);
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }

            @Override
            public void reset() {
                params.setCurrent_task_ids(new ArrayList<>());
                nodeFilter.setTxtName("客户节点");
                nodeFilter.close();
                nodeFilter.setSelected(false);
                getClientListData(SwipyRefreshLayoutDirection.TOP);
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            }
        });
        // The panels are attached before their data arrives. Both loads below are asynchronous and
        // fill the views when their responses return.
        followFilter.setExpandedView(followView);
        labelFilter.setExpandedView(labelView);
        nodeFilter.setExpandedView(nodeView);
        setFilterData(followView, "follow_dic");
        setFilterData(labelView, "customer_label_dic");
        setTaskFilterData(nodeView);
    }

    private String getSelectFiterIds(List<Item> list) {
        List<Integer> ids = new ArrayList<>();
        for (Item item : list) {
            ids.add(DataUtils.geParseNumber(item.getId()));
        }
        return JsonConverter.toJsonString(ids);
    }

    /**
     * Loads the node options from the server task list. The panel is filled only when the response
     * code equals RESPONSE_OK.
     */
    private void setTaskFilterData(final View view) {
        RequestParams params = new RequestParams();
        GeneralServiceBiz.getInstance(mContext).getCustomerTaskList(params, new Observer<BaseResponse<List<Item>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(BaseResponse<List<Item>> classifyBeans) {
                if (Constants.RESPONSE_OK.equals(classifyBeans.getCode())) {
                    List<Item> items = classifyBeans.getData();
                    // The instanceof checks let one method feed either panel type.
                    if (view instanceof FilterContentView) {
                        ((FilterContentView) view).setData(items);
                    } else if (view instanceof FilterContentViewSingleSelect) {
                        ((FilterContentViewSingleSelect) view).setData(items);
                    }
                }
            }
        });
    }

    /**
     * Fills a filter panel from the config dictionary that ConfigUtils returns for the given
     * column; nothing happens when that config is null.
     */
    private void setFilterData(final View view, final String column) {
        ConfigUtils.getInstance().getConfigByColumn(mContext, column, new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null) {
                    if (view instanceof FilterContentView) {
                        ((FilterContentView) view).setData(config.getItems());
                    } else if (view instanceof FilterContentViewSingleSelect) {
                        ((FilterContentViewSingleSelect) view).setData(config.getItems());
                        // Only for the follow dictionary: the item whose parsed id equals
                        // follow_id is pre-checked and its name shown on the header, which is
                        // highlighted when that id is positive. Example: a "follow" argument of
                        // "2" gives follow_id 2, so the item with id "2" is checked.
                        for (int i = 0; i < config.getItems().size(); i++) {
                            if (column.equals("follow_dic")) {
                                if (follow_id == DataUtils.geParseNumber(config.getItems().get(i).getId())) {
                                    ((FilterContentViewSingleSelect) view).setDefaultCheck(i);
                                    followFilter.setTxtName(config.getItems().get(i).getName());
                                    if (DataUtils.geParseNumber(config.getItems().get(i).getId()) > 0) {
                                        followFilter.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The list starts at page "1" with 24 rows per page. Page values are stored as strings and
     * parsed back in getClientListData and rollBackPage.
     */
    private void initParams() {
        params = new CustomerMineRequestParams();
        params.setPage("1");
        params.setPage_size("24");
        Bundle bundle = getArguments();
        if (bundle != null) {
            String follow = bundle.getString("follow");
            // A missing or empty "follow" argument leaves follow_id at 0; a non-empty one is read
            // with Integer.parseInt.
            if (!TextUtils.isEmpty(follow))
                follow_id = Integer.parseInt(follow);
        }
    }

    private void initHeadView(View view) {
        HeadView headView = view.findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        // Inside BaseMainActivity the header gets a left-aligned title and no back arrow. In any
        // other host it gets a centered title and a back arrow that finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("我的线索");
        } else {
            headView.setTitle("我的线索");
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        }
        // The search icon opens SearchClientActivity, passing 1.
        headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                SearchClientActivity.startActivity(mContext, 1);
            }
        });
    }

    /**
     * TOP resets to page 1 and replaces the list. Any other direction increments the stored page
     * and appends. The page number is bumped before the request and stepped back again if a
     * load-more fails.
     */
    private void getClientListData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // The spinner is switched on only if it is not already showing, since a swipe has
            // already displayed it.
            if (!mSwipeRefreshLayout.isRefreshing())
                mSwipeRefreshLayout.setRefreshing(true);
            params.setPage("1");
        } else {
            // Example: a bottom swipe while the page is "3" sets it to "4" before the request is
            // sent.
            Integer page = Integer.parseInt(params.getPage());
            params.setPage(String.valueOf(++page));
        }
        // A follow_id that is not positive is always sent as "0".
        if (follow_id > 0) {
            params.setFollow("" + follow_id);
        } else {
            params.setFollow("0");
        }
        GeneralServiceBiz.getInstance(mContext).getCustomerList(params, new Observer<BaseResponse<BaseJavaListResponseData<CustomerBean>>>() {
            @Override
            public void onCompleted() {
                // onCompleted and onError both stop the spinner, so it stops whichever way the
                // request ends.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable throwable) {
                mSwipeRefreshLayout.setRefreshing(false);
                rollBackPage(direction);
                // On a network failure, a load-more increment is undone and the error is shown in
                // the empty view.
                emptyView.setNetErrorView(throwable);
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<CustomerBean>> customerData) {
                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    ClientListDataManage.getCRMCrsCustomerInfoNew(customerData);
                    // A TOP load replaces the list. Any other direction appends the page and
                    // signals loadMoreComplete.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        customerAdapter.setNewData(customerData.getData().getItems());
                    } else {
                        customerAdapter.addData(customerData.getData().getItems());
                        customerAdapter.loadMoreComplete();
                    }
                    // Bottom loading stays on only while fewer rows are loaded than total_num.
                    // Example: 24 loaded of 30 gives BOTH; after the next page, 30 of 30 gives TOP
                    // only, so further bottom swipes are no longer offered.
                    if (customerAdapter.getData().size() == customerData.getData().getTotal_num()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // The placeholder image and subtitle are set only when the merged list is
                    // empty.
                    if (customerAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                    // The phone-button permission is fetched again after every successful load.
                    fetchButtons();
                } else if (Constants.RESPONSE_RELOGIN.equals(customerData.getCode())) {
                    // A relogin code shows the server message and forces the login screen; the
                    // page number is not rolled back on this path.
                    ToastView.showAutoDismiss(mContext, customerData.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerData.getCode())) {
                    // A permission error or any other code undoes a load-more increment and shows
                    // the server description in the empty view.
                    rollBackPage(direction);
                    emptyView.setApiErrorView(customerData.getDescription());
                } else {
                    rollBackPage(direction);
                    emptyView.setApiErrorView(customerData.getDescription());
                }
            }
        });
    }


    /**
     * Undoes the increment made for a load-more. TOP loads stay at "1", and the page never goes
     * below 1. Example: a failed request for page "4" sets it back to "3".
     */
    private void rollBackPage(SwipyRefreshLayoutDirection direction) {
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            int page = Integer.parseInt(params.getPage());
            if (page > 1) {
                params.setPage(String.valueOf(page - 1));
            }
        }
    }

    /**
     * Turns phone calls off first, then back on only if the button list for
     * "app_customer_archives" contains "app_call_phone". A failed fetch leaves them off.
     */
    private void fetchButtons() {
        new PagePermButton(mContext, "app_customer_archives", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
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
                customerAdapter.setCallPhone(false);
            }
        });


    }

    /**
     * Reports the read with the client id and a fixed group_id of "1". Success shows nothing; a
     * relogin code shows a message and forces login; any other code shows the server description.
     */
    private void submitClientReader(final String id) {
        RequestParams params = new RequestParams();
        params.put("customer_id", id);
        params.put("group_id", "1");
        GeneralServiceBiz.getInstance(mContext).submitClientReader(params, new Observer<BaseResponse>() {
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
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Shows a loading dialog, which is dismissed on completion or error. The client's phone is
     * dialed only when the server answers RESPONSE_OK, and a relogin code forces login without a
     * message.
     */
    private void customerCall(final CustomerBean bean) {
        RequestParams params = new RequestParams();
        params.put("customer_id", "" + bean.getId());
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
                    AppUtils.callPhone(mContext, bean.getPhone());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Closes every filter panel that is showing and returns false if at least one was open, so a
     * back press first collapses the panels. Returns true only when no panel was showing.
     */
    public boolean onBackPressed() {
        boolean isExit = true;
        if (followFilter != null) {
            if (followView.isShown()) {
                followFilter.close();
                isExit = false;
            }
        }
        if (labelFilter != null) {
            if (labelView.isShown()) {
                labelFilter.close();
                isExit = false;
            }
        }
        if (nodeFilter != null) {
            if (nodeView.isShown()) {
                nodeFilter.close();
                isExit = false;
            }
        }
        return isExit;
    }

    /**
     * Page id used for analytics events; PaymentPlanActivity returns the same string.
     */
    public String getPageId() {
        return "page_crm_client_mine";
    }


}
