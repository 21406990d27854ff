/*
 * Shows one page of orders for one task type. It reads taskType, orderType and an optional
 * customer id from its arguments, builds an OrderListParams and stores it in the view model, then
 * posts it; the view model's LiveData drive the refresh spinner, empty and error views, swipe
 * direction and the list data. Edit mode shows a bottom button bar whose main button sends the
 * selected bill ids to an add-notice page. While registered on EventBus, an UpdateOrderListEvent
 * clears the list and reloads it.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.OnRecyclerViewScrollListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.FragmentMyorderListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.MyOrderListAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderListParams;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderListViewModel;
import com.lorlaren.common_code.pages.scm.wood.WoodOrderDetailsActivity;
import com.lorlaren.common_code.widget.dialog.WJOrderNoticeListDialogFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderListFragment extends AppBaseFragmentX<FragmentMyorderListBinding, OrderListViewModel> {

    private RecyclerView recyclerView;
    private MyOrderListAdapter adapter;
    private EmptyView emptyView;
    private String mTaskType = "";

    private int orderType;
    private OnRecyclerViewScrollListener scrollListener;
    private String csrCustomerId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myorder_list;
    }

    @Override
    protected void initView(View view) {
        // initParams has to run first: initListView passes orderType to the adapter, and the
        // delayed load reads all three argument fields.
        initParams();
        view.setBackgroundColor(getResources().getColor(R.color.color_F2F2F2));
        initListView(view);

        initNoticeButton();
    }

    private void initNoticeButton() {
        binding.btnBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> data = new HashMap<>();
                // The selected ids travel as one JSON string, because the page data map holds only
                // strings.
                data.put("ids", JsonConverter.toJsonString(adapter.getSelectBillIds()));
                ContainerActivity.startActivityWithDataMap(mContext, "page_path_add_order_notice", data);
            }
        });
        // The bar's left button leaves edit mode and hides the bar, the same end state as
        // setEditMode(false).
        binding.btnBlue.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setEditMode(false);
                binding.btnBlue.setVisibility(View.GONE);
            }
        });
    }

    private void initListView(View view) {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        recyclerView = view.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyOrderListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOrderType(orderType);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                List<MyOrderListBean.ItemsBean> list = adapter.getData();

                // Type 111 rows open the wood order details; every other type opens the material
                // order details with false as its third argument.
                if(orderType  == 111){
                    WoodOrderDetailsActivity.startActivity(mContext, list.get(position).getId());
                }else {
                    MyOrderDetailsActivity.startActivity(getActivity(), list.get(position).getId(), false);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A tap on the row's select icon hands that bill id to the adapter's selection; a
                // tap on the row header opens the notice dialog for that bill.
                if (view.getId() == R.id.iv_select) {
                    adapter.setBillSelect(adapter.getData().get(position).getId());
                } else if (view.getId() == R.id.header) {
                    showNoticeListDialog(adapter.getData().get(position).getId());
                }
            }
        });

        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);


        // The first load starts 500 ms after view setup, with the spinner switched on by hand
        // because the request is started directly here.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                getOrderList();
            }
        },500);

        //添加滚动事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int logoState) {
                super.onScrollStateChanged(recyclerView, logoState);
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, logoState, binding.swipyContainer.getDirection());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical scroll, up or down, hides the soft keyboard.
                if (Math.abs(dy) > 0) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });
    }

    WJOrderNoticeListDialogFragment wjDiscountListDialogFragment;

    private void showNoticeListDialog(String id) {
        // One dialog instance is created and reused; only its bill id changes between shows.
        if (wjDiscountListDialogFragment == null) {
            wjDiscountListDialogFragment = new WJOrderNoticeListDialogFragment();
        }
        wjDiscountListDialogFragment.setBill_id(id);
        wjDiscountListDialogFragment.show(getFragmentManager(), "dialog");
    }

    /**
     * Builds the request from scratch: page size 24, the customer id when set, and for any task
     * type other than "all" a single status condition, e.g. taskType "3" gives status_conditions
     * [{status_code "3", audit_state "1"}]. Type 111 adds item_material "5". The params are stored
     * in the view model because setKeyword and onRefreshPage read them back from there.
     */
    private void getOrderList() {
        OrderListParams params = new OrderListParams();
        params.setPage_size("24");
        if (!TextUtils.isEmpty(csrCustomerId)) {
            params.setCsr_customer_id(csrCustomerId);
        }

        if (!"all".equals(mTaskType)) {
            OrderListParams.StatusConditionsBean statusConditionsBean = new OrderListParams.StatusConditionsBean();
            statusConditionsBean.setStatus_code(mTaskType);
            statusConditionsBean.setAudit_state("1");
            List<OrderListParams.StatusConditionsBean> statusConditionsBeans = new ArrayList<>();
            statusConditionsBeans.add(statusConditionsBean);
            params.setStatus_conditions(statusConditionsBeans);
        }
        if(orderType  == 111){
            params.setItem_material("5");
        }
        viewModel.companyPostOrderParams = params;
        viewModel.postCompanyOrderList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // EMPTY_DATA stops the spinner and shows the empty image with the server message;
                // the two error cases only change the empty view and leave the spinner as it is.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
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
                // The swipe layout takes the direction the view model reports, so pull-to-refresh
                // direction follows the request that was last made.
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.orderData.observe(this, new Observer<List<MyOrderListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<MyOrderListBean.ItemsBean> orderListItems) {
                adapter.setNewData(orderListItems);
            }
        });

        viewModel.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // After handling a true value it resets the value to false, so LiveData, which
                // re-sends its latest value to an observer that becomes active again, does not
                // trigger getPerm a second time.
                if (null != adapter && aBoolean) {
                    adapter.getPerm();
                    viewModel.refreshEvent.setValue(false);
                }
            }
        });
    }

    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTaskType = bundle.getString("taskType");
            orderType = bundle.getInt("orderType");
            csrCustomerId = bundle.getString("csr_customer_id");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so refresh events are received for the
        // fragment's whole life, not just while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(UpdateOrderListEvent refreshEvent) {
        // Leaves edit mode and empties the list before reloading; getOrderList then replaces the
        // stored params with freshly built ones.
        viewModel.companyPostOrderParams.setPage(1);
        binding.swipyContainer.setRefreshing(true);
        binding.btnBlue.setVisibility(View.GONE);
        adapter.setEditMode(false);
        adapter.setNewData(new ArrayList<MyOrderListBean.ItemsBean>());
        getOrderList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Reuses the stored params, so the task filter and other fields of the last request are kept;
     * a null or empty keyword is sent as "". The request goes out with the TOP direction, like a
     * fresh load.
     */
    public void setKeyword(String keyword) {
        OrderListParams params = viewModel.companyPostOrderParams;
        if (TextUtils.isEmpty(keyword)) {
            params.setKey_words("");
        } else {
            params.setKey_words(keyword);
        }

        if (!TextUtils.isEmpty(csrCustomerId)) {
            params.setCsr_customer_id(csrCustomerId);
        }
        viewModel.postCompanyOrderList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * The adapter's edit mode and the bottom bar's visibility are always switched together; the
     * parent fragment's edit button calls this with true.
     */
    public void setEditMode(boolean editMode) {
        adapter.setEditMode(editMode);
        if (editMode) {
            binding.btnBlue.setVisibility(View.VISIBLE);
        } else {
            binding.btnBlue.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the pull-to-refresh gesture on or off.
     */
    public void setEnable(boolean enable) {
        binding.swipyContainer.setEnabled(enable);
    }

    /**
     * The listener receives each scroll state change together with the swipe layout's current
     * direction.
     */
    public void setOnRecyclerViewScrollListener(OnRecyclerViewScrollListener onRecyclerViewScrollListener) {
        this.scrollListener = onRecyclerViewScrollListener;
    }

    @Override
    public String getPageId() {
        return null;
    }
}
