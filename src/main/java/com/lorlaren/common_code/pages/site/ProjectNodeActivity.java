/*
 * Shows a project's construction plan as a flat, filterable and pageable list of nodes, and lets
 * the user act on each node. onCreate registers for EventBus events and calls initViews, which
 * loads config, wires the refresh layout, filters, adapter and buttons, and then starts two loads:
 * the first node page after a short delay and the site status. The site status fills projectBase
 * and projectStatus, then triggers fetchData, whose permission buttons set isSetNode and the add
 * button's visibility. getProjectNodeList keeps one RequestParams object across calls, with the
 * page counter and the current type and status filters. Events from other screens patch rows in
 * place or send a supplier choice back through nodeId.
 */
package com.lorlaren.common_code.pages.site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.bean.StageNodeBean;
import com.lorlaren.common_code.callback.CheckOwnerCallback;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnRelatedSupplierEvent;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.callback.OnUpdateNodeDateEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.adapter.ProjectNodeAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.SelectNodeActivity;
import com.lorlaren.common_code.pages.workbench.node.AcceptanceNodeDetailActivity;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

/**
 * @Description :施工计划
 */
public class ProjectNodeActivity extends AppBaseActivity {
    /**
     * Turns the stage groups returned by the server into one list of nodes; its item and child
     * clicks lead to the detail, remarks and more-actions screens.
     */
    private ProjectNodeAdapter projectPlanAdapter;
    private SwipyRefreshLayout mSwipyRefreshLayout;
    private EmptyView emptyView;
    /**
     * Request parameters kept for the whole screen life; the "page" value is the paging counter
     * that getProjectNodeList resets or increments.
     */
    private RequestParams params;
    private String projectId;
    /**
     * Current status filter sent as "status"; starts at 1, so initStatueFilterView preselects the
     * option whose id parses to 1.
     */
    private int status = 1;
    /**
     * Current type filter sent as "type"; starts at -1, which initPlanFilterView matches to check
     * the option with id -1.
     */
    private int type = -1;
    private FilterView projectStatusFilter, projectPlanFilter;
    private FilterContentViewSingleSelect projectStatusView, projectPlanView;
    private ClueConfig nodePlanItemsClueConfig, nodeStatueListClueConfig;
    /**
     * Package-private lists for the two filter panels, copied from the matching ClueConfig only if
     * that config has arrived.
     */
    List<Item> nodePlanItems, nodeStatueList;
    /**
     * Status configs handed to the adapter's constructor in initViews, so the adapter only sees
     * values that were set before that call.
     */
    private ClueConfig buildNodeStatus, projectNodeStatus, inspectNodeStatus;
    private WJBlueButton wjAddNode;
    private void initHeadView() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("施工计划");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
        /**
         * Each config callback stores its result in a field; initViews builds the adapter and the
         * filter views right after this method returns, so only values delivered by then are used.
         */
        private void initParams() {

        ConfigUtils.getInstance().getConfigByColumn(this, "build_node_status", new ICallBack() {

            @Override
            public void asyncConfig(ClueConfig configItems) {
                buildNodeStatus = configItems;
            }
        });

        ConfigUtils.getInstance().getConfigByColumn(this, "product_node_status", new ICallBack() {

            @Override
            public void asyncConfig(ClueConfig configItems) {
                projectNodeStatus = configItems;
            }
        });

        ConfigUtils.getInstance().getConfigByColumn(this, "inspect_node_status", new ICallBack() {

            @Override
            public void asyncConfig(ClueConfig configItems) {
                inspectNodeStatus = configItems;
            }
        });

        ConfigUtils.getInstance().getConfigByColumn(this, "project_node_type_filter", new ICallBack() {

            @Override
            public void asyncConfig(ClueConfig configItems) {
                nodePlanItemsClueConfig = configItems;
            }
        });

        ConfigUtils.getInstance().getConfigByColumn(this, "project_plan_status_filter", new ICallBack() {

            @Override
            public void asyncConfig(ClueConfig configItems) {
                nodeStatueListClueConfig = configItems;
            }
        });

        // Page 1 and the page size are set once here; later calls only change page, type and
        // status.
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        Intent intent = this.getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra("site_id");
        }
        // String concatenation turns a missing "site_id" extra into the text "null" instead of
        // throwing.
        params.put("project_id", "" + projectId);
    }
    private void initViews() {
        // initParams has to run first, because the adapter constructor and both filter setups
        // below read the fields it fills.
        initParams();
        initHeadView();
        mSwipyRefreshLayout = findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // A TOP swipe reloads page 1 and a BOTTOM swipe fetches the next page; permission buttons
        // are only fetched again once the site status has set projectBase.
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getProjectNodeList(direction);
                if (projectBase != null) {
                    fetchData();
                }
            }
        });

        RecyclerView addressRecyclerView = findViewById(R.id.rv_list);
        addressRecyclerView.setBackgroundResource(R.color.white);
        addressRecyclerView.setLayoutManager(new LinearLayoutManager(ProjectNodeActivity.this));
        projectPlanAdapter = new ProjectNodeAdapter(buildNodeStatus,projectNodeStatus,inspectNodeStatus);
        addressRecyclerView.setAdapter(projectPlanAdapter);
        emptyView = new EmptyView(this);
        projectPlanAdapter.setEmptyView(emptyView);

        wjAddNode = (WJBlueButton) findViewById(R.id.wj_add_node);
        View headerView = findViewById(R.id.layout_header);

        /**
         * header view
         */
        projectStatusFilter = (FilterView) findViewById(R.id.project_status_filter);
        projectPlanFilter = (FilterView) findViewById(R.id.project_plan_filter);
        // Both filter drop-downs may expand to the screen height minus 120dp.
        int filterExpandedViewHeight = AppUtils.getScreenHeight(this) - DensityUtil.dp2px(this, 120);
        projectStatusFilter.setExpandedViewHeight(filterExpandedViewHeight);
        projectPlanFilter.setExpandedViewHeight(filterExpandedViewHeight);
        projectStatusView = new FilterContentViewSingleSelect(this);
        projectPlanView = new FilterContentViewSingleSelect(this);
        // The status filter starts highlighted because its default value of 1 is a real filter.
        projectStatusFilter.setSelected(true);
        projectStatusView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> selectList) {
                if (selectList != null && selectList.size() > 0) {
                    projectStatusFilter.setTxtName(selectList.get(0).getName());
                    status = DataUtils.geParseNumber(selectList.get(0).getId());
                    if (status > 0) {
                        projectStatusFilter.setSelected(true);
                    } else {
                        projectStatusFilter.setSelected(false);
                    }
                } else {
                    projectStatusFilter.setTxtName("未完成");
                    status = 0;
                }
                projectStatusFilter.close();
                getProjectNodeList(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> selectList) {

            }

            @Override
            public void reset() {

            }
        });
        projectPlanView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> selectList) {
                if (selectList != null && selectList.size() > 0) {
                    projectPlanFilter.setTxtName(selectList.get(0).getName());
                    type = DataUtils.geParseNumber(selectList.get(0).getId());
                    if (type > 0) {
                        projectPlanFilter.setSelected(true);
                    } else {
                        projectPlanFilter.setSelected(false);
                    }
                } else {
                    projectPlanFilter.setTxtName("全部");
                    type = 0;
                }
                projectPlanFilter.close();
                getProjectNodeList(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> selectList) {

            }

            @Override
            public void reset() {

            }
        });

        projectStatusFilter.setExpandedView(projectStatusView);
        projectPlanFilter.setExpandedView(projectPlanView);
        initStatueFilterView();
        initPlanFilterView();
        projectPlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Nodes of type 3 open the acceptance detail screen with the numeric id; every
                // other type opens the general detail screen with the id as a string.
                ProjectNodeInfo info = projectPlanAdapter.getItem(position);

                if (info.getType() == 3) {  // 验收节点
                    AcceptanceNodeDetailActivity.startActivity(ProjectNodeActivity.this, projectId, info.getId());
                } else {
                    ProjectNodeDetailActivity.startActivity(ProjectNodeActivity.this, projectId, "" + info.getId());
                }
            }
        });
        projectPlanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The more button opens the bottom action list for this row, and the remarks icon
                // opens the node's remarks screen directly.
                if (view.getId() == R.id.iv_project_node_remarks_btn) {
                    showMorePop(view, position);
                } else if (view.getId() == R.id.iv_node_remarks) {
                    ProjectNodeInfo node = projectPlanAdapter.getData().get(position);
                    ProjectNodeRemarksActivity.startActivity(ProjectNodeActivity.this, projectId, node.getId(), node.getName());
                }
            }
        });

        wjAddNode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // NoticeConfigUtil decides which branch runs. The owner-check branch first blocks
                // the action with a toast when getActive_diary() is 0. Both branches then require
                // the site-log permission for the current projectStatus before opening node
                // selection.
                NoticeConfigUtil.needCheckOwnerActivation(new CheckOwnerCallback() {
                    @Override
                    public void needCheckOwnerActivated() {
                        if (projectBase.getActive_diary() == 0) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), "请先邀请业主激活账号");
                            return;
                        }
                        //权限判断
                        if (PermSpUtil.checkPermPass(ProjectNodeActivity.this, PermSpUtil.SITE_STATUS_BUTTON_SITE_LOG, projectStatus)) {
                            // The customer id falls back to an empty string while projectBase is
                            // still null.
                            SelectNodeActivity.startActivity(ProjectNodeActivity.this, projectId, projectBase != null ? projectBase.getCsr_customer_id() : "", 1);
                        }
                    }

                    @Override
                    public void doNotNeedCheckOwnerActivated() {
                        //权限判断
                        if (PermSpUtil.checkPermPass(ProjectNodeActivity.this, PermSpUtil.SITE_STATUS_BUTTON_SITE_LOG, projectStatus)) {
                            SelectNodeActivity.startActivity(ProjectNodeActivity.this, projectId, projectBase != null ? projectBase.getCsr_customer_id() : "", 1);
                        }
                    }
                });
            }
        });
        // 延时自动刷新
        mSwipyRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getProjectNodeList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
        //获取工地信息
        new GetSiteStatus(ProjectNodeActivity.this,String.valueOf(projectId), new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(ProjectBase mProjectBase) {
                projectBase = mProjectBase;
                // projectStatus stays 0 until this callback runs, and the add-node permission
                // check uses it.
                projectStatus = projectBase.getStatus();
                HeadView headView = (HeadView) findViewById(R.id.head_view);
                HeadViewUtil.setSubtitleCustomerInfo(headView, projectBase.getCsrClient(),null);
                fetchData();
            }
        });
        // Created once and reused: showMorePop replaces its items and listener each time it opens.
        dialogBottomList = new WJDialogFragmentBottomList();
    }
    /**
     * Builds the action labels in display order, with the two supplier actions first only when
     * requested. For example, true gives six entries and false gives four, and the cancel entry is
     * always last.
     */
    private List<String> getBottomList(boolean showSelectSupplier) {
        List<String> list = new ArrayList<>();
        if (showSelectSupplier) {
            list.add(getString(R.string.owner_purchase));
            list.add(getString(R.string.related_suppliers));
        }
        list.add("绑定收款项");
        list.add("逾期说明");
        list.add("调整工期");
        list.add("取消");
        return list;
    }
    private List<String> bottomList;
    /**
     * Node id saved when a supplier action is picked, so projectNodeSupplierSet can send it,
     * either at once or after the supplier screen replies through onRelatedSupplierEvent.
     */
    private WJDialogFragmentBottomList dialogBottomList;
    private String nodeId;
    private void showMorePop(View view, final int pos) {
        final ProjectNodeInfo info = projectPlanAdapter.getData().get(pos);
        // Supplier actions appear only for nodes of type 2.
        bottomList = getBottomList(info.getType() == 2);
        dialogBottomList.setConfigItems(bottomList);
        dialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
            @Override
            public void onClick(int posS) {
                // The action is matched by its label text, not by position, so inserting the two
                // supplier entries does not shift the other branches.
                String name = bottomList.get(posS);
                if (getString(R.string.owner_purchase).equals(name)) {
                    nodeId = "" + info.getId();
                    // Supply type 2 with no supplier id, sent right away; supply type 1 with a
                    // supplier id comes later from onRelatedSupplierEvent.
                    projectNodeSupplierSet(2, "");
                } else if (getString(R.string.related_suppliers).equals(name)) {
                    nodeId = "" + info.getId();
                    RelatedSuppliersActivity.startActivityForResult(ProjectNodeActivity.this);
                } else if ("调整工期".equals(name)) {
                    //权限判断
                    if (projectBase != null && PermSpUtil.checkPermPass(ProjectNodeActivity.this, PermSpUtil.SITE_STATUS_BUTTON_PLAN_DATE, projectBase.getStatus())) {
                        if (info.getStatus() == 2) {
                            ToastView.showAutoDismiss(ProjectNodeActivity.this.getApplicationContext(), "节点已完成，不能调整时间");
                        } else {
                            if (isSetNode) {
                                NodeDateSelectActivity.startActivity(ProjectNodeActivity.this, projectId, info.getId(), projectBase.getPlan_start_date(), projectBase.getPlan_end_date(), info.getPlan_start_date(), info.getPlan_end_date(), info.getStatus());
                            } else {
                                ToastView.showAutoDismiss(ProjectNodeActivity.this, "您没有修改权限");
                            }
                        }
                    }
                } else if ("逾期说明".equals(name)) {
                    ProjectNodeRemarksActivity.startActivity(ProjectNodeActivity.this, projectId, info.getId(), info.getName());
                } else if ("绑定收款项".equals(name)) {
                    // Fills the customer id into the row object itself before it is serialized as
                    // JSON for the payment-binding page.
                    info.setCsr_customer_id(projectBase != null ? projectBase.getCsr_customer_id() : "");
                    ContainerActivity.startActivityWithData(ProjectNodeActivity.this, "page_path_project_node_cash", JsonConverter.toJsonString(info));
                }
                // Any entry, including cancel, closes the dialog after its branch has run.
                dialogBottomList.dismiss();
            }
        });
        dialogBottomList.show(getSupportFragmentManager(), "node_dialog");
    }

    //获取权限按钮
    private void fetchData() {
        // Sets isSetNode and shows the add button only when the matching identifier is in the
        // list; a successful response never clears what an earlier call turned on, while a failure
        // hides the button and clears the flag.
        new PagePermButton(ProjectNodeActivity.this, "project_plan_list", projectBase.getCsr_customer_id(), new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> dataJson) {
                for (PageButtonBean.ButtonListBean bean : dataJson) {
                    switch (bean.getIdentifier()) {
                        case "app_set_node_date":
                            isSetNode = true;
                            break;
                        case "project_diary_add":
                            wjAddNode.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String error) {
                wjAddNode.setVisibility(View.GONE);
                isSetNode = false;
            }
        });
    }

    /**
     * Sets a node's supply type: supplier_company_id is sent only when a supplier id is given, so
     * the owner-purchase call leaves it out.
     */
    private void projectNodeSupplierSet(int type, String supplier) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", nodeId);
        requestParams.put("supply_type", "" + type);
        if (!TextUtils.isEmpty(supplier)) {
            requestParams.put("supplier_company_id", supplier);
        } else {
            requestParams.remove("supplier_company_id");
        }
        // The loading dialog is dismissed on both completion and error, so it closes whatever the
        // request outcome.
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(this)
                .projectNodeSupplierSet(requestParams, new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse result) {
                        // On success, page 1 is reloaded with the current filters so the changed
                        // node shows its new state; a relogin code shows the message and forces
                        // the user back to login.
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            getProjectNodeList(SwipyRefreshLayoutDirection.TOP);
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(ProjectNodeActivity.this.getApplicationContext(), result.getDescription());
                            LoginActivity.startActivityForceExit(ProjectNodeActivity.this);
                        } else {
                            ToastView.showAutoDismiss(ProjectNodeActivity.this.getApplicationContext(), result.getDescription());
                        }
                    }
                });
    }

    /**
     * Marks the options whose id parses to -1 as checked, matching the starting type of -1; the
     * panel is filled only when the list is non-empty.
     */
    private void initPlanFilterView() {
        if (nodePlanItemsClueConfig != null) {
            nodePlanItems = nodePlanItemsClueConfig.getItems();
            for (Item item : nodePlanItems) {
                if (DataUtils.geParseNumber(item.getId()) == -1) {
                    item.setCheck(true);
                }
            }
        }
        if (nodePlanItems != null && nodePlanItems.size() > 0) {
            projectPlanView.setData(nodePlanItems);
        }
    }

    /**
     * Fills the status panel and preselects the option whose id equals the current status, also
     * copying its name into the header; if several ids match, the last one's name is shown.
     */
    private void initStatueFilterView() {
        if (nodeStatueListClueConfig != null) {
            nodeStatueList = nodeStatueListClueConfig.getItems();
        }
        if (nodeStatueList != null && nodeStatueList.size() > 0) {
            projectStatusView.setData(nodeStatueList);
            for (int i = 0; i < nodeStatueList.size(); i++) {
                if (status == DataUtils.geParseNumber(nodeStatueList.get(i).getId())) {
                    projectStatusView.setDefaultCheck(i);
                    projectStatusFilter.setTxtName(nodeStatueList.get(i).getName());
                }
            }
        }
    }

    /**
     * Both the page counter and the filters live in params. TOP sets page back to "1" and shows
     * the spinner, and any other direction adds one, so "1" becomes "2". type and status are
     * written on every call, so a changed filter takes effect on the next request.
     */
    private void getProjectNodeList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipyRefreshLayout.isRefreshing()) {
                mSwipyRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            int page = Integer.parseInt(params.get("page")) + 1;
            params.put("page", String.valueOf(page));
        }
        params.put("type", "" + type);
        params.put("status", "" + status);
        // Reports the page end with the previous eventData before this request's parameters are
        // copied into it, so the next report carries the latest filters.
        AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(this)
                .getProjectStageNode(params, new Observer<BaseResponse<List<StageNodeBean>>>() {
                    @Override
                    public void onCompleted() {
                        mSwipyRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipyRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(BaseResponse<List<StageNodeBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {

                            if (result.getData() != null) { //去掉 节点有并没有数据

                                // An explicit iterator is used so that stages with no nodes can be
                                // removed while looping over them.
                                for (Iterator<StageNodeBean> it = result.getData().iterator(); it.hasNext();) {
                                    StageNodeBean b = it.next();
                                    if (b.getNodes().size() == 0) {
                                        it.remove();
                                    }
                                }

                                // Flattens the stages into one node list, tagging each node with
                                // its stage name.
                                List<ProjectNodeInfo> listNode = new ArrayList<>();
                                for (StageNodeBean bean : result.getData()) {
                                    for (ProjectNodeInfo pn : bean.getNodes()) {
                                        pn.setStage_name(bean.getName());
                                    }
                                    listNode.addAll(bean.getNodes());
                                }

                                // A TOP load replaces the rows and any other load appends them and
                                // ends the load-more state; after that the swipe direction is set
                                // back to TOP.
                                if (direction == SwipyRefreshLayoutDirection.TOP) {
                                    projectPlanAdapter.setNewData(listNode);
                                } else {
                                    projectPlanAdapter.addData(listNode);
                                    projectPlanAdapter.loadMoreComplete();
                                }

                                mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);

                                // The empty image and subtitle are set only when the adapter holds
                                // no rows at all after this page.
                                if (projectPlanAdapter.getData().size() == 0) {

                                    emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                    emptyView.setEmptyViewSubTitle("暂无相关内容");
                                }
                            } else {
                                // Null data clears the list and shows the empty view.
                                projectPlanAdapter.setNewData(new ArrayList<ProjectNodeInfo>());
                                emptyView.setVisibility(View.VISIBLE);
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无相关内容");
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(ProjectNodeActivity.this.getApplicationContext(), result.getDescription());
                            LoginActivity.startActivityForceExit(ProjectNodeActivity.this);
                        }else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                            // A no-permission code and any other error code are handled the same
                            // way, showing the server description in the empty view.
                            emptyView.setApiErrorView(result.getDescription());
                        } else {
                            emptyView.setApiErrorView(result.getDescription());
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        boolean isSuper = true;
        // Back first closes any open filter panel and stays on the screen; both panels are
        // checked, so two open panels are closed by one press.
        if (null != projectPlanFilter && projectPlanView.isShown()) {
            projectPlanFilter.close();
            isSuper = false;
        }
        if (null != projectStatusFilter && projectStatusView.isShown()) {
            projectStatusFilter.close();
            isSuper = false;
        }

        if (isSuper) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
    private int projectStatus = 0;
    private ProjectBase projectBase;

    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, ProjectNodeActivity.class);
        intent.putExtra("site_id", projectId);
        // NEW_TASK lets a context that is not an activity start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * 监控节点刷新
     * @param event
     */
    @Subscribe
    public void onUpdateDiaryList(OnUpdateListEvent event) {
        // Only type 2 events are handled; each row whose id matches gets the new status, and the
        // list is redrawn.
        if (event.getType() == 2) {
                for (int i = 0; i < projectPlanAdapter.getData().size(); i++) {
                if (event.getNodeId() == projectPlanAdapter.getData().get(i).getId()) { //已存在
                    projectPlanAdapter.getData().get(i).setStatus(event.getStatus());
                    projectPlanAdapter.notifyDataSetChanged();
                }
            }
        }
    }
    private boolean isSetNode = false;

    @Subscribe
    public void onNodeListEvent(OnUpdateNodeDateEvent event) {
        // For each matching row, both plan dates are rewritten with " 00:00:00" appended when at
        // least one of them is non-empty. The comment count is replaced only when it is above
        // zero.
        for (int i = 0; i < projectPlanAdapter.getData().size(); i++) {
            if (event.getNodeId() == projectPlanAdapter.getData().get(i).getId()) { //已存在
                if (!TextUtils.isEmpty(event.getPlan_start_date()) ||
                        !TextUtils.isEmpty(event.getPlan_end_date())) {
                    projectPlanAdapter.getData().get(i).setPlan_start_date(event.getPlan_start_date() + " 00:00:00");
                    projectPlanAdapter.getData().get(i).setPlan_end_date(event.getPlan_end_date() + " 00:00:00");
                }
                if (event.getComment_num() > 0) {
                    projectPlanAdapter.getData().get(i).setComment_num(event.getComment_num());
                }
                projectPlanAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe
    public void onRelatedSupplierEvent(OnRelatedSupplierEvent event) {
        // Handles the reply from the related-suppliers screen: an empty supplier id does nothing,
        // and otherwise supply type 1 is set for the node saved in nodeId.
        if (!TextUtils.isEmpty(event.getSupplierId())) {
            projectNodeSupplierSet(1, event.getSupplierId());
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_plan);
        // Registered before initViews so that events posted while the screen is being set up are
        // received.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    public String getPageId() {
        // Page id that AnalyzeAgent uses when reporting this screen.
        return "page_site_plan";
    }
}
