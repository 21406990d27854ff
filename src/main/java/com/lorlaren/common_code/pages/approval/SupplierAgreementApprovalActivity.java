/*
 * Reads an agreement id and a process id from the launching intent, puts them into the view
 * model's request params and, 500 ms after initView, fires three requests: agreement details,
 * process details and process form. Each reply lands in its own LiveData, and the observers fill
 * the basic rows, the approval record and two form panels in whatever order the replies arrive. An
 * ApprovalOperaterImpl bound to the bottom button holds the process id and a submit form. That
 * submit form is kept in step with viewModel.submitFormData by the form observer and by editForm.
 * EventBus is registered in onCreate and unregistered in onDestroy, so edits and close signals
 * reach the page only while it exists.
 */
package com.lorlaren.common_code.pages.approval;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.callback.ApprovalNotifyProcessListEvent;
import com.lorlaren.common_code.callback.EditApprovalFormEvents;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessFormDetailsBean;
import com.lorlaren.common_code.pages.approval.data.ApprovalEditFormDataUtil;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperateCallback;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperater;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperaterImpl;
import com.lorlaren.common_code.pages.approval.data.ApprovalUserJudgeUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySupplierAgreementApprovalDetailsBinding;
import com.lorlaren.common_code.pages.approval.bean.SupplierAgreementApprovalDetailsBean;
import com.lorlaren.common_code.pages.approval.data.SupplierAgreementApprovalDataUtil;
import com.lorlaren.common_code.pages.approval.view.ApprovalProcessCellView;
import com.lorlaren.common_code.pages.approval.viewmodel.SupplierAgreementApprovalViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Approval detail of a supplier agreement: its basic rows, an entry to the full agreement content,
 * the approval process, its form and the approval actions. The layout's pull-to-refresh is bound
 * to the view model's onRefreshCommand.
 */
public class SupplierAgreementApprovalActivity extends AppBaseVMActivity<ActivitySupplierAgreementApprovalDetailsBinding, SupplierAgreementApprovalViewModel> {

    /**
     * Id of the agreement record, read from the "link_id" extra and sent as "id" with the
     * agreement details request.
     */
    private String link_id;
    /**
     * Process instance id from the "process_id" extra; it keys the process and form requests and
     * is given to the operator as its approval id.
     */
    private String process_id;
    /**
     * Created once in setApprovalOperator; the observers, onActivityResult and editForm all
     * null-check it before use.
     */
    private ApprovalOperater approvalOperater;
    /**
     * Builds one view per form item in the formData observer; items for which it returns null get
     * no view and are not counted.
     */
    private FormClueViewTools formClueViewTools;

