/*
 * Holds five visibility switches for order prices, profits and bill extras, split between self-run
 * and supplier orders. All are primitive booleans, so an object that was never filled denies every
 * permission by default.
 */
package com.lorlaren.common_code.bean;

public class OrderPricePermBean {
    private boolean is_show_order_amount;  /*自营订单价格可见*/
    private boolean is_show_order_profit_settlement;   /*自营订单利润可见*/
    private boolean supplier_show_order_amount;  /*供应商订单价格可见*/
    private boolean supplier_show_order_profit_settlement;  /*供应商订单利润可见*/
    private boolean is_show_order_bill_replenishment;  /*账单补充*/

    /**
     * Because the fields start with is_, the accessors read isIs_...; JavaBeans introspection
     * strips the leading "is" and lowercases, giving is_show_order_bill_replenishment, which
     * matches the field name.
     */
    public boolean isIs_show_order_bill_replenishment() {
        return is_show_order_bill_replenishment;
    }

    public void setIs_show_order_bill_replenishment(boolean is_show_order_bill_replenishment) {
        this.is_show_order_bill_replenishment = is_show_order_bill_replenishment;
    }

    public boolean isIs_show_order_amount() {
        return is_show_order_amount;
    }

    public void setIs_show_order_amount(boolean is_show_order_amount) {
        this.is_show_order_amount = is_show_order_amount;
    }

    public boolean isIs_show_order_profit_settlement() {
        return is_show_order_profit_settlement;
    }

    public void setIs_show_order_profit_settlement(boolean is_show_order_profit_settlement) {
        this.is_show_order_profit_settlement = is_show_order_profit_settlement;
    }

    /**
     * The supplier switches are separate values; setting the self-run ones leaves these unchanged.
     */
    public boolean isSupplier_show_order_amount() {
        return supplier_show_order_amount;
    }

    public void setSupplier_show_order_amount(boolean supplier_show_order_amount) {
        this.supplier_show_order_amount = supplier_show_order_amount;
    }

    public boolean isSupplier_show_order_profit_settlement() {
        return supplier_show_order_profit_settlement;
    }

    public void setSupplier_show_order_profit_settlement(boolean supplier_show_order_profit_settlement) {
        this.supplier_show_order_profit_settlement = supplier_show_order_profit_settlement;
    }
}
