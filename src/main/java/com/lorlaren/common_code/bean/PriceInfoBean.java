/*
 * Groups one record's fields into an outer holder plus four nested static holders: SysBean,
 * CrmBean, PMBean and SfvBean. Each nested holder is reached through its own getter on the outer
 * object. No class here computes anything, since every method only reads or overwrites one field.
 * Nested objects therefore stay null until a setter supplies them, and callers must null-check
 * before reaching into them. Reference fields default to null and primitive fields to 0, so an
 * absent int reads the same as an explicit zero. Unlike PmBean and PriceStoreSpaceBean, none of
 * these classes implements Serializable.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.pages.scm.bean.CsrSpaceBean;

import java.util.List;

/**
 * The outer record keeps its scalar fields beside references to the nested holders and to a
 * CsrClient, and it does no conversion between any of them.
 */
public class PriceInfoBean {

    /**
     * add_date and update_date are plain Strings, and nothing here parses them or checks their
     * format.
     */
    private String add_date;
    private String code;
    private String company_id;
    /**
     * This is boxed, so an unset gender stays null rather than reading as 0, and unboxing it into
     * an int without a check throws NullPointerException.
     */
    private Integer gender;
    private String add_user_id;
    /**
     * The nested sys, crm, pm and sfv holders start as null, so on a fresh instance a call such as
     * getSys().getBuild_id() throws NullPointerException.
     */
    private SysBean sys;
    /**
     * Longitude is kept as a String while build_latitude is a Double, so code that uses the two
     * coordinates together has to convert one of them.
     */
    private String build_longitude;
    private String update_date;
    private String build_name;
    private String update_user_id;
    private String phone;
    private String user_id;
    /**
     * SysBean has its own build_id field, and the two are independent, so setting one leaves the
     * other unchanged.
     */
    private String build_id;
    private String name;
    private String id;
    /**
     * This is an Integer here, while PmBean.status is a String and PMBean.status is an int, and
     * null means no status was set.
     */
    private Integer status;
    private CrmBean crm;
    /**
     * Typed as the nested PMBean, not the top-level PmBean. The two share field names but are
     * unrelated types, so neither can be assigned to the other.
     */
    private PMBean pm;
    private SfvBean sfv;


    private Double build_latitude;
    private String house_number;

    /**
     * The setter stores the caller's CsrClient reference without copying it, so later changes to
     * that object show through this bean.
     */
    private CsrClient csrClient;
    private String owner_name;
    private String owner_avatar_url;
    /**
     * This is a String, not a Boolean, so any yes/no meaning lies in the text that callers compare
     * against.
     */
    private String is_invite;
    /**
     * This boxed Boolean has three states: true, false, and null when never set.
     */
    private Boolean enable_sync;

    private String clue_code;

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getOwner_avatar_url() {
        return owner_avatar_url;
    }

    public void setOwner_avatar_url(String owner_avatar_url) {
        this.owner_avatar_url = owner_avatar_url;
    }

    public String getIs_invite() {
        return is_invite;
    }

    public void setIs_invite(String is_invite) {
        this.is_invite = is_invite;
    }

    /**
     * Returns the same field as isEnable_sync. Both return null when unset, so using either
     * directly in an if condition throws NullPointerException on unboxing.
     */
    public Boolean getEnable_sync() {
        return enable_sync;
    }

    public String getClue_code() {
        return clue_code;
    }

    public void setClue_code(String clue_code) {
        this.clue_code = clue_code;
    }

    public Boolean isEnable_sync() {
        return enable_sync;
    }

    public void setEnable_sync(Boolean enable_sync) {
        this.enable_sync = enable_sync;
    }

    public SfvBean getSfv() {
        return sfv;
    }

