/*
 * Holds a unit conversion across three units (basic, sale and price), each given as an id, a name
 * and a count. All nine values are Strings, so the counts are never parsed or checked here. A
 * caller working out a ratio must parse them itself and may meet null or non-numeric text. No
 * method relates one unit to another; the class only stores what is set.
 */
package com.lorlaren.common_code.bean;

//单位换算
public class ConvertUnitBean {

    /**
     * The fields come in groups of three per unit, and setting one group leaves the other two
     * groups unchanged.
     */
    private String basic_unit_id;
    private String basic_unit_name;
    private String basic_unit_num;
    private String sale_unit_id;
    private String sale_unit_name;
    private String sale_unit_num;
    private String price_unit_id;
    private String price_unit_name;
    private String price_unit_num;

    public String getBasic_unit_id() {
        return basic_unit_id;
    }

    public void setBasic_unit_id(String basic_unit_id) {
        this.basic_unit_id = basic_unit_id;
    }

    public String getBasic_unit_name() {
        return basic_unit_name;
    }

    public void setBasic_unit_name(String basic_unit_name) {
        this.basic_unit_name = basic_unit_name;
    }

    /**
     * This getter returns the raw count text, so an unset count comes back as null rather than
     * "0".
     */
    public String getBasic_unit_num() {
        return basic_unit_num;
    }

    public void setBasic_unit_num(String basic_unit_num) {
        this.basic_unit_num = basic_unit_num;
    }

    public String getSale_unit_id() {
        return sale_unit_id;
    }

    public void setSale_unit_id(String sale_unit_id) {
        this.sale_unit_id = sale_unit_id;
    }

    public String getSale_unit_name() {
        return sale_unit_name;
    }

    public void setSale_unit_name(String sale_unit_name) {
        this.sale_unit_name = sale_unit_name;
    }

    /**
     * The sale count is independent of the basic count; nothing here recomputes one when the other
     * is set.
     */
    public String getSale_unit_num() {
        return sale_unit_num;
    }

    public void setSale_unit_num(String sale_unit_num) {
        this.sale_unit_num = sale_unit_num;
    }

    public String getPrice_unit_id() {
        return price_unit_id;
    }

    public void setPrice_unit_id(String price_unit_id) {
        this.price_unit_id = price_unit_id;
    }

    public String getPrice_unit_name() {
        return price_unit_name;
    }

    public void setPrice_unit_name(String price_unit_name) {
        this.price_unit_name = price_unit_name;
    }

    /**
     * The price count is returned as stored; a caller needing a number must parse it and handle
     * bad text.
     */
    public String getPrice_unit_num() {
        return price_unit_num;
    }

    public void setPrice_unit_num(String price_unit_num) {
        this.price_unit_num = price_unit_num;
    }
}
