/* Stand-in for the Umeng analytics SDK (usage statistics service that cannot be had here): page visits and error reports go to the log. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	static String TAG = MobclickAgent.class.getSimpleName();

	public static void onResume(Context c) {
		Log.d(TAG, "onResume - " + name(c));
	}

	public static void onPause(Context c) {
		Log.d(TAG, "onPause - " + name(c));
	}

	public static void reportError(Context c, String error) {
		Log.e(TAG, "reportError from " + name(c) + " - " + error);
	}

	static String name(Context c) {
		return c == null ? "no context" : c.getClass().getName();
	}
}
