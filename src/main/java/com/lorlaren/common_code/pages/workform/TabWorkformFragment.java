/*
 * Shows a paged, pull-to-refresh list of work forms filtered by status, type and category
 * dropdowns, plus a header avatar for the permitted users. Filter choices live in formStatus,
 * formType, formCateId, usersList and csrCustomerId. The dropdowns, EventBus events, activity
 * results and public setters all change these fields and then call fetchData. fetchData copies the
 * fields into the shared requestParams, calls getAppTaskList and fills completeAdapter. The
 * dropdown option lists arrive asynchronously from ConfigUtils, so a filter value can be set
 * before its list exists and is matched against it when it arrives. initView must run before any
 * public setter that fetches, because it creates the views and requestParams.
 */
package com.lorlaren.common_code.pages.workform;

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
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.bean.Workform;
import com.lorlaren.common_code.callback.FormFilterEvent;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.SiteSelectEvent;
import com.lorlaren.common_code.callback.WorkFormTurnEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.WorkFormAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.workform.allworkform.SearchWorkFormActivity;
import com.lorlaren.common_code.service.UpLoadFileService;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.lorlaren.common_code.widget.filter_view.OnClickFilterViewListener;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * Relies on AppBaseFragment for mContext, eventData and the getLayoutId/initView hooks. Listens
 * for EventBus events between onCreate and onDestroy.
 */
public class TabWorkformFragment extends AppBaseFragment {

