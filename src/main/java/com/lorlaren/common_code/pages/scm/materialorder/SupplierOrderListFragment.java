/*
 * Shows one tab of a supplier's order list. On view setup it reads a task type from its arguments,
 * builds an OrderListParams filter (page size, an optional status condition and the logged-in
 * company's bus id), stores it on the view model and asks for the first page. The view model
 * drives the screen through LiveData: spinner state and error or empty views, swipe direction, the
 * item list, and the price-edit permission handed to the adapter. An UpdateOrderListEvent or a
 * call to setKeyword re-queries through viewModel.companyPostOrderParams, which getOrderList sets.
 * Tapping a row opens the detail screen with that item's id.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.OrderPricePermBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.FragmentSupplierOrderListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.SupplierOrderListAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderListParams;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.SupplierListViewModel;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJSpaceDividerView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplierOrderListFragment extends AppBaseFragmentX<FragmentSupplierOrderListBinding, SupplierListViewModel> {
    private final String mTAG = SupplierOrderListFragment.class.getCanonicalName();
    private RecyclerView recyclerView;
    private SupplierOrderListAdapter adapter;
    /**
     * Defaults to the empty string. Any value other than "all", including this default or a null
     * from a missing argument key, is sent as a status-code filter.
     */
    private String mTaskType = "";
    public String orderStatus;

    private EmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supplier_order_list;
    }

    @Override
    protected void initView(View view) {
        // Runs first so mTaskType is filled before the delayed getOrderList reads it.
        initParams();
        view.setBackgroundColor(getResources().getColor(R.color.color_F2F2F2));
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        recyclerView = view.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SupplierOrderListAdapter();
        recyclerView.setAdapter(adapter);

        // The adapter shows the empty view whenever its data list is empty, and the observers in
        // initViewObservable change its content for errors and empty results.
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        adapter.setFooterView(new WJSpaceDividerView(mContext));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyOrderListBean.ItemsBean> objects = SupplierOrderListFragment.this.adapter.getData();
                // The item's id is turned into a String and used as the key for the detail screen.
                SupplierOrderDetailsActivity.startActivity(getActivity(), String.valueOf(objects.get(position).getId()));
            }
        });

        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        // After 600 ms the spinner is shown, and the order list and the price-edit permission are
        // requested; both results come back through the observers in initViewObservable.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                getOrderList();
                //请求是否能编辑价格的权限
                viewModel.getOrderPricePerm();
            }
        }, 600);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement, up or down, hides the soft keyboard; a purely horizontal
                // scroll (dy == 0) leaves it open.
                if (Math.abs(dy) > 0) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });
    }

    /**
     * Builds a fresh params object on every call, so a keyword or page set earlier on
     * viewModel.companyPostOrderParams is dropped. For example, "all" sends no status_conditions,
     * while "5" sends one condition with status_code "5" and audit_state "0".
     */
    private void getOrderList() {
        OrderListParams model = new OrderListParams();
        model.setPage_size("24");
        if (!"all".equals(mTaskType)) {
            OrderListParams.StatusConditionsBean statusConditionsBean = new OrderListParams.StatusConditionsBean();
            statusConditionsBean.setStatus_code(mTaskType);
            statusConditionsBean.setAudit_state("0");
            List<OrderListParams.StatusConditionsBean> statusConditionsBeans = new ArrayList<>();
            statusConditionsBeans.add(statusConditionsBean);
            model.setStatus_conditions(statusConditionsBeans);
        }
        // Restricts results to the logged-in company, read through LoginUtil.
        model.setSupplier_bus_id(LoginUtil.getCompanyInfo(mContext).getBus_id());
        // Stored on the view model before the request, because postSupplierOrderList, setKeyword
        // and onRefreshPage all work on this shared object.
        viewModel.companyPostOrderParams = model;
        viewModel.postSupplierOrderList(SwipyRefreshLayoutDirection.TOP);
    }


    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Actions not listed here are ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        // Besides filling the empty view, an empty result also stops the spinner.
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                }
            }
        });

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                // Applies the pull direction chosen by the view model, which controls whether the
                // next swipe refreshes from the top, loads from the bottom, or both.
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        viewModel.orderData.observe(this, new Observer<List<MyOrderListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<MyOrderListBean.ItemsBean> itemsBeans) {
                // setNewData replaces the whole list, so each emitted list must already hold every
                // row that should stay visible.
                adapter.setNewData(itemsBeans);
            }
        });

        viewModel.permButtonData.observe(this, new Observer<OrderPricePermBean>() {
            @Override
            public void onChanged(OrderPricePermBean orderPricePermBean) {
                adapter.setPricePerm(orderPricePermBean);
            }
        });
    }

    private void initParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If there are no arguments, mTaskType stays as the empty string.
            mTaskType = arguments.getString("taskType");
        }
    }

    /**
     * Stores the decimal text of the int; for example, 3 becomes "3".
     */
    public void setOrderStatus(int taskType) {
        this.orderStatus = String.valueOf(taskType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy, so onRefreshPage receives posts for the whole
        // lifetime of the fragment object.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. It clears the shown rows and shows the spinner before getOrderList
     * rebuilds the params and requests from the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(UpdateOrderListEvent updateOrderListEvent) {
        viewModel.companyPostOrderParams.setPage(1);
        binding.swipyContainer.setRefreshing(true);
        adapter.setNewData(new ArrayList<MyOrderListBean.ItemsBean>());
        getOrderList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void setKeyword(String message) {
        OrderListParams companyPostOrderParams = viewModel.companyPostOrderParams;
        // A null or empty message both become "", which clears the keyword filter while the status
        // filter and bus id already in the params stay.
        if (TextUtils.isEmpty(message)) {
            companyPostOrderParams.setKey_words("");
        } else {
            companyPostOrderParams.setKey_words(message);
        }
        viewModel.postSupplierOrderList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
