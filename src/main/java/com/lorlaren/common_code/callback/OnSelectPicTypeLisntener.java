/*
 * Four no-argument callbacks; OnSelectFilePicTypeListener extends this set with two more.
 */
package com.lorlaren.common_code.callback;

public interface OnSelectPicTypeLisntener {
    void onCamera();

    void onAlbum();

    void onOffline();

    void onDimiss();
}
