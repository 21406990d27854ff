/*
 * Shows one acceptance node of a project site. On every resume it requests the node's info by id
 * and fills the header. On the first successful response it also fetches the site status, then
 * loads the permission-driven buttons and builds the tabbed pager. The node info is kept in data
 * and the site status in projectBase, and initSubPage reads both, so it runs only once both are
 * set. Header buttons open the standard, sharing and remarks pages. When a list stops scrolling,
 * the app bar state tracked in mCurrentState decides what that list fragment is passed through
 * setEnable.
 */
package com.lorlaren.common_code.pages.workbench.node;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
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
import com.lorlaren.common_code.bean.SiteProcessBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.AcceptanceNodeEvent;
import com.lorlaren.common_code.callback.AppBarStateChangeListener;
import com.lorlaren.common_code.callback.CheckOwnerCallback;
import com.lorlaren.common_code.callback.OnRecyclerViewScrollListener;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.RadioGroupsPagerAdapter;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.scm.materialorder.link_site.LinkSiteOrderListFragment;
import com.lorlaren.common_code.pages.site.ProjectNodeRemarksActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.site.share.WJBottomShareDialog;
import com.lorlaren.common_code.pages.workbench.acceptance.AddAcceptanceActivity;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.WxShareProgram;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJLabel;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

/**
 * Registers with the default EventBus in onCreate and unregisters in onDestroy, so
 * acceptanceNodeSuccess only receives events between those two calls.
 */
public class AcceptanceNodeDetailActivity extends AppBaseActivity {

    private HeadView mHeadView;
    /**
     * Paging parameters built in initParams; getProjectNodeInfo creates its own local
     * RequestParams and does not read this field.
     */
    private RequestParams params;
    /**
     * Last state reported by the app bar listener. It is null until the first offset change, so
     * neither scroll listener treats it as EXPANDED before then.
     */
    private AppBarStateChangeListener.State mCurrentState;

    private LinkSiteOrderListFragment allFragment;//主材
    private AcceptanceDynamicFragment acceptanceDynamicFragment;
    private Context mContext;
    private WJSingleRowView wjSingleRowView;

    private String projectId;
    /**
     * Node id from the NODE_IDS extra. It stays 0 when the extra is absent, and that 0 is still
     * sent as the id request parameter.
     */
    private int projectNodeId = 0;
    private ViewPager viewPager;
    /**
     * Holds two or three pages depending on whether the node has template category ids; tab
     * positions 0, 1 and 2 index straight into this array.
     */
    private Fragment[] fragments;
    private RadioButton orderTabButton;
    private WJBlueButton wjbbProjectChangeBtn;

