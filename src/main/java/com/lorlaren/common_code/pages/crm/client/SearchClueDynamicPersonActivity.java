/*
 * Searches employees by nickname, then shows the chosen employee's CRM and quotation activity feed
 * with comments, likes and read tracking. Text typed in the search bar is stored as the nickname
 * filter and loads matching users into the person list. Tapping a person puts their user id into
 * the feed query, makes the feed layout visible instead of the person list, and loads the newest
 * page. Later pages are requested with start_time, taken from the time of the last loaded row.
 * When scrolling stops, visible unread rows can be reported as read after a configured wait, and
 * an EventBus event marks matching rows read as well.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CommentBean;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.LikeBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.IDynamicBack;
import com.lorlaren.common_code.callback.OnClickBuildNameListner;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.callback.OnClickReplyItemListner;
import com.lorlaren.common_code.callback.OnGrideImageViewTouchListener;
import com.lorlaren.common_code.callback.SendReadListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.SearchSiteSignPersonAdapter;
import com.lorlaren.common_code.pages.crm.DynamicManager;
import com.lorlaren.common_code.pages.crm.adapter.ClueDynamicAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.SendReadEvent;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.RxTimer;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.lorlaren.common_code.widget.dialog.WJReplyDialogFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * One screen holds two lists, and only one of their refresh layouts is visible at a time:
 * swipyContainerPerson with the people found and swipyContainer with the feed. The text watcher,
 * the search key and a person tap switch between them.
 */
public class SearchClueDynamicPersonActivity extends AppBaseActivity {

    private WJSearchBarView wjSearchBarView;
    private EditText etSelectProject;
    private View topViewDivider;
    private SwipyRefreshLayout swipyContainer;
    private SwipyRefreshLayout swipyContainerPerson;
    private RecyclerView rvResult;
    private RecyclerView recyclerView;
    private ClueDynamicAdapter clueDynamicAdapter;
    /**
     * Holds only the nickname filter for the employee search, written on every text change and on
     * the search key.
     */
    private RequestParams params;
    /**
     * Query for the feed. Page and page size are set once; add_user_id is set when a person is
     * picked and stays for later pages; start_time is rewritten on every load.
     */
    private RequestParams requestParams;
    private SearchSiteSignPersonAdapter personAdapter;
    private EmptyView emptyView;
    private EmptyView personEmptyView;
    private WJReplyDialogFragment bottomDialog;
    private User userInfo;
    /**
     * Last range computed by SendReadEventData, where first is inclusive and last is exclusive in
     * the feed data.
     */
    private int firstVisibleItem = 0, lastVisibleItem = 0;
    /**
     * Paging cursor: the time of the last loaded feed row. It is sent for bottom loads and
     * replaced by an empty value for top loads.
     */
    private String start_time = "";

