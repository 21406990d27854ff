/*
 * Shows one acceptance report, fetched by the id passed in the launching intent, and lets the user
 * answer whether they will join it. The data moves in this order: onCreate reads the id, builds
 * the header and list, and posts fetchData. fetchData fills the header views and the invite-user
 * list from the response and stores it in data. The share button, the site row and the join
 * buttons all work from that stored data or id. A join answer is posted to the server and then
 * triggers fetchData again, so the button state always comes from the server.
 */
package com.lorlaren.common_code.pages.workbench.acceptance;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AcceptanceInfo;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.AcceptanceDetailAdapter;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.site.SiteDetailActivity;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.service.SendReadEvent;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.WxShareProgram;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSingleRowView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 验收提报详情
 *
 */
public class AcceptanceDetailActivity extends AppBaseActivity {
    private Context mContext;
    private HeadView mHeadView;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private RequestParams requestParams;
    private int projectChangeId;
    private RecyclerView recyclerView;
    private AcceptanceDetailAdapter adapter;
    private EmptyView emptyView;
    private LinearLayout layoutHead;
    private TextView rigthBottomBtn;
    private WJBlueButton wjbbDetailBtn;
    private WJSingleRowView wjsrvAcceptanceDetailSite;
    private TextView tvAcceptanceDetailContent,tv_add_user,tv_node_name,tv_start_date,tv_end_date;
    /**
     * Null until fetchData gets a successful response with data; shareWx checks it before use, and
     * each later refresh replaces it.
     */
    private AcceptanceInfo data;

    /**
     * Builds the launch intent with the report id under "project_id", the key initParams reads.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
     */
    public static void startActivity(Context context, int id) {
        Intent intent = new Intent(context, AcceptanceDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("project_id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.layout_refresh_recycler_view_and_btn);
        // initParams runs before initView because initView uses projectChangeId for the tracking
        // event and the first fetch.
        initParams();
        initHead();
        initView();
    }

    private void initParams() {
        requestParams = new RequestParams();
        requestParams.put("page_size",Constants.PAGE_SIZE);
        requestParams.put("page", "1");
        // A missing extra leaves the id at 0, which is then sent as the request id.
        if(null!=getIntent())
            projectChangeId = getIntent().getIntExtra("project_id",0);
    }

    private void initHead(){
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("验收提报详情");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mHeadView.setRightOneBtn(R.mipmap.ic_share_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                shareWx();
            }
        });

    }

