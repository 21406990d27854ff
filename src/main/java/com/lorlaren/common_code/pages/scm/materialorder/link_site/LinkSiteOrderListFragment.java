/*
 * Shows a pull-to-refresh list of orders linked to a site, filtered by category ids and an
 * optional customer id read from the fragment arguments. initView reads the arguments, builds the
 * list and, 500 ms later, starts the first load through the view model. The view model's LiveData
 * (orders, loading/empty/error events, refresh direction, process states, supplier info) is
 * observed in initViewObservable and applied to the adapter, empty view and refresh layout. Row
 * clicks open a detail screen chosen by order type, and child clicks select bills, show notes,
 * open an operate screen, enter notice edit mode or dial a supplier. An UpdateOrderListEvent on
 * the event bus leaves edit mode and reloads from an empty list.
 */
package com.lorlaren.common_code.pages.scm.materialorder.link_site;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.OnRecyclerViewScrollListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.FragmentLinkSiteMyorderListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.scm.completereturn.CompleteReturnOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderOperateActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.LinkOrderListAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.LinkSiteListParam;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderAllListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateWithDataBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.SupplierInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderLinkSiteListViewModel;
import com.lorlaren.common_code.pages.scm.wood.WoodOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderDetailActivity;
import com.lorlaren.common_code.widget.dialog.WJOrderNoticeListDialogFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LinkSiteOrderListFragment extends AppBaseFragmentX<FragmentLinkSiteMyorderListBinding, OrderLinkSiteListViewModel> {
    private EmptyView emptyView;
    private LinkOrderListAdapter adapter;
    private RecyclerView recyclerView;
    private OnRecyclerViewScrollListener scrollListener;
    /**
     * Created on the first header click and reused afterwards; its bill id is replaced before each
     * show.
     */
    WJOrderNoticeListDialogFragment wjDiscountListDialogFragment;
    /**
     * Stays null when no arguments are given; getOrderList sends no request while this is null or
     * empty.
     */
    private List<String> cateIds;
    /**
     * Sent with the request only when non-empty.
     */
    private String csrCustomerId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_link_site_myorder_list;
    }

    @Override
    protected void initView(View rootView) {
        // Must run before the delayed getOrderList call, which reads cateIds and csrCustomerId set
        // here.
        initParams();

        rootView.setBackgroundColor(getResources().getColor(R.color.color_F2F2F2));
        initListView(rootView);
        initNoticeButton();
    }

    private void initNoticeButton() {
        // The main button opens the add-notice page, passing the adapter's selected bill ids as
        // one JSON string under the "ids" key.
        binding.btnBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("ids", JsonConverter.toJsonString(adapter.getSelectBillIds()));
                ContainerActivity.startActivityWithDataMap(mContext, "page_path_add_order_notice", map);
            }
        });
        // The left button cancels notice selection: the adapter leaves edit mode and the button
        // bar is hidden.
        binding.btnBlue.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setEditMode(false);
                binding.btnBlue.setVisibility(View.GONE);
            }
        });
    }

    private void initListView(View rootView) {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimary);

        recyclerView = rootView.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LinkOrderListAdapter();
        recyclerView.setAdapter(adapter);

        //初始化空数据view
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        // The order type picks the detail screen: 1 material order, 2 wood order, 3 complete
        // return with its id as a string, 4 wood return built from return_wood_vo rather than
        // order_bill_vo. Any other type does nothing on click.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                OrderAllListBean bean = adapter.getData().get(position);

                if (bean.getOrder_type() == 2) {
                    WoodOrderDetailsActivity.startActivity(mContext, bean.getOrder_bill_vo().getId());
                } else if (bean.getOrder_type() == 1) {
                    MyOrderDetailsActivity.startActivity(getActivity(), bean.getOrder_bill_vo().getId(), false);
                } else if (bean.getOrder_type() == 3) {
                    CompleteReturnOrderDetailsActivity.startActivity(mContext, String.valueOf(bean.getOrder_bill_vo().getId()), false);
                } else if (bean.getOrder_type() == 4) {
                    //板材退供
                    WoodPartBackSOrderDetailActivity.startActivity(mContext, bean.getReturn_wood_vo().getId(), bean.getReturn_wood_vo().getClue_code(), bean.getReturn_wood_vo().getProject_code(), bean.getReturn_wood_vo().getItem_material());
                }
            }
        });
        // Each branch reads the clicked row's order_bill_vo, so these buttons assume that object
        // is present for the row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.iv_select) {
                    LinkSiteOrderListFragment.this.adapter.setBillSelect(LinkSiteOrderListFragment.this.adapter.getData().get(position).getOrder_bill_vo().getId());
                } else if (view.getId() == R.id.header) {
                    showNoticeListDialog(LinkSiteOrderListFragment.this.adapter.getData().get(position).getOrder_bill_vo().getId());
                } else if (view.getId() == R.id.id_accept) {
                    // The reply arrives through viewModel.stateList, whose observer decides
                    // whether to open the operate screen.
                    viewModel.getOrderProcessStateList(LinkSiteOrderListFragment.this.adapter.getData().get(position).getOrder_bill_vo().getId(),
                            LinkSiteOrderListFragment.this.adapter.getData().get(position).getOrder_bill_vo().getLink_id());
                } else if (view.getId() == R.id.id_notice) {
                    // Turns on edit mode so rows can be selected for a notice; the blue button
                    // then sends the selection.
                    setEditMode(true);
                    binding.btnBlue.setVisibility(View.VISIBLE);

                } else if (view.getId() == R.id.id_call_phone) {

                    // With no supplier business id the click does nothing; otherwise the id is put
                    // into the view model's parameters before the lookup, whose result the
                    // supplierInfoData observer dials.
                    if (!TextUtils.isEmpty(LinkSiteOrderListFragment.this.adapter.getData().get(position).getOrder_bill_vo().getSupplier_bus_id())) {
                        viewModel.supplierInfoParams.put("supplier_bus_id",
                                LinkSiteOrderListFragment.this.adapter.getData().get(position).getOrder_bill_vo().getSupplier_bus_id());
                        viewModel.getSupplierInfo();}
                }
            }
        });


        //初始化空数据view
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);

        // The 500 ms delay shows the spinner and loads the first page once the fragment's views
        // are set up.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                getOrderList();
            }
        }, 500);
        // Scroll state changes are forwarded, with the refresh layout's current direction, to the
        // external listener if one was set; any vertical movement hides the soft keyboard.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState, binding.swipyContainer.getDirection());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (Math.abs(dy) > 0) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });
    }

    // 展示备注列表弹窗
    private void showNoticeListDialog(String billId) {
        // Lazily create the dialog once so repeated header taps reuse the same instance.
        if (wjDiscountListDialogFragment == null) {
            wjDiscountListDialogFragment = new WJOrderNoticeListDialogFragment();
        }
        wjDiscountListDialogFragment.setBill_id(billId);
        wjDiscountListDialogFragment.show(getFragmentManager(), "dialog");
    }

    //获取订单列表
    private void getOrderList() {


        // Each load builds fresh parameters with a page size of 24, sent as a string.
        LinkSiteListParam orderListParams = new LinkSiteListParam();
        orderListParams.setPage_size("24");
        orderListParams.setItem_cate_ids(cateIds);
        if (!TextUtils.isEmpty(csrCustomerId)) {
            orderListParams.setCsr_customer_id(csrCustomerId);
        }
        // The request is made only with at least one category id; the parameters are stored on the
        // view model so it can use them for this and later loads.
        if (cateIds != null && cateIds.size() > 0){
            viewModel.companyPostOrderParams = orderListParams;
            viewModel.postOrdersListByLinkIdCateIds(SwipyRefreshLayoutDirection.TOP);
        } else {
            // Without category ids no request runs, so the list is cleared, the empty view shows
            // "无关联订单" and the spinner is stopped here because no dismiss event will come.
            adapter.setNewData(new ArrayList<>());
            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
            emptyView.setEmptyViewSubTitle("无关联订单");
            binding.swipyContainer.setRefreshing(false);
        }
    }

    @Override
    protected void initViewObservable() {
        //发起网络请求时，对loading显示有关操作
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {

            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Maps view model loading events to the refresh spinner and the empty view;
                // NET_ERROR and API_ERROR change only the empty view and leave the spinner state
                // to the other events.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        //界面出现loading
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        //界面loading消失
                        binding.swipyContainer.setRefreshing(false);

                        break;
                    // Empty data both stops the spinner and shows the message carried by the event
                    // in the empty view.
                    case ViewActionEvent.EMPTY_DATA:
                        //界面loading消失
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
                    default:
                        break;
                }
            }
        });

        // Keeps the refresh layout's direction in step with the one the view model last loaded
        // with.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                //同步刷新方向
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        // Each emitted list replaces the adapter's data outright.
        viewModel.orderData.observe(this, new Observer<List<OrderAllListBean>>() {

            @Override
            public void onChanged(List<OrderAllListBean> billList) {
                adapter.setNewData(billList);
            }
        });

        // A true value asks the adapter to reload permissions; resetting it to false stops
        // LiveData from replaying true and repeating getPerm when the observer is attached again.
        viewModel.refreshEvent.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                if (adapter != null) {
                    if (aBoolean) {
                        adapter.getPerm();
                        viewModel.refreshEvent.setValue(false);
                    }
                }
            }
        });


        /**
         * 获取订单流程状态回调
         */
        viewModel.stateList.observe(this, new Observer<OrderDetailsStateWithDataBean>() {
            // A null state list is ignored; for each state whose task type is 133 the operate
            // screen is opened with that state, the order id, 110 and the link id, so several
            // matches open several screens.
            @Override
            public void onChanged(OrderDetailsStateWithDataBean stateListBeans) {
                if (stateListBeans.getStateList() == null) {
                    return;
                }
                for (OrderDetailsStateListBean bean : stateListBeans.getStateList()) {
                    if (bean.getTask_type() == 133) {
                        OrderOperateActivity.startActivity(mContext, stateListBeans.getOrder_id(),
                                bean, 110,
                                stateListBeans.getLink_id());
                    }
                }
            }
        });

        // Dials the supplier contact when a phone number is present, otherwise shows a no-phone
        // toast.
        viewModel.supplierInfoData.observe(LinkSiteOrderListFragment.this, new Observer<SupplierInfoBean>() {
            @Override
            public void onChanged(SupplierInfoBean supplierInfoBean) {

                if (!TextUtils.isEmpty(supplierInfoBean.getSupplier_link_man_phone())) {
                    AppUtils.callPhone(mContext, supplierInfoBean.getSupplier_link_man_phone());
                } else {
                    ToastView.showAutoDismiss(mContext, getString(R.string.no_phone_number));
                }
            }
        });
    }

    /**
     * Reads "csr_customer_id" and a JSON array string under "cate_ids" parsed into a list of
     * strings; without arguments both fields stay null.
     */
    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            csrCustomerId = bundle.getString("csr_customer_id");
            cateIds = JsonConverter.parseListFromJsonString(bundle.getString("cate_ids"), String.class);
        }
    }

    /**
     * Registration is tied to onCreate and undone in onDestroy, so the fragment keeps receiving
     * events while its view is recreated and the bus drops its reference when the fragment is
     * destroyed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Runs on the main thread because it touches views; it resets the stored parameters to page 1,
     * shows the spinner, leaves edit mode, clears the list and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(UpdateOrderListEvent refreshEvent) {
        viewModel.companyPostOrderParams.setPage(1);
        binding.swipyContainer.setRefreshing(true);
        binding.btnBlue.setVisibility(View.GONE);
        adapter.setEditMode(false);
        adapter.setNewData(new ArrayList<>());
        getOrderList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Keeps the adapter's edit mode and the bottom button's visibility in step: the button shows
     * only in edit mode.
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
     * Lets a host turn pull-to-refresh gestures on or off.
     */
    public void setEnable(boolean isEnable) {
        binding.swipyContainer.setEnabled(isEnable);
    }

    /**
     * The listener may be left null; the scroll callback checks for null before forwarding.
     */
    public void setOnRecyclerViewScrollListener(OnRecyclerViewScrollListener listener) {
        scrollListener = listener;
    }

}