    /**
     * Both ids travel as string extras under the keys that initView reads back; a null id is
     * passed through unchanged.
     */
    public static void startActivity(Context context, String link_id, String process_id) {
        Intent intent = new Intent(context, SupplierAgreementApprovalActivity.class);
        intent.putExtra("link_id", link_id);
        intent.putExtra("process_id", process_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this registration, operateSuccess and editForm never receive events; the
        // unregister in onDestroy drops the page from the bus again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initHeadView() {
        binding.headView.setTitle("审批详情");
        binding.headView.setTitleColor(R.color.wj_color_text_deep);
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_agreement_approval_details;
    }

    @Override
    protected void initView() {
        initHeadView();
        // A missing extra leaves the id null, and it is put into the request params as it is.
        link_id = getIntent().getStringExtra("link_id");
        process_id = getIntent().getStringExtra("process_id");
        formClueViewTools = new FormClueViewTools(mContext);
        // Must follow the process_id read above, because the operator is given the id as soon as
        // it is created.
        setApprovalOperator();
        binding.llApprovalContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the latest agreement bean at click time; before the first reply it is null
                // and the click does nothing.
                SupplierAgreementApprovalDetailsBean bean = viewModel.agreementApprovalDetailsData.getValue();
                if (bean != null) {
                    // The content page receives only the agreement's ex_field and gross margin
                    // rate, not any id.
                    SupplierAgreementApprovalContentActivity.startActivity(mContext, bean.getEx_field(), bean.getGross_margin_rate());
                }
            }
        });
        // Both ids are put before the runnable is posted, so the delayed requests always see them.
        viewModel.agreementDetailsParam.put("id", link_id);
        viewModel.detailsParams.put("id", process_id);
        // Defers the three requests by 500 ms through the refresh container's handler.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getAgreementApprovalDetails();
                viewModel.getApprovalProcessDetail();
                viewModel.getApprovalProcessFormDetails();
            }
        }, 500L);
    }

    @Override
    protected void initViewObservable() {
        viewModel.agreementApprovalDetailsData.observe(this, new Observer<SupplierAgreementApprovalDetailsBean>() {
            @Override
            public void onChanged(SupplierAgreementApprovalDetailsBean bean) {
                // Clearing first keeps a second emission from stacking another set of rows under
                // the old ones.
                binding.llBasicContainer.removeAllViews();
                addRow("协议编号", bean.getCode());
                // The raw type code is turned into a label by SupplierAgreementApprovalDataUtil;
                // an empty label drops the row in addRow.
                addRow("审批类型", SupplierAgreementApprovalDataUtil.getApprovalType(bean.getType()));
                addRow("合作方", bean.getTo_bus_name());
                addRow("发起方", bean.getBus_name());
                addRow("提交时间", bean.getAdd_date());
                // Only a null ex_field hides the entry; an empty string still shows it.
                binding.llApprovalContent.setVisibility(bean.getEx_field() != null ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                // Any view action event stops the refresh spinner; the event's content is not
                // read.
                binding.swipyContainer.setRefreshing(false);
            }
        });
        observeProcess();
    }

    /**
     * Rows without a value are left out.
     */
    private void addRow(String title, String content) {
        // TextUtils.isEmpty is true for both null and "". For example, a bean without add_date
        // produces four rows instead of five.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Each row is a new cell appended in call order, so the order of the addRow calls above
        // sets the row order.
        ApprovalProcessCellView cellView = new ApprovalProcessCellView(mContext);
        cellView.setTitle(title);
        cellView.setContent(content);
        binding.llBasicContainer.addView(cellView);
    }

    /**
     * Controls only the form edit entry; the approval buttons are handled by the operator, which
     * the process observer calls with the same bean right after this.
     */
    private void setBottomAuditBtn(ApprovalProcessDetailsBean detailsBean) {
        // The form edit entry shows only while the approval waits (state 100) on the current user.
        if (detailsBean.getState() == 100 && ApprovalUserJudgeUtil.isPendingMen(detailsBean, LoginUtil.getUserId(mContext))) {
            binding.llFixForm.setVisibility(View.VISIBLE);
        } else {
            binding.llFixForm.setVisibility(View.GONE);
        }
    }

    private void setApprovalOperator() {
        // The operator is bound to this activity and the bottom button container; it receives the
        // form beans and process details later, from the observers.
        approvalOperater = new ApprovalOperaterImpl(this, binding.bottomDealingBtn);
        approvalOperater.setApprovalId(process_id);
        // Take-back runs through the view model, not the operator. It fills the shared
        // submitParams with opr_type "100" and the id passed back, then submits. A later
        // resultData emission closes the page.
        approvalOperater.setTakeBackListener(new ApprovalOperateCallback() {
            @Override
            public void onTakeBack(String approvalId) {
                viewModel.submitParams.setOpr_type("100");
                viewModel.submitParams.setProcess_instance_id(approvalId);
                viewModel.submitOperate();
            }
        });
        binding.llFixForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit page opens only when formData holds at least one item; a missing or
                // empty form makes the click a no-op.
                if (viewModel.formData.getValue() == null || viewModel.formData.getValue().getForm_value_items() == null
                        || viewModel.formData.getValue().getForm_value_items().size() <= 0) {
                    return;
                }
                // Sends the process name and the current form bean; the edits come back as an
                // EditApprovalFormEvents, which editForm handles.
                EditApprovalFormActivity.startActivity(mContext,
                        viewModel.processDetailsBeanLiveData.getValue().getName(), viewModel.formData.getValue());
            }
        });
    }

    private void observeProcess() {
        viewModel.processDetailsBeanLiveData.observe(this, new Observer<ApprovalProcessDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessDetailsBean detailsBean) {
                // Each new process bean refreshes the edit entry first and then the operator's
                // buttons.
                setBottomAuditBtn(detailsBean);
                if (approvalOperater != null) {
                    approvalOperater.setBottomAuditBtn(detailsBean);
                }
                // The record panel shows only when there is at least one detail entry. With none
                // it is hidden, and the record view keeps whatever data it had before.
                if (detailsBean.getDetails() != null && detailsBean.getDetails().size() > 0) {
                    binding.llApproval.setVisibility(View.VISIBLE);
                    binding.approvalRecord.setData(detailsBean.getDetails());
                    binding.astvTitle.setAuditResultData(detailsBean);
                } else {
                    binding.llApproval.setVisibility(View.GONE);
                }
            }
        });
        viewModel.formData.observe(this, new Observer<ApprovalProcessFormDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessFormDetailsBean formData) {
                int clueCount = 0;
                int infoCount = 0;
                // Both panels are emptied first, so setting formData again, as editForm does,
                // rebuilds them instead of appending.
                binding.llClueFollowPanel.removeAllViews();
                binding.llClueFollowPanelInfo.removeAllViews();
                // A null or empty form leaves both counts at zero. The block below then hides
                // every panel, and the submit form keeps its earlier value.
                if (formData != null && formData.getForm_value_items() != null && formData.getForm_value_items().size() > 0) {
                    List<CustomerFormBean> formBeans = formData.getForm_value_items();
                    for (CustomerFormBean formBean : formBeans) {
                        View contentView = formClueViewTools.getFormContentView(formBean, false);
                        // An item without a view is skipped entirely: it is neither added nor
                        // counted.
                        if (contentView == null) {
                            continue;
                        }
                        // is_biz_field 1 marks the business-info fields, shown in their own panel.
                        boolean isInfo = "1".equals(formBean.getIs_biz_field() + "");
                        (isInfo ? binding.llClueFollowPanelInfo : binding.llClueFollowPanel).addView(contentView);
                        // Only views that FormClueViewTools left visible are counted. With items
                        // whose is_biz_field values are 1, 0 and 1 and whose views are all
                        // visible, infoCount ends at 2 and clueCount at 1. A hidden view is still
                        // added but not counted. Appending "" makes the check independent of the
                        // field's type; a null value becomes "null" and is treated as a clue
                        // field.
                        if (contentView.getVisibility() == View.VISIBLE) {
                            if (isInfo) {
                                infoCount++;
                            } else {
                                clueCount++;
                            }
                        }
                    }
                    // The operator and submitFormData each receive a result of
                    // getSubmitFormFromReadForm, so both start from the values as loaded.
                    if (approvalOperater != null) {
                        approvalOperater.setFormBeans(ApprovalEditFormDataUtil.getSubmitFormFromReadForm(formBeans));
                    }
                    viewModel.submitFormData.setValue(ApprovalEditFormDataUtil.getSubmitFormFromReadForm(formBeans));
                }
                // Each section's panel and its two related containers follow that section's own
                // count, so a form whose clue views are all hidden hides the whole clue section.
                binding.llClueFollowPanel.setVisibility(clueCount > 0 ? View.VISIBLE : View.GONE);
                binding.llFormEdit.setVisibility(clueCount > 0 ? View.VISIBLE : View.GONE);
                binding.llFixFormCell.setVisibility(clueCount > 0 ? View.VISIBLE : View.GONE);
                binding.llClueFollowPanelInfo.setVisibility(infoCount > 0 ? View.VISIBLE : View.GONE);
                binding.llInfoFormEdit.setVisibility(infoCount > 0 ? View.VISIBLE : View.GONE);
                binding.llFixInfoFormCell.setVisibility(infoCount > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Any value, true or false, posts the list event and closes the page. Because this page is
        // itself subscribed, operateSuccess also receives the event and calls finish a second
        // time.
        viewModel.resultData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                EventBus.getDefault().post(new ApprovalNotifyProcessListEvent());
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the operator after the base handling, whatever the request code;
        // any filtering is left to the operator.
        super.onActivityResult(requestCode, resultCode, data);
        if (approvalOperater != null) {
            approvalOperater.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void operateSuccess(ApprovalNotifyProcessListEvent event) {
        finish();
    }

    /**
     * Edits made on EditApprovalFormActivity come back here: they become the form that an approval
     * action submits, and are copied into the shown form.
     */
    @Subscribe
    public void editForm(EditApprovalFormEvents event) {
        // The edited list immediately replaces the submit form held by the operator and by the
        // view model.
        List<FormClueSubmitBean> formBeanList = event.getFormBeanList();
        if (approvalOperater != null) {
            approvalOperater.setFormBeans(formBeanList);
        }
        viewModel.submitFormData.setValue(formBeanList);
        // When a read form is loaded, the edits are copied into its items and the same bean is set
        // again so the formData observer redraws both panels. Once that observer runs, it also
        // rebuilds the submit form from the synced items, replacing the list set above.
        if (viewModel.formData.getValue() != null) {
            ApprovalProcessFormDetailsBean formDetailsBean = viewModel.formData.getValue();
            ApprovalEditFormDataUtil.syncFixInfoToSourceData(formBeanList, formDetailsBean.getForm_value_items());
            viewModel.formData.setValue(formDetailsBean);
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
