/*
 * A callback that gives an UploadPhotoView and its adapter to a caller for configuration.
 */
package com.lorlaren.common_code.widget.gridimage.photo;

public interface UploadPhotoListener {
    void config(UploadPhotoView uploadPhotoView, UploadPhotoViewAdapter mAdapter);
}
