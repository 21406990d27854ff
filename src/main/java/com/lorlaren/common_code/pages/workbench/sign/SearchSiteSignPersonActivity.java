/*
 * Lets the user search people by nickname, then browse the inspection records one chosen person
 * added, in two pull-to-refresh panes that take turns being visible. Typing or pressing search
 * puts the nickname into params and calls getPermUserList, which fills the person list in
 * swipyContainer. Tapping a person stores their user id in requestParams, switches to
 * swipyContainer1 and calls getInspectionListData, which pages records into inspectionAdapter.
 * Liking and commenting on a record go through DynamicManager; on success the tapped DynamicBean
 * is updated in place and the list is redrawn. initParam must run before initViews so that both
 * parameter maps exist before any listener can fire.
 */
package com.lorlaren.common_code.pages.workbench.sign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CommentBean;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.LikeBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.IDynamicBack;
import com.lorlaren.common_code.callback.OnClickBuildNameListner;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.callback.OnClickReplyItemListner;
import com.lorlaren.common_code.callback.OnGrideImageViewTouchListener;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.SearchSiteSignPersonAdapter;
import com.lorlaren.common_code.pages.adapter.SiteDynamicAdapter;
import com.lorlaren.common_code.pages.crm.DynamicManager;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.ProgressDetailActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.lorlaren.common_code.widget.dialog.WJReplyDialogFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;
import java.util.Set;

import rx.Observer;

/**
 * 搜索现场签到人员
 */

public class SearchSiteSignPersonActivity extends AppBaseActivity {
    private RecyclerView recyclerView;
    /**
     * Holds the people returned by the nickname search; tapping one of its rows switches to the
     * record pane.
     */
    private SearchSiteSignPersonAdapter personAdapter;
    private SwipyRefreshLayout swipyContainer;
    private WJSearchBarView wjSearchBarView;
    /**
     * The EditText inside wjSearchBarView. It is looked up only after several listeners that use
     * it are registered, which works because those listeners run only on later user events.
     */
    private EditText etSelectProject;
    /**
     * Record pane. The code sets it and swipyContainer to opposite visibilities, so only one pane
     * shows at a time.
     */
    private SwipyRefreshLayout swipyContainer1;
    private RecyclerView rvResult;
    private SiteDynamicAdapter inspectionAdapter;
    private WJReplyDialogFragment bottomDialog;//回复框
    /**
     * Set to the time of the last loaded record after each successful record load.
     */
    private String start_time = "";
    /**
     * params carries only the nickname for the people search. requestParams carries page, page
     * size, type, the chosen add_user_id and the inspect filters for the record query, and keeps
     * them between requests, so later pages reuse the last chosen person.
     */
    private RequestParams params, requestParams;
    /**
     * personEmptyView belongs to the people list and emptyView to the record list; each is filled
     * with a message only when its list ends up empty.
     */
    private EmptyView personEmptyView, emptyView;
    /**
     * Logged-in user, read once in initParam; likeSave uses its nickname and bus user id to add or
     * remove the local like entry.
     */
    private User userInfo;
    /**
     * Shown only while the latest people search returned at least one person.
     */
    private View topViewDivider;

