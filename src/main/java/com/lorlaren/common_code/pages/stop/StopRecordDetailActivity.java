/*
 * Shows one stop record, picked by the "object_id" extra, and then the list of users who have read
 * it. onCreate first reads the extra and sets up the paging params, then builds the header and
 * views, and after 500 ms loads the record. A successful record response fills the header views
 * and then requests the reader list, so readers load only after the record has loaded.
 * Pull-to-refresh repeats this chain, and the swipe direction decides whether the reader page goes
 * back to 1 or moves forward. Which action button appears, and what it does, depends on the state
 * codes in StopRecordManager.
 */
package com.lorlaren.common_code.pages.stop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.Reader;
import com.lorlaren.common_code.bean.StopInfoBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.adapter.StopReasonReadAdapter;
import com.lorlaren.common_code.pages.approval.ApprovalProcessDetailsActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.dynamic.ReaderListActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.service.SendReadEvent;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.CommonDateShow;
import com.lorlaren.common_code.widget.SimpleItemDecoration;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.lorlaren.common_code.widget.gridimage.GridImageView;
import com.lorlaren.common_code.widget.span.MyClickSpan;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class StopRecordDetailActivity extends AppBaseActivity {

    private TextView tvStopDayNumb, tvNameDate, tv_des, tv_state, tv_reader_names,
        tv_sure_name_date;

    /**
     * object_id comes from the intent and is used by every request and click handler. project_id
     * stays null until a record response sets it.
     */
    private String object_id, project_id;

    private RecyclerView recyclerView;
    private View ll_reader_container;
    private StopReasonReadAdapter adapter;

    private SwipyRefreshLayout mSwipeRefreshLayout;
    private GridImageView gridImage;
    private HeadView mHeadView;
    private LinearLayout ll_sure_name_date;
    /**
     * Paging and filter params for the reader-list request are kept across refreshes, so the
     * current "page" value survives from one call to the next.
     */
    private RequestParams params;

    private WJSingleRowView wjsrvSite;
    private WJBlueButton btn_blue;
    private CommonDateShow dateShow;

    /**
     * Creates a StopRecordDetailActivity for the given record id, which initParams later reads
     * back under the same "object_id" key.
     */
    public static void startActivity(Context context, String object_id) {
        Intent intent = new Intent(context, StopRecordDetailActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context such
        // as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("object_id", object_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_stop_record_head);
        // initParams must run before initView, because initView reads object_id when it queues the
        // first load and builds the read-event map.
        initParams();
        initHead();
        initView();
    }

    private void initParams() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing key gives "", but if the intent has no extras bundle at all, object_id stays
            // null.
            object_id = extras.getString("object_id", "");
        }
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
    }

    private void initView() {
        mSwipeRefreshLayout = findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
            R.color.colorPrimary);
        // Both swipe directions go through getStopInfo. The direction is passed down so
        // getReadListData can pick between resetting and advancing the page.
        mSwipeRefreshLayout
            .setOnRefreshListener(
                new SwipyRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh(SwipyRefreshLayoutDirection direction) {
                        getStopInfo(direction);
                    }
                });
        // All views must be found before the delayed load below, because its response handler
        // writes straight into them.
        initRecyclerHead();
        // The first load is posted on the refresh layout, so it runs on the UI thread 500 ms after
        // setup and reports itself as a TOP refresh.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getStopInfo(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
        // The record id is wrapped in a list under key "2", the same type string used for the
        // reader list and ReaderListActivity.
        Map<String, List<String>> map = new HashMap<>();
        List<String> objectIds = new ArrayList<>();
        objectIds.add(object_id);
        map.put("2", objectIds);
        new SendReadEvent(this, map, "DETAIL_PAGE", object_id);
    }

    private void initHead() {
        mHeadView = findViewById(R.id.head_view);
        mHeadView.setTitle("停工详情");
        mHeadView.setRightTextStatue(true);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initRecyclerHead() {
        ll_reader_container = findViewById(R.id.ll_reader_container);
        tv_reader_names = findViewById(R.id.tv_reader_names);
        wjsrvSite = findViewById(R.id.wj_single_row_site);
        dateShow = findViewById(R.id.dateShow);
        tvStopDayNumb = findViewById(R.id.tv_stop_day_numb);
        tvNameDate = findViewById(R.id.tv_name_date);
        tv_des = findViewById(R.id.tv_des);
        gridImage = findViewById(R.id.gv_photos);
        tv_state = findViewById(R.id.tv_state);
        ll_sure_name_date = findViewById(R.id.ll_sure_name_date);
        tv_sure_name_date = findViewById(R.id.tv_sure_name_date);
        btn_blue = findViewById(R.id.btn_blue);
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new StopReasonReadAdapter();
        recyclerView.setAdapter(adapter);

        // Adds the line_divider drawable between rows of the reason list.
        SimpleItemDecoration simpleItemDecoration = new SimpleItemDecoration(this,
                LinearLayoutManager.VERTICAL, 15, 0);
        simpleItemDecoration.setDrawable(
                getResources().getDrawable(R.drawable.line_divider));
        recyclerView.addItemDecoration(simpleItemDecoration);

        // Opens the full reader list for this record with the same "2" type.
        findViewById(R.id.tv_more_reader).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReaderListActivity.startActivity(StopRecordDetailActivity.this,
                    "2", object_id);
            }
        });

        // Until the first record response arrives, project_id is null, and this row passes that
        // null on.
        wjsrvSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SiteDetailActivity.startActivity(StopRecordDetailActivity.this, project_id);
            }
        });
    }

    /**
     * Fills the header from one record response. It handles each optional section by hiding its
     * view when the data is missing, so a refresh with less data hides sections that an earlier
     * response had shown.
     */
    private void initData4Head(final StopInfoBean infoBean) {
        String csrClientTitle = CustomerUtil.getCsrClientTitle(infoBean.getCsrClient());
        wjsrvSite.setLeftText(TextUtils.isEmpty(csrClientTitle) ? "" : csrClientTitle);

        dateShow.setShowDate(infoBean.getBegin_date(), infoBean.getEnd_date());
        // The delay line appears only when is_delay is 1 and delay_time is non-zero. For example,
        // a delay_time of 3 gives "整体工期延长3天", and tapping it opens the affected nodes.
        if (infoBean.getIs_delay() == 1 && infoBean.getDelay_time() != 0) {
            tvStopDayNumb.setText("整体工期延长" + infoBean.getDelay_time() + "天");
            tvStopDayNumb.setVisibility(View.VISIBLE);
            tvStopDayNumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ContainerActivity.startActivityWithData(StopRecordDetailActivity.this,
                            "app_chang_node", infoBean.getAffected_nodes());
                }
            });
        } else {
            tvStopDayNumb.setVisibility(View.GONE);
        }

        // The creator line is the add time as "yyyy-MM-dd HH:mm", then " | ", then the user name.
        String date = DateUtils.getFormat(infoBean.getAdd_date(),
            "yyyy-MM-dd HH:mm")
            + " | "
            + infoBean.getUser_name();
        tvNameDate.setText(date);

        // The confirmation row needs both a confirm user id and a name. If either is empty, the
        // whole row is hidden.
        if (!TextUtils.isEmpty(infoBean.getConfirm_user_id())
                && !TextUtils.isEmpty(infoBean.getConfirm_user_name())) {
            ll_sure_name_date.setVisibility(View.VISIBLE);

            String confirm =
                    DateUtils.getFormat(infoBean.getConfirm_date(),
                        "yyyy-MM-dd HH:mm")
                            + " | "
                            + infoBean.getConfirm_user_name();
            tv_sure_name_date.setText(confirm);
        } else {
            ll_sure_name_date.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(infoBean.getDescription())) {
            tv_des.setVisibility(View.VISIBLE);
            tv_des.setText(infoBean.getDescription());
        } else {
            tv_des.setVisibility(View.GONE);
        }

        // Sets a 30 dp offset, converted to pixels for this screen density, on the image grid.
        gridImage.setOffset(DensityUtil.dp2px(this, 30));
        if (infoBean.getImage().size() == 0) {
            gridImage.setVisibility(View.GONE);
        } else {
            gridImage.setVisibility(View.VISIBLE);
            gridImage.setUrlList(infoBean.getImage());
        }
        // If type_name is null or empty, the adapter keeps whatever list it already had.
        if (infoBean.getType_name() != null && infoBean.getType_name().size() > 0) {
            adapter.setNewData(infoBean.getType_name());
        }
        tv_state.setText(StopRecordManager.getStateName(infoBean.getState()));

        // In the ready-to-submit state the button submits for approval. In every other state it
        // opens the existing approval, if there is one.
        if (infoBean.getState() == StopRecordManager.STATE_READY_SUBMIT) {
            // 待提交审批
            String userId = LoginUtil.getUserId(this);
            // Only the user whose id matches cmp_user_id sees the submit button.
            btn_blue.setVisibility(
                userId.equals(infoBean.getCmp_user_id()) ? View.VISIBLE : View.GONE);
            btn_blue.setText("提交审批");
            btn_blue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Appending "" turns the numeric id into the string the approval screen
                    // expects.
                    ApprovalSelectSiteListActivity.startActivity(StopRecordDetailActivity.this,
                        infoBean.getId() + "",
                        "site",
                        "200");
                }
            });
        } else {
            // 查看审批
            boolean isShowApproval = !TextUtils.isEmpty(infoBean.getAudit_id())
                    && !"0".equals(infoBean.getAudit_id());
            // The view-approval button is shown only when audit_id is non-empty and not "0".
            btn_blue.setVisibility(isShowApproval ? View.VISIBLE : View.GONE);
            btn_blue.setText("查看审批");
            btn_blue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApprovalProcessDetailsActivity.startActivity(
                        StopRecordDetailActivity.this,
                        infoBean.getAudit_id(),
                        infoBean.getId() + "",
                        "9",
                        "200");
                }
            });
        }
    }

    /**
     * Loads the record by id alone. The refresh direction is only handed on to the reader-list
     * request.
     */
    private void getStopInfo(final SwipyRefreshLayoutDirection SwipyRefreshLayoutDirection) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", object_id);
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(getApplicationContext())
            .getStopInfo(requestParams, new Observer<BaseResponse<StopInfoBean>>() {
                @Override
                public void onCompleted() {
                    // The spinner is stopped when the request completes or fails, so a failed
                    // request does not leave it spinning.
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onError(Throwable e) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onNext(BaseResponse<StopInfoBean> callBack) {

                    // On success, the response goes through the two SiteDataManage calls before
                    // anything is shown. Then the reader list is requested, project_id is stored,
                    // and the header is filled.
                    if (Constants.RESPONSE_OK.equals(callBack.getCode())) {
                        SiteDataManage.getSiteStopDetailsCsrCustomerInfo(callBack);
                        SiteDataManage.setConfirmUserInfo(callBack);
                        getReadListData(SwipyRefreshLayoutDirection);
                        project_id = callBack.getData().getProject_id();
                        initData4Head(callBack.getData());
                    } else if (Constants.RESPONSE_RELOGIN.equals(callBack.getCode())) {
                        ToastView.showAutoDismiss(getApplicationContext(),
                            callBack.getDescription());
                        LoginActivity.startActivityForceExit(StopRecordDetailActivity.this);
                    } else {
                        // Any other code only shows the server's description.
                        ToastView.showAutoDismiss(getApplicationContext(),
                            callBack.getDescription());
                    }
                }
            });
    }

    /**
     * Loads readers into the shared params. A TOP swipe resets to page 1; any other direction
     * moves to the next page. The name text is replaced on each call, not appended.
     */
    private void getReadListData(final SwipyRefreshLayoutDirection SwipyRefreshLayoutDirection) {

        // object_type and object_id are written on every call, so the shared params always point
        // at this record.
        params.put("object_type", "2");
        params.put("object_id", object_id);
        // A TOP swipe shows the spinner if it is not already running and starts over from page 1.
        if (SwipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            params.put("page", String.valueOf("1"));
        } else {
            // Reads the current page back and adds one, so "1" becomes "2". This relies on "page"
            // always holding a number, which initParams ensures.
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(++page));
        }
        GeneralServiceBiz.getInstance(getApplicationContext())
            .getReadListData(params,
                new Observer<BaseResponse<BaseListResponseData<Reader>>>() {
                    @Override
                    public void onCompleted() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<Reader>> callBack) {

                        if (Constants.RESPONSE_OK.equals(callBack.getCode())) {
                            BaseListResponseData<Reader> readData = callBack.getData();
                            // The reader section is hidden when the list is null or empty, and
                            // shown otherwise.
                            if (readData.getList() != null && readData.getList().size() > 0) {
                                ll_reader_container.setVisibility(View.VISIBLE);
                            } else {
                                ll_reader_container.setVisibility(View.GONE);
                            }
                            // Names are joined with a full-width comma and no trailing separator.
                            // For example, readers A and BB give "A，BB".
                            StringBuilder stringBuilder = new StringBuilder();
                            if (readData.getList() != null) {
                                for (int i = 0; i < readData.getList().size(); i++) {
                                    stringBuilder
                                        .append(
                                            readData.getList().get(i)
                                                .getUser_name());
                                    if (i != readData.getList().size() - 1) {
                                        stringBuilder.append("，");
                                    }
                                }
                                tv_reader_names.setText(stringBuilder.toString());
                            }

                            // Make each reader name clickable
                            SpannableStringBuilder spannableStringBuilder =
                                    new SpannableStringBuilder(
                                            tv_reader_names.getText());
                            // Splitting on the same comma recovers each name, and its position in
                            // the joined text sets the span range. For "A，BB", A covers 0 to 1 and
                            // BB covers 2 to 4. Each span carries that reader's cmp_user_id.
                            String[] split = stringBuilder.toString().split("，");
                            for (int i = 0; readData.getList() != null
                                    && i < split.length && i < readData.getList().size(); i++) {
                                Reader bindName = readData.getList().get(i);
                                MyClickSpan clickableSpan =
                                        new MyClickSpan(
                                                StopRecordDetailActivity.this,
                                                Color.parseColor("#5F6891"),
                                                bindName.getCmp_user_id(), 0);
                                spannableStringBuilder.setSpan(clickableSpan,
                                    stringBuilder.indexOf(split[i]),
                                    stringBuilder.indexOf(split[i])
                                        + split[i].length(),
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                            // Clickable spans only receive taps when the TextView uses
                            // LinkMovementMethod.
                            tv_reader_names.setMovementMethod(LinkMovementMethod.getInstance());
                            tv_reader_names.setText(spannableStringBuilder);
                        } else if (Constants.RESPONSE_RELOGIN.equals(callBack.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(),
                                callBack.getDescription());
                            LoginActivity.startActivityForceExit(StopRecordDetailActivity.this);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(callBack.getCode())) {
                            ToastView.showAutoDismiss(getApplicationContext(),
                                callBack.getDescription());
                        } else {
                            ToastView.showAutoDismiss(getApplicationContext(),
                                callBack.getDescription());
                        }
                    }
                });
    }

    /**
     * Fixed page id for this screen.
     */
    @Override
    public String getPageId() {
        return "page_stop_detail";
    }

}
