/*
 * Loads and shows one contract's approval. loadData asks the view model for the contract by
 * link_id and for the approval process and its form by process_id, and the observers fill the page
 * as each answer arrives. A contract answer also triggers the type-name lookup; a process answer
 * drives the edit entry, the operator's action buttons and the record list. A form answer rebuilds
 * both field panels and resets the form that an action will submit. Edits come back through
 * EventBus while the page lives, and a finished action posts ApprovalNotifyProcessListEvent and
 * closes the page.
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
import com.lorlaren.common_code.bean.ContractContentInfo;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityOlcaApprovalDetailsBinding;
import com.lorlaren.common_code.pages.approval.viewmodel.OlcaApprovalDetailsViewModel;
import com.lorlaren.common_code.pages.contract.v2.OlcaDetailActivity;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Approval detail of a contract (olca): the contract's code, type, signing and customer above the
 * approval process, its form and the approval actions. link_id is the contract id.
 */
public class OlcaApprovalDetailsActivity extends AppBaseVMActivity<ActivityOlcaApprovalDetailsBinding, OlcaApprovalDetailsViewModel>
        implements SwipyRefreshLayout.OnRefreshListener {

    /**
     * Contract id from the extras; it keys the contract load and the contract detail link.
     */
    private String link_id;
    /**
     * Approval instance id; it keys the process and form loads and is handed to the operator.
     */
    private String process_id;
    private ApprovalOperater approvalOperater;
    private FormClueViewTools formClueViewTools;

    /**
     * Both ids travel as string extras that initView reads back; a missing one arrives as null and
     * goes into the request maps as is.
     */
    public static void startActivity(Context context, String link_id, String process_id) {
        Intent intent = new Intent(context, OlcaApprovalDetailsActivity.class);
        intent.putExtra("link_id", link_id);
        intent.putExtra("process_id", process_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits operateSuccess and editForm to
        // this activity's lifetime.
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
        return R.layout.activity_olca_approval_details;
    }

    @Override
    protected void initView() {
        initHeadView();
        link_id = getIntent().getStringExtra("link_id");
        process_id = getIntent().getStringExtra("process_id");
        formClueViewTools = new FormClueViewTools(mContext);
        // The operator is built after process_id is read, because setApprovalOperator hands it
        // that id at once.
        setApprovalOperator();
        binding.llLookOlcaDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OlcaDetailActivity.startActivity(mContext, link_id);
            }
        });
        binding.swipyContainer.setDirection(SwipyRefreshLayoutDirection.TOP);
        binding.swipyContainer.setOnRefreshListener(this);
        // The first load is posted to run 500 ms later rather than inside initView; later loads
        // come from pull-to-refresh.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 500L);
    }

    /**
     * Each call puts the same keys again, so the maps hold the current ids before the three
     * requests go out.
     */
    private void loadData() {
        viewModel.olcaDetailsParams.put("id", link_id);
        viewModel.getContactContentInfo();
        viewModel.detailsParams.put("id", process_id);
        viewModel.getApprovalProcessDetail();
        viewModel.getApprovalProcessFormDetails();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull from the top reloads all three parts; the spinner stops when viewActionEvent next
        // fires.
        loadData();
    }

    @Override
    protected void initViewObservable() {
        viewModel.contractLiveData.observe(this, new Observer<ContractContentInfo>() {
            @Override
            public void onChanged(ContractContentInfo info) {
                binding.tvOlcaCode.setText(info.getCode());
                // Sign type "1" is signed on paper, anything else electronically.
                binding.tvSignType.setText("1".equals(info.getSign_type()) ? "线下签" : "电子签");
                // The end date row collapses when the contract has no end date, and shows again
                // when a later load brings one.
                if (TextUtils.isEmpty(info.getEnd_date())) {
                    binding.llSignEndDate.setVisibility(View.GONE);
                } else {
                    binding.llSignEndDate.setVisibility(View.VISIBLE);
                    binding.tvSignEndDate.setText(info.getEnd_date());
                }
                binding.civCustomerInfo.setClientInfo(info.getCsrClient(), false, true, true);
                // The bus id loses its "cmp#" prefix before the lookup, so "cmp#42" becomes "42";
                // an empty or null bus id sends "" instead.
                String companyId = TextUtils.isEmpty(info.getBus_id()) ? "" : info.getBus_id().replace("cmp#", "");
                // Each contract answer requests the type list again, and the type name comes back
                // through olcaTypeLiveData.
                viewModel.getContactTypeList(info.getType_id(), companyId);
            }
        });
        viewModel.olcaTypeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String typeName) {
                binding.tvOlcaType.setText(typeName);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                // Any view action event stops the refresh spinner, whatever the action was.
                binding.swipyContainer.setRefreshing(false);
            }
        });
        observeProcess();
    }

    /**
     * Sets only the form edit entry; the operator draws its own buttons separately from the same
     * bean.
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
        // The operator draws its action buttons into bottomDealingBtn and receives activity
        // results through onActivityResult.
        approvalOperater = new ApprovalOperaterImpl(this, binding.bottomDealingBtn);
        approvalOperater.setApprovalId(process_id);
        approvalOperater.setTakeBackListener(new ApprovalOperateCallback() {
            @Override
            public void onTakeBack(String approvalId) {
                // A take-back is submitted as operation type "100" on the given instance id,
                // through the view model's submitOperate.
                viewModel.submitParams.setOpr_type("100");
                viewModel.submitParams.setProcess_instance_id(approvalId);
                viewModel.submitOperate();
            }
        });
        binding.llFixForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no loaded form, or a form with no fields, there is nothing to edit, so the
                // tap does nothing.
                if (viewModel.formData.getValue() == null || viewModel.formData.getValue().getForm_value_items() == null
                        || viewModel.formData.getValue().getForm_value_items().size() <= 0) {
                    return;
                }
                // The editor gets the process name and the whole current form bean; its changes
                // come back to editForm as an EditApprovalFormEvents.
                EditApprovalFormActivity.startActivity(mContext,
                        viewModel.processDetailsBeanLiveData.getValue().getName(), viewModel.formData.getValue());
            }
        });
    }

    private void observeProcess() {
        viewModel.processDetailsBeanLiveData.observe(this, new Observer<ApprovalProcessDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessDetailsBean detailsBean) {
                setBottomAuditBtn(detailsBean);
                if (approvalOperater != null) {
                    approvalOperater.setBottomAuditBtn(detailsBean);
                }
                // The approval section and its record show only when the process has at least one
                // detail entry; otherwise the section is hidden and the record keeps its last
                // data.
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
                // Only views left visible are counted, so a panel whose fields all render hidden
                // collapses. For example, with two clue fields (one hidden) and one visible info
                // field, both counts are 1 and both panels show.
                int clueCount = 0;
                int infoCount = 0;
                // Both panels are emptied first because this observer runs again each time
                // formData is set, as editForm does, and would otherwise add the fields twice.
                binding.llClueFollowPanel.removeAllViews();
                binding.llClueFollowPanelInfo.removeAllViews();
                if (formData != null && formData.getForm_value_items() != null && formData.getForm_value_items().size() > 0) {
                    List<CustomerFormBean> formBeans = formData.getForm_value_items();
                    for (CustomerFormBean formBean : formBeans) {
                        View contentView = formClueViewTools.getFormContentView(formBean, false);
                        // A field with no view is neither added nor counted.
                        if (contentView == null) {
                            continue;
                        }
                        // is_biz_field 1 marks the business-info fields, shown in their own panel.
                        boolean isInfo = "1".equals(formBean.getIs_biz_field() + "");
                        (isInfo ? binding.llClueFollowPanelInfo : binding.llClueFollowPanel).addView(contentView);
                        if (contentView.getVisibility() == View.VISIBLE) {
                            if (isInfo) {
                                infoCount++;
                            } else {
                                clueCount++;
                            }
                        }
                    }
                    if (approvalOperater != null) {
                        // The operator and submitFormData each get a fresh conversion of the read
                        // form, so an action taken without editing submits the values as shown.
                        approvalOperater.setFormBeans(ApprovalEditFormDataUtil.getSubmitFormFromReadForm(formBeans));
                    }
                    viewModel.submitFormData.setValue(ApprovalEditFormDataUtil.getSubmitFormFromReadForm(formBeans));
                }
                // Each panel, its edit header and its fix cell follow that panel's count together;
                // an empty or null form hides all six.
                binding.llClueFollowPanel.setVisibility(clueCount > 0 ? View.VISIBLE : View.GONE);
                binding.llFormEdit.setVisibility(clueCount > 0 ? View.VISIBLE : View.GONE);
                binding.llFixFormCell.setVisibility(clueCount > 0 ? View.VISIBLE : View.GONE);
                binding.llClueFollowPanelInfo.setVisibility(infoCount > 0 ? View.VISIBLE : View.GONE);
                binding.llInfoFormEdit.setVisibility(infoCount > 0 ? View.VISIBLE : View.GONE);
                binding.llFixInfoFormCell.setVisibility(infoCount > 0 ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.resultData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // This activity is itself subscribed, so operateSuccess also receives the post and
                // calls finish; other subscribers receive it too.
                EventBus.getDefault().post(new ApprovalNotifyProcessListEvent());
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (approvalOperater != null) {
            // Results go to the operator, which may have started a page for them; the form editor
            // replies by event instead.
            approvalOperater.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void operateSuccess(ApprovalNotifyProcessListEvent event) {
        // Any ApprovalNotifyProcessListEvent closes this page, including one posted by another
        // page.
        finish();
    }

    /**
     * Edits made on EditApprovalFormActivity come back here: they become the form that an approval
     * action submits, and are copied into the shown form.
     */
    @Subscribe
    public void editForm(EditApprovalFormEvents event) {
        List<FormClueSubmitBean> formBeanList = event.getFormBeanList();
        if (approvalOperater != null) {
            approvalOperater.setFormBeans(formBeanList);
        }
        viewModel.submitFormData.setValue(formBeanList);
        // Without a loaded form, only the submit list changes and nothing is redrawn.
        if (viewModel.formData.getValue() != null) {
            ApprovalProcessFormDetailsBean formDetailsBean = viewModel.formData.getValue();
            // The edits are written into the loaded items and the bean is set again. The formData
            // observer then redraws both panels and rebuilds submitFormData and the operator's
            // form from the synced items, replacing the list set just above.
            ApprovalEditFormDataUtil.syncFixInfoToSourceData(formBeanList, formDetailsBean.getForm_value_items());
            viewModel.formData.setValue(formDetailsBean);
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
