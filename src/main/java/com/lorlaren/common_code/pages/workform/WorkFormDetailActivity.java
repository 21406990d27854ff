/*
 * Shows one work order's details and lets the current user complete, comment on, edit, transfer,
 * close or delete it. onCreate reads the task id from the intent, builds the views, then posts
 * fetchData and fetchProgressList, which share one RequestParams object. fetchData stores the
 * returned TaskInfo and fills the header, then calls handlerBtnView. handlerBtnView asks
 * PagePermButton for the page's buttons, and putDialogData and setBottomBtn then decide which
 * bottom buttons and "more" menu entries appear. Every submit call that succeeds posts
 * WorkFormTurnEvent and closes the page. A WorkFormEditEvent, a pull to refresh or result code
 * 0x42 reloads both lists.
 */
package com.lorlaren.common_code.pages.workform;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.ResBean;
import com.lorlaren.common_code.bean.TaskInfo;
import com.lorlaren.common_code.bean.TaskProgress;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.callback.OnUpdateUnfinishNum;
import com.lorlaren.common_code.callback.WorkFormEditEvent;
import com.lorlaren.common_code.callback.WorkFormTurnEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.WorkDetailAdapter;
import com.lorlaren.common_code.pages.adapter.WorkFormPersonAdapter;
import com.lorlaren.common_code.pages.client.CustomerAllLifeCycleActivity;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.crm.adapter.WorkFormTagAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.pages.site.ProgressDetailActivity;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.service.VideoUploadManager;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.KotlinUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.DrawableCenterTextView;
import com.lorlaren.common_code.widget.PlayVoiceButton;
import com.lorlaren.common_code.widget.WJLabel;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;
import com.lorlaren.common_code.widget.gridimage.GridImageView;
import com.lorlaren.common_code.widget.tag_text.TagTextView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * One screen per task id. The fields below hold the last TaskInfo and the current user's role in
 * it, and the click handlers read these fields later, so everything depends on fetchData having
 * succeeded at least once.
 */
public class WorkFormDetailActivity extends AppBaseActivity {

    /**
     * Intent extra key for the task id; startActivity writes it and initParams reads it back with
     * a default of 0.
     */
    public static final String TASK_ID = "task_Id";
    /**
     * The menu labels below serve both as the text shown in WJDynamicPopWindow and as the code it
     * hands back to onClickItem, so showMorePop's switch matches on these same constants.
     */
    public static final String TASK_CLOSE = "关闭工单";
    public static final String FORM_EDIT = "编辑工单";
    public static final String FORM_TURN = "转派工单";

    public static final String TASK_DELETE = "删除工单";

    private HeadView mHeadView;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private WorkDetailAdapter completeAdapter;
    private EmptyView emptyView;
    private TextView tvItemWorkDetailUser;
    private TextView tvItemWorkDetailData;
    private TagTextView tvItemWorkCompleteName;
    private FlowTagLayout flowTagLayout;
    private WorkFormTagAdapter itemTagAdapter;
    /**
     * Shared by fetchData and fetchProgressList: it carries page_size, page and tid, and
     * fetchProgressList changes "page" in place, so a detail reload also sends the current page
     * value.
     */
    private RequestParams requestParams;
    private int taskId;
    private DrawableCenterTextView completeBtn;
    private LinearLayout commentBtn;
    private LinearLayout moreBtn;
    /**
     * Rebuilt from scratch by handlerBtnView or putDialogData after each task load and read by
     * showMorePop, so the menu always reflects the last loaded task and permissions.
     */
    private List<MoreBean> dialogContents = new ArrayList<>();
    private EmptyView emptyNoContentView;
    private Context mContext;
    private View rlWorkFormDetailDatePanel;
    private TextView tvWorkFormDetailDateEnd;
    private RecyclerView copyUserList;
    private RecyclerView doUserList;

