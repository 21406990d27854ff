/*
 * Lets the user search customers by name and shows the matches as a paged list that can be
 * refreshed or extended by pulling. onCreate first builds the shared request parameters and then
 * wires the views, because every search listener calls fetchData, which reads and changes those
 * parameters. A keystroke, the keyboard's search key or the search bar's button each reload page
 * one. A bottom pull asks for the next page, and the pull direction is narrowed to top-only once
 * every result is loaded. A reply is applied only if the search box still holds the text that was
 * sent.
 */
package com.lorlaren.common_code.pages.workbench.visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.Customer;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.InBuildingCustomerVisitListAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

/**
 * 搜索客户页面
 */
public class SearchCustomerActivity extends AppBaseActivity {
    private Context mContext;
    private HeadView mHeadView;
    /**
     * Mutable request state shared by every fetch. It holds page, page_size, name, type and, after
     * a keyboard search, keyword; page is kept as a decimal string.
     */
    private RequestParams requestParams;

    // 下拉刷新
    private SwipyRefreshLayout mSwipeRefreshLayout;

    private EditText etSelectProject;
    private View listHeaderView;

    private RecyclerView rvWaterfallView;

    private InBuildingCustomerVisitListAdapter completeAdapter;
    private TextView tvTotal;
    private LinearLayout space;

    private EmptyView emptyView;

    private ClueConfig projectStatusItems;
    private ClueConfig guaranteeStatus;

    //加载自定义搜索框
    private WJSearchBarView wjSearchBarView;

    /**
     * The value handed to startActivity replaces this default and is sent as the type parameter on
     * each request.
     */
    private String type = "1";
    public static final String TYPE = "type";

    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, SearchCustomerActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        setContentView(R.layout.activity_search_customer);

        initParams();

        initHead();

