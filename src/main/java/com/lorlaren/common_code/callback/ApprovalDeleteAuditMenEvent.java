/*
 * Carries two int indexes, one for a clicked item and one for an item to delete. Both are set by
 * the constructor and can be replaced through setters.
 */
package com.lorlaren.common_code.callback;

public class ApprovalDeleteAuditMenEvent {
    private int clickItemIndex;
    private int deleteItemIndex;

    /**
     * There is no range check, so negative or out-of-range indexes are stored as given for the
     * reader to check.
     */
    public ApprovalDeleteAuditMenEvent(int clickItemIndex, int deleteItemIndex) {
        this.clickItemIndex = clickItemIndex;
        this.deleteItemIndex = deleteItemIndex;
    }

    public int getClickItemIndex() {
        return clickItemIndex;
    }

    public void setClickItemIndex(int clickItemIndex) {
        this.clickItemIndex = clickItemIndex;
    }

    public int getDeleteItemIndex() {
        return deleteItemIndex;
    }

    public void setDeleteItemIndex(int deleteItemIndex) {
        this.deleteItemIndex = deleteItemIndex;
    }
}
