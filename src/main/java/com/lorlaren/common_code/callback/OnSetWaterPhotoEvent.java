/*
 * Pairs a source path string with a watermark path string, both readable and writable through
 * accessors.
 */
package com.lorlaren.common_code.callback;

public class OnSetWaterPhotoEvent {
    private String srcPath;
    private String waterMarkPath;

    /**
     * The no-argument form leaves both paths null, so readers must expect null until the setters
     * are called.
     */
    public OnSetWaterPhotoEvent() {
    }

    public OnSetWaterPhotoEvent(String srcPath, String waterMarkPath) {
        this.srcPath = srcPath;
        this.waterMarkPath = waterMarkPath;
    }

    public String getSrcPath() {
        return srcPath;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public String getWaterMarkPath() {
        return waterMarkPath;
    }

    public void setWaterMarkPath(String waterMarkPath) {
        this.waterMarkPath = waterMarkPath;
    }
}
