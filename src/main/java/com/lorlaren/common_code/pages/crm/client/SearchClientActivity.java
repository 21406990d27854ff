/*
 * Searches CRM customers by keyword and shows the paged results in a list, sending the request to
 * either the "all customers" or the "my customers" list endpoint depending on the "is_from" extra.
 * Text edits, the keyboard search action, the search bar's search callback and pull gestures all
 * go through getClientListData, which sets the page number and keyword and fires the request. The
 * matching observer then replaces or appends adapter data, updates the total header and decides
 * whether pulling from the bottom stays enabled. The shared direction field records what the last
 * request was, so the observers and rollBackPage can tell a fresh search from a next-page load.
 * Tapping a row opens the customer detail and reports it as read. Tapping the phone element calls
 * a server endpoint first and dials only on success.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.crm.adapter.CrmClientAdapter;
import com.lorlaren.common_code.pages.crm.client.data.ClientListDataManage;
import com.lorlaren.common_code.pages.crm.client.data.CustomerAllRequestParams;
import com.lorlaren.common_code.pages.crm.client.data.CustomerMineRequestParams;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.lorlaren.common_code.widget.WJSpaceDividerView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

/**
 * 搜索客户
 */
public class SearchClientActivity extends AppBaseActivity {
    /**
     * Values carried in the "is_from" extra. Only IS_FROM_ALL is ever tested, so any other value,
     * including the 0 left when the extra is missing, behaves as the "my customers" search.
     */
    public static final int IS_FROM_MYSELF = 1;
    public static final int IS_FROM_ALL = 2;
    /**
     * 是否是从所有客户进来
     */
    private int isFrom;

    /**
     * Holds this activity itself, assigned in onCreate before any view setup uses it.
     */
    private Activity mContext;
    private LinearLayout space;
    private TextView tvSignTip;
    private TextView tv_cancel;
    private WJSearchBarView wjSearchBarView;
    private RecyclerView rvBuildingList;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private TextView tvTotal;
    private EmptyView emptyView;

    /**
     * 搜索编辑框
     */
    private EditText etSelectProject;
    /**
     * Built with isFrom, so it must be created after initParams has read the extra.
     */
    private CrmClientAdapter customerAdapter;
    /**
     * Both request objects keep their page numbers as strings and are moved in step, although only
     * the one matching isFrom is ever sent.
     */
    private CustomerMineRequestParams customerMineRequestParams;
    private CustomerAllRequestParams customerAllRequestParams;
    // 最新的下拉刷新和上拉加载类型
    private SwipyRefreshLayoutDirection direction;

    /**
     * Header that shows the total count. Each successful response adds it when the total is above
     * zero and removes it when the total is zero.
     */
    private View listHeaderView;

