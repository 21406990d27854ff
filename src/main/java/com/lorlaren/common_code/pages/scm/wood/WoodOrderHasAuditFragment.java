/*
 * Shows approved custom-furniture orders (audit state 1, item material 5) in a swipe-to-refresh
 * list, and opens an order's detail screen when a row is tapped. initView reads the sourceFlag
 * argument, builds the adapter and the query parameters, stores those parameters on the view model
 * and starts the first load from the top. initViewObservable then turns the view model's live data
 * into spinner, empty-view and list updates. The OrderListParams object held by the view model is
 * shared state: the two EventBus handlers and setKeyword reuse or edit it before asking for
 * another load.
 */
package com.lorlaren.common_code.pages.scm.wood;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.OrderAuditListRefreshEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.FragmentWoodOrderHasAuditBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.OrderAuditListAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderListParams;
import com.lorlaren.common_code.pages.scm.wood.viewmodel.WoodOrderHasAuditViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:定做订单 -- > 已审核页面
 */
public class WoodOrderHasAuditFragment extends AppBaseFragmentX<FragmentWoodOrderHasAuditBinding, WoodOrderHasAuditViewModel> {

    private OrderAuditListAdapter auditListAdapter;
    /**
     * Source flag read from the arguments. It stays 0 when no arguments were passed and becomes
     * 110 when arguments exist without sourceFlag. It picks the audit_type filter and is passed to
     * the adapter.
     */
    private int auditType;
    private EmptyView emptyView;
    private int taskType= 109;

    /**
     * Registers with EventBus on creation and unregisters in onDestroy, so the two refresh
     * handlers below only receive events while the fragment exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wood_order_has_audit;
    }

    @Override
    protected void initView(View view) {
        // initParams must run first, because both the adapter setup and the audit_type filter
        // below read auditType.
        initParams();
        initList();

        OrderListParams orderListParams = new OrderListParams();
        orderListParams.setPage_size("24");
        orderListParams.setAudit_state("1");//审核状态 1：审核通过
        // Example: sourceFlag 110, or arguments without that key, gives audit_type "2". Any other
        // value, including 0 when there are no arguments, gives "1".
        orderListParams.setAudit_type(auditType==110 ? "2" : "1");
        orderListParams.setList_item_sample("1");
        orderListParams.setItem_material("5");//5：定做家具
        // The parameters are stored on the view model before the first load, because every later
        // reload (refresh events, keyword search) reuses and edits this same object.
        viewModel.woodOrderListParams = orderListParams;

        // The spinner is turned on by hand for the first load. After that its state follows the
        // view model's SHOW_REFRESH_LAYOUT and DISMISS_REFRESH_LAYOUT actions.
        binding.swipyContainer.setRefreshing(true);
        viewModel.getWoodAuditList(SwipyRefreshLayoutDirection.TOP);

    }

    private void initList() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        auditListAdapter = new OrderAuditListAdapter(111);
        auditListAdapter.setAuditSourceType(auditType);
        binding.recyclerView.setAdapter(auditListAdapter);
        emptyView = new EmptyView(mContext);
        // Kept in a field so the action observer can switch it between the network-error,
        // API-error and empty states.
        auditListAdapter.setEmptyView(emptyView);
        auditListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the id from the adapter's current data at the tapped position, so it
                // matches the rows last set by setNewData.
                List<MyOrderListBean.ItemsBean> data =  auditListAdapter.getData();
                WoodOrderDetailsActivity.startActivity(mContext,data.get(position).getId());
            }
        });
    }
    private void initParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            auditType=arguments.getInt( "sourceFlag",110);
        }
    }

    @Override
    protected void initViewObservable() {
        // Maps each view-model action to the refresh spinner and the empty view. API_ERROR only
        // changes the empty view and leaves the spinner as it is.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                }
            }
        });

        // Lets the view model choose which edge of the refresh container accepts a swipe.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });
        // Each emission replaces the whole adapter list rather than appending to it.
        viewModel.orderData.observe(this, new Observer<List<MyOrderListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<MyOrderListBean.ItemsBean> itemsBeans) {
                auditListAdapter.setNewData(itemsBeans);
            }
        });
    }

    /**
     * Runs on the main thread because it touches the refresh container. It reloads from the top
     * with the current shared parameters and, unlike the handler below, leaves their page number
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(OrderAuditListRefreshEvent event) {
        binding.swipyContainer.setRefreshing(true);
        viewModel.getWoodAuditList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(UpdateOrderListEvent event) {

        // Clears the visible rows and sets the shared parameters back to page 1 before reloading.
        // The spinner is not shown here unless the view model sends SHOW_REFRESH_LAYOUT.
        auditListAdapter.setNewData(new ArrayList<>());
        viewModel.woodOrderListParams.setPage(1);
        viewModel.getWoodAuditList(SwipyRefreshLayoutDirection.TOP);
    }
    /**
     * Writes a search keyword into the shared parameters and reloads from the top. It does nothing
     * while viewModel is still null. A null or empty key is stored as an empty string, so
     * setKeyword(null) sends key_words "" and clears the filter.
     */
    public void setKeyword(String key){
        if (viewModel==null){
            return;
        }
        OrderListParams orderListParams=viewModel.woodOrderListParams;
        if (TextUtils.isEmpty(key)) {
            orderListParams.setKey_words("");
        } else {
            orderListParams.setKey_words(key);
        }
        viewModel.getWoodAuditList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
