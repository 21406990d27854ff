/*
 * Lets the user search either customers or contact people and returns the one they tap to the
 * calling screen. The launch requestCode sets the mode. It picks the title in initHeadView and, in
 * fetchData, which of the two list requests runs. Typing, the keyboard search action, the search
 * bar's own search callback and pull-to-refresh all lead into fetchData, which keeps paging state
 * in the shared params map across calls. Both requests fill one adapter of CustomerCsrBean rows,
 * and a tap writes the chosen row as JSON into the result intent before finishing.
 */
package com.lorlaren.common_code.pages.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AccountInfoCsr;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerCsrBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.contract.adapter.ContractAccountAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 搜索客户界面
 */
public class SearchContractAccountActivity extends AppBaseActivity {

    private WJSearchBarView wjSearchBarView;
    private SwipyRefreshLayout swipContainer;
    private ContractAccountAdapter bindCustomerAdapter;
    private EmptyView emptyView;
    private EditText etSelectProject;
    /**
     * Query parameters reused for every request of this screen; page is rewritten on each fetch,
     * and the mode-specific filter keys stay once they are set.
     */
    private RequestParams params;
    /**
     * Mode chosen by the caller. It is 0 when the intent lacks it, which matches no mode, so the
     * title stays unset and fetchData sends nothing.
     */
    private int requestCode;
    private String typeJson;

    /**
     * Codes 18, 22 and 23 search customers under the title 选择客户, while 17 and 21 search contact
     * people under 选择人员; the same value is also the request code the result comes back under.
     */
    public static final int REQUEST_CODE_CUSTOMER = 18;
    public static final int REQUEST_CODE_DETAIL = 17;
    public static final int REQUEST_CODE_DETAILB = 21;
    public static final int REQUEST_CODE_SIGNER_PERSON_CUSTOMER = 22;
    public static final int REQUEST_CODE_SIGNER_ORG_CUSTOMER = 23;

