/*
 * Shows one wood order's details and drives the actions taken on it, in two modes chosen by the
 * auditFlag extra. initView fills the view model's request maps from the extras and schedules the
 * first details load. initViewObservable then reacts to each LiveData: a details result fills the
 * header and footer, and outside audit mode it also requests the process states that choose the
 * bottom button. Actions pass through confirm dialogs into view model calls. Their results show a
 * toast and either reload the details or post an EventBus event and close. The activity stays
 * registered on EventBus from onCreate to onDestroy.
 */
package com.lorlaren.common_code.pages.scm.wood;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.AppBarStateChangeListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.OrderAuditListRefreshEvent;
import com.lorlaren.common_code.callback.order.OrderRefreshDetailsEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.ActivityWoodOrderAuditDetailsBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.materialorder.OrderBusinessRecordActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderOperateActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderUpdateProcessActivity;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderConfirmBeanParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.SupplierInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.pages.scm.wood.adapter.WoodOrderDetailsAInfoAdapter;
import com.lorlaren.common_code.pages.scm.wood.adapter.WoodOrderDetailsCashOrderAdapter;
import com.lorlaren.common_code.pages.scm.wood.adapter.WoodOrderDetailsSInfoAdapter;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.wood.viewmodel.WoodOrderDetailsViewModel;
import com.lorlaren.common_code.pages.scm.woodcash.WoodCashDetailsActivity;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * Details of a wood order (木作订单): the A order with its drawings, the S orders, the top-up
 * orders and the amounts. Opened for audit (auditFlag) it offers 审核通过, sent to the head
 * office audit for audit type 110 and to the company audit otherwise; opened plainly it shows the
 * process step the user may take now (OrderOperateActivity), the cancel and the SAP entry.
 */
public class WoodOrderAuditDetailsActivity extends AppBaseVMActivity<ActivityWoodOrderAuditDetailsBinding, WoodOrderDetailsViewModel> {

    /**
     * Client-side step ids for the bottom button, next to the server's task types.
     */
    private static final int TASK_CANCEL = 10001;
    /**
     * Compared in setOperateClick with the task type of the step the server sent. A step of type
     * 227 is confirmed and submitted in place rather than opening OrderOperateActivity.
     */
    private static final int TASK_SAP_TRADE_IN = 227;

    protected String mOrderId;
    /**
     * Read once in initView. It fixes the bottom button to 审核通过 and stops process states from ever
     * being loaded.
     */
    protected boolean auditFlag;
    /**
     * 110 sends approvals to the head office audit and is also the default when the extra is
     * missing; the value is passed on when a top-up row is opened.
     */
    protected int auditType;
    private WoodOrderDetailsAInfoAdapter aInfoAdapter;
    private WoodOrderDetailsSInfoAdapter sInfoAdapter;
    private WoodOrderDetailsCashOrderAdapter cashOrderAdapter;

