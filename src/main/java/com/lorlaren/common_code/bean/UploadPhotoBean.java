/*
 * Describes one uploaded file: its content and paths as strings, and its size, type and pixel size
 * as ints. It also carries location, device info, mime type, preview and audio_time. Nothing here
 * reads the file or checks that the fields agree with each other.
 */
package com.lorlaren.common_code.bean;

public class UploadPhotoBean {

    /**
     * audio_time is a string rather than a number, so any arithmetic on it needs a parse first.
     */
    private String audio_time;
    private String device_info;
    /**
     * file, file_path, path and preview are four separate strings; setting one never fills the
     * others.
     */
    private String file;
    private int file_height;
    private String file_id;
    private String file_name;
    private String file_path;
    /**
     * An int, so the largest value it holds is 2,147,483,647. A size in bytes above that, just
     * under 2 GiB, cannot be held.
     */
    private int file_size;
    /**
     * A raw int type code with no named values here; 0 is also the unset value.
     */
    private int file_type;
    /**
     * Width and height read 0 until set, so a reader cannot tell a missing size from a real 0.
     */
    private int file_width;
    /**
     * Latitude and longitude stay strings and are passed on as given, without parsing.
     */
    private String latitude;
    private String longitude;
    private String mime_type;
    private String path;
    private String preview;

    public String getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public String getDevice_info() {
        return device_info;
    }

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public int getFile_height() {
        return file_height;
    }

    public void setFile_height(int file_height) {
        this.file_height = file_height;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public int getFile_size() {
        return file_size;
    }

    public void setFile_size(int file_size) {
        this.file_size = file_size;
    }

    public int getFile_type() {
        return file_type;
    }

    public void setFile_type(int file_type) {
        this.file_type = file_type;
    }

    public int getFile_width() {
        return file_width;
    }

    public void setFile_width(int file_width) {
        this.file_width = file_width;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMime_type() {
        return mime_type;
    }

    public void setMime_type(String mime_type) {
        this.mime_type = mime_type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }
}
