/*
 * Holds nothing; receivers can react only to the type.
 */
package com.lorlaren.common_code.callback;

/**
 * 工作台，加载数据
 */
public class WorkbenchLoadEvent {

    public WorkbenchLoadEvent() {
    }
}
