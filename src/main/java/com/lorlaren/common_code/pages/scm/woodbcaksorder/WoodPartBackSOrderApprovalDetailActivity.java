/*
 * Shows the approval of one wood back order. It reads order_id and process_id from the intent,
 * loads the order through the view model and, when there is a real process id, the process details
 * and form as well, then redraws from LiveData observers. ApprovalOperaterImpl drives the bottom
 * buttons: it receives each process details update, the current form beans and every activity
 * result, and its take-back callback sends the operation through the view model. Form beans are
 * kept in step in three places: the operater, submitFormData and formData. The page listens on the
 * EventBus from onCreate to onDestroy; there, form edits update the page and any list-refresh
 * event closes it.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.callback.ApprovalNotifyProcessListEvent;
import com.lorlaren.common_code.callback.EditApprovalFormEvents;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.OrderDetailSkipWhere;
import com.lorlaren.common_code.databinding.ActivityWoodPartBackSorderApprovalDetailBinding;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.EditApprovalFormActivity;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessFormDetailsBean;
import com.lorlaren.common_code.pages.approval.data.ApprovalEditFormDataUtil;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperateCallback;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperater;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperaterImpl;
import com.lorlaren.common_code.pages.approval.data.ApprovalUserJudgeUtil;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.OrderBillInfoWoodReturnBean;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * Approval detail of a wood back order (木作退单审批): the order in brief, the approval process with
 * its form and records, and the operations of the current approver. "查看详情" leads to the back
 * order's own detail page.
 */
public class WoodPartBackSOrderApprovalDetailActivity extends AppBaseVMActivity<ActivityWoodPartBackSorderApprovalDetailBinding, WoodPartBackSOrderApprovalDetailViewModel> {

    /**
     * Empty, null or "0" means there is no process, so only the order is loaded.
     */
    private String processId;
    /**
     * Bound to the bottom button bar in initView, and used afterwards by the observers,
     * onActivityResult and editForm.
     */
    private ApprovalOperater approvalOperater;
    private FormClueViewTools formClueViewTools;

