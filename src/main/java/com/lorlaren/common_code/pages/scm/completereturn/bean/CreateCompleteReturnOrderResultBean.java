/*
 * Result holder for creating a return order, exposing its one boolean through a plain getter and
 * setter.
 */
package com.lorlaren.common_code.pages.scm.completereturn.bean;

public class CreateCompleteReturnOrderResultBean {

    /** 本地补充：提交时是否送审，不由服务端返回 */
    private boolean auditFlag;

    public boolean isAuditFlag() {
        return auditFlag;
    }

    public void setAuditFlag(boolean auditFlag) {
        this.auditFlag = auditFlag;
    }
}
