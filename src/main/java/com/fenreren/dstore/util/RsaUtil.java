/*
 * Handles RSA with PKCS#1 v1.5 padding: key-pair generation, parsing X.509 public keys and PKCS#8
 * private keys from Base64 or raw bytes, encrypting and decrypting UTF-8 strings in blocks, and
 * exporting keys as XML RSAKeyValue text. encryptLong and decryptLong split data into chunks, run
 * encryptBlock or decryptBlock on each chunk and join the outputs in order, and each block call
 * parses its key again. Base64 here uses Base64.DEFAULT, so encoded output carries line breaks.
 * Failures are not caught; they pass up through throws Exception.
 */
package com.fenreren.dstore.util;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.apache.commons.lang.ArrayUtils;

import android.util.Base64;

public class RsaUtil {

	/**
	 * 非对称密钥算法
	 */
	private static final String ALGORITHM = "RSA";

	/**
	 * 密钥长度
	 */
	private static final int KEY_SIZE = 2048;

	/**
	 * 117 is the PKCS#1 v1.5 plaintext limit for a 128-byte modulus (128 minus 11 bytes of
	 * padding). encryptLong cuts plaintext at this size whatever key it is given.
	 */
	private static final int ENCRYPT_BLOCK_SIZE = 117;
	private static final int DECRYPT_BLOCK_SIZE = 128;

	/**
	 * 生成密钥对
	 */
	public static KeyPair generateKeyPair() throws Exception {
		KeyPairGenerator keygen = KeyPairGenerator.getInstance(ALGORITHM);
		// Gives a 2048-bit modulus, so each ciphertext block from these keys is 256 bytes.
		keygen.initialize(KEY_SIZE);
		KeyPair pair = keygen.generateKeyPair();

		return pair;
	}

	public static String encryptLong(String str, String key) throws Exception {
		// The key is Base64 of an X.509 SubjectPublicKeyInfo structure; the plaintext is taken as
		// UTF-8.
		byte[] byte_pk = Base64.decode(key, Base64.DEFAULT);
		byte[] byte_str = str.getBytes("UTF-8");

		byte[] crypt = null;

		if (byte_str.length <= ENCRYPT_BLOCK_SIZE)
			// 加密
			crypt = encryptBlock(byte_str, byte_pk);
		else {
			// Ceiling division: 300 bytes gives 299 / 117 + 1 = 3 blocks of 117, 117 and 66 bytes.
			// ArrayUtils.subarray clamps the end index of the last block to the array length.
			int block_count = (byte_str.length - 1) / ENCRYPT_BLOCK_SIZE + 1;
			for (int i = 0; i < block_count; i++) {
				byte[] block_bytes = ArrayUtils.subarray(byte_str, i
						* ENCRYPT_BLOCK_SIZE, i * ENCRYPT_BLOCK_SIZE
						+ ENCRYPT_BLOCK_SIZE);
				// Each block's ciphertext is appended in order, so the output is one
				// modulus-length block per plaintext chunk.
				if (crypt == null)
					crypt = encryptBlock(block_bytes, byte_pk);
				else
					crypt = ArrayUtils.addAll(crypt, encryptBlock(block_bytes,
							byte_pk));
			}
		}

		// DEFAULT inserts newlines, so the returned text spans lines and ends with a newline.
		return Base64.encodeToString(crypt, Base64.DEFAULT);
	}

	/**
	 * BASE64解码算法
	 */
	public static byte[] decodeBase64(String key) throws Exception {
		return Base64.decode(key, Base64.DEFAULT);
	}

	/**
	 * Removes one leading zero byte, the sign byte that BigInteger.toByteArray adds when the top
	 * bit is set. For example, a 257-byte array for a 2048-bit modulus is trimmed to 256 bytes.
	 */
	private static byte[] stripLeadingZero(byte[] value) {
		int valueLength = value.length;

		if (value[0] == 0) {
			byte[] temp = new byte[value.length - 1];
			System.arraycopy(value, 1, temp, 0, valueLength - 1);
			value = temp;
		}

		return value;
	}

	/**
	 * BASE64编码算法
	 */
	public static String encodeBase64(byte[] key) throws Exception {
		String key_encode = Base64.encodeToString(key, Base64.DEFAULT);
		return key_encode;
	}

	public static String decryptLong(String value, String key) throws Exception {
		byte[] byte_pk = Base64.decode(key, Base64.DEFAULT);
		byte[] byte_value = Base64.decode(value, Base64.DEFAULT);
		// The block size is the modulus length rounded up to whole bytes: a 2048-bit key gives
		// (2048 + 7) / 8 = 256, which matches each ciphertext block.
		int block_size = (((RSAKey) parsePrivateKey(byte_pk)).getModulus()
				.bitLength() + 7) / 8;

		if (byte_value.length <= block_size)
			return new String(decryptBlock(byte_value, byte_pk), "UTF-8");
		else {
			byte[] decrypt = null;
			int block_count = (byte_value.length - 1) / block_size + 1;
			for (int i = 0; i < block_count; i++) {
				// Clamps the end of the final block to the data length.
				int dec_block_len = (i * block_size + block_size) > byte_value.length ? byte_value.length
						: i * block_size + block_size;
				byte[] block_bytes = ArrayUtils.subarray(byte_value, i
						* block_size, dec_block_len);
				if (decrypt == null)
					decrypt = decryptBlock(block_bytes, byte_pk);
				else
					decrypt = ArrayUtils.addAll(decrypt, decryptBlock(
							block_bytes, byte_pk));
			}
			// Blocks are joined before UTF-8 decoding, so a multi-byte character split across two
			// encryption blocks comes back intact.
			return new String(decrypt, "UTF-8");
		}
	}

