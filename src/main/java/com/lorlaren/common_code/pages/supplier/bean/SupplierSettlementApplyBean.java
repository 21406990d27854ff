/*
 * Holds one supplier settlement application as received. Money figures, period counts and ids are
 * kept as strings, and states are kept as ints with their display names alongside. Raw attachment
 * entries arrive in apply_attachment, and SettlementDataManager.manageGoodsFileData later resolves
 * them into fileList, so fileList is null until that runs. A boolean selection flag, a client
 * record, brand ids and a brand name sit with the record. The class itself only stores and returns
 * values.
 */
package com.lorlaren.common_code.pages.supplier.bean;

import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.SettlementBean;
import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

public class SupplierSettlementApplyBean {
    /**
     * add_user_id : 制单人ID
     * amount : 金额
     * apply_date : 申请日期
     * apply_user_id : 提交人ID
     * bill_add_date : 制单日期
     * bill_code : 结算单号
     * bill_id : 结算单ID
     * bill_proc_type : 单据业务类型
     * bill_state_name : 结算单状态
     * company_id : 公司ID
     * complete_date : 付款完成日期
     * debt : 欠款金额
     * id : 主键ID
     * link_id : 关联工程ID
     * periods : 期数
     * plan_date : 计划付款时间
     * plan_date_add_user_id : 计划付款日期填写人ID
     * state : 结算状态
     * state_date : 结算状态发生时间
     * state_name : 结算状态中文名称
     * sub_state : 结算子状态
     * sub_state_name : 结算单子状态
     * supplier_company_id : 供应商公司ID
     * title : 标题
     * total_periods : 总期数
     * total_retail_price : 总零售价格
     * total_supplier_purchase_price : 总采购价格
     */
    private String add_user_id;
    /**
     * Money values such as amount, debt and the two price totals are strings, so callers must
     * parse them before any arithmetic. Nothing here rounds or validates them.
     */
    private String amount;
    private String apply_date;
    private String apply_user_id;
    private String bill_add_date;
    private String bill_code;
    /**
     * bill_id and id are distinct string fields, so compare ids with equals rather than ==.
     */
    private String bill_id;
    private int bill_proc_type;
    /**
     * bill_state is an int code stored beside bill_state_name, and the two are set independently.
     */
    private int bill_state;
    private String bill_state_name;
    private String company_id;
    private String complete_date;
    private String debt;
    private String id;
    private String link_id;
    /**
     * periods and total_periods are strings, so comparing them as text puts "10" before "9"; parse
     * them first.
     */
    private String periods;
    /**
     * Dates such as apply_date, plan_date and state_date are stored as given, with no parsing or
     * format check.
     */
    private String plan_date;
    private String plan_date_add_user_id;
    /**
     * state and sub_state are int codes that read 0 until set. state_name and sub_state_name are
     * stored separately and never derived from the codes here, so a name and its code can disagree
     * if only one is set.
     */
    private int state;
    private String state_date;
    private String state_name;
    private int sub_state;
    private String sub_state_name;
    private String supplier_company_id;
    private String title;
    private String total_periods;
    private String total_retail_price;
    private String total_supplier_purchase_price;
    /**
     * These are raw id-and-name pairs. manageGoodsFileData looks up each att_id in the response
     * dictionary to build fileList.
     */
    private List<SettlementBean.AttachmentBean> apply_attachment;
    /**
     * item_brand_ids is a list of id strings kept beside the single brand_name, and no code here
     * joins or checks them.
     */
    private List<String> item_brand_ids;
    /**
     * The client record for the application; it is null until set.
     */
    private CsrClient csrClient;
    /**
     * Because the field is named isSelect, the accessors are isSelect and setSelect rather than
     * get and set forms.
     */
    private boolean isSelect;
    /**
     * This field is filled only through setFileList, and manageGoodsFileData leaves it unchanged
     * for items without attachments.
     */
    private List<AttachmentFileBean> fileList;
    private String brand_name;

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    public int getBill_state() {
        return bill_state;
    }

