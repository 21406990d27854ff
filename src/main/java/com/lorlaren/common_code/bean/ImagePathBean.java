/*
 * Pairs a source image path with a watermark image path as two independent strings. Nothing here
 * derives one from the other, and both start null.
 */
package com.lorlaren.common_code.bean;

public class ImagePathBean {
    private String srcPath;
    private String waterMarkPath;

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
