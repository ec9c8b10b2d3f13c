/*
 * Reports how the device is connected and which IPv4 address it has. getNetworkType asks
 * ConnectivityManager about Wi-Fi and then mobile, and returns one of the three constants. The two
 * address methods either read the Wi-Fi connection info or walk the device's network interfaces,
 * and they share no state.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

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
		// Without a connectivity service the device is reported as offline.
		if (cm == null)
			return NETWORK_NONE;

		// Wi-Fi is checked first, so a device with both links up reports NETWORK_WIFI. CONNECTING
		// counts as connected for both types.
		NetworkInfo networkWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (networkWifi != null) {
			NetworkInfo.State state = networkWifi.getState();
			if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
				return NETWORK_WIFI;
			}
		}

		if (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null) {
			NetworkInfo.State state = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
			if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
				return NETWORK_MOBILE;
			}
		}
		return NETWORK_NONE;
	}
	

	/**
	 * WiFi下本机的IPv4地址，如 192.168.1.5
	 */
	public static String getWifiIpAddress(Context context) {
		WifiManager wifiManager = (WifiManager) context.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		int ip = wifiManager.getConnectionInfo().getIpAddress();
		return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
	}

	/**
	 * 移动网络下本机的第一个非回环IPv4地址，没有时为null
	 */
	public static String getLocalIpAddress() {
		try {
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			while (interfaces != null && interfaces.hasMoreElements()) {
				Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
				while (addresses.hasMoreElements()) {
					InetAddress address = addresses.nextElement();
					// A 4-byte address means IPv4. The first non-loopback match in interface order
					// wins, whatever the interface type.
					if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		// Reached when there are no interfaces or no match, or when enumeration failed.
		return null;
	}
}
