/*
 * Request holder for adding a process record to an order bill: the bill id, a remark and a list of
 * pictures. Values only pass through getters and setters, with no checks on any of them.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

import java.util.List;

public class OrderAddProcessParam {

    private String order_bill_id;
    private String remark;
    /** 每张图片一个 JSON 字符串 */
    private List<String> pics;

    public String getOrder_bill_id() {
        return order_bill_id;
    }

    public void setOrder_bill_id(String order_bill_id) {
        this.order_bill_id = order_bill_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
