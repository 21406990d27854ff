/*
 * Both values are set once in the constructor and have no setters, so a subscriber reads exactly
 * what the sender passed.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.CompanyInfo;

/**
 * 切换到 info 公司后再打开 url
 */
public class ChangeCompanyAndJumpEvent {
    private CompanyInfo info;
    private String url;

    public ChangeCompanyAndJumpEvent(CompanyInfo info, String url) {
        this.info = info;
        this.url = url;
    }

    public CompanyInfo getInfo() {
        return info;
    }

    public String getUrl() {
        return url;
    }
}