    /**
     * Stores isFrom under "is_from", the key that initParams reads back.
     */
    public static void startActivity(Context context, int isFrom) {
        Intent intent = new Intent(context, SearchClientActivity.class);
        intent.putExtra("is_from", isFrom);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_search_customer);
        // Must run before initView, because the adapter constructor and getPageId depend on
        // isFrom.
        initParams();
        initView();
    }

    private void initParams() {
        customerMineRequestParams = new CustomerMineRequestParams();
        customerAllRequestParams = new CustomerAllRequestParams();
        // Both searches start at page 1 with 24 items per page. These values drive the page
        // arithmetic in getClientListData and rollBackPage.
        customerAllRequestParams.setPage("1");
        customerAllRequestParams.setPage_size("24");
        customerMineRequestParams.setPage("1");
        customerMineRequestParams.setPage_size("24");

        // With no extras at all, isFrom keeps its default 0 and the screen acts as the "my
        // customers" search.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isFrom = bundle.getInt("is_from");
        }
    }

    private void initHead() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("搜索客户");
        headView.setTitleColor(R.color.wj_color_text_deep);
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                SearchClientActivity.this.finish();
            }
        });
    }

    private void initView() {
        initHead();
        initListHeaderView();
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setVisibility(View.GONE);
        wjSearchBarView = (WJSearchBarView) findViewById(R.id.wj_search_bar_view);
        wjSearchBarView.setArtWhiteBgMode();
        tvSignTip = (TextView) findViewById(R.id.tv_sign_tip);
        tvSignTip.setVisibility(View.GONE);
        mSwipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Each pull gesture reports a page-end analytics event keyed by getPageId, using
                // the eventData field inherited from AppBaseActivity.
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                mSwipeRefreshLayout.setRefreshing(true);
                // The gesture direction decides the paging. TOP restarts at page 1, and a bottom
                // pull asks for the next page.
                getClientListData(direction);
            }
        });
        rvBuildingList = (RecyclerView) findViewById(R.id.recycler_view);
        rvBuildingList.setNestedScrollingEnabled(false);
        rvBuildingList.setHasFixedSize(true);
        rvBuildingList.setLayoutManager(new LinearLayoutManager(mContext));
        customerAdapter = new CrmClientAdapter(this, isFrom);
        rvBuildingList.setAdapter(customerAdapter);
        emptyView = new EmptyView(mContext);
        // The adapter shows this view whenever it has no rows. The observers switch its content
        // between a network error, an API error and a no-customer message.
        customerAdapter.setEmptyView(emptyView);

        WJSpaceDividerView spaceDividerView = new WJSpaceDividerView(mContext);
        spaceDividerView.setViewHeight(DensityUtil.dp2px(mContext, 15));
        // Adds 15 dp of blank space below the last row.
        customerAdapter.setFooterView(spaceDividerView);

        etSelectProject = wjSearchBarView.getEtSelectProject();
        wjSearchBarView.setSearchHint("请输入客户姓名/电话/编号或楼盘名进行搜索");
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search. Returning false leaves the
                // default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getClientListData(SwipyRefreshLayoutDirection.TOP);
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
                return false;
            }
        });

        rvBuildingList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the list was scrolled toward its end, which closes the
                // keyboard so it does not cover the results.
                if (dy > 0) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
            }
        });

        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a fresh page-1 search, so typing sends one request per change.
                // Clearing the field hides the list through the empty-text check in
                // getClientListData.
                getClientListData(SwipyRefreshLayoutDirection.TOP);
            }
        });

        wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                getClientListData(SwipyRefreshLayoutDirection.TOP);
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
            }
        });

        customerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The numeric id is turned into a string by concatenation before it goes to the
                // detail screen and the read report.
                CustomerDetailActivity.startActivity(SearchClientActivity.this, customerAdapter.getItem(position).getId() + "");
                submitClientReader(customerAdapter.getItem(position).getId() + "");
                // The row is marked read locally straight away, without waiting for
                // submitClientReader, and the whole list is redrawn.
                customerAdapter.getItem(position).setIs_read(1);
                customerAdapter.notifyDataSetChanged();
            }
        });

        customerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_phone) {
                    // The position is used directly as an index into the adapter's data list.
                    customerCall(customerAdapter.getData().get(position));
                }
            }
        });

        LinearLayout linearLayout = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        linearLayout.setBackgroundColor(getResources().getColor(R.color.color_F4F4F4));
        // A grey spacer inflated from view_space_top becomes a list header. listHeaderView is
        // added or removed later, after each response.
        customerAdapter.setHeaderView(linearLayout);
    }

    /**
     * Inflates the total-count header and hides its sort control, so only the total is shown.
     */
    private void initListHeaderView() {
        listHeaderView = LayoutInflater.from(mContext).inflate(R.layout.layout_header_list, null);
        space = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        tvTotal = (TextView) listHeaderView.findViewById(R.id.tv_total);
        TextView tvSort = (TextView) listHeaderView.findViewById(R.id.tv_sort);
        tvSort.setVisibility(View.GONE);
    }

    @Override
    public String getPageId() {
        // Gives the two search modes separate analytics page ids.
        if (isFrom == IS_FROM_ALL) {
            return "page_crm_client_all_search";
        } else {
            return "page_crm_client_mine_search";
        }
    }

    /**
     * 获取客户列表
     *
     * @param direction
     */
    private void getClientListData(final SwipyRefreshLayoutDirection direction) {
        // With an empty keyword, no request is sent. The spinner is stopped, the list is hidden
        // and both page counters keep their values.
        if (TextUtils.isEmpty(etSelectProject.getText())) {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            rvBuildingList.setVisibility(View.GONE);
            return;
        }
        // A TOP request resets both counters to page 1. Any other direction advances both by one,
        // so a stored "3" becomes "4".
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            customerMineRequestParams.setPage("1");
            customerAllRequestParams.setPage("1");
        } else {
            Integer minePage = Integer.parseInt(customerMineRequestParams.getPage());
            Integer allPage = Integer.parseInt(customerAllRequestParams.getPage());
            customerMineRequestParams.setPage(String.valueOf(++minePage));
            customerAllRequestParams.setPage(String.valueOf(++allPage));
        }

        // The current text is copied as the keyword into both request objects, so switching
        // endpoints never sends a stale keyword.
        if (!TextUtils.isEmpty(this.etSelectProject.getText().toString())) {
            customerMineRequestParams.setKeyword(this.etSelectProject.getText().toString());
            customerAllRequestParams.setKeyword(this.etSelectProject.getText().toString());
        } else {
            customerMineRequestParams.setKeyword("");
            customerAllRequestParams.setKeyword("");
        }

        // Saved before the request goes out, so the observer and rollBackPage know whether the
        // response replaces the list or extends it.
        this.direction = direction;
        // Only IS_FROM_ALL uses the all-customers endpoint and observerCustomerAll. Every other
        // isFrom value goes to the personal list and observer.
        if (isFrom == IS_FROM_ALL) {
            GeneralServiceBiz.getInstance(this).getCustomerListAll(customerAllRequestParams, observerCustomerAll);
        } else {
            GeneralServiceBiz.getInstance(this).getCustomerList(customerMineRequestParams, observer);

        }
    }

    /**
     * Handles responses from the personal customer list. It mirrors observerCustomerAll line for
     * line, so a change to one usually needs the same change in the other.
     */
    Observer<BaseResponse<BaseJavaListResponseData<CustomerBean>>> observer = new Observer<BaseResponse<BaseJavaListResponseData<CustomerBean>>>() {
        @Override
        public void onCompleted() {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onError(Throwable e) {
            // A failed next-page load steps the counters back, so the following bottom pull asks
            // for the same page again.
            rollBackPage();
            // The list is made visible so the adapter's empty view can show the network error.
            rvBuildingList.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setRefreshing(false);
            emptyView.setNetErrorView(e);
        }

        @Override
        public void onNext(BaseResponse<BaseJavaListResponseData<CustomerBean>> customerData) {
            if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                rvBuildingList.setVisibility(View.VISIBLE);
                int total_num = customerData.getData().getTotal_num();
                if (!TextUtils.isEmpty(String.valueOf(total_num))) {
                    // The total is formatted into the total_client string resource. The header is
                    // shown only when at least one customer matched.
                    tvTotal.setText(getResources().getString(R.string.total_client, total_num));
                    if (total_num == 0) {
                        customerAdapter.removeHeaderView(listHeaderView);
                    } else {
                        customerAdapter.setHeaderView(listHeaderView);
                    }
                }

                ClientListDataManage.getCRMCrsCustomerInfoNew(customerData);
                // A TOP response replaces the rows. Any other direction appends them and ends the
                // adapter's load-more state.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    customerAdapter.setNewData(customerData.getData().getItems());
                } else {
                    customerAdapter.addData(customerData.getData().getItems());
                    customerAdapter.loadMoreComplete();
                }

                // Bottom pulls stay enabled until the loaded row count equals the server total.
                // With a total of 50 and a page size of 24, pages 1 and 2 give 24 and 48 rows, so
                // both directions stay enabled; page 3 brings 50 and leaves only TOP.
                if (customerAdapter.getData().size() == customerData.getData().getTotal_num()) {
                    mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                } else {
                    mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                }
                // After a successful response with no rows, the empty view switches to the
                // no-customer message.
                if (customerAdapter.getData().size() == 0) {
                    emptyView.setNoCustomerView();
                }
                // The call-phone permission is fetched again after every successful load, page
                // loads included.
                fetchButtons();
            } else if (Constants.RESPONSE_RELOGIN.equals(customerData.getCode())) {
                ToastView.showAutoDismiss(getApplicationContext(), customerData.getDescription());
                // A re-login code shows the server message and then forces the user back to the
                // login screen.
                LoginActivity.startActivityForceExit(SearchClientActivity.this);
            } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerData.getCode())) {
                // A no-permission code and any other unrecognised code both put the server
                // description into the empty view.
                emptyView.setApiErrorView(customerData.getDescription());
            } else {
                emptyView.setApiErrorView(customerData.getDescription());
            }
        }
    };

    /**
     * Same flow as observer, but for the all-customers endpoint. It updates the same adapter,
     * header and refresh layout.
     */
    Observer<BaseResponse<BaseJavaListResponseData<CustomerBean>>> observerCustomerAll = new Observer<BaseResponse<BaseJavaListResponseData<CustomerBean>>>() {
        @Override
        public void onCompleted() {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onError(Throwable e) {
            // Rolls back the page number, makes the list visible and shows the network error, just
            // as observer does.
            rollBackPage();
            rvBuildingList.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setRefreshing(false);
            emptyView.setNetErrorView(e);
        }

        @Override
        public void onNext(BaseResponse<BaseJavaListResponseData<CustomerBean>> customerData) {
            if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                rvBuildingList.setVisibility(View.VISIBLE);
                int total_num = customerData.getData().getTotal_num();
                if (!TextUtils.isEmpty(String.valueOf(total_num))) {
                    tvTotal.setText(getResources().getString(R.string.total_client, total_num));
                    if (total_num == 0) {
                        customerAdapter.removeHeaderView(listHeaderView);
                    } else {
                        customerAdapter.setHeaderView(listHeaderView);
                    }
                }
                ClientListDataManage.getCRMCrsCustomerInfoNew(customerData);
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    customerAdapter.setNewData(customerData.getData().getItems());
                } else {
                    customerAdapter.addData(customerData.getData().getItems());
                    customerAdapter.loadMoreComplete();
                }

                // Uses the same rule as observer: pulling from the bottom is disabled once the
                // loaded rows reach the server total.
                if (customerAdapter.getData().size() == customerData.getData().getTotal_num()) {
                    mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                } else {
                    mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                }
                if (customerAdapter.getData().size() == 0) {
                    emptyView.setNoCustomerView();
                }
                fetchButtons();
            } else if (Constants.RESPONSE_RELOGIN.equals(customerData.getCode())) {
                ToastView.showAutoDismiss(getApplicationContext(), customerData.getDescription());
                LoginActivity.startActivityForceExit(SearchClientActivity.this);
            } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerData.getCode())) {
                emptyView.setApiErrorView(customerData.getDescription());
            } else {
                emptyView.setApiErrorView(customerData.getDescription());
            }
        }
    };

    /**
     * Steps both page counters back after a failed load-more so the same page is asked for again.
     */
    private void rollBackPage() {
        // This is called only from the two onError handlers. A failed TOP request leaves both
        // counters at "1", while a failed load of page 4 sets both back to "3".
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            customerMineRequestParams.setPage(String.valueOf(Integer.parseInt(customerMineRequestParams.getPage()) - 1));
            customerAllRequestParams.setPage(String.valueOf(Integer.parseInt(customerAllRequestParams.getPage()) - 1));
        }
    }

    /**
     * 根据页面按钮权限控制列表中的打电话按钮
     */
    private void fetchButtons() {
        // Looks up the permission buttons for the customer archive page. The result only sets the
        // adapter's call-phone flag.
        new PagePermButton(this, "app_customer_archives", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttons) {
                // The flag is cleared first, so it ends up true only when the returned list
                // contains "app_call_phone".
                customerAdapter.setCallPhone(false);
                for (PageButtonBean.ButtonListBean button : buttons) {
                    if ("app_call_phone".equals(button.getIdentifier())) {
                        customerAdapter.setCallPhone(true);
                        break;
                    }
                }
            }

            @Override
            public void buttonFailed(String message) {
                // If the permission lookup fails, the call-phone flag is turned off.
                customerAdapter.setCallPhone(false);
            }
        });
    }

    /**
     * Reports the given customer id as read to the server. Its response only matters for the
     * re-login and error toasts.
     */
    private void submitClientReader(String id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("customer_id", id);
        requestParams.put("group_id", "1");
        GeneralServiceBiz.getInstance(getApplicationContext()).submitClientReader(requestParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse result) {
                // Success needs no action, because the row was already marked read in the item
                // click handler.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(SearchClientActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });
    }

    /**
     * 给客户打电话
     *
     * @param customerBean
     */
    private void customerCall(final CustomerBean customerBean) {
        // Asks the server first and dials the customer's phone only when the response code is OK.
        RequestParams requestParams = new RequestParams();
        requestParams.put("customer_id", customerBean.getId() + "");
        // The loading dialog stays up until the request completes or fails; both callbacks dismiss
        // it.
        ProgressDialogUtil.showLoadingDialog(SearchClientActivity.this, R.string.loading);
        GeneralServiceBiz.getInstance(SearchClientActivity.this).customerCall(requestParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Dialing uses the phone number from the row's bean, not a number returned by
                    // the server.
                    AppUtils.callPhone(SearchClientActivity.this, customerBean.getPhone());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    // Unlike the other handlers, this re-login path shows no toast and passes the
                    // application context.
                    LoginActivity.startActivityForceExit(getApplicationContext());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }
}
