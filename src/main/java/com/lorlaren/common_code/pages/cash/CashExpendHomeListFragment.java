/*
 * Shows a paged list of cash expenditure records, filtered by status, amount category and
 * expenditure type, backed by CashExpendHomeListViewModel. Fragment arguments decide whether the
 * header and filter bar are shown and whether the list is scoped to one customer. After a short
 * delay, initPageData fills the view model's request parameters and asks it for the list and, when
 * filters are visible, for the filter option lists. Filter panels, setKeyword and
 * CashAddSuccessEvent each change viewModel.listParam and reload from the top. The LiveData
 * observers in initViewObservable push the results back into the adapter, the filter panels, the
 * refresh spinner and the empty view.
 */
package com.lorlaren.common_code.pages.cash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.callback.CashAddSuccessEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentCashExpendHomeListBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.cash.adapter.CashExpendHomeListAdapter;
import com.lorlaren.common_code.pages.cash.bean.CashExpendListBean;
import com.lorlaren.common_code.pages.cash.bean.CashHomeTypeListBean;
import com.lorlaren.common_code.pages.cash.bean.CashUseTypeBean;
import com.lorlaren.common_code.pages.cash.dialog.BottomSelectCashTypeDialog;
import com.lorlaren.common_code.pages.cash.viewmodel.CashExpendHomeListViewModel;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.filter_view.FilterContentView;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description:用款记录
 */
