/*
 * Shows a paged feed of site form records and lets the user like, comment on and open each entry.
 * initView builds the list and its click handlers, and the first load starts once the fragment
 * becomes visible while the list is still empty. getSiteDynamicList asks DynamicManager for one
 * page using the shared params map, which keeps the page counter and filters from one request to
 * the next. A top pull replaces the adapter data and a bottom pull appends to it. Like and comment
 * results change the adapter's beans in place, and EventBus updates from the detail page are
 * merged back by event id.
 */
package com.lorlaren.common_code.pages.site.dynamicNew;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CommentBean;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.LikeBean;
import com.lorlaren.common_code.bean.SiteProcessBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.IDynamicBack;
import com.lorlaren.common_code.callback.OnClickBuildNameListner;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.callback.OnClickReplyItemListner;
import com.lorlaren.common_code.callback.OnGrideImageViewTouchListener;
import com.lorlaren.common_code.callback.OnUpdateCommentLike;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.SiteDynamicAdapter;
import com.lorlaren.common_code.pages.crm.DynamicManager;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.record.RecordInfoActivity;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderDetailsActivity;
import com.lorlaren.common_code.pages.site.ProgressDetailActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.service.SendReadEvent;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.RxTimer;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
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

/**
 * All handlers look items up by adapter position, so they read whatever bean sits at that position
 * when the click happens.
 */
public class SiteRecordDynamicFragment extends AppBaseFragment {

    private EmptyView emptyView;
    /**
     * Created once in initParams and reused by every request, so "page", "page_size", the optional
     * add_user_id filter and the two form keys persist between refreshes.
     */
    private RequestParams params;
    /**
     * Cached login user; likeSave reads its nickname and bus user id to build or remove the local
     * like entry.
     */
    private User userInfo;
    private String add_user_id;
    private SiteDynamicAdapter siteDynamicAdapter;
    private SwipyRefreshLayout mSwipyRefreshLayout;
    /**
     * Created on first use and reused for every later reply, so only one reply sheet exists per
     * fragment.
     */
    private WJReplyDialogFragment bottomDialog;
    private String start_time = "";
    RecyclerView rvList;

