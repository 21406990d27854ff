/*
 * Shows the paged remark history of one project node and lets permitted users add a remark. The
 * node id, node name and project id come from the intent extras set by startActivity. The list is
 * loaded through GeneralServiceBiz with one shared RequestParams that carries the page number
 * between calls. The add button stays hidden until a site-status lookup yields the customer id and
 * the page-permission lookup returns the add identifier. A submitted remark triggers a reload from
 * page one and an event carrying the node id, so other listeners can refresh.
 */
package com.lorlaren.common_code.pages.site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.NodeRemark;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.callback.OnUpdateNodeDateEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.NodeRemarksAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.SimpleItemDecoration;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.dialog.WJReplyDialogFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class ProjectNodeRemarksActivity extends AppBaseActivity {
    private SwipyRefreshLayout mSwipyRefreshLayout;
    private NodeRemarksAdapter completeAdapter;
    private EmptyView emptyView;
    /**
     * Paging state for the list request: page_size is fixed, page is reset or advanced by
     * fetchData, and node_id is rewritten on each call.
     */
    private RequestParams params;
    private Context mContext;
    private TextView tvNodeRemarkHeadTitle;
    private String nodeName,projectId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_refresh_recycler_view_and_btn);
        // Order matters: initView uses projectId and the header uses nodeName, both set in
        // initParams, and fetchData reads node_id.
        initParams();
        initHead();
        initView();
    }

    private void initParams() {
        params = new RequestParams();
        params.put("page_size", Constants.PAGE_SIZE);
        params.put("page", "1");
        // Without the NODE_IDS extra the node id falls back to 0.
        node_id = getIntent().getIntExtra("NODE_IDS", 0);
        nodeName = getIntent().getStringExtra("node_name");
        projectId = getIntent().getStringExtra("project_id");
    }

    private void initHead() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("备注记录");
        headView.setTitleColor(R.color.wj_color_text_deep);
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

    private void initView() {
        mSwipyRefreshLayout = findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Both directions go through fetchData, which uses the direction to decide whether
                // to reset or advance the page.
                mSwipyRefreshLayout.setRefreshing(true);
                fetchData(direction);
            }
        });

        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        completeAdapter = new NodeRemarksAdapter();
        mRecyclerView.setAdapter(completeAdapter);
        emptyView = new EmptyView(mContext);
        completeAdapter.setEmptyView(emptyView);


        // Keeps the adapter's load-more from firing when the first page does not fill the screen.
        completeAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        completeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the more link reacts: it marks that remark as expanded and redraws the
                // whole list.
                if (view.getId()==R.id.ll_node_remarks_item_more){
                    completeAdapter.getData().get(position).setShowMore(true);
                    completeAdapter.notifyDataSetChanged();
                }
            }
        });
        // The header must exist before the decoration is built, because the decoration is given
        // the adapter's header count when it is constructed.
        initRecyclerHead();
        SimpleItemDecoration decoration = new SimpleItemDecoration(this, 1
                , 0, completeAdapter.getHeaderLayoutCount());
        decoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        mRecyclerView.addItemDecoration(decoration);

        wjbbDetailBtn = findViewById(R.id.wjbb_detail_btn);
        wjbbDetailBtn.setText("添加备注");
        wjbbDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialog();
            }
        });
        // Hidden by default; fetchPerm makes it visible only when the permission list includes the
        // add identifier.
        wjbbDetailBtn.setVisibility(View.GONE);

        // Posted so the first load, which turns on the refresh spinner, runs after the layout is
        // attached.
        mSwipyRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        });

        // Permission checks need the site's customer id, so they wait for this status lookup; a
        // null result leaves the add button hidden.
        new GetSiteStatus(this, projectId + "", new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(ProjectBase infoBean) {
                if (infoBean != null) {
                    fetchPerm(infoBean.getCsr_customer_id());
                }
            }
        });
    }

    private void fetchPerm(String csrId) {
        new PagePermButton(ProjectNodeRemarksActivity.this,
                "project_plan_list", csrId,
                new PagePermButton.PageButtonListener() {
                    @Override
                    public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                        // Any other identifier is ignored, and a failed lookup changes nothing, so
                        // here the button only ever goes from hidden to visible.
                        for (PageButtonBean.ButtonListBean button : buttonList) {
                            switch (button.getIdentifier()) {
                                case "project_diary_add":
                                    wjbbDetailBtn.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void buttonFailed(String msg) {

                    }
                });
    }

    /**
     * Set from the NODE_IDS extra and sent as node_id in both the list request and the add
     * request.
     */
    private int node_id;
    private WJBlueButton wjbbDetailBtn;
    private void initRecyclerHead() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        LinearLayout linearLayout = (LinearLayout) mLayoutInflater.inflate(R.layout
                        .layout_node_remarks_head,
                null, false);
        tvNodeRemarkHeadTitle= linearLayout.findViewById(R.id.tv_node_remark_head_title);
        tvNodeRemarkHeadTitle.setText(nodeName);
        completeAdapter.setHeaderView(linearLayout);
    }

    private void fetchData(final SwipyRefreshLayoutDirection direction) {
        // A top pull restarts at page 1; any other direction parses the current page and asks for
        // the next, e.g. page "2" becomes "3". The page is updated before the response arrives.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipyRefreshLayout.isRefreshing()) {
                mSwipyRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            int curPage = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(curPage + 1));
        }
        // Written on every call, because params is shared across loads.
        params.put("node_id",node_id+"");
        GeneralServiceBiz.getInstance(ProjectNodeRemarksActivity.this).getNodeCommentList
                (params, new Observer<BaseResponse<BaseListResponseData<NodeRemark>>>() {


                    @Override
                    public void onCompleted() {
                        // The spinner is stopped on both completion and error, so a failed load
                        // does not leave it running; an error also turns the empty view into a
                        // network-error view.
                        mSwipyRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipyRefreshLayout.setRefreshing(false);
                        emptyView.setNetErrorView(e);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<NodeRemark>> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            if (response.getData() != null) {
                                if (direction == SwipyRefreshLayoutDirection.TOP) {
                                    // Top loads replace the list; other loads append and close the
                                    // load-more state.
                                    completeAdapter.setNewData(response.getData().getList());
                                } else {
                                    completeAdapter.addData(response.getData().getList());
                                    completeAdapter.loadMoreComplete();
                                }

                                // After every successful load the swipe direction is set back to
                                // TOP.
                                mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                                // The empty image and subtitle are set only when the adapter holds
                                // no rows after this response.
                                if (completeAdapter.getData().size() == 0) {
                                    emptyView.setEmptyViewImageResource(R.mipmap
                                            .icon_empty_view_detail);
                                    emptyView.setEmptyViewSubTitle("暂无相关内容");
                                }
                            } else {
                                // A successful response without data clears the list and forces
                                // the empty view visible.
                                completeAdapter.setNewData(new ArrayList<>());
                                emptyView.setVisibility(View.VISIBLE);
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无相关内容");
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            // A relogin code leaves this screen through the forced login exit;
                            // permission and other failure codes both show the server's
                            // description in the empty view.
                            LoginActivity.startActivityForceExit(ProjectNodeRemarksActivity.this);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                            emptyView.setApiErrorView(response.getDescription());
                        } else {
                            emptyView.setApiErrorView(response.getDescription());
                        }
                    }
                });


    }


    private void showInputDialog() {
        WJReplyDialogFragment fragment = new WJReplyDialogFragment();
        // The callback is attached right after show; the entered text is passed on unchanged to
        // submitNodeCommentAdd.
        fragment.show(getSupportFragmentManager(), "bottom");
        fragment.setEditTextCallBack(new WJReplyDialogFragment.EditTextCallBack() {

            @Override
            public void backText(String msg) {
                submitNodeCommentAdd(msg);
            }
        });
    }

    private void submitNodeCommentAdd(String msg) {
        // A fresh params object, so sending a remark does not disturb the paging state of the list
        // request.
        RequestParams params = new RequestParams();
        params.put("node_id", node_id + "");
        params.put("content", msg);
        // Reuses the refresh spinner as a progress sign; onCompleted or onError turns it off.
        if (!mSwipyRefreshLayout.isRefreshing()) {
            mSwipyRefreshLayout.setRefreshing(true);
        }
        GeneralServiceBiz.getInstance(this).submitNodeCommentAdd(params, new Observer
                <BaseResponse>() {


            @Override
            public void onCompleted() {
                mSwipyRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipyRefreshLayout.setRefreshing(false);
                ToastView.showAutoDismiss(getApplicationContext(), e.getMessage());
            }

            @Override
            public void onNext(BaseResponse response) {
                if (Constants.RESPONSE_OK
                        .equals(response.getCode())) {
                    // On success the list reloads from page 1 so the new remark appears, and an
                    // OnUpdateNodeDateEvent with node_id and 1 is posted through the default
                    // EventBus.
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                    EventBus.getDefault().post(new OnUpdateNodeDateEvent(node_id,1));
                } else if (Constants.RESPONSE_RELOGIN
                        .equals(response.getCode())) {
                    // Unlike the list request, a relogin here first shows the server's description
                    // as a toast.
                    ToastView.showAutoDismiss(getApplicationContext(),
                            response.getDescription());
                    LoginActivity.startActivityForceExit(ProjectNodeRemarksActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS
                        .equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(),
                            response.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(),
                            response.getDescription());
                }
            }


        });
    }


    @Override
    public String getPageId() {
        return null;
    }

    /**
     * The extra keys must match those read in initParams; the node id is stored as an int extra
     * and read back with getIntExtra.
     */
    public static void startActivity(Context context, String projectId, int nodeId, String nodeName) {
        Intent intent = new Intent(context, ProjectNodeRemarksActivity.class);
        intent.putExtra("NODE_IDS", nodeId);
        intent.putExtra("project_id", projectId);
        intent.putExtra("node_name", nodeName);
        context.startActivity(intent);
    }

}
