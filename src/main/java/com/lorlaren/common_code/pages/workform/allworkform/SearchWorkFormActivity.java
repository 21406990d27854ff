/*
 * Searches work orders by keyword and shows them in a paged list with pull-to-refresh at the top
 * and load-more at the bottom. Every path that loads data goes through fetchData: typing, the
 * keyboard search action, the search bar button and swipes. fetchData writes the page, scope and
 * keyword into the shared requestParams map before each request, and the result callbacks either
 * replace or append the adapter's list. A sequence counter drops responses from superseded
 * requests. Tapping a row either opens the order's detail page or, in select mode, posts the order
 * on EventBus and closes.
 */
package com.lorlaren.common_code.pages.workform.allworkform;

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
import com.lorlaren.common_code.callback.WorkFormSelectEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.CompleteAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.workform.WorkFormDetailActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * 工单
 */
public class SearchWorkFormActivity extends AppBaseActivity {

    /**
     * 我的工单
     */
    public static final int IS_FROM_MY = 1;

    /**
     * 内部工单
     */
    public static final int IS_FROM_INNER = 2;

    /**
     * 供应商工单
     */
    public static final int IS_FROM_SUPPLIER = 3;

    private TextView tv_cancel;
    private TextView tvTotal;
    private TextView tvSignTip;
    private LinearLayout space;
    private EditText etSelectProject;
    /**
     * Query map shared across requests: the page number lives here as a decimal string and is
     * advanced, reset or rolled back in place, so it always reflects the last page actually
     * loaded.
     */
    private RequestParams requestParams;
    private Activity mContext;
    private WJSearchBarView wjSearchBarView;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rvBuildingList;
    private View listHeaderView;
    private CompleteAdapter completeAdapter;
    private EmptyView emptyView;
    private SwipyRefreshLayoutDirection direction;
    /**
     * Read from the "is_from" extra and compared with the IS_FROM_* constants; it stays 0 when no
     * extras were passed, and then fetchData sets neither data_range nor types.
     */
    private int isFrom;
    private boolean isSelect; //分派工单的时候要选择带进去
    /**
     * Sent as the "types" parameter only when isFrom is IS_FROM_SUPPLIER; the other scopes remove
     * it from the map.
     */
    private String types="5";

    /**
     * Incremented by each fetchData call; callbacks compare their captured value with it so that
     * only the newest request updates the UI.
     */
    private int requestSeq;

    /**
     * Puts no "isSelect" extra, so initParams falls back to false and row taps open the detail
     * page.
     */
    public static void startActivity(Context context, int isFrom) {
        Intent intent = new Intent(context, SearchWorkFormActivity.class);
        intent.putExtra("is_from", isFrom);
        context.startActivity(intent);
    }

    /**
     * Select-mode entry: with isSelect true, a tapped row is posted as a WorkFormSelectEvent
     * instead of being opened.
     */
    public static void startActivity(Context context, int isFrom, boolean isSelect) {
        Intent intent = new Intent(context, SearchWorkFormActivity.class);
        intent.putExtra("is_from", isFrom);
        intent.putExtra("isSelect", isSelect);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext= this;
        setContentView(R.layout.activity_search_customer);
        // requestParams must exist before initView installs listeners, because each of them calls
        // fetchData, which writes into the map.
        initParams();
        initView();
    }

    private void initParams() {
        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");
        Bundle bundle=getIntent().getExtras();
        // With no extras, isFrom keeps 0 and isSelect keeps false.
        if (bundle!=null){
            isFrom = bundle.getInt("is_from");
            isSelect = bundle.getBoolean("isSelect",false);
        }
    }

