/* Stand-in for the Sina Weibo Android SDK (sign-in and social service that cannot be had here): network checks. */
package com.weibo.sdk.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utility {

	/**
	 * True only when the active network is a connected wifi network.
	 */
	public static boolean isWifi(Context c) {
		if (c == null) {
			return false;
		}
		ConnectivityManager cm = (ConnectivityManager) c
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected()
				&& info.getType() == ConnectivityManager.TYPE_WIFI;
	}
}
