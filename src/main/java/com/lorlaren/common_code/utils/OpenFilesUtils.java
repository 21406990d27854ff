/*
 * Opens a local file in another app. The file's extension picks the MIME type, FileProviderUtils
 * turns the file into a uri other apps can read, and AppUtils sends both.
 */
package com.lorlaren.common_code.utils;

import android.content.Context;
import android.webkit.MimeTypeMap;

import com.raltetor.base.common.utils.AppUtils;

import java.io.File;
import java.util.Locale;

/**
 * 用系统中其它应用打开文件
 */
public class OpenFilesUtils {

    /** 经本应用的 FileProvider 给出 uri，按扩展名定 MIME 类型，发 ACTION_VIEW */
    public static void openFileBySystemApp(Context context, File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Only the text after the last dot counts, and it is lower-cased with Locale.ROOT so the
        // device locale cannot change it. "Report.Final.PDF" gives "pdf", and a name with no dot
        // gives "".
        String extension = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        AppUtils.openFileWithExpand(FileProviderUtils.getUriForFile(context, file), mimeType == null ? "*/*" : mimeType, context);
    }
}
