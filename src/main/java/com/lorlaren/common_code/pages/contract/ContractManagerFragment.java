/*
 * Shows a paged, pull-to-refresh list of contracts in one of two modes, chosen by the "search"
 * argument: the main page, with type and status filters and an add button, or a search page that
 * loads nothing until setKeyword is called. initView runs initParams, initHeadView and the filter
 * setup, then initFragment, which builds the list and, outside search mode, starts the first fetch
 * after a short delay. All list requests go through fetchData and share one RequestParams object:
 * the filters, the keyword and paging each edit it, and every request sends all keys gathered so
 * far. The type and status label lists are shared state: they come from the arguments or the
 * network, go to the adapter, and are passed as JSON to the search and template screens. EventBus
 * registration in onCreate is paired with unregistering in onDestroy, and any OnContractEvent
 * reloads the first page.
 */
package com.lorlaren.common_code.pages.contract;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.pages.BaseFragment;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AccountInfoCsr;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ContactListBean;
import com.lorlaren.common_code.bean.ContractDownloadBean;
import com.lorlaren.common_code.bean.ContractExecuteBean;
import com.lorlaren.common_code.bean.ContractPreview;
import com.lorlaren.common_code.bean.ContractType;
import com.lorlaren.common_code.bean.params.ContractCancelParam;
import com.lorlaren.common_code.bean.params.ContractDiscardParam;
import com.lorlaren.common_code.callback.OnContractEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.WebViewActivity;
import com.lorlaren.common_code.pages.contract.adapter.ContractListAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.ImageFileUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class ContractManagerFragment extends BaseFragment {

    /**
     * Drives both pull-down reloads (TOP) and pull-up paging; fetchData resets its allowed
     * directions after each successful load.
     */
    private SwipyRefreshLayout mSwipyRefreshLayout;

    /**
     * Holds the rows shown so far; after each load fetchData compares its size with the server
     * total to decide whether paging stays enabled.
     */
    private ContractListAdapter listAdapter;

    /**
     * Bound to the view with id project_status_filter, although it filters by contract type; the
     * value it sets is sent as type_id.
     */
    private FilterView typeFilterView;

    /**
     * Bound to the view with id project_plan_filter; the value it sets is sent as status.
     */
    private FilterView statusFilterView;

    /**
     * Single-choice panels shown inside the filter views; they get their rows only when the
     * matching network list arrives.
     */
    private FilterContentViewSingleSelect typeSelect;

    private FilterContentViewSingleSelect statusSelect;

    /**
     * Attached to the adapter as its empty view; fetchData, setKeyword and the search setup change
     * its image and subtitle for each case.
     */
    private EmptyView emptyView;

    /**
     * Shared query state for list requests: page_size is set once, page is rewritten by every
     * fetch, and type_id, status and key_word are added or removed by the filters and setKeyword.
     */
    private RequestParams params;

    /**
     * Parsed id of the chosen type, with 0 meaning no filter; it is kept in step with the type_id
     * key, which is present only when this is non-zero.
     */
    private int type = 0;

    /**
     * Parsed id of the chosen status, with 0 meaning no filter; it is kept in step with the status
     * key in params.
     */
    private int status = 0;

    /**
     * Once the network list loads, it holds an added first entry with id "0" for all types,
     * followed by the server labels.
     */
    private List<Item> typeItems;
    /**
     * Built like typeItems, with a leading id "0" entry for all statuses, and handed to the
     * adapter together with it.
     */
    private List<Item> statusItems;

    private TextView tvTotal;

    /**
     * Inflated once and reused; it is added to the adapter only while the server total is above
     * zero.
     */
    private View listHeaderView;

    /**
     * Read from the "search" argument; Bundle.getBoolean gives false when that key is missing, so
     * a fragment without arguments opens as the main page.
     */
    private boolean isSearchPage = false;

    // 添加
    private WJBlueButton wjbbAddBtn;

    /**
     * The layout must contain head_view, layout_header, wjbb_add_btn, both filter ids and
     * container, because initView looks them up from the root view.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_frame_head_filter_btn;
    }

    /**
     * Registering here and unregistering in onDestroy covers the fragment's whole lifetime, so
     * contract events arriving while it is in the back stack still trigger a reload.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    /**
     * 初始化参数
     */
    private void initParams() {
        // A new RequestParams is built on every init; page is not set here, and the first TOP
        // fetch adds it.
        params = new RequestParams();
        params.put("page_size", Constants.PAGE_SIZE);

        // Without arguments, isSearchPage keeps its default of false and both label lists stay
        // null until the network lists load.
        Bundle arguments = getArguments();
        if (arguments != null) {
            isSearchPage = arguments.getBoolean("search");
            // The type and status lists passed in arguments seed typeItems and statusItems for the
            // search page. On the main page the network lists replace them once they load.
            typeItems = JsonConverter.parseListFromJsonString(arguments.getString("typeJson"), Item.class);
            statusItems = JsonConverter.parseListFromJsonString(arguments.getString("statusJson"), Item.class);
        }
    }


    /**
     * 初始化头部控件
     */
    private void initHeadView(View view) {

        // The head bar is hidden on the search page, so its title and search button only matter on
        // the main page.
        HeadView headView = view.findViewById(R.id.head_view);
        headView.setBackgroundResource(R.drawable.bottom_gray_line);
        headView.setVisibility(isSearchPage ? View.GONE : View.VISIBLE);
        // Inside BaseMainActivity the title is drawn on the left with no back button; in any other
        // host it is centred and a left arrow finishes the activity.
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("合同管理");
        } else {
            headView.setTitle("合同管理");
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    // getActivity() returns null once the fragment is detached, so the click is
                    // ignored in that state.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }

        // Passes the label lists as they are at click time; on the search page these JSON lists
        // seed typeItems and statusItems, because that mode never loads the filter lists itself.
        headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                SearchContractActivity.startActivity(getActivity(), JsonConverter.toJsonString(typeItems), JsonConverter.toJsonString(statusItems));
            }
        });
    }

    @Override
    protected void initView(View view) {
        // Must run before initHeadView and the mode check, because both read isSearchPage, which
        // is set here.
        initParams();
        initHeadView(view);
        // On the search page the filters, the add button and the account check are skipped.
        // Because of that, the type and status filter views, their select panels and wjbbAddBtn
        // stay null in this mode.
        if (isSearchPage) {
            // 点击搜索进入
            View mLayoutHeader = view.findViewById(R.id.layout_header);
            // Hides the whole filter and button header, so the list fills the screen below the
            // search screen's own controls.
            mLayoutHeader.setVisibility(View.GONE);
            initFragment(view);
            return;
        }

        // Opens template selection with the current type labels as JSON, an empty string and null;
        // its visibility is later set by the account check in getContactAccountInfoBybususer.
        wjbbAddBtn = view.findViewById(R.id.wjbb_add_btn);
        wjbbAddBtn.setText("创建合同");
        wjbbAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectTemplateActivity.startActivity(mContext, JsonConverter.toJsonString(typeItems), "", null);
            }
        });

        typeFilterView = view.findViewById(R.id.project_status_filter);
        statusFilterView = view.findViewById(R.id.project_plan_filter);

        // The expanded panel height is the screen height minus 120dp; for example, on a 1920px
        // screen at density 3 that is 1920 - 360 = 1560px.
        int realHeight = AppUtils.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, 120);

        typeFilterView.setExpandedViewHeight(realHeight);
        statusFilterView.setExpandedViewHeight(realHeight);

        typeFilterView.setTxtName("全部类型");
        statusFilterView.setTxtName("全部状态");

        typeSelect = new FilterContentViewSingleSelect(mContext);
        statusSelect = new FilterContentViewSingleSelect(mContext);

        // On confirm, the first chosen item sets the label and type. Picking id "3" gives type 3,
        // sends type_id "3" and marks the filter as selected; picking id "0" gives type 0 and
        // clears the selected mark. An empty choice sets type to 0 but does not call setSelected.
        typeSelect.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> additionItems) {
                if (additionItems != null && additionItems.size() > 0) {
                    typeFilterView.setTxtName(additionItems.get(0).getName());
                    type = DataUtils.geParseNumber(additionItems.get(0).getId());
                    typeFilterView.setSelected(type > 0);
                } else {
                    typeFilterView.setTxtName("全部类型");
                    type = 0;
                }
                typeFilterView.close();

                // The key is removed rather than sent as "0", so an unfiltered request carries no
                // type_id at all.
                if (type == 0) {
                    params.remove("type_id");
                } else {
                    params.put("type_id", String.valueOf(type));
                }

                // A new filter always restarts from page 1, with the spinner shown, and replaces
                // the current rows.
                fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void reset() {

            }

            @Override
            public void select(List<Item> optionalItems) {

            }
        });

        // Same flow as the type panel, but it writes status and the status request key.
        statusSelect.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void confirm(List<Item> additionItems) {
                if (additionItems != null && additionItems.size() > 0) {
                    statusFilterView.setTxtName(additionItems.get(0).getName());
                    status = DataUtils.geParseNumber(additionItems.get(0).getId());
                    statusFilterView.setSelected(status > 0);
                } else {
                    statusFilterView.setTxtName("全部状态");
                    status = 0;
                }
                statusFilterView.close();

                if (status == 0) {
                    params.remove("status");
                } else {
                    params.put("status", String.valueOf(status));
                }

                fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void reset() {

            }

            @Override
            public void select(List<Item> optionalItems) {

            }
        });

        // The panels are attached before their data arrives; initTypeFilterView and
        // initStatusFilterView fill them later through setData.
        typeFilterView.setExpandedView(typeSelect);
        statusFilterView.setExpandedView(statusSelect);

        // Both requests are asynchronous, and each one shows or hides its own filter when its
        // reply comes back.
        initTypeFilterView();
        initStatusFilterView();

        initFragment(view);

        // Only the main page runs the account check, so wjbbAddBtn exists whenever its callback
        // touches it.
        getContactAccountInfoBybususer();
    }


    /**
     * init fragment view
     */
    private void initFragment(View view) {
        // add no head label view
        FrameLayout container = view.findViewById(R.id.container);
        // The list layout is added to container before swipy_container and recycler_view are
        // looked up from the root view; those lookups find nothing until this addView has run.
        ConstraintLayout subView = (ConstraintLayout) ConstraintLayout.inflate(mContext,
                R.layout.layout_refresh_recycler_view_no_head, null);

        container.addView(subView);

        // The header must exist before the first fetch, because a successful reply with a positive
        // total attaches it to the adapter.
        initListHeaderView();

        mSwipyRefreshLayout = view.findViewById(R.id.swipy_container);
        // Both colour slots use the same colour, so the spinner shows a single colour.
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Passes the swipe direction on unchanged: TOP reloads page 1, and any other direction
        // asks for the next page.
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                fetchData(direction);
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setBackgroundResource(R.color.color_F4F4F4);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        listAdapter = new ContractListAdapter(mContext);

        recyclerView.setAdapter(listAdapter);

        emptyView = new EmptyView(mContext);
        listAdapter.setEmptyView(emptyView);
        // The row's numeric id is sent as a string to open the contract in the edit screen.
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int contactId = listAdapter.getData().get(position).getId();
                CreateContractActivity.startActivityEdit(mContext, String.valueOf(contactId));
            }
        });

        // Added as a footer so the last card has space below it.
        View viewFooter = LayoutInflater.from(mContext).inflate(R.layout.view_space_top, null);
        listAdapter.setFooterView(viewFooter);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // 搜索页面
        if (isSearchPage) {
            // In search mode the list starts empty with a prompt, and no request is made until
            // setKeyword receives a non-empty key.
            listAdapter.setNewData(new ArrayList<ContactListBean>());
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
            emptyView.setEmptyViewSubTitle("请输入搜索内容");
            return;
        }

        // The first load waits 400ms and shows the spinner itself; fetchData checks isRefreshing
        // again, so the spinner is not started twice.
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
     * 初始化列表头View
     */
    private void initListHeaderView() {
        // Inflated with a null parent because BaseQuickAdapter adds it as a header later; only the
        // total text is used, and the sort label is hidden.
        listHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.layout_header_list, null);
        tvTotal = listHeaderView.findViewById(R.id.tv_total);
        TextView tvSort = listHeaderView.findViewById(R.id.tv_sort);
        tvSort.setVisibility(View.GONE);
    }


    /**
     * init the type filter view
     */
    private void initTypeFilterView() {
        // On success it rebuilds typeItems with a leading all-types entry and fills the panel. The
        // loop then checks the entry whose parsed id equals the current type; at startup type is
        // 0, so the all-types entry is checked. The loop does not stop at the first match, so a
        // later matching entry overrides an earlier one.
        GeneralServiceBiz.getInstance(mContext).getContactTypeList(new Observer<BaseResponse<BaseListResponseData<ContractType>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request hides the type filter, and the list is then shown without type
                // filtering.
                typeFilterView.setVisibility(View.GONE);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ContractType>> baseListResponse) {
                if (Constants.RESPONSE_OK.equals(baseListResponse.getCode())) {
                    List<ContractType> list = baseListResponse.getData().getList();
                    if (list != null && list.size() > 0) {
                        typeFilterView.setVisibility(View.VISIBLE);
                        // Replaces any list seeded from the arguments, so the passed JSON is used
                        // only until the network list arrives.
                        typeItems = new ArrayList<>();
                        typeItems.add(new Item("0", "全部类型"));
                        for (ContractType item : list) {
                            typeItems.add(new Item(item.getLabel_id(), item.getLabel_name()));
                        }

                        typeSelect.setData(typeItems);

                        // 默认类型是合同类型列表中的哪一项
                        for (int i = 0; i < typeItems.size(); i++) {
                            if (type == DataUtils.geParseNumber(typeItems.get(i).getId())) {
                                typeSelect.setDefaultCheck(i);
                                typeFilterView.setTxtName(typeItems.get(i).getName());
                            }
                        }
                    } else {
                        typeFilterView.setVisibility(View.GONE);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseListResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseListResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (!Constants.RESPONSE_NO_PERMISSIONS.equals(baseListResponse.getCode())) {
                    typeFilterView.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * init the status filter view
     */
    private void initStatusFilterView() {
        // Mirrors initTypeFilterView for statuses; the server items are copied into new Item
        // objects with the same id and name, after a leading all-statuses entry.
        GeneralServiceBiz.getInstance(mContext).getContactStatusList(new Observer<BaseResponse<List<Item>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                statusFilterView.setVisibility(View.GONE);
            }
            @Override
            public void onNext(BaseResponse<List<Item>> baseListResponse) {
                if (Constants.RESPONSE_OK.equals(baseListResponse.getCode())) {
                    List<Item> list = baseListResponse.getData();
                    if (list != null && list.size() > 0) {
                        statusFilterView.setVisibility(View.VISIBLE);
                        statusItems = new ArrayList<>();
                        statusItems.add(new Item("0", "全部状态"));
                        for (Item item : list) {
                            statusItems.add(new Item(item.getId(), item.getName()));
                        }

                        statusSelect.setData(statusItems);

                        // 默认状态是合同状态列表中的哪一项
                        for (int i = 0; i < statusItems.size(); i++) {
                            // Checks the entry that matches the current status, which is 0 at
                            // startup, so the all-statuses entry is checked by default.
                            if (status == DataUtils.geParseNumber(statusItems.get(i).getId())) {
                                statusSelect.setDefaultCheck(i);
                                statusFilterView.setTxtName(statusItems.get(i).getName());
                            }
                        }
                    } else {
                        statusFilterView.setVisibility(View.GONE);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseListResponse.getCode())) {
                    ToastView.showAutoDismiss(mContext, baseListResponse.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (!Constants.RESPONSE_NO_PERMISSIONS.equals(baseListResponse.getCode())) {
                    statusFilterView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取合同项目列表
     */
    public void fetchData(final SwipyRefreshLayoutDirection direction) {
        // TOP sets page to "1" and shows the spinner. Any other direction parses the stored page
        // and adds one, for example "2" to "3", so a TOP fetch must already have stored a page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipyRefreshLayout.isRefreshing()) {
                mSwipyRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            int page = Integer.parseInt(params.get("page"));
            page += 1;
            params.put("page", String.valueOf(page));
        }

        // The page this request asks for is saved so that onError can tell whether a later request
        // has changed params since.
        final String requestedPage = params.get("page");
        GeneralServiceBiz.getInstance(mContext)
                .getContactContentList(params, new Observer<BaseResponse<BaseListResponseData<ContactListBean>>>() {
                    // The span is built once per request, so every header text set by this
                    // observer shares a single span instance.
                    private final ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.wj_color_text_middle));

                    @Override
                    public void onCompleted() {
                        // RxJava ends a stream with either onCompleted or onError, so the spinner
                        // is stopped in both.
                        mSwipyRefreshLayout.setRefreshing(false);
                    }

                    // On a network error during load-more the loaded rows are kept and the page
                    // counter steps back; otherwise the list is cleared and the empty view is shown.
                    @Override
                    public void onError(Throwable e) {
                        mSwipyRefreshLayout.setRefreshing(false);
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            // The page steps back only if params still holds this request's page.
                            // For example, if page "3" fails, it becomes "2"; if a TOP refresh has
                            // since set "1", that value is kept.
                            if (requestedPage != null && requestedPage.equals(params.get("page"))) {
                                params.put("page", String.valueOf(Integer.parseInt(requestedPage) - 1));
                            }
                            return;
                        }
                        listAdapter.setNewData(new ArrayList<ContactListBean>());
                        emptyView.setVisibility(View.VISIBLE);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<ContactListBean>> baseListResponse) {
                        if (Constants.RESPONSE_OK.equals(baseListResponse.getCode())) {
                            if (baseListResponse.getData() != null) {
                                // The server total is used for the header text and for deciding
                                // whether more pages remain.
                                int count = baseListResponse.getData().getTotal();
                                if (!TextUtils.isEmpty(String.valueOf(count))) {
                                    if (count > 0) {
                                        // Colours the formatted text from index 1 up to, but not
                                        // including, its last character; for a 6-character text,
                                        // indices 1 to 4 take the colour.
                                        String tempText = String.format(mContext.getString(R.string.total_count), count);
                                        SpannableString spannableString = new SpannableString(tempText);
                                        spannableString.setSpan(colorSpan, 1,
                                                tempText.length() - 1, Spanned.SPAN_MARK_MARK);
                                        tvTotal.setText(spannableString);

                                        // The same header view is set again on each load, and it
                                        // is removed when the total is 0.
                                        listAdapter.setHeaderView(listHeaderView);
                                    } else {
                                        listAdapter.removeHeaderView(listHeaderView);
                                    }
                                }

                                List<ContactListBean> list = baseListResponse.getData().getList();
                                // A TOP load replaces the rows and a paging load appends them;
                                // loadMoreComplete ends the adapter's load-more state after an
                                // append.
                                if (direction == SwipyRefreshLayoutDirection.TOP) {
                                    listAdapter.setNewData(list);
                                } else {
                                    listAdapter.addData(list);
                                    listAdapter.loadMoreComplete();
                                }

                                // Passes the current label lists on every successful load, so
                                // lists that load after the first page still reach the adapter.
                                listAdapter.setStatusItems(typeItems, statusItems);

                                // Paging stays on until the loaded rows reach the total. For
                                // example, with a total of 25 and pages of 10, 20 rows gives BOTH
                                // and 25 rows gives TOP only.
                                if (listAdapter.getData().size() == count) {
                                    mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                                } else {
                                    mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                                }

                                // An empty result keeps the adapter's empty view but sets its
                                // image and no-content message.
                                if (listAdapter.getData().size() == 0) {
                                    emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                    emptyView.setEmptyViewSubTitle("暂无相关内容");
                                }
                            } else {
                                // A success code with no data clears the list and shows the empty
                                // view, whatever the direction.
                                listAdapter.setNewData(new ArrayList<ContactListBean>());
                                emptyView.setVisibility(View.VISIBLE);
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无相关内容");
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseListResponse.getCode())) {
                            // For relogin the server message is shown before forcing the login
                            // screen. The two later branches both show the server description
                            // through the empty view.
                            ToastView.showAutoDismiss(mContext, baseListResponse.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseListResponse.getCode())) {
                            emptyView.setApiErrorView(baseListResponse.getDescription());
                        } else {
                            emptyView.setApiErrorView(baseListResponse.getDescription());
                        }
                    }
                });
    }


    /**
     * 获取合同下载地址提示
     *
     * @param contactId 合同ID
     * @param isPreview true:预览 false:下载
     */
    private void getContactContentDownloadUrlInquiry(final String contactId, final boolean isPreview) {
        // On confirm, isPreview picks the preview request (getContactFileComponentList); otherwise
        // it picks the direct download request. Cancel does nothing.
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确定要下载吗？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        if (isPreview) {
                            getContactFileComponentList(contactId);
                        } else {
                            getContactContentDownloadUrl(contactId);
                        }
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });
    }


    /**
     * 获取合同下载地址
     *
     * @param contactId 合同ID
     */
    private void getContactContentDownloadUrl(final String contactId) {
        // The loading dialog shown here is closed in onCompleted or onError, whichever ends the
        // request.
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        RequestParams params = new RequestParams();
        // This request identifies the contract with the key olca_id.
        params.put("olca_id", contactId);
        GeneralServiceBiz.getInstance(mContext)
                .getContactContentDownloadUrl(params, new Observer<BaseResponse<List<ContractDownloadBean>>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<List<ContractDownloadBean>> baseContractDownloadResponse) {
                        if (Constants.RESPONSE_OK.equals(baseContractDownloadResponse.getCode())) {
                            // Downloads the file_url of the first entry in the returned list.
                            new ImageFileUtil().downloadFile(getActivity(), baseContractDownloadResponse.getData().get(0).getFile_url());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseContractDownloadResponse.getCode())) {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), baseContractDownloadResponse.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseContractDownloadResponse.getCode())) {
                            // A no-permission reply ends quietly, with no toast.
                            return;
                        } else {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), baseContractDownloadResponse.getDescription());
                        }
                    }
                });
    }


    /**
     * 获取合同组件预览
     *
     * @param contactId 合同ID
     */
    private void getContactFileComponentList(final String contactId) {
        RequestParams params = new RequestParams();
        // The preview request sends the contract id under the key id, not olca_id as the download
        // and sign requests do.
        params.put("id", contactId);
        GeneralServiceBiz.getInstance(mContext)
                .getContactFilePreview(params, new Observer<BaseResponse<ContractPreview>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<ContractPreview> contractPreviewBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(contractPreviewBaseResponse.getCode())) {
                            // The preview download_url goes through the same file download helper
                            // as a normal download.
                            new ImageFileUtil().downloadFile(getActivity(), contractPreviewBaseResponse.getData().getDownload_url());
                        } else if (Constants.RESPONSE_RELOGIN.equals(contractPreviewBaseResponse.getCode())) {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), contractPreviewBaseResponse.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), contractPreviewBaseResponse.getDescription());
                        }
                    }
                });
    }

    /**
     * 获取合同签署地址提示
     *
     * @param contactId 合同ID
     */
    private void getContactContentExecuteUrlInquiry(final int contactId) {
        // On confirm, asks for the signing link; cancel leaves everything unchanged.
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确定要去签署吗？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        getContactContentExecuteUrl(contactId);
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });
    }


    /**
     * 获取合同签署地址
     *
     * @param contactId 合同ID
     */
    private void getContactContentExecuteUrl(int contactId) {
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        RequestParams params = new RequestParams();
        // The contract id is sent as a string under olca_id, along with a fixed party_type value.
        params.put("olca_id", String.valueOf(contactId));
        params.put("party_type", "2");
        GeneralServiceBiz.getInstance(mContext)
                .getContactContentExecuteUrl(params, new Observer<BaseResponse<ContractExecuteBean>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<ContractExecuteBean> contractExecuteBeanBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(contractExecuteBeanBaseResponse.getCode())) {
                            // The web page opens only when the returned URL is non-empty; an empty
                            // URL gives no feedback.
                            String linkUrl = contractExecuteBeanBaseResponse.getData().getUrl();
                            if (!TextUtils.isEmpty(linkUrl)) {
                                WebViewActivity.startActivity(mContext, linkUrl, "", "");
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(contractExecuteBeanBaseResponse.getCode())) {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), contractExecuteBeanBaseResponse.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(contractExecuteBeanBaseResponse.getCode())) {
                            return;
                        } else {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), contractExecuteBeanBaseResponse.getDescription());
                        }
                    }
                });
    }


    /**
     * 作废合同
     *
     * @param contactListBean 合同对象
     */
    private void doContactListDiscardInquiry(final ContactListBean contactListBean) {
        // On confirm, the same bean is passed to doContactListDiscard.
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确定要作废合同吗？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        doContactListDiscard(contactListBean);
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });
    }

    /**
     * 作废合同
     *
     * @param contactListBean 合同对象
     */
    private void doContactListDiscard(final ContactListBean contactListBean) {
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        ContractDiscardParam querryParams = new ContractDiscardParam();
        // The stored user id is parsed with Integer.parseInt, so it must be a numeric string or
        // this line throws before any request is sent.
        querryParams.setId(contactListBean.getId());
        querryParams.setUpdate_user_id(Integer.parseInt(LoginUtil.getUserId(mContext)));
        GeneralServiceBiz.getInstance(mContext)
                .doContactListDiscard(querryParams, new Observer<BaseResponse<String>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(stringBaseResponse.getCode())) {
                            // On success the list reloads from page 1 so the changed contract
                            // shows its new state, then the server message is shown.
                            fetchData(SwipyRefreshLayoutDirection.TOP);
                            ToastView.showAutoDismiss(mContext.getApplicationContext(),
                                    stringBaseResponse.getDescription());
                        } else if (Constants.RESPONSE_RELOGIN.equals(stringBaseResponse.getCode())) {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), stringBaseResponse.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(stringBaseResponse.getCode())) {
                            return;
                        } else {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), stringBaseResponse.getDescription());
                        }
                    }
                });
    }


    /**
     * 撤回合同
     *
     * @param contactListBean 合同对象
     */
    private void doContactListCancelInquiry(final ContactListBean contactListBean) {
        // On confirm, the same bean is passed to doContactListCancel.
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确定要撤回合同吗？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        doContactListCancel(contactListBean);
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });
    }

    /**
     * 撤回合同
     *
     * @param contactListBean 合同对象
     */
    private void doContactListCancel(final ContactListBean contactListBean) {
        ContractCancelParam querryParams = new ContractCancelParam();
        // Builds the same id and user id fields as the discard request, using the cancel parameter
        // type.
        querryParams.setId(contactListBean.getId());
        querryParams.setUpdate_user_id(Integer.parseInt(LoginUtil.getUserId(mContext)));
        GeneralServiceBiz.getInstance(mContext)
                .doContactListCancel(querryParams, new Observer<BaseResponse<String>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(stringBaseResponse.getCode())) {
                            // As with discard, success reloads page 1 and then shows the server
                            // message.
                            fetchData(SwipyRefreshLayoutDirection.TOP);
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), stringBaseResponse.getDescription());
                        } else if (Constants.RESPONSE_RELOGIN.equals(stringBaseResponse.getCode())) {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), stringBaseResponse.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(stringBaseResponse.getCode())) {
                            return;
                        } else {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), stringBaseResponse.getDescription());
                        }
                    }
                });
    }


    /**
     * 发起签署合同提示
     *
     * @param contactListBean 合同对象
     */
    private void doContactFlowStartInquiry(final ContactListBean contactListBean) {
        // On confirm, the same bean is passed to doContactFlowStart.
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确定要发起签署吗？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        doContactFlowStart(contactListBean);
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });
    }

    /**
     * 发起签署合同
     *
     * @param contactListBean 合同对象
     */
    public void doContactFlowStart(final ContactListBean contactListBean) {

    }

    /**
     * Runs on the main thread because fetchData changes views. Every OnContractEvent reloads page
     * 1, whatever it carries, using the current filters and keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventOnContractEvent(OnContractEvent event) {
        fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * Returns false if it closed an open filter panel, so the host should use up the back press;
     * returns true when nothing was open. Both panels are checked, so one press closes both if
     * both are open.
     */
    public boolean onBackPressed() {
        boolean isExit = true;

        // The null check on statusFilterView also covers the search page, where the select panels
        // are never created.
        if (statusFilterView != null && statusSelect.isShown()) {
            statusFilterView.close();
            isExit = false;
        }

        if (typeFilterView != null && typeSelect.isShown()) {
            typeFilterView.close();
            isExit = false;
        }

        return isExit;
    }

    /**
     * Unregistering here balances the register call in onCreate; the label lists are dropped after
     * that.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        typeItems = null;
        statusItems = null;
    }

    /**
     * 设置页面搜索的关键字
     *
     * @param key 关键字
     */
    public void setKeyword(String key) {
        // An empty key clears the list and shows the search prompt without a request, and it
        // leaves any earlier key_word in params. A non-empty key replaces key_word and reloads
        // page 1. initView must have run first.
        if (TextUtils.isEmpty(key)) {
            listAdapter.setNewData(new ArrayList<ContactListBean>());
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
            emptyView.setEmptyViewSubTitle("请输入搜索内容");
        } else {
            params.put("key_word", key);
            fetchData(SwipyRefreshLayoutDirection.TOP);
        }
    }

    /**
     * 是否开放合同功能
     */
    private void getContactAccountInfoBybususer() {
        // Sends the stored user id as a string under bus_user_id. On success, a status of 1 shows
        // the add button and any other value hides it; relogin forces the login screen, and other
        // codes show the server message.
        RequestParams params = new RequestParams();
        params.put("bus_user_id", LoginUtil.getUserId(mContext));
        GeneralServiceBiz.getInstance(mContext)
                .getContactAccountInfoBybususer(params, new Observer<BaseResponse<AccountInfoCsr>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<AccountInfoCsr> contractPreviewBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(contractPreviewBaseResponse.getCode())) {
                            if (contractPreviewBaseResponse.getData().getStatus() == 1) {
                                wjbbAddBtn.setVisibility(View.VISIBLE);
                            } else {
                                wjbbAddBtn.setVisibility(View.GONE);
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(contractPreviewBaseResponse.getCode())) {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), contractPreviewBaseResponse.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), contractPreviewBaseResponse.getDescription());
                        }
                    }
                });
    }

}
