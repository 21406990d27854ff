/*
 * Searches a customer list by the keyword typed into the search bar and shows the results a page
 * at a time in a pull-to-refresh list. onCreate sets up the shared request parameters, the header
 * and the listeners, and every trigger funnels into fetchData: typing, the keyboard search key,
 * the bar's search button and pull gestures. fetchData edits the one shared RequestParams (page,
 * name, type) before each request. Its observer replaces or appends rows, and it decides whether a
 * bottom pull may load more. rollBackPage undoes a page step that failed.
 */
package com.lorlaren.common_code.pages.workbench.visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
 * 搜索客户
 */
public class SearchCustomerInBuildingActivity extends AppBaseActivity {
    /**
     * Intent extra key under which startActivity passes the type, read back in initParams.
     */
    public static final String TYPE = "type";

    private HeadView mHeadView;
    private WJSearchBarView wjSearchBarView;
    private LinearLayout space;
    private RecyclerView rvWaterfallView;
    private InBuildingCustomerVisitListAdapter completeAdapter;
    private EmptyView emptyView;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    /**
     * One parameter set reused by every request; fetchData rewrites page, name and type on it, and
     * the page number is kept as a string.
     */
    private RequestParams requestParams;
    private EditText etSelectProject;
    private Context mContext;
    private ClueConfig projectStatusItems;
    private ClueConfig guaranteeStatus;
    /**
     * Sent as the "type" parameter; the default is replaced by the extra whenever an Intent is
     * present.
     */
    private String type = "1";

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = SearchCustomerInBuildingActivity.this;
        setContentView(R.layout.activity_search_customer);

