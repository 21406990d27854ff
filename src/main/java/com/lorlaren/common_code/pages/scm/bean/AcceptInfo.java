/*
 * Mutable holder for one double value, zero until setNum runs.
 */
package com.lorlaren.common_code.pages.scm.bean;

public class AcceptInfo {
    double num;

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }
}