    /**
     * Opens the screen with a slide-in animation; the matching slide-out is played in finish.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, SearchSiteSignPersonActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.translate_dialog_in, R.anim.fake_anim);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_site_sign);
        // Parameter maps are created first because the listeners set up in initViews write into
        // them.
        initParam();
        initViews();
    }


    private void initParam() {
        params = new RequestParams();
        requestParams = new RequestParams();
        // Record paging starts at page "1"; getInspectionListData resets it on a top refresh and
        // increments it for a bottom load.
        requestParams.put("page", "1");
        requestParams.put("page_size", Constants.PAGE_SIZE);
        // Fixed value sent with every record request.
        requestParams.put("type", "4");
        userInfo = LoginUtil.getUserInfo(this);

    }


    private void initViews() {
        initHeadView();
        topViewDivider = findViewById(R.id.top_view_divider);
        wjSearchBarView = (WJSearchBarView) findViewById(R.id.wj_search_bar_view);
        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // A pull on the people pane in either direction simply reruns the current nickname search.
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getPermUserList();
            }
        });

        swipyContainer1 = (SwipyRefreshLayout) findViewById(R.id.swipy_container1);
        swipyContainer1.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The pull direction decides whether the record list reloads page one (TOP) or appends the
        // next page.
        swipyContainer1.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getInspectionListData(direction);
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
                // setText fires the TextWatcher, which shows the people pane and may start another
                // people search, so the pane switch below must come after this call for the record
                // pane to stay visible.
                etSelectProject.setText(personAdapter.getItem(position).getNickname());
                if (etSelectProject.getText().toString().length() > 0) {
                    // Puts the cursor after the copied name so further typing appends to it.
                    etSelectProject.setSelection(etSelectProject.getText().length());
                }
                swipyContainer1.setVisibility(View.VISIBLE);
                swipyContainer.setVisibility(View.GONE);
                // The chosen user id stays in requestParams and is reused by every later page and
                // refresh of the record list.
                requestParams.put("add_user_id", personAdapter.getItem(position).getUser_id());
                // TOP makes getInspectionListData show the spinner and load page "1" for the new
                // person.
                getInspectionListData(SwipyRefreshLayoutDirection.TOP);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a downward scroll (positive dy) hides the keyboard, so the user can read
                // results without it covering them.
                if (dy > 0) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
            }
        });

        rvResult = (RecyclerView) findViewById(R.id.rv_result);
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        inspectionAdapter = new SiteDynamicAdapter();
        // The record list shows the build name but no date line or node type on each item.
        inspectionAdapter.setShowBuildName(true);
        inspectionAdapter.setShowDateLine(false);
        inspectionAdapter.setShowNodeType(false);
        rvResult.setAdapter(inspectionAdapter);
        emptyView = new EmptyView(this);
        inspectionAdapter.setEmptyView(emptyView);
        //item点击进入详情
        inspectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ProgressDetailActivity.startActivity(SearchSiteSignPersonActivity.this,
                        inspectionAdapter.getItem(position).getEvent_id()
                        , inspectionAdapter.getItem(position).getEventDataPm().getType(),
                        inspectionAdapter
                                .getItem(position)
                                .getCsr_customer_id()
                        , inspectionAdapter.getItem(position).getEvent_action());
            }
        });
        //点赞、评论点击
        inspectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, final View view, int position) {
                DynamicBean bean = inspectionAdapter.getItem(position);
                bean.getEventDataPm();
                int id = view.getId();
                // The comment counter opens the reply dialog with an empty target comment id, so
                // the comment is posted on the record itself.
                if (id == R.id.tv_comment_num) {
                    showReplyDialog("", "", position);
                } else if (id == R.id.tv_praise_num) {
                    // The like counter plays a scale animation and is disabled until likeSave's
                    // request completes or fails, which blocks repeat taps while a like is in
                    // flight.
                    Animation animation = AnimationUtils.loadAnimation(SearchSiteSignPersonActivity.this, R.anim.anim_scale_praise);
                    view.startAnimation(animation);
                    view.setEnabled(false);
                    likeSave(view, inspectionAdapter.getItem(position).getEvent_id(), position);
                }
            }
        });
        inspectionAdapter.setOnClickReplyItemListner(new OnClickReplyItemListner() {
            @Override
            public void onItemClickContent(int position, String object_id, String to_comment_id, String to_comment_name) {
                showReplyDialog(to_comment_name, to_comment_id, position);
            }

            @Override
            public void onClickMoreItem(int position) {
                ProgressDetailActivity.startActivity(SearchSiteSignPersonActivity.this,
                        inspectionAdapter.getItem(position).getEvent_id()
                        , inspectionAdapter.getItem(position).getEventDataPm().getType(),
                        inspectionAdapter.getItem(position).getCsr_customer_id(), inspectionAdapter.getItem(position).getEvent_action());
            }
        });

        inspectionAdapter.setOnClickBuildNameListner(new OnClickBuildNameListner() {
            @Override
            public void onClick(int position) {
                // The build name opens the site detail for the record's project id.
                SiteDetailActivity.startActivity(SearchSiteSignPersonActivity.this, inspectionAdapter.getItem(position).getEventDataPm().getProject_id());

            }
        });

        inspectionAdapter.setOnClickHeaderImgListener(new OnClickHeaderImgListener() {
            @Override
            public void clickImg(int position) {
                // The avatar opens the personnel card of the user who added the record, with 0 as
                // the second argument.
                PersonnelCardActivity.startActivity(SearchSiteSignPersonActivity.this, inspectionAdapter.getItem(position).getEventDataPm().getCmp_add_user(), 0);

            }
        });

        inspectionAdapter.setOnGrideImageViewTouchListener(new OnGrideImageViewTouchListener() {
            @Override
            public void onGrideViewTouch(int position) {
                // Touching the record's image grid also opens the record detail.
                ProgressDetailActivity.startActivity(SearchSiteSignPersonActivity.this,
                        inspectionAdapter.getItem(position).getEvent_id()
                        , inspectionAdapter.getItem(position).getEventDataPm().getType(),
                        inspectionAdapter.getItem(position).getCsr_customer_id(), inspectionAdapter.getItem(position).getEvent_action()
                );
            }
        });

        etSelectProject = wjSearchBarView.getEtSelectProject();

        rvResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                }
            }
        });
        etSelectProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change, including the one made by selecting a person, returns to the
                // people pane and stores the new nickname. A search runs only for non-empty text,
                // so clearing the field leaves the old results on screen.
                swipyContainer1.setVisibility(View.GONE);
                swipyContainer.setVisibility(View.VISIBLE);
                params.put("nickname", s.toString());
                if (!TextUtils.isEmpty(etSelectProject.getText().toString())) {
                    getPermUserList();
                }
            }
        });
        //搜索框
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For the keyboard search action, an empty query shows a toast and returns true so
                // the action is consumed. Otherwise the keyboard is hidden, the nickname is stored
                // and the people search runs, and false is returned so default handling still
                // happens.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    swipyContainer1.setVisibility(View.GONE);
                    swipyContainer.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(wjSearchBarView.getSearchContent())) {
                        ToastView.showAutoDismiss(SearchSiteSignPersonActivity.this, "搜索内容不能为空");
                        return true;
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(etSelectProject.getWindowToken(), 0);
                    params.put("nickname", etSelectProject.getText().toString());
                    getPermUserList();
                }
                return false;
            }
        });
    }

    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("搜索");
        // 10 dp of padding around the close button, converted to pixels for this screen's density.
        int padding = DensityUtil.dp2px(getApplicationContext(), 10);
        headView.getLeftBtn().setPadding(padding, padding, padding, padding);
        headView.setLeftImageSize(DensityUtil.dp2px(getApplicationContext(), 35), DensityUtil.dp2px(getApplicationContext(), 40));
        // The left button is a close icon that finishes the screen, which also plays the exit
        // animation.
        headView.setLeftBtn(R.mipmap.ic_close, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                SearchSiteSignPersonActivity.this.finish();
            }
        });
        headView.setLeftTextGone();
    }


    private void getPermUserList() {
        // A pull already shows the spinner, so it is turned on only for searches started from the
        // text field.
        if (!swipyContainer.isRefreshing()) {
            swipyContainer.setRefreshing(true);
        }
        GeneralServiceBiz.getInstance(SearchSiteSignPersonActivity.this).getPermUserList(params, new Observer<BaseResponse<List<UserBean>>>() {
            // Both onCompleted and onError stop the spinner, so it stops whether the request ends
            // normally or with a network error.
            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onNext(BaseResponse<List<UserBean>> result) {
                // On success the people list is replaced rather than appended, because this search
                // has no paging. A non-empty result scrolls to the top and shows the divider; an
                // empty one hides the divider and sets the "no people" message.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    personAdapter.setNewData(result.getData());
                    if (result.getData().size() > 0) {
                        recyclerView.scrollToPosition(0);
                        topViewDivider.setVisibility(View.VISIBLE);
                    } else {
                        topViewDivider.setVisibility(View.GONE);
                        if (personAdapter.getData().size() == 0) {
                            personEmptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                            personEmptyView.setEmptyViewSubTitle("暂无人员");

                        }

                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // A re-login code forces the user out to the login screen.
                    LoginActivity.startActivityForceExit(SearchSiteSignPersonActivity.this);
                } else {
                    // Any other code shows the server's description as a toast.
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });

    }


    private void getInspectionListData(final SwipyRefreshLayoutDirection direction) {
        // TOP shows the spinner and resets to page "1". Any other direction adds one to the stored
        // page, for example "3" becomes "4"; a bottom pull already shows its own spinner.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!swipyContainer1.isRefreshing()) {
                swipyContainer1.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            int pageSize = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(pageSize + 1));
        }
        Set<String> keys = requestParams.keySet();
        for (String key : keys) {
            eventData.put(key, requestParams.get(key));
        }
        // The inspect filters are written into requestParams, so they persist and go out with
        // every record request.
        requestParams.put("pm_event_actions", "inspect");
        requestParams.put("record_type", "inspect");
        DynamicManager.getInstance().getAppRecordList(this, "2", requestParams, new Observer<BaseResponse<BaseListResponseData<DynamicBean>>>() {
            @Override
            public void onCompleted() {
                swipyContainer1.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // If a bottom load fails, the page number is rolled back, for example from "4" to
                // "3", so the next pull asks for the same page again. A failed TOP load stays on
                // "1".
                swipyContainer1.setRefreshing(false);
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    int pageSize = Integer.parseInt(requestParams.get("page"));
                    requestParams.put("page", String.valueOf(pageSize - 1));
                }
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<DynamicBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Event data is processed only when the page has items, before they reach the
                    // adapter.
                    if (result.getData().getList().size() > 0) {
                        DynamicManager.getInstance().handlerEventDataPm(result);
                    }
                    // TOP replaces the list and scrolls to the first item; other directions append
                    // the page and end the adapter's load-more state.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        inspectionAdapter.setNewData(result.getData().getList());
                        if (result.getData() != null && result.getData().getList().size() > 0) {
                            rvResult.scrollToPosition(0);
                        }
                    } else {
                        inspectionAdapter.addData(result.getData().getList());
                        inspectionAdapter.loadMoreComplete();
                    }
                    if (inspectionAdapter.getData().size() > 0) {
                        start_time = inspectionAdapter.getData().get(inspectionAdapter.getData().size() - 1).getTime();
                    }
                    // Bottom loading stays enabled only while pages return items. Once a page
                    // comes back empty, only a top refresh is allowed, which resets the page to
                    // "1".
                    if (result.getData() != null && result.getData().getList().size() != 0) {
                        swipyContainer1.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    } else {
                        swipyContainer1.setDirection(SwipyRefreshLayoutDirection.TOP);
                    }
                    // The "no related content" message is set only when the whole list, not just
                    // this page, is empty.
                    if (inspectionAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");

                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // A re-login code shows the description, then forces the user out to login. A
                    // no-permission code or any other code shows the description in the empty
                    // view.
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(SearchSiteSignPersonActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    emptyView.setApiErrorView(result.getDescription());
                } else {
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });
    }

    /**
     * 回复弹窗
     */
    private void showReplyDialog(final String refUserName, final String to_comment_id, final int position) {
        // One dialog instance is reused. Its callback is replaced on every show, so the text is
        // submitted for the latest record position and target comment.
        if (bottomDialog == null) {
            bottomDialog = new WJReplyDialogFragment();
        }
        bottomDialog.show(getSupportFragmentManager(), "bottom");
        bottomDialog.setEtHint(refUserName);
        bottomDialog.setEditTextCallBack(new WJReplyDialogFragment.EditTextCallBack() {
            @Override
            public void backText(String text) {
                submitComment(to_comment_id, text, position);
            }
        });
    }

