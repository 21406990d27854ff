/*
 * Wraps a single batch_num string behind a plain getter and setter.
 */
package com.lorlaren.common_code.bean;

/**
 * 批次号
 */
public class Batch {

    private String batch_num;

    public String getBatch_num() {
        return batch_num;
    }

    public void setBatch_num(String batch_num) {
        this.batch_num = batch_num;
    }
}
