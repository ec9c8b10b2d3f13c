/*
 * Collects request parameters for HttpClient.postForm as a key-to-value map holding Strings or
 * Files; hasFile decides whether HttpClient sends a multipart or a URL-encoded body.
 */
package com.fenreren.dstore.j.http;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class RequestParams {

    private HashMap<String, Object> params = new HashMap<>();

    public RequestParams addText(String key, String value) {
        // Reusing a key replaces its earlier value, whether that was text or a file.
        params.put(key, value);
        return this;
    }

    public boolean hasFile() {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof File) {
                return true;
            }
        }
        return false;
    }

    public RequestParams addFile(String key, File file) {
        params.put(key, file);
        return this;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }
}