    /**
     * Puts requestCode both in the extras and as the result request code, so this screen can read
     * its own mode and the caller receives the result under the same code.
     */
    public static void startActivityForResult(Activity activity, String typeJson, int requestCode) {
        Intent intent = new Intent(activity, SearchContractAccountActivity.class);
        intent.putExtra("typeJson", typeJson);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_customer);
        // initParams must run before initViews because initHeadView reads requestCode to pick the
        // title.
        initParams();
        initViews();
    }

    private void initParams() {
        params = new RequestParams();
        //请求列表第一页
        params.put("page", "1");
        //单次请求每页24条数据
        params.put("page_size", Constants.PAGE_SIZE);
        Intent intent = getIntent();
        if (intent != null) {
            requestCode = intent.getIntExtra("requestCode", 0);
            typeJson = intent.getStringExtra("typeJson");
        }
    }

    /**
     * 初始化标题栏
     */
    private void initHeadView() {
        HeadView headView = findViewById(R.id.head_view);
        if (requestCode == REQUEST_CODE_CUSTOMER || requestCode == REQUEST_CODE_SIGNER_PERSON_CUSTOMER
                || requestCode == REQUEST_CODE_SIGNER_ORG_CUSTOMER) {
            headView.setTitle("选择客户");
        } else if (requestCode == REQUEST_CODE_DETAIL || requestCode == REQUEST_CODE_DETAILB) {
            headView.setTitle("选择人员");
        }
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViews() {
        initHeadView();
        wjSearchBarView = findViewById(R.id.wj_search_bar_view);
        swipContainer = findViewById(R.id.swipy_container);
        swipContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        RecyclerView rvList = findViewById(R.id.rv_customer_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        bindCustomerAdapter = new ContractAccountAdapter();
        rvList.setAdapter(bindCustomerAdapter);
        // One EmptyView instance is reused by the fetch callbacks for the empty, network-error and
        // API-error states.
        emptyView = new EmptyView(this);
        etSelectProject = wjSearchBarView.getEtSelectProject();
        bindCustomerAdapter.setEmptyView(emptyView);
        swipContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // With an empty search box a pull only stops the spinner, so an unfiltered list is
                // never requested. The direction passed on is TOP for a pull-down refresh; any
                // other direction is treated as load-more and advances the page.
                if (!TextUtils.isEmpty(wjSearchBarView.getSearchContent())) {
                    fetchData(direction);
                } else {
                    swipContainer.setRefreshing(false);
                }
            }
        });
        bindCustomerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // position indexes the adapter's data list, so the clicked CustomerCsrBean is
                // serialized; in contact mode it is the bean built from the contact's name, phone
                // and id.
                String json = JsonConverter.toJsonString(bindCustomerAdapter.getData().get(position));
                intent.putExtra("customer_info", json);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                //i为动作标志符，等于0时是回车键，不一定为回车动作
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(wjSearchBarView.getSearchContent())) {
                        fetchData(SwipyRefreshLayoutDirection.TOP);
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
                return false;
            }
        });
        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit that leaves non-empty text starts a fresh first-page search, so
                // typing "abc" fires three requests. Clearing the box fires none and leaves the
                // last results shown.
                if (!TextUtils.isEmpty(wjSearchBarView.getSearchContent())) {
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                }
            }
        });
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
            }
        });
        wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                if (!TextUtils.isEmpty(wjSearchBarView.getSearchContent())) {
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
            }
        });
    }

    private void fetchData(SwipyRefreshLayoutDirection direction) {
        // Any requestCode outside the five constants falls through both branches, so no request is
        // sent.
        if (requestCode == REQUEST_CODE_CUSTOMER || requestCode == REQUEST_CODE_SIGNER_PERSON_CUSTOMER
                || requestCode == REQUEST_CODE_SIGNER_ORG_CUSTOMER) {
            getCsrCustomerList(direction);
        } else if (requestCode == REQUEST_CODE_DETAIL || requestCode == REQUEST_CODE_DETAILB) {
            getContactAccountList(direction);
        }
    }

    /**
     * Undoes a failed load-more's page bump, but only if params still holds the page that request
     * sent. For example, a failed request for "3" sets page back to "2", while a page that a TOP
     * refresh has already reset to "1" is left alone. TOP requests are never rolled back since
     * they always send page "1".
     */
    private void rollbackPage(SwipyRefreshLayoutDirection direction, String requestedPage) {
        if (direction != SwipyRefreshLayoutDirection.TOP && requestedPage.equals(params.get("page"))) {
            params.put("page", String.valueOf(Integer.parseInt(requestedPage) - 1));
        }
    }

    /**
     * 获取客户列表数据
     */
    private void getCsrCustomerList(final SwipyRefreshLayoutDirection direction) {
        // A TOP fetch turns on the spinner unless a pull already did, and restarts paging from
        // page 1.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!swipContainer.isRefreshing()) {
                swipContainer.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            // Load-more bumps the stored page before the request; for example, page "2" becomes
            // "3". The page is rolled back if the request errors, so the next load-more retries it.
            Integer page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page + 1));
        }
        // The keyword is read from the edit text itself; an empty box removes the key so no stale
        // keyword is sent.
        if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
            params.put("keyword", etSelectProject.getText().toString());
        } else {
            params.remove("keyword");
        }
        // Fixed filters for the customer list, written on every request in this mode.
        params.put("has_pro", "0");
        params.put("order_state", "2");
        // Captured after the page change so that onError can compare against it in rollbackPage.
        final String requestedPage = params.get("page");
        // Copies every current parameter, including page and keyword, into the inherited eventData
        // map.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(this).getCsrCustomerList(params, new Observer<BaseResponse<BaseListResponseData<CustomerCsrBean>>>() {
            @Override
            public void onCompleted() {
                // onCompleted and onError both stop the spinner, so it ends on success and on
                // failure.
                swipContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                rollbackPage(direction, requestedPage);
                swipContainer.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<CustomerCsrBean>> customerData) {
                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A TOP response replaces the rows; a load-more response appends them and
                        // ends the adapter's load-more state.
                        bindCustomerAdapter.setNewData(customerData.getData().getList());
                    } else {
                        bindCustomerAdapter.addData(customerData.getData().getList());
                        bindCustomerAdapter.loadMoreComplete();
                    }
                    // When the loaded row count equals the server total, only pull-down stays
                    // enabled; otherwise pull-up is allowed too. For example, with a total of 30
                    // and 20 rows shown the direction is BOTH; after 10 more rows arrive, 30
                    // equals 30 and it becomes TOP.
                    if (bindCustomerAdapter.getData().size() == customerData.getData().getTotal()) {
                        swipContainer.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        swipContainer.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // An empty result sets the empty image and the 暂无相关内容 subtitle.
                    if (bindCustomerAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(customerData.getCode())) {
                    // A relogin code sends the user to the login screen through a forced exit; any
                    // other code shows the server description in the empty view.
                    LoginActivity.startActivityForceExit(SearchContractAccountActivity.this);
                } else {
                    emptyView.setApiErrorView(customerData.getDescription());
                }
            }
        });
    }

    /**
     * 获取联系人列表数据
     */
    private void getContactAccountList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!swipContainer.isRefreshing()) {
                swipContainer.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            // Same paging scheme as the customer list: load-more increments the stored page before
            // sending.
            Integer page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page + 1));
        }
        if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
            params.put("keyword", etSelectProject.getText().toString());
        } else {
            params.remove("keyword");
        }
        // Fixed filters for the contact list; like the customer filters, they stay in params once
        // added.
        params.put("uniqueType", "1");
        params.put("isDelete", "0");
        params.put("status", "1");
        final String requestedPage = params.get("page");
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(this).getContactAccountList(params, new Observer<BaseResponse<BaseListResponseData<AccountInfoCsr>>>() {
            @Override
            public void onCompleted() {
                swipContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                rollbackPage(direction, requestedPage);
                swipContainer.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<AccountInfoCsr>> customerData) {
                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    // Contacts arrive under items rather than list and are copied into
                    // CustomerCsrBean rows (name, phone and id only), so the shared adapter and
                    // the result JSON use one type. Null or empty items give an empty list.
                    List<AccountInfoCsr> accountInfo = customerData.getData().getItems();
                    List<CustomerCsrBean> list = new ArrayList<CustomerCsrBean>();
                    if (null != accountInfo && accountInfo.size() > 0) {
                        for (AccountInfoCsr projectInfo: accountInfo) {
                            CustomerCsrBean project = new CustomerCsrBean();
                            project.setName(projectInfo.getName());
                            project.setPhone(projectInfo.getPhone());
                            project.setId(projectInfo.getId());
                            list.add(project);
                        }
                    }
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        bindCustomerAdapter.setNewData(list);
                    } else {
                        bindCustomerAdapter.addData(list);
                        bindCustomerAdapter.loadMoreComplete();
                    }
                    // The same comparison against the total decides whether load-more stays
                    // enabled.
                    if (bindCustomerAdapter.getData().size() == customerData.getData().getTotal()) {
                        swipContainer.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        swipContainer.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    if (bindCustomerAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(customerData.getCode())) {
                    // Unlike the customer list, this path also shows the server description in a
                    // toast before forcing the exit to login.
                    ToastView.showAutoDismiss(getApplicationContext(), customerData.getDescription());
                    LoginActivity.startActivityForceExit(SearchContractAccountActivity.this);
                } else {
                    emptyView.setApiErrorView(customerData.getDescription());
                }
            }
        });
    }

}
