/*
 * Shows one cash record that is awaiting approval, such as a refund or write-off, and lets the
 * user pass it, write it off, reject it, or act on its linked approval process. startActivity
 * passes the record id and process id as extras. initView copies them into the view model's
 * parameters, wires the buttons, then requests the cash details. Each LiveData observer renders
 * one response. The details response triggers the customer-info request and, for show_type 2, the
 * process detail and form requests. viewModel.dealParam gains company_id and add_user_id at
 * startup and record_id and version once details arrive, and every decision is sent with it. A
 * successful decision posts ApprovalNotifyProcessListEvent and closes the page.
 */
package com.lorlaren.common_code.pages.approval;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.ApprovalNotifyProcessListEvent;
import com.lorlaren.common_code.callback.EditApprovalFormEvents;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityCashBackApprovalDetailsBinding;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessFormDetailsBean;
import com.lorlaren.common_code.pages.approval.data.ApprovalEditFormDataUtil;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperateCallback;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperater;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperaterImpl;
import com.lorlaren.common_code.pages.approval.data.ApprovalUserJudgeUtil;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.pages.cash.CashCustomerInfoActivity;
import com.lorlaren.common_code.pages.cash.CashOperateReasonActivity;
import com.lorlaren.common_code.pages.cash.CashStatusManager;
import com.lorlaren.common_code.pages.cash.bean.CashCustomerInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashDetailsBean;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.cash.viewmodel.CashDetailsViewModel;
import com.lorlaren.common_code.pages.crm.adapter.EditClueFileAdapter;
import com.lorlaren.common_code.pages.crm.client.CustomerFundsListActivity;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Uses the binding and viewModel fields inherited from AppBaseVMActivity, and subscribes to
 * EventBus events for as long as the activity exists.
 */
public class CashBackApprovalDetailsActivity extends AppBaseVMActivity<ActivityCashBackApprovalDetailsBinding, CashDetailsViewModel> {

    /**
     * Read from the "is_deal" boolean extra with a default of false. startActivity below never
     * puts that extra, so pages opened through it always get false, and for status 1 the whole
     * bottom button bar is hidden.
     */
    private boolean is_deal = false;
    /**
     * Comes from the extra first. fillData replaces it with the record's process_instance_id only
     * while it is empty or "0", and getProcessData sends it as the request id.
     */
    private String process_id;
    private ApprovalOperater approvalOperater;
    EditClueFileAdapter fileListAdapter;
    private FormClueViewTools formClueViewTools;
    private CashCustomerInfoBean cashCustomerInfoBean;
    /**
     * Starts empty, so tapping the pay-details button before the details load opens the funds list
     * with "". It is overwritten on every details load.
     */
    private String csrCustomerId = "";
    /**
     * Derived in fillData from the transfer code, write-off code and show_type. It is compared
     * with "退款" (refund) to decide whether the refund-balance row appears.
     */
    private String businessName;

    private List<PageButtonBean.ButtonListBean> permButtonList;

