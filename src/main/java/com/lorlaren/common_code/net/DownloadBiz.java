/*
 * Downloads files over HTTP on a shared thread pool and reports the outcome through a
 * FileDownloadCallback; it also copies a caller-supplied stream into the public Downloads folder
 * and opens it. Both download methods build a request and run it synchronously through execute on
 * a pool thread. They then stream the body to disk with saveFile or saveFileToCache and judge
 * success by comparing the declared content length with the written file size. The single instance
 * keeps the Context from the first getInstance call and one OkHttpClient that every download
 * reuses, and callbacks fire on the pool thread.
 */
package com.lorlaren.common_code.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.utils.ThreadPool;
import com.raltetor.base.common.utils.imageCompression.FileUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.FileDownloadCallback;
import com.lorlaren.common_code.utils.FileProviderUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBiz {
    private static final String TAG = "DownloadBiz";
    /**
     * Created lazily by getInstance; later calls return this object and ignore their context
     * argument.
     */
    private static DownloadBiz downloadBiz;
    private final Context context;
    private final OkHttpClient okHttpClient;

    private DownloadBiz(Context context) {
        this.context = context;
        okHttpClient = new OkHttpClient();
    }

    /**
     * The outer null test skips the lock once the instance exists, and the second test inside the
     * lock keeps two racing first callers from each constructing one.
     */
    public static DownloadBiz getInstance(Context context) {
        if (downloadBiz == null) {
            synchronized (DownloadBiz.class) {
                if (downloadBiz == null) {
                    downloadBiz = new DownloadBiz(context);
                }
            }
        }
        return downloadBiz;
    }

    public void downloadFile(final String url, final File targetFile, final FileDownloadCallback callback) {
        ThreadPool.getMultipleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // Stays false unless every step below completes, so an exception, a non-2xx status
                // or a size mismatch all end in onFailure.
                boolean isSuccess = false;
                Request request = new Request.Builder().url(url).build();
                try {
                    // execute returns null when the call throws IOException; the response.body()
                    // dereference then throws and the catch below turns that into onFailure.
                    Response response = execute(request);
                    // contentLength is -1 when the server declares no length; it is read before
                    // saveFile consumes the body.
                    long total = response.body().contentLength();
                    if (response.code() >= 200 && response.code() < 300) {
                        saveFile(response, targetFile);
                        // With a known length, a truncated stream leaves the file shorter (for
                        // example 1000 declared bytes but 640 written), and the download counts as
                        // failed; an unknown length of -1 is accepted as is.
                        if (total == -1 || total == targetFile.length()) {
                            isSuccess = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isSuccess) {
                    callback.onDone();
                } else {
                    callback.onFailure();
                }
            }
        });

    }

    public void downloadFileToChache(final String url, final File targetFile, final FileDownloadCallback callback) {
        ThreadPool.getMultipleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                boolean isSuccess = false;
                Request request = new Request.Builder().url(url).build();
                try {
                    Response response = execute(request);
                    long total = response.body().contentLength();
                    // isSuccessful is the same 200–299 test that downloadFile writes out by hand.
                    if (response.isSuccessful()) {
                        saveFileToCache(response, targetFile);
                        // There is no -1 exception here, so a response without a declared length
                        // always ends in onFailure. saveFileToCache swallows its own errors, which
                        // leaves this size check as the only sign of a broken copy.
                        if (total == targetFile.length()) {
                            isSuccess = true;
                        }
                    }
                } catch (Exception e) {
                    JLog.e("downloadBiz", e.toString());
                }
                if (isSuccess) {
                    callback.onDone();
                } else {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Runs the call synchronously on the caller's thread and logs the response line; when the
     * network call fails it returns null instead of throwing.
     */
    private Response execute(Request request) {
        try {
            Response response = okHttpClient.newCall(request).execute();
            JLog.d(TAG, "execute,response##" + response);
            return response;
        } catch (IOException e) {
            JLog.e(TAG, "", e);
        }
        return null;
    }

    /**
     * Runs FileUtil.createNewFile on the path, then copies the body in 2048-byte chunks. Any
     * exception is logged and not rethrown, and both streams are closed in finally, so callers
     * learn of a partial write only from the file length.
     */
    private void saveFileToCache(Response response, File targetFile) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;

        try {
            FileUtil.createNewFile(targetFile.getAbsolutePath());
            is = response.body().byteStream();
            fos = new FileOutputStream(targetFile);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
        } catch (Exception e) {
            JLog.e("DownloadBiz", e.toString());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Replaces any existing regular file and writes the body from offset 0. It then asks the media
     * scanner to index the file and returns its absolute path; exceptions propagate, and only the
     * input stream is closed in finally.
     */
    private String saveFile(Response response, File targetFile) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        RandomAccessFile fos = null;

        try {
            // Deleting first matters because RandomAccessFile in "rw" mode does not truncate; an
            // older, longer file would keep its tail, and the length check in downloadFile would
            // fail.
            if (targetFile.isFile() && targetFile.exists()) {
                targetFile.delete();
            }
            is = response.body().byteStream();
            fos = new RandomAccessFile(targetFile.getAbsolutePath(), "rw");
            fos.seek(0);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }

            fos.close();
            Uri uri = Uri.fromFile(targetFile);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return targetFile.getAbsolutePath();

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 将InputStream保存到下载目录并打开
     *
     * @param suffixStr 后缀名 ".png" || ".pdf"
     */
    public static void saveFileWithRaw(final Activity context, final InputStream is, final String suffixStr) {

        // Everything runs on a pool thread, including showing the loading dialog; the UI work
        // after the copy is posted back with runOnUiThread.
        ThreadPool.getMultipleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                ProgressDialogUtil.showLoadingDialog(context, R.string.downloading);
                // The path is <public Downloads>/<package name>/<current millis><suffix>, so saves
                // made in different milliseconds get different names.
                final File targetFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + context.getPackageName() + File.separator + System.currentTimeMillis() + suffixStr);
                try {
                    // When the parent folder is missing, FileUtil.createNewFile is used on the
                    // full path; otherwise only the file itself is created, if it is absent.
                    if (targetFile.getParentFile() != null && !targetFile.getParentFile().exists()) {
                        FileUtil.createNewFile(targetFile.getAbsolutePath());
                    } else if (!targetFile.exists()) {
                        targetFile.createNewFile();
                    }
                    fos = new FileOutputStream(targetFile);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                } catch (Exception e) {
                    JLog.e("DownloadBiz", e.toString());
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressDialogUtil.dismissLoadingDialog();
                        }
                    });
                    return;
                } finally {
                    // The caller's InputStream is closed here on every path, so it cannot be read
                    // again after this call.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }

                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Opens the file through a FileProvider content Uri, with a MIME type
                        // derived from the suffix.
                        AppUtils.openFileWithExpand(FileProviderUtils.getUriForFile(context, targetFile), getMimeType(suffixStr), context);
                        ToastView.showAutoDismiss(context, "保存成功！");
                        ProgressDialogUtil.dismissLoadingDialog();
                    }
                });
            }
        });


    }

    /**
     * Strips one leading dot and lowercases the rest before the lookup, so ".PNG" becomes "png"
     * and maps to image/png. An extension the platform does not know falls back to
     * application/pdf.
     */
    private static String getMimeType(String suffixStr) {
        String ext = suffixStr.startsWith(".") ? suffixStr.substring(1) : suffixStr;
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        return mime != null ? mime : "application/pdf";
    }
}
