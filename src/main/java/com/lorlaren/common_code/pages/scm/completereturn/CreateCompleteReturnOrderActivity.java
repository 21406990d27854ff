/*
 * Builds and submits a new return order for one customer. The form's choices cascade. A return
 * type loads the dictionary of company, addresses, brands and suppliers. A brand narrows the
 * suppliers, a supplier offers return locations, and a location enables adding goods. Changing an
 * earlier choice runs clearSupplier, which empties the later choices and the goods. Each typed
 * quantity is priced by the server for its row, and the summed total appears only with the amount
 * permission. submit checks the form, copies it into viewModel.submitParams and sends it; success
 * closes the page. Chosen goods, addresses and photos arrive as EventBus events while the page is
 * registered.
 */
package com.lorlaren.common_code.pages.scm.completereturn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AddressInfoBean;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.SelectAddressEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.ActivityCreateCompleteReturnOrderBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.scm.completereturn.adapter.CompleteReturnGoodsListAdapter;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnGoodsBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnOrderPriceParseResultBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CreateCompleteReturnOrderDictionaryBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CreateCompleteReturnOrderResultBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.param.CompleteReturnSubmitOrderParams;
import com.lorlaren.common_code.pages.scm.completereturn.callback.CompleteReturnSelectGoodsEvent;
import com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CreateCompleteReturnOrderViewModel;
import com.lorlaren.common_code.pages.scm.new_order.AddressManagerActivity;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;
import com.lorlaren.common_code.widget.dialog.WJNumberKeyBoardDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 新建退货单 for a customer: return type (完工退 / 中途退 / 辅材退, as the user may create them),
 * supplier and its return warehouse, brand, refund type, address, planned date, the goods with
 * their quantities, remark and photos; saved as a draft or sent for audit. Opened from an order
 * the goods come from that order.
 */
public class CreateCompleteReturnOrderActivity extends AppBaseVMActivity<ActivityCreateCompleteReturnOrderBinding, CreateCompleteReturnOrderViewModel> {

    /**
     * Current customer. It is changed only through setClient, which also writes its id into the
     * dictionary and submit params.
     */
    private Client client;
    /**
     * When false, taps on the customer row are ignored. The order-based overload always passes
     * false.
     */
    private boolean canSelectClient = true;
    /**
     * Source order id, null unless opened from an order. When set, choosing a location loads that
     * order's goods at once, and submit records it as the return source.
     */
    private String orderId;
    /**
     * Address id from the source order. The dictionary observer prefers the address with this id
     * as the default.
     */
    private String orderAddressId;
    /**
     * Which return types may be created: 0 all, 1 auxiliary material only, 2 finish and middle only.
     */
    private int allowShowType;
    /**
     * Replaced by returnTypeData. Until that arrives it is empty, and the type picker offers
     * nothing.
     */
    private List<Item> returnTypes = new ArrayList<>();
    private CreateCompleteReturnOrderDictionaryBean.SupplierVosBean selectedSupplier;
    private CreateCompleteReturnOrderDictionaryBean.SupplierVosBean.WarehouseLocationBean selectedStore;
    private CompleteReturnGoodsListAdapter goodsListAdapter;
    /**
     * Row whose quantity was last sent for pricing, -1 before the first. The priceInfoData
     * observer writes its reply into this row.
     */
    private int pricePosition = -1;
    /**
     * Amount permission from the view model. While false, setTotalAmount keeps the total hidden.
     */
    private boolean checkAmount;

    public static void startActivity(Context context, Client client) {
        // The short form lets the user change the customer.
        startActivity(context, client, true);
    }

    public static void startActivity(Context context, Client client, boolean canSelectClient) {
        Intent intent = new Intent(context, CreateCompleteReturnOrderActivity.class);
        intent.putExtra("client", client);
        intent.putExtra("canSelectClient", canSelectClient);
        context.startActivity(intent);
    }

