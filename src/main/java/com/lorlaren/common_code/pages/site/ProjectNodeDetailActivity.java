/*
 * Shows the details of one site plan node, lets the user add progress, send reminders, share the
 * node or open its notes, and hosts a tabbed pager of the node's progress feed and, when present,
 * linked orders. onCreate reads the node id and site id from the intent, binds the views and
 * requests the node info. A successful response fills the header, asks for the page's permission
 * buttons and, the first time only, loads the site status; that callback stores projectBase and
 * only then builds the pager through initSubPage. Shared fields carry state between the
 * asynchronous callbacks: data and projectBase (both null until loaded), the
 * showOwnerSee/showDelete flags kept for a fragment that may not exist yet, and mCurrentState, the
 * app bar state that decides when the lists may load more.
 */
package com.lorlaren.common_code.pages.site;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.AppBarStateChangeListener;
import com.lorlaren.common_code.callback.CheckOwnerCallback;
import com.lorlaren.common_code.callback.OnRecyclerViewScrollListener;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.RadioGroupsPagerAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.scm.materialorder.link_site.LinkSiteOrderListFragment;
import com.lorlaren.common_code.pages.site.share.WJBottomShareDialog;
import com.lorlaren.common_code.pages.workbench.node.AcceptanceDynamicFragment;
import com.lorlaren.common_code.pages.workbench.node.AcceptanceStandardActivity;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJLabel;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.lorlaren.common_code.widget.dialog.WJDateDialogBottom;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;
import com.lorlaren.common_code.widget.dialog.WJReplyDialogFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 工地项目计划详情
 */
public class ProjectNodeDetailActivity extends AppBaseActivity {
    /**
     * Intent extra key for the node id. startActivity writes it and initParams reads it back into
     * projectNodeId.
     */
    public static String PROJECT_NODE_ID = "project_node_id";
    private RequestParams params;
    /**
     * Toast text shown by the add-progress click when the owner activation check applies and the
     * node's active_diary is 0.
     */
    public static final String OWNER_MUST_ACTIVATE = "请先邀请业主激活账号";
    //数据
    private ProjectNodeInfo data;
    private WJBlueButton wjAddProgress;
    private TextView tvName;
    private WJSingleRowView wjSingleRowView;
    private TextView tv_user;
    private TextView tv_supplier;
    private TextView tv_stage_name;
    private TextView tvInfo;
    private WJLabel tvStatus;
    private String projectNodeId;
    /**
     * Receives the remindItems list object itself, and setProjectNodeInfo refills that same list
     * in place with clear/add instead of assigning a new one.
     */
    private WJDialogFragmentBottomList dialogBottomList;
    private WJReplyDialogFragment bottomDialog;
    private HeadView headView;
    /**
     * Rebuilt on each node response as "联系业主", then "通知@"+master role when that role is not empty,
     * then "取消". The selection handler in initViews matches entries by this exact text.
     */
    private List<String> remindItems;
    private WJBottomShareDialog shareDialog;
    private WJDateDialogBottom wjDateDialogBottom;
    /**
     * Set to 3 when the notify entry is chosen, and sent as the "type" request parameter by
     * submitSendMsg.
     */
    private int type;
    private User userInfo;
    private String projectId;
    private TextView tv_info_title_name;
    /**
     * Site status from GetSiteStatus, null until that callback runs. Add progress and reminders
     * are ignored while it is null, and it supplies csr_customer_id to the requests and the order
     * fragment.
     */
    private ProjectBase projectBase;

    private ViewPager viewPager;
    /**
     * Holds one fragment, or two when the node has template category ids. initSubPage decides
     * which.
     */
    private Fragment[] fragments;
    private AcceptanceDynamicFragment acceptanceDynamicFragment;
    private RadioButton orderTabButton;
    /**
     * Permission flags remembered from getPermButton so they can still be applied when the
     * progress fragment is created after the permission reply.
     */
    private boolean showOwnerSee;
    private boolean showDelete;

