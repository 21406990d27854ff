/*
 * Stores one media entry as an element of a sectioned list by extending the adapter library's
 * SectionEntity: file name, size, type and dimensions, several path strings, a status and three
 * flags. The two-argument constructor builds a header row labelled by a string, and the
 * no-argument one builds an ordinary entry. A header built this way still has every field at its
 * default, so header and item data never share an instance unless a caller sets both. Every field
 * is plain storage: getters return it and setters overwrite it with no checks.
 */
package com.lorlaren.common_code.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class PhotoQualityBean extends SectionEntity<Object> {

    private boolean checked;
    /**
     * demoImg is null until set, and nothing here builds it from the path fields.
     */
    private ImgBean demoImg;
    private String dynamic_id;
    /**
     * file_height, file_size, file_type and file_width are ints that default to 0, so an unset
     * dimension reads the same as a real zero. As an int, file_size cannot hold more than about
     * 2.1 billion.
     */
    private int file_height;
    private String file_name;
    private String file_path;
    private int file_size;
    private int file_type;
    private int file_width;
    private int id;
    private String name;
    private boolean needLoad;
    /**
     * pass alone starts true, so a new entry counts as passing until setPass(false) is called.
     * checked and needLoad start false.
     */
    private boolean pass = true;
    /**
     * path, path_big, path_small, file_path and videoPath are separate strings. Nothing here
     * derives one from another or falls back between them when one is null.
     */
    private String path;
    private String path_big;
    private String path_small;
    private String status;
    private String videoPath;

    /**
     * Passes a null item to the single-argument SectionEntity constructor, so the wrapped item is
     * null and this bean's own fields carry the data.
     */
    public PhotoQualityBean() {
        super(null);
    }

    /**
     * Hands the header flag and label straight to SectionEntity. The media fields keep their
     * defaults, with pass still true.
     */
    public PhotoQualityBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public ImgBean getDemoImg() {
        return demoImg;
    }

    public void setDemoImg(ImgBean demoImg) {
        this.demoImg = demoImg;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public int getFile_height() {
        return file_height;
    }

    public void setFile_height(int file_height) {
        this.file_height = file_height;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNeedLoad() {
        return needLoad;
    }

    public void setNeedLoad(boolean needLoad) {
        this.needLoad = needLoad;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath_big() {
        return path_big;
    }

    public void setPath_big(String path_big) {
        this.path_big = path_big;
    }

    public String getPath_small() {
        return path_small;
    }

    public void setPath_small(String path_small) {
        this.path_small = path_small;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