    /**
     * Always launches audit mode, since auditFlag is put as true here.
     */
    public static void startActivity(Context context, String orderId, int auditType) {
        Intent intent = new Intent(context, WoodOrderAuditDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("auditFlag", true);
        intent.putExtra("auditType", auditType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wood_order_audit_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so an OrderRefreshDetailsEvent reloads this
        // page for as long as it exists.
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
        mOrderId = intent.getStringExtra("orderId");
        auditFlag = intent.getBooleanExtra("auditFlag", false);
        auditType = intent.getIntExtra("auditType", 110);
        // Without an id neither map gets one, but the details load below still runs.
        if (!TextUtils.isEmpty(mOrderId)) {
            viewModel.detailsParams.put("id", mOrderId);
            viewModel.stateParams.put("billId", mOrderId);
        }
        // item_material "5" is the same value the site order list sends for wood orders (type
        // 111); showCompanyCheck is "1" in audit mode and "0" otherwise.
        viewModel.detailsParams.put("item_material", "5");
        viewModel.detailsParams.put("showCompanyCheck", auditFlag ? "1" : "0");
        viewModel.stateParams.put("flag", "false");

        initHeadView();
        initLists();
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Pull-to-refresh is enabled only while the app bar sits fully expanded, with an offset of
        // 0.
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                binding.swipyContainer.setEnabled(verticalOffset >= 0);
            }
        });
        binding.headerView.ivCallReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The collector's phone wins and the consignee phone from the details is the
                // fallback; with neither, the tap does nothing.
                CustomerCollectorBean collectorBean = viewModel.collectorData.getValue();
                WoodOrderDetailsBean detailsBean = viewModel.detailsData.getValue();
                if (collectorBean != null && !TextUtils.isEmpty(collectorBean.getPhone())) {
                    AppUtils.callPhone(mContext, collectorBean.getPhone());
                } else if (detailsBean != null && !TextUtils.isEmpty(detailsBean.getCnee_phone_one())) {
                    AppUtils.callPhone(mContext, detailsBean.getCnee_phone_one());
                }
            }
        });
        binding.footview.ivProviderPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WoodOrderDetailsBean detailsBean = viewModel.detailsData.getValue();
                // The supplier phone is fetched on each tap, and the supplierInfoData observer
                // then dials it or shows a toast. Without a supplier id nothing is requested.
                if (detailsBean != null && !TextUtils.isEmpty(detailsBean.getSupplier_bus_id())) {
                    viewModel.supplierInfoParams.put("supplier_bus_id", detailsBean.getSupplier_bus_id());
                    viewModel.getSupplierInfo();
                }
            }
        });
        binding.footview.llAInfoTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than VISIBLE counts as closed, so a hidden or invisible list
                // opens on the first tap and the arrow flips to match.
                boolean open = binding.footview.rvAInfo.getVisibility() != View.VISIBLE;
                binding.footview.rvAInfo.setVisibility(open ? View.VISIBLE : View.GONE);
                binding.footview.ivADetailsTitleArrow.setImageResource(open ? R.mipmap.icon_config_arrow_up : R.mipmap.icon_config_arrow_down);
            }
        });
        binding.llUpdateRecordRound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderUpdateProcessActivity.startActivity(mContext, mOrderId);
            }
        });
        // In audit mode the bottom button is set at once. In plain mode it stays hidden until
        // setButtonInfo picks a step.
        if (auditFlag) {
            binding.bottombtn.setVisibility(View.VISIBLE);
            binding.bottombtn.disableMoreBtn();
            binding.bottombtn.setRightBtn("审核通过");
            binding.bottombtn.setRightBtnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAuditDialog();
                }
            });
        } else {
            binding.bottombtn.setVisibility(View.GONE);
        }
        // The first details load is posted 500 ms later, with the spinner turned on directly.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                viewModel.getOrderDetails();
            }
        }, 500);
    }

    private void initHeadView() {
        binding.headView.setTitle("订单详情");
        binding.headView.setTitleColor(R.color.white);
        binding.headView.setLeftTextColor(getResources().getColor(R.color.white));
        binding.headView.setLeftBtn(R.mipmap.arrow_left_white, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Opens the business record with type 111, the same type value this page passes to
        // OrderOperateActivity.
        binding.headView.setRightTextNoBg("业务记录", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                OrderBusinessRecordActivity.startActivity(mContext, mOrderId, 111);
            }
        });
        // When expanded the bar is transparent with white icons and text over the header. Any
        // other state switches to a white bar with black text and a bottom line.
        binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    setStatusBar(R.color.color_transparent, R.color.color_white);
                    // Colour 0 is fully transparent.
                    binding.headView.setBackgroundColor(0);
                    binding.headView.getLeftBtn().setColorFilter(Color.WHITE);
                    binding.headView.setTitleColor(R.color.color_white);
                    binding.headView.setRightTextColorNoBg(R.color.white);
                } else {
                    setStatusBar(R.color.color_white, R.color.black);
                    binding.headView.setBackgroundResource(R.drawable.bottom_gray_line);
                    binding.headView.getLeftBtn().setColorFilter(Color.BLACK);
                    binding.headView.setTitleColor(R.color.black);
                    binding.headView.setRightTextColorNoBg(R.color.black);
                }
            }
        });
    }

    private void initLists() {
        binding.footview.rvAInfo.setLayoutManager(new LinearLayoutManager(mContext));
        aInfoAdapter = new WoodOrderDetailsAInfoAdapter();
        binding.footview.rvAInfo.setAdapter(aInfoAdapter);
        binding.footview.rvSInfo.setLayoutManager(new LinearLayoutManager(mContext));
        sInfoAdapter = new WoodOrderDetailsSInfoAdapter(mContext);
        binding.footview.rvSInfo.setAdapter(sInfoAdapter);
        binding.footview.rvCash.setLayoutManager(new LinearLayoutManager(mContext));
        cashOrderAdapter = new WoodOrderDetailsCashOrderAdapter();
        binding.footview.rvCash.setAdapter(cashOrderAdapter);
        // Opens the tapped top-up order with this page's auditType passed along.
        cashOrderAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                WoodCashDetailsActivity.startActivity(mContext, cashOrderAdapter.getData().get(position).getId(), false, auditType);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // 1 loading, 2 finished, 3 empty, 4 network error, 5 api error
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        // Also closes the loading dialog, so any finished request clears it.
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    // Empty and error states hide the whole footer and show the empty view in its
                    // place; the next details result reverses both.
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.footview.footviewRoot.setVisibility(View.GONE);
                        binding.emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        binding.emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.footview.footviewRoot.setVisibility(View.GONE);
                        binding.emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.footview.footviewRoot.setVisibility(View.GONE);
                        binding.emptyView.setApiErrorView(viewActionEvent.getMessage());
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                }
            }
        });
        viewModel.detailsData.observe(this, new Observer<WoodOrderDetailsBean>() {
            @Override
            public void onChanged(WoodOrderDetailsBean detailsBean) {
                // A details result always restores the content view, whatever error state came
                // before it.
                binding.swipyContainer.setRefreshing(false);
                binding.emptyView.setVisibility(View.GONE);
                binding.footview.footviewRoot.setVisibility(View.VISIBLE);
                fillInfo(detailsBean);
                // Only plain mode loads process states, so setButtonInfo never replaces the fixed
                // audit button.
                if (!auditFlag) {
                    viewModel.getOrderProcessStateList();
                }
            }
        });
        viewModel.collectorData.observe(this, new Observer<CustomerCollectorBean>() {
            @Override
            public void onChanged(CustomerCollectorBean collectorBean) {
                // A name replaces the consignee text that fillInfo wrote, and a phone is appended
                // after whatever text is there. Whichever of this observer and fillInfo runs last
                // decides what is shown.
                if (collectorBean != null) {
                    if (!TextUtils.isEmpty(collectorBean.getName())) {
                        binding.headerView.tvNamePhone.setText(collectorBean.getName());
                    }
                    if (!TextUtils.isEmpty(collectorBean.getPhone())) {
                        binding.headerView.tvNamePhone.append(" ");
                        binding.headerView.tvNamePhone.append(collectorBean.getPhone());
                        binding.headerView.ivCallReceiver.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        viewModel.stateList.observe(this, new Observer<List<OrderDetailsStateListBean>>() {
            @Override
            public void onChanged(List<OrderDetailsStateListBean> stateListBeans) {
                setButtonInfo(stateListBeans);
            }
        });
        viewModel.instanceIdData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String instanceId) {
                // An empty or null id sends nothing. Otherwise the confirm params are stored on
                // the view model before the audit call reads them.
                if (!TextUtils.isEmpty(instanceId)) {
                    OrderConfirmBeanParams params = new OrderConfirmBeanParams();
                    params.setBill_id(mOrderId);
                    params.setTask_instance_id(instanceId);
                    params.setConfirm_type(1);
                    viewModel.auditOrderParam = params;
                    // 110 is the head office audit, any other type the company audit.
                    if (auditType == 110) {
                        viewModel.woodCashHqAudit();
                    } else {
                        viewModel.companyAuditOrder();
                    }
                }
            }
        });
        // Approval success posts OrderAuditListRefreshEvent and closes. Cancel success below posts
        // UpdateOrderListEvent instead, and SAP entry success stays open and reloads the details.
        viewModel.companyAuditData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean done) {
                ToastView.showAutoDismiss(mContext, "操作成功！");
                EventBus.getDefault().post(new OrderAuditListRefreshEvent());
                finish();
            }
        });
        viewModel.companyCancelData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean done) {
                ToastView.showAutoDismiss(mContext, "操作成功！");
                EventBus.getDefault().post(new UpdateOrderListEvent());
                finish();
            }
        });
        viewModel.tradeInResultData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean done) {
                ToastView.showAutoDismiss(mContext, "操作成功！");
                viewModel.getOrderDetails();
            }
        });
        viewModel.supplierInfoData.observe(this, new Observer<SupplierInfoBean>() {
            @Override
            public void onChanged(SupplierInfoBean supplierInfoBean) {
                // Reads the bean without a null check, so it expects a non-null value to be
                // posted.
                if (!TextUtils.isEmpty(supplierInfoBean.getSupplier_link_man_phone())) {
                    AppUtils.callPhone(mContext, supplierInfoBean.getSupplier_link_man_phone());
                } else {
                    ToastView.showAutoDismiss(mContext, getString(R.string.no_phone_number));
                }
            }
        });
    }

    /**
     * Null details leave the page as it was. Text fields fall back to "" when empty. The status
     * image is left unchanged, and the customer card and send date are hidden, when their data is
     * missing.
     */
    private void fillInfo(WoodOrderDetailsBean detailsBean) {
        if (detailsBean == null) {
            return;
        }
        if (detailsBean.getState() != null) {
            int picId = OrderStatusManager.getStatePic(detailsBean.getState());
            // A state with no mapped picture (0) keeps whatever image was shown before.
            if (picId != 0) {
                binding.headerView.ivStatus.setImageResource(picId);
            }
        }
        binding.headerView.tvOrderStatus.setText(TextUtils.isEmpty(detailsBean.getState_name()) ? "" : detailsBean.getState_name());
        binding.headerView.tvOrderStatusTime.setText(TextUtils.isEmpty(detailsBean.getState_date()) ? "" : DateUtils.getRemoveSecond(detailsBean.getState_date()));
        if (detailsBean.getCsrClient() != null) {
            binding.headerView.civCustomerInfo.setVisibility(View.VISIBLE);
            binding.headerView.civCustomerInfo.setClientInfo(detailsBean.getCsrClient(), false, true, false);
        } else {
            binding.headerView.civCustomerInfo.setVisibility(View.GONE);
        }
        binding.headerView.tvNamePhone.setText(TextUtils.isEmpty(detailsBean.getCnee_name_one()) ? "" : detailsBean.getCnee_name_one());
        if (!TextUtils.isEmpty(detailsBean.getCnee_phone_one())) {
            binding.headerView.tvNamePhone.append(" ");
            binding.headerView.tvNamePhone.append(detailsBean.getCnee_phone_one());
        }
        binding.headerView.tvAddress.setText(TextUtils.isEmpty(detailsBean.getCnee_address_detail()) ? "" : detailsBean.getCnee_address_detail());
        if (!TextUtils.isEmpty(detailsBean.getPlan_delivery_date())) {
            binding.headerView.llHeadSendInfo.setVisibility(View.VISIBLE);
            binding.headerView.tvSendDate.setText(DateUtils.getYYMMDD(detailsBean.getPlan_delivery_date()));
        } else {
            binding.headerView.llHeadSendInfo.setVisibility(View.GONE);
        }

        binding.footview.tvProviderName.setText(TextUtils.isEmpty(detailsBean.getSupplier_name()) ? "" : detailsBean.getSupplier_name());
        // With no A order info the A list keeps its previous rows, while the S and top-up lists
        // are always replaced.
        if (detailsBean.getWood_aorder_info() != null) {
            aInfoAdapter.setNewData(detailsBean.getWood_aorder_info().getOms_xml_vos());
        }
        sInfoAdapter.setNewData(detailsBean.getOrder_bill_wood_items());
        cashOrderAdapter.setNewData(detailsBean.getIncreased_amount_order_infos());
        binding.footview.tvTotalAmount.setText(MoneyUtils.getMoneyFormatStringNotZero(detailsBean.getBill_amount()));
        binding.footview.ssltHasSub.setFormData("已收款", MoneyUtils.getMoneyFormatStringNotZero(detailsBean.getReceived_amount()));
        binding.footview.ssltHasUse.setFormData("已使用", MoneyUtils.getMoneyFormatStringNotZero(detailsBean.getUsed_amount()));
        binding.footview.ssltLeft.setFormData("剩余", MoneyUtils.getMoneyFormatStringNotZero(detailsBean.getBalance_amount()));
        binding.footview.hOrderNo.setContent(detailsBean.getCode());
        binding.footview.hOrderMan.setContent(detailsBean.getAdd_user_name());
        binding.footview.hOrderTime.setContent(TextUtils.isEmpty(detailsBean.getAdd_date()) ? "" : DateUtils.getRemoveSecond(detailsBean.getAdd_date()));
        binding.footview.hPlanSend.setContent(TextUtils.isEmpty(detailsBean.getPlan_delivery_date()) ? "" : DateUtils.getYYMMDD(detailsBean.getPlan_delivery_date()));
        binding.footview.hVersion.setContent(detailsBean.getProcess_version());
    }

    /**
     * The first step the server marks shown with a task instance becomes the bottom button; a
     * cancellable order ("1") adds 取消订单.
     */
    private void setButtonInfo(List<OrderDetailsStateListBean> stateListBeans) {
        OrderDetailsStateListBean button = null;
        if (stateListBeans != null) {
            for (OrderDetailsStateListBean stateListBean : stateListBeans) {
                // The step must be both shown and carry a task instance id. The loop stops at the
                // first such step in the server's order.
                if (Boolean.TRUE.equals(stateListBean.getShow_flag()) && !TextUtils.isEmpty(stateListBean.getTask_instace_id())) {
                    button = stateListBean;
                    break;
                }
            }
        }
        WoodOrderDetailsBean detailsBean = viewModel.detailsData.getValue();
        // Cancel is offered only when no server step qualified, so a pending step always takes the
        // button. For example, steps [hidden, shown without id] with cancel_flag "1" give 取消订单.
        if (button == null && detailsBean != null && "1".equals(detailsBean.getCancel_flag())) {
            button = new OrderDetailsStateListBean();
            button.setTask_type(TASK_CANCEL);
            button.setButton_name("取消订单");
        }
        if (button == null) {
            binding.bottombtn.setVisibility(View.GONE);
            return;
        }
        // Copied to a final local because button is reassigned above, and an anonymous class can
        // only capture an effectively final variable.
        final OrderDetailsStateListBean operateButton = button;
        binding.bottombtn.setVisibility(View.VISIBLE);
        binding.bottombtn.disableMoreBtn();
        binding.bottombtn.setRightBtn(operateButton.getButton_name());
        binding.bottombtn.setRightBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOperateClick(operateButton);
            }
        });
    }

    private void setOperateClick(OrderDetailsStateListBean stateListBean) {
        // The two types handled in place confirm first and write the bill id into their request
        // before calling. Every other step opens OrderOperateActivity with type 111 and the
        // details' link id, or "" when the details are missing.
        if (stateListBean.getTask_type() == TASK_CANCEL) {
            showConfirmDialog("是否确认取消订单？", new Runnable() {
                @Override
                public void run() {
                    viewModel.cancelOrderParam.setBill_id(mOrderId);
                    viewModel.companyCancelOrder();
                }
            });
        } else if (stateListBean.getTask_type() == TASK_SAP_TRADE_IN) {
            showConfirmDialog("是否确认提交入库？", new Runnable() {
                @Override
                public void run() {
                    viewModel.woodSapTradeInParams.put("bill_id", mOrderId);
                    viewModel.woodSapTradeIn();
                }
            });
        } else {
            WoodOrderDetailsBean detailsBean = viewModel.detailsData.getValue();
            OrderOperateActivity.startActivity(mContext, mOrderId, stateListBean, 111, detailsBean == null ? "" : detailsBean.getLink_id());
        }
    }

    private void showAuditDialog() {
        showConfirmDialog("确认通过审核？", new Runnable() {
            @Override
            public void run() {
                // The audit needs the task instance first; instanceIdData then sends it.
                viewModel.getInstanceIdParam.put("billId", mOrderId);
                viewModel.getInstanceIdParam.put("taskType", "109");
                viewModel.getOrderInstanceId();
            }
        });
    }

    /**
     * The left button only closes the dialog; onConfirm runs from the right button alone.
     */
    private void showConfirmDialog(String content, final Runnable onConfirm) {
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent(content)
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .showBlueButtonAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                    }

                    @Override
                    public void onRightButtonClickListener() {
                        onConfirm.run();
                    }
                });
    }

    /**
     * Reloads when another screen posts the event, turning the spinner on first. The result lands
     * in detailsData just like the first load, so plain mode also refreshes its button.
     */
    @Subscribe
    public void onRefreshPageEvent(OrderRefreshDetailsEvent event) {
        binding.swipyContainer.setRefreshing(true);
        viewModel.getOrderDetails();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
