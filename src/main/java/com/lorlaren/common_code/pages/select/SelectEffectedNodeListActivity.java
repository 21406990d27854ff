/*
 * Shows a paged list of project nodes for one project, filtered by type and status, lets the user
 * pick one or several, and then returns or forwards the choice. startActivityForResult packs the
 * options into the intent. onCreate reads them in initParams before initViews builds the views, so
 * isMutil, selectIds and isAddDay are set before the adapter and day input use them.
 * getProjectNodeList keeps the page number in params, resets it to 1 on a pull-down and increments
 * it on a pull-up, and updates the select-all label and allowed pull direction from each response.
 * updateData either returns the selected nodes when a selection was passed in, or opens a
 * follow-up screen for the last clicked item.
 */
package com.lorlaren.common_code.pages.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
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
import com.lorlaren.common_code.pages.adapter.SelectEffectedNodeAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.AddBuildProgressActivity;
import com.lorlaren.common_code.pages.workbench.node.AcceptanceStepActivity;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.SimpleItemDecoration;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSetNumberView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 选择节点列表
 */

public class SelectEffectedNodeListActivity extends AppBaseActivity {
    private SwipyRefreshLayout mSwipyRefreshLayout;
    private SelectEffectedNodeAdapter selectEffectedNodeAdapter;
    private RequestParams params;

    /**
     * Intent extra keys shared by startActivityForResult and initParams; the other extras use
     * literal keys on both sides.
     */
    public static final String SELECT_IDS = "select_ids";
    public static final String TYPE = "type";
    public static final String STATUS = "status";
    /**
     * Defaults of 1 for status and -1 for type apply when the screen is opened without extras.
     */
    private int status = 1;
    private String projectId;
    /**
     * Preselected node ids parsed from the SELECT_IDS JSON; null when that extra is missing or
     * empty.
     */
    private List<Integer> selectIds;
    private TextView rightOneTextView;
    private boolean isAllSelect = false;
    private boolean isAddDay;
    private String delay_day;
    /**
     * Raw SELECT_IDS string; whether it is non-null decides in updateData between returning a
     * result and opening another screen.
     */
    private String stringExtra;
    private WJSetNumberView wjSetNumber;
    private LinearLayout llDayContainer;
    /**
     * Adapter position of the last clicked row, read by updateData to pick the item to open; stays
     * 0 if no row was clicked.
     */
    private int position;
    private int type = -1;
    private List<Integer> nodeIds = new ArrayList<>();
    private EmptyView emptyView;
    private View llTip;

    private boolean isMutil;

    /**
     * selectIds is a JSON array of integer ids, as initParams parses it with Integer.class; the
     * launch uses request code 0.
     */
    public static void startActivityForResult(Activity context, String projectId, String selectIds, int status, int type, boolean isMutil,
                                              boolean isAddDay, String delay_day) {
        Intent intent = new Intent(context, SelectEffectedNodeListActivity.class);
        intent.putExtra("site_id", projectId);
        intent.putExtra(STATUS, status);
        intent.putExtra(TYPE, type);
        intent.putExtra("isMutil", isMutil);
        intent.putExtra("isAddDay", isAddDay);
        intent.putExtra("delay_day", delay_day);
        intent.putExtra(SELECT_IDS, selectIds);
        context.startActivityForResult(intent, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_node_list);
        initParams();
        initViews();
    }

