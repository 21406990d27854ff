/*
 * Carries pricing and unit-conversion figures for one item line: unit ids, quantities in sale,
 * price and basic units, several prices and totals, and a list of per-unit conversion rules. Every
 * figure is held as text exactly as set, and no method computes, rounds or cross-checks totals,
 * prices or quantities. The nested UnitsBean has the same fields as the top-level UnitsBean and
 * UnitRuleBean classes but is a distinct type, so values must be copied field by field to move
 * between them.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

/**
 * Getters return what was stored; unset fields are null, including the units list.
 */
public class UnitPriceCorrelationBean {


    /**
     * units : [{"basic_unit_id":"U0000000113","qty":"1","precision":"4","basic_qty":"2","unit_id":"U0000000113","round_operand":"","round_mode":""}]
     * total_retail_price : 50.0080
     * basic_unit_id : U0000000113
     * sale_unit_number : 25
     * basic_unit_number : 50
     * price_unit_id : U0000000112
     * price_unit_number : 25
     * guiding_price : 25.0000
     * retail_price : 25.0000
     * supplier_purchase_price : 12.0000
     * sale_unit_id : U0000000113
     */

    private String total_retail_price;
    /**
     * Unit fields hold ids only; matching an id to a units entry is left to callers, as nothing
     * here looks one up.
     */
    private String basic_unit_id;
    private String sale_unit_number;
    private String basic_unit_number;
    private String price_unit_id;
    private String price_unit_number;
    /**
     * Prices are text so the decimal digits stay as given, e.g. 25.0000 keeps four places;
     * converting to double would drop the trailing zeros, so use BigDecimal for sums.
     */
    private String guiding_price;
    private String retail_price;
    private String supplier_purchase_price;
    private String sale_unit_id;
    /**
     * Stored reference, not a copy: changes made through getUnits or to the list passed to
     * setUnits affect this bean.
     */
    private List<UnitsBean> units;
    /**
     * Not listed in the sample block above; like the other fields they stay null until a setter
     * assigns them.
     */
    private String item_obj_id;
    private String item_num;
    private String profit_amount;
    private String discount;
    private String total_supplier_purchase_price;

    public String getItem_obj_id() {
        return item_obj_id;
    }

    public void setItem_obj_id(String item_obj_id) {
        this.item_obj_id = item_obj_id;
    }

    public String getItem_num() {
        return item_num;
    }

    public void setItem_num(String item_num) {
        this.item_num = item_num;
    }


    public String getBasic_unit_id() {
        return basic_unit_id;
    }

    public void setBasic_unit_id(String basic_unit_id) {
        this.basic_unit_id = basic_unit_id;
    }

    public String getSale_unit_number() {
        return sale_unit_number;
    }

    public void setSale_unit_number(String sale_unit_number) {
        this.sale_unit_number = sale_unit_number;
    }


    public List<UnitsBean> getUnits() {
        return units;
    }

    public void setUnits(List<UnitsBean> units) {
        this.units = units;
    }

    /**
     * Returns text such as 25.0000 as stored; parse before comparing, since string order differs
     * from numeric order, e.g. "9" sorts after "25".
     */
    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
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

    public String getSupplier_purchase_price() {
        return supplier_purchase_price;
    }

    public void setSupplier_purchase_price(String supplier_purchase_price) {
        this.supplier_purchase_price = supplier_purchase_price;
    }

    public String getSale_unit_id() {
        return sale_unit_id;
    }

    public void setSale_unit_id(String sale_unit_id) {
        this.sale_unit_id = sale_unit_id;
    }

    public String getGuiding_price() {
        return guiding_price;
    }

    public void setGuiding_price(String guiding_price) {
        this.guiding_price = guiding_price;
    }

    public String getTotal_retail_price() {
        return total_retail_price;
    }

    public void setTotal_retail_price(String total_retail_price) {
        this.total_retail_price = total_retail_price;
    }

    public String getPrice_unit_id() {
        return price_unit_id;
    }

    public void setPrice_unit_id(String price_unit_id) {
        this.price_unit_id = price_unit_id;
    }

    public String getProfit_amount() {
        return profit_amount;
    }

    public void setProfit_amount(String profit_amount) {
        this.profit_amount = profit_amount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getTotal_supplier_purchase_price() {
        return total_supplier_purchase_price;
    }

    public void setTotal_supplier_purchase_price(String total_supplier_purchase_price) {
        this.total_supplier_purchase_price = total_supplier_purchase_price;
    }

    /**
     * Static nested, so it is created without an outer instance; its fields mirror the sample
     * entry above and are plain text.
     */
    public static class UnitsBean {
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
        private String qty;
        /**
         * Precision is kept as text; no rounding uses it here, so callers must parse it before
         * applying it.
         */
        private String precision;
        private String basic_qty;
        private String unit_id;
        /**
         * Both rounding fields are empty in the sample; since they are strings, empty and null are
         * different values to handle.
         */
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

        /**
         * Accepts any text; no check ties it to round_operand.
         */
        public void setRound_mode(String round_mode) {
            this.round_mode = round_mode;
        }
    }
}
