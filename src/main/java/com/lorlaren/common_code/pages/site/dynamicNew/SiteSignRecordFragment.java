/*
 * Shows a paged list of inspection records and lets the user refresh it, page through it, open a
 * record, comment on it, like it and, when the page permission allows, pass a record with a score
 * or reject it with a reason and flagged picture ids. Every load goes through
 * getInspectionListData, which moves a page number kept in the shared params and either replaces
 * or appends the adapter's data. Read tracking runs when the page becomes visible, after a
 * first-page load and when scrolling stops. In that case, if the company config allows it, the ids
 * of visible unread rows are sent after a timer and those rows are marked read. EventBus events
 * from other screens update likes, comments and read flags in the rows. The fragment registers for
 * them in onCreate and unregisters in onDestroy.
 */
package com.lorlaren.common_code.pages.site.dynamicNew;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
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
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.SiteProcessBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.IDynamicBack;
import com.lorlaren.common_code.callback.OnClickBuildNameListner;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.callback.OnClickReplyItemListner;
import com.lorlaren.common_code.callback.OnGrideImageViewTouchListener;
import com.lorlaren.common_code.callback.OnUpdateCommentLike;
import com.lorlaren.common_code.callback.SendReadListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.SiteDynamicAdapter;
import com.lorlaren.common_code.pages.crm.DynamicManager;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.price.WJInputContentDialogFragment;
import com.lorlaren.common_code.pages.site.ProgressDetailActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.site.data.DynamicDataManager;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.service.SendReadEvent;
import com.lorlaren.common_code.service.VideoUploadManager;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.RxTimer;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.dialog.WJReplyDialogFragment;
import com.lorlaren.common_code.widget.dialog.WJScoreDialogFragment;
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
 * @explain   工地过程记录
 */

public class SiteSignRecordFragment extends AppBaseFragment {

    /**
     * Request parameters shared by every list load. initParams seeds page_size and an optional
     * add_user_id, and getInspectionListData then rewrites "page" and adds the fixed record
     * filters on each call, so the current page number lives here between loads.
     */
    private RequestParams params;

    private RecyclerView recyclerView;
    private SiteDynamicAdapter adapter;//进度记录adapter
    private SwipyRefreshLayout mSwipeRefreshLayout;//下拉刷新
    private User userInfo;//用户信息
    private EmptyView emptyView;
    private WJReplyDialogFragment bottomDialog;
    private HeadView mHeadView;
    /**
     * Holds the time of the last row after each successful load, both first page and load-more.
     */
    private String start_time = "";//开始时间

