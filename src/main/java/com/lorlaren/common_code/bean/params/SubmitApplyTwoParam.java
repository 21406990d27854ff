/*
 * Holds a company id, a list of ids, a settlement id, a remark and resource ids for a submission.
 * The resource ids sit in a plain array, while the other ids use a List.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class SubmitApplyTwoParam {

    private String company_id;
    private List<String> ids;
    private String settlement_id;
    private String remark;
    /**
     * The setter stores the caller's array itself, so writing into that array later changes what
     * this object returns.
     */
    private String[] res_ids;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public String getSettlement_id() {
        return settlement_id;
    }

    public void setSettlement_id(String settlement_id) {
        this.settlement_id = settlement_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String[] getRes_ids() {
        return res_ids;
    }

    public void setRes_ids(String[] res_ids) {
        this.res_ids = res_ids;
    }
}
