/*
 * Shows a paged, pull-to-refresh list of supplier work orders loaded through GeneralServiceBiz,
 * filtered by a status tab and, once people are picked, by a set of users. initView wires the
 * header buttons and the status tab, then initRecyclerView builds the shared request map and posts
 * the first fetch together with the member-list request. fetchData handles every reload: a TOP
 * refresh resets the page to 1 and replaces the adapter's data, any other direction advances the
 * page and appends, and rollbackPage undoes that advance when the request fails. Status, user
 * filter and page live in fields that fetchData reads, so callers set formStatus or usersList
 * first and then trigger a TOP fetch. EventBus events, activity results and the public refresh and
 * filter methods all feed into that same path.
 */
package com.lorlaren.common_code.pages.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.bean.Workform;
import com.lorlaren.common_code.callback.FormFilterEvent;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.callback.WorkFormTurnEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.WorkFormSupplierAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.RvHorizontalOrderTabAdapter;
import com.lorlaren.common_code.pages.workform.CreateWorkFormActivity;
import com.lorlaren.common_code.pages.workform.allworkform.AllWorkFormV2Activity;
import com.lorlaren.common_code.service.UpLoadFileService;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.HorizonOrderTab;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class TabWorkFormSupplierFragment extends AppBaseFragment {
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private WorkFormSupplierAdapter formSupplierAdapter;
    private EmptyView emptyView;
    private ViewPager mViewPager;
    /**
     * Query map reused by every fetchData call; "page" is only ever written as a decimal string,
     * which fetchData and rollbackPage parse back with Integer.parseInt.
     */
    private RequestParams requestParams;
    private User userInfo;
    /**
     * User ids sent as a JSON array under "users"; null until a person selection arrives in
     * onActivityResult, and while null or empty fetchData adds no "users" key.
     */
    private List<String> usersList;
    private View flContainer;
    private LinearLayout ll_back;
    private TextView tv_main_title;
    private TextView tvAllWorkForm;
    private String login_user_id;
    private LinearLayout ll_search;
    private TextView tvNameImg;
    private ImageView ivImage;
    /**
     * People shown in the header avatar area, filled from getPermUser or replaced by a
     * person-selection result and then drawn by setAvatar.
     */
    private List<UserBean> follow_list = new ArrayList<>();
    private FilterContentViewSingleSelect followView;
    /**
     * String ids of the chosen people, rebuilt wherever follow_list is refilled; it is created in
     * initParams, so it is null until initRecyclerView has run.
     */
    private List<String> selectIds;
    private ClueConfig workOrderStatus;
    private List<Item> workOrderStatusItems;

    private static final String PAGE_WORK_FORM = "work_form";
    private HorizonOrderTab horizonRvView;
    /**
     * Status filter read by fetchData; it starts at 1 to match the tab preselected in
     * initTagAdapter, and any value below 1 removes the "status" key so no status filter is sent.
     */
    private int formStatus = 1;
    private View ivPlusUnit;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_workform_supplier;
    }

    @Override
    protected void initView(View view) {
        // Stores 50dp converted to pixels in offset, which setOffsetY later resets to 0.
        offset = DensityUtil.dp2px(mContext, 50);
        userInfo = LoginUtil.getUserInfo(mContext);
        ivImage = (ImageView) view.findViewById(R.id.iv_image);
        tvNameImg = (TextView) view.findViewById(R.id.tv_name_img);
        ll_back = (LinearLayout) view.findViewById(R.id.ll_back);
        tv_main_title = (TextView) view.findViewById(R.id.tv_main_title);
        tvAllWorkForm = (TextView) view.findViewById(R.id.tv_all_work_form);
        flContainer = view.findViewById(R.id.fl_container);
        ivPlusUnit = view.findViewById(R.id.iv_plus_unit);
        horizonRvView = view.findViewById(R.id.horizon_rv_view);
        ll_search = (LinearLayout) view.findViewById(R.id.ll_search);
        // Must follow the lookup of horizonRvView above, since initTagAdapter fills and configures
        // that view.
        initTagAdapter();
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        ll_search.setOnClickListener(v -> SearchWorkFormSupplierActivity.startActivity(mContext, 1));
        view.findViewById(R.id.tv_workform_add_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateWorkFormActivity.startActivity(getActivity(), "", "", "", false);
            }
        });
        // Consume clicks so they don't pass through the container
        flContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvAllWorkForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllWorkFormV2Activity.startActivity(mContext);
            }
        });

        // Runs last so the request map, refresh layout and adapter are built after every header
        // view is bound.
        initRecyclerView(view);
    }

    public void initTagAdapter() {
        List<Item> list = new ArrayList<>();
        // The item with id "1" gets true as its third argument and matches formStatus's starting
        // value of 1; tab ids are parsed to ints when a tab is tapped.
        list.add(new Item("1", "未完成", true));
        list.add(new Item("2", "已完成"));
        horizonRvView.setNewData(list);
        // Calls setPosition(0) from the view's message queue instead of at once, so it runs after
        // initView has returned.
        horizonRvView.post(new Runnable() {
            @Override
            public void run() {
                horizonRvView.setPosition(0);
            }
        });
        horizonRvView.setOnItemSelectListener(new HorizonOrderTab.OnItemSelectListener() {

            @Override
            public void conItemCilck(RvHorizontalOrderTabAdapter adapter, int position) {
                // The tapped tab's id becomes the status filter, e.g. tapping the item with id "2"
                // sets formStatus to 2, and the TOP fetch sends status=2 with page reset to "1".
                formStatus = DataUtils.geParseNumber(adapter.getData().get(position).getId());
                fetchData(SwipyRefreshLayoutDirection.TOP);


            }
        });
    }

    private void initRecyclerView(View view) {
        // Must come before the adapter setup, because initParams sets login_user_id, which is
        // handed to the adapter below, and creates requestParams and selectIds, which fetchData
        // and getPermUser use.
        initParams();
        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Reports the page end with the eventData filled by the previous fetch, before
                // fetchData overwrites it with the new request's keys.
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                fetchData(direction);
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        formSupplierAdapter = new WorkFormSupplierAdapter();
        recyclerView.setAdapter(formSupplierAdapter);
        emptyView = new EmptyView(mContext);
        formSupplierAdapter.setEmptyView(emptyView);
        formSupplierAdapter.setLoginUserId(login_user_id);
        formSupplierAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Workform workform = formSupplierAdapter.getData().get(position);
                WorkFormDetailSupplierActivity.startActivity(mContext, workform.getId());
            }
        });

        // Posting defers the first page load and the member request until after initView returns;
        // both show the refresh indicator, and each request's completion or error hides it.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                fetchData(SwipyRefreshLayoutDirection.TOP);
                getPermUser();
            }
        });
        // A spacer header; setHeaderFooterEmpty(true, true) keeps the header and footer visible
        // while the empty view is shown.
        LinearLayout headerLayout = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        formSupplierAdapter.setHeaderView(headerLayout);
        formSupplierAdapter.setHeaderFooterEmpty(true, true);
    }

    /**
     * Starts paging at "1" with the shared page size; login_user_id stays null when no stored user
     * exists.
     */
    private void initParams() {
        selectIds = new ArrayList<>();
        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");
        User userInfo = LoginUtil.getUserInfo(mContext);
        if (userInfo != null) {
            login_user_id = userInfo.getBus_user_id();
        }
    }


    //获取全部成员
    private void getPermUser() {
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        // Sends an empty parameter map.
        GeneralServiceBiz.getInstance(mContext).getPermUserList(params, new Observer<BaseResponse<List<UserBean>>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<List<UserBean>> result) {
                // On success every returned user becomes both the header display and the default
                // selection; a relogin code forces an exit to the login screen, and any other code
                // only shows the server's description.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    follow_list.clear();
                    follow_list.addAll(result.getData());
                    setAvatar();
                    //填充默认选择人员
                    selectIds.clear();
                    for (UserBean bean : result.getData()) {
                        selectIds.add("" + bean.getUser_id());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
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
     * With several people it shows a count badge, e.g. "3人", adding 5dp side padding once the
     * count passes 99 so three digits fit; with one person it shows the small avatar if its URL is
     * non-empty, else the nickname's first character or empty text; an empty list leaves the views
     * unchanged.
     */
    private void setAvatar() {
        int min = DensityUtil.dp2px(mContext, 5);
        int wh = DensityUtil.dp2px(mContext, 15);
        if (follow_list != null && follow_list.size() > 0) {
            if (follow_list.size() > 1) {
                ivImage.setVisibility(View.GONE);
                tvNameImg.setVisibility(View.VISIBLE);
                tvNameImg.setBackgroundResource(R.drawable.shape_stoke_muti_user_13dp);
                if (follow_list.size() > 99) {
                    tvNameImg.setPadding(min, 0, min, 0);
                } else {
                    tvNameImg.setPadding(0, 0, 0, 0);
                }
                tvNameImg.setText(follow_list.size() + "人");
            } else {
                UserBean bean = follow_list.get(0);
                if (!TextUtils.isEmpty(bean.getAvatar_url_small())) {
                    ivImage.setVisibility(View.VISIBLE);
                    tvNameImg.setVisibility(View.GONE);
                    ImageManager.getInstance().showImage(mContext, bean.getAvatar_url_small(), ivImage);
                } else {
                    ivImage.setVisibility(View.GONE);
                    tvNameImg.setVisibility(View.VISIBLE);
                    tvNameImg.setBackgroundResource(R.drawable.shape_stoke_primary_13dp);
                    tvNameImg.setPadding(0, 0, 0, 0);
                    tvNameImg.setText(TextUtils.isEmpty(bean.getNickname()) ? "" : bean.getNickname().substring(0, 1));
                }
            }
        }
    }

    private void fetchData(final SwipyRefreshLayoutDirection direction) {
        // A TOP refresh always restarts at page "1" and shows the indicator if a pull gesture has
        // not already done so.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            // Loading more advances the page before sending, e.g. "3" becomes "4"; rollbackPage
            // returns it to "3" if the request fails.
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page + 1));
        }
        // data_range and task_type are fixed values written on every call, so they always
        // accompany the current filters.
        requestParams.put("data_range", "1");

        if (usersList != null && usersList.size() > 0) {
            requestParams.put("users", JsonConverter.toJsonString(usersList));
        }
        if (formStatus >= 1) {
            requestParams.put("status", String.valueOf(formStatus));
        } else {
            requestParams.remove("status");
        }
        requestParams.put("task_type", "2");
        // Copies every request key into eventData so the analytics page-end call reports the
        // filters of the last fetch.
        for (String key : requestParams.keySet()) {
            eventData.put(key, requestParams.get(key));
        }
        GeneralServiceBiz.getInstance(mContext).getAppTaskSupplierList(requestParams, new Observer<BaseResponse<BaseListResponseData<Workform>>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                rollbackPage(direction);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<Workform>> projectDatas) {
                // Any non-OK code undoes a load-more page advance before the code is handled
                // below.
                if (!Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                    rollbackPage(direction);
                }
                if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                    // A TOP result replaces the list, while a load-more result is appended and the
                    // adapter's load-more state is finished.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        formSupplierAdapter.setNewData(projectDatas.getData().getList());
                    } else {
                        formSupplierAdapter.addData(projectDatas.getData().getList());
                        formSupplierAdapter.loadMoreComplete();
                    }
                    // When the adapter holds as many items as the server's total, pull-up is
                    // disabled and a spacer footer is added; otherwise BOTH allows pulling up for
                    // the next page, e.g. with pages of 20 and a total of 45, 40 items keep BOTH
                    // and 45 switch to TOP only.
                    if (formSupplierAdapter.getData().size() == projectDatas.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                        LinearLayout footerLayout = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_footer_50_trans, null);
                        formSupplierAdapter.setFooterView(footerLayout);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                        formSupplierAdapter.removeAllFooterView();
                    }
                    // The empty view's image and subtitle are set only when the loaded list has no
                    // items.
                    if (formSupplierAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                    // The description is shown before the forced exit to the login screen.
                    ToastView.showAutoDismiss(mContext, projectDatas.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                    emptyView.setApiErrorView(projectDatas.getDescription());
                } else {
                    emptyView.setApiErrorView(projectDatas.getDescription());
                }
            }
        });
    }

    /**
     * Only a load-more request moves the page, so a TOP failure leaves "1" in place, and the page
     * never drops below 1.
     */
    private void rollbackPage(SwipyRefreshLayoutDirection direction) {
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            int page = Integer.parseInt(requestParams.get("page"));
            if (page > 1) {
                requestParams.put("page", String.valueOf(page - 1));
            }
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This result code reloads page 1 after a one-second delay, posted through a Handler on
        // the thread that delivers the result.
        if (resultCode == 66) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                }
            }, 1000);
        } else if (resultCode == 67) {
            // This result code reads a ProjectInfoBean stored under the key "67" and opens the
            // create screen with that project's id and name.
            if (data != null) {
                ProjectInfoBean projectInfoBean = (ProjectInfoBean) data.getSerializableExtra(String.valueOf(67));
                CreateWorkFormActivity.startActivity(getActivity(), projectInfoBean.getId(), projectInfoBean.getName(), "", false);
            }
        } else if (resultCode == Constants.RESULT_SELECT_PERSON) {
            // selectIds is cleared even when the returned list is empty; only a non-empty list
            // replaces the header people and usersList and triggers a reload from page 1.
            selectIds.clear();
            ArrayList<UserBean> users = (ArrayList<UserBean>) data.getSerializableExtra("PERSON_IDS");
            if (users != null && users.size() > 0) {
                follow_list.clear();
                follow_list.addAll(users);
                setAvatar();
                usersList = new ArrayList<>();
                usersList.clear();
                for (UserBean bean : users) {
                    usersList.add(bean.getUser_id());
                    selectIds.add("" + bean.getUser_id());
                }
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate until the unregister in onDestroy, so the subscriber
        // methods below receive events for the fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops UpLoadFileService when the fragment is destroyed, provided a context is still
        // held.
        if (mContext != null) {
            Intent intent = new Intent();
            intent.setClass(mContext, UpLoadFileService.class);
            mContext.stopService(intent);
        }
    }

    /**
     * Any WorkFormTurnEvent reloads the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventEdit(WorkFormTurnEvent event) {
        fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(SiteSelectEvent event) {
        // Only events whose flag equals PAGE_WORK_FORM open the create screen, using the chosen
        // site's id and name.
        if (event != null && event.getFlag().equals(PAGE_WORK_FORM)) {
            ProjectInfoBean projectInfoBean = event.getSiteBean();
            CreateWorkFormActivity.startActivity(getActivity(), projectInfoBean.getId(), projectInfoBean.getName(), "", false);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventFilterStatus(FormFilterEvent event) {
        // The event's status replaces the tab-driven filter; a value below 1 makes fetchData send
        // no status at all.
        formStatus = event.getTask_status();
        if (workOrderStatusItems != null && workOrderStatusItems.size() > 0) {
            for (int i = 0; i < workOrderStatusItems.size(); i++) {
                Item item = workOrderStatusItems.get(i);
                int id = DataUtils.geParseNumber(item.getId());
            }
        }
        fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * Does nothing while mViewPager is null.
     */
    public void setCurrentItem(int currentItem) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentItem);
        }
    }

    /**
     * The null check skips the reload until initRecyclerView has run, since fetchData needs the
     * refresh layout and the request map.
     */
    public void refreshData() {
        if (mSwipeRefreshLayout != null) {
            AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            fetchData(SwipyRefreshLayoutDirection.TOP);
        }
    }

    /**
     * This id is passed with eventData to the analytics page-end calls.
     */
    @Override
    public String getPageId() {
        return "page_tab_sheet";
    }

    /**
     * Requires initView to have run, because ll_back and tv_main_title are bound there.
     */
    public void setBackVisable() {
        ll_back.setVisibility(View.VISIBLE);
        tv_main_title.setGravity(Gravity.CENTER);
    }

    int offset;

    public void setOffsetY() {
        this.offset = 0;
    }

    /**
     * Sets the status filter and reloads page 1; like fetchData it needs initRecyclerView to have
     * run first.
     */
    public void setFilter(int task_status, int task_user_type) {
        formStatus = task_status;
        if (workOrderStatusItems != null && workOrderStatusItems.size() > 0) {
            for (int i = 0; i < workOrderStatusItems.size(); i++) {
                Item item = workOrderStatusItems.get(i);
                int id = DataUtils.geParseNumber(item.getId());
            }
        }
        fetchData(SwipyRefreshLayoutDirection.TOP);
    }
}
