package com.fenreren.dstore.util;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA安全编码组件
 */
public class RsaUtils {

	/**
	 * sign() reads this afresh on every call. It is copied into privateKeyBytes only the first
	 * time keys are set up, so later changes don't reach the encrypt and decrypt methods.
	 */
	public static String encodedKey="YOUR_RSA_PRIVATE_KEY";

	private static byte[] publicKeyBytes ;

	private static byte[] privateKeyBytes;

	private static final String ALGORITHM = "RSA";

	private static final String SIGN_ALGORITHM = "SHA256withRSA"; // 签名与验签用的算法
	public static final String SIGN_ALGORITHM_SHA1 = "SHA1WithRSA";

	/**
	 * RSA密钥长度
	 */
	private static final int KEY_SIZE = 2048;

	/**
	 * 生成密钥对, 私钥随后换成内置的私钥
	 *
	 * @throws Exception
	 */
	private static void generateKeyPair() throws Exception {
		// KeyPairGenerator类用于生成公钥和私钥对，基于RSA算法生成对象
		KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(ALGORITHM);
		// Runs on first use by any key method, and 2048-bit generation can take noticeable time.
		// The public key is then derived from the built-in private key, so it is the same in every process.
		SecureRandom secureRandom = new SecureRandom();
		// 初始化密钥对生成器
		keyPairGen.initialize(KEY_SIZE, 	secureRandom  );
		// 生成一个密钥对，保存在keyPair中
		KeyPair keyPair = keyPairGen.genKeyPair();
		// 得到公钥
		publicKeyBytes  = keyPair.getPublic().getEncoded();
		// 得到私钥
		privateKeyBytes = keyPair.getPrivate().getEncoded();

		// 私钥改用内置的私钥字符串, 公钥由其导出
		byte[] builtInKey = Base64Codec.decode(encodedKey);
		RSAPrivateCrtKey crtKey = (RSAPrivateCrtKey) KeyFactory.getInstance(ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(builtInKey));
		publicKeyBytes = KeyFactory.getInstance(ALGORITHM).generatePublic(new RSAPublicKeySpec(crtKey.getModulus(), crtKey.getPublicExponent())).getEncoded();
		privateKeyBytes  = builtInKey ;
	}

	/**
	 * <p>
	 * 公钥解密
	 * </p>
	 *
	 * @param encryptedData
	 *            已加密数据
	 * @return
	 * @throws Exception
	 */
	public static byte[] decryptByPublicKey(byte[] encryptedData) throws Exception {

		// Setup is lazy, and every key method shares these static arrays.
		if(publicKeyBytes ==null || privateKeyBytes == null ){
			generateKeyPair();
		}

		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
		PublicKey publicK = keyFactory.generatePublic(x509KeySpec);
		// 对数据解密
		Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
		cipher.init(Cipher.DECRYPT_MODE, publicK);
		return cipher.doFinal(encryptedData);
	}


	/**
	 * RSA 私钥加密
	 * @param data
	 * @return
	 * @throws Exception
	 */
    public static byte[] encryptByPrivateKey(byte[] data)
            throws Exception {

		if(publicKeyBytes ==null || privateKeyBytes == null ){
			generateKeyPair();
		}
		PKCS8EncodedKeySpec x509KeySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
		PrivateKey privateK = keyFactory.generatePrivate(x509KeySpec);

		// Transformation "RSA" leaves mode and padding to the provider's default, so both ends
		// must agree on it. doFinal handles one block, so input longer than the 256-byte modulus
		// (less any padding) throws.
		Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
        cipher.init(Cipher.ENCRYPT_MODE, privateK);
        return cipher.doFinal(data);
    }

