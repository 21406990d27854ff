/*
 * Callbacks reporting a chosen cover, either as a path or as an upload bean.
 */
package com.lorlaren.common_code.widget.gridimage;

import com.lorlaren.common_code.bean.UploadPhotoBean;

public interface ISetCoverListener {

    void onSetCover(String path);

    void onSetCoverBean(UploadPhotoBean imgBean);
}
