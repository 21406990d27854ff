/*
 * Screen for creating or editing a wood return request against one S order, in three modes set by
 * materialType: whole return "7", partial return "8" and stop-order return "12". It opens either
 * with a customer, after which an S order is picked on another screen and returned through
 * onActivityResult, or with an existing return bill, which puts the view model into edit mode and
 * prefills every field. Two text watchers keep the refund and coupon inputs in money form and
 * under per-order limits held in hundredths. Confirm runs checkInput, which writes the amounts
 * into viewModel.submitParams, then a dialog, then submit; the view model's result opens the next
 * screen and closes this one.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityApplyWoodPartBackSOrderBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.client.CustomerAllLifeCycleActivity;
import com.lorlaren.common_code.pages.scm.wood.WoodOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.CreateWoodBackOrderResultBean;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.OrderBillInfoWoodReturnBean;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.SelectWoodPartBackSOrderListBean;
import com.lorlaren.common_code.pages.scm.woodcash.callback.RefreshWoodCashListEvent;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 新增木作部分退单
 */

public class ApplyWoodPartBackSOrderActivity extends AppBaseVMActivity<ActivityApplyWoodPartBackSOrderBinding, ApplyWoodPartBackSOrderViewModel> {

    /**
     * Bill id of the return being edited; set only in fillReturnOrderData and sent only when
     * viewModel.is_edit is true.
     */
    private String id;
    /**
     * Clue and project codes passed with an existing return bill; fillReturnOrderData shows each
     * one only when it is not empty.
     */
    String clue_code;
    String project_code;
    private OrderBillInfoWoodReturnBean order_return_bean;
    /**
     * Code of the chosen S order; an empty value means none has been picked yet, and checkInput
     * rejects that. It is also handed to the selection screen on each launch.
     */
    private String item_code = "";
    private String link_id = "";
    /**
     * Id of the A order linked to the chosen S order; the A order row opens its detail page only
     * when this is set.
     */
    private String a_order_id;
    private String approval_link_id = "";
    /**
     * Defaults to partial return "8"; initParams replaces it only when the intent carries a
     * non-empty "materialType". The edit-entry path sends none, so an edited bill keeps "8".
     */
    private String materialType = "8";
    /**
     * Upper limits for the refund and coupon inputs, in hundredths of the currency unit, matching
     * the value typed times 100. They stay at Integer.MAX_VALUE, so no input is capped, until an S
     * order or a return bill supplies real limits.
     */
    private int max_return_price = Integer.MAX_VALUE;
    private int max_return_coupon_amount = Integer.MAX_VALUE;

    /**
     * 材料类型：整单退-7，部分退-8，停单退-12
     */
    public static void startActivity(Context context, Client client, String material_type) {
        // Entry for a new request. The customer arrives as a serializable extra and is read back
        // by fillIntentData.
        Intent intent = new Intent(context, ApplyWoodPartBackSOrderActivity.class);
        intent.putExtra("client", client);
        intent.putExtra("materialType", material_type);
        context.startActivity(intent);
    }

