/*
 * Shows the price change history for one bill item in a list that can only be pulled down. Callers
 * start it with three values: a bill id, an item id and a product type list. These are copied into
 * the view model's request parameters, and a delayed load is scheduled. Observers then push the
 * returned records into the adapter and turn view action events into spinner changes or empty and
 * error states.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceChangeRecordBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityPriceChangeRecordBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.price.adapter.PriceChangeRecordAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class PriceChangeRecordActivity extends AppBaseVMActivity<ActivityPriceChangeRecordBinding, PriceChangeRecordViewModel> {

    private PriceChangeRecordAdapter adapter;
    private EmptyView emptyView;

    /**
     * The three values travel as intent extras under the keys "BILL_ID", "item_id" and
     * "ptype_list", which initParams reads back.
     */
    public static void startActivity(Context context, String bill_Id,String item_id,String ptype_list) {
        Intent intent = new Intent(context, PriceChangeRecordActivity.class);
        intent.putExtra("BILL_ID", bill_Id);
        intent.putExtra("item_id", item_id);
        intent.putExtra("ptype_list", ptype_list);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_change_record;
    }

    /**
     * initParams runs first, so the parameters are in place before the 300 ms delayed load fires.
     * The empty view is created in the same pass that attaches the adapter, before any result can
     * arrive.
     */
    @Override
    protected void initView() {
        initParams();
        initHead();
        // Only pull-down is allowed. The view model asks for no pages and keeps the direction at
        // TOP after each successful load.
        binding.swipyContainer.setDirection(SwipyRefreshLayoutDirection.TOP);

        emptyView = new EmptyView(mContext);
        adapter = new PriceChangeRecordAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
    }

    private void initHead() {
        binding.headView.setTitle("价格变更记录");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initParams() {
        viewModel.params.put("bill_id",getIntent().getStringExtra("BILL_ID"));
        viewModel.params.put("item_id",getIntent().getStringExtra("item_id"));
        viewModel.params.put("ptype_list",getIntent().getStringExtra("ptype_list"));
        // The load is posted on the refresh container to run 300 ms later. The view model itself
        // turns the spinner on when the request starts.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getData(SwipyRefreshLayoutDirection.TOP);
            }
        },300);

    }

    @Override
    protected void initViewObservable() {
        viewModel.changeRecordBean.observe(this, new Observer<List<PriceChangeRecordBean>>() {
            @Override
            public void onChanged(List<PriceChangeRecordBean> value) {
                // The adapter's data is replaced as a whole on every load, because the view model
                // sends only complete result lists.
                adapter.setNewData(value);
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Events are handled the same way as on the audit record page. A network error
                // clears the spinner and shows the error view.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    default:
                        break;
                }


            }
        });

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // This view model only ever sends TOP, so this observer keeps the page limited to
                // pull-down.
                binding.swipyContainer.setDirection(direction);
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
