/*
 * First step of picking a wood order: lists wood A-orders, optionally filtered by the customer id
 * passed in, and opens SelectWoodSOrderActivity with the tapped order's id. The list comes from
 * SelectWoodAOrderViewModel through LiveData: orderData replaces the adapter's rows,
 * viewActionEvent drives the refresh indicator and the empty view, and directionLiveData sets the
 * swipe direction. The activity stays registered on EventBus while alive and finishes when a
 * SelectWoodSOrderEvent arrives, so confirming on the next screen closes this one too. initParams
 * sets the filter and page size before the first fetch, which is posted 200 ms after setup.
 */
package com.lorlaren.common_code.pages.scm.woodcash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySelectWoodAorderBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodAOrderBean;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.SelectWoodAOrderAdapter;
import com.lorlaren.common_code.pages.scm.woodcash.callback.SelectWoodSOrderEvent;
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.SelectWoodAOrderViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectWoodAOrderActivity extends AppBaseVMActivity<ActivitySelectWoodAorderBinding, SelectWoodAOrderViewModel> {

    private EmptyView emptyView;

    /**
     * customerId is read back by initParams; a null or empty value leaves the customer filter
     * untouched.
     */
    public static void startActivity(Activity mContext, String customerId) {
        Intent intent = new Intent(mContext, SelectWoodAOrderActivity.class);
        intent.putExtra("customerId", customerId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration lasts until onDestroy, so the event posted from the S-order screen reaches
        // this activity while it sits beneath that screen.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        // Without unregistering, EventBus would keep a reference to this destroyed activity and
        // keep calling selectSOrderListener on it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_wood_aorder;
    }

    @Override
    protected void initView() {
        initParams();

        binding.headView.setTitle("选择木作订单");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initRefreshView();
        initList();
        // The first load, with direction TOP, is posted on the refresh container to run 200 ms
        // later on the UI thread, after initView has returned.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getWoodAOrderList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 200L);
    }

    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            // The filter is set only for a non-empty id; otherwise aOrderlistParams keeps whatever
            // customer id it already held.
            if (!TextUtils.isEmpty(intent.getStringExtra("customerId"))) {
                String customerId = intent.getStringExtra("customerId");
                viewModel.aOrderlistParams.setCsr_customer_id(customerId);
            }
        }

        // The page size is set every time, whether or not a customer id was given.
        viewModel.aOrderlistParams.setPage_size("24");
    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeColors(R.color.colorPrimary, R.color.colorPrimary);
    }

    private void initList() {
        final SelectWoodAOrderAdapter orderAdapter = new SelectWoodAOrderAdapter(mContext);
        binding.recyclerView.setAdapter(orderAdapter);
        // Kept in a field because the viewActionEvent observer updates this same view for empty
        // and error states.
        emptyView = new EmptyView(mContext);
        orderAdapter.setEmptyView(emptyView);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's current data, so the id passed on matches what
                // is on screen at the click.
                List<WoodAOrderBean.ItemsBean> list = adapter.getData();
                SelectWoodSOrderActivity.startActivity(mContext, list.get(position).getId());
            }
        });
    }

    @Override
    protected void initViewObservable() {
        //订单数据刷新事件
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {

                // Each action maps to a fixed UI change; actions not listed here are ignored.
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
                        // This branch updates only the empty view and leaves the refresh indicator
                        // as it is.
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // The layout's allowed pull direction follows whatever the view model publishes.
                binding.swipyContainer.setDirection(direction);
            }
        });

        //加载订单列表数据
        viewModel.orderData.observe(this, new Observer<List<WoodAOrderBean.ItemsBean>>() {
            // setNewData replaces the whole list rather than appending to it.
            @Override
            public void onChanged(List<WoodAOrderBean.ItemsBean> shoppingBills) {
                ((SelectWoodAOrderAdapter) binding.recyclerView.getAdapter()).setNewData(shoppingBills);
            }
        });
    }

    @Subscribe
    public void selectSOrderListener(SelectWoodSOrderEvent event) {
        // Finishes on any SelectWoodSOrderEvent without reading its fields; the S-order screen
        // finishes itself after posting.
        finish();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
