/*
 * Models one customer design agreement as a tree of mutable objects. It holds top-level identity
 * and contact Strings, an AgreementBean carrying the contract's own fields, six nested types that
 * declare no members, a list of label ids and a list of CustomerFormBean. Every scalar is a
 * String, including money, counts and times, so parsing and formatting belong to the code that
 * reads or fills it. Getters return the stored references rather than copies, so changes made
 * through a returned nested object or list alter this bean. Nothing validates fields or ties one
 * to another.
 */
package com.lorlaren.common_code.bean.crm;

import com.lorlaren.common_code.bean.CustomerFormBean;

import java.util.List;

public class CustomerDesignAgreementBean {

    /**
     * agreement : {"add_date":"合同数据插入时间","agreement_area":"合同面积","agreement_code":"合同编码","agreement_design_cycle":"设计周期","agreement_design_money":"设计费","agreement_design_type":"设计类型(基础设计,全案设计(定制),全案设计(套餐))","agreement_signing_time":"签订时间","agreement_type":"合同类型","agreement_validity_period":"合同有效期限(1-5年)","charging_standard":"设计收费标准","clue_code":"线索ID","contract_document_id":"合同附件ID","contract_id":"钉钉合同ID","contract_template_type":"合同模板类型，影响合同编码的生成","contract_type":"合同种类","create_date_time":"创建时间","create_user_code":"创建人code","design_drawings_fee":"图纸费用(9000保底起)","design_drawings_num":"图纸份数","design_end_time":"设计终止时间","design_fee_discount":"设计费优惠力度","design_start_time":"设计开始时间","designer_level":"指定设计师等级","id_number":"身份证号","opr_user_code":"销售code","profit_dept_code":"销售部门","project_code":"工程ID","saas_contract_name":"合同名称","update_date":"合同最后更新时间"}
     * code : customer_design_agreement
     * company_id : 企业id
     * crm : {}
     * csr_order_no : 数据编号
     * enable_sync : 是否人工强制同步标记
     * gender : 1-男 0-女
     * label_ids : ["标签"]
     * name : 负责人姓名
     * phone : 负责人电话
     * pm : {}
     * price : {}
     * scm : {}
     * sfv : {}
     * sys : {}
     * third_code : 第三方id（如OA中的表单id）
     * update_user_id : 更新用户id
     * user_id : 客户id
     */

    private AgreementBean agreement;
    /**
     * Nothing in the class assigns a value, so code stays null until setCode runs, and any fixed
     * value a caller relies on must be set explicitly.
     */
    private String code;
    /**
     * company_id, user_id and update_user_id are Strings, so an id with leading zeros keeps them
     * and no numeric range applies.
     */
    private String company_id;
    /**
     * Typed as CrmBean, which has no fields, so this reference can record only whether an object
     * is present: null before setCrm, an empty instance after.
     */
    private CrmBean crm;
    private String csr_order_no;
    /**
     * A String rather than a boolean, so a check compares text. Putting the constant first, as in
     * VALUE.equals(getEnable_sync()), gives false on null instead of throwing.
     */
    private String enable_sync;
    /**
     * A String here, while ClueEntrySaveDataBean stores gender as an int, so moving a value
     * between them needs an explicit conversion. For example, String.valueOf(1) gives "1", and
     * Integer.parseInt("1") gives 1; parseInt throws on null or non-digits.
     */
    private String gender;
    private String name;
    private String phone;
    /**
     * pm, price, scm, sfv and sys are typed as member-less nested classes, like crm; each holds
     * null or an empty instance and nothing more.
     */
    private PmBean pm;
    private PriceBean price;
    private ScmBean scm;
    private SfvBean sfv;
    private SysBean sys;
    private String third_code;
    private String update_user_id;
    private String user_id;
    /**
     * Null until setLabel_ids runs. Duplicates and null entries are stored as given, since the
     * setter keeps the list without inspecting it.
     */
    private List<String> label_ids;

    /**
     * Returns the stored AgreementBean itself, so calling setAgreement_code on the result changes
     * this agreement. Callers must check for null first, since it starts unset.
     */
    public AgreementBean getAgreement() {
        return agreement;
    }

