/*
 * Shows collaborative price quotes for one status in a pull-to-refresh list. initView puts the
 * status from the arguments into the view model's priceListParams map and builds the adapter.
 * After a short delay it adds the supplier company id and requests the first page. Results come
 * back through three LiveData streams: view actions drive the spinner and empty view, a direction
 * sets the pull edges, and the item list replaces the adapter data. A SupplierCollaborativeGetList
 * event reloads from the top.
 */
package com.lorlaren.common_code.pages.scm.collaborative;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.SupplierCollaborativeGetList;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentSupplierCollaborativePriceListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.collaborative.adapter.SupplierCollaborativePriceListAdapter;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratPriceListBean;
import com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaborativePriceListViewModel;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJSpaceDividerView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 协同报价列表
 *
 */
public class SupplierCollaborativePriceListFragment extends AppBaseFragmentX<FragmentSupplierCollaborativePriceListBinding, SupplierCollaborativePriceListViewModel> {
    private SupplierCollaborativePriceListAdapter adapter;
    /**
     * Used by the observers in initViewObservable to switch between the empty, API-error and
     * network-error states.
     */
    private EmptyView emptyView;

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supplier_collaborative_price_list;
    }

    @Override
    protected void initView(View rootView) {
        // Runs first so state, page and pageSize are already in the params map when any load is
        // requested.
        initParams();
        rootView.setBackgroundColor(getResources().getColor(R.color.color_F2F2F2));
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        adapter = new SupplierCollaborativePriceListAdapter();
        binding.rvList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        adapter.setFooterView(new WJSpaceDividerView(mContext));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the fragment's adapter field, not the callback parameter. The checks below
                // skip the click when the position is past the data, the row is null or its id is
                // empty.
                List<SupplierCollaboratPriceListBean.ItemsBean> data = SupplierCollaborativePriceListFragment.this.adapter.getData();
                if (data != null && data.size() > position && data.get(position) != null) {
                    if (!TextUtils.isEmpty(data.get(position).getId())) {
                        SupplierCollaborativePriceDetailsActivity.startActivity(mContext, data.get(position).getId());
                    }
                }
            }
        });
        // The first load waits 500 ms and shows the spinner itself. supplierCompanyId is put only
        // here, so later reloads reuse the value left in the map. For example, cmp#42 is sent as
        // 42, since replace removes every occurrence of that text.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                viewModel.priceListParams.put("supplierCompanyId", LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", ""));
                viewModel.getPriceList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering needs the @Subscribe method below. It is paired with the unregister in
        // onDestroy so EventBus stops holding this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The manage screen passes an empty string for its first tab. A missing key puts null
            // under state.
            String status = bundle.getString("status");
            viewModel.priceListParams.put("state", status);
        }
        viewModel.priceListParams.put("page", "1");
        viewModel.priceListParams.put("pageSize", "24");
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Only EMPTY_DATA and DISMISS_REFRESH_LAYOUT turn the spinner off. The two error
                // cases change only the empty view, and any unlisted action is ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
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
        viewModel.priceListData.observe(this, new Observer<List<SupplierCollaboratPriceListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<SupplierCollaboratPriceListBean.ItemsBean> list) {
                // Replaces the adapter's whole data set with the given list. BaseQuickAdapter
                // shows the empty view when the list is empty.
                adapter.setNewData(list);
            }
        });
    }


    /**
     * EventBus's default posting mode runs this on the thread that posts the event. It keeps the
     * current params, including the state filter, and asks for the top again.
     */
    @Subscribe
    public void refreshList(SupplierCollaborativeGetList getList) {
        binding.swipyContainer.setRefreshing(true);
        viewModel.getPriceList(SwipyRefreshLayoutDirection.TOP);
    }
}