    public void setSfv(SfvBean sfv) {
        this.sfv = sfv;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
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

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public SysBean getSys() {
        return sys;
    }

    public void setSys(SysBean sys) {
        this.sys = sys;
    }

    public String getBuild_longitude() {
        return build_longitude;
    }

    public void setBuild_longitude(String build_longitude) {
        this.build_longitude = build_longitude;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBuild_id() {
        return build_id;
    }

    public void setBuild_id(String build_id) {
        this.build_id = build_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public CrmBean getCrm() {
        return crm;
    }

    public void setCrm(CrmBean crm) {
        this.crm = crm;
    }

    public PMBean getPm() {
        return pm;
    }

    public void setPm(PMBean pm) {
        this.pm = pm;
    }

    public Double getBuild_latitude() {
        return build_latitude;
    }

    public void setBuild_latitude(Double build_latitude) {
        this.build_latitude = build_latitude;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }




    /**
     * Nested holder for the sys section, with build identifiers, areas, rates, price-state
     * counters, flags and a list of spaces. Its int fields read 0 when never set, so a zero cannot
     * be told apart from a missing value.
     */
    public static class SysBean {


        private String build_id;
        private String build_num;
        /**
         * price_state0_num, price_state2_num and price_state3_num are Strings while
         * price_state1_num is an int, so summing the four needs parsing for all but one.
         */
        private String price_state3_num;
        private String order_state;
        /**
         * floor_area and real_area are Strings with no unit or format check, and they are separate
         * from the fields of the same names in PriceStoreSpaceBean.VariableBean.
         */
        private String floor_area;
        private String real_area;
        private String third_product_state;
        private String third_project_state;
        private String profit_dept_id;
        private int house_type;
        private int price_state1_num;
        private String price_state2_num;
        /**
         * The has_price flags are Strings, and nothing in this class interprets them, so each is
         * stored and returned as given.
         */
        private String has_price_1;
        private String has_price_2;
        private String has_price_3;
        private String has_price_4;
        private String has_price_5;
        private String has_price_6;
        private String has_price_state0;
        private String has_price_state1;
        private String has_price_state2;
        private String has_price_state3;

        private String profit_dept_name;
        private String price_state0_num;
        /**
         * job_order and price_num are ints, like house_type, price_state1_num and item_type, and
         * all of them default to 0.
         */
        private int job_order;
        private int price_num;
        /**
         * tax_rate and manage_rate are Strings, and nothing here converts them to numbers or
         * checks a range.
         */
        private String tax_rate;

        private String designer_user_id;
        private String manage_rate;
        private String has_price;
        private String detailed_address;

        /**
         * setSpace keeps the caller's list without copying it, and getSpace returns that same
         * list, so edits made through either side change what this bean holds. The field is null
         * until set.
         */
        private List<CsrSpaceBean> space;

        private int item_type;
        public int getItem_type() {
            return item_type;
        }

        public void setItem_type(int item_type) {
            this.item_type = item_type;
        }

        public int getJob_order() {
            return job_order;
        }

        public void setJob_order(int job_order) {
            this.job_order = job_order;
        }

        public int getHouse_type() {
            return house_type;
        }

        public void setHouse_type(int house_type) {
            this.house_type = house_type;
        }

        public int getPrice_num() {
            return price_num;
        }

        public void setPrice_num(int price_num) {
            this.price_num = price_num;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }

        /**
         * Declared to return Integer although the field is an int, so the value is boxed on each
         * call and is never null, and an unset field yields 0.
         */
        public Integer getPrice_state1_num() {
            return price_state1_num;
        }

        /**
         * Takes an Integer and unboxes it into the int field, so passing null throws
         * NullPointerException. A plain int argument goes to the int overload instead, because
         * Java first prefers the match that needs no boxing.
         */
        public void setPrice_state1_num(Integer price_state1_num) {
            this.price_state1_num = price_state1_num;
        }

        public String getTax_rate() {
            return tax_rate;
        }

        public void setTax_rate(String tax_rate) {
            this.tax_rate = tax_rate;
        }

        public String getReal_area() {
            return real_area;
        }

        public void setReal_area(String real_area) {
            this.real_area = real_area;
        }

        public String getThird_product_state() {
            return third_product_state;
        }

        public void setThird_product_state(String third_product_state) {
            this.third_product_state = third_product_state;
        }

        public String getPrice_state0_num() {
            return price_state0_num;
        }

        public void setPrice_state0_num(String price_state0_num) {
            this.price_state0_num = price_state0_num;
        }

        public String getHas_price_1() {
            return has_price_1;
        }

        public void setHas_price_1(String has_price_1) {
            this.has_price_1 = has_price_1;
        }

        public String getHas_price_2() {
            return has_price_2;
        }

        public void setHas_price_2(String has_price_2) {
            this.has_price_2 = has_price_2;
        }

        public String getHas_price_5() {
            return has_price_5;
        }

        public void setHas_price_5(String has_price_5) {
            this.has_price_5 = has_price_5;
        }

        public String getHas_price_6() {
            return has_price_6;
        }

        public void setHas_price_6(String has_price_6) {
            this.has_price_6 = has_price_6;
        }

        public String getHas_price_state1() {
            return has_price_state1;
        }

        public void setHas_price_state1(String has_price_state1) {
            this.has_price_state1 = has_price_state1;
        }

        public String getProfit_dept_name() {
            return profit_dept_name;
        }

        public void setProfit_dept_name(String profit_dept_name) {
            this.profit_dept_name = profit_dept_name;
        }

        public String getHas_price_3() {
            return has_price_3;
        }

        public void setHas_price_3(String has_price_3) {
            this.has_price_3 = has_price_3;
        }

        public String getHas_price_4() {
            return has_price_4;
        }

        public void setHas_price_4(String has_price_4) {
            this.has_price_4 = has_price_4;
        }

        public String getHas_price_state0() {
            return has_price_state0;
        }

        public void setHas_price_state0(String has_price_state0) {
            this.has_price_state0 = has_price_state0;
        }

        public String getHas_price_state3() {
            return has_price_state3;
        }

        public void setHas_price_state3(String has_price_state3) {
            this.has_price_state3 = has_price_state3;
        }

        public String getDesigner_user_id() {
            return designer_user_id;
        }

        public void setDesigner_user_id(String designer_user_id) {
            this.designer_user_id = designer_user_id;
        }

        public String getHas_price_state2() {
            return has_price_state2;
        }

        public void setHas_price_state2(String has_price_state2) {
            this.has_price_state2 = has_price_state2;
        }

        public String getManage_rate() {
            return manage_rate;
        }

        public void setManage_rate(String manage_rate) {
            this.manage_rate = manage_rate;
        }

        public String getHas_price() {
            return has_price;
        }

        public void setHas_price(String has_price) {
            this.has_price = has_price;
        }

        public String getPrice_state3_num() {
            return price_state3_num;
        }

        public void setPrice_state3_num(String price_state3_num) {
            this.price_state3_num = price_state3_num;
        }

        public String getFloor_area() {
            return floor_area;
        }

        public void setFloor_area(String floor_area) {
            this.floor_area = floor_area;
        }

        public String getPrice_state2_num() {
            return price_state2_num;
        }

        public void setPrice_state2_num(String price_state2_num) {
            this.price_state2_num = price_state2_num;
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

        public String getThird_project_state() {
            return third_project_state;
        }

        public void setThird_project_state(String third_project_state) {
            this.third_project_state = third_project_state;
        }

        public String getProfit_dept_id() {
            return profit_dept_id;
        }

        public void setProfit_dept_id(String profit_dept_id) {
            this.profit_dept_id = profit_dept_id;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        /**
         * Overload of the Integer setter that writes the same field, and it is the one chosen for
         * calls with a plain int.
         */
        public void setPrice_state1_num(int price_state1_num) {
            this.price_state1_num = price_state1_num;
        }

        public List<CsrSpaceBean> getSpace() {
            return space;
        }

        public void setSpace(List<CsrSpaceBean> space) {
            this.space = space;
        }
    }


    /**
     * Nested holder for the crm section: an id, a channel id and a name, all Strings, with no
     * logic beyond the accessors.
     */
    public static class CrmBean {

        private String id;
        private String channel_id;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }
    }

    /**
     * Mirrors the top-level PmBean field for field, except that status is an int and the class is
     * not Serializable. Moving data between the two means copying each field and converting status
     * between int and String.
     */
    public static class PMBean {
        private String id;
        private String name;
        private String plan_start_date;
        private String plan_duration;
        private String plan_end_date;
        /**
         * Because this is a primitive int, a missing status reads as 0 rather than null.
         */
        private int status;
        private String status_name;

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPlan_end_date() {
            return plan_end_date;
        }

        public void setPlan_end_date(String plan_end_date) {
            this.plan_end_date = plan_end_date;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPlan_start_date() {
            return plan_start_date;
        }

        public void setPlan_start_date(String plan_start_date) {
            this.plan_start_date = plan_start_date;
        }

        public String getPlan_duration() {
            return plan_duration;
        }

        public void setPlan_duration(String plan_duration) {
            this.plan_duration = plan_duration;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Nested holder with only two Strings, price_original_1 and price_audit_1_1, reached through
     * getSfv on the outer object. Both are null until set.
     */
    public static class SfvBean {


        private String price_original_1;
        private String price_audit_1_1;

        public String getPrice_audit_1_1() {
            return price_audit_1_1;
        }

        public void setPrice_audit_1_1(String price_audit_1_1) {
            this.price_audit_1_1 = price_audit_1_1;
        }

        public String getPrice_original_1() {
            return price_original_1;
        }

        public void setPrice_original_1(String price_original_1) {
            this.price_original_1 = price_original_1;
        }
    }


}
