/*
 * Shows one penalty ticket, loaded by the id passed under "clue_id", and lets the current user act
 * on it. A top refresh first fetches the ticket and fills nicknames from the response's user
 * dictionary. It then loads page one of the ticket's progress entries into the list while the
 * header views are filled from the ticket; a bottom pull only loads the next progress page. Action
 * buttons come from the ticket state, whether the user is its recipient, and page permissions
 * fetched on every render; each label goes through toBtnEvent to a dialog, AppealActivity or a
 * submit request. Successful submits close the screen and post OnTicketEvent, which registered
 * instances answer with a fresh top reload.
 */
package com.lorlaren.common_code.pages.ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.SiteProcessBean;
import com.lorlaren.common_code.bean.TicketBean;
import com.lorlaren.common_code.bean.TicketProgress;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnTicketEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.TicketDetailAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.price.WJInputContentDialogFragment;
import com.lorlaren.common_code.pages.scm.materialorder.widget.OrderOperateButtonPopWindow;
import com.lorlaren.common_code.pages.site.ProgressDetailActivity;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.pages.workform.WorkFormDetailActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJLabel;
import com.lorlaren.common_code.widget.gridimage.GridImageView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

/**
 * 类描述：罚单详情页
 */
public class TicketDetailActivity extends AppBaseActivity {

    /**
     * Intent extra key under which the linked work form id is handed to WorkFormDetailActivity
     * when the bound row is tapped for link type 1.
     */
    public static final String TASK_ID = "task_Id";
    private SwipyRefreshLayout mSwipRefreshLayout;
    private HeadView headView;
    private ClientInfoView cvClientInfo;
    private LinearLayout ll_more;
    private RecyclerView rvReplyList;
    private TicketDetailAdapter completeAdapter;
    private EmptyView emptyView;
    private LinearLayout ll_link_type;
    private TextView tv_link_type;
    private WJLabel ticketStatus;
    private TextView tvAmount;
    private LinearLayout ll_real_money;
    private TextView tv_real_money;
    private TextView tvUserName;
    private TextView tvContent;
    private GridImageView gridImage;
    private TextView tvTime;
    private TextView tv_source;
    private TextView tvAddName;
    private WJBlueButton wjbbAddBtn;
    private int ticketId;
    /**
     * Paging parameters for the progress list, kept across calls: "page" holds the last requested
     * page, and fetchListData resets, advances or rolls it back; fetchData builds its own local
     * parameters instead.
     */
    private RequestParams params;
    private LinearLayout ll_bind_workform;

    /**
     * Ticket from the latest successful detail response; set in putTicketData and read by the
     * bound-row click, the action dispatch and every submit request, which send its id.
     */
    private TicketBean ticketBean;
    /**
     * Logged-in user read once in initParams; its bus_user_id decides in makeBtnList whether the
     * viewer is the ticket's recipient.
     */
    private User userInfo;
    /**
     * Actions allowed for the current ticket, rebuilt on every render; index 0 drives the main
     * button and the rest go to the pop-up, and the click handlers read this list at click time,
     * so they follow the latest rebuild.
     */
    final List<MoreBean> buttonList = new ArrayList<>();
    /**
     * Dictionaries filled by asynchronous callbacks in initParams; while stateConfig is null the
     * status label is left unset, and while indicatorConfig is null the link-type row stays
     * hidden.
     */
    private ClueConfig stateConfig,indicatorConfig;
    /**
     * Created lazily by showEditPriceDialog and reused on later archive taps.
     */
    WJInputContentDialogFragment inputDialog;
    //数据字典
    private ClueConfig eventClueConfig;

