package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

import org.json.JSONObject;

/**
 * Stand-in for the qiniu SDK's UploadManager. The served qiniu-android-sdk 7.3.15 is built against
 * OkHttp 3 and calls OkHttp 3 internals (okhttp3.internal.Util.immutableList) that the project's OkHttp
 * 4.12 no longer has, so it fails on its first upload here; this stand-in makes the same form upload
 * with OkHttp 4: POST to the configured upload host with the token, the key (when given), the extra
 * params and the file, reporting progress as the file goes out and the outcome (status, X-Reqid, the
 * answer's JSON or its "error") on the main thread. Called members only.
 */
public final class UploadManager {
    private final Configuration config;
    private final OkHttpClient client;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void put(String filePath, String key, String token, UpCompletionHandler completion, UploadOptions options) {
        if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
            main.post(() -> completion.complete(key, new ResponseInfo(-2, null, "cancelled by user"), null));
            return;
        }
        File file = new File(filePath);
        String mime = options == null || options.mimeType == null ? "application/octet-stream" : options.mimeType;
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        if (options != null && options.params != null) {
            for (Map.Entry<String, String> param : options.params.entrySet()) {
                form.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        form.addFormDataPart("file", file.getName(), new Counting(RequestBody.create(file, MediaType.get(mime)),
                options == null ? null : options.progressHandler, key));
        Request request = new Request.Builder().url(config.zone.upHost(config.useHttps)).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> completion.complete(key, new ResponseInfo(-1, null, e.toString()), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                JSONObject json;
                try {
                    json = new JSONObject(body);
                } catch (Exception e) {
                    json = null;
                }
                String error = response.code() == 200 ? null
                        : json != null && json.has("error") ? json.optString("error") : response.message();
                ResponseInfo info = new ResponseInfo(response.code(), response.header("X-Reqid"), error);
                JSONObject answer = error == null ? json : null;
                main.post(() -> completion.complete(key, info, answer));
            }
        });
    }

    /** The file's body, telling the progress handler how much of it has gone out. */
    private final class Counting extends RequestBody {
        private final RequestBody body;
        private final UpProgressHandler progress;
        private final String key;

        Counting(RequestBody body, UpProgressHandler progress, String key) {
            this.body = body;
            this.progress = progress;
            this.key = key;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long sent;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    sent += byteCount;
                    if (progress != null && total > 0) {
                        double percent = (double) sent / total;
                        main.post(() -> progress.progress(key, percent));
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
