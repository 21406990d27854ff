/*
 * Pairs a site id string with an int hasAdmin value; both come from the constructor and can be
 * changed with setters.
 */
package com.lorlaren.common_code.callback;

/**
 * 订单列表数据更新（权限通知）
 */

public class UpdateSiteAssignEvent {

    private String siteId;
    /**
     * An int rather than a boolean, and no values are checked or given meaning here.
     */
    private int hasAdmin;

    public UpdateSiteAssignEvent(String siteId, int hasAdmin) {
        this.siteId = siteId;
        this.hasAdmin = hasAdmin;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getHasAdmin() {
        return hasAdmin;
    }

    public void setHasAdmin(int hasAdmin) {
        this.hasAdmin = hasAdmin;
    }
}
