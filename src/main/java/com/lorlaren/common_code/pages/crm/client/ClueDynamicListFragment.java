/*
 * Shows a pull-to-refresh, paged list of follow-up events from the "crm" and "csr_order" modules,
 * and lets the user like them, comment on them, change whether the owner can see them, and open
 * detail, customer and personnel screens. Pulling from the top reloads the first page; pulling
 * from the bottom loads the next page, using the time of the last loaded item as the cursor. When
 * scrolling stops, a configured delay starts, and then the unread rows on screen are reported as
 * read and marked read in the adapter. Three EventBus subscribers apply read, like, comment and
 * visibility changes made on other screens to the loaded items. The subscription lasts from
 * onCreate to onDestroy.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.analyticslib.bean.AnalyEventMap;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CommentBean;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.LikeBean;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.IDynamicBack;
import com.lorlaren.common_code.callback.OnClickBuildNameListner;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.callback.OnClickReplyItemListner;
import com.lorlaren.common_code.callback.OnGrideImageViewTouchListener;
import com.lorlaren.common_code.callback.OnUpdateCommentLike;
import com.lorlaren.common_code.callback.OnUpdateOwnerOpenEvent;
import com.lorlaren.common_code.callback.SendReadListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.crm.DynamicManager;
import com.lorlaren.common_code.pages.crm.adapter.ClueDynamicAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.SendReadEvent;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.RxTimer;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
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

/**
 * 客户跟进动态页面
 */
public class ClueDynamicListFragment extends AppBaseFragment {
    private SwipyRefreshLayout swipyContainer;
    private RecyclerView rvList;

    /**
     * Request parameters shared by every list load: page_size is set once, start_time is added or
     * removed for each page, and the two action filters are added on each call and then stay in
     * the map.
     */
    private RequestParams params;

    private ClueDynamicAdapter clueDynamicAdapter;
    private EmptyView emptyView;
    /**
     * Created on the first reply and reused after that; showReplyDialog gives it a new callback on
     * each show.
     */
    private WJReplyDialogFragment bottomDialog;
    /**
     * Read once in initParams; likeSave uses its nickname and bus_user_id to build or cancel the
     * local like.
     */
    private User userInfo;

    /**
     * initDialogList adds the owner-visibility entry only when this is true; when it is false the
     * menu list comes back empty.
     */
    private boolean showOwnerSee = false; // 默认不显示

    /**
     * Gets a copy of the request parameters on each load and goes to onPageEnd before the next
     * refresh.
     */
    public AnalyEventMap eventData = new AnalyEventMap();//统计数据

    /**
     * Holds the row range from the last read report so the sendRead callback marks those same
     * rows, even if the list has moved by then.
     */
    private int firstVisibleItem = 0;//开始item
    private int lastVisibleItem = 0; //结束item
    /**
     * Paging cursor: the time of the last item in the adapter. It stays empty until the first page
     * with items arrives.
     */
    private String start_time = "";

    public ClueDynamicListFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clue_dynamic_list;
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        // The list is reported only when rows are already loaded; on first display the report
        // comes after the top load instead. This relies on initView having already created the
        // adapter.
        if (isVisibleToUser && clueDynamicAdapter.getData() != null && clueDynamicAdapter.getData().size() > 0) {
            sendReadEventDataDelay();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy lets the subscribers update items while
        // the fragment is hidden too, not only while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initParams() {
        // This must run before any load, because getClueDynamicList writes to and reads this map.
        params = new RequestParams();
        params.put("page_size", Constants.PAGE_SIZE);
        userInfo = LoginUtil.getUserInfo(mContext);
    }

