// Stand-in for OkGo's PostRequest: written from this app's callers. The body is form-encoded, or
// multipart/form-data once a File is added (file parts carry the file name). A null value is sent
// as "". See OkGo for the "okgo.redirect" system property.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {
    /**
     * One static client with OkHttp's own defaults, such as 10-second timeouts, serves every
     * request, unlike OkGo, whose client defaults to 60-second timeouts.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    private final Headers.Builder headers = new Headers.Builder();
    private final List<Object[]> params = new ArrayList<>();
    private boolean multipart;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> params(String key, String value) {
        params.add(new Object[]{key, value == null ? "" : value});
        return this;
    }

    public PostRequest<T> params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public PostRequest<T> params(String key, File file) {
        params.add(new Object[]{key, file});
        multipart = true;
        return this;
    }

    public PostRequest<T> headers(String key, String value) {
        headers.set(key, value);
        return this;
    }

    public void execute(final StringCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(redirect(url)).headers(headers.build()).post(body()).build();
        } catch (RuntimeException e) {
            main.post(() -> callback.onError(new Response<String>(null)));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(new Response<String>(null)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                String text;
                try {
                    text = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    main.post(() -> callback.onError(new Response<String>(null)));
                    return;
                } finally {
                    response.close();
                }
                final Response<String> result = new Response<>(text);
                if (response.isSuccessful()) {
                    main.post(() -> callback.onSuccess(result));
                } else {
                    main.post(() -> callback.onError(result));
                }
            }
        });
    }

    private RequestBody body() {
        if (!multipart) {
            FormBody.Builder form = new FormBody.Builder();
            for (Object[] p : params) {
                form.add((String) p[0], (String) p[1]);
            }
            return form.build();
        }
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Object[] p : params) {
            if (p[1] instanceof File) {
                File file = (File) p[1];
                String type = URLConnection.guessContentTypeFromName(file.getName());
                parts.addFormDataPart((String) p[0], file.getName(),
                        RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
            } else {
                parts.addFormDataPart((String) p[0], (String) p[1]);
            }
        }
        return parts.build();
    }

    /** Applies the "okgo.redirect" system property (see OkGo). */
    static String redirect(String url) {
        String target = System.getProperty("okgo.redirect");
        if (target == null || target.isEmpty()) {
            return url;
        }
        HttpUrl from = HttpUrl.get(url);
        HttpUrl to = HttpUrl.get(target);
        return from.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }
}
