/*
 * Searches project evaluations by the keyword typed into the search bar and shows the results in a
 * paged list that can be refreshed from the top or extended from the bottom. onCreate sets up the
 * shared requestParams and the config lookups first, then the header, then the views and
 * listeners. Every trigger (keyboard search action, search button, each text edit, swipe) goes
 * through fetchData. fetchData writes the page number and "name" into requestParams and hands each
 * reply to the adapter, the empty view or the login screen. Tapping a row builds a location prefix
 * from the asynchronously loaded city and province lists and opens the detail screen.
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
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CustomerEvaluateBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.ProjectEvaluateListAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class SearchProjectEvaluateActivity extends AppBaseActivity {
    private HeadView mHeadView;
    private EmptyView emptyView;
    private EditText etSelectProject;
    private RecyclerView rvWaterfallView;
    private WJSearchBarView wjSearchBarView;
    private Context mContext;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    /**
     * Shared by every request. "page" is kept as a decimal string because fetchData and its error
     * handler read it back with Integer.parseInt.
     */
    private RequestParams requestParams;
    private ProjectEvaluateListAdapter completeAdapter;
    private ClueConfig projectStatusItems;
    private ClueConfig guaranteeStatus;
    private List<Item> listCity;
    private List<Item> listProvince;
    private LinearLayout space;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before initParams and initView, since the config lookups, adapter, empty
        // view and layout manager all take mContext.
        mContext = this;
        setContentView(R.layout.activity_search_customer);
        // initParams runs before initView so that requestParams exists before any listener created
        // there can call fetchData.
        initParams();
        initHead();
        initView();
    }

    private void initParams() {
        requestParams = new RequestParams();
        // Starting value that the first load-more request parses and increments.
        requestParams.put("page", "1");
        requestParams.put("page_size", Constants.PAGE_SIZE);
        // Each config column loads through its own callback; until the city and province lists
        // are filled, the item click handler adds no region prefix.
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
        ConfigUtils.getInstance().getConfigByColumn(mContext, "city", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                // A null config leaves listCity null, which the click handler treats as an empty
                // list.
                if (config != null) {
                    listCity = config.getItems();
                }
            }
        });
        ConfigUtils.getInstance().getConfigByColumn(mContext, "province", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null) {
                    listProvince = config.getItems();
                }
            }
        });
    }

    private void initHead() {
        mHeadView = findViewById(R.id.head_view);
        mHeadView.setTitle("搜索客户");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        wjSearchBarView = findViewById(R.id.wj_search_bar_view);
        mSwipeRefreshLayout = findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // fetchData also turns the indicator on for a TOP request, but only when it is not
                // already refreshing, so this call is not repeated there.
                mSwipeRefreshLayout.setRefreshing(true);
                // A pull-down passes TOP (reload from page 1); a pull-up passes the other
                // direction (next page). Which pulls are allowed is switched in onNext through
                // setDirection.
                fetchData(direction);
            }
        });

        rvWaterfallView = findViewById(R.id.recycler_view);
        rvWaterfallView.setNestedScrollingEnabled(false);
        rvWaterfallView.setHasFixedSize(true);
        rvWaterfallView.setLayoutManager(new LinearLayoutManager(mContext));
        completeAdapter = new ProjectEvaluateListAdapter();
        rvWaterfallView.setAdapter(completeAdapter);
        emptyView = new EmptyView(mContext);
        // The adapter shows this view when it holds no rows. fetchData's replies switch it between
        // the empty, network-error and API-error states.
        completeAdapter.setEmptyView(emptyView);
        completeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String city="";
                String province="";
                // listCity and listProvince stay null until the city and province config callbacks
                // deliver, so a tap before then finds no region names.
                for (Item item : listCity != null ? listCity : new ArrayList<Item>()) {
                    // The province is looked up only after the row's city id matches. A row whose
                    // city has no match gets no prefix at all, even if its province would match.
                    if (item.getId().equals(completeAdapter.getItem(position).getCity_id())) {
                        city=item.getName()+"·";
                        for (Item pItem : listProvince != null ? listProvince : new ArrayList<Item>()) {
                            if (pItem.getId().equals(completeAdapter.getItem(position).getProvince_id())) {
                                province=pItem.getName()+"·";
                            }
                        }
                    }
                }
                // Location prefix; the province is left out when it has the same name as the city
                if(!city.equals(province)){
                    // Example: city "A·" and province "B·" give "B·A·". With city "A·" and no
                    // province match, province "" becomes "A·". With no match at all, both stay ""
                    // and the prefix is empty.
                    province+=city;
                    city=province;
                }
                // The ids are turned into strings by concatenating with "", and city now holds the
                // whole prefix placed before the building name.
                ProjectEvaluateDetailActivity.startActivity(mContext, completeAdapter.getItem(position).getProject_id()+"", completeAdapter.getItem(position).getReviews_id()+""
                ,completeAdapter.getItem(position).getUser_name(),completeAdapter.getItem(position).getUser_phone()
                ,completeAdapter.getItem(position).getAvatar_url(),city+completeAdapter.getItem(position).getBuild_name());

            }
        });

        etSelectProject = wjSearchBarView.getEtSelectProject();
        wjSearchBarView.setSearchHint("搜索客户");
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning false lets the
                // editor still run its default handling for the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestParams.put("name", etSelectProject.getText().toString());
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                    // Closes the soft keyboard after the search is sent so the results are not
                    // covered.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
                return false;
            }
        });
        wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                // No "name" is set here because fetchData reads the field text itself.
                fetchData(SwipyRefreshLayoutDirection.TOP);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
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
                // When the field is cleared, the keyword is dropped from the shared params; the
                // fetchData call below then returns early and hides the list.
                if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    requestParams.remove("name");
                }
                // Each edit starts a page-1 request, so typing sends one request per change.
                // onNext ignores replies whose keyword no longer matches the field.
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        });
        // Inflated without a parent and added as the adapter header, giving a grey gap above the
        // first row.
        LinearLayout spaceView = (LinearLayout)LinearLayout.inflate(mContext, R.layout.view_space_top,null);
        spaceView.setBackgroundColor(getResources().getColor(R.color.color_F4F4F4));
        completeAdapter.setHeaderView(spaceView);
        rvWaterfallView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dragging the list hides the keyboard. Returning false leaves the touch for the
                // RecyclerView so it still scrolls.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    InputMethodUtils.hide(v.getContext());
                }
                return false;
            }
        });
    }


    /**
     * Requests one page for the current field text. A TOP request resets to page 1 and replaces
     * the rows. Any other direction asks for the next page and appends, and that page number is
     * undone if the request fails.
     */
    private void fetchData(final SwipyRefreshLayoutDirection direction) {
        // An empty field sends nothing: the indicator is stopped and the list hidden, so an empty
        // keyword never reaches the server.
        if (TextUtils.isEmpty(etSelectProject.getText())) {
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
            requestParams.put("page", "1");
        } else {
            // Example: "page" at "2" becomes "3" before the request is sent.
            int pageCurrent = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(pageCurrent + 1));
        }
        requestParams.put("name", etSelectProject.getText().toString());
        // Captured per request so that onNext can compare it against the field as it is when the
        // reply arrives.
        final String requestedName = requestParams.get("name");
        GeneralServiceBiz.getInstance(mContext).getProjectEvaluateList(requestParams, new Observer<BaseResponse<CustomerEvaluateBean>>() {
            @Override
            public void onCompleted() {
                // Stops the indicator started by the pull or by the TOP branch above.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                rvWaterfallView.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setRefreshing(false);
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    // Example: if loading page 3 fails, "page" goes back to "2", so the next
                    // pull-up asks for page 3 again.
                    requestParams.put("page", String.valueOf(Integer.parseInt(requestParams.get("page")) - 1));
                }
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<CustomerEvaluateBean> projectDatas) {
                // A reply for a keyword the field no longer holds is dropped, so an earlier, slower
                // reply can't replace the list of a later one.
                if (!requestedName.equals(etSelectProject.getText().toString())) {
                    return;
                }
                if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                    // The list shows only while the field holds text (a reply for a field cleared
                    // meanwhile is dropped above).
                    if (TextUtils.isEmpty(etSelectProject.getText())) {
                        rvWaterfallView.setVisibility(View.GONE);
                    } else {
                        rvWaterfallView.setVisibility(View.VISIBLE);
                    }
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        completeAdapter.setNewData(projectDatas.getData().getList());
                    } else {
                        completeAdapter.addData(projectDatas.getData().getList());
                        completeAdapter.loadMoreComplete();
                    }
                    // The row count is compared with the server total. Example: 25 rows loaded and
                    // a total of "25" leave only pull-down; 20 of 25 allow pulling up for more.
                    if (completeAdapter.getData().size() == DataUtils.geParseNumber(projectDatas.getData().getTotal())) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // The empty-view text is set only when the list ended up with no rows; it is
                    // then shown by the adapter.
                    if (completeAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                    ToastView.showAutoDismiss(mContext, projectDatas.getDescription());
                    // The server asked for a new login: its message is shown, then the login
                    // screen is opened through startActivityForceExit.
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                    // A missing-permission code and any other unknown code both show the server's
                    // description in the empty view.
                    emptyView.setApiErrorView(projectDatas.getDescription());
                } else {
                    emptyView.setApiErrorView(projectDatas.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        // No page id is reported for this screen.
        return null;
    }

    /**
     * Puts no extras in the intent; the screen needs nothing from its caller.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SearchProjectEvaluateActivity.class);
        context.startActivity(intent);
    }
}