	public static byte[] encryptBlock(byte[] data, byte[] key) throws Exception {
		// 得到公钥
		PublicKey publicKey = parsePublicKey(key);

		// 加密数据
		Cipher cp = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cp.init(Cipher.ENCRYPT_MODE, publicKey);

		return cp.doFinal(data);
	}

	public static byte[] decryptBlock(byte[] sign, byte[] priKey)
			throws Exception {
		// 得到私钥
		PrivateKey privateKey = parsePrivateKey(priKey);

		// 解密数据
		Cipher cp = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cp.init(Cipher.DECRYPT_MODE, privateKey);

		return cp.doFinal(sign);
	}

	/**
	 * <P>
	 * 得到公钥
	 * </p>
	 */
	public static PublicKey parsePublicKey(String key) throws Exception {
		// 实例化密钥工厂
		KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);

		// 初始化公钥
		// 密钥材料转换
		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(decodeBase64(key));
		// 产生公钥
		return keyFactory.generatePublic(x509KeySpec);
	}

	/**
	 * Single-block counterpart of decryptLong that takes the private key as raw PKCS#8 bytes
	 * rather than Base64. Ciphertext longer than one block makes doFinal throw.
	 */
	public static String decryptWithKey(String result, byte[] key)
			throws Exception {
		PrivateKey privateKey = parsePrivateKey(key);
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, privateKey);
		byte[] rawBytes = cipher.doFinal(decodeBase64(result));
		return new String(rawBytes, "UTF-8");
	}

	public static PublicKey parsePublicKey(byte[] key) throws Exception {
		// 实例化密钥工厂
		KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);

		// 初始化公钥
		// 密钥材料转换
		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(key);
		// 产生公钥
		return keyFactory.generatePublic(x509KeySpec);
	}

	/**
	 * <p>
	 * 生成 XML 格式私有密钥
	 * </p>
	 */
	public static String toXmlPrivateKey(PrivateKey k) throws Exception {
		// Returns null unless the key exposes its CRT parameters. Each component is written as
		// Base64 of its unsigned big-endian bytes, and because encodeBase64 uses DEFAULT, each
		// value ends with a newline inside its element.
		if (RSAPrivateCrtKey.class.isInstance(k)) {
			RSAPrivateCrtKey key = (RSAPrivateCrtKey) k;
			StringBuilder sb = new StringBuilder();
			sb.append("<RSAKeyValue>");

			sb.append("<Modulus>"
					+ encodeBase64(stripLeadingZero(key.getModulus()
							.toByteArray())) + "</Modulus>");
			sb.append("<Exponent>"
					+ encodeBase64(stripLeadingZero(key.getPublicExponent()
							.toByteArray())) + "</Exponent>");
			sb.append("<P>"
					+ encodeBase64(stripLeadingZero(key.getPrimeP()
							.toByteArray())) + "</P>");
			sb.append("<Q>"
					+ encodeBase64(stripLeadingZero(key.getPrimeQ()
							.toByteArray())) + "</Q>");
			sb.append("<DP>"
					+ encodeBase64(stripLeadingZero(key.getPrimeExponentP()
							.toByteArray())) + "</DP>");
			sb.append("<DQ>"
					+ encodeBase64(stripLeadingZero(key.getPrimeExponentQ()
							.toByteArray())) + "</DQ>");
			sb.append("<InverseQ>"
					+ encodeBase64(stripLeadingZero(key.getCrtCoefficient()
							.toByteArray())) + "</InverseQ>");
			sb.append("<D>"
					+ encodeBase64(stripLeadingZero(key.getPrivateExponent()
							.toByteArray())) + "</D>");

			sb.append("</RSAKeyValue>");

			return sb.toString();
		}

		return null;
	}

	/**
	 * <p>
	 * 生成 XML 格式公有密钥
	 * </p>
	 */
	public static String toXmlPublicKey(PublicKey k) throws Exception {
		// Writes only the modulus and public exponent, and returns null for keys that are not RSA
		// public keys.
		if (RSAPublicKey.class.isInstance(k)) {
			RSAPublicKey key = (RSAPublicKey) k;
			StringBuilder sb = new StringBuilder();
			sb.append("<RSAKeyValue>");

			sb.append("<Modulus>"
					+ encodeBase64(stripLeadingZero(key.getModulus()
							.toByteArray())) + "</Modulus>");
			sb.append("<Exponent>"
					+ encodeBase64(stripLeadingZero(key.getPublicExponent()
							.toByteArray())) + "</Exponent>");

			sb.append("</RSAKeyValue>");

			return sb.toString();
		}

		return null;
	}

	/**
	 * <P>
	 * 得到私钥
	 * </p>
	 */
	public static PrivateKey parsePrivateKey(String key) throws Exception {
		// 实例化密钥工厂
		KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
		// 初始化私钥
		// 密钥材料转换
		PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(
				decodeBase64(key));
		// 产生私钥
		return keyFactory.generatePrivate(pkcs8KeySpec);
	}

	public static PrivateKey parsePrivateKey(byte[] key) throws Exception {
		// 实例化密钥工厂
		KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
		// 初始化私钥
		// 密钥材料转换
		PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(key);
		// 产生私钥
		return keyFactory.generatePrivate(pkcs8KeySpec);
	}
}
