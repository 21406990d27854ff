/*
 * Puts the order id into the view model's transfer parameters and, 300 ms after setup, switches
 * the spinner on and loads the order's deliveries once. transferData replaces the list and
 * rewrites the count line above it; when no deliveries come back, it also sets the empty view's
 * image and text. viewActionEvent is used only to stop the spinner and to show network or API
 * errors.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityOrderGoodsTransferBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.OrderGoodsTransferAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderTransferInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderGoodsTransferViewModel;

import java.util.List;

/**
 * 配送信息 of one order: every delivery with its logistics data and the goods it carried.
 */
public class OrderGoodsTransferActivity extends AppBaseVMActivity<ActivityOrderGoodsTransferBinding, OrderGoodsTransferViewModel> {

    private OrderGoodsTransferAdapter adapter;
    private EmptyView emptyView;

    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, OrderGoodsTransferActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_goods_transfer;
    }

    @Override
    protected void initView() {
        // billId is stored before the delayed load below, so the request made by getTransferInfo
        // from this page has it.
        viewModel.transParams.put("billId", getIntent().getStringExtra("orderId"));
        binding.headView.setTitle("配送信息");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OrderGoodsTransferAdapter(mContext);
        binding.recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        // The spinner is switched on by hand because the observer below handles no
        // SHOW_REFRESH_LAYOUT event.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                viewModel.getTransferInfo();
            }
        }, 300);
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // 2 finished, 4 network error, 5 api error
                switch (viewActionEvent.getAction()) {
                    // SHOW_REFRESH_LAYOUT and EMPTY_DATA match no case and are ignored; an empty
                    // result is handled in the transferData observer instead.
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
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
        viewModel.transferData.observe(this, new Observer<List<MyOrderTransferInfoBean>>() {
            @Override
            public void onChanged(List<MyOrderTransferInfoBean> transferInfoBeans) {
                adapter.setNewData(transferInfoBeans);
                // A null list counts as zero deliveries.
                int count = transferInfoBeans == null ? 0 : transferInfoBeans.size();
                // For three deliveries this reads 共3次配送; for none, 共0次配送.
                binding.ogcCountInfo.setCountInfo("共" + count + "次配送");
                // The empty-state image and text are set here from the count, not from an
                // EMPTY_DATA event.
                if (count == 0) {
                    emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                    emptyView.setEmptyViewSubTitle("暂无配送信息");
                }
            }
        });
    }

    @Override
    public String getPageId() {
        // No page id is reported for this page.
        return null;
    }
}
