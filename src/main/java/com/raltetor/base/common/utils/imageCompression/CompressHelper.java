/*
 * Holds one fixed compression setup per process, created lazily from the application context. Each
 * request is passed to ImageUtil.compressImage with that setup and a CompressHelper folder under
 * the cache directory.
 */
package com.raltetor.base.common.utils.imageCompression;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

/**
 * 图片压缩：按最大宽高等比缩小、按 EXIF 转正，再以 JPEG 质量 80 写入缓存目录
 */
public class CompressHelper {

    /**
     * volatile makes the double-checked locking in getDefault hand other threads a fully built
     * instance.
     */
    private static volatile CompressHelper INSTANCE;

    private final Context context;
    /** 最大宽度（px） */
    private final float maxWidth = 720.0f;
    /** 最大高度（px） */
    private final float maxHeight = 960.0f;
    private final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    private final int quality = 80;
    private final String destinationDirectoryPath;

    private CompressHelper(Context context) {
        // Keeping only the application context lets the singleton outlive whichever activity first
        // requested it.
        this.context = context.getApplicationContext();
        destinationDirectoryPath = this.context.getCacheDir().getPath() + File.separator + "CompressHelper";
    }

    /**
     * 默认配置的单例
     */
    public static CompressHelper getDefault(Context context) {
        // Only the first caller's context is used; later calls return the same instance whatever
        // context they pass.
        if (INSTANCE == null) {
            synchronized (CompressHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CompressHelper(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 压缩为新文件，原文件不变。文件名取原名，并由 ImageUtil 追加时间戳
     */
    public File compressToFile(File file) {
        return ImageUtil.compressImage(context, Uri.fromFile(file), maxWidth, maxHeight,
                compressFormat, bitmapConfig, quality, destinationDirectoryPath, null, null);
    }
}
