/*
 * Carries no fields, so subscribers react to its type alone.
 */
package com.lorlaren.common_code.pages.scm.woodcash.callback;

//刷新木作材料款审核列表
public class RefreshWoodCashAuditListEvent {

    public RefreshWoodCashAuditListEvent() {
    }
}
