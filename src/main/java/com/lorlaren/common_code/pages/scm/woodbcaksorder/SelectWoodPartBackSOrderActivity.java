/*
 * Screen that lets the user pick one S order for the customer and material given in the intent.
 * The order is returned to the caller as "select_sorder" with RESULT_OK. About 200 ms after
 * initView, a single top load fills the list through the view model; pull-to-refresh is turned
 * off, so this is the only load. The item whose item_obj_code equals the passed item_code is
 * preselected. Tapping a row only moves the selection; the confirm button returns it. View events
 * from the view model drive the spinner and the empty view.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySelectWoodPartBackSorderBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.adapter.SelectWoodPartBackSOrderAdapter;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.SelectWoodPartBackSOrderListBean;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

/**
 * @Description 选择S单页面
 */
public class SelectWoodPartBackSOrderActivity extends AppBaseVMActivity<ActivitySelectWoodPartBackSorderBinding, SelectWoodPartBackSOrderViewModel> {

    /**
     * Set as the adapter's empty view. It shows the empty, network-error and API-error states.
     */
    private EmptyView emptyView;
    /**
     * Taken from the intent in initParams. The default "" means nothing is preselected.
     */
    private String item_code = "";

    /**
     * @param activity:
     * @param csrCustomerId
     * @description 启动选择S单页面
     */
    public static void startActivity(Activity activity,
                                     String csrCustomerId, String item_material, String item_code) {
        // Started for a result with request code 1. The caller gets the chosen bean back in the
        // "select_sorder" extra.
        Intent intent = new Intent(activity, SelectWoodPartBackSOrderActivity.class);
        intent.putExtra("csrCustomerId", csrCustomerId);
        intent.putExtra("item_material", item_material);
        intent.putExtra("item_code", item_code);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_wood_part_back_sorder;
    }

    @Override
    protected void initView() {
        // Must run before the delayed load so that the request carries the customer and material
        // filters.
        initParams();
        binding.headView.setTitle("选择S单");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initRefreshView();
        initList();
        initEvent();
        // Posted with a 200 ms delay on the refresh container, so the first TOP load runs on the
        // main thread after the view is set up.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getWoodSOrderList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 200);
    }


    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            // The customer id, material and item_code are read only when csrCustomerId is
            // non-empty; otherwise the parameters stay unchanged and item_code stays "".
            if (!TextUtils.isEmpty(intent.getStringExtra("csrCustomerId"))) {
                String csrCustomerId = intent.getStringExtra("csrCustomerId");
                String item_material = intent.getStringExtra("item_material");
                item_code = intent.getStringExtra("item_code");
                viewModel.sOrderlistParams.put("csr_customer_id", csrCustomerId);
                viewModel.sOrderlistParams.put("item_material", item_material);
            }
        }
    }

    private void initRefreshView() {
        //顶部刷新配色
        binding.swipyContainer.setColorSchemeColors(R.color.colorPrimary, R.color.colorPrimary);
        // Turns off pull gestures, so the spinner appears only when view events switch it on.
        binding.swipyContainer.setEnabled(false);
    }

    private void initList() {
        SelectWoodPartBackSOrderAdapter orderAdapter = new SelectWoodPartBackSOrderAdapter();
        binding.recyclerView.setAdapter(orderAdapter);
        //设置空页面
        emptyView = new EmptyView(mContext);
        orderAdapter.setEmptyView(emptyView);
        //列表点击事件
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only records the selected position; nothing is returned until confirm is
                // pressed.
                orderAdapter.setSelectItemIndex(position);
            }
        });
    }

    private void initEvent() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectWoodPartBackSOrderAdapter adapter = (SelectWoodPartBackSOrderAdapter) binding.recyclerView.getAdapter();
                // An empty list shows a toast and keeps the screen open.
                if (adapter.getData() == null || adapter.getData().size() == 0) {
                    ToastView.showAutoDismiss(SelectWoodPartBackSOrderActivity.this, "暂无S单");
                    return;
                }

                // The adapter's current selection chooses which bean is returned.
                int index = adapter.getSelectIndex();
                SelectWoodPartBackSOrderListBean selectWoodPartBackSOrderListBean = adapter.getData().get(index);

                Intent intent = new Intent();
                intent.putExtra("select_sorder", selectWoodPartBackSOrderListBean);
                setResult(Activity.RESULT_OK, intent);
                // Closes the screen right after setting the result so the caller receives the
                // chosen order.
                finish();
            }
        });
    }

    @Override
    protected void initViewObservable() {
        //弹窗类事件veiw相关变化监听
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Maps each view-model event to the spinner and empty-view states below.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT: {
                        binding.swipyContainer.setRefreshing(true);
                    }
                    break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT: {
                        binding.swipyContainer.setRefreshing(false);
                    }
                    break;
                    case ViewActionEvent.EMPTY_DATA: {
                        // Stops the spinner and turns the empty view into the no-data page, using
                        // the event message as the subtitle.
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                    }
                    break;
                    case ViewActionEvent.NET_ERROR: {
                        binding.swipyContainer.setRefreshing(false);
                        // Stops the spinner and shows the network-error page with the Throwable
                        // from the event.
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                    }
                    break;
                    case ViewActionEvent.API_ERROR: {
                        // Shows the server's description on the empty view.
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                    }
                    break;
                }
            }
        });
        //列表的Direction侦听
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // Passes the direction published by the view model to the refresh container.
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.orderData.observe(this, new Observer<List<SelectWoodPartBackSOrderListBean>>() {
            @Override
            public void onChanged(List<SelectWoodPartBackSOrderListBean> woodSOrderItemBeans) {
                SelectWoodPartBackSOrderAdapter adapter = (SelectWoodPartBackSOrderAdapter) binding.recyclerView.getAdapter();
                // Replaces all adapter data with the loaded list.
                adapter.setNewData(woodSOrderItemBeans);
                if (!TextUtils.isEmpty(item_code)) {
                    //如果当前item_code不为空,进行界面赋值
                    for (int i = 0; i < woodSOrderItemBeans.size(); i++) {
                        if (TextUtils.equals(item_code, woodSOrderItemBeans.get(i).getItem_obj_code())) {
                            adapter.setSelectItemIndex(i);
                            break;
                        }
                    }
                }
            }
        });

    }

    @Override
    public String getPageId() {
        // Returns null as the page id for this screen.
        return null;
    }
}
