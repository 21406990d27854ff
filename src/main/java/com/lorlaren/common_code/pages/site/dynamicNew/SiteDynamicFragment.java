/*
 * Shows site records as a paged, pull-to-refresh list and lets the user like, comment on, audit
 * and mark them read. One RequestParams object holds the query across calls: initParams fills
 * page_size and an optional add_user_id, and getSiteDynamicList sets or advances the page and the
 * action filter. Each response then replaces or extends the adapter's data. Row taps open detail
 * screens, while like, comment and audit results are written back into the matching DynamicBean
 * and the list is redrawn. Read tracking runs on a configurable timer that starts after a TOP load
 * or when scrolling stops, reports the unread rows on screen and flags them read. EventBus
 * messages from other screens update likes, comments and read state in place.
 */
package com.lorlaren.common_code.pages.site.dynamicNew;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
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
import com.lorlaren.common_code.pages.record.RecordInfoActivity;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderDetailsActivity;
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
 * Description:工地记录
 */
public class SiteDynamicFragment extends AppBaseFragment {

    /**
     * Logged-in user, read once in initParams; its nickname and bus_user_id are used to add or
     * remove this user's entry in a record's like list.
     */
    private User userInfo;
    private SwipyRefreshLayout mSwipyRefreshLayout;
    private EmptyView emptyView;
    /**
     * Holds the loaded DynamicBean rows. Audit, like, comment and read results change these beans
     * in place and then call notifyDataSetChanged, so no reload is needed.
     */
    private SiteDynamicAdapter siteDynamicAdapter;
    RecyclerView rvList;
    /**
     * Query shared by every list load. It keeps the current page between calls, so a bottom load
     * relies on an earlier TOP load having stored page 1.
     */
    private RequestParams params;
    /**
     * Taken from the fragment arguments. When non-empty, it is sent with every list request and
     * the adapter hides its date line.
     */
    private String add_user_id;
    /**
     * Created once and reused for every reply. Each show installs a new callback bound to the row
     * that opened it.
     */
    private WJReplyDialogFragment bottomDialog;
    private int only_accept = 0;//工地消息 为1 时 只显示已接收记录
    private String start_time = "";

    @Override
    protected int getLayoutId() {
        return R.layout.layout_rv_list;
    }

