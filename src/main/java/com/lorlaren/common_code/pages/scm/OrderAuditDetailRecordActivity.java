/*
 * Screen that lists the extension-audit records of one order, together with its remaining and
 * total usable hours. The order id arrives as an Intent extra and is copied into the view model's
 * request params before the first fetch. The view model's LiveData drives the list, the hour
 * labels, the refresh indicator and an EmptyView that the adapter shows when it has no rows.
 */
package com.lorlaren.common_code.pages.scm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AuditDelayRecordBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityOrderAuditDetailRecordBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.OrderAuditRecordAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class OrderAuditDetailRecordActivity extends AppBaseVMActivity<ActivityOrderAuditDetailRecordBinding, OrderAuditDetailRecordViewMode> {

    private EmptyView emptyView;
    private OrderAuditRecordAdapter listAdapter;

    /**
     * The only entry point shown here that supplies the "orderId" extra that initParams reads.
     */
    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, OrderAuditDetailRecordActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_audit_detail_record;
    }

    @Override
    protected void initView() {
        // Params are set before the fetch and the list (with its EmptyView) is built before it,
        // because the fetch result and the event observers depend on both.
        initParams();

        initHeadView();

        initListView();

        firstFetch();
    }

    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        viewModel.auditList.observe(this, new Observer<List<AuditDelayRecordBean.RecordDataListBean>>() {
            @Override
            public void onChanged(List<AuditDelayRecordBean.RecordDataListBean> recordDataListBeans) {
                listAdapter.setNewData(recordDataListBeans);
            }
        });

        viewModel.remainUsableDuration.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The view model passes the raw duration string, and this adds the hour unit as a
                // suffix. A null value becomes "null" followed by the unit.
                binding.tvRemainUsableDuration.setText(s+"小时");
            }
        });

        viewModel.totalUsableDuration.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tvTotalUsableDuration.setText(s+"小时");
            }
        });

    }

    private void obserCommonEvent() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Every terminal event (empty, network error, API error) also stops the refresh
                // indicator, because in those paths the view model may never send
                // DISMISS_REFRESH_LAYOUT.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        // Sets the EmptyView's image and subtitle. The adapter shows that view
                        // only when the list has no rows.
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
    }

    private void initParams() {
        // Without a non-empty id, no order_bill_id is put into the params, and the request goes
        // out without it.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("orderId"))) {
            String id = getIntent().getStringExtra("orderId");
            viewModel.params.put("order_bill_id", id);
        }
    }

    private void initHeadView() {
        binding.headView.setTitle("延长审核记录");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }


    /**
     * Waits 400 ms after setup, then turns the indicator on manually, because fetchData does not
     * send SHOW_REFRESH_LAYOUT itself. The isRefreshing check avoids setting it twice.
     */
    private void firstFetch() {
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!binding.swipyContainer.isRefreshing()) {
                    binding.swipyContainer.setRefreshing(true);
                }

                viewModel.fetchData();
            }
        }, 400);
    }

    private void initListView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);

        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new OrderAuditRecordAdapter();
        binding.rvList.setAdapter(listAdapter);
        // A single EmptyView is shared by the adapter and the event observer, which reconfigures
        // it for empty, network-error and API-error states.
        emptyView = new EmptyView(mContext);
        listAdapter.setEmptyView(emptyView);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }


    @Override
    public String getPageId() {
        return null;
    }

}
