/*
 * One space's line within a goods row of the collaborative price details: its ids, name, three
 * quantity and unit pairs, prices, costs and totals, a state and a select flag. Every value except
 * select is a String as received. Nothing is computed here, so setting a quantity does not update
 * any total. The details activity reads getId and getSpace_id from it to target quantity edits and
 * deletes.
 */
package com.lorlaren.common_code.pages.scm.collaborative.bean;

public class SupplierCollaboratDetailsSpaceBean {

    /**
     * id identifies this entry itself, and edits and deletes send it as "id"; space_id names the
     * space the entry belongs to.
     */
    private String id;
    private String space_id;
    private String space_name;
    /**
     * Quantities come in pairs with their own unit ids: num with unit_id, num_bj with bj_unit_id,
     * num_sm with sm_unit_id.
     */
    private String num;
    private String unit_id;
    private String num_bj;
    private String bj_unit_id;
    private String num_sm;
    private String sm_unit_id;
    /**
     * Unit amounts and totals are stored as text; changing price leaves price_total and the other
     * totals unchanged.
     */
    private String price;
    private String price_total;
    private String cost;
    private String cost_total;
    private String strike_total;
    /** "1" 协商中 */
    private String state;
    /**
     * select is a primitive, so it defaults to false, unlike the String fields, which default to
     * null.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpace_id() {
        return space_id;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    public String getSpace_name() {
        return space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getNum_bj() {
        return num_bj;
    }

    public void setNum_bj(String num_bj) {
        this.num_bj = num_bj;
    }

    public String getBj_unit_id() {
        return bj_unit_id;
    }

    public void setBj_unit_id(String bj_unit_id) {
        this.bj_unit_id = bj_unit_id;
    }

    public String getNum_sm() {
        return num_sm;
    }

    public void setNum_sm(String num_sm) {
        this.num_sm = num_sm;
    }

    public String getSm_unit_id() {
        return sm_unit_id;
    }

    public void setSm_unit_id(String sm_unit_id) {
        this.sm_unit_id = sm_unit_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_total() {
        return price_total;
    }

    public void setPrice_total(String price_total) {
        this.price_total = price_total;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCost_total() {
        return cost_total;
    }

    public void setCost_total(String cost_total) {
        this.cost_total = cost_total;
    }

    public String getStrike_total() {
        return strike_total;
    }

    public void setStrike_total(String strike_total) {
        this.strike_total = strike_total;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
