package com.lorlaren.common_code.pages.site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.MsgDetailBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.OwnerMsgNoticeAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.ModularJumpUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

/**
 * Lists owner messages for one project, newest first, refreshed by pulling down and extended by
 * pulling up.
 */
public class OwnerMsgNoticeActivity extends AppBaseActivity {

    private SwipyRefreshLayout swipContainer;
    private OwnerMsgNoticeAdapter ownerMsgNoticeAdapter;
    private RequestParams params;
    private String max_send_date;
    private EmptyView emptyView;
    private ProjectInfoBean siteBean;

    public static void startActivity(Context context, ProjectInfoBean siteBean) {
        Intent intent = new Intent(context, OwnerMsgNoticeActivity.class);
        intent.putExtra("project_info", siteBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_msg_notice);
        initParam();
        initViews();
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * size_limit sets the page size of 24; link_type 1 is sent on every request.
     */
    private void initParam() {
        params = new RequestParams();
        params.put("max_send_date", "");
        params.put("size_limit", "24");
        params.put("link_type", "1");
        // Without the extra, siteBean stays null and requests go out without link_id or user_id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            siteBean = (ProjectInfoBean) bundle.getSerializable("project_info");
        }
    }

    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("业主消息通知");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViews() {
        initHeadView();

        swipContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_msg_notice_list);
        swipContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getOwnerMsgNoticeList(direction);
            }
        });
        // The first load is posted with a delay so the refresh spinner is shown once the layout is
        // in place.
        swipContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getOwnerMsgNoticeList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500L);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ownerMsgNoticeAdapter = new OwnerMsgNoticeAdapter();
        recyclerView.setAdapter(ownerMsgNoticeAdapter);

        emptyView = new EmptyView(this);
        ownerMsgNoticeAdapter.setEmptyView(emptyView);
        ownerMsgNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The tapped message and the "msg_list" source decide where ModularJumpUtil
                // navigates.
                ModularJumpUtil.toJumpPage(OwnerMsgNoticeActivity.this, ownerMsgNoticeAdapter.getData().get(position), "msg_list");
            }
        });


        if (siteBean != null) {
            HeadView headView = (HeadView) findViewById(R.id.head_view);
            HeadViewUtil.setSubtitleCustomerInfo(headView, siteBean.getCsr_customer_name(), siteBean.getBuild_name(), siteBean.getHouse_number(), null);
        }
    }

    private void getOwnerMsgNoticeList(final SwipyRefreshLayoutDirection direction) {
        // A top pull restarts from the first page by clearing max_send_date; any other direction
        // sends the last seen send date.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!swipContainer.isRefreshing()) {
                swipContainer.setRefreshing(true);
            }
            params.put("max_send_date", "");
        } else {
            params.put("max_send_date", max_send_date);
        }
        if (siteBean != null) {
            // Set on every call because the shared params object is reused between requests.
            params.put("link_id", siteBean.getId() + "");
        }
        params.put("link_type", "1");
        // user_id is sent only when the customer client has a non-empty id; once set it stays in
        // params.
        if (siteBean != null && siteBean.getCsrClient() != null && !TextUtils.isEmpty(siteBean.getCsrClient().getUser_id())) {
            params.put("user_id", siteBean.getCsrClient().getUser_id());
        }

        GeneralServiceBiz.getInstance(this).getOwnerMsgNoticeList(params, new Observer<BaseResponse<List<MsgDetailBean>>>() {
            @Override
            public void onCompleted() {
                swipContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipContainer.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<List<MsgDetailBean>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A top refresh replaces the list, a bottom load appends to it.
                        ownerMsgNoticeAdapter.setNewData(response.getData());
                    } else {
                        ownerMsgNoticeAdapter.addData(response.getData());
                        ownerMsgNoticeAdapter.loadMoreComplete();
                    }
                    if (ownerMsgNoticeAdapter.getData().size() > 0) {
                        // The last item's send date is kept as the cursor for the next bottom
                        // load; with an empty list the old cursor stays.
                        max_send_date = ownerMsgNoticeAdapter.getData().get(ownerMsgNoticeAdapter.getData().size() - 1).getSend_date();
                    }

                    // The empty view only shows when the adapter has no items, so its text is set
                    // here.
                    if (ownerMsgNoticeAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_message);
                        emptyView.setEmptyViewSubTitle("暂时没有收到消息");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    LoginActivity.startActivityForceExit(OwnerMsgNoticeActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    emptyView.setApiErrorView(response.getDescription());
                } else {
                    emptyView.setApiErrorView(response.getDescription());
                }
            }
        });
    }


}
