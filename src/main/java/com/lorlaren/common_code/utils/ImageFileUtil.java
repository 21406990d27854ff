/*
 * Downloads remote images, DWG drawings and other files into the public Downloads folder and then
 * opens them or reports on them. It also offers plain file helpers: stream copy, recursive copy
 * and delete, bitmap save and load, size formatting, and reading and writing EXIF location tags.
 * Each download entry point first checks that the URL is a network URL and that a network is
 * available; if not, it shows a toast and stops. Otherwise it either reuses a file already on disk
 * or starts an asynchronous download whose callbacks dismiss the loading dialog and toast the
 * result. saveDecorationDwgFile and downloadFileWithoutOpen pass their target path through
 * isInsideFolder before using it.
 */
package com.lorlaren.common_code.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.exifinterface.media.ExifInterface;

import com.raltetor.base.common.baiduMap.LocationBean;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.EncryptUtil;
import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.utils.NetWorkUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.utils.imageCompression.FileUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.FileDownloadCallback;
import com.lorlaren.common_code.net.DownloadBiz;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

public class ImageFileUtil {
    private static final String TAG = "ImageFileUtil";
    /**
     * Prefix for the names that saveImage gives downloaded images; saveImage writes the same
     * literal rather than reading this field.
     */
    public static final String IMAGE_SAVE = "PIC_";

    public ImageFileUtil() {
    }

    /**
     * Saves a network image to Downloads as PIC_ followed by System.currentTimeMillis() and .jpg.
     * Both download callbacks post to the UI thread before dismissing the dialog and toasting, so
     * they work whichever thread DownloadBiz calls them on.
     */
    public static void saveImage(final Activity activity, String url) {
        if (!URLUtil.isNetworkUrl(url)) {
            ToastView.showAutoDismiss(activity, "非网络图片，请查看本地相册");
        } else if (!NetWorkUtil.isNetworkAvailable(activity)) {
            ToastView.showAutoDismiss(activity, activity.getString(R.string.share_no_net));
        } else if (TextUtils.isEmpty(url)) {
            ToastView.showAutoDismiss(activity, activity.getString(R.string.save_image_false));
        } else {
            JLog.d("ImageFileUtil", "save Image url: " + url);
            ProgressDialogUtil.showLoadingDialog(activity, R.string.downloading);
            // The millisecond timestamp gives distinct names to calls made in different
            // milliseconds, so earlier saves are not overwritten.
            final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "PIC_" + System.currentTimeMillis() + ".jpg");
            DownloadBiz.getInstance(activity).downloadFile(url, file, new FileDownloadCallback() {
                public void onDone() {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            ProgressDialogUtil.dismissLoadingDialog();
                            ToastView.showAutoDismiss(activity, activity.getString(R.string.save_image_success));
                        }
                    });
                }

