/*
 * Shows a searchable, paged list of customers and returns the one the user taps to the activity
 * that opened it. Typing, the keyboard search action and the search bar's own listener all start a
 * page-1 query through getCsrCustomerList, and pulling up on the refresh layout fetches and
 * appends the next page. The shared params map carries the page number and keyword from one
 * request to the next, so each request builds on the state the previous one left. A tap converts
 * the row's CustomerCsrBean into a CustomerInfo, serializes it as JSON under "customer_info" and
 * finishes with RESULT_OK.
 */
package com.lorlaren.common_code.pages.crm.client.clue;

import android.app.Activity;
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
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerCsrBean;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.BindCustomerAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

public class BindCustomerActivity extends AppBaseActivity {
    public static final int REQUEST_CODE_CHANGE = 17;//变更客户
    public static final int REQUEST_CODE_BIND = 18;//绑定客户

    private WJSearchBarView wjSearchBarView;
    private SwipyRefreshLayout swipContainer;
    private BindCustomerAdapter bindCustomerAdapter;
    private EmptyView emptyView;

    private EditText etSelectProject;

    /**
     * Kept for the whole life of the activity and changed in place by every request, so the
     * current page number survives between a refresh and later load-more calls.
     */
    private RequestParams params;
    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_customer);
        initParams();
        initViews();
    }

    /**
     * The caller gets the chosen customer in onActivityResult as a JSON string in the
     * "customer_info" extra, with RESULT_OK; backing out via the header button finishes without
     * setting a result.
     */
    public static void startActivityForResult(Activity activity, int requestCode){
        Intent intent = new Intent(activity, BindCustomerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Seeds "page" with "1" so the Integer.parseInt in getCsrCustomerList always finds a number,
     * even if the first request is a load-more.
     */
    private void initParams() {
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
    }

    private void initHeadView() {
        HeadView head_view = (HeadView)this.findViewById(R.id.head_view);
        head_view.setTitle("选择客户");

        head_view.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                BindCustomerActivity.this.finish();
            }
        });
    }

    /**
     * 初始化view
     */
    private void initViews() {
        initHeadView();
        wjSearchBarView = (WJSearchBarView) findViewById(R.id.wj_search_bar_view);
        swipContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        swipContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        RecyclerView rvCustomerList = (RecyclerView) findViewById(R.id.rv_customer_list);
        rvCustomerList.setLayoutManager(new LinearLayoutManager(this));
        bindCustomerAdapter = new BindCustomerAdapter(this);
        rvCustomerList.setAdapter(bindCustomerAdapter);
        emptyView = new EmptyView(this);
        etSelectProject = wjSearchBarView.getEtSelectProject();
        bindCustomerAdapter.setEmptyView(emptyView);
        // The refresh gesture only queries when the search bar holds text; otherwise the spinner
        // is switched off at once because there is nothing to search for.
        swipContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                if (!TextUtils.isEmpty(wjSearchBarView.getSearchContent())) {
                    getCsrCustomerList(direction);
                } else {
                    swipContainer.setRefreshing(false);
                }
            }
        });

        bindCustomerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent data = new Intent();
                CustomerCsrBean customerCsrBean = bindCustomerAdapter.getData().get(position);

                // Only a row whose getPm() is null produces a result; tapping any other row leaves
                // the activity open.
                if (customerCsrBean == null || customerCsrBean.getPm() == null) {
                    CustomerInfo selectCustomerInfo = new CustomerInfo();
                    selectCustomerInfo.setCsr_customer_id(customerCsrBean.getId());
                    selectCustomerInfo.setName(customerCsrBean.getName());
                    selectCustomerInfo.setGender(customerCsrBean.getGender());
                    selectCustomerInfo.setPhone(customerCsrBean.getPhone());
                    selectCustomerInfo.setBuild_id(customerCsrBean.getBuild_id());
                    selectCustomerInfo.setBuild_name(customerCsrBean.getBuild_name());
                    // Starts as an empty string rather than null, and is overwritten below when
                    // the sys block carries its own build number, so that value takes priority.
                    selectCustomerInfo.setHouse_number(TextUtils.isEmpty(customerCsrBean.getBuild_num()) ? "" : customerCsrBean.getBuild_num());
                    CustomerInfo.BuildInfoBean buildInfoBean = new CustomerInfo.BuildInfoBean();
                    buildInfoBean.setLatitude(customerCsrBean.getBuild_latitude());
                    buildInfoBean.setLongitude(customerCsrBean.getBuild_longitude());

                    if (customerCsrBean != null && customerCsrBean.getSys() != null && !TextUtils.isEmpty(customerCsrBean.getSys().getDetailed_address())) {
                        buildInfoBean.setAddress(customerCsrBean.getSys().getDetailed_address());
                    }
                    if (customerCsrBean != null && customerCsrBean.getSys() != null &&
                            !TextUtils.isEmpty(customerCsrBean.getSys().getBuild_num())) {
                        selectCustomerInfo.setHouse_number(customerCsrBean.getSys().getBuild_num());
                    }
                    selectCustomerInfo.setBuild_info(buildInfoBean);
                    // Serialized to JSON, so the receiving screen has to parse "customer_info"
                    // back into a CustomerInfo.
                    data.putExtra("customer_info", JsonConverter.toJsonString(selectCustomerInfo));
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });

        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(wjSearchBarView.getSearchContent())) {
                        getCsrCustomerList(SwipyRefreshLayoutDirection.TOP);
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
                // Returning false lets the editor run its default handling after the search and
                // keyboard hiding done here.
                return false;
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
                // Every edit that leaves text behind starts a fresh page-1 query; clearing the
                // field sends no request, so the last result list stays on screen.
                if (!TextUtils.isEmpty(wjSearchBarView.getSearchContent())) {
                    getCsrCustomerList(SwipyRefreshLayoutDirection.TOP);
                }
            }
        });

        rvCustomerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard as soon as the user starts dragging the list, so more rows
                // become visible.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
            }
        });

        wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                if (!TextUtils.isEmpty(wjSearchBarView.getSearchContent())) {
                    getCsrCustomerList(SwipyRefreshLayoutDirection.TOP);
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
            }
        });
    }

    /**
     * TOP resets the query to page 1 and replaces the list. Any other direction asks for the next
     * page and appends it. The page number is advanced before the request and stepped back when a
     * load-more fails on the network; for example, the next TOP request resets it from 3 back to 1.
     */
    private void getCsrCustomerList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!swipContainer.isRefreshing()) {
                swipContainer.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            // A load-more reads the stored page and raises it by one before sending, e.g. "2"
            // becomes "3".
            Integer curPage = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(++curPage));
        }

        // The keyword is taken from the edit text itself, and is removed when that text is empty
        // so a stale keyword from an earlier search is not sent.
        if(!TextUtils.isEmpty(etSelectProject.getText().toString())){
            params.put("keyword",etSelectProject.getText().toString() );
        } else {
            params.remove("keyword");
        }

        // These two filters are sent with the same fixed values on every request.
        params.put("has_pro", "0");
        params.put("order_state", "2");

        // Every parameter of this request is also copied into eventData, including the page and
        // keyword just set.
        for(String key:params.keySet()){
            eventData.put(key,params.get(key));
        }

        // Captures the page this request asked for, so the error handler can tell whether a later
        // request has already changed the page.
        final String requestedPage = params.get("page");
        GeneralServiceBiz.getInstance(this).getCsrCustomerList(params,
                new Observer<BaseResponse<BaseListResponseData<CustomerCsrBean>>>() {
                    @Override
                    public void onCompleted() {
                        swipContainer.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipContainer.setRefreshing(false);
                        // The page is only stepped back if it still equals the requested value;
                        // e.g. a failed load of page 3 restores "2", but if a refresh has already
                        // set it to "1" it is left alone.
                        if (direction != SwipyRefreshLayoutDirection.TOP && requestedPage.equals(params.get("page"))) {
                            params.put("page", String.valueOf(Integer.parseInt(requestedPage) - 1));
                        }
                        emptyView.setNetErrorView(e);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<CustomerCsrBean>> customerData) {
                        if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                // A refresh replaces the whole list, while a load-more appends its
                                // rows and tells the adapter the load finished.
                                bindCustomerAdapter.setNewData(customerData.getData().getList());
                            } else {
                                bindCustomerAdapter.addData(customerData.getData().getList());
                                bindCustomerAdapter.loadMoreComplete();
                            }

                            // When the loaded row count reaches the server's total, only pull-down
                            // stays enabled; e.g. 20 rows loaded of 45 keeps BOTH, so pull-up can
                            // fetch more.
                            if (bindCustomerAdapter.getData().size() == customerData.getData().getTotal()) {
                                swipContainer.setDirection(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                swipContainer.setDirection(SwipyRefreshLayoutDirection.BOTH);
                            }

                            // An empty result switches the empty view to its "no content" image
                            // and subtitle.
                            if (bindCustomerAdapter.getData().size() == 0) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无相关内容");
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(customerData.getCode())) {
                            // A relogin response sends the user to the login screen instead of
                            // showing the list.
                            LoginActivity.startActivityForceExit(BindCustomerActivity.this);
                        } else {
                            // Any other response code shows the server's description in the empty
                            // view.
                            emptyView.setApiErrorView(customerData.getDescription());
                        }
                    }
                });
    }

    private void getCusomerInfo(int customerId) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", customerId + "");
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(this).getCustomerInfo(requestParams,
                new Observer<BaseResponse<CustomerInfo>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<CustomerInfo> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            Intent data = new Intent();
                            data.putExtra("customer_info", JsonConverter.toJsonString(result.getData()));
                            setResult(RESULT_OK, data);
                            finish();
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            LoginActivity.startActivityForceExit(BindCustomerActivity.this);
                        } else {
                            ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                        }
                    }
                });
    }
}