    @Override
    public String getPageId() {
        // Also used as the page id when the refresh listener reports onPageEnd with eventData to
        // AnalyzeAgent.
        return "page_patrol_sign_list";
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        // On becoming visible, rows already shown get a read report, and an empty list triggers
        // the first load.
        if (isVisibleToUser){
            if (adapter.getData() != null){
                //正在展示的
                if(adapter.getData().size()>0){
                    sendReadEventDataDelay();
                }

            }
            //如果没有数据，首次加载请求接口
            if (adapter == null || adapter.getData() == null || adapter.getData().size() == 0)
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The first load is deferred by 500 ms through a Handler and uses TOP, so
                        // it always asks for page 1.
                        getInspectionListData(SwipyRefreshLayoutDirection.TOP);
                    }
                },500);
        }else{
            // Hidden again, the shared RxTimer is cancelled so a read report scheduled by
            // sendReadEventDataDelay does not fire while the page is off screen.
            RxTimer.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_rv_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering here lets updateCommentLike and sendReadListEvent receive events on the main
        // thread until onDestroy unregisters.
        super.onCreate(savedInstanceState);
        //注册
        EventBus.getDefault().register( this );
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null){
            // Rows are redrawn on resume so changes another screen made to the same beans, or that
            // arrived through events, show up.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView(View view) {

        // initParams must run before any load, because getInspectionListData reads and increments
        // params. The shared image check map is then cleared, so marks left from an earlier screen
        // do not feed a rejection here.
        initParams();
       
        //清空检查Map
        DynamicDataManager.getInstance().dynamicCheckMap.clear();
        RelativeLayout rl_container = view.findViewById(R.id.rl_container);
        rl_container.setBackgroundResource(R.color.transparent);
        mSwipeRefreshLayout = view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Each pull first reports the current eventData as a page end. It then loads with
                // the pull direction: TOP reloads page 1, and a bottom pull asks for the next
                // page.
                AnalyzeAgent.getInstance().onPageEnd( getPageId(), eventData);
                getInspectionListData(direction);
            }
        });
        recyclerView = view.findViewById(R.id.rv_list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        adapter = new SiteDynamicAdapter();
        // This list shows the site name and the audit score, and hides the date line and node
        // type.
        adapter.setShowBuildName(true);
        adapter.setShowDateLine(false);
        adapter.setShowNodeType(false);
        adapter.setShowScore(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Row taps, "more" taps in the reply list and image taps all open the progress
                // detail with the same four values: event id, eventDataPm type, customer id and
                // event action.
                ProgressDetailActivity.startActivity(
                            mContext,
                            adapter.getItem(position).getEvent_id(),
                            adapter.getItem(position).getEventDataPm().getType(),
                            adapter.getItem(position).getCsr_customer_id(),
                            adapter.getItem(position).getEvent_action());
               

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
                adapter.getItem(position).getEventDataPm();
                int viewId = view.getId();
                // Child clicks are routed by view id: comment count, praise count, pass and
                // refuse.
                if (viewId == R.id.tv_comment_num) {
                    showReplyDialog("","",position);
                } else if (viewId == R.id.tv_praise_num) {
                    // The praise view is disabled before the request so repeated taps cannot send
                    // duplicate likes. The observer in likeSave enables it again on completion or
                    // on error.
                    view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_praise));
                    view.setEnabled(false);
                    likeSave(view,adapter.getItem(position).getEvent_id(),position);
                } else if (viewId == R.id.tv_pass) {
                    //审核通过
                    showScoreDialog(adapter.getItem(position));
                } else if (viewId == R.id.tv_refuse) {
                    //审核不通过
                    List<Integer> picIdList = new ArrayList<>();

                    // The shared map is keyed by event id and maps each image id, held as a
                    // string, to a mark. Only images marked 2 are collected as rejected pictures.
                    // For example, {"11":2,"12":1} yields [11], which is sent as a JSON array.
                    if (DynamicDataManager.getInstance().dynamicCheckMap.containsKey(adapter.getItem(position).getEvent_id())){
                        Map<String, Integer> map = DynamicDataManager.getInstance().dynamicCheckMap.get(adapter.getItem(position).getEvent_id());
                        for (String s : map.keySet()) {
                            if (map.get(s) == 2){
                                picIdList.add(DataUtils.geParseNumber(s));
                            }
                        }

                    }
                    // With flagged pictures the reason dialog opens at once. Without any, the user
                    // must confirm first, and confirming still rejects with an empty picture list.
                    if (picIdList.size()> 0){
                        //审核不通过
                        showRefuseEditDialog(adapter.getItem(position).getEvent_id(), JsonConverter.toJsonString(picIdList));

                    }else {
                        new AlertDialogUtil.AlertDialogBuilder()
                                .setContent("您还没有标记不合格图片，确认要驳回吗")
                                .setLeftBtnStr("取消")
                                .setRightBtnStr("确定")
                                .showAlertDialog((Activity) mContext, new AlertDialogUtil.OnClickListener() {
                                    @Override
                                    public void onLeftButtonClickListener() {
                                    }

                                    @Override
                                    public void onRightButtonClickListener() {
                                        //审核不通过
                                        showRefuseEditDialog(adapter.getItem(position).getEvent_id(), JsonConverter.toJsonString(picIdList));

                                    }

                                });
                    }
                }
            }
        });
        adapter.setOnClickReplyItemListner(new OnClickReplyItemListner() {
            @Override
            public void onItemClickContent(int position, String object_id, String to_comment_id,String to_comment_name) {
                // Replying to a comment passes its author's name as the input hint and its id as
                // the reply target. The comment button passes empty strings instead.
                showReplyDialog(to_comment_name, to_comment_id, position);
            }

            @Override
            public void onClickMoreItem(int position) {
                ProgressDetailActivity.startActivity(mContext,
                        adapter.getItem(position).getEvent_id(),
                        adapter.getItem(position).getEventDataPm().getType(),
                        adapter.getItem(position).getCsr_customer_id(),
                        adapter.getItem(position).getEvent_action());
            }
        });
        //点击头像
        adapter.setOnClickHeaderImgListener(new OnClickHeaderImgListener() {
            @Override
            public void clickImg(int position) {
                // The header image opens the personnel card of the record's cmp_add_user, with 0
                // as the third argument.
                PersonnelCardActivity.startActivity(mContext,adapter.getItem(position).getEventDataPm().getCmp_add_user() , 0 );

            }
        });
        //点击工地名称
        adapter.setOnClickBuildNameListner(new OnClickBuildNameListner() {
            @Override
            public void onClick(int position) {
                // The site name opens the site detail for the record's project_id.
                SiteDetailActivity.startActivity(mContext,adapter.getItem(position).getEventDataPm().getProject_id());
            }

        });
        //点击ImageView
        adapter.setOnGrideImageViewTouchListener(new OnGrideImageViewTouchListener() {
            @Override
            public void onGrideViewTouch(int position) {
                ProgressDetailActivity.startActivity(mContext,
                        adapter.getItem(position).getEvent_id(),
                        adapter.getItem(position).getEventDataPm().getType(),
                        adapter.getItem(position).getCsr_customer_id(),
                        adapter.getItem(position).getEvent_action());
            }
        });
        emptyView = new EmptyView(mContext);
        // The adapter shows this view while its data is empty. getInspectionListData later fills
        // it with the empty image and subtitle, a network error or an API error.
        adapter.setEmptyView(emptyView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement hides the soft keyboard, so an open reply input does not
                // stay over the list.
                if (Math.abs(dy) > 0) {
                    InputMethodUtils.hide(mContext);
                }
            }

            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Only when scrolling stops is a read report scheduled, for the rows now
                        // on screen. Dragging and settling do nothing.
                        sendReadEventDataDelay();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:

                        break;
                }
            }
        });
        // Permission lookup comes last, so audit controls stay hidden until the permission reply
        // enables them.
        getPermButton();
    }

    /**
     * One input dialog is reused for all rejections. Its listener is replaced on each call so it
     * captures the current event id and picture ids.
     */
    WJInputContentDialogFragment inputDialog;
    private void showRefuseEditDialog(final String event_id, final String pic_id) {
        if (inputDialog == null) inputDialog = new WJInputContentDialogFragment();
        inputDialog.setTitle("驳回原因");
        inputDialog.setHint("请输入驳回原因");
        inputDialog.setInputType(InputType.TYPE_CLASS_TEXT);
        inputDialog.setEditContentListener(new WJInputContentDialogFragment.EditContentListener() {
            @Override
            public void confirm(String confirmContent) {
                // A rejection sends audit_status "2", the flagged picture ids as audit_error, the
                // typed reason as audit_des and an empty audit_star.
                RequestParams params = new RequestParams();
                params.put("id",event_id);
                params.put("audit_status","2");
                params.put("audit_error",pic_id);
                params.put("audit_des",confirmContent+"");
                params.put("audit_star","");
                submitRecordAudit(params);
                inputDialog.dismiss();
            }

            @Override
            public void cancel() {
                inputDialog.dismiss();
            }
        });
        // getFragmentManager is used with the tag "price" each time the dialog is shown.
        inputDialog.show( getFragmentManager( ), "price");
    }
    WJScoreDialogFragment scoreDialogFragment;
    //审核通过弹出框
    private void showScoreDialog(final DynamicBean siteProcessBean) {

        // The score dialog is also reused. Its listener is replaced on each call so "sure" submits
        // for the record that was tapped.
        if (scoreDialogFragment == null) scoreDialogFragment = new WJScoreDialogFragment();
        scoreDialogFragment.setClickListenerInterface(new WJScoreDialogFragment.ClickListenerInterface() {

            @Override
            public void sure(int status, int isDoorHead) {
                RequestParams params = new RequestParams();
                params.put("id",siteProcessBean.getEvent_id());
                // A pass sends audit_status "1" and the chosen score as audit_star, with empty
                // picture ids and description.
                params.put("audit_status","1");
                params.put("audit_error","");
                params.put("audit_des","");
                params.put("audit_star",status +"");
                submitRecordAudit(params);
            }
        });
        scoreDialogFragment.show( getFragmentManager( ), "orderDialog");
    }

    private void submitRecordAudit(RequestParams params) {
        // The loading dialog stays up until onCompleted or onError dismisses it.
        ProgressDialogUtil.showLoadingDialog( getActivity( ), R.string.submit );
        GeneralServiceBiz.getInstance( mContext ).submitRecordAudit(params, new Observer<BaseResponse>( ) {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss( mContext, e.getMessage( ) );
            }

            @Override
            public void onNext(BaseResponse result) {
                // On success the first page is reloaded, so the audited record shows its new
                // state. A relogin code forces the user out to login, and any other code only
                // shows its description.
                if (Constants.RESPONSE_OK.equals( result.getCode( ) )) {
                    ToastView.showAutoDismiss( mContext, result.getDescription( ) );
                    //重新刷新页面
                    getInspectionListData(SwipyRefreshLayoutDirection.TOP);
                } else if (Constants.RESPONSE_RELOGIN.equals( result.getCode( ) )) {
                    ToastView.showAutoDismiss( mContext, result.getDescription( ) );
                    LoginActivity.startActivityForceExit( mContext );
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals( result.getCode( ) )) {
                    ToastView.showAutoDismiss( mContext, result.getDescription( ) );
                } else {
                    ToastView.showAutoDismiss( mContext, result.getDescription( ) );
                }
            }
        } );
    }

    private void getPermButton() {
        // Asks for the buttons of page "app_record_list". Only the identifier "app_record_audit"
        // turns on the adapter's audit check, and a failure leaves it off.
        new PagePermButton(getActivity(), "app_record_list", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                for (PageButtonBean.ButtonListBean bean:buttonList) {
                    if (bean.getIdentifier().equals("app_record_audit")){
                        adapter.setShowAuditCheck(true);
                        break;
                    }
                }

            }
            @Override
            public void buttonFailed(String msg) {

            }
        });
    }

    //延迟
    private void sendReadEventDataDelay() {
        // Only the first entry of the parsed company config is used. Missing, empty or null config
        // means no report is scheduled. When page_time_in_open is true, RxTimer is started with
        // page_time_in, and each tick it delivers sends a read report.
        NoticeConfigUtil.getInstance().getCmpConfigById(mContext, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String content) {
                List<ClueConfig.DictBean> list = JsonConverter.parseListFromJsonString(content,ClueConfig.DictBean.class);
                if (list == null || list.isEmpty())return;
                ClueConfig.DictBean dictBean = list.get(0);
                if (dictBean == null )return;
                if (dictBean.getPage_time_in_open()){
                    //开启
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

    /**
     * @explain  阅读动作上报
     */
    private void SendReadEventData() {
        // The visible range is read 500 ms after the timer fires, so the layout has settled after
        // a refresh or scroll.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try{
                    int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager( )).findFirstVisibleItemPosition( );
                    // The end index is exclusive: the last visible position, minus header and
                    // footer counts, plus one. For example, first 0, last visible 4, one header
                    // and no footer gives an end of 4, so rows 0 to 3 are checked.
                    int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager( )).findLastVisibleItemPosition( ) - (adapter.getHeaderLayoutCount( ) + adapter.getFooterLayoutCount( )) + 1;
                    Map<String, List<String>> sendReadMap = new HashMap<>();
                    final List<String> sendReadList = new ArrayList<>();
                    for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition; i++){
                        DynamicBean dynamicBean = adapter.getData().get(i);
                        // Rows already marked read are skipped. A row counts as unread when
                        // ex_options is missing or its is_read is not 1.
                        if (dynamicBean.getEx_options( ) != null && dynamicBean.getEx_options( ).getIs_read( ) == 1){

                        }else {
                            // The id sent is the eventDataPm id as a string, the same key that
                            // sendRead matches on afterwards.
                            sendReadList.add(adapter.getData( ).get(i).getEventDataPm( ).getId( )+"");
                        }
                    }
                    // All collected ids go under the key "5". An empty list is still put into the
                    // map and passed to SendReadEvent.
                    sendReadMap.put("5",sendReadList);
                    new SendReadEvent(mContext,sendReadMap).setOnSendReadEventListener(new SendReadEvent.OnSendReadEventListener( ) {
                        @Override
                        public void sendRead() {
                            // The items whose ids were sent are marked, wherever they are in
                            // the list by then; items without ex_options are left unmarked.
                            for (DynamicBean dynamicBean : adapter.getData( )) {
                                if (dynamicBean.getEx_options( ) != null && sendReadList.contains(dynamicBean.getEventDataPm( ).getId( )+"")) {
                                    dynamicBean.getEx_options( ).setIs_read(1);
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

    private void initParams() {
        // A fresh params object is built each time the view is set up. An "add_user_id" argument
        // limits the list to that user. userInfo is kept for the nickname and user id that
        // likeSave needs.
        params = new RequestParams();
        params.put("page_size", Constants.PAGE_SIZE);
        userInfo = LoginUtil.getUserInfo(mContext);//用户信息
        Bundle bundle = getArguments();
        if (bundle != null) {
            String add_user_id = bundle.getString("add_user_id");
            params.put("add_user_id", add_user_id);

        }
    }

    /**
     * 显示评论弹框
     */
    private void showReplyDialog(final String refUserName, final String to_comment_id, final int position) {
        // The reply dialog is created once and reused. It is shown before the hint and callback
        // are set, and the callback is replaced each time so it carries the current target and
        // position.
        if (bottomDialog == null) {
            bottomDialog = new WJReplyDialogFragment();
        }
        bottomDialog.show(getFragmentManager(), "bottom");
        bottomDialog.setEtHint(refUserName);
        bottomDialog.setEditTextCallBack(new WJReplyDialogFragment.EditTextCallBack() {
            @Override
            public void backText(String text) {

                // The typed text is submitted against the captured row position and reply target.
                submitComment(to_comment_id,text,position);
            }
        });
    }
    //评论某条动态的某条评论
    private void submitComment(final String to_comment_id, final String content, final int position) {
        // The bean is taken at the call, and the callback adds the new comment to that same
        // object, not to whatever row is at that position later.
        DynamicBean siteDynamicBean = adapter.getItem(position);
        // The same "2" is passed here as in likeSave and getInspectionListData.
        DynamicManager.getInstance().submitCommentRecord(
                mContext,
                "2",
                siteDynamicBean.getEvent_id(),
                to_comment_id,   //回复对象
                siteDynamicBean.getCsr_customer_id(),
                content,
                new IDynamicBack() {
                    //保存评论成功之后的回调
                    @Override
                    public void returnCommentBean(CommentBean commentBean) {
                        //更新评论内容
                        siteDynamicBean.addComment(to_comment_id,commentBean);
                        // Redrawing all rows shows the added comment, because the bean was changed
                        // in place.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    //更新点赞状态和增加点赞项
    private void likeSave(final View view, String id, final int position) {
        // The bean is captured so the like toggle is applied to this record once the response
        // arrives.
        DynamicBean siteDynamicBean = adapter.getItem(position);

        DynamicManager.getInstance().likeSaveRecord(
                mContext.getApplicationContext(),
                "2",
                id,
                siteDynamicBean.getCsr_customer_id(),
                new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        view.setEnabled(true);
                    }
                    @Override
                    public void onError(Throwable e) {
                        view.setEnabled(true);
                    }
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // On success the local state flips based on is_like before the call. When
                        // it is 0, a LikeBean with the current user's nickname and bus user id is
                        // added. Otherwise that user's like is removed by the bus user id parsed
                        // as an int.
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            LikeBean bean = new LikeBean();
                            bean.setNickname(userInfo.getNickname());
                            bean.setCmp_user_id(userInfo.getBus_user_id());
                            if (siteDynamicBean.getIs_like() == 0) {
                                //点赞
                                siteDynamicBean.addLike(bean);
                            } else {
//取消点赞
                                siteDynamicBean.cancelLike(Integer.parseInt(userInfo.getBus_user_id()));
                            }
                            adapter.notifyDataSetChanged();

                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            // A relogin code forces exit to the login screen after showing the
                            // description. Other failure codes only show it.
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
     * 获取巡检记录列表
     */
    private void getInspectionListData(final SwipyRefreshLayoutDirection direction) {
        // A top pull shows the spinner if it is not already running and resets to page 1. Any
        // other direction increments the stored page, so "3" becomes "4".
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) mSwipeRefreshLayout.setRefreshing(true);
            params.put("page", "1");
        } else {
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page + 1));
        }
        // params is copied into eventData before the fixed filters are added. On the first call
        // eventData lacks them, and later calls include them because params keeps its entries.
        for (String key : params.keySet()) {
            eventData.put(key, (String) params.get(key));
        }
        // Both filters limit the list to inspection records and are put again on every load.
        params.put("pm_event_actions", "inspect");
        params.put("record_type", "inspect");
        DynamicManager.getInstance().getAppRecordList(
                mContext.getApplicationContext(),
                "2",
                params,
                new Observer<BaseResponse<BaseListResponseData<DynamicBean>>>() {
                    @Override
                    public void onCompleted() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // A failed load-more rolls the page back, so "4" returns to "3" and the
                        // next bottom pull asks for the same page again.
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                        }
                        emptyView.setNetErrorView(e);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<DynamicBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // Customer info is attached to the results first. eventDataPm
                            // processing runs only when the page has rows, before the adapter sees
                            // them.
                            SiteDataManage.getSiteDynamicListCsrCustomerInfo(result);
                            if (result.getData().getList().size() > 0) {
                                DynamicManager.getInstance().handlerEventDataPm(result);
                            }
                            //获取视频信息
                            adapter.setVideoMap(VideoUploadManager.getInstance(mContext).getResMap(result.get__sys_dic_res()));

                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                // A first-page result replaces all rows and schedules a read
                                // report only while the page is visible to the user. A later page
                                // is appended and ends the load-more state.
                                adapter.setNewData(result.getData().getList());
                                if (getUserVisibleHint()){
                                    sendReadEventDataDelay();
                                }

                            } else {
                                adapter.addData(result.getData().getList());
                                adapter.loadMoreComplete();
                            }
                            // When any row is loaded, start_time is taken from the last row in the
                            // whole list, not only from this page.
                            if (adapter.getData().size() > 0)
                                start_time = adapter.getData().get(adapter.getData().size() - 1).getTime();

                            // A page with rows allows pulling from both ends. An empty page allows
                            // only the top pull, which stops further load-more at the end of the
                            // data.
                            if (result.getData() != null && result.getData().getList().size() != 0) {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                            } else {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                            }
                            // Empty-state content is set only when the whole list is still empty
                            // after this response.
                            if (adapter.getData().size() == 0) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无相关内容");
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                            // Permission and other API errors both show the description in the
                            // empty view instead of a toast.
                            emptyView.setApiErrorView(result.getDescription());
                        } else {
                            emptyView.setApiErrorView(result.getDescription());
                        }
                    }
                });
    }
    //更新点赞列表和评论列表
    @Subscribe(threadMode = ThreadMode.MAIN )
    public void updateCommentLike(OnUpdateCommentLike e){

        // Rows are matched by eventDataPm id against the event's record id. Like and comment lists
        // are copied only when the row has ex_options, but is_like is always copied.
        SiteProcessBean siteProcessBean = e.getSiteProcessBean();
        //找到列表中相应的位置,更新
        for (DynamicBean d:adapter.getData()){
            if(d.getEventDataPm().getId() == siteProcessBean.getId()){
                if (d.getEx_options() != null) {
                    d.getEx_options().setLike_list(siteProcessBean.getLike_list());
                    d.getEx_options().setComment_list(siteProcessBean.getComment_list());
                }
                d.setIs_like(siteProcessBean.getIs_like());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendReadListEvent(SendReadListEvent e) {
        // Each row whose event id, as a string, equals the event's dynamic id and that has
        // ex_options is marked read. Rows are then redrawn once.
        for (int i = 0; i < adapter.getData().size(); i++){
            DynamicBean siteDynamicBean = adapter.getData().get(i);
            if (String.valueOf(siteDynamicBean.getEvent_id()).equals(e.getDynamicId()) && siteDynamicBean.getEx_options() != null){
                siteDynamicBean.getEx_options().setIs_read(1);
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the register in onCreate, so EventBus stops delivering events
        // to this fragment after it is destroyed.
        super.onDestroy( );
        //注销
        EventBus.getDefault().unregister( this );
    }
}
