/*
 * Shows a paged list of clock-in records in a pull-to-refresh list and opens the site detail
 * screen when a record or its building name is tapped. Every load goes through getClockInListData,
 * which is called by the swipe gesture, by setRefreshData, and by a delayed first load when the
 * fragment becomes visible with nothing loaded. The shared params object holds the current page: a
 * TOP load resets it to 1, any other direction advances it, and rollBackPage undoes that advance
 * when the load fails. Values given to setProject_id and setCmp_user_id are only copied into
 * params when the next load runs. The loads use the views and adapter that initView assigns.
 */
package com.lorlaren.common_code.pages.site.dynamicNew;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClockInItemBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.OnClickBuildNameListner;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.ClockInAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.dialog.WJReplyDialogFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

/**
 * 工地-打卡记录
 */
public class ClockInRecordFragment extends AppBaseFragment {

    private SwipyRefreshLayout mSwipeRefreshLayout;
    private EmptyView emptyView;
    private RecyclerView recyclerView;
    private ClockInAdapter adapter;
    private WJReplyDialogFragment bottomDialog;
    private HeadView mHeadView;
    /**
     * Query parameters shared by every request. The "page" value is stored as a string and parsed
     * back to an int each time the list pages forward or back.
     */
    private RequestParams params;
    private User userInfo;

    /**
     * Loads data only when the fragment becomes visible and the adapter is missing, holds no data,
     * or holds an empty list. A list that already has records is not reloaded when the user
     * returns to it.
     */
    @Override
    public void onVisibleToUserChanged(boolean visible, boolean invoke) {
        super.onVisibleToUserChanged(visible, invoke);
        if (visible) {
            if (adapter != null && null != adapter.getData()) {
                adapter.getData().size();
            }
            if (adapter == null || adapter.getData() == null || adapter.getData().size() == 0) {
                // The first load is posted 500 ms later on a Handler bound to the calling thread's
                // looper, so it runs on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getClockInListData(SwipyRefreshLayoutDirection.TOP);
                    }
                }, 500);
            }

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_rv_list;
    }

    /**
     * initParams runs first so that params already exists before the refresh listener set up below
     * can start a load.
     */
    @Override
    protected void initView(View view) {
        initParams();
        mSwipeRefreshLayout = view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The page-end event is sent with eventData before the new load runs, so it
                // carries the parameters of the previous request.
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                getClockInListData(direction);
            }
        });
        recyclerView = view.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data. Records arrive only through setNewData or addData in
        // getClockInListData.
        adapter = new ClockInAdapter(null);
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.wj_color_bg));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A tap on the row and a tap on the building name both open the site detail for
                // that record's project_id.
                SiteDetailActivity.startActivity(mContext, adapter.getData().get(position).getProject_id());
            }

        });

        adapter.setOnClickBuildNameListner(new OnClickBuildNameListner() {
            @Override
            public void onClick(int position) {
                SiteDetailActivity.startActivity(mContext, adapter.getItem(position).getProject_id());
            }
        });

        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        // The inflated layout is added as an adapter header, so it sits above the first record.
        LinearLayout linearLayout = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        adapter.setHeaderView(linearLayout);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical scroll, in either direction, hides the soft keyboard.
                if (Math.abs(dy) > 0) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });
    }

    /**
     * Starts paging at page 1 with the page size from Constants. When arguments exist, add_user_id
     * is copied into params. Bundle.getString returns null if that key is absent, so the stored
     * value can be null.
     */
    private void initParams() {
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        userInfo = LoginUtil.getUserInfo(mContext);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String add_user_id = bundle.getString("add_user_id");
            params.put("add_user_id", add_user_id);
        }
    }

    /**
     * TOP reloads page 1 and replaces the list. Any other direction requests the next page, e.g.
     * page "3" becomes "4" before the call. The page is advanced before the response arrives and
     * stepped back if that load-more fails, so the next try asks for the same page.
     */
    private void getClockInListData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // A swipe gesture already shows the spinner, so it is switched on here only for loads
            // started from code.
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page + 1));
        }

        // Each id is added only when it is non-empty. Nothing here removes the key, so an id that
        // was set earlier stays in params for all later requests.
        if (!TextUtils.isEmpty(cmp_user_id)) {
            params.put("cmp_user_id", cmp_user_id);
        }
        if (!TextUtils.isEmpty(project_id)) {
            params.put("project_id", project_id);
        }
        // Copies every current request parameter into eventData. The swipe listener later reports
        // these with the page-end event.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }

        GeneralServiceBiz.getInstance(mContext.getApplicationContext()).getClockInListData(params,
                new Observer<BaseResponse<BaseListResponseData<ClockInItemBean>>>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted only stops the spinner. The list itself is updated in
                        // onNext.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // A network failure stops the spinner, steps back a load-more page, and
                        // shows the error in the empty view.
                        rollBackPage(direction);
                        emptyView.setNetErrorView(e);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<ClockInItemBean>> response) {
                        // A non-OK code also steps the page back, so the next load-more asks for
                        // the same page again.
                        if (!Constants.RESPONSE_OK.equals(response.getCode())) {
                            rollBackPage(direction);
                        }
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                // A TOP load replaces the whole list. Any other direction appends
                                // the page and ends the adapter's load-more state.
                                adapter.setNewData(response.getData().getList());
                                getUserVisibleHint();
                            } else {
                                adapter.addData(response.getData().getList());
                                adapter.loadMoreComplete();
                            }
                            // Bottom swipes are allowed only while fewer records are loaded than
                            // the server total. For example, with a total of 45 and 40 records
                            // loaded, the direction stays BOTH. Once all 45 are loaded, only
                            // pull-down refresh remains.
                            if (adapter.getData().size() == response.getData().getTotal()) {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                            }

                            // The empty-state image and subtitle are set only when the list is
                            // still empty after this response.
                            if (adapter.getData().size() == 0) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("\u6682\u65e0\u76f8\u5173\u5185\u5bb9");
                            }

                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            // A re-login code shows the server's description and sends the user to
                            // the login screen.
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), response.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                            // A no-permission code and any other unrecognised code both show the
                            // server's description in the empty view.
                            emptyView.setApiErrorView(response.getDescription());
                        } else {
                            emptyView.setApiErrorView(response.getDescription());
                        }
                    }
                });
    }

    /**
     * Only undoes the advance made for a non-TOP load, for example page "4" back to "3". A TOP
     * load is left alone because it always sets the page to "1".
     */
    private void rollBackPage(SwipyRefreshLayoutDirection direction) {
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page - 1));
        }
    }

    /**
     * Set from outside through the setters below and read on every load.
     */
    private String project_id;
    private String cmp_user_id;

    public void setCmp_user_id(String id) {
        cmp_user_id = id;
    }

    public void setProject_id(String id) {
        project_id = id;
    }

    /**
     * 第一页刷新列表
     */
    public void setRefreshData() {
        getClockInListData(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public String getPageId() {
        return "page_clock_in_record";
    }
}
