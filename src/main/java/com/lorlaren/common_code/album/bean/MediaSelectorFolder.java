/*
 * Holds one folder together with the files in it; its identity rests on folderPath alone.
 */
package com.lorlaren.common_code.album.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册/文件选择中的一个文件夹；同一路径的文件夹视为同一个（MediaHelper 以 contains/indexOf 归组）
 */
public class MediaSelectorFolder {

    public String folderName;
    public String folderPath;
    public String firstFilePath;
    /**
     * Starts as an empty list rather than null, so files can be added straight away.
     */
    public List<MediaSelectorFile> fileData = new ArrayList<>();
    public boolean isCheck;
    public boolean isAllVideo;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaSelectorFolder)) {
            return false;
        }
        String path = ((MediaSelectorFolder) o).folderPath;
        // Null-safe: two folders whose paths are both null count as equal.
        return folderPath == null ? path == null : folderPath.equals(path);
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals: a null path hashes to 0.
        return folderPath == null ? 0 : folderPath.hashCode();
    }
}