    public void setAgreement(AgreementBean agreement) {
        this.agreement = agreement;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public CrmBean getCrm() {
        return crm;
    }

    public void setCrm(CrmBean crm) {
        this.crm = crm;
    }

    public String getCsr_order_no() {
        return csr_order_no;
    }

    public void setCsr_order_no(String csr_order_no) {
        this.csr_order_no = csr_order_no;
    }

    public String getEnable_sync() {
        return enable_sync;
    }

    public void setEnable_sync(String enable_sync) {
        this.enable_sync = enable_sync;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Hands back the same list object that was set, so a label added through the result is visible
     * on the next call.
     */
    public List<String> getLabel_ids() {
        return label_ids;
    }

    public void setLabel_ids(List<String> label_ids) {
        this.label_ids = label_ids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public PmBean getPm() {
        return pm;
    }

    public void setPm(PmBean pm) {
        this.pm = pm;
    }

    public PriceBean getPrice() {
        return price;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public ScmBean getScm() {
        return scm;
    }

    public void setScm(ScmBean scm) {
        this.scm = scm;
    }

    public SfvBean getSfv() {
        return sfv;
    }

    public void setSfv(SfvBean sfv) {
        this.sfv = sfv;
    }

    public SysBean getSys() {
        return sys;
    }

    public void setSys(SysBean sys) {
        this.sys = sys;
    }

    public String getThird_code() {
        return third_code;
    }

    public void setThird_code(String third_code) {
        this.third_code = third_code;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Static, so it can be built on its own with new CustomerDesignAgreementBean.AgreementBean()
     * and attached through setAgreement; it holds no reference back to the outer bean. Its 29
     * fields are all Strings behind plain accessors.
     */
    public static class AgreementBean {
        /**
         * add_date : 合同数据插入时间
         * agreement_area : 合同面积
         * agreement_code : 合同编码
         * agreement_design_cycle : 设计周期
         * agreement_design_money : 设计费
         * agreement_design_type : 设计类型(基础设计,全案设计(定制),全案设计(套餐))
         * agreement_signing_time : 签订时间
         * agreement_type : 合同类型
         * agreement_validity_period : 合同有效期限(1-5年)
         * charging_standard : 设计收费标准
         * clue_code : 线索ID
         * contract_document_id : 合同附件ID
         * contract_id : 钉钉合同ID
         * contract_template_type : 合同模板类型，影响合同编码的生成
         * contract_type : 合同种类
         * create_date_time : 创建时间
         * create_user_code : 创建人code
         * design_drawings_fee : 图纸费用(9000保底起)
         * design_drawings_num : 图纸份数
         * design_end_time : 设计终止时间
         * design_fee_discount : 设计费优惠力度
         * design_start_time : 设计开始时间
         * designer_level : 指定设计师等级
         * id_number : 身份证号
         * opr_user_code : 销售code
         * profit_dept_code : 销售部门
         * project_code : 工程ID
         * saas_contract_name : 合同名称
         * update_date : 合同最后更新时间
         */

        private String add_date;
        private String agreement_area;
        /**
         * Stored as given; this class neither generates nor checks the code, whatever
         * contract_template_type holds.
         */
        private String agreement_code;
        private String agreement_design_cycle;
        /**
         * Money is held as text, so exact arithmetic means parsing first: new
         * BigDecimal("12000.50") gives 12000.50 without the rounding a double could add. A null or
         * non-numeric value fails at that parse.
         */
        private String agreement_design_money;
        private String agreement_design_type;
        private String agreement_signing_time;
        private String agreement_type;
        /**
         * A String, so any limit on its value is enforced outside this class; the setter stores
         * whatever text it receives.
         */
        private String agreement_validity_period;
        private String charging_standard;
        private String clue_code;
        /**
         * contract_document_id and contract_id are separate Strings; setting one never fills in
         * the other.
         */
        private String contract_document_id;
        private String contract_id;
        private String contract_template_type;
        private String contract_type;
        /**
         * create_date_time here, add_date above and update_date below are independent Strings;
         * none is set automatically when the object is built or changed.
         */
        private String create_date_time;
        private String create_user_code;
        /**
         * The fee and design_drawings_num are both text, so any arithmetic combining them needs
         * both parsed first: multiplying "4500" by "2" means parsing each to get 9000.
         */
        private String design_drawings_fee;
        private String design_drawings_num;
        /**
         * design_start_time and design_end_time are kept as text with no ordering check, so
         * comparing them needs both parsed with a shared format, and an end before the start is
         * stored unchanged.
         */
        private String design_end_time;
        /**
         * Stored as text independent of agreement_design_money; applying it to the fee is left to
         * the caller.
         */
        private String design_fee_discount;
        private String design_start_time;
        private String designer_level;
        /**
         * Held as text, which keeps every character as entered; the class applies no format rule
         * to it.
         */
        private String id_number;
        private String opr_user_code;
        private String profit_dept_code;
        private String project_code;
        private String saas_contract_name;
        private String update_date;

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public String getAgreement_area() {
            return agreement_area;
        }

        public void setAgreement_area(String agreement_area) {
            this.agreement_area = agreement_area;
        }

        public String getAgreement_code() {
            return agreement_code;
        }

        public void setAgreement_code(String agreement_code) {
            this.agreement_code = agreement_code;
        }

        public String getAgreement_design_cycle() {
            return agreement_design_cycle;
        }

        public void setAgreement_design_cycle(String agreement_design_cycle) {
            this.agreement_design_cycle = agreement_design_cycle;
        }

        public String getAgreement_design_money() {
            return agreement_design_money;
        }

        public void setAgreement_design_money(String agreement_design_money) {
            this.agreement_design_money = agreement_design_money;
        }

        public String getAgreement_design_type() {
            return agreement_design_type;
        }

        public void setAgreement_design_type(String agreement_design_type) {
            this.agreement_design_type = agreement_design_type;
        }

        public String getAgreement_signing_time() {
            return agreement_signing_time;
        }

        public void setAgreement_signing_time(String agreement_signing_time) {
            this.agreement_signing_time = agreement_signing_time;
        }

        public String getAgreement_type() {
            return agreement_type;
        }

        public void setAgreement_type(String agreement_type) {
            this.agreement_type = agreement_type;
        }

        public String getAgreement_validity_period() {
            return agreement_validity_period;
        }

        public void setAgreement_validity_period(String agreement_validity_period) {
            this.agreement_validity_period = agreement_validity_period;
        }

        public String getCharging_standard() {
            return charging_standard;
        }

        public void setCharging_standard(String charging_standard) {
            this.charging_standard = charging_standard;
        }

        public String getClue_code() {
            return clue_code;
        }

        public void setClue_code(String clue_code) {
            this.clue_code = clue_code;
        }

        public String getContract_document_id() {
            return contract_document_id;
        }

        public void setContract_document_id(String contract_document_id) {
            this.contract_document_id = contract_document_id;
        }

        public String getContract_id() {
            return contract_id;
        }

        public void setContract_id(String contract_id) {
            this.contract_id = contract_id;
        }

        public String getContract_template_type() {
            return contract_template_type;
        }

        public void setContract_template_type(String contract_template_type) {
            this.contract_template_type = contract_template_type;
        }

        public String getContract_type() {
            return contract_type;
        }

        public void setContract_type(String contract_type) {
            this.contract_type = contract_type;
        }

        public String getCreate_date_time() {
            return create_date_time;
        }

        public void setCreate_date_time(String create_date_time) {
            this.create_date_time = create_date_time;
        }

        public String getCreate_user_code() {
            return create_user_code;
        }

        public void setCreate_user_code(String create_user_code) {
            this.create_user_code = create_user_code;
        }

        public String getDesign_drawings_fee() {
            return design_drawings_fee;
        }

        public void setDesign_drawings_fee(String design_drawings_fee) {
            this.design_drawings_fee = design_drawings_fee;
        }

        public String getDesign_drawings_num() {
            return design_drawings_num;
        }

        public void setDesign_drawings_num(String design_drawings_num) {
            this.design_drawings_num = design_drawings_num;
        }

        public String getDesign_end_time() {
            return design_end_time;
        }

        public void setDesign_end_time(String design_end_time) {
            this.design_end_time = design_end_time;
        }

        public String getDesign_fee_discount() {
            return design_fee_discount;
        }

        public void setDesign_fee_discount(String design_fee_discount) {
            this.design_fee_discount = design_fee_discount;
        }

        public String getDesign_start_time() {
            return design_start_time;
        }

        public void setDesign_start_time(String design_start_time) {
            this.design_start_time = design_start_time;
        }

        public String getDesigner_level() {
            return designer_level;
        }

        public void setDesigner_level(String designer_level) {
            this.designer_level = designer_level;
        }

        public String getId_number() {
            return id_number;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }

        public String getOpr_user_code() {
            return opr_user_code;
        }

        public void setOpr_user_code(String opr_user_code) {
            this.opr_user_code = opr_user_code;
        }

        public String getProfit_dept_code() {
            return profit_dept_code;
        }

        public void setProfit_dept_code(String profit_dept_code) {
            this.profit_dept_code = profit_dept_code;
        }

        public String getProject_code() {
            return project_code;
        }

        public void setProject_code(String project_code) {
            this.project_code = project_code;
        }

        public String getSaas_contract_name() {
            return saas_contract_name;
        }

        public void setSaas_contract_name(String saas_contract_name) {
            this.saas_contract_name = saas_contract_name;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }
    }

    /**
     * Declares no fields or methods, so an instance carries no data of its own; the same holds for
     * SfvBean, PriceBean, SysBean, PmBean and ScmBean below.
     */
    public static class CrmBean {
    }

    /**
     * Member-less like CrmBean; in this class it is used only as the type of sfv.
     */
    public static class SfvBean {
    }

    /**
     * Member-less; as the type of price it lets that field hold nothing beyond null or an empty
     * instance.
     */
    public static class PriceBean {
    }

    /**
     * Member-less; in this class it types only the sys field.
     */
    public static class SysBean {
    }

    /**
     * Member-less; in this class it types only the pm field.
     */
    public static class PmBean {
    }

    /**
     * Member-less; in this class it types only the scm field.
     */
    public static class ScmBean {
    }

    /**
     * Declared after the nested types, but it is an ordinary instance field. Its camelCase name
     * differs from the snake_case names above, so any tool that maps fields by name sees it as
     * formBeanList.
     */
    private List<CustomerFormBean> formBeanList;

    /**
     * Returns the stored list itself, null until setFormBeanList runs, so callers check before
     * iterating.
     */
    public List<CustomerFormBean> getFormBeanList() {
        return formBeanList;
    }

    public void setFormBeanList(List<CustomerFormBean> formBeanList) {
        this.formBeanList = formBeanList;
    }
}
