/*
 * Shows the orders that are waiting for audit, with pull-to-refresh, and opens the audit details
 * page when a row or one of its audit buttons is tapped. initView builds the query once (audit
 * state 0, status code taskType, 20 per page) and stores it in the view model's waitParams;
 * setKeyword later edits that same object in place and reloads from the top. Results and state
 * come back through four LiveData streams, which update the adapter, the refresh spinner, its
 * swipe direction and the empty view. An EventBus refresh event, received between onCreate and
 * onDestroy, starts a delayed reload.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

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
import com.lorlaren.common_code.databinding.FragmentOrderWaitAuditBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.OrderAuditListAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderAuditListParam;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderWaitAuditViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderWaitAuditFragment extends AppBaseFragmentX<FragmentOrderWaitAuditBinding, OrderWaitAuditViewModel> {

    /**
     * Used as the status code in the query's single status condition.
     */
    private int taskType = 109;
    /**
     * Created in initList; the refreshEvent observer checks it for null before use.
     */
    private OrderAuditListAdapter auditListAdapter;
    /**
     * Serves as the adapter's empty view and is reused to show API errors, network errors and the
     * no-data state.
     */
    private EmptyView emptyView;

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
        return R.layout.fragment_order_wait_audit;
    }

    @Override
    protected void initView(View rootView) {
        initList();


        // The filter holds a single status condition, and the page size is 20.
        OrderAuditListParam param = new OrderAuditListParam();

        OrderAuditListParam.StatusConditionsBean waitStatusConditionsBean = new OrderAuditListParam.StatusConditionsBean();
        waitStatusConditionsBean.setAudit_state(0);
        waitStatusConditionsBean.setStatus_code(taskType);
        List<OrderAuditListParam.StatusConditionsBean> statusConditionsBeans = new ArrayList<>();
        statusConditionsBeans.add(waitStatusConditionsBean);
        param.setStatus_conditions(statusConditionsBeans);
        param.setPage_size(20);
        viewModel.waitParams = param;

        // The first load waits 500 ms; the spinner is turned on by hand because no user pull
        // started this load.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                viewModel.getWaitList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }

    private void initList() {
        binding.swipyContainer.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorPrimary);

        //主列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter is built with a fixed argument of 110, separate from taskType.
        auditListAdapter = new OrderAuditListAdapter(110);
        binding.recyclerView.setAdapter(auditListAdapter);

        emptyView = new EmptyView(mContext);
        auditListAdapter.setEmptyView(emptyView);

        // Row taps and audit-button taps both open the details page for the item's id, converted
        // to a string.
        auditListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderAuditDetailsActivity.startActivity(mContext, String.valueOf(auditListAdapter.getData().get(position).getId()));
            }
        });

        auditListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on other child views of the row are ignored.
                if (view.getId() == R.id.tv_audit || view.getId() == R.id.tv_audit_second) {
                  OrderAuditDetailsActivity.startActivity(mContext, String.valueOf(auditListAdapter.getData().get(position).getId()));
                }
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Errors are shown in the empty view instead of a toast, so they appear where the
                // list would be.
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
                        // The spinner is stopped here as well, so an empty result does not leave
                        // it running.
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                }
            }
        });


        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.orderData.observe(this, new Observer<List<MyOrderListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<MyOrderListBean.ItemsBean> itemsBeans) {
                // The whole adapter data is replaced, not appended to.
                auditListAdapter.setNewData(itemsBeans);
            }
        });

        viewModel.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Setting the value back to false means a true value is acted on only once. The
                // observer then fires again with false, which this check ignores, and on a later
                // lifecycle restart LiveData redelivers false, not true.
                if (auditListAdapter != null && aBoolean) {
                    auditListAdapter.getPerm();
                    viewModel.refreshEvent.setValue(false);
                }
            }
        });
    }

    /**
     * Main thread mode lets the handler touch views no matter which thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(OrderAuditListRefreshEvent event) {
        this.binding.swipyContainer.setRefreshing(true);
        // The reload starts 1000 ms after the spinner appears.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getWaitList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 1000);
    }

    /**
     * Called by a hosting activity; it returns quietly while viewModel is still null.
     */
    public void setKeyword(String keyword) {
        if (viewModel == null) {
            return;
        }
        OrderAuditListParam param = viewModel.waitParams;
        // Null and empty are both written as "", so the query never carries a null keyword.
        if (TextUtils.isEmpty(keyword)) {
            param.setKey_words("");
        } else {
            param.setKey_words(keyword);
        }

        // Every keyword change reloads from the first page.
        viewModel.getWaitList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public String getPageId() {
        return null;
    }

}
