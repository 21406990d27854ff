/*
 * Shows the detail screen of one construction site: a header with a status label, a customer card,
 * a camera row, a node timeline and permission-driven buttons, placed above a paged list of
 * progress records. Loading starts with getProjectInfo. On success it stores projectInfoData and
 * calls initMoreFunctionData, which asks PagePermButton for the allowed buttons, sets the
 * permission flags, and then loads the record list, node list and cameras and calls
 * setProjectInfoDate to render the header. Pull-to-refresh, result code 66 from child screens and
 * EventBus events each re-run parts of this chain. The shared params object carries paging state
 * between record list calls, and most user actions need projectInfoData to be loaded first.
 */
package com.lorlaren.common_code.pages.site;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.lorlaren.common_code.bean.CommentBean;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.FilterItem;
import com.lorlaren.common_code.bean.IndexNodeInfo;
import com.lorlaren.common_code.bean.LikeBean;
import com.lorlaren.common_code.bean.Monitor;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.RolesBean;
import com.lorlaren.common_code.bean.ServiceTeamBean;
import com.lorlaren.common_code.bean.SiteProcessBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.bean.UserSave;
import com.lorlaren.common_code.callback.CheckOwnerCallback;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.IDynamicBack;
import com.lorlaren.common_code.callback.IDynamicCallBack;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.callback.OnClickReplyItemListner;
import com.lorlaren.common_code.callback.OnDeleteDiaryEvent;
import com.lorlaren.common_code.callback.OnGrideImageViewTouchListener;
import com.lorlaren.common_code.callback.OnMonitorEvent;
import com.lorlaren.common_code.callback.OnUpdateCommentLike;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.callback.OnUpdateSiteDetailEvent;
import com.lorlaren.common_code.callback.SendReadListEvent;
import com.lorlaren.common_code.callback.SubmitSignEvent;
import com.lorlaren.common_code.callback.UpdateClueDynamicListEvent;
import com.lorlaren.common_code.callback.WJOnSelectListener;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.MoreFunctionAdapter;
import com.lorlaren.common_code.pages.adapter.SiteDynamicAdapter;
import com.lorlaren.common_code.pages.adapter.SiteIndexNodeAllLifeAdapter;
import com.lorlaren.common_code.pages.client.CustomerAllLifeCycleActivity;
import com.lorlaren.common_code.pages.crm.DynamicManager;
import com.lorlaren.common_code.pages.crm.client.CustomerDetailActivity;
import com.lorlaren.common_code.pages.crm.client.ServiceCrmTeamActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.monitor.MonitorDetailActivity;
import com.lorlaren.common_code.pages.monitor.WJBottomMonitorListDialog;
import com.lorlaren.common_code.pages.record.RecordInfoActivity;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderDetailsActivity;
import com.lorlaren.common_code.pages.select.SelectNodeActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.pages.site.share.WJBottomShareDialog;
import com.lorlaren.common_code.pages.stop.StopRecordDetailActivity;
import com.lorlaren.common_code.pages.workbench.acceptance.AddAcceptanceActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.service.SendReadEvent;
import com.lorlaren.common_code.service.VideoUploadManager;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.RxTimer;
import com.lorlaren.common_code.utils.WxShareProgram;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJLabel;
import com.lorlaren.common_code.widget.WJNoProgressItemView;
import com.lorlaren.common_code.widget.WJPopWindow;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.lorlaren.common_code.widget.dialog.UnBindCustomerDialog;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;
import com.lorlaren.common_code.widget.dialog.WJMoreFunctionDialog;
import com.lorlaren.common_code.widget.dialog.WJReplyDialogFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

@SuppressWarnings(value ={ "unchecked", "deprecation" })
public class SiteDetailActivity extends AppBaseActivity {
    // INVITE_OWNER, SET_TEAM and NOTIFY_MEMBER are key suffixes. Each is appended to userId +
    // siteId, so the closed state of each tip card is saved and read per user and per site through
    // AppInfoSPUtil.
    private static String INVITE_OWNER = "invite_owner";//邀请业主激活
    private static String SET_TEAM = "set_team";//设置团队小弹框
    private static String NOTIFY_MEMBER = "notify_member";//通知验收关闭
    //完工提报
    private static final String REPORT_FINISH = "完工提报";
    // The six action-name constants play two roles. setProjectInfoDate uses them as the labels in
    // the settings pop-up, and showTopDialog compares the chosen label with them to pick the
    // request to send. A label change here therefore changes both sides together.
    private static final String CANCEL_REPORT_FINISH = "撤销提报";
    //恢复施工
    private static final String RECOVER_FINISH = "恢复施工";
    private static final String SET_ABNORMAL = "终止工地";
    private static final String RECOVER_ABNORMAL = "恢复工地";
    private static final String SET_FINISH = "完成工地";

    // Public so other screens can show the same message. This activity shows it when an
    // add-progress attempt is blocked because the owner's client record still has user_id "0".
    public static final String OWNER_MUST_ACTIVATE = "请先邀请业主激活账号";
    // Read from the "site_id" intent extra. It is sent as project_id or id in almost every request
    // this screen makes, and it is part of the tip-card close keys.
    private String siteId;
    private String userId;
    // Optional intent extra. When it is non-empty, it is added to the info, node and record
    // requests, and hideOperateButton hides every editing control, which turns the page into a
    // view-only screen.
    private String to_company_id;
    private HeadView headView;
    private ImageView ivCover;
    WJLabel wj_head_label;
    private RecyclerView rvProcessList, rvNodeList;
    private SiteDynamicAdapter siteProcessAdapter;
    private SiteIndexNodeAllLifeAdapter siteIndexNodeAdapter;
    private EmptyView emptyView;
    // Null until the first successful getProjectInfo. checkInfoInit tests it, and most click
    // handlers and submit methods read it directly, so they only work after loading.
    private ProjectInfoBean projectInfoData;
    // Filled asynchronously by the "project_status" config lookup in initParams. If that lookup
    // has not answered when setProjectInfoDate runs, the status label is made visible but its text
    // and colour are not set.
    private ClueConfig projectStatusItems;
    private WJBlueButton wjAddProgress;
    private WJNoProgressItemView wjInvite;
    private WJNoProgressItemView wjSetMember;//设置施工队的位置
    private WJNoProgressItemView wjNotifyMember;//通知验收的位置
    // showDelete and showOwnerSee are set from the "project_diary_del" and "allow_owner_see"
    // permission buttons. initDialogList reads them to decide which entries the per-record more
    // pop-up offers.
    private boolean showDelete = false;
    private boolean showOwnerSee = false;
    // showAssTip runs on every header render. This flag limits the "assign administrator first"
    // prompt to the first render of this activity instance, whatever has_admin was at that time.
    boolean isFirstTip = true;
    private WJMoreFunctionDialog moreFunctionDialog;

    private TextView tv_button_1;//按钮具体内容
    private TextView tv_button_2;
    private TextView tv_button_3;
    private TextView tv_button_4;
    private ImageView iv_button_1;//按钮icon图标
    private ImageView iv_button_2;
    private ImageView iv_button_3;
    private ImageView iv_button_4;
    private LinearLayout ll_button_1;//按钮
    private LinearLayout ll_button_2;
    private LinearLayout ll_button_3;
    private LinearLayout ll_button_4;
    private ImageView iv_more_button;//按钮更多

    // Set to true when at least one permission button survives filtering in initMoreFunctionData.
    // getProjectInfo reads it to show the button row again after a reload.
    private boolean btnVisible = false;

    private View llBtnContainer;
    // Each of these flags is loaded once in initParams (isCloseInviteOwner, isCloseSetTeam,
    // isCloseNotifyMember) or set from the permission list (isReportFinishSitePerm). Together they
    // gate which tip cards and menu actions appear.
    private boolean isReportFinishSitePerm;
    private boolean isCloseInviteOwner;
    private boolean isCloseSetTeam;
    private boolean isCloseNotifyMember;
    private WJDialogFragmentBottomList statusDialogBottomList;
    // Built only when restoring an abnormal site. It holds the allowed statuses plus a trailing
    // cancel item that has no id, which is why the selection listener skips the last index.
    private List<Item> siteStatusList;
    // Filled with the non-admin members of the service team during the assign-administrator flow
    // in showAssTip. It is cleared before each fill.
    private List<UserSave> serviceStaffList = new ArrayList<>();
    private View listHeaderView;

    // True while the list's first row sits within 50 px of the top. setProjectInfoDate uses it to
    // choose the white or the dark variant of the header icons when it re-creates them.
    private boolean isHeaderTop = true;
    // Re-enables pull-to-refresh once scrolling stops with the first visible adapter position
    // above 1. With the header at position 0 and the first record at 1, this means the user has
    // scrolled past the first record. This listener only ever enables the layout.
    private RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int[] position = findRangeLinear((LinearLayoutManager) layoutManager);
                    if (position[0] > 1) {
                        setPageCanRefresh(true);
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };
    // These permission flags are filled from identifiers in initMoreFunctionData.
    // setProjectInfoDate reads them to decide which tip cards, menu actions and restore controls
    // to show.
    private boolean isRecover;
    private boolean isSettingMember;//设置施工员权限
    private boolean isFinishSite;
    private boolean isInvite;
    private boolean isShowReStart;
    private SwipyRefreshLayout mSwipyContainer;
    private View llProgressContainer;
    private View rlStopContent;
    private View llNodeListContent;

    private TextView tvStopDate;
    private TextView tvStopResult;
    private TextView tvRestore;
    // mToPosition and mShouldScroll hold the second step of a two-step scroll.
    // smoothMoveToPosition sets them when the target is past the last visible node, and the node
    // list's scroll listener consumes them.
    private int mToPosition;
    private boolean mShouldScroll;
    // Paging parameters shared by every getProjectDiaryList call. The "page" value persists
    // between calls, so load-more continues from the last page and a top refresh resets it to "1".
    private RequestParams params;
    private ClientInfoView clientInfoView;
    // Created once and reused for every reply. showReplyDialog replaces its callback on each call,
    // so the latest position and reply target win.
    private WJReplyDialogFragment bottomDialog;
    View vSiteDetailMonitorLine;
    private WJSingleRowView wjsrvSiteDetailMonitor;

    // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context. Without
    // to_company_id the page opens with its editing controls.
    public static void startActivity(Context context, String siteId) {
        Intent intent = new Intent(context, SiteDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("site_id", siteId);
        context.startActivity(intent);
    }

    // Passing a non-empty to_company_id opens the page in the view-only mode applied by
    // hideOperateButton.
    public static void startActivity(Context context, String siteId, String to_company_id) {
        Intent intent = new Intent(context, SiteDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("site_id", siteId);
        intent.putExtra("to_company_id", to_company_id);
        context.startActivity(intent);
    }

    // The order matters. The layout must be set before the window changes and view lookups, and
    // initParams must run before initViews because initViews ends with getProjectInfo, which needs
    // siteId and the shared params.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_detail);
        // Draws the content behind a transparent status bar. iniHeadView then sizes a spacer view
        // to the status bar height so the header is not covered.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Registers the @Subscribe handlers below. onDestroy unregisters them, so events stop once
        // the activity is destroyed.
        EventBus.getDefault().register(this);
        initParams();
        initViews();
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            siteId = intent.getStringExtra("site_id");
            to_company_id = intent.getStringExtra("to_company_id");
        }
        // Paging starts at page "1". getProjectDiaryList overwrites this on every call, and
        // project_id stays fixed for the lifetime of the screen.
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        params.put("project_id", siteId);
        userId = LoginUtil.getUserId(this);
        // Each close flag is read once here. The close buttons save true and hide their card
        // immediately, so these fields are not updated afterwards.
        isCloseInviteOwner = AppInfoSPUtil.getIsCloseItemTip(this, userId + siteId + INVITE_OWNER);
        isCloseSetTeam = AppInfoSPUtil.getIsCloseItemTip(this, userId + siteId + SET_TEAM);
        isCloseNotifyMember = AppInfoSPUtil.getIsCloseItemTip(this, userId + siteId + NOTIFY_MEMBER);
        // Used by likeSave to build the local like entry with the current user's nickname and
        // business user id.
        userInfo = LoginUtil.getUserInfo(this);
        // The answer arrives asynchronously and only fills projectStatusItems. Rendering does not
        // wait for it; see setProjectInfoDate.
        ConfigUtils.getInstance().getConfigByColumn(this, "project_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                projectStatusItems = clueConfig;
            }
        });
    }

    // iniHeadView and initListHeaderView must run first, because initNodeView and the lookups
    // below all read listHeaderView, which is null until initListHeaderView inflates it.
    private void initViews() {
        iniHeadView();
        initListHeaderView();
        initNodeView();
        mSwipyContainer = findViewById(R.id.swipy_container);
        mSwipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // A top pull reloads the node list, project info and cameras as well as the first record
        // page. A bottom pull only fetches the next record page.
        mSwipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    getProjectIndexNodeDate();
                    getProjectInfo();
                    getProjectCameraByProjectId();
                }
                getProjectDiaryList(direction);
            }
        });
        rvProcessList = findViewById(R.id.recycler_view);
        rvProcessList.setLayoutManager(new LinearLayoutManager(this));
        siteProcessAdapter = new SiteDynamicAdapter();
        siteProcessAdapter.setShowBuildName(false);
        siteProcessAdapter.setShowDateLine(false);
        rvProcessList.setAdapter(siteProcessAdapter);
        // This is the first of three scroll listeners on the record list. The others report read
        // state and restyle the header.
        rvProcessList.addOnScrollListener(listener);
        emptyView = new EmptyView(this);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
        // The adapter shows the empty view beneath the header because of setHeaderAndEmpty(true).
        // getProjectDiaryList and the delete paths later fill in its image and text.
        emptyView.setLocation(1);
        siteProcessAdapter.setEmptyView(emptyView);
        llBtnContainer = listHeaderView.findViewById(R.id.ll_btn_container);
        tv_button_1 = listHeaderView.findViewById(R.id.tv_button_1);
        tv_button_2 = listHeaderView.findViewById(R.id.tv_button_2);
        tv_button_3 = listHeaderView.findViewById(R.id.tv_button_3);
        tv_button_4 = listHeaderView.findViewById(R.id.tv_button_4);
        iv_button_1 = listHeaderView.findViewById(R.id.iv_button_1);
        iv_button_2 = listHeaderView.findViewById(R.id.iv_button_2);
        iv_button_3 = listHeaderView.findViewById(R.id.iv_button_3);
        iv_button_4 = listHeaderView.findViewById(R.id.iv_button_4);
        ll_button_1 = listHeaderView.findViewById(R.id.ll_button_1);
        ll_button_2 = listHeaderView.findViewById(R.id.ll_button_2);
        ll_button_3 = listHeaderView.findViewById(R.id.ll_button_3);
        ll_button_4 = listHeaderView.findViewById(R.id.ll_button_4);
        iv_more_button = listHeaderView.findViewById(R.id.iv_more_button);
        wjsrvSiteDetailMonitor = listHeaderView.findViewById(R.id.wjsrv_site_detail_monitor);
        vSiteDetailMonitorLine = listHeaderView.findViewById(R.id.v_site_detail_monitor_line);
        // The camera row and its divider stay hidden until getProjectCameraByProjectId returns at
        // least one camera.
        wjsrvSiteDetailMonitor.setVisibility(View.GONE);
        vSiteDetailMonitorLine.setVisibility(View.GONE);
        wjAddProgress = findViewById(R.id.wjbb_detail_btn);
        wjAddProgress.setText("添加进展");
        wjAddProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NoticeConfigUtil decides whether owner activation is required. Both branches
                // refuse to continue until project info has loaded, and only the first branch also
                // requires an activated owner.
                NoticeConfigUtil.needCheckOwnerActivation(new CheckOwnerCallback() {
                    @Override
                    public void needCheckOwnerActivated() {
                        if (!checkInfoInit()) {
                            ToastView.showAutoDismiss(SiteDetailActivity.this, "工地信息加载还未完成");
                            return;
                        }
                        if (!ownerIsActivated()) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), OWNER_MUST_ACTIVATE);
                            return;
                        }
                        clickAddProcessBtn();
                    }

                    @Override
                    public void doNotNeedCheckOwnerActivated() {
                        if (!checkInfoInit()) {
                            ToastView.showAutoDismiss(SiteDetailActivity.this, "工地信息加载还未完成");
                            return;
                        }
                        clickAddProcessBtn();
                    }
                });
            }
        });

        // Opens the record detail with the event id, the record type, the customer id and the
        // event action of the tapped row.
        siteProcessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProgressDetailActivity.startActivity(SiteDetailActivity.this, siteProcessAdapter.getItem(position).getEvent_id(), siteProcessAdapter.getItem(position).getEventDataPm().getType(), siteProcessAdapter.getItem(position).getCsr_customer_id(), siteProcessAdapter.getItem(position).getEvent_action());
            }
        });
        // A single listener handles every clickable child view of a row. The branch is chosen by
        // view id, and ids that are not listed do nothing.
        siteProcessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                SiteProcessBean eventDataPm = siteProcessAdapter.getItem(position).getEventDataPm();
                int viewId = view.getId();
                if (viewId == R.id.tv_comment_num) {
                    showReplyDialog("", "", position);
                } else if (viewId == R.id.tv_praise_num) {
                    view.startAnimation(AnimationUtils.loadAnimation(SiteDetailActivity.this, R.anim.anim_scale_praise));
                    // The praise view stays disabled until likeSave's request finishes.
                    // onCompleted or onError enables it again, which blocks repeated like requests
                    // from fast taps.
                    view.setEnabled(false);
                    likeSave(view, siteProcessAdapter.getItem(position).getEvent_id(), position);
                } else if (viewId == R.id.iv_more) {
                    showMorePop(view, position);
                } else if (viewId == R.id.ll_site_progress_record_sheet) {
                    // Opens the record sheet behind this row, using its refer_id and project_id as
                    // strings and "from_node" as the entry source.
                    SiteProcessBean processBean = siteProcessAdapter.getData().get(position).getEventDataPm();
                    RecordInfoActivity.startActivity(SiteDetailActivity.this, String.valueOf(processBean.getRefer_id()), String.valueOf(processBean.getProject_id()), "from_node", false);
                } else if (viewId == R.id.tv_order) {
                    MyOrderDetailsActivity.startActivity(SiteDetailActivity.this, eventDataPm.getLink_id(), false);
                }
            }
        });
        // A tap on a reply pre-fills the reply target with that comment's author and id. The
        // "more" link opens the same detail screen as a row tap.
        siteProcessAdapter.setOnClickReplyItemListner(new OnClickReplyItemListner() {
            @Override
            public void onItemClickContent(int position, String object_id, String to_comment_id, String to_comment_name) {
                showReplyDialog(to_comment_name, to_comment_id, position);
            }

            @Override
            public void onClickMoreItem(int position) {
                ProgressDetailActivity.startActivity(SiteDetailActivity.this, siteProcessAdapter.getItem(position).getEvent_id(), siteProcessAdapter.getItem(position).getEventDataPm().getType(), siteProcessAdapter.getItem(position).getCsr_customer_id(), siteProcessAdapter.getItem(position).getEvent_action());

            }
        });
        siteProcessAdapter.setOnClickHeaderImgListener(new OnClickHeaderImgListener() {
            @Override
            public void clickImg(int position) {
                SiteProcessBean eventDataPm = siteProcessAdapter.getItem(position).getEventDataPm();
                // A supplier company id above zero opens the personnel card in mode 1 with that
                // company. Otherwise, for example when the parsed number is 0, the card opens in
                // mode 0.
                if (DataUtils.geParseNumber(eventDataPm.getSupplier_company_id()) > 0) {
                    PersonnelCardActivity.startActivity(SiteDetailActivity.this, eventDataPm.getCmp_add_user(), 1, eventDataPm.getSupplier_company_id());
                } else {
                    PersonnelCardActivity.startActivity(SiteDetailActivity.this, eventDataPm.getCmp_add_user(), 0);
                }
            }
        });
        siteProcessAdapter.setOnGrideImageViewTouchListener(new OnGrideImageViewTouchListener() {
            @Override
            public void onGrideViewTouch(int position) {
                ProgressDetailActivity.startActivity(SiteDetailActivity.this, siteProcessAdapter.getItem(position).getEvent_id(), siteProcessAdapter.getItem(position).getEventDataPm().getType(), siteProcessAdapter.getItem(position).getCsr_customer_id(), siteProcessAdapter.getItem(position).getEvent_action());
            }
        });
        // Keeps the header visible together with the empty view when the list has no records.
        // Without it, an empty site would hide the whole header.
        siteProcessAdapter.setHeaderAndEmpty(true);
        siteProcessAdapter.setHeaderView(listHeaderView);
        initRecyclerViewScroll();
        // The more-functions dialog is built once. initMoreFunctionData later sets its items, and
        // each pick is routed through jumpPage and then closes the dialog.
        moreFunctionDialog = new WJMoreFunctionDialog();
        moreFunctionDialog.setOnSelectItemListener(new WJMoreFunctionDialog.OnSelectItemListener() {
            @Override
            public void click(MoreFunctionAdapter adapter, int pos) {
                jumpPage(adapter.getItem(pos).getIdentifier());
                moreFunctionDialog.dismiss();
            }
        });

        statusDialogBottomList = new WJDialogFragmentBottomList();
        statusDialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
            @Override
            public void onClick(int position) {
                // The last entry of siteStatusList is the cancel item. Any other index sends that
                // item's id as the new status, and every pick closes the dialog.
                if (position != siteStatusList.size() - 1) {
                    submitUpdateSiteStatus(siteStatusList.get(position).getId() + "");
                }
                statusDialogBottomList.dismiss();
            }
        });
        rvProcessList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is SCROLL_STATE_IDLE. Each time scrolling stops, the rows now on screen
                // are reported as read after the configured delay.
                if (newState == 0) {
                    sendReadEventDataDelay();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The first data load. Its success starts the rest of the loading chain through
        // initMoreFunctionData.
        getProjectInfo();
    }

    // projectInfoData is the only readiness signal. It turns non-null only after a successful info
    // response.
    private boolean checkInfoInit() {
        return projectInfoData != null;
    }

    // plan_step 2 opens node selection for a new log entry, but only if the current site status
    // passes the site-log permission check. Any other plan_step opens the plan creation screen
    // first.
    private void clickAddProcessBtn() {
        if (projectInfoData.getPlan_step() == 2) {
            if (projectInfoData != null && PermSpUtil.checkPermPass(this, PermSpUtil.SITE_STATUS_BUTTON_SITE_LOG, projectInfoData.getStatus())) {
                SelectNodeActivity.startActivity(this, siteId, projectInfoData.getCsr_customer_id(), 1);
            }
        } else {
            CreatePlanPreActivity.startActivity(this, projectInfoData);
        }
    }

    // The owner counts as activated unless the client's user_id is exactly "0". A null user_id
    // therefore counts as activated.
    private boolean ownerIsActivated() {
        return !"0".equals(projectInfoData.getCsrClient().getUser_id());
    }

    // Reads the company's own config. Only when page_time_in_open is on does it start an RxTimer
    // of page_time_in before reporting the visible rows as read, so with the switch off nothing is
    // reported.
    private void sendReadEventDataDelay() {
        NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {

            @Override
            public void asyncConfig(String classConfigs) {
                // A null parse result stops here. Only the first entry of the parsed list is used.
                List<ClueConfig.DictBean> cmpConfList = JsonConverter.parseListFromJsonString(classConfigs, ClueConfig.DictBean.class);
                if (cmpConfList == null) {
                    return;
                }
                ClueConfig.DictBean cmpConf = cmpConfList.get(0);
                if (cmpConf != null) {
                    if (cmpConf.getPage_time_in_open()) {
                        RxTimer.timer(cmpConf.getPage_time_in(), new RxTimer.IRxNext() {
                            @Override
                            public void doNext(long number) {
                                SendReadEventData();
                            }
                        });
                    }

                }

            }
        });
    }

    // Waits 500 ms on the main thread, then reports the unread rows currently on screen. Any
    // exception in the range or bean lookups is caught and dropped, so a bad range simply skips
    // that report.
    private void SendReadEventData() {

        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    // Visible adapter positions include the header. Subtracting the header count
                    // turns them into indices into getData(), and Math.max keeps the start from
                    // going below 0 when the header itself is visible.
                    int start = Math.max(0, ((LinearLayoutManager) rvProcessList.getLayoutManager()).findFirstVisibleItemPosition() - siteProcessAdapter.getHeaderLayoutCount());
                    // The end index is the last visible adapter position minus header and footer
                    // counts plus one, so it is an exclusive bound into getData(). With one header
                    // and last visible position 5, end is 5 - 1 + 1 = 5, covering data indices
                    // start..4. The start index is shifted back by the header count, never below 0.
                    int end = ((LinearLayoutManager) rvProcessList.getLayoutManager()).findLastVisibleItemPosition() - (siteProcessAdapter.getHeaderLayoutCount() + siteProcessAdapter.getFooterLayoutCount()) + 1;
                    // The map is keyed by module id, each key holding a list of record ids. Both
                    // keys may be missing, in which case an empty map is sent.
                    Map<String, List<String>> mapModules = new HashMap<>();
                    List<String> stringListProcess = new ArrayList<>();
                    List<String> stringListRecord = new ArrayList<>();
                    for (int i = start; i < end; i++) {
                        DynamicBean eventData = siteProcessAdapter.getData().get(i);
                        // Rows already flagged as read (is_read 1) are left out of the request.
                        if (eventData.getEx_options() != null && eventData.getEx_options().getIs_read() == 1) {
                            continue;
                        }
                        // Records of type 4 are reported under module "5". Every other type goes
                        // under module "4". The ids are sent as strings.
                        if (siteProcessAdapter.getData().get(i).getEventDataPm().getType() == 4) {
                            stringListRecord.add(siteProcessAdapter.getData().get(i).getEventDataPm().getId() + "");
                        } else {
                            stringListProcess.add(siteProcessAdapter.getData().get(i).getEventDataPm().getId() + "");
                        }
                    }
                    if (stringListRecord.size() > 0) {
                        mapModules.put("5", stringListRecord);
                    }
                    if (stringListProcess.size() > 0) {
                        mapModules.put("4", stringListProcess);
                    }
                    // Copies the visible slice at send time, so the callback marks the rows that
                    // were reported even if the list is refreshed before it answers.
                    final List<DynamicBean> shown = new ArrayList<>(siteProcessAdapter.getData().subList(start, end));
                    new SendReadEvent(SiteDetailActivity.this, mapModules).setOnSendReadEventListener(new SendReadEvent.OnSendReadEventListener() {
                        @Override
                        public void sendRead() {
                            // The read flags are set on the rows captured when the request was
                            // built, not the rows visible when the callback fires. Entries that
                            // were skipped as already read are marked again, which leaves them
                            // unchanged.
                            for (DynamicBean dynamicBean : shown) {
                                if (dynamicBean.getEx_options() != null) {
                                    dynamicBean.getEx_options().setIs_read(1);
                                }
                            }
                            // A full refresh redraws the read markers of all rows.
                            siteProcessAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {

                }

            }
        }, 500);
    }


    // Returns the first and last visible adapter positions as a two-element array. Both values
    // count the header as position 0.
    private int[] findRangeLinear(LinearLayoutManager manager) {
        int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
        return new int[]{
                firstVisibleItemPosition, lastVisibleItemPosition
        };
    }

    // Passes the permission identifier, the loaded project and this screen as the source to
    // PermSpUtil.jump, which opens the matching page. projectInfoData may still be null if a
    // button is tapped before loading.
    private void jumpPage(String jumpCode) {
        PermSpUtil.jump(this, jumpCode, projectInfoData, PermSpUtil.JUMP_FROM_SITE_DETAIL);
    }

    // Binds the header's progress area: the horizontal node timeline, the stop panel and its
    // restore link.
    private void initNodeView() {
        llProgressContainer = listHeaderView.findViewById(R.id.ll_process_container);
        rlStopContent = listHeaderView.findViewById(R.id.rl_stop_content);
        llNodeListContent = listHeaderView.findViewById(R.id.ll_node_list);
        rvNodeList = listHeaderView.findViewById(R.id.rv_node_list);
        tvStopDate = listHeaderView.findViewById(R.id.tv_stop_date);
        tvStopResult = listHeaderView.findViewById(R.id.tv_stop_result);
        tvRestore = listHeaderView.findViewById(R.id.tv_restore);
        LinearLayoutManager linearLayoutManager;
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvNodeList.setLayoutManager(linearLayoutManager);
        siteIndexNodeAdapter = new SiteIndexNodeAllLifeAdapter();
        rvNodeList.setAdapter(siteIndexNodeAdapter);
        // Opens the stop record named by projectInfoData's stop id, converted to a string. The
        // panel is only shown for status 40, after the project has loaded.
        rlStopContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StopRecordDetailActivity.startActivity(SiteDetailActivity.this, projectInfoData.getStop_id() + "");
            }
        });
        // Asks for confirmation before sending the restore request. Declining does nothing.
        tvRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent(getResources().getString(R.string.comfirm_cancel_stop))
                        .setLeftBtnStr("取消")
                        .setRightBtnStr("确定")
                        .showAlertDialog(SiteDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onLeftButtonClickListener() {
                            }

                            @Override
                            public void onRightButtonClickListener() {
                                restoreStopProject();
                            }
                        });
            }
        });
        // Any node tap opens the full node screen for the site. The tapped position is not used.
        siteIndexNodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectNodeActivity.startActivity(SiteDetailActivity.this, siteId);
            }
        });
    }

    // Stores the customer's price info in priceInfoBean. Only the unbind dialog reads it, and that
    // dialog stays unavailable until this response arrives.
    public void getCustomerInfo(String csr_customer_id) {
        RequestParams params = new RequestParams();
        params.put("id", csr_customer_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCsrCustomerInfo(params,
                        new SimpleObserver<PriceInfoBean>() {

                            @Override
                            public void onResponse(BaseResponse<PriceInfoBean> result) {
                                priceInfoBean = result.getData();
                            }
                        });
    }

    private void initListHeaderView() {
        // Inflated without a parent because the adapter attaches it later as its header view.
        // Until then, lookups on it only reach its own children.
        listHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_header_site_detail, null);
        clientInfoView = listHeaderView.findViewById(R.id.civ_customer_info);
        clientInfoView.getCustomerNameView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An active customer opens the unbind dialog, but only after priceInfoBean has
                // loaded. An inactive customer only gets a toast.
                if (clientInfoView.isActiveFlag()) {
                    if (priceInfoBean != null) {
                        showUnBindDialog(priceInfoBean.getOwner_name(), priceInfoBean.getOwner_avatar_url());
                    }
                } else {
                    ToastView.showAutoDismiss(SiteDetailActivity.this, "客户未激活 ");
                }
            }
        });
        // The title row opens the customer's full lifecycle page using the project's customer id
        // as a string.
        listHeaderView.findViewById(R.id.ll_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerAllLifeCycleActivity.startActivity(SiteDetailActivity.this, projectInfoData.getCsr_customer_id() + "");
            }
        });
        ivCover = listHeaderView.findViewById(R.id.iv_cover);
        wj_head_label = listHeaderView.findViewById(R.id.wj_head_label);
        wj_head_label.setTextSize(13);
        wjInvite = listHeaderView.findViewById(R.id.wj_invite);
        wjSetMember = listHeaderView.findViewById(R.id.wj_set_member);
        wjNotifyMember = listHeaderView.findViewById(R.id.wj_notify_member);
        // The invite card's main button opens the site QR code screen. Its close button saves the
        // per-user, per-site flag and hides the card at once.
        wjInvite.setOnClickBtnListener(new WJNoProgressItemView.OnClickBtnListener() {
            @Override
            public void clickBlueBtn() {
                SiteQRCodeActivity.startActivity(SiteDetailActivity.this, projectInfoData.getId());
            }

            @Override
            public void clickCloseBtn() {
                // Saves under the same key initParams reads, so the closed state survives
                // reopening the page.
                AppInfoSPUtil.saveIsCloseItemTip(SiteDetailActivity.this, userId + siteId + INVITE_OWNER, true);
                wjInvite.setVisibility(View.GONE);
            }
        });
        // The set-team card opens the service team screen for this customer with mode "2". Closing
        // it saves its own key.
        wjSetMember.setOnClickBtnListener(new WJNoProgressItemView.OnClickBtnListener() {
            @Override
            public void clickBlueBtn() {
                ServiceCrmTeamActivity.startActivity(SiteDetailActivity.this, projectInfoData.getName(), projectInfoData.getCsr_customer_id(), "2");
            }

            @Override
            public void clickCloseBtn() {
                AppInfoSPUtil.saveIsCloseItemTip(SiteDetailActivity.this, userId + siteId + SET_TEAM, true);
                wjSetMember.setVisibility(View.GONE);
            }
        });
        wjNotifyMember.setOnClickBtnListener(new WJNoProgressItemView.OnClickBtnListener() {
            @Override
            public void clickBlueBtn() {
                // The acceptance screen opens only if the acceptance permission allows the current
                // site status. The title falls back to a default when the project is missing.
                if (PermSpUtil.checkPermPass(SiteDetailActivity.this, PermSpUtil.SITE_STATUS_BUTTON_ACCEPTANCE, projectInfoData.getStatus())) {
                    AddAcceptanceActivity.startActivity(SiteDetailActivity.this, siteId, projectInfoData != null ? projectInfoData.getName() : "工地详情", true);
                }
            }

            @Override
            public void clickCloseBtn() {
                AppInfoSPUtil.saveIsCloseItemTip(SiteDetailActivity.this, userId + siteId + NOTIFY_MEMBER, true);
                wjNotifyMember.setVisibility(View.GONE);
            }
        });
    }

    // Starts false. getUnbindPermission sets it asynchronously, and showUnBindDialog passes its
    // value at the time of the tap into the dialog.
    private Boolean canUnbind = false;
    private User userInfo;
    private PriceInfoBean priceInfoBean;

    // The unbind button inside the dialog asks for a second, non-cancelable confirmation. Only a
    // confirm calls customerModify and closes the first dialog.
    private void showUnBindDialog(String user_name, String headimgurl) {
        final UnBindCustomerDialog dialog = new UnBindCustomerDialog(this, user_name, headimgurl, canUnbind);
        dialog.show();
        dialog.setClickListenerInterface(new UnBindCustomerDialog.UnbindButtonListener() {
            @Override
            public void onClick() {
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent("确定要解绑业主的微信吗？")
                        .setLeftBtnStr("取消").setRightBtnStr("确定").setCancelable(false)
                        .showAlertDialog(SiteDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onLeftButtonClickListener() {
                            }

                            @Override
                            public void onRightButtonClickListener() {
                                customerModify();
                                dialog.dismiss();
                            }
                        });

            }
        });
    }


    // Sends the unbind request for this project. On success it posts OnUpdateListEvent(3) and
    // UpdateClueDynamicListEvent. This activity's own onUpdateProjectInfo(OnUpdateListEvent)
    // handler also receives the first event and reloads project info.
    private void customerModify() {
        RequestParams params = new RequestParams();
        params.put("project_id", siteId + "");
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(this)
                .customerUserunbind(params,
                        new Observer<BaseResponse>() {

                            @Override
                            public void onCompleted() {
                                ProgressDialogUtil.dismissLoadingDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                ProgressDialogUtil.dismissLoadingDialog();
                                ToastView.showNetWorkExceptionAutoDissmiss(SiteDetailActivity.this, e);
                            }

                            @Override
                            public void onNext(BaseResponse result) {
                                // A relogin code forces the user out to login. Any other failure
                                // code shows the server description.
                                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                                    EventBus.getDefault().post(new OnUpdateListEvent(3));
                                    EventBus.getDefault().post(new UpdateClueDynamicListEvent());

                                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                                    LoginActivity.startActivityForceExit(SiteDetailActivity.this);
                                } else {
                                    ToastView.showAutoDismiss(SiteDetailActivity.this, result.getDescription());
                                }
                            }
                        });
    }

    // Sets the header to its initial transparent style: white back arrow and title, and a share
    // button.
    private void iniHeadView() {
        View v_client_file_head = findViewById(R.id.v_client_file_head);
        // The spacer is as tall as the status bar, because the window draws under the status bar
        // (see onCreate).
        v_client_file_head.getLayoutParams().height = getStatusBarHeight(this);
        headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("工地详情");
        headView.setTitleColor(R.color.white);
        headView.setLeftBtn(R.mipmap.arrow_left_white, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headView.setLeftTextColor(getResources().getColor(R.color.white));
        headView.setRightOneBtn(R.mipmap.ic_share_white, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
    }

    // Looks up the platform's status_bar_height dimension by name and returns its pixel size. The
    // initial 0 is always overwritten by the lookup result.
    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    // Keeps initRecyclerViewScroll from adding its listener more than once.
    private boolean isFirst = false;

    // Adds, once only, a listener that switches the header between the transparent style and the
    // white style with a bottom line, based on how far list item 0 has moved. When item 0 is no
    // longer laid out, nothing changes and the last style stays.
    private void initRecyclerViewScroll() {
        if (isFirst) {
            return;
        }
        rvProcessList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View childView = recyclerView.getLayoutManager().findViewByPosition(0);
                if (childView != null) {
                    // The threshold is 50 raw pixels, not dp. For example, a header top of -51
                    // selects the white style and dark icons, and a top of -30 keeps the
                    // transparent style.
                    if (Math.abs(childView.getTop()) > 50) {
                        isHeaderTop = false;
                        setStatusBar(R.color.color_white, R.color.black);
                        headView.setBackgroundResource(R.drawable.bottom_gray_line);
                        if (headView == null) {
                            return;
                        }
                        headView.setTitleColor(R.color.wj_color_text_deep);
                        headView.setTitle("工地详情");
                        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                        headView.setLeftTextColor(getResources().getColor(R.color.colorPrimary));
                        headView.setRightOneBtn(R.mipmap.ic_share_blue, new HeadView.OnButtonClickListener() {
                            @Override
                            public void onClick(View v) {
                                showShareDialog();
                            }
                        });
                        headView.setRightTwoBtnRes(R.mipmap.icon_setting);
                        headView.setRightThreeBtnRes(R.mipmap.ic_customer_info);
                        // Header buttons were just re-created, so the view-only mode must be
                        // applied again or they would reappear when to_company_id is set.
                        hideOperateButton();
                    } else {
                        isHeaderTop = true;
                        setStatusBar(R.color.transparent, R.color.color_white);
                        headView.setBackgroundColor(Color.TRANSPARENT);
                        if (headView == null) {
                            return;
                        }
                        headView.setTitle("工地详情");
                        headView.setTitleColor(R.color.white);
                        headView.setLeftBtn(R.mipmap.arrow_left_white, new HeadView.OnButtonClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                        headView.setRightTwoBtnRes(R.mipmap.icon_setting_white);
                        headView.setRightThreeBtnRes(R.mipmap.ic_customer_info_white);
                        headView.setLeftTextColor(getResources().getColor(R.color.white));
                        headView.setRightOneBtn(R.mipmap.ic_share_white, new HeadView.OnButtonClickListener() {
                            @Override
                            public void onClick(View v) {
                                showShareDialog();
                            }
                        });
                        hideOperateButton();
                    }
                } else {
                    return;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
        isFirst = true;
    }

    // Marks only the picked entry as checked, then chooses the action by matching the entry's
    // label against the action constants. Every action except restoring an abnormal site asks for
    // confirmation first.
    private void showTopDialog(final ArrayList<FilterItem> sortList) {
        final WJPopWindow builder = new WJPopWindow(this);
        builder.setData(sortList, new WJOnSelectListener() {
            @Override
            public void onSelectItem(int pos) {
                // Unchecks every entry first, so exactly one entry is checked after a pick.
                for (FilterItem item : sortList) {
                    item.setCheck(false);
                }
                sortList.get(pos).setCheck(true);
                if (REPORT_FINISH.equals(sortList.get(pos).getName())) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("您确定提交完工提报吗？")
                            .setLeftBtnStr("取消").setRightBtnStr("确定")
                            .showAlertDialog(SiteDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {

                                }

                                @Override
                                public void onRightButtonClickListener() {
                                    submitCompleteProject();
                                }
                            });
                } else if (CANCEL_REPORT_FINISH.equals(sortList.get(pos).getName())) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("您确定撤销完工提报吗？")
                            .setLeftBtnStr("取消").setRightBtnStr("确定")
                            .showAlertDialog(SiteDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {

                                }

                                @Override
                                public void onRightButtonClickListener() {
                                    submitCancelSubmitProject();
                                }
                            });
                } else if (RECOVER_FINISH.equals(sortList.get(pos).getName())) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("您确定要将该工地恢复施工吗？")
                            .setLeftBtnStr("取消").setRightBtnStr("确定")
                            .showAlertDialog(SiteDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {

                                }

                                @Override
                                public void onRightButtonClickListener() {
                                    submitSiteFinishRecovery();
                                }
                            });
                } else if (SET_ABNORMAL.equals(sortList.get(pos).getName())) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("您确定要终止工地吗？")
                            .setLeftBtnStr("取消").setRightBtnStr("确定")
                            .showAlertDialog(SiteDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {

                                }

                                @Override
                                public void onRightButtonClickListener() {
                                    // Terminating sends status "90". setProjectInfoDate treats
                                    // status 90 as the abnormal state and then offers
                                    // RECOVER_ABNORMAL instead.
                                    submitUpdateSiteStatus("90");
                                }
                            });
                } else if (RECOVER_ABNORMAL.equals(sortList.get(pos).getName())) {
                    // Restoring an abnormal site lets the user choose the target status. The
                    // choices are read fresh from the "project_status" config and filtered to ids
                    // 1, 10 and 20. If the config is null, nothing is shown.
                    ConfigUtils.getInstance().getConfigByColumn(SiteDetailActivity.this, "project_status", new ICallBack() {
                        @Override
                        public void asyncConfig(ClueConfig clueConfig) {
                            if (clueConfig != null) {
                                siteStatusList = new ArrayList<>();
                                for (Item item : clueConfig.getItems()) {
                                    if (DataUtils.geParseNumber(item.getId()) == 1 || DataUtils.geParseNumber(item.getId()) == 10 || DataUtils.geParseNumber(item.getId()) == 20) {
                                        siteStatusList.add(item);
                                    }
                                }
                                // The trailing cancel item has no id. The status dialog's listener
                                // relies on it being last.
                                Item item = new Item();
                                item.setName("取消");
                                siteStatusList.add(item);
                                statusDialogBottomList.setItems(true, siteStatusList);
                                statusDialogBottomList.show(getSupportFragmentManager(), "site_status");
                            }
                        }
                    });
                } else if (SET_FINISH.equals(sortList.get(pos).getName())) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("您确定要将该工地设置为已完工吗？")
                            .setLeftBtnStr("取消").setRightBtnStr("确定")
                            .showAlertDialog(SiteDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {

                                }

                                @Override
                                public void onRightButtonClickListener() {
                                    submitSiteFinish();
                                }
                            });
                }
            }

            @Override
            public void onCancelItem(int pos) {
            }
        });
        // Anchors the pop-up to the second right header button, shifted left by 32 dp.
        builder.show(headView.getRightTwoBtn(), -DensityUtil.dp2px(this, 32), 1);
    }

    private WJBottomShareDialog shareDialog;

    // Does nothing until the project has loaded. is_share 0 starts the mini-program share
    // directly. Any other value opens the share sheet with site, project, title, link and cover
    // passed as arguments.
    private void showShareDialog() {
        if (projectInfoData != null) {
            shareDialog = new WJBottomShareDialog();
            if (projectInfoData.getIs_share() == 0) {
                shareWx();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("site_id", siteId);
                bundle.putString("project_id", projectInfoData.getId());
                bundle.putString("share_title", "「" + projectInfoData.getName() + "」");
                bundle.putString("share_wx_path", projectInfoData.getShare_url());
                bundle.putString("share_img_url", projectInfoData.getCover());
                bundle.putInt("share_type", 1);
                shareDialog.setArguments(bundle);
                shareDialog.show(getSupportFragmentManager(), "Share");
            }
        }
    }

    // On API 23 and above, it shares only when both storage permissions are granted (check result
    // 0 is PERMISSION_GRANTED). Otherwise it requests them, and onRequestPermissionsResult
    // continues the share. Older versions share at once.
    public void shareWx() {
        if (Build.VERSION.SDK_INT >= 23) {
            boolean granted = (getPackageManager().checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", getPackageName()) == 0) &&
                    (getPackageManager().checkPermission("android.permission.READ_EXTERNAL_STORAGE", getPackageName()) == 0);
            if (granted) {
                WxShareProgram.doShareMiniProgram(this, projectInfoData.getName(), "示例品牌",
                        projectInfoData.getShare_url(), projectInfoData.getCover(), 2);
            } else {
                requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, Constants.REQUEST_EXTERNAL_STORAGE_CODE);
            }
        } else {
            WxShareProgram.doShareMiniProgram(this, projectInfoData.getName(), "示例品牌",
                    projectInfoData.getShare_url(), projectInfoData.getCover(), 2);
        }
    }

    // Switches the swipe layout, including its pull gesture, on or off. The only caller in this
    // file is the idle scroll listener, which enables it.
    private void setPageCanRefresh(boolean b) {
        mSwipyContainer.setEnabled(b);
    }

    // The same fragment is shown each time. The hint and the callback are replaced on every call,
    // so a submission is tied to the row position and comment id of the latest call. An empty
    // to_comment_id posts a top-level comment.
    private void showReplyDialog(final String refUserName, final String to_comment_id, final int position) {
        if (bottomDialog == null) {
            bottomDialog = new WJReplyDialogFragment();
        }
        bottomDialog.show(getSupportFragmentManager(), "bottom");
        bottomDialog.setEtHint(refUserName);
        bottomDialog.setEditTextCallBack(new WJReplyDialogFragment.EditTextCallBack() {
            @Override
            public void backText(String content) {
                submitComment(to_comment_id, content, position);
            }
        });
    }

    // Builds the per-record menu for this row, then places it below the tapped view when it fits
    // on screen and above it otherwise.
    private void showMorePop(View view, final int pos) {

        final WJDynamicPopWindow builder = new WJDynamicPopWindow(this);
        builder.setData(initDialogList(pos));
        builder.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
            @Override
            public void onClickItem(String content) {
                if (content.equals("业主可见")) {
                    setDiaryHideOrVisible(pos, 1);

                } else if (content.equals("业主不可见")) {
                    setDiaryHideOrVisible(pos, 0);
                } else if (content.equals("删除")) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent(getResources().getString(R.string.comfirm_delete_record))
                            .setLeftBtnStr("取消").setRightBtnStr("确定")
                            .showAlertDialog(SiteDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {

                                }

                                @Override
                                public void onRightButtonClickListener() {
                                    delDairy(pos);
                                }
                            });

                }
                siteProcessAdapter.notifyDataSetChanged();
            }
        });
        builder.init();
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int screenHeight = ActivityUtil.getScreenHeight(this);
        int popHeight = builder.getPopHeight();
        // Space left below the view. For example, a screen height of 1920, a view at y 1700 and a
        // pop-up height of 300 give -80, so the menu is flipped (setVisib false) and shown 110 px
        // up instead of 15.
        int i = screenHeight - location[1] - popHeight;
        builder.setVisib(i <= 0 ? false : true);
        if (i > 0) {
            builder.show(view, 0, -15);
        } else {
            builder.show(view, 0, -110);
        }
    }

    // The owner-visibility toggle is offered only with showOwnerSee and for types other than 5. It
    // reads "visible to owner" when is_show_owner is 0 and "hidden from owner" otherwise. Delete
    // needs showDelete. The list can be empty.
    private List<MoreBean> initDialogList(int pos) {
        List<MoreBean> moreBeens = new ArrayList<>();
        if (showOwnerSee && siteProcessAdapter.getItem(pos).getEventDataPm().getType() != 5) {
            if (siteProcessAdapter.getData().get(pos).getEventDataPm().getIs_show_owner() == 0) {
                moreBeens.add(new MoreBean("业主可见"));
            } else {
                moreBeens.add(new MoreBean("业主不可见"));
            }
        }
        if (showDelete) {
            moreBeens.add(new MoreBean("删除"));
        }
        return moreBeens;
    }

    // Resets the permission-driven state and hides the four button slots, then fetches the
    // "project_index" buttons and rebuilds everything in the callback. isFinishSite, isRecover and
    // isReportFinishSitePerm are not cleared here, so once set they stay true for this activity.
    private void initMoreFunctionData() {
        wjAddProgress.setVisibility(View.GONE);
        siteProcessAdapter.setIvMoreVisible(false);
        showDelete = false;
        showOwnerSee = false;
        isShowReStart = false;
        isSettingMember = false;
        isInvite = false;
        btnVisible = false;
        ll_button_1.setVisibility(View.INVISIBLE);
        ll_button_2.setVisibility(View.INVISIBLE);
        ll_button_3.setVisibility(View.INVISIBLE);
        ll_button_4.setVisibility(View.INVISIBLE);
        llBtnContainer.setVisibility(View.GONE);
        // The customer id scopes the permission lookup. Before the project loads, an empty string
        // is sent.
        new PagePermButton(this, "project_index", projectInfoData != null ? projectInfoData.getCsr_customer_id() : "", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeanList) {
                // Identifiers that only switch features on are removed, so they never take a
                // button slot. For example, [project_diary_add, A, B] shows the add-progress
                // button and leaves A and B for slots 1 and 2.
                Iterator<PageButtonBean.ButtonListBean> iterator = buttonListBeanList.iterator();
                while (iterator.hasNext()) {
                    PageButtonBean.ButtonListBean buttonBean = iterator.next();
                    if ("app_group_project_list".equals(buttonBean.getIdentifier())) {
                        iterator.remove();
                    }
                    if ("project_diary_add".equals(buttonBean.getIdentifier())) {
                        iterator.remove();
                        wjAddProgress.setVisibility(View.VISIBLE);
                    }
                    if ("project_diary_del".equals(buttonBean.getIdentifier())) {
                        iterator.remove();
                        siteProcessAdapter.setIvMoreVisible(true);
                        showDelete = true;
                    }
                    if ("allow_owner_see".equals(buttonBean.getIdentifier())) {
                        iterator.remove();
                        siteProcessAdapter.setIvMoreVisible(true);
                        showOwnerSee = true;
                    }
                    if ("project_restart".equals(buttonBean.getIdentifier())) {
                        iterator.remove();
                        isShowReStart = true;
                    }
                    if ("project_set_service".equals(buttonBean.getIdentifier())) {
                        iterator.remove();
                        isSettingMember = true;
                    }
                    if ("project_inspect_invite".equals(buttonBean.getIdentifier())) {
                        iterator.remove();
                        isInvite = true;
                    }
                    if ("app_project_finish".equals(buttonBean.getIdentifier())) {
                        iterator.remove();
                        isFinishSite = true;
                    }
                    if ("app_project_complete_submit".equals(buttonBean.getIdentifier())) {
                        iterator.remove();
                        isReportFinishSitePerm = true;
                    }
                    if ("app_project_recover".equals(buttonBean.getIdentifier())) {
                        iterator.remove();
                        isRecover = true;
                        Log.e("message", "buttonList" + isRecover);
                    }
                    // The camera identifier is removed, so it never takes a button slot. The
                    // camera row is controlled separately by getProjectCameraByProjectId.
                    if ("app_btn_project_camera".equals(buttonBean.getIdentifier())) {
                        iterator.remove();
                    }
                }
                // The first four remaining buttons fill the fixed slots in order, each with the
                // icon and name from PermSpUtil. The container itself is shown only once the
                // project has loaded.
                for (int i = 0; i < buttonListBeanList.size(); i++) {
                    btnVisible = true;
                    if (projectInfoData != null) {
                        llBtnContainer.setVisibility(View.VISIBLE);
                    }
                    // Captured per iteration, so each slot's click listener jumps with its own
                    // identifier and not with the last one in the loop.
                    String identifier = buttonListBeanList.get(i).getIdentifier();
                    if (i == 0) {
                        ll_button_1.setVisibility(View.VISIBLE);
                        iv_button_1.setImageResource(PermSpUtil.getResId(identifier));
                        tv_button_1.setText(PermSpUtil.getButtonName(buttonListBeanList.get(i).getIdentifier(), buttonListBeanList.get(i).getName()));
                        ll_button_1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                jumpPage(identifier);
                            }
                        });
                    } else if (i == 1) {
                        ll_button_2.setVisibility(View.VISIBLE);
                        iv_button_2.setImageResource(PermSpUtil.getResId(identifier));
                        tv_button_2.setText(PermSpUtil.getButtonName(buttonListBeanList.get(i).getIdentifier(), buttonListBeanList.get(i).getName()));
                        ll_button_2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                jumpPage(identifier);
                            }
                        });
                    } else if (i == 2) {
                        ll_button_3.setVisibility(View.VISIBLE);
                        iv_button_3.setImageResource(PermSpUtil.getResId(identifier));
                        tv_button_3.setText(PermSpUtil.getButtonName(buttonListBeanList.get(i).getIdentifier(), buttonListBeanList.get(i).getName()));
                        ll_button_3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                jumpPage(identifier);
                            }
                        });
                    } else if (i == 3) {
                        ll_button_4.setVisibility(View.VISIBLE);
                        iv_button_4.setImageResource(PermSpUtil.getResId(identifier));
                        tv_button_4.setText(PermSpUtil.getButtonName(buttonListBeanList.get(i).getIdentifier(), buttonListBeanList.get(i).getName()));
                        ll_button_4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                jumpPage(identifier);
                            }
                        });
                    }
                }
                // More than four buttons reveal the more icon. The dialog then gets the full
                // remaining list, including the four already shown.
                if (buttonListBeanList.size() > 4) {
                    iv_more_button.setVisibility(View.VISIBLE);
                    iv_more_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMoreDialog();
                        }
                    });
                }
                moreFunctionDialog.setConfigItems(buttonListBeanList);

                // Runs 500 ms later, after the flags above are set and projectInfoData holds the
                // customer id that getProjectDiaryList adds to its params.
                mSwipyContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getProjectDiaryList(SwipyRefreshLayoutDirection.TOP);
                        getProjectIndexNodeDate();
                        getProjectCameraByProjectId();
                    }
                }, 500);
                // Renders the header after the flags have been filled. The failure path renders as
                // well, but with the flags reset at the top of this method.
                setProjectInfoDate(projectInfoData);
            }

            @Override
            public void buttonFailed(String code) {
                setProjectInfoDate(projectInfoData);
            }
        });
    }

    // The isAdded check avoids adding the same dialog fragment twice when the icon is tapped
    // quickly.
    private void showMoreDialog() {
        if (!moreFunctionDialog.isAdded()) {
            moreFunctionDialog.show(getSupportFragmentManager(), "more");
        }
    }

    // Restoring a stopped site sends project and customer ids. On success it reloads the record
    // list, the node list and the info. Does nothing before the project has loaded.
    private void restoreStopProject() {
        if (projectInfoData == null) {
            return;
        }
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        RequestParams params = new RequestParams();
        params.put("project_id", projectInfoData.getId());
        params.put("csr_customer_id", projectInfoData.getCsr_customer_id());
        GeneralServiceBiz.getInstance(this)
                .projectStopPageRestore(params,
                        new Observer<BaseResponse>() {

                            @Override
                            public void onCompleted() {
                                ProgressDialogUtil.dismissLoadingDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                ProgressDialogUtil.dismissLoadingDialog();
                                ToastView.showNetWorkExceptionAutoDissmiss(SiteDetailActivity.this, e);
                            }

                            @Override
                            public void onNext(BaseResponse result) {
                                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                                    ToastView.showAutoDismiss(getApplicationContext(), "恢复成功");
                                    getProjectDiaryList(SwipyRefreshLayoutDirection.TOP);
                                    getProjectIndexNodeDate();
                                    getProjectInfo();
                                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                                    LoginActivity.startActivityForceExit(SiteDetailActivity.this);
                                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                                } else {
                                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                                }
                            }
                        });
    }

    // Deletes the record at pos with module "2". On success that adapter position is removed, and
    // the empty view is filled if no records remain. pos is the one captured when the menu opened.
    private void delDairy(final int pos) {
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        RequestParams params = new RequestParams();
        // The event id, not the record's own id, is what the delete request identifies.
        params.put("id", siteProcessAdapter.getItem(pos).getEvent_id());
        params.put("module", "2");
        GeneralServiceBiz.getInstance(this).projectDiaryDelRecord(params, new Observer<BaseResponse>() {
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
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    siteProcessAdapter.remove(pos);
                    if (siteProcessAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(SiteDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    emptyView.setApiErrorView(result.getDescription());
                } else {
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });
    }

    // Sends the requested visibility for the row's event. On success it flips the local
    // is_show_owner flag instead of storing isOpenOwner. Because the menu label comes from that
    // flag, the flipped value matches the request.
    private void setDiaryHideOrVisible(final int pos, final int isOpenOwner) {
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        String eventId = siteProcessAdapter.getItem(pos).getEvent_id();
        String csr_customer_id = siteProcessAdapter.getItem(pos).getEventDataPm().getProject_info().getCsr_customer_id();
        DynamicManager.getInstance().submitAppEventOwnerVisible(this, "2", eventId, isOpenOwner, csr_customer_id, new IDynamicCallBack() {
            @Override
            public void setVisibleSuccess() {
                SiteProcessBean eventDataPm = siteProcessAdapter.getData().get(pos).getEventDataPm();
                eventDataPm.setIs_show_owner(eventDataPm.getIs_show_owner() == 1 ? 0 : 1);
                siteProcessAdapter.notifyDataSetChanged();
            }
        });
    }

    // The row is read before the request. The comment returned by the server is added to that same
    // bean under to_comment_id, so the row updates without a reload.
    private void submitComment(final String to_comment_id, final String content, final int position) {
        final DynamicBean siteDynamicBean = siteProcessAdapter.getItem(position);
        DynamicManager.getInstance().submitCommentRecord(this, "2", siteDynamicBean.getEvent_id(), to_comment_id, siteDynamicBean.getCsr_customer_id(), content, new IDynamicBack() {
            @Override
            public void returnCommentBean(CommentBean commentBean) {
                siteDynamicBean.addComment(to_comment_id, commentBean);
                siteProcessAdapter.notifyDataSetChanged();
            }
        });
    }

    // Loads the node timeline. The refresh spinner starts here if it is not already running and
    // stops when this request ends.
    private void getProjectIndexNodeDate() {
        if (!mSwipyContainer.isRefreshing()) {
            mSwipyContainer.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        params.put("project_id", siteId);
        // to_company_id is sent only when present, which keeps view-only requests scoped to that
        // company.
        if (!TextUtils.isEmpty(to_company_id)) {
            params.put("to_company_id", to_company_id);
        }
        GeneralServiceBiz.getInstance(this)
                .getProjectIndexNode(params,
                        new Observer<BaseResponse<BaseListResponseData<IndexNodeInfo>>>() {
                            @Override
                            public void onCompleted() {
                                mSwipyContainer.setRefreshing(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mSwipyContainer.setRefreshing(false);
                            }

                            @Override
                            public void onNext(BaseResponse<BaseListResponseData<IndexNodeInfo>> result) {
                                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                                    siteIndexNodeAdapter.setNewData(result.getData().getList());
                                    List<IndexNodeInfo> indexNodeInfoList = result.getData().getList();
                                    // Scrolls the timeline to the first node with status 1, then
                                    // stops searching. If no node has status 1, the timeline stays
                                    // where it is.
                                    for (int i = 0; i < indexNodeInfoList.size(); i++) {
                                        if (indexNodeInfoList.get(i).getStatus() == 1) {
                                            if (i != -1) {
                                                smoothMoveToPosition(rvNodeList, i);
                                            } else {
                                                smoothMoveToPosition(rvNodeList, i + 1);
                                            }
                                            break;
                                        }
                                    }
                                    // This scroll listener performs the second step of
                                    // smoothMoveToPosition. When a far target was first brought on
                                    // screen, it realigns that target once the scroll state
                                    // changes.
                                    rvNodeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                        @Override
                                        public void onScrollStateChanged(RecyclerView recyclerView,
                                                                         int newState) {
                                            super.onScrollStateChanged(recyclerView, newState);
                                            if (mShouldScroll) {
                                                mShouldScroll = false;
                                                smoothMoveToPosition(rvNodeList, mToPosition);
                                            }
                                        }
                                    });
                                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                                    LoginActivity.startActivityForceExit(SiteDetailActivity.this);
                                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                                } else {
                                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                                }
                            }
                        });
    }

    // Loads the site info, which starts the rest of the page. The spinner is shared with the other
    // loaders, so whichever request ends first hides it.
    private void getProjectInfo() {
        if (!mSwipyContainer.isRefreshing()) {
            mSwipyContainer.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        params.put("id", siteId);
        if (!TextUtils.isEmpty(to_company_id)) {
            params.put("to_company_id", to_company_id);
        }
        for (String s : this.params.keySet()) {
            eventData.put(s, this.params.get(s));
        }
        GeneralServiceBiz.getInstance(this)
                .getProjectInfo(params,
                        new Observer<BaseResponse<ProjectInfoBean>>() {
                            @Override
                            public void onCompleted() {
                                mSwipyContainer.setRefreshing(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mSwipyContainer.setRefreshing(false);
                            }

                            @Override
                            public void onNext(BaseResponse<ProjectInfoBean> result) {
                                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                                    // SiteDataManage processes the response before this method
                                    // reads the data. The client card and the ownerIsActivated
                                    // check then read getCsrClient() from it.
                                    SiteDataManage.getSiteInfoCsrCustomerInfo(result);
                                    projectInfoData = result.getData();
                                    // Shows the button row again on reloads. On the first load
                                    // btnVisible is still false, and initMoreFunctionData decides
                                    // instead.
                                    if (btnVisible) {
                                        llBtnContainer.setVisibility(View.VISIBLE);
                                    }
                                    clientInfoView.setClientInfo(projectInfoData.getCsrClient(), true, true, true);
                                    // Both lookups run after every successful info load. The first
                                    // refreshes the data for the unbind dialog, the second the
                                    // unbind permission.
                                    getCustomerInfo(projectInfoData.getCsr_customer_id());
                                    getUnbindPermission();
                                    initMoreFunctionData();
                                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                                    LoginActivity.startActivityForceExit(SiteDetailActivity.this);
                                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                                } else {
                                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                                }
                            }
                        });
    }

    // Set after every successful load to the time of the last row in the list.
    private String start_time = "";

    // A TOP direction restarts at page 1 and replaces the list. Any other direction increments the
    // stored page and appends. The shared params carry the page number between calls.
    private void getProjectDiaryList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipyContainer.isRefreshing()) {
                mSwipyContainer.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            // For example, a stored "3" becomes "4". The value must be numeric, because parseInt
            // throws otherwise.
            int page = Integer.parseInt(params.get("page"));
            page = page + 1;
            params.put("page", String.valueOf(page));
        }
        // Restricts the list to node, inspection and form events.
        params.put("pm_event_actions", "node_1,node_2,node_3,inspect,form");
        if (!TextUtils.isEmpty(to_company_id)) {
            params.put("to_company_id", to_company_id);
        }
        // The customer id is added only after the project has loaded, and it stays in the shared
        // params for later pages.
        if (projectInfoData != null) {
            params.put("csr_customer_id", projectInfoData.getCsr_customer_id());
        }
        DynamicManager.getInstance().getAppRecordList(this, "2", params, new Observer<BaseResponse<BaseListResponseData<DynamicBean>>>() {
            @Override
            public void onCompleted() {
                mSwipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipyContainer.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<DynamicBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Record payloads are processed only when the page has rows.
                    if (result.getData().getList().size() > 0) {
                        DynamicManager.getInstance().handlerEventDataPm(result);
                    }
                    // Each page replaces the adapter's video map with the one built from this
                    // response's resource dictionary.
                    siteProcessAdapter.setVideoMap(VideoUploadManager.getInstance(SiteDetailActivity.this).getResMap(result.get__sys_dic_res()));
                    // Only a top refresh schedules read reporting. Appended pages are reported
                    // when the user next stops scrolling.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        siteProcessAdapter.setNewData(result.getData().getList());
                        sendReadEventDataDelay();

                    } else {
                        siteProcessAdapter.addData(result.getData().getList());
                        siteProcessAdapter.loadMoreComplete();
                    }
                    if (siteProcessAdapter.getData().size() > 0) {
                        start_time = siteProcessAdapter.getData().get(siteProcessAdapter.getData().size() - 1).getTime();
                    }
                    // An empty page limits the swipe layout to top pulls, so the bottom pull stops
                    // asking for more pages. Any non-empty page allows both directions again.
                    if (result.getData() == null || result.getData().getList().size() == 0) {
                        mSwipyContainer.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipyContainer.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    if (siteProcessAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(SiteDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    emptyView.setApiErrorView(result.getDescription());
                } else {
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });
    }

    // Whether this call adds or removes the user's like is decided from the row's is_like value
    // when the response arrives. A 0 adds an entry built from the logged-in user's info, and
    // anything else removes the entry with that user id.
    private void likeSave(final View view, String id, final int position) {
        final DynamicBean siteDynamicBean = siteProcessAdapter.getItem(position);
        DynamicManager.getInstance().likeSaveRecord(this, "2", id, siteDynamicBean.getCsr_customer_id(), new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                view.setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                view.setEnabled(true);
                ToastView.showNetWorkExceptionAutoDissmiss(SiteDetailActivity.this, e);
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    LikeBean likeBean = new LikeBean();
                    likeBean.setNickname(userInfo.getNickname());
                    likeBean.setCmp_user_id(userInfo.getBus_user_id());
                    if (siteDynamicBean.getIs_like() == 0) {
                        siteDynamicBean.addLike(likeBean);
                    } else {
                        // The business user id is parsed as an int. A non-numeric id throws here.
                        siteDynamicBean.cancelLike(Integer.parseInt(userInfo.getBus_user_id()));
                    }
                    siteProcessAdapter.notifyDataSetChanged();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(SiteDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });
    }

    // Renders the header from the project. It reads both item and projectInfoData, which are the
    // same object for the calls in this file. Returns at once for null.
    private void setProjectInfoDate(ProjectInfoBean item) {
        if(item==null){
            return;
        }
        // Runs the administrator check on every render. isFirstTip limits the prompt itself to one
        // appearance.
        showAssTip(item.getHas_admin());
        wj_head_label.setVisibility(View.VISIBLE);
        if (projectStatusItems != null) {
            int color = projectStatusItems.getTextColorForStatus(this, item.getStatus());
            wj_head_label.setTextAndColorDiff(projectStatusItems.getNameById(item.getStatus()), color, color, 10);
        }
        // Shows the invite card whenever the owner's user_id is "0" and hides it otherwise.
        // hideOperateButton at the end can still hide it.
        if ("0".equals(projectInfoData.getCsrClient().getUser_id())) {//没有绑定小程序 邀请业主
            wjInvite.setVisibility(View.VISIBLE);
        } else {
            wjInvite.setVisibility(View.GONE);
        }
        // The set-team card needs three things: no team members yet (has_user 0), a card that was
        // not closed, and the team-setting permission.
        if (item.getHas_user() == 0 && !isCloseSetTeam && isSettingMember) {
            wjSetMember.setVisibility(View.VISIBLE);
        } else {
            wjSetMember.setVisibility(View.GONE);
        }
        // The notify card needs no invitation yet (has_invitation 0), a card that was not closed,
        // and the invite permission.
        if (item.getHas_invitation() == 0 && !isCloseNotifyMember && isInvite) {
            wjNotifyMember.setVisibility(View.VISIBLE);
        } else {
            wjNotifyMember.setVisibility(View.GONE);
        }
        // Builds the settings menu from status and permissions. For example, status 20 with both
        // isFinishSite and isRecover yields [SET_FINISH, SET_ABNORMAL]. Status 30 yields
        // RECOVER_FINISH and SET_ABNORMAL, and status 90 yields only RECOVER_ABNORMAL.
        final ArrayList<FilterItem> sortList = new ArrayList<>();
        if (isFinishSite && item.getStatus() == 30) {
            sortList.add(new FilterItem(RECOVER_FINISH, "", false));
        } else if (isFinishSite && item.getStatus() != 30 && item.getStatus() != 90) {
            sortList.add(new FilterItem(SET_FINISH, "", false));
        }
        if (isRecover && item.getStatus() == 90) {
            sortList.add(new FilterItem(RECOVER_ABNORMAL, "", false));
        } else if (isRecover && item.getStatus() != 90) {
            sortList.add(new FilterItem(SET_ABNORMAL, "", false));
        }
        // The report actions need sync enabled. third_project_state "1" offers REPORT_FINISH, and
        // "2" offers CANCEL_REPORT_FINISH.
        if (isReportFinishSitePerm && projectInfoData.isEnable_sync() && projectInfoData.getThird_project_state().equals("1")) {
            sortList.add(new FilterItem(REPORT_FINISH, "", false));
        } else if (isReportFinishSitePerm && projectInfoData.isEnable_sync() && projectInfoData.getThird_project_state().equals("2")) {
            sortList.add(new FilterItem(CANCEL_REPORT_FINISH, "", false));
        }
        // The settings button exists only when the menu has entries. Its icon variant follows the
        // current header style.
        if (sortList.size() > 0) {
            headView.setRightTwoBtn(isHeaderTop ? R.mipmap.icon_setting_white : R.mipmap.icon_setting, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    showTopDialog(sortList);
                }
            });
        } else {
            headView.setRightTwoBtnGone();
        }
        // A crm_id above zero shows the customer button. The value is parsed as an int, so it must
        // be numeric when non-empty.
        if (!TextUtils.isEmpty(item.getCrm_id()) && Integer.parseInt(item.getCrm_id()) > 0) {
            headView.setRightThreeBtn(isHeaderTop ? R.mipmap.ic_customer_info_white : R.mipmap.ic_customer_info, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    if (projectInfoData != null) {
                        CustomerDetailActivity.startActivity(SiteDetailActivity.this, projectInfoData.getCrm_id());
                    }
                }
            });
        }
        // Statuses 1 and 10 hide the progress area. Statuses 20, 30 and 100 show the node
        // timeline. Status 40 shows the stop panel instead. Any other status hides the area.
        switch (item.getStatus()) {
            case 1:
            case 10:
                llProgressContainer.setVisibility(View.GONE);
                break;
            case 20:
            case 30:
            case 100:
                llProgressContainer.setVisibility(View.VISIBLE);
                llNodeListContent.setVisibility(View.VISIBLE);
                rlStopContent.setVisibility(View.GONE);
                break;
            case 40:
                llProgressContainer.setVisibility(View.VISIBLE);
                llNodeListContent.setVisibility(View.GONE);
                rlStopContent.setVisibility(View.VISIBLE);
                // The date range appears only when both stop dates are present. Otherwise the
                // previous text stays.
                if (!TextUtils.isEmpty(item.getStop_begin_date()) && !TextUtils.isEmpty(item.getStop_end_date())) {
                    tvStopDate.setText(DateUtils.getDotYear(item.getStop_begin_date()) + "~" + DateUtils.getDotYear(item.getStop_end_date()) + "停工");
                }
                tvStopResult.setText(TextUtils.isEmpty(item.getStop_reason()) ? "" : "原因：" + item.getStop_reason());
                if (isShowReStart) {
                    tvRestore.setVisibility(View.VISIBLE);
                } else {
                    tvRestore.setVisibility(View.GONE);
                }
                break;
            default:
                llProgressContainer.setVisibility(View.GONE);
                break;
        }
        // The cover is 200 dp tall when the progress area is shown and 150 dp otherwise.
        ViewGroup.LayoutParams layoutParams = ivCover.getLayoutParams();
        if (llProgressContainer.getVisibility() == View.VISIBLE) {
            layoutParams.height = DensityUtil.dp2px(this, 200);
        } else {
            layoutParams.height = DensityUtil.dp2px(this, 150);
        }
        ivCover.setLayoutParams(layoutParams);
        // Called last, so view-only mode overrides everything shown above.
        hideOperateButton();
    }

    // Applies only when to_company_id is set. It hides the buttons, the camera row, the tip cards,
    // add-progress and all three right header buttons. Otherwise it changes nothing.
    private void hideOperateButton() {
        if (!TextUtils.isEmpty(to_company_id)) {
            llBtnContainer.setVisibility(View.GONE);
            wjsrvSiteDetailMonitor.setVisibility(View.GONE);
            wjInvite.setVisibility(View.GONE);
            wjSetMember.setVisibility(View.GONE);
            wjNotifyMember.setVisibility(View.GONE);
            wjAddProgress.setVisibility(View.GONE);
            headView.setRightOneBtnGone();
            headView.setRightTwoBtnGone();
            headView.getRightThreeBtn().setVisibility(View.GONE);
        }
    }

    // Checks the "app_project_list" permissions. When "app_project_assign" is granted and
    // has_admin is 0, it offers to load the team and assign an administrator. When the lookup
    // fails, it shows a one-button notice only.
    private void showAssTip(final int has_admin) {
        new PagePermButton(this, "app_project_list", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeanList) {
                for (PageButtonBean.ButtonListBean item : buttonListBeanList) {
                    switch (item.getIdentifier()) {
                        case "app_project_assign":
                            // The first render clears isFirstTip even when has_admin is non-zero,
                            // so a later render will not prompt again.
                            if (isFirstTip) {
                                if (has_admin == 0) {
                                    new AlertDialogUtil.AlertDialogBuilder()
                                            .setContent("请先指派管理员")
                                            .setLeftBtnStr("取消").setRightBtnStr("去指派").setRightBtnColor(BaseApplication.getInstance().getResources().getColor(R.color.colorPrimary))
                                            .showAlertDialog(SiteDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                                                @Override
                                                public void onLeftButtonClickListener() {

                                                }

                                                @Override
                                                public void onRightButtonClickListener() {
                                                    ProgressDialogUtil.showLoadingDialog(SiteDetailActivity.this, R.string.loading);
                                                    RequestParams params = new RequestParams();
                                                    params.put("project_id", siteId);
                                                    GeneralServiceBiz.getInstance(SiteDetailActivity.this)
                                                            .getProjectUserList(params,
                                                                    new Observer<BaseResponse<ServiceTeamBean>>() {

                                                                        @Override
                                                                        public void onCompleted() {
                                                                            ProgressDialogUtil.dismissLoadingDialog();
                                                                        }

                                                                        @Override
                                                                        public void onError(Throwable e) {
                                                                            ProgressDialogUtil.dismissLoadingDialog();
                                                                            ToastView.showNetWorkExceptionAutoDissmiss(SiteDetailActivity.this, e);
                                                                        }

                                                                        @Override
                                                                        public void onNext(BaseResponse<ServiceTeamBean> result) {
                                                                            if (Constants.RESPONSE_OK.equals(result.getCode())) {
                                                                                ServiceTeamBean serviceTeamBean = result.getData();
                                                                                if (serviceTeamBean != null && serviceTeamBean.getRoles() != null) {
                                                                                    // Collects the non-admin members into
                                                                                    // serviceStaffList, then removes them from the
                                                                                    // roles. For example, roles [A admin 1, B admin 0]
                                                                                    // leave the staff list [B] and the roles [A].
                                                                                    serviceStaffList.clear();
                                                                                    for (RolesBean rolesBean : serviceTeamBean.getRoles()) {
                                                                                        if (rolesBean.getIs_admin() == 0) {
                                                                                            UserSave userSave = new UserSave();
                                                                                            userSave.setUser_id(rolesBean.getUser_id());
                                                                                            userSave.setRole_id(rolesBean.getRole_id());
                                                                                            userSave.setIs_admin(rolesBean.getIs_admin());
                                                                                            serviceStaffList.add(userSave);
                                                                                        }
                                                                                    }
                                                                                    Iterator<RolesBean> iterator = serviceTeamBean.getRoles().iterator();
                                                                                    while (iterator.hasNext()) {
                                                                                        RolesBean roleItem = iterator.next();
                                                                                        if (roleItem.getIs_admin() == 0) {
                                                                                            iterator.remove();
                                                                                        }

                                                                                    }
                                                                                }
                                                                                // Passes the remaining roles, with the customer and
                                                                                // project ids, to the staff picker used for
                                                                                // assigning an administrator.
                                                                                SelectStaffJumpUtil.assignAdmin(SiteDetailActivity.this, serviceTeamBean.getRoles(), projectInfoData.getCsr_customer_id(), projectInfoData.getId());
                                                                            } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                                                                                LoginActivity.startActivityForceExit(SiteDetailActivity.this);
                                                                            } else {
                                                                                ToastView.showAutoDismiss(SiteDetailActivity.this, result.getDescription());
                                                                            }
                                                                        }
                                                                    });


                                                }
                                            });


                                }
                                isFirstTip = false;
                            }
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String code) {
                // Without the assign permission, the user only sees the notice, and isFirstTip is
                // cleared.
                if (isFirstTip) {
                    if (has_admin == 0) {
                        new AlertDialogUtil.AlertDialogBuilder()
                                .setContent("请先指派管理员")
                                .setRightBtnStr("取消")
                                .showOneButtonAlertDialog(SiteDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                                    @Override
                                    public void onLeftButtonClickListener() {

                                    }

                                    @Override
                                    public void onRightButtonClickListener() {

                                    }
                                });


                    }
                    isFirstTip = false;

                }

            }
        });

    }


    // Sets canUnbind to true if the "app_service_team_edit" page includes "app_unbind_customer",
    // and to false on failure. If the list lacks it, the previous value stays.
    private void getUnbindPermission() {
        new PagePermButton(this, "app_service_team_edit", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeanList) {
                for (PageButtonBean.ButtonListBean item : buttonListBeanList) {
                    if ("app_unbind_customer".equals(item.getIdentifier())) {
                        canUnbind = true;
                        break;
                    }
                }
            }

            @Override
            public void buttonFailed(String code) {
                canUnbind = false;
            }
        });

    }

    /**
     * 使RecyclerView滚动到指定位置
     */
    private void smoothMoveToPosition(final RecyclerView mRecyclerView, final int position) {
        // Runs 500 ms later so the timeline has laid out. Positions are read from rvNodeList,
        // which is also the list every caller passes in.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // 第一个可见位置
                int firstItem = ((LinearLayoutManager) rvNodeList.getLayoutManager()).findFirstVisibleItemPosition();
                // 最后一个可见位置
                int lastItem = ((LinearLayoutManager) rvNodeList.getLayoutManager()).findLastVisibleItemPosition();
                // A target before the first visible item is scrolled into view directly.
                if (position < firstItem) {//第一种可能:跳转位置在第一个可见位置之前
                    mRecyclerView.smoothScrollToPosition(position);
                } else if (position <= lastItem) {//第二种可能:跳转位置在第一个可见位置之后,最后一个可见项之前
                    // The child index of a visible target. For example, with first 2, last 5 and
                    // target 4, the index is 2, and the list scrolls by that child's left edge so
                    // the target sits at the start.
                    int movePosition = position - firstItem;
                    if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                        int left = mRecyclerView.getChildAt(movePosition).getLeft();
                        mRecyclerView.smoothScrollBy(left, 0);
                    }
                } else {//第三种可能:跳转位置在最后可见项之后
                    // A target past the last visible item is first brought into view at the
                    // trailing edge. The stored target then lets the scroll listener call this
                    // method again to align it at the start.
                    mRecyclerView.smoothScrollToPosition(position);
                    mToPosition = position;
                    mShouldScroll = true;
                }
            }
        }, 500);

    }

    // The share continues only if both storage permissions were granted and the project is loaded.
    // Any other result shows the missing-permission toast.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.REQUEST_EXTERNAL_STORAGE_CODE) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (projectInfoData != null) {
                    WxShareProgram.doShareMiniProgram(this, projectInfoData.getName(), "演示应用",
                            projectInfoData.getShare_url(),
                            projectInfoData.getCover(), 2);
                }
            } else {
                ToastView.showAutoDismiss(getApplicationContext(), getString(R.string.no_storage_permission_to_share));
            }
        }
    }

    // Result code 66 from a child screen reloads the records, the node list and the info after 500
    // ms. All other results are ignored.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 66) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    getProjectDiaryList(SwipyRefreshLayoutDirection.TOP);
                    getProjectIndexNodeDate();
                    getProjectInfo();
                }
            }, 500);
        } else {
            return;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Identifier this screen reports to the base activity.
    @Override
    public String getPageId() {
        return "page_site_detail";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Removes the first row whose record id matches the deleted diary id. The break right after
    // the removal is required, because continuing the for-each over the modified list would throw
    // ConcurrentModificationException.
    @Subscribe
    public void onDeleteDiary(OnDeleteDiaryEvent onDeleteDiaryEvent) {
        for (DynamicBean dynamicBean : siteProcessAdapter.getData()) {
            if (String.valueOf(dynamicBean.getEventDataPm().getId()).equals(onDeleteDiaryEvent.getDiaryId())) {
                siteProcessAdapter.getData().remove(dynamicBean);
                if (siteProcessAdapter.getData().size() == 0) {
                    emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                    emptyView.setEmptyViewSubTitle("暂无相关内容");
                }
                siteProcessAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    // Type 2 reloads records, info and nodes, and type 5 reloads only nodes. The OnUpdateListEvent
    // overload of onUpdateProjectInfo also receives every such event and reloads info as well.
    @Subscribe
    public void onUpdateDiaryList(OnUpdateListEvent onUpdateListEvent) {
        if (onUpdateListEvent.getType() == 2) {
            getProjectDiaryList(SwipyRefreshLayoutDirection.TOP);
            getProjectInfo();
            getProjectIndexNodeDate();
        } else if (onUpdateListEvent.getType() == 5) {
            getProjectIndexNodeDate();
        }
    }

    @Subscribe
    public void onUpdateProjectInfo(OnUpdateSiteDetailEvent onUpdateSiteDetailEvent) {
        getProjectInfo();
    }

    // Receives every OnUpdateListEvent regardless of its type, including the type 3 that
    // customerModify posts.
    @Subscribe
    public void onUpdateProjectInfo(OnUpdateListEvent onUpdateListEvent) {
        getProjectInfo();
    }

    // Copies the like list, comment list and like state from the event into every row with the
    // same record id, then refreshes the list.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCommentLike(OnUpdateCommentLike onUpdateCommentLike) {
        SiteProcessBean siteProcessBean = onUpdateCommentLike.getSiteProcessBean();
        for (DynamicBean dynamicBean : siteProcessAdapter.getData()) {
            if (dynamicBean.getEventDataPm().getId() == siteProcessBean.getId()) {
                dynamicBean.getEx_options().setLike_list(siteProcessBean.getLike_list());
                dynamicBean.getEx_options().setComment_list(siteProcessBean.getComment_list());
                dynamicBean.setIs_like(siteProcessBean.getIs_like());
                siteProcessAdapter.notifyDataSetChanged();
            }
        }
    }

    // Camera changes made elsewhere refresh the camera row.
    @Subscribe
    public void refreshListView(OnMonitorEvent event) {
        //刷新获取监控接口
        getProjectCameraByProjectId();
    }

    // A submitted sign-in reloads the first page of records.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(SubmitSignEvent event) {
        getProjectDiaryList(SwipyRefreshLayoutDirection.TOP);
    }

    // Marks each row whose event id matches the event's id as read, then redraws the list.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendReadListEvent(SendReadListEvent sendReadListEvent) {
        for (int i = 0; i < siteProcessAdapter.getData().size(); i++) {
            DynamicBean eventData = siteProcessAdapter.getData().get(i);
            if (String.valueOf(eventData.getEvent_id()).equals(sendReadListEvent.getDynamicId())) {
                eventData.getEx_options().setIs_read(1);
            }
        }
        siteProcessAdapter.notifyDataSetChanged();

    }

    // Sends the new status string for this site. On success it reloads the info, which rebuilds
    // the status label, the menu and the progress area.
    private void submitUpdateSiteStatus(String status) {

        RequestParams requestParams = new RequestParams();
        requestParams.put("project_id", siteId);
        requestParams.put("status", status);
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(this).submitUpdateSiteStatus(requestParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(SiteDetailActivity.this, e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    getProjectInfo();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(SiteDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });

    }

    // Marks the site finished. RESPONSE_SITE_NO_FINISH shows the server's description in a
    // one-button dialog instead of a toast, and success reloads the info.
    private void submitSiteFinish() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", siteId);
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(this).submitSiteFinish(requestParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(SiteDetailActivity.this, e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    getProjectInfo();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(SiteDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else if (Constants.RESPONSE_SITE_NO_FINISH.equals(baseResponse.getCode())) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent(baseResponse.getDescription())
                            .setRightBtnStr("确定")
                            .showOneButtonAlertDialog(SiteDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {

                                }

                                @Override
                                public void onRightButtonClickListener() {

                                }
                            });
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });

    }

    // Reverts a finished site. On success it shows a toast and reloads the info, so the menu again
    // offers SET_FINISH.
    private void submitSiteFinishRecovery() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", siteId);
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(this).submitSiteFinishRecovery(requestParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(SiteDetailActivity.this, e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), "恢复成功");
                    getProjectInfo();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(SiteDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });

    }

    // Submits the finish report with the logged-in company id and the project's customer id.
    // Success reloads the info, which switches the menu entry to CANCEL_REPORT_FINISH when the
    // server reports state "2".
    private void submitCompleteProject() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("company_id", LoginUtil.getCompanyInfo(this).getCompanyId());
        requestParams.put("csr_customer_id", projectInfoData.getCsr_customer_id());
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(this).submitCompleteProject(requestParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(SiteDetailActivity.this, e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    getProjectInfo();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(SiteDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });

    }

    // Withdraws the finish report with the same parameters as submitCompleteProject, then reloads
    // the info on success.
    private void submitCancelSubmitProject() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("company_id", LoginUtil.getCompanyInfo(this).getCompanyId());
        requestParams.put("csr_customer_id", projectInfoData.getCsr_customer_id());
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(this).submitCancelSubmitProject(requestParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(SiteDetailActivity.this, e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    getProjectInfo();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(SiteDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });

    }

    // Shows the camera row only for a non-empty list. Errors and empty lists hide it. Other non-OK
    // codes leave it as it was, and a relogin code also forces a logout.
    private void getProjectCameraByProjectId() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("project_id", String.valueOf(siteId));
        GeneralServiceBiz.getInstance(this).getProjectCameraByProjectId(requestParams, new Observer<BaseResponse<List<Monitor>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                wjsrvSiteDetailMonitor.setVisibility(View.GONE);
                vSiteDetailMonitorLine.setVisibility(View.GONE);
            }

            @Override
            public void onNext(final BaseResponse<List<Monitor>> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    if (baseResponse.getData() == null || baseResponse.getData().size() <= 0) {
                        wjsrvSiteDetailMonitor.setVisibility(View.GONE);
                        vSiteDetailMonitorLine.setVisibility(View.GONE);
                    } else {
                        wjsrvSiteDetailMonitor.setVisibility(View.VISIBLE);
                        vSiteDetailMonitorLine.setVisibility(View.VISIBLE);
                        // The cached list is refilled on every successful load, so the chooser
                        // dialog always lists the latest cameras.
                        dialogContents.clear();
                        for (Monitor monitor : baseResponse.getData()) {
                            dialogContents.add(monitor);
                        }
                        wjsrvSiteDetailMonitor.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A single camera opens its detail directly. Several open the
                                // chooser. The check reads the response captured when this
                                // listener was set.
                                if (baseResponse.getData().size() == 1) {
                                    MonitorDetailActivity.startActivity(SiteDetailActivity.this, baseResponse.getData().get(0).getPro_camera_id());
                                } else {
                                    showMonitorDialog();
                                }
                            }
                        });
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(SiteDetailActivity.this, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(SiteDetailActivity.this);
                }

            }
        });
    }

    // The camera list shown by showMonitorDialog. It is replaced on each successful camera load.
    private List<Monitor> dialogContents = new ArrayList<>();

    private void showMonitorDialog() {

        // An empty list opens no dialog. A pick opens that camera's detail and closes the chooser.
        if (dialogContents.size() > 0) {
            final WJBottomMonitorListDialog bottomPositionDialog = new WJBottomMonitorListDialog();
            bottomPositionDialog.setItemData(dialogContents);
            bottomPositionDialog.setOnClickConfirmCheckinListener(new WJBottomMonitorListDialog.OnClickCheckedListener() {
                @Override
                public void checked(Monitor dialogContent) {
                    MonitorDetailActivity.startActivity(SiteDetailActivity.this, dialogContent.getPro_camera_id());
                    bottomPositionDialog.dismiss();
                }
            });
            bottomPositionDialog.show(getSupportFragmentManager(), "monitor");
        }
    }

}
