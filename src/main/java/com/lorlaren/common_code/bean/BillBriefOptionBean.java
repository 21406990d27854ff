/*
 * Holds a bill's title, price template id and price type code, plus a nested result that carries
 * only a strike amount, all behind plain getters and setters.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;

public class BillBriefOptionBean {

    private String title;
    private ResultBean result;
    /**
     * Stored as a String here, whereas the summary list bean keeps price_temp_id as an int.
     */
    private String price_temp_id;
    private int price_type; // 1 有价格 0 没有价格

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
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

    /**
     * A separate type from the list bean's ResultBean, holding only strike. Only this nested class
     * is Serializable, so the result object can go through Java serialization on its own while the
     * outer bean cannot.
     */
    public static class ResultBean implements Serializable {

        private String strike;

        public String getStrike() {
            return strike;
        }

        public void setStrike(String strike) {
            this.strike = strike;
        }
    }
}
