/*
 * Carries one int demoImgId, given at construction and replaceable through the setter, which this
 * class does not check.
 */
package com.lorlaren.common_code.callback;

public class OnAlertDialogFragmentEvent {
    private int demoImgId;

    public OnAlertDialogFragmentEvent(int demoImgId) {
        this.demoImgId = demoImgId;
    }

    public int getDemoImgId() {
        return demoImgId;
    }

    public void setDemoImgId(int demoImgId) {
        this.demoImgId = demoImgId;
    }
}
