/*
 * Carries the data to save a bill: id, customer, price template, int price type, title, new-house,
 * first-floor and elevator flags, and a remark. Only price_type is primitive; all other fields are
 * Strings that read null until set.
 */
package com.lorlaren.common_code.bean.params;

public class BillSaveParam {

    /**
     * id : a93b578d4a21698c88f5575839988494
     * csr_customer_id : d95978970da8e342
     * price_temp_id : 0
     * price_type : 1
     * title : TX-后台创建报价单
     * new_house : 1
     * first_floor : 1
     * has_elevator : 1
     * remark :
     */

    private String id;
    private String csr_customer_id;
    /**
     * Text even for the sample value 0.
     */
    private String price_temp_id;
    /**
     * A primitive int, so it reads 0 when never set; the sample uses 1.
     */
    private int price_type;
    private String title;
    /**
     * new_house, first_floor and has_elevator are each "1" in the sample. They are stored as text
     * flags.
     */
    private String new_house;
    private String first_floor;
    private String has_elevator;
    private String remark; //添加单据备注

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getNew_house() {
        return new_house;
    }

    public void setNew_house(String new_house) {
        this.new_house = new_house;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getPrice_temp_id() {
        return price_temp_id;
    }

    public void setPrice_temp_id(String price_temp_id) {
        this.price_temp_id = price_temp_id;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
