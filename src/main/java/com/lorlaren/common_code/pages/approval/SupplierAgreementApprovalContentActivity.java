/*
 * Shows the content of a supplier agreement under approval, built from one agreement object passed
 * in as JSON. startActivity serialises the object, initParams parses it back, manageData expands
 * its nested JSON strings into lists and objects, and fillContent fills most sections right away,
 * each section clearing its container and adding title/content rows. Two sections wait on an
 * ordered chain: a posted task asks the view model for labels of the series ids in the rebate
 * list, the label observer stores them and requests the settlement task list, and the task-list
 * observer renders the pay period and cooperative brand sections. Those two sections read the
 * stored labels and tasks, so they only run at the end of that chain.
 */
package com.lorlaren.common_code.pages.approval;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.LabelBean;
import com.lorlaren.common_code.bean.RateSeriesBean;
import com.lorlaren.common_code.bean.ResBean;
import com.lorlaren.common_code.databinding.ActivitySupplierAgreementApprovalContentBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.bean.OrderSettTaskListBean;
import com.lorlaren.common_code.pages.approval.bean.SupplierAgreementApprovalDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.SupplierRateBean;
import com.lorlaren.common_code.pages.approval.data.SupplierAgreementApprovalDataUtil;
import com.lorlaren.common_code.pages.approval.view.ApprovalProcessCellView;
import com.lorlaren.common_code.pages.approval.view.SupplierAgreementApprovalFileCellView;
import com.lorlaren.common_code.pages.approval.viewmodel.SupplierAgreementApprovalContentViewModel;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.scm.collaborative.data.SupplierCollaborativeManager;
import com.lorlaren.common_code.pages.scm.collaborative.data.SupplierJumpUtils;
import com.lorlaren.common_code.pages.scm.completereturn.widget.CompleteReturnLineTextView;
import com.lorlaren.common_code.widget.DividerView;

import java.util.ArrayList;
import java.util.List;

/**
 *  supplier-agreement-approval-content
 *  供应商协议内容
 */
public class SupplierAgreementApprovalContentActivity extends AppBaseVMActivity<ActivitySupplierAgreementApprovalContentBinding, SupplierAgreementApprovalContentViewModel> {

    /**
     * Agreement data parsed from the "exFieldStr" extra, with its nested lists filled by
     * manageData; it stays null when the extra is empty or cannot be parsed, and then the posted
     * label request returns early.
     */
    SupplierAgreementApprovalDetailsBean.ExFieldBean exFieldBean;

    /**
     * Settlement task list from the view model, null until its observer fires. The installment
     * loops in setPayPeroidData and setCooperationBandData look up each stage's task_type in it,
     * which is why both run only from that observer.
     */
    List<OrderSettTaskListBean> mOrderSettTaskListBeans;

    /**
     * 标签列表
     */
    private List<LabelBean> LabelBean;

