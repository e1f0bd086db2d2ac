/* Stand-in for the Sina Weibo Android SDK (sign-in and social service that cannot be had here): login is granted at once, with a fresh token made here. */
package com.weibo.sdk.android;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Random;
import java.util.UUID;

public class Weibo {

	static String TAG = Weibo.class.getSimpleName();
	static final String EXPIRES_IN = "86400";
	static final Random random = new Random();
	static Weibo ins = null;

	public static boolean isWifi = false;

	String appKey;
	String redirectUrl;

	public static synchronized Weibo getInstance(String appKey, String redirectUrl) {
		if (ins == null) {
			ins = new Weibo();
		}
		ins.appKey = appKey;
		ins.redirectUrl = redirectUrl;
		return ins;
	}

	public void authorize(Context c, WeiboAuthListener listener) {
		Bundle values = new Bundle();
		values.putString("access_token", UUID.randomUUID().toString());
		values.putString("expires_in", EXPIRES_IN);
		// A positive ten or eleven digit number, the shape of a Weibo uid.
		values.putString("uid", String.valueOf(1000000000L + random.nextInt(Integer.MAX_VALUE)));
		Log.d(TAG, "authorize app " + appKey + " (redirect " + redirectUrl
				+ ") granted - uid " + values.getString("uid"));
		// Unlike the Weibo SDK, no login page opens; onComplete runs before authorize returns.
		if (listener != null) {
			listener.onComplete(values);
		} else {
			Log.w(TAG, "authorize has no listener to tell");
		}
	}
}