        initView();
    }

    /**
     * Page one is set here so that fetchData can always parse page into an int before any
     * load-more request.
     */
    private void initParams() {
        requestParams = new RequestParams();
        requestParams.put("page", "1");
        requestParams.put("page_size", Constants.PAGE_SIZE);

        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra(TYPE);
        }

        // Both configs arrive through callbacks, so these fields are filled whenever ConfigUtils
        // answers; the adapter receives whatever they hold when it is built.
        ConfigUtils.getInstance().getConfigByColumn(mContext, "project_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                projectStatusItems = clueConfig;
            }
        });

        ConfigUtils.getInstance().getConfigByColumn(mContext, "guarantee_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                guaranteeStatus = clueConfig;
            }
        });
    }

    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("搜索客户");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {

        initListHeaderView();

        wjSearchBarView = (WJSearchBarView) findViewById(R.id.wj_search_bar_view);
        mSwipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // A top pull reloads page one and a bottom pull loads the next page; the pull direction
        // allowed is set after each successful reply.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                mSwipeRefreshLayout.setRefreshing(true);
                fetchData(direction);
            }
        });

        rvWaterfallView = (RecyclerView) findViewById(R.id.recycler_view);

        rvWaterfallView.setNestedScrollingEnabled(false);
        // Not nesting scroll lets the swipe layout handle the pull gestures at the list edges.
        rvWaterfallView.setHasFixedSize(true);
        rvWaterfallView.setLayoutManager(new LinearLayoutManager(mContext));

        // setShowStatus(true) is needed because search results can be in any status.
        completeAdapter = new InBuildingCustomerVisitListAdapter(projectStatusItems, guaranteeStatus);
        completeAdapter.setShowStatus(true); //搜索结果，需要展示各种状态

        rvWaterfallView.setAdapter(completeAdapter);

        emptyView = new EmptyView(mContext);
        completeAdapter.setEmptyView(emptyView);

        completeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                List<Customer> customerList = completeAdapter.getData();

                // The click position indexes the adapter's data list, and that customer's project
                // id opens the detail page.
                CustomerVisitDetailActivity.startActivity(mContext, customerList.get(position).getProject_id());
            }
        });

        etSelectProject = wjSearchBarView.getEtSelectProject();
        wjSearchBarView.setSearchHint("搜索客户");

        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Only this search-key path adds keyword. After that, fetchData keeps it in
                    // step with the box until the box is emptied.
                    requestParams.put("keyword", etSelectProject.getText().toString());
                    fetchData(SwipyRefreshLayoutDirection.TOP);

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);

                }

                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

        wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                fetchData(SwipyRefreshLayoutDirection.TOP);

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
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
                // Emptying the box drops keyword, so a later search sends only name until the
                // search key is pressed again.
                if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    requestParams.remove("keyword");
                }

                // Runs on every edit, so typing searches live, one request per change, each
                // starting again at page one.
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        });

        //顶部间隔
        LinearLayout space = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        space.setBackgroundColor(getResources().getColor(R.color.color_F4F4F4));
        completeAdapter.setHeaderView(space);

        rvWaterfallView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    //隐藏输入法
                    InputMethodUtils.hide(v.getContext());
                }
                // Returning false still lets the list scroll; the only side effect of a drag is
                // hiding the keyboard.
                return false;
            }
        });
    }

    // 初始化 数据列表 header View
    private void initListHeaderView() {
        // Inflated without a parent; of this header only the total label and the hidden sort label
        // are looked up.
        listHeaderView = LayoutInflater.from(mContext).inflate(R.layout.layout_header_list, null);

        space = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);

        tvTotal = (TextView) listHeaderView.findViewById(R.id.tv_total);

        TextView tvSort = (TextView) listHeaderView.findViewById(R.id.tv_sort);
        tvSort.setVisibility(View.GONE);
    }

    /**
     * 加载数据
     */
    private void fetchData(final SwipyRefreshLayoutDirection direction) {
        // An empty box sends no request. It hides the list and stops any spinner, so clearing the
        // field empties the screen.
        if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            rvWaterfallView.setVisibility(View.GONE);
            return;
        }
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            // A top load restarts paging, for example after pages 1–3 have been shown.
            requestParams.put("page", "1");
        } else {
            // A bottom load moves one page on, for example from "2" to "3". If that request fails,
            // onError moves it back to "2".
            int currentPage = Integer.parseInt(requestParams.get("page"));

            requestParams.put("page", String.valueOf(currentPage + 1));
        }
        requestParams.put("name", etSelectProject.getText().toString());
        // Captured per request so onNext can compare it with the box text when the reply arrives.
        final String requestedName = requestParams.get("name");
        // keyword is refreshed only if a keyboard search has already added it, so it never
        // reappears after being removed.
        if (requestParams.get("keyword") != null) {
            requestParams.put("keyword", etSelectProject.getText().toString());
        }
        requestParams.put("type", type);


        GeneralServiceBiz.getInstance(mContext).getProjectCustomerListNew(requestParams, new Observer<BaseResponse<BaseListResponseData<Customer>>>() {
            @Override
            public void onCompleted() {
                // The spinner stops here as well as in onError, including after a reply that
                // onNext drops as stale.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // The list is shown again so the empty view can display the network error.
                rvWaterfallView.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setRefreshing(false);
                // Only a load-more request moved the page forward, so only that case is undone; a
                // top load stays at page one.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    int failedPage = Integer.parseInt(requestParams.get("page"));
                    requestParams.put("page", String.valueOf(failedPage - 1));
                }

                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<Customer>> projectDatas) {
                // A reply for a keyword the field no longer holds is dropped, so an earlier, slower
                // reply can't replace the list of a later one.
                if (!requestedName.equals(etSelectProject.getText().toString())) {
                    return;
                }
                if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                    // The list shows only while the box holds text (a reply for a box cleared
                    // meanwhile is dropped above).
                    if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                        rvWaterfallView.setVisibility(View.GONE);
                    } else {
                        rvWaterfallView.setVisibility(View.VISIBLE);
                    }

                    projectDatas.getData().getTotal();

                    // A top load replaces the list, while a bottom load appends to it and ends the
                    // adapter's loading state.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        completeAdapter.setNewData(projectDatas.getData().getList());
                    } else {
                        completeAdapter.addData(projectDatas.getData().getList());
                        completeAdapter.loadMoreComplete();
                    }

                    // For example, with 25 results in total, 25 shown allows only a top pull,
                    // while 20 shown allows pulling from both ends to fetch more.
                    if (completeAdapter.getData().size() == projectDatas.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // With no data the adapter shows its empty view, here given the no-content
                    // image and text.
                    if (completeAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                    ToastView.showAutoDismiss(mContext, projectDatas.getDescription());

                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                    // Both the no-permission branch and the fallback branch show the server's
                    // description in the empty view.
                    emptyView.setApiErrorView(projectDatas.getDescription());
                } else {
                    emptyView.setApiErrorView(projectDatas.getDescription());
                }
            }
        });
    }

    /**
     * This page reports no page id.
     */
    @Override
    public String getPageId() {
        return null;
    }
}
