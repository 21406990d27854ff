/*
 * Pairs a name with an int num. num reads 0 until set, so an unset count and a real zero look the
 * same.
 */
package com.lorlaren.common_code.bean;

public class FormClueFileBean {

    private String name;
    private int num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