    /**
     * Starts this screen for a ticket id stored under "clue_id", the key initParams reads back;
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context.
     */
    public static void startActivity(Context context, int clueId) {
        Intent intent = new Intent(context, TicketDetailActivity.class);
        intent.putExtra("clue_id", clueId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any fetch so refreshListView can receive OnTicketEvent for the whole
        // life of the screen; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_ticket_detail);
        // initParams runs before initViews because the first fetch scheduled there reads ticketId
        // and the paging params; that fetch is posted to the main thread, so it runs only after
        // onCreate has also bound the header views below.
        initParams();
        initHeadView();
        initViews();
        initListHeaderView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from holding and calling into a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the ticket id, prepares page-one params for the progress list, loads the current user
     * and requests three dictionaries.
     */
    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the id at 0, which fetchData still sends to the server.
            ticketId = intent.getIntExtra("clue_id", 0);
        }
        params = new RequestParams();
        // Progress paging starts at page 1 with the app-wide page size.
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        userInfo = LoginUtil.getUserInfo(this);
        // Each of the three dictionaries is kept only if its callback delivers a non-null config;
        // a null delivery leaves the field as it was.
        ConfigUtils.getInstance().getConfigByColumn(this, "event_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null) {
                    eventClueConfig = clueConfig;
                }
            }
        });
        ConfigUtils.getInstance().getConfigByColumn(this, "state_dic", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null) {
                    stateConfig = clueConfig;
                }
            }
        });

        ConfigUtils.getInstance().getConfigByColumn(this, "indicator_dic", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null) {
                    indicatorConfig = clueConfig;
                }
            }
        });
    }

    private void initHeadView() {
        headView = findViewById(R.id.head_view);
        headView.setTitle("罚单详情");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Binds the refresh layout, the progress list with its adapter and empty view, the
     * bound-object row and the main action button, then schedules the first load.
     */
    private void initViews() {
        mSwipRefreshLayout = findViewById(R.id.swipy_container);
        mSwipRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The direction reported by the swipe layout selects the mode in fetchData: TOP reloads
        // the ticket and page one, BOTTOM loads the next progress page.
        mSwipRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                fetchData(direction);
            }
        });
        ll_more = findViewById(R.id.ll_more);
        rvReplyList = findViewById(R.id.rv_list);
        rvReplyList.setLayoutManager(new LinearLayoutManager(this));
        rvReplyList.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
        completeAdapter = new TicketDetailAdapter(eventClueConfig);
        rvReplyList.setAdapter(completeAdapter);
        emptyView = new EmptyView(this);
        // The empty view doubles as the error display: fetchData and fetchListData switch it to
        // network-error, API-error or no-content content.
        completeAdapter.setEmptyView(emptyView);
        completeAdapter.disableLoadMoreIfNotFullPage(rvReplyList);
        // Keeps header views shown together with the empty view, so the ticket summary stays
        // visible when there are no progress entries.
        completeAdapter.setHeaderAndEmpty(true);
        ll_bind_workform = findViewById(R.id.ll_bind_workform);
        tv_source = findViewById(R.id.tv_source);
        // Opens what the ticket is linked to; the three link types handled here are the ones for
        // which putTicketData makes this row visible and gives it a caption.
        ll_bind_workform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Link type 1 opens the work form directly, passing link_id under TASK_ID.
                if (ticketBean.getLink_type() == 1){
                Intent intent = new Intent(TicketDetailActivity.this, WorkFormDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(TASK_ID, ticketBean.getLink_id());
                startActivity(intent);
            }
            // Types 103 and 102 need a request first; getSignPlan and getProjectDiaryInfo open
            // their screens from the response.
            if (ticketBean.getLink_type() == 103){
                    getSignPlan(ticketBean.getLink_id() + "");
                }
                if (ticketBean.getLink_type() == 102){
                    getProjectDiaryInfo(ticketBean.getLink_id() + "");
                }
            }
        });
        wjbbAddBtn = findViewById(R.id.wjbb_add_btn);
        wjbbAddBtn.setWeight(1, 1);

        //下拉刷新
        mSwipRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first load uses TOP, so it takes the full path: ticket first, then page one
                // of the progress list.
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        }, 400);

    }

    /**
     * Binds the header views that putTicketData fills; nothing here loads data.
     */
    private void initListHeaderView() {
        cvClientInfo = findViewById(R.id.cv_client_info);
        cvClientInfo.setSmallTitleStyle(true);
        cvClientInfo.setCustomerInfoTitleColor(R.color.color_5F6891);
        // Hidden until putTicketData finds client info on the ticket.
        cvClientInfo.setVisibility(View.GONE);
        ticketStatus = findViewById(R.id.tv_status);
        tvAmount = findViewById(R.id.tv_money);
        tvUserName = findViewById(R.id.tv_name);
        tvContent = findViewById(R.id.tv_content);
        gridImage = findViewById(R.id.grid_image);
        gridImage.setOffset(DensityUtil.dp2px(this, 83));
        tvTime = findViewById(R.id.tv_time);
        tvAddName = findViewById(R.id.tv_add_name);
        ll_real_money = findViewById(R.id.ll_real_money);
        tv_real_money = findViewById(R.id.tv_real_money);
        ll_link_type = findViewById(R.id.ll_link_type);
        tv_link_type = findViewById(R.id.tv_link_type);

    }

    //获取详情
    private void fetchData(final SwipyRefreshLayoutDirection direction) {
        // A bottom pull skips the ticket request and only appends the next progress page.
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            fetchListData(direction);
            return;
        }
        // Turns the spinner on for programmatic calls, such as the delayed first load and
        // OnTicketEvent reloads; a user pull has already set it.
        if (!mSwipRefreshLayout.isRefreshing()) {
            mSwipRefreshLayout.setRefreshing(true);
        }
        // A local RequestParams carries only the ticket id, leaving the shared paging params
        // untouched.
        RequestParams params = new RequestParams();
        params.put("id", String.valueOf(ticketId));
        GeneralServiceBiz.getInstance(this).getTicketInfo(params, new Observer<BaseResponse<TicketBean>>() {
            @Override
            public void onCompleted() {
                mSwipRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipRefreshLayout.setRefreshing(false);
                // On failure the empty view shows the network error and removeAllHeaderView drops
                // the ticket header, so only the error remains.
                emptyView.setNetErrorView(e);
                completeAdapter.removeAllHeaderView();
            }

            @Override
            public void onNext(BaseResponse<TicketBean> ticketBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(ticketBeanBaseResponse.getCode())) {
                    // Nicknames are written into the bean before putTicketData renders them;
                    // fetchListData starts only here, so the progress list loads only after the
                    // ticket request itself succeeded.
                    putUserName(ticketBeanBaseResponse);
                    //获取流程
                    fetchListData(direction);
                    // SiteDataManage works on the response before putTicketData renders it.
                    SiteDataManage.getTicketCustomerInfo(ticketBeanBaseResponse);
                    putTicketData(ticketBeanBaseResponse);
                } else if (Constants.RESPONSE_RELOGIN.equals(ticketBeanBaseResponse.getCode())) {
                    // Relogin code: the server message is shown and the user is forced back to the
                    // login screen.
                    ToastView.showAutoDismiss(getApplicationContext(), ticketBeanBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(TicketDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(ticketBeanBaseResponse.getCode())) {
                    // Permission and other error codes are handled alike: the server description
                    // replaces the content and the header is removed.
                    emptyView.setApiErrorView(ticketBeanBaseResponse.getDescription());
                    completeAdapter.removeAllHeaderView();
                } else {
                    emptyView.setApiErrorView(ticketBeanBaseResponse.getDescription());
                    completeAdapter.removeAllHeaderView();
                }
            }
        });
    }

    /**
     * Renders the ticket into the header views; besides the text fields it picks the status
     * colour, the optional received-money and link-type rows and the bound-object row, and
     * rebuilds the action buttons.
     */
    private void putTicketData(BaseResponse<TicketBean> ticketBeanBaseResponse) {
        ticketBean = ticketBeanBaseResponse.getData();
        // Scrolls back to the top so the refreshed header is in view.
        rvReplyList.scrollToPosition(0);
        if (ticketBean != null && ticketBean.getCsrClient() != null) {
            cvClientInfo.setVisibility(View.VISIBLE);
            cvClientInfo.setClientInfo(ticketBean.getCsrClient(), false, false, false);
        } else {
            cvClientInfo.setVisibility(View.GONE);
        }
        // Both optional rows are hidden first, so a reload whose ticket no longer qualifies does
        // not keep a row shown for an earlier one.
        ll_real_money.setVisibility(View.GONE);
        ll_link_type.setVisibility(View.GONE);

        // The link-type row is shown when a dictionary item id equals the ticket's link_type as
        // text; id "0" is excluded, so link_type 0 keeps the row hidden. Example: link_type 103
        // and an item with id "103" show that item's name.
        if (indicatorConfig != null) {
            for (Item item : indicatorConfig.getItems()) {
                if (String.valueOf(ticketBean.getLink_type()).equals(item.getId()) && !"0".equals(item.getId())) {
                    ll_link_type.setVisibility(View.VISIBLE);
                    tv_link_type.setText(item.getName() + "");
                }
            }
        }


        // Status label: state 1 yellow, 2 blue, 3 and 5 gray, 4 green, with the name taken from
        // stateConfig; any other state leaves the label unchanged.
        switch (ticketBean.getState()) {
            case 1:
                if (stateConfig!=null) {
                    ticketStatus.setTextAndColorRes(stateConfig.getNameById(ticketBean.getState()), R.color.wj_status_yellow, 10);
                }
                break;
            case 2:
                if (stateConfig!=null) {
                    ticketStatus.setTextAndColorRes(stateConfig.getNameById(ticketBean.getState()), R.color.wj_status_blue, 10);
                }
                break;
            case 5:
                if (stateConfig!=null) {
                    ticketStatus.setTextAndColorRes(stateConfig.getNameById(ticketBean.getState()), R.color.wj_status_gray, 10);
                }
                // Only state 5 shows the received amount, formatted by MoneyUtils, beside the
                // receivable amount shown for every state.
                ll_real_money.setVisibility(View.VISIBLE);
                tv_real_money.setText("¥ "+MoneyUtils.getMoneyFormatStringNotZero(ticketBean.getReceived_money()));
                break;
            case 3:
                if (stateConfig!=null) {
                    ticketStatus.setTextAndColorRes(stateConfig.getNameById(ticketBean.getState()), R.color.wj_status_gray, 10);
                }
                break;
            case 4:
                if (stateConfig!=null) {
                    ticketStatus.setTextAndColorRes(stateConfig.getNameById(ticketBean.getState()), R.color.wj_status_green, 10);
                }
                break;
        }
        // Buttons depend on the ticket state, so they are rebuilt on every render.
        initButton(ticketBean);
        tvUserName.setText(ticketBean.getRecipient_user_nickname() + "");
        tvAmount.setText("¥ "+MoneyUtils.getMoneyFormatStringNotZero(ticketBean.getReceivable_money()));
        tvContent.setText(ticketBean.getReason());
        // Each image uses file_path as both its small and big path; with no images the grid is not
        // updated.
        if (ticketBean.getEx_variable() != null && ticketBean.getEx_variable().size() > 0) {
            List<PhotoQualityBean> pathList = ticketBean.getEx_variable();
            for (PhotoQualityBean photoQualityBean : pathList) {
                photoQualityBean.setPath_small(photoQualityBean.getFile_path());
                photoQualityBean.setPath_big(photoQualityBean.getFile_path());
            }
            gridImage.setUrlList(pathList);
        }
        String time = "";
        // The date has its seconds removed; with no date the time view shows only the separator "
        // | ".
        if (!TextUtils.isEmpty(ticketBean.getAdd_date())) {
            time = DateUtils.getRemoveSecond(ticketBean.getAdd_date());
        }
        tvAddName.setText(ticketBean.getInitiator_user_nickname() + "");
        tvTime.setText(" | " + time);
        // Tapping the initiator name opens that user's card by initiator_user_id.
        tvAddName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonnelCardActivity.startActivity(TicketDetailActivity.this, ticketBean.getInitiator_user_id() + "", 0);
            }
        });
        // Link types 1, 103 and 102 show the bound row, each with its own caption; any other type
        // hides it, which matches the three cases the row's click handler acts on.
        if (ticketBeanBaseResponse.getData().getLink_type() == 1) {
            ll_bind_workform.setVisibility(View.VISIBLE);
            tv_source.setText("关联工单");
        }else if (ticketBeanBaseResponse.getData().getLink_type() == 103 ){
            ll_bind_workform.setVisibility(View.VISIBLE);
            tv_source.setText("相关安全检查单");
        }else if (ticketBeanBaseResponse.getData().getLink_type() == 102){
            ll_bind_workform.setVisibility(View.VISIBLE);
            tv_source.setText("相关动态");
        }else {
            ll_bind_workform.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the user ids on the ticket with nicknames from the response's __sys_dic_user
     * dictionary. That dictionary is keyed first by the logged-in company's bus_id and then by
     * user id; if either level is missing, the bean is left as it came. An id of "0" or an empty
     * id gets the label "系统", and an id absent from the map gets an empty nickname.
     */
    public static void putUserName(BaseResponse<TicketBean> ticketBeanBaseResponse) {
        Map<String, Map<String, DynamicUser>> map = DataUtils.getSysDicUserMap(ticketBeanBaseResponse.get__sys_dic_user());
        if (map == null) {
            return;
        }
        Map<String, DynamicUser> userMap = map.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (userMap == null) {
            return;
        }
        TicketBean ticketBean = ticketBeanBaseResponse.getData();
        if (!"0".equals(ticketBean.getRecipient_user_id()) && !TextUtils.isEmpty(ticketBean.getRecipient_user_id())) {
            DynamicUser user = userMap.get(ticketBean.getRecipient_user_id());
            ticketBean.setRecipient_user_nickname(user != null ? user.getNickname() : "");
        } else {
            ticketBean.setRecipient_user_nickname("系统");
        }
        if (!"0".equals(ticketBean.getInitiator_user_id()) && !TextUtils.isEmpty(ticketBean.getInitiator_user_id())) {
            DynamicUser user = userMap.get(ticketBean.getInitiator_user_id());
            ticketBean.setInitiator_user_nickname(user != null ? user.getNickname() : "");
        } else {
            ticketBean.setInitiator_user_nickname("系统");
        }
    }

    //显示按钮
    private void initButton(final TicketBean ticketBean) {
        // Fetches the buttons the user may use on the "app_ticket_list" page; three identifiers
        // become the archive, withdrawal and appeal flags that makeBtnList combines with the
        // ticket. buttonFailed runs no code, so on failure the action buttons stay as they were.
        new PagePermButton(this, "app_ticket_list", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> result) {
                boolean archives = false;
                boolean withdrawal = false;
                boolean appeal = false;
                for (PageButtonBean.ButtonListBean buttonListBean : result) {
                    // Identifiers other than these three are ignored.
                    switch (buttonListBean.getIdentifier()) {
                        case "app_btn_ticket_batch_archives":
                            archives = true;
                            break;
                        case "app_btn_ticket_batch_withdrawal":
                            withdrawal = true;
                            break;
                        case "app_btn_ticket_batch_withdrawal_appeal":
                            appeal = true;
                            break;
                    }
                }
                makeBtnList(ticketBean, archives, withdrawal, appeal);
            }

            @Override
            public void buttonFailed(String msg) {

            }
        });
    }

    /**
     * Builds buttonList in a fixed order, so the main button shows the earliest rule that matches.
     * Example: the recipient of a state-2 ticket who holds the withdrawal permission gets "接受罚单",
     * "撤销罚单" and "驳回申诉"; the main button shows the first, and the more menu holds the other two.
     */
    private void makeBtnList(TicketBean ticketBean, boolean isArchives, boolean isWithdrawal, boolean isAppeal) {
        String id = userInfo.getBus_user_id();
        //接收人
        boolean receive = TextUtils.equals(id, String.valueOf(ticketBean.getRecipient_user_id()));
        //发起人
        boolean initiate = TextUtils.equals(id, String.valueOf(ticketBean.getInitiator_user_id()));
        // Cleared first so each render starts from an empty list.
        buttonList.clear();
        // Only the recipient may accept (states 1 and 2) or start an appeal (state 1 only).
        if (receive) {
            if (ticketBean.getState() == 1 || ticketBean.getState() == 2) {
                buttonList.add(new MoreBean("接受罚单"));
            }
            if (ticketBean.getState() == 1) {
                buttonList.add(new MoreBean("发起申诉"));
            }
        }
        // The withdrawal permission covers both revoking (states 1 and 2) and rejecting an appeal
        // (state 2).
        if (isWithdrawal) {
            if (ticketBean.getState() == 1 || ticketBean.getState() == 2) {
                buttonList.add(new MoreBean("撤销罚单"));
            }
        }
        if (isWithdrawal) {
            if (ticketBean.getState() == 2) {
                buttonList.add(new MoreBean("驳回申诉"));
            }
        }
        if (isAppeal) {
            if (ticketBean.getState() == 2) {
                buttonList.add(new MoreBean("撤回申诉"));
            }
        }
        // Archiving is offered only in state 4.
        if (isArchives) {
            if (ticketBean.getState() == 4) {
                buttonList.add(new MoreBean("归档罚单"));
            }
        }
        // With no actions, both the main button and the more trigger are hidden.
        if (buttonList.size() == 0) {
            ll_more.setVisibility(View.GONE);
            wjbbAddBtn.setVisibility(View.GONE);
        } else if (buttonList.size() == 1) {
            // Exactly one action: only the main button is set up.
            wjbbAddBtn.setVisibility(View.VISIBLE);
            wjbbAddBtn.setText(buttonList.get(0).getItemName());
            wjbbAddBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toBtnEvent(buttonList.get(0).getItemName());
                }
            });
        } else {
            wjbbAddBtn.setVisibility(View.VISIBLE);
            wjbbAddBtn.setText(buttonList.get(0).getItemName());
            wjbbAddBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toBtnEvent(buttonList.get(0).getItemName());
                }
            });
            ll_more.setVisibility(View.VISIBLE);
            // The more menu receives entries from index 1 on, since index 0 is already the main
            // button.
            ll_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<MoreBean> moreBeans = new ArrayList<>();
                    for (int i = 1; i < buttonList.size(); i++) {
                        MoreBean bean = buttonList.get(i);
                        moreBeans.add(bean);
                    }
                    showMoreBtn(moreBeans);
                }
            });
        }
    }

    //多个按钮
    private void showMoreBtn(final List<MoreBean> btnList) {
        // Shows the remaining actions in a pop-up anchored to ll_more; choosing one clears the
        // check mark on every entry and dispatches the chosen label through toBtnEvent.
        OrderOperateButtonPopWindow menuPopWindow = new OrderOperateButtonPopWindow(TicketDetailActivity.this);
        menuPopWindow.setData(btnList);
        menuPopWindow.setOnSelectMoreItemListener(new OrderOperateButtonPopWindow.OnSelectMoreItemListener() {
            @Override
            public void onClickItem(int position) {
                for (MoreBean itemModel : btnList) {
                    itemModel.setCheck(false);
                }
                toBtnEvent(btnList.get(position).getItemName());
            }
        });

        menuPopWindow.init();
        // 获取控件的坐标
        int[] location = new int[2];
        ll_more.getLocationInWindow(location);
        int heightValue = ActivityUtil.getScreenHeight(this);
        int popHeight = menuPopWindow.getPopHeight();
        //判断弹框是在控件上侧展示还是下侧
        int offsetY = heightValue - location[1] - popHeight;
        // offsetY is the space left below the trigger after the pop-up: screen height minus the
        // trigger's window y minus the pop-up height. Example: screen 1920, trigger at 1700 and
        // pop-up 400 give -180, so the pop-up opens above.
        menuPopWindow.setLeftVisib(offsetY > 0);
        if (offsetY > 0) {
            menuPopWindow.show(ll_more, -10, 5);
        } else {
            // Above the trigger, the y offset is -50 minus the pop-up height passed through
            // DensityUtil.px2dp.
            menuPopWindow.show(ll_more, -10, (int) (-50.0F - DensityUtil.px2dp(this, popHeight)));
        }
    }

    /**
     * Maps a button label to its action; labels must equal the strings added in makeBtnList
     * exactly, or the tap does nothing.
     */
    private void toBtnEvent(String text) {
        switch (text) {
            case "接受罚单":
                // Accepting asks for confirmation and then sends progress event type 4; the left
                // button runs no code.
                new AlertDialogUtil.AlertDialogBuilder().setContent("确认接受罚单").setLeftBtnStr("取消").setRightBtnStr("确认").showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {

                    }

                    @Override
                    public void onRightButtonClickListener() {
                        submitData(4);
                    }
                });
                break;
            case "发起申诉":
                // Appeal, revoke and reject open AppealActivity with the ticket and mode codes 2,
                // 3 and 5.
                AppealActivity.startActivity(TicketDetailActivity.this, ticketBean, 2);
                break;
            case "撤销罚单":
                AppealActivity.startActivity(TicketDetailActivity.this, ticketBean, 3);
                break;
            case "驳回申诉":
                AppealActivity.startActivity(TicketDetailActivity.this, ticketBean, 5);
                break;
            case "撤回申诉":
                // Withdrawing an appeal is confirmed first; submitWithdrawalOfAppeal then sends
                // the request.
                new AlertDialogUtil.AlertDialogBuilder().setContent("确认撤回申诉").setLeftBtnStr("取消").setRightBtnStr("确认").showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {

                    }

                    @Override
                    public void onRightButtonClickListener() {
                        submitWithdrawalOfAppeal();
                    }
                });
                break;
            case "归档罚单":
                // Archiving needs the actual penalty amount, which the input dialog collects.
                showEditPriceDialog();
                break;
        }
    }

    /**
     * Reuses one dialog instance and resets its title, hint and listener before each show; confirm
     * passes the raw text to submitTicketArchives, and cancel dismisses the dialog.
     */
    private void showEditPriceDialog() {
        if (inputDialog == null) {
            inputDialog = new WJInputContentDialogFragment();
        }
        inputDialog.setTitle("确认将罚款归档吗？");
        inputDialog.setHint("请输入实罚金额");
        inputDialog.setEditContentListener(new WJInputContentDialogFragment.EditContentListener() {
            @Override
            public void confirm(String content) {

                TicketDetailActivity.this.submitTicketArchives(content);
            }


            @Override
            public void cancel() {
                inputDialog.dismiss();
            }
        });
        inputDialog.show(getSupportFragmentManager(), "price");
    }

    /**
     * Opens AppealActivity with mode 3, the same call as the "撤销罚单" action.
     */
    private void doTicketActionCancel() {
        AppealActivity.startActivity(TicketDetailActivity.this, ticketBean, 3);
    }


    /**
     * Any OnTicketEvent posted while this screen is registered triggers a full TOP reload of the
     * ticket and its progress list.
     */
    @Subscribe
    public void refreshListView(OnTicketEvent event) {
        fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * Loads one page of progress entries for the ticket. The page number lives in the shared
     * params field: TOP resets it to 1 and replaces the adapter data, and any other direction
     * increments it and appends. Example: after pages 1 and 2, a bottom pull requests page 3; if
     * that fails, onError puts the page back to 2, so the next pull asks for page 3 again.
     */
    private void fetchListData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipRefreshLayout.isRefreshing()) {
                mSwipRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            int pageIndex = Integer.parseInt(params.get("page"));
            pageIndex++;
            params.put("page", String.valueOf(pageIndex));
        }
        // ticket_id is set on every call, so the shared params always target the current ticket.
        params.put("ticket_id", String.valueOf(ticketId));
        GeneralServiceBiz.getInstance(this).getTicketProgressList(params, new Observer<BaseResponse<BaseListResponseData<TicketProgress>>>() {
            @Override
            public void onCompleted() {
                mSwipRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipRefreshLayout.setRefreshing(false);
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                }
                // Failures show the exception message as a toast, and the adapter keeps the
                // entries it had.
                ToastView.showAutoDismiss(TicketDetailActivity.this, e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<TicketProgress>> listBaseResponse) {
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        completeAdapter.setNewData(listBaseResponse.getData().getList());
                    } else {
                        completeAdapter.addData(listBaseResponse.getData().getList());
                        completeAdapter.loadMoreComplete();
                    }
                    // Pulling up stays enabled only while fewer entries are loaded than the
                    // server's total. Example: with a total of 25 and 20 loaded the direction is
                    // BOTH; once 25 are loaded only TOP remains.
                    if (completeAdapter.getData().size() == listBaseResponse.getData().getTotal()) {
                        mSwipRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // An empty list switches the empty view to its no-content image and subtitle.
                    if (completeAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), listBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(TicketDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(listBaseResponse.getCode())) {
                    emptyView.setApiErrorView(listBaseResponse.getDescription());
                } else {
                    emptyView.setApiErrorView(listBaseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Creates a progress event of the given type for the ticket; toBtnEvent uses type 4 for
     * accepting. A loading dialog covers the request and closes on completion or error.
     */
    private void submitData(int eventType) {
        RequestParams params = new RequestParams();
        params.put("event_type", eventType + "");
        params.put("ticket_id", ticketBean.getId() + "");
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(this).submitTicketProgressCreate(params, new Observer<BaseResponse>() {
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
                    // On success the screen closes and OnTicketEvent tells subscribers to reload;
                    // other codes show the server description, and the relogin code also forces
                    // the login screen.
                    TicketDetailActivity.this.finish();
                    EventBus.getDefault().post(new OnTicketEvent());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(TicketDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Withdraws the ticket's appeal, sending the ticket id as "id"; success and error handling
     * match submitData.
     */
    private void submitWithdrawalOfAppeal() {
        RequestParams params = new RequestParams();
        params.put("id", ticketBean.getId() + "");
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(this).submitWithdrawalOfAppeal(params, new Observer<BaseResponse>() {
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
                    TicketDetailActivity.this.finish();
                    EventBus.getDefault().post(new OnTicketEvent());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(TicketDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Archives the ticket with the actual amount typed into the dialog.
     */
    private void submitTicketArchives(String content) {
        RequestParams params = new RequestParams();
        params.put("ticket_id", ticketBean.getId() + "");
        // BigDecimalUtils multiplies the typed amount by 100 before it is sent; for example,
        // "12.5" is sent as a value of 1250.
        params.put("received_money", BigDecimalUtils.multiplyDecimal(content, "100"));
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(this).submitTicketArchives(params, new Observer<BaseResponse>() {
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
                    TicketDetailActivity.this.finish();
                    EventBus.getDefault().post(new OnTicketEvent());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(TicketDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 关联的签约规划
     *
     * @param link_id
     */
    private void getSignPlan(final String link_id) {
        // Loads the project linked as a sign plan through the application context. On success
        // SiteDataManage processes the response, and the project is serialised to JSON under
        // "project_info" for ContainerActivity's "app_project_sign_plan" page.
        RequestParams params = new RequestParams();
        params.put("id", link_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getTaskToProjectInfo(params, new Observer<BaseResponse<ProjectInfoBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<ProjectInfoBean> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    SiteDataManage.getSiteInfoCsrCustomerInfo(baseResponse);
                    Map<String, String> map = new HashMap<>();
                    map.put("project_info", JsonConverter.toJsonString(baseResponse.getData()));
                    ContainerActivity.startActivityWithDataMap(TicketDetailActivity.this, "app_project_sign_plan", map);
                }
            }
        });
    }

    /**
     * 施工日志
     *
     * @param id
     */
    private void getProjectDiaryInfo(final String id) {
        // Loads the dynamic record behind a link type 102 ticket with fixed query flags, then
        // opens its progress detail.
        RequestParams requestParams = new RequestParams();
        requestParams.put("module", "2");
        requestParams.put("id", id);
        requestParams.put("has_like", "0");
        requestParams.put("has_comment", "0");
        requestParams.put("source_type", "2");
        GeneralServiceBiz.getInstance(this).getDynamicRecordInfo(requestParams, new Observer<BaseResponse<DynamicBean>>() {
            @Override
            public void onCompleted() {
                // Only the refresh spinner is reset here; this request uses no loading dialog.
                mSwipRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(BaseResponse<DynamicBean> dynamicBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(dynamicBeanBaseResponse.getCode())) {
                    // event_data arrives as a JSON string; it is parsed into SiteProcessBean and
                    // stored on the bean, because the type passed to ProgressDetailActivity is
                    // read from it.
                    SiteProcessBean siteProcessBean = JsonConverter.parseObjectFromJsonString(dynamicBeanBaseResponse.getData().getEvent_data(), SiteProcessBean.class);
                    dynamicBeanBaseResponse.getData().setEventDataPm(siteProcessBean);
                    ProgressDetailActivity.startActivity(TicketDetailActivity.this, dynamicBeanBaseResponse.getData().getEvent_id(), dynamicBeanBaseResponse.getData().getEventDataPm().getType(), dynamicBeanBaseResponse.getData().getCsr_customer_id(), dynamicBeanBaseResponse.getData().getEvent_action());
                } else if (Constants.RESPONSE_RELOGIN.equals(dynamicBeanBaseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(TicketDetailActivity.this);
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), dynamicBeanBaseResponse.getDescription());
                }
            }

        });

    }

    @Override
    public String getPageId() {
        // Returns this screen's fixed page id through the AppBaseActivity override.
        return "page_site_dynamic_detail";
    }
}
