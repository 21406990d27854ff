/*
 * Pairs a text entry with a boolean selection flag; the text starts null and the flag false, and
 * neither setter reads or changes the other field.
 */
package com.lorlaren.common_code.pages.scm.materialorder.bean;

public class OrderCheckacceptReason {

    private String contentStr;
    private boolean selectedFlag;

    public String getContentStr() {
        return contentStr;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public boolean isSelectedFlag() {
        return selectedFlag;
    }

    public void setSelectedFlag(boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
    }
}
