/*
 * Plain holder for one unit entry, with the same field set as UnitRuleBean and the nested
 * UnitsBean in UnitPriceCorrelationBean, yet a separate type that none of them can be cast to.
 * Every value is text, null until set, and nothing here converts or rounds.
 */
package com.lorlaren.common_code.bean;

public class UnitsBean {
    /**
     * basic_unit_id : U0000000113
     * qty : 1
     * precision : 4
     * basic_qty : 2
     * unit_id : U0000000113
     * round_operand :
     * round_mode :
     */

    private String basic_unit_id;
    /**
     * The sample block shows qty 1 against basic_qty 2; the class stores both as given and relates
     * them in no way.
     */
    private String qty;
    private String precision;
    private String basic_qty;
    private String unit_id;
    private String round_operand;
    private String round_mode;

    public String getBasic_unit_id() {
        return basic_unit_id;
    }

    public void setBasic_unit_id(String basic_unit_id) {
        this.basic_unit_id = basic_unit_id;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPrecision() {
        return precision;
    }

    public void setPrecision(String precision) {
        this.precision = precision;
    }

    public String getBasic_qty() {
        return basic_qty;
    }

    public void setBasic_qty(String basic_qty) {
        this.basic_qty = basic_qty;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getRound_operand() {
        return round_operand;
    }

    public void setRound_operand(String round_operand) {
        this.round_operand = round_operand;
    }

    public String getRound_mode() {
        return round_mode;
    }

    public void setRound_mode(String round_mode) {
        this.round_mode = round_mode;
    }
}