                public void onFailure() {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            ProgressDialogUtil.dismissLoadingDialog();
                            ToastView.showAutoDismiss(activity, activity.getString(R.string.save_image_false));
                        }
                    });
                }
            });
        }
    }

    /**
     * Opens a DWG drawing, downloading it only when no cached copy exists. The cached copy sits at
     * Downloads/<app folder>/<MD5 of url>.dwg, so the same URL always maps to the same file and a
     * second call opens it without downloading.
     */
    public static void saveDwgFile(final Activity activity, String url, String name) {
        if (!URLUtil.isNetworkUrl(url)) {
            ToastView.showAutoDismiss(activity, "非可用地址");
        } else if (!NetWorkUtil.isNetworkAvailable(activity)) {
            ToastView.showAutoDismiss(activity, activity.getString(R.string.share_no_net));
        } else if (TextUtils.isEmpty(url)) {
            ToastView.showAutoDismiss(activity, "无效地址");
        } else {
            JLog.d("ImageFileUtil", "save Image url: " + url);
            String installPackName;
            // Picks a sub-folder of Downloads from the value of RunTimeConstant.APP_NAME. An
            // unmatched name gives an empty folder name, so the path becomes Downloads plus a
            // separator and files land directly in Downloads.
            if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
                installPackName = "com.wjkj.zf";
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_JYJ)) {
                installPackName = "com.wjkj.dyrsty";
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
                installPackName = "com.wjkj.dyrsyxj";
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_YCTY)) {
                installPackName = "com.pelmenia.ycty";
            } else {
                installPackName = "";
            }

            String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + installPackName;
            File fileDwg = new File(filePath);
            // mkdir makes only this last level under Downloads.
            if (!fileDwg.exists()) {
                fileDwg.mkdir();
            }

            // the local file is named after the MD5 of the URL
            String dwgName = EncryptUtil.encrypt(url, "MD5");
            filePath = filePath + File.separator + dwgName + ".dwg";

            final File file = new File(filePath);
            // An existing file is opened at once. No dialog was shown in this call on this path,
            // so the dismiss only clears one left open elsewhere.
            if (FileUtil.isFileExists(filePath)) {
                ProgressDialogUtil.dismissLoadingDialog();
                Uri uri = FileProviderUtils.getUriForFile(activity, file);
                AppUtils.openFileWithExpand(uri, "image/vnd.dwg", activity);
            } else {
                ProgressDialogUtil.showLoadingDialog(activity, R.string.open_file);
                DownloadBiz.getInstance(activity).downloadFile(url, file, new FileDownloadCallback() {
                    public void onDone() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                ProgressDialogUtil.dismissLoadingDialog();
                                Uri uri = FileProviderUtils.getUriForFile(activity, file);
                                AppUtils.openFileWithExpand(uri, "image/vnd.dwg", activity);
                            }
                        });
                    }

                    public void onFailure() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                ProgressDialogUtil.dismissLoadingDialog();
                                ToastView.showAutoDismiss(activity, "打开失败");
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Same flow as saveDwgFile, except that the local name comes from the caller's name rather
     * than a hash of the URL. The name therefore decides caching: two URLs given the same name
     * share one file, and the second call opens the first one's download.
     */
    public static void saveDecorationDwgFile(final Activity activity, String url, String name) {
        if (!URLUtil.isNetworkUrl(url)) {
            ToastView.showAutoDismiss(activity, "非可用地址");
        } else if (!NetWorkUtil.isNetworkAvailable(activity)) {
            ToastView.showAutoDismiss(activity, activity.getString(R.string.share_no_net));
        } else if (TextUtils.isEmpty(url)) {
            ToastView.showAutoDismiss(activity, "无效地址");
        } else {
            JLog.d("ImageFileUtil", "save Image url: " + url);
            String installPackName;
            if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
                installPackName = "com.wjkj.zf";
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_JYJ)) {
                installPackName = "com.wjkj.dyrsty";
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
                installPackName = "com.wjkj.dyrsyxj";
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_YCTY)) {
                installPackName = "com.pelmenia.ycty";
            } else {
                installPackName = "";
            }

            String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + installPackName;
            File fileDwg = new File(filePath);
            if (!fileDwg.exists()) {
                fileDwg.mkdir();
            }

            filePath = filePath + File.separator + name + ".dwg";

            final File file = new File(filePath);
            // Canonical containment check. For example, folder Downloads/pkg with name ../other
            // resolves to Downloads/other.dwg, which fails the prefix test and is refused with a
            // toast before anything is opened or downloaded.
            if (!isInsideFolder(fileDwg, file)) {
                ToastView.showAutoDismiss(activity, "无效地址");
            } else if (FileUtil.isFileExists(filePath)) {
                ProgressDialogUtil.dismissLoadingDialog();
                Uri uri = FileProviderUtils.getUriForFile(activity, file);
                AppUtils.openFileWithExpand(uri, "image/vnd.dwg", activity);
            } else {
                ProgressDialogUtil.showLoadingDialog(activity, R.string.open_file);
                DownloadBiz.getInstance(activity).downloadFile(url, file, new FileDownloadCallback() {
                    public void onDone() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                ProgressDialogUtil.dismissLoadingDialog();
                                Uri uri = FileProviderUtils.getUriForFile(activity, file);
                                AppUtils.openFileWithExpand(uri, "image/vnd.dwg", activity);
                            }
                        });
                    }

                    public void onFailure() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                ProgressDialogUtil.dismissLoadingDialog();
                                ToastView.showAutoDismiss(activity, "打开失败");
                            }
                        });
                    }
                });
            }
        }
    }


    /**
     * Instance method. It downloads a URL into Downloads under the URL's last path segment and
     * opens the result as a PDF; if a file with that name already exists, it opens that file
     * without downloading.
     */
    public void downloadFile(final Activity activity, String urlStr) {
        if (!URLUtil.isNetworkUrl(urlStr)) {
            ToastView.showAutoDismiss(activity, "下载地址无效");
        } else if (!NetWorkUtil.isNetworkAvailable(activity)) {
            ToastView.showAutoDismiss(activity, activity.getString(R.string.share_no_net));
        } else if (TextUtils.isEmpty(urlStr)) {
            ToastView.showAutoDismiss(activity, "下载地址无效");
        } else {
            // file name is taken from the URL without its query part
            String urlPath = urlStr;
            if (urlStr.contains("?")) {
                String[] urlArrays = urlStr.split("\\?");
                urlPath = urlArrays[0];
            }
            File urlFile = new File(urlPath);
            String saveName = urlFile.getName();
            String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + saveName;
            final File targetFile = new File(savePath);
            // An existing file with the same name is treated as the download, so a different URL
            // with the same last segment reuses it.
            if (targetFile.exists()) {
                try {
                    ProgressDialogUtil.dismissLoadingDialog();
                    Uri uri = FileProviderUtils.getUriForFile(activity, targetFile);
                    AppUtils.openFileWithExpand(uri, "application/pdf", activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // FileCallback writes the response body to Downloads/saveName itself. The request
                // is tagged with this instance, so OkGo calls can address it by that tag.
                OkGo.<File>get(urlStr)
                        .tag(this)
                        .execute(new FileCallback(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), saveName) {
                            @Override
                            public void onSuccess(Response<File> response) {
                                Log.e(TAG, "onSuccess: 下载成功");
                                ToastView.showAutoDismiss(activity, "文件下载成功");
                                // targetFile is the same path as the FileCallback target (Downloads +
                                // saveName), so it points at the downloaded body.
                                if (response.body().exists()) {
                                    try {
                                        Uri uri = FileProviderUtils.getUriForFile(activity, targetFile);
                                        AppUtils.openFileWithExpand(uri, "application/pdf", activity);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void downloadProgress(Progress progress) {
                                Log.e(TAG, "onError:downloadProgress ---" + progress.currentSize);
                            }

                            @Override
                            public void onError(Response<File> response) {
                                // FileCallback's own error handling runs first, and the failure is
                                // logged and toasted afterwards.
                                super.onError(response);
                                Log.e(TAG, "onError:downloadProgress ---" + response.getException().getMessage());
                                Log.e(TAG, "onError: 下载失败");
                                ToastView.showAutoDismiss(activity, "文件下载失败");
                            }
                        });
            }

        }
    }

    /**
     * Downloads to Downloads/<fileName>, or to the URL's last path segment when fileName is null
     * or empty. It fetches every time with no existence check, and afterwards only reports the
     * saved path in a toast instead of opening the file.
     */
    public void downloadFileWithoutOpen(final Activity activity, final String urlStr,String fileName) {
        if (!URLUtil.isNetworkUrl(urlStr)) {
            ToastView.showAutoDismiss(activity, "下载地址无效");
        } else if (!NetWorkUtil.isNetworkAvailable(activity)) {
            ToastView.showAutoDismiss(activity, activity.getString(R.string.share_no_net));
        } else if (TextUtils.isEmpty(urlStr)) {
            ToastView.showAutoDismiss(activity, "下载地址无效");
        } else {
            String urlPath = urlStr;
            if (urlStr.contains("?")) {
                String[] urlArrays = urlStr.split("\\?");
                urlPath = urlArrays[0];
            }
            File urlFile = new File(urlPath);
            String saveName = TextUtils.isEmpty(fileName) ? urlFile.getName() : fileName;
            String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + saveName;
            final File targetFile = new File(savePath);
            // Refuses a fileName that resolves outside Downloads, such as ../x. This happens
            // before the dialog is shown, so the early return leaves nothing to dismiss.
            if (!isInsideFolder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), targetFile)) {
                ToastView.showAutoDismiss(activity, "下载地址无效");
                return;
            }

            // The dialog shown here is dismissed in both onSuccess and onError.
            ProgressDialogUtil.showLoadingDialog(activity, R.string.downloading);
            OkGo.<File>get(urlStr)
                        .tag(this)
                        .execute(new FileCallback(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), saveName) {
                            @Override
                            public void onSuccess(Response<File> response) {
                                Log.e(TAG, "onSuccess: 下载成功");
                                ProgressDialogUtil.dismissLoadingDialog();
                                ToastView.showAutoDismiss(activity, "文件下载成功，已保存至"+targetFile.getPath());
                            }

                            @Override
                            public void downloadProgress(Progress progress) {
                                Log.e(TAG, "onError:downloadProgress ---" + progress.currentSize);
                            }

                            @Override
                            public void onError(Response<File> response) {
                                super.onError(response);
                                Log.e(TAG, "onError:downloadProgress ---" + response.getException().getMessage());
                                Log.e(TAG, "onError: 下载失败");
                                ToastView.showAutoDismiss(activity, "文件下载失败");
                                ProgressDialogUtil.dismissLoadingDialog();
                            }
                        });

        }
    }

    /**
     * Compares canonical paths, which resolves .. segments and symbolic links. A separator is
     * appended to the base so that a sibling such as /d/pkg2 does not count as inside /d/pkg. The
     * folder itself never counts as inside, and an IOException during resolution counts as
     * outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Replaces any existing file at filePath with an empty one and returns the File either way.
     * When createNewFile throws, for example because a parent directory is missing, the error is
     * logged and the returned File may not exist on disk.
     */
    public static File createNewFile(String filePath) {
        File file = new File(filePath);

        try {
            if (file.exists()) {
                file.delete();
            }

            file.createNewFile();
        } catch (IOException e) {
            JLog.e("ImageFileUtil", e.getMessage());
        }

        return file;
    }

    /**
     * Copies the stream in 1 KB chunks into a freshly emptied file and returns true only when the
     * whole copy finishes. The input stream is left open for the caller. Any exception, including
     * one from a null stream, yields false.
     */
    public static boolean writeFileFromInputStream(InputStream inputStream, String filePath) {
        boolean result = false;

        try {
            File outFile = createNewFile(filePath);
            FileOutputStream outputStream = new FileOutputStream(outFile);
            byte[] buffer = new byte[1024];

            int byteCount;
            while ((byteCount = inputStream.read(buffer, 0, buffer.length)) != -1) {
                outputStream.write(buffer, 0, byteCount);
            }

            outputStream.close();
            result = true;
        } catch (Exception e) {
            JLog.e("ImageFileUtil", e.getMessage());
        }

        return result;
    }

    /**
     * Returns an open FileInputStream that the caller owns and must close, or null when the file
     * cannot be opened.
     */
    public static InputStream readFileToInputStream(String filePath) {
        FileInputStream fileInputStream = null;

        try {
            File file = new File(filePath);
            fileInputStream = new FileInputStream(file);
        } catch (IOException e) {
            JLog.e("ImageFileUtil", e.getMessage());
        }

        return fileInputStream;
    }

    /**
     * Copies a file, or a directory tree recursively, to outPath; a missing source does nothing.
     * Children go to outPath plus a separator plus the child's name, so a/b.txt copied to out
     * becomes out/b.txt.
     */
    public static void copyFiles(String filePath, String outPath) {
        File file = new File(filePath);
        if (file.exists()) {
            if (file.isFile()) {
                InputStream inputStream = readFileToInputStream(filePath);
                writeFileFromInputStream(inputStream, outPath);
                // The stream is closed here because writeFileFromInputStream leaves it open.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        JLog.e("ImageFileUtil", e.getMessage());
                    }
                }
            } else {
                File[] files = file.listFiles();
                // An empty directory is recreated with mkdirs; a non-empty one is rebuilt through
                // its children.
                if (files.length == 0) {
                    (new File(outPath)).mkdirs();
                } else {
                    for (File child : files) {
                        String outChildPath = outPath + System.getProperty("file.separator") + child.getName();
                        copyFiles(child.getAbsolutePath(), outChildPath);
                    }
                }
            }
        }

    }

    /**
     * Deletes children depth-first before the directory itself, because File.delete does not
     * remove a non-empty directory.
     */
    public static void deleteFiles(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else {
                File[] files = file.listFiles();

                for (File child : files) {
                    deleteFiles(child.getAbsolutePath());
                }

                file.delete();
            }
        }

    }

    /**
     * Writes the bitmap as JPEG at quality 85 into a freshly emptied file. A null bitmap or a
     * blank path does nothing, and write errors are logged.
     */
    public static void saveBitmapToFile(Bitmap bitmap, String filePath) {
        if (bitmap != null && filePath != null && filePath.trim().length() != 0) {
            File outFile = createNewFile(filePath);

            try {
                FileOutputStream fileOutputStream = new FileOutputStream(outFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                JLog.e("ImageFileUtil", e.getMessage());
            }

        }
    }

    /**
     * Decodes the image at full size first, then retries at 1/2 and then 1/4 of each dimension
     * after an OutOfMemoryError; a 4000x3000 image retried at inSampleSize 2 decodes to 2000x1500.
     * It returns null when the path is blank or missing, or when all three attempts fail.
     */
    public static Bitmap getBitmapFromFile(String filePath) {
        Bitmap bitmap = null;
        if (filePath != null && filePath.trim().length() != 0 && (new File(filePath)).exists()) {
            try {
                bitmap = BitmapFactory.decodeFile(filePath, (BitmapFactory.Options) null);
            } catch (OutOfMemoryError e) {
                // retry with a smaller sample size when memory runs out
                BitmapFactory.Options options = new BitmapFactory.Options();

                try {
                    // System.gc only requests a collection; it is called before each retry so
                    // memory held by the failed attempt can be freed.
                    System.gc();
                    options.inSampleSize = 2;
                    bitmap = BitmapFactory.decodeFile(filePath, options);
                } catch (OutOfMemoryError e1) {
                    System.gc();

                    try {
                        options.inSampleSize = 4;
                        bitmap = BitmapFactory.decodeFile(filePath, options);
                    } catch (OutOfMemoryError e2) {
                        System.gc();
                        JLog.e("ImageFileUtil", e2.getMessage());
                    }
                }
            }

            return bitmap;
        } else {
            return bitmap;
        }
    }

    /**
     * Picks the unit from binary thresholds and formats with two decimals. For example, 1536 is
     * below 1048576, so 1536/1024 = 1.5 and the result is 1.50K. Because the #.00 pattern has no
     * integer digit forced, 0 bytes formats as .00B.
     */
    public static String FormetFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString;
        if (fileS < 1024L) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576L) {
            fileSizeString = df.format((double) fileS / 1024.0D) + "K";
        } else if (fileS < 1073741824L) {
            fileSizeString = df.format((double) fileS / 1048576.0D) + "M";
        } else {
            fileSizeString = df.format((double) fileS / 1.073741824E9D) + "G";
        }

        return fileSizeString;
    }

    /**
     * Writes the LocationBean's latitude and longitude, plus the make tag, into the image's EXIF
     * in place. Any failure is printed and swallowed, including a null bean, an unreadable file,
     * or out-of-range coordinates that make setLatLong throw. In those cases saveAttributes is
     * never reached and the file is left unchanged.
     */
    public static void saveExifInfo(String picPath, String tagMake, LocationBean mLocationBean) {
        try {
            ExifInterface exifInterface = new ExifInterface(picPath);

            exifInterface.setLatLong(DataUtils.geParseDouble(mLocationBean.getLatitude()), DataUtils.geParseDouble(mLocationBean.getLongitude()));

            exifInterface.setAttribute(ExifInterface.TAG_MAKE, tagMake);
            exifInterface.saveAttributes();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns {latitude, longitude} from EXIF, null when the image has no GPS tags, or null when
     * the file cannot be read.
     */
    public static double[] getExifLatLong(String picPath) {
        try {
            ExifInterface exifInterface = new ExifInterface(picPath);
            return exifInterface.getLatLong();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Returns the make tag, null when the tag is absent, or an empty string when reading the file
     * fails.
     */
    public static String getExifTagMake(String picPath) {
        try {
            ExifInterface exifInterface = new ExifInterface(picPath);
            return exifInterface.getAttribute(ExifInterface.TAG_MAKE);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

    }
}