    private WorkFormPersonAdapter copyUserListAdapter;
    private WorkFormPersonAdapter doUserListAdapter;
    private TextView footView;
    private WJLabel tvStatus;
    /**
     * Set in putDialogData to the first executive entry whose user id matches the logged-in user;
     * the completion dialog and setBottomBtn use it to tell an executor from someone with no
     * executive entry.
     */
    TaskInfo.ExecutiveUsersBean ownExecutiveUser = null;
    /**
     * Filled only in putDialogData, so it is null until a task has loaded and the permission
     * callback has run; the complete button stays hidden until then.
     */
    private String userId;
    /**
     * Bus user id from the stored login info; stays null if no user info is stored.
     */
    private String login_user_id;
    private PlayVoiceButton play_voice_button;
    /**
     * Together with isAddUser and the task's is_finish_img flag, this decides whether the complete
     * button opens AddWorkProgressActivity or shows the confirm dialog.
     */
    private boolean isExecutiveUser = false;
    private boolean isAddUser = false;
    /**
     * Raw __sys_dic_res string from the task response; fetchData resolves file paths through it,
     * and the edit action passes it on to CreateWorkFormActivity.
     */
    private String sysDicRes;
    private String project_name;
    private String project_id;
    /**
     * Null until the first successful fetchData that returns data; the complete button returns
     * early while it is null, and the other click handlers read it directly.
     */
    private TaskInfo taskInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // EventBus registration comes before any fetch so that an edit event posted during loading
        // still reaches eventEdit. initParams must run before initView because the load posted at
        // the end of initView uses requestParams and taskId.
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_refresh_recycler_view_and_btn_reskin);
        EventBus.getDefault().register(this);
        initParams();
        initHead();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the destroyed activity no longer receives
        // WorkFormEditEvent.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventEdit(WorkFormEditEvent event) {
        fetchData();
        fetchProgressList(SwipyRefreshLayoutDirection.TOP);
    }


    @Override
    public String getPageId() {
        return "page_sheet_detail";
    }


    /**
     * Sets the paging defaults used by fetchProgressList. If the intent carries no task id, taskId
     * is 0 and that value is sent as tid.
     */
    private void initParams() {
        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");
        taskId = getIntent().getIntExtra(TASK_ID, 0);

        User userInfo = LoginUtil.getUserInfo(this);
        if (userInfo != null) {
            login_user_id = userInfo.getBus_user_id();
        }
    }

    private void initHead() {
        mHeadView = findViewById(R.id.head_view);
        mHeadView.setTitle("工单详情");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        emptyNoContentView = findViewById(R.id.empty_view);
        // The no-content view covers the page from the start and is hidden only when fetchData
        // gets an OK response, so a failed first load leaves it visible.
        emptyNoContentView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout = findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                mSwipeRefreshLayout.setRefreshing(true);
                fetchData();
                fetchProgressList(direction);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        completeAdapter = new WorkDetailAdapter();
        recyclerView.setAdapter(completeAdapter);
        emptyView = new EmptyView(mContext);
        // The same EmptyView receives network errors from both fetches and the "no content" state
        // from fetchProgressList.
        completeAdapter.setEmptyView(emptyView);
        completeAdapter.disableLoadMoreIfNotFullPage(recyclerView);
        completeAdapter.setOnClickHeaderImgListener(new OnClickHeaderImgListener() {
            @Override
            public void clickImg(int position) {
                // Progress entries with is_supplier equal to 1 open the personnel card in mode 1
                // with the supplier id; all others open it in mode 0 with only the user id.
                TaskProgress taskProgress = completeAdapter.getItem(position);
                if (taskProgress.getIs_supplier() == 1) {
                    // 工人
                    PersonnelCardActivity.startActivity(mContext, taskProgress.getUser_id(), 1, taskProgress.getSupplier().getId());
                } else {
                    // 员工
                    PersonnelCardActivity.startActivity(mContext, taskProgress.getUser_id(), 0);
                }
            }
        });

        initRecyclerHead();

        completeBtn = findViewById(R.id.tv_complete);
        moreBtn = findViewById(R.id.ll_more_container);
        commentBtn = findViewById(R.id.ll_comment_container);
        completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against taps before the first task load, because every rule below reads
                // taskInfo.
                if (taskInfo == null) {
                    return;
                }

                // An executor who is not the creator, on a task with is_finish_img set to 1,
                // completes through AddWorkProgressActivity with its first flag true. Everyone
                // else gets a confirm dialog. For example, the creator always gets the dialog,
                // even when also an executor.
                if (taskInfo.getIs_finish_img() == 1 && isExecutiveUser && !isAddUser) {
                    AddWorkProgressActivity.startActivity(WorkFormDetailActivity.this, taskId, project_id, true,false);
                } else {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("确定完成工单")
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确认")
                            .showAlertDialog(WorkFormDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    // The creator check comes first, so a creator who is also an
                                    // executor sets the whole task to status 20 through
                                    // submitTaskUpdate. A pure executor updates only their own
                                    // status. If the user is neither, confirming does nothing.
                                    if (userId.equals(String.valueOf(taskInfo.getAdd_user()))) {
                                        // 谁添加
                                        submitTaskUpdate(20, 0);
                                    } else if (ownExecutiveUser != null) {
                                        // 执行人
                                        submitAppExecStatusUpdate(20);
                                    }
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });

                }
            }
        });
        // Both bottom buttons start hidden; putDialogData or setBottomBtn shows them once the task
        // and the button permissions are known.
        commentBtn.setVisibility(View.GONE);
        completeBtn.setVisibility(View.GONE);
        commentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds a progress comment: same screen as the photo-finish path, but with both
                // flags false.
                AddWorkProgressActivity.startActivity(WorkFormDetailActivity.this, taskId, project_id, false,false);
            }
        });


        // Posting to the refresh layout delays the first load until the current setup pass has
        // finished, so the refresh state set in fetchProgressList lands on an attached view.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                fetchData();
                fetchProgressList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    private WJSingleRowView wjSiteInfo;
    private GridImageView gridImg;
    private View ll_dynamic;

    private WJLabel wjlWorkbenchTimeTag;

    private View rlCcUsers;

    /**
     * Binds the header views once. The executor row opens JoinPersonActivity in mode 2 and the cc
     * row opens it in mode 1, each for the current taskId.
     */
    private void initRecyclerHead() {
        wjSiteInfo = findViewById(R.id.wj_site_info);
        tvItemWorkCompleteName = findViewById(R.id.tv_item_work_complete_name);
        tvItemWorkDetailUser = findViewById(R.id.tv_item_work_detail_user);
        tvItemWorkDetailData = findViewById(R.id.tv_item_work_detail_date);
        flowTagLayout = findViewById(R.id.flow_tag_layout);
        rlWorkFormDetailDatePanel = findViewById(R.id.rl_work_form_detail_date_panel);
        tvWorkFormDetailDateEnd = findViewById(R.id.tv_work_form_detail_date_end);
        play_voice_button = findViewById(R.id.play_voice_button);
        play_voice_button.setGrayBackground();
        // The voice button shows only after fetchData finds audio attachments.
        play_voice_button.setVisibility(View.GONE);

        tvStatus = findViewById(R.id.tv_form_status);
        wjlWorkbenchTimeTag = findViewById(R.id.wjl_workbench_time_tag);

        //初始化执行人列表
        View rlExecutiveUsers = findViewById(R.id.rl_executive_users);
        rlCcUsers = findViewById(R.id.rl_cc_users);
        // The cc row stays hidden unless initCopyUser receives at least one cc user.
        rlCcUsers.setVisibility(View.GONE);
        itemTagAdapter = new WorkFormTagAdapter(mContext);
        flowTagLayout.setAdapter(itemTagAdapter);

        copyUserList = findViewById(R.id.copy_user_list);
        doUserList = findViewById(R.id.do_user_list);

        copyUserListAdapter = new WorkFormPersonAdapter(true);
        doUserListAdapter = new WorkFormPersonAdapter();

        copyUserList.setAdapter(copyUserListAdapter);
        copyUserList.setLayoutManager(new FlowLayoutManager());
        doUserList.setAdapter(doUserListAdapter);
        // Footer of the executor list; fetchData sets it to the finished and total executor
        // counts.
        footView = new TextView(mContext);
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        footView.setGravity(Gravity.CENTER_VERTICAL);
        footView.setTextSize(12);
        footView.setTextColor(Color.parseColor("#999999"));
        doUserListAdapter.setFooterView(footView);
        doUserList.setLayoutManager(new FlowLayoutManager());


        // A tap on any avatar opens the full list in the same mode as a tap on its row; the tapped
        // position is not used.
        doUserListAdapter.setOnItemClickListener((adapter, view, position) -> JoinPersonActivity.startActivity(this, 2, taskId));
        copyUserListAdapter.setOnItemClickListener((adapter, view, position) -> JoinPersonActivity.startActivity(this, 1, taskId));

        wjSiteInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the customer life-cycle page for the task's customer; this row is shown
                // only when the task has a CsrClient.
                CustomerAllLifeCycleActivity.startActivity(WorkFormDetailActivity.this, taskInfo.getCsr_customer_id());
            }
        });

        rlExecutiveUsers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JoinPersonActivity.startActivity(WorkFormDetailActivity.this, 2, taskId);
            }
        });

        rlCcUsers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JoinPersonActivity.startActivity(WorkFormDetailActivity.this, 1, taskId);
            }
        });

        gridImg = findViewById(R.id.grid_image);

        ll_dynamic = findViewById(R.id.ll_dynamic);
        ll_dynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only tasks whose refer_type is 5 (progress, per the check in fetchData) open
                // ProgressDetailActivity with the record id, the diary type and two empty strings;
                // other types ignore the tap.
                if (taskInfo.getRefer_type() == 5) {
                    ProgressDetailActivity.startActivity(mContext, taskInfo.getRecord_id() + "", taskInfo.getDiary_type(), "","");
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0x42 triggers a full reload half a second later through a Handler on the
        // main thread.
        if (resultCode == 0x42) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fetchData();
                    fetchProgressList(SwipyRefreshLayoutDirection.TOP);
                }
            }, 500);

        }
        // 选择转派人返回的数据
        if (resultCode == 0x86) {
            //noinspection unchecked
            List<UserBean> beans = (ArrayList<UserBean>) data.getSerializableExtra("PERSON_IDS");
            if (beans != null && beans.size() > 0) {
                String msg = "是否转派工单给“" + beans.get(0).getNickname() + "”";

                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent(msg)
                        .setLeftBtnStr("取消")
                        .setRightBtnStr("确认")
                        .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onRightButtonClickListener() {
                                // Confirming sends the chosen user's id to fetchTurnForm, which
                                // finishes the page on success.
                                fetchTurnForm(beans.get(0).getUser_id() + "");
                            }

                            @Override
                            public void onLeftButtonClickListener() {

                            }
                        });
            }
        }
    }

    /**
     * PagePermButton delivers this page's permitted buttons asynchronously, so the menu and bottom
     * buttons are set in its callbacks and not right after fetchData.
     */
    private void handlerBtnView() {
        PagePermButton pagePermButton = new PagePermButton(this, "page_app_work_order_info", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                // Of the returned identifiers only app_task_delete matters here; any other
                // identifier is ignored.
                boolean isCanDelete = false;
                for (PageButtonBean.ButtonListBean buttonListBean : buttonList) {
                    switch (buttonListBean.getIdentifier()) {
                        case "app_task_delete": //工单删除 按钮权限
                            isCanDelete = true;
                            break;
                    }
                }
                // A closed task (is_close equal to 1) offers at most a delete entry. Without
                // delete permission, the more, comment and complete buttons are all hidden.
                if (taskInfo.getIs_close() == 1) {
                    // 如果已经是关闭状态
                    if (isCanDelete) {
                        dialogContents.clear();
                        dialogContents.add(new MoreBean(TASK_DELETE, TASK_DELETE));
                        moreBtn.setVisibility(View.VISIBLE);
                        moreBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showMorePop(moreBtn);
                            }
                        });
                    } else {
                        moreBtn.setVisibility(View.GONE);
                        commentBtn.setVisibility(View.GONE);
                        completeBtn.setVisibility(View.GONE);
                    }
                } else {
                    putDialogData(isCanDelete);
                }
            }

            @Override
            public void buttonFailed(String msg) {
                // If the permission request fails, the page behaves as if delete were not
                // permitted.
                if (taskInfo.getIs_close() == 1) {
                    moreBtn.setVisibility(View.GONE);
                    commentBtn.setVisibility(View.GONE);
                    completeBtn.setVisibility(View.GONE);
                } else {
                    putDialogData(false);
                }
            }
        });
    }


    /**
     * Works out the user's role in the task, builds the "more" menu in display order, and then
     * sets the bottom buttons. It reads taskInfo, so it runs only from handlerBtnView after a
     * successful load.
     */
    private void putDialogData(boolean isCanDelete) {
        // 重置执行人
        isExecutiveUser = false;
        // 默认显示按钮
        commentBtn.setVisibility(View.VISIBLE);
        completeBtn.setVisibility(View.VISIBLE);

        // Read again on every run, so a change of logged-in user is reflected on the next reload.
        userId = LoginUtil.getUserId(mContext);
        // 判断当前用户是否为执行人
        for (TaskInfo.ExecutiveUsersBean executiveUser : taskInfo.getExecutive_users()) {
            if (userId.equals(String.valueOf(executiveUser.getUser_id()))) {
                ownExecutiveUser = executiveUser;
                isExecutiveUser = true;
                break;
            }
        }
        isAddUser = userId.equals(String.valueOf(taskInfo.getAdd_user()));

        // 判断当前用户是否为非供应商的执行人
        TaskInfo.ExecutiveUsersBean nonSupplierExecutor = null;
        for (TaskInfo.ExecutiveUsersBean executiveUser : taskInfo.getExecutive_users()) {
            if (userId.equals(String.valueOf(executiveUser.getUser_id())) && executiveUser.getIs_supplier() == 0) {
                nonSupplierExecutor = executiveUser;
            }
        }

        dialogContents.clear();

        // A task with status 20 offers only close, and only to its creator. For an open task the
        // order is edit, transfer, close. For example, a creator who is also an unfinished staff
        // executor sees edit, transfer and close, plus delete if permitted.
        if (taskInfo.getStatus() == 20) {// 已完成
            if (userId.equals(String.valueOf(taskInfo.getAdd_user()))) {
                dialogContents.add(new MoreBean(TASK_CLOSE, TASK_CLOSE));
                // 添加关闭按钮
            }
        } else {
            if (userId.equals(String.valueOf(taskInfo.getAdd_user()))) {
                dialogContents.add(new MoreBean(FORM_EDIT, FORM_EDIT));
            }
            // Transfer needs an own executive entry whose status is not 20 and a staff
            // (non-supplier) executive entry.
            if (ownExecutiveUser != null && ownExecutiveUser.getStatus() != 20) {
                if (nonSupplierExecutor != null) {
                    dialogContents.add(new MoreBean(FORM_TURN, FORM_TURN));
                }
            }

            if (userId.equals(String.valueOf(taskInfo.getAdd_user()))) {
                dialogContents.add(new MoreBean(TASK_CLOSE, TASK_CLOSE));
                // 添加关闭按钮
            }

        }

        if (isCanDelete) {
            dialogContents.add(new MoreBean(TASK_DELETE, TASK_DELETE));
            // 添加删除菜单
        }
        // An empty menu hides the more button altogether, so it never opens an empty popup.
        if (dialogContents.size() < 1) {
            moreBtn.setVisibility(View.GONE);
        } else {
            moreBtn.setVisibility(View.VISIBLE);
            moreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMorePop(moreBtn);
                }
            });
        }
        setBottomBtn(userId, ownExecutiveUser);
    }

    /**
     * The comment button is shown in every case. The complete button is hidden once the task has
     * status 20; for a non-creator it is also hidden when there is no executive entry or the
     * user's own status is 20. The creator sees it whenever the task is not yet 20.
     */
    private void setBottomBtn(String user_id, TaskInfo.ExecutiveUsersBean executiveUser) {
        commentBtn.setVisibility(View.VISIBLE);
        completeBtn.setVisibility(View.VISIBLE);
        if (taskInfo.getStatus() == 20) {
            completeBtn.setText("");
            completeBtn.setVisibility(View.GONE);
        } else if (!user_id.equals(String.valueOf(taskInfo.getAdd_user()))) {
            if (null == executiveUser || executiveUser.getStatus() == 20) {
                completeBtn.setText("");
                completeBtn.setVisibility(View.GONE);
            } else {
                completeBtn.setText("完成工单");
                completeBtn.setVisibility(View.VISIBLE);
            }
        } else {
            completeBtn.setText("完成工单");
            completeBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds tid to the shared params and shows a loading dialog, which either onCompleted or
     * onError closes. onNext fills the views, and only an OK code changes the page content.
     */
    private void fetchData() {
        requestParams.put("tid", String.valueOf(taskId));
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(mContext).getAppTaskInfo(requestParams, new Observer<BaseResponse<TaskInfo>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                mSwipeRefreshLayout.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<TaskInfo> taskInfoBaseResponse) {
                if (Constants.RESPONSE_OK.equals(taskInfoBaseResponse.getCode())) {
                    // Receives the whole response before getData is read.
                    SiteDataManage.getSiteFormDetailsCsrCustomerInfo(taskInfoBaseResponse);
                    taskInfo = taskInfoBaseResponse.getData();
                    if (taskInfo != null) {

                        // Called on every successful load, so the menu and buttons are rebuilt
                        // from the latest task state each time.
                        handlerBtnView();
                        if (taskInfo.getCsrClient() != null) {
                            // project_name is set only when the task has a CsrClient; otherwise it
                            // keeps its previous value, and the edit action passes it on.
                            project_name = StringUtils.getCustomerNameBuildInfo(taskInfo.getCsrClient().getName(), taskInfo.getCsrClient().getBuild_name(), taskInfo.getCsrClient().getBuild_num());
                        }

                        project_id = taskInfo.getBusiness_obj_id();

                        if (taskInfo.getCsrClient() != null) {
                            wjSiteInfo.setLeftText(CustomerUtil.getCsrClientTitle(taskInfo.getCsrClient()));
                            wjSiteInfo.setVisibility(View.VISIBLE);
                        } else {
                            wjSiteInfo.setVisibility(View.GONE);
                        }
                        tvItemWorkDetailUser.setText("" + taskInfo.getAdd_user_name());
                        tvItemWorkDetailUser.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PersonnelCardActivity.startActivity(mContext, taskInfo.getAdd_user() + "", 0);
                            }
                        });
                        // Date is shown after a " | " separator, with the seconds removed.
                        tvItemWorkDetailData.setText(" | " + DateTimeUtils.getRemoveSecond(taskInfo.getAdd_date()));
                        itemTagAdapter.clearAndAddAll(KotlinUtils.getItemByString(taskInfo.getCate_name()));
                        if (taskInfo.getAudio_attach() != null && taskInfo.getAudio_attach().size() > 0) {
                            play_voice_button.setNetPath(WorkFormDetailActivity.this, taskInfo.getAudio_attach());
                            play_voice_button.setVisibility(View.VISIBLE);
                        } else {
                            play_voice_button.setVisibility(View.GONE);
                        }

                        // Tasks of type 5 show their description behind a "商" tag at size 13;
                        // other types show plain text.
                        if (taskInfo.getType() == 5) {
                            tvItemWorkCompleteName.setTagTextSize(13);
                            tvItemWorkCompleteName.setSingleTagAndContent("商", taskInfo.getDes());
                        } else {
                            tvItemWorkCompleteName.setText(taskInfo.getDes());
                        }


                        // Closed overrides everything: the time tag is hidden and the label reads
                        // "已关闭". Otherwise, a task with status 20 is checked for late completion,
                        // and an open task is checked against today.
                        if (taskInfo.getIs_close() == 1) {
                            wjlWorkbenchTimeTag.setVisibility(View.GONE);

                            setTextAndTextColor(tvStatus, "已关闭");
                        } else {
                            if (taskInfo.getStatus() == 20) {
                                String endTime = TextUtils.isEmpty(taskInfo.getEnd_date()) ? "" : taskInfo.getEnd_date();
                                //判断是否是逾期完成
                                int differDay = DateUtils.getDifferDay(taskInfo.getPlan_end_date(), endTime);
                                if (differDay > 0) {
                                    wjlWorkbenchTimeTag.setVisibility(View.VISIBLE);
                                    wjlWorkbenchTimeTag.setTextAndColorRes(String.format("逾期%1$s天完成", differDay), R.color.color_FA8E1C, 7);
                                } else {
                                    wjlWorkbenchTimeTag.setVisibility(View.GONE);
                                }

                                setTextAndTextColor(tvStatus, "已完成");

                            } else {
                                // An open task is always measured against today's date.
                                String nowTime = TextUtils.isEmpty(taskInfo.getEnd_date()) ? DateTimeUtils.getTodayDate() : DateTimeUtils.getTodayDate();
                                int differDay = DateUtils.getDifferDay(taskInfo.getPlan_end_date(), nowTime);

                                // Overdue (red tag with the day count) and due today (orange tag)
                                // both hide the status label through the empty-text branch of
                                // setTextAndTextColor. Only a task not yet due shows "未完成" with no
                                // tag.
                                if (differDay > 0) {
                                    wjlWorkbenchTimeTag.setVisibility(View.VISIBLE);
                                    wjlWorkbenchTimeTag.setTextAndColorRes(String.format("逾期%1$s天", differDay), R.color.wj_status_red, 7);

                                    setTextAndTextColor(tvStatus, "");
                                } else if (differDay == 0) {
                                    wjlWorkbenchTimeTag.setVisibility(View.VISIBLE);
                                    wjlWorkbenchTimeTag.setTextAndColorRes(("今天到期"), R.color.color_FA8E1C, 9);

                                    setTextAndTextColor(tvStatus, "");
                                } else {
                                    wjlWorkbenchTimeTag.setVisibility(View.GONE);
                                    setTextAndTextColor(tvStatus, "未完成");
                                }

                            }
                        }
                        // For example, user_finish_num 2 and user_num 5 give "(2/5 完成)".
                        footView.setText(String.format("(%1$s/%2$s 完成)", taskInfo.getUser_finish_num(), taskInfo.getUser_num()));

                        // The planned end panel appears only when plan_end_date is not empty.
                        if (TextUtils.isEmpty(taskInfo.getPlan_end_date())) {
                            rlWorkFormDetailDatePanel.setVisibility(View.GONE);
                        } else {
                            rlWorkFormDetailDatePanel.setVisibility(View.VISIBLE);
                            tvWorkFormDetailDateEnd.setText(DateUtils.getDay(taskInfo.getPlan_end_date()));
                        }
                        initDoUser(taskInfo.getExecutive_users());

                        initCopyUser(taskInfo.getCc_users());
                    }

                    // Stored even when data is null, so a later edit always sees the latest
                    // dictionary string.
                    sysDicRes = taskInfoBaseResponse.get__sys_dic_res();

                    // Maps a file path to its resource entry; the loop below uses it to add
                    // playback and cover URLs to the task's files.
                    Map<String, ResBean> resBeanMap = VideoUploadManager.getInstance(WorkFormDetailActivity.this).getResMap(sysDicRes);

                    // A 1000 response without data stops here; the file list is assumed to be
                    // non-null.
                    if (taskInfo == null) {
                        return;
                    }
                    List<PhotoQualityBean> uriLists = taskInfo.getFile_list();

                    // Files with a matching resource get its authUrl as their video path. For the
                    // thumbnail, cover_url is preferred over snapshot_cover_url; when both are
                    // empty, path_small keeps its original value. Files without a match are left
                    // unchanged.
                    for (PhotoQualityBean photoQualityBean : uriLists) {
                        ResBean resBean = resBeanMap.get(photoQualityBean.getFile_path());
                        if (resBean != null) {
                            photoQualityBean.setVideoPath(resBean.getAuthUrl());
                            ResBean.ExDataBean exDataBean = resBean.getExData();
                            if (exDataBean != null && !TextUtils.isEmpty(exDataBean.getCover_url())) {
                                photoQualityBean.setPath_small(exDataBean.getCover_url());
                            } else if (exDataBean != null && !TextUtils.isEmpty(exDataBean.getSnapshot_cover_url())) {
                                photoQualityBean.setPath_small(exDataBean.getSnapshot_cover_url());
                            }
                        }
                    }

                    // Offset of 83 dp, converted to pixels for the current screen density.
                    gridImg.setOffset(DensityUtil.dp2px(mContext, 83));

                    if (taskInfo.getFile_list().size() == 0) {
                        gridImg.setVisibility(View.GONE);
                    } else {
                        gridImg.setVisibility(View.VISIBLE);
                        gridImg.setUrlList(uriLists);
                    }

                    if (taskInfo.getRefer_type() == 5) {
                        // 如果是进度
                        ll_dynamic.setVisibility(View.VISIBLE);
                    } else {
                        ll_dynamic.setVisibility(View.GONE);
                    }


                    // Reached only on an OK response that carries data, because a null task
                    // returns earlier.
                    emptyNoContentView.setVisibility(View.GONE);

                } else if (Constants.RESPONSE_RELOGIN.equals(taskInfoBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), taskInfoBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(taskInfoBaseResponse.getCode())) {
                    emptyNoContentView.setVisibility(View.VISIBLE);
                    emptyNoContentView.setEmptyViewSubTitle(taskInfoBaseResponse.getDescription());
                    emptyNoContentView.setEmptyViewImageResource(R.mipmap.icon_request_failed);
                } else {
                    emptyNoContentView.setVisibility(View.VISIBLE);
                    emptyNoContentView.setEmptyViewSubTitle(taskInfoBaseResponse.getDescription());
                    emptyNoContentView.setEmptyViewImageResource(R.mipmap.icon_request_failed);
                }
            }
        });
    }

    /**
     * Hands the task's executive list to the executor adapter. The footer set earlier stays
     * attached below the items.
     */
    private void initDoUser(List<TaskInfo.ExecutiveUsersBean> executive_users) {
        List<UserBean> userBeans = new ArrayList<>();
        for (TaskInfo.ExecutiveUsersBean c : executive_users) {
            UserBean userBean = new UserBean();
            userBean.setAvatar_url(c.getAvatar_url());
            userBean.setNickname(c.getNickname());
            userBeans.add(userBean);
        }
        doUserListAdapter.setNewData(executive_users);

    }

    /**
     * Only three labels are shown, each with its own colour at size 13: completed, not completed
     * and closed. Any other text, including "", hides the label.
     */
    private void setTextAndTextColor(WJLabel tvStatus, String text) {
        tvStatus.setTextSize(13);
        switch (text) {
            case "已完成":
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setTextAndColorDiff(text, Color.parseColor("#3CBD27"), Color.parseColor("#3CBD27"), 8);
                break;
            case "未完成":
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setTextAndColorDiff(text, Color.parseColor("#FA8E1C"), Color.parseColor("#FA8E1C"), 8);
                break;
            case "已关闭":
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setTextAndColorDiff(text, Color.parseColor("#999999"), Color.parseColor("#999999"), 8);
                break;
            default:
                tvStatus.setVisibility(View.GONE);
                tvStatus.setTextAndColorDiff(text, Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), 8);
                break;
        }
    }

    /**
     * A null or empty cc list hides the cc row; otherwise the adapter gets the list and the row is
     * shown.
     */
    private void initCopyUser(List<TaskInfo.ExecutiveUsersBean> executive_users) {
        List<UserBean> userBeans = new ArrayList<>();
        if (executive_users != null && executive_users.size() > 0) {
            copyUserListAdapter.setNewData(executive_users);
            rlCcUsers.setVisibility(View.VISIBLE);
            for (TaskInfo.ExecutiveUsersBean c : executive_users) {
                UserBean userBean = new UserBean();
                userBean.setAvatar_url(c.getAvatar_url());
                userBean.setNickname(c.getNickname());
                userBeans.add(userBean);
            }
        } else {
            rlCcUsers.setVisibility(View.GONE);
        }
    }


    /**
     * TOP restarts at page 1 and turns the refresh indicator on if it is not already on. Any other
     * direction reads the current page and adds one: for example, "2" becomes "3". The same
     * requestParams object carries the page between calls.
     */
    private void fetchProgressList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page + 1));
        }
        requestParams.put("tid", String.valueOf(taskId));

        // Every request parameter is also copied into eventData.
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }

        GeneralServiceBiz.getInstance(mContext).getAppTaskProgressList(requestParams, new Observer<BaseResponse<BaseListResponseData<TaskProgress>>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<TaskProgress>> baseListResponseDataBaseResponse) {
                if (Constants.RESPONSE_OK.equals(baseListResponseDataBaseResponse.getCode())) {

                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A refresh replaces the list, while a load-more appends to it and ends
                        // the adapter's load-more state.
                        completeAdapter.setNewData(baseListResponseDataBaseResponse.getData().getList());
                    } else {
                        completeAdapter.addData(baseListResponseDataBaseResponse.getData().getList());
                        completeAdapter.loadMoreComplete();
                    }

                    // Pulling up stays enabled until the loaded count equals the server total. For
                    // example, 20 of 25 items allow BOTH directions; once the next page brings the
                    // count to 25, only TOP remains.
                    if (completeAdapter.getData().size() == baseListResponseDataBaseResponse.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // Only an OK response with no items at all sets the empty image and "暂无相关内容".
                    if (completeAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }


                } else if (Constants.RESPONSE_RELOGIN.equals(baseListResponseDataBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseListResponseDataBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseListResponseDataBaseResponse.getCode())) {
                    // Both a no-permission code and any other code show the server description in
                    // the list's empty view.
                    emptyView.setApiErrorView(baseListResponseDataBaseResponse.getDescription());
                } else {
                    emptyView.setApiErrorView(baseListResponseDataBaseResponse.getDescription());
                }
            }
        });
    }


    /**
     * Called with (20, 0) when the creator completes the task and with (0, 1) when the task is
     * closed. On OK it notifies list pages and the unfinished count, shows the message and
     * finishes. Errors in onError are silent, and no loading dialog is shown.
     */
    private void submitTaskUpdate(int status, int is_close) {
        RequestParams params = new RequestParams();
        params.put("tid", String.valueOf(taskId));
        params.put("status", String.valueOf(status));
        params.put("is_close", String.valueOf(is_close));
        GeneralServiceBiz.getInstance(mContext).submitAppTaskProgressUpdate(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }


            @Override
            public void onNext(BaseResponse resultBaseResponse) {
                if (Constants.RESPONSE_OK.equals(resultBaseResponse.getCode())) {
                    EventBus.getDefault().post(new WorkFormTurnEvent());
                    EventBus.getDefault().post(new OnUpdateUnfinishNum());
                    ToastView.showAutoDismiss(getApplicationContext(), resultBaseResponse.getDescription());
                    finish();

                } else if (Constants.RESPONSE_RELOGIN.equals(resultBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), resultBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(resultBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), resultBaseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), resultBaseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Sends the task id under "id", not "tid" as the other calls do. The submit dialog is closed
     * in both onCompleted and onError, and an OK result finishes the page like the other actions.
     */
    private void submitTaskDelete() {
        RequestParams params = new RequestParams();
        params.put("id", String.valueOf(taskId));
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(mContext).submitTaskDelete(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }


            @Override
            public void onNext(BaseResponse resultBaseResponse) {
                if (Constants.RESPONSE_OK.equals(resultBaseResponse.getCode())) {
                    EventBus.getDefault().post(new WorkFormTurnEvent());
                    EventBus.getDefault().post(new OnUpdateUnfinishNum());
                    ToastView.showAutoDismiss(getApplicationContext(), resultBaseResponse.getDescription());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(resultBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), resultBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(resultBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), resultBaseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), resultBaseResponse.getDescription());
                }
            }
        });
    }


    /**
     * Changes only the current executor's own status; the completion dialog is the only caller,
     * with status 20.
     */
    private void submitAppExecStatusUpdate(int status) {
        RequestParams params = new RequestParams();
        params.put("tid", String.valueOf(taskId));
        params.put("status", String.valueOf(status));
        GeneralServiceBiz.getInstance(mContext).submitAppExecStatusUpdate(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse resultBaseResponse) {
                if (Constants.RESPONSE_OK.equals(resultBaseResponse.getCode())) {
                    EventBus.getDefault().post(new WorkFormTurnEvent());
                    EventBus.getDefault().post(new OnUpdateUnfinishNum());
                    ToastView.showAutoDismiss(getApplicationContext(), resultBaseResponse.getDescription());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(resultBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), resultBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(resultBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), resultBaseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), resultBaseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Transfers the task to the chosen user. On OK it posts only WorkFormTurnEvent, without
     * OnUpdateUnfinishNum, then finishes the page.
     */
    private void fetchTurnForm(String user_id) {
        RequestParams params = new RequestParams();
        params.put("tid", String.valueOf(taskId));
        params.put("user_id", user_id);

        GeneralServiceBiz.getInstance(mContext).submitTransferExecutive(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse resultBaseResponse) {
                if (Constants.RESPONSE_OK.equals(resultBaseResponse.getCode())) {

                    EventBus.getDefault().post(new WorkFormTurnEvent());

                    ToastView.showAutoDismiss(getApplicationContext(), resultBaseResponse.getDescription());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(resultBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), resultBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(resultBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), resultBaseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), resultBaseResponse.getDescription());
                }
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this page from a non-activity Context; the task id
     * travels under TASK_ID.
     */
    public static void startActivity(Context context, int taskId) {
        Intent intent = new Intent(context, WorkFormDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(TASK_ID, taskId);
        context.startActivity(intent);
    }

    /**
     * Opens the menu built from dialogContents below the given view; each chosen code is matched
     * against the label constants.
     */
    private void showMorePop(View view) {
        WJDynamicPopWindow popWindow = new WJDynamicPopWindow(this, false);
        popWindow.setData(dialogContents);
        popWindow.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
            @Override
            public void onClickItem(String code) {
                switch (code) {
                    // Closing is confirmed first and then sent as status 0 with is_close 1.
                    case WorkFormDetailActivity.TASK_CLOSE:
                        new AlertDialogUtil.AlertDialogBuilder()
                                .setContent("是否要关闭工单")
                                .setLeftBtnStr("取消")
                                .setRightBtnStr("确认")
                                .showAlertDialog(WorkFormDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                                    @Override
                                    public void onRightButtonClickListener() {
                                        submitTaskUpdate(0, 1);
                                    }

                                    @Override
                                    public void onLeftButtonClickListener() {

                                    }
                                });
                        break;
                    case WorkFormDetailActivity.TASK_DELETE:
                        new AlertDialogUtil.AlertDialogBuilder()
                                .setContent("是否要删除工单")
                                .setLeftBtnStr("取消")
                                .setRightBtnStr("确认")
                                .showAlertDialog(WorkFormDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                                    @Override
                                    public void onRightButtonClickListener() {
                                        submitTaskDelete();
                                    }

                                    @Override
                                    public void onLeftButtonClickListener() {

                                    }
                                });


                        break;

                    case WorkFormDetailActivity.FORM_EDIT:
                        // Editing passes the whole current task as JSON, together with its refer
                        // id and type, the project fields and sysDicRes, to CreateWorkFormActivity
                        // with its last flag false.
                        String jsonData = JsonConverter.toJsonString(taskInfo);
                        String refer_id = String.valueOf(taskInfo.getRefer_id());
                        String refer_type = String.valueOf(taskInfo.getRefer_type());
                        CreateWorkFormActivity.startActivity(WorkFormDetailActivity.this, project_id, project_name, refer_id, refer_type, jsonData,sysDicRes,false);
                        break;

                    case WorkFormDetailActivity.FORM_TURN:


                        // The current executors' ids are passed to the staff picker under
                        // "workform_turn_executor". The chosen person comes back through
                        // onActivityResult with result code 0x86.
                        List<UserBean> userBeans = new ArrayList<>();
                        List<String> userStrings = new ArrayList<>();
                        for (TaskInfo.ExecutiveUsersBean executiveUsersBean : taskInfo.getExecutive_users()) {
                            UserBean userBean = new UserBean();
                            userBean.setUser_id(executiveUsersBean.getUser_id());
                            userBean.setNickname(executiveUsersBean.getNickname());
                            userBean.setAvatar_url(executiveUsersBean.getAvatar_url());
                            userBean.setRolename(executiveUsersBean.getPosition());
                            userBeans.add(userBean);
                            userStrings.add(executiveUsersBean.getUser_id());
                        }

                        SelectStaffJumpUtil.selectTurnExecutor(WorkFormDetailActivity.this, "workform_turn_executor", userStrings);

                        break;

                    default:
                        break;
                }

            }
        });
        // init runs before getPopHeight, because the position below uses the popup height.
        popWindow.init();
        int[] dropDownViewLocation = new int[2];
        view.getLocationInWindow(dropDownViewLocation);
        // 屏幕高度
        int menuHeight = ActivityUtil.getScreenHeight(mContext);
        int popHeight = popWindow.getPopHeight();
        // 设置到底部的高度
        int setBottomHeight = menuHeight - dropDownViewLocation[1] - popHeight;
        popWindow.setLeftVisib(false);
        // x shifts left by half the anchor width, converted to dp. y continues the example: -180
        // minus the anchor's left (0) minus its height (100) gives -280 px, which is then
        // converted to dp.
        int x = -DensityUtil.px2dp(mContext, (float) view.getWidth() / 2);
        int y = DensityUtil.px2dp(mContext, setBottomHeight - dropDownViewLocation[0] - view.getHeight());
        popWindow.show(view, x, y);
    }

}
