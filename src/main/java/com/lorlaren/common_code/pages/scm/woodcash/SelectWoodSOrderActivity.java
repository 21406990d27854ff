/*
 * Second step of picking a wood order: lists the split-order rows (WoodSOrderItemBean) of the
 * A-order whose id was passed in, lets the user mark one row, and on confirm posts a
 * SelectWoodSOrderEvent built from that row. Tapping only records the position in the adapter;
 * nothing leaves this screen until the confirm button is pressed. Pull-to-refresh is disabled, so
 * the list is fetched once, 200 ms after setup. Data, refresh and empty-view state arrive from
 * SelectWoodSOrderViewModel through the same three LiveData streams the A-order screen uses.
 */
package com.lorlaren.common_code.pages.scm.woodcash;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySelectWoodSorderBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodSOrderItemBean;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.SelectWoodSOrderAdapter;
import com.lorlaren.common_code.pages.scm.woodcash.callback.SelectWoodSOrderEvent;
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.SelectWoodSOrderViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectWoodSOrderActivity extends AppBaseVMActivity<ActivitySelectWoodSorderBinding, SelectWoodSOrderViewModel> {

    /**
     * Kept in a field so the viewActionEvent observer can switch it between empty and error
     * states.
     */
    private EmptyView emptyView;

    /**
     * The id travels as the woodAOrderId extra and becomes the bill_id entry of the list request.
     */
    public static void startActivity(Context context, String woodAOrderId) {
        Intent intent = new Intent(context, SelectWoodSOrderActivity.class);
        intent.putExtra("woodAOrderId", woodAOrderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_wood_sorder;
    }

    @Override
    protected void initView() {
        initParams();

        binding.headView.setTitle("选择木作拆单");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initRefreshView();
        initList();
        initEvent();
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 200 ms later on the UI thread, after initView has returned.
                viewModel.getWoodSOrderList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 200L);
    }

    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            // With a missing or empty id, no bill_id entry is added here.
            if (!TextUtils.isEmpty(intent.getStringExtra("woodAOrderId"))) {
                String AOrderId = intent.getStringExtra("woodAOrderId");
                viewModel.sOrderlistParams.put("bill_id",AOrderId);
            }
        }
    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeColors(R.color.colorPrimary, R.color.colorPrimary);
        // Disabling the container blocks pull gestures, so only the delayed initial fetch loads
        // data.
        binding.swipyContainer.setEnabled(false);
    }

    private void initList() {
        // A single adapter instance holds both the rows and the selected position that confirm
        // reads.
        final SelectWoodSOrderAdapter orderAdapter = new SelectWoodSOrderAdapter();
        binding.recyclerView.setAdapter(orderAdapter);
        emptyView = new EmptyView(mContext);
        orderAdapter.setEmptyView(emptyView);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                // Only the selection changes here; the chosen row is read again when confirm is
                // pressed.
                orderAdapter.setSelectItemIndex(position);
            }
        });

    }

    private void initEvent() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is read back from the RecyclerView, the same instance installed in
                // initList.
                SelectWoodSOrderAdapter orderAdapter = (SelectWoodSOrderAdapter) binding.recyclerView.getAdapter();
                // The index comes straight from the adapter; confirm does nothing unless the list
                // holds a row at that position.
                int index = orderAdapter.getSelectIndex();
                if (index < 0 || index >= orderAdapter.getData().size()) {
                    return;
                }
                WoodSOrderItemBean item = orderAdapter.getData().get(index);
                // post runs before finish, so SelectWoodAOrderActivity, still registered, receives
                // the event and finishes too; the event is built from the row's item_obj_code and
                // link_id.
                EventBus.getDefault().post(new SelectWoodSOrderEvent(item.getItem_obj_code(),item.getLink_id(),item.getItem_obj_code()));
                finish();
            }
        });

    }

    @Override
    protected void initViewObservable() {
        //订单数据刷新事件
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {

                // Same mapping as on the A-order screen: DISMISS_REFRESH_LAYOUT, EMPTY_DATA and
                // NET_ERROR stop the indicator, API_ERROR only changes the empty view, and other
                // actions are ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;

                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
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
                }
            }
        });

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // With pull gestures disabled, the direction set here only matters if the
                // container is enabled again.
                binding.swipyContainer.setDirection(direction);
            }
        });

        //加载订单列表数据
        viewModel.orderData.observe(this, new Observer<List<WoodSOrderItemBean>>() {
            @Override
            public void onChanged(List<WoodSOrderItemBean> shoppingBills) {
                ((SelectWoodSOrderAdapter) binding.recyclerView.getAdapter()).setNewData(shoppingBills);
            }
        });

    }

    @Override
    public String getPageId() {
        return null;
    }
}
