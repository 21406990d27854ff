/*
 * Shows a project's nodes, grouped by stage, in an expandable list and lets the user pick one.
 * Only nodes whose type the user may add a diary for are shown. After a 500 ms delay,
 * getPermButton loads the page's permission buttons and sets three flags on the adapter. Only on
 * success does it call getProjectStageNodes, which drops nodes and stages the flags exclude and
 * then fills the list. The header toggle and pull-to-refresh rerun the same chain. Submit either
 * returns the chosen node as JSON or opens a follow-up page chosen by the node's type.
 */
package com.lorlaren.common_code.pages.select;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ArrowStatus;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.bean.StageNodeBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.StageNodeAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.AddBuildProgressActivity;
import com.lorlaren.common_code.pages.workbench.node.AcceptanceStepActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.MyExpandableListView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.Iterator;
import java.util.List;

import rx.Observer;

public class SelectNodeActivity extends AppBaseActivity {
    public static final String NODE_ID = "nodeid";
    public static final String STATUS = "status";
    public static final String TYPE = "type";
    public static final String SELECT_IDS = "select_ids";

    private MyExpandableListView expandListView;
    private EmptyView emptyView;
    // 节点id
    private int nodeId;
    private StageNodeAdapter stageNodeAdapter;
    private SwipyRefreshLayout swipyContainer;
    // 是否显示全部节点  false:隐藏已完成 true:全部节点
    private boolean isExpand = false;

    /**
     * Sent as the status request parameter. It starts from the STATUS extra (-1 when absent), and
     * the header toggle then overwrites it with 1 or -1.
     */
    private int status;
    /**
     * Read from the TYPE extra with -1 as default and sent unchanged as the type request
     * parameter; the header toggle never changes it.
     */
    private int type;
    private String projectId;
    private String csr_customer_id;

    /**
     * Filled by the build_node_status config callback registered in initParam and passed to the
     * StageNodeAdapter constructor in initViews, which holds its value at that moment.
     */
    private ClueConfig buidNodeStatus;
    /**
     * Currently chosen node. It is parsed from projectNodeInfo at launch and replaced by each
     * permitted child tap; submit refuses to continue while it is null.
     */
    private ProjectNodeInfo nodesBean;

    /**
     * Raw projectNodeInfo JSON from the launching intent. Non-null switches submit to handing the
     * node back as a result instead of opening another page.
     */
    private String stringExtra;

    /**
     * Direct launch with no projectNodeInfo or TYPE extra, so type becomes -1 and submit navigates
     * onward to the acceptance or build-progress page.
     */
    public static void startActivity(Context context, String projectId,String csr_customer_id,int status) {
        Intent intent = new Intent(context, SelectNodeActivity.class);
        intent.putExtra("site_id", projectId);
        intent.putExtra("csr_customer_id",csr_customer_id);
        intent.putExtra(STATUS, status);
        context.startActivity(intent);
    }

    /**
     * 选择节点后以结果返回
     * @param activity
     * @param projectId
     * @param csr_customer_id
     * @param status
     * @param type
     * @param projectNodeInfo 已选节点的json
     */
    public static void startActivityForResult(Activity activity, String projectId, String csr_customer_id, int status, int type,String projectNodeInfo) {
        Intent intent = new Intent(activity, SelectNodeActivity.class);
        intent.putExtra("projectNodeInfo", projectNodeInfo);
        intent.putExtra("site_id", projectId);
        intent.putExtra("csr_customer_id",csr_customer_id);
        intent.putExtra(STATUS, status);
        intent.putExtra(TYPE, type);
        // Request code 0; the submit handler answers with result code 136 and the chosen node's
        // JSON under the NODE extra.
        activity.startActivityForResult(intent,0);
    }

