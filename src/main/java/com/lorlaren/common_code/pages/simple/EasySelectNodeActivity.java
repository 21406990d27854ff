/*
 * Lets the user pick one stage node of a project and then opens a progress-adding or acceptance
 * screen for it, passing along photo paths received at launch. On creation it reads the launch
 * extras, requests the "build_node_status" config, and after 500 ms calls getPermButton. The
 * granted buttons set three type flags on the adapter, then getProjectStageNodes fetches the nodes
 * and drops those of ungranted types, along with any groups left empty. A site chosen elsewhere
 * arrives as a SiteSelectEvent, which clears the selection, reloads the nodes and rechecks the
 * progress-add permission.
 */
package com.lorlaren.common_code.pages.simple;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ArrowStatus;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.bean.StageNodeBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.StageNodeAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.workbench.SelectProjectActivity;
import com.lorlaren.common_code.pages.workbench.node.AcceptanceStepActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.widget.MyExpandableListView;
import com.lorlaren.common_code.widget.ShowSelectSiteView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * 选择节点
 */

public class EasySelectNodeActivity extends AppBaseActivity {

    private static final String DEMO_SWITCH = "isDemoSwitch";

    public static final String NODE_ID = "nodeid";
    /**
     * TYPE and STATUS are read in initParam with -1 when absent; startActivity below puts STATUS
     * but never TYPE, so a launch through it always queries with type -1.
     */
    public static final String TYPE = "type";
    public static final String STATUS = "status";
    public static final String SELECT_IDS = "select_ids";


    private LinearLayout llBack;
    private TextView tvNextStep;
    private MyExpandableListView expandListView;
    private StageNodeAdapter stageNodeAdapter;
    private EmptyView emptyView;
    private SwipyRefreshLayout swipyContainer;
    private ShowSelectSiteView mViewShowSite;

    /**
     * Comes from the "site_id" extra and is replaced on each SiteSelectEvent; it is sent as a
     * string via + "", so a null id is sent as "null".
     */
    private String projectId;
    private String csr_customer_id;
    /**
     * Drives the node filter toggle: true pairs with status -1, false with status 1.
     */
    private boolean isExpand;
    /**
     * status starts from the STATUS extra (-1 if missing) and is later flipped between 1 and -1 by
     * the toggle; both values go into every node request.
     */
    private int status, type;
    private TextView tv_node_all;
    /**
     * The currently chosen child node; null means nothing is chosen, and JumpAddNodePage then only
     * shows a toast.
     */
    private ProjectNodeInfo nodesBean;

    private static final String PAGE_SELECT_NODE = "page_select_node";
    /**
     * Both lists are replaced in onCreate with lists parsed from the JSON extras, and are
     * forwarded only for nodes whose photo_type is not 3.
     */
    private List<String> photoPath = new ArrayList<>();
    private List<String> waterphotoPath = new ArrayList<>();

    /**
     * Filled by the config callback in initParam; initViews passes the field's value at that
     * moment to the adapter, so the adapter gets null if the callback has not run yet.
     */
    private ClueConfig buidNodeStatus;
    /**
     * Starts true, so before any site change the permission check in JumpAddNodePage passes;
     * fetchButtonList lowers it and raises it again only when "project_diary" is granted.
     */
    private boolean isCanTakePhoto = true;

    /**
     * Both photo lists are serialized to JSON strings because the extras carry plain strings;
     * onCreate parses them back under the same keys.
     */
    public static void startActivity(Context context, String projectId, String csr_customer_id, int status, List<String> photoPath, List<String> waterphotoPath) {
        Intent intent = new Intent(context, EasySelectNodeActivity.class);
        intent.putExtra("site_id", projectId);
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra(EasySelectNodeActivity.STATUS, status);
        intent.putExtra("photo_path", JsonConverter.toJsonString(photoPath));
        intent.putExtra("photo_water_path", JsonConverter.toJsonString(waterphotoPath));
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return "page_easy_ui_select_node";
    }

