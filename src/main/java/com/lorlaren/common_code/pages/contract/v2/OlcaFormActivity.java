/*
 * Shows a contract form whose fields are built from a server-sent structure, then saves it and
 * either closes or sends the contract on for audit or signing. The intent carries the contract
 * result as JSON plus a sign type and customer id; initView reads them and asks the view model for
 * the form scope values. Their answer, through autoFullLiveData, loads either the saved values or
 * the blank structure. FormClueViewTools builds the field views into llFormPanel and also receives
 * photo, permission and activity results for them. Saving runs as a chain of LiveData callbacks:
 * the form value save returns a struct id, that id is linked to the contract, and only then does
 * the screen finish or submit for audit.
 */
package com.lorlaren.common_code.pages.contract.v2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ContractResultBean;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.FormValueRefreshBean;
import com.lorlaren.common_code.bean.StructInfo;
import com.lorlaren.common_code.bean.params.ContractFormParam;
import com.lorlaren.common_code.callback.OlcaUpdateEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.databinding.ActivityContractFormBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.widget.form_clue.FormBillAmountView;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;
import com.lorlaren.common_code.widget.form_clue.IFormContentChangeListener;
import com.lorlaren.common_code.widget.form_clue.IFormSubmit;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OlcaFormActivity extends AppBaseVMActivity<ActivityContractFormBinding, OlcaFormViewModel> {

    /**
     * Created in initView and shared by every step that builds, reads or fills the field views in
     * llFormPanel.
     */
    private FormClueViewTools formClueViewTools;
    /**
     * Parsed from the intent; when it is null, firstFetch returns early and no form is loaded.
     */
    private ContractResultBean resultBean;
    /**
     * Set by whichever button was pressed and read later in the updateFormLiveData callback: true
     * goes on to audit submission, false just closes the screen after saving.
     */
    private boolean isSubmit = false;
    private String signType;
    private String csr_customer_id;

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // Hands the event's source path to the form tools, which apply it to the fields in the
        // panel.
        formClueViewTools.setPhoto(binding.llFormPanel, event.getSrcPath());
    }

    public static void startActivity(Context context, ContractResultBean result, String signType, String csr_customer_id) {
        Intent intent = new Intent(context, OlcaFormActivity.class);
        // The bean travels as a JSON string and is parsed back into a ContractResultBean in
        // initParams.
        intent.putExtra("olca", JsonConverter.toJsonString(result));
        intent.putExtra("signType", signType);
        intent.putExtra("csr_customer_id", csr_customer_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_form;
    }

    @Override
    protected void initView() {
        formClueViewTools = new FormClueViewTools(mContext);
        formClueViewTools.addContentChangeListener(new IFormContentChangeListener() {
            @Override
            public void onChange(String fieldType) {
                // Only a price_bill change triggers this: both amount fields are zeroed first,
                // then the server is asked to recompute from the current values, and
                // obserRefreshFormAmount applies the result.
                if (fieldType.equals("price_bill")) {
                    int childCount = binding.llFormPanel.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        // Every child is cast to IFormSubmit, so every view in llFormPanel must
                        // implement it; only the two amount types are cast further to
                        // FormBillAmountView.
                        IFormSubmit formSubmit = (IFormSubmit) binding.llFormPanel.getChildAt(i);
                        if ("price_amount".equals(formSubmit.getFieldType()) || "addition_amount".equals(formSubmit.getFieldType())) {
                            ((FormBillAmountView) binding.llFormPanel.getChildAt(i)).setAutoAmount("0");
                        }
                    }
                    viewModel.getFormValueRefresh(resultBean.getFormStructId(), formClueViewTools.getFormValueListHaveNull(binding.llFormPanel, true));
                }
            }
        });
        // initParams must run first because initSaveButton and firstFetch both read resultBean.
        initParams();
        initHeadView();
        initSaveButton();
        firstFetch();
    }

    @Override
    protected void initViewObservable() {
        obserFromData();
        obserSubmitForm();
        obserUpdateOlcaForm();
        obserSubmitAudit();
        obserRefreshFormAmount();
        viewModel.autoFullLiveData.observe(this, new Observer<FormValueRefreshBean>() {
            @Override
            public void onChanged(FormValueRefreshBean autoFullData) {
                // A contract with an existing form value id loads its saved values; otherwise only
                // the blank structure is loaded. Both calls receive the auto-fill data.
                if (!TextUtils.isEmpty(resultBean.getFormValueId())) {
                    viewModel.getFormValueInfo(resultBean.getFormValueId(), autoFullData);
                } else {
                    viewModel.getFormStructInfo(resultBean.getFormStructId(), autoFullData);
                }
            }
        });
    }

    /**
     * 刷新一次表单金额
     */
    private void obserRefreshFormAmount() {
        viewModel.formValueRefreshLiveData.observe(this, new Observer<FormValueRefreshBean>() {
            @Override
            public void onChanged(FormValueRefreshBean refreshBean) {
                // Writes the recomputed amounts from the server into the matching fields of the
                // panel.
                formClueViewTools.setAmountData(binding.llFormPanel, refreshBean);
            }
        });
    }

    /**
     * 发起审核完成
     */
    private void obserSubmitAudit() {
        viewModel.submitToAuditLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String val) {
                // Posted before any navigation so listeners refresh whether or not the approval
                // screen opens.
                EventBus.getDefault().post(new OlcaUpdateEvent());
                if (resultBean != null) {
                    // When is_audit is 1, the approval site list opens for this contract before
                    // the screen finishes; otherwise it just closes.
                    if (resultBean.getIs_audit() == 1) {
                        ApprovalSelectSiteListActivity.startActivity(OlcaFormActivity.this, resultBean.getId(),
                                "olca", resultBean.getTypeId());
                    }
                }
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (formClueViewTools != null) {
            formClueViewTools.onRequestPermissionsResult(binding.llFormPanel, requestCode, permissions, grantResults);
        }
    }

    private void obserFromData() {
        viewModel.structListLiveData.observe(this, new Observer<StructInfo>() {
            @Override
            public void onChanged(StructInfo structInfo) {
                if (structInfo.getFields() != null) {
                    for (CustomerFormBean bean : structInfo.getFields()) {
                        // Each field bean becomes one view, appended to the panel in order.
                        View formView = formClueViewTools.getFormView(bean, csr_customer_id);
                        binding.llFormPanel.addView(formView);
                    }
                }
                if (structInfo.getFields() != null) {
                    // If any field has type payable_amount, the payable value is requested right
                    // after the views exist, using the freshly built values including empty ones.
                    if (containsPayable(structInfo.getFields())) {
                        viewModel.getFormValuePayableRefresh(csr_customer_id, resultBean.getFormStructId(), formClueViewTools.getFormValueListHaveNull(binding.llFormPanel, true));
                    }
                }
            }
        });
    }

    private boolean containsPayable(List<CustomerFormBean> fields) {
        for (CustomerFormBean bean : fields) {
            if ("payable_amount".equals(bean.getType_name())) return true;
        }
        return false;
    }

    private void obserUpdateOlcaForm() {
        viewModel.updateFormLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if (isSubmit) {
                    // Sign type "1" routes to submitContractToAuditOffline; any other value,
                    // including null, uses submitContractToAudit.
                    if ("1".equals(signType)) {
                        viewModel.submitContractToAuditOffline(resultBean.getId(), "");
                    } else {
                        viewModel.submitContractToAudit(resultBean.getId(), "");
                    }
                    // The screen stays open on this path; it finishes in obserSubmitAudit once the
                    // submission result arrives.
                    EventBus.getDefault().post(new OlcaUpdateEvent());
                } else {
                    EventBus.getDefault().post(new OlcaUpdateEvent());
                    finish();
                }
            }
        });
    }

    private void obserSubmitForm() {
        viewModel.submitResultLiveData.observe(this, new Observer<StructInfo>() {
            @Override
            public void onChanged(StructInfo structInfo) {
                // Links the saved form value back to the contract; the id is turned into a string
                // by concatenation.
                viewModel.updateFormValueId(resultBean.getId(), structInfo.getId() + "");
            }
        });
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            signType = intent.getStringExtra("signType");
            resultBean = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("olca"), ContractResultBean.class);
            csr_customer_id = intent.getStringExtra("csr_customer_id");
        }
    }

    private void initSaveButton() {
        if (resultBean != null) {
            // The main button label depends on is_audit; a missing bean falls back to the signing
            // label.
            if (resultBean.getIs_audit() == 1) {
                binding.wjBlueButton.setText("保存并提交审核");
            } else {
                binding.wjBlueButton.setText("发起签署");
            }
        } else {
            binding.wjBlueButton.setText("发起签署");
        }
        binding.wjBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons run the same save, and only isSubmit decides what happens after the
                // value id is linked.
                isSubmit = true;
                ProgressDialogUtil.showLoadingDialog(OlcaFormActivity.this, R.string.olca_submit_to_audit);
                submitFormValueSave();
            }
        });
        binding.wjBlueButton.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSubmit = false;
                ProgressDialogUtil.showLoadingDialog(OlcaFormActivity.this, R.string.loading);
                submitFormValueSave();
            }
        });
    }

    private void initHeadView() {
        binding.headView.setTitle("合同内容");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void submitFormValueSave() {
        // Stops before building params when the form tools report an unfilled field, closing the
        // dialog the click just opened.
        if (formClueViewTools.isHasNotWrite(binding.llFormPanel)) {
            ProgressDialogUtil.dismissLoadingDialog();
            return;
        }
        ContractFormParam param = new ContractFormParam();
        param.setForm_struct_id(resultBean.getFormStructId());
        param.setForm_value(formClueViewTools.getFormValueList(binding.llFormPanel, true));
        // An existing value id is sent so the save refers to that stored value; a contract without
        // one sends no id.
        if (!TextUtils.isEmpty(resultBean.getFormValueId())) {
            param.setId(resultBean.getFormValueId());
        }
        viewModel.submitFormValueSave(param);
    }

    private void firstFetch() {
        if (resultBean == null) {
            return;
        }
        // Posting queues the request behind the current work on the main thread instead of running
        // it inside initView.
        binding.headView.post(new Runnable() {
            @Override
            public void run() {
                // Starts the load chain: its answer arrives in autoFullLiveData, which then
                // triggers the value or structure fetch.
                viewModel.getFormScopeValueForm(resultBean.getFormStructId(), resultBean.getCsrCustomerId());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (formClueViewTools != null) {
            // Results from pickers started by form fields go back to the form tools, which resolve
            // them against the panel's views.
            formClueViewTools.onActivityResult(binding.llFormPanel, requestCode, resultCode, data);
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