    public void setBill_state(int bill_state) {
        this.bill_state = bill_state;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    /**
     * Can return null, for example when the item had no attachments at the time
     * manageGoodsFileData ran.
     */
    public List<AttachmentFileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<AttachmentFileBean> fileList) {
        this.fileList = fileList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The parameter is named select while the field is isSelect, so the assignment needs no this
     * qualifier.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getApply_date() {
        return apply_date;
    }

    public void setApply_date(String apply_date) {
        this.apply_date = apply_date;
    }

    public String getApply_user_id() {
        return apply_user_id;
    }

    public void setApply_user_id(String apply_user_id) {
        this.apply_user_id = apply_user_id;
    }

    public String getBill_add_date() {
        return bill_add_date;
    }

    public void setBill_add_date(String bill_add_date) {
        this.bill_add_date = bill_add_date;
    }

    public String getBill_code() {
        return bill_code;
    }

    public void setBill_code(String bill_code) {
        this.bill_code = bill_code;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public int getBill_proc_type() {
        return bill_proc_type;
    }

    public void setBill_proc_type(int bill_proc_type) {
        this.bill_proc_type = bill_proc_type;
    }

    public String getBill_state_name() {
        return bill_state_name;
    }

    public void setBill_state_name(String bill_state_name) {
        this.bill_state_name = bill_state_name;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getComplete_date() {
        return complete_date;
    }

    public void setComplete_date(String complete_date) {
        this.complete_date = complete_date;
    }

    public String getDebt() {
        return debt;
    }

    public void setDebt(String debt) {
        this.debt = debt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public String getPlan_date() {
        return plan_date;
    }

    public void setPlan_date(String plan_date) {
        this.plan_date = plan_date;
    }

    public String getPlan_date_add_user_id() {
        return plan_date_add_user_id;
    }

    public void setPlan_date_add_user_id(String plan_date_add_user_id) {
        this.plan_date_add_user_id = plan_date_add_user_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getState_date() {
        return state_date;
    }

    public void setState_date(String state_date) {
        this.state_date = state_date;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public int getSub_state() {
        return sub_state;
    }

    public void setSub_state(int sub_state) {
        this.sub_state = sub_state;
    }

    public String getSub_state_name() {
        return sub_state_name;
    }

    public void setSub_state_name(String sub_state_name) {
        this.sub_state_name = sub_state_name;
    }

    public String getSupplier_company_id() {
        return supplier_company_id;
    }

    public void setSupplier_company_id(String supplier_company_id) {
        this.supplier_company_id = supplier_company_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal_periods() {
        return total_periods;
    }

    public void setTotal_periods(String total_periods) {
        this.total_periods = total_periods;
    }

    public String getTotal_retail_price() {
        return total_retail_price;
    }

    public void setTotal_retail_price(String total_retail_price) {
        this.total_retail_price = total_retail_price;
    }

    public String getTotal_supplier_purchase_price() {
        return total_supplier_purchase_price;
    }

    public void setTotal_supplier_purchase_price(String total_supplier_purchase_price) {
        this.total_supplier_purchase_price = total_supplier_purchase_price;
    }

    /**
     * Returns the stored list, which manageGoodsFileData reads but does not alter.
     */
    public List<SettlementBean.AttachmentBean> getApply_attachment() {
        return apply_attachment;
    }

    /**
     * Replacing this list leaves fileList as it was. fileList is rebuilt only when
     * manageGoodsFileData runs again or setFileList is called.
     */
    public void setApply_attachment(List<SettlementBean.AttachmentBean> apply_attachment) {
        this.apply_attachment = apply_attachment;
    }

    public List<String> getItem_brand_ids() {
        return item_brand_ids;
    }

    public void setItem_brand_ids(List<String> item_brand_ids) {
        this.item_brand_ids = item_brand_ids;
    }
}
