/*
 * Shows one page of return orders waiting to be processed. Filters are taken from the arguments
 * into the view model's backingParams, and the view model pushes refresh, empty and error states,
 * list data and supplier details back through LiveData. Tapping a row opens a details screen
 * chosen by the order's process type and the supplier flag. The left row button phones the
 * supplier, fetching and caching the number first when the row has none. EventBus registration
 * runs from onCreate to onDestroy, so an UpdateOrderListEvent reloads from page 1, and setKeyword
 * reloads with a search term.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.FragmentOrderBackingListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.completereturn.CompleteReturnOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.OrderBackListAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.SupplierInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderBackingListViewModel;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestDataManager;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJSpaceDividerView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待退单
 */
public class OrderBackingListFragment extends AppBaseFragmentX<FragmentOrderBackingListBinding, OrderBackingListViewModel> {

    private final String mTAG = OrderBackingListFragment.class.getCanonicalName();

    private OrderBackListAdapter adapter;
    private EmptyView emptyView;
    /**
     * The adapter is built with this value, so it has to be read from the arguments before
     * initList runs.
     */
    private boolean supplierFlag = false;
    /**
     * Set by the blue right-hand button to the id of the order it opens.
     */
    private String clickBillId;
    private String csr_customer_id;
    private String supplier_company_id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_backing_list;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events can come in before the view exists or
        // after it is gone; onRefreshPage guards against that.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(View rootView) {
        // Parameters come first because initList bakes supplierFlag into the adapter and the first
        // load reads backingParams.
        initParams();
        rootView.setBackgroundColor(getResources().getColor(R.color.color_F2F2F2));
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        initList();
        // The first load waits 500 ms, then starts at page 1 with 20 rows per page and shows the
        // refresh spinner while it runs.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                viewModel.backingParams.setPage(1);
                viewModel.backingParams.setPage_size(20);
                getData();
            }
        }, 500);
    }

    private void getData() {
        viewModel.getBackingOrder(SwipyRefreshLayoutDirection.TOP);
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new OrderBackListAdapter(false, supplierFlag);
        binding.rvList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        adapter.setFooterView(new WJSpaceDividerView(mContext));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                List<MyOrderListBean.ItemsBean> list = adapter.getData();
                // A null row is ignored; otherwise complete-return types open their own details
                // page whatever the flag is, and other orders open the supplier handling page or
                // the ordinary details page depending on supplierFlag.
                if (list.get(position) != null) {
                    if (AccessoryManifestDataManager.isCompleteReturnBackOrder(list.get(position).getProc_type())) {
                        CompleteReturnOrderDetailsActivity.startActivity(mContext, String.valueOf(list.get(position).getId()), supplierFlag);
                    } else {
                        if (supplierFlag) {
                            SupplierDealBackOrderDetailsActivity.startActivity(mContext, String.valueOf(list.get(position).getId()));
                        } else {
                            OrderBackDetailsActivity.startActivity(getActivity(), String.valueOf(list.get(position).getId()), supplierFlag);
                        }
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The left button calls the supplier. If the row is out of range or null, nothing
                // happens, and nothing happens either when it has neither a phone number nor a
                // supplier_bus_id.
                if (view.getId() == R.id.tv_left) {

                    List<MyOrderListBean.ItemsBean> data = quickAdapter.getData();
                    if (data == null || data.size() <= position || data.get(position) == null)
                        return;
                    if (!TextUtils.isEmpty(data.get(position).getSupplier_link_man_phone())) {
                        AppUtils.callPhone(mContext, data.get(position).getSupplier_link_man_phone());
                    } else {
                        if (!TextUtils.isEmpty(data.get(position).getSupplier_bus_id())) {
                            // The id is stored in supplierInfoParams so the supplierInfoData
                            // observer can later find every row with the same supplier and save
                            // the fetched phone number into them.
                            viewModel.supplierInfoParams.put("supplier_bus_id", data.get(position).getSupplier_bus_id());
                            viewModel.getSupplierInfo();
                        }
                    }
                } else if (view.getId() == R.id.tv_blue_btn_right) {
                    List<MyOrderListBean.ItemsBean> list = quickAdapter.getData();
                    // Unlike a row tap, this button opens the supplier handling page for every
                    // non-complete-return order, without checking supplierFlag.
                    if (AccessoryManifestDataManager.isCompleteReturnBackOrder(list.get(position).getProc_type())) {
                        CompleteReturnOrderDetailsActivity.startActivity(mContext, String.valueOf(list.get(position).getId()), supplierFlag);
                    } else {
                        clickBillId = (list.get(position).getId());
                        SupplierDealBackOrderDetailsActivity.startActivity(mContext, clickBillId);
                    }
                }
            }
        });
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical scroll hides the soft keyboard, for example one left open by
                // keyword search.
                if (Math.abs(dy) > 0)
                    InputMethodUtils.hide(mContext);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    // This also closes any loading dialog left open by the request.
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    // Only the spinner stops here; the adapter's empty view shows the detail image
                    // and the message from the event.
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    // Network and API errors only change what the empty view shows.
                    case ViewActionEvent.NET_ERROR:
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    default:
                }
            }
        });
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.orderListData.observe(this, new Observer<List<MyOrderListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<MyOrderListBean.ItemsBean> items) {
                // The emitted list replaces all adapter contents; the view model decides what the
                // list contains for each page.
                adapter.setNewData(items);
            }
        });
        viewModel.supplierInfoData.observe(this, new Observer<SupplierInfoBean>() {
            @Override
            public void onChanged(SupplierInfoBean supplierInfoBean) {
                // When the lookup finds a number, it is dialled and copied into every row with the
                // same supplier_bus_id; for example, two rows from one supplier both get it, so
                // later taps on either call directly without another request.
                if (!TextUtils.isEmpty(supplierInfoBean.getSupplier_link_man_phone())) {
                    AppUtils.callPhone(mContext, supplierInfoBean.getSupplier_link_man_phone());
                    if (adapter.getData() != null) {
                        List<MyOrderListBean.ItemsBean> list = adapter.getData();
                        for (int i = 0; i < list.size(); i++) {
                            if (viewModel.supplierInfoParams.get("supplier_bus_id").equals(list.get(i).getSupplier_bus_id())) {
                                list.get(i).setSupplier_link_man_phone(supplierInfoBean.getSupplier_link_man_phone());
                            }
                        }
                    }
                } else {
                    ToastView.showAutoDismiss(mContext, getString(R.string.no_phone_number));
                }
            }
        });
    }

    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "isSupplier" key reads as false.
            supplierFlag = bundle.getBoolean("isSupplier");
            csr_customer_id = bundle.getString("csr_customer_id");
            supplier_company_id=getArguments().getString("supplier_company_id");
            // A filter is set only when its id is non-empty, so an empty id leaves the parameter
            // unchanged.
            if (!TextUtils.isEmpty(csr_customer_id)) {
                viewModel.backingParams.setCsr_customer_id(csr_customer_id);
            }
            if (!TextUtils.isEmpty(supplier_company_id)) {
                viewModel.backingParams.setSearch_supplier_bus_id(supplier_company_id);
            }
        }
        // In supplier mode the query is always limited to the logged-in company's bus id, whatever
        // the arguments say.
        if (supplierFlag) {
            viewModel.backingParams.setSupplier_bus_id(LoginUtil.getCompanyInfo(mContext).getBus_id());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(OrderBackingListFragment.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(UpdateOrderListEvent refreshEvent) {
        // The event can come in while no view or adapter exists; in that case it is dropped.
        if (getView() == null || binding == null || adapter == null) {
            return;
        }
        binding.swipyContainer.setRefreshing(true);
        viewModel.backingParams.setPage(1);
        // The old rows are cleared before reloading, so only page 1 results are shown afterwards.
        adapter.setNewData(new ArrayList<MyOrderListBean.ItemsBean>());
        getData();
    }

    public void setKeyword(String keyword) {
        // A null or empty keyword is sent as "", so searching with nothing reloads the list
        // without a keyword filter.
        if (TextUtils.isEmpty(keyword)) {
            viewModel.backingParams.setKeyword("");
        } else {
            viewModel.backingParams.setKeyword(keyword);
        }
        viewModel.getBackingOrder(SwipyRefreshLayoutDirection.TOP);
    }
}
