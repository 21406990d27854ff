/*
 * Shows custom-furniture orders waiting for approval (audit state 0, item material 5). Tapping a
 * row, or either of its two audit buttons, opens the audit detail screen and passes along the
 * source flag. initView reads the sourceFlag argument, builds the adapter and the query
 * parameters, stores them on the view model and schedules the first load half a second later.
 * initViewObservable turns the view model's live data into spinner, empty-view and list updates.
 * The OrderListParams object held by the view model is shared state: the refresh event and
 * setKeyword reuse or edit it before asking for another load.
 */
package com.lorlaren.common_code.pages.scm.wood;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.OrderAuditListRefreshEvent;
import com.lorlaren.common_code.databinding.FragmentWoodOrderWaitAuditBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.OrderAuditListAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderListParams;
import com.lorlaren.common_code.pages.scm.wood.viewmodel.WoodOrderWaitAuditViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:定做订单待审核页面
 */
public class WoodOrderWaitAuditFragment extends AppBaseFragmentX<FragmentWoodOrderWaitAuditBinding, WoodOrderWaitAuditViewModel> {

    private OrderAuditListAdapter auditListAdapter;
    /**
     * Source flag from the arguments. It is 0 when no arguments were passed and 110 when arguments
     * exist without sourceFlag. It picks audit_type and is forwarded to both the adapter and the
     * detail screen.
     */
    private int auditType;
    private EmptyView emptyView;
    private int taskType= 109;

    /**
     * Registered with EventBus from creation until onDestroy, so the refresh handler only receives
     * events during the fragment's lifetime.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wood_order_wait_audit;
    }

    @Override
    protected void initView(View view) {
        // initParams must run before initList and before the parameters are built, since both read
        // auditType.
        initParams();
        initList();


        OrderListParams orderListParams = new OrderListParams();
        orderListParams.setPage_size("24");
        orderListParams.setAudit_state("0");//审核状态 0：待审核
        // Example: sourceFlag 110 gives audit_type "2". Any other value, such as 0 when no
        // arguments were passed, gives "1".
        orderListParams.setAudit_type(auditType==110? "2" : "1");
        orderListParams.setList_item_sample("1");
        orderListParams.setItem_material("5");//5：定做家具
        // Stored before the first load; every later reload reuses and edits this same parameter
        // object.
        viewModel.woodOrderListParams = orderListParams;
        // The first load is posted on the refresh container with a 500 ms delay, so both the
        // spinner and the request start after that pause rather than inside initView.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                viewModel.getWoodAuditList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }

    private void initList() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        auditListAdapter = new OrderAuditListAdapter(111);
        auditListAdapter.setAuditSourceType(auditType);
        binding.recyclerView.setAdapter(auditListAdapter);
        emptyView = new EmptyView(mContext);
        auditListAdapter.setEmptyView(emptyView);
        auditListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's id is converted to a String for the detail screen and sent together
                // with auditType.
                WoodOrderAuditDetailsActivity.startActivity(mContext,String.valueOf(auditListAdapter.getData().get(position).getId()), auditType);
            }
        });

        // Only the tv_audit and tv_audit_second children open the detail screen, with the same id
        // and auditType as a row tap. Any other child view id does nothing here.
        auditListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_audit || view.getId() == R.id.tv_audit_second){
                    WoodOrderAuditDetailsActivity.startActivity(mContext,String.valueOf(auditListAdapter.getData().get(position).getId()),auditType);
                }
            }
        });
    }

    @Override
    protected void initViewObservable() {
        // Maps view-model actions to the spinner and the empty view. API_ERROR only updates the
        // empty view and leaves the spinner state unchanged.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                }
            }
        });

        // Lets the view model choose which edge of the refresh container accepts a swipe.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });
        // Each emission replaces the adapter's whole list with the emitted one.
        viewModel.orderData.observe(this, new Observer<List<MyOrderListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<MyOrderListBean.ItemsBean> itemsBeans) {
                auditListAdapter.setNewData(itemsBeans);
            }
        });
    }

    private void initParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            auditType=arguments.getInt( "sourceFlag",110);
        }
    }

    /**
     * Runs on the main thread because it touches views. It shows the spinner at once, then issues
     * the reload from the top 1000 ms later using the current shared parameters, page number
     * included.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(OrderAuditListRefreshEvent event) {
        binding.swipyContainer.setRefreshing(true);
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getWoodAuditList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 1000);

    }

    /**
     * Writes a search keyword into the shared parameters and reloads from the top. It returns
     * early while viewModel is null. A null or empty key is stored as an empty string, so
     * setKeyword("") sends key_words "" and clears the filter.
     */
    public void setKeyword(String key){
        if (viewModel==null){
            return;
        }
        OrderListParams orderListParams=viewModel.woodOrderListParams;
        if (TextUtils.isEmpty(key)) {
            orderListParams.setKey_words("");
        } else {
            orderListParams.setKey_words(key);
        }
        viewModel.getWoodAuditList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
