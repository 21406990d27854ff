// Stand-in for the Aliyun VOD upload SDK (a video host, not served): start() uploads each queued file with OkHttp,
// as one HTTP PUT to the upload address set for it in onUploadStarted (an http(s) URL the app got from its server,
// i.e. this machine's stand-in server), with header Authorization: <upload auth> and the video's title and
// description as query parameters; it reports progress, success or failure to the callback on the main thread.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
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

public class VODUploadClientImpl implements VODUploadClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new ArrayList<>();
    /** Per file: its upload auth and address. */
    private final Map<UploadFileInfo, String[]> credentials = new IdentityHashMap<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void start() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (UploadFileInfo info : new ArrayList<>(files)) {
                    files.remove(info);
                    callback.onUploadStarted(info);
                    send(info);
                }
            }
        });
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        credentials.put(info, new String[]{uploadAuth, uploadAddress});
    }

    /** Uploads started later use this auth. */
    @Override
    public void resumeWithAuth(String uploadAuth) {
        for (String[] credential : credentials.values()) {
            credential[0] = uploadAuth;
        }
    }

    private void send(final UploadFileInfo info) {
        String[] credential = credentials.get(info);
        HttpUrl address = credential == null || credential[1] == null ? null : HttpUrl.parse(credential[1]);
        if (address == null) {
            callback.onUploadFailed(info, "InvalidUploadAddress", "no http(s) upload address was set for " + info.getFilePath());
            return;
        }
        HttpUrl.Builder url = address.newBuilder();
        if (info.getVodInfo() != null) {
            url.addQueryParameter("title", info.getVodInfo().getTitle()).addQueryParameter("desc", info.getVodInfo().getDesc());
        }
        Request.Builder request = new Request.Builder().url(url.build()).put(new FileBody(info));
        if (credential[0] != null) {
            request.header("Authorization", credential[0]);
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(info, "UploadError", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onUploadSucceed(info);
                            }
                        });
                    } else {
                        failed(info, String.valueOf(r.code()), r.message());
                    }
                }
            }
        });
    }

    private void failed(final UploadFileInfo info, final String code, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onUploadFailed(info, code, message);
            }
        });
    }

    /** The file as a request body that reports each whole percent sent. */
    private final class FileBody extends RequestBody {
        private final UploadFileInfo info;
        private final File file;

        FileBody(UploadFileInfo info) {
            this.info = info;
            this.file = new File(info.getFilePath());
        }

        @Override
        public MediaType contentType() {
            return OCTET_STREAM;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = file.length();
            long sent = 0, reported = -1;
            try (Source source = Okio.source(file)) {
                Buffer buffer = new Buffer();
                for (long read; (read = source.read(buffer, 8192)) != -1; ) {
                    sink.write(buffer, read);
                    sent += read;
                    if (sent * 100 / total != reported) {
                        reported = sent * 100 / total;
                        final long uploaded = sent;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onUploadProgress(info, uploaded, total);
                            }
                        });
                    }
                }
            }
        }
    }
}
