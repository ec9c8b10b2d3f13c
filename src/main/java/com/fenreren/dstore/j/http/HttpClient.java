/*
 * Sends asynchronous HTTP requests through one shared OkHttp client and delivers outcomes on the
 * Android main thread. Setters configure a pending OkHttp builder; the first request calls
 * ensureClient, which builds the client from that builder unless setClient supplied one. Each
 * request starts from newRequestBuilder with the default headers and then gets its body. enqueue
 * queues it with a DispatchCallback, which parses the response and posts the result to the
 * main-looper handler.
 */
package com.fenreren.dstore.j.http;

import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpClient {

    private String tag = HttpClient.class.getSimpleName();
    private OkHttpClient okClient;
    /**
     * Created when the class loads, so every getInstance call returns the same object, and each
     * setter returns it for chaining.
     */
    private static HttpClient instance = new HttpClient();
    /**
     * Headers added to every request; putting an existing key replaces its earlier value.
     */
    private HashMap<String, String> defaultParams = new HashMap<>();
    /**
     * Bound to the main looper, so DispatchCallback's posts run on the main thread whatever thread
     * OkHttp calls back on.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Settings made here matter only until ensureClient first builds okClient; timeout or cache
     * changes made afterwards do not reach the client already built.
     */
    private OkHttpClient.Builder builder;

    private HttpClient() {
        builder = new OkHttpClient.Builder();
    }

    public static HttpClient getInstance() {
        return instance;
    }

    public HttpClient setConnectTimeout(int timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return instance;
    }

    public HttpClient setCache(File file, long byteMax) {
        builder.cache(new Cache(file, byteMax));
        return instance;
    }

    public HttpClient setReadTimeout(int timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return instance;
    }

    public HttpClient setWriteTimeout(int timeout, TimeUnit unit) {
        builder.writeTimeout(timeout, unit);
        return instance;
    }

    /**
     * A client set before the first request makes ensureClient skip the builder, so the setters
     * and the SSL setup are not applied to it.
     */
    public void setClient(OkHttpClient client) {
        this.okClient = client;
    }


    public HttpClient addHeader(String key, String value) {
        defaultParams.put(key, value);
        return instance;
    }

    public HttpClient addHeaders(HashMap<String, String> headers) {
        if (headers != null) {
            defaultParams.putAll(headers);
        }
        return instance;
    }

    private void ensureClient() {
        if (okClient == null) {
            StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(threadPolicy);
            try {
                SSLContext sslContext = SSLContext.getInstance("SSL");
                // null trust managers: the platform's default certificate validation is used
                sslContext.init(null, null, new SecureRandom());
                SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                builder.sslSocketFactory(sslSocketFactory);
                builder.hostnameVerifier(new DefaultHostnameVerifier(this));
                okClient = builder.build();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
        }
    }

    public Call get(String url, ResponseCallback callback) {
        ensureClient();
        Request.Builder requestBuilder = newRequestBuilder(url);
        Request request = requestBuilder.build();
        return enqueue(callback, request);
    }

    public Call post(String url, ResponseCallback callback) {
        return postForm(url, null, callback);
    }

    public Call postText(String url, String text, String mediaType, ResponseCallback callback) {
        ensureClient();
        Request.Builder requestBuilder = newRequestBuilder(url);
        // A null or empty mediaType falls back to text/plain; for example postText(url, json,
        // "application/json", cb) sends the text with that content type.
        RequestBody body = RequestBody.create(MediaType.parse(TextUtils.isEmpty(mediaType) ? "text/plain" : mediaType), text);
        requestBuilder.post(body);
        Request request = requestBuilder.build();
        return enqueue(callback, request);
    }

    public Call postForm(String url, RequestParams params, ResponseCallback callback) {
        ensureClient();
        Request.Builder requestBuilder = newRequestBuilder(url);
        // Without params no body is set, so the request keeps the builder's default GET method;
        // post relies on this path.
        if (params != null) {
            requestBuilder.post(buildRequestBody(params));
        }
        Request request = requestBuilder.build();
        return enqueue(callback, request);
    }

    /**
     * A fresh builder for each request: default headers are added first, in HashMap iteration
     * order, then the URL.
     */
    private Request.Builder newRequestBuilder(String url) {
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> entry : defaultParams.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        builder.url(url);
        return builder;
    }

    /**
     * Queues the call on OkHttp's dispatcher and returns it at once; the outcome reaches the
     * callback later through DispatchCallback and the main-looper handler.
     */
    private Call enqueue(ResponseCallback callback, Request request) {
        Call call = okClient.newCall(request);
        call.enqueue(new DispatchCallback(this, callback));
        return call;
    }

    private RequestBody buildRequestBody(RequestParams requestParams) {
        Iterator<Map.Entry<String, Object>> iterator =
                requestParams.getParams().entrySet().iterator();
        RequestBody body;
        // Any File value switches the whole body to multipart; for example {name: "a", photo:
        // File} gives two form-data parts, while {name: "a"} alone gives a URL-encoded form.
        if (requestParams.hasFile()) {
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                // Values that are neither String nor File add no part.
                if (entry.getValue() instanceof String) {
                    multipartBuilder.addFormDataPart(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof File) {
                    File file = (File) entry.getValue();
                    multipartBuilder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(UploadMediaType.getMediaType(file), file));
                }
            }
            body = multipartBuilder.build();
        } else {
            FormBody.Builder formBuilder = new FormBody.Builder();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                formBuilder.add(entry.getKey(), (String) entry.getValue());
            }
            body = formBuilder.build();
        }
        return body;

    }
}