    /**
     * Entry for editing an existing return bill. Having "order_return_bean" and no "client" extra
     * sends fillIntentData down its edit branch.
     */
    public static void startActivity(Context context, OrderBillInfoWoodReturnBean orderBillInfoWoodReturnBean, String clue_code, String project_code) {
        Intent intent = new Intent(context, ApplyWoodPartBackSOrderActivity.class);
        intent.putExtra("order_return_bean", orderBillInfoWoodReturnBean);
        intent.putExtra("clue_code", clue_code);
        intent.putExtra("project_code", project_code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_wood_part_back_s_order;
    }

    @Override
    protected void initView() {
        // Must run before the title is picked, because the title and button text depend on the
        // materialType read from the intent.
        initParams();
        String title = "添加木作部分退单";
        // Whole and stop-order returns relabel the confirm button; partial return keeps the label
        // from the layout.
        if ("7".equals(materialType)) {
            title = "添加木作整单退";
            binding.tvConfirm.setText("提交");
        } else if ("12".equals(materialType)) {
            title = "添加木作停单退";
            binding.tvConfirm.setText("提交");
        }
        binding.headView.setTitle(title);
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initEvent();
    }

    private void initEvent() {
        // Opens the customer's life cycle page only once a customer id is known, either from a
        // client or from a return bill.
        binding.cslvCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(csrCustomerId)) {
                    CustomerAllLifeCycleActivity.startActivity(ApplyWoodPartBackSOrderActivity.this, csrCustomerId);
                }
            }
        });
        // The first-choice row and the change icon both open S order selection with the current
        // customer, type and chosen code; the pick comes back through onActivityResult with
        // request code 1.
        binding.rlFirstChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectWoodPartBackSOrderActivity.startActivity(mContext, csrCustomerId, materialType, item_code);
            }
        });
        binding.ivChangeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectWoodPartBackSOrderActivity.startActivity(mContext, csrCustomerId, materialType, item_code);
            }
        });
        binding.ctvAOrderCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(a_order_id)) {
                    WoodOrderDetailsActivity.startActivity(mContext, a_order_id);
                }
            }
        });
        binding.etMoneyAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Normalises the refund amount as the user types. "." is cleared; "00…" and any
            // leading zero without a dot become "0"; more than two decimals are cut, so "1.234"
            // becomes "1.23". Each replace runs this watcher again on the new text, so the early
            // returns let that next pass finish the checks.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.length() == 1 && s.toString().equals(".")) {
                        s.replace(0, s.length(), "");
                        return;
                    }
                    if (s.toString().startsWith("00")) {
                        s.replace(0, s.length(), "0");
                        return;
                    }
                    if (s.toString().startsWith("0") && s.length() > 1) {
                        if (!s.toString().contains(".")) {
                            s.replace(0, s.length(), "0");
                            return;
                        }
                    }
                    if (s.toString().contains(".")) {
                        // split drops trailing empty strings, so "1." gives one part and is left
                        // as it is. ".5" gives an empty first part and keeps both parts.
                        String[] parts = s.toString().split("\\.");
                        if (parts.length > 1) {
                            if (parts[1].length() > 2) {
                                s.replace(0, s.length(), parts[0] + "." + parts[1].substring(0, 2));
                                return;
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(s)) {
                    // The typed value times 100 is compared with the limit in hundredths. With a
                    // limit of 1000, "12.3" gives 1230, so the last character is removed and the
                    // watcher re-runs on "12." (1200), then "12" (1200), then "1" (100), which
                    // passes. Each step shows the toast again.
                    if ((int) (Float.valueOf(s.toString()) * 100) > max_return_price) {
                        ToastView.showAutoDismiss(ApplyWoodPartBackSOrderActivity.this, "超过最大可退S单金额");
                        s.replace(s.length() - 1, s.length(), "");
                        return;
                    }
                }
                // The "maximum refundable" hint appears only while the field is empty; the typed
                // amount takes its place otherwise.
                binding.tvMaxReturnPriceHint.setVisibility(TextUtils.isEmpty(binding.etMoneyAmount.getText().toString()) ? View.VISIBLE : View.GONE);
            }
        });
        binding.etCouponMoneyAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Same normalisation as the refund field, checked against max_return_coupon_amount.
            // Here the limit check sits inside the non-empty branch.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.length() == 1 && s.toString().equals(".")) {
                        s.replace(0, s.length(), "");
                        return;
                    }
                    if (s.toString().startsWith("00")) {
                        s.replace(0, s.length(), "0");
                        return;
                    }
                    if (s.toString().startsWith("0") && s.length() > 1) {
                        if (!s.toString().contains(".")) {
                            s.replace(0, s.length(), "0");
                            return;
                        }
                    }
                    if (s.toString().contains(".")) {
                        String[] parts = s.toString().split("\\.");
                        if (parts.length > 1) {
                            if (parts[1].length() > 2) {
                                s.replace(0, s.length(), parts[0] + "." + parts[1].substring(0, 2));
                                return;
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(s)) {
                        if ((int) (Float.valueOf(s.toString()) * 100) > max_return_coupon_amount) {
                            ToastView.showAutoDismiss(ApplyWoodPartBackSOrderActivity.this, "超过最大可退用券金额");
                            s.replace(s.length() - 1, s.length(), "");
                            return;
                        }
                    }
                }
                binding.tvMaxReturnCouponAmountHint.setVisibility(TextUtils.isEmpty(binding.etCouponMoneyAmount.getText().toString()) ? View.VISIBLE : View.GONE);
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog appears only after checkInput has passed and has already
                // stored the amounts in submitParams.
                if (checkInput()) {
                    showConfirmDialog();
                }
            }
        });
    }

    private void showConfirmDialog() {
        String content = "确认保存并提交审批";
        // The prompt text follows the return type, in the same way as the screen title.
        if ("7".equals(materialType)) {
            content = "确认提交整单退";
        } else if ("12".equals(materialType)) {
            content = "确认提交停单退";
        }
        new AlertDialogUtil.AlertDialogBuilder().setContent(content)
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .setContentFontSize(15)
                .setLeftBtnFontSize(14)
                .setRightBtnFontSize(14)
                .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_middle))
                .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                .showBlueButtonAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        // Only the right "confirm" button submits; cancel just closes the dialog.
                        submit();
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });
    }

    /**
     * Fills the remaining submit fields; amounts were set earlier by checkInput or fillOrderData.
     * The bill id is added only in edit mode, so a new request is sent without one.
     */
    private void submit() {
        viewModel.submitParams.setItem_obj_code(item_code);
        viewModel.submitParams.setItem_material(materialType);
        viewModel.submitParams.setLink_id(link_id);
        // An empty remark is sent as "" rather than left at an earlier value.
        if (!TextUtils.isEmpty(binding.etRemark.getText().toString())) {
            viewModel.submitParams.setRemark(binding.etRemark.getText().toString());
        } else {
            viewModel.submitParams.setRemark("");
        }
        if (viewModel.is_edit) {
            viewModel.submitParams.setId(id);
        }
        viewModel.createWoodOrder();
    }

    /**
     * Checks input and, for partial and stop-order returns, converts the two typed amounts into
     * hundredths. For example "12.5" times 100 is 1250, which CashUtils.cutDotNotNum then
     * processes before storing. Whole returns skip the conversion, because fillOrderData already
     * stored the full limits as the amounts.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(item_code)) {
            ToastView.showAutoDismiss(mContext, "请选择S单");
            return false;
        }
        if ("8".equals(materialType) || "12".equals(materialType)) {
            if (!TextUtils.isEmpty(binding.etMoneyAmount.getText())) {
                String s = binding.etMoneyAmount.getText().toString();
                BigDecimal priceBd = new BigDecimal(s);
                String amount_ofs = String.valueOf(priceBd.multiply(BigDecimalUtils.getDecimalByStr("100")));
                amount_ofs = CashUtils.cutDotNotNum(amount_ofs);
                viewModel.submitParams.setAmount(amount_ofs);
            } else {
                viewModel.submitParams.setAmount("0");
            }
            if (!TextUtils.isEmpty(binding.etCouponMoneyAmount.getText().toString())) {
                String s = binding.etCouponMoneyAmount.getText().toString();
                BigDecimal priceBd = new BigDecimal(s);
                String yqje = String.valueOf(priceBd.multiply(BigDecimalUtils.getDecimalByStr("100")));
                yqje = CashUtils.cutDotNotNum(yqje);
                viewModel.submitParams.setCoupon_amount(yqje);
            } else {
                viewModel.submitParams.setCoupon_amount("0");
            }
            if (TextUtils.equals(viewModel.submitParams.getAmount(), "0") && TextUtils.equals(viewModel.submitParams.getCoupon_amount(), "0")) {
                ToastView.showAutoDismiss(mContext, "请输入退单/退券金额");
                return false;
            }
        }
        return true;
    }

    private void initParams() {
        // materialType is set before fillIntentData so that the later steps see the requested
        // mode.
        if (getIntent() != null) {
            Intent intent = getIntent();
            if (!TextUtils.isEmpty(intent.getStringExtra("materialType"))) {
                materialType = intent.getStringExtra("materialType");
            }
            fillIntentData(intent);
        }
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // 1: show loading, 2: hide loading, 4 and 5: show message
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(ApplyWoodPartBackSOrderActivity.this, R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.NET_ERROR:
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                }
            }
        });
        // A successful save of a whole return opens its detail page; every other type goes on to
        // choosing an approval site for the new bill id. Either way the wood cash list is told to
        // refresh and this screen closes.
        viewModel.submitData.observe(this, new Observer<CreateWoodBackOrderResultBean>() {
            @Override
            public void onChanged(CreateWoodBackOrderResultBean resultBean) {
                if ("7".equals(materialType)) {
                    WoodPartBackSOrderDetailActivity.startActivity(ApplyWoodPartBackSOrderActivity.this, resultBean.getBill_id(), "", "", "7");
                } else {
                    ApprovalSelectSiteListActivity.startActivity(ApplyWoodPartBackSOrderActivity.this, resultBean.getBill_id(), "wood_back_order", "100");
                }
                EventBus.getDefault().post(new RefreshWoodCashListEvent());
                finish();
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 brings back a client in the same extras as the launch intent, so it
        // reuses fillIntentData. Request code 1 carries the selected S order.
        if (resultCode == RESULT_OK && requestCode == 0) {
            fillIntentData(data);
        } else if (resultCode == RESULT_OK && requestCode == 1) {
            fillOrderData(data);
        }
    }

    private void fillIntentData(Intent data) {
        // A client sets up a new request; an "order_return_bean" instead sets up editing. When a
        // client is present, the bean branch is never reached.
        if (data.getSerializableExtra("client") != null) {
            Client client = (Client) data.getSerializableExtra("client");
            // Only a different customer resets the form to the "choose S order" state. Re-picking
            // the same customer keeps the current order. On the first call csrCustomerId is still
            // null, so the reset runs.
            if (!TextUtils.equals(String.valueOf(client.getId()), csrCustomerId)) {
                csrCustomerId = String.valueOf(client.getId());
                binding.rlFirstChoose.setVisibility(View.VISIBLE);
                binding.llOrderDetails.setVisibility(View.GONE);
                binding.llRemark.setVisibility(View.GONE);
            }
            String client_name = client.getName();
            String sex = client.getTitle();
            String address = client.getBuild_name() + client.getBuild_num();
            String client_phone = client.getPhone();
            String company_id = String.valueOf(client.getCompany_id());
            String user_id = String.valueOf(client.getUser_id());
            // The building name and number are shown after the name only when their concatenation
            // is not empty.
            if (TextUtils.isEmpty(address)) {
                binding.tvNameBuildNum.setText(client_name);
            } else {
                binding.tvNameBuildNum.setText(client_name + " " + address);
            }
            if (!TextUtils.isEmpty(client.getClue_code())) {
                binding.tvClueNum.setVisibility(View.VISIBLE);
                binding.tvClueNum.setText("线索编号：" + client.getClue_code());
            } else {
                binding.tvClueNum.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(client.getCode())) {
                binding.tvProjectNum.setVisibility(View.VISIBLE);
                binding.tvProjectNum.setText("项目编号：" + client.getCode());
            } else {
                binding.tvProjectNum.setVisibility(View.GONE);
            }
        } else if (data.getSerializableExtra("order_return_bean") != null) {
            viewModel.is_edit = true;
            order_return_bean = (OrderBillInfoWoodReturnBean) data.getSerializableExtra("order_return_bean");
            clue_code = data.getStringExtra("clue_code");
            project_code = data.getStringExtra("project_code");
            fillReturnOrderData(order_return_bean);
        }
    }

    /**
     * Applies the S order picked on the selection screen: it stores the codes used for submitting
     * and fills the read-only order rows.
     */
    private void fillOrderData(Intent data) {
        if (data.getSerializableExtra("select_sorder") != null) {
            SelectWoodPartBackSOrderListBean selectSOrderListBean = (SelectWoodPartBackSOrderListBean) data.getSerializableExtra("select_sorder");
            if (selectSOrderListBean != null) {
                item_code = selectSOrderListBean.getItem_obj_code();
                link_id = selectSOrderListBean.getLink_id();
                a_order_id = selectSOrderListBean.getBill_id();
                binding.ctvSOrderCode.setRightText(selectSOrderListBean.getItem_obj_code());
                binding.ctvAOrderCode.setRightText(selectSOrderListBean.getOrder_code_ofa());
                binding.ctvXsdl.setRightText(selectSOrderListBean.getXsdl());
                binding.ctvXszl.setRightText(selectSOrderListBean.getXszl());
                binding.ctvSAmount.setRightText("¥" + MoneyUtils.getMoneyFormatStringWith2decimal(selectSOrderListBean.getTotal_retail_price()));
                // The coupon amount shows as given, with "0.00" when empty, unlike the retail
                // price, which goes through the two-decimal formatter.
                binding.ctvCouponAmount.setRightText("¥" + (TextUtils.isEmpty(selectSOrderListBean.getYqje()) ? "0.00" : selectSOrderListBean.getYqje()));
                // Partial and stop-order returns show editable amount fields capped by the order's
                // limits. A missing limit becomes 0, so any positive input is then trimmed away.
                if ("8".equals(materialType) || "12".equals(materialType)) {
                    binding.llPartBack.setVisibility(View.VISIBLE);
                    binding.ctvSBackAmountAll.setVisibility(View.GONE);
                    binding.ctvCouponBackAmountAll.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(selectSOrderListBean.getMax_return_price())) {
                        binding.tvMaxReturnPriceHint.setText("最大可退S单金额¥" + MoneyUtils.getMoneyFormatStringWith2decimal(selectSOrderListBean.getMax_return_price()));
                        // Limits arrive as integer strings in hundredths and are parsed with
                        // Integer.parseInt.
                        max_return_price = Integer.parseInt(selectSOrderListBean.getMax_return_price());
                    } else {
                        max_return_price = 0;
                        binding.tvMaxReturnPriceHint.setText("最大可退S单金额¥0.00");
                    }
                    if (!TextUtils.isEmpty(selectSOrderListBean.getMax_return_coupon_amount())) {
                        binding.tvMaxReturnCouponAmountHint.setText("最大可退用券金额¥" + MoneyUtils.getMoneyFormatStringWith2decimal(selectSOrderListBean.getMax_return_coupon_amount()));
                        max_return_coupon_amount = Integer.parseInt(selectSOrderListBean.getMax_return_coupon_amount());
                    } else {
                        max_return_coupon_amount = 0;
                        binding.tvMaxReturnCouponAmountHint.setText("最大可退用券金额¥0.00");
                    }
                    // Both inputs are cleared after the new limits are set, so amounts typed for
                    // an earlier order are not kept. Clearing also runs the watchers, which show
                    // the hints again.
                    binding.etMoneyAmount.setText("");
                    binding.etCouponMoneyAmount.setText("");
                } else {
                    // A whole return has no inputs: the full refundable amounts are shown and
                    // stored directly as the submit amounts, in the same hundredths strings.
                    binding.llPartBack.setVisibility(View.GONE);
                    binding.ctvSBackAmountAll.setVisibility(View.VISIBLE);
                    binding.ctvCouponBackAmountAll.setVisibility(View.VISIBLE);
                    binding.ctvSBackAmountAll.setRightText("¥" + MoneyUtils.getMoneyFormatStringWith2decimal(selectSOrderListBean.getMax_return_price()));
                    binding.ctvCouponBackAmountAll.setRightText("¥" + MoneyUtils.getMoneyFormatStringWith2decimal(selectSOrderListBean.getMax_return_coupon_amount()));
                    viewModel.submitParams.setAmount(selectSOrderListBean.getMax_return_price());
                    viewModel.submitParams.setCoupon_amount(selectSOrderListBean.getMax_return_coupon_amount());
                }
                // Switches from the "choose S order" prompt to the filled order details and
                // remark.
                binding.rlFirstChoose.setVisibility(View.GONE);
                binding.llOrderDetails.setVisibility(View.VISIBLE);
                binding.llRemark.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Customer id used to open the customer page and to filter S order selection; it is taken from
     * the client id or, in edit mode, from the bill's link_id.
     */
    private String csrCustomerId;

    /**
     * Prefills the form from an existing return bill. The same link_id value serves as both the
     * customer id and the submit link_id.
     */
    private void fillReturnOrderData(OrderBillInfoWoodReturnBean orderBillInfoWoodReturnBean) {
        csrCustomerId = orderBillInfoWoodReturnBean.getLink_id();
        id = orderBillInfoWoodReturnBean.getId();
        link_id = orderBillInfoWoodReturnBean.getLink_id();
        if (TextUtils.isEmpty(orderBillInfoWoodReturnBean.getCnee_address_detail())) {
            binding.tvNameBuildNum.setText(orderBillInfoWoodReturnBean.getCustomer_name());
        } else {
            binding.tvNameBuildNum.setText(orderBillInfoWoodReturnBean.getCustomer_name() + " " + orderBillInfoWoodReturnBean.getCnee_address_detail());
        }
        binding.tvClueNum.setText("线索编号：" + clue_code);
        binding.tvClueNum.setVisibility(TextUtils.isEmpty(clue_code) ? View.GONE : View.VISIBLE);
        binding.tvProjectNum.setText("项目编号：" + project_code);
        binding.tvProjectNum.setVisibility(TextUtils.isEmpty(project_code) ? View.GONE : View.VISIBLE);

        binding.etRemark.setText(orderBillInfoWoodReturnBean.getRemark());
        // Only the first bill item is read; with no items, the order rows and amounts stay empty
        // and item_code stays "", so checkInput blocks submitting.
        if (orderBillInfoWoodReturnBean.getOrder_bill_items() != null && orderBillInfoWoodReturnBean.getOrder_bill_items().size() > 0) {
            OrderBillInfoWoodReturnBean.OrderBillItemsBean orderBillItemsBean = orderBillInfoWoodReturnBean.getOrder_bill_items().get(0);
            item_code = orderBillItemsBean.getItem_obj_code();
            a_order_id = orderBillItemsBean.getOrder_id_ofa();
            binding.ctvSOrderCode.setRightText(orderBillItemsBean.getItem_obj_code());
            binding.ctvAOrderCode.setRightText(orderBillItemsBean.getOrder_code_ofa());
            binding.ctvXsdl.setRightText(orderBillItemsBean.getXsdl());
            binding.ctvXszl.setRightText(orderBillItemsBean.getXszl());
            binding.ctvSAmount.setRightText("¥" + MoneyUtils.getMoneyFormatStringWith2decimal(orderBillItemsBean.getAmount_ofs()));
            binding.ctvCouponAmount.setRightText("¥" + (TextUtils.isEmpty(orderBillItemsBean.getYqje()) ? "0.00" : orderBillItemsBean.getYqje()));
            // The limits are set before the amounts are written into the inputs, because setText
            // runs the watchers, which compare the prefilled values against these limits.
            if (!TextUtils.isEmpty(orderBillItemsBean.getMax_return_price())) {
                binding.tvMaxReturnPriceHint.setText("最大可退S单金额¥" + MoneyUtils.getMoneyFormatStringWith2decimal(orderBillItemsBean.getMax_return_price()));
                max_return_price = Integer.parseInt(orderBillItemsBean.getMax_return_price());
            } else {
                max_return_price = 0;
                binding.tvMaxReturnPriceHint.setText("最大可退S单金额¥0.00");
            }
            if (!TextUtils.isEmpty(orderBillItemsBean.getMax_return_coupon_amount())) {
                binding.tvMaxReturnCouponAmountHint.setText("最大可退用券金额¥" + MoneyUtils.getMoneyFormatStringWith2decimal(orderBillItemsBean.getMax_return_coupon_amount()));
                max_return_coupon_amount = Integer.parseInt(orderBillItemsBean.getMax_return_coupon_amount());
            } else {
                max_return_coupon_amount = 0;
                binding.tvMaxReturnCouponAmountHint.setText("最大可退用券金额¥0.00");
            }
            // The previous refund and coupon amounts are converted from hundredths into
            // two-decimal text for editing, and each hint is hidden once its field is filled.
            if (!TextUtils.isEmpty(orderBillItemsBean.getTotal_retail_price())) {
                binding.etMoneyAmount.setText(MoneyUtils.getMoneyFormatStringWith2decimal(orderBillItemsBean.getTotal_retail_price()));
                binding.tvMaxReturnPriceHint.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(orderBillItemsBean.getCoupon_amount())) {
                binding.etCouponMoneyAmount.setText(MoneyUtils.getMoneyFormatStringWith2decimal(orderBillItemsBean.getCoupon_amount()));
                binding.tvMaxReturnCouponAmountHint.setVisibility(View.GONE);
            }
        }
        // Edit mode goes straight to the details view, skipping the "choose S order" step.
        binding.rlFirstChoose.setVisibility(View.GONE);
        binding.llOrderDetails.setVisibility(View.VISIBLE);
        binding.llRemark.setVisibility(View.VISIBLE);
    }

}
