/*
 * Shows one return order and lets the viewer act on it: the company side gets its current workflow
 * step and editing, the supplier side gets a single confirm button. initView copies the order id
 * from the intent into the view model's request params, builds the three lists and their
 * listeners, then triggers loadData, which asks for the details, the key business records and the
 * step list. The results come back through LiveData observers in no fixed order. So setButtons
 * runs from both the details and the step-list observers and only shows the step and editing
 * actions once it has what it needs. A successful audit, check or supplier confirm posts
 * UpdateOrderListEvent and reloads everything, and so does a
 * CompleteReturnOrderDetailsRefreshEvent received while the activity is registered with EventBus.
 */
package com.lorlaren.common_code.pages.scm.completereturn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.ActivityCompleteReturnOrderDetailsBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.completereturn.adapter.CompleteReturnDetailsFileListAdapter;
import com.lorlaren.common_code.pages.scm.completereturn.adapter.CompleteReturnGoodsListAdapter;
import com.lorlaren.common_code.pages.scm.completereturn.adapter.CompleteReturnOrderDetailsRecordListAdapter;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.completereturn.callback.CompleteReturnOrderDetailsRefreshEvent;
import com.lorlaren.common_code.pages.scm.completereturn.data.CompleteReturnOrderOperateType;
import com.lorlaren.common_code.pages.scm.completereturn.viewmodel.CompleteReturnOrderDetailsViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.OrderBusinessRecordActivity;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBusinessRecordBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderCancelBtnInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货单详情 (complete and half-finished returns): head, customer, address, supplier, goods, files
 * and business records. The company side acts on the current step (同意退货 110, 退货确认 111) and
 * may edit while the order allows it; the supplier side (supplierFlag) confirms the return.
 */
public class CompleteReturnOrderDetailsActivity extends AppBaseVMActivity<ActivityCompleteReturnOrderDetailsBinding, CompleteReturnOrderDetailsViewModel> {

