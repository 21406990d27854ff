/*
 * Mutable holder of paging values and filters (bill ids, item code, order type, return bill id),
 * each with a plain getter and setter and no validation.
 */
package com.lorlaren.common_code.pages.scm.completereturn.bean.param;

import java.util.List;

public class CompleteReturnGoodsListParams {
    /**
     * Page size is a String while page is an int; an unset page reads as 0 and an unset page size
     * as null.
     */
    private String page_size;
    private int page;
    private List<String> bill_ids;
    private String item_obj_code;
    private String order_type;
    private String return_bill_id;

    public List<String> getBill_ids() {
        return bill_ids;
    }

    public void setBill_ids(List<String> bill_ids) {
        this.bill_ids = bill_ids;
    }

    public String getItem_obj_code() {
        return item_obj_code;
    }

    public void setItem_obj_code(String item_obj_code) {
        this.item_obj_code = item_obj_code;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public String getReturn_bill_id() {
        return return_bill_id;
    }

    public void setReturn_bill_id(String return_bill_id) {
        this.return_bill_id = return_bill_id;
    }
}
