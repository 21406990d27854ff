/*
 * Shows a project's record sheets as a paged, pull-to-refresh list and lets the user open, delete,
 * send for confirmation or add sheets. Loading starts only after the site status for the project
 * arrives, because that project record supplies the status and customer id used by the permission
 * lookup, the item-tap gate and the delete request. Each successful refresh from the top then
 * fetches the page's permission buttons. Those buttons can reveal the add button, allow editing
 * and install the header toggle between browse and edit mode. One shared parameter map carries the
 * page counter across requests, and an AddFormEvent on the event bus reloads the list from page
 * one.
 */
package com.lorlaren.common_code.pages.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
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
import com.lorlaren.common_code.pages.adapter.RecordSheetAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.SelectSheetListActivity;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.lorlaren.common_code.widget.SpaceTopView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

public class RecordSheetListActivity extends AppBaseActivity {
    /**
     * Shared by every list request; its "page" entry is the paging cursor, set to 1 on a top
     * refresh, raised by one on a bottom pull and lowered again by rollBackPage when that request
     * fails.
     */
    private RequestParams params;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    private RecordSheetAdapter adapter;
    private HeadView mHeadView;
    private String projectId;
    private EmptyView emptyView;
    /**
     * Stays null until the GetSiteStatus callback fires, and stays null if that callback passes
     * null; every use checks for null first.
     */
    private ProjectBase projectBase;
    private WJBlueButton add_btn;
    /**
     * Set only by the form_edit permission button; nothing shown resets it, so once granted it
     * stays true for the life of the screen.
     */
    private boolean isCanEdit;

    /**
     * The extra key must match the one initParams reads, or projectId stays null.
     */
    public static void startActivity(Context context, String project_id) {
        Intent intent = new Intent(context, RecordSheetListActivity.class);
        intent.putExtra("project_id", project_id);
        context.startActivity(intent);
    }

    /**
     * Seeds the paging keys before any request; the business keys are added per request in
     * getRecordSheetListData.
     */
    private void initParams() {
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            projectId = bundle.getString("project_id");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_record_sheet);
        // Must run before initView, which hands projectId to GetSiteStatus and whose callbacks
        // read params.
        initParams();
        initHead();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads from page one when a sheet is added elsewhere, so the new sheet shows up without a
     * manual pull.
     */
    @Subscribe
    public void addFormEvent(AddFormEvent event) {
        getRecordSheetListData(SwipyRefreshLayoutDirection.TOP);
    }

