package com.fenreren.dstore.j.http;

import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;

import j.D;
import j.J;
import j.K;
import j.M;
import j.P;
import j.U;
import j.j_2;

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

/**
 * Process-wide singleton. The setters return the same instance so calls can be chained. Timeouts
 * and cache go into builder and take effect only if set before the first request builds okClient.
 */
public class HttpClient {

    private String tag = HttpClient.class.getSimpleName();
    private M okClient;
    private static HttpClient instance = new HttpClient();
    private HashMap<String, String> defaultParams = new HashMap<>();
    /**
     * Main-looper handler, so every callback is delivered on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private M.a_2 builder;

    private HttpClient() {
        builder = new M.a_2();
    }

    public static HttpClient getInstance() {
        return instance;
    }

    public HttpClient setConnectTimeout(int timeout, TimeUnit unit) {
        builder.a(timeout, unit);
        return instance;
    }

    public HttpClient setCache(File file, long byteMax) {
        builder.a(new j.g_2(file, byteMax));
        return instance;
    }

    public HttpClient setReadTimeout(int timeout, TimeUnit unit) {
        builder.c(timeout, unit);
        return instance;
    }

    public HttpClient setWriteTimeout(int timeout, TimeUnit unit) {
        builder.d(timeout, unit);
        return instance;
    }

    /**
     * A client set here is used as is, and ensureClient then never builds one from builder.
     */
    public void setClient(M client) {
        this.okClient = client;
    }


    /**
     * Stored headers go on every later request; a repeated key replaces the earlier value.
     */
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

    /**
     * Builds okClient at most once, on the first request. If the SSLContext setup throws, okClient
     * stays null and enqueue then throws NullPointerException.
     */
    private void ensureClient() {
        if (okClient == null) {
            StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(threadPolicy);
            try {
                SSLContext sslContext = SSLContext.getInstance("SSL");
                // null trust managers: the platform's default certificate validation is used
                sslContext.init(null, null, new SecureRandom());
                SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                builder.a(sslSocketFactory);
                builder.a(new DefaultHostnameVerifier(this));
                okClient = builder.a();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
        }
    }

    public j_2 get(String url, ResponseCallback callback) {
        ensureClient();
        P.a_2 requestBuilder = newRequestBuilder(url);
        P request = requestBuilder.a();
        return enqueue(callback, request);
    }

    /**
     * Sends no body, because params is null.
     */
    public j_2 post(String url, ResponseCallback callback) {
        return postForm(url, null, callback);
    }

    public j_2 postText(String url, String text, String mediaType, ResponseCallback callback) {
        ensureClient();
        P.a_2 requestBuilder = newRequestBuilder(url);
        // A null or empty mediaType falls back to text/plain.
        U body = U.create(J.a(TextUtils.isEmpty(mediaType) ? "text/plain" : mediaType), text);
        requestBuilder.c(body);
        P request = requestBuilder.a();
        return enqueue(callback, request);
    }

    public j_2 postForm(String url, RequestParams params, ResponseCallback callback) {
        ensureClient();
        P.a_2 requestBuilder = newRequestBuilder(url);
        if (params != null) {
            requestBuilder.c(buildRequestBody(params));
        }
        P request = requestBuilder.a();
        return enqueue(callback, request);
    }

    private P.a_2 newRequestBuilder(String url) {
        P.a_2 builder = new P.a_2();
        for (Map.Entry<String, String> entry : defaultParams.entrySet()) {
            builder.a(entry.getKey(), entry.getValue());
        }
        builder.b(url);
        return builder;
    }

    /**
     * Returns the call so the caller can hold it. The wrapper moves delivery to the main thread.
     */
    private j_2 enqueue(ResponseCallback callback, P request) {
        j_2 call = okClient.a(request);
        call.a(new DispatchCallback(this, callback));
        return call;
    }

    /**
     * A single File value makes the whole body multipart. Otherwise a form body is built and every
     * value is cast to String.
     */
    private U buildRequestBody(RequestParams requestParams) {
        Iterator<Map.Entry<String, Object>> iterator =
                requestParams.getParams().entrySet().iterator();
        U body;
        if (requestParams.hasFile()) {
            K.a_2 multipartBuilder = new K.a_2();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                // In multipart, values that are neither String nor File are skipped.
                if (entry.getValue() instanceof String) {
                    multipartBuilder.a(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof File) {
                    File file = (File) entry.getValue();
                    multipartBuilder.a(entry.getKey(), file.getName(), U.create(ShareClickListener.getMediaType(file), file));
                }
            }
            body = multipartBuilder.a();
        } else {
            D.a_2 formBuilder = new D.a_2();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                // The cast holds only while every value is a String. Anything else stored through
                // getParams throws ClassCastException here.
                formBuilder.a(entry.getKey(), (String) entry.getValue());
            }
            body = formBuilder.a();
        }
        return body;

    }
}
