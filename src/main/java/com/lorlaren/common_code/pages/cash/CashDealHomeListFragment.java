/*
 * Shows a paged list of receipts, either as a full page with a header and two filter tabs or as a
 * bare list driven by setKeyword. initView reads the arguments, builds the header, tabs and
 * adapter, then posts initPageData 500 ms later; that method fills the view model's query
 * parameters and requests the type list and the list itself. The LiveData observers in
 * initViewObservable apply the results: they drive the refresh spinner, the empty or error view,
 * the adapter's rows and the type-filter entries. viewModel.listParam is shared state: each filter
 * choice, keyword and event-driven refresh changes or reuses it and reloads from TOP.
 */
package com.lorlaren.common_code.pages.cash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.callback.CashAddSuccessEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentCashDealHomeListBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.cash.adapter.CashHomeListAdapter;
import com.lorlaren.common_code.pages.cash.bean.CashHomeTypeListBean;
import com.lorlaren.common_code.pages.cash.bean.CashListBean;
import com.lorlaren.common_code.pages.cash.viewmodel.CashHomeListViewModel;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 款项确认列表: the receipts waiting for confirmation. The layout's refresh is bound to the view
 * model's onDealRefreshCommand; with "searchFlag" the header and filters are hidden and the list
 * follows setKeyword.
 */
public class CashDealHomeListFragment extends AppBaseFragmentX<FragmentCashDealHomeListBinding, CashHomeListViewModel> {

