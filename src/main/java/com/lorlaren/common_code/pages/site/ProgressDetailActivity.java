/*
 * Shows one site-progress diary entry: its media, location, audit state, likes, readers and a
 * paged comment list. From it the user can like, comment, share, switch owner visibility, delete
 * the entry or reopen a rejected one. Loading runs as a chain: getProjectDiaryInfo fills
 * dynamicBean and infoBean, getReaderlist then fills readerListData, getEventCommentList then
 * loads the first comment page, and getInspectItem runs last for types 3 and 4. Each later step
 * reads state that an earlier step set, so the order matters. Likes, comments and deletions made
 * here are posted on EventBus so that other screens can update their copies.
 */
package com.lorlaren.common_code.pages.site;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ArrowStatus;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CommentBean;
import com.lorlaren.common_code.bean.CommentListBean;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.bean.InspectItemDiaryBean;
import com.lorlaren.common_code.bean.LikeBean;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProgressDetailBean;
import com.lorlaren.common_code.bean.Reader;
import com.lorlaren.common_code.bean.ResBean;
import com.lorlaren.common_code.bean.SiteProcessBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.OnCommentItemClickListener;
import com.lorlaren.common_code.callback.OnDeleteDiaryEvent;
import com.lorlaren.common_code.callback.OnUpdateCommentLike;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.InspectDetailAdapter;
import com.lorlaren.common_code.pages.adapter.ReplyPostAdapter;
import com.lorlaren.common_code.pages.crm.DynamicManager;
import com.lorlaren.common_code.pages.dynamic.ReaderListActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.record.RecordInfoActivity;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.pages.site.share.WJBottomShareDialog;
import com.lorlaren.common_code.pages.workbench.node.AcceptanceNodeDetailActivity;
import com.lorlaren.common_code.pages.workbench.node.AcceptanceStandardActivity;
import com.lorlaren.common_code.pages.workbench.node.AcceptanceStepActivity;
import com.lorlaren.common_code.pages.workbench.sign.ShowSignForMapActivtiy;
import com.lorlaren.common_code.pages.workbench.sign.SiteSignActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.service.SendReadEvent;
import com.lorlaren.common_code.service.VideoUploadManager;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.WxShareProgram;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.lorlaren.common_code.widget.PlayVoiceButton;
import com.lorlaren.common_code.widget.WJCRMUserHeadImage;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;
import com.lorlaren.common_code.widget.dialog.WJReplyDialogFragment;
import com.lorlaren.common_code.widget.gridimage.GridImageView;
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
 * The activity is its own click listener for the bottom like and comment bars, the header praise
 * and comment counts, and the audit-status button. onClick dispatches on the view id.
 */
