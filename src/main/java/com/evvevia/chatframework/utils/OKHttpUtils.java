package com.evvevia.chatframework.utils;

import java.io.File;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The chat library's plain HTTP calls on one OkHttp client: form POSTs, GETs and the PUT of a
 * file to a presigned upload URL. Callbacks run on OkHttp's threads.
 */
public class OKHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void doPostRequest(String url, Map<String, String> params, Callback callback) {
        doPostRequest(url, null, params, callback);
    }

    public static void doPostRequest(String url, Map<String, String> headers, Map<String, String> params,
                                     Callback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        Request request = new Request.Builder().url(url).headers(headers(headers)).post(body.build()).build();
        CLIENT.newCall(request).enqueue(callback);
    }

    public static void doGetRequest(String url, Map<String, String> headers, Callback callback) {
        Request request = new Request.Builder().url(url).headers(headers(headers)).get().build();
        CLIENT.newCall(request).enqueue(callback);
    }

    /** PUTs the file at path to url with the given content type. */
    public static void doPutOss(String url, String path, String contentType, Callback callback) {
        RequestBody body = RequestBody.create(new File(path), MediaType.parse(contentType));
        Request request = new Request.Builder().url(url).put(body).build();
        CLIENT.newCall(request).enqueue(callback);
    }

    private static Headers headers(Map<String, String> headers) {
        return headers == null ? new Headers.Builder().build() : Headers.of(headers);
    }
}
