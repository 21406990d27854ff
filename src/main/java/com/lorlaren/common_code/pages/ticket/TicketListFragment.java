/*
 * Loads a paged ticket list through GeneralServiceBiz.getTicketList into a MyTicketAdapter inside
 * a SwipyRefreshLayout. The arguments data_range, view and state seed one RequestParams object
 * that lives as long as the fragment; a parent can edit it through getParams and then call
 * fetchData. A TOP pull resets the page to 1 and replaces the rows, while any other direction
 * increments the page and appends rows. After each successful load, pulling is limited to TOP once
 * the row count equals the server's total_num, and otherwise BOTH directions are allowed so the
 * bottom pull loads more. putUserName fills in nicknames before the rows reach the adapter.
 */
package com.lorlaren.common_code.pages.ticket;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.TicketBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.MyTicketAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class TicketListFragment extends AppBaseFragment {

    private EmptyView emptyView;
    private SwipyRefreshLayout mSwipyRefreshLayout;
    /**
     * A single mutable request map that holds data_range, state, optional view, page, optional
     * users and optional link_type, reused by every fetch.
     */
    private RequestParams params;
    private ClueConfig stateConfig;

    private MyTicketAdapter projectPlanAdapter;
    private int dataRange;
    private int view;
    private int state;
    /**
     * When non-empty, it is serialised to JSON under "users" on each fetch. When null or empty,
     * that key is removed.
     */
    List<String> usersList;

    private View listHeaderView;
    private TextView tvTotal;

    @Override
    public String getPageId() {
        return "page_all_ticket_list";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_recycler_view_no_head;
    }

    @Override
    protected void initView(View rootView) {
        initParams();
        initViews(rootView);
    }

    /**
     * Without arguments all three values stay 0. A view of 0 leaves out the "view" key, while
     * data_range and state are always sent; MyTicketListFragment's 1, 2, 0 gives data_range=1,
     * state=0, view=2.
     */
    private void initParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            dataRange = arguments.getInt("data_range");
            view = arguments.getInt("view");
            state = arguments.getInt("state");
        }
        params = new RequestParams();
        params.put("data_range", dataRange + "");
        params.put("state", state + "");
        if (view != 0) {
            params.put("view", view + "");
        }

        ConfigUtils.getInstance().getConfigByColumn(mContext, "state_dic",
                new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig clueConfig) {
                        if (clueConfig != null) {
                            stateConfig = clueConfig;
                        }
                    }
                });

    }

    /**
     * Returns the field itself, so a caller's put or remove persists into every later fetch.
     */
    public RequestParams getParams() {
        return params;
    }

    private void initViews(View rootView) {
        initListHeaderView();
        mSwipyRefreshLayout = rootView.findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Reports the page end to analytics before each pull-triggered load.
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                fetchData(direction);
            }
        });
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setBackgroundResource(R.color.color_F4F4F4);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        projectPlanAdapter = new MyTicketAdapter(mContext);
        recyclerView.setAdapter(projectPlanAdapter);
        emptyView = new EmptyView(mContext);
        projectPlanAdapter.setEmptyView(emptyView);
        projectPlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TicketBean ticketBean = projectPlanAdapter.getItem(position);
                TicketDetailActivity.startActivity(mContext, ticketBean.getId());
            }
        });

        // Adds a spacer view after the last row.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_space_top, null);
        projectPlanAdapter.setFooterView(inflate);

        // The first load runs 400 ms after setup with the spinner already shown. The isRefreshing
        // check avoids setting the spinner twice.
        mSwipyRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mSwipyRefreshLayout.isRefreshing()) {
                    mSwipyRefreshLayout.setRefreshing(true);
                }
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        }, 400);
    }

    /**
     * This header carries the total count and is attached only when total_num is above 0. From the
     * sixth tap on tvTotal onward, each tap puts link_type "103", changes the label and reloads;
     * count is never reset, so link_type stays in params for later fetches.
     */
    private void initListHeaderView() {
        listHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.layout_header_list, null);
        tvTotal = listHeaderView.findViewById(R.id.tv_total);
        tvTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count++;
                if (count > 5) {
                    params.put("link_type", "103");
                    tvTotal.setText("巡检类型");
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                }
            }
        });
        TextView tvSort = listHeaderView.findViewById(R.id.tv_sort);
        tvSort.setVisibility(View.GONE);
    }

    int count = 0;

    /**
     * Needs initView to have run so the layout and params exist. A non-TOP call parses the stored
     * "page" value, so an earlier TOP call must have set it; for example, "3" becomes "4" before
     * the request.
     */
    public void fetchData(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipyRefreshLayout.isRefreshing()) {
                mSwipyRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            int curPage = Integer.parseInt(params.get("page"));
            curPage++;
            params.put("page", String.valueOf(curPage));
        }
        if (usersList != null && usersList.size() > 0) {
            params.put("users", JsonConverter.toJsonString(usersList));
        } else {
            params.remove("users");
        }
        GeneralServiceBiz.getInstance(mContext).getTicketList(params, new Observer<BaseResponse<BaseJavaListResponseData<TicketBean>>>() {
            private SpannableString spannableString;
            // Before any response arrives, the header text holds this zero-count placeholder.
            private String format = "共0个";
            private ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.wj_color_text_middle));

            @Override
            public void onCompleted() {
                mSwipyRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipyRefreshLayout.setRefreshing(false);
                // A failed load-more keeps the rows already shown and steps the page back, so the
                // next pull asks for the same page again.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                    return;
                }
                // A failed refresh clears the rows and shows the empty placeholder.
                projectPlanAdapter.setNewData(new ArrayList<>());
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                emptyView.setEmptyViewSubTitle("暂无相关内容");

            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<TicketBean>> baseResponse) {
                // Only RESPONSE_OK touches the rows. RESPONSE_RELOGIN shows the message and forces
                // the login screen, and every other code shows the API error on the empty view
                // while leaving the current rows in place.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    if (baseResponse.getData() != null) {
                        putUserName(baseResponse);
                        int totalNum = baseResponse.getData().getTotal_num();
                        // String.valueOf on an int is never empty, so whether the header is shown
                        // depends only on totalNum being above 0.
                        if (!TextUtils.isEmpty(String.valueOf(totalNum)) && totalNum > 0) {
                            format = String.format(mContext.getString(R.string.total_count), totalNum);
                            spannableString = new SpannableString(format);
                            // The span runs from index 1 up to, but not including, the last
                            // character. For text shaped like 共12个, only "12" is coloured.
                            spannableString.setSpan(colorSpan, 1, format.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            tvTotal.setText(spannableString);
                            projectPlanAdapter.setHeaderView(listHeaderView);
                        } else {
                            projectPlanAdapter.removeHeaderView(listHeaderView);
                        }
                        List<TicketBean> ticketBeans = baseResponse.getData().getItems();
                        if (direction == SwipyRefreshLayoutDirection.TOP) {
                            projectPlanAdapter.setNewData(ticketBeans);
                        } else {
                            projectPlanAdapter.addData(ticketBeans);
                            projectPlanAdapter.loadMoreComplete();
                        }
                        // The check compares rows held against total_num. For example, 20 of 25
                        // keeps BOTH so the bottom pull loads more, and reaching 25 restricts
                        // pulling to TOP.
                        if (projectPlanAdapter.getData().size() == totalNum) {
                            mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                        }
                        if (projectPlanAdapter.getData().size() == 0) {
                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                            emptyView.setEmptyViewSubTitle("暂无相关内容");
                        }
                    } else {
                        // A success code without a data body is treated as an empty list.
                        projectPlanAdapter.setNewData(new ArrayList<>());
                        emptyView.setVisibility(View.VISIBLE);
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

    /**
     * 设置人名
     *
     * @param baseResponse
     */
    public static void putUserName(BaseResponse<BaseJavaListResponseData<TicketBean>> baseResponse) {
        Map<String, Map<String, DynamicUser>> systemUserMap = DataUtils.
                getSysDicUserMap(baseResponse.get__sys_dic_user());
        if (systemUserMap == null) {
            return;
        }
        Map<String, DynamicUser> companyUserMap = systemUserMap.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (companyUserMap == null) {
            return;
        }
        for (TicketBean ticketBean : baseResponse.getData().getItems()) {
            if ("0".equals(ticketBean.getRecipient_user_id()) || TextUtils.isEmpty(ticketBean.getRecipient_user_id())) {
                ticketBean.setRecipient_user_nickname("系统");
            } else {
                DynamicUser dynamicUser = companyUserMap.get(ticketBean.getRecipient_user_id());
                ticketBean.setRecipient_user_nickname(dynamicUser != null ? dynamicUser.getNickname() : "");
            }
            if ("0".equals(ticketBean.getInitiator_user_id()) || TextUtils.isEmpty(ticketBean.getInitiator_user_id())) {
                ticketBean.setInitiator_user_nickname("系统");
            } else {
                DynamicUser dynamicUser = companyUserMap.get(ticketBean.getInitiator_user_id());
                ticketBean.setInitiator_user_nickname(dynamicUser != null ? dynamicUser.getNickname() : "");
            }
        }
    }

    /**
     * Stores the reference only; it takes effect on the next fetchData call.
     */
    public void setUsersList(List<String> usersList) {
        this.usersList = usersList;
    }
}
