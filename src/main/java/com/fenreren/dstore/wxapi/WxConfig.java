/*
 * Helpers for WeChat Pay: the unified-order endpoint, a random nonce string, and a check that the
 * installed WeChat can pay.
 */
package com.fenreren.dstore.wxapi;

import android.content.Context;

import com.fenreren.dstore.util.Md5Utils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Random;

/**
 * 微信支付配置
 */
public class WxConfig {

	/**
	 * 微信支付统一下单接口
	 */
	public static final String PAY_URL = "https://api.mch.weixin.qq.com/pay/unifiedorder";

	/**
	 * 生成随机串
	 */
	public static String generateNonceStr() {
		Random random = new Random();
		// The nonce is the MD5 hex of a random integer from 0 to 9999.
		return Md5Utils.md5Hex(String.valueOf(random.nextInt(10000)));
	}

	/**
	 * 是否已安装支持支付的微信
	 */
	public static boolean checkWxSupport(Context context, IWXAPI api) {
		// Requires WeChat to be installed and its API level to be at least PAY_SUPPORTED_SDK_INT.
		return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
	}
}
