/*
 * Shows one material order that is waiting for audit, and lets the user approve it or extend its
 * audit deadline. The order id comes from the launch intent and is placed in the view model's
 * request parameters before the details are requested. LiveData observers then fill the goods
 * rows, the list header and the footer. Each details result triggers a price-permission request,
 * and the answer decides which amount rows stay visible. Approval takes two requests: first a task
 * instance id is fetched, then the confirmation is submitted with it; on success the screen posts
 * a list-refresh event and closes.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.OrderPricePermBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.OrderAuditListRefreshEvent;
import com.lorlaren.common_code.databinding.ActivityOrderAuditDetailsBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.pages.price.order.widget.OrderCashInfoWidget;
import com.lorlaren.common_code.pages.scm.OrderAuditDetailRecordActivity;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.OrderAuditDetailsGoodsAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderConfirmBeanParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.SupplierInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderAuditDetailsViewModel;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.lorlaren.common_code.widget.SimpleSingleLineText;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds the activity_order_audit_details layout to OrderAuditDetailsViewModel. Every screen update
 * is driven by the view model's LiveData fields observed in initViewObservable.
 */
public class OrderAuditDetailsActivity extends AppBaseVMActivity<ActivityOrderAuditDetailsBinding, OrderAuditDetailsViewModel> {
    /**
     * The adapter owns the inflated header and footer views, and every observer looks them up
     * through it, so it must be built in initListView before any data arrives.
     */
    private OrderAuditDetailsGoodsAdapter goodsAdapter;
    private EmptyView emptyView;
    /**
     * Holds a value only when the intent carried a non-empty "orderId"; otherwise it stays null
     * and is passed as null to the record screen, the instance-id request and the delay request.
     */
    private String mOrderId;
    /**
     * Recomputed on each details result and read by the delay-button observer. That observer uses
     * whatever value this holds at the moment it fires.
     */
    private boolean isHaveOperableEndDate = false;

