/*
 * Defines no fields, so instances carry no data of their own.
 */
package com.lorlaren.common_code.callback;

/**
 * 更新动态数据
 */
public class UpdateClueDynamicListEvent {

    public UpdateClueDynamicListEvent() {
    }
}
