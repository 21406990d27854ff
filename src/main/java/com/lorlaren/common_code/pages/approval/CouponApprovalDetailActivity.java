/*
 * Shows one coupon (discount) application and lets the current user act on the approval process
 * linked to it. The coupon id arrives as an intent extra. After a 500 ms delay the screen asks the
 * view model for the coupon info. The infoBeanLiveData observer stores the process instance id,
 * passes it to the approval operator and, when the id is usable, requests the process details and
 * the form details. Those results drive the approval record, the edit-form entry and the dynamic
 * form panel through their own observers, while EventBus carries edited form beans back in and
 * closes the screen once an operation succeeds.
 */
package com.lorlaren.common_code.pages.approval;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CouponApplyInfoBean;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.callback.ApprovalNotifyProcessListEvent;
import com.lorlaren.common_code.callback.EditApprovalFormEvents;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityCouponApprovalDetailBinding;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessFormDetailsBean;
import com.lorlaren.common_code.pages.approval.data.ApprovalEditFormDataUtil;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperateCallback;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperater;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperaterImpl;
import com.lorlaren.common_code.pages.approval.data.ApprovalUserJudgeUtil;
import com.lorlaren.common_code.pages.approval.viewmodel.CouponApprovalDetailViewModel;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.pages.crm.adapter.EditClueFileAdapter;
import com.lorlaren.common_code.pages.crm.client.CustomerFundsListActivity;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts an ActivityCouponApprovalDetailBinding and a CouponApprovalDetailViewModel; most state
 * lives in the view model's LiveData, and the fields here only keep ids and helpers that the
 * observers reuse.
 */