    /**
     * Order id from the "orderId" extra. It is copied into every request param map in initView and
     * used again as bill_id when an action is sent.
     */
    private String mOrderId;
    /**
     * True for the supplier's view. It then loads the supplier step list, binds the supplier
     * amount flags and shows only the supplier button. setButtons returns at once in that case.
     */
    private boolean supplierFlag;
    private CompleteReturnGoodsListAdapter goodsListAdapter;
    private CompleteReturnDetailsFileListAdapter fileListAdapter;
    private CompleteReturnOrderDetailsRecordListAdapter recordListAdapter;
    /**
     * The company-side step that can be acted on now. It is taken from the latest step list and is
     * null when no step qualifies. It is reset on every new list, so a stale step never stays on
     * the button.
     */
    private OrderDetailsStateListBean operateState;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this page from a Context that is not an Activity.
     */
    public static void startActivity(Context context, String orderId, boolean supplierFlag) {
        Intent intent = new Intent(context, CompleteReturnOrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("supplierFlag", supplierFlag);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_return_order_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy bound the time during which
        // onRefreshEvent can fire.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        mOrderId = getIntent().getStringExtra("orderId");
        supplierFlag = getIntent().getBooleanExtra("supplierFlag", false);
        // These maps must be filled before loadData runs, since the view model's requests are
        // built from them. The details request uses "id"; the state, record and button requests
        // use "billId".
        viewModel.orderDetailsParams.put("id", mOrderId);
        viewModel.stateParams.put("billId", mOrderId);
        viewModel.stateParams.put("flag", "false");
        viewModel.recordParams.put("billId", mOrderId);
        viewModel.backingOrderBtnParams.put("billId", mOrderId);

        binding.headView.setTitle("退单详情");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.headView.setRightTextNoBg("业务记录", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                OrderBusinessRecordActivity.startActivity(mContext, mOrderId, 110);
            }
        });
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        initLists();
        // Tapping the phone icon does nothing until details have loaded with a non-empty
        // supplier_bus_id. The tap only fetches supplier info. The call itself is placed by the
        // supplierPhone observer when the number arrives.
        binding.ivSupplierPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompleteReturnOrderDetailsBean detailsBean = viewModel.detailsData.getValue();
                if (detailsBean != null && !TextUtils.isEmpty(detailsBean.getSupplier_bus_id())) {
                    viewModel.supplierInfoParams.put("supplier_bus_id", detailsBean.getSupplier_bus_id());
                    viewModel.getSupplierInfo();
                }
            }
        });
        // Both bottom bars start hidden. setButtons reveals the company bar. The cancelBtnData
        // observer reveals the supplier bar only after it has filled backParams.
        binding.bottomBtn.setVisibility(View.GONE);
        binding.bottomBtnSupplier.setVisibility(View.GONE);
        binding.bottomBtnSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The supplier confirm goes through the same two-button dialog as the company
                // actions. Nothing is sent if the user picks cancel.
                showConfirmDialog("是否确认退货？", new Runnable() {
                    @Override
                    public void run() {
                        viewModel.supplierBackOrderProduct();
                    }
                });
            }
        });
        // The first load is posted to run 300 ms after initView. Later loads happen directly after
        // a successful action or a refresh event.
        binding.swipeContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 300);
    }

    /**
     * Fires three independent requests. The step list has a supplier and a company variant, and
     * which one is used depends on supplierFlag. Each result lands in its own LiveData, so nothing
     * here waits for another.
     */
    private void loadData() {
        viewModel.getCompleteReturnOrderDetails();
        viewModel.getCruxBusinessRecord();
        if (supplierFlag) {
            viewModel.getOrderProcessStateListForSupplier();
        } else {
            viewModel.getOrderProcessStateList();
        }
    }

    private void initLists() {
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        // Each list has nested scrolling switched off so it moves with the surrounding page rather
        // than scrolling by itself.
        binding.rvGoods.setNestedScrollingEnabled(false);
        goodsListAdapter = new CompleteReturnGoodsListAdapter();
        // Mode 0 shows the goods read-only. The create screen uses mode 1, whose rows carry delete
        // and count controls.
        goodsListAdapter.setMode(0);
        binding.rvGoods.setAdapter(goodsListAdapter);
        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the goods detail page with the tapped row serialized to JSON and
                // supplierFlag passed as the string "true" or "false".
                CompleteReturnGoodsDetailsActivity.startActivity(mContext, JsonConverter.toJsonString(goodsListAdapter.getData().get(position)), String.valueOf(supplierFlag));
            }
        });

        binding.rvFile.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvFile.setNestedScrollingEnabled(false);
        fileListAdapter = new CompleteReturnDetailsFileListAdapter();
        binding.rvFile.setAdapter(fileListAdapter);
        fileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every tap rebuilds the whole attachment list as AttachmentFileBean, mapping
                // att_id, att_name and att_url to id, name and path. The shared file handler gets
                // the full list in adapter order, so position still points at the tapped file.
                List<AttachmentFileBean> fileBeanList = new ArrayList<>();
                for (CompleteReturnOrderDetailsBean.AttachmentDosBean atBean : fileListAdapter.getData()) {
                    AttachmentFileBean bean = new AttachmentFileBean();
                    bean.setFile_id(atBean.getAtt_id());
                    bean.setFile_name(atBean.getAtt_name());
                    bean.setFile_path(atBean.getAtt_url());
                    fileBeanList.add(bean);
                }
                AttachmentFileUtil.setCommonFileItemClick(CompleteReturnOrderDetailsActivity.this, position, fileBeanList);
            }
        });

        binding.rvRecordList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvRecordList.setNestedScrollingEnabled(false);
        recordListAdapter = new CompleteReturnOrderDetailsRecordListAdapter();
        binding.rvRecordList.setAdapter(recordListAdapter);
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // DISMISS_REFRESH_LAYOUT also closes any loading dialog. API_ERROR stops the
                // spinner and shows the server message. Other actions are ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipeContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipeContainer.setRefreshing(false);
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipeContainer.setRefreshing(false);
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
        viewModel.detailsData.observe(this, new Observer<CompleteReturnOrderDetailsBean>() {
            @Override
            public void onChanged(CompleteReturnOrderDetailsBean detailsBean) {
                // On the supplier side the order state becomes the taskType of the button-info
                // request, with an empty string sent when state is null. The reply is handled by
                // the cancelBtnData observer.
                fillInfo(detailsBean);
                if (supplierFlag) {
                    viewModel.backingOrderBtnParams.put("taskType", detailsBean.getState() == null ? "" : detailsBean.getState());
                    viewModel.getBackingOrderBtnInfo();
                }
                // Editing depends on the details (support_edit) and the step button on
                // operateState, so buttons are rebuilt whenever either side changes.
                setButtons();
            }
        });
        viewModel.collectorData.observe(this, new Observer<CustomerCollectorBean>() {
            @Override
            public void onChanged(CustomerCollectorBean collectorBean) {
                if (collectorBean != null) {
                    binding.tvProductReceiver.setText(collectorBean.getName());
                    binding.tvProductReceiverPhone.setText(collectorBean.getPhone());
                }
            }
        });
        viewModel.recordData.observe(this, new Observer<List<OrderBusinessRecordBean.ItemsBean>>() {
            @Override
            public void onChanged(List<OrderBusinessRecordBean.ItemsBean> itemsBeans) {
                recordListAdapter.setNewData(itemsBeans);
                binding.llRecordPanel.setVisibility(itemsBeans.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.stateList.observe(this, new Observer<List<OrderDetailsStateListBean>>() {
            @Override
            public void onChanged(List<OrderDetailsStateListBean> stateListBeans) {
                // Takes the first step whose show_flag is exactly TRUE and whose task_instace_id
                // is non-empty. A null show_flag counts as false. Example: steps [A show=false, B
                // show=true id="", C show=true id="t1"] give C. A null or empty list leaves
                // operateState null.
                operateState = null;
                if (stateListBeans != null) {
                    for (OrderDetailsStateListBean stateListBean : stateListBeans) {
                        if (Boolean.TRUE.equals(stateListBean.getShow_flag()) && !TextUtils.isEmpty(stateListBean.getTask_instace_id())) {
                            operateState = stateListBean;
                            break;
                        }
                    }
                }
                setButtons();
            }
        });
        // The amount rows follow permission flags from the view model. The sale-amount flag hides
        // the bill amount row together with its divider line, while the settlement flag hides only
        // its own row.
        Observer<Boolean> saleAmountObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                binding.llBillAmount.setVisibility(show ? View.VISIBLE : View.GONE);
                binding.lineBillAmount.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        };
        Observer<Boolean> settlementAmountObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                binding.llSettlementAmount.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        };
        // The same two observers are bound either to the supplier's or to the company's permission
        // LiveData, never to both.
        if (supplierFlag) {
            viewModel.supCheckSaleAmount.observe(this, saleAmountObserver);
            viewModel.supCheckSettlementAmount.observe(this, settlementAmountObserver);
        } else {
            viewModel.checkSaleAmount.observe(this, saleAmountObserver);
            viewModel.checkSettlementAmount.observe(this, settlementAmountObserver);
        }
        viewModel.supplierPhone.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String phone) {
                // Every new value dials the number straight away, which is why the phone icon only
                // triggers a fetch.
                AppUtils.callPhone(mContext, phone);
            }
        });
        viewModel.cancelBtnData.observe(this, new Observer<OrderCancelBtnInfoBean>() {
            @Override
            public void onChanged(OrderCancelBtnInfoBean btnInfoBean) {
                // The supplier button is shown only when the reply has a non-empty button name.
                // Before it is shown, backParams receive the bill id, that reply's task instance
                // id and flag true, so the confirm always runs with the task that produced the
                // label.
                if (btnInfoBean != null && !TextUtils.isEmpty(btnInfoBean.getButton_name())) {
                    viewModel.backParams.setBill_id(mOrderId);
                    viewModel.backParams.setTask_instance_id(btnInfoBean.getTask_instance_id());
                    viewModel.backParams.setFlag(true);
                    binding.bottomBtnSupplier.setText(btnInfoBean.getButton_name());
                    binding.bottomBtnSupplier.setVisibility(View.VISIBLE);
                } else {
                    binding.bottomBtnSupplier.setVisibility(View.GONE);
                }
            }
        });
        // One observer serves the audit, check and supplier-confirm results, and only a TRUE value
        // acts. It shows a toast, tells order lists to refresh through UpdateOrderListEvent, and
        // reloads this page so the new state and buttons appear.
        Observer<Boolean> doneObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean done) {
                if (Boolean.TRUE.equals(done)) {
                    ToastView.showAutoDismiss(mContext, "操作成功！");
                    EventBus.getDefault().post(new UpdateOrderListEvent());
                    loadData();
                }
            }
        };
        viewModel.auditData.observe(this, doneObserver);
        viewModel.checkData.observe(this, doneObserver);
        viewModel.confirmBackData.observe(this, doneObserver);
    }

    private void fillInfo(CompleteReturnOrderDetailsBean detailsBean) {
        // A null details object leaves every view as it was.
        if (detailsBean == null) {
            return;
        }
        binding.tvOrderStatus.setText(TextUtils.isEmpty(detailsBean.getState_name()) ? "" : detailsBean.getState_name());
        // The status time drops its seconds through DateUtils.getRemoveSecond. The planned return
        // date further down goes through DateUtils.getFormat instead. Empty dates show as blank
        // text.
        binding.tvOrderStatusTime.setText(TextUtils.isEmpty(detailsBean.getUpdate_date()) ? "" : DateUtils.getRemoveSecond(detailsBean.getUpdate_date()));
        if (detailsBean.getCsrClient() != null) {
            // The customer card is shown only when csrClient is present and hidden otherwise, so a
            // reload without a customer does not keep the old card.
            binding.civInfo.setVisibility(View.VISIBLE);
            binding.civInfo.setClientInfo(detailsBean.getCsrClient(), false, true, false);
        } else {
            binding.civInfo.setVisibility(View.GONE);
        }
        // 5 is a complete return, 6 a half-finished one.
        if ("5".equals(detailsBean.getProc_type())) {
            binding.crltvCategory.setRightText(getString(R.string.complete_return_order));
        } else if ("6".equals(detailsBean.getProc_type())) {
            binding.crltvCategory.setRightText(getString(R.string.half_return_order));
        }
        // Only subtype "1" reads as goods-and-money. Any other value, null included, shows the
        // "other" label.
        binding.crltvReturnType.setRightText("1".equals(detailsBean.getSubtype()) ? getString(R.string.return_product_and_money) : getString(R.string.other));
        binding.crltvWorkCode.setRightText(detailsBean.getCode());
        binding.crltvCompany.setRightText(detailsBean.getBus_company_name());
        binding.crltvStorePosition.setRightText(detailsBean.getWarehouse_location_mean());
        binding.crltvApplyerName.setRightText(detailsBean.getAdd_user_name());
        binding.crltvApplyDate.setRightText(TextUtils.isEmpty(detailsBean.getAdd_date()) ? "" : DateUtils.getRemoveSecond(detailsBean.getAdd_date()));
        binding.crltvPlanBackDate.setRightText(TextUtils.isEmpty(detailsBean.getPlan_delivery_date()) ? "" : DateUtils.getFormat(detailsBean.getPlan_delivery_date()));
        binding.tvAddressDetail.setText(TextUtils.isEmpty(detailsBean.getAddress_details()) ? "" : detailsBean.getAddress_details());
        // The receiver name and phone come from the address_list entry whose id equals address_id.
        // If none matches, the two fields keep whatever text they had.
        if (detailsBean.getAddress_list() != null) {
            for (CompleteReturnOrderDetailsBean.AddressListBean address : detailsBean.getAddress_list()) {
                if (address.getId() != null && address.getId().equals(detailsBean.getAddress_id())) {
                    binding.tvCneeNameOne.setText(address.getCnee_name_one());
                    binding.tvCneePhoneOne.setText(address.getCnee_phone_one());
                    break;
                }
            }
        }
        binding.tvSupplierName.setText(TextUtils.isEmpty(detailsBean.getSupplier_name()) ? "" : detailsBean.getSupplier_name());
        if (!TextUtils.isEmpty(detailsBean.getRemark())) {
            binding.rlRemark.setVisibility(View.VISIBLE);
            binding.tvRemark.setText(detailsBean.getRemark());
        } else {
            binding.rlRemark.setVisibility(View.GONE);
        }
        // Both amounts are always filled in, prefixed with a currency sign and formatted by
        // MoneyUtils. Whether their rows are visible is decided only by the permission observers.
        binding.tvBillAmount.setText("\uffe5" + MoneyUtils.getMoneyFormatStringNotZero(detailsBean.getBill_amount()));
        binding.tvSettlementAmount.setText("\uffe5" + MoneyUtils.getMoneyFormatStringNotZero(detailsBean.getTotal_supplier_purchase_price()));
        goodsListAdapter.setNewData(detailsBean.getOrder_item_vos());
        // An empty list is set explicitly when there are no attachments, so a reload clears files
        // shown earlier and hides their title.
        if (detailsBean.getAttachment_dos() != null && detailsBean.getAttachment_dos().size() > 0) {
            binding.tvFileTitle.setVisibility(View.VISIBLE);
            fileListAdapter.setNewData(detailsBean.getAttachment_dos());
        } else {
            binding.tvFileTitle.setVisibility(View.GONE);
            fileListAdapter.setNewData(new ArrayList<CompleteReturnOrderDetailsBean.AttachmentDosBean>());
        }
    }

    /**
     * Company side: the current step is the right button, editing (when the order supports it)
     * sits under "more".
     */
    private void setButtons() {
        // Three outcomes. A current step plus support_edit "1" puts the step on the right button
        // and editing under more. A step alone disables more. No step but editable puts "edit" on
        // the right button. Neither hides the bar.
        if (supplierFlag) {
            return;
        }
        final CompleteReturnOrderDetailsBean detailsBean = viewModel.detailsData.getValue();
        // Only support_edit equal to "1" allows editing, and a missing details object never does.
        boolean canEdit = detailsBean != null && "1".equals(detailsBean.getSupport_edit());
        if (operateState == null && !canEdit) {
            binding.bottomBtn.setVisibility(View.GONE);
            return;
        }
        binding.bottomBtn.setVisibility(View.VISIBLE);
        if (operateState != null) {
            // The step is copied into a final local, so a click runs the step that was current
            // when the button was set, even if operateState has changed since.
            final OrderDetailsStateListBean state = operateState;
            binding.bottomBtn.setRightBtn(state.getButton_name(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOperateClick(state);
                }
            });
            if (canEdit) {
                binding.bottomBtn.enableMoreBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The editor receives the whole details object as JSON. After saving it is
                        // expected to post the refresh event that onRefreshEvent handles.
                        EditCompleteReturnOrderActivity.startActivity(mContext, JsonConverter.toJsonString(detailsBean), String.valueOf(supplierFlag));
                    }
                });
            } else {
                binding.bottomBtn.disableMoreBtn();
            }
        } else {
            binding.bottomBtn.disableMoreBtn();
            binding.bottomBtn.setRightBtn(getString(R.string.edit_return_bill), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditCompleteReturnOrderActivity.startActivity(mContext, JsonConverter.toJsonString(detailsBean), String.valueOf(supplierFlag));
                }
            });
        }
    }

    private void setOperateClick(final OrderDetailsStateListBean state) {
        // Only AGREE_RETURN and DO_CHECK task types are acted on, and a button for any other type
        // does nothing on click. Both ask for confirmation first, then send bill_id and the step's
        // task instance id through separate param maps and calls.
        if (state.getTask_type() == CompleteReturnOrderOperateType.AGREE_RETURN) {
            showConfirmDialog("是否同意退货？", new Runnable() {
                @Override
                public void run() {
                    viewModel.auditParams.put("bill_id", mOrderId);
                    viewModel.auditParams.put("task_instance_id", state.getTask_instace_id());
                    viewModel.completeReturnOrderAudit();
                }
            });
        } else if (state.getTask_type() == CompleteReturnOrderOperateType.DO_CHECK) {
            showConfirmDialog("是否确认退货？", new Runnable() {
                @Override
                public void run() {
                    viewModel.checkParams.put("bill_id", mOrderId);
                    viewModel.checkParams.put("task_instance_id", state.getTask_instace_id());
                    viewModel.completeReturnOrderCheck();
                }
            });
        }
    }

    /**
     * Wraps the shared two-button dialog. The cancel button has an empty handler, and onConfirm
     * runs only from the confirm button.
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
     * Posted after the order was edited.
     */
    @Subscribe
    public void onRefreshEvent(CompleteReturnOrderDetailsRefreshEvent event) {
        // Reloads details, records and steps, which in turn rebuilds the buttons through the
        // observers.
        loadData();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
