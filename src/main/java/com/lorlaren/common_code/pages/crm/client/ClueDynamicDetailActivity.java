/*
 * Shows one follow-up event of a CRM lead: its author, form content, like and reader names, and a
 * paged comment list. It also lets the user like it, comment on it, switch owner visibility or
 * delete it. Loading runs as a chain: initView schedules getCustomerEventInfo, whose success
 * renders the event, starts fetchData for customer info and permission buttons, and calls
 * getReaderlist, which then loads the first comment page and attaches the list header.
 * clueDynamicBean, userMap, readerListData and commentListBean are shared state that later
 * handlers read, so the user actions assume the event has already loaded. Changes are posted on
 * EventBus for other screens.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CommentBean;
import com.lorlaren.common_code.bean.CommentListBean;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.DynamicEventDataCrm;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.LikeBean;
import com.lorlaren.common_code.bean.LikeListBean;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.Reader;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.OnCommentItemClickListener;
import com.lorlaren.common_code.callback.OnDeleteDiaryEvent;
import com.lorlaren.common_code.callback.OnUpdateCommentLike;
import com.lorlaren.common_code.callback.OnUpdateOwnerOpenEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.ReplyPostAdapter;
import com.lorlaren.common_code.pages.crm.CrmDictManager;
import com.lorlaren.common_code.pages.crm.DynamicManager;
import com.lorlaren.common_code.pages.dynamic.ReaderListActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.CheckCusPerm;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.service.SendReadEvent;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJCRMUserHeadImage;
import com.lorlaren.common_code.widget.WJLabel;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;
import com.lorlaren.common_code.widget.dialog.WJReplyDialogFragment;
import com.lorlaren.common_code.widget.form_clue.FormClueContentView;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;
import com.lorlaren.common_code.widget.span.MyClickSpan;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * 线索跟进详情
 */
