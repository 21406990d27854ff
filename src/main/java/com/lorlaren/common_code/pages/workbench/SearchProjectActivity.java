/*
 * Lets the user search construction sites by keyword and lists the results page by page, each with
 * its distance from the stored location. Typing, the keyboard search key, the search bar's button
 * and pull-down all send a page-1 request through getSiteListData, while pull-up asks for the next
 * page. The shared requestParams carries page, keyword, location and status from one call to the
 * next. Results fill SelectProjectAdapter, and tapping one opens its detail page. Any
 * SiteSelectEvent on the EventBus closes the screen, so the subscription runs from onCreate to
 * onDestroy.
 */
package com.lorlaren.common_code.pages.workbench;

import android.app.Activity;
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.SelectProjectAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.workbench.data.SiteProjectDataManage;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LocationSPUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * 搜索工地页面
 */

public class SearchProjectActivity extends AppBaseActivity {

    private Context mContext;
    private HeadView mHeadView;
    private SelectProjectAdapter selectAdapter;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private WJSearchBarView wjSearchBarView;
    private EmptyView emptyView;
    private RequestParams requestParams;
    /**
     * Site id from the launching intent; initView passes it to the adapter as its select id.
     */
    private String projecct_id;
    private String flag = "";
    /**
     * Filled asynchronously by the config lookup in initParams, so it may still be null right
     * after onCreate.
     */
    private ClueConfig projectStatusItems;
    private EditText etSelectProject;
    /**
     * Sent as the status filter on every request; nothing in this class changes it from "0".
     */
    private String paramStatus = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_search_project);
        // eventSelectSite receives events only while this registration holds; onDestroy removes
        // it.
        EventBus.getDefault().register(this);
        // initParams must run before initView, because initView hands projecct_id to the adapter
        // and its listeners write into requestParams.
        initParams();
        initHead();
        initView();
    }

    private void initParams() {
        requestParams = new RequestParams();
        // Page starts as the text "1" so a later load-more can parse it and add one.
        requestParams.put("page", "1");
        requestParams.put("page_size", Constants.PAGE_SIZE);
        // Without extras, projecct_id stays null and flag keeps its empty default.
        if (null != getIntent().getExtras()) {
            projecct_id = getIntent().getExtras().getString("site_id");
            flag = getIntent().getExtras().getString("flag");
        }

        // The callback may arrive after onCreate returns, so projectStatusItems is not guaranteed
        // to be set when the first search runs.
        ConfigUtils.getInstance().getConfigByColumn(mContext, "project_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                projectStatusItems = config;
            }
        });

   }


    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("搜索工地");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        // 10 dp converted to pixels for the screen density, used as equal padding on all four
        // sides of the back button.
        int padding = DensityUtil.dp2px(getApplicationContext(), 10);
        mHeadView.getLeftBtn().setPadding(padding, padding, padding, padding);
        mHeadView.setLeftImageSize(DensityUtil.dp2px(getApplicationContext(), 35), DensityUtil.dp2px(getApplicationContext(), 40));
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // finish is overridden below so that closing plays the slide-out animation.
                finish();
            }
        });
        mHeadView.setLeftTextGone();
    }


    private void initView() {
        wjSearchBarView = (WJSearchBarView) findViewById(R.id.wj_search_bar_view);
        mSwipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipyRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh(SwipyRefreshLayoutDirection direction) {
                        // The library calls this for both pull directions; the direction decides
                        // whether getSiteListData restarts at page 1 or loads the next page.
                        mSwipeRefreshLayout.setRefreshing(true);
                        getSiteListData(direction);
                    }
                });

        etSelectProject = wjSearchBarView.getEtSelectProject();
        wjSearchBarView.setSearchHint("搜索相关工地");
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the keyboard's search key sends a request here; any other action falls
                // through and returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty field shows a toast and returns true, which consumes the action, so
                    // no request is sent.
                    if (TextUtils.isEmpty(etSelectProject.getText().toString())) {
                        ToastView.showAutoDismiss(SearchProjectActivity.this, "搜索内容不能为空");
                        return true;
                    }
                    // getSiteListData puts the keyword again from the same field, so this value is
                    // overwritten with the same text.
                    requestParams.put("keyword", etSelectProject.getText().toString());
                    getSiteListData(SwipyRefreshLayoutDirection.TOP);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                    return false;
                }
                return false;
            }
        });

        wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                // Unlike the keyboard path, this sends a request even when the field is empty.
                requestParams.put("keyword", etSelectProject.getText().toString());
                getSiteListData(SwipyRefreshLayoutDirection.TOP);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
            }
        });


        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        WJBlueButton wjSubmit = (WJBlueButton) findViewById(R.id.wj_submit);
        wjSubmit.setVisibility(View.GONE);
        selectAdapter = new SelectProjectAdapter(SearchProjectActivity.this);
        selectAdapter.setSelectId(projecct_id);
        recyclerView.setAdapter(selectAdapter);
        emptyView = new EmptyView(mContext);
        // Shown while the list has no items; getSiteListData switches it between the network
        // error, the API error and the no-sites image.
        selectAdapter.setEmptyView(emptyView);


        selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectInfoBean item = selectAdapter.getItem(position);
                SiteDetailActivity.startActivity(mContext, item.getId());
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the list is scrolling toward later items; the keyboard is
                // hidden then, but not when scrolling back.
                if (dy > 0) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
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
                // Each non-empty change sends a fresh page-1 request, so typing "abc" sends three
                // requests; clearing the field sends none and leaves the last results on screen.
                if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    requestParams.put("keyword", etSelectProject.getText().toString().trim());
                    getSiteListData(SwipyRefreshLayoutDirection.TOP);
                }
            }
        });

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dragging the list hides the keyboard; returning false leaves the touch to the
                // RecyclerView so it still scrolls.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    InputMethodUtils.hide(v.getContext());
                }
                return false;
            }
        });
    }

    /**
     * TOP restarts at page 1; any other direction reads the current page and asks for the next.
     * For example, page "2" becomes "3". The page is raised before the request and lowered again
     * if a load-more fails with an error.
     */
    private void getSiteListData(final SwipyRefreshLayoutDirection direction) {
        // TOP also starts the spinner if the caller has not, because the search paths call this
        // without touching the layout.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            // The page is read back as text, so "page" must always hold a number string;
            // initParams seeds it with "1".
            Integer page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page + 1));
        }

        // The stored latitude and longitude go out with every request and are read again in onNext
        // to compute distances.
        requestParams.put("lat", LocationSPUtil.getLatitude(getApplicationContext()));
        requestParams.put("lng", LocationSPUtil.getLongitude(getApplicationContext()));
        // Whichever caller started the request, the keyword always matches the current field text,
        // untrimmed.
        requestParams.put("keyword", etSelectProject.getText().toString());
        requestParams.put("status",paramStatus);
        GeneralServiceBiz.getInstance(this).getProjectMapList(requestParams, new Observer<BaseResponse<BaseListResponseData<ProjectInfoBean>>>() {
            @Override
            public void onCompleted() {
                // Stops the spinner on normal completion; under the RxJava contract onCompleted
                // does not follow onError, so onError stops it too.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    requestParams.put("page", String.valueOf(Integer.parseInt(requestParams.get("page")) - 1));
                }
                // The error shows in the empty view, which appears only while the adapter holds no
                // items.
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ProjectInfoBean>> projectDatas) {
                // Only RESPONSE_OK results reach the list; any other code leaves the current items
                // in place.
                if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                    SiteProjectDataManage.getCsrCustomerName(projectDatas);

                    List<ProjectInfoBean> siteInfoList = projectDatas.getData().getList();

                    for (int i = 0; i < siteInfoList.size(); i++) {
                        try {
                            // The user position is rebuilt for each item; if the stored strings
                            // fail to parse, the catch below swallows the exception and that item
                            // gets no distance and no distance text.
                            LatLng userPos = new LatLng(Double.parseDouble(LocationSPUtil.getLatitude(mContext)), Double.parseDouble(LocationSPUtil.getLongitude(mContext)));
                            Double distance = DistanceUtil.getDistance(new LatLng(siteInfoList.get(i).getLatitude(), siteInfoList.get(i).getLongitude()), userPos);
                            siteInfoList.get(i).setDistance(distance);
                            // Under 1000 m the text is whole meters: 850.6 becomes "851m".
                            if (distance < 1000) {
                                siteInfoList.get(i).setDistance_text(Math.round(distance) + "m");
                            } else if (distance > 100000) {
                                siteInfoList.get(i).setDistance_text(">100km");
                            } else {
                                // Rounded to one decimal in kilometres: 1234 m gives
                                // Math.round(12.34) = 12, then 12 / 10d = 1.2, shown as "1.2km".
                                siteInfoList.get(i).setDistance_text(Math.round(distance / 100) / 10d + "km");
                            }
                        } catch (Exception e) {
                        }

                    }
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // Tags are shown only when the request went out with an empty keyword.
                        selectAdapter.setTagVisible(TextUtils.isEmpty(requestParams.get("keyword")));
                        selectAdapter.setNewData(siteInfoList);
                    } else {
                        selectAdapter.addData(siteInfoList);
                        selectAdapter.loadMoreComplete();
                    }

                    // Once the loaded count equals the server's total, only pull-down stays
                    // enabled; otherwise BOTH also allows pull-up, so 20 loaded of 45 keeps
                    // load-more available.
                    if (selectAdapter.getData().size() == projectDatas.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // Scans every loaded item, not just this page, for the smallest known
                    // distance; items with a null distance are skipped, and nearPosition stays -1
                    // when none has one.
                    Double nearDistance = Double.MAX_VALUE;
                    int nearPosition = -1;
                    for (int i = 0; i < selectAdapter.getData().size(); i++) {
                        if (selectAdapter.getData().get(i).getDistance() != null
                                && selectAdapter.getData().get(i).getDistance() < nearDistance) {
                            nearDistance = selectAdapter.getData().get(i).getDistance();
                            nearPosition = i;
                        }
                    }
                    selectAdapter.setNearPos(nearPosition);

                    // The no-sites image and subtitle are set only when the list ends up empty.
                    if (selectAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无工地");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), projectDatas.getDescription());
                    // A relogin code shows the server's message, then sends the user to the login
                    // page.
                    LoginActivity.startActivityForceExit(SearchProjectActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                    emptyView.setApiErrorView(projectDatas.getDescription());
                } else {
                    emptyView.setApiErrorView(projectDatas.getDescription());
                }
            }
        });
    }

    /**
     * context must be an Activity, because it is cast to one to set the slide-in transition.
     */
    public static void startActivity(Context context, String projecct_id, String flag) {
        Intent intent = new Intent(context, SearchProjectActivity.class);
        intent.putExtra("site_id", projecct_id);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.translate_dialog_in, R.anim.fake_anim);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the slide-out animation that pairs with the slide-in set in startActivity.
        overridePendingTransition(0, R.anim.translate_dialog_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(final SiteSelectEvent event) {
        // Any posted SiteSelectEvent closes this screen, whatever the event carries.
        finish();
    }

    @Override
    public String getPageId() {
        return "page_select_site";
    }
}