    private void initParams() {
        params = new RequestParams();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            projectId = bundle.getString("site_id");
            isMutil = bundle.getBoolean("isMutil", false);
            isAddDay = bundle.getBoolean("isAddDay", false);
            // Falls back to "1" when delay_day is absent or was put as null.
            delay_day = bundle.getString("delay_day", "1");
            status = bundle.getInt(STATUS, 1);
            type = bundle.getInt(TYPE, -1);
            stringExtra = bundle.getString(SELECT_IDS);
            // Only non-empty JSON is parsed, so selectIds stays null when no selection was passed.
            if (!TextUtils.isEmpty(stringExtra)) {
                selectIds = JsonConverter.parseListFromJsonString(stringExtra, Integer.class);
            }
        }
    }


    private void initHead() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("请选择");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                SelectEffectedNodeListActivity.this.finish();
            }
        });
        rightOneTextView = headView.getRightOneTextView();
        rightOneTextView.setText("全选");
        rightOneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label names the action the next tap performs: after selecting everything it
                // reads cancel-all, and tapping again clears the selection.
                if (isAllSelect) {
                    selectEffectedNodeAdapter.clearAllSelected();
                    rightOneTextView.setText("全选");
                } else {
                    selectEffectedNodeAdapter.setSelectedAll();
                    rightOneTextView.setText("取消全选");
                }
                isAllSelect = !isAllSelect;
            }
        });
    }

    private void initViews() {
        initHead();
        llDayContainer = (LinearLayout) findViewById(R.id.ll_day_container);
        wjSetNumber = (WJSetNumberView) findViewById(R.id.wj_set_number);
        WJBlueButton submitButton = (WJBlueButton) findViewById(R.id.wj_submit);
        mSwipyRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        //设置刷新时动画的颜色
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getProjectNodeList(direction);
            }
        });

        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_list);
        // Created only after initParams, so the single or multiple selection mode comes from the
        // intent.
        selectEffectedNodeAdapter = new SelectEffectedNodeAdapter(isMutil);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        //设置分隔线
        SimpleItemDecoration mItemDecoration = new SimpleItemDecoration(this, 1, 15, 0);
        mItemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        rvList.addItemDecoration(mItemDecoration);
        rvList.setAdapter(selectEffectedNodeAdapter);
        //获取节点配置数据
        ConfigUtils.getInstance().getConfigByColumn(this, "build_node_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                selectEffectedNodeAdapter.setNodeStatus(clueConfig);
            }
        });
        // Limits the day count to whole numbers from 1 to 9999999 with 1 as default; in add-day
        // mode it is replaced below by delay_day.
        wjSetNumber.setMaxMinInput("9999999", "1");
        wjSetNumber.setNumber("1");
        wjSetNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Preselected ids are handed to the adapter before any data is loaded.
        if (selectIds != null) {
            selectEffectedNodeAdapter.setSelectedIds(selectIds);
        }
        emptyView = new EmptyView(this);
        selectEffectedNodeAdapter.setEmptyView(emptyView);
        selectEffectedNodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the clicked node in the adapter, then syncs the header: selected count
                // equal to loaded count means everything is selected, so the label offers
                // cancel-all.
                selectEffectedNodeAdapter.setSelected(selectEffectedNodeAdapter.getItem(position).getId(), isMutil);
                SelectEffectedNodeListActivity.this.position = position;
                if (selectEffectedNodeAdapter.getSelectedIds().size() == selectEffectedNodeAdapter.getData().size()) {
                    rightOneTextView.setText("取消全选");
                    isAllSelect = true;
                } else {
                    rightOneTextView.setText("全选");
                    isAllSelect = false;
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateData();
            }
        });
        // The first load runs 500 ms after setup as a TOP refresh, which stores page 1 before any
        // pull-up can increment it.
        mSwipyRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getProjectNodeList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
        llTip = findViewById(R.id.ll_tip);
        // The day input and tip are shown only in add-day mode, prefilled from delay_day when it
        // is non-empty.
        if (isAddDay) {
            llDayContainer.setVisibility(View.VISIBLE);
            llTip.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(delay_day)) {
                wjSetNumber.setNumber(delay_day);
            }
        } else {
            llDayContainer.setVisibility(View.GONE);
            llTip.setVisibility(View.GONE);
        }
    }

    /**
     * Requests one page of nodes. TOP shows the spinner, sets page 1 and replaces the adapter
     * data; any other direction asks for the next page and appends. The result also sets the pull
     * direction, empty view, tip visibility and select-all label.
     */
    private void getProjectNodeList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // A user swipe has already started the spinner, so it is only turned on for the
            // programmatic first load.
            if (!mSwipyRefreshLayout.isRefreshing())
                mSwipyRefreshLayout.setRefreshing(true);
            params.put("page", "1");
        } else {
            // A pull-up asks for the page after the last one requested; the first load is TOP.
            params.put("page", String.valueOf(Integer.parseInt(params.get("page")) + 1));
        }
        // The same filter params are resent for every page.
        params.put("project_id", projectId + "");
        // type and status come from the intent, defaulting to -1 and 1, and are sent as strings.
        params.put("type", type + "");
        params.put("status", status + "");
        GeneralServiceBiz.getInstance(this).getProjectNodeList(params, new Observer<BaseResponse<BaseListResponseData<ProjectNodeInfo>>>() {
            @Override
            public void onCompleted() {
                mSwipyRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    // Rolls a failed pull-up back: if page 3 was requested and failed, page
                    // returns to 2 so the next pull asks for 3 again.
                    params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                }
                mSwipyRefreshLayout.setRefreshing(false);
                llTip.setVisibility(View.GONE);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ProjectNodeInfo>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // setNewData replaces the rows on a pull-down, while addData appends on a
                        // pull-up and loadMoreComplete ends the adapter's load-more state.
                        selectEffectedNodeAdapter.setNewData(result.getData().getList());
                    } else {
                        selectEffectedNodeAdapter.addData(result.getData().getList());
                        selectEffectedNodeAdapter.loadMoreComplete();
                    }
                    // With 15 of 15 nodes loaded only pull-down stays allowed; BOTH is set while
                    // fewer than the total are shown.
                    if (selectEffectedNodeAdapter.getData().size() == result.getData().getTotal()) {
                        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // The tip is shown after each successful load, then hidden again with the
                    // empty view set when there are no rows.
                    llTip.setVisibility(View.VISIBLE);
                    if (selectEffectedNodeAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                        llTip.setVisibility(View.GONE);
                    }
                    // The label is set from the count of preselected ids against the loaded rows,
                    // not from the adapter's current selection, so a later page or earlier clicks
                    // can change the result.
                    if (selectIds != null && selectIds.size() == selectEffectedNodeAdapter.getData().size()) {
                        rightOneTextView.setText("取消全选");
                        isAllSelect = true;
                    } else {
                        rightOneTextView.setText("全选");
                        isAllSelect = false;
                    }
                    for (ProjectNodeInfo info : result.getData().getList()) {
                        nodeIds.add(info.getId());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // An expired session shows the server message and sends the user to the login
                    // screen.
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(SelectEffectedNodeListActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    emptyView.setApiErrorView(result.getDescription());
                } else {
                    emptyView.setApiErrorView(result.getDescription());
                    llTip.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return "page_select_node";
    }

    /**
     * 提交选中的节点
     */
    private void updateData() {
        // An empty selection is refused with a toast, and the screen stays open.
        if (selectEffectedNodeAdapter.getSelectedIds().size() == 0) {
            ToastView.showAutoDismiss(this, "内容不能为空");
            return;
        } else {
            ArrayList<ProjectNodeInfo> selectedBeans = selectEffectedNodeAdapter.getSelectedBeans();
            Intent intent = new Intent();
            // The selected nodes are sent as JSON under "NODE_IDS" together with the current day
            // count.
            intent.putExtra("NODE_IDS", JsonConverter.toJsonString(selectedBeans));
            intent.putExtra("delay_day", wjSetNumber.getNumber());
            // When a selection was passed in, the caller gets result code 135 with the data.
            // Otherwise the intent is not used: a clicked item of type 3 opens the acceptance step
            // screen, and any other type opens the build progress screen with the item as JSON.
            // The screen finishes in every case.
            if (stringExtra != null) {
                setResult(135, intent);
            } else {
                if (selectEffectedNodeAdapter.getItem(position).getType() == 3) {
                    AcceptanceStepActivity.startActivity(this, selectEffectedNodeAdapter.getItem(position), null);
                } else {
                    AddBuildProgressActivity.startActivity(this, selectEffectedNodeAdapter.getItem(position).getProject_id() + "", JsonConverter.toJsonString(selectEffectedNodeAdapter.getItem(position)), null);
                }
            }
            finish();
        }
    }
}
