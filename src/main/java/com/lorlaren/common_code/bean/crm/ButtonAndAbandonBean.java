/*
 * Pairs a list of PageButtonBean.ButtonListBean with a list of Strings, both supplied at
 * construction and replaceable later through setters.
 */
package com.lorlaren.common_code.bean.crm;

import com.lorlaren.common_code.bean.PageButtonBean;

import java.util.List;

public class ButtonAndAbandonBean {
    private List<PageButtonBean.ButtonListBean> buttonList;
    private List<String> abandonList;

    /**
     * This is the only constructor, so every instance is built with both lists, and null is
     * accepted for either. The references are stored without copying, so later changes the caller
     * makes to the lists show through the getters.
     */
    public ButtonAndAbandonBean(List<PageButtonBean.ButtonListBean> buttonList, List<String> abandonList) {
        this.buttonList = buttonList;
        this.abandonList = abandonList;
    }

    public List<PageButtonBean.ButtonListBean> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<PageButtonBean.ButtonListBean> buttonList) {
        this.buttonList = buttonList;
    }

    public List<String> getAbandonList() {
        return abandonList;
    }

    public void setAbandonList(List<String> abandonList) {
        this.abandonList = abandonList;
    }
}
