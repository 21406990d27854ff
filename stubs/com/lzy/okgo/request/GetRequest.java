// Stands in for OkGo's GET request: downloads the URL through OkHttp into a FileCallback's file.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * This stub reports only download progress, success and error. The library's callback also gets
 * start and finish calls, and a request's tag there lets the request be cancelled through the OkGo
 * instance; here the tag is only set on the OkHttp request.
 */
public class GetRequest<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final OkHttpClient client;
    private final Request.Builder builder;

    public GetRequest(OkHttpClient client, String url) {
        this.client = client;
        this.builder = new Request.Builder().url(url);
    }

    public GetRequest<T> headers(HttpHeaders headers) {
        builder.headers(headers.toHeaders());
        return this;
    }

    public GetRequest<T> tag(Object tag) {
        builder.tag(tag);
        return this;
    }

    public void execute(FileCallback callback) {
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(Response.error(e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                File file = callback.getDestFile();
                try (okhttp3.Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " " + r.message());
                    }
                    file.getParentFile().mkdirs();
                    long written = 0;
                    long lastPost = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            written += n;
                            long now = SystemClock.uptimeMillis();
                            if (now - lastPost >= 200) {
                                lastPost = now;
                                Progress progress = new Progress(written);
                                MAIN.post(() -> callback.downloadProgress(progress));
                            }
                        }
                    }
                    Progress done = new Progress(written);
                    MAIN.post(() -> {
                        callback.downloadProgress(done);
                        callback.onSuccess(Response.success(file));
                    });
                } catch (IOException e) {
                    file.delete();
                    MAIN.post(() -> callback.onError(Response.error(e)));
                }
            }
        });
    }
}