    /**
     * Opens the search screen with a slide-in animation; finish plays the matching slide-out.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, SearchClueDynamicPersonActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.translate_dialog_in, R.anim.fake_anim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initParam runs before initViews so that both request maps and userInfo exist before any
        // listener set up there can fire.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_site_sign);
        initParam();
        initViews();
    }

    private void initParam() {
        params = new RequestParams();
        requestParams = new RequestParams();
        requestParams.put("page", "1");
        requestParams.put("page_size", Constants.PAGE_SIZE);
        // The logged-in user; likeSave uses its nickname and bus user id to build the local like
        // entry.
        userInfo = LoginUtil.getUserInfo(this);
    }

    private void initViews() {
        initHeadView();
        topViewDivider = findViewById(R.id.top_view_divider);
        wjSearchBarView = findViewById(R.id.wj_search_bar_view);

        // Pulling the person list always re-runs the user search with the current nickname,
        // whatever the pull direction.
        swipyContainerPerson = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        // 设置下拉进度的颜色
        swipyContainerPerson.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // 下拉刷新回调
        swipyContainerPerson.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getPermUserList();
            }
        });

        // The feed layout passes the pull direction through: TOP reloads from the newest page,
        // while a bottom pull appends the page after start_time.
        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container1);
        // 设置下拉进度的颜色
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // 下拉刷新回调
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getClueDynamicList(direction);
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        personAdapter = new SearchSiteSignPersonAdapter();
        recyclerView.setAdapter(personAdapter);
        personEmptyView = new EmptyView(this);
        personAdapter.setEmptyView(personEmptyView);
        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setText fires afterTextChanged, which shows the person list and may start
                // another user search. The visibility lines below must therefore come after it, or
                // the person list would stay on top.
                etSelectProject.setText(personAdapter.getItem(position).getNickname());
                // The cursor moves to the end only when the nickname is non-empty.
                if (etSelectProject.getText().toString().length() > 0)
                    etSelectProject.setSelection(etSelectProject.getText().length());
                swipyContainer.setVisibility(View.VISIBLE);
                swipyContainerPerson.setVisibility(View.GONE);
                // The user id becomes a string in the feed query and stays there for later pages
                // until another person is tapped.
                requestParams.put("add_user_id", personAdapter.getItem(position).getUser_id() + "");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                // A TOP load clears start_time, so the feed starts again from the newest events of
                // the chosen person.
                getClueDynamicList(SwipyRefreshLayoutDirection.TOP);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only scrolling down the person list hides the keyboard; scrolling back up leaves
                // it open.
                if (dy > 0) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
            }
        });

        rvResult = (RecyclerView) findViewById(R.id.rv_result);
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        clueDynamicAdapter = new ClueDynamicAdapter(this);
        clueDynamicAdapter.setShowCustomer(true);
        rvResult.setAdapter(clueDynamicAdapter);
        emptyView = new EmptyView(this);
        clueDynamicAdapter.setEmptyView(emptyView);
        clueDynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                DynamicBean item = clueDynamicAdapter.getData().get(position);
                // A show_detail_flag of 2 means the row may not be opened. The comment and like
                // handlers below apply the same check and message.
                if (item.getShow_detail_flag() == 2) {
                    ToastView.showAutoDismiss(SearchClueDynamicPersonActivity.this, "您没有权限查看该记录");
                    return;
                }
                // The detail screen gets the row's object id, event id, action, module and
                // customer id. The image grid and "more" taps below open it with the same
                // arguments.
                ClueDynamicDetailActivity.startActivity(SearchClueDynamicPersonActivity.this, item.getEvent_obj_id(),
                        item.getEvent_id(), item.getEvent_action(), item.getModule(), item.getCsr_customer_id());
            }
        });
        clueDynamicAdapter.setOnClickHeaderImgListener(new OnClickHeaderImgListener() {
            @Override
            public void clickImg(int position) {
                // Opens the card of the user who added the row.
                PersonnelCardActivity.startActivity(SearchClueDynamicPersonActivity.this, clueDynamicAdapter.getItem(position).getAdd_user_id(), 0);
            }
        });
        clueDynamicAdapter.setOnGrideImageViewTouchListener(new OnGrideImageViewTouchListener() {
            @Override
            public void onGrideViewTouch(int position) {
                // A touch on the row's image grid opens the same detail screen as a row tap.
                DynamicBean item = clueDynamicAdapter.getData().get(position);
                ClueDynamicDetailActivity.startActivity(SearchClueDynamicPersonActivity.this, item.getEvent_obj_id(),
                        item.getEvent_id(), item.getEvent_action(), item.getModule(), item.getCsr_customer_id());
            }
        });

        clueDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DynamicBean clueDynamicBean = clueDynamicAdapter.getData().get(position);
                int viewId = view.getId();
                if (viewId == R.id.iv_more) {               //更多按钮
                } else if (viewId == R.id.tv_comment_num) { //评论
                    if (clueDynamicBean.getShow_detail_flag() == 2) {
                        ToastView.showAutoDismiss(SearchClueDynamicPersonActivity.this, "您没有权限查看该记录");
                        return;
                    }
                    // An empty name and empty comment id post a top-level comment on the event
                    // rather than a reply.
                    showReplyDialog("", "", position);
                } else if (viewId == R.id.tv_praise_num) {  //赞
                    if (clueDynamicBean.getShow_detail_flag() == 2) {
                        ToastView.showAutoDismiss(SearchClueDynamicPersonActivity.this, "您没有权限查看该记录");
                        return;
                    }
                    Animation animation = AnimationUtils.loadAnimation(SearchClueDynamicPersonActivity.this, R.anim.anim_scale_praise);
                    view.startAnimation(animation);
                    // The like button stays disabled until likeSave's observer completes or fails,
                    // so quick repeated taps send one request at a time.
                    view.setEnabled(false);
                    likeSave(view, clueDynamicBean.getEvent_id(), position);
                } else if (viewId == R.id.ll_pricestore) {  //报价详情
                }
            }
        });

        clueDynamicAdapter.setOnClickReplyItemListner(new OnClickReplyItemListner() {
            @Override
            public void onItemClickContent(int position, String object_id, String to_comment_id, String to_comment_name) {
                // A reply tap passes the commented person's name as the dialog hint and that
                // comment's id as the reply target.
                showReplyDialog(to_comment_name, to_comment_id, position);
            }

            @Override
            public void onClickMoreItem(int position) {
                DynamicBean item = clueDynamicAdapter.getData().get(position);
                ClueDynamicDetailActivity.startActivity(SearchClueDynamicPersonActivity.this, item.getEvent_obj_id(),
                        item.getEvent_id(), item.getEvent_action(), item.getModule(), item.getCsr_customer_id());
            }
        });

        clueDynamicAdapter.setOnClickBuildNameListner(new OnClickBuildNameListner() {
            @Override
            public void onClick(int position) {
                DynamicBean item = clueDynamicAdapter.getData().get(position);
                String event_Action = item.getEvent_action();
                // Quotation rows (create_price) do nothing here; every other row opens customer
                // detail for its event object id.
                if (!"create_price".equals(event_Action)) {
                    CustomerDetailActivity.startActivity(SearchClueDynamicPersonActivity.this, clueDynamicAdapter.getData().get(position).getEvent_obj_id());
                }
            }
        });


        wjSearchBarView.setSearchHint("请输入员工姓名");
        // The listeners above read etSelectProject only when they fire, after this assignment has
        // run.
        etSelectProject = wjSearchBarView.getEtSelectProject();
        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the setText done by a person tap, shows the person list
                // and hides the feed.
                swipyContainer.setVisibility(View.GONE);
                swipyContainerPerson.setVisibility(View.VISIBLE);
                // The nickname is stored even when empty, but the search runs only for non-empty
                // text, so clearing the field leaves the previous results on screen.
                params.put("nickname", s.toString());
                if (!TextUtils.isEmpty(etSelectProject.getText().toString()))
                    getPermUserList();
            }
        });

        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key shows the person list. Empty text is answered with a toast and
                // consumed by returning true; otherwise the keyboard is hidden and the user search
                // runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    swipyContainer.setVisibility(View.GONE);
                    swipyContainerPerson.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(wjSearchBarView.getSearchContent())) {
                        ToastView.showAutoDismiss(SearchClueDynamicPersonActivity.this, "搜索内容不能为空");
                        return true;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                    params.put("nickname", etSelectProject.getText().toString());
                    getPermUserList();
                }
                // Returning false for a non-empty search and for other actions lets the editor
                // apply its default handling.
                return false;
            }
        });

        rvResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each time the feed comes to rest, a new read report is scheduled, so several
                // stops can each schedule one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sendReadEventDataDelay();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Unlike the person list, any vertical scroll of the feed hides the keyboard, up
                // or down.
                if (Math.abs(dy) > 0) {
                    InputMethodUtils.hide(SearchClueDynamicPersonActivity.this);
                }
            }
        });

    }

    private void initHeadView() {
        HeadView mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("搜索");
        // The close button gets 10 dp padding on every side and a 35 by 40 dp image.
        int padding = DensityUtil.dp2px(getApplicationContext(), 10);
        mHeadView.getLeftBtn().setPadding(padding, padding, padding, padding);
        mHeadView.setLeftImageSize(DensityUtil.dp2px(getApplicationContext(), 35), DensityUtil.dp2px(getApplicationContext(), 40));
        mHeadView.setLeftBtn(R.mipmap.ic_close, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mHeadView.setLeftTextGone();
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Reads the company config for this screen and uses only its first dictionary entry. If
     * page_time_in_open is set, RxTimer waits page_time_in and then runs SendReadEventData. A null
     * or empty config list, or a closed flag, schedules nothing.
     */
    private void sendReadEventDataDelay() {
        NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String content) {
                List<ClueConfig.DictBean> configBeans = JsonConverter.parseListFromJsonString(content, ClueConfig.DictBean.class);
                if (configBeans != null && configBeans.size() > 0) {
                    ClueConfig.DictBean dictBean = configBeans.get(0);
                    if (dictBean != null && dictBean.getPage_time_in_open()) {
                        RxTimer.timer(dictBean.getPage_time_in(), new RxTimer.IRxNext() {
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

    private void SendReadEventData() {
        // A further 500 ms delay is added on top of the configured wait, measured from when
        // RxTimer fires.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                //execute the task
                try {
                    final int first = ((LinearLayoutManager) rvResult.getLayoutManager()).findFirstVisibleItemPosition();
                    // Header and footer views are taken off the last visible position, and 1 is
                    // added so the bound is exclusive. For example, visible positions 2 to 6 with
                    // no header or footer give first 2 and last 7, and the loop covers rows 2
                    // through 6.
                    final int last = ((LinearLayoutManager) rvResult.getLayoutManager()).findLastVisibleItemPosition()
                            - (clueDynamicAdapter.getHeaderLayoutCount() + clueDynamicAdapter.getFooterLayoutCount()) + 1;
                    // These are also kept in fields. The send-read callback runs later and marks
                    // the range captured here read, so a newer scroll does not change it.
                    firstVisibleItem = first;
                    lastVisibleItem = last;
                    Map<String, List<String>> map = new HashMap<>();
                    List<String> listCrm = new ArrayList<>();
                    List<String> listScm = new ArrayList<>();
                    for (int i = first; i < last; i++) {
                        DynamicBean dynamicBean = clueDynamicAdapter.getData().get(i);
                        // A row counts as unread when it has no ex_options or its is_read is
                        // anything but 1.
                        if (dynamicBean.getEx_options() == null || dynamicBean.getEx_options().getIs_read() != 1) {
                            // Ids come from each row's event data: crm rows are grouped under key
                            // "9" and all other modules under key "10".
                            if ("crm".equals(clueDynamicAdapter.getData().get(i).getModule())) {
                                listCrm.add(clueDynamicAdapter.getData().get(i).getEventDataPm().getId());
                            } else {
                                listScm.add(clueDynamicAdapter.getData().get(i).getEventDataPm().getId());
                            }
                        }
                    }
                    // A key is added only when its list is non-empty, so the map can be empty when
                    // every visible row is already read.
                    if (listCrm.size() > 0)
                        map.put("9", listCrm);
                    if (listScm.size() > 0)
                        map.put("10", listScm);

                    // The listener is attached after construction. When sendRead is called, the
                    // rows first to last minus one are updated locally.
                    SendReadEvent sendReadEvent = new SendReadEvent(SearchClueDynamicPersonActivity.this, map);
                    sendReadEvent.setOnSendReadEventListener(new SendReadEvent.OnSendReadEventListener() {
                        @Override
                        public void sendRead() {
                            // Only rows that have ex_options are flagged. Rows without ex_options
                            // stay counted as unread and are collected again on later passes.
                            for (int i = first; i < last; i++) {
                                if (clueDynamicAdapter.getData().get(i).getEx_options() != null) {
                                    clueDynamicAdapter.getData().get(i).getEx_options().setIs_read(1);
                                }
                            }
                            clueDynamicAdapter.notifyDataSetChanged();
                        }
                    });

                } catch (Exception e) {
                }
            }
        }, 500);
    }

    /**
     * 获取员工列表
     */
    private void getPermUserList() {
        // The spinner is turned on only if a pull has not already started it.
        if (!swipyContainerPerson.isRefreshing()) {
            swipyContainerPerson.setRefreshing(true);
        }
        GeneralServiceBiz.getInstance(this).getPermUserList(params, new Observer<BaseResponse<List<UserBean>>>() {
            @Override
            public void onCompleted() {
                // The spinner stops on completion and on error. An error shows nothing else, so
                // the person list keeps its last contents.
                swipyContainerPerson.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainerPerson.setRefreshing(false);
            }

            @Override
            public void onNext(BaseResponse<List<UserBean>> result) {
                // A success code replaces the whole person list with the new result; there is no
                // paging here.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    personAdapter.setNewData(result.getData());
                    // For a non-empty result, the list jumps back to the top and the divider under
                    // the search bar is shown.
                    if (result.getData().size() > 0) {
                        recyclerView.scrollToPosition(0);
                        topViewDivider.setVisibility(View.VISIBLE);
                    } else {
                        topViewDivider.setVisibility(View.GONE);
                        // For an empty result, the divider is hidden and the empty view shows the
                        // no-people image and text.
                        if (personAdapter.getData().size() == 0) {
                            personEmptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                            personEmptyView.setEmptyViewSubTitle("暂无人员");

                        }
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // The relogin code forces an exit to the login screen; any other code shows
                    // its description as a toast.
                    LoginActivity.startActivityForceExit(SearchClueDynamicPersonActivity.this);
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });
    }

    /**
     * 获取动态列表
     *
     * @param swipyRefreshLayoutDirection
     */
    private void getClueDynamicList(final SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {

        // A TOP load turns on the spinner and sends an empty start_time for the newest page. Any
        // other direction sends the saved cursor to fetch older rows.
        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
            if (!swipyContainer.isRefreshing()) {
                swipyContainer.setRefreshing(true);
            }
            requestParams.put("start_time", "");
        } else {
            requestParams.put("start_time", start_time);
        }
        for (Object key : requestParams.keySet()) {
            eventData.put((String) key, requestParams.get((String) key));
        }

        // Both event-action filters are put again on each call with the same values, limiting CRM
        // events to tsk_next and order events to create_price.
        requestParams.put("crm_event_actions", "tsk_next");
        requestParams.put("order_event_actions", "create_price");
        // Events are requested from both the crm and csr_order modules in one call.
        DynamicManager.getInstance()
                .getAppEventList(this, "crm,csr_order", requestParams, new Observer<BaseResponse<List<DynamicBean>>>() {
                    @Override
                    public void onCompleted() {
                        swipyContainer.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipyContainer.setRefreshing(false);
                        // A network failure replaces the feed's empty view with the error view
                        // built from the throwable.
                        emptyView.setNetErrorView(e);
                    }

                    @Override
                    public void onNext(BaseResponse<List<DynamicBean>> customerData) {
                        if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                            // removePrice and handlerEventDataScm are run on a non-empty page
                            // before the adapter sees it.
                            if (customerData.getData().size() > 0) {
                                DynamicManager.getInstance().removePrice(customerData);
                                DynamicManager.getInstance().handlerEventDataScm(customerData);
                            }
                            // A TOP load replaces the list and schedules a read report for what is
                            // now visible. A bottom load appends the rows and ends the adapter's
                            // load-more state.
                            if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
                                clueDynamicAdapter.setNewData(customerData.getData());
                                sendReadEventDataDelay();
                            } else {
                                clueDynamicAdapter.addData(customerData.getData());
                                clueDynamicAdapter.loadMoreComplete();
                            }
                            // The cursor becomes the time of the last row in the whole list, not
                            // only the new page. If the list ends with a row whose time is T, the
                            // next bottom pull sends start_time T.
                            if (clueDynamicAdapter.getData().size() > 0)
                                start_time = clueDynamicAdapter.getData().get(clueDynamicAdapter.getData().size() - 1).getTime();
                            // An empty page limits pulling to TOP, which stops further bottom
                            // loads until a page with rows arrives; a non-empty page allows both
                            // directions.
                            if (customerData.getData() == null || customerData.getData().size() == 0) {
                                swipyContainer.setDirection(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                swipyContainer.setDirection(SwipyRefreshLayoutDirection.BOTH);
                            }
                            // The "no content" empty state is set only when the whole list is
                            // empty, not when just an appended page is empty.
                            if (clueDynamicAdapter.getData().size() == 0) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无相关内容");
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(customerData.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), customerData.getDescription());
                            LoginActivity.startActivityForceExit(SearchClueDynamicPersonActivity.this);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerData.getCode())) {
                            emptyView.setApiErrorView(customerData.getDescription());
                        } else {
                            emptyView.setApiErrorView(customerData.getDescription());
                        }

                    }
                });
    }

    /**
     * 显示回复框
     *
     * @param refUserName 被回复人的姓名
     * @param position    被回复记录的position
     */
    private void showReplyDialog(final String refUserName, final String to_comment_id, final int position) {
        // One dialog instance is reused. It is shown again on each call, and its hint and callback
        // are replaced so the latest row and reply target are used.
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

    private void submitComment(final String to_comment_id, final String content, final int position) {
        final DynamicBean clueDynamicBean = clueDynamicAdapter.getItem(position);
        // Quotation rows (CREATE_PRICE) post to the csr_order module and all others to crm;
        // likeSave chooses its module the same way.
        String module = Constants.CREATE_PRICE.equals(clueDynamicBean.getEvent_action()) ? "csr_order" : "crm";
        DynamicManager.getInstance().submitComment(this, module, clueDynamicBean.getEvent_id(), to_comment_id,
                clueDynamicBean.getCsr_customer_id(), content, new IDynamicBack() {
                    @Override
                    public void returnCommentBean(CommentBean commentBean) {
                        // The returned comment is added to the row in memory under the reply
                        // target and the list is redrawn, without reloading the feed.
                        clueDynamicBean.addComment(to_comment_id, commentBean);
                        clueDynamicAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void likeSave(final View view, String event_id, final int position) {
        final DynamicBean clueDynamicBean = clueDynamicAdapter.getItem(position);
        String module = Constants.CREATE_PRICE.equals(clueDynamicBean.getEvent_action()) ? "csr_order" : "crm";
        DynamicManager.getInstance().likeSave(this, module, event_id, clueDynamicBean.getCsr_customer_id(), new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                // The button disabled before the request is enabled again both on completion and
                // on error.
                view.setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                view.setEnabled(true);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    LikeBean likeBean = new LikeBean();
                    likeBean.setNickname(userInfo.getNickname());
                    likeBean.setCmp_user_id(userInfo.getBus_user_id());
                    // The row's is_like decides the toggle. When it is 0, a like with the current
                    // user's nickname and id is added locally; otherwise that user's like is
                    // removed, and the bus user id string must parse as an int for that.
                    if (clueDynamicBean.getIs_like() == 0) {
                        clueDynamicBean.addLike(likeBean);
                    } else {
                        clueDynamicBean.cancelLike(Integer.parseInt(userInfo.getBus_user_id()));
                    }
                    clueDynamicAdapter.notifyDataSetChanged();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(SearchClueDynamicPersonActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }

    @Override
    public void finish() {
        // Plays the slide-out that matches the slide-in used by startActivity.
        super.finish();
        overridePendingTransition(0, R.anim.translate_dialog_out);
    }

    /**
     * Runs on the main thread because it changes adapter rows and redraws the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendReadListEvent(SendReadListEvent event) {
        // Every loaded row is checked, so all rows for the same event are marked, and the list is
        // redrawn once after the loop.
        for (int i = 0; i < clueDynamicAdapter.getData().size(); i++) {
            DynamicBean clueDynamicBean = clueDynamicAdapter.getData().get(i);
            // The event id is compared as a string to the id in the event. A matching row that
            // has ex_options is marked read.
            if (String.valueOf(clueDynamicBean.getEvent_id()).equals(event.getDynamicId())
                    && clueDynamicBean.getEx_options() != null) {
                clueDynamicBean.getEx_options().setIs_read(1);
            }
        }
        clueDynamicAdapter.notifyDataSetChanged();
    }

}
