/*
 * Static entry points, each of which points ApiMethods at the application's SOAP base URL, creates
 * a SoapClient with a matching callback, fills a parameter map and starts the call. The two seller
 * methods show a loading dialog first and use call, so a failure also shows the network toast. The
 * system URL and user action methods use post, which suppresses that toast. All response handling
 * lives in the callback given to each SoapClient.
 */
package com.fenreren.dstore.net;

import android.app.Dialog;
import android.content.Context;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.util.DialogUtils;

import java.util.HashMap;

/**
 * @function 所有接口的请求获取参数集合
 */
public class ServiceRequests {

	/**
	 * @param context
	 * @param sellerId
	 * @param latitude
	 *            纬度
	 * @param longitude
	 *            经度
	 */
	public static void getSellerModules(Context context, int sellerId, Double latitude, Double longitude) {
		// The same dialog is shown again by the callback's onLoading and dismissed by its
		// onSuccess or onFail.
		Dialog dialog = DialogUtils.showLoadingDialog(context);
		// This must run before the request starts, since SoapRequestTask reads
		// ApiMethods.getApiBaseUrl() for the transport URL.
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new SellerDialogCallback(dialog, context, sellerId, latitude, longitude));
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("SellerID", String.valueOf(sellerId));
			// Action and method are the same string: the action is passed back to the callback,
			// and the method names the SOAP operation.
			client.call("SPay_SellerModule_GetList", "SPay_SellerModule_GetList", params);
	}
	/**
	 * @param context
	 * @param ChainshopId
	 * @param latitude
	 *            纬度
	 * @param longitude
	 *            经度
	 */
	public static void getChainSellerModules(Context context, int ChainshopId, Double latitude, Double longitude) {
		Dialog dialog = DialogUtils.showLoadingDialog(context);
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new SellerListCallback(dialog, context, latitude, longitude));
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("ChainShopID", String.valueOf(ChainshopId));
			client.call("SPay_SellerModule_GetListByChainShopID", "SPay_SellerModule_GetListByChainShopID", params);
	}

	/**
	 * @param context
	 * @param type
	 *            链接类型
	 */
	public static void getSystemUrl(Context context, int type, com.fenreren.dstore.callback.ResultCallback listener) {
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new HelpUrlCallback(listener));
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("Type", String.valueOf(type));
		client.post("SystemManage_SystemConfig_GetURL", "SystemManage_SystemConfig_GetURL", params);
	}

	/**
	 * @param url
	 *            抽奖接口方法名
	 */
	public static void requestUserAction(Context context, User user, String url) {
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new PointLotteryCallback(context, user));
		HashMap<String, String> params = new HashMap<String, String>();
		// A null user sends the request without a UserNeiMa parameter.
		if (user != null)
			params.put("UserNeiMa", user.getUserNeiMa());
		// url here is the SOAP method name and is used as both the action and the method.
		client.post(url, url, params);
	}
}