    //通过eventbus传递项目后的回调事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(SiteSelectEvent event) {
        // projectId must be set before getProjectStageNodes, because the request reads it; the
        // node load reuses the adapter's current type flags rather than fetching them again.
        if (event != null) {
            //赋值给项目id
            projectId = event.getSiteBean().getId();
            // Clearing the selection keeps a node of the previous site from being submitted with
            // the new one.
            nodesBean = null;
            //更新项目详情信息
            mViewShowSite.setSite(event.getSiteBean(), event.isFitst());
            //更新节点列表
            getProjectStageNodes();
            //更新添加进展权限
            fetchButtonList();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_node_easy);
        setStatusBar(R.color.color_EFF3F6);
        // Registration is paired with unregister in onDestroy, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            photoPath = JsonConverter.parseListFromJsonString(extras.getString("photo_path"),String.class);
            waterphotoPath = JsonConverter.parseListFromJsonString(extras.getString("photo_water_path"),String.class);
        }
        // initParam runs first so the config request is already issued and the ids and filters are
        // set before initViews builds the adapter and schedules the first load.
        initParam();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initParam() {
        ConfigUtils.getInstance().getConfigByColumn(this, "build_node_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                buidNodeStatus = clueConfig;
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra("site_id");
            csr_customer_id = intent.getStringExtra("csr_customer_id");
            status = intent.getIntExtra(STATUS, -1);
            type = intent.getIntExtra(TYPE, -1);
        }
    }


    private void initViews() {
        llBack = findViewById(R.id.ll_back);
        tvNextStep = findViewById(R.id.tv_next_step);
        tv_node_all = findViewById(R.id.tv_node_all);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpAddNodePage();
            }
        });

        tv_node_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap flips status between 1 and -1, updates the label, and reloads through
                // getPermButton, so the type flags are refreshed before the nodes.
                if (isExpand) {
                    status = 1;
                    isExpand = false;
                    tv_node_all.setText("全部节点");

                } else {
                    status = -1;
                    isExpand = true;
                    tv_node_all.setText("隐藏已完成");
                }


                getPermButton();

            }
        });


        mViewShowSite = (ShowSelectSiteView) findViewById(R.id.view_show_site);
        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Pull-to-refresh also goes through getPermButton, so permissions are fetched
                // again before the nodes reload.
                getPermButton();
            }
        });


        expandListView = findViewById(R.id.expand_listView);
        emptyView = findViewById(R.id.empty_view);
        stageNodeAdapter = new StageNodeAdapter(buidNodeStatus);

        expandListView.setSelector(new ColorDrawable(Color.TRANSPARENT));//去除点击item时的灰色背景
        // Returning true consumes the click, so the list's own toggle does not run; this handler
        // expands or collapses the group itself and sets the arrow to match.
        expandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                ImageView view = v.findViewById(R.id.iv_arrow);
                if (expandListView.isGroupExpanded(groupPosition)) {
                    expandListView.collapseGroup(groupPosition);
                    //控制竖向箭头状态
                    changeArrowState(view, ArrowStatus.DOWN);
                } else {
                    expandListView.expandGroup(groupPosition);
                    //控制竖向箭头状态
                    changeArrowState(view, ArrowStatus.UP);
                }
                return true;
            }
        });
        expandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // A child is selected only when the adapter flag for its type (1, 2 or 3) is set;
                // other types never become nodesBean, yet JumpAddNodePage still runs, acting on
                // whatever node was selected before, or showing the choose-a-node toast if none
                // was.
                ProjectNodeInfo childrenNodeInfos = stageNodeAdapter.getGroup(groupPosition).getNodes().get(childPosition);
                switch (childrenNodeInfos.getType()) {
                    case 1://施工
                        if (stageNodeAdapter.isConstruction()) {
                            childrenNodeInfos.setSelect(true);
                            nodesBean = childrenNodeInfos;
                            stageNodeAdapter.setSelectChildNode(childrenNodeInfos.getId());
                        }
                        break;
                    case 2://生产
                        if (stageNodeAdapter.isProduct()) {
                            childrenNodeInfos.setSelect(true);
                            nodesBean = childrenNodeInfos;
                            stageNodeAdapter.setSelectChildNode(childrenNodeInfos.getId());
                        }
                        break;
                    case 3://质检
                        if (stageNodeAdapter.isInspect()) {
                            childrenNodeInfos.setSelect(true);
                            nodesBean = childrenNodeInfos;
                            stageNodeAdapter.setSelectChildNode(childrenNodeInfos.getId());
                        }
                        break;
                    default:
                        break;
                }
                JumpAddNodePage();
                return true;
            }
        });
        // The first permission and node load runs 500 ms after setup rather than inline in
        // onCreate.
        swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPermButton();
            }
        }, 500);
        //设置项目数据
        mViewShowSite.setSite(AppInfoSPUtil.getSelectSiteInfo(this), false);
        //查看项目
        mViewShowSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the field and holds the id shown in the site view, or null
                // when no site is shown; it is handed to SelectProjectActivity with the
                // PAGE_SELECT_NODE tag.
                String projectId = null;
                if (mViewShowSite.getSiteBean() != null) {
                    projectId = mViewShowSite.getSiteBean().getId() + "";
                }
                SelectProjectActivity.startActivity(EasySelectNodeActivity.this, projectId, PAGE_SELECT_NODE);
            }
        });
    }

    //跳转到添加节点页面
    private void JumpAddNodePage() {
        // Checks run in order: a node must be chosen, the progress permission must be held, and
        // the site status must be neither 1 nor 100; each failure shows a toast and opens nothing.
        if (nodesBean == null) {
            ToastView.showAutoDismiss(EasySelectNodeActivity.this, "请选择节点");
            return;
        }

        if (isCanTakePhoto) {
            // getSiteBean() is dereferenced without a check, so a site must already be shown when
            // a node is submitted.
            if (1 == mViewShowSite.getSiteBean().getStatus()) {
                ToastView.showAutoDismiss(EasySelectNodeActivity.this, getResources().getString(R.string.site_unstart));
                return;
            }
            if (100 == mViewShowSite.getSiteBean().getStatus()) {
                ToastView.showAutoDismiss(this, getResources().getString(R.string.site_finish));
                return;
            }



            // When photo_type is 3, empty lists are sent in place of the launch photos. In both
            // branches, type-3 nodes open AcceptanceStepActivity and all other types open
            // EasyAddBuildProgressActivity with the node as JSON.
            boolean isNewNode = nodesBean.getPhoto_type() == 3;
            if (isNewNode) {
                if (nodesBean.getType() == 3) {
                    AcceptanceStepActivity.startActivity(this, nodesBean, new ArrayList<>(), new ArrayList<>());
                }else {
                    EasyAddBuildProgressActivity.startActivity(this, nodesBean.getProject_id() + "", JsonConverter.toJsonString(nodesBean), new ArrayList<>(), new ArrayList<>(), isNewNode);
                }

            } else {
                if (nodesBean.getType() == 3) {
                    AcceptanceStepActivity.startActivity(this, nodesBean, photoPath, waterphotoPath);
                }else {
                    EasyAddBuildProgressActivity.startActivity(this, nodesBean.getProject_id() + "", JsonConverter.toJsonString(nodesBean), photoPath, waterphotoPath, isNewNode);
                }
            }
            // The activity closes once the next screen is started, so going back does not land on
            // this picker.
            finish();
        } else {
            ToastView.showAutoDismiss(this, "您没有添加进展权限！");
        }

    }

    private void getPermButton() {

        // Uses the "app_stage_node" page buttons for csr_customer_id; nodes are loaded only after
        // a successful button callback, not after a failure.
        new PagePermButton(EasySelectNodeActivity.this, "app_stage_node", csr_customer_id, new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonBeanList) {
                // All three flags are cleared first, so a button no longer granted is not carried
                // over from the previous load; an empty button list leaves every type hidden.
                stageNodeAdapter.setInspect(false);
                stageNodeAdapter.setConstruction(false);
                stageNodeAdapter.setProduct(false);
                for (PageButtonBean.ButtonListBean item : buttonBeanList) {
                    switch (item.getIdentifier()) {
                        case "construction_diary_add":
                            //施工
                            stageNodeAdapter.setConstruction(true);
                            break;
                        case "inspect_diary_add":
                            //质检
                            stageNodeAdapter.setInspect(true);
                            break;
                        case "product_diary_add":
                            //生产
                            stageNodeAdapter.setProduct(true);
                            break;
                        default:
                            break;
                    }
                }

                getProjectStageNodes();
            }

            @Override
            public void buttonFailed(String errMsg) {

                // On failure all types are turned off and no node request is made, so the list
                // keeps whatever it showed before.
                stageNodeAdapter.setInspect(false);
                stageNodeAdapter.setConstruction(false);
                stageNodeAdapter.setProduct(false);

                ToastView.showAutoDismiss(EasySelectNodeActivity.this, "获取权限失败");
            }
        });
    }

    /**
     * 获取节点
     */
    private void getProjectStageNodes() {

        // Shows the spinner for direct calls such as the site-change event; pull-to-refresh has
        // already turned it on.
        if (!swipyContainer.isRefreshing()) {
            swipyContainer.setRefreshing(true);
        }

        // All values are sent as strings, so an unset status or type goes out as "-1".
        RequestParams requestParams = new RequestParams();
        requestParams.put("project_id", projectId + "");
        requestParams.put("status", status + "");
        requestParams.put("type", type + "");

        GeneralServiceBiz.getInstance(this).getProjectStageNode(requestParams, new Observer<BaseResponse<List<StageNodeBean>>>() {
            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onNext(BaseResponse<List<StageNodeBean>> listBaseResponse) {
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                    if (listBaseResponse.getData() != null) {
                        for (StageNodeBean groupItem : listBaseResponse.getData()) {
                            // The iterator's remove is used so nodes can be dropped while walking
                            // the list; types other than 1 to 3 are always kept. Example: a group
                            // holding nodes of types 1 and 3, with only construction granted,
                            // keeps just its type-1 node.
                            for (Iterator<ProjectNodeInfo> it = groupItem.getNodes().iterator(); it.hasNext(); ) {
                                ProjectNodeInfo nodeInfo = it.next();
                                switch (nodeInfo.getType()) {
                                    case 1://施工
                                        if (!stageNodeAdapter.isConstruction()) {
                                            it.remove();
                                        }
                                        break;
                                    case 2://生产
                                        if (!stageNodeAdapter.isProduct()) {
                                            it.remove();
                                        }
                                        break;
                                    case 3://质检
                                        if (!stageNodeAdapter.isInspect()) {
                                            it.remove();
                                        }
                                        break;
                                }
                            }
                        }

                        // A second pass drops the groups the first pass emptied, so no header is
                        // shown without children.
                        for (Iterator<StageNodeBean> it = listBaseResponse.getData().iterator(); it.hasNext(); ) {
                            StageNodeBean groupItem = it.next();
                            if (groupItem.getNodes().size() == 0) {
                                it.remove();
                            }
                        }
                        if (listBaseResponse.getData().size() > 0) {
                            expandListView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);

                            stageNodeAdapter.setData(listBaseResponse.getData());
                            // The adapter is set again on each load and every group is expanded,
                            // so all nodes are visible without tapping headers.
                            expandListView.setAdapter(stageNodeAdapter);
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
                        expandListView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);

                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), listBaseResponse.getDescription());
                    // A re-login code shows the server message and then forces the user to the
                    // login screen.
                    LoginActivity.startActivityForceExit(EasySelectNodeActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(listBaseResponse.getCode())) {
                    emptyView.setApiErrorView(listBaseResponse.getDescription());
                } else {
                    emptyView.setApiErrorView(listBaseResponse.getDescription());
                }
            }
        });
    }


    private void changeArrowState(ImageView arroawView, ArrowStatus arrowStatus) {
        if (arrowStatus == ArrowStatus.UP) {
            // Start and end values are equal, so the arrow is set straight to 0 degrees for UP or
            // 180 for DOWN instead of turning gradually.
            ObjectAnimator.ofFloat(arroawView, "rotation", 0, 0).setDuration(400).start();
        } else if (arrowStatus == ArrowStatus.DOWN) {
            ObjectAnimator.ofFloat(arroawView, "rotation", 180, 180).setDuration(400).start();
        }


    }



    private void fetchButtonList() {
        // The flag is lowered before the request, so until the reply arrives, and after a failure
        // or a reply without "project_diary", JumpAddNodePage refuses to proceed.
        isCanTakePhoto = false;
        new PagePermButton(this, "workman_index_up", csr_customer_id, new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonBeanList) {
                for (PageButtonBean.ButtonListBean item : buttonBeanList) {
                    if ("project_diary".equals(item.getIdentifier())) {
                        //添加进展
                        isCanTakePhoto = true;
                        break;
                    }
                }
            }

            @Override
            public void buttonFailed(String errMsg) {

            }
        });


    }


}
