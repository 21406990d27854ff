/*
 * Pairs a list of ids with a single cost, price and strike value shared by all of them. The values
 * are strings, so no numeric check or rounding happens in this holder.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class SupplierCollaborativeFixGoodsPriceParams {

    private String cost;
    private List<String> ids;
    private String price;
    private String strike;

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStrike() {
        return strike;
    }

    public void setStrike(String strike) {
        this.strike = strike;
    }
}
