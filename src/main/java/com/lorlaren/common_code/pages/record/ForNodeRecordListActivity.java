/*
 * Shows a paged, pull-to-refresh list of record sheets for one project node, opened from another
 * activity with a slide-in transition and the node and sharing details passed as intent extras.
 * onCreate registers with EventBus, reads the extras into fields and request params, builds the
 * header and list, and fetches page one after a short delay. A site-status lookup, followed by a
 * page-permission lookup, decides whether any sheet can be opened or only filled ones. Pulling
 * down reloads page one and pulling up requests the next page; the shared params object carries
 * the current page number between calls. Closing, skipping or pressing the add button all finish
 * the screen, and the last two may first open FinishActivity.
 */
package com.lorlaren.common_code.pages.record;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.RecordSheetBean;
import com.lorlaren.common_code.callback.AddFormEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.FinishActivity;
import com.lorlaren.common_code.pages.adapter.RecordSheetAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.SpaceTopView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

public class ForNodeRecordListActivity extends AppBaseActivity {

    private SwipyRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    private HeadView mHeadView;
    private WJBlueButton add_btn;
    private RecordSheetAdapter adapter;
    /**
     * One RequestParams object is reused for every list request, and its "page" entry is the only
     * record of the last page asked for, so paging relies on it surviving between requests.
     */
    private RequestParams params;
    private EmptyView emptyView;
    private String projectId;

    /**
     * Read from the "NODE_IDS" extra and sent as refer_id; Bundle.getInt yields 0 when the extra
     * is absent.
     */
    private int node_id;
    private String project_node_name;
    private ProjectBase projectBase;
    /**
     * Starts false and is set true only when the permission list holds "form_edit"; until that
     * asynchronous lookup returns, only sheets with status 1 can be opened.
     */
    private boolean isCanEdit;
    /**
     * When true, leaving through the skip or add button first launches FinishActivity with the
     * node name and share fields.
     */
    private boolean isVisible;

    private String share_url, share_img, share_des;


    /**
     * Every exit path calls finish, so the slide-out animation always plays, with no entering
     * animation for the screen underneath.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.translate_dialog_out);
    }

    /**
     * The extra keys here must match those read in initParams; ctx must be an Activity because it
     * is cast to set the transition.
     */
    public static void startActivity(Context ctx, String project_id, int node_id, String project_node_name,
                                     String share_des, String share_url, String share_img, boolean isVisible) {
        Intent intent = new Intent(ctx, ForNodeRecordListActivity.class);
        intent.putExtra("project_id", project_id);
        intent.putExtra("NODE_IDS", node_id);
        intent.putExtra("project_node_name", project_node_name);
        intent.putExtra("share_des", share_des);
        intent.putExtra("share_url", share_url);
        intent.putExtra("share_img", share_img);
        intent.putExtra("isVisible", isVisible);
        ctx.startActivity(intent);
        ((Activity) ctx).overridePendingTransition(R.anim.translate_dialog_in, R.anim.fake_anim);
    }

    /**
     * Page 1 and the page size are set before the extras are read, so the first load already has
     * valid paging values.
     */
    private void initParams() {
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            projectId = bundle.getString("project_id");
            node_id = bundle.getInt("NODE_IDS");
            project_node_name = bundle.getString("project_node_name");
            share_url = bundle.getString("share_url");
            share_img = bundle.getString("share_img");
            share_des = bundle.getString("share_des");
            isVisible = bundle.getBoolean("isVisible");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_sheet_node);
        EventBus.getDefault().register(this);
        // initParams must run before initView, because initView reads projectId for the
        // site-status lookup and the delayed load reads params.
        initParams();
        initHead();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the bus no longer delivers events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any AddFormEvent reloads from page 1, replacing the list and resetting paging.
     */
    @Subscribe
    public void addFormEvent(AddFormEvent event) {
        getRecordSheetListData(SwipyRefreshLayoutDirection.TOP);
    }