    /**
     * The id is stored under the "orderId" key, which is the key initParams reads back.
     */
    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, OrderAuditDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_audit_details;
    }

    @Override
    protected void initView() {
        // initParams has to run before the details request at the end of this method, because that
        // request reads the parameters it fills. initListView creates the adapter, header and
        // footer that the observers and fillHeadAndFoot rely on.
        initParams();
        initHeadView();
        initListView();
        binding.tvAuditPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAuditDialog();
            }
        });
        binding.tvDelayAudit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDelayAuditDialog();
            }
        });
        binding.llDelayAuditRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the audit record list for this order, passing the same id used for the
                // details request.
                OrderAuditDetailRecordActivity.startActivity(mContext, mOrderId);
            }
        });
        viewModel.getOrderDetails();
    }

    private void initParams() {
        // An absent or empty extra leaves mOrderId null and detailsParams without an "id" entry;
        // the details request is still sent from initView.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("orderId"))) {
            mOrderId = getIntent().getStringExtra("orderId");
            viewModel.detailsParams.put("id", mOrderId);
            // Both flags are sent as the string "1". The coupon object read later through
            // getCoupon_detail_vo is what fillHeadAndFoot and the permission observer test for.
            viewModel.detailsParams.put("show_pay_amount", "1");
            viewModel.detailsParams.put("showCouponDetail", "1");
        }
    }

    @Override
    protected void initViewObservable() {
        // Turns status events from the view model into refresh-spinner and empty-view changes;
        // actions not listed here are ignored. Only DISMISS_REFRESH_LAYOUT and EMPTY_DATA stop the
        // spinner.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        // Also closes a loading dialog, so one signal ends both kinds of progress
                        // indicator.
                        ProgressDialogUtil.dismissLoadingDialog();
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
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                }
            }
        });
        // The order here matters: rows and the coupon flag are set, then the header and footer are
        // filled, and only then are permissions requested. As a result, the permission observer
        // always finds detailsData already set.
        viewModel.detailsData.observe(this, new Observer<MyOrderDetailsBean>() {
            @Override
            public void onChanged(MyOrderDetailsBean myOrderDetailsBean) {
                goodsAdapter.setNewData(myOrderDetailsBean.getOrder_bill_items());
                // The adapter only learns whether a coupon object exists, not its amount.
                goodsAdapter.setTotalCouponData(myOrderDetailsBean.getCoupon_detail_vo() != null);
                fillHeadAndFoot(myOrderDetailsBean);
                // An empty or missing operable end date sets this to false, which keeps both delay
                // controls hidden.
                isHaveOperableEndDate = !TextUtils.isEmpty(myOrderDetailsBean.getTask_operable_end_date());
                viewModel.getOrderPricePerm();
            }
        });
        viewModel.collectorData.observe(this, new Observer<CustomerCollectorBean>() {
            @Override
            public void onChanged(CustomerCollectorBean customerCollectorBean) {
                // Overwrites the receiver line that fillHeadAndFoot wrote from the order's own
                // receiver fields. If the bean is null, that earlier text stays. The phone is
                // appended to whatever text the view already holds; for example, name "A" and
                // phone "123" give "A 123". The call icon is shown only when a phone exists.
                View headView = goodsAdapter.getHeaderLayout();
                ImageView call_receiver_iv = headView.findViewById(R.id.iv_call_receiver);
                TextView name_phone_tv = headView.findViewById(R.id.tv_name_phone);
                if (customerCollectorBean != null) {//收货人信息
                    if (!TextUtils.isEmpty(customerCollectorBean.getName())) {
                        name_phone_tv.setText(customerCollectorBean.getName());
                    }
                    if (!TextUtils.isEmpty(customerCollectorBean.getPhone())) {
                        name_phone_tv.append(" ");
                        name_phone_tv.append(customerCollectorBean.getPhone());
                        call_receiver_iv.setVisibility(View.VISIBLE);
                    } else {
                        call_receiver_iv.setVisibility(View.GONE);
                    }
                }
                // The line is made visible even when the bean is null, so the text from
                // fillHeadAndFoot stays on screen.
                name_phone_tv.setVisibility(View.VISIBLE);
            }
        });
        // This is the second step of approval, started by the confirm button in showAuditDialog.
        // An empty or null id stops the flow silently, with no message shown.
        viewModel.instanceIdData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String instanceId) {
                if (!TextUtils.isEmpty(instanceId)) {
                    OrderConfirmBeanParams params = new OrderConfirmBeanParams();
                    params.setBill_id(mOrderId);
                    params.setTask_instance_id(instanceId);
                    // The confirm type is sent as 1, together with this order's id and the task
                    // instance just received.
                    params.setConfirm_type(1);

                    // companyAuditOrder takes no arguments, so the request body is handed over
                    // through this field just before the call.
                    viewModel.auditOrderParam = params;
                    viewModel.companyAuditOrder();
                }
            }
        });
        // Runs on any emission, whether the Boolean is true or false. It shows success, tells
        // audit lists to refresh through EventBus, and closes this screen.
        viewModel.companyAuditData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ToastView.showAutoDismiss(mContext, "操作成功！");
                EventBus.getDefault().post(new OrderAuditListRefreshEvent());
                finish();
            }
        });
        // Applies the price permissions. The adapter gets them first for its rows, and then header
        // and footer rows are shown or hidden.
        viewModel.permButtonData.observe(this, new Observer<OrderPricePermBean>() {
            @Override
            public void onChanged(OrderPricePermBean permButton) {
                goodsAdapter.setPricePerm(permButton);
                View foot_root = goodsAdapter.getFooterLayout();
                View ticket_price_root = foot_root.findViewById(R.id.ll_ticket_price);
                View sale_price_root = foot_root.findViewById(R.id.ll_sale_price);
                View purchase_price_root = foot_root.findViewById(R.id.ll_purchase_price);
                View profits_price_root = foot_root.findViewById(R.id.ll_combined_profits);

                View headView = goodsAdapter.getHeaderLayout();
                // The checks run left to right and stop at the first false one, so the amount is
                // parsed only when details, the coupon object and a non-empty amount all exist.
                // For example, "0" gives false and "12.5" gives true. A non-numeric amount would
                // make Double.valueOf throw NumberFormatException.
                boolean isVisible = viewModel.detailsData.getValue() != null
                        && viewModel.detailsData.getValue().getCoupon_detail_vo() != null
                        && !TextUtils.isEmpty(viewModel.detailsData.getValue().getCoupon_amount())
                        && Double.valueOf(viewModel.detailsData.getValue().getCoupon_amount()) > 0;

                // Without the amount permission, the discount block, ticket price row and sale
                // price row are all hidden. With it, the sale price always shows, and the other
                // two show only when a positive coupon amount exists.
                if (permButton.isIs_show_order_amount()) {
                    headView.findViewById(R.id.ll_discount_info).setVisibility(isVisible ? View.VISIBLE : View.GONE);

                    ticket_price_root.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    sale_price_root.setVisibility(View.VISIBLE);
                } else {
                    headView.findViewById(R.id.ll_discount_info).setVisibility(View.GONE);

                    ticket_price_root.setVisibility(View.GONE);
                    sale_price_root.setVisibility(View.GONE);
                }

                // The purchase-price and combined-profit rows depend only on the profit-settlement
                // permission, separately from the amount permission.
                if (permButton.isIs_show_order_profit_settlement()) {
                    purchase_price_root.setVisibility(View.VISIBLE);
                    profits_price_root.setVisibility(View.VISIBLE);
                } else {
                    purchase_price_root.setVisibility(View.GONE);
                    profits_price_root.setVisibility(View.GONE);
                }
            }
        });
        viewModel.isCanDelayAuditData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Both delay controls need this permission and an operable end date from the
                // details.
                binding.llDelayAuditRecord.setVisibility(aBoolean && isHaveOperableEndDate ? View.VISIBLE : View.GONE);
                binding.tvDelayAudit.setVisibility(aBoolean && isHaveOperableEndDate ? View.VISIBLE : View.GONE);
            }
        });
        // Arrives only after the supplier phone icon found no phone but had a supplier business
        // id. A found phone is dialed and copied into the cached details, so the next tap dials
        // directly without another request.
        viewModel.supplierInfoData.observe(this, new Observer<SupplierInfoBean>() {
            @Override
            public void onChanged(SupplierInfoBean supplierInfoBean) {
                // An empty phone from the service shows the "no phone number" toast instead of
                // dialing.
                if (!TextUtils.isEmpty(supplierInfoBean.getSupplier_link_man_phone())) {
                    AppUtils.callPhone(mContext, supplierInfoBean.getSupplier_link_man_phone());

                    if (viewModel.detailsData.getValue() != null) {
                        viewModel.detailsData.getValue().setSupplier_link_man_phone(supplierInfoBean.getSupplier_link_man_phone());
                    }
                } else {
                    ToastView.showAutoDismiss(mContext, getString(R.string.no_phone_number));
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * White header with a fixed title, and a back arrow that only finishes this activity.
     */
    private void initHeadView() {
        binding.headView.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        binding.headView.setTitle("占款审核");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initListView() {
        // The same colour is passed twice, so the refresh spinner cycles through one colour.
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        goodsAdapter = new OrderAuditDetailsGoodsAdapter(this);
        binding.recyclerView.setAdapter(goodsAdapter);

        // Kept in a field because the status observer later changes its image, subtitle and error
        // state.
        emptyView = new EmptyView(mContext);
        goodsAdapter.setEmptyView(emptyView);

        // Inflated with no parent; the adapter attaches it, and later lookups go through
        // getHeaderLayout.
        View headView = View.inflate(mContext, R.layout.layout_order_audit_details_head, null);
        // Prefers collector data whenever it exists. If that collector has no phone, nothing is
        // dialed and the order's own receiver phone is not tried. The receiver phone from the
        // details is used only when no collector data has arrived.
        headView.findViewById(R.id.iv_call_receiver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.collectorData.getValue() != null) {
                    CustomerCollectorBean collectorBean = viewModel.collectorData.getValue();
                    if (!TextUtils.isEmpty(collectorBean.getPhone())) {
                        AppUtils.callPhone(mContext, collectorBean.getPhone());
                    }
                } else if (viewModel.detailsData.getValue() != null) {
                    MyOrderDetailsBean orderDetailsBean = viewModel.detailsData.getValue();
                    if (!TextUtils.isEmpty(orderDetailsBean.getCnee_phone_one())) {
                        AppUtils.callPhone(mContext, orderDetailsBean.getCnee_phone_one());
                    }
                }
            }
        });

        ImageView supplier_phone_iv = headView.findViewById(R.id.iv_spplier_phone);
        // The supplier phone icon is always visible, even before any phone number is known.
        supplier_phone_iv.setVisibility(View.VISIBLE);
        supplier_phone_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the phone already held in the details. Otherwise it asks the service for
                // supplier info by supplier business id, and the supplierInfoData observer
                // finishes the call. If neither value is present, the tap does nothing.
                if (viewModel.detailsData.getValue() != null) {
                    MyOrderDetailsBean orderDetailsBean = viewModel.detailsData.getValue();
                    if (!TextUtils.isEmpty(orderDetailsBean.getSupplier_link_man_phone())) {
                        AppUtils.callPhone(mContext, orderDetailsBean.getSupplier_link_man_phone());

                    } else if (!TextUtils.isEmpty(orderDetailsBean.getSupplier_bus_id())) {
                        viewModel.supplierInfoParams.put("supplier_bus_id", orderDetailsBean.getSupplier_bus_id());
                        viewModel.getSupplierInfo();
                    }
                }
            }
        });
        goodsAdapter.setHeaderView(headView);

        // The footer is attached before its children are looked up; fillHeadAndFoot and the
        // permission observer fetch it again through getFooterLayout.
        View footView = View.inflate(mContext, R.layout.layout_order_audit_details_foot, null);
        goodsAdapter.setFooterView(footView);
        SimpleSingleLineText sslt_add_user = footView.findViewById(R.id.sslt_add_user);
        TextView tv_single_text_content = sslt_add_user.findViewById(R.id.tv_single_text_content);
        // Tints the value text of the orderer line, which is the one footer line that responds to
        // taps.
        tv_single_text_content.setTextColor(getResources().getColor(R.color.color_5F6891));
        sslt_add_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the personnel card only when an add-user id is known, passing 0 as the
                // third argument.
                if (viewModel.detailsData.getValue() != null && !TextUtils.isEmpty(viewModel.detailsData.getValue().getAdd_user_id())) {
                    PersonnelCardActivity.startActivity(mContext, viewModel.detailsData.getValue().getAdd_user_id(), 0);
                }
            }
        });

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Before permissions arrive this is false, so an early tap opens goods details
                // with amounts hidden.
                boolean isShowAmount = viewModel.permButtonData.getValue() != null
                        && viewModel.permButtonData.getValue().isIs_show_order_amount();
                // The goods id is the item's object id converted to text, and the company id comes
                // from the stored login info.
                GoodsDetailsActivity.startActivity(mContext, false, String.valueOf(goodsAdapter.getData().get(position).getItem_obj_id()),
                        isShowAmount, LoginUtil.getCompanyInfo(mContext).getCompanyId(), "", "", null);
            }
        });
    }

    /**
     * Writes the details into views already present in the header and footer. Many fields are only
     * written when non-empty, so views for missing values keep their layout defaults or the text
     * from an earlier call.
     */
    private void fillHeadAndFoot(MyOrderDetailsBean detailsBean) {
        View headView = goodsAdapter.getHeaderLayout();
        //优惠卷信息
        MyOrderDetailsBean.CouponDetailBean couponBean = detailsBean.getCoupon_detail_vo();
        // Without a coupon object, the whole coupon block is skipped and keeps its previous
        // values. The permission observer decides whether the block is shown.
        if (couponBean != null) {
            TextView ticket_name_tv = headView.findViewById(R.id.tv_ticket_name);
            if (!TextUtils.isEmpty(couponBean.getName())) {
                ticket_name_tv.setText(couponBean.getName());
            } else {
                ticket_name_tv.setText("");
            }

            TextView ticket_rate_tv = headView.findViewById(R.id.tv_ticket_rate);
            if (!TextUtils.isEmpty(couponBean.getMax_ratio())) {
                ticket_rate_tv.setText(couponBean.getMax_ratio());
            } else {
                ticket_rate_tv.setText("");
            }

            OrderCashInfoWidget alldiscount_ociw = headView.findViewById(R.id.ociw_all_discount);
            if (!TextUtils.isEmpty(couponBean.getTotal_amount())) {
                // The raw amount goes through MoneyUtils.getMoney, is turned back into text, and
                // then goes through CashUtils.addDotNum before the sign is added. An empty amount
                // shows the fixed text "￥0.00" instead.
                alldiscount_ociw.setAmountStr("￥" + CashUtils.addDotNum(String.valueOf(MoneyUtils.getMoney(couponBean.getTotal_amount()))));
            } else {
                alldiscount_ociw.setAmountStr("￥0.00");
            }

            OrderCashInfoWidget hasusediscount_ociw = headView.findViewById(R.id.ociw_hasuse_discount);
            if (!TextUtils.isEmpty(couponBean.getUsed_amount())) {
                hasusediscount_ociw.setAmountStr("￥" + CashUtils.addDotNum(String.valueOf(MoneyUtils.getMoney(couponBean.getUsed_amount()))));
            } else {
                hasusediscount_ociw.setAmountStr("￥0.00");
            }

            OrderCashInfoWidget canusediscount_ociw = headView.findViewById(R.id.ociw_canuse_discount);
            if (!TextUtils.isEmpty(couponBean.getAvail_amount())) {
                canusediscount_ociw.setAmountStr("￥" + CashUtils.addDotNum(String.valueOf(MoneyUtils.getMoney(couponBean.getAvail_amount()))));
            } else {
                canusediscount_ociw.setAmountStr("￥0.00");
            }
        }
        //客户信息
        ClientInfoView clientInfoView = headView.findViewById(R.id.civ_customer_info);
        final CsrClient csrClient = detailsBean.getCsrClient();
        // The client card is shown only when the order has a client; otherwise it is removed from
        // the layout.
        if (csrClient != null) {
            clientInfoView.setVisibility(View.VISIBLE);
            clientInfoView.setClientInfo(detailsBean.getCsrClient(), false, true, false);
        } else {
            clientInfoView.setVisibility(View.GONE);
        }
        //收货人
        ImageView call_receiver_iv = headView.findViewById(R.id.iv_call_receiver);
        TextView name_phone_tv = headView.findViewById(R.id.tv_name_phone);
        // The phone is appended after the name. This method only ever hides the call icon; the
        // collector observer is what can show it.
        if (!TextUtils.isEmpty(detailsBean.getCnee_name_one())) {
            name_phone_tv.setText(detailsBean.getCnee_name_one());
        }
        if (!TextUtils.isEmpty(detailsBean.getCnee_phone_one())) {
            name_phone_tv.append(" ");
            name_phone_tv.append(detailsBean.getCnee_phone_one());
        } else {
            call_receiver_iv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detailsBean.getCnee_address_detail())) {
            ((TextView) headView.findViewById(R.id.tv_address)).setText(detailsBean.getCnee_address_detail());
        }
        if (!TextUtils.isEmpty(detailsBean.getSupplier_name())) {
            ((TextView) headView.findViewById(R.id.tv_supplier)).setText(detailsBean.getSupplier_name());
        }
        //已经收款
        OrderCashInfoWidget sslt_has_sub = headView.findViewById(R.id.sslt_has_sub);
        // Each payment row is filled when its amount is present and hidden when it is empty;
        // nothing in this method makes a hidden row visible again.
        if (!TextUtils.isEmpty(detailsBean.getReceived_amount())) {
            sslt_has_sub.setAmountStr("¥" + CashUtils.addDotNum(String.valueOf(MoneyUtils.getMoney(detailsBean.getReceived_amount()))));
        } else {
            sslt_has_sub.setVisibility(View.GONE);
        }
        //已经使用
        OrderCashInfoWidget sslt_has_use = headView.findViewById(R.id.sslt_has_use);
        if (!TextUtils.isEmpty(detailsBean.getUsed_amount())) {
            sslt_has_use.setAmountStr("¥" + CashUtils.addDotNum(String.valueOf(MoneyUtils.getMoney(detailsBean.getUsed_amount()))));
        } else {
            sslt_has_use.setVisibility(View.GONE);
        }
        //剩余款项
        OrderCashInfoWidget sslt_left = headView.findViewById(R.id.sslt_left);
        if (!TextUtils.isEmpty(detailsBean.getBalance_amount())) {
            sslt_left.setAmountStr("¥" + CashUtils.addDotNum(String.valueOf(MoneyUtils.getMoney(detailsBean.getBalance_amount()))));
        } else {
            sslt_left.setVisibility(View.GONE);
        }

        View footView = goodsAdapter.getFooterLayout();
        TextView tv_ticket_amount = footView.findViewById(R.id.tv_ticket_amount);
        TextView tv_ticket_amount_pre = footView.findViewById(R.id.tv_ticket_amount_pre);
        // The ticket amount text is touched only when the order has a coupon template; otherwise
        // it keeps its layout text.
        if (!TextUtils.isEmpty(detailsBean.getCoupon_temp_id())) {
            // Any coupon item whose total retail price is zero counts as already deducted
            boolean hasTicketedItem = false;
            for (MyOrderDetailsBean.OrderBillItemsBean orderBillItemsBean : detailsBean.getOrder_bill_items()) {
                if (!TextUtils.isEmpty(orderBillItemsBean.getCoupon_temp_id()) && !TextUtils.isEmpty(orderBillItemsBean.getUnit_price_correlation().getTotal_retail_price())
                        && Double.valueOf(orderBillItemsBean.getUnit_price_correlation().getTotal_retail_price()) == 0) {
                    hasTicketedItem = true;
                    break;
                }
            }
            if (hasTicketedItem) {
                tv_ticket_amount.setText("已抵扣");
                // INVISIBLE rather than GONE keeps the prefix's space, so "已抵扣" stays where the
                // amount would sit.
                tv_ticket_amount_pre.setVisibility(View.INVISIBLE);
            } else {
                tv_ticket_amount_pre.setVisibility(View.VISIBLE);
                // An empty coupon amount shows "0"; otherwise the formatted amount is shown.
                tv_ticket_amount.setText(!TextUtils.isEmpty(detailsBean.getCoupon_amount()) ? MoneyUtils.getMoneyFormatStringNotZero(detailsBean.getCoupon_amount()) : "0");
            }
        }
        TextView tv_total_price = footView.findViewById(R.id.tv_total_price);
        // The same rule is used for the bill total and the purchase total: an empty value shows
        // "0", otherwise the formatted amount.
        tv_total_price.setText(!TextUtils.isEmpty(detailsBean.getBill_amount()) ? MoneyUtils.getMoneyFormatStringNotZero(detailsBean.getBill_amount()) : "0");
        TextView tv_purchase_price = footView.findViewById(R.id.tv_purchase_price);
        tv_purchase_price.setText(!TextUtils.isEmpty(detailsBean.getTotal_supplier_purchase_price()) ? MoneyUtils.getMoneyFormatStringNotZero(detailsBean.getTotal_supplier_purchase_price()) : "0");
        TextView tv_profit_price = footView.findViewById(R.id.tv_profit_price);
        // The profit text is whatever DataUtils.getProfitRate returns for the bill amount and the
        // combined profits.
        tv_profit_price.setText(DataUtils.getProfitRate(detailsBean.getBill_amount(), detailsBean.getCombined_profits()));
        //备注
        View ll_remark = footView.findViewById(R.id.ll_remark);
        TextView tv_remark = footView.findViewById(R.id.tv_remark);
        // Unlike most rows, the remark row is both shown and hidden here, so it follows the latest
        // details.
        if (!TextUtils.isEmpty(detailsBean.getRemark())) {
            tv_remark.setText(detailsBean.getRemark());
            ll_remark.setVisibility(View.VISIBLE);
        } else {
            ll_remark.setVisibility(View.GONE);
        }

        SimpleSingleLineText sslt_order_no = footView.findViewById(R.id.sslt_order_no);
        sslt_order_no.setFormData(
                getResources().getString(R.string.explain_buy_order_no),
                detailsBean.getCode());

        SimpleSingleLineText sslt_add_user = footView.findViewById(R.id.sslt_add_user);
        // The orderer name is set on each call, and the click handler set up in initListView uses
        // the add-user id.
        sslt_add_user.setFormData("下单人：", detailsBean.getAdd_user_name());

        SimpleSingleLineText sslt_add_date = footView.findViewById(R.id.sslt_add_date);
        sslt_add_date.setFormData("下单时间：", DateUtils.getRemoveSecond(detailsBean.getAdd_date()));

        // The planned delivery date is written only when present; otherwise the row keeps its
        // layout text.
        if (!TextUtils.isEmpty(detailsBean.getPlan_delivery_date())) {
            SimpleSingleLineText sslt_plan_due_date = footView.findViewById(R.id.sslt_plan_due_date);
            sslt_plan_due_date.setFormData("计划交货日期：", DateUtils.getYYMMDD(detailsBean.getPlan_delivery_date()));
        }

        // The deadline banner appears only while is_audit_cmp is 0 and an operable end date
        // exists; the end date is shown with its seconds removed.
        if (detailsBean.getIs_audit_cmp() == 0 && !TextUtils.isEmpty(detailsBean.getTask_operable_end_date())) {
            binding.tvDelayAuditDate.setVisibility(View.VISIBLE);
            binding.tvDelayAuditDate.setText("请尽快审核！订单将于" + DateUtils.getRemoveSecond(detailsBean.getTask_operable_end_date()) + "自动取消");
        } else {
            binding.tvDelayAuditDate.setVisibility(View.GONE);
        }
    }

    /**
     * Only the confirm button starts approval. It puts the order id and task type "109" into the
     * instance-id request, and the answer continues in the instanceIdData observer. Cancel does
     * nothing.
     */
    private void showAuditDialog() {
        AlertDialogUtil.AlertDialogBuilder builder = new AlertDialogUtil.AlertDialogBuilder();
        builder.setContent("确认通过审核？")
                .setLeftBtnStr("取消").setRightBtnStr("确定")
                .showBlueButtonAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        viewModel.getInstanceIdParam.put("billId", mOrderId);
                        viewModel.getInstanceIdParam.put("taskType", "109");
                        viewModel.getOrderInstanceId();
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });
    }

    /**
     * Confirm sends the delay request for mOrderId, and cancel does nothing. The 72-hour and
     * ten-extension limits appear only in the dialog text; nothing in this class counts
     * extensions.
     */
    private void showDelayAuditDialog() {
        AlertDialogUtil.AlertDialogBuilder builder = new AlertDialogUtil.AlertDialogBuilder();
        builder.setContent("确认延长审核？每次可延长72小时，最多可延长10次")
                .setLeftBtnStr("取消").setRightBtnStr("确定")
                .showBlueButtonAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        viewModel.submitDelayCompanyAudit(mOrderId);
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });
    }
}
