/*
 * Pairs a list of ApprovalItemMenBean selections with the int index of the clicked item. Both come
 * from the constructor and can be replaced through setters.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.pages.approval.bean.ApprovalItemMenBean;

import java.util.List;

public class ApprovalSelectAuditMenEvent {

    private List<ApprovalItemMenBean> selectMen;
    private int clickIndex;

    /**
     * Keeps the list reference rather than a copy, so later changes by the sender show through
     * getSelectMen. A null list is stored as null.
     */
    public ApprovalSelectAuditMenEvent(List<ApprovalItemMenBean> selectMen, int clickIndex) {
        this.selectMen = selectMen;
        this.clickIndex = clickIndex;
    }

    public List<ApprovalItemMenBean> getSelectMen() {
        return selectMen;
    }

    public void setSelectMen(List<ApprovalItemMenBean> selectMen) {
        this.selectMen = selectMen;
    }

    public int getClickIndex() {
        return clickIndex;
    }

    public void setClickIndex(int clickIndex) {
        this.clickIndex = clickIndex;
    }
}
