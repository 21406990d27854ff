// Stand-in for the Upyun SDK (a storage host, not served): sends the file in one HTTP PUT (OkHttp) to
// <host>/<upload path>, where the host is the setting ycty.upyun.host (this machine's stand-in server; the
// default is Upyun's own API host), with the Date and Authorization (signature) headers and the given headers.
// Progress and completion (the response body, or the error) are reported on the main thread.
package com.upyun.library.common;

import android.os.Handler;
import android.os.Looper;

import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * This stub sends the whole file in one PUT request. The SDK's ParallelUploader splits the file
 * into blocks and uploads them concurrently through the multi-stage upload API, so here a failure
 * means sending the whole file again.
 */
public class ParallelUploader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile UpProgressListener progressListener;
    private boolean checkMD5;

    /** When true the file's MD5 is sent as Content-MD5 so the server can check it. */
    public void setCheckMD5(boolean checkMD5) {
        this.checkMD5 = checkMD5;
    }

    public void setOnProgressListener(UpProgressListener listener) {
        progressListener = listener;
    }

    public void upload(File file, String uploadPath, String date, String signature, Map<String, String> params,
                       final UpCompleteListener listener) {
        Request request;
        try {
            String host = System.getProperty("ycty.upyun.host", "https://v0.api.upyun.com");
            HttpUrl url = HttpUrl.get(host).newBuilder().addPathSegments(uploadPath.replaceFirst("^/+", "")).build();
            Request.Builder builder = new Request.Builder().url(url)
                    .put(new FileBody(file, MediaType.parse(String.valueOf(params.get("Content-Type")))));
            for (Map.Entry<String, String> header : params.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            if (date != null) {
                builder.header("Date", date);
            }
            if (signature != null) {
                builder.header("Authorization", signature);
            }
            if (checkMD5) {
                try (Source source = Okio.source(file)) {
                    builder.header("Content-MD5", Okio.buffer(source).readByteString().md5().hex());
                }
            }
            request = builder.build();
        } catch (Exception e) {
            complete(listener, false, String.valueOf(e.getMessage()));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(listener, false, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    complete(listener, r.isSuccessful(), r.body() != null ? r.body().string() : "");
                }
            }
        });
    }

    private void complete(final UpCompleteListener listener, final boolean success, final String result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(success, result);
            }
        });
    }

    private void progress(final long sent, final long total) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                UpProgressListener listener = progressListener;
                if (listener != null) {
                    listener.onRequestProgress(sent, total);
                }
            }
        });
    }

    /** The file as a request body that reports each whole percent sent. */
    private final class FileBody extends RequestBody {
        private final File file;
        private final MediaType type;

        FileBody(File file, MediaType type) {
            this.file = file;
            this.type = type;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length(), sent = 0, reported = -1;
            try (Source source = Okio.source(file)) {
                Buffer buffer = new Buffer();
                for (long read; (read = source.read(buffer, 8192)) != -1; ) {
                    sink.write(buffer, read);
                    sent += read;
                    if (sent * 100 / total != reported) {
                        reported = sent * 100 / total;
                        progress(sent, total);
                    }
                }
            }
        }
    }
}
