/*
 * Empty holder with no fields; nothing is passed beyond the type.
 */
package com.lorlaren.common_code.callback;

/**
 * 接收到转交结果，刷新甘特数据
 */
public class TransFerDataEvent {

    public TransFerDataEvent() {
    }
}
