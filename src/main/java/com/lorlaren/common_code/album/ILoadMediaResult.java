/*
 * Callback through which the media loader hands back its folders.
 */
package com.lorlaren.common_code.album;

import com.lorlaren.common_code.album.bean.MediaSelectorFolder;

import java.util.List;

public interface ILoadMediaResult {
    void mediaResult(List<MediaSelectorFolder> folders);
}
