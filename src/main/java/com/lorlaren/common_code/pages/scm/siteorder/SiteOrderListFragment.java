/*
 * Shows the order list for one customer and opens an order's details when a row is tapped.
 * initView hands the arguments to SiteOrderListViewModel, picks the row adapter by order type and
 * schedules the first load. initViewObservable then feeds the view model back into the screen:
 * status events drive the spinner and the empty view, directionLiveData sets which pulls are
 * allowed, and orderData replaces the rows. The order type read at init decides both the adapter
 * and the detail screen, so the two stay in step.
 */
package com.lorlaren.common_code.pages.scm.siteorder;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentSiteOrderListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.MyOrderListAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.siteorder.viewmodel.SiteOrderListViewModel;
import com.lorlaren.common_code.pages.scm.wood.WoodOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.woodcash.WoodCashDetailsActivity;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.WoodCashListAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

/**
 * The orders of one site's customer. Arguments: "orderType" (110 material, 111 wood, 112 wood
 * top-up) and "csr_customer_id". A row opens the matching order detail.
 */
public class SiteOrderListFragment extends AppBaseFragmentX<FragmentSiteOrderListBinding, SiteOrderListViewModel> {

    /**
     * Typed on the row bean so either adapter can be held here; both adapters take
     * MyOrderListBean.ItemsBean rows.
     */
    private BaseQuickAdapter<MyOrderListBean.ItemsBean, ?> adapter;
    private EmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_site_order_list;
    }

    @Override
    protected void initView(View view) {
        Bundle arguments = getArguments();
        // Without arguments init never runs, and the view model keeps its default type 110 with no
        // page size or customer id set.
        if (arguments != null) {
            viewModel.init(arguments.getInt("orderType", 110), arguments.getString("csr_customer_id"));
        }
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Type 112 rows get their own adapter. Types 110 and 111 share MyOrderListAdapter, which
        // is given the type.
        if (viewModel.orderType == 112) {
            adapter = new WoodCashListAdapter();
        } else {
            MyOrderListAdapter orderListAdapter = new MyOrderListAdapter();
            orderListAdapter.setOrderType(viewModel.orderType);
            adapter = orderListAdapter;
        }
        binding.rvList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        // The same EmptyView is kept in a field so the observer below can switch it between the
        // empty, network error and API error states.
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                String id = adapter.getData().get(position).getId();
                // Routing mirrors the adapter choice: 112 opens the top-up detail, 111 opens the
                // wood order detail, and 110 or any other type opens the material order detail.
                if (viewModel.orderType == 112) {
                    WoodCashDetailsActivity.startActivity(mContext, id, false, 0);
                } else if (viewModel.orderType == 111) {
                    WoodOrderDetailsActivity.startActivity(mContext, id);
                } else {
                    MyOrderDetailsActivity.startActivity(getActivity(), id, false);
                }
            }
        });
        // The first load is posted 500 ms later on the refresh layout, always as a TOP pull, so
        // the list starts at page 1.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getSiteOrderList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // 1 loading, 2 finished, 3 empty list, 4 network error, 5 api error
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
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // TOP allows only pull-to-refresh, and BOTH also allows pulling up for the next
                // page. The view model sends TOP once every row has been loaded.
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.orderData.observe(this, new Observer<List<MyOrderListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<MyOrderListBean.ItemsBean> itemsBeans) {
                // Replaces the rows with the list given. On load-more the view model passes back
                // its accumulated list, so the whole set is shown.
                adapter.setNewData(itemsBeans);
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
