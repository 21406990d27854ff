/*
 * Lists a customer's accessory items, lets the user pick some through a bottom dialog, and submits
 * the picked ones as one order to the customer's first address. initView seeds the view model's
 * list filter, wires the adapter clicks and, a moment later, asks for both the address list and
 * the first page of items. Pick state lives on the adapter's item beans themselves, so the running
 * count and the submit step both rescan adapter data. The view model answers through LiveData
 * observed in initViewObservable: list data, swipe direction, load state, address and submit
 * result. A successful submit closes this page and opens the order list.
 */
package com.lorlaren.common_code.pages.servecemanifest.accessory;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AddressInfoBean;
import com.lorlaren.common_code.bean.SubmitAccessoryOrderResultBean;
import com.lorlaren.common_code.callback.SubmitCsrOrderEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityAccessoryManifestOrderBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderListActivity;
import com.lorlaren.common_code.pages.servecemanifest.accessory.adapter.AccessoryMakeOrderListAdapter;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestCreateOrderListBean;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestSubmitOrderParams;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 辅材清单下单 for a customer: the accessory items that may be ordered, each picked and given a
 * quantity, batch, warehouse and delivery type in AccessoryManifestMakeOrderBottomDialog, sent to the
 * customer's address as one order.
 */
public class AccessoryManifestMakeOrderActivity extends AppBaseVMActivity<ActivityAccessoryManifestOrderBinding, AccessoryManifestMakeOrderViewModel> {

    /**
     * Read from the "csr_customer_id" extra in initView and reused for the list filter, the
     * address request and the submit params.
     */
    private String customerId;
    /**
     * Stays null until addressLiveData delivers a non-empty list, and submitOrder refuses to send
     * while it is empty, so an order cannot go out before the addresses arrive.
     */
    private String addressId;
    private AccessoryMakeOrderListAdapter adapter;
    private EmptyView emptyView;

