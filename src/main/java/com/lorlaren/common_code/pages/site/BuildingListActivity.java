/*
 * Shows a paged, searchable list of buildings for the user to pick from. Paging state lives in the
 * shared requestParams (page, page_size and an optional name), which getSiteListData updates
 * before each request. A TOP load resets page to 1 and replaces the list, a BOTTOM load increments
 * page and appends, and a failed append restores the previous page. The refresh layout allows
 * pulling up only while fewer items are shown than the server total. Tapping an item posts
 * BuildingSelectEvent, or BuildingSelectFormEvent with the flag extra when a flag was given, then
 * closes with a slide-out animation.
 */
package com.lorlaren.common_code.pages.site;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BuildingBean;
import com.lorlaren.common_code.callback.BuildingSelectEvent;
import com.lorlaren.common_code.callback.BuildingSelectFormEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.SelectBuildingAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * 楼盘列表
 */
public class BuildingListActivity extends AppBaseActivity {
    private Context mContext;
    private HeadView mHeadView;
    private EditText etSelectBuilding;
    private SelectBuildingAdapter selectAdapter;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private EmptyView emptyView;
    private RequestParams requestParams;
    /**
     * When this flag extra is empty, a selection posts BuildingSelectEvent instead of
     * BuildingSelectFormEvent.
     */
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_building_name_list);
        initParams();
        initHead();
        initView();
    }

    private void initParams() {
        requestParams = new RequestParams();
        // page is stored as a string and parsed back to an int on each BOTTOM load.
        requestParams.put("page", "1");
        requestParams.put("page_size", Constants.PAGE_SIZE);

        if (getIntent() != null) {
            flag = getIntent().getStringExtra("flag");
        }
    }

    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("选择楼盘");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        // The left button gets 10dp padding and a 35x40dp image, each converted to pixels for this
        // device.
        int padding = DensityUtil.dp2px(getApplicationContext(), 10);
        mHeadView.getLeftBtn().setPadding(padding, padding, padding, padding);
        mHeadView.setLeftImageSize(DensityUtil.dp2px(getApplicationContext(), 35), DensityUtil.dp2px(getApplicationContext(), 40));

        mHeadView.setLeftBtn(R.mipmap.ic_close, new HeadView.OnButtonClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mHeadView.setLeftTextGone();
        // The search icon swaps the header for the search bar; the cancel button swaps them back.
        mHeadView.setRightOneBtn(R.mipmap.icon_search_gray, new HeadView.OnButtonClickListener() {

            @Override
            public void onClick(View view) {
                findViewById(R.id.ll_search_bar).setVisibility(View.VISIBLE);
                mHeadView.setVisibility(View.GONE);
            }
        });
    }

    private void initView() {
        final LinearLayout llSearchBar = (LinearLayout) findViewById(R.id.ll_search_bar);
        etSelectBuilding = (EditText) findViewById(R.id.et_select_building);
        TextView tvCancel = (TextView) findViewById(R.id.tv_search_cancel);
        // Cancel sends an empty name rather than removing the key, then reloads from page 1.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadView.setVisibility(View.VISIBLE);
                llSearchBar.setVisibility(View.GONE);
                etSelectBuilding.setText("");
                InputMethodUtils.hide(mContext);
                requestParams.put("name", "");
                getSiteListData(SwipyRefreshLayoutDirection.TOP);
            }
        });

        mSwipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The spinner is already on here, so getSiteListData's isRefreshing check skips
                // setting it again.
                mSwipeRefreshLayout.setRefreshing(true);
                getSiteListData(direction);
            }
        });

        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
        mRecyclerView.setNestedScrollingEnabled(false); // 取消recyclerview本身的滑动功能
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        selectAdapter = new SelectBuildingAdapter();
        mRecyclerView.setAdapter(selectAdapter);
        emptyView = new EmptyView(mContext);
        selectAdapter.setEmptyView(emptyView);
        selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BuildingBean buildingBean = selectAdapter.getData().get(position);
                if (TextUtils.isEmpty(flag)) {
                    EventBus.getDefault().post(new BuildingSelectEvent(buildingBean));
                } else {
                    EventBus.getDefault().post(new BuildingSelectFormEvent(buildingBean, flag));
                }
                finish();
            }
        });
        etSelectBuilding.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. An empty query shows a toast and returns true
                // to consume the action; a real search returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(etSelectBuilding.getText().toString())) {
                        ToastView.showAutoDismiss(BuildingListActivity.this, "搜索内容不能为空");
                        return true;
                    }
                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectBuilding.getWindowToken(), 0);
                    // The query stays in requestParams, so later BOTTOM loads keep this name until
                    // cancel clears it.
                    requestParams.put("name", etSelectBuilding.getText().toString());
                    getSiteListData(SwipyRefreshLayoutDirection.TOP);
                }
                return false;
            }
        });
        // Posting queues the first load on the view's message queue, so it runs after onCreate has
        // finished.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getSiteListData(SwipyRefreshLayoutDirection.TOP);
            }
        });

        // 屏幕顶部添加一行空
        LinearLayout topSpace = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        topSpace.setBackgroundColor(getResources().getColor(R.color.color_F4F4F4));
        selectAdapter.setHeaderView(topSpace);
    }

    /**
     * 获取楼盘列表信息
     */
    private void getSiteListData(final SwipyRefreshLayoutDirection direction) {
        // previousPage is kept so a failed next-page load can roll back. For example, page "2"
        // becomes "3" for a BOTTOM load; an error sets it back to "2", so the next pull asks for
        // page 3 again.
        final String previousPage = requestParams.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // 从第一页重新加载
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            // 滚到底部时加载下一页
            Integer page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(++page));
        }
        GeneralServiceBiz.getInstance(BuildingListActivity.this).getBuildingList(requestParams, new Observer<BaseResponse<BaseListResponseData<BuildingBean>>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable throwable) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    requestParams.put("page", previousPage);
                }
                emptyView.setNetErrorView(throwable);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<BuildingBean>> baseData) {
                if (Constants.RESPONSE_OK.equals(baseData.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A TOP load replaces the data, while a BOTTOM load appends it and ends
                        // the adapter's load-more state.
                        selectAdapter.setNewData(baseData.getData().getList());
                    } else {
                        selectAdapter.addData(baseData.getData().getList());
                        selectAdapter.loadMoreComplete();
                    }

                    // The check is exact equality. With a total of 45, showing 45 items leaves
                    // only pull-down refresh, while showing 20 keeps pull-up loading on.
                    if (selectAdapter.getData().size() == baseData.getData().getTotal()) {
                        // 数据全部加载完毕
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        // 数据未加载完毕
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // An empty list swaps in the detail empty image and the "没有楼盘" subtitle.
                    if (selectAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("没有楼盘");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseData.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseData.getDescription());
                    LoginActivity.startActivityForceExit(BuildingListActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseData.getCode())) {
                    // The no-permission code and unknown codes are handled the same way: the page
                    // is rolled back on append, and the server's description is shown in the empty
                    // view.
                    if (direction != SwipyRefreshLayoutDirection.TOP) {
                        requestParams.put("page", previousPage);
                    }
                    emptyView.setApiErrorView(baseData.getDescription());
                } else {
                    if (direction != SwipyRefreshLayoutDirection.TOP) {
                        requestParams.put("page", previousPage);
                    }
                    emptyView.setApiErrorView(baseData.getDescription());
                }
            }
        });
    }


    /**
     * Callers must pass an Activity, because the context is cast to one to set the enter
     * transition.
     */
    public static void startActivity(Context mContext, String flag) {
        Intent intent = new Intent(mContext, BuildingListActivity.class);
        intent.putExtra("flag", flag);
        mContext.startActivity(intent);
        ((Activity)mContext).overridePendingTransition(R.anim.translate_dialog_in, R.anim.fake_anim);
    }

    /**
     * No flag extra is set here, so a pick posts BuildingSelectEvent; the request code is 0.
     */
    public static void startActivityForResult(Activity mContext) {
        Intent intent = new Intent(mContext, BuildingListActivity.class);
        mContext.startActivityForResult(intent, 0);
        mContext.overridePendingTransition(R.anim.translate_dialog_in, R.anim.fake_anim);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.translate_dialog_out);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