    private TextView tvName;
    private TextView tv_user;
    private TextView tv_user_name;
    private TextView tvTools;
    private TextView tv_tools_name;
    private TextView tvInfo;
    private TextView tv_info_title_name;
    private TextView tv_stage_name;
    private WJLabel tvStatus;
    private WJBottomShareDialog shareDialog;
    /**
     * Node info from the most recent successful response. It is null until then, which is why the
     * share and remarks actions check it first.
     */
    private ProjectNodeInfo data;
    /**
     * Site status, fetched only while this is null; once set, later resumes skip the site-status
     * request and do not rebuild the pager or buttons.
     */
    private ProjectBase projectBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_acceptance_node_detail);
        // Registration must happen before any AcceptanceNodeEvent is posted, or
        // acceptanceNodeSuccess will not receive it.
        EventBus.getDefault().register(this);
        // Intent extras are read first because getProjectNodeInfo and the click handlers read
        // projectId and projectNodeId. initView finds the header views before onResume sends the
        // first request, so setProjectNodeInfo always has its views.
        initParams();
        initHead();
        initNewHeadView();
        initView();
    }

    private void initParams() {
        params = new RequestParams();
        params.put("page_size", Constants.PAGE_SIZE);
        params.put("page", "1");
        projectId = getIntent().getStringExtra("project_id");
        // The keys here match those written by startActivity at the bottom of this class.
        projectNodeId = getIntent().getIntExtra("NODE_IDS", 0);
    }

    private void initHead() {
        mHeadView = findViewById(R.id.head_view);
        mHeadView.setTitle("节点详情");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);

        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View btn) {
                finish();
            }
        });


        mHeadView.setRightOneBtn(R.mipmap.icon_exclamation_mark, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View btn) {
                // The node id is passed as a string, so id 57 becomes "57".
                AcceptanceStandardActivity.startActivity(AcceptanceNodeDetailActivity.this, projectNodeId + "");
            }
        });
        mHeadView.setRightTwoBtn(R.mipmap.ic_share_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View btn) {
                showShareDialog();
            }
        });
        mHeadView.setRightThreeBtn(R.mipmap.icon_site_note, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View btn) {
                // Ignored until node info has arrived, since the remarks page needs the node's id
                // and name.
                if (null != data) {
                    ProjectNodeRemarksActivity.startActivity(AcceptanceNodeDetailActivity.this, projectId, data.getId(), data.getName());
                }
            }
        });
    }


    private void showShareDialog() {
        // Nothing happens until node info has loaded, because every share field comes from data.
        if (null != data) {

            String share_image = "";

            //获取第一条记录
            SiteProcessBean item = acceptanceDynamicFragment != null ? acceptanceDynamicFragment.getFirstProcess() : null;
            // The share image is the file path of the first attachment's origin image in the first
            // progress record. Without that record, attachment or image, share_image stays an
            // empty string.
            if (item != null) {
                acceptanceDynamicFragment.getFirstProcess().getContent();

                List<AttachListBean> attachListBeans = acceptanceDynamicFragment.getFirstProcess().getAttach_list();
                if (attachListBeans != null && attachListBeans.size() > 0 && attachListBeans.get(0).getOrigin_img() != null) {
                    share_image = attachListBeans.get(0).getOrigin_img().getFile_path();
                }
            }

            shareDialog = new WJBottomShareDialog();
                Bundle bundle = new Bundle();
            // The node id is sent as a string under site_id, so id 12 becomes "12".
            bundle.putString("site_id", data.getId() + "");
            bundle.putString("project_id", data.getProject_id());
            bundle.putString("share_title", data.getName());
            bundle.putString("share_wx_path", data.getShare_url());
            bundle.putString("share_img_url", share_image);
            bundle.putInt("share_type", 3);
            shareDialog.setArguments(bundle);

            // The dialog is always built, but it is shown only when the project's is_share is
            // non-zero. When is_share is 0, the mini program share runs directly and the built
            // dialog is left unused.
            if (data.getProject().getIs_share() == 0) {
                shareWx();
            } else {
                shareDialog.show(getSupportFragmentManager(), "shareDialog");
            }
        }
    }


    /**
     * 微信小程序分享
     */
    private void shareWx() {
        // From API 23 on, checkPermission returns 0 (PERMISSION_GRANTED) when a permission is
        // held. If either storage permission is not held, a runtime request is made and the method
        // returns without sharing.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            int writePermission = getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName());
            int readPermission = getPackageManager().checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getPackageName());
            if (writePermission != 0 || readPermission != 0) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0x26);
                return;
            }
        }
        if (null != data) {

            String share_image = "";
            String share_author = "";

            //获取第一条记录
            SiteProcessBean item = acceptanceDynamicFragment != null ? acceptanceDynamicFragment.getFirstProcess() : null;
            if (item != null) {
                // Unlike the dialog path, the first record's content is also read here and passed
                // as the second text argument of the mini program share.
                share_author = acceptanceDynamicFragment.getFirstProcess().getContent();

                List<AttachListBean> attachListBeans = acceptanceDynamicFragment.getFirstProcess().getAttach_list();
                if (attachListBeans != null && attachListBeans.size() > 0 && attachListBeans.get(0).getOrigin_img() != null) {
                    // The "!m" suffix is appended here only; the dialog path passes the bare file
                    // path.
                    share_image = attachListBeans.get(0).getOrigin_img().getFile_path() + "!m";
                }
            }

            // Sharing only happens when data is loaded. An empty share_author or share_image is
            // passed unchanged when no progress record exists.
            WxShareProgram.doShareMiniProgram(this, data.getName(), share_author,
                    data.getShare_url(),
                    share_image,
                    1);
        }
    }

    private void initNewHeadView() {
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        // This only records the state. The scroll listeners in initSubPage read it later when a
        // list stops scrolling.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                mCurrentState = state;
            }
        });
    }

    private void initView() {
        wjbbProjectChangeBtn = (WJBlueButton) findViewById(R.id.wjbb_detail_btn);
        wjbbProjectChangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NoticeConfigUtil picks the branch. If owner activation is needed and data's
                // active_diary is 0, the user is only told to invite the owner. Otherwise,
                // including when data is still null, the site-log permission is checked against
                // the site status before the step page opens.
                NoticeConfigUtil.needCheckOwnerActivation(new CheckOwnerCallback() {

                    @Override
                    public void needCheckOwnerActivated() {
                        if (null != data && data.getActive_diary() == 0) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), "请先邀请业主激活账号");
                        } else {
                            // This reads projectBase.getStatus(), so it depends on the site-status
                            // response having been stored.
                            if (PermSpUtil.checkPermPass(AcceptanceNodeDetailActivity.this, PermSpUtil.SITE_STATUS_BUTTON_SITE_LOG, projectBase.getStatus())) {
                                AcceptanceStepActivity.startActivity(mContext, data, null);
                            }
                        }
                    }

                    @Override
                    public void doNotNeedCheckOwnerActivated() {
                        if (PermSpUtil.checkPermPass(AcceptanceNodeDetailActivity.this, PermSpUtil.SITE_STATUS_BUTTON_SITE_LOG, projectBase.getStatus())) {
                            AcceptanceStepActivity.startActivity(mContext, data, null);
                        }
                    }
                });

            }
        });
        // The left half of the blue button opens the acceptance notice page, passing projectBase's
        // name and the current node info, after the acceptance permission check.
        wjbbProjectChangeBtn.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通知验收
                if (PermSpUtil.checkPermPass(AcceptanceNodeDetailActivity.this, PermSpUtil.SITE_STATUS_BUTTON_ACCEPTANCE, projectBase.getStatus())) {
                    AddAcceptanceActivity.startActivity(AcceptanceNodeDetailActivity.this, projectId, projectBase.getName(), true, data);
                }
            }
        });
        // Header views are located here, once, so later responses only update their content.
        initListHeaderView();

    }

    /**
     * Called from the site-status callback after data and projectBase are both assigned; it reads
     * template category ids from the first and the customer id from the second.
     */
    private void initSubPage() {
        RadioGroup tabGroup = (RadioGroup) findViewById(R.id.rg_tab);
        viewPager = findViewById(R.id.viewPager);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Maps each tab to a pager position. The bottom button is hidden only on the
                // orders tab (rb_3, position 2) and shown again on the other two.
                if (checkedId == R.id.rb_1) {
                    viewPager.setCurrentItem(0);
                    wjbbProjectChangeBtn.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_2) {
                    viewPager.setCurrentItem(1);
                    wjbbProjectChangeBtn.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_3) {
                    viewPager.setCurrentItem(2);
                    wjbbProjectChangeBtn.setVisibility(View.GONE);
                }
            }
        });
        // A limit of 2 keeps pages up to two positions from the current one, so all three
        // fragments stay in memory.
        viewPager.setOffscreenPageLimit(2);

        AcceptanceFragment acceptanceFragment = new AcceptanceFragment();
        // One bundle serves both node fragments, carrying the project id and node id under the
        // same keys initParams reads from the intent.
        Bundle bundle = new Bundle();
        bundle.putString("project_id", projectId);
        bundle.putInt("NODE_IDS", projectNodeId);
        acceptanceFragment.setArguments(bundle);
        acceptanceDynamicFragment = new AcceptanceDynamicFragment();
        acceptanceDynamicFragment.setArguments(bundle);
        allFragment = new LinkSiteOrderListFragment();

        Bundle allbundle = new Bundle();
        // The template category ids are serialized to JSON for the orders fragment, even when the
        // list is empty.
        allbundle.putString("cate_ids", JsonConverter.toJsonString(data.getTpl_cate_ids()));

        // The customer id is added only when it is non-empty; otherwise the orders fragment
        // receives no csr_customer_id key.
        if (!TextUtils.isEmpty(projectBase.getCsr_customer_id())) {
            allbundle.putString("csr_customer_id", projectBase.getCsr_customer_id());
        }
        allFragment.setArguments(allbundle);
        // The orders tab and its fragment appear only when the node has at least one template
        // category id. With none, rb_3 is hidden and only two pages exist.
        if (data.getTpl_cate_ids() != null && data.getTpl_cate_ids().size() > 0) {
            orderTabButton.setVisibility(View.VISIBLE);
            fragments = new Fragment[]{acceptanceFragment, acceptanceDynamicFragment, allFragment};
        } else {
            orderTabButton.setVisibility(View.GONE);
            fragments = new Fragment[]{acceptanceFragment, acceptanceDynamicFragment};
        }

        // The adapter gets the tab group and is also registered as the page-change listener, so it
        // is notified of swipes as well as serving the pages.
        RadioGroupsPagerAdapter radioGroupsPagerAdapter = new RadioGroupsPagerAdapter(getSupportFragmentManager(), fragments, tabGroup);
        viewPager.setAdapter(radioGroupsPagerAdapter);
        viewPager.addOnPageChangeListener(radioGroupsPagerAdapter);

        // Acts only when scrolling comes to rest. If the app bar is EXPANDED, the fragment gets
        // setEnable(true). Otherwise, if the last completely visible item is the last item and the
        // direction is not TOP, it also gets true; every other case gets false. For example, with
        // 10 items and position 9 fully visible after a BOTTOM swipe, 9 == 10 - 1, so true is
        // passed.
        acceptanceDynamicFragment.setOnRecyclerViewScrollListener(new OnRecyclerViewScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState, SwipyRefreshLayoutDirection direction) {
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    // 隐藏输入控件
                    InputMethodUtils.hide(mContext);
                    // The cast assumes the fragment's list uses a LinearLayoutManager, which
                    // provides findLastCompletelyVisibleItemPosition.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // 最后一个可见的item
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    // 总的条目数量
                    int totalItemCount = layoutManager.getItemCount();

                    if (mCurrentState == AppBarStateChangeListener.State.EXPANDED) {
                        acceptanceDynamicFragment.setEnable(true);
                    } else if (lastVisibleItem == totalItemCount - 1) {
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            acceptanceDynamicFragment.setEnable(true);
                        } else {
                            acceptanceDynamicFragment.setEnable(false);
                        }
                    } else {
                        acceptanceDynamicFragment.setEnable(false);
                    }
                }
            }
        });
        // The orders list applies the same rule as the progress list above, using its own
        // fragment's setEnable.
        allFragment.setOnRecyclerViewScrollListener(new OnRecyclerViewScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState, SwipyRefreshLayoutDirection direction) {
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    // 隐藏输入控件
                    InputMethodUtils.hide(mContext);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // 最后一个可见的item
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    // 总的条目数量
                    int totalItemCount = layoutManager.getItemCount();

                    if (mCurrentState == AppBarStateChangeListener.State.EXPANDED) {
                        allFragment.setEnable(true);
                    } else if (lastVisibleItem == totalItemCount - 1) {
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            allFragment.setEnable(true);
                        } else {
                            allFragment.setEnable(false);
                        }
                    } else {
                        allFragment.setEnable(false);
                    }
                }
            }
        });


    }

    /**
     * Requests the buttons allowed on the inspect_node_info page for this site's customer. Each
     * returned identifier switches on one feature, identifiers not listed are ignored, and
     * buttonFailed leaves the layout as it is.
     */
    private void getButtonList() {

        new PagePermButton(this, "inspect_node_info", projectBase.getCsr_customer_id(), new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> bottonList) {
                for (PageButtonBean.ButtonListBean buttonListBean : bottonList) {
                    switch (buttonListBean.getIdentifier()) {
                        // Shows the blue button and sets its main text to "add progress"; its
                        // click goes through the owner-activation check in initView.
                        case "inspect_diary_add":
                            //添加进展
                            wjbbProjectChangeBtn.setVisibility(View.VISIBLE);
                            wjbbProjectChangeBtn.setText("添加进展");
                            break;
                        case "allow_owner_see":
                            // Guarded because acceptanceDynamicFragment is created in initSubPage
                            // and is null before that runs.
                            if (acceptanceDynamicFragment != null) {
                                acceptanceDynamicFragment.setShowOwnerSee(true);
                            }
                            break;
                        // Sets the left text, whose click listener (set in initView) opens the
                        // acceptance notice page.
                        case "inspect_report_notice":
                            //通知验收
                            wjbbProjectChangeBtn.setVisibility(View.VISIBLE);
                            wjbbProjectChangeBtn.setLeftText("通知验收");
                            break;
                        case "project_diary_del":
                            //删除进展
                            if (acceptanceDynamicFragment != null) {
                                acceptanceDynamicFragment.setShowDelete(true);
                            }
                            break;

                    }
                }
            }

            @Override
            public void buttonFailed(String msg) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
            // Refetches on every resume, so the header is refreshed each time the user returns
            // here, such as after adding progress.
            getProjectNodeInfo();
    }

    private void initListHeaderView() {

        tvName = findViewById(R.id.tv_name);
        tv_user = findViewById(R.id.tv_user);
        tv_user_name = findViewById(R.id.tv_user_name);
        tvTools = findViewById(R.id.tv_tools);
        tv_tools_name = findViewById(R.id.tv_tools_name);
        tvInfo = findViewById(R.id.tv_info);
        tv_info_title_name = findViewById(R.id.tv_info_title_name);
        tv_stage_name = findViewById(R.id.tv_stage_name);
        tvStatus = findViewById(R.id.tv_status);
        wjSingleRowView = (WJSingleRowView) findViewById(R.id.wj_single_row_view);
        // The orders tab button is held so initSubPage can hide it when the node has no template
        // categories.
        orderTabButton = (RadioButton) findViewById(R.id.rb_3);

        // The row stays hidden until the site-status callback makes it visible with the client
        // title, then opens the site detail page.
        wjSingleRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SiteDetailActivity.startActivity(AcceptanceNodeDetailActivity.this, projectId);
            }
        });
    }

    private void getProjectNodeInfo() {
        RequestParams params = new RequestParams();
        params.put("id", String.valueOf(projectNodeId));
        // Each request parameter, here only id, is copied into eventData before the request is
        // sent.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(this).getProjectNodeInfo(params, new Observer<BaseResponse<ProjectNodeInfo>>() {
            @Override
            public void onCompleted() {

            }

            // Errors are swallowed, so the header keeps whatever the last successful response set.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<ProjectNodeInfo> data) {
                if (Constants.RESPONSE_OK.equals(data.getCode())) {
                    // The outer field is assigned through the qualified this, because the
                    // parameter named data shadows it.
                    AcceptanceNodeDetailActivity.this.data = data.getData();
                    setProjectNodeInfo(AcceptanceNodeDetailActivity.this.data);

                    // Site status is requested only while projectBase is null, so the pager and
                    // permission buttons are built once even though node info is refetched on each
                    // resume.
                    if(projectBase==null) {
                        //只查询1次
                        String projectId = "" + AcceptanceNodeDetailActivity.this.projectId;
                        GetSiteStatus.SiteStatusListener siteStatusListener = new GetSiteStatus.SiteStatusListener() {
                            @Override
                            public void siteStatus(ProjectBase infoBean) {
                                projectBase = infoBean;

                                wjSingleRowView.setVisibility(View.VISIBLE);
                                wjSingleRowView.setLeftText(CustomerUtil.getCsrClientTitle(projectBase.getCsrClient()));

                                //查询结果回来后才能进行权限按钮控制
                                getButtonList();
                                initSubPage();
                            }
                        };

                        new GetSiteStatus(AcceptanceNodeDetailActivity.this, projectId, siteStatusListener);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), data.getDescription());
                    // A relogin code shows the server message and then forces exit to the login
                    // page.
                    LoginActivity.startActivityForceExit(AcceptanceNodeDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(data.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), data.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), data.getDescription());
                }
            }
        });
    }

    /**
     * The status label is sized at 13 and given the node type and status; its other argument is
     * 12.
     */
    private void setProjectNodeInfo(ProjectNodeInfo data) {
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setTextSize(13);
        tvStatus.setStatusContentProjectNode(data.getType(), data.getStatus(), 12);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText(data.getName());
        // Tools are joined with "、". An empty join result, meaning no tools or only empty names,
        // hides both the tools text and its title.
        if (!TextUtils.isEmpty(TextUtils.join("、", data.getTools()))) {
            tvTools.setVisibility(View.VISIBLE);
            tv_tools_name.setVisibility(View.VISIBLE);
            tvTools.setText(TextUtils.join("、", data.getTools()));
        } else {
            tvTools.setVisibility(View.GONE);
            tv_tools_name.setVisibility(View.GONE);
        }
        List<String> names = new ArrayList<>();
        // Collects user nicknames. With no users, the list and its title are hidden.
        for (UserBean userBean : data.getUsers()) {
            names.add(userBean.getNickname());
        }
        if (names.size() > 0) {
            tv_user.setVisibility(View.VISIBLE);
            tv_user_name.setVisibility(View.VISIBLE);
            tv_user.setText(TextUtils.join("、", names));
        } else {
            tv_user.setVisibility(View.GONE);
            tv_user_name.setVisibility(View.GONE);
        }
        tv_stage_name.setText(data.getStage_name());
        // Status 0 shows the planned range, 1 adds a running day count, and 2 shows the completion
        // date with its deviation. Any other status leaves the info title and text as they were.
        switch (data.getStatus()) {
            case 0:  //待开始
                tv_info_title_name.setText("计划时间");
                tvInfo.setText(DateUtils.getDay(data.getPlan_start_date()) + " 至 " + DateUtils.getDay(data.getPlan_end_date()));
                break;
            case 1:  //进行中
                tv_info_title_name.setText("计划时间");
                int differToDay = DateUtils.getDifferToDay(data.getPlan_start_date());
                // One is added to the day difference, so a difference of 0 reads as day 1 ("第1天")
                // and 4 reads as day 5.
                tvInfo.setText(DateUtils.getDay(data.getPlan_start_date()) + " 至 " + DateUtils.getDay(data.getPlan_end_date()) + " | 第" + (differToDay + 1) + "天");
                break;
            case 2:  //已完成
                tv_info_title_name.setText("完成时间");
                // A difference of 0 reads "on schedule", a positive one "finished N days early", a
                // negative one "N days overdue". Math.abs drops the sign for display, so -3 shows
                // "逾期3天完成".
                int differDay = DateUtils.getDifferDay(data.getEnd_date(), data.getPlan_end_date());
                if (differDay == 0) {
                    tvInfo.setText(DateTimeUtils.getTydyMonthAndDay(data.getEnd_date()) + " | 按期完成");
                } else if (differDay > 0) {
                    tvInfo.setText(DateTimeUtils.getTydyMonthAndDay(data.getEnd_date()) + " | 提前" + Math.abs(differDay) + "天完成");
                } else {
                    tvInfo.setText(DateTimeUtils.getTydyMonthAndDay(data.getEnd_date()) + " | 逾期" + Math.abs(differDay) + "天完成");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity unregisters after super.onDestroy, matching the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void acceptanceNodeSuccess(AcceptanceNodeEvent event) {
        // Only step 2 acts. If the first tab (the acceptance page) is showing, the pager moves to
        // the progress page at position 1; any other current page is left alone.
        if (event.getStep() == 2) {
            if (viewPager.getCurrentItem() == 0) {
                viewPager.setCurrentItem(1);
            }
        }
    }

    /**
     * Builds the intent with the project id and node id under the keys initParams reads.
     */
    public static void startActivity(Context context, String projectId, int accepanceNodeId) {
        Intent intent = new Intent(context, AcceptanceNodeDetailActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this be called with a non-activity context such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("project_id", projectId);
        intent.putExtra("NODE_IDS", accepanceNodeId);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        // Fixed page identifier for this screen, returned for every node.
        return "page_site_plan_detail_acceptance_node";
    }
}
