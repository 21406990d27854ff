/*
 * Lists a customer's addresses with pull-to-refresh and paging, and lets the user pick, add or
 * edit one. The query values go into the view model's logisticsParam before the first load, and
 * the view model reports back through LiveData. The screen works in two modes chosen by cart_id.
 * With a cart id, tapping an address asks the server to change that cart's address; on success it
 * posts UpdateAddressEvent and closes. Without one, tapping posts a SelectAddressEvent carrying
 * the address and closes. An AddAddressEvent from AddAddressActivity reloads the list from page 1.
 */
package com.lorlaren.common_code.pages.scm.new_order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AddressInfoBean;
import com.lorlaren.common_code.callback.AddAddressEvent;
import com.lorlaren.common_code.callback.SelectAddressEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.UpdateAddressEvent;
import com.lorlaren.common_code.databinding.ActivityAddressManagerBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.adapter.AddressManagerAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddressManagerActivity extends AppBaseVMActivity<ActivityAddressManagerBinding, AddressManagerViewModel> {
    private AddressManagerAdapter adapter;
    private EmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manager;
    }


    /**
     * The default thread mode delivers on the posting thread. AddAddressActivity posts this from a
     * LiveData observer, which runs on the main thread, so the LiveData updates in the reload also
     * happen there.
     */
    @Subscribe()
    public void addOrderAddressEvent(AddAddressEvent addAddressEvent) {
        viewModel.getOrderAddressList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The link id travels under the "csr_customer_id" key and is read back into linkId. A null or
     * empty cart_id selects the picking mode.
     */
    public static void startActivity(Context mContext, String cart_id, String linkId) {
        Intent intent = new Intent(mContext, AddressManagerActivity.class);
        intent.putExtra("cart_id", cart_id);
        intent.putExtra("csr_customer_id", linkId);
        mContext.startActivity(intent);
    }

    private String linkId;
    private String cart_id;

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            cart_id = intent.getStringExtra("cart_id");
            linkId = intent.getStringExtra("csr_customer_id");
        }
    }

    @Override
    protected void initView() {
        initParams();
        binding.headView.setTitle("收货地址管理");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new AddressManagerAdapter();
        binding.rvProductList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The filter values and the first load run in a runnable posted 100 ms later, after
        // initView has returned. logisticsParam must hold linkId, cart_id and type before
        // getOrderAddressList is called, because that method adds only page and page_size.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.logisticsParam.put("linkId", linkId);
                viewModel.logisticsParam.put("cart_id", cart_id);
                viewModel.logisticsParam.put("type", "1");
                viewModel.getOrderAddressList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 100);
        binding.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null bean opens AddAddressActivity as an empty form for a new address.
                AddAddressActivity.startActivity(AddressManagerActivity.this, linkId, null);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the activity's adapter field, not from the callback
                // parameter, which shadows its name.
                AddressInfoBean addressInfoBean = AddressManagerActivity.this.adapter.getData().get(position);
                // The mode switch: a non-empty cart_id changes the cart's address on the server,
                // and completion is handled by the saveLiveData observer. Otherwise the selection
                // is broadcast and the screen closes at once.
                if (!TextUtils.isEmpty(cart_id)) {
                    viewModel.submitChangeAddress(addressInfoBean.getId(), cart_id);
                } else {
                    EventBus.getDefault().post(new SelectAddressEvent(addressInfoBean));
                    finish();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the edit icon is handled; clicks on other child views are ignored.
                if (view.getId() == R.id.iv_edit_address) {
                    AddressInfoBean addressInfoBean = AddressManagerActivity.this.adapter.getData().get(position);
                    AddAddressActivity.startActivity(AddressManagerActivity.this, linkId, addressInfoBean);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initViewObservable() {
        // The view model sends TOP once every address is loaded and BOTH while more remain, so
        // pull-up loading is offered only while more pages exist.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // EMPTY_DATA and NET_ERROR also stop the refresh spinner; API_ERROR only updates
                // the empty view.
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
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
        viewModel.addressLiveData.observe(this, new Observer<List<AddressInfoBean>>() {
            @Override
            public void onChanged(List<AddressInfoBean> orderLogisticsBeans) {
                // setNewData replaces the adapter's whole content. This is right for paging too,
                // because the view model posts the full accumulated list after each extra page.
                if (orderLogisticsBeans != null) {
                    adapter.setNewData(orderLogisticsBeans);
                }
            }
        });
        // Fires only in cart mode, because submitChangeAddress is called only when cart_id is
        // non-empty.
        viewModel.saveLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                EventBus.getDefault().post(new UpdateAddressEvent());
                finish();
            }
        });
    }
}
