/*
 * Shows one supplier work order: it loads the order's details and a paged list of its progress
 * entries, renders them as a list header plus rows, and offers complete, reply, edit, transfer,
 * close and delete actions. The task id comes from the launch intent, and `initParams` must run
 * before `initView`, because `initView` starts the first load that sends it. `fetchData` stores
 * the result in `taskInfo`, then calls `handlerBtnView`, which checks page permissions and fills
 * the bottom-menu labels and the bottom button. `fetchProgressList` shares `requestParams` with
 * `fetchData` and keeps the `page` value there between calls. Each submit call that succeeds posts
 * refresh events and closes the screen.
 */
package com.lorlaren.common_code.pages.supplier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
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
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.pages.workbench.sign.ShowSignForMapActivtiy;
import com.lorlaren.common_code.pages.workform.AddWorkProgressActivity;
import com.lorlaren.common_code.pages.workform.CreateWorkFormActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.service.VideoUploadManager;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.PlayVoiceButton;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJLabel;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;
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
 * 工单详情
 */
public class WorkFormDetailSupplierActivity extends AppBaseActivity {

    /**
     * Intent extra key for the task id. `startActivity` writes it and `initParams` reads it,
     * falling back to 0 when the extra is absent.
     */
    public static final String TASK_ID = "task_Id";//任务ID

    private WJSingleRowView wjSiteInfo;//项目信息
    private SwipyRefreshLayout mSwipeRefreshLayout;//刷新
    private HeadView mHeadView;
    private EmptyView emptyView, emptyNoContentView;
    private Context mContext;
    private WorkDetailAdapter completeAdapter;
    private WJBlueButton wjbbDetailBtn;//完成工单
    /**
     * Read once in `initParams`. It is sent as `tid` by the fetch, close, status and transfer
     * requests, and as `id` by the delete request.
     */
    private int taskId;//当前任务ID

    private TagTextView tvItemWorkCompleteName;
    private TextView tvItemWorkDetailUser;
    private WJLabel wjlItemWorkDetailTag;//完成工单
    private View rlWorkFormDetailDatePanel;
    private TextView tvWorkFormDetailDateEnd;
    private WJLabel wjlWorkFormDetailTag;//时间凸显得标签


    /**
     * Request parameters shared by `fetchData` and `fetchProgressList`: `page_size`, `page` and
     * `tid`. `fetchProgressList` rewrites `page` on each call, and the server calls build their
     * own local parameter objects so they do not disturb paging.
     */
    private RequestParams requestParams;
    /**
     * Null until a `fetchData` response arrives with the OK code and data. The header, the menu
     * builders and the menu actions all read it after that point.
     */
    private TaskInfo taskInfo;

    /**
     * Copied from `taskInfo` on each successful detail load. It is passed to the progress screen
     * and the edit screen.
     */
    private String project_id;
    private String project_name;
    private String login_user_id;
    /**
     * Refreshed from `LoginUtil` in `putDialogData` and compared with the task creator to decide
     * which menu items appear.
     */
    private String userId;
    /**
     * Dictionary string from the detail response. It is resolved into file resources for the image
     * grid and handed unchanged to the edit screen.
     */
    private String sysDicRes;

    /**
     * Labels for the bottom menu, rebuilt by `handlerBtnView` and `putDialogData`. The select
     * listener turns a tapped position back into a label through this list, so it has to match
     * what the menu shows.
     */
    private List<String> dialogContents = new ArrayList<>();
    private WJDialogFragmentBottomList dialogBottomList;
    private GridImageView gridImg;
    private PlayVoiceButton play_voice_button;    //语音播放按钮

    /**
     * These four labels are both the menu text and the `switch` keys in the select listener, so
     * changing one string changes both the display and the dispatch.
     */
    public static final String FORM_EDIT = "编辑工单";
    public static final String FORM_TURN = "转派工单";
    public static final String TASK_CLOSE = "关闭工单";
    public static final String TASK_DELETE = "删除工单";


