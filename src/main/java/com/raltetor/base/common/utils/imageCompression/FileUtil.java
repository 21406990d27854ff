/*
 * Resolves system picker Uris to readable file paths, copying the content into the app cache when
 * no readable path exists, and offers path, size, delete and directory helpers plus bitmap saving.
 * getPath tries the file scheme first, then the known document provider authorities, then a plain
 * content query, all through queryDataColumn. It falls back to copyToCache, which names the copy
 * with getFileName and creates its folder with makeDir. The photo savers build a timestamped name
 * under getPhotoDir and write through saveBitmapToFile. All members are static and the class keeps
 * no state beyond its log tag.
 */
package com.raltetor.base.common.utils.imageCompression;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具：路径解析、增删查、位图保存
 */
public class FileUtil {
    private static final String TAG = "FileUtil";

    /**
     * Throws so that even a reflective call cannot build an instance; the class is used only
     * through its static methods.
     */
    private FileUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 由 Uri 取真实路径，取不到时返回 Uri 的 path 部分
     */
    static String getRealPathFromURI(Context context, Uri uri) {
        // Only content Uris are queried for the data column; for any other scheme, or when the
        // query yields nothing, the Uri's path part is returned, which may itself be null.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String path = queryDataColumn(context, uri, null, null);
            if (path != null) {
                return path;
            }
        }
        return uri.getPath();
    }

    /**
     * 由 Uri 取文件名（含扩展名）
     */
    static String getFileName(Context context, Uri uri) {
        String result = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                // Only the display name column is requested, so index 0 is that column.
                cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(0);
                }
            } catch (Exception e) {
                Log.e(TAG, "getFileName", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result == null ? "" : result;
    }

    /**
     * 拆分文件名为 [主名, 扩展名]，扩展名带点，没有时为 ""，如 "a.jpg" 得 ["a", ".jpg"]
     */
    static String[] splitFileName(String fileName) {
        String name = fileName;
        String extension = "";
        // lastIndexOf picks the final dot, so "a.b.jpg" gives ["a.b", ".jpg"] and ".nomedia" gives
        // ["", ".nomedia"]; a null fileName throws.
        int i = fileName.lastIndexOf(".");
        if (i != -1) {
            name = fileName.substring(0, i);
            extension = fileName.substring(i);
        }
        return new String[]{name, extension};
    }

    /**
     * 由系统选择器返回的 Uri 取文件路径；无法直接得到路径的内容会先复制到缓存目录
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // File Uris already carry a path, which is returned without checking that it exists or can
        // be read.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // Ids look like "primary:DCIM/a.mp4"; only the primary volume maps to a known path.
                String[] split = docId.split(":");
                // Without a colon, split[0] is the whole id, and the length check keeps split[1]
                // from throwing; e.g. "primary:DCIM/a.mp4" gives the external storage root plus
                // "/DCIM/a.mp4".
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    path = Environment.getExternalStorageDirectory() + File.separator + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // A "raw:" id carries an absolute path after its four-character prefix, e.g.
                // "raw:/storage/x.pdf" gives "/storage/x.pdf"; a numeric id is looked up as a row
                // of the public downloads table, and any other id leaves path null.
                if (docId.startsWith("raw:")) {
                    path = docId.substring(4);
                } else if (TextUtils.isDigitsOnly(docId)) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    path = queryDataColumn(context, contentUri, null, null);
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // Ids look like "video:42": the type picks the media table, the number the row.
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // Types other than image, video and audio, or an id with no number after the
                // colon, leave path null.
                if (contentUri != null && split.length > 1) {
                    path = queryDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                }
            }
        } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            path = queryDataColumn(context, uri, null, null);
        }
        // A path is returned only when the file can actually be read; otherwise, including when
        // path is null, the content is streamed into the cache.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    /**
     * Returns the DATA column of the first row, or null when the cursor is null or empty or the
     * query throws; the cursor is closed on every exit.
     */
    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            Log.e(TAG, "queryDataColumn", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        // Copies go into cacheDir/picked, named as <millis>_<display name> so repeated picks of
        // the same file do not overwrite each other; an empty display name leaves the name ending
        // in "_".
        File dir = new File(context.getCacheDir(), "picked");
        makeDir(dir.getAbsolutePath());
        File target = new File(dir, System.currentTimeMillis() + "_" + getFileName(context, uri));
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // openInputStream can return null; the target file is never opened in that case,
            // because the output stream is created only afterwards.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1; any exception during open or copy makes
            // the method return null.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "copyToCache", e);
            return null;
        } finally {
            // Both streams are closed however the try block exits, and closeQuietly skips the ones
            // still null.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * 删除文件；目录连同其内容一起删除
     */
    public static boolean deleteFiles(String path) {
        // A null or empty path returns false without touching the disk.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return false;
        }
        // Children are deleted first because File.delete only removes empty directories; failures
        // on children are ignored, and only the result for the top entry is returned.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * 文件大小（字节）；目录为其中所有文件之和，不存在时为 0
     */
    public static long getFileSize(File file) {
        // Null or missing files count as 0, and a directory whose listFiles returns null adds
        // nothing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /**
     * 目录已存在或创建成功时返回 true
     */
    public static boolean makeDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File dir = new File(path);
        // isDirectory is checked first because mkdirs returns false when nothing new was created;
        // a regular file already at the path therefore gives false.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * 创建文件，缺少的上级目录一并创建；已存在时直接返回 true
     */
    public static boolean createNewFile(String path) {
        File file = new File(path);
        // Any existing entry at the path, even a directory, counts as success.
        if (file.exists()) {
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is not checked; if the parent still cannot be made, createNewFile
            // throws IOException and the method returns false.
            parent.mkdirs();
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            Log.e(TAG, "createNewFile", e);
            return false;
        }
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * Same check as isFileExists, under another name.
     */
    public static boolean existsFile(String path) {
        return isFileExists(path);
    }

    public static boolean isDir(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isDirectory();
    }

    public static File getFileByPath(String path) {
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    /**
     * 所在目录的名称，如 "/a/b/c.jpg" 得 "b"
     */
    public static String getParentFileName(String path) {
        // An empty path, or one with no parent such as "c.jpg", gives "".
        File parent = TextUtils.isEmpty(path) ? null : new File(path).getParentFile();
        return parent == null ? "" : parent.getName();
    }

    /**
     * 所在目录的路径，如 "/a/b/c.jpg" 得 "/a/b"
     */
    public static String getParentFilePath(String path) {
        File parent = TextUtils.isEmpty(path) ? null : new File(path).getParentFile();
        return parent == null ? "" : parent.getAbsolutePath();
    }

    /**
     * 位图写入文件：扩展名为 png 时存 PNG，否则存 JPEG
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String path) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return false;
        }
        // Creating the file first also creates missing parent directories, which FileOutputStream
        // alone would not do.
        createNewFile(path);
        // The match ignores case, so "A.PNG" is saved as PNG, and every other extension, ".webp"
        // included, as JPEG; the quality of 90 applies only to JPEG, since PNG is lossless.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            return bitmap.compress(format, 90, out);
        } catch (IOException e) {
            Log.e(TAG, "saveBitmapToFile", e);
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * 保存拍摄的原图，返回文件路径
     *
     * @param catalog 子目录名，可为空
     */
    public static String saveSrcBitmap(Context context, Bitmap bitmap, String catalog) {
        // Gives getPhotoDir/IMG_<millis>.jpg, and the path is returned whatever saveBitmapToFile
        // reports.
        String path = getPhotoDir(context, catalog) + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg";
        saveBitmapToFile(bitmap, path);
        return path;
    }

    /**
     * 保存加了水印的图，文件名带 "_water"，返回文件路径
     */
    public static String saveWaterBitmap(Context context, Bitmap bitmap, String catalog) {
        // Same layout as saveSrcBitmap with "_water" before the extension, so a watermarked copy
        // made in the same millisecond as the source never takes the source's name.
        String path = getPhotoDir(context, catalog) + File.separator + "IMG_" + System.currentTimeMillis() + "_water.jpg";
        saveBitmapToFile(bitmap, path);
        return path;
    }

    private static String getPhotoDir(Context context, String catalog) {
        // The same app data folder the photo grids treat as their own local files.
        File base = context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        // getExternalFilesDir returns null when external storage is unavailable, and the internal
        // files directory is used in that case.
        if (base == null) {
            base = context.getFilesDir();
        }
        // An empty or null catalog puts files straight into the base directory.
        String dir = TextUtils.isEmpty(catalog) ? base.getAbsolutePath() : base.getAbsolutePath() + File.separator + catalog;
        makeDir(dir);
        return dir;
    }

    /**
     * Close failures are only logged, so cleanup in finally blocks never throws.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e(TAG, "close", e);
            }
        }
    }
}