    /**
     * Matched against SiteSelectEvent flags, so only site selections tagged for this page open the
     * create screen.
     */
    private static final String PAGE_WORK_FORM = "work_form";
    private EmptyView emptyView;
    private User userInfo;
    private ViewPager mViewPager;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private WorkFormAdapter completeAdapter;
    /**
     * One instance is reused by every fetchData call. It keeps the current page number between
     * calls, and filter keys are put or removed each time so an old filter does not leak into a
     * new request.
     */
    private RequestParams requestParams;
    /**
     * The option lists after the extra entry has been inserted. Each stays null until its config
     * callback runs, and setFilter and eventFilterStatus skip syncing a dropdown whose list is
     * still null.
     */
    private List<Item> workOrderTypeItems;
    private List<Item> workOrderStatusItems;
    private List<Item> workOrderTaskCatesItems;
    private String login_user_id;
    private ClueConfig workOrderStatus;
    private ClueConfig workOrderType;
    private ClueConfig workOrderTaskCates;
    private TextView tv_main_title;
    private LinearLayout ll_back;
    private LinearLayout ll_sub_title;
    private TextView tv_sub_title;
    /**
     * User ids from the person picker, sent as JSON under "users". It is only ever replaced with a
     * non-empty list, so once a selection is made the key stays on every later request.
     */
    private List<String> usersList;
    private FilterContentViewSingleSelect followView;
    private FilterContentViewSingleSelect labelView;
    private FilterContentViewSingleSelect nodeView;
    private FilterView labelFilter;
    private FilterView followFilter;
    private FilterView nodeFilter;
    private String objId;
    private String objName;
    /**
     * Drives setAvatar. getPermUser and the person picker both replace its contents.
     */
    private List<UserBean> follow_list = new ArrayList<>();
    private ImageView ivImage;
    private TextView tvNameImg;
    private String csrCustomerId;
    /**
     * Refilled as strings from getPermUser and the person picker.
     */
    private List<String> selectIds;
    private View flContainer;
    private View ivPlusUnit;
    /**
     * A value of 0 means no status filter. Only values of 1 and above are sent as "status".
     */
    private int formStatus = 0;
    /**
     * A value of 0 means no type filter, a positive value is sent as "type", and -1 (the appended
     * entry) sends "types" with value 5 instead.
     */
    private int formType = 0;
    /**
     * Always sent as "cate_id", including 0 for the all-types entry.
     */
    private int formCateId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_workform;
    }

    @Override
    protected void initView(View view) {
        // Starts as 50dp in pixels, for example 150 px at density 3. setOffsetY sets it to 0.
        offset = DensityUtil.dp2px(mContext, 50f);
        userInfo = LoginUtil.getUserInfo(mContext);
        view.findViewById(R.id.iv_head_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchWorkFormActivity.startActivity(mContext, 1);
            }
        });
        ivImage = (ImageView) view.findViewById(R.id.iv_image);
        tvNameImg = (TextView) view.findViewById(R.id.tv_name_img);
        ll_sub_title = (LinearLayout) view.findViewById(com.raltetor.base.common.R.id.ll_sub_title);
        tv_sub_title = (TextView) view.findViewById(com.raltetor.base.common.R.id.tv_sub_title);
        ll_back = (LinearLayout) view.findViewById(R.id.ll_back);
        tv_main_title = (TextView) view.findViewById(R.id.tv_main_title);
        flContainer = view.findViewById(R.id.fl_container);
        ivPlusUnit = view.findViewById(R.id.iv_plus_unit);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        view.findViewById(R.id.tv_workform_add_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both objId and objName must be non-empty, set earlier through setObjIdAdnName,
                // to open the create screen prefilled. Otherwise the overload with empty strings
                // opens a blank form.
                if (!TextUtils.isEmpty(objId) && !TextUtils.isEmpty(objName)) {
                    CreateWorkFormActivity.startActivity(getActivity(), objId, objName, "", false, false);
                } else {
                    CreateWorkFormActivity.startActivity(getActivity(), "", "", "", false);
                }
            }
        });
        // 拦截点击，避免穿透到下层
        flContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // initRecyclerView runs first because it calls initParams. requestParams must exist before
        // a filter confirm can reach fetchData.
        initRecyclerView(view);
        initFilter(view);
    }

    /**
     * Builds the list, the refresh control and the initial load. The adapter gets login_user_id,
     * so initParams has to run before setLoginUserId below.
     */
    private void initRecyclerView(final View view) {
        initParams();
        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Reports the page end with eventData before fetchData overwrites it, so the
                // reported data describes the previous request.
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                fetchData(direction);
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Nested scrolling is turned off so the RecyclerView does not consume the swipe gestures
        // itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        completeAdapter = new WorkFormAdapter();
        recyclerView.setAdapter(completeAdapter);
        emptyView = new EmptyView(mContext);
        completeAdapter.setEmptyView(emptyView);
        completeAdapter.setLoginUserId(login_user_id);
        completeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Workform item = completeAdapter.getData().get(position);
                WorkFormDetailActivity.startActivity(mContext, item.getId());
            }
        });

        // Runs after the layout is attached, so setRefreshing shows the spinner. fetchData and
        // getPermUser both drive the same spinner, and whichever finishes first hides it.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                fetchData(SwipyRefreshLayoutDirection.TOP);
                getPermUser();
            }
        });

        // Adds a top spacer header. setHeaderFooterEmpty(true, true) keeps the header and footer
        // visible while the empty view is shown.
        LinearLayout llTop = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_top, null);
        completeAdapter.setHeaderView(llTop);
        completeAdapter.setHeaderFooterEmpty(true, true);
    }


    /**
     * Wires three FilterViews to single-select panels. Status, type and category each have their
     * own config column and confirm handler. Each confirm stores the chosen id, closes the panel
     * and reloads page 1.
     */
    private void initFilter(final View view) {
        followFilter = (FilterView) view.findViewById(R.id.follow_filter);
        labelFilter = (FilterView) view.findViewById(R.id.label_filter);
        nodeFilter = (FilterView) view.findViewById(R.id.node_filter);
        // Each dropdown panel fills the screen minus 220dp. For example, a 1920 px screen at
        // density 3 gives 1920 - 660 = 1260 px.
        int height = AppUtils.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, 220);
        followFilter.setExpandedViewHeight(height);
        labelFilter.setExpandedViewHeight(height);
        nodeFilter.setExpandedViewHeight(height);
        followFilter.setMarginBottom(DensityUtil.dp2px(mContext, 50));
        labelFilter.setMarginBottom(DensityUtil.dp2px(mContext, 50));
        nodeFilter.setMarginBottom(DensityUtil.dp2px(mContext, 50));
        followView = new FilterContentViewSingleSelect(mContext);
        labelView = new FilterContentViewSingleSelect(mContext);
        nodeView = new FilterContentViewSingleSelect(mContext);
        followFilter.setExpandedView(followView);
        labelFilter.setExpandedView(labelView);
        nodeFilter.setExpandedView(nodeView);

        // Status options load asynchronously. An entry with id "0" is put at position 0 so that
        // choosing it clears the filter.
        ConfigUtils.getInstance().getConfigByColumn(mContext, "work_order_filter_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                workOrderStatus = clueConfig;
                if (null != workOrderStatus) {
                    Item statusItem = new Item();
                    statusItem.setId("0");
                    statusItem.setName("全部");
                    workOrderStatus.getItems().add(0, statusItem);
                    workOrderStatusItems = workOrderStatus.getItems();
                    for (Item item : workOrderStatusItems) {
                        // Any item whose id parses to 0, including the inserted one, starts
                        // checked.
                        if (DataUtils.geParseNumber(item.getId()) == 0) {
                            item.setCheck(true);
                        }
                    }
                    if (null != workOrderStatusItems && workOrderStatusItems.size() > 0) {
                        followView.setData(workOrderStatusItems);
                        // Re-applies a formStatus that was set before the list arrived. The loop
                        // does not break, so if two ids match, the last one wins the check and the
                        // label.
                        for (int i = 0; i < workOrderStatusItems.size(); i++) {
                            if (formStatus == DataUtils.geParseNumber(workOrderStatusItems.get(i).getId())) {
                                followView.setDefaultCheck(i);
                                followFilter.setTxtName(workOrderStatusItems.get(i).getName());
                            }
                        }
                    }
                }
            }
        });
        // Type options load asynchronously. The -1 entry is appended last, and unlike the status
        // list there is no pass here that selects the current formType.
        ConfigUtils.getInstance().getConfigByColumn(mContext, "work_order_filter_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                workOrderType = clueConfig;
                if (null != workOrderType) {
                    Item typeItem = new Item();
                    typeItem.setId("-1");
                    typeItem.setName("供应商");
                    // Inserting at index size() appends the entry to the end.
                    workOrderType.getItems().add(workOrderType.getItems().size(), typeItem);
                    workOrderTypeItems = workOrderType.getItems();
                    for (Item item : workOrderTypeItems) {
                        if (DataUtils.geParseNumber(item.getId()) == 0) {
                            item.setCheck(true);
                        }
                    }
                    if (null != workOrderTypeItems && workOrderTypeItems.size() > 0) {
                        labelView.setData(workOrderTypeItems);
                    }
                }
            }
        });
        // The category list is loaded here and again on every tap of the node filter, so its check
        // mark follows the current formCateId.
        setWorkformType();

        nodeFilter.setOnClickFilterViewListener(new OnClickFilterViewListener() {
            @Override
            public void clickFilterView() {
                setWorkformType();

            }
        });
        followView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> selectedList) {
                // Only the first selected item counts. An id of 0 leaves the tab unhighlighted.
                // For the type filter this also applies to -1, which still filters through
                // "types".
                if (null != selectedList && selectedList.size() > 0) {
                    followFilter.setTxtName(selectedList.get(0).getName());
                    formStatus = DataUtils.geParseNumber(selectedList.get(0).getId());
                    if (formStatus > 0) {
                        followFilter.setSelected(true);
                    } else {
                        followFilter.setSelected(false);
                    }
                } else {
                    followFilter.setTxtName("全部");
                    formStatus = 0;
                }
                // The panel is closed before reloading so the list under it is visible while it
                // refreshes.
                followFilter.close();
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> selectedList) {

            }

            @Override
            public void reset() {
            }
        });
        labelView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> selectedList) {
                if (null != selectedList && selectedList.size() > 0) {
                    labelFilter.setTxtName(selectedList.get(0).getName());
                    formType = DataUtils.geParseNumber(selectedList.get(0).getId());
                    if (formType > 0) {
                        labelFilter.setSelected(true);
                    } else {
                        labelFilter.setSelected(false);
                    }
                } else {
                    labelFilter.setTxtName("全部");
                    formType = 0;
                }
                labelFilter.close();
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> selectedList) {

            }

            @Override
            public void reset() {
            }
        });
        nodeView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> selectedList) {
                if (null != selectedList && selectedList.size() > 0) {
                    nodeFilter.setTxtName(selectedList.get(0).getName());
                    formCateId = DataUtils.geParseNumber(selectedList.get(0).getId());
                    if (formCateId > 0) {
                        nodeFilter.setSelected(true);
                    } else {
                        nodeFilter.setSelected(false);
                    }
                } else {
                    // The category filter uses its own all-types label, matching the entry
                    // inserted in setWorkformType.
                    nodeFilter.setTxtName("所有类型");
                    formCateId = 0;
                }
                nodeFilter.close();
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> selectedList) {

            }

            @Override
            public void reset() {
            }
        });
    }

    /**
     * Starts paging at page "1" with the shared page size, and reads the login user id used by the
     * adapter.
     */
    private void initParams() {
        selectIds = new ArrayList<>();
        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");

        // This local variable shadows the userInfo field. If no user is stored, login_user_id
        // stays null.
        User userInfo = LoginUtil.getUserInfo(mContext);
        if (null != userInfo) {
            login_user_id = userInfo.getBus_user_id();
        }
    }

    int offset;


    public void setObjIdAdnName(String objId, String objName) {
        this.objId = objId;
        this.objName = objName;
    }


    /**
     * Checks the category items whose id equals the current formCateId rather than 0. This lets a
     * category set by eventFilterStatus show as selected when the panel is reopened.
     */
    private void setWorkformType() {
        ConfigUtils.getInstance().getConfigByColumn(mContext, "tsk_category", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                workOrderTaskCates = clueConfig;
                if (null != workOrderTaskCates) {
                    Item typeItem = new Item();
                    typeItem.setId("0");
                    typeItem.setName("所有类型");
                    workOrderTaskCates.getItems().add(0, typeItem);
                    workOrderTaskCatesItems = workOrderTaskCates.getItems();
                    for (Item item : workOrderTaskCatesItems) {
                        if (DataUtils.geParseNumber(item.getId()) == formCateId) {
                            item.setCheck(true);
                        }
                    }
                    if (null != workOrderTaskCatesItems && workOrderTaskCatesItems.size() > 0) {
                        nodeView.setData(workOrderTaskCatesItems);
                    }
                }
            }
        });
    }

    /**
     * 获取有权限的用户列表并显示头像
     */
    private void getPermUser() {
        // Turns the spinner on only if a refresh is not already showing it.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        // Uses a fresh, empty RequestParams, so none of the list filters reach this call.
        RequestParams requestParams = new RequestParams();
        GeneralServiceBiz.getInstance(mContext).getPermUserList(requestParams, new Observer<BaseResponse<List<UserBean>>>() {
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
            public void onNext(BaseResponse<List<UserBean>> response) {
                // On success, follow_list and selectIds are replaced and the avatar is redrawn. A
                // re-login code forces an exit to login, and any other code shows its description
                // as a toast.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    follow_list.clear();
                    follow_list.addAll(response.getData());
                    setAvatar();
                    selectIds.clear();
                    for (UserBean userBean : response.getData()) {
                        // Appending an empty string turns whatever type getUser_id returns into a
                        // String.
                        selectIds.add(userBean.getUser_id() + "");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    ToastView.showAutoDismiss(mContext, response.getDescription());
                } else {
                    ToastView.showAutoDismiss(mContext, response.getDescription());
                }
            }
        });

    }

    /**
     * With several users it shows a count badge, and with one user it shows the small avatar or
     * the first character of the nickname. An empty or null follow_list leaves both views as they
     * were.
     */
    private void setAvatar() {
        int padding = DensityUtil.dp2px(mContext, 5);
        DensityUtil.dp2px(mContext, 15);
        if (follow_list != null && follow_list.size() > 0) {
            if (follow_list.size() > 1) {
                ivImage.setVisibility(View.GONE);
                tvNameImg.setVisibility(View.VISIBLE);
                tvNameImg.setBackgroundResource(R.drawable.shape_stoke_muti_user_13dp);
                // Counts of three digits or more get 5dp side padding. For example, 100 users
                // shows "100人" padded, and 42 users shows it with no padding.
                if (follow_list.size() > 99) {
                    tvNameImg.setPadding(padding, 0, padding, 0);
                } else {
                    tvNameImg.setPadding(0, 0, 0, 0);
                }
                tvNameImg.setText(follow_list.size() + "人");
            } else {
                UserBean dataBean = follow_list.get(0);
                if (TextUtils.isEmpty(dataBean.getAvatar_url_small())) {
                    ivImage.setVisibility(View.GONE);
                    tvNameImg.setVisibility(View.VISIBLE);
                    tvNameImg.setBackgroundResource(R.drawable.shape_stoke_primary_13dp);
                    tvNameImg.setPadding(0, 0, 0, 0);
                    // Takes only the first character of the nickname. An empty nickname leaves the
                    // badge blank.
                    tvNameImg.setText(TextUtils.isEmpty(dataBean.getNickname()) ? "" : dataBean.getNickname().substring(0, 1));
                } else {
                    ivImage.setVisibility(View.VISIBLE);
                    tvNameImg.setVisibility(View.GONE);
                    ImageManager.getInstance().showImage(mContext, dataBean.getAvatar_url_small(), ivImage);
                }
            }
        }
    }

    /**
     * Paging is kept in requestParams: TOP resets "page" to "1", any other direction bumps the
     * stored page by one (page 3 becomes page 4). The page is bumped before the request is sent,
     * and a load-more that fails with a network error steps it back so the next pull retries it.
     */
    private void fetchData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            // The stored page is always numeric, because only initParams and this method write it.
            int currentPage = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(currentPage + 1));
        }
        // The page this call asked for is captured so that onError can tell whether a later call
        // has already changed it.
        final String requestedPage = requestParams.get("page");
        requestParams.put("data_range", "1");
        // The customer id is only ever added and never removed, so once set it applies to every
        // later request.
        if (!TextUtils.isEmpty(csrCustomerId)) {
            requestParams.put("csr_customer_id", csrCustomerId);
        }
        if (usersList != null && usersList.size() > 0) {
            requestParams.put("users", JsonConverter.toJsonString(usersList));
        }
        // Worked cases: formType -1 sends types=5 with no type, formType 3 sends type=3 with no
        // types, and formType 0 sends neither.
        if (formType == -1) {
            requestParams.put("types", "5");
        } else {
            requestParams.remove("types");
        }
        if (formType > 0) {
            requestParams.put("type", String.valueOf(formType));
        } else {
            requestParams.remove("type");
        }
        if (formStatus >= 1) {
            requestParams.put("status", String.valueOf(formStatus));
        } else {
            requestParams.remove("status");
        }
        requestParams.put("task_type", "2");
        requestParams.put("cate_id", String.valueOf(formCateId));
        // Every current parameter is mirrored into eventData, which the next onPageEnd report
        // sends.
        Set<String> keys = requestParams.keySet();
        for (String key : keys) {
            eventData.put(key, requestParams.get(key));
        }

        GeneralServiceBiz.getInstance(mContext).getAppTaskList(requestParams, new Observer<BaseResponse<BaseListResponseData<Workform>>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                // The rollback happens only if the page is unchanged. For example, if a load-more
                // asked for page 4 and a TOP refresh then reset it to 1, the failure does not roll
                // the page back to 3.
                if (direction != SwipyRefreshLayoutDirection.TOP && requestedPage.equals(requestParams.get("page"))) {
                    requestParams.put("page", String.valueOf(Integer.parseInt(requestedPage) - 1));
                }
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<Workform>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // A TOP request replaces the list, and any other direction appends and ends
                    // the load-more state.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        completeAdapter.setNewData(response.getData().getList());
                    } else {
                        completeAdapter.addData(response.getData().getList());
                        completeAdapter.loadMoreComplete();
                    }
                    // When the loaded count equals the server total, only pull-down is allowed and
                    // a spacer footer is added. For example, 20 of 45 loaded keeps both
                    // directions, while 45 of 45 switches to TOP only.
                    if (completeAdapter.getData().size() == response.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                        LinearLayout llFooter = (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_footer_50_trans, null);
                        completeAdapter.setFooterView(llFooter);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                        completeAdapter.removeAllFooterView();
                    }
                    // The empty-state image and text are set only when the list ends up with no
                    // rows.
                    if (completeAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // On a re-login code, the toast is shown before the forced exit so the message
                    // is still visible.
                    ToastView.showAutoDismiss(mContext, response.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    // A permission error or any other code shows the server description in the
                    // empty view and leaves the rows untouched.
                    emptyView.setApiErrorView(response.getDescription());
                } else {
                    emptyView.setApiErrorView(response.getDescription());
                }
            }
        });
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (!isVisibleToUser) {
            if (followFilter != null) {
                followFilter.close();
            }
            if (labelFilter != null) {
                labelFilter.close();
            }
            if (nodeFilter != null) {
                nodeFilter.close();
            }
        }

    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 66 reloads page 1 after one second, using a Handler on the current thread.
        if (resultCode == 66) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                }
            }, 1000);
        } else if (resultCode == 67) {
            if (data != null) {
                // The project is read from the extra whose key is the string "67", and the create
                // screen opens prefilled with it.
                ProjectInfoBean projectInfoBean = (ProjectInfoBean) data.getSerializableExtra(String.valueOf(67));
                CreateWorkFormActivity.startActivity(getActivity(), projectInfoBean.getId(), projectInfoBean.getName(), "", false);
            }
        } else if (resultCode == Constants.RESULT_SELECT_PERSON) {
            // selectIds is cleared before the empty check. An empty pick leaves it empty, while
            // usersList and the list keep the previous selection.
            selectIds.clear();
            ArrayList<UserBean> tempList = (ArrayList<UserBean>) data.getSerializableExtra("PERSON_IDS");
            if (tempList != null && tempList.size() > 0) {
                follow_list.clear();
                follow_list.addAll(tempList);
                setAvatar();
                usersList = new ArrayList<>();
                usersList.clear();
                for (UserBean userBean : tempList) {
                    usersList.add(userBean.getUser_id());
                    selectIds.add(userBean.getUser_id() + "");
                }
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy. All subscribers below run on
        // the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops UpLoadFileService when the fragment is destroyed, as long as a context is still
        // held.
        if (mContext != null) {
            Intent serviceIntent = new Intent();
            serviceIntent.setClass(mContext, UpLoadFileService.class);
            mContext.stopService(serviceIntent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventEdit(WorkFormTurnEvent event) {
        fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectSite(SiteSelectEvent event) {
        // The flag is compared by calling equals on it, so the event is expected to carry a
        // non-null flag.
        if (event != null && event.getFlag().equals(PAGE_WORK_FORM)) {
            ProjectInfoBean projectInfoBean = event.getSiteBean();
            CreateWorkFormActivity.startActivity(getActivity(), projectInfoBean.getId(),
                    projectInfoBean.getName(), "", false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventFilterStatus(FormFilterEvent event) {
        formStatus = event.getTask_status();
        formType = event.getTask_user_type();
        formCateId = event.getTask_type();
        if (null != workOrderStatusItems && workOrderStatusItems.size() > 0) {

            for (int i = 0; i < workOrderStatusItems.size(); i++) {
                if (formStatus == DataUtils.geParseNumber(workOrderStatusItems.get(i).getId())) {
                    followView.setDefaultCheck(i);
                    followFilter.setTxtName(workOrderStatusItems.get(i).getName());
                }
            }
        }
        if (null != workOrderTypeItems && workOrderTypeItems.size() > 0) {

            for (int i = 0; i < workOrderTypeItems.size(); i++) {
                if (formType == DataUtils.geParseNumber(workOrderTypeItems.get(i).getId())) {
                    labelView.setDefaultCheck(i);
                    labelFilter.setTxtName(workOrderTypeItems.get(i).getName());
                }
            }
        }
        if (null != workOrderTaskCatesItems && workOrderTaskCatesItems.size() > 0) {

            for (int i = 0; i < workOrderTaskCatesItems.size(); i++) {
                if (formCateId == DataUtils.geParseNumber(workOrderTaskCatesItems.get(i).getId())) {
                    nodeView.setDefaultCheck(i);
                    nodeFilter.setTxtName(workOrderTaskCatesItems.get(i).getName());
                }
            }
        }
        fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public String getPageId() {
        return "page_tab_sheet";
    }

    public void setCurrentItem(int i) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(i);
        }
    }

    /**
     * Closes the first open panel, checked in the order status, type, category, and returns false.
     * Returns true only when no panel was shown.
     */
    public boolean onFragmentBackPressed() {
        if (followFilter != null) {
            if (followView.isShown()) {
                followFilter.close();
                return false;
            }
        }
        if (labelFilter != null) {
            if (labelView.isShown()) {
                labelFilter.close();
                return false;
            }
        }
        if (nodeFilter != null) {
            if (nodeView.isShown()) {
                nodeFilter.close();
                return false;
            }
        }
        return true;
    }

    /**
     * The mSwipeRefreshLayout check ensures initView has run, so requestParams exists before
     * fetchData.
     */
    public void refreshData() {
        if (mSwipeRefreshLayout != null) {
            AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
            fetchData(SwipyRefreshLayoutDirection.TOP);
        }
    }

    /**
     * An empty id is ignored. Otherwise the list reloads for that customer, the header is filled
     * in, and the type and category filters are hidden. labelFilter must already exist, so
     * initView must have run.
     */
    public void setCsrCustomerId(String mCsrCustomerId) {
        if (!TextUtils.isEmpty(mCsrCustomerId)) {
            csrCustomerId = mCsrCustomerId;
            fetchData(SwipyRefreshLayoutDirection.TOP);
            getCustomerInfo();
            labelFilter.setVisibility(View.GONE);
            labelView.setVisibility(View.GONE);
            nodeFilter.setVisibility(View.GONE);
            nodeView.setVisibility(View.GONE);
        }
    }

    public void getCustomerInfo() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", csrCustomerId);
        // Uses its own RequestParams holding only the customer id, and the application context,
        // not the fragment context.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(requestParams, new SimpleObserver<PriceInfoBean>() {
            @Override
            public void onResponse(BaseResponse<PriceInfoBean> response) {
                // The subtitle row is shown even when the response has no data. In that case the
                // subtitle text is left unchanged.
                ll_sub_title.setVisibility(View.VISIBLE);
                if (response.getData() != null) {
                    String build_name = response.getData().getName();
                    String build_address = response.getData().getBuild_name();
                    String build_num = "";
                    // When getSys() is null, the building number stays an empty string.
                    if (response.getData().getSys() != null) {
                        build_num = response.getData().getSys().getBuild_num();
                    }
                    tv_sub_title.setText(StringUtils.getCustomerNameBuildInfo(build_name, build_address, build_num));
                }
            }
        });

    }

    /**
     * Shows the back button and centres the title.
     */
    public void setBackVisable() {
        ll_back.setVisibility(View.VISIBLE);
        tv_main_title.setGravity(Gravity.CENTER);
    }

    public void setOffsetY() {
        offset = 0;
    }

    /**
     * Works like eventFilterStatus but leaves formCateId unchanged. Because it fetches straight
     * away, it needs initView to have run first.
     */
    public void setFilter(int formStatus, int formType) {
        this.formStatus = formStatus;
        this.formType = formType;
        if (null != workOrderStatusItems && workOrderStatusItems.size() > 0) {

            for (int i = 0; i < workOrderStatusItems.size(); i++) {
                if (formStatus == DataUtils.geParseNumber(workOrderStatusItems.get(i).getId())) {
                    followView.setDefaultCheck(i);
                    followFilter.setTxtName(workOrderStatusItems.get(i).getName());
                }
            }
        }
        if (null != workOrderTypeItems && workOrderTypeItems.size() > 0) {

            for (int i = 0; i < workOrderTypeItems.size(); i++) {
                if (formType == DataUtils.geParseNumber(workOrderTypeItems.get(i).getId())) {
                    labelView.setDefaultCheck(i);
                    labelFilter.setTxtName(workOrderTypeItems.get(i).getName());
                }
            }
        }
        fetchData(SwipyRefreshLayoutDirection.TOP);
    }
}
