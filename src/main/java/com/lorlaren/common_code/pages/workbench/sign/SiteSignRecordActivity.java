/*
 * Shows a paged list of inspection sign records, for one project when a ProjectInfoBean is passed
 * in or across projects otherwise, using a shared RequestParams object. A top pull reloads from
 * page 1 and a bottom pull appends the next page; a failed append rolls the page counter back.
 * Page permission buttons and the project status, both fetched once in initView, decide whether
 * the submit button shows and works and which entries the per-item "more" menu offers. Comment,
 * like, owner-visibility and delete actions each send a request and then patch the in-memory item
 * or list before notifying the adapter. After a fresh load or when scrolling stops, unread visible
 * items are reported as read after a configured delay, and EventBus events reload or patch the
 * list.
 */
package com.lorlaren.common_code.pages.workbench.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CommentBean;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.LikeBean;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.SiteProcessBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.IDynamicBack;
import com.lorlaren.common_code.callback.IDynamicCallBack;
import com.lorlaren.common_code.callback.OnClickBuildNameListner;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.callback.OnClickReplyItemListner;
import com.lorlaren.common_code.callback.OnGrideImageViewTouchListener;
import com.lorlaren.common_code.callback.OnUpdateCommentLike;
import com.lorlaren.common_code.callback.SendReadListEvent;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.callback.SubmitSignEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.SiteDynamicAdapter;
import com.lorlaren.common_code.pages.crm.DynamicManager;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.ProgressDetailActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.service.SendReadEvent;
import com.lorlaren.common_code.service.VideoUploadManager;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.RxTimer;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;
import com.lorlaren.common_code.widget.dialog.WJReplyDialogFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class SiteSignRecordActivity extends AppBaseActivity {
    private HeadView mHeadView;
    private EmptyView emptyView;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    private SiteDynamicAdapter adapter;
    /**
     * Reused for every list request. "page" is stored as a string and rewritten on each load, and
     * keys added by earlier loads stay in the map for later ones.
     */
    private RequestParams params;
    /**
     * Null means the list spans all projects: the header then gets a search button, the submit
     * button is hidden and no project or customer filter is sent. SiteSelectEvent can replace it
     * later.
     */
    private ProjectInfoBean siteBean;
    private boolean isShowAll;
    /**
     * Read from the intent. It only matters once the "project_patrol_sign" permission button
     * arrives, and then decides whether the submit button is visible.
     */
    private boolean isShowAdd;
    private WJBlueButton submit_btn;
    /**
     * Stays null until the GetSiteStatus callback fires. Until then, taps on the submit button do
     * nothing.
     */
    private ProjectBase projectBase;
    /**
     * Together with lastVisibleItem, this holds the data-index range [first, last) that the most
     * recent read report covered. The read callback uses the range to mark those items as read.
     */
    private int firstVisibleItem = 0;
    private int lastVisibleItem = 0;
    /**
     * Created on first use and reused for every later reply. Its text callback is replaced on each
     * show.
     */
    private WJReplyDialogFragment bottomDialog;
    private User userInfo;
    /**
     * Set only by the "allow_owner_see" permission button. When true, initDialogList adds the
     * owner-visibility toggle.
     */
    private boolean showOwnerSee;
    /**
     * Set only by the "project_diary_del" permission button. When true, initDialogList adds the
     * delete entry.
     */
    private boolean showDelete;

    private String start_time = "";

    /**
     * The project extra is added only when the bean is non-null, so passing null opens the
     * cross-project mode. The two flags always travel as booleans and are read back with a default
     * of false.
     */
    public static void startActivity(Context context, ProjectInfoBean bean, boolean isShowAll, boolean isShowAdd) {
        Intent intent = new Intent(context, SiteSignRecordActivity.class);
        if (bean != null) {
            intent.putExtra("project_info", bean);
        }
        intent.putExtra(Constants.IS_SHOW_ALL, isShowAll);
        intent.putExtra(Constants.IS_SHOW_ADD, isShowAdd);
        context.startActivity(intent);
    }

    /**
     * Switches the list to the selected project. It refreshes the subtitle and reloads from page
     * 1, and the new project's id and customer id overwrite the filter keys left in params.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(SiteSelectEvent event) {
        if (event != null) {
            siteBean = event.getSiteBean();
            HeadViewUtil.setSubtitleCustomerInfo(mHeadView, siteBean.getCsr_customer_name(), siteBean.getBuild_name(), siteBean.getHouse_number(), null);
            getInspectionListData(SwipyRefreshLayoutDirection.TOP);
        }
    }

    /**
     * A newly submitted sign record makes the list reload from the first page, so the new entry
     * appears at the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(SubmitSignEvent event) {
        getInspectionListData(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_sign_list);
        EventBus.getDefault().register(this);
        // The order matters: initParams must run first because initHead and initView both read
        // siteBean, and the first load uses params.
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
     * Sets the fixed request keys: page 1, the shared page size and type "4". It then reads the
     * optional project bean and the two flags from the intent extras and caches the logged-in user
     * for building like entries.
     */
    private void initParams() {
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        params.put("type", "4");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            siteBean = (ProjectInfoBean) bundle.getSerializable("project_info");
            isShowAll = bundle.getBoolean(Constants.IS_SHOW_ALL, false);
            isShowAdd = bundle.getBoolean(Constants.IS_SHOW_ADD, false);
        }

        userInfo = LoginUtil.getUserInfo(this);
    }

    private void initView() {
        mSwipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Reports the page-end analytics event with the eventData gathered by the previous
                // load, then loads in the pulled direction. TOP resets to page 1, and BOTTOM asks
                // for the next page.
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                getInspectionListData(direction);
            }
        });


        submit_btn = (WJBlueButton) findViewById(R.id.submit_btn);
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //巡检前先判断权限
                if (projectBase != null && PermSpUtil.checkPermPass(SiteSignRecordActivity.this, PermSpUtil.SITE_STATUS_BUTTON_INSPECTION,
                        projectBase.getStatus())) {
                    // Runs only when the project status has arrived and the permission check
                    // passes for the status code it holds. Otherwise the click is silently
                    // ignored.
                    SiteSignActivity.startActivityForCheckRoutineInspectDay(SiteSignRecordActivity.this, siteBean,
                            false, false, null);
                }
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is set to hide build name, date line and node type, because the list shows
        // records for a single project context.
        adapter = new SiteDynamicAdapter();
        adapter.setShowBuildName(false);
        adapter.setShowDateLine(false);
        adapter.setShowNodeType(false);
        recyclerView.setAdapter(adapter);
        // Opens the record detail with the item's event id, its event type, customer id and event
        // action. The comment-more link and the image grid use the same four values.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ProgressDetailActivity.startActivity(SiteSignRecordActivity.this,
                        adapter.getItem(position).getEvent_id(),
                        adapter.getItem(position).getEventDataPm().getType(),
                        adapter.getItem(position).getCsr_customer_id(),
                        adapter.getItem(position).getEvent_action());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, final View view, int position) {

                adapter.getItem(position).getEventDataPm();

                int viewId = view.getId();
                // Empty name and comment id make a top-level comment on the record rather than a
                // reply to an existing comment.
                if (viewId == R.id.tv_comment_num) {//评论
                    showReplyDialog("", "", position);
                } else if (viewId == R.id.tv_praise_num) {//点赞
                    Animation animation = AnimationUtils.loadAnimation(SiteSignRecordActivity.this, R.anim.anim_scale_praise);
                    view.startAnimation(animation);
                    // Disabled to block repeat taps while the request runs. likeSave re-enables it
                    // in both onCompleted and onError.
                    view.setEnabled(false);
                    likeSave(view, adapter.getItem(position).getEvent_id(), position);
                } else if (viewId == R.id.iv_more) {//更多
                    showMorePop(view, position);
                }
            }
        });

        adapter.setOnClickReplyItemListner(new OnClickReplyItemListner() {
            @Override
            public void onItemClickContent(int position, String object_id, String to_comment_id, String
                    to_comment_name) {
                // Replies to a specific comment. The comment author's name becomes the input hint,
                // and the comment id is passed through to submitComment.
                showReplyDialog(to_comment_name, to_comment_id, position);
            }

            @Override
            public void onClickMoreItem(int position) {
                ProgressDetailActivity.startActivity(SiteSignRecordActivity.this,
                        adapter.getItem(position).getEvent_id(),
                        adapter.getItem(position).getEventDataPm().getType(),
                        adapter.getItem(position).getCsr_customer_id(),
                        adapter.getItem(position).getEvent_action());
            }
        });

        adapter.setOnClickBuildNameListner(new OnClickBuildNameListner() {
            @Override
            public void onClick(int position) {
                SiteDetailActivity.startActivity(SiteSignRecordActivity.this, adapter.getItem(position).getEventDataPm().getProject_id());
            }
        });

        adapter.setOnClickHeaderImgListener(new OnClickHeaderImgListener() {
            @Override
            public void clickImg(int position) {
                PersonnelCardActivity.startActivity(SiteSignRecordActivity.this, adapter.getItem(position).getEventDataPm().getCmp_add_user(), 0);
            }
        });

        adapter.setOnGrideImageViewTouchListener(new OnGrideImageViewTouchListener() {
            @Override
            public void onGrideViewTouch(int position) {
                ProgressDetailActivity.startActivity(SiteSignRecordActivity.this,
                        adapter.getItem(position).getEvent_id(),
                        adapter.getItem(position).getEventDataPm().getType(),
                        adapter.getItem(position).getCsr_customer_id(),
                        adapter.getItem(position).getEvent_action());
            }
        });

        adapter.setOnGrideImageViewTouchListener(new OnGrideImageViewTouchListener() {
            @Override
            public void onGrideViewTouch(int position) {
                ProgressDetailActivity.startActivity(SiteSignRecordActivity.this,
                        adapter.getItem(position).getEvent_id(),
                        adapter.getItem(position).getEventDataPm().getType(),
                        adapter.getItem(position).getCsr_customer_id(),
                        adapter.getItem(position).getEvent_action());
            }
        });

        // The empty view is shown when the adapter data is empty. Its image and text are set after
        // a successful empty load, or its error state after a failure.
        emptyView = new EmptyView(this);
        adapter.setEmptyView(emptyView);
        //增加一个顶部占位view
        LinearLayout headLayoutTop = (LinearLayout) LinearLayout.inflate(this, R.layout.view_space_top, null);
        adapter.setHeaderView(headLayoutTop);

        // The first load runs 500 ms after setup rather than inline. It starts with the refresh
        // spinner shown.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getInspectionListData(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);

        // Permission buttons are fetched only in single-project mode. The submit button is hidden
        // outright otherwise.
        if (siteBean != null) {
            HeadViewUtil.setSubtitleCustomerInfo(mHeadView, siteBean.getCsr_customer_name(), siteBean.getBuild_name(), siteBean.getHouse_number(), null);

            //获取权限.巡检的权限
            new PagePermButton(this, "inspection_record_list", siteBean == null ? "" : siteBean.getCsr_customer_id(),
                    new PagePermButton.PageButtonListener() {
                        @Override
                        public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                            // Each returned identifier switches on one feature, and identifiers
                            // not listed here are ignored. If "project_patrol_sign" never arrives,
                            // the submit button keeps whatever visibility the layout gives it.
                            for (PageButtonBean.ButtonListBean po : list) {
                                switch (po.getIdentifier()) {
                                    case "project_patrol_sign"://增加
                                        if (isShowAdd) {
                                            submit_btn.setVisibility(View.VISIBLE);
                                        } else {
                                            submit_btn.setVisibility(View.GONE);
                                        }
                                        break;
                                    case "allow_owner_see": {
                                        adapter.setIvMoreVisible(true);
                                        showOwnerSee = true;
                                    }
                                    break;
                                    case "project_diary_del": {
                                        adapter.setIvMoreVisible(true);
                                        showDelete = true;
                                    }
                                    break;
                                }
                            }
                        }

                        @Override
                        public void buttonFailed(String msg) {
                        }
                    });
        } else {
            submit_btn.setVisibility(View.GONE);
        }

        //获取项目状态
        new GetSiteStatus(this, siteBean != null ? siteBean.getId() + "" : "", new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(ProjectBase projectInfoBean) {
                projectBase = projectInfoBean;
            }
        });

        //滚动事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Zero is RecyclerView.SCROLL_STATE_IDLE. Each time scrolling stops, a new
                // read-report cycle starts.
                if (newState == 0) {
                    //滚动停止
                    sendReadEventDataDelay();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 发送阅读消息
     */
    private void sendReadEventDataDelay() {
        // Fetches the company tracking config and parses it as a list, then uses only its first
        // entry. When the entry's page_time_in_open flag is set, it starts a timer of page_time_in
        // and reports the visible items when it fires. An empty or unparsable config does nothing.
        // Each call starts its own timer, so several scroll stops within the delay lead to several
        // reports.
        NoticeConfigUtil.getInstance().getCmpConfigById(SiteSignRecordActivity.this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(final String content) {
                List<ClueConfig.DictBean> config = JsonConverter.parseListFromJsonString(content, ClueConfig.DictBean.class);
                if (config == null || config.isEmpty()) {
                    return;
                }
                ClueConfig.DictBean trackConfig = config.get(0);
                if (trackConfig != null && trackConfig.getPage_time_in_open()) {
                    //停留多少秒
                    RxTimer.timer(trackConfig.getPage_time_in(), new RxTimer.IRxNext() {
                        @Override
                        public void doNext(long number) {
                            SendReadEventData();
                        }
                    });
                }
            }
        });
    }


    private void SendReadEventData() {
        // Waits a further 500 ms on the main thread, then reads the visible range from the layout
        // manager.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Any exception here, such as a position outside the data list, drops the whole
                // report quietly. That includes the -1 the layout manager returns when nothing is
                // laid out.
                try {
                    int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // This converts the last layout position into an exclusive data-index bound.
                    // Example: one header, no footer, layout positions 0 to 5 visible: 5 - (1 + 0)
                    // + 1 = 5, so the loop walks data indices 0 to 4.
                    int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() -
                            (adapter.getHeaderLayoutCount() + adapter.getFooterLayoutCount()) + 1;

                    //首次阅读 记录当前可见 为阅读数据做准备
                    SiteSignRecordActivity.this.firstVisibleItem = firstVisibleItem;
                    SiteSignRecordActivity.this.lastVisibleItem = lastVisibleItem;
                    Map<String, List<String>> map = new HashMap<>();
                    List<String> list = new ArrayList<>();
                    for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
                        DynamicBean item = adapter.getData().get(i);
                        // An item counts as unread when it has no ex_options or its is_read is
                        // anything other than 1. The id sent is the eventDataPm id, not the event
                        // id.
                        if (item.getEx_options() == null || item.getEx_options().getIs_read() != 1) {
                            list.add(adapter.getData().get(i).getEventDataPm().getId() + "");
                        }
                    }
                    // All ids go in one list under the key "5". An empty list is still sent.
                    map.put("5", list);
                    new SendReadEvent(SiteSignRecordActivity.this, map).setOnSendReadEventListener(new SendReadEvent.OnSendReadEventListener() {
                        @Override
                        public void sendRead() {
                            // The loop reads the stored fields, not the locals, so a later report
                            // that overwrote them changes which rows get marked. Rows without
                            // ex_options are skipped.
                            for (int i = SiteSignRecordActivity.this.firstVisibleItem; i < SiteSignRecordActivity.this.lastVisibleItem; i++) {
                                if (adapter.getData().get(i).getEx_options() != null) {
                                    adapter.getData().get(i).getEx_options().setIs_read(1);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });

                } catch (Exception ignored) {
                }
            }
        }, 500);
    }


    /**
     * 加载popWindow
     */
    private void showMorePop(View view, final int pos) {
        // Builds the menu from the permission flags, then compares the chosen label with the same
        // strings initDialogList produces. Deletion goes through a confirm dialog, and the right
        // button triggers delDairy.
        final WJDynamicPopWindow pop = new WJDynamicPopWindow(this);
        pop.setData(initDialogList(pos));
        pop.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
            @Override
            public void onClickItem(String str) {
                if (str.equals("业主可见")) {
                    setDiaryHideOrVisible(pos, 1);
                } else if (str.equals("业主不可见")) {
                    setDiaryHideOrVisible(pos, 0);
                } else if (str.equals("删除")) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent(getResources().getString(R.string.comfirm_delete_record))
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确定")
                            .showAlertDialog(SiteSignRecordActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    delDairy(pos);
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });
                }
                // Runs for every choice, before any request started above has answered.
                adapter.notifyDataSetChanged();
            }
        });
        pop.init();

        int[] location = new int[2];
        view.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
        int phoneHeight = ActivityUtil.getScreenHeight(this);
        int offestHeight = pop.getPopHeight();
        // This is the space left below the anchor view. Example: screen height 1920, anchor top at
        // y 1500, popup 500 tall gives -80, so the arrow flips and the popup is shown 110 px up
        // instead of 15.
        int availableHeight = phoneHeight - location[1] - offestHeight;
        pop.setVisib(availableHeight > 0 ? true : false); //箭头指向

        if (availableHeight > 0) {
            pop.show(view, 0, -15);
        } else {
            pop.show(view, 0, -110);
        }
    }

    /**
     * 展示更多Pop
     */
    private List<MoreBean> initDialogList(int pos) {
        // The entries depend on the permission flags. Visibility is offered as the opposite of the
        // item's current is_show_owner, where 0 offers "owner visible" and anything else offers
        // "owner not visible". With neither flag set, the list is empty.
        List<MoreBean> data = new ArrayList<>();
        if (showOwnerSee) {
            if (adapter.getData().get(pos).getEventDataPm().getIs_show_owner() == 0) {
                data.add(new MoreBean("业主可见"));
            } else {
                data.add(new MoreBean("业主不可见"));
            }
        }

        if (showDelete) {
            data.add(new MoreBean("删除"));
        }
        return data;
    }

    /**
     * 弹出回复Dialog
     *
     * @param refUserName   引用的人名
     * @param to_comment_id 引用ID
     */
    private void showReplyDialog(final String refUserName, final String to_comment_id, final int position) {
        // A single fragment instance is shown each time. The callback is set after show and
        // replaces the previous one, so the text is submitted against the latest position and
        // comment id.
        if (bottomDialog == null)
            bottomDialog = new WJReplyDialogFragment();
        bottomDialog.show(getSupportFragmentManager(), "bottom");
        bottomDialog.setEtHint(refUserName);
        bottomDialog.setEditTextCallBack(new WJReplyDialogFragment.EditTextCallBack() {
            @Override
            public void backText(String text) {
                submitComment(to_comment_id, text, position);
            }
        });
    }


    /**
     * 显示或隐藏日志
     *
     * @param pos          item 位置
     * @param isOpenOwner 是否允许业主可见：1表示可见，0表示隐藏
     */
    private void setDiaryHideOrVisible(final int pos, final int isOpenOwner) {
        // Sends module "2" with the record's event id, the requested state and the customer id
        // taken from the nested project_info. On success the local is_show_owner is flipped rather
        // than set to isOpenOwner. Because the menu only offers the state opposite to the current
        // one, both give the same result, for example 0 becomes 1.
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        String diaryId = adapter.getItem(pos).getEvent_id();
        String customerId = adapter.getItem(pos).getEventDataPm().getProject_info().getCsr_customer_id();
        DynamicManager.getInstance().submitAppEventOwnerVisible(this, "2", diaryId, isOpenOwner, customerId,
                new IDynamicCallBack() {
                    @Override
                    public void setVisibleSuccess() {
                        adapter.getData().get(pos).getEventDataPm().setIs_show_owner(adapter.getData().get(pos).getEventDataPm()
                                .getIs_show_owner() == 1 ? 0 : 1);
                        adapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * 删除工作日志
     */
    private void delDairy(final int pos) {
        // Deletes by event id under module "2". On an OK code the row is removed from the adapter
        // at pos, and other codes only show the server description. RxJava calls either
        // onCompleted or onError at the end, and both close the loading dialog.
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        RequestParams params = new RequestParams();
        params.put("id", adapter.getItem(pos).getEvent_id());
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
                    adapter.remove(pos);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    // A relogin code shows the message and forces a return to login through
                    // LoginActivity.
                    LoginActivity.startActivityForceExit(SiteSignRecordActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });
    }

    /*
    提交评论
     */
    private void submitComment(final String to_comment_id, final String content, final int position) {
        // Captures the item before the request, so the returned comment is attached to that
        // object. If the list is reloaded meanwhile, the object may no longer be on screen. An
        // empty to_comment_id posts a top-level comment.
        final DynamicBean siteDynamicBean = adapter.getItem(position);

        DynamicManager.getInstance().submitCommentRecord(this, "2", siteDynamicBean.getEvent_id(), to_comment_id,
                siteDynamicBean.getCsr_customer_id(), content,
                new IDynamicBack() {


                    @Override
                    public void returnCommentBean(CommentBean commentBean) {
                        siteDynamicBean.addComment(to_comment_id, commentBean);
                        adapter.notifyDataSetChanged();
                    }


                });
    }

    /**
     * On an OK response it toggles the like on the local item, judged by its is_like flag before
     * the change. With 0 it appends a LikeBean built from the cached user. Otherwise it removes
     * the like by the user's business id parsed as an int, which throws if that id is not numeric.
     * The tapped view is re-enabled when the request ends either way.
     */
    private void likeSave(final View view, String id, final int position) {
        final DynamicBean siteDynamicBean = adapter.getItem(position);

        DynamicManager.getInstance().likeSaveRecord(this, "2", id, siteDynamicBean.getCsr_customer_id(), new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                view.setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                view.setEnabled(true);
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    LikeBean lb = new LikeBean();
                    lb.setNickname(userInfo.getNickname());
                    lb.setCmp_user_id(userInfo.getBus_user_id());
                    if (siteDynamicBean.getIs_like() == 0) {
                        siteDynamicBean.addLike(lb);
                    } else {
                        siteDynamicBean.cancelLike(Integer.parseInt(userInfo.getBus_user_id()));
                    }
                    adapter.notifyDataSetChanged();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(SiteSignRecordActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }

        });
    }


    /**
     * The back button finishes the activity. The search button is added only in cross-project
     * mode, when siteBean is null.
     */
    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("安全检查");
        mHeadView.setRightTextStatue(true);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //根据请求入参不同，判断搜索按钮展示隐藏； -如果siteBean不为空，说明是单项目进入，隐藏右侧搜索按钮
        if (siteBean == null) {
            mHeadView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    SearchSiteSignPersonActivity.startActivity(SiteSignRecordActivity.this);
                }
            });
        }
    }

    /**************************************recycle adapter  head data**************************************/
    private void initRecyclerHead() {
        LinearLayout headLayout = (LinearLayout) LinearLayout.inflate(this, R.layout.layout_site_inspection_head, null);
        adapter.setHeaderView(headLayout);
        adapter.setHeaderAndEmpty(true);
    }

    /**
     * 获取接口数据
     */
    private void getInspectionListData(final SwipyRefreshLayoutDirection direction) {
        // TOP resets "page" to "1" and shows the spinner if it is not already spinning. Any other
        // direction increments it, for example "2" becomes "3". requestPage keeps the value sent
        // so that restorePage can undo the increment.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            int i = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(i + 1));
        }
        final String requestPage = params.get("page");
        if (siteBean != null && !TextUtils.isEmpty(siteBean.getId() + "")) {
            params.put("project_id", siteBean.getId() + "");
        }

        //-------统计上报参数
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }

        params.put("pm_event_actions", "inspect");
        params.put("record_type", "inspect");
        if (siteBean != null) {
            params.put("csr_customer_id", siteBean.getCsr_customer_id());
        }
        // Module "2" selects the record list endpoint in DynamicManager. On an OK response, a top
        // load replaces the data and starts a read report, while a bottom load appends and ends
        // the load-more state.
        DynamicManager.getInstance().getAppRecordList(this, "2", params,
                new Observer<BaseResponse<BaseListResponseData<DynamicBean>>>() {
                    @Override
                    public void onCompleted() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        restorePage(direction, requestPage);
                        emptyView.setNetErrorView(e);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<DynamicBean>> result) {
                        // Any non-OK code undoes a bottom-page increment before the code-specific
                        // handling below.
                        if (!Constants.RESPONSE_OK.equals(result.getCode())) {
                            restorePage(direction, requestPage);
                        }

                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // The event payloads are post-processed only when the page has items.
                            // The video map is refreshed from the response's resource dictionary
                            // on every OK response.
                            if (result.getData().getList().size() > 0) {
                                DynamicManager.getInstance().handlerEventDataPm(result);
                            }

                            adapter.setVideoMap(VideoUploadManager.getInstance(SiteSignRecordActivity.this).getResMap(result.get__sys_dic_res()));
                            //recycler data; -添加更多数据处理
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                adapter.setNewData(result.getData().getList());
                                sendReadEventDataDelay();
                            } else {
                                adapter.addData(result.getData().getList());
                                adapter.loadMoreComplete();
                            }
                            if (adapter.getData().size() > 0) {
                                start_time = adapter.getData().get(adapter.getData().size() - 1).getTime();
                            }
                            // An empty page limits the refresh layout to top pulls, so no further
                            // bottom loads happen until a non-empty page arrives. A page with
                            // items re-enables both directions.
                            if (result.getData() == null || result.getData().getList().size() == 0) {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                            }


                            //默认空view
                            if (adapter.getData().size() == 0) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无相关内容");
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                            LoginActivity.startActivityForceExit(SiteSignRecordActivity.this);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                            emptyView.setApiErrorView(result.getDescription());
                        } else {
                            emptyView.setApiErrorView(result.getDescription());
                        }
                    }
                });
    }

    /**
     * This steps the page back after a failed bottom load. Example: a load for page 3 fails,
     * "page" returns to "2", and the next bottom pull asks for 3 again. It is skipped for TOP, and
     * also when "page" has already moved on from the failed request.
     */
    private void restorePage(SwipyRefreshLayoutDirection direction, String requestPage) {
        if (direction != SwipyRefreshLayoutDirection.TOP && requestPage.equals(params.get("page"))) {
            params.put("page", String.valueOf(Integer.parseInt(requestPage) - 1));
        }
    }

    @Override
    public String getPageId() {
        return "page_patrol_sign_list";
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCommentLike(OnUpdateCommentLike onUpdateCommentLike) {
        SiteProcessBean progressBean = onUpdateCommentLike.getSiteProcessBean();
        for (DynamicBean siteDynamicBean : adapter.getData()) {
            if (siteDynamicBean.getEventDataPm().getId() == progressBean.getId()) {
                if (siteDynamicBean.getEx_options() != null) {
                    siteDynamicBean.getEx_options().setLike_list(progressBean.getLike_list());
                    siteDynamicBean.getEx_options().setComment_list(progressBean.getComment_list());
                }
                siteDynamicBean.setIs_like(progressBean.getIs_like());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendReadListEvent(SendReadListEvent event) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            DynamicBean item = adapter.getData().get(i);
            if (String.valueOf(item.getEvent_id()).equals(event.getDynamicId()) && item.getEx_options() != null) {
                item.getEx_options().setIs_read(1);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
