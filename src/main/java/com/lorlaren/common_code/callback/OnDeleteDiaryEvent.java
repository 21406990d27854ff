/*
 * Carries the id of the deleted entry, fixed at construction and with no setter.
 */
package com.lorlaren.common_code.callback;

/**
 * 日志（动态）已删除
 */
public class OnDeleteDiaryEvent {
    private String diaryId;

    public OnDeleteDiaryEvent(String diaryId) {
        this.diaryId = diaryId;
    }

    public String getDiaryId() {
        return diaryId;
    }
}