    /**
     * Either argument may be null. initParams skips an empty cashId and an empty process_id
     * instead of storing them.
     */
    public static void startActivity(Context context, String cashId, String process_id) {
        Intent intent = new Intent(context, CashBackApprovalDetailsActivity.class);
        intent.putExtra("cashId", cashId);
        intent.putExtra("process_id", process_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_back_approval_details;
    }

    @Override
    protected void initView() {
        binding.swipyContainer.setColorSchemeColors(R.color.colorPrimary, R.color.colorPrimary);
        // The order matters. initParams must fill process_id and the details id before
        // setApprovalOperator hands process_id to the operator, and before initPageData sends the
        // details request.
        initParams();
        initHead();
        initRefreshView();
        initEvent();
        setApprovalOperator();
        setPayDetailsBtnClick();
        initFileList();
        // Created here because the formData observer calls it. Form data cannot arrive earlier,
        // since the requests only start after the delayed initPageData.
        formClueViewTools = new FormClueViewTools(mContext);
        // The first details request is posted on the content view with a 500 ms delay, so it runs
        // after initView has returned and every listener and observer is in place.
        binding.slContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                initPageData();
            }
        }, 500);
    }

    private void initFileList() {

        // Shows the record's attachments. A tap hands the position and the adapter's current data
        // to AttachmentFileUtil, so the click always refers to the list last passed to setNewData.
        fileListAdapter = new EditClueFileAdapter(this);
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the attachment list moves with the outer content
        // instead of scrolling on its own.
        binding.rvFileList.setNestedScrollingEnabled(false);
        binding.rvFileList.setAdapter(fileListAdapter);
        fileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttachmentFileUtil.setFileItemClick(mContext, position, fileListAdapter.getData());
            }
        });

    }

    private void setPayDetailsBtnClick() {
        binding.llPayDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads csrCustomerId when the button is tapped, so the funds list opens for the
                // customer of the most recently loaded record.
                CustomerFundsListActivity.startActivity(mContext, csrCustomerId);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy bound the time during which
        // operateSuccess and editForm can receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initPageData() {
        // Used both for the first load and for every pull-to-refresh. The result arrives through
        // cashDetailsData, and its observer starts all the follow-up requests.
        viewModel.getCashDetails(getApplicationContext());
    }

    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            // detailsParam gets "id" only when the extra is non-empty. Otherwise the details
            // request goes out with whatever detailsParam already holds.
            if (!TextUtils.isEmpty(intent.getStringExtra("cashId"))) {
                viewModel.detailsParam.put("id", intent.getStringExtra("cashId"));
            }
            is_deal = intent.getBooleanExtra("is_deal", false);
            if (!TextUtils.isEmpty(intent.getStringExtra("process_id"))) {
                process_id = intent.getStringExtra("process_id");
            }
        }
        // The company bus id has its "cmp#" prefix removed, so "cmp#123" is sent as "123".
        viewModel.dealParam.put("company_id", LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", ""));
        viewModel.dealParam.put("add_user_id", LoginUtil.getUserId(mContext));
        // The answer arrives on hasPayPermLivedata, whose observer shows or hides the pay-details
        // button.
        viewModel.getPayDetailsPerm();
    }

    private void initHead() {
        // The title reads "审批详情" (approval details). The left arrow only closes the page.
        binding.headView.setTitle("审批详情");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initRefreshView() {

        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimary);

        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A refresh re-requests only the cash details. Process data is reloaded only when
                // fillData finds show_type 2 with a usable process id.
                initPageData();
            }
        });

    }


    private void initEvent() {
        binding.llRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reason screen with dealParam serialised as JSON and the mode argument
                // 0. record_id and version are in that JSON only after a details response has been
                // handled.
                CashOperateReasonActivity.startActivity(mContext, JsonConverter.toJsonString(viewModel.dealParam), 0);
            }
        });
        binding.llAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While customer info is missing or says no project approval is needed, agree goes
                // straight to the pass confirmation. When is_project_approval is true, the user is
                // first asked to complete the info.
                if (cashCustomerInfoBean != null && cashCustomerInfoBean.isIs_project_approval()) {
                    showFillInfoDialog();
                } else {
                    showConfirmDealDialog(1);
                }
            }
        });
        binding.llAgainst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Write-off uses confirmation type 2, which calls viewModel.cashOffSet when
                // confirmed.
                showConfirmDealDialog(2);
            }
        });

    }

    /**
     * @param type 1 确认通过  2 确认冲销  3 驳回申请
     */
    private void showConfirmDealDialog(final int type) {
        String content = "";
        // The prompt text follows the type. Any value other than 1 or 2 gets the reject text, and
        // the same fallback in the confirm handler calls cashReject.
        if (type == 1) {
            content = "是否通过审核？";
        } else if (type == 2) {
            content = "是否确认冲销？";
        } else {
            content = "是否驳回申请？";
        }
        AlertDialogUtil.AlertDialogBuilder builder = new AlertDialogUtil.AlertDialogBuilder();
        builder.setContent(content).setLeftBtnStr("取消").setRightBtnStr("确定")
                .setContentFontSize(15f).setLeftBtnFontSize(14f).setRightBtnFontSize(14f)
                .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_middle))
                .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                .showBlueButtonAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                    }

                    @Override
                    public void onRightButtonClickListener() {
                        // Only the right button acts, and cancel does nothing. Each view model
                        // call reports success through resultData, which closes the page.
                        if (type == 2) {
                            viewModel.cashOffSet();
                        } else if (type == 1) {
                            viewModel.cashAudit();
                        } else {
                            viewModel.cashReject();
                        }
                    }
                });
    }

    private void showFillInfoDialog() {
        AlertDialogUtil.AlertDialogBuilder builder = new AlertDialogUtil.AlertDialogBuilder();
        // Asks "请先完善信息？" (please complete the info first). Confirming opens
        // CashCustomerInfoActivity for a result, with the current customer info as JSON, and
        // onActivityResult then clears the flag.
        builder.setContent("请先完善信息？").setLeftBtnStr("取消").setRightBtnStr("确定")
                .setContentFontSize(15f).setLeftBtnFontSize(14f).setRightBtnFontSize(14f)
                .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_middle))
                .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                .showBlueButtonAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                    }

                    @Override
                    public void onRightButtonClickListener() {
                        CashCustomerInfoActivity.startActivityResult(CashBackApprovalDetailsActivity.this, JsonConverter.toJsonString(cashCustomerInfoBean));
                    }
                });
    }


    /**
     * Renders one details response. A null bean only stops the refresh indicator and reveals the
     * content. A non-null bean also fills dealParam for later decisions.
     */
    private void fillData(CashDetailsBean itemsBeans) {
        if (itemsBeans != null) {
            csrCustomerId = itemsBeans.getCsr_customer_id();
            businessName = CashStatusManager.getInstance().getCashBusinessName(itemsBeans.getTransfer_code(), itemsBeans.getWrite_off_code(), itemsBeans.getShow_type());
            // Only show_type 2 loads approval process data. The process id from the extras takes
            // priority over the record's own id. If neither is usable, the refresh indicator is
            // stopped here because no further request follows.
            if (2 == itemsBeans.getShow_type()) {
                if (TextUtils.isEmpty(process_id) || "0".equals(process_id)) {
                    process_id = itemsBeans.getProcess_instance_id();
                }

                if (TextUtils.isEmpty(process_id) || "0".equals(process_id)) {
                    binding.swipyContainer.setRefreshing(false);
                    binding.slContent.setVisibility(View.VISIBLE);
                } else {
                    getProcessData();
                }
            } else {
                binding.swipyContainer.setRefreshing(false);
                binding.slContent.setVisibility(View.VISIBLE);
            }
            // The heading is the business name followed by "金额(元)" (amount in yuan), for example
            // "退款金额(元)".
            binding.rtvTitle.setText(businessName + "金额(元)");
            binding.tvAmount.setText(CashUtils.getMoneyFormatStringWithZero(itemsBeans.getCur_amount()));
            // When rec_time is present it must be a numeric string, because Long.parseLong throws
            // NumberFormatException otherwise. When it is empty, the date row keeps its previous
            // text.
            if (!TextUtils.isEmpty(itemsBeans.getRec_time()))
                binding.ctvProjectTime.setRightText(DateUtils.unixTimestampToDate(Long.parseLong(itemsBeans.getRec_time())));
            binding.ctvProjectStatus.setRightText(CashStatusManager.getInstance().getStatusById(itemsBeans.getStatus()));
            // The status colour string from CashStatusManager goes through Color.parseColor, which
            // throws IllegalArgumentException for text it cannot parse.
            binding.ctvProjectStatus.setRightTextColor(Color.parseColor(CashStatusManager.getInstance().getColorById(itemsBeans.getStatus())));
            binding.ctvProjectModel.setRightText(itemsBeans.getAmount_type_name() + " | " + itemsBeans.getBiz_item_name());
            binding.ctvProjectRemark.setRightText(TextUtils.isEmpty(itemsBeans.getRemark()) ? "无" : itemsBeans.getRemark());

            binding.ctvProjectTime.setLeftText("交易日期");
            binding.ctvProjectModel.setLeftText("款项类别");


            // An empty value or exactly "-1" leaves the receivable value blank. Any other negative
            // value is shown as formatted zero, so "-5" shows 0 while "-1" shows nothing.
            if (TextUtils.isEmpty(itemsBeans.getAmount_total_receivable()) || "-1".equals(itemsBeans.getAmount_total_receivable())) {
                binding.ctvDiscountPayReceivalbe.setLeftText(itemsBeans.getAmount_type_name() + "总应收");
                binding.ctvDiscountPayReceivalbe.setRightText("");
            } else {
                if (BigDecimalUtils.getDecimalByStr(itemsBeans.getAmount_total_receivable()).signum() == -1) {
                    binding.ctvDiscountPayReceivalbe.setRightText(CashUtils.getMoneyFormatStringWithZero("0"));
                } else {
                    binding.ctvDiscountPayReceivalbe.setRightText(CashUtils.getMoneyFormatStringWithZero(itemsBeans.getAmount_total_receivable()));
                }

                binding.ctvDiscountPayReceivalbe.setLeftText(itemsBeans.getAmount_type_name() + "总应收");
            }

            binding.ctvDiscountPayReceived.setLeftText(itemsBeans.getAmount_type_name() + "总已收");
            // Received totals are clamped the same way: a negative value is displayed as formatted
            // zero.
            if (BigDecimalUtils.getDecimalByStr(itemsBeans.getAmount_total_received()).signum() == -1) {
                binding.ctvDiscountPayReceived.setRightText(CashUtils.getMoneyFormatStringWithZero("0"));
            } else {
                binding.ctvDiscountPayReceived.setRightText(CashUtils.getMoneyFormatStringWithZero(itemsBeans.getAmount_total_received()));
            }

            // The row is hidden when expend_amount is empty, but its text is still set. A negative
            // value shows the literal "0.00" instead of going through the formatter.
            binding.ctvExpendAmount.setVisibility(TextUtils.isEmpty(itemsBeans.getExpend_amount()) ? View.GONE : View.VISIBLE);
            binding.ctvExpendAmount.setLeftText(itemsBeans.getAmount_type_name() + "已用款");
            binding.ctvExpendAmount.setRightText(BigDecimalUtils.getDecimalByStr(itemsBeans.getExpend_amount()).signum() == -1 ? "0.00" : CashUtils.getMoneyFormatStringWithZero(itemsBeans.getExpend_amount()));

            // The remaining-after-refund row is made visible only for refund records that carry a
            // balance amount. Its value is clamped so that negatives show "0.00".
            if ("退款".equals(businessName) && !TextUtils.isEmpty(itemsBeans.getRefund_balance_amount())) {
                binding.ctvRefundBalanceAmount.setVisibility(View.VISIBLE);
                binding.ctvRefundBalanceAmount.setLeftText(businessName + "后剩余");
                binding.ctvRefundBalanceAmount.setRightText(BigDecimalUtils.getDecimalByStr(itemsBeans.getRefund_balance_amount()).signum() == -1 ? "0.00" : CashUtils.getMoneyFormatStringWithZero(itemsBeans.getRefund_balance_amount()));
            }
            // A transfer record shows where the money moved from and to, using the transfer amount
            // type and the business item, in place of the payment-method row. The else branch
            // restores the payment-method layout.
            if (!TextUtils.isEmpty(itemsBeans.getTransfer_code())) {
                binding.ctvProjectMethod.setVisibility(View.GONE);
                binding.ctvTurnOut.setVisibility(View.VISIBLE);
                binding.ctvTurnIn.setVisibility(View.VISIBLE);
                binding.ctvTurnOut.setRightText(itemsBeans.getTransfer_amount_type_name());
                binding.ctvTurnIn.setRightText(itemsBeans.getBiz_item_name());

            } else {
                binding.ctvProjectMethod.setRightText(itemsBeans.getPay_type_name());
                binding.ctvProjectMethod.setLeftText("支付方式");
                binding.ctvAddUser.setLeftText("申请人");
                binding.ctvProjectMethod.setVisibility(View.VISIBLE);
                binding.ctvTurnOut.setVisibility(View.GONE);
                binding.ctvTurnIn.setVisibility(View.GONE);
            }
            // Both rows combine a user name and a date with the seconds stripped by
            // DateUtils.getRemoveSecond.
            binding.ctvAddUser.setRightText(itemsBeans.getAdd_user_name() + " | " + DateUtils.getRemoveSecond(itemsBeans.getAdd_date()));
            binding.ctvUpdateUser.setRightText(itemsBeans.getUpdate_user_name() + " | " + DateUtils.getRemoveSecond(itemsBeans.getUpdate_date()));
            binding.civCustomerInfo.setClientInfo(itemsBeans.getCsrClient(), false, true, true);
            // The attachment section is shown whenever the URL list is non-null, even when that
            // list is empty.
            if (itemsBeans.getUrlList() != null) {
                binding.tvPhotoTitle.setVisibility(View.VISIBLE);
                binding.rvFileList.setVisibility(View.VISIBLE);
                fileListAdapter.setNewData(itemsBeans.getUrlList());
            } else {
                binding.tvPhotoTitle.setVisibility(View.GONE);
                binding.rvFileList.setVisibility(View.GONE);
            }

            // The absolute value of the parsed discount is used, so "-12.5" becomes "12.5". The
            // row is hidden only for an empty value or exactly "0", which means "0.00" still shows
            // the row.
            String discountAmount = Math.abs(DataUtils.geParseDouble(itemsBeans.getDiscount_amount())) + "";

            if (TextUtils.isEmpty(itemsBeans.getDiscount_amount()) || "0".equals(itemsBeans.getDiscount_amount())) {
                binding.llDiscountAmount.setVisibility(View.GONE);
            } else {
                binding.llDiscountAmount.setVisibility(View.VISIBLE);
                binding.tvDiscountAmount.setText(CashUtils.getMoneyFormatStringWithZero(discountAmount));
            }


            // The status decides the bottom buttons and extra rows. Status 1 keeps the buttons
            // only when is_deal is true, and then hides write-off. Status 2 hides the buttons and
            // shows the reject reason, with "无" when it is empty. Status 3 hides the buttons.
            // Status 4 shows the bar but hides refuse, agree, against and cancel. Any other status
            // leaves the layout unchanged.
            switch (itemsBeans.getStatus()) {
                case 1:
                    binding.ctvUpdateUser.setVisibility(View.GONE);
                    if (is_deal) {
                        binding.llAgainst.setVisibility(View.GONE);
                    } else {
                        binding.llBottomBtn.setVisibility(View.GONE);
                    }

                    break;
                case 2:
                    binding.llBottomBtn.setVisibility(View.GONE);
                    binding.ctvProjectRejectReason.setVisibility(View.VISIBLE);
                    binding.ctvProjectRejectReason.setRightText(TextUtils.isEmpty(itemsBeans.getAudit_remark()) ? "无" : itemsBeans.getAudit_remark());
                    binding.ctvUpdateUser.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    binding.ctvUpdateUser.setVisibility(View.VISIBLE);
                    binding.llBottomBtn.setVisibility(View.GONE);
                    break;
                case 4:
                    binding.llBottomBtn.setVisibility(View.VISIBLE);
                    binding.llRefuse.setVisibility(View.GONE);
                    binding.llAgree.setVisibility(View.GONE);
                    binding.llAgainst.setVisibility(View.GONE);
                    binding.llCancelApproval.setVisibility(View.GONE);

                    break;
                default:
                    break;
            }
            // These values go into the shared dealParam map, which cashAudit, cashReject,
            // cashOffSet and the refuse screen all read.
            viewModel.dealParam.put("record_id",itemsBeans.getId());
            viewModel.dealParam.put("version",itemsBeans.getVersion());
        } else {
            binding.swipyContainer.setRefreshing(false);
            binding.slContent.setVisibility(View.VISIBLE);
        }

    }

    /**
     * One params object carries the process id to both requests. Their answers arrive separately
     * on processDetailsBeanLiveData and formData.
     */
    private void getProcessData() {
        RequestParams params = new RequestParams();
        params.put("id", process_id);
        viewModel.getApprovalProcessDetail(params);
        viewModel.getApprovalProcessFormDetails(params);
    }

    private void setApprovalOperator() {
        // The operator drives binding.bottomDealingBtn and receives process_id as it stands during
        // initView. A later fallback to the record's process id in fillData does not call
        // setApprovalId again.
        approvalOperater = new ApprovalOperaterImpl(this, binding.bottomDealingBtn);
        approvalOperater.setApprovalId(process_id);
        approvalOperater.setTakeBackListener(new ApprovalOperateCallback() {
            @Override
            public void onTakeBack(String approvalId) {
                // A take-back is submitted as opr_type "100" for the approval id the operator
                // reports.
                viewModel.submitParams.setOpr_type("100");
                viewModel.submitParams.setProcess_instance_id(approvalId);
                viewModel.submitOperate();
            }
        });

        binding.llFixForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a form with at least one item has loaded. The editor gets
                // the process name and the whole form, including business fields.
                if (viewModel.formData.getValue() == null || viewModel.formData.getValue().getForm_value_items() == null || viewModel.formData.getValue().getForm_value_items().size() <= 0) {
                    return;
                }
                EditApprovalFormActivity.startActivity(mContext, viewModel.processDetailsBeanLiveData.getValue().getName(), viewModel.formData.getValue());
            }
        });

    }

    private void setBottomAuditBtn(ApprovalProcessDetailsBean detailsBean) {
        String userId = LoginUtil.getUserId(mContext);
        // The fix-form button appears only when the process state is 100 and ApprovalUserJudgeUtil
        // counts the logged-in user as a pending approver.
        if (detailsBean.getState() == 100 && ApprovalUserJudgeUtil.isPendingMen(detailsBean, userId)) {
            binding.llFixForm.setVisibility(View.VISIBLE);
        } else {
            binding.llFixForm.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewObservable() {
        viewModel.hasPayPermLivedata.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.llPayDetailsBtn.setVisibility(View.VISIBLE);
            } else {
                binding.llPayDetailsBtn.setVisibility(View.GONE);
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {

            @Override
            public void onChanged(@Nullable ViewActionEvent viewActionEvent) {

                // Loading events toggle the refresh indicator. A network error also reveals the
                // content and toasts the throwable's text.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:

                        binding.swipyContainer.setRefreshing(false);
                        binding.slContent.setVisibility(View.VISIBLE);
                        break;
                    case ViewActionEvent.NET_ERROR: {
                        binding.swipyContainer.setRefreshing(false);
                        binding.slContent.setVisibility(View.VISIBLE);
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getThrowable().toString());


                        break;
                    }
                    // An API error only shows its message. The refresh indicator and content
                    // visibility are left as they are.
                    case ViewActionEvent.API_ERROR: {
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                    }
                    break;
                    default:
                        break;
                }
            }
        });


        viewModel.cashDetailsData.observe(this, new Observer<CashDetailsBean>() {
            @Override
            public void onChanged(@Nullable CashDetailsBean itemsBeans) {
                // fillData handles a null bean. With no bean there is no customer info to load.
                fillData(itemsBeans);
                if (itemsBeans == null) {
                    return;
                }
                // The customer-info request is keyed by the record's customer and company. Its
                // answer is only stored, and the agree button reads it later.
                RequestParams params = new RequestParams();
                params.put("csr_customer_id", itemsBeans.getCsr_customer_id());
                params.put("company_id", itemsBeans.getCompany_id());
                viewModel.getCashCustomerInfo(params);
            }
        });

        viewModel.cashCustomerInfoData.observe(this, new Observer<CashCustomerInfoBean>() {
            @Override
            public void onChanged(@Nullable CashCustomerInfoBean cashCustomerInfoBean) {
                // Replaces the stored info, null included. A null value makes the next agree tap
                // skip the fill-info prompt.
                CashBackApprovalDetailsActivity.this.cashCustomerInfoBean = cashCustomerInfoBean;
            }
        });

        viewModel.processDetailsBeanLiveData.observe(this, new Observer<ApprovalProcessDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessDetailsBean approvalProcessDetailsBean) {
                // The activity's own fix-form button and the operator's buttons are both driven
                // from the same process bean.
                setBottomAuditBtn(approvalProcessDetailsBean);
                if (approvalOperater != null) {
                    approvalOperater.setBottomAuditBtn(approvalProcessDetailsBean);
                }
                // The approval record section is shown only when the process has at least one
                // detail entry.
                if (approvalProcessDetailsBean.getDetails() != null && approvalProcessDetailsBean.getDetails().size() > 0) {
                    binding.llApproval.setVisibility(View.VISIBLE);
                    binding.approvalRecord.setData(approvalProcessDetailsBean.getDetails());
                    binding.astvTitle.setAuditResultData(approvalProcessDetailsBean);
                    binding.astvTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.llApproval.setVisibility(View.GONE);
                }
            }
        });

        viewModel.formData.observe(this, new Observer<ApprovalProcessFormDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessFormDetailsBean approvalProcessFormDetailsBean) {
                int visibleNum = 0;
                // Rebuilds the read-only form panel from the process form. The panel stays hidden
                // when the form is missing, when it has no items, or when none of the built views
                // is visible.
                if (approvalProcessFormDetailsBean != null && approvalProcessFormDetailsBean.getForm_value_items() != null && approvalProcessFormDetailsBean.getForm_value_items().size() > 0) {
                    List<CustomerFormBean> selectForms = new ArrayList<>();
                    List<CustomerFormBean> originalForms = approvalProcessFormDetailsBean.getForm_value_items();
                    // business fields are not shown in the form panel
                    for (CustomerFormBean o : originalForms) {
                        // is_biz_field is compared as text through + "", so a numeric 1 and a
                        // string "1" both exclude the field.
                        if (!"1".equals(o.getIs_biz_field() + "")) {
                            selectForms.add(o);
                        }
                    }
                    // The panel is cleared first because this observer runs again after each
                    // editForm event, and otherwise views would pile up.
                    binding.llClueFollowPanel.removeAllViews();
                    for (CustomerFormBean o : selectForms) {
                        View view = formClueViewTools.getFormContentView(o, false);
                        if (view != null) {
                            binding.llClueFollowPanel.addView(view);
                            // Only visible views are counted, and that count alone decides whether
                            // the form panel and its edit cells appear.
                            if (view.getVisibility() == View.VISIBLE)
                                visibleNum++;
                        }
                    }

                    // The submit data is built from originalForms, so business fields are included
                    // even though they are not displayed.
                    if (approvalOperater != null) {
                        approvalOperater.setFormBeans(ApprovalEditFormDataUtil.getSubmitFormFromReadForm(originalForms));
                    }
                    viewModel.submitFormData.setValue(ApprovalEditFormDataUtil.getSubmitFormFromReadForm(originalForms));

                }
                binding.llClueFollowPanel.setVisibility(visibleNum > 0 ? View.VISIBLE : View.GONE);
                binding.llFormEdit.setVisibility(visibleNum > 0 ? View.VISIBLE : View.GONE);
                binding.llFixFormCell.setVisibility(visibleNum > 0 ? View.VISIBLE : View.GONE);


                // The info-form panel and its edit cells are hidden no matter what form data
                // arrived.
                binding.llClueFollowPanelInfo.setVisibility(View.GONE);

                binding.llInfoFormEdit.setVisibility(View.GONE);
                binding.llFixInfoFormCell.setVisibility(View.GONE);
            }
        });

        viewModel.resultData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any value, true or false, closes the page. The posted event also reaches this
                // activity's own operateSuccess, which calls finish as well.
                EventBus.getDefault().post(new ApprovalNotifyProcessListEvent());
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The operator receives every result first. The local check then handles only the return
        // from the customer-info screen.
        if (approvalOperater != null) {
            approvalOperater.onActivityResult(requestCode, resultCode, data);
        }
        // After request code 73 returns result code 74, the project-approval flag is cleared, so
        // the next agree tap opens the pass confirmation instead of the fill-info prompt.
        if (requestCode == 73 && resultCode == 74) {
            cashCustomerInfoBean.setIs_project_approval(false);
        }
    }

    @Override
    public String getPageId() {
        // This page reports an empty page id.
        return "";
    }

    //审批状态或者审批结果发生改变的通知
    @Subscribe
    public void operateSuccess(ApprovalNotifyProcessListEvent event) {
        // Any ApprovalNotifyProcessListEvent closes the page, including the one this activity
        // posts itself after a successful decision.
        finish();
    }

    @Subscribe
    public void editForm(EditApprovalFormEvents event) {

        // The edited form list replaces the submit data held by both the operator and the view
        // model.
        List<FormClueSubmitBean> formBeanList = event.getFormBeanList();
        if (approvalOperater != null) {
            approvalOperater.setFormBeans(formBeanList);
        }
        viewModel.submitFormData.setValue(formBeanList);


        // The edits are copied into the loaded form items. Setting the same value again makes the
        // formData observer rebuild the read-only panel with the new values.
        if (viewModel.formData != null && viewModel.formData.getValue() != null) {
            ApprovalProcessFormDetailsBean value = viewModel.formData.getValue();
            ApprovalEditFormDataUtil.syncFixInfoToSourceData(formBeanList, value.getForm_value_items());
            viewModel.formData.setValue(value);
        }


    }

}