public class CashExpendHomeListFragment
        extends AppBaseFragmentX<FragmentCashExpendHomeListBinding, CashExpendHomeListViewModel> {

    //是否隐藏筛选和添加
    private boolean HIDE_FILTER_ADD_FLAG = false;

    //是否待确认
    private boolean isConfirm = false;

    /**
     * Single-select panel for expenditure type. Its items come from selectCashTypeEvent, with "全部"
     * and "订单" placed in front of the server types.
     */
    FilterContentViewSingleSelect useTypeView;

    /**
     * Panel for amount category that can return several items; its confirm handler shows "多选" when
     * more than one is chosen.
     */
    FilterContentView typeView;

    /**
     * Single-select panel for record status, filled with four fixed entries in initTab.
     */
    FilterContentViewSingleSelect statusView;

    /**
     * Set as the adapter's empty view; its image and text are switched by viewActionEvent actions.
     */
    private EmptyView emptyView;

    private CashExpendHomeListAdapter cashExpendHomeListAdapter;

    /**
     * Stays empty unless the "csr_customer_id" argument is set. When set, the list query is scoped
     * to that customer, the header subtitle shows the customer, search opens with the id, and rows
     * hide customer info.
     */
    private String csr_customer_id = "";

    private BottomSelectCashTypeDialog selectCashTypeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cash_expend_home_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refreshList receives
        // CashAddSuccessEvent for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(View view) {
        // Must run first: it sets HIDE_FILTER_ADD_FLAG and csr_customer_id, which the header, tab,
        // list and load steps below all check.
        initParams();
        //初始化view和listener
        if (!HIDE_FILTER_ADD_FLAG) {
            initHeadView();
            initTab();
        }
        initRefreshView();
        initListView();
        initEvent();

        binding.tvAddCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SelectClientActivity.startActivity(getActivity(), 33);
            }
        });

        // Delayed by 500 ms so the first load starts after the view has been laid out;
        // initPageData also runs again on every pull-down refresh from the top.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                initPageData();
            }
        }, 500);
    }

    /**
     * Builds the request parameters and starts loading. Runs from the delayed first load and from
     * every top pull-to-refresh, so the filter option lists are reloaded along with the records in
     * non-search mode.
     */
    private void initPageData() {
        if (!HIDE_FILTER_ADD_FLAG) {
            //搜索 条件
            viewModel.modelTypeParam.setCompany_id(LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", ""));
            viewModel.modelTypeParam.setIs_discount("0");
            viewModel.modelTypeParam.setAuth_role("3");
            viewModel.modelTypeParam.setStatus("1");

            viewModel.getCashHomeModelTypeList();
        }

        // Integer.valueOf("24") asks for 24 records per page.
        viewModel.listParam.setPage_size(Integer.valueOf("24"));
        viewModel.listParam.setDate_sort("false");
        // TOP marks a fresh load from the first page; bottom pulls pass their own direction in
        // initRefreshView.
        viewModel.getCashExpendList(SwipyRefreshLayoutDirection.TOP);
        if (!HIDE_FILTER_ADD_FLAG) {
            viewModel.getPayOutgoTypeList();
        }

    }

    /**
     * With no arguments the defaults stay: header and filters visible, no customer scope,
     * isConfirm false.
     */
    private void initParams() {
        if (getArguments() != null) {
            HIDE_FILTER_ADD_FLAG = getArguments().getBoolean("searchFlag", false);
            csr_customer_id = getArguments().getString("csr_customer_id");
            isConfirm = getArguments().getBoolean("isConfirm", false);
            if (!TextUtils.isEmpty(csr_customer_id)) {
                // The customer filter goes on listParam before the first list request, and the
                // customer header info is fetched right away.
                viewModel.listParam.setCsr_customer_id(csr_customer_id);
                getCustomerInfo();
            }
        }

        // In search mode both bars are hidden, and initView also skips initHeadView and initTab.
        binding.filterGroup.setVisibility(HIDE_FILTER_ADD_FLAG ? View.GONE : View.VISIBLE);
        binding.headView.setVisibility(HIDE_FILTER_ADD_FLAG ? View.GONE : View.VISIBLE);
    }

    private void initHeadView() {
        // Inside BaseMainActivity the page shows only a left title; elsewhere it gets a centred
        // title and a back arrow that finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            binding.headView.setLeftTitle("用款记录");
        } else {
            binding.headView.setTitle("用款记录");
            binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        }
        binding.headView.setRightOneBtn(R.mipmap.icon_search_black, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Search stays within the same customer when the list is scoped to one.
                if (!TextUtils.isEmpty(csr_customer_id)) {
                    CashExpendSearchActivity.startActivity(mContext, csr_customer_id);
                } else {
                    CashExpendSearchActivity.startActivity(mContext);
                }

            }
        });
    }

    /**
     * 获取客户信息
     */
    public void getCustomerInfo() {
        // Requests the customer by id and writes the returned PriceInfoBean into the header
        // subtitle. Only onResponse is overridden in this observer.
        RequestParams params = new RequestParams();
        params.put("id", csr_customer_id);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCsrCustomerInfo(params, new SimpleObserver<PriceInfoBean>() {
                    @Override
                    public void onResponse(BaseResponse<PriceInfoBean> response) {
                        HeadViewUtil.setSubtitleCustomerInfo(binding.headView, response.getData(), null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initTab() {
        // Each expanded filter panel is the screen height minus 220 dp. For example, a 2000 px
        // screen where 220 dp is 660 px gives 1340 px.
        int height = AppUtils.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, 220);
        binding.statusFilter.setExpandedViewHeight(height);
        binding.typeFilter.setExpandedViewHeight(height);
        binding.useTypeFilter.setExpandedViewHeight(height);

        statusView = new FilterContentViewSingleSelect(mContext);
        binding.statusFilter.setExpandedView(statusView);
        // Ids "0" to "3" are the status values sent to the server. "全部" is matched by name in
        // confirm and clears the status to null instead of sending "0".
        List<Item> statusList = new ArrayList<>();
        statusList.add(new Item("0", "全部", false));
        statusList.add(new Item("1", "待确认", false));
        statusList.add(new Item("2", "已驳回", false));
        statusList.add(new Item("3", "已确认", false));
        statusView.setData(statusList);

        typeView = new FilterContentView(mContext);
        binding.typeFilter.setExpandedView(typeView);

        useTypeView = new FilterContentViewSingleSelect(mContext);
        binding.useTypeFilter.setExpandedView(useTypeView);

        useTypeView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> selectList) {

            }

            @Override
            public void confirm(List<Item> selectList) {
                // Empty or null selection clears the filter and restores the "用款类型" label. "全部"
                // (id "-1") also clears it; any other choice sends its id as outgo_type_id.
                if (selectList != null && selectList.size() > 0) {
                    binding.useTypeFilter.setSelected(true);
                    if (selectList.size() == 1) {
                        binding.useTypeFilter.setTxtName(selectList.get(0).getName());
                        if ("全部".equals(selectList.get(0).getName())) {
                            binding.useTypeFilter.setTxtName("用款类型");
                            viewModel.listParam.setOutgo_type_id(null);
                        } else {
                            viewModel.listParam.setOutgo_type_id(selectList.get(0).getId());
                        }

                    } else {
                        // With more than one item only the first item's id is used.
                        viewModel.listParam.setOutgo_type_id(selectList.get(0).getId());
                    }
                } else {
                    binding.useTypeFilter.setTxtName("用款类型");
                    viewModel.listParam.setOutgo_type_id(null);
                    binding.useTypeFilter.setSelected(false);
                }

                // Every confirm closes the panel and reloads from the top with the updated
                // listParam.
                binding.useTypeFilter.close();
                viewModel.getCashExpendList(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void reset() {

            }
        });
        typeView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> selectList) {

            }

            @Override
            public void confirm(List<Item> selectList) {
                // A single item with an empty id shows its name but sends no category filter. One
                // real item sends a one-element list; several show "多选" and send all ids as
                // integers.
                if (selectList != null && selectList.size() > 0) {
                    binding.typeFilter.setSelected(true);
                    if (selectList.size() == 1) {
                        binding.typeFilter.setTxtName(selectList.get(0).getName());
                        if (TextUtils.isEmpty(selectList.get(0).getId())) {
                            viewModel.listParam.setAmount_type_ids(null);
                        } else {
                            viewModel.listParam.setAmount_type_ids(getSelectFiterIds(selectList));
                        }

                    } else {
                        binding.typeFilter.setTxtName("多选");
                        viewModel.listParam.setAmount_type_ids(getSelectFiterIds(selectList));
                    }
                } else {
                    // Clearing the selection restores the "款项类别" label and unselects the tab.
                    // reset below does the same and also closes the panel and reloads.
                    binding.typeFilter.setTxtName("款项类别");
                    viewModel.listParam.setAmount_type_ids(null);
                    binding.typeFilter.setSelected(false);
                }

                binding.typeFilter.close();
                viewModel.getCashExpendList(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void reset() {

                binding.typeFilter.setTxtName("款项类别");
                viewModel.listParam.setAmount_type_ids(null);

                binding.typeFilter.close();
                binding.typeFilter.setSelected(false);
                viewModel.getCashExpendList(SwipyRefreshLayoutDirection.TOP);
            }
        });
        statusView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> selectList) {

            }

            @Override
            public void confirm(List<Item> selectList) {
                // Reads only the first selected item. "全部" restores the "用款状态" label and sends no
                // status; otherwise the item's name becomes the label and its id the status.
                if ("全部".equals(selectList.get(0).getName())) {
                    binding.statusFilter.setTxtName("用款状态");
                    viewModel.listParam.setStatus(null);
                } else {
                    binding.statusFilter.setTxtName(selectList.get(0).getName());
                    viewModel.listParam.setStatus(selectList.get(0).getId());
                }
                binding.statusFilter.close();
                // Only the status filter scrolls the list back to the top before reloading.
                binding.recyclerView.scrollToPosition(0);
                viewModel.getCashExpendList(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void reset() {

            }
        });
    }

    private void initListView() {
        cashExpendHomeListAdapter = new CashExpendHomeListAdapter();
        if (!TextUtils.isEmpty(csr_customer_id)) {
            // Rows for a single customer's list hide the customer details that would repeat on
            // every row.
            cashExpendHomeListAdapter.setShowCsrInfo(false);
        }
        binding.recyclerView.setAdapter(cashExpendHomeListAdapter);
        // The transparent 70 footer keeps the last row from sitting under the add button. It is
        // not added in search mode; enableBottomEmpty and disableBottomEmpty later add or remove
        // it.
        if (!HIDE_FILTER_ADD_FLAG) {
            //添加一个底部空白view 方便添加按钮遮挡
            View spaceView = View.inflate(BaseApplication.getInstance().getApplicationContext(), R.layout.view_space_footer_70_trans, null);
            cashExpendHomeListAdapter.addFooterView(spaceView);
        }

        emptyView = new EmptyView(mContext);
        cashExpendHomeListAdapter.setEmptyView(emptyView);

        cashExpendHomeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The client is passed as JSON when the row has one, otherwise as "". isConfirm
                // from the arguments is forwarded unchanged.
                String clientJson = "";
                if (cashExpendHomeListAdapter.getItem(position) != null && cashExpendHomeListAdapter.getItem(position).getCsrClient() != null) {
                    clientJson = JsonConverter.toJsonString(cashExpendHomeListAdapter.getItem(position).getCsrClient());
                }
                CashExpendDetailsActivity.startActivity(mContext, cashExpendHomeListAdapter.getItem(position), clientJson, isConfirm);
            }
        });

    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeResources(
                com.lorlaren.common_code.R.color.colorPrimary,
                com.lorlaren.common_code.R.color.colorPrimary);

        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A top pull reruns the whole initPageData. Any other direction only asks the view
                // model for the list in that direction.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    initPageData();
                } else {
                    viewModel.getCashExpendList(direction);
                }
            }
        });
    }

    @Override
    protected void initViewObservable() {


        viewModel.selectCashTypeEvent.observe(this, new Observer<List<CashUseTypeBean>>() {
            @Override
            public void onChanged(List<CashUseTypeBean> list) {
                // The final order is "全部" (id "-1"), "订单" (id "0"), then the server types. Both
                // are inserted at index 0, so the one added last comes first. A null or empty list
                // leaves the panel's previous items in place.
                if (list != null && list.size() > 0) {
                    List<Item> itemList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        Item item = new Item();
                        item.setId(list.get(i).getId());
                        item.setName(list.get(i).getName());
                        itemList.add(item);
                    }
                    Item item = new Item();
                    item.setId("0");
                    item.setName("订单");
                    itemList.add(0, item);

                    Item allItem = new Item();
                    allItem.setId("-1");
                    allItem.setName("全部");
                    itemList.add(0, allItem);
                    useTypeView.setData(itemList);
                }

            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                // Maps view model UI actions onto the spinner and the empty view; actions without
                // a case are ignored.
                switch (event.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;

                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;

                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(event.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        // A network error also stops the spinner before showing the error state in
                        // the empty view.
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(event.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(event.getMessage());
                        break;
                }
            }
        });
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                // The refresh layout accepts pulls only in the direction the view model publishes.
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        viewModel.cashListData.observe(this, new Observer<List<CashExpendListBean>>() {
            @Override
            public void onChanged(List<CashExpendListBean> itemsBeans) {
                // setNewData replaces the adapter's whole list, so each posted value must already
                // hold every row to display.
                cashExpendHomeListAdapter.setNewData(itemsBeans);
            }
        });

        viewModel.modelTypeData.observe(this, new Observer<List<CashHomeTypeListBean>>() {
            @Override
            public void onChanged(List<CashHomeTypeListBean> list) {
                // Category items are copied as-is, with no "全部" entry added; an item with an empty
                // id still acts as "no filter" in confirm.
                List<Item> publicList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    Item item = new Item();
                    item.setId(list.get(i).getId());
                    item.setName(list.get(i).getName());
                    publicList.add(item);
                }
                typeView.setData(publicList);
            }
        });

        viewModel.listEndFlagData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEnd) {
                // true ensures the footer spacer is present; false removes every footer.
                if (isEnd) {
                    enableBottomEmpty();
                } else {
                    disableBottomEmpty();
                }
            }
        });
    }


    /**
     * Adds the spacer only when no footer exists, so repeated end signals never stack spacers;
     * does nothing in search mode.
     */
    private void enableBottomEmpty() {
        if (!HIDE_FILTER_ADD_FLAG && cashExpendHomeListAdapter != null) {
            if (cashExpendHomeListAdapter.getFooterLayoutCount() < 1) {
                View spaceView = View.inflate(BaseApplication.getInstance().getApplicationContext(), R.layout.view_space_footer_70_trans, null);
                cashExpendHomeListAdapter.addFooterView(spaceView);
            }
        }
    }

    private void disableBottomEmpty() {
        // removeAllFooterView also drops the spacer added in initListView.
        if (cashExpendHomeListAdapter != null && cashExpendHomeListAdapter.getFooterLayoutCount() > 0) {
            cashExpendHomeListAdapter.removeAllFooterView();
        }
    }

    private void initEvent() {
    }


    /**
     * Called through EventBus when a record is added. It reloads from the top with the current
     * filters, on the thread that posted the event, because no ThreadMode is given.
     */
    @Subscribe
    public void refreshList(CashAddSuccessEvent event) {
        viewModel.getCashExpendList(SwipyRefreshLayoutDirection.TOP);
    }


    /**
     * 按关键字刷新列表
     *
     * @param keyword
     */
    public void setKeyword(String keyword) {
        // Null or empty input clears the keyword to null; other filters in listParam are kept for
        // the reload.
        if (!TextUtils.isEmpty(keyword)) {
            viewModel.listParam.setKeyword(keyword);
        } else {
            viewModel.listParam.setKeyword(null);
        }

        viewModel.getCashExpendList(SwipyRefreshLayoutDirection.TOP);
    }

    private List<Integer> getSelectFiterIds(List<Item> selectList) {
        // Ids are parsed one by one through DataUtils.geParseNumber and keep the selection order.
        List<Integer> ids = new ArrayList<Integer>();
        for (Item item : selectList) {
            ids.add(DataUtils.geParseNumber(item.getId()));
        }
        return ids;
    }

    @Override
    public String getPageId() {
        return null;
    }
}