	/**
	 * <p>
	 * 公钥加密
	 * </p>
	 *
	 * @param data
	 * @return
	 * @throws Exception
	 */
	public static byte[] encryptByPublicKey(byte[] data) throws Exception {

		if(publicKeyBytes ==null || privateKeyBytes == null ){
			generateKeyPair();
		}

		X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
		PublicKey publicK = keyFactory.generatePublic(x509KeySpec);
		// 对数据加密
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, publicK);
		return cipher.doFinal(data);
	}

	public static String sign(byte[] data) throws Exception {
		// encodedKey is read as Base64 text of a DER PKCS#8 key, as in signWithPrivateKey.
		PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64Codec.decode(encodedKey));
		KeyFactory keyf = KeyFactory.getInstance(ALGORITHM);
		PrivateKey priKey = keyf.generatePrivate(priPKCS8);

		Signature signature = Signature.getInstance(SIGN_ALGORITHM);
		signature.initSign(priKey);
		signature.update(data);
		return  Base64Codec.encode(signature.sign());
	}

    /**
     * <p>
     * 公钥解密
     * </p>
     *
     * @param encryptedHexData
     *            已加密数据的Hex字符串
     * @return
     * @throws Exception
     */
    public static String decryptByPublicKeyString(String encryptedHexData) throws Exception {
        // Strings cross the platform default charset both ways, and the hex form goes through
        // HexUtils.
        return new String(RsaUtils.decryptByPublicKey(  HexUtils.hexToBytes(encryptedHexData)  ) );
    }


	/**
	 * <p>
	 * 私钥加密
	 * </p>
	 *
	 * @param data
	 *            源数据
	 * @return
	 * @throws Exception
	 */
	public static String encryptByPrivateKeyString(String data) throws Exception {
		return   HexUtils.bytesToHex(   RsaUtils.encryptByPrivateKey(data.getBytes())  );
	}



	/**
	 * <p>
	 * 公钥加密
	 * </p>
	 *
	 * @param data
	 * @return
	 * @throws Exception
	 */
	public static String encryptByPublicKeyString(String data) throws Exception {
		return HexUtils.bytesToHex(  RsaUtils.encryptByPublicKey(data.getBytes()));
	}



	/**
	 *  使用private_key 来加签内容(SHA256withRSA)
	 * @param sign
	 * @param privateKey
	 * @param charset
	 * @return
	 */
	public static String signWithPrivateKey(String sign, String privateKey, String charset) {
        // Any failure, such as a bad key or an unknown charset, prints the trace and returns null
        // instead of throwing.
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
                    Base64Codec.decode(privateKey));
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            java.security.Key signKey = keyFactory
                    .generatePrivate(priPKCS8);
            // 进行签名
            Signature signature = java.security.Signature
                    .getInstance(SIGN_ALGORITHM);
            signature.initSign((PrivateKey) signKey);
            signature.update(sign.getBytes(charset)
                    );

            byte[] signed = signature.sign();
            return Base64Codec.encode(signed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * <p>
     * 校验数字签名
     * </p>
     *
     * @param data
     *            原始数据
     * @param sign
     *            数字签名
     *
     * @return
     * @throws Exception
     *
     */
    public boolean verify(byte[] data, byte[] sign)
            throws Exception {

		// This is an instance method, unlike the rest. It checks against the derived public key
		// using SHA256withRSA.
		if(publicKeyBytes ==null || privateKeyBytes == null ){
			generateKeyPair();
		}

		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        PublicKey publicKey = keyFactory.generatePublic(keySpec);
        java.security.Signature signature = Signature.getInstance(SIGN_ALGORITHM);
        signature.initVerify(publicKey);
        signature.update(data);
		return signature.verify(sign);
    }

    /**
     * <P>
     * 私钥解密
     * </p>
     *
     * @param encryptedData
     *            已加密数据
     * @return
     * @throws Exception
     */
    public static byte[] decryptByPrivateKey(byte[] encryptedData)
            throws Exception {

		if(publicKeyBytes ==null || privateKeyBytes == null ){
			generateKeyPair();
		}

		PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        PrivateKey privateK = keyFactory.generatePrivate(pkcs8KeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateK);
        return cipher.doFinal(encryptedData);
    }

	/**
	 * <p>
	 * 私钥解密
	 * </p>
	 *
	 * @param encryptedData
	 *            加密的数据
	 * @return
	 * @throws Exception
	 */
	public static String decryptByPrivateKeyString(String encryptedData) throws Exception {
		return new String(RsaUtils.decryptByPrivateKey(   HexUtils.hexToBytes(encryptedData) ));
	}

}