    /**
     * On API 23 and up, if either storage permission is missing, both are requested and the method
     * returns without sharing. Otherwise it shares only once data has loaded, using its name,
     * content and mini-program URL.
     */
    private void shareWx() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName())
                    != PackageManager.PERMISSION_GRANTED || getPackageManager()
                    .checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getPackageName())
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.REQUEST_EXTERNAL_STORAGE_CODE);
                return;
            }
        }

        if (null != data) {
            WxShareProgram.doShareMiniProgram(this,
                    data.getName(),
                    data.getContent(),
                    data.getXcx_url(),"",1);
        }
    }

    private void initView() {

        mSwipeRefreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh( SwipyRefreshLayoutDirection direction) {
                // The refresh indicator is turned on here and turned off only in the request's
                // onCompleted or onError callbacks.
                mSwipeRefreshLayout.setRefreshing(true);

                fetchData();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));


        adapter = new AcceptanceDetailAdapter();
        recyclerView.setAdapter(adapter);

        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);

        // Turns off load-more while the list does not fill the screen. All invite users arrive in
        // one response, so there are no further pages to load.
        adapter.disableLoadMoreIfNotFullPage(recyclerView);

        wjbbDetailBtn = (WJBlueButton) findViewById(R.id.wjbb_detail_btn);
        rigthBottomBtn = wjbbDetailBtn.getText();
        // The right side of the button reads as confirming participation and sends is_join 1. The
        // left side reads as declining and sends is_join 2. The button stays hidden until a
        // response sets it from has_join.
        wjbbDetailBtn.setText("确认参加");
        wjbbDetailBtn.setLeftText("不参加");
        wjbbDetailBtn.setVisibility(View.GONE);

        wjbbDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAppSetReader(1);
            }
        });
        wjbbDetailBtn.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAppSetReader(2);
            }
        });

        // Must run before the first fetch so the header views exist when onNext fills them.
        initRecyclerHead();

        adapter.setOnClickHeaderImgListener(new OnClickHeaderImgListener() {
            @Override
            public void clickImg(int pos) {
                // Opens the card of the invite user at the clicked position, passing that user's
                // id and is_external flag.
                PersonnelCardActivity.startActivity(AcceptanceDetailActivity.this,adapter.getItem(pos).getId(),adapter.getItem(pos).getIs_external());
            }
        });

        // Posting defers the first load until the refresh layout has been attached and laid out.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                fetchData();
            }
        });

        //上传埋点
        Map map = new HashMap<>();
        // Sends one read event for this page with the report id, as a string, in a list stored
        // under the key "6".
        List list = new ArrayList();
        list.add(projectChangeId + "");
        map.put("6", list);
        new SendReadEvent(mContext, map, "DETAIL_PAGE", projectChangeId + "");
    }

    private void initRecyclerHead() {

        // The header is inflated with no parent because the adapter attaches it only after a
        // successful response.
        layoutHead = (LinearLayout) LinearLayout.inflate(mContext, R.layout.layout_acceptance_detail_head,null);
        wjsrvAcceptanceDetailSite=layoutHead.findViewById(R.id.wjsrv_acceptance_detail_site);
        tvAcceptanceDetailContent = layoutHead.findViewById(R.id.tv_acceptance_detail_content);
        tv_add_user = layoutHead.findViewById(R.id.tv_add_user);
        tv_node_name = layoutHead.findViewById(R.id.tv_node_name);
        tv_start_date = layoutHead.findViewById(R.id.tv_start_date);
        tv_end_date = layoutHead.findViewById(R.id.tv_end_date);

        wjsrvAcceptanceDetailSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the site page using the project_id from the loaded data, so it depends on
                // fetchData having set data.
                SiteDetailActivity.startActivity(AcceptanceDetailActivity.this,data.getProject_id());
            }
        });

    }

    private void fetchData() {

        RequestParams params = new RequestParams();
        // 然后我们把需要传递的参数封装到RequestParams中
        String siteId = String.valueOf(projectChangeId);
        params.put("id", siteId);

        // Each request parameter is also copied into eventData, so that map holds the id of the
        // latest request.
        for (String s : params.keySet()) {
            eventData.put(s, params.get(s));

        }

        GeneralServiceBiz.getInstance(this).getProjectInspectInfo(params, new Observer<BaseResponse<AcceptanceInfo>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                emptyView.setNetErrorView(e);
                // The header is removed on failure so only the empty view, now showing the network
                // error, is visible.
                adapter.removeAllHeaderView();
            }

            @Override
            public void onNext(BaseResponse<AcceptanceInfo> jsonResult) {
                if (Constants.RESPONSE_OK.equals(jsonResult.getCode())) {

                    // The whole response is passed here before any of its fields are shown on
                    // screen.
                    SiteDataManage.getSiteAcceptDetailsCsrCustomerInfo(jsonResult);

                    data = jsonResult.getData();
                    if (null != data) {
                        String title = CustomerUtil.getCsrClientTitle(data.getCsrClient());
                        wjsrvAcceptanceDetailSite.setLeftText(title);
                        tvAcceptanceDetailContent.setText(data.getContent());
                        tv_node_name.setText(data.getNode_name());
                        setFormatData(tv_start_date,data.getStart_date());
                        setFormatData(tv_end_date,data.getEnd_date());
                        // The creator line uses the pattern "name | day 创建", with the day taken
                        // from add_date by DateUtils.getDay.
                        tv_add_user.setText(String.format("%1$s | %2$s 创建",data.getAdd_user_name(),DateUtils.getDay(data.getAdd_date())));

                        // Button state follows has_join. 0 hides the button, and 1 shows both
                        // choices. 2 shows it with the right text set to confirmed joining, and
                        // any other value shows it with the right text set to confirmed not
                        // joining.
                        if (data.getHas_join() == 0) {
                            wjbbDetailBtn.setVisibility(View.GONE);
                        } else if (data.getHas_join() == 1) {
                            wjbbDetailBtn.setVisibility(View.VISIBLE);
                        } else if (data.getHas_join() == 2) {
                            wjbbDetailBtn.setVisibility(View.VISIBLE);
                            wjbbDetailBtn.setRightBtnContent("已确认参加");
                        } else {
                            wjbbDetailBtn.setVisibility(View.VISIBLE);
                            wjbbDetailBtn.setRightBtnContent("已确认不参加");
                        }
                    }

                    // The header is set again on each success because the error branches remove
                    // it. setHeaderAndEmpty(true) keeps the header visible next to the empty view
                    // when the list is empty.
                    adapter.setHeaderView(layoutHead);
                    adapter.setHeaderAndEmpty(true);
                    // With no data the adapter receives null, which leaves the list empty and
                    // shows the empty view.
                    List<AcceptanceInfo.InviteUsersBean> list = null != data ? data.getInvite_users() : null;

                    adapter.setNewData(list);

                    // 数据全部加载完毕
                    mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    // The empty view is switched to the no-readers image and subtitle only after a
                    // successful load with no invite users. Error branches set their own message
                    // instead.
                    if (adapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无已读人员");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(jsonResult.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), jsonResult.getDescription());
                    // A relogin code shows the server message and then forces the user back to the
                    // login screen.
                    LoginActivity.startActivityForceExit(AcceptanceDetailActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(jsonResult.getCode())) {
                    emptyView.setApiErrorView(jsonResult.getDescription());
                    adapter.removeAllHeaderView();
                } else {
                    emptyView.setApiErrorView(jsonResult.getDescription());
                    adapter.removeAllHeaderView();
                }
            }
        });
    }

    /**
     * Formats a date string through DateTimeUtils.getDayWeekMMdd, whose result must split on
     * spaces into at least three parts. The second part is wrapped in full-width parentheses and
     * styled smaller and grey. An empty or null input clears the view.
     */
    private void setFormatData(TextView tv, String date_m_d){
        if(!TextUtils.isEmpty(date_m_d)) {
            String[] dates = DateTimeUtils.getDayWeekMMdd(date_m_d).split(" ");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int spanStart = dates[0].length();
            // The span runs from the end of the first part through the closing parenthesis: the
            // length of the middle part plus 2 for the two brackets. Example: the parts "A", "BC"
            // and "D" give "A（BC）D", with spanStart 1 and spanEnd 5, which covers "（BC）".
            int spanEnd = dates[1].length() + spanStart + 2;
            builder.append(dates[0]);
            builder.append("（");
            builder.append(dates[1]);
            builder.append("）");
            builder.append(dates[2]);

            //显示周几的样式
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
            builder.setSpan(colorSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            //显示周几的样式
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
            builder.setSpan(sizeSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv.setText(builder);
        }else{
            tv.setText("");
        }
    }

    @Override
    public String getPageId() {
        // Fixed page id for this screen.
        return "page_inspect_report_detail";
    }

    /**
     * Posts the user's answer for this report: 1 for join, 2 for not join, sent as is_join
     * together with the report id.
     */
    private void submitAppSetReader(final int addReader) {
        RequestParams params = new RequestParams();
        // 然后我们把需要传递的参数封装到RequestParams中
        params.put("is_join", String.valueOf(addReader));
        String id = String.valueOf(projectChangeId);
        params.put("id", id);

        GeneralServiceBiz.getInstance(mContext).submitProjectInspectStatusUpdate(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            // The error callback does nothing, so a failed request leaves the screen and button
            // unchanged with no message.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse jsonResult) {

                if (Constants.RESPONSE_OK.equals(jsonResult.getCode())) {
                    // A declining answer (is_join "2") gets a fixed "反馈成功" toast, while a joining
                    // answer shows the server's description. Both then refetch so the button text
                    // reflects the new has_join.
                    if (params.get("is_join").equals("2")){
                        ToastView.showAutoDismiss(getApplicationContext(), "反馈成功");
                    }else {
                        ToastView.showAutoDismiss(getApplicationContext(), jsonResult.getDescription());
                    }
                    fetchData();
                } else if (Constants.RESPONSE_RELOGIN.equals(jsonResult.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), jsonResult.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(jsonResult.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), jsonResult.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), jsonResult.getDescription());
                }

            }
        });
    }
}
