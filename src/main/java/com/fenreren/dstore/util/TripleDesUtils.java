/*
 * Encrypts bytes with DESede under a caller-supplied key and decrypts them with the class's fixed
 * key, padding or cutting either key to 24 bytes first. Both methods print the stack trace and
 * return null on any failure. decrypt reverses encrypt only when encrypt was given a key that pads
 * to the same 24 bytes.
 */
package com.fenreren.dstore.util;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES 对称加密/解密工具类
 * <p>
 * 使用 DESede（3DES/TripleDES）算法实现字节数据的加密和解密。
 * padKey 将密钥调整为 24 字节：长度不足时末尾补 0，
 * 超过 24 字节时截取前 24 字节，确保满足 3DES 的密钥长度要求。
 */
public class TripleDesUtils {
    private static final String ALGORITHM = "DESede";
    private static final String SECRET_KEY = "YOUR_SECRET_KEY";

    public static byte[] encrypt(byte[] data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(padKey(key), ALGORITHM);
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            // Cipher.ENCRYPT_MODE is 1 and DECRYPT_MODE is 2. The transformation names only the
            // algorithm, so mode and padding are the provider defaults.
            cipher.init(1, keySpec);
            return cipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] decrypt(byte[] data) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(padKey(SECRET_KEY), ALGORITHM);
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(2, keySpec);
            return cipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] padKey(String key) throws UnsupportedEncodingException {
        byte[] fixedKey = new byte[24];
        // Example: the key abc gives 3 bytes followed by 21 zero bytes, and a 30-byte key keeps
        // its first 24. A key of exactly 24 bytes goes to the else branch and is copied whole.
        byte[] keyBytes = key.getBytes("UTF-8");
        if (fixedKey.length > keyBytes.length) {
            System.arraycopy(keyBytes, 0, fixedKey, 0, keyBytes.length);
        } else {
            System.arraycopy(keyBytes, 0, fixedKey, 0, fixedKey.length);
        }
        return fixedKey;
    }
}
