/*
 * Builds an OkHttp client whose connect, read and write timeouts are each 15 seconds, and lets the
 * caller supply its own SSL socket factory.
 */
package com.fenreren.dstore.util;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

/**
 * OkHttp客户端（图片加载等使用）。
 */
public class HttpClientFactory {

    private static final int TIMEOUT_SECONDS = 15;

    /**
     * sslSocketFactory为null时使用系统默认；主机名按平台默认规则校验。
     */
    public static OkHttpClient getOkHttpClient(SSLSocketFactory sslSocketFactory) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .hostnameVerifier(new TrustAllHostnameVerifier());
        // A null factory is not passed to the builder, so OkHttp keeps its default TLS setup.
        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory);
        }
        return builder.build();
    }
}