    /**
     * initView reads these extras back under the same keys.
     */
    public static void startActivity(Context context, String orderId, String processId) {
        Intent intent = new Intent(context, WoodPartBackSOrderApprovalDetailActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("process_id", processId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wood_part_back_sorder_approval_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is paired with the unregister in onDestroy; without that, the bus would keep a
        // reference to the finished activity and still deliver events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        // The id goes straight into the view model, so every later order request uses it.
        viewModel.order_id = getIntent().getStringExtra("order_id");
        processId = getIntent().getStringExtra("process_id");
        // One instance is reused for every redraw of the form.
        formClueViewTools = new FormClueViewTools(mContext);
        binding.headView.setTitle("审批详情");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.astvTitle.setVisibility(View.VISIBLE);
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.llGoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result arrives through the skipWhere observer, which opens the back order's
                // detail page.
                ProgressDialogUtil.showLoadingDialog(WoodPartBackSOrderApprovalDetailActivity.this, R.string.loading);
                viewModel.getOrderDetailSkipWhere();
            }
        });
        approvalOperater = new ApprovalOperaterImpl(this, binding.bottomDealingBtn);
        approvalOperater.setApprovalId(processId);
        approvalOperater.setTakeBackListener(new ApprovalOperateCallback() {
            @Override
            public void onTakeBack(String approvalId) {
                // A take-back is sent as opr_type "100" for the process on show.
                viewModel.submitParams.setOpr_type("100");
                // The id passed to the callback is used here, not the processId field.
                viewModel.submitParams.setProcess_instance_id(approvalId);
                viewModel.submitOperate();
            }
        });
        binding.llFixForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no form, or a form with no items, the tap does nothing, so the editor never
                // opens empty.
                if (viewModel.formData.getValue() == null || viewModel.formData.getValue().getForm_value_items() == null
                        || viewModel.formData.getValue().getForm_value_items().size() <= 0) {
                    return;
                }
                // The editor gets the process name from the loaded details and the current form
                // bean.
                EditApprovalFormActivity.startActivity(mContext, viewModel.processDetailsBeanLiveData.getValue().getName(), viewModel.formData.getValue());
            }
        });
        // Loading is posted to run 500 ms later on the refresh layout instead of running inside
        // initView; both process requests share one RequestParams that holds the id.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getOrderBillInfoWoodReturn(SwipyRefreshLayoutDirection.TOP);
                if (!TextUtils.isEmpty(processId) && !"0".equals(processId)) {
                    RequestParams requestParams = new RequestParams();
                    requestParams.put("id", processId);
                    viewModel.getApprovalProcessDetail(requestParams);
                    viewModel.getApprovalProcessFormDetails(requestParams);
                }
            }
        }, 500);
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Both error kinds stop the refresh spinner before the toast, so a failed load
                // never leaves it spinning.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        ToastView.showNetWorkExceptionAutoDissmiss(mContext, viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
        viewModel.orderData.observe(this, new Observer<OrderBillInfoWoodReturnBean>() {
            @Override
            public void onChanged(OrderBillInfoWoodReturnBean orderBean) {
                fillOrderData(orderBean);
            }
        });
        viewModel.skipWhere.observe(this, new Observer<OrderDetailSkipWhere>() {
            @Override
            public void onChanged(OrderDetailSkipWhere skipWhere) {
                OrderBillInfoWoodReturnBean orderBean = viewModel.orderData.getValue();
                // An empty bill id in the response falls back to this page's order_id, and the
                // clue and project codes fall back to "" while the order has not loaded.
                String billId = TextUtils.isEmpty(skipWhere.getBill_id()) ? viewModel.order_id : skipWhere.getBill_id();
                WoodPartBackSOrderDetailActivity.startActivity(mContext, billId,
                        orderBean == null ? "" : orderBean.getClue_code(), orderBean == null ? "" : orderBean.getProject_code(), null);
            }
        });
        viewModel.processDetailsBeanLiveData.observe(this, new Observer<ApprovalProcessDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessDetailsBean details) {
                // The form may be changed only by a pending approver while the approval runs (100).
                if (details.getState() == 100 && ApprovalUserJudgeUtil.isPendingMen(details, LoginUtil.getUserId(mContext))) {
                    binding.llFixForm.setVisibility(View.VISIBLE);
                } else {
                    binding.llFixForm.setVisibility(View.GONE);
                }
                // The operater gets every details update, whatever the state, to set up the bottom
                // buttons.
                approvalOperater.setBottomAuditBtn(details);
                // The record panel and the result title appear only when there is at least one
                // record.
                if (details.getDetails() != null && details.getDetails().size() > 0) {
                    binding.llApproval.setVisibility(View.VISIBLE);
                    binding.approvalRecord.setData(details.getDetails());
                    binding.astvTitle.setAuditResultData(details);
                } else {
                    binding.llApproval.setVisibility(View.GONE);
                }
            }
        });
        viewModel.formData.observe(this, new Observer<ApprovalProcessFormDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessFormDetailsBean formDetailsBean) {
                // totalCount counts only the added views that are visible: for example, three
                // items, one a business field and one drawn hidden, give 1, so the panels show.
                int totalCount = 0;
                // Clearing first stops a repeated update, such as the one after editForm, from
                // drawing the form twice.
                binding.llClueFollowPanel.removeAllViews();
                if (formDetailsBean != null && formDetailsBean.getForm_value_items() != null && formDetailsBean.getForm_value_items().size() > 0) {
                    List<CustomerFormBean> formItems = formDetailsBean.getForm_value_items();
                    for (CustomerFormBean formBean : formItems) {
                        // is_biz_field 1 marks business fields, which this page does not draw.
                        if (!("" + 1).equals("" + formBean.getIs_biz_field())) {
                            View formView = formClueViewTools.getFormContentView(formBean, false);
                            if (formView != null) {
                                binding.llClueFollowPanel.addView(formView);
                                if (formView.getVisibility() == View.VISIBLE) {
                                    totalCount++;
                                }
                            }
                        }
                    }
                    // The submit form is built from every item, business fields included, even
                    // though only the non-business items were drawn.
                    List<FormClueSubmitBean> submitForm = ApprovalEditFormDataUtil.getSubmitFormFromReadForm(formItems);
                    approvalOperater.setFormBeans(submitForm);
                    viewModel.submitFormData.setValue(submitForm);
                }
                binding.llClueFollowPanel.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
                binding.llFormEdit.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
                binding.llFixFormCell.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
                // The info form panels are always hidden on this page.
                binding.llClueFollowPanelInfo.setVisibility(View.GONE);
                binding.llInfoFormEdit.setVisibility(View.GONE);
                binding.llFixInfoFormCell.setVisibility(View.GONE);
            }
        });
        viewModel.resultData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean done) {
                // Whatever the Boolean, the refresh event is posted; this activity is registered
                // too, so operateSuccess receives the event as well as the finish below.
                EventBus.getDefault().post(new ApprovalNotifyProcessListEvent());
                finish();
            }
        });
    }

    /**
     * The order in brief, one line per field, with the first item's S and A orders and amounts.
     */
    private void fillOrderData(OrderBillInfoWoodReturnBean orderBean) {
        // A null order leaves the current lines as they are.
        if (orderBean == null) {
            return;
        }
        // The lines are cleared first so that a repeated update does not duplicate them.
        binding.llOrderDetails.removeAllViews();
        // Customer name, then a space and the building name, then the building number with no
        // space: "N", "B" and "12" give "N B12", and empty parts add nothing.
        String customer = (TextUtils.isEmpty(orderBean.getCustomer_name()) ? "" : orderBean.getCustomer_name())
                + (TextUtils.isEmpty(orderBean.getBuild_name()) ? "" : " " + orderBean.getBuild_name())
                + (TextUtils.isEmpty(orderBean.getBuild_num()) ? "" : orderBean.getBuild_num());
        addOrderLine("客户", customer);
        addOrderLine("退单编号", orderBean.getCode());
        addOrderLine("申请时间", TextUtils.isEmpty(orderBean.getAdd_date()) ? "" : DateUtils.getRemoveSecond(orderBean.getAdd_date()));
        addOrderLine("申请人", orderBean.getAdd_user_name());
        // Only the first bill item is shown; any further items are ignored here.
        if (orderBean.getOrder_bill_items() != null && orderBean.getOrder_bill_items().size() > 0) {
            OrderBillInfoWoodReturnBean.OrderBillItemsBean item = orderBean.getOrder_bill_items().get(0);
            addOrderLine("S单编号", item.getItem_obj_code());
            addOrderLine("A单编号", item.getOrder_code_ofa());
            // The ¥ prefix means these content strings are never empty, so addOrderLine always
            // shows both amount lines.
            addOrderLine("S单金额", "¥" + MoneyUtils.getMoneyFormatStringWith2decimal(item.getAmount_ofs()));
            addOrderLine("退款金额", "¥" + MoneyUtils.getMoneyFormatStringWith2decimal(item.getTotal_retail_price()));
        }
        addOrderLine("备注", orderBean.getRemark());
    }

    private void addOrderLine(String title, String content) {
        // A null or empty value drops the whole line, so missing fields leave no blank row.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        WoodBackOrderVerTextView line = new WoodBackOrderVerTextView(mContext, null);
        line.setLeftText(title);
        line.setRightText(content);
        binding.llOrderDetails.addView(line);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also handed to the operater, whatever its request code.
        approvalOperater.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Any process-list refresh, including the one after an operation here, closes this page.
     */
    @Subscribe
    public void operateSuccess(ApprovalNotifyProcessListEvent event) {
        finish();
    }

    @Subscribe
    public void editForm(EditApprovalFormEvents event) {
        // The edited beans replace the ones in the operater and in submitFormData, and are then
        // copied back into the read items.
        List<FormClueSubmitBean> formBeanList = event.getFormBeanList();
        approvalOperater.setFormBeans(formBeanList);
        viewModel.submitFormData.setValue(formBeanList);
        ApprovalProcessFormDetailsBean processFormDetailsBean = viewModel.formData.getValue();
        // If no form has loaded yet, only the operater and submitFormData take the edit.
        if (processFormDetailsBean != null) {
            ApprovalEditFormDataUtil.syncFixInfoToSourceData(formBeanList, processFormDetailsBean.getForm_value_items());
            // Setting formData again fires its observer, which redraws the panel and rebuilds the
            // submit form from the synced items.
            viewModel.formData.setValue(processFormDetailsBean);
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
