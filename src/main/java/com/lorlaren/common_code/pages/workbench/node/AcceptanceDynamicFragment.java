/*
 * Shows a paged, pull-to-refresh list of record events for one project node, and lets the user
 * comment on, like, change owner visibility of, delete and open the details of each row. initView
 * reads the arguments, wires the adapter's click callbacks and posts the first top load.
 * getSiteDynamicList then feeds pages into the adapter, whose data list is the shared state that
 * every action handler reads by position and patches after a server reply. When scrolling stops or
 * a top load finishes, a config lookup, a timer and a 500 ms delay run in turn before the visible
 * unread rows are reported and marked read. EventBus events, subscribed between onCreate and
 * onDestroy, reload the list or sync likes, comments and read state that changed elsewhere.
 */
package com.lorlaren.common_code.pages.workbench.node;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CommentBean;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.LikeBean;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.SiteProcessBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.AcceptanceNodeEvent;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.IDynamicBack;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.callback.OnClickReplyItemListner;
import com.lorlaren.common_code.callback.OnGrideImageViewTouchListener;
import com.lorlaren.common_code.callback.OnRecyclerViewScrollListener;
import com.lorlaren.common_code.callback.OnUpdateCommentLike;
import com.lorlaren.common_code.callback.SendReadListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.ProjectNodeDiaryAdapter;
import com.lorlaren.common_code.pages.crm.DynamicManager;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderDetailsActivity;
import com.lorlaren.common_code.pages.site.ProgressDetailActivity;
import com.lorlaren.common_code.service.SendReadEvent;
import com.lorlaren.common_code.service.VideoUploadManager;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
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

public class AcceptanceDynamicFragment extends AppBaseFragment {

