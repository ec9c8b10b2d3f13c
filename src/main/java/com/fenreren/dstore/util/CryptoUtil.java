/*
 * Encrypts text with a hybrid scheme. A fresh random 24-character key encrypts the text with
 * Triple DES through TripleDesUtils, and RsaUtil.encryptLong encrypts that key with the embedded
 * public key. encryptToPair returns both Base64 results as an array, and encryptToCombined joins
 * them into one string. encryptWithKey runs only the Triple DES step, using the caller's key. Each
 * method returns null on empty input or when any step throws.
 */
package com.fenreren.dstore.util;

import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.Random;

import android.util.Base64;

public class CryptoUtil {
	/**
	 * Source alphabet for randomKey. Its 72 characters hold each digit twice, so a digit is twice
	 * as likely as any single letter.
	 */
	private static char[] ALPHANUMERIC_CHARS = "0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"
			.toCharArray();
	private static Random random = new SecureRandom();
	/**
	 * 公钥
	 */
	public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC0iVojDEw1sM6HR743kNQOD23U9TNaQoD9K0RbM2+rQU+MN47nPh4ccj2ZsCo8p7VL0v0gX6sKd2KrqZjbtvDjKaaJtgIDG++7J+m+k2935Cn4QyiGp7OTERpk39MGRF8rrORjcFSkWzio2Gy3mEVvSkLZPElptCbOlcw/ikjycwIDAQAB";
	/**
	 * 密钥长度
	 */
	public static final int KEY_LENGTH = 24;

	/**
	 * Index 0 is the Base64 Triple DES ciphertext and index 1 is the RSA-encrypted key, both made
	 * with the same random key; the receiver recovers the key from index 1 to decrypt index 0.
	 */
	public static String[] encryptToPair(String text) {
		if (TextUtils.isEmpty(text))
			return null;

		String res[] = new String[2];
		String sysKey = randomKey(KEY_LENGTH);
		String encryptKeyBys = null;
		try {
			encryptKeyBys = RsaUtil.encryptLong(sysKey, PUBLIC_KEY);
			// Encodes with the platform default charset, so the receiver must decode with the same
			// one.
			byte[] data = text.getBytes();
			byte[] travelData = TripleDesUtils.encrypt(data, sysKey);
			String encryptDaraBys = Base64.encodeToString(travelData, Base64.NO_WRAP);
			res[0] = encryptDaraBys;
			res[1] = encryptKeyBys;
			return res;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String encryptToCombined(String text) {
		if (TextUtils.isEmpty(text))
			return null;

		String sysKey = randomKey(KEY_LENGTH);
		String encryptKeyBys = null;
		try {
			encryptKeyBys = RsaUtil.encryptLong(sysKey, PUBLIC_KEY);
			byte[] data = text.getBytes();
			byte[] travelData = TripleDesUtils.encrypt(data, sysKey);
			String encryptDaraBys = Base64.encodeToString(travelData, Base64.NO_WRAP);
			Logger.debug("encrityCode RSA 密钥" + encryptKeyBys);
			Logger.debug("3DES内容" + encryptDaraBys);
			//数据与seesion用分割符隔开
			text = encryptDaraBys + "{*$*}" + encryptKeyBys;
			return text;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Skips the RSA step: the caller's key goes straight to Triple DES, so the receiver must
	 * already hold it.
	 */
	public static String encryptWithKey(String text, String sysKey) {
		if (TextUtils.isEmpty(text) || TextUtils.isEmpty(sysKey))
			return null;
		try {
			byte[] data = text.getBytes();
			byte[] travelData = TripleDesUtils.encrypt(data, sysKey);
			String encryptDaraBys = Base64.encodeToString(travelData, Base64.NO_WRAP);
			return encryptDaraBys;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns null for lengths below 1; each character is drawn independently from
	 * ALPHANUMERIC_CHARS.
	 */
	private static String randomKey(int length) {
		if (length < 1) {
			return null;
		}
		char[] randomChars = new char[length];
		for (int i = 0; i < randomChars.length; i++) {
			randomChars[i] = ALPHANUMERIC_CHARS[random.nextInt(ALPHANUMERIC_CHARS.length)];
		}
		return new String(randomChars);
	}
}
