/*
 * Work-order search screen that calls the supplier task-list service directly and shows the
 * results in a CompleteAdapter. Pull-to-refresh, typing, the keyboard search action and the search
 * button all go through fetchData. fetchData rewrites the shared requestParams (page, data_range,
 * types, task_type, keyword), copies them into eventData for analytics, and sends the request. A
 * running requestSeq counter tags each request, so callbacks from an older request return without
 * touching the list, spinner or page number. onCreate must set mContext and run initParams before
 * initView, because the listeners it installs use both.
 */
package com.lorlaren.common_code.pages.supplier;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.Workform;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.CompleteAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

/**
 * 功能描述：工单搜索界面
 */
public class SearchWorkFormSupplierActivity extends AppBaseActivity {
    /**
     * Callers pass one of these as is_from: 1 sends data_range "1" without types, 2 sends
     * data_range "2" without types, and IS_FROM_SUPPLIER (3) sends data_range "2" plus types.
     */
    public static final int IS_FROM_MY = 1;
    public static final int IS_FROM_INNER = 2;
    /**
     * Same object as this, assigned first in onCreate so that views, adapters and service calls
     * created later can use it.
     */
    private Activity mContext;
    private LinearLayout space;
    private RecyclerView rvBuildingList;
    private CompleteAdapter completeAdapter;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private EditText etSelectProject;
    private TextView tvTotal;
    private EmptyView emptyView;
    private RequestParams requestParams;
    private SwipyRefreshLayoutDirection direction;
    private View listHeaderView;
    private TextView tv_cancel;
    private WJSearchBarView wjSearchBarView;
    private TextView tvSignTip;
    /**
     * Sent as the types filter only when isFrom is IS_FROM_SUPPLIER; the other branches remove the
     * key.
     */
    private String types = "5";
    public static final int IS_FROM_SUPPLIER = 3;

    /**
     * Stays 0 when the intent has no extras; then no branch in fetchData matches, and data_range
     * and types are never sent.
     */
    private int isFrom;

    /**
     * Incremented once per fetchData call; a callback acts only if the number it captured still
     * equals this field.
     */
    private int requestSeq;

    public static void startActivity(Context context, int isFrom) {
        Intent intent = new Intent(context, SearchWorkFormSupplierActivity.class);
        intent.putExtra("is_from", isFrom);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout is shared with another search screen, so initView hides tv_cancel and
        // tv_sign_tip, which this screen does not use.
        setContentView(R.layout.activity_search_customer);
        initParams();
        initView();
    }