    /**
     * From an order: orderType 1 is an auxiliary-material order, 2 a retail order.
     */
    public static void startActivity(Context context, String orderId, Client client, String addressId, int orderType) {
        Intent intent = new Intent(context, CreateCompleteReturnOrderActivity.class);
        intent.putExtra("client", client);
        intent.putExtra("canSelectClient", false);
        intent.putExtra("orderId", orderId);
        intent.putExtra("addressId", addressId);
        intent.putExtra("orderType", orderType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_complete_return_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy bound when the @Subscribe handlers
        // below can fire.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        client = (Client) intent.getSerializableExtra("client");
        canSelectClient = intent.getBooleanExtra("canSelectClient", true);
        orderId = intent.getStringExtra("orderId");
        orderAddressId = intent.getStringExtra("addressId");
        // The "orderType" extra defaults to 0 when the page was not opened from an order.
        allowShowType = intent.getIntExtra("orderType", 0);

        binding.headView.setTitle("新建退货单");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The remark field accepts at most 2000 characters.
        binding.markerfile.setMaxLength(2000);
        // With a null client nothing is shown and no link_id is set. submit later refuses until a
        // customer is chosen.
        setClient(client);
        initGoodsList();
        initEvent();
        // Requests the return types for allowShowType and the price permission. The answers arrive
        // through returnTypeData and checkAmount.
        viewModel.getReturnOrderType(allowShowType);
        viewModel.getOrderPricePerm();
    }

    private void setClient(Client newClient) {
        client = newClient;
        if (client == null) {
            return;
        }
        binding.crltvCustomer.setRightText(client.getName());
        // The customer id is sent as a string both to the dictionary request and to the order
        // being built.
        viewModel.returnOrderDicParams.put("link_id", String.valueOf(client.getId()));
        viewModel.submitParams.setLink_id(String.valueOf(client.getId()));
    }

    private void initGoodsList() {
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        goodsListAdapter = new CompleteReturnGoodsListAdapter();
        // Mode 1 rows carry a delete icon and a count field, whose clicks are handled below.
        goodsListAdapter.setMode(1);
        binding.rvGoods.setAdapter(goodsListAdapter);
        goodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.iv_delete) {
                    // Removing a row recomputes the total at once. A row removal that hides the
                    // last row also hides the total.
                    goodsListAdapter.remove(position);
                    setTotalAmount();
                } else if (view.getId() == R.id.crgcv_count) {
                    WJNumberKeyBoardDialogFragment inputDialog = new WJNumberKeyBoardDialogFragment();
                    // The keypad opens on the row's current quantity, passed through
                    // DataUtils.NumberFormatNoZero.
                    inputDialog.setNum(DataUtils.NumberFormatNoZero(goodsListAdapter.getData().get(position).getSelectNum()));
                    inputDialog.setTitle(getString(R.string.set_num));
                    inputDialog.showNow(getSupportFragmentManager(), "keyboard");
                    inputDialog.setOnInputNumberListener(new WJNumberKeyBoardDialogFragment.OnInputNumberListener() {
                        @Override
                        public void inputNum(String num) {
                            CompleteReturnGoodsBean goodsBean = goodsListAdapter.getData().get(position);
                            // The typed number is stored and drawn at once. The basic-unit
                            // quantity and prices follow later, when priceInfoData arrives for
                            // pricePosition.
                            goodsBean.setSelectNum(num);
                            goodsListAdapter.notifyDataSetChanged();
                            // The server turns the typed sale units into basic units and prices.
                            pricePosition = position;
                            // The pricing request identifies the row by its id, its source bill
                            // and its item id, and carries the typed number of sale units.
                            viewModel.priceInfoParams.put("id", goodsBean.getId());
                            viewModel.priceInfoParams.put("bill_id", goodsBean.getSource_id());
                            viewModel.priceInfoParams.put("item_id", goodsBean.getItem_id());
                            viewModel.priceInfoParams.put("sale_unit_number", num);
                            viewModel.completeReturnOrderGoodsPrice();
                        }
                    });
                }
            }
        });
    }

    private void initEvent() {
        binding.crltvCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The customer picker returns its choice through onActivityResult as a "client"
                // extra.
                if (canSelectClient) {
                    SelectClientActivity.startActivity(CreateCompleteReturnOrderActivity.this, SelectClientActivity.COMPLETE_RETURN_ORDER_SELECT);
                }
            }
        });
        binding.crltvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names are built in returnTypes order, so the picked position indexes the same
                // list.
                List<String> names = new ArrayList<>();
                for (Item item : returnTypes) {
                    names.add(item.getName());
                }
                showPicker(names, new WJDialogFragmentBottomList.OnSelectItemListener() {
                    @Override
                    public void onClick(int position) {
                        Item item = returnTypes.get(position);
                        binding.crltvCategory.setRightText(item.getName());
                        // The type id goes both into the dictionary request and into the order.
                        // Suppliers come from the dictionary, so the old supplier, location and
                        // goods are cleared before it is reloaded.
                        viewModel.returnOrderDicParams.put("return_type_btn_identify", item.getId());
                        viewModel.submitParams.setReturn_type_btn_identify(item.getId());
                        clearSupplier();
                        viewModel.getReturnOrderDic();
                    }
                });
            }
        });
        binding.crltvBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CreateCompleteReturnOrderDictionaryBean dic = viewModel.dicData.getValue();
                // Brands exist only after a dictionary has loaded, so the user is asked to pick a
                // return type first.
                if (dic == null || dic.getBrand_vos() == null || dic.getBrand_vos().size() == 0) {
                    ToastView.showAutoDismiss(mContext, "请先选择退货类别");
                    return;
                }
                List<String> names = new ArrayList<>();
                for (CreateCompleteReturnOrderDictionaryBean.BrandVosBean brand : dic.getBrand_vos()) {
                    names.add(brand.getItem_brand_name());
                }
                showPicker(names, new WJDialogFragmentBottomList.OnSelectItemListener() {
                    @Override
                    public void onClick(int position) {
                        CreateCompleteReturnOrderDictionaryBean.BrandVosBean brand = dic.getBrand_vos().get(position);
                        binding.crltvBrand.setRightText(brand.getItem_brand_name());
                        // The brand id is kept in the row's tag for getSuppliers to filter by. A
                        // new brand can exclude the current supplier, so the supplier is cleared.
                        binding.crltvBrand.setTag(brand.getItem_brand_id());
                        clearSupplier();
                    }
                });
            }
        });
        binding.crltvSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The supplier list is rebuilt on every tap from the current dictionary and brand
                // tag.
                final List<CreateCompleteReturnOrderDictionaryBean.SupplierVosBean> suppliers = getSuppliers();
                if (suppliers.size() == 0) {
                    ToastView.showAutoDismiss(mContext, "暂无可选供应商");
                    return;
                }
                List<String> names = new ArrayList<>();
                for (CreateCompleteReturnOrderDictionaryBean.SupplierVosBean supplier : suppliers) {
                    names.add(supplier.getSupplier_name());
                }
                showPicker(names, new WJDialogFragmentBottomList.OnSelectItemListener() {
                    @Override
                    public void onClick(int position) {
                        // clearSupplier nulls selectedSupplier and wipes the location and goods,
                        // so it must run before the new supplier is stored.
                        clearSupplier();
                        selectedSupplier = suppliers.get(position);
                        binding.crltvSupplier.setRightText(selectedSupplier.getSupplier_name());
                        viewModel.submitParams.setSupplier_bus_id(selectedSupplier.getSupplier_bus_id());
                    }
                });
            }
        });
        binding.crltvStorePosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locations come from the chosen supplier, so a supplier without a warehouse list
                // is treated like no supplier.
                if (selectedSupplier == null || selectedSupplier.getWarehouse_location() == null) {
                    ToastView.showAutoDismiss(mContext, getString(R.string.please_select_supplier));
                    return;
                }
                List<String> names = new ArrayList<>();
                for (CreateCompleteReturnOrderDictionaryBean.SupplierVosBean.WarehouseLocationBean store : selectedSupplier.getWarehouse_location()) {
                    names.add(store.getText());
                }
                showPicker(names, new WJDialogFragmentBottomList.OnSelectItemListener() {
                    @Override
                    public void onClick(int position) {
                        selectedStore = selectedSupplier.getWarehouse_location().get(position);
                        binding.crltvStorePosition.setRightText(selectedStore.getText());
                        viewModel.submitParams.setWarehouse_location(selectedStore.getCode());
                        // Goods belong to a location, so the list is emptied. Only when opened
                        // from an order is it refilled from that order, and the total is
                        // recomputed.
                        goodsListAdapter.setNewData(new ArrayList<CompleteReturnGoodsBean>());
                        loadOrderGoods();
                        setTotalAmount();
                    }
                });
            }
        });
        binding.crltvReturnCashType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<String> names = new ArrayList<>();
                names.add(getString(R.string.return_product_and_money));
                names.add(getString(R.string.other));
                showPicker(names, new WJDialogFragmentBottomList.OnSelectItemListener() {
                    @Override
                    public void onClick(int position) {
                        binding.crltvReturnCashType.setRightText(names.get(position));
                        // Subtype 1 returns goods and money, 2 anything else.
                        viewModel.submitParams.setSubtype(position == 0 ? "1" : "2");
                    }
                });
            }
        });
        binding.crltvWorkAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address manager gets an empty first argument and the customer id, empty when
                // there is no customer. The choice comes back as a SelectAddressEvent.
                AddressManagerActivity.startActivity(mContext, "", client == null ? "" : String.valueOf(client.getId()));
            }
        });
        binding.crltvPlanBackDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WJDateDialogSimple dateDialogSimple = new WJDateDialogSimple(mContext);
                dateDialogSimple.show(false, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String date) {
                        binding.crltvPlanBackDate.setRightText(date);
                    }
                });
                // After the dialog opens, it is moved to the date already in the row, parsed by
                // DateUtils.getYYMMDDHHMMSS.
                dateDialogSimple.updateDate(DateUtils.getYYMMDDHHMMSS(binding.crltvPlanBackDate.getRightText()));
            }
        });
        binding.llAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding goods needs both a supplier and a location. The location's bill_ids limit
                // the goods picker, and the linked_key of each listed row is passed as already
                // chosen. The picks return as a CompleteReturnSelectGoodsEvent.
                if (selectedSupplier == null) {
                    ToastView.showAutoDismiss(mContext, getString(R.string.please_select_supplier));
                } else if (selectedStore == null) {
                    ToastView.showAutoDismiss(mContext, getString(R.string.please_select_return_position));
                } else {
                    ArrayList<String> billIds = new ArrayList<>();
                    if (selectedStore.getBill_ids() != null) {
                        billIds.addAll(selectedStore.getBill_ids());
                    }
                    ArrayList<String> selectedIds = new ArrayList<>();
                    for (CompleteReturnGoodsBean goodsBean : goodsListAdapter.getData()) {
                        selectedIds.add(goodsBean.getLinked_key());
                    }
                    SelectCompleteReturnGoodsActivity.startActivity(mContext, "", billIds, selectedIds);
                }
            }
        });
        // Left saves a draft, right sends the order for audit.
        binding.wjBlueButton.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(false);
            }
        });
        binding.wjBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(true);
            }
        });
    }

    /**
     * The suppliers of the dictionary, narrowed to those linked with the chosen brand.
     */
    private List<CreateCompleteReturnOrderDictionaryBean.SupplierVosBean> getSuppliers() {
        List<CreateCompleteReturnOrderDictionaryBean.SupplierVosBean> suppliers = new ArrayList<>();
        CreateCompleteReturnOrderDictionaryBean dic = viewModel.dicData.getValue();
        if (dic == null || dic.getSupplier_vos() == null) {
            return suppliers;
        }
        // A null tag means no brand is chosen, and every supplier is kept. Otherwise a supplier
        // stays only if its link_item_brand_ids contain the tag. contains compares with equals, so
        // a supplier with ids ["b1","b2"] is kept for tag "b1", and one with a null list is
        // dropped.
        Object brandId = binding.crltvBrand.getTag();
        for (CreateCompleteReturnOrderDictionaryBean.SupplierVosBean supplier : dic.getSupplier_vos()) {
            if (brandId == null || (supplier.getLink_item_brand_ids() != null && supplier.getLink_item_brand_ids().contains(brandId))) {
                suppliers.add(supplier);
            }
        }
        return suppliers;
    }

    /**
     * Resets supplier, location, their two submit fields and the goods, since all of these depend
     * on the dictionary or brand. Brand, address and date are left as they are. setTotalAmount
     * then hides the total because the list is empty.
     */
    private void clearSupplier() {
        selectedSupplier = null;
        selectedStore = null;
        binding.crltvSupplier.setRightText("");
        binding.crltvStorePosition.setRightText("");
        viewModel.submitParams.setSupplier_bus_id(null);
        viewModel.submitParams.setWarehouse_location(null);
        goodsListAdapter.setNewData(new ArrayList<CompleteReturnGoodsBean>());
        setTotalAmount();
    }

    /**
     * Opened from an order, the goods of that order that can still go back are listed at once.
     */
    private void loadOrderGoods() {
        // A page opened from a customer gets no automatic goods; they are only added through the
        // picker.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        List<String> billIds = new ArrayList<>();
        billIds.add(orderId);
        viewModel.goodsListParams.setBill_ids(billIds);
        // A single request for the first page, with up to 100 rows from the source order.
        viewModel.goodsListParams.setPage(1);
        viewModel.goodsListParams.setPage_size("100");
        viewModel.getCompleteReturnGoodsList();
    }

    private void showPicker(List<String> names, WJDialogFragmentBottomList.OnSelectItemListener listener) {
        WJDialogFragmentBottomList dialogBottomList = new WJDialogFragmentBottomList();
        dialogBottomList.setConfigItems(names);
        dialogBottomList.setOnSelectItemListener(listener);
        dialogBottomList.show(getSupportFragmentManager(), "select_dialog");
    }

    private void submit(boolean isAudit) {
        // Checks run in this order and stop at the first failure with its toast: customer, return
        // type, supplier, location, address tag, planned date, at least one goods row.
        if (client == null) {
            ToastView.showAutoDismiss(mContext, "请选择客户");
            return;
        }
        if (TextUtils.isEmpty(viewModel.submitParams.getReturn_type_btn_identify())) {
            ToastView.showAutoDismiss(mContext, "请选择退货类别");
            return;
        }
        if (selectedSupplier == null) {
            ToastView.showAutoDismiss(mContext, getString(R.string.please_select_supplier));
            return;
        }
        if (selectedStore == null) {
            ToastView.showAutoDismiss(mContext, getString(R.string.please_select_return_position));
            return;
        }
        if (binding.crltvWorkAddress.getTag() == null) {
            ToastView.showAutoDismiss(mContext, getString(R.string.please_select_job_position));
            return;
        }
        if (TextUtils.isEmpty(binding.crltvPlanBackDate.getRightText())) {
            ToastView.showAutoDismiss(mContext, getString(R.string.plsease_set_plan_return_date));
            return;
        }
        if (goodsListAdapter.getData().size() == 0) {
            ToastView.showAutoDismiss(mContext, "请添加退货商品");
            return;
        }
        CompleteReturnSubmitOrderParams params = viewModel.submitParams;
        // The address id comes from the row's tag, which the dictionary observer or selectAddress
        // set. The planned date is sent as the text shown in the row.
        params.setAddress_id((String) binding.crltvWorkAddress.getTag());
        params.setPlan_delivery_date(binding.crltvPlanBackDate.getRightText());
        params.setRemark(binding.markerfile.getRemark());
        // is_audit is "1" when sending for audit and "0" for a draft.
        params.setIs_audit(isAudit ? "1" : "0");
        if (!TextUtils.isEmpty(orderId)) {
            params.setReturn_source_order_bill_id(orderId);
        }
        // The item list is rebuilt on each submit from the adapter rows, each giving its id and
        // its selected quantity as a string.
        List<CompleteReturnSubmitOrderParams.ItemsBean> items = new ArrayList<>();
        for (CompleteReturnGoodsBean goodsBean : goodsListAdapter.getData()) {
            CompleteReturnSubmitOrderParams.ItemsBean itemsBean = new CompleteReturnSubmitOrderParams.ItemsBean();
            itemsBean.setId(goodsBean.getId());
            itemsBean.setItem_num(goodsBean.getSelectNum());
            items.add(itemsBean);
        }
        params.setItems(items);
        // Each uploaded photo becomes an attachment with its file id, its name and one fixed type
        // code. With no photos an empty list is sent.
        List<CompleteReturnSubmitOrderParams.AttachmentDosBean> attachments = new ArrayList<>();
        if (binding.markerfile.getPhoto() != null) {
            for (UploadPhotoBean photoBean : binding.markerfile.getPhoto()) {
                CompleteReturnSubmitOrderParams.AttachmentDosBean bean = new CompleteReturnSubmitOrderParams.AttachmentDosBean();
                bean.setAtt_id(photoBean.getFile_id());
                bean.setAtt_name(photoBean.getFile_name());
                bean.setAtt_type("201");
                attachments.add(bean);
            }
        }
        params.setAttachment_dos(attachments);
        // The outcome returns through submitResultData, which closes the page.
        viewModel.submitReturnOrder(isAudit);
    }

    private void setTotalAmount() {
        // The total is hidden without amount permission or without rows.
        if (!checkAmount || goodsListAdapter.getData().size() == 0) {
            binding.llBillAmount.setVisibility(View.GONE);
            return;
        }
        // Sums the rows' totalSalePrice with BigDecimal, skipping rows not yet priced. Example:
        // "12.5", "" and "7.25" give 19.75, shown after a currency sign and formatted by
        // MoneyUtils.
        BigDecimal totalPrice = BigDecimal.ZERO;
        for (CompleteReturnGoodsBean goodsBean : goodsListAdapter.getData()) {
            if (!TextUtils.isEmpty(goodsBean.getTotalSalePrice())) {
                totalPrice = totalPrice.add(new BigDecimal(goodsBean.getTotalSalePrice()));
            }
        }
        binding.tvBillAmount.setText("\uffe5" + MoneyUtils.getMoneyFormatStringNotZero(totalPrice.toPlainString()));
        binding.llBillAmount.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Unlike the details page, progress here is a blocking loading dialog. Every
                // ending event closes it, and network errors show the throwable.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(CreateCompleteReturnOrderActivity.this, R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.NET_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showNetWorkExceptionAutoDissmiss(mContext, viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                }
            }
        });
        viewModel.returnTypeData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                // The stored list is replaced wholesale, and the type picker reads whatever is
                // stored at tap time.
                returnTypes = items;
            }
        });
        viewModel.dicData.observe(this, new Observer<CreateCompleteReturnOrderDictionaryBean>() {
            @Override
            public void onChanged(CreateCompleteReturnOrderDictionaryBean dic) {
                binding.crltvCompany.setRightText(dic.getCompanyName());
                // The order's own address, or else the customer's first one, is the default.
                if (dic.getAddress_list() != null) {
                    for (CreateCompleteReturnOrderDictionaryBean.AddressListBean address : dic.getAddress_list()) {
                        // The null-tag test lets only the first qualifying address fill the row
                        // and keeps any address already chosen. With no orderAddressId the first
                        // address wins; otherwise only the matching one does. If nothing matches,
                        // the row stays empty.
                        if (binding.crltvWorkAddress.getTag() == null && (TextUtils.isEmpty(orderAddressId) || orderAddressId.equals(address.getId()))) {
                            binding.crltvWorkAddress.setRightText(address.getAddress_detail());
                            binding.crltvWorkAddress.setTag(address.getId());
                        }
                    }
                }
            }
        });
        viewModel.goodsData.observe(this, new Observer<List<CompleteReturnGoodsBean>>() {
            @Override
            public void onChanged(List<CompleteReturnGoodsBean> goodsBeans) {
                // Loaded goods start at quantity "0", so each row needs a typed quantity before it
                // has a price.
                for (CompleteReturnGoodsBean goodsBean : goodsBeans) {
                    goodsBean.setSelectNum("0");
                }
                goodsListAdapter.setNewData(goodsBeans);
                setTotalAmount();
            }
        });
        viewModel.priceInfoData.observe(this, new Observer<CompleteReturnOrderPriceParseResultBean>() {
            @Override
            public void onChanged(CompleteReturnOrderPriceParseResultBean priceBean) {
                // A reply is ignored when no row has been priced yet, when that index is no longer
                // in the list, or when the reply is null.
                if (pricePosition < 0 || pricePosition >= goodsListAdapter.getData().size() || priceBean == null) {
                    return;
                }
                CompleteReturnGoodsBean goodsBean = goodsListAdapter.getData().get(pricePosition);
                // The reply supplies the basic-unit quantity, the retail total used for the page
                // total, and the supplier purchase total.
                goodsBean.setSelectBasicNum(priceBean.getBasic_unit_number());
                goodsBean.setTotalSalePrice(priceBean.getTotal_retail_price());
                goodsBean.setTotalCalculatePrice(priceBean.getTotal_supplier_purchase_price());
                goodsListAdapter.notifyDataSetChanged();
                setTotalAmount();
                // Empty values count as "0". Example: max "10" and basic "12" show the over-limit
                // toast. The typed quantity and prices stay on the row either way.
                String maxNum = TextUtils.isEmpty(goodsBean.getMax_return_item_num()) ? "0" : goodsBean.getMax_return_item_num();
                String basicNum = TextUtils.isEmpty(priceBean.getBasic_unit_number()) ? "0" : priceBean.getBasic_unit_number();
                if (Double.valueOf(basicNum) > Double.valueOf(maxNum)) {
                    ToastView.showAutoDismiss(mContext, getString(R.string.over_can_return_num));
                }
            }
        });
        viewModel.checkAmount.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean check) {
                // The total is re-evaluated as soon as the permission arrives, since rows may
                // already be listed.
                checkAmount = check;
                setTotalAmount();
            }
        });
        viewModel.submitResultData.observe(this, new Observer<CreateCompleteReturnOrderResultBean>() {
            @Override
            public void onChanged(CreateCompleteReturnOrderResultBean resultBean) {
                // The toast wording follows the server's audit flag. Order lists are told to
                // refresh before this page closes.
                ToastView.showAutoDismiss(mContext, resultBean.isAuditFlag() ? "已提交审核" : "保存成功");
                EventBus.getDefault().post(new UpdateOrderListEvent());
                finish();
            }
        });
    }

    /**
     * The chosen goods join the list with quantity 0; goods already listed keep their quantity.
     */
    @Subscribe
    public void selectGoods(CompleteReturnSelectGoodsEvent event) {
        // Works on a copy of the current rows. A picked item is added only if no listed row has
        // the same id, so picking an item again never resets its quantity or prices.
        List<CompleteReturnGoodsBean> listData = new ArrayList<>(goodsListAdapter.getData());
        for (CompleteReturnGoodsBean goodsBean : event.getGoodsBeanList()) {
            boolean contained = false;
            for (CompleteReturnGoodsBean have : listData) {
                if (have.getId().equals(goodsBean.getId())) {
                    contained = true;
                    break;
                }
            }
            if (!contained) {
                goodsBean.setSelectNum("0");
                listData.add(goodsBean);
            }
        }
        goodsListAdapter.setNewData(listData);
        setTotalAmount();
    }

    @Subscribe
    public void selectAddress(SelectAddressEvent event) {
        AddressInfoBean bean = event.getInfoBean();
        // An address event with an empty detail text is ignored, leaving the current address and
        // tag in place.
        if (!TextUtils.isEmpty(bean.getAddress_detail())) {
            binding.crltvWorkAddress.setRightText(bean.getAddress_detail());
            binding.crltvWorkAddress.setTag(bean.getId());
        }
    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // Hands the new photo path to the remark-and-photo widget, which holds the photos that
        // submit reads.
        binding.markerfile.setPhoto(event.getSrcPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The remark-and-photo widget sees every result first. Only a successful result carrying a
        // "client" extra changes the customer.
        binding.markerfile.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null && data.getSerializableExtra("client") != null) {
            setClient((Client) data.getSerializableExtra("client"));
            // A new customer makes the supplier, goods and address choices invalid, so all are
            // cleared. The dictionary is reloaded only when a return type was already chosen,
            // since its request needs return_type_btn_identify.
            clearSupplier();
            binding.crltvWorkAddress.setRightText("");
            binding.crltvWorkAddress.setTag(null);
            if (!TextUtils.isEmpty(viewModel.returnOrderDicParams.get("return_type_btn_identify"))) {
                viewModel.getReturnOrderDic();
            }
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