    /**
     * Built only by initTab, so it stays null in search mode, where the filters are skipped.
     */
    private CashTopTabManager cashTopTabManager;
    private CashHomeListAdapter cashListAdapter;
    private EmptyView emptyView;
    /**
     * Read from the "searchFlag" argument; false, the default, gives the full page with header and
     * filter tabs.
     */
    private boolean HIDE_FILTER_FLAG = false;
    /**
     * Empty means no customer scope; getString can return null when the key is absent, and every
     * use of this field goes through TextUtils.isEmpty, which accepts null.
     */
    private String csr_customer_id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cash_deal_home_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so refreshList receives events for the
        // fragment's whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {
        // Must run first: it sets HIDE_FILTER_FLAG and csr_customer_id, which the header, tab and
        // list setup below all read.
        initParams();
        if (!HIDE_FILTER_FLAG) {
            initHeadView();
            initTab();
        }
        initListView();
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The first load is posted on the refresh layout's handler and runs 500 ms later, after
        // initView has returned.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                initPageData();
            }
        }, 500);
    }

    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            HIDE_FILTER_FLAG = bundle.getBoolean("searchFlag", false);
            csr_customer_id = bundle.getString("csr_customer_id");
        }
        // Confirming receipts is this page's only action, so the add button never shows.
        binding.tvAddCash.setVisibility(View.GONE);
        binding.filterGroup.setVisibility(HIDE_FILTER_FLAG ? View.GONE : View.VISIBLE);
        binding.headView.setVisibility(HIDE_FILTER_FLAG ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(csr_customer_id)) {
            getCustomerInfo();
        }
    }

    private void initPageData() {
        // The company bus id loses its "cmp#" prefix, so "cmp#123" is sent as "123".
        String companyId = LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", "");
        // Types are requested only when the filters are shown, which is the same case in which
        // initTab created cashTopTabManager; the modelTypeData observer writes into that manager.
        if (!HIDE_FILTER_FLAG) {
            // These literal values are sent to the type request exactly as written.
            viewModel.modelTypeParam.setCompany_id(companyId);
            viewModel.modelTypeParam.setIs_discount("0");
            viewModel.modelTypeParam.setAuth_role("1");
            viewModel.modelTypeParam.setStatus("1");
            viewModel.getCashHomeModelTypeList();
        }
        viewModel.listParam.setCompany_id(companyId);
        // Page size and sort are strings. "false" matches the id of the sort item that initTab
        // checks by default, so the first load and the tab agree.
        viewModel.listParam.setPage_size("24");
        viewModel.listParam.setDate_sort("false");
        if (!TextUtils.isEmpty(csr_customer_id)) {
            viewModel.listParam.setCsr_customer_id(csr_customer_id);
        }
        // TOP is the pull-down direction, used here and for every later reload.
        viewModel.getDealCashList(SwipyRefreshLayoutDirection.TOP);
    }

    private void initHeadView() {
        // Inside BaseMainActivity the title sits on the left with no back button. Otherwise it is
        // centred, and the back arrow finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            binding.headView.setLeftTitle("款项确认");
        } else {
            binding.headView.setTitle("款项确认");
            binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        binding.headView.setRightOneBtn(R.mipmap.icon_search_black, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search page, which hosts a second instance of this fragment in search
                // mode.
                CashDealSearchActivity.startActivity(mContext);
            }
        });
    }

    private void getCustomerInfo() {
        RequestParams rp = new RequestParams();
        rp.put("id", csr_customer_id);
        // Asks for the scoped customer and shows it as the header subtitle. Only the onResponse
        // path is handled here.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(rp, new SimpleObserver<PriceInfoBean>() {
            @Override
            public void onResponse(BaseResponse<PriceInfoBean> response) {
                HeadViewUtil.setSubtitleCustomerInfo(binding.headView, response.getData(), null);
            }
        });
    }

    private void initTab() {
        // The order matters: onCheck treats index 0 as the type filter and index 1 as the sort.
        final List<String> nameList = new ArrayList<>();
        nameList.add("款项类别");
        nameList.add("时间排序");
        cashTopTabManager = CashTopTabManager.getInstance(mContext, binding.filterGroup)
                .setNameList(nameList)
                .ready();
        List<Item> items = new ArrayList<>();
        // The ids "false" and "true" go straight into setDate_sort, so they are the values the
        // request sends.
        items.add(new Item("false", "时间降序", true));
        items.add(new Item("true", "时间升序", false));
        cashTopTabManager.getExpendViewList().get(1).setData(items);
        cashTopTabManager.setCheckListener(new CashTopTabManager.CheckedListener() {
            @Override
            public void onCheck(int index, Item item) {
                // The "all" entry built in the modelTypeData observer has no id, so choosing it
                // sets the type ids to null and clears the filter. Any other type becomes a
                // one-element list, for example ["5"].
                if (index == 0) {
                    if (TextUtils.isEmpty(item.getId())) {
                        viewModel.listParam.setAmount_type_ids(null);
                    } else {
                        List<String> list = new ArrayList<>();
                        list.add(item.getId());
                        viewModel.listParam.setAmount_type_ids(list);
                    }
                } else if (index == 1) {
                    viewModel.listParam.setDate_sort(item.getId());
                }
                // Closes the dropdown and scrolls to the top before reloading. Parameters set
                // earlier, such as the other tab's choice or the keyword, stay in listParam.
                cashTopTabManager.getItem(index).close();
                binding.recyclerView.scrollToPosition(0);
                viewModel.getDealCashList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    private void initListView() {
        cashListAdapter = new CashHomeListAdapter();
        // When the list is scoped to one customer, rows stop showing customer info.
        if (!TextUtils.isEmpty(csr_customer_id)) {
            cashListAdapter.setShowCsrInfo(false);
        }
        binding.recyclerView.setAdapter(cashListAdapter);
        // A single empty view is reused; the EMPTY_DATA and error cases in initViewObservable
        // overwrite its image and text.
        emptyView = new EmptyView(mContext);
        cashListAdapter.setEmptyView(emptyView);
        cashListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes the adapter holds only ItemsBean rows, which is what
                // cashListData supplies.
                CashListBean.ItemsBean itemsBean = (CashListBean.ItemsBean) adapter.getItem(position);
                // Opened as an entry to confirm, so the detail page offers confirm and reject.
                CashDetailsActivity.startActivity(mContext, String.valueOf(itemsBean.getId()), true);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // EMPTY_DATA only restyles the empty view, while both error cases also stop the
                // spinner. Any other action is ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // Applies each direction the view model posts, unchanged, to the refresh layout.
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.cashListData.observe(this, new Observer<List<CashListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<CashListBean.ItemsBean> data) {
                // setNewData replaces the adapter's whole contents with the list the view model
                // publishes.
                cashListAdapter.setNewData(data);
            }
        });
        viewModel.modelTypeData.observe(this, new Observer<List<CashHomeTypeListBean>>() {
            @Override
            public void onChanged(List<CashHomeTypeListBean> data) {
                // Prepends an "all" entry with no id, so three types from the server give four
                // entries, the first of which clears the filter.
                List<Item> typeItems = new ArrayList<>();
                Item all = new Item();
                all.setName("全部");
                typeItems.add(all);
                for (CashHomeTypeListBean bean : data) {
                    Item item = new Item();
                    item.setId(bean.getId());
                    item.setName(bean.getName());
                    typeItems.add(item);
                }
                cashTopTabManager.getExpendViewItem(0).setData(typeItems);
            }
        });
    }

    /**
     * A confirmed or rejected receipt leaves the list.
     */
    @Subscribe
    public void refreshList(CashAddSuccessEvent event) {
        // Reloads from TOP using the current filters and keyword.
        viewModel.getDealCashList(SwipyRefreshLayoutDirection.TOP);
    }

    public void setKeyword(String key) {
        // Null or empty becomes "", so clearing the search drops the keyword instead of sending
        // null.
        viewModel.listParam.setKeyword(TextUtils.isEmpty(key) ? "" : key);
        viewModel.getDealCashList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
