/*
 * Shows a list of wood-cash orders filtered by a task type taken from the fragment arguments.
 * initView reads that type, wires the RecyclerView to WoodCashListAdapter with an EmptyView, and
 * after a 500 ms delay calls getOrderList, which builds the query, stores it on the view model and
 * requests the top page. initViewObservable connects the view model's LiveData to the spinner,
 * empty view, pull direction and adapter. EventBus refresh events and setKeyword re-request the
 * top page from the query that getOrderList stored, so they rely on it having run.
 */
package com.lorlaren.common_code.pages.scm.woodcash;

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
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.FragmentWoodCashListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderListParams;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.WoodCashListAdapter;
import com.lorlaren.common_code.pages.scm.woodcash.callback.RefreshWoodCashListEvent;
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.WoodCashListViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 木作资金列表，按任务类型筛选
 */

public class WoodCashListFragment extends AppBaseFragmentX<FragmentWoodCashListBinding, WoodCashListViewModel> {


    private WoodCashListAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Filter key for getOrderList; any value other than "109", "115" or "all", including empty or
     * null, ends up as a status condition.
     */
    private String mTaskType = "";
    private EmptyView emptyView;

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wood_cash_list;
    }

    @Override
    protected void initView(View view) {
        // Must run before the delayed getOrderList call, which reads mTaskType.
        initParams();

        view.setBackgroundColor(getResources().getColor(R.color.color_F2F2F2));

        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);

        recyclerView = view.findViewById(R.id.rv_list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        adapter = new WoodCashListAdapter();
        recyclerView.setAdapter(adapter);
        // Kept in a field so the action observer can later switch it between the empty,
        // network-error and API-error states.
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The position indexes the adapter's data directly, so the clicked row's id is
                // what the detail screen opens.
                List<MyOrderListBean.ItemsBean> data = adapter.getData();
                WoodCashDetailsActivity.startActivity(mContext, data.get(position).getId(), false, 0);
            }
        });
        // The first load starts 500 ms after setup, with the spinner turned on by hand because no
        // pull gesture triggered it.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                getOrderList();
            }
        }, 500);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement, up or down, hides the soft keyboard.
                if (Math.abs(dy) > 0) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });
    }

    /**
     * Builds a fresh query on each call, so a keyword set earlier through setKeyword is dropped.
     * For example, "109" gives audit_state "0" with audit_type "1", and "115" gives audit_state
     * "0" with audit_type "2". A value such as "5" gives one status condition with status_code "5"
     * and audit_state "1", while "all" adds no filter. Every branch then sets page size "24",
     * item_material "6" and list_item_sample "1".
     */
    private void getOrderList(){
        OrderListParams orderListParams = new OrderListParams();
        orderListParams.setPage_size("24");
        if (String.valueOf(109).equals(mTaskType)) {
            orderListParams.setAudit_state("0");
            orderListParams.setAudit_type("1");
        } else if (String.valueOf(115).equals(mTaskType)) {
            orderListParams.setAudit_state("0");
            orderListParams.setAudit_type("2");
        }else if("all".equals(mTaskType)){
            // 全部资金不需要筛选
        } else {
            OrderListParams.StatusConditionsBean mStatus = new OrderListParams.StatusConditionsBean();
            mStatus.setStatus_code(mTaskType);
            mStatus.setAudit_state("1");
            List<OrderListParams.StatusConditionsBean> mStatusList = new ArrayList<>();
            mStatusList.add(mStatus);
            orderListParams.setStatus_conditions(mStatusList);
        }
        orderListParams.setItem_material("6");
        orderListParams.setList_item_sample("1");

        // Stored before the request so that refresh events and setKeyword can reuse the same
        // filters later.
        viewModel.woodCashOrderListParams = orderListParams;
        viewModel.postWoodCashOrderList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // SHOW and DISMISS only toggle the spinner; EMPTY_DATA and NET_ERROR stop it and
                // change what the empty view displays.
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
                        binding.swipyContainer.setRefreshing(false);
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
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });
        viewModel.orderData.observe(this, new Observer<List<MyOrderListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<MyOrderListBean.ItemsBean> itemsBeans) {
                // setNewData replaces the whole list rather than appending to it.
                adapter.setNewData(itemsBeans);
            }
        });
    }

    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the "taskType" key is missing, getString returns null; getOrderList compares with
            // the constant on the left, so null reaches the status-condition branch without
            // throwing.
            mTaskType = bundle.getString("taskType");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events arrive for the
        // fragment's whole lifetime, including while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no threadMode given, EventBus calls this on the thread that posted the event, unlike
     * onRefreshPage, which runs on the main thread.
     */
    @Subscribe
    public void refreshPage(RefreshWoodCashListEvent refreshWoodCashEvent) {
        viewModel.postWoodCashOrderList(SwipyRefreshLayoutDirection.TOP);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(UpdateOrderListEvent refreshEvent) {
        viewModel.postWoodCashOrderList(SwipyRefreshLayoutDirection.TOP);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Changes only the keyword on the stored query, keeping its other filters; a null or empty
     * keyword is sent as "".
     */
    public void setKeyword(String key_words) {
        OrderListParams orderListParams = viewModel.woodCashOrderListParams;
        if(TextUtils.isEmpty(key_words)){
            orderListParams.setKey_words("");
        } else {
            orderListParams.setKey_words(key_words);
        }
        viewModel.postWoodCashOrderList(SwipyRefreshLayoutDirection.TOP);
    }
}