public class ClueDynamicDetailActivity extends AppBaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys written by startActivity and read back in initParam; both sides must use
     * the same constants or the page opens with null ids.
     */
    public static final String CUSTOMER_ID = "customer_id";


    public static final String DYNAMIC_MODULE = "module";
    public static final String DYNAMIC_EVENT_ID = "event_id";
    public static final String DYNAMIC_EVENT_ACTION = "event_action";

    /**
     * 潜客档案id
     */
    private String customerId;
    /**
     * 跟进动态id
     */
    private String eventId;

    private SwipyRefreshLayout swipyContainer;


    private View ivMore;

    private DynamicBean clueDynamicBean;

    private String module;

    private WJReplyDialogFragment bottomDialog;
    private View footerView;
    private ReplyPostAdapter replyPostAdapter;
    private User userInfo;
    private WJLabel wjLabel;
    private LinearLayout ll_comment_like_container;

    private TextView tvBottomLike;
    private TextView tvBottomCommon;
    private ImageView ivBottomLike;
    private LinearLayout ll_head_userinfo;


    /**
     * Packs all five identifiers into the intent. FLAG_ACTIVITY_NEW_TASK lets a non-Activity
     * Context such as an application or service context start this screen.
     */
    public static void startActivity(Context context, String customerId, String event_id, String event_action, String module, String csr_customer_id) {
        Intent intent = new Intent(context, ClueDynamicDetailActivity.class);
        intent.putExtra(CUSTOMER_ID, customerId);
        intent.putExtra(DYNAMIC_MODULE, module);
        intent.putExtra(DYNAMIC_CSR_CUSTOMER_ID, csr_customer_id);
        intent.putExtra(DYNAMIC_EVENT_ID, event_id);
        intent.putExtra(DYNAMIC_EVENT_ACTION, event_action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 客户姓名
     */
    private TextView tvName;
    /**
     * 客户电话
     */
    private TextView tvPhone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clue_dynamic_detail);
        // initParam must run before initView, because initView reads module and eventId to report
        // the read and schedule the first load.
        initParam();
        initView();
    }

    /**
     * Cache of user dictionaries keyed first by "cmp#" plus a company id, then by company user id.
     * Each event response merges into it with putAll, so a later response replaces an earlier
     * entry for the same company key. getUserInfoForMap and the reply adapter read from it.
     */
    private Map<String, Map<String, DynamicUser>> userMap = new HashMap<>();


    /**
     * Comment page most recently returned by the server, or the list rebuilt locally after a new
     * comment; submitComment updates its total and list in place.
     */
    private CommentListBean commentListBean;


    private FormClueViewTools formClueViewTools;
    /**
     * Scratch lists used by AddFromView to group form fields by kind; initViewWithData clears them
     * first so repeated refreshes do not add rows twice.
     */
    private List<CustomerFormBean> textContentDatas = new ArrayList<>();
    private List<CustomerFormBean> photoContentDatas = new ArrayList<>();
    private List<CustomerFormBean> fileContentDatas = new ArrayList<>();


    /**
     * Also used by startActivity, which can read a private constant because it is declared in the
     * same class.
     */
    private static final String DYNAMIC_CSR_CUSTOMER_ID = "csr_customer_id";

    /**
     * CSR客户ID
     */
    private String csr_customer_id;


    /**
     * Flags set by setFunButtons from the permission buttons; initDialogList turns them into the
     * entries of the more-menu, and the more icon is hidden when both are false.
     */
    private boolean showDelete = false;
    private boolean showOwnerSee = false;

    private EmptyView emptyView;
    /**
     * Action type passed in by the caller. It decides early, before any data arrives, whether the
     * customer header row is shown and whether customer info is fetched; "create_price" suppresses
     * both.
     */
    private String event_action = "";


    private void initParam() {
        Intent intent = getIntent();
        if (intent != null) {
            customerId = intent.getStringExtra(CUSTOMER_ID);
            eventId = intent.getStringExtra(DYNAMIC_EVENT_ID);
            module = intent.getStringExtra(DYNAMIC_MODULE);
            csr_customer_id = intent.getStringExtra(DYNAMIC_CSR_CUSTOMER_ID);

            event_action = intent.getStringExtra(DYNAMIC_EVENT_ACTION);

        }
        // Comment paging parameters are kept in a field rather than rebuilt per request, because
        // getCommentList reads the stored page number to compute the next one.
        commentParams = new RequestParams();
        commentParams.put("page_size", Constants.PAGE_SIZE);
        commentParams.put("page", "1");
        // Logged-in user, read once. Its bus_user_id is compared with reader, like and comment
        // user ids to recognise the current user.
        userInfo = LoginUtil.getUserInfo(this);
    }


    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("跟进详情");
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        // The back button only finishes this activity; no result is returned to the caller.
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                ClueDynamicDetailActivity.this.finish();
            }
        });
    }

    private View listHeaderView;
    private WJCRMUserHeadImage wjUserHeadImage;
    private FormClueContentView formClueContentView;


    private TextView tvTime;
    private LinearLayout llContainer;

    /**
     * 评论
     */
    private TextView tvCommentNum;
    /**
     * 赞
     */
    private TextView tvPraiseNum;

    /**
     * 业主可见/不可见
     */
    private TextView tvShow;
    private TextView tvIsRead;

    private void initListHeaderView() {
        // The header is inflated here but is only given to the adapter in getCommentList after the
        // first page arrives, so until then the list shows nothing above the empty view.
        listHeaderView = LayoutInflater.from(ClueDynamicDetailActivity.this).inflate(R.layout.layout_header_cluedynamic_detail, null);
        tvPhone = (TextView) listHeaderView.findViewById(R.id.tv_phone);
        tvName = (TextView) listHeaderView.findViewById(R.id.tv_name);
        ll_head_userinfo = listHeaderView.findViewById(R.id.ll_head_userinfo);
        ll_head_userinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the customer archive for the id from the intent; the concatenation turns a
                // null id into the text "null" instead of passing null.
                CustomerDetailActivity.startActivity(ClueDynamicDetailActivity.this, customerId + "");
            }
        });

        //建议价：不需要显示客户档案
        if ("create_price".equals(event_action)) {
            ll_head_userinfo.setVisibility(View.GONE);
        } else {
            ll_head_userinfo.setVisibility(View.VISIBLE);
        }

        wjUserHeadImage = listHeaderView.findViewById(R.id.wj_user_head_image);
        wjLabel = listHeaderView.findViewById(R.id.wj_label);
        ivMore = listHeaderView.findViewById(R.id.iv_more);
        formClueContentView = listHeaderView.findViewById(R.id.form_clue_content_view);

        tvTime = listHeaderView.findViewById(R.id.tv_time);
        llContainer = listHeaderView.findViewById(R.id.ll_container);
        tvCommentNum = listHeaderView.findViewById(R.id.tv_comment_num);
        tvPraiseNum = listHeaderView.findViewById(R.id.tv_praise_num);
        ivLike = listHeaderView.findViewById(R.id.iv_like);
        tvLikeNams = listHeaderView.findViewById(R.id.tv_like_names);
        llLike = listHeaderView.findViewById(R.id.ll_like);
        llPriceStore = listHeaderView.findViewById(R.id.ll_pricestore);
        tvFileName = listHeaderView.findViewById(R.id.tv_file_name);
        tvShow = listHeaderView.findViewById(R.id.tv_show);
        tvIsRead = listHeaderView.findViewById(R.id.tv_is_read);
        llReaderContainer = listHeaderView.findViewById(R.id.ll_reader_container);
        tvReaderNames = listHeaderView.findViewById(R.id.tv_reader_names);
        tvMoreReader = listHeaderView.findViewById(R.id.tv_more_reader);
        tvMoreReader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Readers are stored under object type "9" for the crm module and "10" for any
                // other module; the same mapping is used in getReaderlist and initView.
                ReaderListActivity.startActivity(ClueDynamicDetailActivity.this, "crm".equals(module) ? "9" : "10", eventId);
            }
        });

        // No line limit, so the full form text is shown on this detail page.
        formClueContentView.setContentMaxLins(Integer.MAX_VALUE);

        tvPraiseNum.setOnClickListener(this);
        tvCommentNum.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        llPriceStore.setOnClickListener(this);

        // Only reacts after the event has loaded, since the author id comes from clueDynamicBean.
        wjUserHeadImage.setHeadImgNameClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clueDynamicBean != null) {
                    PersonnelCardActivity.startActivity(ClueDynamicDetailActivity.this, clueDynamicBean.getAdd_user_id(), 0);
                }
            }
        });
    }


    private void initFooterView() {
        footerView = LayoutInflater.from(ClueDynamicDetailActivity.this).inflate(R.layout.layout_reply_footer_view, null);
        TextView tvReplyFooterView = (TextView) footerView.findViewById(R.id.tv_reply_footer_view);
        tvReplyFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loads the next comment page; the footer is only attached while the server total
                // is larger than the number of comments already in the adapter.
                getCommentList(SwipyRefreshLayoutDirection.BOTTOM);
            }
        });
    }

    private View llPriceStore;
    private TextView tvFileName;
    private LinearLayout llLike;
    private ImageView ivLike;
    private TextView tvLikeNams;
    private View llReaderContainer;
    private TextView tvMoreReader;
    private TextView tvReaderNames;

    private void initView() {
        initHeadView();
        initListHeaderView();
        initFooterView();

        swipyContainer = findViewById(R.id.swipy_container);
        RecyclerView rvList = findViewById(R.id.rv_list);
        LinearLayout ll_bottom_comment = findViewById(R.id.ll_bottom_comment);
        LinearLayout ll_bottom_like = findViewById(R.id.ll_bottom_like);
        ll_comment_like_container = findViewById(R.id.ll_comment_like_container);
        tvBottomLike = findViewById(R.id.tv_bottom_like);

        tvBottomCommon = findViewById(R.id.tv_bottom_common);
        ivBottomLike = findViewById(R.id.iv_bottom_like);

        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);

        rvList.setLayoutManager(new LinearLayoutManager(ClueDynamicDetailActivity.this));
        replyPostAdapter = new ReplyPostAdapter(true);
        rvList.setAdapter(replyPostAdapter);
        //缺省页
        emptyView = new EmptyView(ClueDynamicDetailActivity.this);
        replyPostAdapter.setEmptyView(emptyView);
        // The empty view needs RecyclerView layout params of full width and wrap height so it sits
        // below the header instead of filling the list.
        replyPostAdapter.getEmptyView().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        replyPostAdapter.setOnCommentItemClickListener(new OnCommentItemClickListener() {
            @Override
            public void onItemClickContent(String companyId, String commentId, String addUserName, String addCmpUserId) {
                //弹出回复框
                showReplyDialog(companyId, addUserName, commentId, addCmpUserId);
            }
        });

        ll_bottom_comment.setOnClickListener(this);
        ll_bottom_like.setOnClickListener(this);
        // Pulling down reloads the whole chain from the event itself; pulling up only appends the
        // next comment page.
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    getCustomerEventInfo();
                } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                    getCommentList(direction);
                }
            }
        });
        // The first load is posted 300 ms later rather than called directly, so the refresh layout
        // has been laid out before setRefreshing(true) is called on it.
        swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getCustomerEventInfo();
            }
        }, 300);

        //把已读的消息告诉给后台
        Map<String, List<String>> eventIds = new HashMap<>();
        List<String> ids = new ArrayList<>();
        ids.add(eventId);
        if (module.equals("crm")) {
            eventIds.put("9", ids);
        } else {
            eventIds.put("10", ids);
        }
        new SendReadEvent(ClueDynamicDetailActivity.this, eventIds, "DETAIL_PAGE", eventId);
    }

    /**
     * Fetches the event with its likes and comments. On success it fills the user cache, parses
     * event_data JSON into DynamicEventDataCrm, renders the content, and then starts the
     * customer-info and reader requests. A relogin code forces the login screen; any other code
     * only shows the server message.
     */
    private void getCustomerEventInfo() {
        if (!swipyContainer.isRefreshing()) {
            swipyContainer.setRefreshing(true);
        }

        RequestParams params = new RequestParams();
        params.put("module", module);
        params.put("csr_customer_id", csr_customer_id);
        params.put("event_id", eventId);
        params.put("event_action", event_action);
        params.put("has_like", "1");
        params.put("has_comment", "1");


        GeneralServiceBiz.getInstance(this).getDynamicEventInfo(params, new Observer<BaseResponse<DynamicBean>>() {

            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onNext(BaseResponse<DynamicBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    Map<String, Map<String, DynamicUser>> cmpUserMap = DynamicManager.getInstance().getCmpUserMap(result.get__sys_dic_user());
                    userMap.putAll(cmpUserMap);
                    replyPostAdapter.setUserMap(userMap);

                    clueDynamicBean = result.getData();
                    DynamicEventDataCrm dynamicEventDataCrm = JsonConverter.parseObjectFromJsonString(clueDynamicBean.getEvent_data(), DynamicEventDataCrm.class);
                    clueDynamicBean.setEventDataCrm(dynamicEventDataCrm);
                    DynamicManager.getInstance().handlerCrmData(result.get__sys_dic_user(), clueDynamicBean);

                    ll_comment_like_container.setVisibility(View.VISIBLE);

                    // This local copy holds the action from the response and shadows the field.
                    // The form is rendered only for "tsk_next" according to the server, while the
                    // customer fetch below uses the intent value through the qualified field.
                    String event_action = clueDynamicBean.getEvent_action();

                    //设置评论列点赞列表
                    setContent();
                    if ("tsk_next".equals(event_action)) {
                        initViewWithData();
                    }
                    //客户信息
                    if (!"create_price".equals(ClueDynamicDetailActivity.this.event_action)) {
                        fetchData(customerId + "");
                    }
                    //设置阅读人列表 接着调用评论列表
                    getReaderlist();

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    //未登录是则跳入登录界面
                    LoginActivity.startActivityForceExit(ClueDynamicDetailActivity.this);
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }

            }
        });
    }

    /**
     * 阅读人信息
     */
    private BaseListResponseData<Reader> readerListData;


    /**
     * 获取阅读人列表
     */
    private void getReaderlist() {
        RequestParams params = new RequestParams();
        params.put("object_type", "crm".equals(module) ? "9" : "10");
        params.put("object_id", eventId);
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);

        if (!swipyContainer.isRefreshing()) {
            swipyContainer.setRefreshing(true);
        }

        GeneralServiceBiz.getInstance(this).getReadListData(params, new Observer<BaseResponse<BaseListResponseData<Reader>>>() {

            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);

            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<Reader>> listBaseResponse) {
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                    readerListData = listBaseResponse.getData();
                    int total = readerListData.getTotal();
                    // If the current user is missing from the list, they are put at the front and
                    // the total is raised by one. For example, with readers [A, B] and current
                    // user C, neither index matches, so at i = 1 (the last) C is inserted and the
                    // total goes from 2 to 3. When the total is 0 the user is added directly.
                    if (total != 0) {
                        int size = readerListData.getList().size();
                        for (int i = 0; i < size; i++) {
                            Reader reader = readerListData.getList().get(i);
                            if (String.valueOf(reader.getCmp_user_id()).equals(userInfo.getBus_user_id())) {
                                break;
                            } else {
                                if (i == size - 1) {
                                    if (!String.valueOf(reader.getCmp_user_id()).equals(userInfo.getBus_user_id())) {
                                        Reader readers = new Reader();
                                        readers.setAvatar_url(userInfo.getAvatar_url());
                                        readers.setUser_name(userInfo.getNickname());
                                        readers.setCmp_user_id(userInfo.getBus_user_id());
                                        readerListData.getList().add(0, readers);
                                        readerListData.setTotal(readerListData.getTotal() + 1);
                                    }
                                }
                            }
                        }
                    } else {
                        Reader readers = new Reader();
                        readers.setAvatar_url(userInfo.getAvatar_url());
                        readers.setUser_name(userInfo.getNickname());
                        readers.setCmp_user_id(userInfo.getBus_user_id());
                        readerListData.getList().add(0, readers);
                        readerListData.setTotal(readerListData.getTotal() + 1);
                    }


                    if (listBaseResponse.getData().getTotal() > 0) {
                        llReaderContainer.setVisibility(View.VISIBLE);
                    } else {
                        llReaderContainer.setVisibility(View.GONE);
                    }

                    // Names are joined with a full-width comma, for example "C，A，B", and this same
                    // separator is used to split the text again below.
                    StringBuilder sb = new StringBuilder();
                    if (readerListData != null && readerListData.getList() != null) {
                        for (int i = 0; i < readerListData.getList().size(); i++) {
                            String userName = readerListData.getList().get(i).getUser_name();
                            sb.append(userName);
                            if (i != readerListData.getList().size() - 1) {
                                sb.append("，");
                            }
                        }
                        tvReaderNames.setText(sb.toString());
                    }
                    SpannableStringBuilder ssb = new SpannableStringBuilder(tvReaderNames.getText());
                    String toString = sb.toString();
                    //获取分割后的数据
                    String[] split = toString.split("，");

                    // Span i is tied to the reader at list index i, which works because the names
                    // were joined in list order. Each span's range is found with indexOf on the
                    // name text, and the span carries the reader's company user id.
                    for (int i = 0; i < split.length; i++) {
                        Reader reader = readerListData.getList().get(i);
                        MyClickSpan myClickSpan = new MyClickSpan(ClueDynamicDetailActivity.this, Color.parseColor("#5F6891"), reader.getCmp_user_id(), 0);
                        ssb.setSpan(myClickSpan, toString.indexOf(split[i]), toString.indexOf(split[i]) + split[i].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    tvReaderNames.setMovementMethod(LinkMovementMethod.getInstance());
                    tvReaderNames.setText(ssb);
                    getCommentList(SwipyRefreshLayoutDirection.TOP);

                }
            }
        });

    }

    /**
     * Shared paging state for getCommentList; it keeps event_id, module, page_size and the current
     * page number between calls.
     */
    RequestParams commentParams;

    /**
     * 获取评论列表
     */
    private void getCommentList(final SwipyRefreshLayoutDirection direction) {

        commentParams.put("event_id", eventId);
        commentParams.put("module", module);

        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!swipyContainer.isRefreshing()) {
                swipyContainer.setRefreshing(true);
            }
            commentParams.put("page", "1");
        } else {
            String page = commentParams.get("page");
            int i = Integer.parseInt(page);
            commentParams.put("page", String.valueOf(i + 1));
        }

        GeneralServiceBiz.getInstance(this).getEventCommentList(commentParams, new Observer<BaseResponse<CommentListBean>>() {

            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);
                emptyView.setNetErrorView(e);
                emptyView.setEmptyHeight(0);
            }

            @Override
            public void onNext(BaseResponse<CommentListBean> commentListBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(commentListBeanBaseResponse.getCode())) {
                    commentListBean = commentListBeanBaseResponse.getData();

                    DynamicManager.getInstance().handlerDataCommonName(commentListBeanBaseResponse.get__sys_dic_user(), commentListBean);

                    // The header view is attached on each top load, and setHeaderAndEmpty(true)
                    // lets the header and the empty view show together when there are no comments.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        replyPostAdapter.setHeaderView(listHeaderView);
                        replyPostAdapter.setHeaderAndEmpty(true);

                        replyPostAdapter.setNewData(commentListBean.getList());
                        // The "no comments" picture is shown only when there are no comments, no
                        // likes and no readers. If any of these exist, the image and subtitle are
                        // hidden so the header content is all that shows.
                        if (commentListBean.getList().size() == 0 && clueDynamicBean.getEx_options().getLike_list().getTotal() == 0 && readerListData.getTotal() == 0) {

                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_data);
                            emptyView.setEmptyViewSubTitle("暂无相关评论");
                        } else {
                            emptyView.setEmptyViewImageResourceGone();
                            emptyView.setEmptyViewSubTitleGone();
                        }
                    } else {
                        replyPostAdapter.addData(commentListBean.getList());
                        replyPostAdapter.loadMoreComplete();
                    }
                    // Footer rule: for example, a server total of 25 with 20 rows loaded leaves 5,
                    // so the load-more footer is kept. With 25 of 25 loaded the difference is 0
                    // and the footer is removed.
                    if (commentListBeanBaseResponse.getData().getTotal() - replyPostAdapter.getData().size() > 0) {
                        replyPostAdapter.setFooterView(footerView);
                    } else {
                        replyPostAdapter.removeAllFooterView();
                    }

                    // The header counts and like names are re-rendered after each comment page,
                    // using the event data already held in clueDynamicBean.
                    setContent();

                } else if (Constants.RESPONSE_RELOGIN.equals(commentListBeanBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), commentListBeanBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(ClueDynamicDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(commentListBeanBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), commentListBeanBaseResponse.getDescription());
                    emptyView.setEmptyViewImageResource(R.mipmap.icon_request_failed);
                    emptyView.setEmptyViewSubTitle(commentListBeanBaseResponse.getDescription());
                    emptyView.setEmptyHeight(0);
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), commentListBeanBaseResponse.getDescription());

                    emptyView.setEmptyViewImageResource(R.mipmap.icon_request_failed);
                    emptyView.setEmptyViewSubTitle(commentListBeanBaseResponse.getDescription());
                    emptyView.setEmptyHeight(0);
                }
            }
        });
    }

    /**
     * Loads the customer shown in the header row, then checks customer permission with the csr id
     * from that response. The id is also copied into eventData, a map held outside this document.
     */
    private void fetchData(String id) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(getApplicationContext()).getCustomerInfo(params, new Observer<BaseResponse<CustomerInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<CustomerInfo> dictListBaseResponse) {
                if (Constants.RESPONSE_OK.equals(dictListBaseResponse.getCode())) {

                    CustomerInfo customerInfo = dictListBaseResponse.getData();
                    // The empty-string prefix makes a null name or phone display as "null" rather
                    // than passing null to setText.
                    tvName.setText("" + customerInfo.getName());
                    tvPhone.setText("" + customerInfo.getPhone());

                    checkCusPerm(customerInfo.getCsr_customer_id());

                } else if (Constants.RESPONSE_RELOGIN.equals(dictListBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), dictListBaseResponse.getDescription());
                    //未登录是则跳入登录界面
                    LoginActivity.startActivityForceExit(getApplicationContext());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(dictListBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), dictListBaseResponse.getDescription());

                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), dictListBaseResponse.getDescription());
                }
            }
        });

    }

    /**
     * Page buttons are fetched only when the user has permission on this customer; on a denial or
     * failure nothing else happens and the more icon keeps its current state.
     */
    private void checkCusPerm(String csr_customer_id) {
        new com.lorlaren.common_code.service.CheckCusPerm(this, csr_customer_id + "", new CheckCusPerm.CusPermListener() {
            @Override
            public void cusPerm(boolean isHave) {
                if (isHave) {
                    fetchButtons();
                }
            }

            @Override
            public void buttonFailed(String msg) {

            }
        });
    }

    private void fetchButtons() {
        // Both callbacks reset the flags and hide the more icon before applying the result, so a
        // failed button request ends the same way as an empty button list.
        new PagePermButton(this, "app_customer_archives", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                showOwnerSee = false;
                showDelete = false;
                ivMore.setVisibility(View.GONE);
                setFunButtons(buttonList);
            }

            @Override
            public void buttonFailed(String msg) {
                showOwnerSee = false;
                showDelete = false;
                ivMore.setVisibility(View.GONE);
                setFunButtons(new ArrayList<PageButtonBean.ButtonListBean>());
            }
        });
    }

    /**
     * Turns permission identifiers into the two more-menu options. Owner visibility is offered for
     * "create_price" events, or when some image or attachment field in the form parses to a
     * non-empty list. Delete is offered only for "tsk_next" events. Requires clueDynamicBean and
     * its parsed event data to be loaded.
     */
    private void setFunButtons(List<PageButtonBean.ButtonListBean> buttonList) {
        for (PageButtonBean.ButtonListBean buttonListBean : buttonList) {
            if ("app_publish_to_owner".equals(buttonListBean.getIdentifier())) {
                //建议价直接允许设置业主可见，其他类型需含有图片或附件
                if ("create_price".equals(clueDynamicBean.getEvent_action())) {
                    showOwnerSee = true;
                } else {
                    if (clueDynamicBean.getEventDataCrm().getForm_value() != null) {
                        // Stops at the first image or attachment field that has at least one
                        // entry; a field whose JSON parses to null or an empty list does not
                        // count.
                        for (CustomerFormBean bean : clueDynamicBean.getEventDataCrm().getForm_value()) {
                            String type_name = bean.getType_name();
                            if (type_name.equals("image")) {
                                List<PhotoQualityBean> imgBeans = JsonConverter.parseListFromJsonString(bean.getValue(), PhotoQualityBean.class);
                                if (imgBeans != null && imgBeans.size() > 0) {
                                    showOwnerSee = true;
                                    break;
                                }
                            } else if (type_name.equals("upload_attachments")) {
                                List<AttachmentFileBean> fileBeans = JsonConverter.parseListFromJsonString(bean.getValue(), AttachmentFileBean.class);
                                if (fileBeans != null && fileBeans.size() > 0) {
                                    showOwnerSee = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            if ("app_customer_event_del".equals(buttonListBean.getIdentifier())) {
                if ("tsk_next".equals(clueDynamicBean.getEvent_action())) {
                    showDelete = true;
                }
            }
        }
        if (!showDelete && !showOwnerSee) {
            ivMore.setVisibility(View.GONE);
        } else {
            ivMore.setVisibility(View.VISIBLE);
        }
    }

    private String companyId;

    /**
     * Re-renders the header from clueDynamicBean. It sets the author row from getUserInfoForMap,
     * the comment and like counts (blank when zero), like-state colours and icons, the owner
     * visibility label and the like-name line. It is called after the event loads, after each
     * comment page and after a new comment.
     */
    private void setContent() {
        companyId = clueDynamicBean.getEventDataCrm().getCompany_id();

        if (clueDynamicBean.getEvent_data() != null) {
            if (!TextUtils.isEmpty(clueDynamicBean.getEventDataCrm().getTitle())) {
                tvFileName.setText(clueDynamicBean.getEventDataCrm().getTitle());
            }
        }
        CommentListBean comment_list = clueDynamicBean.getEx_options().getComment_list();
        LikeListBean like_list = clueDynamicBean.getEx_options().getLike_list();
        int comment = 0;
        int like = 0;

        if (comment_list != null) {
            comment = comment_list.getTotal();
        }
        if (like_list != null) {
            like = like_list.getTotal();
        }

        DynamicUser userInfoForMap = getUserInfoForMap(clueDynamicBean.getEventDataCrm().getCompany_id(), clueDynamicBean.getAdd_user_id());
        String branch_name = "";

        // Position is shown in brackets after the name, for example "(Manager)"; an empty position
        // leaves nothing.
        if (!TextUtils.isEmpty(userInfoForMap.getPosition())) {
            branch_name = "(" + userInfoForMap.getPosition() + ")";
        }

        String time = DateTimeUtils.getRemoveSecond(clueDynamicBean.getTime());
        wjUserHeadImage.setNameTextColor(Color.parseColor("#666666"));
        wjUserHeadImage.setTvNameTextSize(14f);

        wjUserHeadImage.setUserInfo(userInfoForMap.getAvatar_url(), userInfoForMap.getNickname(), branch_name, time);

        tvCommentNum.setText(clueDynamicBean.getEx_options().getComment_list().getTotal() == 0 ? "" : clueDynamicBean.getEx_options().getComment_list().getTotal() + "");
        tvPraiseNum.setText(clueDynamicBean.getEx_options().getLike_list().getTotal() == 0 ? "" : clueDynamicBean.getEx_options().getLike_list().getTotal() + "");

        if (clueDynamicBean.getIs_like() == 0) {
            tvPraiseNum.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
            tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_gray_praise), null, null, null);
            tvBottomLike.setText("赞 " + like);
            tvBottomCommon.setText("评论 " + comment);
            tvBottomLike.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
            ivBottomLike.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gray_praise));

        } else {
            tvPraiseNum.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_red_praise), null, null, null);
            tvBottomLike.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvBottomLike.setText("赞 " + like);
            tvBottomCommon.setText("评论 " + comment);
            ivBottomLike.setImageDrawable(getResources().getDrawable(R.mipmap.icon_red_praise));

        }
        tvTime.setText(DateUtils.getRemoveSecond(clueDynamicBean.getTime()));

        // is_open_owner 0 means hidden from the owner, and the read indicator is shown only for
        // events that are visible to the owner.
        if (clueDynamicBean.getIs_open_owner() == 0) {
            tvShow.setText("不可见");
            tvShow.setTextColor(getResources().getColor(R.color.wj_color_text_light));
            tvIsRead.setVisibility(View.GONE);
        } else {
            tvShow.setText("可见");
            tvShow.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvIsRead.setVisibility(View.VISIBLE);
        }

        StringBuilder sb = new StringBuilder();
        if (clueDynamicBean.getEx_options().getLike_list() != null && clueDynamicBean.getEx_options().getLike_list().getTotal() > 0) {

            // At most 20 names are listed. With 23 likes and 20 beans the text becomes
            // "A，B，…，T等23人"; the suffix has no separator before it, so it joins the last name's
            // segment when clickSpan splits the text.
            if (clueDynamicBean.getEx_options().getLike_list().getTotal() <= 20) {
                for (int i = 0; i < clueDynamicBean.getEx_options().getLike_list().getList().size(); i++) {
                    LikeBean bean = clueDynamicBean.getEx_options().getLike_list().getList().get(i);
                    DynamicUser userInfo = getUserInfoForMap(bean.getCompany_id(), bean.getCmp_user_id());
                    sb.append(userInfo.getNickname());
                    if (i != clueDynamicBean.getEx_options().getLike_list().getList().size() - 1) {
                        sb.append("，");
                    }
                }
            } else if (clueDynamicBean.getEx_options().getLike_list().getTotal() > 20) {
                for (int i = 0; i < Math.min(20, clueDynamicBean.getEx_options().getLike_list().getList().size()); i++) {
                    LikeBean bean = clueDynamicBean.getEx_options().getLike_list().getList().get(i);
                    DynamicUser userInfo = getUserInfoForMap(bean.getCompany_id(), bean.getCmp_user_id());
                    sb.append(userInfo.getNickname());
                    if (i != Math.min(20, clueDynamicBean.getEx_options().getLike_list().getList().size()) - 1) {
                        sb.append("，");
                    }
                }
                sb.append("等" + clueDynamicBean.getEx_options().getLike_list().getTotal() + "人");
            }
        }
        if (clueDynamicBean.getEx_options().getLike_list().getTotal() > 0) {
            llLike.setVisibility(View.VISIBLE);
            ivLike.setVisibility(View.VISIBLE);
            tvLikeNams.setVisibility(View.VISIBLE);
            tvLikeNams.setText(sb.toString());
            clickSpan(sb);
        } else {
            llLike.setVisibility(View.GONE);
            ivLike.setVisibility(View.GONE);
            tvLikeNams.setVisibility(View.GONE);
        }

        if ("create_price".equals(clueDynamicBean.getEvent_action())) {
            llPriceStore.setVisibility(View.VISIBLE);
        } else {
            llPriceStore.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the more-menu from the current flags and chooses its offset from the room below the
     * anchor. With a screen height of 1920, the anchor at y 1500 and a popup of 500, the room is
     * -80, so the popup is shown with offset -110 and setVisib gets false; with room above zero
     * the offset is -15.
     */
    private void showMorePop(View view) {
        final WJDynamicPopWindow wjPopWindow = new WJDynamicPopWindow(ClueDynamicDetailActivity.this);
        wjPopWindow.setData(initDialogList());
        wjPopWindow.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {

            @Override
            public void onClickItem(String message) {
                // Menu texts are matched as literal strings, so they must stay the same as the
                // labels added in initDialogList.
                if (message.equals("业主可见")) {
                    setDiaryHideOrVisible(1);
                } else if (message.equals("业主不可见")) {
                    setDiaryHideOrVisible(0);
                } else if (message.equals("删除")) {
                    new AlertDialogUtil.AlertDialogBuilder().setContent(getResources().getString(R.string.comfirm_delete_record)).
                            setLeftBtnStr("取消").setRightBtnStr("确定").
                            showAlertDialog(ClueDynamicDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    delDairy();
                                }

                                @Override
                                public void onLeftButtonClickListener() {
                                }
                            });
                }
            }
        });
        wjPopWindow.init();

        int[] location = new int[2];
        view.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
        int result = ActivityUtil.getScreenHeight(this);
        int popH = wjPopWindow.getPopHeight();
        int realH = result - location[1] - popH;
        wjPopWindow.setVisib(realH > 0);
        if (realH > 0) {
            wjPopWindow.show(view, 0, -15);
        } else {
            wjPopWindow.show(view, 0, -110);
        }
    }

    private List<MoreBean> initDialogList() {
        List<MoreBean> data = new ArrayList<>();
        if (showOwnerSee) {
            // Only the opposite of the current state is offered: a hidden event offers "业主可见", a
            // visible one offers "业主不可见".
            if (clueDynamicBean.getIs_open_owner() == 0) {//不可见
                data.add(new MoreBean("业主可见"));
            } else {   //可见
                data.add(new MoreBean("业主不可见"));
            }
        }
        if (showDelete) {
            data.add(new MoreBean("删除"));
        }
        return data;
    }

    /**
     * 设置业主可见
     *
     * @param is_open_owner
     */
    private void setDiaryHideOrVisible(final int is_open_owner) {
        // The loading dialog is dismissed in both onCompleted and onError, so it closes whether
        // the request succeeds or fails.
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        RequestParams params = new RequestParams();
        params.put("event_id", eventId);
        params.put("is_open_owner", is_open_owner + "");
        params.put("module", module);
        if (clueDynamicBean != null)
            params.put("csr_customer_id", clueDynamicBean.getCsr_customer_id());


        GeneralServiceBiz.getInstance(this).submitAppEventOwnerVisible(params, new Observer<BaseResponse>() {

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
                    // On success the local flag is flipped from its current value, not set from
                    // is_open_owner. This gives the same result because the menu only offers the
                    // opposite state. Other screens get the new value through
                    // OnUpdateOwnerOpenEvent.
                    clueDynamicBean.setIs_open_owner(clueDynamicBean.getIs_open_owner() == 1 ? 0 : 1);

                    if (clueDynamicBean.getIs_open_owner() == 0) {//不可见
                        tvShow.setText("不可见");
                        tvShow.setTextColor(getResources().getColor(R.color.wj_color_text_light));
                        tvIsRead.setVisibility(View.GONE);
                    } else {   //可见
                        tvShow.setText("可见");
                        tvShow.setTextColor(getResources().getColor(R.color.colorPrimary));
                        tvIsRead.setVisibility(View.VISIBLE);
                    }
                    EventBus.getDefault().post(new OnUpdateOwnerOpenEvent(clueDynamicBean.getEvent_id(), clueDynamicBean.getIs_open_owner()));
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    //未登录是则跳入登录界面
                    LoginActivity.startActivityForceExit(ClueDynamicDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 删除
     */
    private void delDairy() {
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        RequestParams params = new RequestParams();
        params.put("event_id", eventId);
        params.put("module", module);

        GeneralServiceBiz.getInstance(this).projectDiaryDel(params, new Observer<BaseResponse>() {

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
                    // The page finishes first and the OnDeleteDiaryEvent for eventId is posted 300
                    // ms later on a new Handler.
                    ClueDynamicDetailActivity.this.finish();
                    //关闭页面后延迟发送删除事件
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new OnDeleteDiaryEvent(eventId));
                        }
                    }, 300);

                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    //未登录是则跳入登录界面
                    LoginActivity.startActivityForceExit(ClueDynamicDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 动态数据填充
     */
    private void initViewWithData() {
        // Clearing the container and the three lists makes the method safe to run again on each
        // pull-to-refresh.
        llContainer.removeAllViews();
        textContentDatas.clear();
        photoContentDatas.clear();
        fileContentDatas.clear();

        formClueViewTools = new FormClueViewTools(this);

        //填充表单话术
        if (clueDynamicBean.getEventDataCrm() != null) {
            formClueContentView.setVisibility(View.VISIBLE);
            formClueContentView.setFormData(clueDynamicBean.getEventDataCrm(),
                    CrmDictManager.getSrvModeName(clueDynamicBean.getEventDataCrm().getSrv_mode_dict_info()));
        }


        // Gray is the fallback. If the server color text is missing or malformed, Color.parseColor
        // throws, the exception is swallowed, and the label keeps gray for its text and border.
        int color = Color.parseColor("#666666");
        try {
            color = Color.parseColor("#" + clueDynamicBean.getEventDataCrm().getTask_dict_info().getTask_name_color());
        } catch (Exception e) {
        }

        wjLabel.setTextAndColor("" + clueDynamicBean.getEventDataCrm().getTask_dict_info().getTask_name(),
                color, color, 1);
        wjLabel.setTextSize(12f);
        AddFromView();
    }

    /**
     * 添加对应控件到页面
     */
    private void AddFromView() {
        if (clueDynamicBean != null) {
            if (clueDynamicBean.getEventDataCrm().getForm_value() != null) {
                for (CustomerFormBean formBean : clueDynamicBean.getEventDataCrm().getForm_value()) {
                    String type_name = formBean.getType_name();
                    switch (type_name) {
                        case "text":
                        case "textarea":
                        case "number":
                        case "drop_down":
                        case "checkbox":
                        case "radio":
                        case "price_amount":
                        case "price_bill":
                        case "payable_amount":
                        case "geolocation":
                        case "building":
                        case "phone":
                        case "number_int":
                        case "number_amount":
                        case "date":
                        case "addition_amount":
                        case "department":
                        case "user":
                            textContentDatas.add(formBean);
                            break;
                        case "image":
                            formBean.setShowLine(true);
                            photoContentDatas.add(formBean);
                            break;
                        case "upload_attachments":
                            formBean.setShowLine(true);
                            fileContentDatas.add(formBean);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // The top spacer is added only when there is at least one text-like field; a form with
        // only images or attachments starts without it.
        View topSpaceView = LayoutInflater.from(this).inflate(R.layout.view_space_top, null);
        if (textContentDatas.size() > 0) {
            llContainer.addView(topSpaceView);
        }
        //图片和附件排在文本之后
        textContentDatas.addAll(photoContentDatas);
        textContentDatas.addAll(fileContentDatas);

        // getFormContentView can return null for a field, and such fields are skipped instead of
        // being added to the container.
        for (CustomerFormBean formBean : textContentDatas) {
            View formContentView = formClueViewTools.getFormContentView(formBean);
            if (formContentView != null) {
                llContainer.addView(formContentView);
            }
        }

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_bottom_comment) {
            // Commenting on the event itself passes an empty reference name, an empty parent
            // comment id and "0" as the target user, unlike replies from the adapter, which pass
            // the tapped comment's values.
            showReplyDialog(clueDynamicBean.getEventDataCrm().getCompany_id(), "", "", "0");//评论
        } else if (id == R.id.ll_bottom_like) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_scale_praise);
            view.startAnimation(animation);
            // The pressed view stays disabled until the like request completes or fails, so rapid
            // taps cannot send a second request for the same state.
            view.setEnabled(false);
            likeSave(view, eventId);
        } else if (id == R.id.tv_comment_num) {
            showReplyDialog(clueDynamicBean.getEventDataCrm().getCompany_id(), "", "", "0");//评论
        } else if (id == R.id.tv_praise_num) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_scale_praise);
            view.startAnimation(animation);
            view.setEnabled(false);
            likeSave(view, eventId);
        } else if (id == R.id.iv_more) {
            showMorePop(view);
        } else if (id == R.id.ll_pricestore) {
        }

    }

    /**
     * 评论弹框(按钮)
     *
     * @param companyId
     * @param refUserName
     * @param to_comment_id
     */
    private void showReplyDialog(final String companyId, final String refUserName, final String to_comment_id, final String addCmpUserId) {
        // One dialog fragment is reused. Its text callback is replaced on every call, so a
        // submission goes to the target of the most recent showReplyDialog.
        if (bottomDialog == null) {
            bottomDialog = new WJReplyDialogFragment();
        }
        bottomDialog.show(getSupportFragmentManager(), "bottom");

        bottomDialog.setEtHint(refUserName);
        bottomDialog.setEditTextCallBack(new WJReplyDialogFragment.EditTextCallBack() {

            @Override
            public void backText(final String content) {
                submitComment(companyId, to_comment_id, content, addCmpUserId);
            }
        });

    }

    /**
     * 保存评论
     *
     * @param companyId
     * @param to_comment_id
     * @param content
     */
    private void submitComment(final String companyId, final String to_comment_id, final String content, final String addCmpUserId) {
        RequestParams params = new RequestParams();
        params.put("module", module);
        params.put("event_id", eventId);
        params.put("content", content);
        params.put("to_comment_id", to_comment_id + "");
        params.put("csr_customer_id", clueDynamicBean.getCsr_customer_id());

        GeneralServiceBiz.getInstance(this).submitAppEventComment(params, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastView.showNetWorkExceptionAutoDissmiss(ClueDynamicDetailActivity.this, e);
            }

            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                ToastView.showAutoDismiss(ClueDynamicDetailActivity.this, baseResponse.getDescription());
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {

                    CommentBean commentBean = new CommentBean();
                    commentBean.setAdd_date(DateTimeUtils.getTodayDate());
                    commentBean.setCmp_to_user_id(addCmpUserId);
                    commentBean.setCmp_user_id(LoginUtil.getCompanyInfo(ClueDynamicDetailActivity.this).getBus_user_id());
                    commentBean.setUser_name(LoginUtil.getUserInfo(ClueDynamicDetailActivity.this).getNickname());
                    commentBean.setContent(content);
                    commentBean.setTo_user_name(getUserInfoForMap(companyId, addCmpUserId).getNickname());
                    commentBean.setId(baseResponse.getData());

                    List<CommentBean> data = replyPostAdapter.getData();
                    data.add(0, commentBean);

                    // When the event had no comments, a new options object is built that keeps the
                    // existing like list and holds a comment list of total 1. Otherwise the
                    // existing commentListBean total is raised by one, for example 4 becomes 5.
                    if (clueDynamicBean.getEx_options().getComment_list().getTotal() == 0) {
                        DynamicBean.ExOptionsBean exOptionsBean = new DynamicBean.ExOptionsBean();
                        exOptionsBean.setLike_list(clueDynamicBean.getEx_options().getLike_list());
                        CommentListBean commentListBean = new CommentListBean();
                        commentListBean.setList(data);
                        commentListBean.setTotal(1);
                        exOptionsBean.setComment_list(commentListBean);
                        clueDynamicBean.setEx_options(exOptionsBean);
                        ClueDynamicDetailActivity.this.commentListBean = commentListBean;
                    } else {
                        commentListBean.setList(data);
                        commentListBean.setTotal(commentListBean.getTotal() + 1);
                    }

                    tvCommentNum.setText(commentListBean.getTotal() + "");
                    replyPostAdapter.notifyDataSetChanged();
                    clueDynamicBean.getEx_options().setComment_list(commentListBean);
                    setContent();
                    EventBus.getDefault().post(new OnUpdateCommentLike(clueDynamicBean));

                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    //未登录是则跳入登录界面
                    LoginActivity.startActivityForceExit(ClueDynamicDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 提交点赞
     * type：1  点赞
     * type：2  取消点赞
     */
    private void likeSave(final View view, String id) {
        final int type = clueDynamicBean.getIs_like() == 0 ? 1 : 2;

        RequestParams params = new RequestParams();
        params.put("module", module);
        params.put("event_id", id);
        params.put("csr_customer_id", clueDynamicBean.getCsr_customer_id());
        GeneralServiceBiz.getInstance(this).submitAppEventLike(params, new Observer<BaseResponse>() {

            @Override
            public void onCompleted() {
                view.setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                view.setEnabled(true);

            }

            @Override
            public void onNext(final BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {

                    LikeBean likeBean = new LikeBean();
                    likeBean.setNickname(userInfo.getNickname());
                    likeBean.setCmp_user_id(userInfo.getBus_user_id());

                    //点赞
                    if (type == 1) {
                        clueDynamicBean.addLike(likeBean);
                    } else {
                        //取消点赞
                        clueDynamicBean.cancelLike(Integer.parseInt(userInfo.getBus_user_id()));
                    }
                    CommentListBean comment_list = clueDynamicBean.getEx_options().getComment_list();
                    LikeListBean like_list = clueDynamicBean.getEx_options().getLike_list();


                    int comment = 0;
                    int like = 0;

                    if (comment_list != null) {
                        comment = comment_list.getTotal();
                    }
                    if (like_list != null) {
                        like = like_list.getTotal();
                    }

                    if (clueDynamicBean.getIs_like() == 0) {
                        tvPraiseNum.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
                        tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_gray_praise), null, null, null);
                        tvBottomLike.setText("赞 " + like);
                        tvBottomLike.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
                        ivBottomLike.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gray_praise));
                    } else {
                        tvPraiseNum.setTextColor(getResources().getColor(R.color.colorPrimary));
                        tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_red_praise), null, null, null);
                        tvBottomLike.setText("赞 " + like);
                        tvBottomLike.setTextColor(getResources().getColor(R.color.colorPrimary));
                        ivBottomLike.setImageDrawable(getResources().getDrawable(R.mipmap.icon_red_praise));

                    }
                    // After the local like change, the header count, like names and clickable
                    // spans are rebuilt with the same 20-name rule used by setContent.
                    tvPraiseNum.setText(clueDynamicBean.getEx_options().getLike_list().getTotal() == 0 ? "" : clueDynamicBean.getEx_options().getLike_list().getTotal() + "");
                    StringBuilder sb = new StringBuilder();

                    if (clueDynamicBean != null && clueDynamicBean.getEx_options().getLike_list() != null
                            && clueDynamicBean.getEx_options().getLike_list().getTotal() > 0) {


                        if (clueDynamicBean.getEx_options().getLike_list().getTotal() <= 20) {
                            for (int i = 0; i < clueDynamicBean.getEx_options().getLike_list().getList().size(); i++) {
                                LikeBean bean = clueDynamicBean.getEx_options().getLike_list().getList().get(i);
                                DynamicUser userInfo = getUserInfoForMap(bean.getCompany_id(), bean.getCmp_user_id());
                                sb.append(userInfo.getNickname());
                                if (i != clueDynamicBean.getEx_options().getLike_list().getList().size() - 1) {
                                    sb.append("，");
                                }
                            }
                        } else if (clueDynamicBean.getEx_options().getLike_list().getTotal() > 20) {
                            for (int i = 0; i < Math.min(20, clueDynamicBean.getEx_options().getLike_list().getList().size()); i++) {
                                LikeBean bean = clueDynamicBean.getEx_options().getLike_list().getList().get(i);
                                DynamicUser userInfo = getUserInfoForMap(bean.getCompany_id(), bean.getCmp_user_id());
                                sb.append(userInfo.getNickname());
                                if (i != Math.min(20, clueDynamicBean.getEx_options().getLike_list().getList().size()) - 1) {
                                    sb.append("，");
                                }
                            }
                            sb.append("等" + clueDynamicBean.getEx_options().getLike_list().getTotal() + "人");
                        }
                    }
                    if (clueDynamicBean.getEx_options().getLike_list().getTotal() > 0) {
                        llLike.setVisibility(View.VISIBLE);
                        tvLikeNams.setVisibility(View.VISIBLE);
                        ivLike.setVisibility(View.VISIBLE);


                        tvLikeNams.setText(sb.toString());
                        clickSpan(sb);
                        emptyView.setEmptyViewImageResourceGone();
                        emptyView.setEmptyViewSubTitleGone();
                    } else {
                        llLike.setVisibility(View.GONE);
                        ivLike.setVisibility(View.GONE);
                        tvLikeNams.setVisibility(View.GONE);
                        int commentSize = 0;
                        int likeSize = 0;
                        if (clueDynamicBean != null && clueDynamicBean.getEx_options() != null) {
                            if (clueDynamicBean.getEx_options().getComment_list() != null) {
                                commentSize = clueDynamicBean.getEx_options().getComment_list().getTotal();
                            }
                            if (clueDynamicBean.getEx_options().getLike_list() != null) {
                                likeSize = clueDynamicBean.getEx_options().getLike_list().getTotal();
                            }
                        }
                        // When the last like is removed, the empty-state picture comes back only
                        // if there are also no comments and no readers.
                        if (commentSize == 0 && likeSize == 0 && readerListData.getTotal() == 0) {

                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_data);
                            emptyView.setEmptyViewSubTitle("暂无相关评论");
                        } else {
                            emptyView.setEmptyViewImageResourceGone();
                            emptyView.setEmptyViewSubTitleGone();
                        }
                    }
                    EventBus.getDefault().post(new OnUpdateCommentLike(clueDynamicBean));

                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    //未登录是则跳入登录界面
                    LoginActivity.startActivityForceExit(ClueDynamicDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Adds one clickable span per like name over the text already set on tvLikeNams. Segment i is
     * linked to like bean i, so sb must have been built from the same like list in the same order.
     * Each span carries the user id and the bean's external flag.
     */
    private void clickSpan(StringBuilder sb) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(tvLikeNams.getText());
        String toString = sb.toString();
        //获取分割后的数据
        String[] split = toString.split("，");

        for (int i = 0; i < split.length; i++) {
            LikeBean bean = clueDynamicBean.getEx_options().getLike_list().getList().get(i);
            MyClickSpan myClickSpan = new MyClickSpan(ClueDynamicDetailActivity.this, Color.parseColor("#5F6891"), bean.getCmp_user_id(), bean.getIs_external());
            ssb.setSpan(myClickSpan, toString.indexOf(split[i]), toString.indexOf(split[i]) + split[i].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        tvLikeNams.setMovementMethod(LinkMovementMethod.getInstance());
        tvLikeNams.setText(ssb);
    }

    /**
     * Returns display info for a user. The current user is filled from the login data, so their
     * own name shows before any dictionary arrives. Others are looked up under "cmp#" plus the
     * company id, for example "cmp#12". If no entry is found, an empty DynamicUser is returned,
     * never null.
     */
    private DynamicUser getUserInfoForMap(String companyId, String cmp_user_id) {
        DynamicUser userInfo = new DynamicUser();
        if (this.userInfo.getBus_user_id().equals(cmp_user_id)) {

            userInfo.setPosition(this.userInfo.getPosition());
            userInfo.setAvatar_url(this.userInfo.getAvatar_url());
            userInfo.setNickname(this.userInfo.getNickname());
        } else {
            String companyKey = "cmp#" + companyId;

            if (userMap.get(companyKey) != null) {
                if (userMap.get(companyKey).get(cmp_user_id) != null) {
                    userInfo = userMap.get(companyKey).get(cmp_user_id);
                }
            }
        }
        return userInfo;
    }

    /**
     * Fixed page identifier that this activity reports to AppBaseActivity.
     */
    @Override
    public String getPageId() {
        return "page_crm_follow_info";
    }
}