    /**
     * Its data list is the only copy of the loaded rows. Handlers read and patch rows by the
     * position their callback received, so that position refers to the list as it stood when the
     * tap happened.
     */
    private ProjectNodeDiaryAdapter adapter;
    /**
     * Reused for every page request: it carries page_size from initParams and the current page
     * number, which bottom loads increment and roll back on error.
     */
    private RequestParams requestParams;
    private EmptyView emptyView;
    private String projectId;
    /**
     * Stays 0 when no NODE_IDS argument is given, and is sent as record_type_sub on every list
     * request.
     */
    private int projectNodeId = 0;
    private RecyclerView rvWaterfallView;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    /**
     * Set from outside through setShowDelete and setShowOwnerSee; together these flags decide
     * which entries the more menu offers.
     */
    private boolean showDelete;
    private boolean showOwnerSee;
    private User userInfo;
    /**
     * Created on the first reply and reused for later ones, so only one dialog instance exists per
     * fragment.
     */
    private WJReplyDialogFragment bottomDialog;
    private Handler handlerClick = new Handler();
    /**
     * Half-open range [firstVisibleItem, lastVisibleItem) captured when read ids are sent; the
     * success callback reuses it to mark rows read.
     */
    private int firstVisibleItem = 0;
    private int lastVisibleItem = 0;
    /**
     * Optional external listener that receives each scroll state change together with the refresh
     * layout's current direction; null means nothing is forwarded.
     */
    private OnRecyclerViewScrollListener scrollListener;
    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_recycler_view_no_head;
    }

    @Override
    protected void initView(View view) {
        // Must run first because it builds requestParams and loads userInfo, and the callbacks
        // wired below use both.
        initParams();
        mSwipeRefreshLayout = (SwipyRefreshLayout)view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,R.color.colorPrimary);
        // TOP reloads page 1; any other direction asks for the next page, and getSiteDynamicList
        // decides which.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                mSwipeRefreshLayout.setRefreshing(true);
                getSiteDynamicList(direction);
            }
        });
        rvWaterfallView = (RecyclerView) view.findViewById(R.id.recycler_view);
        rvWaterfallView.setHasFixedSize(true);
        rvWaterfallView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ProjectNodeDiaryAdapter();
        rvWaterfallView.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        // The adapter shows this view while its data is empty; its image and text are set later by
        // the load, delete and error paths.
        adapter.setEmptyView(emptyView);

        // A row tap opens the detail screen with the row's event id, the type from its
        // eventDataPm, the customer id and the event action.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProgressDetailActivity.startActivity(mContext,
                        AcceptanceDynamicFragment.this.adapter.getItem(position).getEvent_id(),
                        AcceptanceDynamicFragment.this.adapter.getItem(position).getEventDataPm().getType(),
                        AcceptanceDynamicFragment.this.adapter.getItem(position).getCsr_customer_id(),
                        AcceptanceDynamicFragment.this.adapter.getItem(position).getEvent_action());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // Read before the branch, but only the order button uses it, for the linked order
                // id.
                final SiteProcessBean siteProcessBean = AcceptanceDynamicFragment.this.adapter.getItem(position).getEventDataPm();
                int viewId = view.getId();
                if (viewId == R.id.tv_comment_num) {
                    // An empty name and an empty comment id make this a top-level comment rather
                    // than a reply to someone.
                    showReplyDialog("", "", position);
                } else if (viewId == R.id.tv_praise_num) {
                    view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_praise));
                    // Disabled so that repeated taps cannot send another like request; likeSave's
                    // observer re-enables it on completion or error.
                    view.setEnabled(false);
                    likeSave(view, AcceptanceDynamicFragment.this.adapter.getItem(position).getEvent_id(), position);
                } else if (viewId == R.id.iv_more) {
                    showMorePop(view, position);
                } else if (viewId == R.id.tv_order) {
                    MyOrderDetailsActivity.startActivity(mContext,siteProcessBean.getLink_id(),false);
                }
            }
        });

        // Tapping a comment inside a row starts a reply to that comment's author; the more link
        // opens the same detail screen as a row tap.
        adapter.setOnClickReplyItemListner(new OnClickReplyItemListner() {
            @Override
            public void onItemClickContent(int position, String object_id, String to_comment_id, String to_comment_name) {
                showReplyDialog(to_comment_name, to_comment_id, position);
            }

            @Override
            public void onClickMoreItem(int position) {
                ProgressDetailActivity.startActivity(mContext,
                        AcceptanceDynamicFragment.this.adapter.getItem(position).getEvent_id(),
                        AcceptanceDynamicFragment.this.adapter.getItem(position).getEventDataPm().getType(),
                        AcceptanceDynamicFragment.this.adapter.getItem(position).getCsr_customer_id(),
                        AcceptanceDynamicFragment.this.adapter.getItem(position).getEvent_action()
                );
            }
        });
        adapter.setOnClickHeaderImgListener(new OnClickHeaderImgListener() {
            @Override
            public void clickImg(int position) {
                SiteProcessBean siteProcessBean = AcceptanceDynamicFragment.this.adapter.getItem(position).getEventDataPm();
                // A supplier company id that parses above zero opens the personnel card with flag
                // 1 and that company id; otherwise the card opens with flag 0.
                if(DataUtils.geParseNumber(siteProcessBean.getSupplier_company_id())>0){
                    PersonnelCardActivity.startActivity(mContext,siteProcessBean.getCmp_add_user(),1,siteProcessBean.getSupplier_company_id());
                }else {
                    PersonnelCardActivity.startActivity(mContext,siteProcessBean.getCmp_add_user(),0);
                }
            }
        });

        // Touching the image grid opens the same detail screen as a row tap, with the same four
        // values.
        adapter.setOnGrideImageViewTouchListener(new OnGrideImageViewTouchListener() {
            @Override
            public void onGrideViewTouch(int position) {
                ProgressDetailActivity.startActivity(mContext,
                        AcceptanceDynamicFragment.this.adapter.getItem(position).getEvent_id(),
                        AcceptanceDynamicFragment.this.adapter.getItem(position).getEventDataPm().getType(),
                        AcceptanceDynamicFragment.this.adapter.getItem(position).getCsr_customer_id(),
                        AcceptanceDynamicFragment.this.adapter.getItem(position).getEvent_action() );
            }
        });
        adapter.setOnGrideImageViewTouchListener(new OnGrideImageViewTouchListener() {
            @Override
            public void onGrideViewTouch(int position) {
                ProgressDetailActivity.startActivity(mContext,
                        AcceptanceDynamicFragment.this.adapter.getItem(position).getEvent_id(),
                        AcceptanceDynamicFragment.this.adapter.getItem(position).getEventDataPm().getType(),
                        AcceptanceDynamicFragment.this.adapter.getItem(position).getCsr_customer_id(),
                        AcceptanceDynamicFragment.this.adapter.getItem(position).getEvent_action() );
            }
        });

        rvWaterfallView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state triggers read reporting, so a fling reports once after it
                // settles rather than on every frame.
                if (newState ==  RecyclerView.SCROLL_STATE_IDLE){
                    sendReadEventDataDelay();
                }
                // The listener also receives the refresh layout's direction, which changes to BOTH
                // or TOP after each page loads.
                if(scrollListener!=null){
                    scrollListener.onScrollStateChanged(recyclerView,newState,mSwipeRefreshLayout.getDirection());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Posted so that the first load runs after layout. This TOP load also sets page to 1,
        // which later bottom loads need before they can parse it.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getSiteDynamicList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    /**
     * Looks up the company config stored under CMP_BUS_SELF_CONFIG and uses only its first parsed
     * entry. Only when that entry has page_time_in_open set does it start a timer of page_time_in
     * and then call SendReadEventData; when the switch is off, nothing is reported.
     */
    private void sendReadEventDataDelay(){
        NoticeConfigUtil.getInstance().getCmpConfigById(mContext, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String config) {
                List<ClueConfig.DictBean> listBean = JsonConverter.parseListFromJsonString(config, ClueConfig.DictBean.class);
                // A null or empty parse means there is no config, so the visible rows are not
                // reported as read.
                if (listBean == null || listBean.isEmpty()) {
                    return;
                }
                final ClueConfig.DictBean dictBean = listBean.get(0);
                if (dictBean != null) {
                    if (dictBean.getPage_time_in_open()) {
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
    /**
     * Waits a further 500 ms, collects the event ids of visible rows that are not yet read, and
     * sends them through SendReadEvent. Rows are marked read locally only when the send reports
     * success.
     */
    private void SendReadEventData() {
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The whole pass sits in a try block: an index outside the data list or a missing
                // layout manager ends it without sending anything.
                try {
                    int first = ((LinearLayoutManager) rvWaterfallView.getLayoutManager()).findFirstVisibleItemPosition();
                    // The bound is exclusive. For example, with first visible 2, last visible 5
                    // and no header or footer, last becomes 6, so rows 2 to 5 are checked. With
                    // one header, last becomes 5, so rows 2 to 4 are checked.
                    int last = ((LinearLayoutManager) rvWaterfallView.getLayoutManager()).findLastVisibleItemPosition()-
                            (adapter.getHeaderLayoutCount()+adapter.getFooterLayoutCount())+1;
                    // Stored in fields because the success callback runs later and needs this same
                    // range.
                    firstVisibleItem = first;
                    lastVisibleItem = last;
                    Map<String, List<String>> params = new HashMap<>();
                    List<String> eventLists = new ArrayList<>();
                    for (int i = first; i < last; i++) {
                       DynamicBean dynamicBean=adapter.getData().get(i);
                        // Rows already flagged as read are skipped; rows without ex_options count
                        // as unread and their ids are sent.
                        if (dynamicBean.getEx_options()!=null&&dynamicBean.getEx_options().getIs_read() == 1){
                            continue;
                        }
                        eventLists.add(""+adapter.getData().get(i).getEventDataPm().getId());
                    }
                        // The id list goes under the key "4" and is sent even when every row in
                        // range was already read and the list is empty.
                        params.put("4",eventLists);
                        new SendReadEvent(mContext,params).setOnSendReadEventListener(new SendReadEvent.OnSendReadEventListener() {
                            @Override
                            public void sendRead() {
                                // Marks every row in the stored range, not only the ids that were
                                // sent. Rows without ex_options are skipped.
                                for (int i = firstVisibleItem;i< lastVisibleItem ;i++){
                                    if (adapter.getData().get(i).getEx_options() != null) {
                                        adapter.getData().get(i).getEx_options().setIs_read(1);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });
                }catch (Exception e){

                }
            }
        },500);
    }

    /**
     * 显示评论对话框
     *
     * @param refUserName
     * @param to_comment_id
     */
    private void showReplyDialog(final String refUserName, final String to_comment_id, final int position) {
        // Reusing one instance keeps a single reply dialog; its hint and callback are overwritten
        // on each call.
        if (bottomDialog == null) {
            bottomDialog = new WJReplyDialogFragment();
        }
        // Each call replaces the text callback, so submitted text always goes to the latest row
        // and comment id.
        bottomDialog.show(getActivity().getSupportFragmentManager(), "bottom");
        // The hint takes the replied-to name, which is empty for a top-level comment.
        bottomDialog.setEtHint(refUserName);
        bottomDialog.setEditTextCallBack(new WJReplyDialogFragment.EditTextCallBack() {
            @Override
            public void backText(String msg) {
                submitComment(to_comment_id, msg, position);
            }
        });

    }

    /**
     * 显示删除弹窗
     *
     * @param view
     * @param pos
     */
    private void showMorePop(View view, final int pos) {
        // A new window is built on each tap and filled from initDialogList for this row, so its
        // entries match the row's current flag.
        final WJDynamicPopWindow morePop = new WJDynamicPopWindow(getActivity());
        morePop.setData(initDialogList(pos));
        morePop.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
            @Override
            public void onClickItem(String item) {
                // Labels are matched by the exact text that initDialogList produces, so the two
                // places must change together.
                if (item.equals("业主可见")) {
                    // 1 makes the record visible to the owner and 0 hides it; the success handler
                    // flips the row's current is_show_owner flag.
                    setDiaryHideOrVisible(pos, 1);
                } else if (item.equals("业主不可见")) {
                    setDiaryHideOrVisible(pos, 0);
                } else if (item.equals("删除")) {
                    // Deletion runs only after the right-hand confirm button is pressed; the left
                    // button does nothing.
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent(getResources().getString(R.string.comfirm_delete_record))
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确定")
                            .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    delDairy(pos);
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });
                }
                // Runs right after any choice, before the server answers; the request handlers
                // refresh the list again on success.
                adapter.notifyDataSetChanged();
            }
        });
        // Called before getPopHeight is read and before the window is shown below.
        morePop.init();

        final int location[] = new int[2];
        view.getLocationInWindow(location);

        int screenHeight = ActivityUtil.getScreenHeight(mContext);
        int popHeight = morePop.getPopHeight();
        // Space left below the anchor. For example, with a 1920 screen, the anchor at y 1500 and a
        // 300 popup, 120 remains, so the popup opens below; with the anchor at y 1700, the result
        // is -80 and the other branch applies.
        int popTop = screenHeight - location[1] - popHeight;

        // With room below, the popup shows with offset -15. Otherwise it uses offset -110 with the
        // other setVisib value.
        if (popTop > 0) {
            morePop.setVisib(true);
            morePop.show(view, 0, -15);
        } else {
            morePop.setVisib(false);
            morePop.show(view, 0, -110);
        }
    }

    /**
     * 初始化列表数据
     *
     * @return
     */
    private List<MoreBean> initDialogList(int pos) {
        // Returns an empty list when both flags are false, so the popup then has no entries.
        List<MoreBean> list = new ArrayList<>();
        if (showOwnerSee) {
            // A row whose is_show_owner is 0 is offered the make-visible entry. Any other value
            // offers the hide entry, so the menu always shows the opposite of the current state.
            if (adapter.getData().get(pos).getEventDataPm().getIs_show_owner() == 0) {
                list.add(new MoreBean("业主可见"));
            } else {
                list.add(new MoreBean("业主不可见"));
            }
        }
        if (showDelete) {
            list.add(new MoreBean("删除"));
        }
        return list;
    }

    /**
     * 设置隐藏或可见
     */
    private void setDiaryHideOrVisible(final int pos, final int type) {
        // Casts mContext to Activity, so the fragment must be hosted in an Activity context.
        ProgressDialogUtil.showLoadingDialog((Activity) mContext, R.string.submit);
        RequestParams params = new RequestParams();
        params.put("id", adapter.getItem(pos).getEvent_id());
        params.put("is_show_owner", "" + type);
        // Every request in this class passes the same "2", either as module here or as the first
        // argument to DynamicManager.
        params.put("module", "2");
        GeneralServiceBiz.getInstance(mContext).submitAppRecordOwnerVisible(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                // The loading dialog is closed on both completion and error, so a failed request
                // does not leave it open.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Flips the stored flag instead of writing type. For example, a row at 0
                    // becomes 1 after the make-visible request succeeds; the flip matches type
                    // because the menu only offers the opposite state.
                    adapter.getData().get(pos).getEventDataPm().setIs_show_owner(adapter.getData().get(pos).getEventDataPm().getIs_show_owner() == 1 ? 0 : 1);
                    adapter.notifyDataSetChanged();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                    // A relogin code shows the server's text and then forces the user out to the
                    // login screen.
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
     * 删除动态
     *
     * @param pos
     */
    private void delDairy(final int pos) {
        ProgressDialogUtil.showLoadingDialog((Activity) mContext, R.string.submit);
        RequestParams params = new RequestParams();
        params.put("id", adapter.getItem(pos).getEvent_id());
        params.put("module", "2");
        GeneralServiceBiz.getInstance(mContext).projectDiaryDelRecord(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Removes the row at the position captured when the menu opened.
                    adapter.remove(pos);
                    // Deleting the last row shows the same no-content image and subtitle as an
                    // empty load.
                    if(adapter.getData().size()==0){
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    // Failure text goes to the empty view, not a toast, and every non-OK,
                    // non-relogin code is treated the same way.
                    emptyView.setApiErrorView(baseResponse.getDescription());
                } else {
                    emptyView.setApiErrorView(baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 提交评论
     * @param to_comment_id
     * @param content
     * @param position
     */
    private void submitComment(final String to_comment_id, final String content, final int position) {
        // The row object is captured now, so the returned comment is attached to that same object
        // even if the list is reloaded meanwhile.
        final DynamicBean siteDynamicBean = adapter.getItem(position);
        DynamicManager.getInstance().submitCommentRecord(mContext,
                "2",
                siteDynamicBean.getEvent_id(),
                to_comment_id,
                siteDynamicBean.getCsr_customer_id(),
                content, new IDynamicBack() {
                    @Override
                    public void returnCommentBean(CommentBean commentBean) {
                        // Passes the same to_comment_id that was sent, which is empty for a
                        // top-level comment.
                        siteDynamicBean.addComment(to_comment_id, commentBean);
                        adapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * The request is identical for liking and unliking. The local change depends on the row's
     * is_like value when the reply arrives, and the button stays disabled until then.
     */
    private void likeSave(final View view, String id, final int position) {
        final DynamicBean siteDynamicBean = adapter.getItem(position);
        DynamicManager.getInstance().likeSaveRecord(mContext, "2", id, siteDynamicBean.getCsr_customer_id(), new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                // Re-enabling here and in onError restores the button however the request ends.
                view.setEnabled(true);
            }

            @Override
            public void onError(Throwable throwable) {
                view.setEnabled(true);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    LikeBean likeBean = new LikeBean();
                    likeBean.setNickname(userInfo.getNickname());
                    likeBean.setCmp_user_id(userInfo.getBus_user_id());
                    // With is_like 0, success adds a LikeBean built from the logged-in user. Any
                    // other value removes this user's like by numeric id.
                    if (siteDynamicBean.getIs_like() == 0) {
                        siteDynamicBean.addLike(likeBean);
                    } else {
                        // parseInt throws NumberFormatException if bus_user_id is not a plain
                        // integer, and the adapter is then not notified.
                        siteDynamicBean.cancelLike(Integer.parseInt(userInfo.getBus_user_id()));
                    }
                    adapter.notifyDataSetChanged();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    // Toasts here use the application context, unlike the other handlers, which
                    // pass mContext.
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

    private void initParams() {
        requestParams = new RequestParams();
        // page_size is set once; page, record_type_sub and record_type are rewritten by each list
        // request.
        requestParams.put("page_size", Constants.PAGE_SIZE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            projectId = bundle.getString("project_id");
            // Bundle.getInt returns 0 for a missing key, which matches the field's default.
            projectNodeId = bundle.getInt("NODE_IDS");
        }
        // Read once, so likeSave uses the nickname and bus user id of whoever was logged in when
        // the view was built.
        userInfo = LoginUtil.getUserInfo(mContext);
    }

    /**
     * 获取第一个节点的数据
     * @return
     */
    public SiteProcessBean getFirstProcess(){
        // Returns null when no rows are loaded, so callers must handle null.
        if (adapter.getData() != null && adapter.getData().size() > 0){
            return adapter.getData().get(0).getEventDataPm();
        }
        return null;
    }

    private String start_time="";
    private void getSiteDynamicList(final SwipyRefreshLayoutDirection direction) {
        // A top load always restarts at page 1 and shows the spinner if it is not already showing.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", 1+"");

        }else{
            // Bottom loads increment the stored page number, for example "3" becomes "4"; this
            // needs a prior top load to have set page.
            Integer page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page + 1));
        }
        // Both filters are rewritten on each call, so every page is requested with the same node
        // and record types.
        requestParams.put("record_type_sub", projectNodeId + "");
        requestParams.put("record_type","node_1,node_2,node_3");

        DynamicManager.getInstance().getAppRecordList(mContext, "2", requestParams, new Observer<BaseResponse<BaseListResponseData<DynamicBean>>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable throwable) {
                mSwipeRefreshLayout.setRefreshing(false);
                // Undoes the increment, so a failed request for page "4" leaves page at "3" and
                // the next pull retries page 4.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    Integer page = Integer.parseInt(requestParams.get("page"));
                    requestParams.put("page", String.valueOf(page - 1));
                }
                // Network errors go to the empty view for both directions.
                emptyView.setNetErrorView(throwable);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<DynamicBean>> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // handlerEventDataPm is skipped for an empty page.
                    if (baseResponse.getData().getList().size() > 0) {
                        DynamicManager.getInstance().handlerEventDataPm(baseResponse);
                    }
                    // The video map is replaced from each response's resource dictionary, bottom
                    // loads included.
                    adapter.setVideoMap(VideoUploadManager.getInstance(mContext).getResMap(baseResponse.get__sys_dic_res()));
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A top load replaces all rows and restarts the read-report chain for the
                        // new first screen.
                        adapter.setNewData(baseResponse.getData().getList());
                        sendReadEventDataDelay();
                    } else {
                        adapter.addData(baseResponse.getData().getList());
                        adapter.loadMoreComplete();
                    }
                    if (adapter.getData().size() >0){
                        start_time = adapter.getData().get(adapter.getData().size()-1).getTime();
                    }
                    // A non-empty page allows pulling from both ends. An empty page limits the
                    // layout to TOP, so once a page returns zero rows, no further bottom loads
                    // start.
                    if(baseResponse.getData()!=null && baseResponse.getData().getList().size()!=0){
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    }

                    // Checked after either direction, so an empty first page, or an empty list
                    // after deletes, shows the no-content image.
                    if(adapter.getData().size()==0){
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    emptyView.setApiErrorView(baseResponse.getDescription());
                } else {
                    emptyView.setApiErrorView(baseResponse.getDescription());
                }
            }
        });
    }

    public void setSwipeRefreshLayoutEnable(boolean enables) {
        // Skipped when called before initView has created the layout; focus settings follow the
        // enabled flag.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(enables);
            mSwipeRefreshLayout.setFocusableInTouchMode(enables);
            mSwipeRefreshLayout.setFocusable(enables);
        }
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        // Both setters drive the same more icon, so its visibility follows whichever of
        // setShowDelete or setShowOwnerSee ran last. Both need the adapter from initView.
        adapter.setIvMoreVisible(showDelete);
    }

    public void setShowOwnerSee(boolean showOwnerSee) {
        this.showOwnerSee = showOwnerSee;
        adapter.setIvMoreVisible(showOwnerSee);
    }


    /**
     * 验收节点
     * @param event
     */
    @Subscribe
    public void acceptanceNodeSuccess(AcceptanceNodeEvent event){
        // Runs on the posting thread under EventBus's default mode, and the reload starts by
        // touching the refresh layout.
        getSiteDynamicList(SwipyRefreshLayoutDirection.TOP);
    }


        @Subscribe(threadMode = ThreadMode.MAIN)
        public void updateCommentLike(OnUpdateCommentLike updateCommentLike){
            SiteProcessBean siteProcessBean=updateCommentLike.getSiteProcessBean();
            for (DynamicBean dynamicBean:adapter.getData()) {
                if(dynamicBean.getEventDataPm().getId()==siteProcessBean.getId()){
                    if (dynamicBean.getEx_options() != null) {
                        dynamicBean.getEx_options().setLike_list(siteProcessBean.getLike_list());
                        dynamicBean.getEx_options().setComment_list(siteProcessBean.getComment_list());
                    }
                    dynamicBean.setIs_like(siteProcessBean.getIs_like());
                    // The adapter is notified once per matching row.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime; the subscribers use the adapter, which
        // exists only after initView.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 已读
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendReadListEvent(SendReadListEvent sendReadListEvent) {
        // Marks every loaded row read, including rows off screen; rows without ex_options are left
        // as they are.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getEx_options() != null) {
                adapter.getData().get(i).getEx_options().setIs_read(1);
            }
        }
        adapter.notifyDataSetChanged();
    }
    public void setEnable(boolean enable) {
        // Changes only the enabled state, not focus; mSwipeRefreshLayout is assigned in initView,
        // so this must be called after it.
        mSwipeRefreshLayout.setEnabled(enable);
    }

    @Override
    public String getPageId() {
        return null;
    }
    public void setOnRecyclerViewScrollListener(OnRecyclerViewScrollListener scrollListener) {
    // Read on every scroll state change; passing null stops the forwarding.
    this.scrollListener = scrollListener;
    }
}
