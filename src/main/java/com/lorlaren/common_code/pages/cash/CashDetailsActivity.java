/*
 * Shows one payment record and lets the user act on it by status: reject, agree, write off, submit
 * or withdraw approval, or confirm a refund with an edited amount. Each resume or pull-to-refresh
 * fetches the page's permission buttons, then asks the view model for the record. Its observer
 * renders the record through fillData and then requests customer info, which the agree button
 * checks. fillData picks the visible bars, header buttons and inputs from the status, the
 * permissions and the is_deal extra. viewModel.dealParam is built up across these steps and is
 * passed as JSON to the reason screens or sent by the view model's audit call.
 */
package com.lorlaren.common_code.pages.cash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.CashAddSuccessEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityCashDetailsBinding;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.pages.approval.CashBackApprovalDetailsActivity;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.pages.cash.bean.CashCustomerInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashDetailsBean;
import com.lorlaren.common_code.pages.cash.bean.CashPaymentListBean;
import com.lorlaren.common_code.pages.cash.util.CashPermUtils;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.cash.viewmodel.CashDetailsViewModel;
import com.lorlaren.common_code.pages.crm.adapter.EditClueFileAdapter;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomBankChooseList;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Views are reached through binding and requests through viewModel, both inherited from
 * AppBaseVMActivity; this class wires views, listeners and observers around them.
 */
public class CashDetailsActivity extends AppBaseVMActivity<ActivityCashDetailsBinding, CashDetailsViewModel> {

    /**
     * Adapter for the record's attachment list (rvFileList). fillData fills it from getUrlList,
     * and a tap opens the file at that position through AttachmentFileUtil.
     */
    EditClueFileAdapter fileListAdapter;
    /**
     * Adapter for the attachment list in the write-off section (rvFileListOffset). fillData fills
     * it from the same getUrlList, but only for records that carry a write-off code.
     */
    EditClueFileAdapter offsetFileListAdapter;

    /**
     * Record last rendered by fillData. The refund amount watcher caps input with its
     * apply_amount, and the payment list observer reads its status. It stays null until the first
     * non-null record arrives, and the watcher checks for that.
     */
    private CashDetailsBean infoBean;

    /**
     * Customer info from the view model. While it is null or its is_project_approval flag is
     * false, the agree button goes straight to the agree screen instead of first asking the user
     * to complete the customer info.
     */
    private CashCustomerInfoBean cashCustomerInfoBean;

    /**
     * Permission buttons for the page key used in getPerm, and an empty list after a failed
     * permission request. fillData checks it for the write-off and audit codes, so details must
     * load after it is set; getPerm keeps that order.
     */
    private List<PageButtonBean.ButtonListBean> permButtonList;
    /**
     * Approval process instance id. It is taken from the record only when the show type is 2, and
     * it is used by the withdraw request and by the view-approval header button.
     */
    private String process_id;
    /**
     * True only when the screen was opened through the three-argument startActivity with true.
     * Only then does a pending record (status 1) show audit controls; for status 3 it hides
     * write-off.
     */
    private boolean is_deal = false;
    /**
     * Approval template id from the record, passed to the site selection screen when submitting
     * for approval.
     */
    private String template_item_id;
    //当前选择的支付方式id
    private String currentBankIndex = "";
    /**
     * Bottom sheet of payment types, recreated in initDialog each time the payment list arrives.
     * The pay-type rows that open it only become visible in that same observer, after the sheet is
     * created.
     */
    private WJDialogFragmentBottomBankChooseList bottomFormSelectList;
    /**
     * Business name derived in fillData from the transfer code, write-off code and show type. It
     * is compared with the refund and transfer names to choose labels and layout.
     */
    private String businessName;

    /**
     * Opens the details for a record without the entry flag, so is_deal stays false and pending
     * records show no audit controls.
     */
    public static void startActivity(Context context, String cashid) {
        Intent intent = new Intent(context, CashDetailsActivity.class);
        intent.putExtra("cashId", cashid);
        context.startActivity(intent);
    }

    /**
     * @param is_deal 是否为入账业务
     */
    public static void startActivity(Context context, String cashid, boolean is_deal) {
        // Same as the two-argument form, but also passes the is_deal flag that initParams reads
        // back.
        Intent intent = new Intent(context, CashDetailsActivity.class);
        intent.putExtra("cashId", cashid);
        intent.putExtra("is_deal", is_deal);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_details;
    }

    @Override
    public String getPageId() {

        return "";
    }