    /**
     * Loads automatically only while the list is empty, so switching back to a tab that already
     * has items keeps the loaded pages and scroll position.
     */
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (isVisibleToUser) {
            if (siteDynamicAdapter.getData() != null) {
                int dyLength = siteDynamicAdapter.getData().size();
            }

            if (siteDynamicAdapter == null || siteDynamicAdapter.getData() == null
                    || siteDynamicAdapter.getData().size() == 0
            ) {
                // The top load runs 500 ms later on the Handler of the calling thread, not at once
                // inside the visibility callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getSiteDynamicList(SwipyRefreshLayoutDirection.TOP);
                    }
                }, 500);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_rv_list;
    }

    /**
     * initParams runs first because every request started by the refresh listener or the
     * visibility callback reads params.
     */
    @Override
    protected void initView(View view) {

        initParams();

        mSwipyRefreshLayout = view.findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Reports page end with the eventData filled by the previous request, because
                // getSiteDynamicList only refreshes eventData after this call.
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                getSiteDynamicList(direction);
            }
        });
        rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        siteDynamicAdapter = new SiteDynamicAdapter();
        rvList.setAdapter(siteDynamicAdapter);

        emptyView = new EmptyView(mContext);
        siteDynamicAdapter.setEmptyView(emptyView);

        siteDynamicAdapter.setShowDateLine(false);

        // Tapping an item opens its progress detail with the event id, record type, customer id
        // and event action of the tapped bean.
        siteDynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProgressDetailActivity.startActivity(mContext,
                        siteDynamicAdapter.getItem(position).getEvent_id(),
                        siteDynamicAdapter.getItem(position).getEventDataPm().getType(),
                        siteDynamicAdapter.getItem(position).getCsr_customer_id(),
                        siteDynamicAdapter.getItem(position).getEvent_action());
            }
        });


        // Tapping the site name opens the site detail page for the item's project id.
        siteDynamicAdapter.setOnClickBuildNameListner(new OnClickBuildNameListner() {
            @Override
            public void onClick(int position) {
                SiteDetailActivity.startActivity(mContext,siteDynamicAdapter.getItem(position).getEventDataPm().getProject_id());
            }
        });

        // Dispatches on the id of the tapped child view; a child id not matched below does
        // nothing.
        siteDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {

                SiteProcessBean recordBeans = siteDynamicAdapter.getItem(position).getEventDataPm();

                int id = view.getId();
                // An empty hint and an empty target comment id mean the reply is posted on the
                // item itself, not as an answer to a comment.
                if (id == R.id.tv_comment_num) {
                    showReplyDialog("", "", position);
                } else if (id == R.id.tv_praise_num) {
                    Animation animation = AnimationUtils
                            .loadAnimation(mContext, R.anim.anim_scale_praise);
                    view.startAnimation(animation);
                    // The like button stays disabled until likeSave's request completes or fails,
                    // so one tap can't send two toggles.
                    view.setEnabled(false);
                    likeSave(view, siteDynamicAdapter.getItem(position).getEvent_id(), position);
                } else if (id == R.id.ll_site_progress_record_sheet) {
                    SiteProcessBean dataPm = siteDynamicAdapter.getData().get(position).getEventDataPm();
                    // Both ids are turned into strings for the record page, which opens with the
                    // "from_node" source and false as its last argument.
                    RecordInfoActivity.startActivity(mContext, String.valueOf(dataPm.getRefer_id()),
                            String.valueOf(dataPm.getProject_id()), "from_node", false);
                } else if (id == R.id.tv_order) {
                    // The order button opens the order detail for the record's link id.
                    MyOrderDetailsActivity.startActivity(mContext, (recordBeans).getLink_id(), false);
                }

            }
        });

        siteDynamicAdapter.setOnClickReplyItemListner(new OnClickReplyItemListner() {
            @Override
            public void onItemClickContent(int position, String object_id, String to_comment_id, String to_comment_name) {
                showReplyDialog(to_comment_name, to_comment_id, position);
            }

            @Override
            public void onClickMoreItem(int position) {
                ProgressDetailActivity.startActivity(mContext,
                        siteDynamicAdapter.getItem(position).getEvent_id(),
                        siteDynamicAdapter.getItem(position).getEventDataPm().getType(),
                        siteDynamicAdapter.getItem(position).getCsr_customer_id(),
                        siteDynamicAdapter.getItem(position).getEvent_action());
            }
        });

        // Tapping the avatar opens the poster's personnel card.
        siteDynamicAdapter.setOnClickHeaderImgListener(new OnClickHeaderImgListener() {
            @Override
            public void clickImg(int position) {
                SiteProcessBean dataPm = siteDynamicAdapter.getItem(position).getEventDataPm();
                // A supplier company id that parses to a positive number opens the card in mode 1
                // with that company id; otherwise the card opens in mode 0 with no company.
                if(DataUtils.geParseNumber(dataPm.getSupplier_company_id()) > 0) {
                    PersonnelCardActivity.startActivity(mContext,
                            siteDynamicAdapter.getItem(position).getEventDataPm().getCmp_add_user(),
                            1, dataPm.getSupplier_company_id());
                }else{
                    PersonnelCardActivity.startActivity(mContext,
                            siteDynamicAdapter.getItem(position).getEventDataPm().getCmp_add_user(), 0);
                }
            }
        });
        // Touching the image grid opens the same detail page as tapping the item.
        siteDynamicAdapter.setOnGrideImageViewTouchListener(new OnGrideImageViewTouchListener() {
            @Override
            public void onGrideViewTouch(int position) {
                ProgressDetailActivity.startActivity(mContext,
                        siteDynamicAdapter.getItem(position).getEvent_id(),
                        siteDynamicAdapter.getItem(position).getEventDataPm().getType(),
                        siteDynamicAdapter.getItem(position).getCsr_customer_id(),
                        siteDynamicAdapter.getItem(position).getEvent_action());
            }
        });

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 列表滚动时收起软键盘
                if (Math.abs(dy) > 0) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });
    }

    /**
     * 延迟发送已读接口
     */

    private void sendReadEventDataDelay() {

        // The read-marking delay is read from the company config stored under the
        // CMP_BUS_SELF_CONFIG key, and the config arrives through a callback.
        NoticeConfigUtil.getInstance().getCmpConfigById(mContext, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String json) {
                List<ClueConfig.DictBean> dictBeans = JsonConverter.parseListFromJsonString(json, ClueConfig.DictBean.class);
                // A config that is missing or can't be parsed ends the path here, so no items are
                // marked read.
                if (dictBeans == null || dictBeans.isEmpty()) {
                    return;
                }
                // Only the first dict entry counts. Its page_time_in_open flag turns the timer on,
                // and page_time_in is the wait passed to RxTimer before visible items are
                // reported.
                ClueConfig.DictBean dictBean = dictBeans.get(0);
                if (dictBean != null && dictBean.getPage_time_in_open()) {
                    RxTimer.timer(dictBean.getPage_time_in(), new RxTimer.IRxNext() {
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

        // Waits another 500 ms before it measures which rows are on screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                //看到的数据 已读接口
                try {
                    int firstItemPosition = ((LinearLayoutManager) rvList.getLayoutManager()).findFirstVisibleItemPosition();
                    int lastItemPosition = ((LinearLayoutManager) rvList.getLayoutManager()).findLastVisibleItemPosition();
                    // Makes the upper bound exclusive for the loop below. Example: with no header
                    // or footer and rows 0 to 4 visible, last becomes 4 - 0 + 1 = 5, and the loop
                    // reads indexes 0 to 4.
                    lastItemPosition = lastItemPosition - (siteDynamicAdapter.getHeaderLayoutCount() + siteDynamicAdapter.getFooterLayoutCount()) + 1;

                    int firstVisibleItem = firstItemPosition;
                    int lastVisibleItem = lastItemPosition;
                    Map<String, List<String>> sendSlist = new HashMap<>();
                    final List<String> slist5 = new ArrayList<>();
                    final List<String> slist4 = new ArrayList<>();
                    for (int i = firstVisibleItem; i < lastVisibleItem; i++) {

                        DynamicBean dynamicBean = siteDynamicAdapter.getData().get(i);
                        // Collects a row when it has no ex_options or when its is_read value is
                        // anything other than 1.
                        if (dynamicBean.getEx_options() == null || dynamicBean.getEx_options().getIs_read() != 1) {

                            // Type 4 records go under key "5" and every other type goes under key
                            // "4". Each row is listed by its event data id as a string.
                            if (siteDynamicAdapter.getData().get(i).getEventDataPm().getType() == 4) {
                                slist5.add(siteDynamicAdapter.getData().get(i).getEventDataPm().getId() + "");
                            } else {
                                slist4.add(siteDynamicAdapter.getData().get(i).getEventDataPm().getId() + "");
                            }
                        }
                    }
                    // Keys with no ids are left out, so when every visible row is already read the
                    // map passed on below is empty.
                    if (slist5.size() > 0) {
                        sendSlist.put("5", slist5);
                    }
                    if (slist4.size() > 0) {
                        sendSlist.put("4", slist4);
                    }
                    // The read callback below runs only through the listener set on this
                    // SendReadEvent.
                    SendReadEvent sendReadEvent = new SendReadEvent(mContext, sendSlist);
                    sendReadEvent.setOnSendReadEventListener(new SendReadEvent.OnSendReadEventListener() {
                        @Override
                        public void sendRead() {

                            // Marks the items whose ids were sent, wherever they are in the
                            // list by then; items without ex_options are left unmarked.
                            for (DynamicBean dynamicBean : siteDynamicAdapter.getData()) {
                                // Chooses the list for the bean's type with the same rule used
                                // when collecting, so an id counts as sent only under its own
                                // type.
                                List<String> sent = dynamicBean.getEventDataPm().getType() == 4 ? slist5 : slist4;
                                if (dynamicBean.getEx_options() != null && sent.contains(dynamicBean.getEventDataPm().getId() + "")) {
                                    dynamicBean.getEx_options().setIs_read(1);
                                }
                            }

                            // One full redraw after all matches are marked, not one per item.
                            siteDynamicAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {

                }
            }
        }, 500);

    }

    /**
     * 初始化参数
     */
    private void initParams() {
        params = new RequestParams();
        // The page number isn't set here; each call to getSiteDynamicList sets or advances it.
        params.put("page_size", Constants.PAGE_SIZE);
        userInfo = LoginUtil.getUserInfo(mContext);
        Bundle bundle = getArguments();
        // Arguments are optional. Without an add_user_id, or with an empty one, the feed isn't
        // filtered by user.
        if (bundle != null) {
            add_user_id = bundle.getString("add_user_id");
            if (!TextUtils.isEmpty(add_user_id)) {
                params.put("add_user_id", add_user_id);
            }

        }


    }

    /**
     * 获取动态列表
     */
    private void getSiteDynamicList(final SwipyRefreshLayoutDirection direction) {
        // A top load shows the spinner if a swipe hasn't already shown it, and restarts from page
        // 1.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipyRefreshLayout.isRefreshing()) {
                mSwipyRefreshLayout.setRefreshing(true);
            }

            params.put("page", "1");
        } else {
            // Example: if "page" is "3", this request asks for page 4. The page is advanced before
            // the request is sent and is rolled back if the request fails with an error.
            Integer page = Integer.parseInt(params.get("page"));
            page = page + 1;
            params.put("page", String.valueOf(page));
        }

        // Copies the params into analytics data before the two form keys are added. The first
        // request therefore reports without them, but later requests include them because params
        // keeps them.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }

        // Both filters are fixed to "form" on every request, whatever the direction.
        params.put("pm_event_actions", "form");
        params.put("record_type", "form");
        DynamicManager.getInstance().getAppRecordList(mContext.getApplicationContext(),
                "2", params, new Observer<BaseResponse<BaseListResponseData<DynamicBean>>>() {
                    @Override
                    public void onCompleted() {

                        // The spinner is cleared both here and in onError, so it stops whether the
                        // stream ends normally or fails.
                        mSwipyRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipyRefreshLayout.setRefreshing(false);
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                        }
                        // A failed request shows the network error state in the empty view; any
                        // rows already loaded stay.
                        emptyView.setNetErrorView(e);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<DynamicBean>> baseResponse) {

                        // Only a RESPONSE_OK code changes the list; every other code leaves the
                        // adapter data as it was.
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // Customer info is handled before the beans reach the adapter, and
                            // event data only when the page has rows, so items are bound after
                            // both passes.
                            SiteDataManage.getSiteDynamicListCsrCustomerInfo(baseResponse);
                            if (baseResponse.getData().getList().size() > 0) {
                                //调用封装成实体类方法
                                DynamicManager.getInstance().handlerEventDataPm(baseResponse);
                            }
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                // A top load replaces all rows, which drops pages loaded earlier.
                                siteDynamicAdapter.setNewData(baseResponse.getData().getList());
                                getUserVisibleHint();
                            } else {
                                // A bottom load appends the page after the existing rows and ends
                                // the adapter's load-more state.
                                siteDynamicAdapter.addData(baseResponse.getData().getList());
                                siteDynamicAdapter.loadMoreComplete();
                            }

                            if (siteDynamicAdapter.getData().size() > 0) {
                                // Records the time of the last row after each successful load.
                                start_time = siteDynamicAdapter.getData()
                                        .get(siteDynamicAdapter.getData().size() - 1).getTime();
                            }

                            // An empty page allows only top pulls. Example: if page 3 returns zero
                            // rows, the direction becomes TOP and no bottom pull can request page
                            // 4 until a later load returns rows.
                            if (baseResponse.getData() == null || baseResponse.getData().getList().size() == 0) {
                                mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                            }

                            // The empty image and subtitle are set only when the whole list is
                            // empty, not merely the last page.
                            if (siteDynamicAdapter.getData().size() == 0) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无动态");
                            }

                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {

                            // A relogin code shows the server message and then forces the user
                            // back to the login screen.
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), baseResponse.getDescription());
                            LoginActivity.startActivityForceExit(mContext);

                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {

                            // A no-permission response and any other code both show the server
                            // description in the empty view.
                            emptyView.setApiErrorView(baseResponse.getDescription());

                        } else {

                            emptyView.setApiErrorView(baseResponse.getDescription());
                        }
                    }
                });
    }

    /**
     * 点赞与取消点赞
     *
     * @param view view
     */
    private void likeSave(final View view, String id, final int position) {

        // Keeps the bean itself, so the response updates this same object even if the list changes
        // before it arrives.
        final DynamicBean siteDynamicBean = siteDynamicAdapter.getItem(position);
        DynamicManager.getInstance().likeSaveRecord(mContext.getApplicationContext(),
                "2", id, siteDynamicBean.getCsr_customer_id(), new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        // The button is re-enabled on both completion and error, so a failed like
                        // can be tried again.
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
                            // Toggles from the state the bean had before the request: when is_like
                            // is 0, the current user is added as a liker; otherwise their like is
                            // removed using bus_user_id parsed as an int.
                            if (siteDynamicBean.getIs_like() == 0) {
                                siteDynamicBean.addLike(likeBean);
                            } else {
                                siteDynamicBean.cancelLike(
                                        Integer.parseInt(userInfo.getBus_user_id()));
                            }
                            // Redraws the list so the like count and icon show the change.
                            siteDynamicAdapter.notifyDataSetChanged();
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            // A relogin code shows a toast and forces a logout; every other
                            // failure code only shows the server message.
                            ToastView.showAutoDismiss(mContext.getApplicationContext(),
                                    baseResponse.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(),
                                    baseResponse.getDescription());
                        } else {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(),
                                    baseResponse.getDescription());
                        }
                    }
                });
    }

    /**
     * 显示评论框
     *
     * @param refUserName 评论用户名
     */
    private void showReplyDialog(final String refUserName, final String to_comment_id,
                                 final int position) {

        // The dialog is shown before the hint and callback are set on it.
        if (bottomDialog == null) {
            bottomDialog = new WJReplyDialogFragment();
        }
        bottomDialog.show(getFragmentManager(), "bottom");
        bottomDialog.setEtHint(refUserName);
        // Each call replaces the callback, so submitted text always goes to the item and comment
        // chosen by the latest tap.
        bottomDialog.setEditTextCallBack(new WJReplyDialogFragment.EditTextCallBack() {
            @Override
            public void backText(String text) {
                submitComment(to_comment_id, text, position);
            }
        });
    }

    /**
     * 提交评论
     */

    private void submitComment(final String to_comment_id, final String content,
                               final int position) {

        // Looks up the bean at submit time by the position given when the dialog opened. The
        // result is attached to that bean, with to_comment_id marking which comment it answers.
        final DynamicBean siteDynamicBean = siteDynamicAdapter.getItem(position);
        DynamicManager.getInstance().submitCommentRecord(mContext, "2",
                siteDynamicBean.getEvent_id(), to_comment_id, siteDynamicBean.getCsr_customer_id(),
                content, new IDynamicBack() {
                    @Override
                    public void returnCommentBean(CommentBean commentBean) {
                        // Adds the server's comment to the bean locally instead of reloading the
                        // page, then redraws.
                        siteDynamicBean.addComment(to_comment_id, commentBean);
                        siteDynamicAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Syncs likes and comments that were changed on the detail page back into every item whose
     * event id matches; an item without ex_options only takes the like flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCommentLike(OnUpdateCommentLike updateCommentLike) {

        // Matching is by the id of each row's event data against the id of the bean in the event.
        SiteProcessBean siteProcessBean = updateCommentLike.getSiteProcessBean();

        for (DynamicBean dynamicBean : siteDynamicAdapter.getData()) {
            if (dynamicBean.getEventDataPm().getId() == siteProcessBean.getId()) {

                if (dynamicBean.getEx_options() != null) {
                    dynamicBean.getEx_options().setLike_list(siteProcessBean.getLike_list());
                    dynamicBean.getEx_options().setComment_list(siteProcessBean.getComment_list());
                }
                dynamicBean.setIs_like(siteProcessBean.getIs_like());
                // The list redraws once for each matching row.
                siteDynamicAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, not only while it is visible, so changes
        // made on detail pages still reach a list that is off screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters on the same lifecycle level it registered on, so no events arrive after
        // destroy.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPageId() {
        // This id names the page in the analytics page-end event sent on refresh.
        return "page_site_dynamic";
    }
}
