/*
 * Pairs an int demo_img with two UploadPhotoBean references, origin_img and water_img, each stored
 * exactly as given; the references are null and demo_img is 0 until set.
 */
package com.lorlaren.common_code.bean;

public class SubmitAttachBean {
    private int demo_img;
    private UploadPhotoBean origin_img;
    private UploadPhotoBean water_img;

    public int getDemo_img() {
        return demo_img;
    }

    public void setDemo_img(int demo_img) {
        this.demo_img = demo_img;
    }

    public UploadPhotoBean getOrigin_img() {
        return origin_img;
    }

    public void setOrigin_img(UploadPhotoBean origin_img) {
        this.origin_img = origin_img;
    }

    public UploadPhotoBean getWater_img() {
        return water_img;
    }

    public void setWater_img(UploadPhotoBean water_img) {
        this.water_img = water_img;
    }
}
