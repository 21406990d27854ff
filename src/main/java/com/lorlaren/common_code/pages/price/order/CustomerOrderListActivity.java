/*
 * Keeps two goods lists for one customer: new-order goods and goods already ordered. The view
 * model loads each one, and they are cached in orderGoodsList and addOrderGoodsList. The adapter's
 * mode (0 or 1) decides which list is shown and how selection works. Mode 0 toggles a select
 * status on each bean, while mode 1 keeps a single index in addOrderSelectIndex. getSelectedGoods
 * turns whichever applies into the list that both the bottom count and submitOrder use. Submitting
 * needs an address, taken from the loaded address list or a later SelectAddressEvent, and builds
 * one of two request params. The view model's result then opens the order list and closes this
 * page.
 */
package com.lorlaren.common_code.pages.price.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AddressInfoBean;
import com.lorlaren.common_code.bean.CsrOrderGoodsBean;
import com.lorlaren.common_code.bean.CustomerTicketListBean;
import com.lorlaren.common_code.bean.SubmitCsrOrderResultBean;
import com.lorlaren.common_code.bean.params.CustomerAddOrderParam;
import com.lorlaren.common_code.bean.params.CustomerOrderParam;
import com.lorlaren.common_code.callback.SelectAddressEvent;
import com.lorlaren.common_code.callback.SubmitCsrOrderEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityCustomerOrderBinding;
import com.lorlaren.common_code.databinding.LayoutCustomerOrderHeadBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.CustomerOrderListAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderListActivity;
import com.lorlaren.common_code.pages.scm.new_order.AddressManagerActivity;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.MyDialog;
import com.lorlaren.common_code.widget.dialog.WJOrderSelectTicketsDialog;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 客户下单: the customer's quoted goods to order (mode 0, several at once, with an optional
 * coupon) or goods already ordered to order again (补单, mode 1, one at a time), delivered to the
 * chosen address, with or without the owner's review.
 */
public class CustomerOrderListActivity extends AppBaseVMActivity<ActivityCustomerOrderBinding, CustomerOrderListViewModel> {

    /**
     * Read from the intent, this keys every list, statistics and coupon request. company_id falls
     * back to the logged-in company when the intent gives none.
     */
    private String csr_customer_id;
    private String company_id;
    private LayoutCustomerOrderHeadBinding headBinding;
    private CustomerOrderListAdapter adapter;
    private EmptyView emptyView;
    /**
     * Both lists are replaced wholesale by the view model's lists in initViewObservable. The empty
     * starting lists let getSelectedGoods work before the first load.
     */
    private List<CsrOrderGoodsBean> orderGoodsList = new ArrayList<>();
    private List<CsrOrderGoodsBean> addOrderGoodsList = new ArrayList<>();
    /**
     * -1 means no reorder item is chosen; otherwise it is an index into addOrderGoodsList. It is
     * kept across mode switches and list reloads, which is why getSelectedGoods checks its range.
     */
    private int addOrderSelectIndex = -1;
    /**
     * 1 when rb_1 is checked, otherwise 0; it starts at 0, and initOwnerReview checks rb_2.
     */
    private int required_owner_review = 0;
    /**
     * Null until an address arrives. submitOrder refuses to send while it is null or has an empty
     * id.
     */
    private AddressInfoBean deliverAddress;

