/*
 * Carries the fields checked before a bill is saved: price template, title, new-house, first-floor
 * and elevator flags, company, price type, customer, an ignore flag and the bill id. Every field
 * is a String, so numbers and booleans travel as text and read null when unset.
 */
package com.lorlaren.common_code.bean.params;

public class BillSaveCheckParam {

    /**
     * price_temp_id : 0
     * title : HX-19971114-01
     * new_house : 0
     * company_id : fe66412df3b54b64
     * first_floor : 0
     * has_elevator : 0
     * price_type : 240
     * csr_customer_id : 8bde7ae8bb674716
     * is_ignore : false
     * bill_id : 36eab30f35104242
     */

    private String price_temp_id;
    private String title;
    /**
     * new_house, first_floor and has_elevator are each "0" in the sample. They are held as text
     * flags.
     */
    private String new_house;
    private String company_id;
    private String first_floor;
    private String has_elevator;
    /**
     * A String here, with sample 240, while BillSaveParam keeps price_type as an int, so the two
     * classes are set differently.
     */
    private String price_type;
    private String csr_customer_id;
    /**
     * The sample shows false, but the field holds text, so the caller sets "false" or "true"
     * rather than a Boolean.
     */
    private String is_ignore;
    private String bill_id;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getFirst_floor() {
        return first_floor;
    }

    public void setFirst_floor(String first_floor) {
        this.first_floor = first_floor;
    }

    public String getHas_elevator() {
        return has_elevator;
    }

    public void setHas_elevator(String has_elevator) {
        this.has_elevator = has_elevator;
    }

    public String getIs_ignore() {
        return is_ignore;
    }

    public void setIs_ignore(String is_ignore) {
        this.is_ignore = is_ignore;
    }

    public String getNew_house() {
        return new_house;
    }

    public void setNew_house(String new_house) {
        this.new_house = new_house;
    }

    public String getPrice_temp_id() {
        return price_temp_id;
    }

    public void setPrice_temp_id(String price_temp_id) {
        this.price_temp_id = price_temp_id;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
