/*
 * Pairs a list of series ids with a profit rate and a discount profit rate, both kept as Strings
 * that callers must parse. The setter keeps the caller's list object, so later changes to that
 * list show through getSeries_ids.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class RateSeriesBean {
    private List<String> series_ids;
    private String profit_rate;
    private String discount_profit_rate;

    public List<String> getSeries_ids() {
        return series_ids;
    }

    public void setSeries_ids(List<String> series_ids) {
        this.series_ids = series_ids;
    }

    public String getProfit_rate() {
        return profit_rate;
    }

    public void setProfit_rate(String profit_rate) {
        this.profit_rate = profit_rate;
    }

    public String getDiscount_profit_rate() {
        return discount_profit_rate;
    }

    public void setDiscount_profit_rate(String discount_profit_rate) {
        this.discount_profit_rate = discount_profit_rate;
    }
}