    private void initParams() {
        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt yields 0 when is_from is absent, which matches none of the IS_FROM constants.
            isFrom = bundle.getInt("is_from");
        }
    }

    private void initHead() {
        HeadView head = (HeadView) findViewById(R.id.head_view);
        head.setTitle("搜索工单");
        head.setTitleColor(R.color.wj_color_text_deep);
        head.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        initHead();
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setVisibility(View.GONE);
        wjSearchBarView = (WJSearchBarView) findViewById(R.id.wj_search_bar_view);
        tvSignTip = (TextView) findViewById(R.id.tv_sign_tip);
        tvSignTip.setVisibility(View.GONE);

        mSwipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Each pull reports a page end with the parameters of the previous query, then
                // loads in the pulled direction; a bottom pull is only possible after onNext has
                // enabled BOTH.
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                mSwipeRefreshLayout.setRefreshing(true);
                fetchData(direction);
            }
        });

        rvBuildingList = (RecyclerView) findViewById(R.id.recycler_view);
        rvBuildingList.setNestedScrollingEnabled(false);
        rvBuildingList.setHasFixedSize(true);
        rvBuildingList.setLayoutManager(new LinearLayoutManager(mContext));
        completeAdapter = new CompleteAdapter();
        rvBuildingList.setAdapter(completeAdapter);
        emptyView = new EmptyView(mContext);
        completeAdapter.setEmptyView(emptyView);
        etSelectProject = wjSearchBarView.getEtSelectProject();
        wjSearchBarView.setSearchHint("请输入工单名称");
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { //搜索,和EditText的inputType需一致
                    // Keyword handling is left to fetchData, which reads the field on every call.
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
                return false;
            }
        });
        rvBuildingList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a positive dy hides the keyboard; upward scrolls leave it open.
                if (dy > 0) {//向下滑动了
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
                // Every edit requests the first page again; fetchData sees the new text and adds
                // or drops the keyword.
                fetchData(SwipyRefreshLayoutDirection.TOP);

            }
        });
        wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                fetchData(SwipyRefreshLayoutDirection.TOP);
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
            }
        });
        completeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only the work order's id is passed to the detail screen.
                Workform workform = completeAdapter.getData().get(position);
                WorkFormDetailSupplierActivity.startActivity(mContext,workform.getId());
            }
        });

        LinearLayout headerSpace = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        headerSpace.setBackgroundColor(getResources().getColor(R.color.color_F4F4F4));
        // The grey spacer sits above the results as the adapter's header.
        completeAdapter.setHeaderView(headerSpace);
    }


    /**
     * TOP restarts at page "1"; any other direction asks for the page after the last one
     * requested. The response is matched to requestSeq so only the latest call updates the screen.
     */
    public void fetchData(final SwipyRefreshLayoutDirection direction) {
        if (SwipyRefreshLayoutDirection.TOP == direction) {
            // Checked so a pull that already shows the spinner does not set it again.
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            // The next page is derived from the last requested one, for example "3" becomes "4";
            // a failed request rolls it back.
            int page = Integer.parseInt(requestParams.get("page")) + 1;
            requestParams.put("page", String.valueOf(page));
        }
        // The scope filters depend on how the screen was opened; task_type below is "2" on every
        // request whatever the source.
        if (isFrom == IS_FROM_MY) {
            requestParams.put("data_range", "1");
            requestParams.remove("types");
        } else if (isFrom == IS_FROM_INNER) {
            requestParams.put("data_range", "2");
            requestParams.remove("types");
        }else if (isFrom == IS_FROM_SUPPLIER){
            requestParams.put("data_range", "2");
            requestParams.put("types", types);
        }
        requestParams.put("task_type","2");
        // Reading the field here means every trigger sends the current text, and clearing the box
        // removes the keyword instead of sending an empty one.
        if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
            requestParams.put("keyword", etSelectProject.getText().toString());
        } else {
            requestParams.remove("keyword");
        }
        // Copies each current parameter into eventData, which the refresh listener reports to
        // analytics.
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }
        // Example: typing "a" then "b" starts requests 1 and 2; if request 1 answers after request
        // 2 has started, its callbacks see 1 != 2 and return.
        final int seq = ++requestSeq;
        GeneralServiceBiz.getInstance(mContext).getAppTaskSupplierList(requestParams, new Observer<BaseResponse<BaseListResponseData<Workform>>>() {
            @Override
            public void onCompleted() {
                // A stale completion must not hide the spinner that the newer request is still
                // showing.
                if (seq != requestSeq) return;
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                if (seq != requestSeq) return;
                // Undoes the increment made for a failed load-more, for example page 4 back to 3,
                // so the next bottom pull asks for page 4 again.
                if (SwipyRefreshLayoutDirection.TOP != direction) {
                    requestParams.put("page", String.valueOf(Integer.parseInt(requestParams.get("page")) - 1));
                }
                mSwipeRefreshLayout.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<Workform>> projectDatas) {
                if (seq != requestSeq) return;
                if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                    if (SwipyRefreshLayoutDirection.TOP == direction) {
                        // A first-page load replaces the list; later pages are appended and the
                        // adapter is told the load finished.
                        completeAdapter.setNewData(projectDatas.getData().getList());
                    } else {
                        completeAdapter.addData(projectDatas.getData().getList());
                        completeAdapter.loadMoreComplete();
                    }

                    // Compares loaded rows with the server total. With a total of 25, 25 loaded
                    // rows allow only top pulls and add a bottom spacer, while 20 loaded rows
                    // enable bottom pulls and remove the spacer.
                    if (completeAdapter.getData().size() == projectDatas.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                        LinearLayout footerSpace = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_footer_50_trans, null);
                        completeAdapter.setFooterView(footerSpace);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                        completeAdapter.removeAllFooterView();
                    }

                    // With no rows, the empty view shows the empty image and the "暂无相关内容"
                    // subtitle.
                    if (completeAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                    // A re-login code shows the server's description, then opens the login screen
                    // through its force-exit entry.
                    ToastView.showAutoDismiss(mContext, projectDatas.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                    // A missing-permission code and any other unknown code both show the server's
                    // description in the API error view.
                    emptyView.setApiErrorView(projectDatas.getDescription());
                } else {
                    emptyView.setApiErrorView(projectDatas.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        // This screen reports no page id; the refresh listener passes this null to onPageEnd.
        return null;
    }
}
