/*
 * Shows a project's record sheets in a paged list, lets the user pick one or several, then opens
 * RecordInfoActivity for the first picked sheet and closes. Callers start it for a result through
 * startActivity, which passes the project id, the multi-select flag and the preselected ids as a
 * JSON string. onCreate must run initParams before initViews, because the adapter is built from
 * isMutil and seeded with selectIds. getProjectSheetList keeps the "page" entry of params in step
 * with the loaded rows, and after each successful response it switches the swipe layout between
 * TOP only and BOTH by comparing the loaded count with the server's total.
 */
package com.lorlaren.common_code.pages.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.RecordSheetBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.SelectSheetAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.record.RecordInfoActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.SimpleItemDecoration;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class SelectSheetListActivity extends AppBaseActivity {

    /**
     * Intent extra key; its value is a JSON array string that initParams parses into Integer ids.
     */
    public static final String SELECT_IDS = "select_ids";

    private SwipyRefreshLayout mSwipyRefreshLayout;

    private SelectSheetAdapter selectSheetAdapter;
    private RequestParams params;
    private EmptyView emptyView;
    private boolean isMutil;
    private List<Integer> selectIds;
    private String projectId;

    /**
     * Starts the screen for a result with request code 0; the project id goes under the "site_id"
     * extra.
     */
    public static void startActivity(Activity context, String projectId, String selectIds, boolean isMutil) {
        Intent intent = new Intent(context, SelectSheetListActivity.class);
        intent.putExtra("site_id", projectId);
        intent.putExtra("isMutil", isMutil);
        intent.putExtra(SELECT_IDS, selectIds);
        context.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sheet_list);
        // Must come before initViews, which builds the adapter from isMutil and selectIds set
        // here.
        initParams();
        initViews();
    }

    private void initParams() {
        params = new RequestParams();
        // Starting at "1" gives the first load-more a number to parse and increment.
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);

        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra("site_id");
            isMutil = intent.getBooleanExtra("isMutil", false);
            String selectStrs = intent.getStringExtra(SELECT_IDS);
            // Can end up null, which initViews checks before seeding the adapter's selection.
            selectIds = JsonConverter.parseListFromJsonString(selectStrs, Integer.class);
        }
    }

    private void initHead() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("请选择");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViews() {
        initHead();
        WJBlueButton updateTextBtn = findViewById(R.id.wj_submit);
        // 设置布局刷新相关
        mSwipyRefreshLayout = findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getProjectSheetList(direction);
            }
        });

        // 设置列表流
        RecyclerView rvList = findViewById(R.id.rv_list);
        // The same isMutil flag is also passed on each click, so single and multi-select behaviour
        // follows the launch extra.
        selectSheetAdapter = new SelectSheetAdapter(isMutil);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(this,
                LinearLayoutManager.VERTICAL, 15, 0);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        rvList.addItemDecoration(itemDecoration);
        rvList.setAdapter(selectSheetAdapter);
        // 设置选中项
        if (selectIds != null) {
            selectSheetAdapter.setSelectedIds(selectIds);
        }
        // 设置空列表占位
        emptyView = new EmptyView(this);
        // This one EmptyView also shows the empty state and API error messages later set in
        // onNext.
        selectSheetAdapter.setEmptyView(emptyView);
        // 设置列表监听
        selectSheetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecordSheetBean recordSheetBean = selectSheetAdapter.getItem(position);
                // Toggles selection by the sheet's id rather than its position, so the choice
                // stays tied to the same sheet after new pages load.
                selectSheetAdapter.setSelected(recordSheetBean.getId(), isMutil);
            }
        });
        // 设置更新按钮的监听
        updateTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateData();
            }
        });

        // 请求网络数据
        mSwipyRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first load runs 500 ms after setup through the TOP path, so the spinner
                // shows and the page resets to "1".
                getProjectSheetList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);

    }

    /**
     * TOP reloads from page 1 and replaces the adapter data; any other direction fetches the next
     * page and appends it.
     */
    private void getProjectSheetList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // Skips setRefreshing when a user pull has already started the spinner.
            if (!mSwipyRefreshLayout.isRefreshing()) {
                mSwipyRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            int integer = Integer.parseInt(params.get("page"));
            // onError rolls this back, so after an error the next load-more asks for the same page.
            params.put("page", String.valueOf(integer + 1));
        }
        // String concatenation turns a null projectId into the text "null" rather than leaving the
        // value out.
        params.put("project_id", projectId + "");
        GeneralServiceBiz.getInstance(getApplicationContext())
                .getProjectSheetList(params, new Observer<BaseResponse<BaseListResponseData<RecordSheetBean>>>() {
                    @Override
                    public void onCompleted() {
                        mSwipyRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A TOP request is not rolled back, since its page was already reset to
                        // "1".
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                        }
                        mSwipyRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<RecordSheetBean>> listResponse) {
                        if (Constants.RESPONSE_OK.equals(listResponse.getCode())) {
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                // Replaces all rows; selection is still held by the adapter's
                                // selected ids.
                                selectSheetAdapter.setNewData(listResponse.getData().getList());

                            } else {
                                selectSheetAdapter.addData(listResponse.getData().getList());
                                selectSheetAdapter.loadMoreComplete();
                            }
                            // Example: 20 rows loaded and a total of 25 gives BOTH, so the user
                            // can pull up for more; at 25 only pull-down remains.
                            if (selectSheetAdapter.getData().size() == listResponse.getData().getTotal()) {
                                mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                            }
                            // The empty image and subtitle are set only when no rows are loaded at
                            // all.
                            if (selectSheetAdapter.getData().size() == 0) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无相关内容");
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(listResponse.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), listResponse.getDescription());
                            // Shows the server's message, then sends the user to login with a
                            // forced exit.
                            LoginActivity.startActivityForceExit(SelectSheetListActivity.this);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(listResponse.getCode())) {
                            // The no-permission code and any other failure both show the server
                            // description in the empty view.
                            emptyView.setApiErrorView(listResponse.getDescription());
                        } else {
                            emptyView.setApiErrorView(listResponse.getDescription());
                        }
                    }
                });
    }

    private void updateData() {
        // Blocks leaving with nothing picked and shows a toast.
        if (selectSheetAdapter.getSelectedIds().size() == 0) {
            ToastView.showAutoDismiss(SelectSheetListActivity.this, "内容不能为空");
        } else {
            // Only the first selected sheet's snap_id is passed, even in multi-select mode.
            RecordInfoActivity.startActivity(SelectSheetListActivity.this,
                    selectSheetAdapter.getSelectedBeans().get(0).getSnap_id(),
                    projectId+"",
                    "from_project", true);
            // Closes this picker, so going back from the record screen skips it.
            finish();
        }
    }

    @Override
    public String getPageId() {
        // Fixed id reported for this screen through the base activity.
        return "page_select_record_sheet";
    }
}