public class CouponApprovalDetailActivity
        extends AppBaseVMActivity<ActivityCouponApprovalDetailBinding, CouponApprovalDetailViewModel> {
    /**
     * Read from the intent in initParam; an empty value skips the coupon request and shows the
     * empty view.
     */
    String coupon_id;
    /**
     * Comes from the coupon info; an empty value or "0" means no approval process is fetched.
     */
    String process_id;
    EditClueFileAdapter fileListAdapter;
    /**
     * Built in setApprovalOperator; observers and onActivityResult check it for null before every
     * use.
     */
    private ApprovalOperater approvalOperater;
    private FormClueViewTools formClueViewTools;
    /**
     * Starts empty, so the pay-details button passes an empty id until fillData has stored the
     * customer id.
     */
    private String csrCustomerId = "";

    public static void startActivity(Context context, String coupon_id) {
        Intent intent = new Intent(context, CouponApprovalDetailActivity.class);
        // The extra key must match the one initParam reads, or the screen opens with no id and
        // shows the empty view.
        intent.putExtra("coupon_id", coupon_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_approval_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy are what let operateSuccess and
        // editForm receive events; without the unregister the default bus would keep a reference
        // to the destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        initHeadView();
        // initParam has to run before the delayed request below, because that request reads
        // coupon_id; formClueViewTools must exist before the formData observer builds form views.
        initParam();
        setPayDetailsBtnClick();
        formClueViewTools = new FormClueViewTools(mContext);
        binding.astvTitle.setVisibility(View.VISIBLE);
        binding.viewEmptyDivide.setVisibility(View.GONE);
        setApprovalOperator();
        initFileList();
        // The request is posted 500 ms later on the loading view. The emptiness check repeats the
        // one in initParam, so with no id no request is sent and the empty view is shown.
        binding.loadingView.postDelayed(new Runnable() {
            @Override
            public void run() {
                RequestParams requestParams = new RequestParams();
                if (!TextUtils.isEmpty(coupon_id)) {
                    requestParams.put("id", coupon_id);
                    viewModel.getCouponInfo(requestParams);
                } else {
                    showEmptyView();
                }
            }
        }, 500);

    }

    private void initFileList() {
        fileListAdapter = new EditClueFileAdapter(this);
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the file list scrolls with its outer container rather
        // than on its own.
        binding.rvFileList.setNestedScrollingEnabled(false);
        binding.rvFileList.setAdapter(fileListAdapter);
        fileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the clicked position together with the adapter's current data, which
                // fillData replaces whenever new coupon info arrives.
                AttachmentFileUtil.setFileItemClick(mContext, position, fileListAdapter.getData());
            }
        });
    }

    private void setPayDetailsBtnClick() {
        binding.llPayDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses whatever customer id fillData last stored; before the coupon info loads
                // this is the empty string.
                CustomerFundsListActivity.startActivity(mContext, csrCustomerId);
            }
        });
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

    private void initParam() {
        coupon_id = getIntent().getStringExtra("coupon_id");
        if (TextUtils.isEmpty(coupon_id)) {
            showEmptyView();
        }
        // The pay-details permission is requested even when there is no coupon id; its answer only
        // toggles the pay-details button through hasPayPermLivedata.
        viewModel.getPayDetailsPerm();
    }


    /**
     * Replaces the loading indicator with the failure icon and message inside emptyView; used both
     * when the intent has no id and before the delayed request.
     */
    private void showEmptyView() {
        binding.loadingView.setVisibility(View.GONE);
        TextView emptyText = binding.emptyView.findViewById(R.id.tv_title);
        ImageView emptyImg = binding.emptyView.findViewById(R.id.img_tip);
        emptyImg.setImageResource(R.mipmap.icon_request_failed);
        emptyImg.setVisibility(View.VISIBLE);
        emptyText.setText("优惠申请信息不存在");
        emptyText.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    private void setApprovalOperator() {
        // The operator renders its actions into bottomDealingBtn, and setApprovalId and
        // setFormBeans are called on it later once data arrives.
        approvalOperater = new ApprovalOperaterImpl(this, binding.bottomDealingBtn);
        approvalOperater.setTakeBackListener(new ApprovalOperateCallback() {
            @Override
            public void onTakeBack(String approvalId) {
                // Take-back submits opr_type "100" for the given instance id through the view
                // model; a result on resultData then notifies list screens and finishes this one.
                viewModel.submitParams.setOpr_type("100");
                viewModel.submitParams.setProcess_instance_id(approvalId);
                viewModel.submitOperate();
            }
        });
        binding.llFixForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit-form entry does nothing until form details with at least one item have
                // loaded.
                if (viewModel.formData.getValue() == null ||
                        viewModel.formData.getValue().getForm_value_items() == null ||
                        viewModel.formData.getValue().getForm_value_items().size() <= 0) {
                    return;
                }
                EditApprovalFormActivity.startActivity(mContext,
                        viewModel.processDetailsBeanLiveData.getValue().getName(),
                        viewModel.formData.getValue());
            }
        });
    }

    /**
     * 审批中且当前用户为待审批人时显示修改表单入口
     */
    private void setBottomAuditBtn(ApprovalProcessDetailsBean processDetailsBean) {
        // Example: with state 100 and isPendingMen true for the logged-in user id, llFixForm
        // becomes visible; any other state, or a user who is not pending, hides it.
        String curUserId = LoginUtil.getUserId(mContext);
        if (processDetailsBean.getState() == 100 && ApprovalUserJudgeUtil.isPendingMen(processDetailsBean, curUserId)) {
            binding.llFixForm.setVisibility(View.VISIBLE);
        } else {
            binding.llFixForm.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewObservable() {
        viewModel.hasPayPermLivedata.observe(this, hasPerm -> {
            if (hasPerm) {
                binding.llPayDetailsBtn.setVisibility(View.VISIBLE);
            } else {
                binding.llPayDetailsBtn.setVisibility(View.GONE);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Only the show and dismiss actions change the loading view; all other actions are
                // ignored here.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.loadingView.setVisibility(View.VISIBLE);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.loadingView.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

        viewModel.infoBeanLiveData.observe(this, new Observer<CouponApplyInfoBean>() {
            @Override
            public void onChanged(CouponApplyInfoBean detailBean) {
                process_id = detailBean.getProcess_instance_id();
                if (null != approvalOperater) {
                    // The operator receives the process id before the process details load, so its
                    // bottom actions refer to this instance.
                    approvalOperater.setApprovalId(process_id);
                }
                binding.civCustomerInfo
                        .setClientInfo(detailBean.getCsrClient(), false,
                                true, true);
                // With no process (empty or "0") only the loading view is hidden; the approval and
                // form observers then never fire, so their sections are not updated.
                if (TextUtils.isEmpty(process_id) || "0".equals(process_id)) {
                    binding.loadingView.setVisibility(View.GONE);
                } else {
                    RequestParams requestParams = new RequestParams();
                    requestParams.put("id", process_id);
                    // One params object with key "id" serves both the process-detail and the
                    // form-detail requests.
                    viewModel.getApprovalProcessDetail(requestParams);
                    viewModel.getApprovalProcessFormDetails(requestParams);
                }
                // Coupon fields are filled whether or not an approval process exists.
                fillData(detailBean);
            }
        });
        viewModel.processDetailsBeanLiveData.observe(this, new Observer<ApprovalProcessDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessDetailsBean details) {
                // The edit-form entry here and the operator's bottom buttons are both set from the
                // same process details.
                setBottomAuditBtn(details);
                if (approvalOperater != null) {
                    approvalOperater.setBottomAuditBtn(details);
                }
                // The approval block is shown only when there is at least one detail record; for a
                // null or empty list both the heading and the block are hidden.
                if (details.getDetails() != null && details.getDetails().size() > 0) {
                    binding.tvApprovalTxt.setVisibility(View.VISIBLE);
                    binding.llApproval.setVisibility(View.VISIBLE);
                    binding.approvalRecord.setData(details.getDetails());
                    binding.astvTitle.setAuditResultData(details);
                } else {
                    // 空数据时不显示审批流程块
                    binding.tvApprovalTxt.setVisibility(View.GONE);
                    binding.llApproval.setVisibility(View.GONE);
                }
                // The loading view is hidden here as well, because on this path it stays visible
                // until the process details arrive.
                binding.loadingView.setVisibility(View.GONE);
            }
        });
        viewModel.formData.observe(this,
                new Observer<ApprovalProcessFormDetailsBean>() {
                    @Override
                    public void onChanged(ApprovalProcessFormDetailsBean
                                                  formDetailsBean) {
                        // Counts only form views that end up visible, so the panel and its edit
                        // cells hide when every field hides itself.
                        int totalCount = 0;
                        if (formDetailsBean != null &&
                                formDetailsBean.getForm_value_items() != null &&
                                formDetailsBean.getForm_value_items().size() > 0) {
                            List<CustomerFormBean> customerFormBeanList = formDetailsBean.getForm_value_items();
                            List<CustomerFormBean> customerFormBeans = new ArrayList<>();
                            List<CustomerFormBean> infoFormBeans = new ArrayList<>();
                            for (CustomerFormBean formBean : customerFormBeanList) {
                                // Comparing string forms matches both a numeric 1 and the text
                                // "1"; a null value becomes "null", so that item goes to the
                                // customer list.
                                if (("" + 1).equals("" + formBean.getIs_biz_field())) {
                                    // is_biz_field 为 1 的是业务信息组件
                                    infoFormBeans.add(formBean);
                                } else {
                                    customerFormBeans.add(formBean);
                                }
                            }
                            // Clearing first matters because editForm sets formData again and this
                            // observer rebuilds the panel; without it the fields would be added
                            // twice.
                            binding.llClueFollowPanel.removeAllViews();
                            for (CustomerFormBean formBean : customerFormBeans) {
                                // A null view is skipped and does not count toward totalCount.
                                View formView = formClueViewTools.getFormContentView(formBean, false);
                                if (formView != null) {
                                    binding.llClueFollowPanel.addView(formView);
                                    if (formView.getVisibility() == View.VISIBLE) {
                                        totalCount++;
                                    }
                                }
                            }

                            binding.llClueFollowPanelInfo.removeAllViews();
                            if (approvalOperater != null) {
                                // The submit beans are built from the full item list, including
                                // the business fields that are sorted out of the shown panel.
                                approvalOperater
                                        .setFormBeans(ApprovalEditFormDataUtil.
                                                getSubmitFormFromReadForm(customerFormBeanList));
                            }
                            // submitFormData is kept in step with the operator's beans so both
                            // hold the same form to submit.
                            viewModel.submitFormData.setValue(ApprovalEditFormDataUtil.
                                    getSubmitFormFromReadForm(customerFormBeanList));
                        }
                        // When formData is null or has no items, totalCount stays 0 and all three
                        // form views are hidden.
                        binding.llClueFollowPanel.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
                        binding.llFormEdit.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
                        binding.llFixFormCell.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);

                        // The business-info panel and its edit cells are hidden in every case,
                        // whatever the form contains.
                        binding.llClueFollowPanelInfo.setVisibility(View.GONE);
                        binding.llInfoFormEdit.setVisibility(View.GONE);
                        binding.llFixInfoFormCell.setVisibility(View.GONE);
                    }
                });
        viewModel.resultData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The posted event also reaches this activity's own operateSuccess subscriber,
                // since this activity is registered on the same default bus.
                EventBus.getDefault().post(new ApprovalNotifyProcessListEvent());
                finish();
            }
        });
    }

    private void fillData(CouponApplyInfoBean detailBean) {
        // Stored here so the pay-details button can open the funds list for this customer.
        csrCustomerId = detailBean.getCsr_customer_id();
        binding.ctvCouponStatus.setRightText(getStateName(detailBean.getState()));
        binding.ctvCouponStatus.setRightTextColor(getStateColor(detailBean.getState()));
        // apply_type "0" shows an amount in yuan and "1" a discount ratio in 折; any other value
        // leaves these texts as they are in the layout.
        if ("0".equals(detailBean.getApply_type())) {
            binding.tvCouponTitle.setText("申请优惠金额(元)");
            binding.ctvMaxCouponPrice.setLeftText("本次优惠金额");
            binding.ctvMaxCouponPrice.setRightText(MoneyUtils.getMoneyFormatStringWith2decimal(detailBean.getAmount_apply()));
            binding.tvTotalPrice.setText(MoneyUtils.getMoneyFormatStringWith2decimal(detailBean.getAmount_apply()));
        } else if ("1".equals(detailBean.getApply_type())) {
            binding.tvCouponTitle.setText("申请优惠折扣(折)");
            binding.ctvMaxCouponPrice.setLeftText("本次优惠折扣");
            // The stored apply_ratio is turned into a discount string by BigDecimalUtils, then
            // formatted by NumberFormatNoZero, both for the right-hand text (with "折" appended)
            // and for the large total.
            String discount = BigDecimalUtils.getCouponApplyRatio(detailBean.getApply_ratio());
            binding.ctvMaxCouponPrice.setRightText(DataUtils.NumberFormatNoZero(discount) + "折");
            binding.tvTotalPrice.setText(DataUtils.NumberFormatNoZero(discount));
        }
        // action_type "1" is a product discount and "2" a payment discount; other values leave the
        // type text unchanged.
        if ("1".equals(detailBean.getAction_type())) {
            binding.ctvCouponType.setRightText("产品优惠");
        } else if ("2".equals(detailBean.getAction_type())) {
            binding.ctvCouponType.setRightText("款项优惠");
        }
        binding.ctvCouponName.setRightText(detailBean.getCps_temp_name() + "");
        binding.ctvPayable.setRightText(MoneyUtils.getMoneyFormatStringWith2decimal(detailBean.getAmount_payable()));
        // A null or empty remark shows "无".
        binding.ctvRemark.setRightText(!TextUtils.isEmpty(detailBean.getRemark()) ? detailBean.getRemark() : "无");
        // The file section is shown only when there is at least one attachment, and the adapter
        // gets the new list each time coupon info arrives.
        if (null != detailBean.getAttachmentFileBeanList() && detailBean.getAttachmentFileBeanList().size() > 0) {
            fileListAdapter.setNewData(detailBean.getAttachmentFileBeanList());
            binding.llFile.setVisibility(View.VISIBLE);
        } else {
            binding.llFile.setVisibility(View.GONE);
        }
    }

    /**
     * 状态枚举 0：待提交审核 1：待审核 2：已审核 3：已驳回 4：已撤回
     */
    private int getStateColor(int status) {
        // States 0 and 1 share the yellow colour; any unknown state returns 0, which as an Android
        // colour int is fully transparent.
        switch (status) {
            case 0:
                return mContext.getResources().getColor(R.color.wj_status_yellow);
            case 1:
                return mContext.getResources().getColor(R.color.wj_status_yellow);
            case 2:
                return mContext.getResources().getColor(R.color.wj_status_green);
            case 3:
                return mContext.getResources().getColor(R.color.wj_status_red);
            case 4:
                return mContext.getResources().getColor(R.color.color_cccccc);
            default:
                return 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed to the operator after the superclass
        // has handled it.
        if (approvalOperater != null) {
            approvalOperater.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void operateSuccess(ApprovalNotifyProcessListEvent event) {
        finish();
    }

    @Subscribe
    public void editForm(EditApprovalFormEvents event) {
        // The edited beans replace the operator's form beans and submitFormData. They are then
        // copied into the loaded form items, and formData is set again with the same object, which
        // LiveData still dispatches, so the formData observer rebuilds the shown panel from the
        // edited values.
        List<FormClueSubmitBean> formBeanList = event.getFormBeanList();
        if (approvalOperater != null) {
            approvalOperater.setFormBeans(formBeanList);
        }
        viewModel.submitFormData.setValue(formBeanList);
        if (viewModel.formData != null && viewModel.formData.getValue() != null) {
            // 更新最新的表单数据源
            ApprovalProcessFormDetailsBean processFormDetailsBean = viewModel.formData.getValue();
            // 将表单修改数据同步到表单源数据
            ApprovalEditFormDataUtil.syncFixInfoToSourceData(formBeanList, processFormDetailsBean.getForm_value_items());
            viewModel.formData.setValue(processFormDetailsBean);
        }
    }

    private String getStateName(int status) {
        // Uses the same state codes as getStateColor; an unknown state gives an empty label.
        switch (status) {
            case 0:
                return "待提交审核";
            case 1:
                return "待审核";
            case 2:
                return "已审核";
            case 3:
                return "已驳回";
            case 4:
                return "已撤回";
            default:
                return "";
        }
    }

    @Override
    public String getPageId() {
        // This screen reports an empty page id.
        return "";
    }
}
