/*
 * Classifies device connectivity as one of the three STATE constants, using ConnectivityManager.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

	public static final int STATE_NONE = 0;
	public static final int STATE_WIFI = 1;
	public static final int STATE_MOBILE = 2;

	public static int getNetworkType(Context context) {
		int state = STATE_NONE;
		// Any available active network is reported as mobile unless Wi-Fi is connected or
		// connecting, so other network types also come back as STATE_MOBILE.
		if (isNetworkAvailable(context)) {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (ni.isConnectedOrConnecting()) {
				state = STATE_WIFI;
			} else {
				state = STATE_MOBILE;
			}
		}
		return state;
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;// 网络不可用
		} else {
			NetworkInfo info = cm.getActiveNetworkInfo();
			// Both an active network and isAvailable are required. A null ConnectivityManager or
			// no active network reads as unavailable.
			if (info != null && info.isAvailable()) {
				return true;
			}
		}
		return false;

	}

}
