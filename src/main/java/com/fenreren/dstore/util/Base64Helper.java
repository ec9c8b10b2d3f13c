package com.fenreren.dstore.util;

import android.util.Base64;

import java.io.IOException;

public class Base64Helper {

    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Bytes become a String in the platform default charset. Input that is not Base64 yields an empty
     * string.
     */
    public static String decodeBase64(String str) {
        try {
            byte[] bytes = Base64.decode(str, Base64.DEFAULT);
            return new String(bytes);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return "";
        }
    }
}
