/*
 * Lets the user pick one or more project nodes from a paged server list, then either hands the
 * chosen nodes back to the caller or opens a follow-up page for the first one. The static launcher
 * packs site id, type, status, the multi-select flag and preselected ids into the intent.
 * initParams reads these back and starts the async status-config lookup, and initViews then builds
 * the adapter and wires pull-to-refresh and the header toggle to getProjectNodeList. That method
 * reuses one shared params object for paging. The submit button calls updateData, which returns a
 * result only when select ids were passed in and otherwise navigates onward.
 */
package com.lorlaren.common_code.pages.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.SelectNodeAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.AddBuildProgressActivity;
import com.lorlaren.common_code.pages.workbench.node.AcceptanceStepActivity;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.SimpleItemDecoration;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class SelectNodeListActivity extends AppBaseActivity {
    /**
     * Holds the loaded nodes and the selection state; updateData reads the selected ids and beans
     * from it.
     */
    private SelectNodeAdapter selectNodeAdapter;
    private SwipyRefreshLayout mSwipyRefreshLayout;
    /**
     * Shared by every request: page is stored as a string, reset to "1" on a TOP refresh, bumped
     * on other directions, and rolled back if such a load fails.
     */
    private RequestParams params;
    private String projectId;
    private boolean isMutil;
    private int position;
    private EmptyView emptyView;
    private LinearLayout llDayContainer;
    private ImageView ivSubtract;
    private ImageView ivAdd;
    /**
     * Stays null when no select_ids extra was passed or it was empty, so no preselection is
     * applied.
     */
    private List<Integer> selectIds;
    /**
     * Raw select_ids JSON; being non-null, even when empty, makes updateData return a result
     * instead of opening another page.
     */
    private String stringExtra;
    private ClueConfig buidNodeStatus;
    /**
     * Both default to -1 when the extras are missing; they are sent as strings with every request,
     * and the header toggle moves status between 0 and -1.
     */
    private int type = -1;
    private int status = -1;
    /**
     * Tracks whether the header toggle currently shows all nodes (status -1) or hides completed
     * ones (status 0).
     */
    private boolean isExpand = false;
    public static final String TYPE = "type";
    public static final String STATUS = "status";
    public static final String SELECT_IDS = "select_ids";

    /**
     * @param context 跳转页面
     */
    public static void startActivityForResult(Activity context, String projectId, String selectIds, int status, int type, boolean isMutil) {
        Intent intent = new Intent(context, SelectNodeListActivity.class);
        intent.putExtra("site_id", projectId);
        intent.putExtra(TYPE, type);
        intent.putExtra(STATUS, status);
        intent.putExtra("isMutil", isMutil);
        intent.putExtra(SELECT_IDS, selectIds);
        context.startActivityForResult(intent, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_node_list);
        // initParams must run first, because initViews reads isMutil, selectIds and buidNodeStatus
        // when building the adapter.
        initParams();
        initViews();
    }

    private void initParams() {
        params = new RequestParams();
        // Requests start on page 1 with the fixed page size from Constants.
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        // The config may come back after the adapter is built in initViews, so it is also handed
        // to that adapter once it exists.
        ConfigUtils.getInstance().getConfigByColumn(this, "build_node_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                SelectNodeListActivity.this.buidNodeStatus = config;
                if (selectNodeAdapter != null) {
                    selectNodeAdapter.setNodeStatus(config);
                }
            }
        });
        // With no extras, projectId and selectIds stay null and type and status keep -1.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            projectId = bundle.getString("site_id");
            isMutil = bundle.getBoolean("isMutil", false);
            status = bundle.getInt("status", -1);
            type = bundle.getInt("type", -1);
            stringExtra = bundle.getString("select_ids");
            // Only a non-empty string is parsed, but stringExtra keeps the empty value, which
            // still counts as passed in updateData.
            if (!TextUtils.isEmpty(stringExtra)) {
                selectIds = JsonConverter.parseListFromJsonString(stringExtra, Integer.class);
            }
        }
    }

    private void initHead() {
        HeadView mHeadView = findViewById(R.id.head_view);
        mHeadView.setTitle("请选择");
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                SelectNodeListActivity.this.finish();
            }
        });
        TextView rightTextView = mHeadView.getRightOneTextView();
        rightTextView.setText("全部节点");
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trace: the first tap (isExpand false) sets status -1 and shows "隐藏已完成", the
                // second sets status 0; each tap reloads from page 1.
                if (isExpand) {     //收起（显示数据）
                    status = 0;
                    isExpand = false;
                    rightTextView.setText("全部节点");
                } else {            //展开（全部数据）
                    status = -1;
                    isExpand = true;
                    rightTextView.setText("隐藏已完成");
                }
                getProjectNodeList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    private void initViews() {
        initHead();
        llDayContainer = findViewById(R.id.ll_day_container);
        ivSubtract = findViewById(R.id.iv_subtract);
        ivAdd = findViewById(R.id.iv_add);
        // The tip bar is hidden on this page.
        findViewById(R.id.ll_tip).setVisibility(View.GONE);
        WJBlueButton submitBtn = findViewById(R.id.wj_submit);
        mSwipyRefreshLayout = findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The direction decides paging: TOP reloads page 1, while the other directions
                // fetch the next page and append it.
                getProjectNodeList(direction);
            }
        });
        RecyclerView mRecyclerView = findViewById(R.id.rv_list);
        // buidNodeStatus is filled by an async config callback, so it may still be null when the
        // adapter is built here; a later callback hands the config to the adapter.
        selectNodeAdapter = new SelectNodeAdapter(isMutil, buidNodeStatus);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        SimpleItemDecoration simpleItemDecoration = new SimpleItemDecoration(this, LinearLayoutManager.VERTICAL, 15, 0);
        simpleItemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        mRecyclerView.addItemDecoration(simpleItemDecoration);
        mRecyclerView.setAdapter(selectNodeAdapter);
        // Preselection is pushed into the adapter before any data arrives, so matching rows show
        // as selected once loaded.
        if (selectIds != null) {
            selectNodeAdapter.setSelectedIds(selectIds);
        }
        emptyView = new EmptyView(this);
        selectNodeAdapter.setEmptyView(emptyView);
        selectNodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter gets isMutil, so whether a tap replaces or adds to the selection is
                // decided there.
                selectNodeAdapter.setSelected(selectNodeAdapter.getItem(position).getId(), isMutil);
                SelectNodeListActivity.this.position = position;
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateData();
            }
        });
        // The first load is posted 500 ms after the views are set up and runs as a TOP refresh,
        // which shows the spinner.
        mSwipyRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getProjectNodeList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
        // The day stepper container is hidden on this page.
        llDayContainer.setVisibility(View.GONE);
    }

    /**
     * 获取项目节点
     */
    private void getProjectNodeList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // Only starts the spinner when it isn't already spinning, for example after the user
            // pulled down.
            if (!mSwipyRefreshLayout.isRefreshing()) {
                mSwipyRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            // Trace: a stored page "3" becomes "4" before the request is sent.
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page + 1));
        }
        // These are put again on every call, so a status changed by the header toggle reaches the
        // next request.
        params.put("project_id", "" + projectId);
        params.put("type", "" + type);
        params.put("status", "" + status);
        GeneralServiceBiz.getInstance(this).getProjectNodeList(params, new Observer<BaseResponse<BaseListResponseData<ProjectNodeInfo>>>() {
            @Override
            public void onCompleted() {
                // Stops the spinner once the stream finishes.
                mSwipyRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the increment from the paging branch, e.g. "4" back to "3", so the next
                // pull-up asks for the same page again.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                }
                mSwipyRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ProjectNodeInfo>> result) {
                // Only a success code touches the list; the other codes leave the loaded data as
                // it is.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A TOP load replaces the list, while any other direction appends the
                        // page.
                        selectNodeAdapter.setNewData(result.getData().getList());
                    } else {
                        selectNodeAdapter.addData(result.getData().getList());
                        selectNodeAdapter.loadMoreComplete();
                    }
                    // Trace: with 20 of 25 nodes loaded the layout allows pulling both ways; once
                    // 25 of 25 are loaded only pull-down stays. The check is for exact equality
                    // with the server total.
                    if (selectNodeAdapter.getData().size() == result.getData().getTotal()) {
                        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // An empty result switches the placeholder to the "no content" image and text.
                    if (selectNodeAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // Shows the server message, then hands off to the login page's forced exit.
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(SelectNodeListActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // A no-permission code shows the same API error placeholder as any other
                    // failure code.
                    emptyView.setApiErrorView(result.getDescription());
                } else {
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });
    }

    /**
     * 点击提交
     */
    private void updateData() {
        // Submitting with nothing selected only shows a toast and keeps the page open.
        if (selectNodeAdapter.getSelectedIds().size() == 0) {
            ToastView.showAutoDismiss(this, "内容不能为空");
            return;
        }

        ArrayList<ProjectNodeInfo> selectedBeans = selectNodeAdapter.getSelectedBeans();
        Intent intent = new Intent();
        // NODE_IDS carries the full selected node beans as JSON, not just their ids.
        intent.putExtra("NODE_IDS", JsonConverter.toJsonString(selectedBeans));
        if (stringExtra != null) {
            // Result code 0x87 goes back to the caller that launched this page with select ids.
            setResult(0x87, intent);
        } else {
            // Uses the first selected node; type 3 opens the acceptance step
            // page, every other type opens the build progress page.
            ProjectNodeInfo node = selectedBeans.get(0);
            if (node.getType() == 3) {
                AcceptanceStepActivity.startActivity(this, node, null);
            } else {
                AddBuildProgressActivity.startActivity(this, "" + node.getProject_id(),
                        JsonConverter.toJsonString(node), null);

            }
        }
        // Both paths close this page, after setting the result or after starting the next page.
        finish();
    }

    @Override
    public String getPageId() {
        // Fixed identifier for this page, returned by the AppBaseActivity override.
        return "page_select_node";
    }
}