    @Override
    public String getPageId() {
        return "page_select_node";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_node);
        // initParam has to run first because initViews schedules requests that read projectId,
        // csr_customer_id, status and type from the fields it fills.
        initParam();
        initViews();
    }

    private void initParam() {
        // The config arrives through a callback, so buidNodeStatus stays null until asyncConfig
        // runs.
        ConfigUtils.getInstance().getConfigByColumn(this, "build_node_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                buidNodeStatus = config;
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra("site_id");
            csr_customer_id = intent.getStringExtra("csr_customer_id");
            status = intent.getIntExtra(STATUS, -1);
            type = intent.getIntExtra(TYPE, -1);
            stringExtra = intent.getStringExtra("projectNodeInfo");
            // Only a caller of startActivityForResult supplies this JSON. Its id seeds nodeId, and
            // the parsed object also counts as a selection, so submit can succeed without a tap.
            if (stringExtra!=null) {
                nodesBean = JsonConverter.parseObjectFromJsonString(stringExtra, ProjectNodeInfo.class);
                nodeId = nodesBean.getId();
            }
        }
    }

    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("选择节点");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final TextView rightOneTextView = headView.getRightOneTextView();
        rightOneTextView.setText("全部节点");
        rightOneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with isExpand false, a tap sets status to -1 and the label to
                // hide-completed; the next tap sets status to 1. Each tap reloads permissions and
                // nodes with the new status.
                if (isExpand) {
                    status = 1;
                    isExpand = false;//是否全部节点 false:不展开 true:展开
                    rightOneTextView.setText("全部节点");
                } else {
                    status = -1;
                    isExpand = true;//是否全部节点 false:不展开 true:展开
                    rightOneTextView.setText("隐藏已完成");
                }
                getPermButton();
            }
        });
    }

    private void initViews() {
        initHeadView();
        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);

        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // A pull reruns the whole chain, permissions included, not just the node request.
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getPermButton();
            }
        });

        expandListView = (MyExpandableListView) findViewById(R.id.expand_listView);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        stageNodeAdapter = new StageNodeAdapter(buidNodeStatus);
        // A fully transparent selector, so a tapped row shows no highlight; selection is shown by
        // the adapter instead.
        expandListView.setSelector(new ColorDrawable(0));
        // Expands or collapses the group itself and returns true, so the list's own toggle does
        // not also run and undo the change.
        expandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                ImageView arroawView = (ImageView) v.findViewById(R.id.iv_arrow);
                if (expandListView.isGroupExpanded(groupPosition)) {
                    expandListView.collapseGroup(groupPosition);
                    changeArrowState(arroawView, ArrowStatus.DOWN);
                } else {
                    expandListView.expandGroup(groupPosition);
                    changeArrowState(arroawView, ArrowStatus.UP);
                }
                return true;
            }
        });
        expandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // A tap counts only when the adapter flag for the node's type is set (1, 2 or 3).
                // Example: a type 2 node while isProduct() is false is ignored, and nodesBean
                // keeps its earlier value. Other types are never selectable.
                ProjectNodeInfo nodesBean = stageNodeAdapter.getGroup(groupPosition).getNodes().get(childPosition);
                int type = nodesBean.getType();
                switch (type) {
                    case 1:// 施工
                        if (stageNodeAdapter.isConstruction()) {
                            nodesBean.setSelect(true);
                            SelectNodeActivity.this.nodesBean = nodesBean;
                            stageNodeAdapter.setSelectChildNode(nodesBean.getId());
                        }
                        break;
                    case 2:// 放样
                        if (stageNodeAdapter.isProduct()) {//放样日志
                            nodesBean.setSelect(true);
                            SelectNodeActivity.this.nodesBean = nodesBean;
                            stageNodeAdapter.setSelectChildNode(nodesBean.getId());
                        }
                        break;
                    case 3:// 验收
                        if (stageNodeAdapter.isInspect()) {
                            nodesBean.setSelect(true);
                            SelectNodeActivity.this.nodesBean = nodesBean;
                            stageNodeAdapter.setSelectChildNode(nodesBean.getId());
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        WJBlueButton wj_submite = (WJBlueButton) findViewById(R.id.wj_submit);
        wj_submite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against submitting with nothing picked, either by a tap or from the
                // projectNodeInfo extra.
                if (nodesBean == null) {
                    ToastView.showAutoDismiss(SelectNodeActivity.this, "请选择节点");
                    return;
                }
                // Result mode: the chosen node goes back as JSON with code 136 and no page is
                // opened.
                if (stringExtra !=null) {
                    Intent intent = new Intent();
                    intent.putExtra("NODE", JsonConverter.toJsonString(nodesBean));
                    setResult(136, intent);
                }else {
                    // Type 3 nodes go to the acceptance-step page. Every other type goes to the
                    // build-progress page with the node's project_id and JSON.
                    if (nodesBean.getType() == 3) {
                        AcceptanceStepActivity.startActivity(SelectNodeActivity.this, nodesBean,null);
                    } else {
                        AddBuildProgressActivity.startActivity(SelectNodeActivity.this, "" + nodesBean.getProject_id(), JsonConverter.toJsonString(nodesBean),null);
                    }
                }
                finish();
            }
        });

        // The first load is deferred by 500 ms rather than run inline in onCreate.
        swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPermButton();
            }
        }, 500);
    }

    private void getPermButton() {
        // Asks for the app_stage_node page's buttons for csr_customer_id; the answer decides which
        // node types may be listed and tapped.
        new PagePermButton(this, "app_stage_node", csr_customer_id, new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> pageButtonBeas) {
                // The flags are cleared first so a type allowed by an earlier load stays off
                // unless this response grants it again.
                stageNodeAdapter.setInspect(false);
                stageNodeAdapter.setConstruction(false);
                stageNodeAdapter.setProduct(false);
                // Each known identifier turns on one flag, and unknown identifiers are ignored.
                // For example, a list holding only construction_diary_add leaves only type 1
                // nodes.
                for (PageButtonBean.ButtonListBean bean : pageButtonBeas) {
                    String identifier = bean.getIdentifier();
                    switch (identifier) {
                        case "inspect_diary_add":
                            stageNodeAdapter.setInspect(true);
                            break;
                        case "construction_diary_add":
                            stageNodeAdapter.setConstruction(true);
                            break;
                        case "product_diary_add":
                            stageNodeAdapter.setProduct(true);
                            break;
                        default:
                            break;
                    }
                }
                //获取项目阶段节点
                getProjectStageNodes();
            }

            @Override
            public void buttonFailed(String msg) {
                // On failure all three flags go off and no node request follows, so the list keeps
                // whatever an earlier load showed, and the spinner is not reset here.
                stageNodeAdapter.setInspect(false);
                stageNodeAdapter.setConstruction(false);
                stageNodeAdapter.setProduct(false);
                ToastView.showAutoDismiss(SelectNodeActivity.this, "获取权限失败");
            }
        });
    }

    /**
     * 获取项目阶段节点
     */
    private void getProjectStageNodes() {
        // 显示下拉刷新
        if (!swipyContainer.isRefreshing()) {
            // Shows the spinner for a load started by the toggle or the delayed first call; a pull
            // has already turned it on.
            swipyContainer.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        // All three values are sent as strings built by concatenation.
        params.put("project_id", "" + projectId);
        params.put("status", "" + status);
        params.put("type", "" + type);
        GeneralServiceBiz.getInstance(this).getProjectStageNode(params, new Observer<BaseResponse<List<StageNodeBean>>>() {
            @Override
            public void onCompleted() {
                // 隐藏下拉刷新
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // 隐藏下拉刷新
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onNext(BaseResponse<List<StageNodeBean>> result) {
                // Only a code equal to RESPONSE_OK fills the list; the relogin, no-permission and
                // other codes are handled further down.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {// 成功
                    if (result.getData() != null) {
                        // 去掉没有对应权限的节点
                        for (StageNodeBean beanNode : result.getData()) {
                            List<ProjectNodeInfo> beanNodes = beanNode.getNodes();
                            // Uses Iterator.remove because removing through the list during a
                            // for-each over it would throw ConcurrentModificationException. Nodes
                            // whose type is not 1, 2 or 3 are always kept.
                            Iterator<ProjectNodeInfo> iterator = beanNodes.iterator();
                            while (iterator.hasNext()) {
                                ProjectNodeInfo projectNodeInfo = iterator.next();
                                int nodeType = projectNodeInfo.getType();
                                switch (nodeType) {
                                    case 1:// 施工
                                        if (!stageNodeAdapter.isConstruction()) {
                                            iterator.remove();
                                        }
                                        break;
                                    case 2:// 放样
                                        if (!stageNodeAdapter.isProduct()) {
                                            iterator.remove();
                                        }
                                        break;
                                    case 3:// 验收
                                        if (!stageNodeAdapter.isInspect()) {
                                            iterator.remove();
                                        }
                                        break;
                                }
                            }
                        }

                        // 去掉没有节点的阶段
                        Iterator<StageNodeBean> stageNodeBeanIterator = result.getData().iterator();
                        // A second pass drops stages the first pass emptied. Example: a stage
                        // holding only two type 3 nodes without inspect permission disappears, so
                        // no empty group header is drawn.
                        while (stageNodeBeanIterator.hasNext()) {
                            StageNodeBean stageNodeBean = stageNodeBeanIterator.next();
                            if (stageNodeBean.getNodes().size() == 0) {
                                stageNodeBeanIterator.remove();
                            }
                        }

                        // Anything left after filtering goes into the list; if nothing is left,
                        // the same empty view as a null payload is shown.
                        if (result.getData().size() > 0) {// 判断数据集合是否大于0
                            expandListView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                            stageNodeAdapter.setData(result.getData());
                            // The adapter is attached again on each reload so the list picks up
                            // the new data.
                            expandListView.setAdapter(stageNodeAdapter);
                            // Re-marks the chosen node (tapped, or passed in through projectNodeInfo)
                            // after each reload; nodeId stays 0 when the page was opened without one.
                            stageNodeAdapter.setSelectChildNode(nodesBean != null ? nodesBean.getId() : nodeId);
                            // All groups open after each load, so every permitted node is visible
                            // until the user collapses a group.
                            for (int i = 0; i < stageNodeAdapter.getGroupCount(); i++) {
                                expandListView.expandGroup(i);
                            }
                        } else {
                            expandListView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                            emptyView.setEmptyViewSubTitle("暂无相关内容");
                        }

                    } else {
                        // A successful response with no data shows the same empty state as one
                        // filtered down to nothing.
                        expandListView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {// 需要重新登录
                    // The server asked for a new login, so its message is shown and
                    // LoginActivity.startActivityForceExit takes over.
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(SelectNodeActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // The no-permission code and any other unknown code get the same error view,
                    // and the list's visibility is left as it was.
                    emptyView.setApiErrorView(result.getDescription());
                } else {
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });
    }

    /**
     * 箭头动画 收缩/展开
     */
    private void changeArrowState(ImageView arrawView, ArrowStatus arrawStatus) {
        // Start and end values are equal, so the arrow is set to 0 degrees (UP) or 180 degrees
        // (DOWN) with no visible sweep over the 400 ms.
        if (arrawStatus == ArrowStatus.UP) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(arrawView, "rotation", 0f, 0f);
            animator.setDuration(400);
            animator.start();
        } else if (arrawStatus == ArrowStatus.DOWN) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(arrawView, "rotation", 180f, 180f);
            animator.setDuration(400);
            animator.start();
        }
    }
}