    @Override
    protected void initView() {
        binding.swipyContainer.setColorSchemeColors(R.color.colorPrimary, R.color.colorPrimary);
        // Order matters here: initParams puts the record id into detailsParam, and initFileList
        // creates both adapters, before the first delayed load can reach fillData.
        initParams();
        initHead();
        initRefreshView();
        initEvent();
        initFileList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //初始化数据
        binding.slContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms after every resume, including the first one and each return from the
                // reason, approval or customer-info screens. This reloads permissions and the
                // record after any action taken there.
                initPageData();
            }
        }, 500);
    }

    private void initPageData() {
        // Loading always goes through getPerm so that permButtonList is current before fillData
        // checks it.
        getPerm();
    }

    private void initFileList() {
        offsetFileListAdapter = new EditClueFileAdapter(this);
        binding.rvFileListOffset.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFileListOffset.setNestedScrollingEnabled(false);
        binding.rvFileListOffset.setAdapter(offsetFileListAdapter);
        offsetFileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both adapters open a tapped attachment by its position in their own data list.
                AttachmentFileUtil.setFileItemClick(mContext, position, offsetFileListAdapter.getData());
            }
        });

        fileListAdapter = new EditClueFileAdapter(this);
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFileList.setNestedScrollingEnabled(false);
        binding.rvFileList.setAdapter(fileListAdapter);
        fileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttachmentFileUtil.setFileItemClick(mContext, position, fileListAdapter.getData());
            }
        });
    }

    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            // The id is put only when the extra is non-empty; otherwise detailsParam gets no id
            // entry.
            if (!TextUtils.isEmpty(intent.getStringExtra("cashId"))) {
                viewModel.detailsParam.put("id", intent.getStringExtra("cashId"));
            }
            //是否入账业务
            is_deal = intent.getBooleanExtra("is_deal", false);
        }
        // The prefix is removed from the company's bus_id, e.g. "cmp#42" becomes "42". These two
        // entries stay in dealParam for every later audit, reject or write-off.
        viewModel.dealParam.put("company_id", LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", ""));
        viewModel.dealParam.put("add_user_id", LoginUtil.getUserId(mContext));
    }

    private void initHead() {
        binding.headView.setTitle("款项详情");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Swiping in either direction reloads permissions and details, the same as a resume.
        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                initPageData();
            }
        });
    }


    private void initEvent() {
        binding.llRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reject passes dealParam as JSON with mode 0 to the reason screen. The refund
                // reject-back button uses the same mode, while write-off from the header menu uses
                // 1.
                CashOperateReasonActivity.startActivity(mContext, JsonConverter.toJsonString(viewModel.dealParam), 0);
            }
        });

        binding.llAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否需要审批客户信息
                if (cashCustomerInfoBean != null && cashCustomerInfoBean.isIs_project_approval()) {
                    // Shown when the fetched customer info asks for project approval. The dialog
                    // leads to CashCustomerInfoActivity, and onActivityResult clears the flag on
                    // the expected result so the next tap proceeds.
                    showFillInfoDialog();
                    return;
                }
                // Agree passes the current dealParam, which by now holds record_id and version
                // from the last fillData.
                CashAgreeReasonActivity.startActivity(mContext, JsonConverter.toJsonString(viewModel.dealParam));
            }
        });

        binding.llSubmitApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交审批选择分部
                ApprovalSelectSiteListActivity.startActivity(CashDetailsActivity.this, viewModel.detailsParam.get("id"), "cash", template_item_id);
            }
        });

        binding.llCancelApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //撤回审批
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent("确认撤回审批？")
                        .setLeftBtnStr("取消").setRightBtnStr("确定")
                        .setContentFontSize(15)
                        .setLeftBtnFontSize(14)
                        .setRightBtnFontSize(14)
                        .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_middle))
                        .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                        .showBlueButtonAlertDialog(CashDetailsActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onRightButtonClickListener() {
                                //撤回请求
                                viewModel.submitParams.setOpr_type("100");
                                // Withdraw sends operation type 100 with the process id taken from
                                // the record. The resultData observer hides the withdraw button
                                // when the view model reports a result.
                                viewModel.submitParams.setProcess_instance_id(process_id);
                                viewModel.submitOperate();
                            }

                            @Override
                            public void onLeftButtonClickListener() {

                            }
                        });
            }
        });

        binding.llRefuseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refund reject-back uses the same reason screen and mode as the normal reject
                // button.
                CashOperateReasonActivity.startActivity(mContext, JsonConverter.toJsonString(viewModel.dealParam), 0);
            }
        });

        binding.llChoosePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pay-type rows open the same single-choice sheet, and showBottomDetail
                // preselects the current pay type.
                showBottomDetail();
            }
        });
        binding.llAddChoosePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomDetail();
            }
        });
        //审批提交
        binding.llApprovalSubmit.setOnClickListener(v -> {
            // The audit request is sent only when the entered refund amount converts to a non-zero
            // whole number of cents; checkCashAuditInfo stores that amount in dealParam first.
            if (checkCashAuditInfo()) {
                viewModel.cashAudit();
            }
        });
        //实际退款金额编辑监听
        binding.etMoneyAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // A lone decimal point is cleared. Each replace runs this watcher again with
                    // the new text, so every rule returns right after editing and lets the next
                    // pass check the result.
                    if (s.length() == 1 && s.toString().equals(".")) {
                        s.replace(0, s.length(), "");
                        return;
                    }
                    // Leading zeros collapse: "00" or "007" become "0" here. "05", which has no
                    // point, is turned into "0" by the next check.
                    if (s.toString().startsWith("00")) {
                        s.replace(0, s.length(), "0");
                        return;
                    }
                    if (s.toString().startsWith("0") && s.length() > 1 && !s.toString().contains(".")) {
                        s.replace(0, s.length(), "0");
                        return;
                    }
                    if (s.toString().contains(".")) {
                        String[] ss = s.toString().split("\\.");
                        // More than two decimals are cut, not rounded: "12.345" becomes "12.34".
                        if (ss.length > 1 && ss[1].length() > 2) {
                            s.replace(0, s.length(), ss[0] + "." + ss[1].substring(0, 2));
                            return;
                        }
                    }

                    // Zero values such as "0" or "0.00" only raise a toast and stay in the field;
                    // checkCashAuditInfo then refuses to submit them.
                    if (s.toString().length() > 0 && Double.valueOf(s.toString()) == 0) {
                        ToastView.showAutoDismiss(mContext, "实际退款金额应大于0");
                        return;
                    }

                    if (!(infoBean == null || TextUtils.isEmpty(s))) {
                        // The cap is |apply_amount| / 100. For example, an apply_amount of -5000
                        // allows at most 50, and typing 60 resets the field to the formatted
                        // absolute apply amount with its grouping commas removed.
                        if (Double.valueOf(s.toString()) > Math.abs(((Double.valueOf(infoBean.getApply_amount())) / 100d))) {
                            ToastView.showAutoDismiss(mContext, "实际退款金额不能大于申请退款金额");
                            binding.etMoneyAmount.setText(CashUtils.getMoneyFormatStringWithZero("" + Math.abs(Double.valueOf(infoBean.getApply_amount()))).replace(",", ""));
                        }
                    }


                }
            }
        });

    }

    private Boolean checkCashAuditInfo() {

        // Converts the entered yuan into cents: "12.34" gives 1234.00, whose int value 1234 is
        // stored as a string in actual_audit_amount. A result of 0 leaves dealParam untouched and
        // returns false.
        String centAmount = String.valueOf(BigDecimalUtils.getDecimalByStr(binding.etMoneyAmount.getText().toString()).multiply(BigDecimal.valueOf(100L)));
        if (Double.valueOf(centAmount).intValue() != 0) {
            viewModel.dealParam.put("actual_audit_amount", "" + Double.valueOf(centAmount).intValue());
            return true;
        }
        return false;

    }

    private void showBottomDetail() {
        // Only the id of the current pay type is passed as the preselection. With no current pay
        // type, the sheet's selection list is not set here.
        if (!TextUtils.isEmpty(currentBankIndex)) {
            List<String> list = new ArrayList<>();
            list.add(currentBankIndex);
            bottomFormSelectList.setSelectIndexList(list);
        }

        // bottomFormSelectList must already exist. That holds because the rows that call this
        // become visible only after initDialog.
        bottomFormSelectList.show(getSupportFragmentManager(), "");
    }

    private void initDialog(List<CashPaymentListBean.ItemsBean> listBeans) {
        // A new sheet replaces the old one on every payment list result. The loop looks for the
        // bean whose id equals currentBankIndex (the record's pay_type_id). If found, its id goes
        // into dealParam as actual_pay_type_id and its name into both pay-type rows.
        bottomFormSelectList = new WJDialogFragmentBottomBankChooseList();
        List<Integer> chooseList = new ArrayList<>();
        // With a null or empty list nothing is preselected, and dealParam gets no
        // actual_pay_type_id from this method.
        if (listBeans != null && listBeans.size() > 0) {
            for (int i = 0; i < listBeans.size(); i++) {
                Item item = new Item(listBeans.get(i).getId(), listBeans.get(i).getName(), listBeans.get(i).getIs_default() == 1 ? true : false);
                if (currentBankIndex.equals(listBeans.get(i).getId())) {
                    viewModel.dealParam.put("actual_pay_type_id", item.getId());
                    binding.tvChoosePay.setText(item.getName());
                    binding.tvAddChoosePay.setText(item.getName());
                    chooseList.clear();
                    chooseList.add(i);
                    currentBankIndex = item.getId();
                }


            }
        }

        bottomFormSelectList.setOnSelectItemListener(new WJDialogFragmentBottomBankChooseList.OnSelectItemListener() {
            @Override
            public void onClick(List<Integer> selects) {
                List<String> list = new ArrayList<>();
                // A bean matches when its id equals the string form of a selected value, e.g. a
                // selection of 3 matches the bean with id "3". Matching beans supply the displayed
                // names and become currentBankIndex, so the sheet reopens with them selected.
                for (int i = 0; i < listBeans.size(); i++) {
                    for (int j = 0; j < selects.size(); j++) {

                        if (listBeans.get(i).getId().equals(selects.get(j) + "")) {
                            list.add(listBeans.get(i).getName());

                            chooseList.clear();
                            chooseList.add(i);
                            currentBankIndex = listBeans.get(i).getId();
                        }
                    }
                }

                // Only the first selected value sets actual_pay_type_id, which fits the
                // single-choice mode set below.
                if (selects.size() > 0) {
                    for (CashPaymentListBean.ItemsBean bean : listBeans) {
                        if (bean.getId().equals(selects.get(0).toString())) {
                            viewModel.dealParam.put("actual_pay_type_id", bean.getId());
                        }
                    }
                }
                // An empty selection clears the text of both rows.
                binding.tvChoosePay.setText(TextUtils.join(",", list));
                binding.tvAddChoosePay.setText(TextUtils.join(",", list));
            }
        });
        bottomFormSelectList.setTitle("选择支付类型");
        bottomFormSelectList.setNewData(listBeans);
        //设置单选
        bottomFormSelectList.setMulti(false);
    }


    private void showConfirmDealDialog(int type) {
        String temp = "";
        if (type == 1) { //通过
            temp = "是否通过审核？";
        } else if (type == 2) { //冲销
            temp = "是否确认冲销？";
        } else { //驳回
            temp = "是否驳回申请？";
        }
        String finalTemp = temp;

        new AlertDialogUtil.AlertDialogBuilder()
                .setContent(finalTemp)
                .setLeftBtnStr("取消").setRightBtnStr("确定")
                .setContentFontSize(15)
                .setLeftBtnFontSize(14)
                .setRightBtnFontSize(14)
                .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_middle))
                .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                .showBlueButtonAlertDialog(CashDetailsActivity.this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        if (type != 2) {
                            if (type == 1) {
                                viewModel.cashAudit();
                            } else {
                                viewModel.cashReject();
                            }
                        }
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });
    }


    private void showFillInfoDialog() {
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("请先完善信息？")
                .setLeftBtnStr("取消").setRightBtnStr("确定")
                .setContentFontSize(15)
                .setLeftBtnFontSize(14)
                .setRightBtnFontSize(14)
                .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_middle))
                .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                .showBlueButtonAlertDialog(CashDetailsActivity.this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        // Opens the customer-info screen for a result, passing the current
                        // customer info as JSON.
                        CashCustomerInfoActivity.startActivityResult(CashDetailsActivity.this, JsonConverter.toJsonString(cashCustomerInfoBean));
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });
    }

    private void fillData(CashDetailsBean itemsBeans) {
        // A null record only stops the spinner and shows the content, leaving the previous
        // rendering in place.
        if (itemsBeans != null) {

            // Every load first resets the title, amount, approval-submit bar, refund-confirm
            // section and dash line, so that a refund layout from an earlier load does not carry
            // over.
            binding.rtvTitle.setVisibility(View.VISIBLE);
            binding.tvAmount.setVisibility(View.VISIBLE);
            binding.llApprovalSubmit.setVisibility(View.GONE);
            binding.llWaitConfirm.setVisibility(View.GONE);
            binding.tvDashLine.setVisibility(View.GONE);


            // Stored before anything else reads it. currentBankIndex is reset to the record's pay
            // type so that the payment sheet preselects it.
            infoBean = itemsBeans;
            //默认支付方式选择
            currentBankIndex = itemsBeans.getPay_type_id();
            businessName = CashStatusManager.getInstance().getCashBusinessName(
                    itemsBeans.getTransfer_code(),
                    itemsBeans.getWrite_off_code(),
                    itemsBeans.getShow_type()
            );
            binding.headView.setTitle(businessName + "详情");

            // 审批模板id
            template_item_id = itemsBeans.getTemplate_item_id();

            //获取审批信息
            if (2 == itemsBeans.getShow_type() && !TextUtils.isEmpty(process_id = itemsBeans.getProcess_instance_id())) {
                // process_id is assigned inside the condition above, and && skips the assignment
                // unless the show type is 2. For other show types it keeps its previous value,
                // which is null on the first load.
                showApprovalDetailBtn(true);
            }

            //转款凭证
            if ("转款".equals(businessName)) {
                binding.tvPhotoTitle.setText("转款凭证");
            }

            binding.rtvTitle.setText(businessName + "金额(元)");
            binding.tvAmount.setText(CashUtils.getMoneyFormatStringWithZero(itemsBeans.getCur_amount()));

            //冲销信息
            if (!TextUtils.isEmpty(itemsBeans.getWrite_off_code())) {
                // A record with a write-off code shows its amount struck through at half opacity,
                // with the write-off flag visible. The offset block stays hidden in both branches.
                binding.tvAmount.setPaintFlags(binding.tvAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvWriteOffFlag.setVisibility(View.VISIBLE);
                binding.tvAmount.setAlpha(0.5f);

                binding.llOffset.setVisibility(View.GONE);
                if (itemsBeans.getUrlList() != null) {
                    binding.tvPhotoOffsetTitle.setVisibility(View.VISIBLE);
                    binding.rvFileListOffset.setVisibility(View.VISIBLE);
                    offsetFileListAdapter.setNewData(itemsBeans.getUrlList());
                } else {
                    binding.tvPhotoOffsetTitle.setVisibility(View.GONE);
                    binding.rvFileListOffset.setVisibility(View.GONE);
                }
            } else {
                // Setting the paint flags to 0 removes any strike-through left by an earlier load.
                binding.tvAmount.setPaintFlags(0);
                binding.tvAmount.setAlpha(1f);

                binding.llOffset.setVisibility(View.GONE);
            }

            //交易日期
            if (!TextUtils.isEmpty(itemsBeans.getRec_time())) {
                // rec_time is parsed as a Unix timestamp string, and parseLong throws on
                // non-numeric text.
                binding.ctvProjectTime.setRightText(DateUtils.unixTimestampToDate(Long.parseLong(itemsBeans.getRec_time())));
            }
            //审核状态
            binding.ctvProjectStatus.setRightText(CashStatusManager.getInstance().getStatusById(itemsBeans.getStatus()));
            // The status text and color both come from CashStatusManager; parseColor throws if the
            // returned string is not a valid color.
            binding.ctvProjectStatus.setRightTextColor(Color.parseColor(CashStatusManager.getInstance().getColorById(itemsBeans.getStatus())));
            //款项类别
            binding.ctvProjectModel.setRightText(itemsBeans.getAmount_type_name() + " | " + itemsBeans.getBiz_item_name());
            //备注
            binding.ctvProjectRemark.setRightText(TextUtils.isEmpty(itemsBeans.getRemark()) ? "无" : itemsBeans.getRemark());
            binding.ctvProjectRemark.setVisibility(TextUtils.isEmpty(itemsBeans.getRemark()) ? View.GONE : View.VISIBLE);

            binding.ctvProjectTime.setLeftText("交易日期");
            binding.ctvProjectModel.setLeftText("款项类别");

            // Transfers show outgoing and incoming categories instead of the pay method.
            if (!TextUtils.isEmpty(itemsBeans.getTransfer_code())) {
                //转款款项类别
                binding.ctvProjectMethod.setVisibility(View.GONE);
                binding.ctvTurnOut.setVisibility(View.VISIBLE);
                binding.ctvTurnIn.setVisibility(View.VISIBLE);
                binding.ctvTurnOut.setRightText(itemsBeans.getTransfer_amount_type_name());
                binding.ctvTurnIn.setRightText(itemsBeans.getTransfer_biz_type_name());
            } else {
                //支付方式
                binding.ctvProjectMethod.setRightText(itemsBeans.getPay_type_name());
                binding.ctvProjectMethod.setLeftText("支付方式");

                binding.ctvAddUser.setLeftText("申请人");
                binding.ctvProjectMethod.setVisibility(View.VISIBLE);
                binding.ctvTurnOut.setVisibility(View.GONE);
                binding.ctvTurnIn.setVisibility(View.GONE);
            }

            //信息栏
            binding.ctvAddUser.setRightText(itemsBeans.getAdd_user_name() + " | " + DateUtils.getRemoveSecond(itemsBeans.getAdd_date()));
            // Both info rows show a name followed by the date with the seconds removed.
            binding.ctvUpdateUser.setRightText(itemsBeans.getUpdate_user_name() + " | " + DateUtils.getRemoveSecond(itemsBeans.getUpdate_date()));
            if (TextUtils.isEmpty(itemsBeans.getAudit_remark())) {
                binding.ctvProjectAuditRemark.setVisibility(View.GONE);
            } else {
                binding.ctvProjectAuditRemark.setVisibility(View.VISIBLE);
            }

            // 项目类目待收款
            if (!TextUtils.isEmpty(itemsBeans.getBiz_item_wait_receivable())) {
                // Negative wait-receivable values display as 0: "-300" has signum -1 and shows the
                // formatted "0". The same clamp is applied below to total receivable, total
                // received, used amount and refund balance.
                int bizItemWaitReceivable = BigDecimalUtils.getDecimalByStr(itemsBeans.getBiz_item_wait_receivable()).signum();
                binding.ctvDiscountPayWaitReceived.setVisibility(View.VISIBLE);


                if (bizItemWaitReceivable == -1) {
                    binding.ctvDiscountPayWaitReceived.setRightText(CashUtils.getMoneyFormatStringWithZero("0"));
                } else {
                    binding.ctvDiscountPayWaitReceived.setRightText(CashUtils.getMoneyFormatStringWithZero(itemsBeans.getBiz_item_wait_receivable()));
                }
            } else {
                binding.ctvDiscountPayWaitReceived.setVisibility(View.GONE);
            }

            //审核说明
            binding.ctvProjectAuditRemark.setRightText(TextUtils.isEmpty(itemsBeans.getAudit_remark()) ? "无" : itemsBeans.getAudit_remark());
            //冲销说明
            if (TextUtils.isEmpty(itemsBeans.getOffset_remark())) {
                binding.ctvProjectOffsetRemark.setVisibility(View.GONE);
            } else {
                binding.ctvProjectOffsetRemark.setVisibility(View.VISIBLE);
            }
            binding.ctvProjectOffsetRemark.setRightText(TextUtils.isEmpty(itemsBeans.getOffset_remark()) ? "无" : itemsBeans.getOffset_remark());

            //客户信息
            binding.civCustomerInfo.setClientInfo(itemsBeans.getCsrClient(), false, true, false);
            //底部支付凭证
            if (itemsBeans.getUrlList() != null) {
                binding.tvPhotoTitle.setVisibility(View.VISIBLE);
                binding.rvFileList.setVisibility(View.VISIBLE);
                // The adapter gets the URL list only when it is non-null; otherwise the title and
                // list are hidden.
                fileListAdapter.setNewData(itemsBeans.getUrlList());
            } else {
                binding.tvPhotoTitle.setVisibility(View.GONE);
                binding.rvFileList.setVisibility(View.GONE);
            }
            // 总应收
            if (TextUtils.isEmpty(itemsBeans.getAmount_total_receivable()) || "-1".equals(itemsBeans.getAmount_total_receivable())) {
                // An empty total receivable, or the value "-1", keeps the label but shows no
                // amount.
                binding.ctvDiscountPayReceivalbe.setLeftText(itemsBeans.getAmount_type_name() + "总应收");
                binding.ctvDiscountPayReceivalbe.setRightText("");
            } else {
                int amountTotalReceivalbe = BigDecimalUtils.getDecimalByStr(itemsBeans.getAmount_total_receivable()).signum();
                binding.ctvDiscountPayReceivalbe.setLeftText(itemsBeans.getAmount_type_name() + "总应收");


                if (amountTotalReceivalbe == -1) {
                    binding.ctvDiscountPayReceivalbe.setRightText(CashUtils.getMoneyFormatStringWithZero("0"));
                } else {
                    binding.ctvDiscountPayReceivalbe.setRightText(CashUtils.getMoneyFormatStringWithZero(itemsBeans.getAmount_total_receivable()));
                }
            }

            binding.ctvDiscountPayReceived.setLeftText(itemsBeans.getAmount_type_name() + "总已收");


            int amountTotalReceived = BigDecimalUtils.getDecimalByStr(itemsBeans.getAmount_total_received()).signum();

            if (amountTotalReceived == -1) {
                binding.ctvDiscountPayReceived.setRightText(CashUtils.getMoneyFormatStringWithZero("0"));
            } else {
                binding.ctvDiscountPayReceived.setRightText(CashUtils.getMoneyFormatStringWithZero(itemsBeans.getAmount_total_received()));
            }


            // The used-amount row is hidden when expend_amount is empty.
            binding.ctvExpendAmount.setVisibility(TextUtils.isEmpty(itemsBeans.getExpend_amount()) ? View.GONE : View.VISIBLE);
            binding.ctvExpendAmount.setLeftText(itemsBeans.getAmount_type_name() + "已用款");
            binding.ctvExpendAmount.setRightText(BigDecimalUtils.getDecimalByStr(itemsBeans.getExpend_amount()).signum() == -1 ? "0.00" : CashUtils.getMoneyFormatStringWithZero(itemsBeans.getExpend_amount()));


            //退款业务剩余的
            if ("退款".equals(businessName)) {
                binding.tvDashLine.setVisibility(View.VISIBLE);
                // For refunds, the remaining-balance row shows only when expend_amount is present.
                // Its own value, refund_balance_amount, is clamped to 0.00 when negative.
                binding.ctvRefundBalanceAmount.setVisibility(TextUtils.isEmpty(itemsBeans.getExpend_amount()) ? View.GONE : View.VISIBLE);
                binding.ctvRefundBalanceAmount.setLeftText("退款后剩余");

                binding.ctvRefundBalanceAmount.setRightText(
                        BigDecimalUtils.getDecimalByStr(itemsBeans.getRefund_balance_amount()).signum() == -1 ? "0.00" : CashUtils.getMoneyFormatStringWithZero(itemsBeans.getRefund_balance_amount())
                );
            }

            // The discount is shown as an absolute value, so "-12.5" displays as 12.5 after
            // formatting.
            String discountAmount = Math.abs(DataUtils.geParseDouble(itemsBeans.getDiscount_amount()))+"";

            if (TextUtils.isEmpty(itemsBeans.getDiscount_amount()) || "0".equals(itemsBeans.getDiscount_amount())) {
                binding.llDiscountAmount.setVisibility(View.GONE);
            } else {
                binding.llDiscountAmount.setVisibility(View.VISIBLE);
                binding.tvDiscountAmount.setText(CashUtils.getMoneyFormatStringWithZero(discountAmount));
            }

            //是否有冲销权限
            boolean isOffset = CashPermUtils.getPerm(permButtonList, "app_pay_write_off");
            // The header's right icon is hidden on every load. It is added again only for a status
            // 3 record that can be written off.
            binding.headView.getRightOneBtn().setVisibility(View.GONE);
            //是否审核权限
            boolean hasPerm = CashPermUtils.getPerm(permButtonList, "app_pay_record_audit");
            int status = itemsBeans.getStatus();
            if (!TextUtils.isEmpty(process_id)) {
                showApprovalDetailBtn(true);
            }

            // Status branches: 2 shows audit info with no actions, 3 allows write-off, 4 lets the
            // applicant submit for approval, 6 lets the applicant withdraw, and 1 shows audit
            // controls only in the entry flow.
            if (status == Integer.valueOf("2")) {
                binding.llBottomBtn.setVisibility(View.GONE);
                binding.ctvProjectAuditRemark.setVisibility(View.VISIBLE);
                binding.ctvProjectAuditRemark.setRightText(TextUtils.isEmpty(itemsBeans.getAudit_remark()) ? "无" : itemsBeans.getAudit_remark());
                binding.ctvUpdateUser.setVisibility(View.VISIBLE);
                //退款不显示审核栏
                if ("退款".equals(businessName)) {
                    // Refund records hide the audit section even when the status is 2.
                    binding.llAudit.setVisibility(View.GONE);
                } else {
                    binding.llAudit.setVisibility(View.VISIBLE);
                }
            } else if (status == Integer.valueOf("3")) {
                binding.ctvUpdateUser.setVisibility(View.VISIBLE);
                binding.llAudit.setVisibility(View.VISIBLE);
                binding.llRefuse.setVisibility(View.GONE);
                // Status 3 shows the write-off menu only when the user holds the write-off
                // permission, the record allows offset (1) and the page is not in the entry flow.
                // The bottom bar is then shown with reject and agree hidden.
                if (!isOffset) {
                    binding.llBottomBtn.setVisibility(View.GONE);
                } else {//可冲销
                    if (itemsBeans.getAllow_offset() == 0) {
                        binding.llBottomBtn.setVisibility(View.GONE);
                    } else if (itemsBeans.getAllow_offset() == 1) {
                        if (is_deal) {
                            binding.llBottomBtn.setVisibility(View.GONE);
                        } else {
                            binding.llBottomBtn.setVisibility(View.VISIBLE);
                            binding.llRefuse.setVisibility(View.GONE);
                            binding.llAgree.setVisibility(View.GONE);
                            //右上角显示
                            binding.headView.setRightOneBtn(R.mipmap.ic_more_three_dot_0506, new HeadView.OnButtonClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showAgainstWindow(view);
                                }
                            });
                        }
                    }
                }
            } else if (status == Integer.valueOf("4")) {
                binding.llBottomBtn.setVisibility(View.VISIBLE);
                binding.llRefuse.setVisibility(View.GONE);
                binding.llAgree.setVisibility(View.GONE);
                // Status 4 also shows the view-approval header button. The submit button appears
                // only for the record's applicant.
                showApprovalDetailBtn(false);
                //申请人
                if (LoginUtil.getUserId(this).equals(itemsBeans.getAdd_user_id())) {
                    binding.llSubmitApproval.setVisibility(View.VISIBLE);
                }
            } else if (status == Integer.valueOf("6")) {
                binding.llBottomBtn.setVisibility(View.VISIBLE);
                binding.llRefuse.setVisibility(View.GONE);
                binding.llAgree.setVisibility(View.GONE);
                showApprovalDetailBtn(true);
                //申请人
                if (LoginUtil.getUserId(this).equals(itemsBeans.getAdd_user_id())) {
                    // For the applicant, status 6 swaps the submit button for withdraw.
                    binding.llSubmitApproval.setVisibility(View.GONE);
                    binding.llCancelApproval.setVisibility(View.VISIBLE);
                }
            } else if (status == Integer.valueOf("1")) {
                //只有入账业务才处理
                if (is_deal) {
                    // Pending refunds in the entry flow load the customer's payment types and
                    // switch to the confirm layout. The big amount is hidden, the amount field is
                    // prefilled with the formatted absolute apply_amount, and the confirm bar
                    // shows only with the audit permission.
                    if ("退款".equals(businessName)) {

                        // The payment list result drives initDialog and the pay-type rows in its
                        // observer.
                        viewModel.paymentListParam.put("csr_customer_id", itemsBeans.getCsr_customer_id());
                        viewModel.getCashPaymentList();


                        binding.ctvUpdateUser.setVisibility(View.VISIBLE);
                        binding.llApprovalSubmit.setVisibility(hasPerm ? View.VISIBLE : View.GONE);
                        binding.tvSubmitTxt.setText("确认款项");
                        binding.llWaitConfirm.setVisibility(View.VISIBLE);
                        binding.tvActual.setText("申请退款金额: ￥" + CashUtils.getMoneyFormatStringWithZero("" + Math.abs(Double.valueOf(itemsBeans.getApply_amount()))));
                        //移除
                        binding.rtvTitle.setVisibility(View.GONE);
                        binding.tvAmount.setVisibility(View.GONE);
                        binding.etMoneyAmount.setText(CashUtils.getMoneyFormatStringWithZero("" + Math.abs(Double.valueOf(itemsBeans.getApply_amount()))).replace(",", ""));

                        binding.llRefuseBack.setVisibility(View.VISIBLE);
                    } else {
                        // In this branch businessName is never a refund, so the bottom bar depends
                        // only on the audit permission.
                        binding.llBottomBtn.setVisibility(hasPerm && !"退款".equals(businessName) ? View.VISIBLE : View.GONE);
                        binding.llRefuse.setVisibility(View.VISIBLE);
                        binding.llAgree.setVisibility(View.VISIBLE);
                    }


                }
            }
            //提交上传参数
            viewModel.dealParam.put("record_id", itemsBeans.getId());
            // record_id and version are written on every load, so later audit, reject or write-off
            // requests carry the version of the record last shown.
            viewModel.dealParam.put("version", itemsBeans.getVersion());


        } else {
            binding.swipyContainer.setRefreshing(false);
            binding.slContent.setVisibility(View.VISIBLE);
        }


    }

    // 显示查看审批按钮
    private void showApprovalDetailBtn(boolean isApprovaling) {
        // The header button opens the approval details for the current record id and process_id,
        // both read at tap time.
        binding.headView.setRightTextNoBg("查看审批", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                CashBackApprovalDetailsActivity.startActivity(mContext, viewModel.detailsParam.get("id"), process_id);
            }
        });
    }

    private void showAgainstWindow(View v) {
        WJDynamicPopWindow wjDynamicPopWindow = new WJDynamicPopWindow(CashDetailsActivity.this);
        //设置数据
        List<MoreBean> beans = new ArrayList<>();
        beans.add(new MoreBean("冲销"));
        wjDynamicPopWindow.setData(beans);
        wjDynamicPopWindow.setVisib(true);
        wjDynamicPopWindow.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
            @Override
            public void onClickItem(String content) {
                if (content.equals("冲销")) {
                    // Write-off reuses the reason screen with mode 1 and the current dealParam.
                    CashOperateReasonActivity.startActivity(mContext, JsonConverter.toJsonString(viewModel.dealParam), 1);
                }
            }
        });
        wjDynamicPopWindow.init();
        int[] location = new int[2];
        v.getLocationInWindow(location);
        int top = location[1];
        int screenHeight = ActivityUtil.getScreenHeight(mContext);
        int popHeight = wjDynamicPopWindow.getPopHeight();
        // Space below the anchor is the screen height minus the anchor's top minus the popup
        // height. For example, 1920 - 1800 - 200 = -80, which selects the -110 vertical offset
        // instead of -15.
        int result = screenHeight - top - popHeight;
        wjDynamicPopWindow.setVisib(result > 0);
        if (result > 0) {
            wjDynamicPopWindow.show(v, 0, -15);
        } else {
            wjDynamicPopWindow.show(v, 0, -110);
        }
    }


    //获取权限后加载详情
    private void getPerm() {
        // Shows the spinner, fetches the permission buttons for this page key, and loads the
        // details on both success and failure. After a failure the permission checks run against
        // an empty list.
        binding.swipyContainer.setRefreshing(true);
        new PagePermButton(BaseApplication.getInstance(), "app_page_pay_record_list", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                permButtonList = buttonList;
                viewModel.getCashDetails(getApplicationContext());
            }

            @Override
            public void buttonFailed(String msg) {
                permButtonList = new ArrayList<>();
                viewModel.getCashDetails(getApplicationContext());
            }
        });
    }


    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Only the dismiss and network-error actions stop the spinner and reveal the
                // content; an API error only shows its message.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        binding.slContent.setVisibility(View.VISIBLE);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        binding.slContent.setVisibility(View.VISIBLE);
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getThrowable().toString());
                        break;
                    case ViewActionEvent.API_ERROR:
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
        viewModel.cashDetailsData.observe(this, new Observer<CashDetailsBean>() {
            @Override
            public void onChanged(final CashDetailsBean itemsBeans) {
                // fillData runs first so that infoBean and the layout are set before customer info
                // is requested. A null record skips that request.
                fillData(itemsBeans);
                if (itemsBeans == null) {
                    return;
                }
                //不管是否需要提醒客户补充信息，拉取一次
                RequestParams requestParams = new RequestParams();
                // The customer id and company come from the record just rendered.
                requestParams.put("csr_customer_id", itemsBeans.getCsr_customer_id());
                requestParams.put("company_id", itemsBeans.getCompany_id());
                viewModel.getCashCustomerInfo(requestParams);
            }
        });
        viewModel.cashCustomerInfoData.observe(this, new Observer<CashCustomerInfoBean>() {
            @Override
            public void onChanged(CashCustomerInfoBean cashCustomerInfoBean) {
                // Replaces the stored info on every result; the agree button reads it.
                CashDetailsActivity.this.cashCustomerInfoBean = cashCustomerInfoBean;
            }
        });

        viewModel.delData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Ends the screen whenever delData changes, whatever the Boolean value.
                ToastView.showAutoDismiss(CashDetailsActivity.this, "撤回成功！");
                finish();
            }
        });

        viewModel.resultData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // 取消审批
                binding.llCancelApproval.setVisibility(View.GONE);
            }
        });
        viewModel.paymentListData.observe(this, new Observer<List<CashPaymentListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<CashPaymentListBean.ItemsBean> listBeans) {
                // infoBean is already set here, because the payment list is only requested from
                // fillData after it assigns infoBean. Status 1 reveals the supplementary pay-type
                // row and status 5 the main one.
                initDialog(listBeans);
                //退款需补录查看
                if (infoBean.getStatus() == 1) {
                    binding.llAddChoosePay.setVisibility(View.VISIBLE);
                }
                if (infoBean.getStatus() == 5) {
                    binding.llChoosePay.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Subscribe
    public void refreshList(CashAddSuccessEvent event) {
        // A CashAddSuccessEvent reloads the details directly, reusing the permission list already
        // held.
        viewModel.getCashDetails(getApplicationContext());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 73/74 request and result pair clears the stored flag, so the next agree tap
        // goes straight to the agree screen.
        if (requestCode == 73 && resultCode == 74) {
            //补录完成 客户信息审批结束
            cashCustomerInfoBean.setIs_project_approval(false);
        }
    }

}