    @Override
    public String getPageId() {
        return "page_site_dynamic";
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        // When shown, rows that are already loaded only restart read tracking, while an empty list
        // triggers a first-page load half a second later.
        if (isVisibleToUser) {
            // 加载数据
            if (siteDynamicAdapter.getData() != null && siteDynamicAdapter.getData().size() > 0) {
                sendReadEventDataDelay();
            }
            if (siteDynamicAdapter == null || siteDynamicAdapter.getData() == null || siteDynamicAdapter.getData().size() == 0) {

                // The first load is deferred by 500 ms instead of running inline.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        getSiteDynamicList(SwipyRefreshLayoutDirection.TOP);
                    }
                }, 500);
            }
        } else {//不可见时候
            // Once hidden, the pending read timer is cancelled, so it cannot fire and report rows
            // while the page is off screen.
            RxTimer.cancel();
        }
    }

    @Override
    protected void initView(View view) {
        // Must run first: it creates params before any load, and it reads add_user_id, which
        // decides the date-line setting below.
        initParams();
        // Clears the picture marks kept in the shared singleton, which are keyed by event id, so
        // marks left from an earlier visit cannot feed a later refusal.
        DynamicDataManager.getInstance().dynamicCheckMap.clear();
        RelativeLayout rlContainer = view.findViewById(R.id.rl_container);
        rlContainer.setBackgroundResource(R.color.transparent);
        mSwipyRefreshLayout = view.findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Ends the analytics page session with the query of the previous load, before
                // getSiteDynamicList copies the new query into eventData.
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                getSiteDynamicList(direction);
            }
        });
        rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        siteDynamicAdapter = new SiteDynamicAdapter();
        // Score display is switched on for every row here. Audit checks, by contrast, depend on
        // the permission lookup in getPermButton.
        siteDynamicAdapter.setShowScore(true);
        rvList.setAdapter(siteDynamicAdapter);
        emptyView = new EmptyView(mContext);
        siteDynamicAdapter.setEmptyView(emptyView);
        if (!TextUtils.isEmpty(add_user_id)) {
            siteDynamicAdapter.setShowDateLine(false);
        } else {
            siteDynamicAdapter.setShowDateLine(true);
        }
        siteDynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens the detail screen with the event id, record type, customer id
                // and event action. The more link and the image grid below pass the same four
                // values.
                ProgressDetailActivity.startActivity(mContext, siteDynamicAdapter.getItem(position).getEvent_id(), siteDynamicAdapter.getItem(position).getEventDataPm().getType(), siteDynamicAdapter.getItem(position).getCsr_customer_id(), siteDynamicAdapter.getItem(position).getEvent_action());
            }
        });
        siteDynamicAdapter.setOnClickBuildNameListner(new OnClickBuildNameListner() {
            @Override
            public void onClick(int postion) {
                // Tapping the building name opens the site page for the record's project id.
                SiteDetailActivity.startActivity(mContext, siteDynamicAdapter.getItem(postion).getEventDataPm().getProject_id());
            }
        });
        siteDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                final DynamicBean siteProcessBean = siteDynamicAdapter.getItem(position);
                // Dispatches on the tapped child view's id. Comment opens an empty reply, praise
                // toggles a like, the record-sheet link opens the form, pass and refuse start the
                // audit, and order opens the linked material order.
                int id = view.getId();
                if (id == R.id.tv_comment_num) {
                    showReplyDialog("", "", position);
                } else if (id == R.id.tv_praise_num) {
                    view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_scale_praise));
                    // Disabled until likeSave's request completes or fails, so repeated taps
                    // cannot send overlapping like requests.
                    view.setEnabled(false);
                    likeSave(view, siteProcessBean.getEvent_id(), position);
                } else if (id == R.id.ll_site_progress_record_sheet) {//查看记录单
                    final SiteProcessBean data = siteDynamicAdapter.getData().get(position).getEventDataPm();
                    // Opens the record form from refer_id and project_id, both turned into
                    // strings, with the source tag from_node and the last flag false.
                    RecordInfoActivity.startActivity(mContext, String.valueOf(data.getRefer_id()), String.valueOf(data.getProject_id()), "from_node", false);
                } else if (id == R.id.tv_pass) {//评分通过
                    showScoreDialog(siteProcessBean);
                } else if (id == R.id.tv_order) {//订单
                    MyOrderDetailsActivity.startActivity(mContext, siteProcessBean.getEventDataPm().getLink_id(), false);
                } else if (id == R.id.tv_refuse) {//驳回
                    //需要提示用户有未标注不合格图片的情况
                    List<Integer> errorPicList = new ArrayList<>();
                    // dynamicCheckMap maps an event id to a map from picture key to mark, and only
                    // marks equal to 2 are gathered. For example, the map {"12":2, "15":1} gives
                    // errorPicList [12].
                    if (DynamicDataManager.getInstance().dynamicCheckMap.containsKey(siteProcessBean.getEvent_id())) {
                        Map<String, Integer> pickMap = DynamicDataManager.getInstance().dynamicCheckMap.get(siteProcessBean.getEvent_id());
                        for (String key : pickMap.keySet()) {
                            if (pickMap.get(key) == 2) {
                                errorPicList.add(DataUtils.geParseNumber(key));
                            }
                        }
                    }
                    // If any pictures are marked, the reason dialog opens at once. Otherwise the
                    // user must first confirm refusing without marks, and the empty list is still
                    // sent as audit_error.
                    if (errorPicList.size() > 0) {//已有标记不合格的图片 直接进入备注dialog
                        showRefuseEditDialog(siteProcessBean, JsonConverter.toJsonString(errorPicList));
                    } else {
                        new AlertDialogUtil.AlertDialogBuilder()
                                .setContent("您还没有标记不合格图片，确认要驳回吗")
                                .setLeftBtnStr("取消")
                                .setRightBtnStr("确定")
                                .showAlertDialog((Activity) mContext, new AlertDialogUtil.OnClickListener() {
                                    @Override
                                    public void onRightButtonClickListener() {
                                        showRefuseEditDialog(siteProcessBean, JsonConverter.toJsonString(errorPicList));
                                    }

                                    @Override
                                    public void onLeftButtonClickListener() {

                                    }
                                });

                    }
                }
            }
        });
        siteDynamicAdapter.setOnClickReplyItemListner(new OnClickReplyItemListner() {
            @Override
            public void onItemClickContent(int position, String object_id, String to_comment_id, String name) {
                // A reply to a specific comment passes its author's name as the hint and its id as
                // the parent comment.
                showReplyDialog(name, to_comment_id, position);
            }

            @Override
            public void onClickMoreItem(int position) {
                ProgressDetailActivity.startActivity(mContext, siteDynamicAdapter.getItem(position).getEvent_id(), siteDynamicAdapter.getItem(position).getEventDataPm().getType(), siteDynamicAdapter.getItem(position).getCsr_customer_id(), siteDynamicAdapter.getItem(position).getEvent_action());
            }
        });
        siteDynamicAdapter.setOnClickHeaderImgListener(new OnClickHeaderImgListener() {
            @Override
            public void clickImg(int position) {
                DynamicBean item = siteDynamicAdapter.getItem(position);
                // A positive supplier company id opens the personnel card in mode 1 with that
                // company; otherwise the card opens in mode 0 without one.
                if (DataUtils.geParseNumber(item.getEventDataPm().getSupplier_company_id()) > 0) {
                    PersonnelCardActivity.startActivity(mContext, siteDynamicAdapter.getItem(position).getEventDataPm().getCmp_add_user(), 1, item.getEventDataPm().getSupplier_company_id());
                } else {
                    PersonnelCardActivity.startActivity(mContext, siteDynamicAdapter.getItem(position).getEventDataPm().getCmp_add_user(), 0);
                }
            }
        });
        siteDynamicAdapter.setOnGrideImageViewTouchListener(new OnGrideImageViewTouchListener() {
            @Override
            public void onGrideViewTouch(int position) {
                ProgressDetailActivity.startActivity(mContext, siteDynamicAdapter.getItem(position).getEvent_id(), siteDynamicAdapter.getItem(position).getEventDataPm().getType(), siteDynamicAdapter.getItem(position).getCsr_customer_id(), siteDynamicAdapter.getItem(position).getEvent_action());
            }
        });
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Read tracking restarts each time scrolling stops, so the rows brought on screen
                // get their own timer.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sendReadEventDataDelay();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement, in either direction, hides the soft keyboard.
                if (Math.abs(dy) > 0) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });
        //设置页面审核按钮
        getPermButton();
    }

    /**
     * 设置页面审核按钮
     */
    private void getPermButton() {
        // Looks up the buttons granted for page app_record_list. Finding app_record_audit turns on
        // the audit checks in the rows; a failure leaves them off.
        new PagePermButton(getActivity(), "app_record_list", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                for (PageButtonBean.ButtonListBean bean : buttonList) {
                    if (bean.getIdentifier().equals("app_record_audit")) {//判断是审核按钮
                        siteDynamicAdapter.setShowAuditCheck(true);
                        break;
                    }
                }
            }

            @Override
            public void buttonFailed(String msg) {

            }
        });
    }

    /**
     * Reused refusal-reason dialog. A new listener is set on each show, so confirm acts on the row
     * just chosen.
     */
    WJInputContentDialogFragment inputDialog;

    private void showRefuseEditDialog(final DynamicBean siteProcessBean, final String pic_id) {
        if (inputDialog == null) {
            inputDialog = new WJInputContentDialogFragment();
        }
        inputDialog.setTitle("驳回原因");
        inputDialog.setHint("请输入驳回原因");
        inputDialog.setInputType(InputType.TYPE_CLASS_TEXT);
        inputDialog.setEditContentListener(new WJInputContentDialogFragment.EditContentListener() {
            @Override
            public void confirm(String confirmContent) {
                // Refusal payload: audit_status 2, the marked picture ids as JSON in audit_error,
                // the typed reason in audit_des, and an empty audit_star.
                RequestParams params = new RequestParams();
                params.put("id", siteProcessBean.getEvent_id());
                params.put("audit_status", "2");
                params.put("audit_error", pic_id);
                // Concatenating with an empty string turns a null reason into the text null rather
                // than passing null.
                params.put("audit_des", confirmContent + "");
                params.put("audit_star", "");
                submitRecordAudit(params, siteProcessBean, false);
                inputDialog.dismiss();
            }

            @Override
            public void cancel() {
                inputDialog.dismiss();
            }
        });
        inputDialog.show(getFragmentManager(), "price");
    }

    WJScoreDialogFragment scoreDialogFragment;

    private void showScoreDialog(final DynamicBean siteProcessBean) {
        if (scoreDialogFragment == null) {
            scoreDialogFragment = new WJScoreDialogFragment();
        }
        // The dialog opens with the owner-visibility value already stored on the record.
        scoreDialogFragment.setOwnerVisible(siteProcessBean.getEventDataPm().getIs_show_owner());
        scoreDialogFragment.setClickListenerInterface(new WJScoreDialogFragment.ClickListenerInterface() {
            @Override
            public void sure(int score, int isVisible) {
                // Pass payload: audit_status 1, empty error and description, the chosen star
                // score, and the owner-visibility choice, both converted to text.
                RequestParams params = new RequestParams();
                params.put("id", siteProcessBean.getEvent_id());
                params.put("audit_status", "1");
                params.put("audit_error", "");
                params.put("audit_des", "");
                params.put("audit_star", score + "");
                params.put("is_show_owner", isVisible + "");
                submitRecordAudit(params, siteProcessBean, true);

            }
        });
        scoreDialogFragment.show(getFragmentManager(), "orderDialog");
    }

    /**
     * Shows a loading dialog, sends the audit, and on success updates the list locally instead of
     * reloading. A pass stamps status 1 and the star sent in params onto the bean; a refusal
     * removes the bean from the list.
     */
    private void submitRecordAudit(final RequestParams params, final DynamicBean siteProcessBean, final boolean isPass) {
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.submit);
        GeneralServiceBiz.getInstance(mContext).submitRecordAudit(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // The loading dialog is dismissed in both onCompleted and onError because an rx
                // Observer receives only one of the two.
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(mContext, e.getMessage());
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (isPass) {
                        siteProcessBean.setAudit_status(1);
                        siteProcessBean.setAudit_star(String.valueOf(params.get("audit_star")));
                    } else {
                        // Removal is by object rather than position, so it does not depend on
                        // where the row sat when the dialog opened.
                        siteDynamicAdapter.getData().remove(siteProcessBean);
                    }
                    siteDynamicAdapter.notifyDataSetChanged();
                    ToastView.showAutoDismiss(mContext, result.getDescription());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(mContext, result.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(mContext, result.getDescription());
                } else {
                    ToastView.showAutoDismiss(mContext, result.getDescription());
                }
            }
        });
    }

    /**
     * 延迟发送已读请求
     */
    private void sendReadEventDataDelay() {
        // Reads the company's own config. Reporting starts only when the first entry has
        // page_time_in_open set, and then runs after page_time_in on RxTimer. A null or empty
        // parsed list returns without starting a timer.
        NoticeConfigUtil.getInstance().getCmpConfigById(mContext, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String json) {
                List<ClueConfig.DictBean> clueConfig = JsonConverter.parseListFromJsonString(json, ClueConfig.DictBean.class);

                if (clueConfig == null || clueConfig.isEmpty()) {
                    return;
                }
                ClueConfig.DictBean configContent = clueConfig.get(0);
                if (configContent != null && configContent.getPage_time_in_open()) {
                    RxTimer.timer(configContent.getPage_time_in(), new RxTimer.IRxNext() {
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
     * After a further 500 ms, collects the unread rows now on screen and groups their ids for
     * SendReadEvent. When its sendRead callback fires, those rows are marked read and redrawn.
     */
    private void SendReadEventData() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    int first = ((LinearLayoutManager) rvList.getLayoutManager()).findFirstVisibleItemPosition();
                    // last is an exclusive end. For example, first 0, last visible 3 and no header
                    // or footer give 4, which covers rows 0 to 3. Header and footer counts are
                    // subtracted from the adapter position.
                    int last = ((LinearLayoutManager) rvList.getLayoutManager()).findLastVisibleItemPosition() - (siteDynamicAdapter.getHeaderLayoutCount() + siteDynamicAdapter.getFooterLayoutCount()) + 1;
                    Map<String, List<String>> hashMap = new HashMap<>();
                    List<String> listWG = new ArrayList<>();
                    List<String> listOthers = new ArrayList<>();
                    for (int i = first; i < last; i++) {
                        DynamicBean dynamicBean = siteDynamicAdapter.getData().get(i);
                        // Rows already marked read are skipped, so only unread ids are sent.
                        if (dynamicBean.getEx_options() != null && dynamicBean.getEx_options().getIs_read() == 1) {//已读过的不再请求
                            continue;
                        }
                        // Type 4 records go under key "5" and all other types under key "4". Each
                        // key is added only when its list has ids, so the map can be empty.
                        if (siteDynamicAdapter.getData().get(i).getEventDataPm().getType() == 4)
                            listWG.add(siteDynamicAdapter.getData().get(i).getEventDataPm().getId());
                        else
                            listOthers.add(siteDynamicAdapter.getData().get(i).getEventDataPm().getId());
                    }
                    if (listWG.size() > 0)
                        hashMap.put("5", listWG);
                    if (listOthers.size() > 0)
                        hashMap.put("4", listOthers);
                    // Copied so the callback works on the rows seen now even if the adapter list
                    // changes. The copy also includes rows that were already read; those are
                    // simply marked read again.
                    final List<DynamicBean> shown = new ArrayList<>(siteDynamicAdapter.getData().subList(first, last));
                    SendReadEvent readEvent = new SendReadEvent(mContext, hashMap);
                    readEvent.setOnSendReadEventListener(new SendReadEvent.OnSendReadEventListener() {
                        @Override
                        public void sendRead() {
                            for (DynamicBean dynamicBean : shown) {
                                if (dynamicBean.getEx_options() != null)
                                    dynamicBean.getEx_options().setIs_read(1);
                            }
                            siteDynamicAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {

                }
            }
        }, 500);

    }

    /**
     * Builds the base query from the fragment arguments. A missing only_accept reads as 0, and an
     * empty add_user_id is left out of the query.
     */
    private void initParams() {
        // 获取参数
        params = new RequestParams();
        params.put("page_size", Constants.PAGE_SIZE);
        userInfo = LoginUtil.getUserInfo(mContext);
        Bundle data = getArguments();
        if (data != null) {
            add_user_id = data.getString("add_user_id");
            only_accept = data.getInt("only_accept");
            if (!TextUtils.isEmpty(add_user_id)) {
                params.put("add_user_id", add_user_id);
            }
        }
    }

    /**
     * TOP resets the query to page 1 and shows the spinner, while any other direction advances the
     * stored page by one. Both paths then copy the query into eventData and set the action filter
     * before calling the list API with type 2.
     */
    private void getSiteDynamicList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipyRefreshLayout.isRefreshing()) {
                mSwipyRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            // Parses the page stored by the previous load; for example, page 3 becomes 4 here.
            Integer page = Integer.parseInt(params.get("page"));
            page = page + 1;
            params.put("page", String.valueOf(page));
        }
        // The copy happens before the action keys below are written. On the first load eventData
        // therefore has no action filter, and on later loads it carries the previous call's value.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        String actions = "node_1,node_2,node_3,inspect,form";
        if (only_accept == 1) {//工地消息 只显示已接收记录
            actions = "node_3";
        }
        // The same action list is sent as both pm_event_actions and record_type.
        params.put("pm_event_actions", actions);
        params.put("record_type", actions);
        DynamicManager.getInstance().getAppRecordList(mContext.getApplicationContext(), "2", params, new Observer<BaseResponse<BaseListResponseData<DynamicBean>>>() {

            @Override
            public void onCompleted() {
                mSwipyRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipyRefreshLayout.setRefreshing(false);
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    // Undoes the page increment on failure. For example, a failed request for page
                    // 4 sets page back to 3, so the next bottom pull asks for page 4 again.
                    params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                }
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<DynamicBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    /**处理数据*/
                    SiteDataManage.getSiteDynamicListCsrCustomerInfo(result);
                    // Event data is post-processed only when the page has rows. Customer info is
                    // handled for every OK response.
                    if (result.getData().getList().size() > 0)
                        DynamicManager.getInstance().handlerEventDataPm(result);
                    siteDynamicAdapter.setVideoMap(VideoUploadManager.getInstance(mContext).getResMap(result.get__sys_dic_res()));//建立视频资源映射
                    // A TOP load replaces all rows and, if the page is visible, restarts read
                    // tracking. Other loads append their rows and end the adapter's load-more
                    // state.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        siteDynamicAdapter.setNewData(result.getData().getList());
                        if (getUserVisibleHint())
                            sendReadEventDataDelay();
                    } else {
                        siteDynamicAdapter.addData(result.getData().getList());
                        siteDynamicAdapter.loadMoreComplete();
                    }
                    if (siteDynamicAdapter.getData().size() > 0) {
                        // start_time is set to the time of the last row now in the list.
                        start_time = siteDynamicAdapter.getData().get(siteDynamicAdapter.getData().size() - 1).getTime();
                    }
                    // An empty page limits pulling to the top, which stops further bottom loads; a
                    // page with rows enables both directions.
                    if (result.getData() == null || result.getData().getList().size() == 0) {
                        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // The empty view gets its no-records picture and text only when the list still
                    // has no rows after this load.
                    if (siteDynamicAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无动态");
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // Both permission errors and other error codes show the server's description
                    // in the empty view, not a toast.
                    emptyView.setApiErrorView(result.getDescription());
                } else {
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows when the page resumes. The null guard is needed because the adapter is
        // created only in initView.
        if (siteDynamicAdapter != null)
            siteDynamicAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the same like request whether the user is liking or unliking. On success, the local
     * list is toggled using the is_like value held before the call: 0 appends a LikeBean for the
     * current user; otherwise the entry with this user's id is removed.
     */
    private void likeSave(final View view, String eventId, final int position) {
        final DynamicBean siteDynamicBean = siteDynamicAdapter.getItem(position);
        DynamicManager.getInstance().likeSaveRecord(mContext.getApplicationContext(), "2", eventId, siteDynamicBean.getCsr_customer_id(), new Observer<BaseResponse>() {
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
                    LikeBean likeBean = new LikeBean();
                    likeBean.setNickname(userInfo.getNickname());
                    likeBean.setCmp_user_id(userInfo.getBus_user_id());
                    if (siteDynamicBean.getIs_like() == 0) {
                        siteDynamicBean.addLike(likeBean);
                    } else {
                        // bus_user_id is parsed as an int here, so a non-numeric id throws
                        // NumberFormatException inside onNext.
                        siteDynamicBean.cancelLike(Integer.parseInt(userInfo.getBus_user_id()));
                    }
                    siteDynamicAdapter.notifyDataSetChanged();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                }
            }
        });
    }

    /**
     * The dialog is shown before its hint and callback are set. The comment-count button passes an
     * empty name and comment id; a reply passes the author's name and the parent comment id.
     */
    private void showReplyDialog(final String refUserName, final String to_comment_id, final int position) {
        if (bottomDialog == null) {
            bottomDialog = new WJReplyDialogFragment();
        }
        bottomDialog.show(getFragmentManager(), "bottom");
        bottomDialog.setEtHint(refUserName);
        bottomDialog.setEditTextCallBack(new WJReplyDialogFragment.EditTextCallBack() {

            @Override
            public void backText(String closeContent) {
                submitComment(to_comment_id, closeContent, position);
            }
        });
    }

    /**
     * Looks up the row again by position when the text comes back, then adds the returned comment
     * to that bean under to_comment_id and redraws.
     */
    private void submitComment(final String to_comment_id, final String content, final int position) {
        final DynamicBean siteDynamicBean = siteDynamicAdapter.getItem(position);
        DynamicManager.getInstance().submitCommentRecord(mContext, "2", siteDynamicBean.getEvent_id(), to_comment_id, siteDynamicBean.getCsr_customer_id(), content, new IDynamicBack() {
            @Override
            public void returnCommentBean(CommentBean commentBean) {
                siteDynamicBean.addComment(to_comment_id, commentBean);
                siteDynamicAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Syncs a record changed on another screen. Every row whose event id equals the incoming
     * record id gets its like list, comment list and is_like replaced, with one redraw per match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCommentLike(OnUpdateCommentLike onUpdateCommentLike) {
        SiteProcessBean processBeans = onUpdateCommentLike.getSiteProcessBean();
        for (DynamicBean siteDySnamicBeans : siteDynamicAdapter.getData()) {
            if (siteDySnamicBeans.getEvent_id().equals(processBeans.getId())) {
                siteDySnamicBeans.getEx_options().setLike_list(processBeans.getLike_list());
                siteDySnamicBeans.getEx_options().setComment_list(processBeans.getComment_list());
                siteDySnamicBeans.setIs_like(processBeans.getIs_like());
                siteDynamicAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, so subscribers run even while it is hidden.
        // The unregister in onDestroy pairs with this call.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Marks rows read when another screen reports a read record, matching on the string form of
     * the event id. There is one redraw after the full scan.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendReadListEvent(SendReadListEvent event) {
        for (int i = 0; i < siteDynamicAdapter.getData().size(); i++) {
            DynamicBean dynamicBean = siteDynamicAdapter.getData().get(i);
            if (String.valueOf(dynamicBean.getEvent_id()).equals(event.getDynamicId())) {
                dynamicBean.getEx_options().setIs_read(1);
            }
        }
        siteDynamicAdapter.notifyDataSetChanged();
    }
}