    private void initHead() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("搜索工单");
        headView.setTitleColor(R.color.wj_color_text_deep);
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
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
        // The direction reported here is BOTTOM only after a partial result has set the layout to
        // BOTH; fetchData then requests the next page.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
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
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                    InputMethodManager m = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    m.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        rvBuildingList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) hide the keyboard, so the list can be browsed
                // while the search text is kept.
                if (dy > 0) {
                    InputMethodManager m = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    m.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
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

            // Each edit starts a fresh first-page search; when typing fires several requests in a
            // row, the requestSeq check makes only the last one update the list.
            @Override
            public void afterTextChanged(Editable s) {
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        });

        wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                fetchData(SwipyRefreshLayoutDirection.TOP);
                InputMethodManager m = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                m.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
            }
        });
        completeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Workform workform= completeAdapter.getData().get(position);
                // In select mode the chosen order goes back to the listener through EventBus, and
                // this screen closes.
                if (isSelect){
                    //当前为选择工单,不进工单详情
                    EventBus.getDefault().post(new WorkFormSelectEvent(completeAdapter.getData().get(position)));
                    finish();
                }else{
                    WorkFormDetailActivity.startActivity(mContext, workform.getId());
                }
            }
        });
        // Adds a grey spacer as the adapter header above the first result.
        LinearLayout headerSpace = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        headerSpace.setBackgroundColor(getResources().getColor(R.color.color_F4F4F4));
        completeAdapter.setHeaderView(headerSpace);
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Builds the query for the given direction and requests one page. TOP resets to page 1 and
     * replaces the list; any other direction requests the following page and appends it.
     */
    public void fetchData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // Keyboard and text-change searches arrive without the swipe spinner showing, so it is
            // turned on here; a swipe has already turned it on.
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            // Example: with "page" at "3", a load-more request sends "4"; if it fails, the
            // callbacks put "3" back.
            int pageIndex = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(++pageIndex));
        }
        // isFrom picks the scope: IS_FROM_MY sends data_range 1, IS_FROM_INNER sends 2, and
        // IS_FROM_SUPPLIER sends 2 together with types.
        if (isFrom == IS_FROM_MY) {//从我的工单过来
            requestParams.put("data_range", "1");
            requestParams.remove("types");
        } else if (isFrom == IS_FROM_INNER) { //全部工单
            requestParams.put("data_range", "2");
            requestParams.remove("types");
        } else if (isFrom == IS_FROM_SUPPLIER) { //供应商工单
            requestParams.put("data_range", "2");
            requestParams.put("types", types);
        }
        requestParams.put("task_type", "2");
        // An empty box removes "keyword", so the request returns the unfiltered list for the
        // chosen scope.
        if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
            requestParams.put("keyword", etSelectProject.getText().toString());
        } else {
            requestParams.remove("keyword");
        }
        // Copies every outgoing parameter into eventData.
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }
        // Captured per call, so a callback can tell whether a newer fetchData has started since
        // its request was sent.
        final int seq = ++requestSeq;
        GeneralServiceBiz.getInstance(mContext).getAppTaskList(requestParams, new Observer<BaseResponse<BaseListResponseData<Workform>>>() {
            @Override
            public void onCompleted() {
                // Stale completions return early and leave the spinner alone; the newest request
                // is the one that turns it off.
                if (seq != requestSeq) return;
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                if (seq != requestSeq) return;
                // Undoes the page increment made for a failed load-more, so the next swipe asks
                // for the same page again. A TOP request needs no undo because it always sets page
                // 1.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    requestParams.put("page", String.valueOf(Integer.parseInt(requestParams.get("page")) - 1));
                }
                mSwipeRefreshLayout.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<Workform>> projectDatas) {
                if (seq != requestSeq) return;
                // A non-OK code on a load-more gets the same page rollback as a network error.
                if (!Constants.RESPONSE_OK.equals(projectDatas.getCode()) && direction != SwipyRefreshLayoutDirection.TOP) {
                    requestParams.put("page", String.valueOf(Integer.parseInt(requestParams.get("page")) - 1));
                }
                if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        completeAdapter.setNewData(projectDatas.getData().getList());
                    } else {
                        completeAdapter.addData(projectDatas.getData().getList());
                        completeAdapter.loadMoreComplete();
                    }
                    // Once the adapter holds as many rows as the server's total, bottom swipes are
                    // turned off and a footer spacer is shown. For example, 20 loaded out of a
                    // total of 20 switches to TOP only, while 20 of 45 keeps BOTH and removes the
                    // footer.
                    if (completeAdapter.getData().size() == projectDatas.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                        LinearLayout footerSpace = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_footer_50_trans, null);
                        completeAdapter.setFooterView(footerSpace);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                        completeAdapter.removeAllFooterView();
                    }
                    // Shows the empty-content image and subtitle only when a successful response
                    // leaves the list with no rows.
                    if (completeAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                    // A re-login code shows the server's message and then sends the user to the
                    // login screen through startActivityForceExit.
                    ToastView.showAutoDismiss(mContext, projectDatas.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                    // Both the no-permission code and any other non-OK code show the server's
                    // description in the empty view.
                    emptyView.setApiErrorView(projectDatas.getDescription());
                } else {
                    emptyView.setApiErrorView(projectDatas.getDescription());
                }
            }
        });
    }
}