    private void initHead() {
        mHeadView = (HeadView) this.findViewById(R.id.head_view);
        mHeadView.setTitle("记录表");
        mHeadView.setRightTextStatue(true);
        // Converts 10 dp to pixels for the close button padding; the icon is then sized 35 by 40
        // dp.
        int padding = DensityUtil.dp2px(getApplicationContext(), 10);
        mHeadView.getLeftBtn().setPadding(padding, padding, padding, padding);
        mHeadView.setLeftImageSize(DensityUtil.dp2px(getApplicationContext(), 35),
                DensityUtil.dp2px(getApplicationContext(), 40));
        mHeadView.setLeftBtn(R.mipmap.ic_close, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mHeadView.setLeftTextGone();
        mHeadView.setRightText("跳过", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Same exit path as the add button, minus disabling the button.
                if (isVisible) {
                    FinishActivity.startActivity(ForNodeRecordListActivity.this, project_node_name, share_des, share_url, share_img);
                }
                finish();
            }
        });
    }

    protected void initView() {
        add_btn = findViewById(R.id.add_btn);
        mSwipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getRecordSheetListData(direction);
            }
        });
        recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new RecordSheetAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored while the adapter is in edit mode; otherwise a sheet opens if
                // the user may edit or its status is 1, so a status-0 sheet without "form_edit"
                // only shows a toast.
                if (!ForNodeRecordListActivity.this.adapter.isEdit()) {
                    if (isCanEdit || ForNodeRecordListActivity.this.adapter.getData().get(position).getStatus() == 1) {
                        RecordInfoActivity.startActivity(ForNodeRecordListActivity.this,
                                "" + ForNodeRecordListActivity.this.adapter.getData().get(position).getId(),
                                "" + projectId,
                                "from_node", isCanEdit);
                    } else {
                        ToastView.showAutoDismiss(ForNodeRecordListActivity.this, "该记录表没有内容");
                    }
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the send-confirmation child view reacts; other child clicks at the same
                // position do nothing.
                if (view.getId() == R.id.tv_send_confirmation) {
                    sendConfirmation(ForNodeRecordListActivity.this.adapter.getData().get(position));
                }
            }
        });

        emptyView = new EmptyView(this);
        adapter.setEmptyView(emptyView);
        adapter.addHeaderView(new SpaceTopView(this));
        // The spacer header is added before this call so it stays visible above the empty view
        // instead of being hidden by it.
        adapter.setHeaderAndEmpty(true);

        // The first load is posted 500 ms later on the refresh layout, so it runs on the UI thread
        // after the views are set up.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getRecordSheetListData(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);


        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Disabling the button before finishing keeps repeated taps from launching
                // FinishActivity more than once.
                add_btn.setClickEnable(false);
                if (isVisible) {
                    FinishActivity.startActivity(ForNodeRecordListActivity.this, project_node_name, share_des, share_url, share_img);
                }
                finish();

            }
        });

        // The permission lookup starts only from this callback, since it needs the customer id
        // from the returned ProjectBase.
        new GetSiteStatus(this, projectId + "", new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(ProjectBase projectBase) {
                ForNodeRecordListActivity.this.projectBase = projectBase;
                getPermButton();
            }
        });
    }

    private void getPermButton() {
        // An empty string is passed as the customer id if the site status returned null.
        new PagePermButton(this, "form_list", projectBase != null ? projectBase.getCsr_customer_id():"", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {

                // Only the "form_edit" identifier is checked; other buttons are ignored, and a
                // failed lookup leaves isCanEdit unchanged.
                for (PageButtonBean.ButtonListBean bean : buttonList) {
                    switch (bean.getIdentifier()) {
                        case "form_edit":
                            isCanEdit = true;
                            break;
                    }
                }

            }

            @Override
            public void buttonFailed(String error) {

            }
        });
    }

    /**
     * TOP shows the spinner and resets the page to "1"; any other direction adds one to the stored
     * page, so "2" becomes "3". requestedPage keeps the value this call sent so a failure can roll
     * it back.
     */
    private void getRecordSheetListData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            // Relies on "page" always holding a numeric string, which initParams and every later
            // write keep true.
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page + 1));
        }
        params.put("business_type", "1");
        params.put("business_obj_id", projectId + "");
        params.put("refer_id", node_id + "");
        final String requestedPage = params.get("page");
        GeneralServiceBiz.getInstance(getApplicationContext()).getRecordSheetListData(params, new Observer<BaseResponse<BaseListResponseData<RecordSheetBean>>>() {

            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                // Rolls back only a load-more whose page is still current: a failed request for
                // "3" resets to "2", but if a pull-down has meanwhile set "1", that value is kept.
                if (direction != SwipyRefreshLayoutDirection.TOP && requestedPage.equals(params.get("page"))) {
                    params.put("page", String.valueOf(Integer.parseInt(requestedPage) - 1));
                }
                ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<RecordSheetBean>> result) {
                // A non-OK answer to a load-more is rolled back in the same way as a network
                // error.
                if (!Constants.RESPONSE_OK.equals(result.getCode()) && direction != SwipyRefreshLayoutDirection.TOP && requestedPage.equals(params.get("page"))) {
                    params.put("page", String.valueOf(Integer.parseInt(requestedPage) - 1));
                }
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // A pull-down replaces the adapter data, while a load-more appends to it and
                    // ends the adapter's loading state.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        adapter.setNewData(result.getData().getList());
                    } else {
                        adapter.addData(result.getData().getList());
                        adapter.loadMoreComplete();
                    }
                    // Once the loaded count equals the server total only pull-down is allowed;
                    // with a total of 25 and 20 loaded, pulling up stays enabled until the rest
                    // arrive.
                    if (adapter.getData().size() == result.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // The empty-list image and text are set only after a successful response with
                    // no rows.
                    if (adapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("未添加记录表");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(ForNodeRecordListActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // The no-permission and the generic failure branches both show the server
                    // description in the empty view.
                    emptyView.setApiErrorView(result.getDescription());
                } else {
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });
    }

    /**
     * A local params object shadows the field, so sending a confirmation never touches the list's
     * paging state.
     */
    private void sendConfirmation(final RecordSheetBean dataListBean) {
        RequestParams params = new RequestParams();
        params.put("item_type", "2");
        params.put("item_id", dataListBean.getId() + "");
        params.put("project_id", projectId + "");
        // The loading dialog is dismissed in both onCompleted and onError, so it closes whether
        // the call succeeds or fails.
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(this).confirmationSave(params, new Observer<BaseResponse>() {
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
                // On success the bean is marked confirmed in place and the list is redrawn,
                // without a new fetch.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    dataListBean.setConfirm_status(1);
                    adapter.notifyDataSetChanged();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    LoginActivity.startActivityForceExit(ForNodeRecordListActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });

    }

    /**
     * Returns a fixed identifier for this screen to satisfy AppBaseActivity.
     */
    @Override
    public String getPageId() {
        return "page_record_sheet_list";
    }
}