    /**
     * Registers with EventBus before the views exist; the subscriber refreshes through
     * `fetchData`, which touches views built by `initView`, so the events it handles are expected
     * only after the screen is built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_refresh_recycler_view_and_btn);
        // Paired with the unregister in `onDestroy`.
        EventBus.getDefault().register(this);
        // Must come first: `initView` posts the first load, which reads `taskId` and
        // `requestParams`.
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
     * On an edit event, reloads the detail and resets the progress list to its first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventEdit(WorkFormEditEvent event) {
        fetchData();
        fetchProgressList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * 初始化接口参数
     */
    private void initParams() {
        // The page size and the initial page set here persist across calls; only `page` and `tid`
        // are overwritten later.
        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");//默认第一页
        // Uses 0 when the extra is missing, and that 0 is then sent as the task id in every
        // request.
        taskId = getIntent().getIntExtra(TASK_ID, 0);
        User user = LoginUtil.getUserInfo(this);
        // With no stored user, `login_user_id` stays null.
        if (user != null) {
            login_user_id = user.getBus_user_id();
        }
    }


    @Override
    public String getPageId() {
        return "page_sheet_detail";
    }

    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("工单详情");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        // The back arrow simply finishes the activity.
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化页面UI
     */
    private void initView() {
        emptyNoContentView = (EmptyView) findViewById(R.id.empty_view);
        // Starts visible so it covers the screen until a successful detail response hides it.
        emptyNoContentView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Any pull reloads the whole detail. Only the progress list uses the pull direction: a top
        // pull resets it to page 1 and a bottom pull loads the next page.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Both request observers switch the spinner off when they complete, so it stops as
                // soon as the faster request finishes.
                mSwipeRefreshLayout.setRefreshing(true);
                fetchData();
                fetchProgressList(direction);
            }
        });

        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Nested scrolling is off and focus is removed so the list scrolls as one unit with its
        // inflated header.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setFocusable(false);
        mRecyclerView.setFocusableInTouchMode(false);
        completeAdapter = new WorkDetailAdapter();
        mRecyclerView.setAdapter(completeAdapter);
        emptyView = new EmptyView(mContext);
        // This adapter-owned empty view shows network and API errors from either request. The
        // separate `emptyNoContentView` covers the screen only for detail failures.
        completeAdapter.setEmptyView(emptyView);
        // Paging is driven by bottom pulls of the swipe layout, not by the adapter's own
        // load-more.
        completeAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        // Tapping an avatar opens a personnel card. Supplier entries (`is_supplier` == 1) pass
        // mode 1 plus the supplier id; others pass mode 0.
        completeAdapter.setOnClickHeaderImgListener(new OnClickHeaderImgListener() {
            @Override
            public void clickImg(int pos) {
                TaskProgress task = completeAdapter.getItem(pos);
                if (task.getIs_supplier() == 1) {
                    PersonnelCardActivity.startActivity(mContext, task.getUser_id(), 1, task.getSupplier().getId());
                } else {
                    PersonnelCardActivity.startActivity(mContext, task.getUser_id(), 0);
                }
            }
        });
        initRecyclerHead();

        wjbbDetailBtn = (WJBlueButton) findViewById(R.id.wjbb_detail_btn);
        // Stays hidden until `putDialogData` or `setBottomBtn` shows it after a successful load.
        wjbbDetailBtn.setVisibility(View.GONE);
        wjbbDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps before the first successful detail load.
                if (taskInfo == null) {
                    return;
                }
                //完成时需要图片则进入进展页完成
                if (taskInfo.getIs_finish_img() == 1) {
                    AddWorkProgressActivity.startActivity(WorkFormDetailSupplierActivity.this, taskId, project_id, true, true);
                } else {

                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("确定完成工单")
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确认")
                            .showAlertDialog(WorkFormDetailSupplierActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    // Status 20 is the value this class treats as completed
                                    // elsewhere too (menu building, tags and button text).
                                    submitAppExecStatusUpdate(20);
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });
                }
            }
        });

        // The left half of the button ("回复") opens the same progress screen with the completion
        // flag false.
        wjbbDetailBtn.setLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AddWorkProgressActivity.startActivity(WorkFormDetailSupplierActivity.this, taskId, project_id, false, true);
            }
        });

        dialogBottomList = new WJDialogFragmentBottomList();
        dialogBottomList.setConfigItems(dialogContents);
        dialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
            @Override
            public void onClick(int pos) {
                // Maps the tapped position to its label. "取消" matches no case and only falls
                // through to the dismiss.
                String selectContent = dialogContents.get(pos);
                switch (selectContent) {
                    case TASK_CLOSE:
                        new AlertDialogUtil.AlertDialogBuilder()
                                .setContent("是否要关闭工单")
                                .setLeftBtnStr("取消")
                                .setRightBtnStr("确认")
                                .showAlertDialog(WorkFormDetailSupplierActivity.this, new AlertDialogUtil.OnClickListener() {
                                    @Override
                                    public void onRightButtonClickListener() {
                                        submitTaskUpdate(0, 1);
                                    }

                                    @Override
                                    public void onLeftButtonClickListener() {

                                    }
                                });
                        break;
                    case FORM_EDIT:
                        // Hands the current task to the edit screen as a JSON string, together
                        // with the project and the dictionary string.
                        CreateWorkFormActivity.startActivity(WorkFormDetailSupplierActivity.this, project_id, project_name, "", "", JsonConverter.toJsonString(taskInfo), sysDicRes, false);
                        break;
                    case FORM_TURN:
                        // Collects the current executors' ids so the staff selector knows who is
                        // already assigned. The choice returns through `onActivityResult` with
                        // `RESULT_SELECT_PERSON`.
                        List<UserBean> userLists = new ArrayList<>();
                        List<String> userIds = new ArrayList<>();
                        for (TaskInfo.ExecutiveUsersBean executiveUsersBean : taskInfo.getExecutive_users()) {
                            UserBean userBean = new UserBean();
                            userBean.setUser_id(executiveUsersBean.getUser_id());
                            userBean.setNickname(executiveUsersBean.getNickname());
                            userBean.setAvatar_url(executiveUsersBean.getAvatar_url());
                            userBean.setRolename(executiveUsersBean.getPosition());
                            userLists.add(userBean);
                            userIds.add(executiveUsersBean.getUser_id());
                        }
                        SelectStaffJumpUtil.selectTurnExecutor(WorkFormDetailSupplierActivity.this, "workform_turn_executor",userIds);

                        break;
                    case TASK_DELETE:
                        new AlertDialogUtil.AlertDialogBuilder()
                                .setContent("是否要删除工单")
                                .setLeftBtnStr("取消")
                                .setRightBtnStr("确认")
                                .showAlertDialog(WorkFormDetailSupplierActivity.this, new AlertDialogUtil.OnClickListener() {
                                    @Override
                                    public void onRightButtonClickListener() {
                                        submitTaskDelete();
                                    }

                                    @Override
                                    public void onLeftButtonClickListener() {

                                    }
                                });
                        break;
                }
                // Runs after every selection, including "取消".
                dialogBottomList.dismiss();
            }
        });

        // Posting defers the first load until the layout is attached, so the spinner started in
        // `fetchProgressList` can display.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                fetchData();
                fetchProgressList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    /**
     * 初始化RecycleView的HeaderView
     */
    private void initRecyclerHead() {
        // Inflated without a parent and registered as the adapter header. All header widgets below
        // are looked up inside this layout, not in the activity.
        LinearLayout headerLayout = (LinearLayout) LinearLayout.inflate(mContext, R.layout.layout_work_form_detail_head_supplier, null);
        wjSiteInfo = (WJSingleRowView) headerLayout.findViewById(R.id.wj_site_info);
        tvItemWorkCompleteName = (TagTextView) headerLayout.findViewById(R.id.tv_item_work_complete_name);
        tvItemWorkDetailUser = (TextView) headerLayout.findViewById(R.id.tv_item_work_detail_user);
        wjlItemWorkDetailTag = (WJLabel) headerLayout.findViewById(R.id.wjl_item_work_detail_tag);
        rlWorkFormDetailDatePanel = headerLayout.findViewById(R.id.rl_work_form_detail_date_panel);
        tvWorkFormDetailDateEnd = (TextView) headerLayout.findViewById(R.id.tv_work_form_detail_date_end);
        wjlWorkFormDetailTag = (WJLabel) headerLayout.findViewById(R.id.wjl_work_form_detail_tag);
        play_voice_button = (PlayVoiceButton) headerLayout.findViewById(R.id.play_voice_button);
        play_voice_button.setGrayBackground();
        // The voice button stays hidden until a detail response carries audio attachments.
        play_voice_button.setVisibility(View.GONE);
        completeAdapter.setHeaderView(headerLayout);
        // Keeps the header visible even while the progress list is empty and the empty view is
        // showing.
        completeAdapter.setHeaderAndEmpty(true);
        // Opens a map at the project coordinates, parsed from the task's latitude and longitude
        // strings.
        wjSiteInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowSignForMapActivtiy.startActivity(WorkFormDetailSupplierActivity.this,
                        DataUtils.geParseDouble(taskInfo.getProject_latitude()),
                        DataUtils.geParseDouble(taskInfo.getProject_longitude()),
                        "sign_in");
            }
        });
        gridImg = (GridImageView) headerLayout.findViewById(R.id.grid_image);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For result code 66, reloads the detail and the first progress page after a 500 ms delay.
        if (resultCode == 66) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fetchData();
                    fetchProgressList(SwipyRefreshLayoutDirection.TOP);
                }
            }, 500);

        }
        // Only the first selected person is used. Their id is turned into a string and sent to
        // `fetchTurnForm` after confirmation.
        if (resultCode == Constants.RESULT_SELECT_PERSON) {
            ArrayList<UserBean> people = (ArrayList<UserBean>) data.getSerializableExtra("PERSON_IDS");
            if (people != null && people.size() > 0) {
                String title = String.format("是否转派工单给“%s”", people.get(0).getNickname());
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent(title)
                        .setLeftBtnStr("取消")
                        .setRightBtnStr("确认")
                        .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onRightButtonClickListener() {
                                fetchTurnForm(people.get(0).getUser_id() + "");
                            }

                            @Override
                            public void onLeftButtonClickListener() {

                            }
                        });
            }
        }
    }

    /**
     * 处理按钮页面
     */
    private void handlerBtnView() {
        // Asks for the buttons permitted on this page id. The result decides whether delete
        // appears and which other menu items are offered.
        new PagePermButton(this, "page_app_work_order_info", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeen) {
                // Delete counts as allowed when any returned button has the identifier
                // `app_task_delete`.
                boolean isCanDelete = false;
                for (PageButtonBean.ButtonListBean buttonListBean : buttonListBeen) {
                    switch (buttonListBean.getIdentifier()) {
                        case "app_task_delete"://删除工单
                            isCanDelete = true;
                            break;
                    }
                }
                //关闭工单
                if (taskInfo.getIs_close() == 1) {
                    if (isCanDelete) {
                        dialogContents.clear();
                        dialogContents.add(TASK_DELETE);
                        dialogContents.add("取消");
                        mHeadView.setRightOneBtn(R.mipmap.ic_head_more, new HeadView.OnButtonClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBottomList.show(getSupportFragmentManager(), "dialog");
                            }
                        });
                    } else {
                        mHeadView.setRightOneBtnGone();
                        wjbbDetailBtn.setVisibility(View.GONE);
                    }
                } else {
                    // An open task builds its menu from creator status and delete permission.
                    putDialogData(isCanDelete);
                }

            }

            @Override
            public void buttonFailed(String error) {
                //关闭工单
                if (taskInfo.getIs_close() == 1) {
                    mHeadView.setRightOneBtnGone();
                    wjbbDetailBtn.setVisibility(View.GONE);
                } else {
                    putDialogData(false);
                }
            }
        });
    }

    /**
     * Example: status 20, the current user is the creator, delete allowed → [关闭工单, 删除工单, 取消], size
     * 3, so the menu button shows. Example: not the creator, no delete → [取消], size 1, so the
     * button is hidden.
     */
    private void putDialogData(boolean isCanDelete) {
        wjbbDetailBtn.setVisibility(View.VISIBLE);
        // Compared as strings against `String.valueOf(add_user)`, so both sides must use the same
        // textual id form.
        userId = LoginUtil.getUserId(mContext);
        dialogContents.clear();
        if (taskInfo.getStatus() == 20) {//已完成
            if (userId.equals(String.valueOf(taskInfo.getAdd_user()))) {
                dialogContents.add(TASK_CLOSE);
            }
        } else {
            if (userId.equals(String.valueOf(taskInfo.getAdd_user()))) {
                dialogContents.add(FORM_EDIT);
            }
            if (userId.equals(String.valueOf(taskInfo.getAdd_user()))) {
                dialogContents.add(TASK_CLOSE);
            }
        }
        if (isCanDelete) {
            dialogContents.add(TASK_DELETE);
        }
        dialogContents.add("取消");

        // A list of size 1 or less holds only "取消", so there is nothing worth opening.
        if (dialogContents.size() <= 1) {
            mHeadView.setRightOneBtnGone();
        } else {
            mHeadView.setRightOneBtn(R.mipmap.ic_head_more, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBottomList.show(getSupportFragmentManager(), "dialog");
                }
            });
        }


        setBottomBtn();
    }

    /**
     * 判断底部按钮的显示
     */
    private void setBottomBtn() {
        // The reply half always shows. The main half reads "完成工单" until the status reaches 20,
        // then its text is cleared.
        wjbbDetailBtn.setVisibility(View.VISIBLE);
        wjbbDetailBtn.setLeftText("回复");
        if (taskInfo.getStatus() != 20) {
            wjbbDetailBtn.setText("完成工单");
        } else {
            wjbbDetailBtn.setText("");
        }
    }


    /**
     * 请求工单详情
     */

    private void fetchData() {
        // Put on every call, because the same parameter object also serves the progress request.
        requestParams.put("tid", String.valueOf(taskId));
        GeneralServiceBiz.getInstance(mContext)
                .getAppSupplierTaskInfo(requestParams,
                        new Observer<BaseResponse<TaskInfo>>() {
                            @Override
                            public void onCompleted() {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mSwipeRefreshLayout.setRefreshing(false);
                                // Detail network errors appear in the list's empty view, not in
                                // the full-screen `emptyNoContentView`.
                                emptyView.setNetErrorView(e);
                            }

                            @Override
                            public void onNext(BaseResponse<TaskInfo> taskInfoBaseResponse) {
                                if (Constants.RESPONSE_OK.equals(taskInfoBaseResponse.getCode())) {
                                    WorkFormDetailSupplierActivity.this.taskInfo = taskInfoBaseResponse.getData();
                                    if (WorkFormDetailSupplierActivity.this.taskInfo != null) {
                                        // Starts the asynchronous permission check right after
                                        // `taskInfo` is stored; its callbacks read `taskInfo`, so
                                        // the assignment must come first.
                                        handlerBtnView();
                                        project_name = taskInfo.getProject_name();
                                        project_id = taskInfo.getBusiness_obj_id();

                                        if (!TextUtils.isEmpty(taskInfo.getProject_name())) {
                                            wjSiteInfo.setLeftText(taskInfo.getProject_name());
                                            wjSiteInfo.setVisibility(View.VISIBLE);
                                        } else {
                                            wjSiteInfo.setVisibility(View.GONE);
                                        }
                                        // Builds "creator | time 创建", adding " | category" only
                                        // when `cate_name` is non-empty.
                                        tvItemWorkDetailUser.setText(String.format("%1$s | %2$s 创建", taskInfo.getAdd_user_name(), DateTimeUtils.getRemoveSecond(taskInfo.getAdd_date()))
                                                + (TextUtils.isEmpty(taskInfo.getCate_name()) ? "" : String.format(" | %1$s", taskInfo.getCate_name())));
                                        //初始化语音播放
                                        if (taskInfo.getAudio_attach() == null || taskInfo.getAudio_attach().size() <= 0) {
                                            play_voice_button.setVisibility(View.GONE);
                                        } else {
                                            play_voice_button.setNetPath(WorkFormDetailSupplierActivity.this, taskInfo.getAudio_attach());
                                            play_voice_button.setVisibility(View.VISIBLE);
                                        }
                                        //工单类型 是供应商工单
                                        if (taskInfo.getType() == 5) {
                                            tvItemWorkCompleteName.setTagTextSize(13);
                                            tvItemWorkCompleteName.setSingleTagAndContent("商", taskInfo.getDes());
                                        } else {
                                            tvItemWorkCompleteName.setText(taskInfo.getDes());
                                        }
                                        /**
                                         * tag显示逻辑
                                         */
                                        if (taskInfo.getIs_close() == 1) {
                                            wjlWorkFormDetailTag.setVisibility(View.GONE);
                                            wjlItemWorkDetailTag.setVisibility(View.VISIBLE);
                                            wjlItemWorkDetailTag.setTextAndColorRes("已关闭",
                                                    R.color.wj_color_text_light, 7);
                                        } else if (taskInfo.getStatus() == 20) {
                                            wjlWorkFormDetailTag.setVisibility(View.GONE);
                                            wjlItemWorkDetailTag.setVisibility(View.VISIBLE);
                                            String end_date;
                                            if (!TextUtils.isEmpty(taskInfo.getEnd_date())) {//完成时间
                                                end_date = taskInfo.getEnd_date();
                                            } else {
                                                end_date = "";
                                            }
                                            // The completion date (or "" when missing) is compared
                                            // with the planned end date. Example: a result of 3
                                            // shows "逾期3天完成"; a result of 0 or less shows "已完成".
                                            int delay = DateUtils.getDifferDay(taskInfo.getPlan_end_date(), end_date);//延期天数

                                            if (delay > 0) {
                                                wjlItemWorkDetailTag.setTextAndColorRes(
                                                        String.format("逾期%1$s天完成", delay), R.color.color_wjlabel_delay, 7);
                                            } else {
                                                wjlItemWorkDetailTag.setTextAndColorRes(
                                                        "已完成", R.color.color_2CD644, 7);
                                            }
                                        } else {
                                            wjlItemWorkDetailTag.setVisibility(View.GONE);
                                            //工单没有完成的话，需要计算当前时间的延期天数
                                            String end_date;
                                            if (!TextUtils.isEmpty(taskInfo.getEnd_date())) {
                                                end_date = DateTimeUtils.getTodayDate();
                                            } else {
                                                end_date = DateTimeUtils.getTodayDate();
                                            }
                                            // For an open task, today's date is compared with the
                                            // planned end: positive → "逾期N天", zero → the planned
                                            // date through `setUnifiedShow`, negative → tag
                                            // hidden.
                                            int delay = DateUtils.getDifferDay(taskInfo.getPlan_end_date(), end_date);//延期天数

                                            if (delay > 0) {
                                                wjlWorkFormDetailTag.setVisibility(View.VISIBLE);
                                                //工单逾期模式
                                                wjlWorkFormDetailTag.setTextAndColorRes(String.format("逾期%1$s天", delay),
                                                        R.color.color_wjlabel_delay, 7);
                                            } else {
                                                if (delay == 0) {
                                                    wjlWorkFormDetailTag.setVisibility(View.VISIBLE);
                                                    wjlWorkFormDetailTag.setUnifiedShow(taskInfo.getPlan_end_date());
                                                } else {
                                                    wjlWorkFormDetailTag.setVisibility(View.GONE);
                                                }

                                            }

                                        }


                                        // The end-date panel shows only when a planned end date
                                        // exists.
                                        if (TextUtils.isEmpty(taskInfo.getPlan_end_date())) {
                                            rlWorkFormDetailDatePanel.setVisibility(View.GONE);
                                        } else {
                                            rlWorkFormDetailDatePanel.setVisibility(View.VISIBLE);
                                            tvWorkFormDetailDateEnd.setText(DateUtils.getDay(taskInfo.getPlan_end_date()));
                                        }

                                    }

                                    sysDicRes = taskInfoBaseResponse.get__sys_dic_res();
                                    // Resolves the dictionary into a map keyed by file path. Each
                                    // file item is looked up by its own `file_path` below.
                                    Map<String, ResBean> resMap = VideoUploadManager.getInstance(WorkFormDetailSupplierActivity.this).getResMap(sysDicRes);
                                    List<PhotoQualityBean> coverList = taskInfo != null && taskInfo.getFile_list() != null ? taskInfo.getFile_list() : new ArrayList<PhotoQualityBean>();
                                    // This loop runs whether or not taskInfo was set above, and
                                    // coverList is never null. A success code with no data,
                                    // or a missing file_list, reaches this loop with nothing to
                                    // iterate.
                                    for (PhotoQualityBean item : coverList) {
                                        // Items with no map entry keep their original paths. A
                                        // match gets the video URL, and a thumbnail taken from
                                        // `cover_url`, or from `snapshot_cover_url` when
                                        // `cover_url` is empty.
                                        ResBean resBean = resMap.get(item.getFile_path());
                                        if (resBean != null) {
                                            item.setVideoPath(resBean.getAuthUrl());
                                            ResBean.ExDataBean exDataBean = resBean.getExData();
                                            if (exDataBean != null && !TextUtils.isEmpty(exDataBean.getCover_url())) {
                                                item.setPath_small(exDataBean.getCover_url());
                                            } else {
                                                if (exDataBean != null && !TextUtils.isEmpty(exDataBean.getSnapshot_cover_url())) {
                                                    item.setPath_small(exDataBean.getSnapshot_cover_url());
                                                }
                                            }
                                        }
                                    }
                                    // Sets a 30 dp offset on the grid before it is shown.
                                    gridImg.setOffset(DensityUtil.dp2px(mContext, 30));
                                    if (coverList.size() == 0) {
                                        gridImg.setVisibility(View.GONE);
                                    } else {
                                        gridImg.setVisibility(View.VISIBLE);
                                        gridImg.setUrlList(coverList);
                                    }

                                    // Hidden only on the OK branch; every failure branch below
                                    // shows it instead.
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
     * 请求工单进展列表
     */
    private void fetchProgressList(final SwipyRefreshLayoutDirection direction) {
        // A top pull resets to page 1. Any other direction increments the stored page: "2" becomes
        // "3".
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");//默认第一页
        } else {
            // `page` is always set in `initParams` or here, so the parse reads a value this class
            // wrote.
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(++page));
        }
        requestParams.put("tid", String.valueOf(taskId));

        // Copies each current request parameter into the inherited `eventData` map.
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }

        GeneralServiceBiz.getInstance(mContext)
                .getAppSupplierTaskProgressList(requestParams,
                        new Observer<BaseResponse<BaseListResponseData<TaskProgress>>>() {
                            @Override
                            public void onCompleted() {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mSwipeRefreshLayout.setRefreshing(false);
                                // Undoes the increment when a non-top load fails, so the next
                                // bottom pull retries the same page. Example: a failed load of
                                // page 3 puts the value back to "2".
                                if (direction != SwipyRefreshLayoutDirection.TOP) {
                                    requestParams.put("page", String.valueOf(Integer.parseInt(requestParams.get("page")) - 1));
                                }
                                emptyView.setNetErrorView(e);
                            }

                            @Override
                            public void onNext(BaseResponse<BaseListResponseData<TaskProgress>> workFormListResponseBaseResponse) {
                                if (Constants.RESPONSE_OK.equals(workFormListResponseBaseResponse.getCode())) {
                                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                                        // A top load replaces the rows; other loads append and end
                                        // the adapter's loading state.
                                        completeAdapter.setNewData(workFormListResponseBaseResponse.getData().getList());
                                    } else {
                                        completeAdapter.addData(workFormListResponseBaseResponse.getData().getList());
                                        completeAdapter.loadMoreComplete();
                                    }

                                    // Compares loaded rows with the server total. Example: 20 of
                                    // 25 loaded → BOTH, so a bottom pull can load more; once 25 of
                                    // 25 are loaded → TOP only.
                                    if (completeAdapter.getData().size() == workFormListResponseBaseResponse.getData().getTotal()) {
                                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                                    } else {
                                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                                    }

                                    // An empty result shows the "暂无相关内容" placeholder in the list.
                                    if (completeAdapter.getData().size() == 0) {
                                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                                    }
                                } else if (Constants.RESPONSE_RELOGIN.equals(workFormListResponseBaseResponse.getCode())) {
                                    ToastView.showAutoDismiss(mContext, workFormListResponseBaseResponse.getDescription());
                                    LoginActivity.startActivityForceExit(mContext);
                                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(workFormListResponseBaseResponse.getCode())) {
                                    emptyView.setApiErrorView(workFormListResponseBaseResponse.getDescription());
                                } else {
                                    emptyView.setApiErrorView(workFormListResponseBaseResponse.getDescription());
                                }
                            }
                        });
    }

    /**
     * 关闭工单
     */
    private void submitTaskUpdate(int status, int is_close) {
        // Called from the close menu with status 0 and `is_close` 1. This local object shadows the
        // shared field, so paging parameters stay untouched.
        RequestParams requestParams = new RequestParams();
        requestParams.put("tid", String.valueOf(taskId));
        requestParams.put("status", String.valueOf(status));
        requestParams.put("is_close", String.valueOf(is_close));
        GeneralServiceBiz.getInstance(mContext)
                .submitAppTaskProgressUpdate(requestParams,
                        new Observer<BaseResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {

                                    // On success, other screens are told to refresh and update
                                    // their unfinished count, then this screen finishes.
                                    EventBus.getDefault().post(new WorkFormTurnEvent());//通知其它界面需要刷新
                                    EventBus.getDefault().post(new OnUpdateUnfinishNum());
                                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                                    finish();
                                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                                    LoginActivity.startActivityForceExit(mContext);
                                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                                } else {
                                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                                }
                            }
                        });
    }

    /**
     * 删除工单
     */
    private void submitTaskDelete() {
        // Delete sends the task id under `id` rather than `tid`. The loading dialog opened here is
        // dismissed in both `onCompleted` and `onError`.
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", String.valueOf(taskId));
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(mContext)
                .submitTaskDelete(requestParams,
                        new Observer<BaseResponse>() {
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
                                    EventBus.getDefault().post(new WorkFormTurnEvent());//通知其它界面需要刷新
                                    EventBus.getDefault().post(new OnUpdateUnfinishNum());
                                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                                    finish();
                                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                                    LoginActivity.startActivityForceExit(mContext);
                                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                                } else {
                                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                                }
                            }
                        });
    }

    /**
     * 修改供应商工单的状态
     *
     * @param status
     */

    private void submitAppExecStatusUpdate(int status) {
        // Used here only with 20 (complete) from the confirmation dialog. The success path matches
        // the close request's.
        RequestParams requestParams = new RequestParams();
        requestParams.put("tid", String.valueOf(taskId));
        requestParams.put("status", String.valueOf(status));
        GeneralServiceBiz.getInstance(mContext)
                .submitSupplierAppExecStatusUpdate(requestParams,
                        new Observer<BaseResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {

                                    EventBus.getDefault().post(new WorkFormTurnEvent());//通知其它界面需要刷新
                                    EventBus.getDefault().post(new OnUpdateUnfinishNum());
                                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                                    finish();
                                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                                    LoginActivity.startActivityForceExit(mContext);
                                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                                } else {
                                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                                }
                            }
                        });
    }

    /**
     * 转派工单
     *
     * @param user_id
     */
    private void fetchTurnForm(String user_id) {
        // Sends the chosen executor as `user_id`. Unlike close, delete and complete, success posts
        // only `WorkFormTurnEvent`, not `OnUpdateUnfinishNum`.
        RequestParams requestParams = new RequestParams();
        requestParams.put("tid", String.valueOf(taskId));
        requestParams.put("user_id", user_id);
        GeneralServiceBiz.getInstance(mContext)
                .submitTransferExecutive(requestParams,
                        new Observer<BaseResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {

                                    EventBus.getDefault().post(new WorkFormTurnEvent());//通知其它界面需要刷新
                                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                                    finish();
                                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                                    LoginActivity.startActivityForceExit(mContext);
                                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                                } else {
                                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                                }
                            }
                        });
    }


    /**
     * @param context
     * @param taskId  工单id
     */
    public static void startActivity(Context context, int taskId) {
        // `FLAG_ACTIVITY_NEW_TASK` lets callers start this screen from a non-activity context.
        // Because it launches with `startActivity`, no result comes back to the caller.
        Intent intent = new Intent(context, WorkFormDetailSupplierActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(TASK_ID, taskId);
        context.startActivity(intent);
    }

}
