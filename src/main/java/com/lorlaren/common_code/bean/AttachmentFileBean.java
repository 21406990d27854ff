/*
 * Describes one attachment file: ids, name, path, extension, MIME type, size and pixel dimensions,
 * the object and folders it belongs to, and fields such as localPath, progress, progressText,
 * currentStatus and viewId.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class AttachmentFileBean {

    private String add_date;
    private String add_user_name;
    /**
     * currentFolderId is a single string separate from folder_ids; nothing here checks that it is
     * one of them.
     */
    private String currentFolderId;
    /**
     * currentStatus, trans_status and type are raw int codes with no meanings defined here; the
     * setters accept any int.
     */
    private int currentStatus;
    private String customer_id;
    /**
     * extension is stored as given; nothing normalizes its case or a leading dot.
     */
    private String extension;
    /**
     * Width and height are ints and stay 0 until a setter runs.
     */
    private int file_height;
    private String file_id;
    private String file_name;
    private String file_path;
    /**
     * file_size is an int, so values above 2,147,483,647 cannot be represented.
     */
    private int file_size;
    /**
     * file_type (int) and resource_type (String) are distinct fields; neither is derived from
     * extension or mime_type.
     */
    private int file_type;
    private int file_width;
    /**
     * List of folder id strings; it is null until set, and the setter stores the caller's list
     * without copying.
     */
    private List<String> folder_ids;
    /**
     * The numeric id and object_id are ints while file_id, customer_id and source_id are strings;
     * keep the types apart when matching records.
     */
    private int id;
    /**
     * localPath and file_path are independent; neither setter touches the other.
     */
    private String localPath;
    private String mime_type;
    /**
     * object_id and object_type are ints that stay 0 when never set.
     */
    private int object_id;
    private int object_type;
    /**
     * progress is an int and progressText a separate string; setting one does not update the
     * other, so callers must set both.
     */
    private int progress;
    private String progressText;
    private String resource_type;
    private String source_id;
    private int trans_status;
    private int type;
    private String viewId;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getCurrentFolderId() {
        return currentFolderId;
    }

    public void setCurrentFolderId(String currentFolderId) {
        this.currentFolderId = currentFolderId;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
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

    public List<String> getFolder_ids() {
        return folder_ids;
    }

    public void setFolder_ids(List<String> folder_ids) {
        this.folder_ids = folder_ids;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getMime_type() {
        return mime_type;
    }

    public void setMime_type(String mime_type) {
        this.mime_type = mime_type;
    }

    public int getObject_id() {
        return object_id;
    }

    public void setObject_id(int object_id) {
        this.object_id = object_id;
    }

    public int getObject_type() {
        return object_type;
    }

    public void setObject_type(int object_type) {
        this.object_type = object_type;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getProgressText() {
        return progressText;
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText;
    }

    public String getResource_type() {
        return resource_type;
    }

    public void setResource_type(String resource_type) {
        this.resource_type = resource_type;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public int getTrans_status() {
        return trans_status;
    }

    public void setTrans_status(int trans_status) {
        this.trans_status = trans_status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }
}