    /**
     * Latest app bar state, null until the first offset callback. Both scroll listeners read it to
     * decide whether pull-to-load stays enabled.
     */
    private AppBarStateChangeListener.State mCurrentState;

    private LinkSiteOrderListFragment allFragment;
    private TextView tv_info_user_name;
    private int firstVisibleItem = 0;
    private int lastVisibleItem = 0;

    /**
     * Uses FLAG_ACTIVITY_NEW_TASK so the page can also be started from a context that is not an
     * Activity. The site_id extra becomes projectId.
     */
    public static void startActivity(Context context, String site_id, String project_node_id) {
        Intent intent = new Intent(context, ProjectNodeDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PROJECT_NODE_ID, project_node_id);
        intent.putExtra("site_id", site_id);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return "page_site_plan_detail_project_node";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: initParams must run before initViews, because initViews ends by
        // requesting the node info, and that request needs projectNodeId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_plan_detail);
        initParams();
        initNewHeadView();
        initViews();
    }

    /**
     * Called only from the site status callback, after both data and projectBase are set, because
     * it reads tpl_cate_ids and csr_customer_id from them.
     */
    private void initSubPage() {
        RadioGroup rgTab = findViewById(R.id.rg_tab);
        viewPager = findViewById(R.id.viewPager);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Each tab change also switches the add-progress button, making it visible
                // whenever the first tab is chosen and hiding it on the order tab.
                if (id == R.id.rb_1) {
                    viewPager.setCurrentItem(0);
                    wjAddProgress.setVisibility(View.VISIBLE);
                } else if (id == R.id.rb_2) {
                    viewPager.setCurrentItem(1);
                    wjAddProgress.setVisibility(View.GONE);
                }
            }
        });
        // There are at most two pages, so a limit of 2 keeps every page's fragment alive while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        Bundle bundle = new Bundle();
        bundle.putString("project_id", projectId);
        // The fragment receives the node id as an int parsed by DataUtils.geParseNumber, and the
        // site id under "project_id".
        bundle.putInt("NODE_IDS", DataUtils.geParseNumber(projectNodeId));
        acceptanceDynamicFragment = new AcceptanceDynamicFragment();
        acceptanceDynamicFragment.setArguments(bundle);
        // Flags that arrived before the sub pages were built are applied once the fragment's
        // list exists (its setters need the adapter that its initView creates).
        acceptanceDynamicFragment.getViewLifecycleOwnerLiveData().observe(this, new androidx.lifecycle.Observer<LifecycleOwner>() {
            @Override
            public void onChanged(LifecycleOwner owner) {
                // A null owner means the fragment's view is gone, so the flags are only pushed
                // when a view exists. The observation is tied to this activity's lifecycle.
                if (owner != null && showOwnerSee) {
                    acceptanceDynamicFragment.setShowOwnerSee(true);
                }
                if (owner != null && showDelete) {
                    acceptanceDynamicFragment.setShowDelete(true);
                }
            }
        });

        allFragment = new LinkSiteOrderListFragment();
        Bundle csrBundle = new Bundle();
        // The category ids are passed as a JSON string even when the order tab ends up hidden.
        csrBundle.putString("cate_ids", JsonConverter.toJsonString(data.getTpl_cate_ids()));
        if (!TextUtils.isEmpty(projectBase.getCsr_customer_id())) {
            csrBundle.putString("csr_customer_id", projectBase.getCsr_customer_id());
        }

        allFragment.setArguments(csrBundle);

        // Example: tpl_cate_ids of [5] shows rb_2 and builds two pages, while a null or empty list
        // hides rb_2 and leaves only the progress page.
        if (data.getTpl_cate_ids() != null && data.getTpl_cate_ids().size() > 0) {
            orderTabButton.setVisibility(View.VISIBLE);
            fragments = new Fragment[]{acceptanceDynamicFragment, allFragment};
        } else {
            orderTabButton.setVisibility(View.GONE);
            fragments = new Fragment[]{acceptanceDynamicFragment};
        }

        // The adapter receives rgTab and is also registered as the pager's page change listener.
        RadioGroupsPagerAdapter adapter = new RadioGroupsPagerAdapter(getSupportFragmentManager(), fragments, rgTab);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(adapter);
        // This must run after both fragments are created, since it installs listeners on each.
        // allFragment is created even when it is not in the pager.
        initRecyclerViewScroll();

    }

    /**
     * Gives both lists the same rule, evaluated only when scrolling stops: the fragment's loading
     * is enabled when the app bar is expanded or the list rests on its last item. It also hides
     * the keyboard on each stop.
     */
    private void initRecyclerViewScroll() {
        //进度上拉加载
        acceptanceDynamicFragment.setOnRecyclerViewScrollListener(new OnRecyclerViewScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState, SwipyRefreshLayoutDirection direction) {
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //隐藏输入键盘
                    InputMethodUtils.hide(ProjectNodeDetailActivity.this);
                    // 获取最后一个完全显示的ItemPosition
                    int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    // The cast above requires the fragment's list to use a LinearLayoutManager.
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();

                    // Example: with 20 items and the bar collapsed, a last fully visible position
                    // of 19 with a direction other than TOP enables loading, while position 15
                    // disables it. An expanded bar enables it regardless of position.
                    if (mCurrentState == AppBarStateChangeListener.State.EXPANDED) {//展开状态
                        acceptanceDynamicFragment.setEnable(true);
                    } else if (lastVisibleItemPosition == (totalItemCount - 1) && direction != SwipyRefreshLayoutDirection.TOP) {
                        // 判断是否滚动到底部，上拉加载更多
                        acceptanceDynamicFragment.setEnable(true);
                    } else {
                        acceptanceDynamicFragment.setEnable(false);
                    }
                }
            }
        });

        // Same rule as the progress list, applied to the linked order list.
        allFragment.setOnRecyclerViewScrollListener(new OnRecyclerViewScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState, SwipyRefreshLayoutDirection direction) {
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //隐藏输入键盘
                    InputMethodUtils.hide(ProjectNodeDetailActivity.this);
                    // 获取最后一个完全显示的ItemPosition
                    int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();

                    if (mCurrentState == AppBarStateChangeListener.State.EXPANDED) {//展开状态
                        allFragment.setEnable(true);
                    } else if (lastVisibleItemPosition == (totalItemCount - 1) && direction != SwipyRefreshLayoutDirection.TOP) {
                        // 判断是否滚动到底部，上拉加载更多
                        allFragment.setEnable(true);
                    } else {
                        allFragment.setEnable(false);
                    }
                }
            }
        });
    }

    /**
     * Only records the app bar's state changes into mCurrentState for the scroll rules.
     */
    private void initNewHeadView() {
        AppBarLayout mAppbar = findViewById(R.id.appbar);
        mAppbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                mCurrentState = state;
            }
        });

    }


    /**
     * If the extras are missing, projectNodeId and projectId stay null. The current user is read
     * from LoginUtil.
     */
    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            projectNodeId = intent.getStringExtra(PROJECT_NODE_ID);
            projectId = intent.getStringExtra("site_id");
        }
        params = new RequestParams();
        params.put("page_size", Constants.PAGE_SIZE);
        remindItems = new ArrayList<>();

        userInfo = LoginUtil.getUserInfo(this);

    }

    /**
     * Binds the header views. orderTabButton must be bound here because initSubPage later shows or
     * hides it.
     */
    private void initListHeaderView() {
        tvName = findViewById(R.id.tv_name);//节点名称
        tv_user = findViewById(R.id.tv_user);//执行人员名称
        tv_info_user_name = findViewById(R.id.tv_info_user_name);
        tv_info_title_name = findViewById(R.id.tv_info_title_name);
        tvInfo = findViewById(R.id.tv_info);//信息提示
        tv_stage_name = findViewById(R.id.tv_stage_name);//阶段名称
        tv_supplier = findViewById(R.id.tv_supplier);//施工供应
        tvStatus = findViewById(R.id.tv_status);//工地项目计划状态
        wjSingleRowView = findViewById(R.id.wj_single_row_view);
        orderTabButton = findViewById(R.id.rb_2);
        // The site row opens the site detail page for projectId. The row is made visible only
        // after the site status arrives.
        wjSingleRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SiteDetailActivity.startActivity(ProjectNodeDetailActivity.this, projectId);
            }
        });

    }


    /**
     * Sets the title and four buttons: back, acceptance standard for this node, share, and node
     * notes. The notes button does nothing until data is loaded.
     */
    private void initHeadView() {
        headView = findViewById(R.id.head_view);//页面标题
        headView.setTitle("节点详情");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headView.setRightOneBtn(R.mipmap.icon_exclamation_mark, new HeadView.OnButtonClickListener() {//验收标准
            @Override
            public void onClick(View v) {
                AcceptanceStandardActivity.startActivity(ProjectNodeDetailActivity.this, projectNodeId + "");
            }
        });

        headView.setRightTwoBtn(R.mipmap.ic_share_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        headView.setRightThreeBtn(R.mipmap.icon_site_note, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null) {
                    ProjectNodeRemarksActivity.startActivity(ProjectNodeDetailActivity.this, projectId, data.getId(), data.getName());
                }
            }
        });
    }

    /**
     * Does nothing until data is loaded. The share image is the origin image of the first
     * attachment of the progress fragment's first process, or an empty string when there is none.
     */
    private void showShareDialog() {
        if (data != null) {
            String imageUrl = "";
            if (acceptanceDynamicFragment != null && acceptanceDynamicFragment.getFirstProcess() != null) {
                acceptanceDynamicFragment.getFirstProcess().getContent();
                List<AttachListBean> attach_lists = acceptanceDynamicFragment.getFirstProcess().getAttach_list();
                if (attach_lists != null && attach_lists.size() > 0) {
                    imageUrl = attach_lists.get(0).getOrigin_img().getFile_path();
                }
            }
            shareDialog = new WJBottomShareDialog();
            Bundle args = new Bundle();
            // The "site_id" argument carries the node's own id here, and "project_id" carries the
            // node's project id.
            args.putString("site_id", data.getId() + "");
            args.putString("project_id", data.getProject_id());
            // Example: a node named "水电" gives the title "「水电」最新进展".
            args.putString("share_title", "「" + data.getName() + "」最新进展");
            args.putString("share_wx_path", data.getShare_url());
            args.putString("share_img_url", imageUrl);
            args.putInt("share_type", 3);
            shareDialog.setArguments(args);

            shareDialog.show(getSupportFragmentManager(), "shareDialog");
        }

    }

    /**
     * Binds the head and header views and the add-progress button before the request, because the
     * node response and permission callbacks write into them. getProjectNodeInfo is started last.
     */
    private void initViews() {

        initHeadView();
        initListHeaderView();
        wjAddProgress = findViewById(R.id.wj_add_progress);//添加进度
        //底部提示信息dialog
        dialogBottomList = new WJDialogFragmentBottomList();
        dialogBottomList.setConfigItems(remindItems);
        dialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
            @Override
            public void onClick(int position) {
                // Entries are matched by text, so these labels must stay identical to the ones
                // built in setProjectNodeInfo.
                if (remindItems.get(position).equals("联系业主")) {
                    AppUtils.callPhone(ProjectNodeDetailActivity.this, data.getPhone());
                }
                // Choosing the notify entry sets type to 3 and opens a date picker. The picked
                // date is passed to submitSendMsg, which dismisses the picker.
                if (remindItems.get(position).equals("通知@" + data.getMaster_role())) {
                    type = 3;
                    wjDateDialogBottom = new WJDateDialogBottom();
                    wjDateDialogBottom.setNoticeName(data.getMaster_role());
                    wjDateDialogBottom.show(getSupportFragmentManager(), "date");
                    wjDateDialogBottom.setWJOnDateCheck(new WJDateDialogBottom.WJOnDateCheck() {
                        @Override
                        public void onSelectItem(String date) {
                            submitSendMsg(date);
                        }
                    });

                }
                // Every choice, including "取消", closes the list.
                dialogBottomList.dismiss();
            }
        });

        wjAddProgress.setOnClickListener(new View.OnClickListener() {//添加进度监听事件
            @Override
            public void onClick(View v) {
                // Ignored until the site status is loaded, because the permission check below
                // needs projectBase.getStatus().
                if (projectBase == null) {
                    return;
                }
                // NoticeConfigUtil decides which branch runs. In the checking branch a node with
                // active_diary 0 only shows OWNER_MUST_ACTIVATE. Otherwise both branches use the
                // same site-log permission check against the site status, then open
                // AddBuildProgressActivity with the node serialized to JSON.
                NoticeConfigUtil.needCheckOwnerActivation(new CheckOwnerCallback() {
                    @Override
                    public void needCheckOwnerActivated() {
                        if (data != null && data.getActive_diary() == 0) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), OWNER_MUST_ACTIVATE);
                            return;
                        } else {
                            if (PermSpUtil.checkPermPass(ProjectNodeDetailActivity.this, PermSpUtil.SITE_STATUS_BUTTON_SITE_LOG, projectBase.getStatus())) {
                                AddBuildProgressActivity.startActivity(ProjectNodeDetailActivity.this, projectId, JsonConverter.toJsonString(data), null);
                            }
                        }
                    }

                    @Override
                    public void doNotNeedCheckOwnerActivated() {
                        if (PermSpUtil.checkPermPass(ProjectNodeDetailActivity.this, PermSpUtil.SITE_STATUS_BUTTON_SITE_LOG, projectBase.getStatus())) {
                            AddBuildProgressActivity.startActivity(ProjectNodeDetailActivity.this, projectId, JsonConverter.toJsonString(data), null);
                        }
                    }
                });
            }
        });
        // The left part of the button opens the reminder list. A node with status 2 (the switch
        // below labels it 已完成) only shows the node_finish text.
        wjAddProgress.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.getStatus() == 2) {
                    ToastView.showAutoDismiss(ProjectNodeDetailActivity.this, getResources().getString(R.string.node_finish));
                    return;
                }
                // The reminder list also needs the product-remind permission for the current site
                // status.
                if (projectBase != null && PermSpUtil.checkPermPass(ProjectNodeDetailActivity.this, PermSpUtil.SITE_STATUS_BUTTON_PRODUCT_REMIND, projectBase.getStatus())) {
                    dialogBottomList.show(getSupportFragmentManager(), "dialog");
                }
            }
        });

        getProjectNodeInfo();
    }

    /**
     * Requests the node info once, from initViews. The request params are also copied into the
     * inherited eventData map.
     */
    private void getProjectNodeInfo() {
        RequestParams params = new RequestParams();
        params.put("id", projectNodeId);
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(this).getProjectNodeInfo(params, new Observer<BaseResponse<ProjectNodeInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<ProjectNodeInfo> projectNodeInfoBaseResponse) {
                // On success the node is stored and shown first. The projectBase guard makes the
                // site lookup, and through it initSubPage, run at most once per activity.
                if (Constants.RESPONSE_OK.equals(projectNodeInfoBaseResponse.getCode())) {
                    data = projectNodeInfoBaseResponse.getData();
                    setProjectNodeInfo(data);

                    if (projectBase == null) {
                        new GetSiteStatus(ProjectNodeDetailActivity.this, projectId, new GetSiteStatus.SiteStatusListener() {
                            @Override
                            public void siteStatus(ProjectBase projectBase) {
                                // Stores the site status, shows the site row titled from the
                                // customer's name, building name and number, then builds the sub
                                // pages.
                                ProjectNodeDetailActivity.this.projectBase = projectBase;
                                wjSingleRowView.setVisibility(View.VISIBLE);
                                String title = StringUtils.getCustomerNameBuildInfo(projectBase.getCsrClient().getName(), projectBase.getCsrClient().getBuild_name(), projectBase.getCsrClient().getBuild_num());
                                wjSingleRowView.setLeftText(title);
                                initSubPage();
                            }
                        });
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(projectNodeInfoBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), projectNodeInfoBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(ProjectNodeDetailActivity.this);
                }
            }
        });
    }


    /**
     * Requests permission buttons first: type 2 uses the product page id, type 1 the construction
     * page id, and other types request none. On the first response projectBase is still null, so
     * an empty customer id is sent. Then it rebuilds remindItems and fills the header.
     */
    private void setProjectNodeInfo(ProjectNodeInfo data) {
        remindItems.clear();
        if (data.getType() == 2) {
            getPermButton("product_node_info");
        }
        if (data.getType() == 1) {
            getPermButton("construction_node_info");
        }
        remindItems.add("联系业主");
        if (!TextUtils.isEmpty(data.getMaster_role())) {
            remindItems.add("通知@" + data.getMaster_role());
        }

        remindItems.add("取消");

        tvStatus.setTextSize(13);
        tvStatus.setStatusContentProjectNode(data.getType(), data.getStatus(), 12);

        if (data.getSupply_type()!=2) {
            tvName.setText(data.getName());//节点名称
        } else {
            // Example: name "水电" gives "水电（自购）" of length 6, so start 2 and end 6 cover exactly
            // the four characters "（自购）". These are drawn orange at 15dp in normal style.
            String text = data.getName() + "（自购）";
            int start = text.length() - 4;
            int end = text.length();
            ForegroundColorSpan blue = new ForegroundColorSpan(getResources().getColor(R.color.color_orange));
            SpannableString ss = new SpannableString(text);
            ss.setSpan(blue, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(15, true), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.NORMAL), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.setText(ss);//节点名称
        }

        // data.getUsers() must be non-null for this loop. Names ["A","B"] display as "A、B", and an
        // empty list joins to "" and hides both user views.
        List<String> assignNames = new ArrayList<>();
        for (UserBean userBean : data.getUsers()) {
            assignNames.add(userBean.getNickname());
        }
        if (!TextUtils.isEmpty(TextUtils.join(",", assignNames))) {//拼接负责人名称
            tv_user.setVisibility(View.VISIBLE);
            tv_info_user_name.setVisibility(View.VISIBLE);
            tv_user.setText(TextUtils.join("、", assignNames));//执行人员名称
        } else {
            tv_info_user_name.setVisibility(View.GONE);
            tv_user.setVisibility(View.GONE);
        }

        tv_stage_name.setText(data.getStage_name());//阶段名称
        // Status 0 and 1 show the planned date range, and status 2 shows the end date with the day
        // difference. Any other status leaves the title and info views unchanged.
        switch (data.getStatus()) {
            case 0://未开始
                tv_info_title_name.setText("计划时间");
                tvInfo.setText(DateUtils.getDay(data.getPlan_start_date()) + " 至 " + DateUtils.getDay(data.getPlan_end_date()));
                break;
            case 1://进行中
                tv_info_title_name.setText("计划时间");
                DateUtils.getDifferToDay(data.getStart_date());
                tvInfo.setText(DateUtils.getDay(data.getPlan_start_date()) + " 至 " + DateUtils.getDay(data.getPlan_end_date()));
                break;
            case 2://已完成
                tv_info_title_name.setText("完成时间");
                // Example: a difference of 2 gives "提前2天完成", -3 gives "逾期3天完成", and 0 gives
                // "按期完成".
                int day = DateUtils.getDifferDay(data.getEnd_date(), data.getPlan_end_date());
                if (day == 0) {
                    tvInfo.setText(DateUtils.getDay(data.getEnd_date()) + " | " + "按期完成");
                } else if (day > 0) {
                    tvInfo.setText(DateUtils.getDay(data.getEnd_date()) + " | " + "提前" + Math.abs(day) + "天完成");
                } else {
                    tvInfo.setText(DateUtils.getDay(data.getEnd_date()) + " | " + "逾期" + Math.abs(day) + "天完成");
                }

                break;
        }

        // The supplier line is shown only when the node has a supplier name.
        if (!TextUtils.isEmpty(data.getSupplier_name())) {
            tv_supplier.setVisibility(View.VISIBLE);
            tv_supplier.setText(data.getSupplier_name());
        } else {
            tv_supplier.setVisibility(View.GONE);
        }
    }

    private void getPermButton(final String pageId) {
        // These buttons are only ever turned on here, never hidden again. The fragment flags are
        // kept and applied when the sub pages are built later.
        new PagePermButton(this, pageId, (projectBase != null ? projectBase.getCsr_customer_id() : ""), new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeans) {
                // Each identifier turns on one feature. The add-progress text is set only when the
                // diary identifier matches the page this request was made for, while the order
                // reminder identifier sets the left text on any page. A failed lookup changes
                // nothing.
                for (PageButtonBean.ButtonListBean permButtonBean : buttonListBeans) {
                    switch (permButtonBean.getIdentifier()) {
                        case "allow_owner_see":
                            showOwnerSee = true;
                            // The fragment may not exist yet, because the permission reply can
                            // arrive before initSubPage. The flag set above covers that case.
                            if (acceptanceDynamicFragment != null) {
                                acceptanceDynamicFragment.setShowOwnerSee(true);
                            }
                            break;
                        case "project_diary_del":
                            showDelete = true;
                            if (acceptanceDynamicFragment != null) {
                                acceptanceDynamicFragment.setShowDelete(true);
                            }
                            break;
                        case "task_product_notice_add":
                            wjAddProgress.setVisibility(View.VISIBLE);
                            wjAddProgress.setLeftText("下单提醒");
                            break;
                        case "construction_diary_add":
                            // Applies only to the construction page request, so a product node
                            // does not gain the construction diary button.
                            if (pageId == "construction_node_info") {
                                wjAddProgress.setVisibility(View.VISIBLE);
                                wjAddProgress.setText("添加进展");
                            }
                            break;
                        case "product_diary_add":
                            // Applies only to the product page request.
                            if (pageId == "product_node_info") {
                                wjAddProgress.setVisibility(View.VISIBLE);
                                wjAddProgress.setText("添加进展");
                            }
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
     * 项目动态下单提醒发送消息
     *
     * @param date 选择的日期
     */
    private void submitSendMsg(String date) {
        // Closes the date picker before sending. The request carries the node, the site,
        // csr_customer_id (empty while projectBase is null), the chosen date as late_time, and
        // type (3 from the notify path).
        wjDateDialogBottom.dismiss();
        RequestParams params = new RequestParams();
        params.put("node_id", projectNodeId);
        params.put("project_id", projectId);
        params.put("csr_customer_id", projectBase != null ? projectBase.getCsr_customer_id() : "");
        params.put("late_time", date);
        params.put("type", type + "");
        GeneralServiceBiz.getInstance(this).projectPlaceOrder(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network failures go through the shared network-exception toast.
                ToastView.showNetWorkExceptionAutoDissmiss(ProjectNodeDetailActivity.this, e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // Any response code shows the server's description, so success and failure both
                // appear as a toast.
                ToastView.showAutoDismiss(ProjectNodeDetailActivity.this, baseResponse.getDescription());
            }
        });


    }

}
