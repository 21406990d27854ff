/*
 * Shows the list of revisions that were made from one quote bill, using the bill id, customer id
 * and history_publish flag passed in the launch Intent. initView reads those extras, sets up the
 * list and its empty view, and after a 300 ms delay asks the view model for page 1 with a fixed
 * filter set. Observers in initViewObservable push the returned list into the adapter, turn
 * view-model action events into refresh-spinner and empty-view states, and switch the swipe
 * direction so load-more is allowed only while rows remain. Tapping a row opens
 * PriceDetailActivity for that row's id.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillBriefListBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityPriceHistoryRecordBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.price.adapter.PriceHistoryRecordAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

/**
 * 历史报价的历史修改信息列表
 */
public class PriceHistoryRecordActivity
        extends AppBaseVMActivity<ActivityPriceHistoryRecordBinding, PriceHistoryRecordViewModel> {

    private PriceHistoryRecordAdapter adapter;
    private String bill_id;
    private String csr_cus_id;
    private boolean history_publish = false;

    private EmptyView emptyView;

    /**
     * The extra keys written here must match the ones initParams reads; history_publish falls back
     * to false if the key is absent.
     */
    public static void startActivity(Context context, String bill_Id, String csr_cus_id, boolean history_publish) {
        Intent intent = new Intent(context, PriceHistoryRecordActivity.class);
        intent.putExtra("BILL_ID", bill_Id);
        intent.putExtra("csr_customer_id", csr_cus_id);
        intent.putExtra("history_publish", history_publish);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_history_record;
    }

    /**
     * initParams runs before the adapter exists, but its request is posted, so it fires only after
     * initView has created and attached the adapter.
     */
    @Override
    protected void initView() {
        initParams();
        initHead();
        // Only pull-to-refresh is allowed at first; the directionLiveData observer enables
        // load-more once a response shows that more rows exist.
        binding.swipyContainer.setDirection(SwipyRefreshLayoutDirection.TOP);

        emptyView = new EmptyView(mContext);
        adapter = new PriceHistoryRecordAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The adapter shows this view while its data is empty; the action-event observer later
        // swaps its image and text for empty, network-error or API-error states.
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the list last
                // delivered by billBriefListLiveData.
                BillBriefListBean bean = (BillBriefListBean) adapter.getData().get(position);
                // The detail page gets this screen's source bill and customer ids, the tapped
                // record's own id and the history_publish flag.
                PriceDetailActivity.startActivity(mContext, bill_id, csr_cus_id, "", true,
                        bean.getId(), history_publish);


            }
        });
    }

    private void initHead() {
        binding.headView.setTitle("报价单修改记录");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void initParams() {
        bill_id = getIntent().getStringExtra("BILL_ID");
        csr_cus_id = getIntent().getStringExtra("csr_customer_id");
        history_publish = getIntent().getBooleanExtra("history_publish", false);

        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestBillList();
            }
        }, 300);
    }

    /**
     * The filters are stored in the view model's shared billBriefParam, so load-more requests
     * fired through onRefreshCommand reuse the same bill_types, is_delete, customer and source
     * bill values.
     */
    private void requestBillList() {
        viewModel.billBriefParam.put("bill_types", "4");
        viewModel.billBriefParam.put("is_delete", "0");
        viewModel.billBriefParam.put("csr_customer_id", csr_cus_id);
        viewModel.billBriefParam.put("source_bill_id", bill_id);
        // TOP makes the view model reset to page 1 and replace the list instead of appending.
        viewModel.getBillBriefList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    protected void initViewObservable() {
        viewModel.billBriefListLiveData.observe(this, new Observer<List<BillBriefListBean>>() {
            @Override
            public void onChanged(List<BillBriefListBean> billBriefListBeans) {
                // On load-more the view model appends to the same list instance and posts it
                // again, so this call always receives the full accumulated list.
                adapter.setNewData(billBriefListBeans);
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    // loading started
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    // loading finished
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    // empty data
                    case ViewActionEvent.EMPTY_DATA:
                        binding.llTop.setVisibility(View.GONE);
                        binding.swipyContainer.setRefreshing(false);
                        // The subtitle comes from the event message, which the view model sets
                        // when the loaded list has zero rows.
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    // network error
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    // api error
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // Receives TOP once every row is loaded and BOTH while rows remain, so the bottom
                // swipe is available only when there is another page.
                binding.swipyContainer.setDirection(direction);
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