    /**
     * The extra key here must match the one initView reads.
     */
    public static void startActivity(Context context, String customerId) {
        Intent intent = new Intent(context, AccessoryManifestMakeOrderActivity.class);
        intent.putExtra("csr_customer_id", customerId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accessory_manifest_order;
    }

    @Override
    protected void initView() {
        // These keys go into the view model's shared params before any load starts, so the first
        // list request already carries the customer, objType "1", the isDelete flag and 24 items a
        // page.
        customerId = getIntent().getStringExtra("csr_customer_id");
        viewModel.manifestParams.put("csrCustomerId", customerId);
        viewModel.manifestParams.put("objType", "1");
        viewModel.manifestParams.put("isDelete", "0");
        viewModel.manifestParams.put("pageSize", "24");
        binding.headView.setTitle("辅材下单");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AccessoryMakeOrderListAdapter(mContext);
        binding.rvOrderList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        // Tapping the check icon on a picked item unpicks it and recounts. On an unpicked item it
        // opens the dialog instead, so an item only becomes picked by confirming the dialog with
        // its details.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.iv_selected) {
                    AccessoryManifestCreateOrderListBean.ItemsBean itemsBean = adapter.getData().get(position);
                    if (itemsBean.isSelectFlag()) {
                        itemsBean.setSelectFlag(false);
                        adapter.notifyDataSetChanged();
                        setTotalInfo();
                    } else {
                        showEditDialog(itemsBean);
                    }
                }
            }
        });
        // A row tap always opens the dialog, even for an item already picked, which lets its
        // details be edited; confirming overwrites them.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                showEditDialog(adapter.getData().get(position));
            }
        });
        binding.wjSubmitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrder();
            }
        });
        // Both requests are posted on the swipe container's queue to run 300 ms later. They run
        // independently, so the list can show before addressId is set.
        binding.swipeContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getOrderAddressList(customerId);
                viewModel.getAccessoryCreateOdderList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 300);
    }

    /**
     * The dialog sets the quantity and supply details; confirming marks the item as picked.
     */
    private void showEditDialog(final AccessoryManifestCreateOrderListBean.ItemsBean itemsBean) {
        // The dialog is given the bean itself. Cancelling leaves the bean and its pick state as
        // they were.
        AccessoryManifestMakeOrderBottomDialog dialog = new AccessoryManifestMakeOrderBottomDialog(itemsBean);
        dialog.setOnConfirmClickListener(new AccessoryManifestMakeOrderBottomDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String count, String obj_id, String selectBatchNo, String selectWarehouseNumber, String selectDeliveryCategory, String selectServicePeriod) {
                // The warehouse number is stored as the warehouse id, the delivery category as the
                // delivery type, and the service period in is_futures. The flag is set only after
                // all of these, and the submit step reads exactly these fields.
                itemsBean.setSelectCount(count);
                itemsBean.setSelectBatchNo(selectBatchNo);
                itemsBean.setSelectWhId(selectWarehouseNumber);
                itemsBean.setSelectDeliveryType(selectDeliveryCategory);
                itemsBean.setIs_futures(selectServicePeriod);
                itemsBean.setSelectFlag(true);
                adapter.notifyDataSetChanged();
                setTotalInfo();
            }
        });
        dialog.show(getSupportFragmentManager(), "make_order");
    }

    /**
     * Scans the adapter's current data in order. For example, 3 flagged beans out of 24 give a
     * list of those 3. After setNewData, only flags on the new beans count.
     */
    private List<AccessoryManifestCreateOrderListBean.ItemsBean> getSelectedItems() {
        List<AccessoryManifestCreateOrderListBean.ItemsBean> selected = new ArrayList<>();
        for (AccessoryManifestCreateOrderListBean.ItemsBean itemsBean : adapter.getData()) {
            if (itemsBean.isSelectFlag()) {
                selected.add(itemsBean);
            }
        }
        return selected;
    }

    private void setTotalInfo() {
        // Shows only the number picked, for example "已选3项" for three, with no amounts.
        binding.tvAmount.setText("已选" + getSelectedItems().size() + "项");
    }

    /**
     * The checks run in order: with nothing picked the user is asked to choose goods, even when no
     * address is known yet, and only then is the address checked.
     */
    private void submitOrder() {
        List<AccessoryManifestCreateOrderListBean.ItemsBean> selected = getSelectedItems();
        if (selected.size() == 0) {
            ToastView.showAutoDismiss(mContext, "请选择商品");
            return;
        }
        if (TextUtils.isEmpty(addressId)) {
            ToastView.showAutoDismiss(mContext, "请先添加收货地址");
            return;
        }
        AccessoryManifestSubmitOrderParams params = new AccessoryManifestSubmitOrderParams();
        params.setCsr_customer_id(customerId);
        params.setAddress_id(addressId);
        List<AccessoryManifestSubmitOrderParams.ItemsBean> items = new ArrayList<>();
        for (AccessoryManifestCreateOrderListBean.ItemsBean itemsBean : selected) {
            // Count, batch, warehouse, delivery type and is_futures come from the dialog. Plan
            // delivery date and remark are taken from the bean as the list delivered it.
            AccessoryManifestSubmitOrderParams.ItemsBean item = new AccessoryManifestSubmitOrderParams.ItemsBean();
            item.setObj_id(itemsBean.getObj_id());
            item.setNum_bj(itemsBean.getSelectCount());
            item.setBatch_no(itemsBean.getSelectBatchNo());
            item.setWh_id(itemsBean.getSelectWhId());
            item.setDelivery_type(itemsBean.getSelectDeliveryType());
            item.setIs_futures(itemsBean.getIs_futures());
            item.setPlan_delivery_date(itemsBean.getPlan_delivery_date());
            item.setRemark(itemsBean.getRemark());
            items.add(item);
        }
        params.setItems(items);
        // The outcome comes back through submitAccessoryResultLiveData, handled below.
        viewModel.submitAccessoryManifestOrder(params);
    }

    @Override
    protected void initViewObservable() {
        // EMPTY_DATA only changes the empty view's image and subtitle and leaves the refresh
        // spinner to DISMISS_REFRESH_LAYOUT. The two error actions stop the spinner themselves
        // before swapping in the error view.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // 1 loading, 2 finished, 3 empty list, 4 network error, 5 api error
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipeContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipeContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipeContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipeContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
        // The direction decides which swipe gestures the container accepts: pull-down only, or
        // both ways.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipeContainer.setDirection(direction);
            }
        });
        // Replacing the data also recounts the picks, so the label always matches the flags in the
        // list now shown.
        viewModel.manifestListData.observe(this, new Observer<List<AccessoryManifestCreateOrderListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<AccessoryManifestCreateOrderListBean.ItemsBean> itemsBeans) {
                adapter.setNewData(itemsBeans);
                setTotalInfo();
            }
        });
        // A null or empty list leaves addressId unchanged.
        viewModel.addressLiveData.observe(this, new Observer<List<AddressInfoBean>>() {
            @Override
            public void onChanged(List<AddressInfoBean> addressInfoBeans) {
                // The customer's first address receives the order.
                if (addressInfoBeans != null && addressInfoBeans.size() > 0) {
                    addressId = addressInfoBeans.get(0).getId();
                }
            }
        });
        // The exception flag is compared with Boolean.TRUE, so a null flag, or a null result,
        // takes the success path below.
        viewModel.submitAccessoryResultLiveData.observe(this, new Observer<SubmitAccessoryOrderResultBean>() {
            @Override
            public void onChanged(SubmitAccessoryOrderResultBean resultBean) {
                // Goods the server could not order keep the user on this page.
                if (resultBean != null && Boolean.TRUE.equals(resultBean.getException())) {
                    ToastView.showAutoDismiss(mContext, "有异常商品");
                    return;
                }
                // Other screens are told of the new order before the order list opens and this
                // page finishes.
                EventBus.getDefault().post(new SubmitCsrOrderEvent());
                MyOrderListActivity.startActivity(mContext);
                finish();
            }
        });
    }

    /**
     * Gives no page id.
     */
    @Override
    public String getPageId() {
        return null;
    }
}
