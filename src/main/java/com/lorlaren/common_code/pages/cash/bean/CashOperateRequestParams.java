/*
 * Carries the input for an operation on one cash record: the record id, who updates it, company,
 * version, attached resource ids and a reason. The accessors only read or write their field.
 */
package com.lorlaren.common_code.pages.cash.bean;

public class CashOperateRequestParams {

    //描述  收款单号
    private String record_id;
    //更新人
    private String update_user_id;
    //所属单位 不传为所有
    private String company_id;
    //版本号 不填强制覆盖
    private String version;
    //图片
    private String[] res_ids;
    //原因
    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Stores the given string as is. Null is accepted and kept.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }


    /**
     * Returns the stored array itself, and setRes_ids keeps the caller's array, so no copy is made
     * in either direction.
     */
    public String[] getRes_ids() {
        return res_ids;
    }

    public void setRes_ids(String[] res_ids) {
        this.res_ids = res_ids;
    }
}
