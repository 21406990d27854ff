/*
 * Turns the agreement part of a CustomerDesignAgreementBean into an ordered list of label/value
 * rows and stores that list back on the same bean. manageAgreementData reads the agreement fields
 * one by one. It puts "-" in place of null or empty values, adds unit or currency formatting, maps
 * numeric codes to text and builds each row through getCustomerBean. No state is kept between
 * calls, and the bean passed in is changed in place.
 */
package com.lorlaren.common_code.pages.crm.client.data;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.crm.CustomerDesignAgreementBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 对协议数据进行组装排列，最终赋值给展示数据bean
 */
public class CustomerProfileDataManager {
    /**
     * Static and stateless, so it can be called from anywhere. It produces 27 rows in a fixed
     * order. The order of the add calls below is the order the rows appear in formBeanList, so
     * inserting a field means placing its add call where the row should sit.
     */
    public static void manageAgreementData(CustomerDesignAgreementBean dataBean) {
        // When the bean or its agreement is null, nothing is built and any formBeanList already on
        // the bean is left as it was.
        if (dataBean != null && dataBean.getAgreement() != null) {
            CustomerDesignAgreementBean.AgreementBean agreementBean = dataBean.getAgreement();

            // A fresh list is built on each call, so calling twice does not duplicate rows; the
            // second list simply replaces the first.
            List<CustomerFormBean> list = new ArrayList<>();
            // 合同面积
            String strContractArea = agreementBean.getAgreement_area();
            // TextUtils.isEmpty treats null and "" alike. Both become "-". A whitespace-only value
            // is not empty and is shown as it is, with the unit appended.
            String contractArea = "";
            if (!TextUtils.isEmpty(strContractArea)) {
                // Example: an area of "120" is shown as "120㎡". The unit is added only to
                // non-empty values, so a missing area never shows as a bare "㎡".
                contractArea = strContractArea + "㎡";
            } else {
                contractArea = "-";
            }
            list.add(getCustomerBean("合同面积", contractArea, "text"));
            // 添加时间
            String addDate = !TextUtils.isEmpty(agreementBean.getAdd_date()) ?
                    agreementBean.getAdd_date() : "-";
            list.add(getCustomerBean("添加时间", addDate, "text"));
            // 效果图个数
            String designNum = !TextUtils.isEmpty(agreementBean.getDesign_drawings_num()) ?
                    agreementBean.getDesign_drawings_num() : "-";
            list.add(getCustomerBean("效果图个数", designNum, "text"));
            // 协议设计周期
            String design_cycle =
                    !TextUtils.isEmpty(agreementBean.getAgreement_design_cycle()) ?
                            agreementBean.getAgreement_design_cycle() : "-";
            list.add(getCustomerBean("协议设计周期", design_cycle, "text"));
            // 收费标准
            String chargStandard =
                    !TextUtils.isEmpty(agreementBean.getCharging_standard()) ?
                            agreementBean.getCharging_standard() : "-";
            list.add(getCustomerBean("收费标准", chargStandard, "text"));
            // 协议模板
            String contractTmpType = "";
            // The template code is mapped to a name only for "0", "1" and "2". For example, "1"
            // becomes "全案设计协议（不含85%）". Any other code, such as "3", falls to "-" just like a
            // missing value. A new template code therefore needs its own branch here.
            if (!TextUtils.isEmpty(agreementBean.getContract_template_type())) {
                String strContractTmpType = agreementBean.getContract_template_type();
                if ("0".equals(strContractTmpType)) {
                    contractTmpType = "全案设计协议";
                } else if ("1".equals(strContractTmpType)) {
                    contractTmpType = "全案设计协议（不含85%）";
                } else if ("2".equals(strContractTmpType)) {
                    contractTmpType = "全案原创设计协议";
                } else {
                    contractTmpType = "-";
                }
            } else {
                contractTmpType = "-";
            }
            list.add(getCustomerBean("协议模板", contractTmpType, "text"));
            // 设计协议应收金额（优惠后)
            String agreeDesigMoney =
                    !TextUtils.isEmpty(agreementBean.getAgreement_design_money()) ?
                            "￥" + MoneyUtils.getMoneyFormatStringWith2decimal(agreementBean.getAgreement_design_money())
                                    : "-";
            list.add(getCustomerBean("设计协议应收金额（优惠后)", agreeDesigMoney, "text"));
            // saas字典设计类型名称
            String desigTypeName =
                    !TextUtils.isEmpty(agreementBean.getAgreement_design_type()) ?
                    agreementBean.getAgreement_design_type() : "-";
            list.add(getCustomerBean("saas字典设计类型名称", desigTypeName, "text"));
            // 设计协议签订时间
            String agreementTime =
                    !TextUtils.isEmpty(agreementBean.getAgreement_signing_time()) ?
                    agreementBean.getAgreement_signing_time() : "-";
            list.add(getCustomerBean("设计协议签订时间", agreementTime, "text"));
            // saas的合同名称
            String saasContractName =
                    !TextUtils.isEmpty(agreementBean.getSaas_contract_name()) ?
                            agreementBean.getSaas_contract_name() : "-";
            list.add(getCustomerBean("saas的合同名称", saasContractName, "text"));
            // saas协议编码
            String agreementCode =
                    !TextUtils.isEmpty(agreementBean.getAgreement_code()) ?
                            agreementBean.getAgreement_code() : "-";
            list.add(getCustomerBean("saas协议编码", agreementCode, "text"));
            // 设计师级别
            String designlevel =
                    !TextUtils.isEmpty(agreementBean.getDesigner_level()) ?
                            agreementBean.getDesigner_level() : "-";
            list.add(getCustomerBean("设计师级别", designlevel, "text"));
            // 效果图单价
            String effectUnitPrice =
                    !TextUtils.isEmpty(agreementBean.getDesign_drawings_fee()) ?
                            "￥" + MoneyUtils.getMoneyFormatStringWith2decimal(agreementBean.getDesign_drawings_fee()): "-";
            list.add(getCustomerBean("效果图单价", effectUnitPrice, "text"));
            // saas字典设计协议类型名称
            String saasDesiginType =
                    !TextUtils.isEmpty(agreementBean.getAgreement_type()) ?
                            agreementBean.getAgreement_type() : "-";
            list.add(getCustomerBean("saas字典设计协议类型名称", saasDesiginType, "text"));
            // 协议有效期
            String agreValidDate =
                    !TextUtils.isEmpty(agreementBean.getAgreement_validity_period()) ?
                            agreementBean.getAgreement_validity_period() : "-";
            list.add(getCustomerBean("协议有效期", agreValidDate, "text"));
            // 线索编号
            String clueCode =
                    !TextUtils.isEmpty(agreementBean.getClue_code()) ?
                            agreementBean.getClue_code() : "-";
            list.add(getCustomerBean("线索编号", clueCode, "text"));
            // 契约锁合同文档id
            String contractDoucument =
                    !TextUtils.isEmpty(agreementBean.getContract_document_id()) ?
                            agreementBean.getContract_document_id() : "-";
            list.add(getCustomerBean("契约锁合同文档id", contractDoucument, "text"));
            // 契约锁合同id
            String contractId =
                    !TextUtils.isEmpty(agreementBean.getContract_id()) ?
                            agreementBean.getContract_id() : "-";
            list.add(getCustomerBean("契约锁合同id", contractId, "text"));
            // 是否是线上合同
            String onlineType = "";
            // The contract type code "1" maps to "线下" and "2" maps to "线上". Any other code, or an
            // empty one, shows "-". The row label asks whether the contract is online, but the
            // value is one of the two words, not yes or no.
            if (!TextUtils.isEmpty(agreementBean.getContract_type())) {
                String strOnlineType = agreementBean.getContract_type();
                if ("1".equals(strOnlineType)) {
                    onlineType = "线下";
                } else if ("2".equals(strOnlineType)) {
                    onlineType = "线上";
                } else {
                    onlineType = "-";
                }
            } else {
                onlineType = "-";
            }
            list.add(getCustomerBean("是否是线上合同", onlineType, "text"));
            // 更新时间
            String updateTime =
                    !TextUtils.isEmpty(agreementBean.getUpdate_date()) ?
                            agreementBean.getUpdate_date() : "-";
            list.add(getCustomerBean("更新时间", updateTime, "text"));
            // 协议创建时间
            String agreementCreateTime =
                    !TextUtils.isEmpty(agreementBean.getCreate_date_time()) ?
                            agreementBean.getCreate_date_time() : "-";
            list.add(getCustomerBean("协议创建时间", agreementCreateTime, "text"));
            // 协议创建人用户code
            String agreeCreateUserCode =
                    !TextUtils.isEmpty(agreementBean.getCreate_user_code()) ?
                            agreementBean.getCreate_user_code() : "-";
            list.add(getCustomerBean("协议创建人用户code", agreeCreateUserCode, "text"));
            // 设计周期结束时间
            String cycleEndTime =
                    !TextUtils.isEmpty(agreementBean.getDesign_end_time()) ?
                            agreementBean.getDesign_end_time() : "-";
            list.add(getCustomerBean("设计周期结束时间", cycleEndTime, "text"));
            // 设计费优惠金额
            String designGrantMoneys =
                    !TextUtils.isEmpty(agreementBean.getDesign_fee_discount()) ?
                            "￥" + MoneyUtils.getMoneyFormatStringWith2decimal(agreementBean.getDesign_fee_discount()) : "-";
            list.add(getCustomerBean("设计费优惠金额", designGrantMoneys, "text"));
            // 设计周期开始时间
            String designStartTime =
                    !TextUtils.isEmpty(agreementBean.getDesign_start_time()) ?
                            agreementBean.getDesign_start_time() : "-";
            list.add(getCustomerBean("设计周期开始时间", designStartTime, "text"));
            // 客户身份证号
            String customerCardNum =
                    !TextUtils.isEmpty(agreementBean.getId_number()) ?
                            agreementBean.getId_number() : "-";
            list.add(getCustomerBean("客户身份证号", customerCardNum, "text"));
            // 操作人 用户Code
            String oprUserCode =
                    !TextUtils.isEmpty(agreementBean.getOpr_user_code()) ?
                            agreementBean.getOpr_user_code() : "-";
            list.add(getCustomerBean("操作人 用户Code", oprUserCode, "text"));
            // 所属利润中心code
            String profitDeptCode =
                    !TextUtils.isEmpty(agreementBean.getProfit_dept_code()) ?
                            agreementBean.getProfit_dept_code() : "-";
            list.add(getCustomerBean("所属利润中心code", profitDeptCode, "text"));
            // saas生成的sap项目编号
            String projectCode =
                    !TextUtils.isEmpty(agreementBean.getProject_code()) ?
                            agreementBean.getProject_code() : "-";
            list.add(getCustomerBean("saas生成的sap项目编号", projectCode, "text"));

            // The new list replaces formBeanList on the same bean the caller passed in. The caller
            // reads its rows from that bean after this method returns.
            dataBean.setFormBeanList(list);
        }
    }


    /**
     * Builds one row. Every caller here passes "text" as type_name, so all agreement rows share
     * the same type.
     */
    private static CustomerFormBean getCustomerBean(String label, String value, String type_name) {
        CustomerFormBean bean = new CustomerFormBean();
        bean.setLabel(label);
        bean.setValue(value);
        bean.setType_name(type_name);
        return bean;
    }
}
