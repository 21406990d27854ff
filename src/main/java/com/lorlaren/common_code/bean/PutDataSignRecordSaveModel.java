/*
 * Pairs one PutDataSignRecord with a long saveTime, each set on its own: saveTime stays 0 unless
 * setSaveTime runs, and putData stays null until set.
 */
package com.lorlaren.common_code.bean;

public class PutDataSignRecordSaveModel {
    private PutDataSignRecord putData;
    private long saveTime;

    public PutDataSignRecord getPutData() {
        return putData;
    }

    public void setPutData(PutDataSignRecord putData) {
        this.putData = putData;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }
}
