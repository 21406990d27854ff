/*
 * Launches the system camera with an output file URI and records where the photo will be written.
 * Both entry points build the same intent through buildIntent. They differ only in whether the
 * activity or the fragment receives the result under REQUEST_TAKE_PHOTO. photoPath is one static
 * field that every launch overwrites, so a result handler reads the path of the most recent
 * launch.
 */
package com.raltetor.base.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.raltetor.base.common.widget.ToastView;

import java.io.File;

/**
 * 调用系统相机拍照，照片路径记在 photoPath，结果用请求码 101 返回
 */
public class CameraUtils {

    /** 拍照请求码 */
    public static final int REQUEST_TAKE_PHOTO = 101;

    /** 最近一次拍照的照片文件路径 */
    public static String photoPath;

    private CameraUtils() {
    }

    /**
     * 由 Activity 接收拍照结果
     *
     * @param packageName 应用包名，FileProvider 的 authority 为 包名 + ".provider"
     * @param fileName    照片文件名，为空时按时间生成
     */
    public static void takePhoto(Activity activity, String packageName, String fileName) {
        Intent intent = buildIntent(activity, packageName, fileName);
        try {
            activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            ToastView.showAutoDismiss(activity, "未找到相机应用");
        }
    }

    /**
     * 由 Fragment 接收拍照结果
     */
    public static void takePhotoFragment(Fragment fragment, Activity activity, String packageName, String fileName) {
        Intent intent = buildIntent(activity, packageName, fileName);
        try {
            fragment.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            ToastView.showAutoDismiss(activity, "未找到相机应用");
        }
    }

    private static Intent buildIntent(Context context, String packageName, String fileName) {
        // The app-specific external pictures directory needs no storage permission.
        // getExternalFilesDir returns null when external storage is unavailable, and a Pictures
        // folder under internal files is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders.
            dir.mkdirs();
        }
        if (TextUtils.isEmpty(fileName)) {
            // Example: a call at millis 1700000000000 names the file IMG_1700000000000.jpg.
            fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        }
        File file = new File(dir, fileName);
        // The path is recorded before the camera opens, because the camera result carries no
        // data and the caller reads the file from here.
        photoPath = file.getAbsolutePath();
        // The authority must match a FileProvider declared as packageName + ".provider" whose
        // paths cover this directory; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, packageName + ".provider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The camera app writes through the content URI, so it needs the granted write permission
        // on it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }
}