        initParams();
        initHead();
        initView();
    }

    /**
     * Starts paging at page 1 and asks ConfigUtils for two config columns whose callbacks store
     * the results in the fields passed to the list adapter.
     */
    private void initParams() {
        requestParams = new RequestParams();
        requestParams.put("page", "1");
        requestParams.put("page_size", Constants.PAGE_SIZE);

        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra(TYPE);
        }

        ConfigUtils.getInstance().getConfigByColumn(mContext, "project_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                projectStatusItems = config;
            }
        });
        ConfigUtils.getInstance().getConfigByColumn(mContext, "guarantee_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                guaranteeStatus = config;
            }
        });
    }

    private void initHead() {
        mHeadView = findViewById(R.id.head_view);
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
        wjSearchBarView = findViewById(R.id.wj_search_bar_view);
        mSwipeRefreshLayout = findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The gesture's direction picks the action: a top pull reloads page 1, and a bottom pull
        // asks fetchData for the next page.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                mSwipeRefreshLayout.setRefreshing(true);
                fetchData(direction);
            }
        });

        rvWaterfallView = findViewById(R.id.recycler_view);
        rvWaterfallView.setNestedScrollingEnabled(false);
        rvWaterfallView.setHasFixedSize(true);
        LinearLayoutManager staggeredGridLayoutManager = new
                LinearLayoutManager(mContext);
        rvWaterfallView.setLayoutManager(staggeredGridLayoutManager);
        completeAdapter = new InBuildingCustomerVisitListAdapter(projectStatusItems, guaranteeStatus);
        rvWaterfallView.setAdapter(completeAdapter);

        emptyView = new EmptyView(mContext);
        completeAdapter.setEmptyView(emptyView);

        // Opens the detail page for the tapped row's project id, read from the adapter's current
        // data at that position.
        completeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<Customer> customers = completeAdapter.getData();
                CustomerVisitDetailActivity.startActivity(mContext, customers.get(position).getProject_id());
            }
        });


        etSelectProject = wjSearchBarView.getEtSelectProject();
        wjSearchBarView.setSearchHint("搜索客户");
        // The keyboard's search key stores the keyword, reloads from page 1 and hides the
        // keyboard; returning false leaves the event unconsumed.
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestParams.put("name", etSelectProject.getText().toString());
                    fetchData(SwipyRefreshLayoutDirection.TOP);

                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
                return false;
            }
        });

        wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                fetchData(SwipyRefreshLayoutDirection.TOP);

                //隐藏键盘
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
            }
        });

        // Every edit reloads from page 1, so one request goes out per keystroke and onNext drops
        // replies for text the box no longer holds. When the box is emptied, "name" is removed and
        // fetchData hides the list without sending a request.
        etSelectProject.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    requestParams.remove("name");
                }
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

        });

        space = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        space.setBackgroundColor(getResources().getColor(R.color.color_F4F4F4));

        // Hides the keyboard once the user starts dragging the list; returning false lets the list
        // still scroll.
        rvWaterfallView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_MOVE:
                        InputMethodUtils.hide(v.getContext());
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 获取在建数据
     */
    private void fetchData(final SwipyRefreshLayoutDirection direction) {
        // With an empty box no request is sent: any running spinner is stopped and the list is
        // hidden.
        if (TextUtils.isEmpty(etSelectProject.getText())) {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            rvWaterfallView.setVisibility(View.GONE);
            return;
        }

        // TOP restarts at page 1, and any other direction steps the page up by one, e.g. "2"
        // becomes "3". The page is stepped before the reply arrives, so a failed step has to be
        // undone later.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page + 1));
        }

        // The page and name of this request are captured so that the callbacks can compare them
        // with the shared parameters, which a later call may have changed in the meantime.
        final String requestedPage = requestParams.get("page");
        requestParams.put("name", etSelectProject.getText().toString());
        final String requestedName = requestParams.get("name");
        requestParams.put("type", type);
        GeneralServiceBiz.getInstance(mContext).getProjectCustomerListNew(requestParams,
                new Observer<BaseResponse<BaseListResponseData<Customer>>>() {

                    @Override
                    public void onCompleted() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    // A network failure shows the list so the empty view can display the error. It
                    // also stops the spinner and undoes this request's page step.
                    @Override
                    public void onError(Throwable e) {
                        rvWaterfallView.setVisibility(View.VISIBLE);
                        mSwipeRefreshLayout.setRefreshing(false);
                        emptyView.setNetErrorView(e);
                        rollBackPage(direction, requestedPage);
                    }


                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<Customer>> projectDatas) {
                        // A reply for a keyword the box no longer holds is dropped, so an
                        // earlier, slower reply can't replace the list of a later one.
                        if (!requestedName.equals(etSelectProject.getText().toString())) {
                            return;
                        }
                        if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {

                            // The list shows only while the box holds text (a reply for a box
                            // cleared meanwhile is dropped above).
                            if (TextUtils.isEmpty(etSelectProject.getText())) {
                                rvWaterfallView.setVisibility(View.GONE);
                            } else {
                                rvWaterfallView.setVisibility(View.VISIBLE);
                            }

                            projectDatas.getData().getTotal();
                            // A top refresh replaces the rows, while a bottom load appends the new
                            // page to them.
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                completeAdapter.setNewData(projectDatas.getData().getList());
                            } else {
                                completeAdapter.addData(projectDatas.getData().getList());
                                completeAdapter.loadMoreComplete();
                            }

                            // Bottom pulls stay enabled only while fewer rows are shown than the
                            // server's total. For example, with a total of 45 and 20 rows per
                            // page, pages 1 and 2 leave 20 and 40 rows (BOTH), and page 3 brings
                            // the count to 45 (TOP).
                            if (completeAdapter.getData().size() == projectDatas.getData().getTotal()) {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                            }

                            // After a successful reply with no rows, the empty view shows the
                            // no-content image and text.
                            if (completeAdapter.getData().size() == 0) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无相关内容");
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                            ToastView.showAutoDismiss(mContext, projectDatas.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                            emptyView.setApiErrorView(projectDatas.getDescription());
                            rollBackPage(direction, requestedPage);
                        } else {
                            emptyView.setApiErrorView(projectDatas.getDescription());
                            rollBackPage(direction, requestedPage);
                        }
                    }
                });
    }

    /**
     * Undoes only a next-page step, and only while the page still holds this request's value. For
     * example, a failed request for "3" sets the page back to "2", so the next bottom pull asks
     * for "3" again. If a top refresh has reset the page to "1" in the meantime, the page is left
     * as is.
     */
    private void rollBackPage(SwipyRefreshLayoutDirection direction, String requestedPage) {
        if (direction != SwipyRefreshLayoutDirection.TOP && requestedPage.equals(requestParams.get("page"))) {
            requestParams.put("page", String.valueOf(Integer.parseInt(requestedPage) - 1));
        }
    }

    /**
     * Launches this screen with the given type as the extra that initParams reads.
     */
    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, SearchCustomerInBuildingActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }
}
