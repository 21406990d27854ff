/*
 * Wraps a single String, dialog_info, readable and writable through one getter and setter pair.
 */
package com.lorlaren.common_code.bean;

/**
 * 替代品列表返回的结果
 */

public class ReplaceProductResponse {
    private String dialog_info;

    public String getDialog_info() {
        return dialog_info;
    }

    public void setDialog_info(String dialog_info) {
        this.dialog_info = dialog_info;
    }
}
