/*
 * Holds a file size, pixel height and width as ints and a mime type string, with unset values
 * reading 0 or null.
 */
package com.lorlaren.common_code.bean;

public class UpyunPhotoBean {

    private int file_size;
    /**
     * Spelled imageheight and imagewidth without underscores, unlike file_height in
     * UploadPhotoBean; nothing here copies values between the two beans.
     */
    private int imageheight;
    private int imagewidth;
    private String mimetype;

    public int getFile_size() {
        return file_size;
    }

    public void setFile_size(int file_size) {
        this.file_size = file_size;
    }

    public int getImageheight() {
        return imageheight;
    }

    public void setImageheight(int imageheight) {
        this.imageheight = imageheight;
    }

    public int getImagewidth() {
        return imagewidth;
    }

    public void setImagewidth(int imagewidth) {
        this.imagewidth = imagewidth;
    }

    public String getMimetype() {
        return mimetype;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }
}
