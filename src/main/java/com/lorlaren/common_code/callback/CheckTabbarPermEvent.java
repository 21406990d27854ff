/*
 * Carries a list of PageButtonBean.ButtonListBean entries, set at construction and replaceable
 * through the setter. The list reference is kept as given, not copied, so later changes by the
 * sender stay visible to readers.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.PageButtonBean;

import java.util.List;

public class CheckTabbarPermEvent {
    private List<PageButtonBean.ButtonListBean> checkButtonList;

    public CheckTabbarPermEvent(List<PageButtonBean.ButtonListBean> checkButtonList) {
        this.checkButtonList = checkButtonList;
    }

    public List<PageButtonBean.ButtonListBean> getCheckButtonList() {
        return checkButtonList;
    }

    public void setCheckButtonList(List<PageButtonBean.ButtonListBean> checkButtonList) {
        this.checkButtonList = checkButtonList;
    }
}
