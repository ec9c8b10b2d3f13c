/*
 * Static helpers report network type, storage state and the URL-encoded model and OS version. An
 * instance builds and caches a device id from the telephony id, else the Wi-Fi MAC, else a fixed
 * default, and reads the subscriber id with the same default.
 */
package app.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.net.URLEncoder;

public class DeviceInfo {
	public static boolean isWifi(Context context) {
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo net = cm.getActiveNetworkInfo();
		// With no active network this reports true, the same as Wi-Fi.
		if (net == null)
			return true;

		return ConnectivityManager.TYPE_WIFI == net.getType();
	}
	
	/**
	 * Both values are URL-encoded once, when the class loads.
	 */
	public static final String model = URLEncoder.encode(Build.MODEL) ;
	public static String osVersion = URLEncoder.encode(Build.VERSION.RELEASE);
	private String deviceIdCache;

	private String getMacAddress(Context context) {
		WifiManager wifi = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		if (info == null || info.getMacAddress() == null)
			return "";
		String s = info.getMacAddress();
		// Colons are removed, so six colon-separated hex pairs become twelve hex characters.
		return s.replaceAll(":", "");
	}

	private static String defaultId = "mgj_2012";

	public String getDeviceId2(Context context) {
		// A non-empty cached id is returned without querying the system again.
		if (deviceIdCache != null && deviceIdCache.length() > 0)
			return deviceIdCache;
		TelephonyManager telMgr = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId = telMgr.getDeviceId();
		String ret = null;
		if (deviceId == null || deviceId.length() <= 0) {
			String mac = getMacAddress(context);
			// Falls back to "mac" plus the stripped MAC, or to defaultId when no MAC is available.
			ret = (mac == null || mac.length() <= 0) ? defaultId : "mac" + mac;
		} else
			ret = URLEncoder.encode(deviceId);
		deviceIdCache = ret;
		return ret;
	}
	private String subscriberIdCache;

	public String getSubscriberId2(Context context) {
		if (subscriberIdCache != null && subscriberIdCache.length() > 0)
			return subscriberIdCache;
		TelephonyManager telMgr = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		String subscriberId = telMgr.getSubscriberId() ;

		// A null subscriber id yields defaultId; an empty one is encoded as is.
		return subscriberId != null ? URLEncoder.encode(subscriberId) : defaultId;
	}
	public static boolean isSdCardMounted() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}
 }
