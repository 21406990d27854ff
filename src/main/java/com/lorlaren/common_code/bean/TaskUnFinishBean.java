/*
 * Holds one int count, num, which reads 0 until set.
 */
package com.lorlaren.common_code.bean;

public class TaskUnFinishBean {

    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
