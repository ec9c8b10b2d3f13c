/*
 * Wraps JCA MessageDigest, Mac and Cipher behind byte-array, hex and Base64 front ends. Most
 * public methods feed one of three private cores: digestBytes for MD2, MD5 and SHA hashes,
 * hmacBytes for keyed MACs, and cipherBytes for AES, DES and Triple DES. toHexString and the
 * Android Base64 helpers then convert the core results. The cores return null on null or empty
 * input and on algorithm errors, and toHexString passes a null straight through, so the hex
 * variants return null where no bytes were produced. Strings become bytes in the platform default
 * charset, except in md5HexOfString2, which uses UTF-8.
 */
package com.fenreren.dstore.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.DigestInputStream;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HexUtils {
	/**
	 * Throws even when reached through reflection, so the class only ever serves static calls.
	 */
	private HexUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * MD5 加码 生成32位md5码
	 */
	public static String md5HexOfString(String str) {
		// Gives uppercase hex from HEX_DIGITS, 32 characters for MD5's 16 bytes. An empty string
		// yields null because digestBytes rejects empty data, and a null string throws.
		return md5HexOfBytes(str.getBytes());
	}

	public static String md5HexOfBytes(byte[] data) {
		return toHexString(md5Bytes(data));
	}

	public static String md5FileHex(File file) {
		return toHexString(md5FileBytes(file));
	}

	public static byte[] md5Bytes(byte[] data) {
		return digestBytes(data, "MD5");
	}

	public static byte[] md2Bytes(byte[] data) {
		return digestBytes(data, "MD2");
	}

	public static String md2Hex(byte[] data) {
		return toHexString(md2Bytes(data));
	}

	public static String md2HexOfString(String str) {
		return md2Hex(str.getBytes());
	}

	/**
	 * MD5 摘要，返回小写的十六进制字符串
	 */
	public static final String md5HexLowerCase(byte[] data) {
		// Unlike toHexString, this uses lowercase digits, and empty data still hashes to a
		// 32-character string instead of null. A null array makes update throw, which the catch
		// turns into a null result.
		char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(data);
			byte[] digest = md.digest();
			int len = digest.length;
			char[] charArray = new char[len * 2];
			for (int i = 0, j = 0; i < len; i++) {
				byte b = digest[i];
				// The byte is sign-extended to int before the shift: for 0xA7, b >>> 4 is
				// 0x0FFFFFFA. The 0x0F mask keeps only the high nibble, 0xA, which gives 'a'.
				charArray[j++] = hexDigits[b >>> 4 & 0x0F];
				charArray[j++] = hexDigits[b & 0x0F];
			}
			return new String(charArray);
		} catch (Exception e) {
			return null;
		}
	}

	public static byte[] hmacMd5Bytes(byte[] data, byte[] key) {
		return hmacBytes(data, key, "HmacMD5");
	}

	public static byte[] hmacSha1Bytes(byte[] data, byte[] key) {
		return hmacBytes(data, key, "HmacSHA1");
	}

	public static byte[] hmacSha256Bytes(byte[] data, byte[] key) {
		return hmacBytes(data, key, "HmacSHA256");
	}

	public static byte[] hmacSha512Bytes(byte[] data, byte[] key) {
		return hmacBytes(data, key, "HmacSHA512");
	}

	public static byte[] hmacSha224Bytes(byte[] data, byte[] key) {
		return hmacBytes(data, key, "HmacSHA224");
	}

	public static byte[] hmacSha384Bytes(byte[] data, byte[] key) {
		return hmacBytes(data, key, "HmacSHA384");
	}

	public static String hmacMd5Hex(byte[] data, byte[] key) {
		return toHexString(hmacMd5Bytes(data, key));
	}

	public static String hmacSha1Hex(byte[] data, byte[] key) {
		return toHexString(hmacSha1Bytes(data, key));
	}

	public static String hmacSha224Hex(byte[] data, byte[] key) {
		return toHexString(hmacSha224Bytes(data, key));
	}

	public static String hmacSha256Hex(byte[] data, byte[] key) {
		return toHexString(hmacSha256Bytes(data, key));
	}

	public static String hmacSha384Hex(byte[] data, byte[] key) {
		return toHexString(hmacSha384Bytes(data, key));
	}

	public static String hmacSha512Hex(byte[] data, byte[] key) {
		return toHexString(hmacSha512Bytes(data, key));
	}

	public static String hmacSha256HexOfStrings(String encryptText, String encryptKey) {
		// A null string throws; an empty one makes hmacBytes return null, so the result is null.
		return hmacSha256Hex(encryptText.getBytes(), encryptKey.getBytes());
	}

	public static String hmacMd5HexOfStrings(String encryptText, String encryptKey) {
		return hmacMd5Hex(encryptText.getBytes(), encryptKey.getBytes());
	}

	public static String hmacSha224HexOfStrings(String encryptText, String encryptKey) {
		return hmacSha224Hex(encryptText.getBytes(), encryptKey.getBytes());
	}

	public static String hmacSha384HexOfStrings(String encryptText, String encryptKey) {
		return hmacSha384Hex(encryptText.getBytes(), encryptKey.getBytes());
	}

	public static String hmacSha512HexOfStrings(String encryptText, String encryptKey) {
		return hmacSha512Hex(encryptText.getBytes(), encryptKey.getBytes());
	}

	/******************************
	 * 加密******************************
	 */
	public static String sha1HexOfString(String str) {
		return sha1Hex(str.getBytes());
	}

	public static String sha224HexOfString(String str) {
		return sha224Hex(str.getBytes());
	}

	public static String sha256HexOfString(String str) {
		return sha256Hex(str.getBytes());
	}

	public static String sha384HexOfString(String str) {
		return sha384Hex(str.getBytes());
	}

	public static String sha512HexOfString(String str) {
		return sha512Hex(str.getBytes());
	}

	/****************** MD5 加密 ******************/

	public static String md5HexOfString2(String parames) {
		// Produces the same lowercase hex as md5HexLowerCase, but from UTF-8 bytes, and hashes an
		// empty string instead of returning null.
		MessageDigest digest = null;
		try {
			digest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		try {
			digest.update(parames.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		}
		byte[] output = digest.digest();
		StringBuffer buf = new StringBuffer("");
		for (int offset = 0; offset < output.length; offset++) {
			int i = output[offset];
			// A signed byte such as -1 becomes 255 and prints as ff. Values under 16 get a leading
			// 0 because Integer.toHexString drops it, which keeps every byte at two characters.
			if (i < 0)
				i += 256;
			if (i < 16)
				buf.append("0");
			buf.append(Integer.toHexString(i));
		}
		return buf.toString();
	}

	public static String md5HexOfConcat(String first, String second) {
		// Joins the strings before encoding, so md5HexOfConcat("ab", "c") equals
		// md5HexOfString("abc").
		return toHexString(md5Bytes((first + second).getBytes()));
	}

	public static String md5HexOfConcat(byte[] data1, byte[] data2) {
		if (data1 == null || data2 == null) {
			return null;
		}
		// Copies data1 and then data2 into one buffer so the digest covers them back to back. Two
		// empty arrays give null through digestBytes.
		byte[] newData = new byte[data1.length + data2.length];
		System.arraycopy(data1, 0, newData, 0, data1.length);
		System.arraycopy(data2, 0, newData, data1.length, data2.length);
		return toHexString(md5Bytes(newData));
	}

	public static String md5FileHexOfPath(String filePath) {
		// A null, empty or whitespace-only path becomes a null file, which md5FileBytes turns into
		// a null result.
		return md5FileHex(isBlank(filePath) ? null : new File(filePath));
	}

	public static byte[] md5FileBytesOfPath(String filePath) {
		return md5FileBytes(isBlank(filePath) ? null : new File(filePath));
	}

	/**
	 * 对指定的文件进行MD5摘要，按256KB分块读取
	 *
	 * @param file
	 *            要摘要的文件
	 * @return MD5 摘要，出错时为 null
	 */
	public static byte[] md5FileBytes(final File file) {
		if (file == null)
			return null;

		FileInputStream fis = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			fis = new FileInputStream(file);
			DigestInputStream digestStream = new DigestInputStream(fis, md);
			// Reads in 256 KB chunks. The DigestInputStream feeds every byte it reads into md, so
			// the loop body does nothing, and the digest is complete once read stops returning a
			// positive count.
			int bufferSize = 1024 * 256;
			byte[] buffer = new byte[bufferSize];
			while (digestStream.read(buffer) > 0)
				continue;
			md = digestStream.getMessageDigest();
			byte[] result = md.digest();
			return result;
		} catch (NoSuchAlgorithmException | IOException e) {
			e.printStackTrace();
		} finally {
			// Runs on success and on failure alike, so the file stream is closed on every path.
			StreamUtils.closeQuietly(fis);
		}
		return null;
	}

	public static byte[] sha1Bytes(byte[] data) {
		return digestBytes(data, "SHA1");
	}

	public static String sha1Hex(byte[] data) {
		return toHexString(sha1Bytes(data));
	}

	public static byte[] sha224Bytes(byte[] data) {
		return digestBytes(data, "SHA224");
	}

	public static String sha224Hex(byte[] data) {
		return toHexString(sha224Bytes(data));
	}

	public static byte[] sha256Bytes(byte[] data) {
		return digestBytes(data, "SHA256");
	}

	public static String sha256Hex(byte[] data) {
		return toHexString(sha256Bytes(data));
	}

	public static byte[] sha384Bytes(byte[] data) {
		return digestBytes(data, "SHA384");
	}

	public static String sha384Hex(byte[] data) {
		return toHexString(sha384Bytes(data));
	}

	public static byte[] sha512Bytes(byte[] data) {
		return digestBytes(data, "SHA512");
	}

	public static String sha512Hex(byte[] data) {
		return toHexString(sha512Bytes(data));
	}

	private static byte[] digestBytes(byte[] data, String algorithm) {
		// Null or empty data returns null instead of the digest of zero bytes, so every wrapper
		// built on this returns null for empty input.
		if ((data == null) || data.length <= 0)
			return null;

		byte[] result;
		try {
			MessageDigest md = MessageDigest.getInstance(algorithm);
			md.update(data);
			result = md.digest();
		} catch (java.security.NoSuchAlgorithmException e) {
			e.printStackTrace();
			result = null;
		}

		return result;
	}

	private static byte[] hmacBytes(byte[] data, byte[] key, String algorithm) {
		// Any null or empty argument returns null before SecretKeySpec, which rejects an empty key
		// with an exception.
		if (data == null || data.length == 0 || key == null || key.length == 0)
			return null;

		byte[] result;
		try {
			// The key is tagged with the same name as the Mac, so one byte array serves any HMAC
			// variant.
			SecretKeySpec secretKey = new SecretKeySpec(key, algorithm);
			Mac mac = Mac.getInstance(algorithm);
			mac.init(secretKey);
			result = mac.doFinal(data);
		} catch (InvalidKeyException | java.security.NoSuchAlgorithmException e) {
			e.printStackTrace();
			result = null;
		}

		return result;
	}

	/**
	 * 字节数组转十六进制字符串（大写）
	 */
	public static String bytesToHex(byte[] bytes) {
		return toHexString(bytes);
	}

	/**
	 * 十六进制字符串转字节数组，大小写均可；长度须为偶数
	 */
	public static byte[] hexToBytes(String hex) {
		// Reads two characters per byte, so an odd trailing character is dropped: "abc" gives one
		// byte, 0xAB. parseInt accepts either case and throws NumberFormatException on non-hex
		// text.
		int len = hex.length() / 2;
		byte[] result = new byte[len];
		for (int i = 0; i < len; i++) {
			result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return result;
	}

	private static String toHexString(byte[] bytes) {
		if (bytes == null)
			return null;

		int len = bytes.length;
		if (len <= 0)
			return null;

		// Each byte yields its high-nibble digit and then its low-nibble digit in uppercase, so
		// {0x0F, 0xA0} becomes "0FA0".
		char[] charArray = new char[len << 1];
		for (int i = 0, j = 0; i < len; i++) {
			charArray[j++] = HEX_DIGITS[bytes[i] >>> 4 & 0x0F];
			charArray[j++] = HEX_DIGITS[bytes[i] & 0x0F];
		}

		return new String(charArray);
	}

	private static final String AES_ALGORITHM = "AES";
	/**
	 * Public and not final, so assigning it changes the mode and padding for every later AES call.
	 * With NoPadding, input must be a multiple of 16 bytes, or doFinal throws and the result is
	 * null.
	 */
	public static String AES_TRANSFORMATION = "AES/ECB/NoPadding";

	public static byte[] aesEncryptBytes(byte[] data, byte[] key) {
		return cipherBytes(data, key, AES_ALGORITHM, AES_TRANSFORMATION, true);
	}

	public static String desedeEncryptHex(byte[] data, byte[] key) {
		return toHexString(desedeEncryptBytes(data, key));
	}

	public static byte[] desedeEncryptBase64(byte[] data, byte[] key) {
		return base64EncodeBytes(desedeEncryptBytes(data, key));
	}

	public static byte[] aesEncryptBase64Bytes(byte[] data, byte[] key) {
		return base64EncodeBytes(aesEncryptBytes(data, key));
	}

	private static final String DESEDE_ALGORITHM = "DESede";
	/**
	 * Public and mutable like AES_TRANSFORMATION. PKCS7Padding pads input of any length to a
	 * multiple of 8 bytes, so 10 bytes encrypt to 16.
	 */
	public static String DESEDE_TRANSFORMATION = "DESede/ECB/PKCS7Padding";
	// 申明一个全球默认的密匙，谁拥有谁就能破解我们的加密
	public static final byte[] DEFAULT_KEY = "PLACEHOLDER_DESEDE_KEY_0".getBytes();

	public static byte[] desedeEncryptBytes(byte[] data, byte[] key) {
		return cipherBytes(data, key, DESEDE_ALGORITHM, DESEDE_TRANSFORMATION, true);
	}

	public static byte[] desedeDecryptBytesDefault(byte[] data) {
		// Decrypts with DEFAULT_KEY, so the data must have been encrypted with that same key.
		return cipherBytes(data, DEFAULT_KEY, DESEDE_ALGORITHM, DESEDE_TRANSFORMATION, false);
	}

	public static byte[] desedeDecryptBytes(byte[] data, byte[] key) {
		return cipherBytes(data, key, DESEDE_ALGORITHM, DESEDE_TRANSFORMATION, false);
	}

	public static byte[] desedeDecryptHex(String hexString, byte[] key) {
		// hexStringToBytes returns null for blank input, and cipherBytes turns that null into a
		// null result.
		return desedeDecryptBytes(hexStringToBytes(hexString), key);
	}

	public static byte[] aesDecryptBytes(byte[] data, byte[] key) {
		return cipherBytes(data, key, AES_ALGORITHM, AES_TRANSFORMATION, false);
	}

	public static byte[] aesDecryptHex(String hexString, byte[] key) {
		return aesDecryptBytes(hexStringToBytes(hexString), key);
	}

	public static byte[] aesDecryptBase64Bytes(byte[] data, byte[] key) {
		return aesDecryptBytes(base64DecodeBytes(data), key);
	}

	public static byte[] desedeDecryptBase64(byte[] data, byte[] key) {
		return desedeDecryptBytes(base64DecodeBytes(data), key);
	}

	private static final String DES_ALGORITHM = "DES";
	/**
	 * With NoPadding, DES input must be a multiple of 8 bytes; otherwise doFinal throws and the
	 * result is null.
	 */
	public static String DES_TRANSFORMATION = "DES/ECB/NoPadding";

	public static String aesEncryptHex(byte[] data, byte[] key) {
		return toHexString(aesEncryptBytes(data, key));
	}

	public static byte[] desEncryptBytes(byte[] data, byte[] key) {
		return cipherBytes(data, key, DES_ALGORITHM, DES_TRANSFORMATION, true);
	}

	public static byte[] desEncryptBase64(byte[] data, byte[] key) {
		return base64EncodeBytes(desEncryptBytes(data, key));
	}

	public static String desEncryptHexString(byte[] data, byte[] key) {
		return toHexString(desEncryptBytes(data, key));
	}

	public static byte[] desDecryptBytes(byte[] data, byte[] key) {
		return cipherBytes(data, key, DES_ALGORITHM, DES_TRANSFORMATION, false);
	}

	public static byte[] desDecryptHex(String hexString, byte[] key) {
		return desDecryptBytes(hexStringToBytes(hexString), key);
	}

	public static byte[] desDecryptBase64Bytes(byte[] data, byte[] key) {
		return desDecryptBytes(base64DecodeBytes(data), key);
	}

	/**
	 * Shared core for every symmetric call: it wraps the key bytes for the algorithm, builds the
	 * cipher from the transformation and runs a single doFinal. Null or empty data or key, and any
	 * Throwable from key size, padding or block length, all return null, so callers cannot tell
	 * the causes apart.
	 */
	public static byte[] cipherBytes(byte[] data, byte[] key, String algorithm, String transformation,
			boolean isForEncrypt) {
		if (data == null || data.length == 0 || key == null || key.length == 0)
			return null;

		byte[] result;
		try {
			SecretKeySpec secretKey = new SecretKeySpec(key, algorithm);
			Cipher cipher = Cipher.getInstance(transformation);
			cipher.init(isForEncrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, secretKey, new SecureRandom());
			result = cipher.doFinal(data);
		} catch (Throwable e) {
			e.printStackTrace();
			result = null;
		}

		return result;
	}

	private static byte[] base64EncodeBytes(byte[] bytes) {
		// NO_WRAP keeps the output on one line with no trailing newline, unlike the Base64.DEFAULT
		// used in RsaUtil.
		return Base64.encode(bytes, Base64.NO_WRAP);
	}

	public static String base64EncodeString(byte[] bytes) {
		byte[] encode = Base64.encode(bytes, Base64.NO_WRAP);
		// Base64 output is ASCII, so decoding it with the platform charset gives the same text
		// under ASCII-compatible charsets.
		return new String(encode);
	}

	public static byte[] base64DecodeToBytes(String str) {
		return Base64.decode(str, Base64.NO_WRAP);
	}

	private static byte[] base64DecodeBytes(byte[] bytes) {
		return Base64.decode(bytes, Base64.NO_WRAP);
	}

	public static String base64DecodeString(byte[] bytes) {
		byte[] decode = Base64.decode(bytes, Base64.NO_WRAP);
		return new String(decode);
	}

	public static String hmacSha1HexOfStrings(String encryptText, String encryptKey) {
		return hmacSha1Hex(encryptText.getBytes(), encryptKey.getBytes());
	}

	// //////////////////////////////////////////////////////内部

	private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D',
			'E', 'F' };

	/**
	 * True for null, empty or whitespace-only strings; " \t" counts as blank.
	 */
	private static boolean isBlank(final String str) {
		if (str == null)
			return true;
		int strLen = str.length();
		for (int i = 0; i < strLen; ++i) {
			if (!Character.isWhitespace(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Accepts only 0-9 and uppercase A-F, which is why hexStringToBytes upper-cases its input
	 * first. Any other character throws IllegalArgumentException.
	 */
	private static int hexCharValue(char hchar) {
		if (hchar >= '0' && hchar <= '9')
			return hchar - '0';

		if (hchar >= 'A' && hchar <= 'F')
			return 10 + hchar - 'A';

		throw new IllegalArgumentException();
	}

	private static byte[] hexStringToBytes(String hexString) {
		if (isBlank(hexString)) {
			return null;
		}
		int hexLen = hexString.length();
		// An odd-length string gets a leading zero, so "ABC" is read as "0ABC" and gives 0x0A,
		// 0xBC. hexToBytes, by contrast, drops the last character.
		if (hexLen % 2 != 0) {
			hexString = "0" + hexString;
			hexLen = hexString.length();
		}
		char[] hexBytes = hexString.toUpperCase().toCharArray();
		byte[] bytes = new byte[hexLen >> 1];
		for (int i = 0; i < hexLen; i += 2) {
			// The first character of each pair is the high nibble: "3F" gives 3 << 4 | 15 = 63.
			bytes[i >> 1] = (byte) (hexCharValue(hexBytes[i]) << 4 | hexCharValue(hexBytes[i + 1]));
		}
		return bytes;
	}

}