    /**
     * 毛利率配置list
     */
    List<SupplierRateBean> supplierRateBeanList;

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Extras are set only for a non-null exFieldBean, so a null bean also drops gross_margin_rate.
     * initParams then sees no "exFieldStr" and nothing is parsed or rendered.
     */
    public static void startActivity(Context context, SupplierAgreementApprovalDetailsBean.ExFieldBean exFieldBean, String gross_margin_rate) {
        Intent intent = new Intent(context, SupplierAgreementApprovalContentActivity.class);
        if (exFieldBean != null) {
            // The bean goes across as a JSON string and is rebuilt by initParams with the same
            // JsonConverter, so any field the converter skips is lost on the way.
            intent.putExtra("exFieldStr", JsonConverter.toJsonString(exFieldBean));
            intent.putExtra("gross_margin_rate", gross_margin_rate);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_agreement_approval_content;
    }

    @Override
    protected void initView() {
        // initParams must run first: it sets exFieldBean and fills its nested lists, which the
        // posted task below reads.
        initParams();
        initHead();
        // Sets the content container to a software layer rather than a hardware one.
        binding.llContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Posting puts this work on the head view's message queue, so it runs after initView
        // returns and after initParams has filled the discount settlement list.
        binding.headView.post(new Runnable() {
            @Override
            public void run() {
                if (exFieldBean == null) {
                    return;
                }
                // Gathers every series id from every rate series of every rebate entry. Entries
                // with no rate series and series with an empty id list are skipped, and duplicates
                // are kept.
                List<String> series_ids = new ArrayList<>();
                if (exFieldBean.getDiscountSettlementList() != null && exFieldBean.getDiscountSettlementList().size() > 0) {
                    List<SupplierAgreementApprovalDetailsBean.ExFieldBean.DiscountSettlementBean> discountSettlementList = exFieldBean.getDiscountSettlementList();
                    for (int i = 0; i < discountSettlementList.size(); i++) {
                        if (discountSettlementList.get(i).getRate_series() == null) {
                            continue;
                        }
                        for (RateSeriesBean bean : discountSettlementList.get(i).getRate_series()) {
                            if (bean.getSeries_ids() != null && bean.getSeries_ids().size() > 0) {
                                series_ids.addAll(bean.getSeries_ids());
                            }
                        }

                    }
                }
                // Example: rate series with ids ["11","12"] and ["13"] give "11,12,13". With no
                // ids the request is still sent with an empty string, so the label and task
                // observers still fire and the last two sections still render.
                viewModel.getAdminLabelListQueryByIds(TextUtils.join(",", series_ids));
            }
        });
    }

    /**
     * Reads the extras. gross_margin_rate is parsed only when "exFieldStr" is non-empty, and
     * manageData must come before fillContent because every section reads the lists and objects
     * manageData fills.
     */
    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            if (!TextUtils.isEmpty(intent.getStringExtra("exFieldStr"))) {
                exFieldBean = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("exFieldStr"), SupplierAgreementApprovalDetailsBean.ExFieldBean.class);

                supplierRateBeanList = JsonConverter.parseListFromJsonString(intent.getStringExtra("gross_margin_rate"), SupplierRateBean.class);
                if (exFieldBean != null) {
                    manageData(exFieldBean);
                    fillContent(exFieldBean);
                }
            }
        }
    }

    /**
     * 组装数据
     *
     * @param exFieldBean
     */
    private void manageData(SupplierAgreementApprovalDetailsBean.ExFieldBean exFieldBean) {
//        pay_info 支付方式
        if (!TextUtils.isEmpty(exFieldBean.getPay_info())) {
            // pay_info holds a JSON array; each entry's own value field is a further JSON string,
            // decoded below according to the entry's type.
            List<SupplierAgreementApprovalDetailsBean.ExFieldBean.PayInfoBean> payInfoBeans = JsonConverter.parseListFromJsonString(exFieldBean.getPay_info(), SupplierAgreementApprovalDetailsBean.ExFieldBean.PayInfoBean.class);
            for (SupplierAgreementApprovalDetailsBean.ExFieldBean.PayInfoBean bean : payInfoBeans) {
                // Each entry has its own try, so a value that fails to parse leaves only that
                // entry without decoded data while the rest are still processed.
                try {
                    if (!TextUtils.isEmpty(bean.getValue())) {
                        // Type "4" (installments) stores an array of stages; every other type
                        // stores a single object. setPayPeroidData reads the matching field for
                        // each type.
                        if (TextUtils.equals("4", bean.getType())) {
                            bean.setValueBeanType4List(JsonConverter.parseListFromJsonString(bean.getValue(), SupplierAgreementApprovalDetailsBean.ExFieldBean.PayInfoBean.ValueBeanForType4.class));
                        } else {
                            bean.setValueBeanOtherType(JsonConverter.parseObjectFromJsonString(bean.getValue(), SupplierAgreementApprovalDetailsBean.ExFieldBean.PayInfoBean.ValueBean.class));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Replaces the pay list on the bean, so getPayInfolist later returns these decoded
            // entries.
            exFieldBean.setPayInfolist(payInfoBeans);
        }

//        discount_settlement 预计订单年返利政策
        if (!TextUtils.isEmpty(exFieldBean.getDiscount_settlement())) {
            // The posted label request and setCooperationBandData both read this list, so it must
            // be filled before either runs.
            exFieldBean.setDiscountSettlementList(JsonConverter.parseListFromJsonString(exFieldBean.getDiscount_settlement(), SupplierAgreementApprovalDetailsBean.ExFieldBean.DiscountSettlementBean.class));
        }

//        small_order_fee 小单费规则
        if (!TextUtils.isEmpty(exFieldBean.getSmall_order_fee())) {
            // setOrderRuleData renders only when this object is set, so an empty small_order_fee
            // leaves the order rule section as the layout defines it.
            exFieldBean.setSmallOrderFee(JsonConverter.parseObjectFromJsonString(exFieldBean.getSmall_order_fee(), SupplierAgreementApprovalDetailsBean.ExFieldBean.SmallOrderFeeBean.class));
        }
    }

    /**
     * Sets the page title, and makes the left arrow button finish the activity.
     */
    private void initHead() {
        binding.headView.setTitle(getString(R.string.contract_content));
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Fills the sections that need only the agreement data. Pay period and cooperative brand are
     * left to the task-list observer, because their installment text needs task names and their
     * series text needs label names.
     */
    private void fillContent(SupplierAgreementApprovalDetailsBean.ExFieldBean exFieldBean) {
        setOrderRuleData(exFieldBean);
        setSendInfoData(exFieldBean);
        setInstallServiceData(exFieldBean);
        setAfterSaleData(exFieldBean);
        setInvoiceTaxactionData(exFieldBean);
        setRelentionMoneyData(exFieldBean);
        setGrossMarginRate();
        setFileInformationData(exFieldBean);
    }

    /**
     * Does nothing when no gross_margin_rate list was parsed, so the container keeps what the
     * layout defines.
     */
    private void setGrossMarginRate() {
        if (supplierRateBeanList == null) {
            return;
        }

        // For each rate bean, adds two rows: the main-profit product setup and the low-profit
        // setup. Example: cate_names ["A","B"] gives the line "品类：A、B", and a gross_margin_rate of
        // 20 ends the second row with "最大利润占比：20%".
        binding.llGrossMarginRateContainer.removeAllViews();
        for (SupplierRateBean bean : supplierRateBeanList) {
            List<String> text4 = new ArrayList<>();
            text4.add("品类：" + TextUtils.join("、", bean.getCate_names()));
            text4.add("品牌：" + TextUtils.join("、", bean.getBrand_names()));
            text4.add("系列：" + TextUtils.join("、", bean.getSeries_names()));
            addVerticalContentView(binding.llGrossMarginRateContainer, "主利润产品配置", TextUtils.join("\n", text4));

            List<String> text5 = new ArrayList<>();
            text5.add("品类：" + TextUtils.join("、", bean.getGross_margin_rate_cate_names()));
            text5.add("品牌：" + TextUtils.join("、", bean.getGross_margin_rate_brand_names()));
            text5.add("系列：" + TextUtils.join("、", bean.getGross_margin_rate_series_names()));
            text5.add("最大利润占比：" + bean.getGross_margin_rate() + "%");
            addVerticalContentView(binding.llGrossMarginRateContainer, "低利润占比配置", TextUtils.join("\n", text5));
        }
    }

    /**
     * Returns the first entry whose is_select is exactly "1", or null when none is. The list must
     * be non-null; setPayPeroidData checks this before calling.
     */
    private SupplierAgreementApprovalDetailsBean.ExFieldBean.PayInfoBean getSelectedPayInfo(List<SupplierAgreementApprovalDetailsBean.ExFieldBean.PayInfoBean> payList) {
        for (int i = 0; i < payList.size(); i++) {
            if ("1".equals(payList.get(i).getIs_select())) {
                return payList.get(i);
            }
        }
        return null;
    }

    /**
     * 设置发送相关信息
     */
    private void setSendInfoData(SupplierAgreementApprovalDetailsBean.ExFieldBean exFieldBean) {
        // Unlike most sections here, this one never changes its title or divider visibility. It
        // only clears its container and refills it.
        binding.llSendReceivePeroidContainer.removeAllViews();
        // The send type label comes from SupplierAgreementApprovalDataUtil mapping is_send. An
        // empty result means no send type row.
        String supplyType = SupplierAgreementApprovalDataUtil.getSendType(exFieldBean.getIs_send());
        if (!TextUtils.isEmpty(supplyType)) {
            addVerticalContentView(binding.llSendReceivePeroidContainer, getString(R.string.send_type), supplyType);
        }
        // The receive period row is built only when is_send is not "2" and send_logistics_day is
        // non-empty. So the finish-day and ready-day sentences never appear without a logistics
        // day.
        if (!"2".equals(exFieldBean.getIs_send())) {
            if (!TextUtils.isEmpty(exFieldBean.getSend_logistics_day())) {
                StringBuilder receivePeroidBuilder = new StringBuilder();
                // Each sentence is added only when its day value is not blank after trimming.
                // Example: finish "7", ready "3", logistics "2" give three lines: delivery within
                // 7 days, stock ready within 3, third-party delivery within 2 after stocking.
                if (!TextUtils.isEmpty(exFieldBean.getSend_finish_day()) && !TextUtils.isEmpty(exFieldBean.getSend_finish_day().trim())) {
                    receivePeroidBuilder.append("从下采购单起，");
                    receivePeroidBuilder.append(exFieldBean.getSend_finish_day());
                    receivePeroidBuilder.append("天内供应商送达业主工地。");
                    receivePeroidBuilder.append("\n");
                }
                if (!TextUtils.isEmpty(exFieldBean.getSend_ready_day()) && !TextUtils.isEmpty(exFieldBean.getSend_ready_day().trim())) {
                    receivePeroidBuilder.append("从下采购单起，");
                    receivePeroidBuilder.append(exFieldBean.getSend_ready_day());
                    receivePeroidBuilder.append("天内供应商备货完成。");
                    receivePeroidBuilder.append("\n");
                }
                if (!TextUtils.isEmpty(exFieldBean.getSend_logistics_day()) && !TextUtils.isEmpty(exFieldBean.getSend_logistics_day().trim())) {
                    receivePeroidBuilder.append("供应商完成备货后，");
                    receivePeroidBuilder.append(exFieldBean.getSend_logistics_day());
                    receivePeroidBuilder.append("天内可通过第三方物流配送到业主项目工地");
                }
                // The 4dp extra line spacing separates the sentences joined by "\n" above.
                addVerticalContentView(binding.llSendReceivePeroidContainer, getString(R.string.receive_peroid), receivePeroidBuilder.toString(), DensityUtil.dp2px(mContext, 4));
            }
        }
        if (!TextUtils.isEmpty(exFieldBean.getSend_des()) && !TextUtils.isEmpty(exFieldBean.getSend_des().trim())) {
            addVerticalContentView(binding.llSendReceivePeroidContainer, getString(R.string.details_introduce), exFieldBean.getSend_des());
        }
    }

    /**
     * 设置订单规则
     */
    private void setOrderRuleData(SupplierAgreementApprovalDetailsBean.ExFieldBean exFieldBean) {
        // When there is no small-order-fee object, the container is not cleared and the title and
        // divider visibility are left unchanged.
        if (exFieldBean.getSmallOrderFee() != null) {
            binding.llOrderRuleContainer.removeAllViews();
            SupplierAgreementApprovalDetailsBean.ExFieldBean.SmallOrderFeeBean smallOrderFeeBean = exFieldBean.getSmallOrderFee();
            // Adds the limit type row only when the mapped label is non-blank.
            String limitType = SupplierAgreementApprovalDataUtil.getLimitType(smallOrderFeeBean.getLimit_type());
            if (!TextUtils.isEmpty(limitType) && !TextUtils.isEmpty(limitType.trim())) {
                addVerticalContentView(binding.llOrderRuleContainer, getString(R.string.limit_type), limitType);
            }
            if (exFieldBean.getSmallOrderFee() != null) {
                SupplierAgreementApprovalDetailsBean.ExFieldBean.SmallOrderFeeBean feeBean = exFieldBean.getSmallOrderFee();
                // The fee rule text comes from floor money, floor quantity and fee. Whether it is
                // empty decides both the order rule title and the send/receive period divider.
                String feeRule = SupplierAgreementApprovalDataUtil.getFeeRule(feeBean.getFloor_money(), feeBean.getFloor_qty(), feeBean.getFee());
                if (!TextUtils.isEmpty(feeRule)) {
                    binding.tvOrderRuleTitle.setVisibility(View.VISIBLE);
                    binding.viewSendReceivePeroidDivider.setVisibility(View.VISIBLE);
                    addVerticalContentView(binding.llOrderRuleContainer, getString(R.string.fee_rule), feeRule);
                } else {
                    binding.tvOrderRuleTitle.setVisibility(View.GONE);
                    binding.viewSendReceivePeroidDivider.setVisibility(View.GONE);
                }
            }
            // addition_name is shown unchanged as the cash-in type row when it is not blank.
            String cashInType = smallOrderFeeBean.getAddition_name();
            if (!TextUtils.isEmpty(cashInType) && !TextUtils.isEmpty(cashInType.trim())) {
                addVerticalContentView(binding.llOrderRuleContainer, getString(R.string.cash_in_type), cashInType);
            }
        }
    }

    /**
     * 设置安装服务信息
     */
    private void setInstallServiceData(SupplierAgreementApprovalDetailsBean.ExFieldBean exFieldBean) {
        // The title and divider are shown when at least one of the two rows was added, and hidden
        // when neither was.
        binding.llInstallServiceContainer.removeAllViews();
        boolean hasInstallService = false, hasDetailsIntroduce = false;
        String isInstall = SupplierAgreementApprovalDataUtil.getInstallType(exFieldBean.getIs_install());
        if (!TextUtils.isEmpty(isInstall)) {
            hasInstallService = true;
            addVerticalContentView(binding.llInstallServiceContainer, getString(R.string.install_service), isInstall);
        }
        String installDes = exFieldBean.getInstall_des();
        if (!TextUtils.isEmpty(installDes) && !TextUtils.isEmpty(installDes.trim())) {
            hasDetailsIntroduce = true;
            addVerticalContentView(binding.llInstallServiceContainer, getString(R.string.details_introduce), installDes);
        }
        binding.tvInstallServiceTitle.setVisibility(hasInstallService == false && hasDetailsIntroduce == false ? View.GONE : View.VISIBLE);
        binding.viewInstallServiceDivider.setVisibility(hasInstallService == false && hasDetailsIntroduce == false ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置售后
     */
    private void setAfterSaleData(SupplierAgreementApprovalDetailsBean.ExFieldBean exFieldBean) {
        binding.llAfterSaleContainer.removeAllViews();
        boolean hasBackCount = false, hasDetailsIntroduce = false;
        // sale_cancel_num is inserted as text into the supplier_agreement_back_count format
        // string. It is never parsed as a number.
        if (!TextUtils.isEmpty(exFieldBean.getSale_cancel_num()) && !TextUtils.isEmpty(exFieldBean.getSale_cancel_num().trim())) {
            hasBackCount = true;
            String backProductCount = String.format(getString(R.string.supplier_agreement_back_count), exFieldBean.getSale_cancel_num());
            addVerticalContentView(binding.llAfterSaleContainer, getString(R.string.add_back_product), backProductCount);
        }
        String saleDes = exFieldBean.getSale_des();
        if (!TextUtils.isEmpty(saleDes) && !TextUtils.isEmpty(saleDes.trim())) {
            hasDetailsIntroduce = true;
            addVerticalContentView(binding.llAfterSaleContainer, getString(R.string.details_introduce), saleDes);
        }
        binding.tvAfterSaleTitle.setVisibility(hasBackCount == false && hasDetailsIntroduce == false ? View.GONE : View.VISIBLE);
        binding.viewAfterSaleDivider.setVisibility(hasBackCount == false && hasDetailsIntroduce == false ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置发票信息
     */
    private void setInvoiceTaxactionData(SupplierAgreementApprovalDetailsBean.ExFieldBean exFieldBean) {
        // Three possible rows: taxpayer type, invoice type and tax point. The title and divider
        // are hidden only when none of them was added.
        binding.llInvoiceTasationContainer.removeAllViews();
        boolean hasTixpayerType = false, hasInvoiceType = false, hasTaxationPoint = false;
        String taxpayerType = SupplierAgreementApprovalDataUtil.getTaxpayerType(exFieldBean.getBill_payer_type());
        if (!TextUtils.isEmpty(taxpayerType)) {
            hasTixpayerType = true;
            addVerticalContentView(binding.llInvoiceTasationContainer, getString(R.string.taxpayer_type), taxpayerType);
        }
        String invoiceType = SupplierAgreementApprovalDataUtil.getInvoiceType(exFieldBean.getBill_type());
        if (!TextUtils.isEmpty(invoiceType)) {
            hasInvoiceType = true;
            addVerticalContentView(binding.llInvoiceTasationContainer, getString(R.string.invoice_type), invoiceType);
        }
        if (!TextUtils.isEmpty(exFieldBean.getBill_point()) && !TextUtils.isEmpty(exFieldBean.getBill_point().trim())) {
            // bill_point is parsed as a Double, and only values above zero make a row. Example:
            // "6" becomes "6%" inside the supplier_agreement_taxaction_point format. A non-numeric
            // value throws NumberFormatException, which nothing here catches.
            if (Double.valueOf(exFieldBean.getBill_point()) > 0) {
                hasTaxationPoint = true;
                String billPoint = exFieldBean.getBill_point() + "%";
                String billPointStr = String.format(getString(R.string.supplier_agreement_taxaction_point), billPoint);
                addVerticalContentView(binding.llInvoiceTasationContainer, getString(R.string.invoice_tax_point), billPointStr);
            }
        }
        binding.tvInvoiceTasationTitle.setVisibility(hasTixpayerType == false && hasInvoiceType == false && hasTaxationPoint == false ? View.GONE : View.VISIBLE);
        binding.viewInvoiceTasationDivider.setVisibility(hasTixpayerType == false && hasInvoiceType == false && hasTaxationPoint == false ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置收/返款日期
     */
    private void setPayPeroidData(SupplierAgreementApprovalDetailsBean.ExFieldBean exFieldBean) {
        // Runs only from the task-list observer. The rows are the calculation method (built from
        // the selected pay entry), then pay method, opening bank, account name and account number.
        // The title shows when any of them was added.
        binding.llPayPeroidContainer.removeAllViews();
        boolean hasPayMethod = false, hasBank = false, hasBankUser = false, hasBankCode = false, hasPayPeroid = false;
        //计算方式
        SupplierAgreementApprovalDetailsBean.ExFieldBean.PayInfoBean selectedPayInfo = exFieldBean.getPayInfolist() != null && exFieldBean.getPayInfolist().size() > 0 ? getSelectedPayInfo(exFieldBean.getPayInfolist()) : null;
        if (selectedPayInfo != null) {
            String type = selectedPayInfo.getType();
            StringBuilder payPeroidBuilder = new StringBuilder();
            // The entry's header, when present, becomes the first line of the calculation method
            // text.
            if (!TextUtils.isEmpty(selectedPayInfo.getHeader())) {
                payPeroidBuilder.append(selectedPayInfo.getHeader());
                payPeroidBuilder.append("\n");
            }
            String peroid = "";
            // For types 1, 2 and 5 the period is the first non-null of month_day, order_day and
            // bill_day. It replaces all three placeholders, so a text using any one of them gets
            // that value. Example: month_day "25" turns "每月{$month_day}日" into "每月25日".
            if ("1".equals(type) || "2".equals(type) || "5".equals(type)) {
                if (selectedPayInfo.getValueBeanOtherType() != null) {
                    if (selectedPayInfo.getValueBeanOtherType().getMonth_day() != null) {
                        peroid = selectedPayInfo.getValueBeanOtherType().getMonth_day();
                    } else if (selectedPayInfo.getValueBeanOtherType().getOrder_day() != null) {
                        peroid = selectedPayInfo.getValueBeanOtherType().getOrder_day();
                    } else if (selectedPayInfo.getValueBeanOtherType().getBill_day() != null) {
                        peroid = selectedPayInfo.getValueBeanOtherType().getBill_day();
                    }
                }
                if (!TextUtils.isEmpty(selectedPayInfo.getText())) {
                    String text = selectedPayInfo.getText().replace("{$month_day}", peroid).replace("{$order_day}", peroid).replace("{$bill_day}", peroid);
                    payPeroidBuilder.append(text);
                }
            } else if ("4".equals(type)) {//分期支付
                List<String> list4Builder = new ArrayList<>();
                // A type-4 entry with no decoded stages ends the whole method here. The pay method
                // and bank rows are not added, and the title visibility is not changed.
                if (selectedPayInfo.getValueBeanType4List() == null) {
                    return;
                }
                // Each stage becomes one line: number, ratio and the names of every task whose
                // task_type matches. Example: stage 1, ratio 30 and a matching task named "下单"
                // give "1期30%下单". Two matching tasks would append both names.
                for (int i = 0; i < selectedPayInfo.getValueBeanType4List().size(); i++) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(selectedPayInfo.getValueBeanType4List().get(i).getStages_num() + "期");
                    builder.append(selectedPayInfo.getValueBeanType4List().get(i).getRatio() + "%");
                    for (OrderSettTaskListBean mOrderSettTaskListBean : mOrderSettTaskListBeans) {
                        if (TextUtils.equals(selectedPayInfo.getValueBeanType4List().get(i).getTask_type(), mOrderSettTaskListBean.getTask_type())) {
                            builder.append(mOrderSettTaskListBean.getTask_name());
                        }
                    }
                    builder.append("\n");
                    String list4Str = builder.toString();
                    list4Builder.add(list4Str);
                }
                if (list4Builder.size() > 0) {
                    for (int j = 0; j < list4Builder.size(); j++) {
                        String stageStr = list4Builder.get(j);
                        payPeroidBuilder.append(stageStr);
                    }
                }
            } else {
                // Any other type shows its text as-is, with no placeholder replacement.
                if (!TextUtils.isEmpty(selectedPayInfo.getText())) {
                    payPeroidBuilder.append(selectedPayInfo.getText());
                }
            }
            // The header alone is enough to add the row, even when the type-specific part came out
            // empty.
            if (!TextUtils.isEmpty(payPeroidBuilder.toString())) {
                hasPayPeroid = true;
                // The 4dp line spacing separates the header line and the stage lines.
                addVerticalContentView(binding.llPayPeroidContainer, getString(R.string.calculate_method), payPeroidBuilder.toString(), DensityUtil.dp2px(mContext, 4));
            }
        }
        //付款方式
        String payType = SupplierAgreementApprovalDataUtil.getPayType(exFieldBean.getPay_type());
        // Pay method comes from mapping pay_type; the bank fields below are each added only when
        // not blank after trimming.
        if (!TextUtils.isEmpty(payType)) {
            hasPayMethod = true;
            addVerticalContentView(binding.llPayPeroidContainer, getString(R.string.pay_method), payType);
        }
        //开户银行
        String bank = exFieldBean.getBank_name();
        if (!TextUtils.isEmpty(bank) && !TextUtils.isEmpty(bank.trim())) {
            hasBank = true;
            addVerticalContentView(binding.llPayPeroidContainer, getString(R.string.opening_bank), bank);
        }
        //户名
        String bankUser = exFieldBean.getBank_user_name();
        if (!TextUtils.isEmpty(bankUser) && !TextUtils.isEmpty(bankUser.trim())) {
            hasBankUser = true;
            addVerticalContentView(binding.llPayPeroidContainer, getString(R.string.administrator_name), bankUser);
        }
        //银行帐号
        String bankCode = exFieldBean.getBank_code();
        if (!TextUtils.isEmpty(bankCode) && !TextUtils.isEmpty(bankCode.trim())) {
            hasBankCode = true;
            addVerticalContentView(binding.llPayPeroidContainer, getString(R.string.bank_account), bankCode);
        }
        binding.tvPayPeroidTitle.setVisibility(hasPayMethod == false && hasBank == false && hasBankUser == false && hasBankCode == false && hasPayPeroid == false ? View.GONE : View.VISIBLE);
        binding.viewPayPeroidDivider.setVisibility(hasPayMethod == false && hasBank == false && hasBankUser == false && hasBankCode == false && hasPayPeroid == false ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置保证金信息
     */
    private void setRelentionMoneyData(SupplierAgreementApprovalDetailsBean.ExFieldBean exFieldBean) {
        binding.llRelentionMoneyContainer.removeAllViews();
        boolean hasMoneyAmount = false, hasReceive = false;
        // The deposit amount row appears only when the deposit parses as a number above zero. It
        // is shown with a "¥" prefix and formatted by CashUtils.addDotNum. A non-numeric deposit
        // throws NumberFormatException here.
        if (!TextUtils.isEmpty(exFieldBean.getDeposit()) && Double.valueOf(exFieldBean.getDeposit()) > 0) {
            hasMoneyAmount = true;
            String moneyAmount = "¥" + CashUtils.addDotNum(exFieldBean.getDeposit());
            addVerticalContentView(binding.llRelentionMoneyContainer, getString(R.string.relention_money_amount), moneyAmount);
        }
        // has_deposit is mapped to the "if receive" label. It is independent of the amount row
        // above, so either one alone still shows the title.
        String deposit = SupplierAgreementApprovalDataUtil.getDeposit(exFieldBean.getHas_deposit());
        if (!TextUtils.isEmpty(deposit)) {
            hasReceive = true;
            addVerticalContentView(binding.llRelentionMoneyContainer, getString(R.string.if_receive), deposit);
        }
        binding.tvRelentionMoneyTitle.setVisibility(hasMoneyAmount == false && hasReceive == false ? View.GONE : View.VISIBLE);
        binding.viewRelentionMoneyDivider.setVisibility(hasMoneyAmount == false && hasReceive == false ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置合作品牌
     */
    private void setCooperationBandData(SupplierAgreementApprovalDetailsBean.ExFieldBean exFieldBean) {
        // Runs only from the task-list observer, after labels are stored. Each rebate entry gets
        // its own vertical child layout, with a divider between entries but not after the last
        // one.
        binding.llCooperativeBrandContainer.removeAllViews();
        if (exFieldBean.getDiscountSettlementList() != null && exFieldBean.getDiscountSettlementList().size() > 0) {
            List<SupplierAgreementApprovalDetailsBean.ExFieldBean.DiscountSettlementBean> settlementList = exFieldBean.getDiscountSettlementList();
            for (int i = 0; i < settlementList.size(); i++) {
                LinearLayout childCooperationLayout = new LinearLayout(mContext);
                childCooperationLayout.setOrientation(LinearLayout.VERTICAL);
                // getDotName turns the category and brand names into one string with ","; an empty
                // result skips the row.
                String cateNames = SupplierAgreementApprovalDataUtil.getDotName(settlementList.get(i).getCate_names(), ",");
                if (!TextUtils.isEmpty(cateNames)) {
                    addHorizonContentView(childCooperationLayout, getString(R.string.cooperative_category), cateNames);
                }
                String brandNames = SupplierAgreementApprovalDataUtil.getDotName(settlementList.get(i).getBrand_names(), ",");
                if (!TextUtils.isEmpty(brandNames)) {
                    addHorizonContentView(childCooperationLayout, getString(R.string.brand), brandNames);
                }
                List<String> seriesList = new ArrayList<>();
                // For each rate series: series names from the loaded labels, then profit rate and
                // activity profit rate as percentages. The series blocks are joined under one
                // "系列/利润率" row with a dashed separator line between them.
                if (settlementList.get(i).getRate_series() != null && settlementList.get(i).getRate_series().size() > 0) {//设置系列
                    for (RateSeriesBean bean : settlementList.get(i).getRate_series()) {
                        StringBuffer buffer = new StringBuffer();
                        // getSeriesName returns an empty string when the labels are not loaded or
                        // no id matches, so that line is left blank.
                        buffer.append(getSeriesName(bean.getSeries_ids()) + "\n");//系列
                        buffer.append(getString(R.string.profit_rate) + ", " + bean.getProfit_rate() + "%\n");//利润率
                        buffer.append(getString(R.string.activity_profit_rate) + ", " + bean.getDiscount_profit_rate() + "%");//返利率
                        seriesList.add(buffer.toString());
                    }
                    addHorizonContentView(childCooperationLayout, "系列/利润率", TextUtils.join("\n--------------\n", seriesList));
                }
                String validTime = "";
                StringBuilder validTimeBuilder = new StringBuilder();
                // Dates are formatted to yyyy-MM-dd. The zhi string with spaces goes between them
                // only when both dates exist, so a single date is shown alone.
                if (!TextUtils.isEmpty(settlementList.get(i).getStart_date())) {
                    validTimeBuilder.append(DateUtils.getFormatYMD(settlementList.get(i).getStart_date(), "yyyy-MM-dd"));
                }
                if (!TextUtils.isEmpty(settlementList.get(i).getEnd_date())) {
                    if (!TextUtils.isEmpty(validTimeBuilder.toString())) {
                        validTimeBuilder.append(" ");
                        validTimeBuilder.append(getString(R.string.zhi));
                        validTimeBuilder.append(" ");
                    }
                    validTimeBuilder.append(DateUtils.getFormatYMD(settlementList.get(i).getEnd_date(), "yyyy-MM-dd"));
                }
                validTime = validTimeBuilder.toString();
                if (!TextUtils.isEmpty(validTime)) {
                    addHorizonContentView(childCooperationLayout, getString(R.string.valid_time), validTime);
                }

                //组装对象 期数 支付比例
                try {
                    String settlementStr = settlementList.get(i).getSettlement();
                    if (!TextUtils.isEmpty(settlementStr)) {
                        boolean isFirstPayPeroid = false;
                        List<String> list4SettlementStr = new ArrayList<>();
                        //分期支付
                        List<SupplierAgreementApprovalDetailsBean.ExFieldBean.PayInfoBean.ValueBeanForType4> valueBeanType4List = JsonConverter.parseListFromJsonString(settlementStr, SupplierAgreementApprovalDetailsBean.ExFieldBean.PayInfoBean.ValueBeanForType4.class);
                        if (valueBeanType4List == null) {
                            // A null parse result returns from the whole method. This entry and
                            // any later entries are not added, and the section title and divider
                            // keep their previous visibility.
                            return;
                        }
                        // Each stage text is number, ratio and matching task names, built as in
                        // setPayPeroidData but without a trailing newline, because every stage
                        // gets its own row.
                        for (int h = 0; h < valueBeanType4List.size(); h++) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(valueBeanType4List.get(h).getStages_num() + "期");
                            builder.append(valueBeanType4List.get(h).getRatio() + "%");
                            for (OrderSettTaskListBean mOrderSettTaskListBean : mOrderSettTaskListBeans) {
                                if (TextUtils.equals(valueBeanType4List.get(h).getTask_type(), mOrderSettTaskListBean.getTask_type())) {
                                    builder.append(mOrderSettTaskListBean.getTask_name());
                                }
                            }
                            list4SettlementStr.add(builder.toString());
                        }
                        if (list4SettlementStr.size() > 0) {
                            for (int j = 0; j < list4SettlementStr.size(); j++) {
                                String stageStr = list4SettlementStr.get(j);
                                // The first stage row carries the peroid_to_pay title and the
                                // usual 10dp margin. Later rows have an empty title and no top
                                // margin, so the stages stack as one list under a single label.
                                if (!isFirstPayPeroid) {
                                    isFirstPayPeroid = true;
                                    addHorizonContentView(childCooperationLayout, getString(R.string.peroid_to_pay), stageStr);
                                } else {
                                    addHorizonContentViewWithTopMargin(childCooperationLayout, "", stageStr, 0);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String iSsMeasuredBEforeContract = "";
                // Only "1" reads as "是"; any other non-null value, including an empty string,
                // shows "否". A null value leaves the row out.
                if (settlementList.get(i).getIs_measure() != null) {
                    iSsMeasuredBEforeContract = "1".equals(settlementList.get(i).getIs_measure()) ? "是" : "否";
                    addHorizonContentView(childCooperationLayout, getString(R.string.str_measure_flag), iSsMeasuredBEforeContract);
                }

                String iSsMeasuredAFterContract = "";
                if (settlementList.get(i).getIs_sign_contract() != null) {
                    iSsMeasuredAFterContract = "1".equals(settlementList.get(i).getIs_sign_contract()) ? "是" : "否";
                    addHorizonContentView(childCooperationLayout, getString(R.string.str_sign_contract_flag), iSsMeasuredAFterContract);
                }

                // The remarks row is always added and shows an empty string when remark is null.
                String Remarks = "";
                if (settlementList.get(i).getRemark() != null) {
                    Remarks = settlementList.get(i).getRemark();
                }
                addHorizonContentView(childCooperationLayout, getString(R.string.remarks), Remarks);

                // Adds a 5dp grey divider, with 15dp above and 10dp below, between entries but not
                // after the last one.
                if (i != settlementList.size() - 1) {
                    DividerView dividerView = new DividerView(mContext);
                    dividerView.setBgColor(getResources().getColor(R.color.color_E6E6E6));
                    LinearLayout.LayoutParams dividerViewlayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(mContext, 5));
                    dividerViewlayoutParams.setMargins(0, DensityUtil.dp2px(mContext, 15), 0, DensityUtil.dp2px(mContext, 10));
                    dividerView.setLayoutParams(dividerViewlayoutParams);
                    childCooperationLayout.addView(dividerView);
                }
                binding.llCooperativeBrandContainer.addView(childCooperationLayout);
            }
            // The title and divider are shown whenever the list is non-empty, even when an entry
            // adds few rows.
            binding.tvCooperativeBrandTitle.setVisibility(View.VISIBLE);
            binding.viewCooperativeBrandDivider.setVisibility(View.VISIBLE);
        } else {
            binding.tvCooperativeBrandTitle.setVisibility(View.GONE);
            binding.viewCooperativeBrandDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the order of series_ids and appends the name of every label whose id matches, so ids
     * with no label are dropped. Example: ids ["11","13"] with labels for 11 and 12 give the name
     * for 11 only. Returns empty when the labels are missing or empty, or the ids are null.
     */
    private String getSeriesName(List<String> series_ids) {
        String names = "";
        if (LabelBean == null || LabelBean.size() < 1 || series_ids == null) {
            return names;
        }
        List<String> nameList = new ArrayList<>();
        for (String id : series_ids) {
            for (LabelBean bean : LabelBean) {
                if (id.equals(bean.getLabel_id())) {
                    nameList.add(bean.getLabel_name());
                }
            }
        }
        names = TextUtils.join(",", nameList);
        return names;
    }


    /**
     * 设置附件信息
     */
    private void setFileInformationData(SupplierAgreementApprovalDetailsBean.ExFieldBean exFieldBean) {
        // Clears the container, then shows or hides the title, container and divider together
        // depending on whether there are any attachments.
        binding.llFileInformationContainer.removeAllViews();
        if (exFieldBean.getAttachmentFileBeans() != null && exFieldBean.getAttachmentFileBeans().size() > 0) {
            binding.tvFileInformationTitle.setVisibility(View.VISIBLE);
            binding.llFileInformationContainer.setVisibility(View.VISIBLE);
            binding.viewFileInformationDivider.setVisibility(View.VISIBLE);
            for (int i = 0; i < exFieldBean.getAttachmentFileBeans().size(); i++) {
                ResBean fileBean = exFieldBean.getAttachmentFileBeans().get(i);
                SupplierAgreementApprovalFileCellView fileView = new SupplierAgreementApprovalFileCellView(mContext);
                fileView.setFileName(fileBean.getName());
                String path = fileBean.getPath();
                // The extension is the text after the last "." in the path. Example:
                // "docs/plan.pdf" gives "pdf". A path with no dot gives the whole path, since
                // lastIndexOf returns -1 and substring(0) keeps everything.
                String tail = path.substring(path.lastIndexOf(".") + 1);
                // The thumbnail is loaded from the file's auth URL, and the extension is passed
                // along with it.
                SupplierCollaborativeManager.loadFileThumbnail(mContext, fileView.getFileImg(), fileBean.getAuthUrl(), tail);
                fileView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a cell opens that attachment through SupplierJumpUtils.
                        SupplierJumpUtils.jumpToBrowserFile(SupplierAgreementApprovalContentActivity.this, fileBean);
                    }
                });
                // Adds each file cell with a 10dp top margin, through the same helper as the text
                // rows.
                addContentView(binding.llFileInformationContainer, fileView, DensityUtil.dp2px(mContext, 10));
            }
        } else {
            binding.tvFileInformationTitle.setVisibility(View.GONE);
            binding.llFileInformationContainer.setVisibility(View.GONE);
            binding.viewFileInformationDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a title/content cell with the standard 10dp top margin and the cell's default line
     * spacing.
     */
    private void addVerticalContentView(LinearLayout container, String title, String content) {
        ApprovalProcessCellView filePersonView = new ApprovalProcessCellView(mContext);
        filePersonView.setTitle(title);
        filePersonView.setContent(content);
        addContentView(container, filePersonView, DensityUtil.dp2px(mContext, 10));
    }

    /**
     * Same as the three-argument version, but sets the content line spacing. The extra value is in
     * pixels, with a multiplier of 1, so callers pass dp2px values.
     */
    private void addVerticalContentView(LinearLayout container, String title, String content, int lineSpacingExtra) {
        ApprovalProcessCellView filePersonView = new ApprovalProcessCellView(mContext);
        filePersonView.setTitle(title);
        filePersonView.setContent(content);
        filePersonView.getContentView().setLineSpacing(lineSpacingExtra, 1);
        addContentView(container, filePersonView, DensityUtil.dp2px(mContext, 10));
    }

    /**
     * Adds a left-title, right-content row with the standard 10dp top margin; the cooperative
     * brand entries use these rows.
     */
    public void addHorizonContentView(LinearLayout container, String title, String content) {
        CompleteReturnLineTextView tv = new CompleteReturnLineTextView(mContext);
        tv.setLeftText(title);
        tv.setRightText(content);
        addContentView(container, tv, DensityUtil.dp2px(mContext, 10));
    }

    /**
     * Like addHorizonContentView but with the margin chosen by the caller. The installment rows
     * pass 0 to sit tight under the first stage.
     */
    public void addHorizonContentViewWithTopMargin(LinearLayout container, String title, String content, int topMargin) {
        final CompleteReturnLineTextView tv = new CompleteReturnLineTextView(mContext);
        tv.setLeftText(title);
        tv.setRightText(content);
        addContentView(container, tv, topMargin);
    }

    /**
     * Every row takes the container's full width and its own content height, and sets only a top
     * margin. Rows are appended, so the order of calls is the order on screen.
     */
    private void addContentView(LinearLayout container, View formView, int topMargin) {
        LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgLayoutParams.setMargins(0, topMargin, 0, 0);
        formView.setLayoutParams(imgLayoutParams);
        container.addView(formView);
    }

    @Override
    protected void initViewObservable() {
        // The last link of the chain. It stores the task list first, because both sections
        // rendered here look up task names in it. It renders pay period and cooperative brand
        // again each time new data arrives.
        viewModel.orderSettTaskListLiveData.observe(this, new Observer<List<OrderSettTaskListBean>>() {
            @Override
            public void onChanged(List<OrderSettTaskListBean> orderSettTaskListBeans) {
                mOrderSettTaskListBeans = orderSettTaskListBeans;
                setPayPeroidData(exFieldBean);
                setCooperationBandData(exFieldBean);
            }
        });

        // The label list is stored before the task list is requested. So when the task observer
        // fires, getSeriesName already has labels to match series ids against.
        viewModel.labelListLiveData.observe(this, new Observer<List<LabelBean>>() {
            @Override
            public void onChanged(List<LabelBean> labelBeans) {
                LabelBean = labelBeans;
                viewModel.getOrderSettTaskList();
            }
        });
    }
}
