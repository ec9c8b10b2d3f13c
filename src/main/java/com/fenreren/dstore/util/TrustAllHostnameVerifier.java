/*
 * Hostname verifier whose verify result is whatever the default HttpsURLConnection verifier
 * returns, fetched again on every call, for the same host and session.
 */
package com.fenreren.dstore.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class TrustAllHostnameVerifier implements HostnameVerifier {
    // Delegates to the platform's standard hostname check
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
