/*
 * Lets the user type a customer name and pages through the service evaluations that match it. A
 * keyboard search, the search button, any text change and a pull on the refresh layout all lead to
 * fetchData, which reads the field and keeps the page counter in the shared requestParams. The
 * city and province config lists load asynchronously in initParams and are read only when a row is
 * tapped, to build a place prefix for the detail screen. An empty field hides the list and sends
 * no request.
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
import com.lorlaren.common_code.pages.adapter.ServiceEvaluateListAdapter;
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

/**
 * Searches the service evaluations by customer name; a row opens ServiceEvaluateDetailActivity.
 */
public class SearchServiceEvaluateActivity extends AppBaseActivity {
    private HeadView mHeadView;
    private EmptyView emptyView;
    private EditText etSelectProject;
    private RecyclerView rvWaterfallView;
    private WJSearchBarView wjSearchBarView;
    private Context mContext;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds the query between calls: page, page_size and name stay in here, so fetchData can reset
     * page or step it forward.
     */
    private RequestParams requestParams;
    private ServiceEvaluateListAdapter completeAdapter;
    private ClueConfig projectStatusItems;
    private ClueConfig guaranteeStatus;
    /**
     * Stays null until the config callback delivers it; a row tap treats null as an empty list.
     */
    private List<Item> listCity;
    private List<Item> listProvince;
    private LinearLayout space;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_search_customer);
        // requestParams has to exist before initView registers listeners that write into it and
        // call fetchData.
        initParams();
        initHead();
        initView();
    }

    private void initParams() {
        requestParams = new RequestParams();
        // Starting at "1" means a later bottom load always finds a number to parse.
        requestParams.put("page", "1");
        requestParams.put("page_size", Constants.PAGE_SIZE);
        // Nothing waits for these callbacks, so a row tapped before the city or province lists
        // arrive gets an empty place prefix.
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
                // A null config leaves the list as it was, which is null if nothing has arrived
                // yet.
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
                // fetchData turns the spinner on only for TOP, so this keeps it visible for bottom
                // loads too.
                mSwipeRefreshLayout.setRefreshing(true);
                fetchData(direction);
            }
        });

        rvWaterfallView = findViewById(R.id.recycler_view);
        rvWaterfallView.setNestedScrollingEnabled(false);
        rvWaterfallView.setHasFixedSize(true);
        rvWaterfallView.setLayoutManager(new LinearLayoutManager(mContext));
        completeAdapter = new ServiceEvaluateListAdapter();
        rvWaterfallView.setAdapter(completeAdapter);
        emptyView = new EmptyView(mContext);
        // The same EmptyView later shows the empty, network-error and API-error states set in
        // fetchData.
        completeAdapter.setEmptyView(emptyView);
        completeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The city loop looks for the row's city id and appends a dot to the name; the
                // province is searched only after a city matches. Example: city A in province B
                // gives "B·" and "A·", which differ, so city becomes "B·A·". When the row's city
                // id is not found, both stay "" and are equal, so the prefix is empty.
                String city="";
                String province="";
                for (Item item : listCity != null ? listCity : new ArrayList<Item>()) {
                    if (item.getId().equals(completeAdapter.getItem(position).getCity_id())) {
                        city=item.getName()+"·";
                        for (Item pItem : listProvince != null ? listProvince : new ArrayList<Item>()) {
                            if (pItem.getId().equals(completeAdapter.getItem(position).getProvince_id())) {
                                province=pItem.getName()+"·";
                            }
                        }
                    }
                }
                // Equal strings, meaning both are empty or both names are the same, leave city as
                // it is instead of doubling it.
                if(!city.equals(province)){
                    province+=city;
                    city=province;
                }
                // Appending "" turns the ids into strings whatever their type. The subtitle is the
                // place prefix followed by the building name.
                ServiceEvaluateDetailActivity.startActivity(mContext, completeAdapter.getItem(position).getProject_id()+"", completeAdapter.getItem(position).getReviews_id()+""
                ,completeAdapter.getItem(position).getUser_name(),completeAdapter.getItem(position).getUser_phone()
                ,completeAdapter.getItem(position).getAvatar_url(),city+completeAdapter.getItem(position).getBuild_name());

            }
        });

        etSelectProject = wjSearchBarView.getEtSelectProject();
        wjSearchBarView.setSearchHint("搜索客户");
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a fetch; returning false does not
                // consume the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestParams.put("name", etSelectProject.getText().toString());
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
                return false;
            }
        });
        wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                // fetchData reads the field itself, so no name needs to be put into requestParams
                // here.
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
                // Clearing the field removes the name filter. fetchData then finds the field
                // empty, hides the list and stops the spinner without a request.
                if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    requestParams.remove("name");
                }
                // Every edit starts a new page-1 request, one per character typed; onNext drops
                // replies whose keyword no longer matches the field.
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        });
        LinearLayout spaceView = (LinearLayout)LinearLayout.inflate(mContext, R.layout.view_space_top,null);
        spaceView.setBackgroundColor(getResources().getColor(R.color.color_F4F4F4));
        // The spacer is added as an adapter header, so it sits above the first result and is not
        // part of getData.
        completeAdapter.setHeaderView(spaceView);
        rvWaterfallView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any drag on the list hides the keyboard; returning false leaves the touch to the
                // RecyclerView, so scrolling still works.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    InputMethodUtils.hide(v.getContext());
                }
                return false;
            }
        });
    }


    /**
     * TOP restarts at page 1 and replaces the rows; any other direction asks for the next page and
     * appends to them.
     */
    private void fetchData(final SwipyRefreshLayoutDirection direction) {
        // With an empty field no request goes out; the spinner is stopped so a pull does not leave
        // it running.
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
            // Steps the last page sent forward, e.g. "2" becomes "3".
            int pageCurrent = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(pageCurrent + 1));
        }
        // The field's text always wins, overwriting any name the editor listener stored.
        requestParams.put("name", etSelectProject.getText().toString());
        // Captured at send time so onNext can compare it with the field's text when the reply
        // arrives.
        final String requestedName = requestParams.get("name");
        GeneralServiceBiz.getInstance(mContext).getServiceEvaluateList(requestParams, new Observer<BaseResponse<CustomerEvaluateBean>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                rvWaterfallView.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setRefreshing(false);
                // A failed bottom load steps page back, e.g. 3 to 2, so the next pull asks for the
                // same page again.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    requestParams.put("page", String.valueOf(Integer.parseInt(requestParams.get("page")) - 1));
                }
                // The error is shown through the adapter's empty view.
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
                    // The list is shown only while the field still holds text when the reply
                    // arrives.
                    if (TextUtils.isEmpty(etSelectProject.getText())) {
                        rvWaterfallView.setVisibility(View.GONE);
                    } else {
                        rvWaterfallView.setVisibility(View.VISIBLE);
                    }
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        completeAdapter.setNewData(projectDatas.getData().getList());
                    } else {
                        completeAdapter.addData(projectDatas.getData().getList());
                        // loadMoreComplete ends the adapter's load-more state after the appended
                        // page.
                        completeAdapter.loadMoreComplete();
                    }
                    // The total arrives as text and is parsed. Pulling up stays enabled until the
                    // loaded count equals it exactly: a total of 30 with 20 loaded keeps BOTH, and
                    // after the next 10 only TOP remains.
                    if (completeAdapter.getData().size() == DataUtils.geParseNumber(projectDatas.getData().getTotal())) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // An empty first page swaps the empty view to the no-content picture and
                    // subtitle.
                    if (completeAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                    // For a re-login code, the server's message is shown and the app is forced
                    // back to the login screen.
                    ToastView.showAutoDismiss(mContext, projectDatas.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                    // A permissions code and any other unknown code both show the server's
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
        return null;
    }

    public static void startActivity(Context context) {
        // No extras are added; the screen starts with an empty search field.
        Intent intent = new Intent(context, SearchServiceEvaluateActivity.class);
        context.startActivity(intent);
    }
}
