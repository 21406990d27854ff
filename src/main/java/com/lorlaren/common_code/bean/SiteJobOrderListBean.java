/*
 * Mutable holder for one site job order row: ids and codes, a name, phone and gender, a sync flag,
 * label ids, last-update fields, and nested beans, of which SysBean carries build, address and
 * user fields. Every accessor stores or returns its field directly, with no validation or
 * conversion. Unset references read as null, gender as 0 and enable_sync as false, so callers must
 * tell a missing value from a real 0 or false themselves. update_date and update_user_id exist
 * both here and in SysBean, and each copy is set on its own.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class SiteJobOrderListBean {

    /**
     * id, code, clue_code, third_code and csr_order_no are separate strings. The bean keeps no
     * rule linking them, so any may be null while the others are set.
     */
    private String id;
    private String code;
    private String clue_code;
    private String company_id;
    private CrmBean crm;
    private String csr_order_no;
    /**
     * Read and written separately from csr_order_no; setting one does not update the other.
     */
    private String csr_customer_id;
    /**
     * A primitive boolean, so an absent value and an explicit false look the same here.
     */
    private boolean enable_sync;
    /**
     * Stored as a plain int code with no range check; this bean does not define what the codes
     * mean.
     */
    private int gender;
    private String name;
    private String phone;
    /**
     * pm, price, scm and sfv hold nested beans by reference. Each is null until set, so callers
     * must check it before use.
     */
    private PmBean pm;
    private PriceBean price;
    private ScmBean scm;
    private SfvBean sfv;
    /**
     * The SysBean instance is shared by reference, so a change made through
     * getSys().setBuild_name(...) is seen by every holder of that instance.
     */
    private SysBean sys;
    private String third_code;
    private String user_id;
    /**
     * Label ids are kept as a list of strings and returned as the same list object, so mutating
     * that list changes the bean.
     */
    private List<String> label_ids;
    /**
     * These outer update fields are independent of SysBean's own update_date and update_user_id;
     * the bean never copies one set into the other.
     */
    private String update_user_id;
    private String update_user_name;
    private String update_date;

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getClue_code() {
        return clue_code;
    }

    public void setClue_code(String clue_code) {
        this.clue_code = clue_code;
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

    public boolean isEnable_sync() {
        return enable_sync;
    }

    public void setEnable_sync(boolean enable_sync) {
        this.enable_sync = enable_sync;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public List<String> getLabel_ids() {
        return label_ids;
    }

    public void setLabel_ids(List<String> label_ids) {
        this.label_ids = label_ids;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getUpdate_user_name() {
        return update_user_name;
    }

    public void setUpdate_user_name(String update_user_name) {
        this.update_user_name = update_user_name;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public static class CrmBean {

    }

    public static class PmBean {
    }

    public static class PriceBean {
    }

    public static class ScmBean {
    }

    public static class SfvBean {
    }

    /**
     * Site details: build identifiers, floor area and detailed address, a labour supplier id and
     * name, and user id and name pairs for pro_leader and pro_supervise. All are strings stored as
     * given.
     */
    public static class SysBean {

        private String build_id;
        private String build_name;
        /**
         * build_num is text, so leading zeros and non-numeric values are kept exactly as supplied.
         */
        private String build_num;
        /**
         * floor_area is a String, so callers must handle null and parse a value such as "120.5"
         * before any numeric use.
         */
        private String floor_area;
        private String detailed_address;
        /**
         * Each id is paired with a name field, but the bean does not keep the pair consistent;
         * setting labour_supplier_bus_id leaves labour_supplier_bus_name unchanged.
         */
        private String labour_supplier_bus_id;
        private String labour_supplier_bus_name;
        private String pro_leader_user_id;
        private String pro_leader_user_name;
        private String pro_supervise_user_id;
        private String pro_supervise_user_name;
        /**
         * These update fields belong to SysBean and can differ from the outer update_date and
         * update_user_id of SiteJobOrderListBean.
         */
        private String update_date;
        private String update_user_id;

        public String getBuild_name() {
            return build_name;
        }

        public void setBuild_name(String build_name) {
            this.build_name = build_name;
        }

        public String getBuild_id() {
            return build_id;
        }

        public void setBuild_id(String build_id) {
            this.build_id = build_id;
        }

        public String getBuild_num() {
            return build_num;
        }

        public void setBuild_num(String build_num) {
            this.build_num = build_num;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        public String getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(String update_user_id) {
            this.update_user_id = update_user_id;
        }

        public String getFloor_area() {
            return floor_area;
        }

        public void setFloor_area(String floor_area) {
            this.floor_area = floor_area;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }

        public String getLabour_supplier_bus_id() {
            return labour_supplier_bus_id;
        }

        public void setLabour_supplier_bus_id(String labour_supplier_bus_id) {
            this.labour_supplier_bus_id = labour_supplier_bus_id;
        }

        public String getLabour_supplier_bus_name() {
            return labour_supplier_bus_name;
        }

        public void setLabour_supplier_bus_name(String labour_supplier_bus_name) {
            this.labour_supplier_bus_name = labour_supplier_bus_name;
        }

        public String getPro_leader_user_id() {
            return pro_leader_user_id;
        }

        public void setPro_leader_user_id(String pro_leader_user_id) {
            this.pro_leader_user_id = pro_leader_user_id;
        }

        public String getPro_leader_user_name() {
            return pro_leader_user_name;
        }

        public void setPro_leader_user_name(String pro_leader_user_name) {
            this.pro_leader_user_name = pro_leader_user_name;
        }

        public String getPro_supervise_user_id() {
            return pro_supervise_user_id;
        }

        public void setPro_supervise_user_id(String pro_supervise_user_id) {
            this.pro_supervise_user_id = pro_supervise_user_id;
        }

        public String getPro_supervise_user_name() {
            return pro_supervise_user_name;
        }

        public void setPro_supervise_user_name(String pro_supervise_user_name) {
            this.pro_supervise_user_name = pro_supervise_user_name;
        }
    }
}