public class ProgressDetailActivity extends AppBaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys that initParams reads back. The diary type chooses the node branch, the
     * header buttons and the reader object type: type 4 maps to object type "5", and every other
     * value maps to "4".
     */
    public static String DIARY_ID = "diary_id";
    public static String DIARY_TYPE = "diary_type";
    public static String EVENT_ACTION = "event_action";

    /**
     * rvReplyList holds the comment adapter. The inflated header with all entry details becomes
     * that adapter's header once the detail has loaded.
     */
    private RecyclerView rvReplyList;
    HeadView headView;
    private SwipyRefreshLayout mSwipRefreshLayout;
    private ReplyPostAdapter replyPostAdapter;
    private EmptyView emptyView;
    private View listHeaderView;
    private WJCRMUserHeadImage userHeaderView;
    private TextView tvProgressName;
    private TextView tvContent;
    private GridImageView gridImage;
    private TextView tvTime;
    private ClientInfoView tv_customer;
    private TextView tvPraiseNum;
    private TextView tvCommentNum;
    /**
     * Request parameters used only by the comment list. The "page" entry persists between calls so
     * that BOTTOM loads can increment it. The detail, reader, like, visibility and inspection
     * requests each build their own RequestParams.
     */
    private RequestParams params;
    /**
     * Diary id from the intent. It is sent by the detail, visibility and comment requests and
     * carried by the delete event. Deletion itself uses the event id.
     */
    private String diaryId;
    private View footerView;
    private RecyclerView inspect_list;
    private View ivMore;
    private TextView tvTypeName;
    /**
     * Whether the inspection item list is expanded. initParams sets it to true and the arrow
     * button flips it. setInspectList changes visibility only while it is true, so items that
     * arrive while the list is collapsed leave it hidden.
     */
    private boolean inspectExpand;
    private SpannableStringBuilder spannableStringBuilder;
    private TextView tvAddress;
    private TextView tvShow;
    private TextView tvIsRead;
    private View inspectDivider;
    private View tvMoreReader;
    private TextView tvReaderNames;
    private View llReaderContainer;
    /**
     * Diary type from the intent, or 0 when the extra is absent. With 0, no node branch in
     * setDetailData matches and the generic address branch is used.
     */
    private int diaryType;
    private View llAddress;
    private TextView tvPresenceNum;
    /**
     * The raw dynamic record from the detail response. Its event_data JSON is parsed twice: once
     * into a SiteProcessBean stored as eventDataPm, and once into infoBean. Its ex_options like
     * list backs every like count and name shown here.
     */
    private DynamicBean dynamicBean;
    /**
     * Stays null until the first detail response parses. Click handlers that check it ignore taps
     * made before then.
     */
    private ProgressDetailBean infoBean;
    /**
     * Totals shown in the bottom bar as "评论 N" and "赞 N". commonNumCount comes from the server
     * comment total and grows by one for each successful comment. likeNumCount follows the like
     * list total after each detail load or like request.
     */
    private int commonNumCount;
    private int likeNumCount;
    /**
     * Keys are "cmp#" followed by the company id, matching the lookup in getUserInfoForMap. Each
     * detail response is merged in with putAll, so users from earlier loads remain after a
     * refresh.
     */
    private Map<String, Map<String, DynamicUser>> userMap = new HashMap<>();  // 公司id 下的人员信息
    /**
     * Replaced as a whole on each detail response. It is handed to VideoUploadManager together
     * with the attachment list before the image grid is filled.
     */
    private Map<String, ResBean> resMap = new HashMap<>();              // 附件id 对应 附件 Res信息
    private String csr_customer_id;
    private String event_action;
    private ImageView ivLike;
    private TextView tvLikeNams;
    private LinearLayout llLike;
    private TextView tvDistance;
    private ImageView ivBottomLike;
    private TextView tvBottomLike;
    private TextView tvBottomCommon;
    private PlayVoiceButton play_voice_button;
    private User userInfo;
    private ConstraintLayout cl_head;
    private LinearLayout ll_comment_like_container;
    /**
     * showDelete and showOwnerSee are reset in initPagePermButton and set again from the
     * permission callback. They decide which items initDialogList offers in the more popup.
     */
    private boolean showDelete = false; // 是否显示删除
    /**
     * The first reader page from getReaderlist. getEventCommentList and likeSave read its total to
     * decide whether the empty placeholder shows, so it has to be set before either runs; the load
     * chain makes sure of that.
     */
    private BaseListResponseData<Reader> readerListData;
    private TextView tvSiteProgressRecordSheet;
    private View llInspectName;
    private WJBottomShareDialog shareDialog;
    private View tv_close_inspect_list;
    /**
     * Created on first use and then reused for every reply. showReplyDialog replaces its callback
     * on each call, so the latest reply target wins.
     */
    private WJReplyDialogFragment bottomDialog;
    private boolean showOwnerSee = false; // 是否显示 业主可见

    TextView tv_audit_status;
    TextView tv_reject_des;
    TextView tv_name_time;
    LinearLayout ll_assign_reject_view;
    View view_triangle;
    View view_dash_line;
    View fl_triangle;

    InspectDetailAdapter inspectDetailAdapter;

    private Handler handlerClick = new Handler();



    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so that a Context that is not an Activity can launch the screen.
     * csr_customer_id and event_action are optional; getProjectDiaryInfo sends them only when they
     * are non-empty.
     */
    public static void startActivity(Context context, String diaryId, int diaryType, String
            csr_customer_id, String event_action) {
        Intent intent = new Intent(context, ProgressDetailActivity.class);
        intent.putExtra(DIARY_ID, diaryId);
        intent.putExtra(DIARY_TYPE, diaryType);
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra(EVENT_ACTION, event_action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initParams runs first so that diaryId, diaryType, the paging params and userInfo exist
        // before initViews schedules the first load.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_detail);
        initParams();
        initViews();
    }
    
    @Override
    public String getPageId() {
        return "page_site_dynamic_detail";
    }
    
    private void initParams() {
        // The inspection list starts expanded, matching the arrow's initial orientation. The first
        // arrow tap therefore collapses it.
        inspectExpand = true;
        Intent intent = getIntent();
        if (intent != null) {
            diaryId = intent.getStringExtra(DIARY_ID);
            diaryType = intent.getIntExtra(DIARY_TYPE, 0);
            csr_customer_id = intent.getStringExtra("csr_customer_id");
            event_action = intent.getStringExtra(EVENT_ACTION);
        }
        // The comment paging params start at page "1". getEventCommentList rewrites "page" on
        // every call, either resetting or incrementing it.
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        // The logged-in user. It is used to recognise the viewer in reader, like and comment
        // lists, and to build local like and comment entries after a successful request.
        userInfo = LoginUtil.getUserInfo(this);
    }


    private void initHeadView() {
        headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("动态详情");
        // The left header button only closes the screen. The right-side buttons are assigned later
        // in setDetailData and setOwnerIsVisible, according to diary type and owner visibility.
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    private void initViews() {
        initHeadView();
        initListHeaderView();
        initFooterView();
        // Pull-to-refresh passes its direction to getProjectDiaryInfo. Only a TOP pull continues
        // the chain into readers, comments and inspection items; a BOTTOM pull refreshes just the
        // detail.
        mSwipRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getProjectDiaryInfo(direction);
            }
        });

        rvReplyList = (RecyclerView) findViewById(R.id.rv_list);
        rvReplyList.setLayoutManager(new LinearLayoutManager(this));
        replyPostAdapter = new ReplyPostAdapter(true);
        rvReplyList.setAdapter(replyPostAdapter);

        // The empty view stays in the adapter with header-and-empty mode, so the entry header
        // still shows above it when there are no comments. Its width fills the list and its height
        // wraps.
        emptyView = new EmptyView(this);
        replyPostAdapter.setEmptyView(emptyView);
        replyPostAdapter.getEmptyView().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        replyPostAdapter.setHeaderAndEmpty(true);
        // Tapping a comment opens the reply dialog aimed at that comment's author. The author name
        // becomes the input hint and the comment id becomes to_comment_id. Taps are ignored until
        // infoBean has loaded.
        replyPostAdapter.setOnCommentItemClickListener(new OnCommentItemClickListener() {
            @Override
            public void onItemClickContent(String companyId, String commentId, String
                    addUserName, String cmp_add_user) {
                if (infoBean != null) {
                    showReplyDialog(companyId, addUserName, commentId, cmp_add_user);
                }
            }
        });

        LinearLayout llBottomComment = (LinearLayout) findViewById(R.id.ll_bottom_comment);
        LinearLayout llBottomLike = (LinearLayout) findViewById(R.id.ll_bottom_like);
        ll_comment_like_container = (LinearLayout) findViewById(R.id.ll_comment_like_container);
        tvBottomLike = (TextView) findViewById(R.id.tv_bottom_like);
        tvBottomCommon = (TextView) findViewById(R.id.tv_bottom_common);
        ivBottomLike = (ImageView) findViewById(R.id.iv_bottom_like);
        // Both bottom bars route through onClick, which chooses between the reply dialog and
        // likeSave by view id.
        llBottomComment.setOnClickListener(this);
        llBottomLike.setOnClickListener(this);

        // The first load is posted 500 ms after the views are set up. It always uses TOP, so the
        // whole chain of readers, comments and inspection items runs.
        mSwipRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getProjectDiaryInfo(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);

    }

    /**
     * The footer's button requests the next comment page. getEventCommentList attaches the footer
     * only while the server total exceeds the number of comments loaded.
     */
    private void initFooterView() {
        footerView = LayoutInflater.from(this).inflate(R.layout.layout_reply_footer_view, null);
        TextView tvReplyFooterView = (TextView) footerView.findViewById(R.id
                .tv_reply_footer_view);
        tvReplyFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getEventCommentList(SwipyRefreshLayoutDirection.BOTTOM);
            }
        });
    }

    /**
     * Inflates and binds the header that holds all entry details. It becomes the adapter header in
     * setDetailData, not here.
     */
    private void initListHeaderView() {
        listHeaderView = LayoutInflater.from(this).inflate(R.layout
                .layout_header_progress_detail, null);
        userHeaderView = (WJCRMUserHeadImage) listHeaderView.findViewById(R.id
                .user_header_view);
        tvContent = (TextView) listHeaderView.findViewById(R.id.tv_content);
        gridImage = (GridImageView) listHeaderView.findViewById(R.id
                .grid_image);
        tvProgressName = (TextView) listHeaderView.findViewById(R.id.tv_progress_name);
        tvPresenceNum = (TextView) listHeaderView.findViewById(R.id.tv_presence_num);
        tvTime = (TextView) listHeaderView.findViewById(R.id.tv_time);
        tvCommentNum = (TextView) listHeaderView.findViewById(R.id.tv_comment_num);
        tvPraiseNum = (TextView) listHeaderView.findViewById(R.id.tv_praise_num);
        inspectDivider = listHeaderView.findViewById(R.id.inspect_divider);
        tv_customer = (ClientInfoView) listHeaderView.findViewById(R.id.tv_customer);
        tv_customer.getCustomerNameView().setTextColor(getResources().getColor(R.color.wj_color_sub));
        cl_head = (ConstraintLayout) listHeaderView.findViewById(R.id.cl_head);
        ivLike = (ImageView) listHeaderView.findViewById(R.id.iv_like);
        tvLikeNams = (TextView) listHeaderView.findViewById(R.id.tv_like_names);
        llLike = (LinearLayout) listHeaderView.findViewById(R.id.ll_like);
        tv_audit_status = (TextView) listHeaderView.findViewById(R.id.tv_audit_status);
        tv_reject_des = (TextView) listHeaderView.findViewById(R.id.tv_reject_des);
        tv_name_time = (TextView) listHeaderView.findViewById(R.id.tv_name_time);
        ll_assign_reject_view = (LinearLayout) listHeaderView.findViewById(R.id.ll_assign_reject_view);
        view_triangle = listHeaderView.findViewById(R.id.view_triangle);
        fl_triangle = listHeaderView.findViewById(R.id.fl_triangle);
        view_dash_line = listHeaderView.findViewById(R.id.view_dash_line);
        play_voice_button = (PlayVoiceButton) listHeaderView.findViewById(R.id.play_voice_button);
        inspect_list = (RecyclerView) listHeaderView.findViewById(R.id.inspect_list);
        llInspectName = listHeaderView.findViewById(R.id.ll_inspect_name);
        tv_close_inspect_list = listHeaderView.findViewById(R.id.tv_close_inspect_list);
        tvTypeName = (TextView) listHeaderView.findViewById(R.id.tv_type_name);
        tvShow = (TextView) listHeaderView.findViewById(R.id.tv_show);
        tvIsRead = (TextView) listHeaderView.findViewById(R.id.tv_is_read);
        ImageView ivArrow = (ImageView) listHeaderView.findViewById(R.id.iv_arrow);
        ivMore = listHeaderView.findViewById(R.id.iv_more);
        llAddress = listHeaderView.findViewById(R.id.ll_address);
        tvAddress = (TextView) listHeaderView.findViewById(R.id.tv_address);
        tvDistance = (TextView) listHeaderView.findViewById(R.id.tv_distance);
        llSiteProgressRecordSheet = listHeaderView.findViewById(R.id.ll_site_progress_record_sheet);
        tvSiteProgressRecordSheet = (TextView) listHeaderView.findViewById(R.id.tv_site_progress_record_sheet);
        llReaderContainer = listHeaderView.findViewById(R.id.ll_reader_container);
        tvReaderNames = (TextView) listHeaderView.findViewById(R.id.tv_reader_names);
        tvMoreReader = listHeaderView.findViewById(R.id.tv_more_reader);

        // Opens the full reader list with the same object-type mapping as getReaderlist. It reads
        // dynamicBean, so it relies on the detail having loaded.
        tvMoreReader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReaderListActivity.startActivity(ProgressDetailActivity.this, diaryType == 4 ?
                        "5" : "4", dynamicBean.getEventDataPm().getId());
            }
        });
        inspect_list.setLayoutManager(new LinearLayoutManager(this));
        inspectDetailAdapter = new InspectDetailAdapter();
        inspect_list.setAdapter(inspectDetailAdapter);

        // The record-sheet row is shown only for type 5 entries. It opens the record info page
        // with the entry's refer_id and project_id and the "from_node" source.
        llSiteProgressRecordSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infoBean != null) {
                    RecordInfoActivity.startActivity(ProgressDetailActivity.this,
                            String.valueOf(infoBean.getRefer_id()),
                            String.valueOf(infoBean.getProject_id()),
                            "from_node", false);

                }

            }
        });

        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorePop(v);
            }
        });

        // Toggles the inspection list and rotates the arrow. Collapsing animates from 0 to 180
        // degrees and expanding from 180 to 360, so two taps leave the icon as it started.
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inspectExpand) {
                    inspectExpand = false;
                    inspect_list.setVisibility(View.GONE);
                    changeArrowState(ivArrow, ArrowStatus.UP);
                } else {
                    inspectExpand = true;
                    inspect_list.setVisibility(View.VISIBLE);
                    changeArrowState(ivArrow, ArrowStatus.DOWN);
                }
            }

        });

        userHeaderView.setSubTitleTextColor(getResources().getColor(R.color.wj_color_text_light));


        // Tapping the project header opens the site detail for the entry's project id.
        cl_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SiteDetailActivity.startActivity(ProgressDetailActivity.this, infoBean.getProject_id());
            }
        });

        // Avatar tap: entries whose source is 5 open the personnel card with flag 1 and the node's
        // supplier id. All other sources open it with flag 0 and no supplier id.
        userHeaderView.getIvHeadImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (infoBean.getSource() == 5) {
                    PersonnelCardActivity.startActivity(ProgressDetailActivity.this,
                            infoBean.getCmp_add_user(),
                            1,
                            infoBean.getNode().getSupplier_id());
                } else {
                    PersonnelCardActivity.startActivity(ProgressDetailActivity.this,
                            infoBean.getCmp_add_user(),
                            0);
                }
            }
        });


        // A very high line limit lets the entry content show in full instead of being cut off by a
        // limit in the layout.
        tvContent.setMaxLines(1000);

        // The header praise and comment counts mirror the bottom bar and share its onClick
        // handling. The audit-status button leads to the re-edit page.
        tvPraiseNum.setOnClickListener(this);
        tvCommentNum.setOnClickListener(this);
        tv_audit_status.setOnClickListener(this);

    }


    private void initPagePermButton() {
        // Clears both flags and hides the more icon before the asynchronous permission callback
        // arrives, so a refresh does not keep permissions from an earlier response. The icon comes
        // back when either button identifier is granted. The project's customer id scopes the
        // check when one exists.
        showOwnerSee = false;
        showDelete = false;
        ivMore.setVisibility(View.GONE);
        String mCustomerId = null;
        if(infoBean.getProject_info()!= null && !TextUtils.isEmpty(infoBean.getProject_info().getCsr_customer_id())){
            mCustomerId = infoBean.getProject_info().getCsr_customer_id();
        }

        new PagePermButton(this,"project_index",mCustomerId, new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeans) {

                // Each loop removes the matched button and then breaks at once, so the list is not
                // iterated again after it changes. The two identifiers are checked independently
                // and may both match.
                for (PageButtonBean.ButtonListBean buttonListBean : buttonListBeans) {
                    if ("allow_owner_see".equals(buttonListBean.getIdentifier())) {
                        buttonListBeans.remove(buttonListBean);
                        showOwnerSee = true;
                        ivMore.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                for (PageButtonBean.ButtonListBean buttonListBean : buttonListBeans) {
                    if ("project_diary_del".equals(buttonListBean.getIdentifier())) {
                        buttonListBeans.remove(buttonListBean);
                        showDelete = true;
                        ivMore.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }

            @Override
            public void buttonFailed(String errorMsg) {

            }

        });


    }

    /**
     * Builds the more popup from initDialogList and maps the chosen label to an action. The
     * visibility labels call setDiaryHideOrVisible with 1 or 0. "删除" first asks for confirmation
     * and calls delDairy only from the right button.
     */
    private void showMorePop(View parent) {
        WJDynamicPopWindow mDialog = new WJDynamicPopWindow(this);
        mDialog.setData(initDialogList());
        mDialog.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
            @Override
            public void onClickItem(String item) {
                if (item.equals("业主可见")) {
                    setDiaryHideOrVisible(1);
                } else if (item.equals("业主不可见")) {
                    setDiaryHideOrVisible(0);
                } else if (item.equals("删除")) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent(getResources().getString(R.string
                                    .comfirm_delete_record))
                            .setLeftBtnStr("取消").setRightBtnStr("确定")
                            .showAlertDialog(ProgressDetailActivity.this, new AlertDialogUtil
                                    .OnClickListener() {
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
        // Measures the space below the anchor: screen height minus the anchor's window y minus the
        // popup height. Example: screen 1920, anchor y 1700, popup 300 gives -80, so the popup
        // uses the -110 vertical offset. With anchor y 400 it gives 1220 and uses -15. setVisib
        // receives whether the popup fits below.
        mDialog.init();
        int location[] = new int[2];
        parent.getLocationInWindow(location);
        int screenHeight = ActivityUtil.getScreenHeight(this);
        int num = screenHeight - location[1] - mDialog.getPopHeight();
        mDialog.setVisib(num > 0);
        if (num > 0) {
            mDialog.show(parent,0,-15);
        } else {
            mDialog.show(parent,0,-110);

        }

    }

    private List<MoreBean> initDialogList() {
        List<MoreBean> moreBeans = new ArrayList<>();
        // The owner-visibility item is offered only with permission and only when the entry type
        // is not 5, since record-sheet entries hide the visibility labels. It offers the opposite
        // of the current state: is_show_owner 0 offers "业主可见", which sends 1. The delete item, if
        // permitted, comes last.
        if (showOwnerSee && infoBean.getType() != 5) {
            if (infoBean.getIs_show_owner() == 0)
                moreBeans.add(new MoreBean("业主可见"));
            else moreBeans.add(new MoreBean("业主不可见"));
        }
        if (showDelete) {
            moreBeans.add(new MoreBean("删除"));
        }
        return moreBeans;
    }

    /**
     * 删除动态
     */
    private void delDairy() {
        // Deletion sends the event id, not diaryId, with module "2". The loading dialog opened
        // here is dismissed on completion or on error.
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", dynamicBean.getEvent_id());
        requestParams.put("module", "2");
        GeneralServiceBiz.getInstance(this).projectDiaryDelRecord(requestParams, new
                Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse response) {

                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            // On success the screen finishes first. OnDeleteDiaryEvent carrying
                            // diaryId is posted 300 ms later so that other screens can drop the
                            // entry.
                            finish();
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    /**
                                     * 删除后,通知其他队列
                                     */
                                    EventBus.getDefault().post(new OnDeleteDiaryEvent
                                            (diaryId));
                                }
                            },300);
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), response
                                    .getDescription());
                            LoginActivity.startActivityForceExit(ProgressDetailActivity.this);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())){
                            ToastView.showAutoDismiss(getApplicationContext(), response
                                    .getDescription());
                        } else
                            ToastView.showAutoDismiss(getApplicationContext(), response
                                    .getDescription());
                    }
                });
    }

    /**
     * 设置报告可见不可见
     *
     * @param type 1 可见 0 不可见
     */
    private void setDiaryHideOrVisible(final int type) {
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        RequestParams requestParams = new RequestParams();
        // Sends diaryId, not the event id, with the requested visibility and module "2". It adds
        // the project's customer id when the project info has one.
        requestParams.put("id", diaryId);
        requestParams.put("is_show_owner", "" + type);

        requestParams.put("module", "2");
        if(infoBean.getProject_info()!= null && !TextUtils.isEmpty(infoBean.getProject_info().getCsr_customer_id())){
            requestParams.put("csr_customer_id", infoBean.getProject_info().getCsr_customer_id());
        }
        GeneralServiceBiz.getInstance(this).submitAppRecordOwnerVisible(requestParams, new
                Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse response) {

                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            //  type :1 可见 0 不可见
                            //  is_show_owner  1:可见；0:不可见',
                            infoBean.setIs_show_owner(infoBean.getIs_show_owner() == 1 ? 0: 1);
                            setOwnerIsVisible(infoBean);

                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), response
                                    .getDescription());
                            LoginActivity.startActivityForceExit(ProgressDetailActivity.this);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())){
                            ToastView.showAutoDismiss(getApplicationContext(), response
                                    .getDescription());
                        } else
                            ToastView.showAutoDismiss(getApplicationContext(), response
                                    .getDescription());
                    }
                });
    }

    /**
     * Mirrors the visibility section of setDetailData and also adds or removes the share button.
     * Type 4 uses the right-one slot because it has no standard button; other types use right-two,
     * beside the exclamation button. An is_read_owner value other than 0 or 1 leaves the read
     * label's previous text.
     */
    private void setOwnerIsVisible(ProgressDetailBean infoBean) {
        if (infoBean.getIs_show_owner() == 0) {
            tvShow.setText("不可见");
            tvShow.setTextColor(getResources().getColor(R.color.wj_color_text_light));
            tvIsRead.setVisibility(View.GONE);
            if (diaryType == 4) {
                headView.setRightOneBtnGone();
            } else {
                headView.setRightTwoBtnGone();
            }
        } else {
            tvShow.setText("可见");
            tvShow.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvIsRead.setVisibility(View.VISIBLE);
            if (infoBean.getIs_read_owner() == 0) {
                tvIsRead.setText("业主未读");
                tvIsRead.setTextColor(getResources().getColor(R.color.wj_color_text_light));
            } else if (infoBean.getIs_read_owner() == 1) {
                tvIsRead.setText("业主已读");
                tvIsRead.setTextColor(getResources().getColor(R.color.colorPrimary));
            }

            if (diaryType == 4) {
                headView.setRightOneBtn(R.mipmap.ic_share_blue, new HeadView.OnButtonClickListener() {
                    @Override
                    public void onClick(View view) {
                        showShareDialog();

                    }
                });
            } else {
                headView.setRightTwoBtn(R.mipmap.ic_share_blue, new HeadView.OnButtonClickListener() {
                    @Override
                    public void onClick(View view) {
                        showShareDialog();
                    }
                });
            }
        }
    }

    /**
     * 获取巡店检查项
     */
    private void getInspectItem() {
        // Turns the refresh indicator on if it is not already showing. onCompleted and onError
        // turn it off.
        if (!mSwipRefreshLayout.isRefreshing()) {
            mSwipRefreshLayout.setRefreshing(true);
        }
        RequestParams requestParams = new RequestParams();
        // The eventDataPm id is sent as diary_id, the same id that the reader and comment requests
        // use.
        requestParams.put("diary_id", dynamicBean.getEventDataPm().getId());
        GeneralServiceBiz.getInstance(this).getInspectItem(requestParams, new
                Observer<BaseResponse<List<InspectItemDiaryBean>>>() {
                    @Override
                    public void onCompleted() {
                        mSwipRefreshLayout.setRefreshing(false);

                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipRefreshLayout.setRefreshing(false);
                        ToastView.showAutoDismiss(ProgressDetailActivity.this, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<List<InspectItemDiaryBean>> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            // On success the item list goes to setInspectList. Response codes
                            // other than relogin and no-permission are ignored without a message.
                            setInspectList(response.getData());

                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(), response
                                    .getDescription());
                            LoginActivity.startActivityForceExit(ProgressDetailActivity.this);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())){
                            ToastView.showAutoDismiss(getApplicationContext(), response
                                    .getDescription());
                        }

                    }


                });


    }

    /**
     * 获取已读人员
     */
    private void getReaderlist() {
        RequestParams requestParams = new RequestParams();
        // Loads only the first reader page. The object type is "5" for diary type 4 and "4"
        // otherwise, the same mapping the read event and the reader list page use.
        requestParams.put("object_type", diaryType == 4 ? "5" : "4");
        requestParams.put("object_id", dynamicBean.getEventDataPm().getId());
        requestParams.put("page", "1");
        requestParams.put("page_size", Constants.PAGE_SIZE);
        if (!mSwipRefreshLayout.isRefreshing()) {
            mSwipRefreshLayout.setRefreshing(true);
        }
        GeneralServiceBiz.getInstance(this).getReadListData(requestParams, new
                Observer<BaseResponse<BaseListResponseData<Reader>>>() {

                    @Override
                    public void onCompleted() {
                        mSwipRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<Reader>> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            readerListData = response.getData();
                            // hasReaded stays true when the current user is not found and turns
                            // false on a match. When the user is absent they are put at the front
                            // and the total grows by one, so the viewer always appears as a
                            // reader. Example: list [A, B], total 2, viewer C gives [C, A, B],
                            // total 3.
                            boolean hasReaded = true;
                            int listSize = readerListData.getList().size();
                            if (listSize > 0) {
                                loop:
                                for (int i = 0; i < listSize; i++) {
                                    if (String.valueOf(readerListData.getList().get(i).getCmp_user_id())
                                            .equals(userInfo.getBus_user_id())) {
                                        hasReaded = false;
                                        break loop;
                                    }
                                }
                            }
                            if (hasReaded) {
                                Reader r = new Reader();
                                r.setAvatar_url(userInfo.getAvatar_url());
                                r.setUser_name(userInfo.getNickname());
                                r.setCmp_user_id(userInfo.getBus_user_id());
                                readerListData.getList().add(0, r);
                                readerListData.setTotal(readerListData.getTotal() + 1);
                            }

                            // The reader row shows only when the total is positive and the event
                            // action is not "form".
                            if (readerListData.getTotal() > 0&& !dynamicBean.getEvent_action().equals("form")) {
                                llReaderContainer.setVisibility(View.VISIBLE);
                            } else {
                                llReaderContainer.setVisibility(View.GONE);
                            }


                            // Reader names are joined with the full-width comma "，". The same
                            // separator is split again below to find each name's clickable range.
                            StringBuilder names = new StringBuilder();
                            if (readerListData.getList() != null) {
                                for (int i = 0; i < readerListData.getList().size(); i++) {
                                    names.append(readerListData.getList().get(i).getUser_name());
                                    if (i != readerListData.getList().size() - 1) {
                                        names.append("，");
                                    }
                                }
                                tvReaderNames.setText(names.toString());
                            }

                            SpannableStringBuilder readerNamesBuilder = new
                                    SpannableStringBuilder(tvReaderNames.getText()
                            );
                            String[] clickSpanName = names.toString().split("，");
                            // Span j belongs to reader j. Its range starts at the first occurrence
                            // of that name in the joined text. Example: "张三，李四" puts the second
                            // span from 3 to 5. Each span gets the reader's user id and 0.
                            for (int j = 0; j < clickSpanName.length; j++) {
                                Reader reader = readerListData.getList().get(j);
                                readerNamesBuilder.setSpan(new MyClickSpan
                                                (ProgressDetailActivity.this, Color.parseColor("#5F6891"),
                                                        reader.getCmp_user_id(), 0),
                                        names.indexOf(clickSpanName[j]), names.indexOf
                                                (clickSpanName[j]) + clickSpanName[j].length(),
                                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                            }
                            // LinkMovementMethod is what makes the click spans respond to taps.
                            // The spanned text replaces the plain text set above.
                            tvReaderNames.setMovementMethod(LinkMovementMethod.getInstance());
                            tvReaderNames.setText(readerNamesBuilder);

                            // 这个顺序不要变
                            getEventCommentList(SwipyRefreshLayoutDirection.TOP);

                        }
                    }
                });

    }

    /**
     * Record-sheet row, bound in initListHeaderView and shown only for type 5 entries.
     */
    private View llSiteProgressRecordSheet;

    /**
     * 获取评论列表
     */
    private void getEventCommentList(final SwipyRefreshLayoutDirection direction) {

        // event_id and module are written onto the shared params on every call, so a reload after
        // the detail changes uses the current id.
        params.put("event_id", dynamicBean.getEventDataPm().getId());
        params.put("module", "pm");

        // TOP resets the page to "1" and shows the refresh indicator. Any other direction parses
        // the current page and adds one before sending. Example: after the first load the page is
        // "1", the first footer tap sends "2" and the next sends "3".
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipRefreshLayout.isRefreshing()) {
                mSwipRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page + 1));
        }

        GeneralServiceBiz.getInstance(this).getEventCommentList(params, new Observer<BaseResponse<CommentListBean>>() {

            @Override
            public void onCompleted() {
                mSwipRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipRefreshLayout.setRefreshing(false);
                // A failed network call shows the error in the empty view, with its height set to
                // 0.
                emptyView.setNetErrorView(e);
                emptyView.setEmptyHeight(0);
            }

            @Override
            public void onNext(BaseResponse<CommentListBean> response) {

                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // Resolves commenter names from the response's user dictionary into the
                    // comment data before the adapter receives it.
                    DynamicManager.getInstance().handlerDataCommonName(response.get__sys_dic_user(), response.getData());

                    if (params.get("page").equals("1")) {
                        ll_comment_like_container.setVisibility(View.VISIBLE);
                    }
                    // The header count is blank when the total is 0, while the bottom bar still
                    // reads "评论 0".
                    tvCommentNum.setText(response.getData().getTotal()!=0?response.getData().getTotal()+"":"");
                    commonNumCount = response.getData().getTotal();
                    tvBottomCommon.setText("评论 "+commonNumCount);


                    // TOP replaces the adapter data. The empty placeholder shows only when there
                    // are no comments, no likes and no readers. Then inspection items are
                    // requested for types 3 and 4, which makes getInspectItem the last step of the
                    // chain.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        replyPostAdapter.setNewData(response.getData().getList());

                        int likeNum = 0;
                        if (dynamicBean != null && dynamicBean.getEx_options().getLike_list()!=null)
                            likeNum = dynamicBean.getEx_options().getLike_list().getTotal();

                        if (response.getData().getList().size() == 0 && likeNum == 0 && readerListData.getTotal() == 0) {
                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_data);
                            emptyView.setEmptyViewSubTitle("暂无相关评论");
                        } else {
                            emptyView.setEmptyViewImageResourceGone();
                            emptyView.setEmptyViewSubTitleGone();
                        }
                        if(infoBean.getType() == 4 || infoBean.getType() == 3){
                            getInspectItem();
                        }

                    } else {
                        // Later pages are appended, and the adapter's load-more state is marked
                        // complete.
                        replyPostAdapter.addData(response.getData().getList());
                        replyPostAdapter.loadMoreComplete();
                    }
                    // Footer example: with total 25 and 20 loaded, 5 remain and the footer stays.
                    // After the next page adds 5, nothing remains and the footer is removed.
                    if (response.getData().getTotal() - replyPostAdapter.getData().size() > 0) {
                        replyPostAdapter.setFooterView(footerView);
                    } else {
                        replyPostAdapter.removeAllFooterView();
                    }


                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response
                            .getDescription());
                    LoginActivity.startActivityForceExit(ProgressDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())){
                    emptyView.setApiErrorView(response.getDescription());
                    emptyView.setEmptyHeight(0);
                } else {
                    emptyView.setApiErrorView(response.getDescription());
                    emptyView.setEmptyHeight(0);
                }
            }

        });
    }

    /**
     * 获取日志详情
     */
    private void getProjectDiaryInfo(final SwipyRefreshLayoutDirection direction) {

        // Uses local params, separate from the comment paging field. The like and comment totals
        // read later come from the ex_options of this response.
        RequestParams params = new RequestParams();
        params.put("module", "2");
        params.put("id", diaryId);
        params.put("has_like", "1");
        params.put("has_comment", "1");
        params.put("source_type", "2");
        if (!TextUtils.isEmpty(csr_customer_id))
            params.put("csr_customer_id", csr_customer_id);

        if (!TextUtils.isEmpty(event_action))
            params.put("event_action", event_action);

        GeneralServiceBiz.getInstance(this).getDynamicRecordInfo(params, new
                Observer<BaseResponse<DynamicBean>>() {
            @Override
            public void onCompleted() {
                mSwipRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipRefreshLayout.setRefreshing(false);

            }

            @Override
            public void onNext(BaseResponse<DynamicBean> response) {

                if (Constants.RESPONSE_OK.equals(response.getCode())) {

                    SiteDataManage.getSiteProgressDetailCsrCustomerInfo(response);

                    resMap = VideoUploadManager.getInstance(ProgressDetailActivity.this).getResMap(response.get__sys_dic_res());
                    // The user dictionary becomes per-company maps. They are merged into userMap
                    // for name lookups and also given to the comment adapter.
                    Map<String, Map<String, DynamicUser>> cmpUserMap = DynamicManager.getInstance().getCmpUserMap(response.get__sys_dic_user());
                    userMap.putAll(cmpUserMap);
                    replyPostAdapter.setUserMap(cmpUserMap);
                    dynamicBean = response.getData();
                    // eventDataPm supplies the ids, type, node and project info read by the
                    // reader, comment, inspection, delete and audit-jump code.
                    SiteProcessBean eventDataPm = JsonConverter.parseObjectFromJsonString(dynamicBean.getEvent_data(), SiteProcessBean.class);
                    dynamicBean.setEventDataPm(eventDataPm);

                    // The read event is keyed by the same object-type mapping and holds a single
                    // diary id. It is sent with the "DETAIL_PAGE" marker and the event id.
                    Map<String,List<String>> readMap = new HashMap<>();
                    List<String> diaryIds = new ArrayList<>();
                    diaryIds.add(dynamicBean.getEventDataPm().getId());
                    if (diaryType == 4) {
                        readMap.put("5",diaryIds);
                    }else {
                        readMap.put("4",diaryIds);
                    }
                    new SendReadEvent(ProgressDetailActivity.this,readMap,"DETAIL_PAGE",dynamicBean.getEvent_id());

                    DynamicManager.getInstance().handlerPmData(response.get__sys_dic_user(), dynamicBean);

                    // setDetailData runs before initPagePermButton because the permission check
                    // reads infoBean's project info, which setDetailData parses.
                    setDetailData();

                    initPagePermButton();


                    // Only a TOP load continues to readers and then comments. A relogin code exits
                    // to login without a toast; other failures show the description.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        getReaderlist();
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    LoginActivity.startActivityForceExit(ProgressDetailActivity.this);
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), response
                            .getDescription());
                }
            }
        });
    }


    // 巡店检查项
    private void setInspectList(List<InspectItemDiaryBean> data) {
        // A null or empty list hides the list, its title row and the divider. That is the only
        // case that hides them while the list is collapsed.
        if (data == null || data.size() <= 0) {
            inspect_list.setVisibility(View.GONE);
            llInspectName.setVisibility(View.GONE);
            inspectDivider.setVisibility(View.GONE);
            return;
        }
        if(inspectExpand) {
            inspect_list.setVisibility(View.VISIBLE);
            llInspectName.setVisibility(View.VISIBLE);
            inspectDivider.setVisibility(View.VISIBLE);
            // Types 4 and 3 show the same "检查项" title with the data. Any other type hides all
            // three views even when data arrived.
            if (infoBean.getType() == 4) {
                tvTypeName.setText("检查项");
                inspectDetailAdapter.setNewData(data);
            } else if (infoBean.getType() == 3) {
                inspectDetailAdapter.setNewData(data);
                tvTypeName.setText("检查项");
            } else {
                inspect_list.setVisibility(View.GONE);
                llInspectName.setVisibility(View.GONE);
                inspectDivider.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 设置日志详情
     */
    private void setDetailData() {
        // Parses event_data a second time, into ProgressDetailBean. If parsing yields null the
        // method stops and the header keeps its earlier content.
        infoBean = JsonConverter.parseObjectFromJsonString(dynamicBean.getEvent_data(), ProgressDetailBean.class);
        if (infoBean == null) return;

        // Audit status 2 shows the rejection box in the red and pink style with a "重新发布" action.
        // Statuses 3 ("已处理") and 4 ("已关闭") use the gray style. Each shows the rejection reason
        // plus the auditor's name and date without seconds. Any other status hides the box and the
        // button.
        int status = dynamicBean.getAudit_status();
        if(status ==2){
            fl_triangle.setVisibility(View.VISIBLE);
            tv_audit_status.setVisibility(View.VISIBLE);
            tv_audit_status.setBackgroundResource(R.drawable.shape_red_corner_5_bg);
            tv_audit_status.setTextColor(Color.parseColor("#ffffff"));
            tv_audit_status.setText("重新发布");
            tv_reject_des.setText("驳回原因：" + dynamicBean.getAudit_des());
            tv_reject_des.setTextColor(Color.parseColor("#666666"));
            tv_name_time.setText(dynamicBean.getAudit_user_name() + "  " + DateTimeUtils.getRemoveSecond(dynamicBean.getAudit_date()));
            ll_assign_reject_view.setBackgroundResource(R.drawable.shape_pink_corner_5_bg);
            view_triangle.setBackgroundResource(R.drawable.shape_pink_triangle);
            view_dash_line.setBackgroundResource(R.drawable.shape_pink_dash_line);
        }else if(status == 3){
            fl_triangle.setVisibility(View.VISIBLE);
            tv_audit_status.setVisibility(View.VISIBLE);
            tv_audit_status.setBackgroundResource(R.color.color_white);
            tv_audit_status.setTextColor(Color.parseColor("#24A628"));
            tv_audit_status.setText("已处理");
            tv_reject_des.setText("驳回原因：" + dynamicBean.getAudit_des());
            tv_reject_des.setTextColor(Color.parseColor("#999999"));
            tv_name_time.setText(dynamicBean.getAudit_user_name() + "  " + DateTimeUtils.getRemoveSecond(dynamicBean.getAudit_date()));
            ll_assign_reject_view.setBackgroundResource(R.drawable.shape_gray_corner_5_bg);
            view_triangle.setBackgroundResource(R.drawable.shape_gray_triangle);
            view_dash_line.setBackgroundResource(R.drawable.shape_gray_dash_line);
        }else if(status == 4){
            fl_triangle.setVisibility(View.VISIBLE);
            tv_audit_status.setVisibility(View.VISIBLE);
            tv_audit_status.setBackgroundResource(R.color.color_white);
            tv_audit_status.setTextColor(Color.parseColor("#999999"));
            tv_audit_status.setText("已关闭");
            tv_reject_des.setText("驳回原因：" + dynamicBean.getAudit_des());
            tv_reject_des.setTextColor(Color.parseColor("#999999"));
            tv_name_time.setText(dynamicBean.getAudit_user_name() + "  " + DateTimeUtils.getRemoveSecond(dynamicBean.getAudit_date()));
            ll_assign_reject_view.setBackgroundResource(R.drawable.shape_gray_corner_5_bg);
            view_triangle.setBackgroundResource(R.drawable.shape_gray_triangle);
            view_dash_line.setBackgroundResource(R.drawable.shape_gray_dash_line);
        }else {
            fl_triangle.setVisibility(View.GONE);
            tv_audit_status.setVisibility(View.GONE);
        }

        // 多媒体和点赞布局容器
        ll_comment_like_container.setVisibility(View.VISIBLE);

        // Type 4 builds a presence line joined by " | ", leaving out zero counts. Example: present
        // with 3 builders and 0 service staff gives "负责人在场 | 施工3人".
        if(infoBean.getType() == 4 ){
            tvPresenceNum.setVisibility(View.VISIBLE);
            List<String> presenceParts = new ArrayList<>();
            presenceParts.add(infoBean.getIs_presence()==1?"负责人在场":"负责人不在场");
            if(infoBean.getConstruction_people_num() != 0){
                presenceParts.add("施工"+infoBean.getConstruction_people_num()+"人");
            }
            if(infoBean.getService_people_num() != 0){
                presenceParts.add("服务人员"+infoBean.getService_people_num()+"人");
            }
            String content = TextUtils.join(" | ", presenceParts);
            tvPresenceNum.setText(content);
        }else {
            tvPresenceNum.setVisibility(View.GONE);
        }


        // The header is set again on every load, and the list scrolls to the top so that it is
        // visible.
        replyPostAdapter.setHeaderView(listHeaderView);
        rvReplyList.scrollToPosition(0);
        // Entries with source 5 use the supplier name as the subtitle. Others use the author's
        // position from the user map, or an empty string. Both show the add date without seconds.
        if (infoBean.getSource() == 5) {
            userHeaderView.setSupplier(0);
            userHeaderView.setUserInfo(getUserInfoForMap
                            (infoBean.getCompany_id(),
                                    infoBean.getCmp_add_user()).getAvatar_url(),
                    getUserInfoForMap(infoBean.getCompany_id(),
                            infoBean.getCmp_add_user()).getNickname(),
                    !TextUtils.isEmpty(infoBean.getSupplier_name())?infoBean.getSupplier_name():"",
                    DateUtils.getRemoveSecond(infoBean.getAdd_date()));
        } else {
            userHeaderView.setSupplier(8);
            userHeaderView.setUserInfo(getUserInfoForMap(infoBean.getCompany_id(),
                    infoBean.getCmp_add_user()).getAvatar_url(),
                    getUserInfoForMap(infoBean.getCompany_id(),
                            infoBean.getCmp_add_user()).getNickname(),
                    !TextUtils.isEmpty(getUserInfoForMap(infoBean.getCompany_id(),
                    infoBean.getCmp_add_user()).getPosition())?getUserInfoForMap(infoBean.getCompany_id(),
                            infoBean.getCmp_add_user()).getPosition():"",
                    DateUtils.getRemoveSecond(infoBean.getAdd_date()));
        }

       tv_customer.setClientInfo(dynamicBean.getCsrClient(), false, false,false);

        // Shows the full add date formatted as "yyyy-MM-dd HH:mm".
        tvTime.setText(DateUtils.getFormat(infoBean.getAdd_date(), "yyyy-MM-dd HH:mm"));

        tvContent.setText(""+infoBean.getContent());
        // Type 5 entries show the record-sheet row with the form name and hide the progress name
        // and both owner labels. Other types show the owner visibility and read state.
        if (infoBean.getType() == 5) {
            llSiteProgressRecordSheet.setVisibility(View.VISIBLE);
            tvSiteProgressRecordSheet.setText(infoBean.getForm_name());
            tvProgressName.setVisibility(View.GONE);
            tvIsRead.setVisibility(View.GONE);
            tvShow.setVisibility(View.GONE);
        } else {
            llSiteProgressRecordSheet.setVisibility(View.GONE);
            tvProgressName.setVisibility(View.VISIBLE);


            if (infoBean.getIs_show_owner() == 0) {
                tvShow.setText("不可见");
                tvShow.setTextColor(getResources().getColor(R.color.wj_color_text_light));
                tvIsRead.setVisibility(View.GONE);
            } else {
                tvShow.setText("可见");
                tvShow.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvIsRead.setVisibility(View.VISIBLE);
                if (infoBean.getIs_read_owner() == 0) {
                    tvIsRead.setText("业主未读");
                    tvIsRead.setTextColor(getResources().getColor(R.color.wj_color_text_light));
                } else if (infoBean.getIs_read_owner() == 1) {
                    tvIsRead.setText("业主已读");
                    tvIsRead.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        }

        // 展示图片附件
        VideoUploadManager.getInstance(this).handlerDynamicVideo(resMap, infoBean.getAttach_list());
        // Image attachments are matched with resMap before the grid is filled. The 40 dp offset is
        // given to the grid, which is hidden when the attachment list is empty.
        gridImage.setOffset(DensityUtil.dp2px(this, 40));

        if (infoBean.getAttach_list().size() == 0) {
            gridImage.setVisibility(View.GONE);
        } else {
            gridImage.setVisibility(View.VISIBLE);
            // The grid receives the dynamic record's audit error along with the attachments.
            gridImage.setAttachListWhitNoPass(infoBean.getAttach_list(), dynamicBean.getAudit_error());
        }

        // Node icons are drawn at 12 dp square through explicit bounds, because
        // setCompoundDrawables uses the bounds that are set on the drawable.
        int imgResId = 12;
        int width = DensityUtil.dp2px(this, imgResId);
        // Diary types 3, 1 and 2 show the node name with their own icon and an exclamation button
        // that opens the acceptance standard. Type 3 links to acceptance node detail; types 1 and
        // 2 link to project node detail. Each also shows the share button while the entry is
        // owner-visible. Type 4 only has share, in the right-one slot.
        if (diaryType == 3) {
            tvProgressName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AcceptanceNodeDetailActivity.startActivity(ProgressDetailActivity.this, infoBean.getProject_id(), infoBean.getNode_id());
                }
            });
            tvProgressName.setText(infoBean.getNode().getName());
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_dynamic_node_check);
            drawable.setBounds(0, 0, width, width);
            tvProgressName.setCompoundDrawables(drawable, null, null, null);

            headView.setRightOneBtn(R.mipmap.icon_exclamation_mark, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    AcceptanceStandardActivity.startActivity(ProgressDetailActivity.this, infoBean.getNode_id() + "");
                }
            });
            if (infoBean.getIs_show_owner() == 1) {
                headView.setRightTwoBtn(R.mipmap.ic_share_blue, new HeadView.OnButtonClickListener() {
                    @Override
                    public void onClick(View view) {
                        showShareDialog();
                    }
                });
            }else {
                headView.setRightTwoBtnGone();
            }

        } else if (diaryType == 1) {
            tvProgressName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProjectNodeDetailActivity.startActivity(ProgressDetailActivity.this, infoBean.getProject_id(), infoBean.getNode_id() + "");
                }
            });
            tvProgressName.setText(infoBean.getNode().getName());
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_dynamic_node_construction);
            drawable.setBounds(0, 0, width, width);
            tvProgressName.setCompoundDrawables(drawable, null, null, null);
            headView.setRightOneBtn(R.mipmap.icon_exclamation_mark, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    AcceptanceStandardActivity.startActivity(ProgressDetailActivity.this, infoBean.getNode_id() + "");
                }
            });
            if (infoBean.getIs_show_owner() == 1) {
                headView.setRightTwoBtn(R.mipmap.ic_share_blue, new HeadView.OnButtonClickListener() {
                    @Override
                    public void onClick(View view) {
                        showShareDialog();
                    }
                });

            }else {
                headView.setRightTwoBtnGone();
            }

        } else if (diaryType == 2) {
            tvProgressName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProjectNodeDetailActivity.startActivity(ProgressDetailActivity.this, infoBean.getProject_id(), infoBean.getNode_id() + "");
                }
            });
            tvProgressName.setText(infoBean.getNode().getName());
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_dynamic_node_project);
            drawable.setBounds(0, 0, width, width);
            tvProgressName.setCompoundDrawables(drawable, null, null, null);
            headView.setRightOneBtn(R.mipmap.icon_exclamation_mark, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    AcceptanceStandardActivity.startActivity(ProgressDetailActivity.this, infoBean.getNode_id() + "");
                }
            });
            if (infoBean.getIs_show_owner() == 1) {
                headView.setRightTwoBtn(R.mipmap.ic_share_blue, new HeadView.OnButtonClickListener() {
                    @Override
                    public void onClick(View view) {
                        showShareDialog();
                    }
                });

            }else{
               headView.setRightTwoBtnGone();
            }

        } else if (diaryType == 4) {
            if (infoBean.getIs_show_owner() == 1) {
                headView.setRightOneBtn(R.mipmap.ic_share_blue, new HeadView.OnButtonClickListener() {
                    @Override
                    public void onClick(View view) {
                        showShareDialog();
                    }
                });
            }else {
                headView.setRightOneBtnGone();
            }
        }

        // Type 4 shows the routine inspection location and type 5 hides the address. Other types
        // hide the address row for source 5 and otherwise show the check-in location or a fallback
        // text.
        if (diaryType == 4) {
            tvProgressName.setVisibility(View.GONE);
            tvAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(infoBean.getRoutine_inspect_location());
        } else if (diaryType == 5) {
            tvProgressName.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.GONE);
        } else {
            if (infoBean.getSource() == 5) {
                llAddress.setVisibility(View.GONE);
            } else {
                llAddress.setVisibility(View.VISIBLE);
            }
            tvProgressName.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);
            // 无地点名称时，按经纬度是否有效给出不同提示
            String noAddress = !TextUtils.isEmpty(infoBean.getLocation()) ? infoBean.getLocation()
                    : infoBean.getLatitude() != 0.0 && infoBean.getLongitude() != 0.0
                    && infoBean.getLatitude() != Double.MIN_VALUE && infoBean.getLongitude() != Double.MIN_VALUE
                    ? "未知地点" : "未获取到打卡地点";
            // Example: no location name with latitude 31.2 and longitude 121.4 gives "未知地点". No
            // location name with latitude 0 gives "未获取到打卡地点".
            tvAddress.setText(noAddress);
        }
        // The address opens the map only when neither coordinate is 0. Otherwise it shows a gray
        // icon and text and has no click listener.
        if(infoBean.getLatitude() == 0.0 || infoBean.getLongitude() == 0.0) {
            tvAddress.setOnClickListener(null);
            tvAddress.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_address_gray), null, null, null);
            tvAddress.setTextColor(getResources().getColor(R.color.wj_color_text_light));
        }else {
            tvAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowSignForMapActivtiy.startActivity(ProgressDetailActivity.this, infoBean.getLatitude(), infoBean.getLongitude(), "sign_in");
                }
            });
            tvAddress.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_address_link), null, null, null);
            tvAddress.setTextColor(getResources().getColor(R.color.color_link));

        }

        // Any exception in the distance block, such as missing project info, is swallowed and the
        // distance text is left as it was.
        try {
            LatLng projectLatLng = new LatLng(infoBean.getProject_info().getLatitude(),infoBean.getProject_info().getLongitude());
            LatLng signInLatLng = new LatLng(infoBean.getLatitude(),infoBean.getLongitude());

            // Both the project and check-in points have to avoid -180, 0 and Double.MIN_VALUE in
            // each coordinate. Otherwise the distance reads "异常".
            if(projectLatLng.latitude!= -180 && projectLatLng.longitude!=-180&&
                    projectLatLng.latitude!=0 && projectLatLng.longitude!=0&&
                    projectLatLng.latitude!=Double.MIN_VALUE&&projectLatLng.longitude!=Double.MIN_VALUE
                    &&
                    signInLatLng.latitude!= -180 && signInLatLng.longitude!=-180&&
                    signInLatLng.latitude!=0&&signInLatLng.longitude!=0&&
                    signInLatLng.latitude!=Double.MIN_VALUE&&signInLatLng.longitude!=Double.MIN_VALUE) {
                // Distance formatting: 850.4 m shows "850m", 2345 m shows round(23.45)/10 =
                // "2.3km", and more than 100000 m shows ">100km". Exactly 1000 m takes the
                // kilometre branch and shows "1.0km".
                Double distance = DistanceUtil.getDistance(signInLatLng,projectLatLng);
                if(distance<1000){
                    tvDistance.setText(Math.round(distance)+"m");
                }else if (distance>100000){
                    tvDistance.setText(">100km");
                }else {
                    tvDistance.setText((Math.round(distance/100)/10d)+"km");
                }


                // A distance at or beyond the project's parsed sign radius gets one colour; a
                // distance within it gets the other.
                String radius =infoBean.getProject_info().getSign_radius();
                if( distance>= DataUtils.geParseNumber(radius)){
                    tvDistance.setTextColor(Color.parseColor("#FE6012"));
                }else {
                    tvDistance.setTextColor(Color.parseColor("#3CBD27"));
                }
            }else {
                tvDistance.setText("异常");
                tvDistance.setTextColor(Color.parseColor("#FE6012"));
            }
        }catch (Exception e){

        }


        // The header count is blank when there are no likes. The bottom bar shows "赞 N" in either
        // state.
        likeNumCount = dynamicBean.getEx_options().getLike_list().getTotal();
        tvPraiseNum.setText(dynamicBean.getEx_options().getLike_list().getTotal()!=0?dynamicBean.getEx_options().getLike_list().getTotal()+"":"");

        // is_like 0 uses the gray praise icon and text; any other value uses the red icon and the
        // primary colour.
        if (dynamicBean.getIs_like() == 0) {
            tvPraiseNum.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
            tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_gray_praise), null, null, null);
            tvBottomLike.setText("赞 "+likeNumCount);
            tvBottomLike.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
            ivBottomLike.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gray_praise));
        } else {
            tvPraiseNum.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_red_praise), null, null, null);
            tvBottomLike.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvBottomLike.setText("赞 "+likeNumCount);
            ivBottomLike.setImageDrawable(getResources().getDrawable(R.mipmap.icon_red_praise));
        }

        // 点赞人的名称的拼接
        StringBuilder likeNames = new StringBuilder();
        // Up to 20 likes lists every name in the list. More than 20 lists the first min(20, list
        // size) names and appends "等N人". Example: total 25 with 20 listed gives 20 names and then
        // "等25人". Names come through getUserInfoForMap, so unknown users give an empty
        // DynamicUser's nickname.
        if(dynamicBean.getEx_options().getLike_list()!=null && dynamicBean.getEx_options().getLike_list().getTotal() > 0) {
            if ( dynamicBean.getEx_options().getLike_list().getTotal() <= 20) {
                for (int i = 0; i < dynamicBean.getEx_options().getLike_list().getList().size(); i++) {
                    LikeBean data = dynamicBean.getEx_options().getLike_list().getList().get(i);
                    likeNames.append(getUserInfoForMap(data.getCompany_id(), data.getCmp_user_id()).getNickname());
                    if (i != dynamicBean.getEx_options().getLike_list().getList().size() - 1) {
                        likeNames.append("，");
                    }
                }
            } else if (dynamicBean.getEx_options().getLike_list().getTotal() > 20) {
                // 最多展示20个
                for (int i = 0; i < Math.min(20, dynamicBean.getEx_options().getLike_list().getList().size()); i++) {
                    LikeBean data = dynamicBean.getEx_options().getLike_list().getList().get(i);
                    likeNames.append(getUserInfoForMap(data.getCompany_id(), data.getCmp_user_id()).getNickname());
                    if (i != Math.min(20, dynamicBean.getEx_options().getLike_list().getList().size()) - 1) {
                        likeNames.append("，");
                    }
                }
                likeNames.append("等" + dynamicBean.getEx_options().getLike_list().getTotal() + "人");
            }
        }
        // The like row shows only with a positive total. clickSpan then makes each name open that
        // user's card.
        if (dynamicBean.getEx_options().getLike_list().getTotal() > 0 ) {
            llLike.setVisibility(View.VISIBLE);
            ivLike.setVisibility(View.VISIBLE);
            tvLikeNams.setVisibility(View.VISIBLE);
            tvLikeNams.setText(likeNames.toString());
            clickSpan(likeNames);
        } else {
            llLike.setVisibility(View.GONE);
            ivLike.setVisibility(View.GONE);
            tvLikeNams.setVisibility(View.GONE);
        }

        // 音频赋值
        if(infoBean.getAudio_attach() != null && infoBean.getAudio_attach().size() > 0){
            play_voice_button.setVisibility(View.VISIBLE);
            play_voice_button.setNetPath(this, infoBean.getAudio_attach());
        }else {
            play_voice_button.setVisibility(View.GONE);

        }

        // The inspection adapter gets the same audit error as the image grid.
        inspectDetailAdapter.setAudit_error(dynamicBean.getAudit_error());
    }


    /**
     * 评论弹出框
     *
     * @param companyId
     * @param refUserName
     * @param addUserId
     */
    private void showReplyDialog(final String companyId, final String refUserName, final String
            to_comment_id, final String addUserId) {
        // The hint is set after show, and the callback is replaced on each call. The dialog
        // therefore always submits to the most recent target.
        if (bottomDialog == null) {
            bottomDialog = new WJReplyDialogFragment();
        }
        bottomDialog.show(getSupportFragmentManager(), "bottom");
        bottomDialog.setEtHint(refUserName);
        bottomDialog.setEditTextCallBack(new WJReplyDialogFragment.EditTextCallBack() {
            @Override
            public void backText(String replyContent) {
                submitComment(companyId, to_comment_id, replyContent, addUserId);
            }
        });

    }

    /**
     * 点赞
     *
     * @param id
     */
    private void likeSave(final View view, String id) {
        // type is not sent in the request. It only decides whether, on success, the current user
        // is added to or removed from the local like list.
        final int type = dynamicBean.getIs_like() == 0 ? 1 : 2;  //1 :点赞 2 ：取消
        RequestParams params = new RequestParams();
        params.put("module", "2");
        params.put("id", id);
        params.put("csr_customer_id", dynamicBean.getCsr_customer_id());

        GeneralServiceBiz.getInstance(this).submitAppRecordLike(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                // Re-enables the view that onClick disabled, whether the request completes or
                // fails, so the button cannot fire twice during a request.
                view.setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                view.setEnabled(true);
            }

            @Override
            public void onNext(BaseResponse response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    LikeBean data = new LikeBean();
                    data.setCompany_id(userInfo.getCompany_id());
                    data.setNickname(userInfo.getNickname());
                    data.setCmp_user_id(userInfo.getBus_user_id());

                    if(type == 1){
                        dynamicBean.addLike(data);
                    }else {
                        // The current user's id is parsed as an int to remove their like.
                        dynamicBean.cancelLike(Integer.parseInt(userInfo.getBus_user_id()));
                    }
                    // The icons and colours are chosen from is_like as re-read after the local
                    // update.
                    if (dynamicBean.getIs_like() == 0) {
                        tvPraiseNum.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
                        tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_gray_praise), null, null, null);
                        tvBottomLike.setText("赞 "+likeNumCount);
                        tvBottomLike.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
                        ivBottomLike.setImageDrawable(getResources().getDrawable(R.mipmap.icon_gray_praise));

                    } else {
                        tvPraiseNum.setTextColor(getResources().getColor(R.color.colorPrimary));
                        tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_red_praise), null, null, null);
                        tvBottomLike.setTextColor(getResources().getColor(R.color.colorPrimary));
                        tvBottomLike.setText("赞 "+likeNumCount);
                        ivBottomLike.setImageDrawable(getResources().getDrawable(R.mipmap.icon_red_praise));
                    }
                    tvPraiseNum.setText(dynamicBean.getEx_options().getLike_list().getTotal()!=0? dynamicBean.getEx_options().getLike_list().getTotal()+"":"");

                    // The bottom label is written again with the new total, replacing the text set
                    // just above with the old count.
                    likeNumCount = dynamicBean.getEx_options().getLike_list().getTotal();
                    tvBottomLike.setText("赞 " + likeNumCount);

                    StringBuilder likeNames = new StringBuilder();
                    if (dynamicBean != null && dynamicBean.getEx_options().getLike_list() != null && dynamicBean.getEx_options().getLike_list().getTotal() > 0) {
                        if (dynamicBean.getEx_options().getLike_list().getTotal() <= 20 ) {
                            for (int i = 0; i < dynamicBean.getEx_options().getLike_list().getList().size(); i++) {
                                LikeBean likeBean = dynamicBean.getEx_options().getLike_list().getList().get(i);
                                likeNames.append(getUserInfoForMap(likeBean.getCompany_id(), likeBean.getCmp_user_id()).getNickname());
                                if (i != dynamicBean.getEx_options().getLike_list().getList().size() - 1) {
                                    likeNames.append("，");
                                }
                            }
                        } else if (dynamicBean.getEx_options().getLike_list().getTotal() > 20) {
                            // 最多展示20个
                            for (int i = 0; i < Math.min(20, dynamicBean.getEx_options().getLike_list().getList().size()); i++) {
                                LikeBean likeBean = dynamicBean.getEx_options().getLike_list().getList().get(i);
                                likeNames.append(getUserInfoForMap(likeBean.getCompany_id(), likeBean.getCmp_user_id()).getNickname());
                                if (i != Math.min(20, dynamicBean.getEx_options().getLike_list().getList().size()) - 1) {
                                    likeNames.append("，");
                                }
                            }
                            likeNames.append("等" + dynamicBean.getEx_options().getLike_list().getTotal() + "人");
                        }
                    }
                    if (dynamicBean.getEx_options().getLike_list().getTotal() > 0) {
                        llLike.setVisibility(View.VISIBLE);
                        tvLikeNams.setVisibility(View.VISIBLE);
                        ivLike.setVisibility(View.VISIBLE);
                        tvLikeNams.setText(likeNames.toString());
                        clickSpan(likeNames);

                        emptyView.setEmptyViewImageResourceGone();
                        emptyView.setEmptyViewSubTitleGone();
                    } else {
                        llLike.setVisibility(View.GONE);
                        ivLike.setVisibility(View.GONE);
                        tvLikeNams.setVisibility(View.GONE);
                        // With no likes left, the placeholder decision uses the comment total from
                        // the detail response's ex_options, not commonNumCount, together with the
                        // reader total.
                        int commentSize =0;
                        int likeSize = 0;

                        if(dynamicBean != null && dynamicBean.getEx_options() != null){
                            if(dynamicBean.getEx_options().getComment_list() != null){
                                commentSize = dynamicBean.getEx_options().getComment_list().getTotal();
                            }
                            if(dynamicBean.getEx_options().getLike_list() != null){
                                likeSize = dynamicBean.getEx_options().getLike_list().getTotal();
                            }
                        }
                        if (commentSize ==0 && likeSize == 0 && readerListData.getTotal() == 0) {
                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_data);
                            emptyView.setEmptyViewSubTitle("暂无相关评论");
                        } else {
                            emptyView.setEmptyViewImageResourceGone();
                            emptyView.setEmptyViewSubTitleGone();
                        }
                    }

                    // This local SiteProcessBean shadows the field, which is why the field is
                    // reached through ProgressDetailActivity.this. It carries the id, like state,
                    // like list, comment total and current comment list for the
                    // OnUpdateCommentLike broadcast.
                    SiteProcessBean dynamicBean = new SiteProcessBean();
                    dynamicBean.setId(infoBean.getId());
                    dynamicBean.setIs_like(ProgressDetailActivity.this.dynamicBean.getIs_like());
                    dynamicBean.setLike_list(ProgressDetailActivity.this.dynamicBean.getEx_options().getLike_list());

                    CommentListBean commentListBean = new CommentListBean();
                    commentListBean.setTotal(commonNumCount);
                    commentListBean.setList(replyPostAdapter.getData());
                    dynamicBean.setComment_list(commentListBean);

                    EventBus.getDefault().post(new OnUpdateCommentLike(dynamicBean));

                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response
                            .getDescription());
                    LoginActivity.startActivityForceExit(ProgressDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())){
                    emptyView.setApiErrorView(response.getDescription());
                } else{
                    emptyView.setApiErrorView(response.getDescription());
                }
            }
        });
    }

    // 点赞名称的点击事件
    private void clickSpan(StringBuilder likeNames) {
        // Splits the joined like names on "，". Piece i is tied to like item i and gets a span
        // carrying that user's id and is_external value. The span starts at the first occurrence
        // of the piece in the text.
        spannableStringBuilder = new SpannableStringBuilder(tvLikeNams.getText());
        String[] clickSpanLike = likeNames.toString().split("，");
        for (int i = 0; i < clickSpanLike.length; i++) {
            LikeBean likeBean = dynamicBean.getEx_options().getLike_list().getList().get(i);
            spannableStringBuilder.setSpan(new MyClickSpan
                            (this, Color.parseColor("#5F6891"),
                                    likeBean.getCmp_user_id(), likeBean.getIs_external()),
                    likeNames.indexOf(clickSpanLike[i]), likeNames.indexOf
                            (clickSpanLike[i]) + clickSpanLike[i].length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        tvLikeNams.setMovementMethod(LinkMovementMethod.getInstance());
        tvLikeNams.setText(spannableStringBuilder);
    }

    /**
     * 提交评论
     */
    private void submitComment(final String companyId, final String to_comment_id, final String commentContent, final String addUserId) {
        // The bottom bar and header count call this through showReplyDialog with an empty
        // to_comment_id and addUserId "0". Comment taps pass the target comment and its author
        // instead.
        RequestParams params = new RequestParams();
        params.put("module", "2");
        params.put("id", diaryId);
        params.put("content", commentContent);
        params.put("to_comment_id", to_comment_id);
        params.put("csr_customer_id", dynamicBean.getCsr_customer_id());
        GeneralServiceBiz.getInstance(this).submitAppRejectComment(params, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastView.showNetWorkExceptionAutoDissmiss(ProgressDetailActivity.this, e);
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                // The response description is shown as a toast for every response, success
                // included, before the code is checked.
                ToastView.showAutoDismiss(ProgressDetailActivity.this, response.getDescription());
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // On success a local comment is built with the returned data as its id,
                    // today's date and the current user as author. The target's nickname comes
                    // from the user map. It is placed first in the list.
                    CommentBean data = new CommentBean();
                    data.setCompany_id(userInfo.getCompany_id());
                    data.setAdd_date(DateTimeUtils.getTodayDate());
                    data.setCmp_to_user_id(addUserId);
                    data.setCmp_user_id(userInfo.getBus_user_id());
                    data.setUser_name(userInfo.getNickname());
                    data.setContent(commentContent);
                    data.setTo_user_name(getUserInfoForMap(companyId, addUserId).getNickname());
                    data.setId(response.getData());
                    // Example: commonNumCount 4 updates the header to "5" and the bottom bar to
                    // "评论 5".
                    int tvComentNum = Integer.parseInt(commonNumCount + "") + 1;
                    commonNumCount += 1;
                    tvCommentNum.setText("" + tvComentNum);
                    tvBottomCommon.setText("评论 "+commonNumCount);
                    replyPostAdapter.addData(0, data);
                    replyPostAdapter.notifyDataSetChanged();

                    // 评论 回调接口
                    SiteProcessBean dynamicBean = new SiteProcessBean();
                    dynamicBean.setId(infoBean.getId());
                    dynamicBean.setIs_like(ProgressDetailActivity.this.dynamicBean.getIs_like());
                    dynamicBean.setLike_list(ProgressDetailActivity.this.dynamicBean.getEx_options().getLike_list());

                    CommentListBean commentListBean = new CommentListBean();
                    commentListBean.setTotal(commonNumCount);
                    commentListBean.setList(replyPostAdapter.getData());
                    dynamicBean.setComment_list(commentListBean);

                    // Broadcasts the same snapshot as likeSave, now with the new comment total and
                    // the current comment list.
                    EventBus.getDefault().post(new OnUpdateCommentLike(dynamicBean));

                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response
                            .getDescription());
                    LoginActivity.startActivityForceExit(ProgressDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())){
                    ToastView.showAutoDismiss(getApplicationContext(), response
                            .getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), response
                            .getDescription());
                }

            }
        });
    }


    @Override
    public void onClick(final View v) {
        // Both praise views play the scale animation and disable themselves until likeSave's
        // request finishes. Comment views open a top-level reply, and the audit button opens the
        // re-edit page.
        int id = v.getId();
        if (id == R.id.ll_bottom_comment) {

            // 评论点击
            showReplyDialog(infoBean.getCompany_id(), "", "", "0");
        } else if (id == R.id.ll_bottom_like) {

            // 点赞
            v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale_praise));
            v.setEnabled(false);
            likeSave(v, dynamicBean.getEvent_id());

        } else if (id == R.id.tv_praise_num) {

            // 点赞
            v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale_praise));
            v.setEnabled(false);
            likeSave(v,dynamicBean.getEvent_id());
        } else if (id == R.id.tv_comment_num) {

            // 评论点击
            showReplyDialog(infoBean.getCompany_id(), "", "", "0");
        } else if (id == R.id.tv_audit_status) {

            // 审核状态
            JumpToAuditPage(dynamicBean);
        }
    }



    /**
     * UP rotates the icon from 0 to 180 degrees and DOWN from 180 to 360, each over 400 ms. Any
     * other status does nothing.
     */
    private void changeArrowState(ImageView arroawView, ArrowStatus arrowStatus) {
        if (arrowStatus == ArrowStatus.UP) {
            ObjectAnimator.ofFloat(arroawView, "rotation", 0F, 180F).setDuration(400).start();
        } else if (arrowStatus == ArrowStatus.DOWN) {
            ObjectAnimator.ofFloat(arroawView, "rotation", 180F, 360F).setDuration(400).start();

        }

    }



    // 重新发布布局跳转到对应的动态详情
    private void JumpToAuditPage(DynamicBean data) {
        // Removes images that did not pass review, then picks an editor by the entry type. Types
        // 3, 2 and 1 copy the attachment list and project id onto the node first: 3 opens the
        // acceptance step, while 2 and 1 open the build-progress page with the node as JSON. Type
        // 4 opens the routine inspection sign page. Other types open nothing.
        DynamicManager.getInstance().removeNoPassPic(data);
        switch (data.getEventDataPm().getType()) {
            case 3:

                // 3 验收
                data.getEventDataPm().getNode().setAttach_list(data.getEventDataPm().getAttach_list());
                data.getEventDataPm().getNode().setProject_id(data.getEventDataPm().getProject_id());
                AcceptanceStepActivity.startActivity(this, data.getEventDataPm().getNode(), data);
                break;

            case 2:

                data.getEventDataPm().getNode().setAttach_list(data.getEventDataPm().getAttach_list());
                data.getEventDataPm().getNode().setProject_id(data.getEventDataPm().getProject_id());
                AddBuildProgressActivity.startActivity(this, data.getEventDataPm().getProject_id(), JsonConverter.toJsonString(data.getEventDataPm().getNode()), data);
                break;
            case 1:

                data.getEventDataPm().getNode().setAttach_list(data.getEventDataPm().getAttach_list());
                data.getEventDataPm().getNode().setProject_id(data.getEventDataPm().getProject_id());
                AddBuildProgressActivity.startActivity(this, data.getEventDataPm().getProject_id(), JsonConverter.toJsonString(data.getEventDataPm().getNode()), data);
                break;
            case 4:

                // 巡店表单
                SiteSignActivity.startActivityForCheckRoutineInspectDay(this,data.getEventDataPm()
                        .getProject_info(), false, false, data);

                break;
        }
    }


    private void showShareDialog() {
        // Shares only when project info exists. The bundle carries the entry and project ids, the
        // project name and cover as title and image, the share url as path, and share type 2.
        ProgressDetailBean.ProjectInfoBean projectInfoBean = infoBean.getProject_info();
        if(projectInfoBean!=null){
            shareDialog = new WJBottomShareDialog();
            Bundle bundle = new Bundle();
            bundle.putString("site_id", infoBean.getId());
            bundle.putString("project_id", infoBean.getProject_id());


            bundle.putString("share_title", projectInfoBean.getName());
            bundle.putString("share_img_url", projectInfoBean.getCover());
            bundle.putString("share_wx_path", infoBean.getShare_url());
            bundle.putInt("share_type", 2);
            shareDialog.setArguments(bundle);
            shareDialog.show(getSupportFragmentManager(), "shareDialog");
        }
    }

    public void shareWx() {
        ProgressDetailBean.ProjectInfoBean projectInfoBean = infoBean.getProject_info();

        // On API 23 and above, if either storage permission is not granted (a result other than
        // 0), the method requests both and returns without sharing.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) != 0 || getPackageManager().checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getPackageName()) != 0) {
                String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(permission, 38);
                return;
            }
        }

        // The thumbnail is the first attachment's original image path, or an empty string when
        // there is none. It is shared together with the project name, the app name and the share
        // url as a mini-program.
        String imgPath = "";
        List<AttachListBean> attachList = infoBean.getAttach_list();
        if(attachList!= null && attachList.size() >0){
            ImgBean imgBean = attachList.get(0).getOrigin_img();
            if(imgBean != null){
                imgPath = imgBean.getFile_path();
            }

        }
        WxShareProgram.doShareMiniProgram(this, projectInfoBean.getName(), RunTimeConstant
                        .APP_SHOW_NAME,
                infoBean.getShare_url(), imgPath, 2);
    }



    /**
     * 获取用户信息
     */
    private DynamicUser getUserInfoForMap(String cmpId, String cmp_user_id) {

        // 当前登录用户直接取本地信息
        if(userInfo.getBus_user_id().equals(cmp_user_id)) {
            // Builds the viewer's entry from the local profile, including the position, instead of
            // looking them up in the response maps.
            DynamicUser dynamicUser = new DynamicUser();
            dynamicUser.setPosition(userInfo.getPosition());
            dynamicUser.setAvatar_url(userInfo.getAvatar_url());
            dynamicUser.setNickname(userInfo.getNickname());
            return dynamicUser;
        }
        DynamicUser dynamicUser;
        // Other users are looked up under "cmp#" plus the company id and then by user id. A miss
        // returns an empty DynamicUser rather than null, so callers can chain getNickname or
        // getAvatar_url directly.
        Map<String, DynamicUser> dynamicUserMap = userMap.get("cmp#" + cmpId);
        if (dynamicUserMap != null && dynamicUserMap.get(cmp_user_id) != null) {
            dynamicUser = dynamicUserMap.get(cmp_user_id);
            return dynamicUser;
        }
        return new DynamicUser();
    }
}
