/*
 * Returns the MD5 digest of a string's bytes in the platform default charset as lowercase hex.
 */
package com.fenreren.dstore.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String md5Hex(String data) {
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] md5Bytes = md5.digest(data.getBytes());
            StringBuffer hexValue = new StringBuffer();
            for (int i = 0; i < md5Bytes.length; i++) {
                int val = md5Bytes[i] & 0xff;
                // Bytes below 16 get a leading zero, e.g. 0x0a becomes 0a, so the result is always
                // 32 characters.
                if (val < 16) {
                    hexValue.append("0" + Integer.toHexString(val));
                } else {
                    hexValue.append(Integer.toHexString(val));
                }

            }

            return hexValue.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the MD5 algorithm is unavailable.
        throw new RuntimeException("buhuifasheng");
    }
}
