/*
 * Performs one SOAP call on a background thread and reports to a SoapClient.ResultCallback on the
 * main thread. doInBackground adds a TimeStamp parameter, signs the parameters into a sign header,
 * and posts the envelope to ApiMethods' base URL. It keeps the response text unless the JSON
 * IsSuccess flag is false. onPreExecute calls onLoading. onPostExecute sends a non-empty result
 * with success set to onSuccess and everything else to onFail, then removes the task from the list
 * its SoapClient keeps for cancelAll.
 */
package com.fenreren.dstore.net;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.Md5Utils;
import com.fenreren.dstore.util.RsaUtils;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

class SoapRequestTask extends AsyncTask<Void, Void, String>

{
	private static final String TAG = "RequestTask";

	/**
	 * This list is shared with the creating SoapClient; the task removes itself from it in
	 * onPostExecute.
	 */
	private ArrayList<SoapRequestTask> tasks;
	private SoapClient.ResultCallback listener;

	private String action;
	private String namespace;
	private String method;
	private HashMap<String, String> params;
	private int timeout;
	/**
	 * success and response are written on the worker thread and read in onPostExecute, which
	 * AsyncTask runs after doInBackground returns.
	 */
	private boolean success;
	private String response;
	private boolean silent;
	private String error;
	/**
	 * When false, failures reach onFail without the network-failure toast; post passes false.
	 */
	private boolean showToast = true;

	public SoapRequestTask(ArrayList<SoapRequestTask> tasks, String action, String namespace, String method,
			HashMap<String, String> params, int timeout, SoapClient.ResultCallback listener, boolean silent,
			boolean showToast)

	{
		super();
		this.tasks = tasks;
		this.action = action;
		this.namespace = namespace;
		this.method = method;
		this.params = params;
		this.timeout = timeout;
		this.listener = listener;
		this.silent = silent;
		this.showToast = showToast;
	}

	@Override
	protected String doInBackground(Void... params)

	{
		// 检查网络
		boolean isNetWork = MyApplication.getInstance().isNetworkConnected();
		// With no network the task returns an empty string, which onPostExecute treats as a
		// failure even though success is true.
		if (!isNetWork) {
			success = true;
			response = "";
			return response;
		}
		Logger.debug(TAG, "请求的地址：" + ApiMethods.getApiBaseUrl() + "/" + method + "，名字空间：" + namespace);
		// 请求webService
		SoapObject RPC = new SoapObject(namespace, method);
		// 生成SOAP请求信封
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// A missing map is created so the timestamp can be added; a map passed in by the caller is
		// modified in place.
		if (this.params == null)
			this.params = new HashMap<String, String>();
		// The timestamp is added before the properties are copied and before signing, so it is
		// part of both the SOAP body and the sign.
		this.params.put("TimeStamp", String.valueOf(DateFormatUtils.getServerTimeMillis()));
		// 加载参数
		if (this.params != null && !this.params.isEmpty()) {
			Logger.debug(TAG, "请求的参数：" + new JSONObject(this.params).toString());
			for (Map.Entry<String, String> param : this.params.entrySet()) {
				RPC.addProperty(param.getKey(), param.getValue());
			}
		}
		String encodingSign = "";
		// Signing uses the same map that was just copied into the envelope, so the body and the
		// sign header cover the same keys.
		encodingSign = buildSign(this.params);
		envelope.bodyOut = RPC;
		// 设置是否调用的是.Net开发的WebService
		envelope.dotNet = true;
		new MarshalBase64().register(envelope); // 支持传byte数组（base64）
		// Read timeout comes from the timeout this task was created with.
		HttpTransportSE transport = new HttpTransportSE(ApiMethods.getApiBaseUrl(), timeout);
		transport.debug = true;
		try {
			Logger.debug(TAG, "nameSpace + method:" + namespace + method);
			List<HeaderProperty> property = new ArrayList<HeaderProperty>();
			property.add(new HeaderProperty("sign", encodingSign));
			transport.call(namespace + method, envelope, property);
			Logger.debug(TAG, "method:" + method + " 收到的到的数据：" + envelope.getResponse());
			// A null response returns null, which onPostExecute sends to onFail because it counts
			// as empty.
			if (null == envelope.getResponse()) {
				success = true;
				return null;
			}
			// Only a SoapObject body keeps a response. A fault returns an empty error and any
			// other body returns null, and both end in onFail.
			if (envelope.bodyIn instanceof SoapObject) {
				success = true;
				response = envelope.getResponse().toString();
			} else if (envelope.bodyIn instanceof SoapFault) {
				success = false;
				error = "";
				return error;
			} else {
				success = true;
				return null;
			}
			// A JSON reply with IsSuccess false is replaced by an empty string, which turns it
			// into a failure. Text that is not JSON, or that lacks IsSuccess, is returned
			// unchanged because the exception is swallowed.
			try {
				JSONObject object = new JSONObject(response);
				boolean IsSuccess = object.getBoolean("IsSuccess");
				Logger.debug("getData" + IsSuccess);
				if (!IsSuccess) {
					response = "";
				}
			} catch (Exception e) {
			}

			return response;
		} catch (IOException e) {
			e.printStackTrace();
			success = false;
			error = "";
			return error;
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			success = false;
			error = "";
			Logger.error(TAG, error);
			return error;
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			success = false;
			error = "";
			Logger.error(TAG, error);
			return error;
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
			error = "";
			Logger.debug(TAG, error);
			return error;
		}
	}

