/*
 * Extends OnSelectPicTypeLisntener with onFile and onVideo, so an implementer must provide all six
 * methods.
 */
package com.lorlaren.common_code.callback;

public interface OnSelectFilePicTypeListener extends OnSelectPicTypeLisntener {

    void onFile();

    void onVideo();
}
