/*
 * Checks a server's hostname against its TLS session by handing both to the platform's default
 * HttpsURLConnection verifier; HttpClient installs it on its OkHttp builder.
 */
package com.fenreren.dstore.j.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class DefaultHostnameVerifier implements HostnameVerifier
{
    final HttpClient client;

    DefaultHostnameVerifier(HttpClient client) {
        this.client = client;
    }

    @Override
    public boolean verify(String hostname, SSLSession session)
    {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
