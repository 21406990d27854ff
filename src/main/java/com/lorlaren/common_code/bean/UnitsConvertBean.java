/*
 * Holds the inputs and result of a unit conversion: sale, basic and price unit ids with their
 * quantities, a target unit id and number, and a total price. All values are text kept as set; no
 * method converts between units or derives the target or total. Fields are declared in two groups
 * between accessors, which has no effect on behaviour.
 */
package com.lorlaren.common_code.bean;

public class UnitsConvertBean {


    /**
     * basic_unit_id : U0000000113
     * sale_unit_number : 0
     * basic_unit_number : 0
     * price_unit_id : U0000000113
     * price_unit_number : 0
     */

    private String sale_unit_id;
    private String basic_unit_id;

    /**
     * sale_unit_id is not in the sample block, yet it is read and written like the others.
     */
    public String getSale_unit_id() {
        return sale_unit_id;
    }

    public void setSale_unit_id(String sale_unit_id) {
        this.sale_unit_id = sale_unit_id;
    }

    /**
     * The sample above shows these quantities as 0; as strings, "0", empty and null are three
     * different states.
     */
    private String sale_unit_number;
    private String basic_unit_number;
    private String price_unit_id;
    private String price_unit_number;

    public String getBasic_unit_id() {
        return basic_unit_id;
    }

    public void setBasic_unit_id(String basic_unit_id) {
        this.basic_unit_id = basic_unit_id;
    }

    public String getPrice_unit_id() {
        return price_unit_id;
    }

    public void setPrice_unit_id(String price_unit_id) {
        this.price_unit_id = price_unit_id;
    }

    public String getSale_unit_number() {
        return sale_unit_number;
    }

    public void setSale_unit_number(String sale_unit_number) {
        this.sale_unit_number = sale_unit_number;
    }

    public String getBasic_unit_number() {
        return basic_unit_number;
    }

    public void setBasic_unit_number(String basic_unit_number) {
        this.basic_unit_number = basic_unit_number;
    }

    public String getPrice_unit_number() {
        return price_unit_number;
    }

    public void setPrice_unit_number(String price_unit_number) {
        this.price_unit_number = price_unit_number;
    }

    public String getTarget_unit_id() {
        return target_unit_id;
    }

    public void setTarget_unit_id(String target_unit_id) {
        this.target_unit_id = target_unit_id;
    }

    public String getTarget_number() {
        return target_number;
    }

    public void setTarget_number(String target_number) {
        this.target_number = target_number;
    }

    /**
     * target_number and total_price are text; parse them before arithmetic.
     */
    private String target_unit_id;
    private String target_number;
    private String total_price;

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}
