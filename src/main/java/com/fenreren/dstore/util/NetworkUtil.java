package com.fenreren.dstore.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

	public static final int NETWORK_NONE = 0;

	public static final int NETWORK_WIFI = 1;

	public static final int NETWORK_MOBILE = 2;

	/**
	 * 获取当前的网络类型
	 */
	public static int getNetworkType(Context context) {

		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null)
			return NETWORK_NONE;

		// Wi-Fi is checked first, so it wins when both are up. CONNECTING also counts as
		// available.
		NetworkInfo networkWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (networkWifi != null) {
			NetworkInfo.State state = networkWifi.getState();
			if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
				return NETWORK_WIFI;
			}
		}

		// getNetworkInfo returns null on devices without a mobile radio.
		if (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null) {
			NetworkInfo.State state = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
			if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
				return NETWORK_MOBILE;
			}
		}
		return NETWORK_NONE;
	}
	
}
