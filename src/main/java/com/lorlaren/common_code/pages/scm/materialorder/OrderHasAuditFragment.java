/*
 * Shows a pull-to-refresh list of orders fetched with a query for audit state 1 and status code
 * 109, and opens an order's detail screen when a row is tapped. initView builds the list first and
 * then the shared query object (viewModel.waitParams) before the first load. Later reloads from
 * the two EventBus handlers and from setKeyword reuse and change that same object in place.
 * Results come back through the view model's LiveData: list data replaces the adapter contents,
 * action events drive the spinner and the empty view, and a direction value sets which edge can be
 * swiped.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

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
import com.lorlaren.common_code.databinding.FragmentOrderHasAuditBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.OrderAuditListAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderAuditListParam;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderHasAuditViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderHasAuditFragment extends AppBaseFragmentX<FragmentOrderHasAuditBinding, OrderHasAuditViewModel> {

    @Override
    public String getPageId() {
        // No page id is supplied; the base class receives null.
        return null;
    }

    /**
     * Status code placed in the query's single status condition; nothing shown changes it after
     * construction.
     */
    private int taskType = 109;
    private OrderAuditListAdapter auditListAdapter;
    private EmptyView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so both @Subscribe handlers receive events from
        // onCreate until onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_has_audit;
    }

    @Override
    protected void initView(View rootView) {
        initList();
        // The query holds one status condition (audit_state 1, status_code 109) and a page size of
        // 20. It is stored on the view model, whose getHasAuditList reads it; the handlers and
        // setKeyword below modify this instance rather than building a new one.
        OrderAuditListParam param = new OrderAuditListParam();
        OrderAuditListParam.StatusConditionsBean statusConditionsBean = new OrderAuditListParam.StatusConditionsBean();
        statusConditionsBean.setAudit_state(1);
        statusConditionsBean.setStatus_code(taskType);
        List<OrderAuditListParam.StatusConditionsBean> list = new ArrayList<>();
        list.add(statusConditionsBean);
        param.setStatus_conditions(list);
        param.setPage_size(20);
        viewModel.waitParams = param;
        // The spinner is shown before the request; only the DISMISS_REFRESH_LAYOUT and EMPTY_DATA
        // actions in initViewObservable turn it off again.
        binding.swipyContainer.setRefreshing(true);
        viewModel.getHasAuditList(SwipyRefreshLayoutDirection.TOP);
    }

    private void initList() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        auditListAdapter = new OrderAuditListAdapter(110);
        binding.recyclerView.setAdapter(auditListAdapter);
        emptyView = new EmptyView(mContext);
        // The empty view is attached once and then reconfigured by action events rather than
        // replaced.
        auditListAdapter.setEmptyView(emptyView);
        auditListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyOrderListBean.ItemsBean> listData = auditListAdapter.getData();
                // The row's numeric id is converted to a string for the detail screen.
                MyOrderDetailsActivity.startActivity(getActivity(), String.valueOf(listData.get(position).getId()), true);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // NET_ERROR and API_ERROR only change the empty view and do not stop the spinner
                // here.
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

        viewModel.orderData.observe(this, new Observer<List<MyOrderListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<MyOrderListBean.ItemsBean> itemsBeans) {
                // Each emission replaces the adapter's entire contents.
                auditListAdapter.setNewData(itemsBeans);
            }
        });

        viewModel.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Acts only on true and then resets the value to false, so the stored true is not
                // handled again when LiveData redelivers its latest value to a re-activated
                // observer.
                if (auditListAdapter != null && aBoolean) {
                    auditListAdapter.getPerm();
                    viewModel.refreshEvent.setValue(false);
                }
            }
        });
    }

    /**
     * Reloads from the top with the current query as it stands; unlike the UpdateOrderListEvent
     * handler, it neither clears the list nor resets the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(OrderAuditListRefreshEvent refreshEvent) {
        binding.swipyContainer.setRefreshing(true);
        viewModel.getHasAuditList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(UpdateOrderListEvent refreshEvent) {
        // Clears the visible rows and resets the page to 1 before reloading, so the list restarts
        // from the first page.
        auditListAdapter.setNewData(new ArrayList<MyOrderListBean.ItemsBean>());
        viewModel.waitParams.setPage(1);
        viewModel.getHasAuditList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * Returns early while the view model is not yet available. A null or empty keyword is stored
     * as "", which removes the filter. The page number is left unchanged.
     */
    public void setKeyword(String keyword) {
        if (viewModel == null) {
            return;
        }
        OrderAuditListParam params = viewModel.waitParams;
        if (TextUtils.isEmpty(keyword)) {
            params.setKey_words("");
        } else {
            params.setKey_words(keyword);
        }
        viewModel.getHasAuditList(SwipyRefreshLayoutDirection.TOP);
    }
}
