/*
 * Groups two BillLabelBean lists that fastjson fills from the numeric JSON keys given in each
 * @JSONField annotation, not from the Java field names.
 */
package com.lorlaren.common_code.pages.price.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BillLabelListResponse {
    /**
     * Parsing matches the key "1", so renaming the field leaves binding unchanged while editing
     * the annotation does not.
     */
    @JSONField(name = "1")
    private List<BillLabelBean> goodsList;
    @JSONField(name = "2")
    private List<BillLabelBean> quotaList;

    public List<BillLabelBean> getQuotaList() {
        return quotaList;
    }

    public void setQuotaList(List<BillLabelBean> quotaList) {
        this.quotaList = quotaList;
    }

    public List<BillLabelBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<BillLabelBean> goodsList) {
        this.goodsList = goodsList;
    }
}
