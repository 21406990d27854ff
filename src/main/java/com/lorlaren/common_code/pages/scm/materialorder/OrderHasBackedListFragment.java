/*
 * Shows a pull-to-refresh list of returned orders in either a customer view or a supplier view,
 * chosen by the "isSupplier" argument. initParams copies the arguments into the view model's
 * shared query object hasBackedParams before the list is built, because the adapter takes
 * supplierFlag when it is constructed. The first load is posted 500 ms later with page 1 and size
 * 20. Later loads from the EventBus handler or setKeyword reuse the same query. Tapping a row
 * chooses one of three detail screens from the row's process type and supplierFlag, and tapping
 * the tv_left child dials the row's consignee phone.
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
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.FragmentOrderHasbackedListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.completereturn.CompleteReturnOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.OrderBackListAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderHasBackedListViewModel;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestDataManager;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已退货
 *
 */
public class OrderHasBackedListFragment extends AppBaseFragmentX<FragmentOrderHasbackedListBinding, OrderHasBackedListViewModel> {


    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Defaults to false, so without arguments the customer branches apply and no supplier bus id
     * is set on the query.
     */
    private boolean supplierFlag = false;
    private OrderBackListAdapter adapter;
    private String csr_customer_id;
    private String supplier_company_id;
    private EmptyView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; the guard in onRefreshPage covers events that
        // arrive while the view is not ready.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_hasbacked_list;
    }

    @Override
    protected void initView(View rootView) {
        // Must run before initList, because the adapter and the click routing read supplierFlag.
        initParams();
        rootView.setBackgroundColor(getResources().getColor(R.color.color_F2F2F2));
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        initList();
        // The first load is deferred by 500 ms on the view's message queue; page 1 and size 20 are
        // set on the query immediately before the request is sent.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                viewModel.hasBackedParams.setPage(1);
                viewModel.hasBackedParams.setPage_size(20);
                getData();
            }
        }, 500);
    }


    /**
     * Every load in this class goes through here or requests TOP directly, so each one is a top
     * refresh.
     */
    private void getData() {
        viewModel.getHasBackedOrder(SwipyRefreshLayoutDirection.TOP);
    }

    private void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvList.setLayoutManager(linearLayoutManager);
        // The second argument is supplierFlag, which initParams has already set.
        adapter = new OrderBackListAdapter(true, supplierFlag);
        binding.rvList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyOrderListBean.ItemsBean> listData = OrderHasBackedListFragment.this.adapter.getData();
                // A null row is ignored, so the tap does nothing.
                if (listData.get(position) != null) {
                    // Complete-return process types open the same screen for both roles. Other
                    // types split by role: supplierFlag true opens
                    // SupplierDealBackOrderDetailsActivity, false opens OrderBackDetailsActivity.
                    // For example, a supplier tapping a row that is not a complete return reaches
                    // the supplier screen.
                    if (AccessoryManifestDataManager.isCompleteReturnBackOrder(listData.get(position).getProc_type())) {
                        CompleteReturnOrderDetailsActivity.startActivity(mContext, String.valueOf(listData.get(position).getId()), supplierFlag);
                    } else {
                        if (supplierFlag) {
                            SupplierDealBackOrderDetailsActivity.startActivity(mContext, String.valueOf(listData.get(position).getId()));
                        } else {
                            OrderBackDetailsActivity.startActivity(getActivity(), String.valueOf(listData.get(position).getId()), supplierFlag);
                        }
                    }
                }

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_left) {
                    // The listener's own adapter parameter shadows the field; it is the adapter
                    // that raised the event.
                    List<MyOrderListBean.ItemsBean> listData = adapter.getData();
                    AppUtils.callPhone(mContext, listData.get(position).getCnee_phone_one()
                    );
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
                // Any vertical movement (dy nonzero in either direction) hides the soft keyboard;
                // purely horizontal scrolls do not.
                if (Math.abs(dy) > 0) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });

    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // As in the audit list, only DISMISS_REFRESH_LAYOUT and EMPTY_DATA stop the
                // spinner; the error cases only change the empty view.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        viewModel.orderListData.observe(this, new Observer<List<MyOrderListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<MyOrderListBean.ItemsBean> itemsBeans) {
                // Each emission replaces the adapter's entire contents.
                adapter.setNewData(itemsBeans);
            }
        });
    }

    /**
     * A null or empty csr_customer_id or supplier_company_id leaves the matching query field
     * untouched. The supplier bus id comes from the logged-in company info and is set only when
     * supplierFlag is true, including when no arguments were passed.
     */
    private void initParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            supplierFlag = arguments.getBoolean("isSupplier");
            csr_customer_id = arguments.getString("csr_customer_id");
            supplier_company_id = getArguments().getString("supplier_company_id");
            if (!TextUtils.isEmpty(csr_customer_id)) {
                viewModel.hasBackedParams.setCsr_customer_id(csr_customer_id);
            }
            if (!TextUtils.isEmpty(supplier_company_id)) {
                viewModel.hasBackedParams.setSearch_supplier_bus_id(supplier_company_id);
            }
        }
        if (supplierFlag) {
            viewModel.hasBackedParams.setSupplier_bus_id(LoginUtil.getCompanyInfo(mContext).getBus_id());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(UpdateOrderListEvent refreshEvent) {
        // Skips the event while the view, binding or adapter is not available, for example before
        // initView has run or after the view is gone.
        if (getView() == null || binding == null || adapter == null) {
            return;
        }
        binding.swipyContainer.setRefreshing(true);
        // The page is reset to 1 and the rows are cleared before reloading, so the list restarts
        // from the first page.
        viewModel.hasBackedParams.setPage(1);
        adapter.setNewData(new ArrayList<MyOrderListBean.ItemsBean>());
        getData();
    }


    /**
     * A null or empty keyword is stored as "", which clears the filter. The page number is left as
     * it was before the reload.
     */
    public void setKeyword(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            viewModel.hasBackedParams.setKeyword(keyword);
        } else {
            viewModel.hasBackedParams.setKeyword("");
        }
        viewModel.getHasBackedOrder(SwipyRefreshLayoutDirection.TOP);
    }
}
