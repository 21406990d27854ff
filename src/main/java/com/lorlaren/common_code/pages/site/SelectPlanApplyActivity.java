/*
 * Shows a paged list of site templates that the user can search, refresh and pick one from, then
 * applies the chosen template. onCreate fills the shared requestParams and reads the launch
 * extras, then builds the header and the list. getSiteListData loads pages into the adapter,
 * tapping a row stores its id in copyId, and the submit button hands copyId to submitPlanCopy.
 * That method either posts a selection event and closes, when fromPage marks the monitor screen,
 * or asks the server to copy the template onto projectId and then opens the site detail.
 */
package com.lorlaren.common_code.pages.site;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ProjectCopyBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.callback.UpdateCustomerInfoEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.ProjectCopyAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * 选择工地模版
 *
 */

public class SelectPlanApplyActivity extends AppBaseActivity {
    private HeadView mHeadView;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private EditText etSelectProject;
    private EmptyView emptyView;
    /**
     * Request state that lives across calls: "page" is rewritten on every load, and "keyword" is
     * set by search and cleared by cancel, so later pages keep the active filter.
     */
    private RequestParams requestParams;
    private ProjectCopyAdapter selectAdapter;
    private Context mContext;
    /**
     * Filled from the "site_id" extra, which only the String overload of startActivity sets; the
     * int overload leaves it null.
     */
    private String projectId;
    /**
     * Id of the tapped template, kept as a string; it stays null until a row is tapped and is read
     * only by submitPlanCopy.
     */
    private String copyId;
    /**
     * Launch mode from the "is_from" extra; submitPlanCopy compares it with
     * Constants.MONITOR_PAGE_TYPE to choose between posting an event and calling the copy API.
     */
    private int fromPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_select_project);
        // initParams has to run before initView, because initView's listeners and its posted first
        // load read requestParams.
        initParams();
        initHead();
        initView();
    }

    private void initParams() {
        requestParams = new RequestParams();
        // The page number is stored as a string, and getSiteListData parses it back with
        // Integer.parseInt, so it must stay a decimal integer string.
        requestParams.put("page", "1");
        requestParams.put("page_size", Constants.PAGE_SIZE);
        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra("site_id");
            // Falls back to 0 when the extra is missing, as when the String overload launched the
            // screen.
            fromPage = intent.getIntExtra("is_from", 0);
        }
    }

    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("选择工地");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        int padding10 = DensityUtil.dp2px(getApplicationContext(), 10);
        mHeadView.getLeftBtn().setPadding(padding10, padding10, padding10, padding10);
        mHeadView.setLeftImageSize(DensityUtil.dp2px(getApplicationContext(), 35), DensityUtil.dp2px(getApplicationContext(), 40));
        mHeadView.setLeftBtn(R.mipmap.ic_close, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mHeadView.setLeftTextGone();
        mHeadView.setRightOneBtn(R.mipmap.icon_search_gray, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // The search icon hides the title bar and shows the search bar container in its
                // place; the cancel button in initView swaps them back.
                mHeadView.setVisibility(View.GONE);
                findViewById(R.id.ll_container).setVisibility(View.VISIBLE);
            }
        });
    }


    private void initView() {
        etSelectProject = (EditText) findViewById(R.id.et_select_project);
        TextView tvSearchCancel = (TextView) findViewById(R.id.tv_search_cancel);
        tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHeadView.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_container).setVisibility(View.GONE);
                etSelectProject.setText("");
                InputMethodUtils.hide(mContext);
                // Clearing the keyword and reloading from the first page brings back the
                // unfiltered list after a search.
                requestParams.put("keyword", "");
                getSiteListData(SwipyRefreshLayoutDirection.TOP);
            }
        });

        mSwipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                mSwipeRefreshLayout.setRefreshing(true);
                getSiteListData(direction);
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        WJBlueButton wjSubmit = (WJBlueButton) findViewById(R.id.wj_submit);
        recyclerView.setAdapter(selectAdapter = new ProjectCopyAdapter());
        emptyView = new EmptyView(mContext);
        selectAdapter.setEmptyView(emptyView);
        selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row id is turned into a string through concatenation and kept for
                // submitting.
                copyId = selectAdapter.getData().get(position).getId() + "";
                selectAdapter.getItem(position).setSelect(true);
                // Clearing every other row keeps at most one template marked. notifyDataSetChanged
                // then redraws all rows, because more than one row may have changed state.
                for (int i = 0; i < selectAdapter.getData().size(); i++) {
                    if (i != position) {
                        selectAdapter.getItem(i).setSelect(false);
                    }
                }
                selectAdapter.notifyDataSetChanged();
            }
        });
        etSelectProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, and it always reloads from
                // page 1. Returning false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestParams.put("keyword", etSelectProject.getText().toString().trim());
                    getSiteListData(SwipyRefreshLayoutDirection.TOP);
                }
                return false;
            }
        });
        wjSubmit.setText("选好了");
        wjSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPlanCopy();
            }
        });

        // Posting the first load defers it until the refresh layout is attached, so the spinner
        // that getSiteListData switches on can show.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getSiteListData(SwipyRefreshLayoutDirection.TOP);
            }
        });

        // The inflated spacer becomes the adapter's header and sits above the first template row.
        LinearLayout linearTop = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top,
                null);
        linearTop.setBackgroundColor(getResources().getColor(R.color.color_F4F4F4));
        selectAdapter.setHeaderView(linearTop);
    }

    /**
     * Loads one page of templates into the list. TOP resets "page" to 1 and replaces the data; any
     * other direction reads the current "page", adds one and appends; a network error steps "page"
     * back so that page is asked for again. "page" must hold a decimal integer string or the parse
     * throws.
     */
    private void getSiteListData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // A pull-down gesture has already switched the spinner on, so it is only set here for
            // loads started in code, such as the first load, search or cancel.
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            // For example, a stored "2" becomes "3" before the request is sent.
            Integer page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(this).getProjectCopyList(requestParams, new Observer<BaseResponse<BaseListResponseData<ProjectCopyBean>>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                // A failed pull-up rolls the counter back. For example, "3" fails and becomes "2",
                // so the next pull-up asks for page 3 again. TOP needs no rollback because it
                // always restarts at "1".
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    Integer page = Integer.parseInt(requestParams.get("page"));
                    requestParams.put("page", String.valueOf(page - 1));
                }
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ProjectCopyBean>> projectDatas) {
                if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A TOP load replaces the whole list, which also clears the selection
                        // marks from earlier rows.
                        selectAdapter.setNewData(projectDatas.getData().getList());
                    } else {
                        selectAdapter.addData(projectDatas.getData().getList());
                        selectAdapter.loadMoreComplete();
                    }
                    // Once the loaded count reaches the server total, only pull-down is allowed.
                    // For example, 20 rows loaded out of 25 keeps BOTH, so a pull-up fetches the
                    // next page; at 25 out of 25 it switches to TOP.
                    if (selectAdapter.getData().size() == projectDatas.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // The empty-list image and text are set only after a successful response
                    // leaves the adapter with no rows.
                    if (selectAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无工地模版");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                    // On a re-login code the server's message is shown and
                    // LoginActivity.startActivityForceExit is called with this screen.
                    ToastView.showAutoDismiss(getApplicationContext(), projectDatas.getDescription());
                    LoginActivity.startActivityForceExit(SelectPlanApplyActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                    // The no-permission code and any other unknown code both show the server's
                    // description inside the empty view.
                    emptyView.setApiErrorView(projectDatas.getDescription());
                } else {
                    emptyView.setApiErrorView(projectDatas.getDescription());
                }
            }
        });
    }

    /**
     * 提交所选工地模版
     */
    private void submitPlanCopy() {
        // In monitor mode no request is sent. The chosen id is wrapped in a bare ProjectInfoBean
        // and posted as a SiteSelectEvent for whichever subscriber opened this screen, and the
        // screen then closes.
        if (fromPage == Constants.MONITOR_PAGE_TYPE) {
            ProjectInfoBean bean = new ProjectInfoBean();
            bean.setId(copyId);
            SiteSelectEvent event = new SiteSelectEvent(bean, false, "");
            EventBus.getDefault().post(event);
            finish();
            return;
        }

        // The loading dialog is dismissed in both onCompleted and onError, so it closes whether
        // the request succeeds or fails.
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        RequestParams params = new RequestParams();
        // "id" is the site the template is applied to, and "project_id" is the template chosen in
        // the list.
        params.put("id", projectId);
        params.put("project_id", copyId + "");
        GeneralServiceBiz.getInstance(this).projectPlanCopy(params, new Observer<BaseResponse>() {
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
                    // On success this opens the site detail for projectId, closes this screen and
                    // the screen held in CreateSiteStep3Activity.instance, and then posts
                    // OnUpdateListEvent(4) and UpdateCustomerInfoEvent so subscribers can refresh.
                    SiteDetailActivity.startActivity(SelectPlanApplyActivity.this, projectId);
                    SelectPlanApplyActivity.this.finish();
                    CreateSiteStep3Activity.instance.finish();
                    EventBus.getDefault().post(new OnUpdateListEvent(4));
                    EventBus.getDefault().post(new UpdateCustomerInfoEvent());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(SelectPlanApplyActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    // Any response code other than OK and re-login only shows the server's
                    // description as a toast, and the screen stays open.
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Launches the copy flow for one site. The cast requires the context to be an Activity so that
     * the slide-in animation can be applied.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, SelectPlanApplyActivity.class);
        intent.putExtra("site_id", projectId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.translate_dialog_in,
                R.anim.fake_anim);
    }

    /**
     * Launches with only a source-page marker, which leaves site_id unset; this context must also
     * be an Activity.
     */
    public static void startActivity(Context context, int  fromPage) {
        Intent intent = new Intent(context, SelectPlanApplyActivity.class);
        intent.putExtra("is_from", fromPage);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.translate_dialog_in,
                R.anim.fake_anim);
    }

    /**
     * Every way of closing the screen plays the slide-out animation, including the close button,
     * the monitor-mode exit and the exit after a successful copy.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.translate_dialog_out);
    }

    @Override
    public String getPageId() {
        // A fixed identifier that AppBaseActivity can read through getPageId.
        return "page_select_site_plan";
    }
}
