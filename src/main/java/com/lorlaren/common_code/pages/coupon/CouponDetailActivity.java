/*
 * Shows one coupon application, found by the id passed in the intent, and lets its creator or last
 * editor withdraw it or send it for approval. initView reads the id and, after a 500 ms delay,
 * asks the view model for the application info. The info observer fills the fields and then either
 * reveals the action buttons, when there is no approval process, or requests the process details,
 * which another observer shows as approval records. A successful withdraw posts
 * ApprovalNotifyProcessListEvent and closes the page. The activity listens on the default EventBus
 * between onCreate and onDestroy, and that same event also closes it.
 */
package com.lorlaren.common_code.pages.coupon;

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
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CouponApplyDetailBean;
import com.lorlaren.common_code.bean.CouponApplyInfoBean;
import com.lorlaren.common_code.callback.ApprovalNotifyProcessListEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityCouponDetailBinding;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.pages.crm.adapter.EditClueFileAdapter;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CouponDetailActivity extends AppBaseVMActivity<ActivityCouponDetailBinding, CouponDetailViewModel> {

    /**
     * Read from the "coupon_id" extra; used for the info request, the approval-site screen and the
     * withdraw call.
     */
    String coupon_id;
    /**
     * Set from the loaded info; an empty value or "0" means the application has no approval
     * process yet.
     */
    String process_id;

    EditClueFileAdapter fileListAdapter;

    /**
     * Puts only the "coupon_id" extra, which initParam reads back under the same key.
     */
    public static void startActivity(Context context, String coupon_id) {
        Intent intent = new Intent(context, CouponDetailActivity.class);
        intent.putExtra("coupon_id", coupon_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so operateSuccess receives events only while
        // this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        // initParam must run before the delayed request so that coupon_id is already read when the
        // Runnable runs.
        initHeadView();
        initParam();
        binding.astvTitle.setVisibility(View.GONE);
        binding.viewEmptyDivide.setVisibility(View.VISIBLE);
        initFileList();
        // Posted on loadingView, so the request is made on the main thread 500 ms after initView.
        binding.loadingView.postDelayed(new Runnable() {
            @Override
            public void run() {
                RequestParams params = new RequestParams();
                // With no id no request is sent and the empty view is shown, in addition to the
                // call initParam already made.
                if(!TextUtils.isEmpty(coupon_id)) {
                    params.put("id", coupon_id);
                    viewModel.getCouponInfo(params);
                }else {
                    showEmptyView();
                }
            }
        }, 500);
    }

    private void initFileList() {
        fileListAdapter = new EditClueFileAdapter(this);
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFileList.setNestedScrollingEnabled(false);
        binding.rvFileList.setAdapter(fileListAdapter);
        fileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the clicked position and the adapter's whole list to AttachmentFileUtil,
                // which handles opening the file.
                AttachmentFileUtil.setFileItemClick(mContext,position,fileListAdapter.getData());
            }
        });
    }

    private void initHeadView() {
        binding.headView.setTitle("优惠详情");
        binding.headView.setTitleColor(R.color.wj_color_text_deep);
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * A missing extra gives null, which TextUtils.isEmpty treats like an empty string, so the
     * empty view is shown at once.
     */
    private void initParam() {
        coupon_id = getIntent().getStringExtra("coupon_id");
        if (TextUtils.isEmpty(coupon_id)){
            showEmptyView();
        }
    }

    /**
     * Hides the loading view and shows the empty view with its icon and text; emptyView must
     * contain children with ids tv_title and img_tip, or findViewById returns null.
     */
    private void showEmptyView(){
        binding.loadingView.setVisibility(View.GONE);
        TextView emptyText = (TextView) binding.emptyView.findViewById(R.id.tv_title);
        ImageView img_tip = (ImageView) binding.emptyView.findViewById(R.id.img_tip);
        img_tip.setImageResource(R.mipmap.icon_request_failed);
        img_tip.setVisibility(View.VISIBLE);
        emptyText.setText("优惠申请信息不存在");
        emptyText.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Codes other than 1 and 2 are ignored.
                int action = viewActionEvent.getAction();
                // 1: show loading, 2: hide loading
                switch (action) {
                    case 1:
                        binding.loadingView.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        binding.loadingView.setVisibility(View.GONE);
                        break;
                }
            }
        });
        viewModel.infoBeanLiveData.observe(this, new Observer<CouponApplyInfoBean>() {
            @Override
            public void onChanged(CouponApplyInfoBean couponApplyInfoBean) {
                // Stored before branching because the next steps decide between the button path
                // and the process request based on it.
                process_id = couponApplyInfoBean.getProcess_instance_id();
                binding.civCustomerInfo.setClientInfo(couponApplyInfoBean.getCsrClient(),false,true,true);
                // With no process, only the user who added or last updated the application gets
                // the withdraw and submit buttons, and loading ends here because no second request
                // follows; otherwise loading stays visible until the process-details observer
                // hides it.
                if (TextUtils.isEmpty(process_id) || "0".equals(process_id)) {
                    String myId = LoginUtil.getUserId(CouponDetailActivity.this);
                    if (myId.equals(couponApplyInfoBean.getAdd_user_id()) || myId.equals(couponApplyInfoBean.getUpdate_user_id())) {
                        binding.llCancelCoupon.setVisibility(View.VISIBLE);
                        binding.llSubmitApproval.setVisibility(View.VISIBLE);
                    }
                    binding.loadingView.setVisibility(View.GONE);
                }else {
                    RequestParams params = new RequestParams();
                    params.put("id",process_id);
                    viewModel.getApprovalProcessDetail(params);
                }
                // Runs on both branches, so the fields are filled whether or not process details
                // are still loading.
                fillData(couponApplyInfoBean);
            }
        });
        viewModel.detailLiveData.observe(this, new Observer<CouponApplyDetailBean>() {
            @Override
            public void onChanged(CouponApplyDetailBean couponApplyDetailBean) {
                // Only the coupon name is refreshed from this bean; concatenating with an empty
                // string shows a null name as the text "null".
                binding.ctvCouponName.setRightText(couponApplyDetailBean.getCps_temp_name()+"");
            }
        });
        viewModel.processDetailsBeanLiveData.observe(this, new Observer<ApprovalProcessDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessDetailsBean approvalProcessDetailsBean) {
                // The approval label, section, record list and audit result appear only when
                // details is non-null and non-empty; otherwise the label and section are hidden.
                // Loading is hidden in both cases.
                if (approvalProcessDetailsBean.getDetails() != null && approvalProcessDetailsBean.getDetails().size() > 0 ){
                    binding.tvApprovalTxt.setVisibility(View.VISIBLE);
                    binding.llApproval.setVisibility(View.VISIBLE);
                    binding.approvalRecord.setData(approvalProcessDetailsBean.getDetails());
                    binding.astvTitle.setAuditResultData(approvalProcessDetailsBean);
                }else {
                    binding.tvApprovalTxt.setVisibility(View.GONE);
                    binding.llApproval.setVisibility(View.GONE);
                }
                binding.loadingView.setVisibility(View.GONE);
            }
        });
        viewModel.resultData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any emitted value, true or false, triggers this; the event reaches the process
                // list and also this activity's operateSuccess.
                EventBus.getDefault().post(new ApprovalNotifyProcessListEvent());
                CouponDetailActivity.this.finish();
            }
        });
        binding.llSubmitApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the application id and the type string "coupon" to the site-selection
                // screen.
                ApprovalSelectSiteListActivity.startActivity(CouponDetailActivity.this,coupon_id,"coupon");
            }
        });
        binding.llCancelCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the right-hand button acts; the left-hand one just closes the dialog.
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent("确认撤回申请？")
                        .setLeftBtnStr("取消")
                        .setRightBtnStr("确定")
                        .setContentFontSize(15)
                        .setLeftBtnFontSize(14)
                        .setRightBtnFontSize(14)
                        .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_middle))
                        .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                        .showBlueButtonAlertDialog(CouponDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onRightButtonClickListener() {
                                // The view model's shared parameter map must be filled before
                                // applyWithdraw reads it; a repeated confirm overwrites the same
                                // two keys.
                                viewModel.applyWithdrawParams.put("apply_id",coupon_id);
                                viewModel.applyWithdrawParams.put("company_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getCompanyId());
                                viewModel.applyWithdraw();
                            }

                            @Override
                            public void onLeftButtonClickListener() {

                            }
                        });
            }
        });
    }

    /**
     * apply_type "0" shows an amount and "1" a discount ratio; any other value leaves the title
     * and price views as the layout set them. action_type works the same way with "1" and "2".
     */
    private void fillData(CouponApplyInfoBean data) {
        binding.ctvCouponStatus.setRightText(getStateName(data.getState()));
        binding.ctvCouponStatus.setRightTextColor(getStateColor(data.getState()));
        if ("0".equals(data.getApply_type())){
            binding.tvCouponTitle.setText("申请优惠金额(元)");
            binding.ctvMaxCouponPrice.setLeftText("本次优惠金额");
            binding.ctvMaxCouponPrice.setRightText(MoneyUtils.getMoneyFormatStringWith2decimal(data.getAmount_apply()));
            binding.tvTotalPrice.setText(MoneyUtils.getMoneyFormatStringWith2decimal(data.getAmount_apply()));
        }else if ("1".equals(data.getApply_type())){
            binding.tvCouponTitle.setText("申请优惠折扣(折)");
            binding.ctvMaxCouponPrice.setLeftText("本次优惠折扣");
            // The raw ratio is converted by BigDecimalUtils and then trimmed by
            // DataUtils.NumberFormatNoZero before display, in the summary row and the large price
            // field alike.
            String discount = BigDecimalUtils.getCouponApplyRatio(data.getApply_ratio());
            binding.ctvMaxCouponPrice.setRightText(DataUtils.NumberFormatNoZero(discount)+"折");
            binding.tvTotalPrice.setText(DataUtils.NumberFormatNoZero(discount));
        }
        if ("1".equals(data.getAction_type())) {
            binding.ctvCouponType.setRightText("产品优惠");
        }else if ("2".equals(data.getAction_type())) {
            binding.ctvCouponType.setRightText("款项优惠");
        }
        binding.ctvCouponName.setRightText(data.getCps_temp_name()+"");
        binding.ctvPayable.setRightText(MoneyUtils.getMoneyFormatStringWith2decimal(data.getAmount_payable()));
        // TextUtils.isEmpty covers both null and "", so either shows the placeholder text.
        binding.ctvRemark.setRightText(!TextUtils.isEmpty(data.getRemark())?data.getRemark():"无");
        // 附件
        if (data.getAttachmentFileBeanList() != null && data.getAttachmentFileBeanList().size() > 0) {
            fileListAdapter.setNewData(data.getAttachmentFileBeanList());
            binding.llFile.setVisibility(View.VISIBLE);
        }else {
            binding.llFile.setVisibility(View.GONE);
        }
    }

    /**
     * Maps states 0 to 4 to status labels; any other state gives an empty label.
     */
    private String getStateName(int state) {
        switch (state){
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

    /**
     * States 0 and 1 share the yellow status colour; for any other state it returns 0, which as an
     * ARGB colour is fully transparent.
     */
    private int getStateColor(int state) {
        switch (state){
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
        // Only forwards to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void operateSuccess(ApprovalNotifyProcessListEvent event) {
        finish();
    }


    @Override
    public String getPageId() {
        // Returns an empty page id.
        return "";
    }
}