    protected void initView() {
        add_btn = findViewById(R.id.add_btn);
        mSwipeRefreshLayout = findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimary);
        // The direction comes from the user's pull: TOP reloads page one, BOTTOM asks for the next
        // page; which directions are allowed is reset after each successful load.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getRecordSheetListData(direction);
            }
        });
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecordSheetAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Row taps act only outside edit mode; in edit mode rows are handled through their
                // child views instead.
                if (!adapter.isEdit()) {
                    // Decides whether the tap may open the sheet at all: with edit permission it
                    // always may, otherwise only when the sheet's status is 1. Example: isCanEdit
                    // false and status 0 shows the "no content" toast and returns.
                    boolean isEdit = isCanEdit;
                    if (!isCanEdit) {
                        if (adapter.getData().get(i).getStatus() == 1) {
                            isEdit = true;
                        } else {
                            isEdit = false;
                        }
                    }
                    //goto 记录表编辑页
                    if (!isEdit) {
                        ToastView.showAutoDismiss(RecordSheetListActivity.this, "该记录表没有内容");
                        return;
                    }
                    // Whether the detail page is editable is recomputed from isCanEdit alone and
                    // forced off when the project status is 90. Example: isCanEdit false and
                    // status 1 opens the sheet read-only; isCanEdit true opens it editable unless
                    // the project status is 90.
                    isEdit = isCanEdit;
                    if (projectBase != null && 90 == projectBase.getStatus()) {
                        isEdit = false;
                    }
                    RecordInfoActivity.startActivity(RecordSheetListActivity.this, adapter.getData().get(i).getId() + "",
                            projectId + "", "from_node", isEdit);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Child clicks are routed by view id: the close icon asks before deleting, the
                // send control posts a confirmation for that row.
                if (view.getId() == R.id.iv_close) {
                    deleteSheet(adapter.getData().get(i));
                } else if (view.getId() == R.id.tv_send_confirmation) {
                    sendConfirmation(adapter.getData().get(i));
                }
            }
        });
        emptyView = new EmptyView(this);
        adapter.setEmptyView(emptyView);
        // The spacer is an adapter header, so setHeaderAndEmpty(true) keeps it shown together with
        // the empty view.
        adapter.addHeaderView(new SpaceTopView(this));
        adapter.setHeaderAndEmpty(true);

        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens sheet selection only when the project is loaded and the permission check
                // passes for its status; otherwise the tap does nothing.
                if (projectBase != null && PermSpUtil.checkPermPass(RecordSheetListActivity.this, PermSpUtil.SITE_STATUS_BUTTON_RECOR, projectBase.getStatus())) {
                    SelectSheetListActivity.startActivity(RecordSheetListActivity.this, projectId, "", false);

                }
            }
        });

        // The first list load is chained to this callback so projectBase is already set when
        // getPermButton and the delete request read its customer id.
        new GetSiteStatus(this, projectId + "", new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(ProjectBase bean) {
                projectBase = bean;
                getRecordSheetListData(SwipyRefreshLayoutDirection.TOP);
                if (bean != null) {
                    HeadViewUtil.setSubtitleCustomerInfo(mHeadView, bean.getCsrClient(), null);
                }
            }
        });
    }

    /**
     * Posts a confirmation for one sheet and, on success, marks the row confirmed in place instead
     * of reloading; the loading dialog is closed in both onCompleted and onError.
     */
    private void sendConfirmation(final RecordSheetBean item) {
        RequestParams params = new RequestParams();
        params.put("item_type", "2");
        //内容ID
        params.put("item_id", item.getId() + "");
        params.put("project_id", projectId + "");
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
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Changes the bean the adapter holds, so notifyDataSetChanged redraws that row
                    // with the new status.
                    item.setConfirm_status(1);
                    adapter.notifyDataSetChanged();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    // A relogin code forces the user back to login; the no-permission code and any
                    // other code both just show the server's description.
                    LoginActivity.startActivityForceExit(RecordSheetListActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Asks for confirmation first; only the right button sends the delete, the left button's
     * handler is empty.
     */
    private void deleteSheet(final RecordSheetBean item) {
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确定删除“" + item.getName() + "”")
                .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_deep))
                .setRightBtnStr("删除")
                .setRightBtnColor(getResources().getColor(R.color.color_FE6012))
                .showAlertDialog(RecordSheetListActivity.this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        submitDeleteSheet(item.getId() + "");
                    }

                    @Override
                    public void onLeftButtonClickListener() {
                    }
                });
    }

    private void submitDeleteSheet(final String id) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("project_id", projectId + "");
        // Falls back to an empty customer id when the site status has not arrived.
        params.put("csr_customer_id", projectBase != null ? projectBase.getCsr_customer_id() + "" : "");
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(getApplicationContext()).submitDeleteSheet(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse topicListResponseBaseResponse) {
                if (Constants.RESPONSE_OK.equals(topicListResponseBaseResponse.getCode())) {
                    // The row is removed locally by id rather than by refetching the list; the
                    // empty view is restyled when the last row goes.
                    adapter.removeData(id);
                    if (adapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(topicListResponseBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), topicListResponseBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(RecordSheetListActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(topicListResponseBaseResponse.getCode())) {
                    // Errors here are shown through the empty view, which the adapter displays
                    // when it holds no rows.
                    emptyView.setApiErrorView(topicListResponseBaseResponse.getDescription());
                } else {
                    emptyView.setApiErrorView(topicListResponseBaseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Builds the title bar; the right text is switched on here but filled in only when the
     * form_edit permission arrives.
     */
    private void initHead() {
        mHeadView = findViewById(R.id.head_view);
        mHeadView.setTitle("记录表");
        mHeadView.setRightTextStatue(true);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fetches one page of this project's sheets and merges it into the adapter according to the
     * pull direction, rolling the page counter back when the request fails.
     */
    private void getRecordSheetListData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            // A top refresh always restarts at page 1, turning the spinner on if the pull did not
            // already.
            params.put("page", "1");
        } else {
            // Parsing is safe here because this code only ever stores decimal strings under
            // "page".
            int page = Integer.parseInt(params.get("page"));
            params.put("page", (page + 1) + "");
        }
        // The business keys are rewritten on every call, so the shared map always targets this
        // project's sheets.
        params.put("business_type", "1");
        params.put("business_obj_id", projectId + "");
        // Captured after the change so the callbacks know which page this request asked for, even
        // if another refresh changes params meanwhile. Example: page "2" plus a bottom pull gives
        // requestedPage 3.
        final int requestedPage = Integer.parseInt(params.get("page"));

        // onPageEnd is called with eventData before this request's parameters are copied into that
        // inherited map.
        AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }

        GeneralServiceBiz.getInstance(getApplicationContext()).getRecordSheetListData(params, new Observer<BaseResponse<BaseListResponseData<RecordSheetBean>>>() {
            @Override
            public void onCompleted() {
                // Stops the spinner for both directions, since a bottom pull shows it too.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                rollBackPage(requestedPage);
                ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<RecordSheetBean>> topicListResponseBaseResponse) {
                // Any non-OK code undoes the page step before the code-specific handling below.
                if (!Constants.RESPONSE_OK.equals(topicListResponseBaseResponse.getCode())) {
                    rollBackPage(requestedPage);
                }
                if (Constants.RESPONSE_OK.equals(topicListResponseBaseResponse.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A top refresh replaces all rows and then refetches the permission
                        // buttons, so the header's edit label matches whether the list is now
                        // empty.
                        adapter.setNewData(topicListResponseBaseResponse.getData().getList());
                        getPermButton();

                    } else {
                        adapter.addData(topicListResponseBaseResponse.getData().getList());
                        adapter.loadMoreComplete();
                    }
                    // Bottom pulls stay enabled only while fewer rows are loaded than the server's
                    // total. Example: a total of 25 after a first page of 20 rows leaves BOTH;
                    // once a second page brings the count to 25, only TOP remains.
                    if (adapter.getData().size() == topicListResponseBaseResponse.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }

                    if (adapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(topicListResponseBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), topicListResponseBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(RecordSheetListActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(topicListResponseBaseResponse.getCode())) {
                    emptyView.setApiErrorView(topicListResponseBaseResponse.getDescription());
                } else {
                    emptyView.setApiErrorView(topicListResponseBaseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Lowers the page counter only when the failed request raised it past 1 and params still holds
     * that same page. Example: requestedPage 3 with params page "3" goes back to "2"; if a top
     * refresh already reset it to "1", nothing changes.
     */
    private void rollBackPage(int requestedPage) {
        if (requestedPage > 1 && String.valueOf(requestedPage).equals(params.get("page"))) {
            params.put("page", (requestedPage - 1) + "");
        }
    }

    /**
     * Fetches the buttons allowed on the form_list page for the project's customer and applies
     * each identifier; any identifier other than form_add and form_edit is ignored.
     */
    private void getPermButton() {
        new PagePermButton(RecordSheetListActivity.this, "form_list",
                projectBase != null ? projectBase.getCsr_customer_id() : "",
                new PagePermButton.PageButtonListener() {
                    @Override
                    public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                        for (PageButtonBean.ButtonListBean bean : list) {
                            switch (bean.getIdentifier()) {
                                case "form_add":
                                    add_btn.setVisibility(View.VISIBLE);
                                    break;
                                case "form_edit":
                                    isCanEdit = true;
                                    // With no rows the edit label is cleared, so there is nothing
                                    // to tap to enter edit mode on an empty list.
                                    if (adapter.getData().size() == 0) {
                                        mHeadView.setRightText("");
                                    } else {
                                        mHeadView.setRightText("编辑", new HeadView.OnButtonClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (projectBase != null && PermSpUtil.checkPermPass(RecordSheetListActivity.this,
                                                        PermSpUtil.SITE_STATUS_BUTTON_RECOR, projectBase.getStatus())) {
                                                    // Entering edit mode disables pull-to-refresh and
                                                    // hides the add button; leaving restores both and
                                                    // restyles the empty view if deletes removed every
                                                    // row.
                                                    if (!adapter.isEdit()) {
                                                        mHeadView.setRightText("完成");
                                                        mSwipeRefreshLayout.setEnabled(false);
                                                        adapter.setEdit(true);
                                                        add_btn.setVisibility(View.GONE);
                                                    } else {
                                                        mHeadView.setRightText("编辑");
                                                        mSwipeRefreshLayout.setEnabled(true);
                                                        adapter.setEdit(false);
                                                        add_btn.setVisibility(View.VISIBLE);

                                                        if (adapter.getData().size() == 0) {
                                                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                                            emptyView.setEmptyViewSubTitle("未添加记录表");
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                    }
                                    break;
                            }
                        }
                    }

                    // A failed permission fetch leaves the add button, isCanEdit and the header
                    // text as they were.
                    @Override
                    public void buttonFailed(String s) {

                    }
                });
    }

    @Override
    public String getPageId() {
        return "page_record_sheet_list";
    }
}
