/*
 * Carries a price change for one goods item on a bill: the bill id and item id, the new price as
 * text in a_price, and a ptype code that picks which fee kind is being changed, as listed beside
 * the field.
 */
package com.lorlaren.common_code.bean.params;

public class BillGoodsUpdatePriceParams {
    private String bill_id; //bill_id
    /**
     * Held as a String, so the price text passes through unchanged; "12.50" keeps its two decimal
     * places.
     */
    private String a_price;  //修改商品价格
    private String item_id;
    private String ptype; //ptype类型(2:设计费(添加数量/项目费/设计费之和/购买价格),3:量尺费(添加数量/项目费/设计费之和/购买价格),4:主材处理费(删除项目/设计费之和/购买价格))
    // 5.其它费用：钳工预算费用...

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getA_price() {
        return a_price;
    }

    public void setA_price(String a_price) {
        this.a_price = a_price;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }
}
