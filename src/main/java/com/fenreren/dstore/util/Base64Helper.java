package com.fenreren.dstore.util;

import a.a_2;
import a.b_2;

import java.io.IOException;

public class Base64Helper {

    public static String encodeBase64(byte[] bytes) {
        return new b_2().a(bytes);
    }

    /**
     * Bytes become a String in the platform default charset. An IOException yields an empty
     * string.
     */
    public static String decodeBase64(String str) {
        try {
            byte[] bytes = new a_2().a(str);
            return new String(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