    //提交评论
    private void submitComment(final String to_comment_id, final String content, final int position) {
        // The bean is read from the adapter when submitting. On success the new comment is added
        // to that same object, together with the target comment id, and the list is redrawn.
        final DynamicBean siteDynamicBean = inspectionAdapter.getItem(position);
        DynamicManager.getInstance().submitCommentRecord(this, "2", siteDynamicBean.getEvent_id(),
                to_comment_id
                , siteDynamicBean.getCsr_customer_id()
                , content
                , new IDynamicBack() {
                    @Override
                    public void returnCommentBean(CommentBean commentBean) {
                        siteDynamicBean.addComment(to_comment_id, commentBean);
                        inspectionAdapter.notifyDataSetChanged();
                    }
                });


    }

    private void likeSave(final View view, String id, final int position) {
        // Whether to add or remove a like is decided from is_like after the server returns OK. If
        // is_like is 0, a like entry for the current user is added; otherwise the current user's
        // like is removed by the numeric value of their bus user id.
        final DynamicBean siteDynamicBean = inspectionAdapter.getItem(position);
        DynamicManager.getInstance().likeSaveRecord(this, "2", id, siteDynamicBean.getCsr_customer_id(), new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                // The counter is enabled again when the request ends either way, undoing the
                // disable done in the click handler.
                view.setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                view.setEnabled(true);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    final LikeBean likeBean = new LikeBean();
                    likeBean.setNickname(userInfo.getNickname());
                    likeBean.setCmp_user_id(userInfo.getBus_user_id());
                    if (siteDynamicBean.getIs_like() == 0) {
                        siteDynamicBean.addLike(likeBean);
                    } else {
                        siteDynamicBean.cancelLike(Integer.parseInt(userInfo.getBus_user_id()));
                    }
                    inspectionAdapter.notifyDataSetChanged();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    // A re-login code shows the description and then forces the user out to login.
                    // No-permission and any other codes only show the description as a toast.
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(SearchSiteSignPersonActivity.this);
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
        super.finish();
        //关闭时播放退出动画
        overridePendingTransition(0, R.anim.translate_dialog_out);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
