/*
 * Pairs one PutDataAddProgress with a long saveTime, each set on its own: saveTime stays 0 unless
 * setSaveTime runs, and putData stays null until set.
 */
package com.lorlaren.common_code.bean;

public class PutDataAddProgressModel {
    private PutDataAddProgress putData;
    private long saveTime;

    public PutDataAddProgress getPutData() {
        return putData;
    }

    public void setPutData(PutDataAddProgress putData) {
        this.putData = putData;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }
}
