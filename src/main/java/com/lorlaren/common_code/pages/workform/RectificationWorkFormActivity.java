/*
 * Lists rectification work forms, task type "2", for one project, with pull-to-refresh from the
 * top and loading of more pages from the bottom. fetchData keeps the current page as a string in
 * the shared request params. It resets the page to 1 for a top refresh and adds one otherwise, and
 * restorePage takes that step back when a request fails. A reload of page 1 is started by the
 * first post after setup, by a WorkFormTurnEvent, and one second after a result with code 66. The
 * create button appears only when the intent asks for it, and it opens the work-form creation
 * screen.
 */
package com.lorlaren.common_code.pages.workform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.bean.Workform;
import com.lorlaren.common_code.callback.WorkFormTurnEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.CompleteAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class RectificationWorkFormActivity extends AppBaseActivity {

    private SwipyRefreshLayout mSwipeRefreshLayout;
    private CompleteAdapter completeAdapter;
    private Context mContext;
    private HeadView mHeadView;
    private String projectId;
    private String projectName;
    /**
     * Holds "page" as a string that fetchData and restorePage parse and rewrite; it starts at "1".
     */
    private RequestParams requestParams;
    private WJBlueButton wjbbProjectChangeBtn;
    private EmptyView emptyView;
    private boolean isShowAdd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered so eventEdit can reload the list; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mContext = this;
        setContentView(R.layout.activity_project_change);

        // Order matters: initView reads the intent values from initParams and passes mHeadView,
        // set in initHead, to HeadViewUtil.
        initParams();
        initHead();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void initView() {
        mSwipeRefreshLayout = findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                mSwipeRefreshLayout.setRefreshing(true);
                fetchData(direction);
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        completeAdapter = new CompleteAdapter();
        recyclerView.setAdapter(completeAdapter);
        emptyView = new EmptyView(mContext);
        completeAdapter.setEmptyView(emptyView);
        // The adapter gets the logged-in user's id only when stored user info exists.
        User user = LoginUtil.getUserInfo(this);
        if (user != null) {
            completeAdapter.setLoginUserId(user.getBus_user_id());
        }
        completeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Workform workform = completeAdapter.getData()
                        .get(position);
                WorkFormDetailActivity.startActivity(mContext, workform.getId());
            }
        });
        wjbbProjectChangeBtn = findViewById(R.id.wjbb_project_change_btn);
        wjbbProjectChangeBtn.setText("创建工单");
        if (isShowAdd) {
            wjbbProjectChangeBtn.setVisibility(View.VISIBLE);
        } else {
            wjbbProjectChangeBtn.setVisibility(View.GONE);
        }
        wjbbProjectChangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateWorkFormActivity.startActivity(RectificationWorkFormActivity.this, projectId
                        , projectName, "", false);
            }
        });

        HeadViewUtil.setSubtitleCustomerInfo(mHeadView, projectName, "", "", null);
        // Posting delays the first page-1 load until the refresh layout is attached, so its
        // spinner can show.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        });

        // A spacer layout is added as a header above the list items.
        LinearLayout linearLayout = (LinearLayout) LinearLayout.inflate(mContext
                , R.layout.view_space_top, null);
        completeAdapter.setHeaderView(linearLayout);
    }

    private void initParams() {

        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");
        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra("project_id");
            projectName = intent.getStringExtra("site_name");
            isShowAdd = intent.getBooleanExtra(Constants.IS_SHOW_ADD, false);
        }
    }

    private void initHead() {
        mHeadView = findViewById(R.id.head_view);
        mHeadView.setTitle("整改工单");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventEdit(WorkFormTurnEvent event) {
        fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 66 triggers the page-1 reload, which runs after a 1000 ms delay.
        if (resultCode == 66) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                }
            }, 1000);
        }
    }

    private void fetchData(final SwipyRefreshLayoutDirection direction) {

        // A top refresh always restarts at page 1. Any other direction moves to the next page; for
        // example, a stored "2" becomes "3".
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            int page = Integer.parseInt(requestParams.get("page"));
            page++;
            requestParams.put("page", String.valueOf(page));
        }
        requestParams.put("task_type", "2");
        // String.valueOf turns a null projectId into the text "null".
        requestParams.put("project_id", String.valueOf(projectId));
        // Every request parameter is also copied into the inherited eventData map.
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }
        GeneralServiceBiz.getInstance(mContext).getAppTaskList(requestParams
                , new Observer<BaseResponse<BaseListResponseData<Workform>>>() {
                    @Override
                    public void onCompleted() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request undoes the page step and shows a network error in the
                        // empty view.
                        restorePage(direction);
                        mSwipeRefreshLayout.setRefreshing(false);
                        emptyView.setNetErrorView(e);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<Workform>> projectDatas) {
                        // Undoing the step on any non-success code means a failed load of page 3
                        // resets the page to 2, so the next bottom load asks for page 3 again.
                        if (!Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                            restorePage(direction);
                        }
                        if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                completeAdapter.setNewData(projectDatas.getData().getList());
                            } else {
                                completeAdapter.addData(projectDatas.getData().getList());
                                completeAdapter.loadMoreComplete();
                            }
                            // Bottom loading is turned off once the loaded count equals the server
                            // total. For example, 20 of 25 items keeps both directions, while 25
                            // of 25 allows only a top refresh.
                            if (completeAdapter.getData().size() == projectDatas.getData().getTotal()) {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                            }
                            // The empty placeholder is set only when the list ends up with no
                            // items at all.
                            if (completeAdapter.getData().size() == 0) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无相关内容");
                            }

                        } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                            ToastView.showAutoDismiss(mContext, projectDatas.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                            // No-permission and other failure codes both show the server's message
                            // as an API error.
                            emptyView.setApiErrorView(projectDatas.getDescription());
                        } else {
                            emptyView.setApiErrorView(projectDatas.getDescription());
                        }
                    }
                });
    }

    private void restorePage(SwipyRefreshLayoutDirection direction) {
        // Only bottom loads changed the page, so a top refresh needs no undo; it resets to 1 on
        // its next run.
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page - 1));
        }
    }

    /**
     * These extra keys must match the ones initParams reads.
     */
    public static void startActivity(Context context, String projectId
            , String projectName, boolean isShowAdd) {
        Intent intent = new Intent(context, RectificationWorkFormActivity.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra("site_name", projectName);
        intent.putExtra(Constants.IS_SHOW_ADD, isShowAdd);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return "page_sheet_rectify";
    }

}
