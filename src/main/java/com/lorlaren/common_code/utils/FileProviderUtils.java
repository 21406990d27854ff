/*
 * Builds a URI that other apps can open for a local file: a file URI below API 24, and from API 24
 * a FileProvider content URI whose authority is chosen from RunTimeConstant.APP_NAME.
 * setIntentDataAndType puts that URI on an Intent and, from API 24, grants the receiver read
 * access and, if asked, write access.
 */
package com.lorlaren.common_code.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileProviderUtils {

    public static Uri getUriForFile(Context mContext, File file) {
        if (Build.VERSION.SDK_INT < 24) {
            return Uri.fromFile(file);
        } else {
            return getUriForFile24(mContext, file);
        }
    }

    public static Uri getUriForFile24(Context mContext, File file) {
        String authority = "";
        // The authority must match a FileProvider declared with that exact name. An unmatched app
        // name leaves only ".provider".
        if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
            authority = "com.wjkj.zf";
        } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_JYJ)) {
            authority = "com.wjkj.dyrsty";
        } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
            authority = "com.wjkj.dyrsyxj";
        } else if(RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_YCTY)){
            authority="com.pelmenia.ycty";

        }
        authority+=".provider";
        return FileProvider.getUriForFile(mContext, authority, file);
    }

    public static void setIntentDataAndType(Context mContext, Intent intent, String type, File file, boolean writeAble) {
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setDataAndType(getUriForFile(mContext, file), type);
            // The content URI is only readable by the receiving app through these grant flags.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writeAble) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            // Below API 24 the plain file URI is used and no grant flags are added.
            intent.setDataAndType(Uri.fromFile(file), type);
        }

    }

}
