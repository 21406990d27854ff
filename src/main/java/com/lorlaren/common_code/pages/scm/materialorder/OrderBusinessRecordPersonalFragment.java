/*
 * Shows an order's personal records using the same flow as the key-record fragment, but against
 * OrderBusinessRecordPersonalViewModel. The order id from the arguments goes into the record
 * parameters, and the adapter is built for the given order type. The first load is
 * getPersonalBusinessRecord with TOP after 300 ms. After that, viewActionEvent, directionLiveData
 * and recordData drive the spinner, the empty view, the pull direction and the rows.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentOrderBusinessRecordPersonalBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.OrderBusinessRecordAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBusinessRecordBean;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderBusinessRecordPersonalViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

/**
 * The follow-up records (个人) of one order, paged. Arguments: "orderId" and "orderType" (110 material, 111 wood), which picks
 * the goods shown under each record.
 */
public class OrderBusinessRecordPersonalFragment extends AppBaseFragmentX<FragmentOrderBusinessRecordPersonalBinding, OrderBusinessRecordPersonalViewModel> {

    /**
     * Kept in a field because the click listener and the recordData observer both use it.
     */
    private OrderBusinessRecordAdapter adapter;
    /**
     * Kept in a field so the viewActionEvent observer can switch it between empty and error
     * states.
     */
    private EmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_business_record_personal;
    }

    @Override
    protected void initView(View view) {
        // Assumes arguments were set; OrderBusinessRecordActivity passes its own copy of the
        // Bundle here, holding "orderId" and "orderType".
        viewModel.recordParams.put("billId", getArguments().getString("orderId"));
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // The order type, 110 if absent, is given to the adapter once and does not change for this
        // fragment.
        adapter = new OrderBusinessRecordAdapter(getArguments().getInt("orderType", 110));
        binding.rvList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The goods count opens or closes the goods of that record.
                if (view.getId() == R.id.tv_goods_count) {
                    // Uses the position reported by the adapter's child-click callback, which is
                    // an adapter position.
                    adapter.setSlideIndex(position);
                }
            }
        });
        // The delayed first request is made with TOP; the spinner waits for the view model's
        // SHOW_REFRESH_LAYOUT event.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getPersonalBusinessRecord(SwipyRefreshLayoutDirection.TOP);
            }
        }, 300);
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
                    // The spinner is not stopped here; a separate DISMISS_REFRESH_LAYOUT event
                    // does that.
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    // Both error cases stop the spinner and hand the throwable or message to the
                    // empty view.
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
        // Whatever direction the view model posts becomes the layout's allowed pull direction:
        // TOP, BOTTOM or BOTH.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });
        // setNewData swaps the whole list, so a later page must be emitted merged with the pages
        // already shown.
        viewModel.recordData.observe(this, new Observer<List<OrderBusinessRecordBean.ItemsBean>>() {
            @Override
            public void onChanged(List<OrderBusinessRecordBean.ItemsBean> itemsBeans) {
                adapter.setNewData(itemsBeans);
            }
        });
    }

    @Override
    public String getPageId() {
        // No page id is reported for this fragment.
        return null;
    }
}