    public static void startActivity(Context context, String csr_customer_id, String company_id) {
        Intent intent = new Intent(context, CustomerOrderListActivity.class);
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra("company_id", company_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_order;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for SelectAddressEvent and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void selectOrderAddressEvent(SelectAddressEvent event) {
        // Any published address replaces the current one, and a null address brings back the
        // add-address prompt.
        setAddressInfo(event.getInfoBean());
    }

    @Override
    protected void initView() {
        csr_customer_id = getIntent().getStringExtra("csr_customer_id");
        company_id = getIntent().getStringExtra("company_id");
        // An empty or missing company_id extra is replaced by the logged-in company's id.
        if (TextUtils.isEmpty(company_id)) {
            company_id = LoginUtil.getCompanyInfo(mContext).getCompanyId();
        }
        // The two list requests share the customer id and differ only in order_type: 0 for new
        // orders, 1 for reorders. The coupon request uses the key csrCustomerId instead.
        viewModel.orderListParam.put("csr_customer_id", csr_customer_id);
        viewModel.orderListParam.put("order_type", "0");
        viewModel.addOrderListParam.put("csr_customer_id", csr_customer_id);
        viewModel.addOrderListParam.put("order_type", "1");
        viewModel.statisticsParam.put("csr_customer_id", csr_customer_id);
        viewModel.customerTicketsParam.put("csrCustomerId", csr_customer_id);

        binding.headView.setTitle("客户下单");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.headView.setRightTextNoBg("收货地址", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is not returned as an activity result; addresses published as
                // SelectAddressEvent reach selectOrderAddressEvent.
                AddressManagerActivity.startActivity(mContext, "", csr_customer_id);
            }
        });
        // The cost breakdown panels belong to the full order cart; this page shows the amount only.
        binding.llCash.setVisibility(View.GONE);
        binding.llGoodsCostDetails.setVisibility(View.GONE);
        binding.tvDiscountTotal.setVisibility(View.GONE);
        binding.flBg.setVisibility(View.GONE);
        binding.ogciwCashInfo.setVisibility(View.GONE);
        binding.ogtiwTotalInfo.setVisibility(View.GONE);

        initOwnerReview();
        initList();
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.swipeContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull refreshes or pages only the list currently shown, passing the adapter's
                // mode as the list type.
                viewModel.getCsrOrderGoods(direction, adapter.getMode());
            }
        });
        binding.wjSubmitOrder.setText("提交订单");
        binding.wjSubmitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrder();
            }
        });
        // The first loads run 200 ms later. Both lists are fetched here, one per mode, so showMode
        // can later switch between them without a new request.
        binding.swipeContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getOrderAddressList(csr_customer_id);
                viewModel.getCsrOrderGoods(SwipyRefreshLayoutDirection.TOP, 0);
                viewModel.getCsrOrderGoods(SwipyRefreshLayoutDirection.TOP, 1);
                viewModel.getCustomerOrderTicketList();
                viewModel.getStatistics();
            }
        }, 200);
    }

    /**
     * Each change sets required_owner_review from rb_1 and swaps the two radios' left icons to
     * match. The listener is attached before check(R.id.rb_2), so if that call changes the
     * selection it also sets the icons.
     */
    private void initOwnerReview() {
        binding.rgContanier.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                required_owner_review = checkedId == R.id.rb_1 ? 1 : 0;
                binding.rb1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(
                        required_owner_review == 1 ? R.mipmap.ic_selected : R.mipmap.ic_unselected), null, null, null);
                binding.rb2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(
                        required_owner_review == 1 ? R.mipmap.ic_unselected : R.mipmap.ic_selected), null, null, null);
            }
        });
        binding.rgContanier.check(R.id.rb_2);
    }

    /**
     * Builds the adapter in mode 0 with an empty view and the header that holds the mode tabs and
     * the coupon row.
     */
    private void initList() {
        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CustomerOrderListAdapter(mContext);
        binding.rvOrderList.setAdapter(adapter);
        adapter.setMode(0);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_customer_order_head, null, false);
        headBinding.setViewModel(viewModel);
        adapter.addHeaderView(headBinding.getRoot());
        // Keeps the header, with its mode tabs, on screen when a list is empty, so the user can
        // still switch modes.
        adapter.setHeaderAndEmpty(true);
        // Both coupon rows start hidden. Only showMode and the ticket observer show
        // llSelectTicket, and only in mode 0 with coupons; llTicketSelectTitle stays hidden.
        headBinding.llTicketSelectTitle.setVisibility(View.GONE);
        headBinding.llSelectTicket.setVisibility(View.GONE);
        headBinding.llCompleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMode(0);
            }
        });
        headBinding.llAddOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMode(1);
            }
        });
        headBinding.llSelectTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectTicketsDialog();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                CsrOrderGoodsBean itemBean = adapter.getData().get(position);
                if (view.getId() == R.id.iv_selected) {
                    // In mode 0 the tap flips the bean's own status, so the choice survives a mode
                    // switch. In mode 1 only an index is stored.
                    if (adapter.getMode() == 0) {
                        // 0 is left out of the order and 2 is ordered; other states can't change.
                        if (itemBean.getSelect_status() == CustomerOrderListAdapter.SELECT_STATUS_UN) {
                            itemBean.setSelect_status(CustomerOrderListAdapter.SELECT_STATUS_SELECT);
                        } else if (itemBean.getSelect_status() == CustomerOrderListAdapter.SELECT_STATUS_SELECT) {
                            itemBean.setSelect_status(CustomerOrderListAdapter.SELECT_STATUS_UN);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // Tapping the chosen row again clears it. Example: tapping index 2 while 2
                        // is chosen gives -1, and tapping it while 0 is chosen gives 2.
                        addOrderSelectIndex = addOrderSelectIndex == position ? -1 : position;
                        adapter.setSingleSelectedIndex(addOrderSelectIndex);
                    }
                    // The bottom count and the submit button are refreshed after either kind of
                    // change.
                    setBottomTotalView();
                } else if (view.getId() == R.id.ll_remark) {
                    showRemarkEditDialog(itemBean);
                }
            }
        });
    }

    /**
     * Swaps the tab colours and indicators, then switches the adapter between the two cached lists
     * without reloading. Mode 1 re-applies addOrderSelectIndex so the earlier single pick shows
     * again.
     */
    private void showMode(int mode) {
        headBinding.tvCompletedOrder.setTextColor(getResources().getColor(mode == 0 ? R.color.colorPrimary : R.color.wj_color_text_light));
        headBinding.tvCompletedIndicator.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        headBinding.tvAddOrder.setTextColor(getResources().getColor(mode == 1 ? R.color.colorPrimary : R.color.wj_color_text_light));
        headBinding.tvAddIndicator.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        adapter.setMode(mode);
        if (mode == 1) {
            adapter.setSingleSelectedIndex(addOrderSelectIndex);
        }
        adapter.setNewData(mode == 0 ? orderGoodsList : addOrderGoodsList);
        // Coupons apply to new orders only.
        boolean hasTicket = viewModel.ticketListData.getValue() != null && viewModel.ticketListData.getValue().size() > 0;
        // Also hidden when the coupon list is null or empty.
        headBinding.llSelectTicket.setVisibility(mode == 0 && hasTicket ? View.VISIBLE : View.GONE);
        setBottomTotalView();
    }

    /**
     * The dialog returns a cps_temp_id or null. A null, or an id that matches no coupon, stores
     * null, which the selectTicketData observer shows as 不使用优惠. If several coupons share the id,
     * the last match in the list wins.
     */
    private void showSelectTicketsDialog() {
        final WJOrderSelectTicketsDialog ticketDialog = new WJOrderSelectTicketsDialog();
        ticketDialog.setData(viewModel.ticketListData.getValue());
        ticketDialog.setSelectTicketInfo(viewModel.selectTicketData.getValue());
        ticketDialog.setSelectListener(new WJOrderSelectTicketsDialog.OnSelectListener() {
            @Override
            public void selectItem(String cp_id) {
                CustomerTicketListBean selected = null;
                if (cp_id != null) {
                    for (CustomerTicketListBean ticket : viewModel.ticketListData.getValue()) {
                        if (cp_id.equals(ticket.getCps_temp_id())) {
                            selected = ticket;
                        }
                    }
                }
                viewModel.selectTicketData.setValue(selected);
                ticketDialog.dismiss();
            }
        });
        ticketDialog.show(getSupportFragmentManager(), "selectTicket");
    }

    /**
     * Edits the remark on the bean in place. The text is read back only on 确定; 取消 leaves the bean
     * unchanged. With no remark yet, the dialog shows only its hint.
     */
    private void showRemarkEditDialog(final CsrOrderGoodsBean itemBean) {
        final MyDialog myDialog = new MyDialog(mContext);
        myDialog.setTitle("客服备注");
        myDialog.setHintMessage("请输入备注");
        if (!TextUtils.isEmpty(itemBean.getRemark())) {
            myDialog.setMessage(itemBean.getRemark());
        }
        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Stores whatever the field holds, including an empty string when it was cleared.
                itemBean.setRemark(myDialog.getEditTextString());
                adapter.notifyDataSetChanged();
                myDialog.dismiss();
            }
        });
        myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    /**
     * Mode 0 collects, in list order, every bean in orderGoodsList with SELECT_STATUS_SELECT. Mode
     * 1 yields at most one bean, and none when the index is -1 or past the end of a reloaded list.
     * Example: index 3 with two reorder goods gives an empty list.
     */
    private List<CsrOrderGoodsBean> getSelectedGoods() {
        List<CsrOrderGoodsBean> selected = new ArrayList<>();
        if (adapter.getMode() == 0) {
            for (CsrOrderGoodsBean bean : orderGoodsList) {
                if (bean.getSelect_status() == CustomerOrderListAdapter.SELECT_STATUS_SELECT) {
                    selected.add(bean);
                }
            }
        } else if (addOrderSelectIndex >= 0 && addOrderSelectIndex < addOrderGoodsList.size()) {
            selected.add(addOrderGoodsList.get(addOrderSelectIndex));
        }
        return selected;
    }

    /**
     * Example: two selected goods show 已选2件 and enable the submit button; zero disables it.
     */
    private void setBottomTotalView() {
        int count = getSelectedGoods().size();
        binding.tvAmount.setText("已选" + count + "件");
        binding.wjSubmitOrder.setClickEnable(count > 0);
    }

    private void setAddressInfo(AddressInfoBean infoBean) {
        deliverAddress = infoBean;
        // A null address shows the add-address prompt as the header subtitle; otherwise its
        // address text is shown.
        binding.headView.setSubTitle(infoBean == null ? "请添加收货地址" : infoBean.getAddress_detail(), null);
    }

    /**
     * The checks run in order, address first and then goods, and each stops with a toast. Mode 1
     * sends a single CustomerAddOrderParam for the chosen bean and returns. Mode 0 sends one
     * CustomerOrderParam with an item per selected bean, plus the customer, company, address,
     * review flag and optional coupon.
     */
    private void submitOrder() {
        if (deliverAddress == null || TextUtils.isEmpty(deliverAddress.getId())) {
            ToastView.showAutoDismiss(mContext, "请选择地址");
            return;
        }
        List<CsrOrderGoodsBean> selected = getSelectedGoods();
        if (selected.size() == 0) {
            ToastView.showAutoDismiss(mContext, "请选择商品");
            return;
        }
        if (adapter.getMode() == 1) {
            CsrOrderGoodsBean bean = selected.get(0);
            CustomerAddOrderParam param = new CustomerAddOrderParam();
            param.setCsr_item_id(bean.getId());
            param.setAddress_id(deliverAddress.getId());
            param.setIs_required_owner_review(required_owner_review);
            param.setSm_num(bean.getNum_sm());
            param.setDelivery_type(bean.getDelivery_type_select());
            // The reorder param takes install types as one comma-joined string, e.g. [a, b]
            // becomes "a,b", and a null list becomes an empty string. The new-order item below
            // takes the list as it is.
            param.setInstall_type(bean.getInstall_type() == null ? "" : TextUtils.join(",", bean.getInstall_type()));
            param.setIs_futures(bean.getIsFuture());
            param.setPlan_delivery_date(bean.getPlan_delivery_date());
            param.setRemark(bean.getRemark());
            viewModel.submitCsrAddOrder(param);
            return;
        }
        List<CustomerOrderParam.ItemsBean> items = new ArrayList<>();
        for (CsrOrderGoodsBean bean : selected) {
            CustomerOrderParam.ItemsBean item = new CustomerOrderParam.ItemsBean();
            item.setCsr_item_id(bean.getId());
            item.setNum_sm(bean.getNum_sm());
            item.setDelivery_type(bean.getDelivery_type_select());
            item.setInstall_type(bean.getInstall_type());
            item.setIs_futures(bean.getIsFuture());
            item.setPlan_delivery_date(bean.getPlan_delivery_date());
            item.setRemark(bean.getRemark());
            items.add(item);
        }
        CustomerOrderParam param = new CustomerOrderParam();
        param.setCsr_customer_id(csr_customer_id);
        param.setCompany_id(company_id);
        param.setAddress_id(deliverAddress.getId());
        param.setIs_required_owner_review(required_owner_review);
        // The coupon id is set only when one is chosen; otherwise the param's field stays as
        // constructed.
        if (viewModel.selectTicketData.getValue() != null) {
            param.setCps_temp_id(viewModel.selectTicketData.getValue().getCps_temp_id());
        }
        param.setItems(items);
        viewModel.submitCsrOrder(param);
    }

    @Override
    protected void initViewObservable() {
        viewModel.directionLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean more) {
                // True enables pull-up loading of more pages as well as refresh; false allows
                // pull-down refresh only.
                binding.swipeContainer.setDirection(more ? SwipyRefreshLayoutDirection.BOTH : SwipyRefreshLayoutDirection.TOP);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                // EMPTY_DATA only changes the empty view's image and text and leaves the spinner
                // as it is. Both error cases also stop the spinner.
                switch (event.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipeContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipeContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(event.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipeContainer.setRefreshing(false);
                        emptyView.setNetErrorView(event.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipeContainer.setRefreshing(false);
                        emptyView.setApiErrorView(event.getMessage());
                        break;
                }
            }
        });
        viewModel.orderListLiveData.observe(this, new Observer<List<CsrOrderGoodsBean>>() {
            @Override
            public void onChanged(List<CsrOrderGoodsBean> goods) {
                // Each load replaces the cached list, so selections on the old beans no longer
                // count. The adapter is updated only when this list is the one shown; otherwise
                // showMode picks it up later.
                orderGoodsList = goods;
                if (adapter.getMode() == 0) {
                    adapter.setNewData(goods);
                    setBottomTotalView();
                }
            }
        });
        viewModel.addOrderListLiveData.observe(this, new Observer<List<CsrOrderGoodsBean>>() {
            @Override
            public void onChanged(List<CsrOrderGoodsBean> goods) {
                // addOrderSelectIndex is not reset here; getSelectedGoods checks its range against
                // the new list.
                addOrderGoodsList = goods;
                if (adapter.getMode() == 1) {
                    adapter.setNewData(goods);
                    setBottomTotalView();
                }
            }
        });
        viewModel.orderCountData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String num) {
                // Counts arrive as strings. Example: "3" shows 下单（3）.
                headBinding.tvCompletedOrder.setText("下单（" + num + "）");
            }
        });
        viewModel.addOrderCountData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String num) {
                headBinding.tvAddOrder.setText("补单（" + num + "）");
            }
        });
        viewModel.addressLiveData.observe(this, new Observer<List<AddressInfoBean>>() {
            @Override
            public void onChanged(List<AddressInfoBean> addresses) {
                // The first address in the list becomes the delivery address; a null or empty list
                // clears it and shows the prompt.
                setAddressInfo(addresses != null && addresses.size() > 0 ? addresses.get(0) : null);
            }
        });
        viewModel.ticketListData.observe(this, new Observer<List<CustomerTicketListBean>>() {
            @Override
            public void onChanged(List<CustomerTicketListBean> tickets) {
                // Same rule as showMode: the coupon row shows only in mode 0 with at least one
                // coupon.
                headBinding.llSelectTicket.setVisibility(adapter.getMode() == 0 && tickets != null && tickets.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.selectTicketData.observe(this, new Observer<CustomerTicketListBean>() {
            @Override
            public void onChanged(CustomerTicketListBean ticket) {
                // A null choice clears the adapter's coupon and shows 不使用优惠 with no amount.
                adapter.setSelectTicket(ticket);
                headBinding.tvTicketName.setText(ticket == null ? "不使用优惠" : ticket.getName());
                headBinding.tvTicketValue.setText(ticket == null ? "" : ticket.getAvail_amount());
            }
        });
        viewModel.submitResultLiveData.observe(this, new Observer<SubmitCsrOrderResultBean>() {
            @Override
            public void onChanged(SubmitCsrOrderResultBean result) {
                // Boolean.TRUE.equals treats a null flag as no exception. On an exception the page
                // stays open with a toast. Otherwise SubmitCsrOrderEvent is posted, the order list
                // opens and this page closes.
                if (Boolean.TRUE.equals(result.getException())) {
                    ToastView.showAutoDismiss(mContext, "有异常商品");
                } else {
                    EventBus.getDefault().post(new SubmitCsrOrderEvent());
                    MyOrderListActivity.startActivity(mContext);
                    finish();
                }
            }
        });
        viewModel.addGoodsSubmitData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The reorder result's value is not inspected; any emitted value is handled as
                // success.
                EventBus.getDefault().post(new SubmitCsrOrderEvent());
                MyOrderListActivity.startActivity(mContext);
                finish();
            }
        });
    }
}
