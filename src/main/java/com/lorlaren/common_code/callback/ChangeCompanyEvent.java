/*
 * Both values are fixed at construction and neither has a setter.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.CompanyInfo;

/**
 * 切换到 info 公司，position 为它在公司列表中的位置
 */
public class ChangeCompanyEvent {
    private CompanyInfo info;
    private int position;

    public ChangeCompanyEvent(CompanyInfo info, int position) {
        this.info = info;
        this.position = position;
    }

    public CompanyInfo getInfo() {
        return info;
    }
}
