/*
 * Carries the name as a single string, fixed at construction.
 */
package com.lorlaren.common_code.callback;

/**
 * 工地名称（客户、楼盘、房号）已取得
 */
public class OnSiteNameEvent {
    private String siteName;

    public OnSiteNameEvent(String siteName) {
        this.siteName = siteName;
    }

    public String getSiteName() {
        return siteName;
    }
}