    private void initHeadView(View view) {
        HeadView headView = (HeadView) view.findViewById(R.id.head_view);
        // Inside the main activity the title sits on the left with no back button; anywhere else
        // it is centred and given a back arrow that finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("\u8ddf\u8fdb\u52a8\u6001");
        } else {
            headView.setTitle("\u8ddf\u8fdb\u52a8\u6001");
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });

        }
        headView.setRightOneBtnVisible();
        // 右边中间查询按钮
        headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                SearchClueDynamicPersonActivity.startActivity(getActivity());
            }
        });
    }

    @Override
    protected void initView(View view) {
        // The parameters come first so the refresh listener and the delayed first load find them
        // ready.
        initParams();
        initHeadView(view);
        swipyContainer = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
        rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {

                //统计用户操作时间
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);

                // The analytics page end above is sent with eventData from the request before this
                // one, since getClueDynamicList fills it again only now.
                getClueDynamicList(direction);
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        clueDynamicAdapter = new ClueDynamicAdapter(getActivity());
        clueDynamicAdapter.setShowCustomer(true);
        rvList.setAdapter(clueDynamicAdapter);

        // This one empty view shows three states: no content, network error and API error, each
        // set in getClueDynamicList.
        emptyView = new EmptyView(mContext);
        clueDynamicAdapter.setEmptyView(emptyView);

        // 日记items
        clueDynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DynamicBean dynamicBean = clueDynamicAdapter.getData().get(position);
                // A show_detail_flag of 2 blocks the detail screen and shows only a toast; any
                // other value opens it.
                if (dynamicBean.getShow_detail_flag() == 2) {
                    ToastView.showAutoDismiss(mContext, "\u60a8\u6ca1\u6709\u6743\u9650\u67e5\u770b\u8be5\u8bb0\u5f55");
                } else {
                    ClueDynamicDetailActivity.startActivity(mContext, dynamicBean.getEvent_obj_id(), dynamicBean.getEvent_id()
                            , dynamicBean.getEvent_action(), dynamicBean.getModule(), dynamicBean.getCsr_customer_id());
                }

            }
        });
        //图片模块事件
        clueDynamicAdapter.setOnGrideImageViewTouchListener(new OnGrideImageViewTouchListener() {
            @Override
            public void onGrideViewTouch(int pos) {

                // Unlike the item click, the image grid opens the detail screen without checking
                // show_detail_flag.
                DynamicBean dynamicBean = clueDynamicAdapter.getData().get(pos);

                ClueDynamicDetailActivity.startActivity(mContext, dynamicBean.getEvent_obj_id(), dynamicBean.getEvent_id()
                        , dynamicBean.getEvent_action(), dynamicBean.getModule(), dynamicBean.getCsr_customer_id());
            }
        });
        // 日记 items children
        clueDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DynamicBean dynamicBean = clueDynamicAdapter.getData().get(position);
                int id = view.getId();
                // The tapped child view's id picks the action: the more menu, the reply dialog or
                // a like; the same permission flag guards replies and likes.
                if (id == R.id.iv_more) {
                    // 业主可见
                    showMorePop(view, position);
                } else if (id == R.id.tv_comment_num) {
                    if (dynamicBean.getShow_detail_flag() == 2) {
                        ToastView.showAutoDismiss(mContext, "\u60a8\u6ca1\u6709\u6743\u9650\u67e5\u770b\u8be5\u8bb0\u5f55");
                    } else {
                        showReplyDialog("", "", position);
                    }
                } else if (id == R.id.tv_praise_num) {
                    if (dynamicBean.getShow_detail_flag() == 2) {
                        ToastView.showAutoDismiss(mContext, "\u60a8\u6ca1\u6709\u6743\u9650\u67e5\u770b\u8be5\u8bb0\u5f55");
                    } else {
                        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_praise));
                        // The praise view stays disabled until likeSave's observer finishes or
                        // fails, so repeated taps during a request send no second like.
                        view.setEnabled(false);
                        likeSave(view, dynamicBean.getEvent_id(), position);
                    }
                } else if (id == R.id.ll_pricestore) {
                }
            }
        });
        // 头像事件
        clueDynamicAdapter.setOnClickHeaderImgListener(new OnClickHeaderImgListener() {
            @Override
            public void clickImg(int pos) {
                // The add_user_id of the tapped row opens that person's card.
                DynamicBean dynamicBean = clueDynamicAdapter.getItem(pos);
                String pid = dynamicBean.getAdd_user_id();
                PersonnelCardActivity.startActivity(mContext, pid, 0);
            }
        });
        // 评论内容
        clueDynamicAdapter.setOnClickReplyItemListner(new OnClickReplyItemListner() {
            @Override
            public void onItemClickContent(int pos, String id, String to_comment_id, String to_comment_name) {
                // Replying to a comment passes its author's name as the input hint and its id as
                // the target. A reply to the event itself passes two empty strings instead.
                showReplyDialog(to_comment_name, to_comment_id, pos);
            }

            @Override
            public void onClickMoreItem(int pos) {
                DynamicBean dynamicBean = clueDynamicAdapter.getData().get(pos);

                ClueDynamicDetailActivity.startActivity(mContext, dynamicBean.getEvent_obj_id(), dynamicBean.getEvent_id()
                        , dynamicBean.getEvent_action(), dynamicBean.getModule(), dynamicBean.getCsr_customer_id());

            }

        });
        // 加载初始数据
        swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first load runs 500 ms after setup and uses TOP, so the spinner shows and no
                // start_time is sent.
                getClueDynamicList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);

        // 楼盘名称监听
        clueDynamicAdapter.setOnClickBuildNameListner(new OnClickBuildNameListner() {

            @Override
            public void onClick(int pos) {
                // Rows whose action is create_price ignore taps on the building name; all other
                // rows open the customer detail for their event object id.
                if (!"create_price".equals(clueDynamicAdapter.getData().get(pos).getEvent_action())) {
                    CustomerDetailActivity.startActivity(mContext, clueDynamicAdapter.getData().get(pos).getEvent_obj_id());
                }
            }
        });
        //确定已读
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state schedules a read report, so a fling produces one report
                // after it settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sendReadEventDataDelay();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll step with vertical movement calls RxTimer.cancel() and hides the
                // keyboard. The next idle state starts the delay again.
                if (Math.abs(dy) > 0) {
                    RxTimer.cancel();
                    InputMethodUtils.hide(mContext);
                }
            }

        });

    }


    /**
     * 更多分享或设置私有pop
     */
    private void showMorePop(View view, final int pos) {

        // Builds a popup from initDialogList; picking an entry sends the visibility change and
        // refreshes the list at once, before the server answers.
        WJDynamicPopWindow popWindow = new WJDynamicPopWindow(getActivity());
        popWindow.setData(initDialogList(pos));
        popWindow.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
            @Override
            public void onClickItem(String content) {
                // The clicked label is matched against the two labels initDialogList can create:
                // the first sends visibility 1, the second sends 0.
                if (content.equals("\u4e1a\u4e3b\u53ef\u89c1")) {
                    setDiaryHideOrVisible(pos, 1);
                } else if (content.equals("\u4e1a\u4e3b\u4e0d\u53ef\u89c1")) {
                    setDiaryHideOrVisible(pos, 0);
                }
                clueDynamicAdapter.notifyDataSetChanged();
            }
        });
        popWindow.init();
        int[] location = new int[2];
        // location[1] is the view's top y within the window and is used to decide whether the
        // popup fits below it.
        view.getLocationInWindow(location);

        // 判断当前的弹出框是否在屏幕内
        int screenHeight = ActivityUtil.getScreenHeight(mContext);
        int popHeight = popWindow.getPopHeight();
        // For example, screen height 1920, view top 1700 and popup height 300 give -80, so the
        // popup is flagged as not fitting and shown at offset -110. A view top of 1000 gives 620
        // and offset -15.
        int diffHeight = screenHeight - location[1] - popHeight;
        popWindow.setVisib(diffHeight > 0);
        if (diffHeight > 0) {
            popWindow.show(view, 0, -15);
        } else {
            popWindow.show(view, 0, -110);
        }
    }

    /**
     * Returns at most one entry. An is_open_owner of 0 offers the first label (make visible); any
     * other value offers the second.
     */
    private List<MoreBean> initDialogList(int pos) {
        List<MoreBean> list = new ArrayList<>();
        DynamicBean dynamicBean = clueDynamicAdapter.getData().get(pos);
        if (showOwnerSee) {
            if (dynamicBean.getIs_open_owner() == 0) {
                list.add(new MoreBean("\u4e1a\u4e3b\u53ef\u89c1"));
            } else {
                list.add(new MoreBean("\u4e1a\u4e3b\u4e0d\u53ef\u89c1"));
            }
        }

        return list;
    }

    /**
     * Reads the company config asynchronously and uses only the first dictionary entry. It stops
     * when the list is null or empty, the entry is null, or page_time_in_open is false. Otherwise
     * it waits page_time_in through RxTimer and then calls SendReadEventData.
     */
    private void sendReadEventDataDelay() {

        NoticeConfigUtil.getInstance().getCmpConfigById(mContext, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String content) {
                List<ClueConfig.DictBean> data = JsonConverter.parseListFromJsonString(content, ClueConfig.DictBean.class);
                if (data == null || data.isEmpty()) return;
                ClueConfig.DictBean dictBean = data.get(0);
                if (dictBean == null || !dictBean.getPage_time_in_open()) return;
                RxTimer.timer(dictBean.getPage_time_in(), new RxTimer.IRxNext() {
                    @Override
                    public void doNext(long number) {
                        SendReadEventData();
                    }
                });

            }
        });
    }

    /**
     * After a further 500 ms it takes the visible range from the layout manager and collects
     * unread rows into a map keyed by module.
     */
    private void SendReadEventData() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any exception in this block, such as a position out of range after the data
                // changed, ends the attempt without building a report.
                try {
                    int firstItem = ((LinearLayoutManager) rvList.getLayoutManager()).findFirstVisibleItemPosition();
                    // The upper bound is exclusive. For example, with first 0, last visible 4, no
                    // header and no footer, it is 4 - 0 + 1 = 5, and the loop checks rows 0 to 4.
                    // With one header it becomes 4, so the loop checks rows 0 to 3.
                    int lastItem = ((LinearLayoutManager) rvList.getLayoutManager()).findLastVisibleItemPosition() -
                            (clueDynamicAdapter.getHeaderLayoutCount() + clueDynamicAdapter.getFooterLayoutCount()) + 1;
                    // These are saved for the sendRead callback, which runs after this method
                    // returns.
                    firstVisibleItem = firstItem;
                    lastVisibleItem = lastItem;
                    Map<String, List<String>> data = new HashMap<>();
                    List<String> crmIds = new ArrayList<>();
                    List<String> csrIds = new ArrayList<>();
                    for (int i = firstItem; i < lastItem; i++) {
                        // A row counts as unread when it has no ex_options or its is_read is not
                        // 1. Rows from the "crm" module go to one list; all other modules go to
                        // the other.
                        if (clueDynamicAdapter.getData().get(i).getEx_options() == null ||
                                clueDynamicAdapter.getData().get(i).getEx_options().getIs_read() != 1) {
                            if ("crm".equals(clueDynamicAdapter.getData().get(i).getModule()))
                                crmIds.add(clueDynamicAdapter.getData().get(i).getEventDataPm().getId());
                            else
                                csrIds.add(clueDynamicAdapter.getData().get(i).getEventDataPm().getId());
                        }
                    }

                    // A key is added only when its list is non-empty, so a screen with no unread
                    // rows gives an empty map.
                    if (crmIds.size() > 0)
                        data.put("9", crmIds);
                    if (csrIds.size() > 0)
                        data.put("10", csrIds);
                    // The report is built from the context and the map; its listener is where the
                    // adapter learns the rows are now read.
                    SendReadEvent sendReadEvent = new SendReadEvent(mContext, data);
                    sendReadEvent.setOnSendReadEventListener(new SendReadEvent.OnSendReadEventListener() {
                        @Override
                        public void sendRead() {
                            for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
                                // Rows without ex_options are skipped here, so they stay unread
                                // locally and are collected again on the next report.
                                if (clueDynamicAdapter.getData().get(i).getEx_options() != null) {
                                    clueDynamicAdapter.getData().get(i).getEx_options().setIs_read(1);
                                }
                            }
                            clueDynamicAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception ex) {

                }

            }
        }, 500);

    }

    /**
     * 是否设置业主可见
     *
     * @param pos
     * @param iShowOwner 1可见 0 不可见
     */
    private void setDiaryHideOrVisible(final int pos, final int iShowOwner) {
        // This builds its own parameter map, so the shared list parameters stay unchanged. The
        // loading dialog is dismissed on both completion and error.
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.submit);
        RequestParams params = new RequestParams();
        params.put("event_id", clueDynamicAdapter.getItem(pos).getEvent_id());
        params.put("is_open_owner", iShowOwner + "");
        params.put("module", clueDynamicAdapter.getItem(pos).getModule());
        params.put("csr_customer_id", clueDynamicAdapter.getItem(pos).getCsr_customer_id());
        GeneralServiceBiz.getInstance(mContext).submitAppEventOwnerVisible(params, new Observer<BaseResponse>() {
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
                    // On success the stored flag is flipped rather than set to iShowOwner. Because
                    // the menu only offers the opposite of the current value, 0 becomes 1 and 1
                    // becomes 0.
                    clueDynamicAdapter.getData().get(pos).setIs_open_owner(
                            clueDynamicAdapter.getData().get(pos).getIs_open_owner() == 1 ? 0 : 1);
                    clueDynamicAdapter.notifyDataSetChanged();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    // A relogin code shows the server message and then forces a return to login.
                    // Every other non-OK code only shows the message.
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 获取客户日记列表
     */
    private void getClueDynamicList(final SwipyRefreshLayoutDirection direction) {
        // TOP reloads from the first page: the spinner is turned on only if the swipe has not
        // already done so, and start_time is removed. Any other direction sends start_time as the
        // cursor for the next page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!swipyContainer.isRefreshing()) {
                swipyContainer.setRefreshing(true);
            }
            params.remove("start_time");
        } else {
            params.put("start_time", start_time);
        }

        // On the first call the two action filters are not yet in params, so they reach eventData
        // only from the second request onward.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }

        // 过滤任务,报价
        params.put("crm_event_actions", "tsk_next");
        // These two filters are written again on every call, with the same values each time.
        params.put("order_event_actions", "create_price");

        // Both modules are requested together in one call, with the same shared parameters.
        DynamicManager.getInstance().getAppEventList(mContext, "crm,csr_order"
                , params, new Observer<BaseResponse<List<DynamicBean>>>() {
                    @Override
                    public void onCompleted() {
                        swipyContainer.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipyContainer.setRefreshing(false);

                        // The spinner stops on both completion and error; an error also switches
                        // the empty view to its network-error state.
                        emptyView.setNetErrorView(e);
                    }

                    @Override
                    public void onNext(BaseResponse<List<DynamicBean>> customerData) {
                        if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                            // The three DynamicManager passes run in this order over the response,
                            // and only when it has items, before the data reaches the adapter.
                            if (customerData.getData().size() > 0) {
                                DynamicManager.getInstance().removePrice(customerData);
                                DynamicManager.getInstance().removeNoPermData(customerData);
                                DynamicManager.getInstance().handlerEventDataScm(customerData);
                            }

                            // TOP replaces the adapter data and starts a read report only while
                            // the fragment is visible to the user; any other direction appends the
                            // page and ends load-more.
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                clueDynamicAdapter.setNewData(customerData.getData());
                                if (getUserVisibleHint()) {
                                    sendReadEventDataDelay();
                                }
                            } else {
                                clueDynamicAdapter.addData(customerData.getData());
                                clueDynamicAdapter.loadMoreComplete();
                            }
                            if (clueDynamicAdapter.getData().size() > 0) {
                                // For example, if two pages of 20 items are loaded, start_time
                                // becomes the time of the item at index 39, and the next bottom
                                // pull asks for items from there.
                                start_time = clueDynamicAdapter.getData().get(clueDynamicAdapter.getData().size() - 1).getTime();
                            }
                            // This checks the processed response, not the adapter. A page with
                            // items allows pulling both ways; an empty page leaves only the top
                            // pull, which stops further paging until a refresh.
                            if (customerData.getData() != null && customerData.getData().size() != 0) {
                                swipyContainer.setDirection(SwipyRefreshLayoutDirection.BOTH);
                            } else {
                                swipyContainer.setDirection(SwipyRefreshLayoutDirection.TOP);
                            }
                            if (clueDynamicAdapter.getData().size() == 0) {
                                // The empty placeholder's image and subtitle are set only when the
                                // adapter holds no rows at all after this response.
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("\u6682\u65e0\u76f8\u5173\u5185\u5bb9");
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(customerData.getCode())) {
                            ToastView.showAutoDismiss(mContext, customerData.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerData.getCode())) {
                            // A no-permission code and any other unknown code both show the server
                            // message in the empty view instead of a toast.
                            emptyView.setApiErrorView(customerData.getDescription());
                        } else {

                            emptyView.setApiErrorView(customerData.getDescription());
                        }
                    }
                });
    }

    /**
     * 点赞
     */
    private void likeSave(final View view, String dynamicId, final int pos) {
        final DynamicBean clueDynamicBean = clueDynamicAdapter.getItem(pos);
        // Events with the CREATE_PRICE action are sent under "csr_order"; all others go under
        // "crm". submitComment uses the same rule.
        String module = Constants.CREATE_PRICE.equals(clueDynamicBean.getEvent_action()) ? "csr_order" : "crm";
        DynamicManager.getInstance().likeSave(mContext, module, dynamicId, clueDynamicBean.getCsr_customer_id(),
                new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        // Re-enabling in both onCompleted and onError undoes the disable set
                        // before the request, whatever the outcome.
                        view.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.setEnabled(true);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            LikeBean like = new LikeBean();
                            like.setNickname(userInfo.getNickname());
                            like.setCmp_user_id(userInfo.getBus_user_id());
                            // An is_like of 0 adds a like built from the current user. Otherwise
                            // the like is removed by the user's bus_user_id, parsed as an integer.
                            if (clueDynamicBean.getIs_like() == 0) {//  =0. 赞 ;1 取消赞
                                clueDynamicBean.addLike(like);
                            } else {
                                clueDynamicBean.cancelLike(Integer.parseInt(userInfo.getBus_user_id()));
                            }
                            clueDynamicAdapter.notifyDataSetChanged();

                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                            ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                        } else {
                            ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                        }
                    }
                });
    }


    /**
     * 回复的dialog
     *
     * @param refUserName   评论别人的时候，传别人的名字
     * @param to_comment_id 评论别人的时候传被评论人的id
     * @param pos
     */
    private void showReplyDialog(final String refUserName, final String to_comment_id, final int pos) {
        // One dialog instance is reused; the hint is set after show, and the callback is replaced
        // each time so the latest row and comment id are used.
        if (bottomDialog == null) {
            bottomDialog = new WJReplyDialogFragment();
        }
        bottomDialog.show(getActivity().getSupportFragmentManager(), "bottom");
        bottomDialog.setEtHint(refUserName);
        bottomDialog.setEditTextCallBack(new WJReplyDialogFragment.EditTextCallBack() {
            @Override
            public void backText(String awakeName) {
                //点击发送按钮
                submitComment(to_comment_id, awakeName, pos);
            }
        });
    }


    /**
     * 提交评论/回复
     *
     * @param comment_id    被回复评论的id，回复事件本身时为空
     * @param reply_comment 回复的内容
     */
    private void submitComment(final String comment_id, String reply_comment, final int pos) {
        // The bean is captured before the request, so the comment is added to that same object
        // even if the list has changed by the time the reply arrives.
        final DynamicBean clueDynamicBean = clueDynamicAdapter.getItem(pos);
        String module = Constants.CREATE_PRICE.equals(clueDynamicBean.getEvent_action()) ? "csr_order" : "crm";
        DynamicManager.getInstance().submitComment(mContext, module, clueDynamicBean.getEvent_id(), comment_id
                , clueDynamicBean.getCsr_customer_id(), reply_comment, new IDynamicBack() {
                    @Override
                    public void returnCommentBean(CommentBean commentBean) {
                        // The comment_id is empty for a comment on the event itself and is the
                        // target comment's id for a reply, so addComment can tell the two apart.
                        clueDynamicBean.addComment(comment_id, commentBean);
                        clueDynamicAdapter.notifyDataSetChanged();
                    }
                });
    }

    // EventBus event
    // 更新客户日记的业主是否可见
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOwnerOpenEvent(OnUpdateOwnerOpenEvent event) {
        // Every item with a matching event id is updated; the loop does not stop at the first
        // match, and it refreshes the adapter at each match.
        for (DynamicBean item : clueDynamicAdapter.getData()) {
            if (item.getEvent_id().equals(event.getDynamic_id())) {
                item.setIs_open_owner(event.getIsShowOwner());
                clueDynamicAdapter.notifyDataSetChanged();
            }
        }
    }

    //  更新点赞 、评论 列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCommentLike(OnUpdateCommentLike event) {
        // The like list, comment list and like flag are copied from the event's bean. This relies
        // on both the matching item and that bean having non-null ex_options.
        DynamicBean clueDynamicBean = event.getClueDynamicBean();
        for (DynamicBean item : clueDynamicAdapter.getData()) {
            if (item.getEvent_id().equals(clueDynamicBean.getEvent_id())) {
                item.getEx_options().setLike_list(clueDynamicBean.getEx_options().getLike_list());
                item.getEx_options().setComment_list(clueDynamicBean.getEx_options().getComment_list());
                item.setIs_like(clueDynamicBean.getIs_like());
                clueDynamicAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendReadListEvent(SendReadListEvent event) {
        // String.valueOf turns a null event id into the text "null" instead of throwing. The
        // adapter is refreshed once after the loop, even when nothing matched.
        for (int i = 0; i < clueDynamicAdapter.getData().size(); i++) {
            DynamicBean item = clueDynamicAdapter.getData().get(i);
            if (String.valueOf(item.getEvent_id()).equals(event.getDynamicId()) && item.getEx_options() != null) {
                item.getEx_options().setIs_read(1);
            }
        }
        clueDynamicAdapter.notifyDataSetChanged();
    }

    @Override
    public String getPageId() {
        // This id goes to AnalyzeAgent.onPageEnd on each refresh.
        return "page_crm_follow_dynamic";
    }
}