	@Override
	protected void onPreExecute()

	{
		if (listener != null)
		{
			listener.onLoading();
		}
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(String result)

	{
		if (listener != null) {
			// Failure means either success is unset or the result is null or empty; for example, a
			// JSON reply with IsSuccess false arrives here as an empty string.
			if (!success || TextUtils.isEmpty(result)) {
				if (showToast)
					ToastUtil.showLongResToast(MyApplication.getInstance().getApplicationContext(),
							R.string.network_connection_fail);
				Logger.debug(TAG, "方法：" + method);
				listener.onFail(action, result);
			} else {

				listener.onSuccess(action, result);

			}
		}
		// Removal happens on the main thread after the callback, so cancelAll no longer reaches
		// finished tasks.
		tasks.remove(this);
	}

	/**
	 * Builds the sign header. Parameters are sorted case-insensitively, written as a flat JSON
	 * object with every value quoted and line breaks removed, hashed with MD5 to lowercase hex,
	 * and signed with RSA. For TimeStamp=5 and SellerID=7 the text is
	 * {"SellerID":"7","TimeStamp":"5"}. Any exception leaves the sign as an empty string.
	 */
	private static String buildSign(HashMap<String, String> param) {
		String encodingSign = "";
		// Keys that differ only in case share one entry, so only one of their values is signed.
		Map<String, String> json_Params = new TreeMap<String, String>(new CaseInsensitiveComparator());

		for (Map.Entry<String, String> entry : param.entrySet()) {
			String key = entry.getKey();
			String val = entry.getValue();

			json_Params.put(key, val);
			Logger.debug("key:" + key + "    value:" + val);

		}
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		for (String key : json_Params.keySet()) {
			sb.append("\"").append(key).append("\"").append(":\"")
					.append(TextHelper.removeLineBreaks(json_Params.get(key))).append("\",");
		}
		// substring drops the trailing comma. When called from doInBackground the map always holds
		// TimeStamp, so the last character is a comma.
		String param_json = sb.substring(0, sb.length() - 1) + "}";
		try {
			Logger.debug("加密之前json:" + param_json);
			// 将 json进行MD5加密
			String md5Str;
			// Lowercasing makes the hashed text independent of the hex case Md5Utils returns.
			md5Str = Md5Utils.md5Hex(param_json).toLowerCase();
			Logger.debug("md5Str :" + md5Str);
			encodingSign = RsaUtils.signWithPrivateKey(md5Str, RsaUtils.encodedKey, "UTF-8");
			Logger.debug("加密之后:" + encodingSign);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return encodingSign;
	};
}
