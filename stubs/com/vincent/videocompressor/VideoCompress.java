// Stands in for VideoCompressor (com.vincent): no served package re-encodes video, so
// "compressing" copies the input file to the output file, reporting start, progress (0 to 100)
// and success or failure on the main thread.
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompress {

    public interface CompressListener {
        void onStart();

        /** Gets back the listener that was passed in. */
        void onSuccess(CompressListener compressListener);

        void onFail();

        void onProgress(float percent);
    }

    public static void compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            File src = new File(srcPath);
            File dest = new File(destPath);
            long total = src.length();
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[64 * 1024];
                long copied = 0;
                int lastPercent = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    copied += n;
                    int percent = total > 0 ? (int) (copied * 100 / total) : 100;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        main.post(() -> listener.onProgress(percent));
                    }
                }
                main.post(() -> listener.onSuccess(listener));
            } catch (IOException e) {
                dest.delete();
                main.post(listener::onFail);
            }
        }, "VideoCompress").start();
    }
}
