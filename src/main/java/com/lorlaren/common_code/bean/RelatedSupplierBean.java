/*
 * Mutable holder for a target business id and name, a stock user name, and a select flag; it has
 * no logic beyond field access.
 */
package com.lorlaren.common_code.bean;

public class RelatedSupplierBean {

    /**
     * Defaults to false on construction.
     */
    private boolean select;
    private String stock_user_name;
    /**
     * to_bus_id and to_bus_name are set separately and are not checked against each other.
     */
    private String to_bus_id;
    private String to_bus_name;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getStock_user_name() {
        return stock_user_name;
    }

    public void setStock_user_name(String stock_user_name) {
        this.stock_user_name = stock_user_name;
    }

    public String getTo_bus_id() {
        return to_bus_id;
    }

    public void setTo_bus_id(String to_bus_id) {
        this.to_bus_id = to_bus_id;
    }

    public String getTo_bus_name() {
        return to_bus_name;
    }

    public void setTo_bus_name(String to_bus_name) {
        this.to_bus_name = to_bus_name;
    }
}
