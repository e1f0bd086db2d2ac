package cn.com.galmeto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cn.com.utils.CValid;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Keeps the QQ Connect login, as JSON, and the user's profile JSON in the app's preferences.
 */
public class AccessQQConnectTokenKeeper {

	static String TAG = AccessQQConnectTokenKeeper.class.getSimpleName();

	private static final String PREFERENCES_NAME = "qq_connect";
	private static final String KEY_TOKEN = "token";
	private static final String KEY_UINFO = "uinfo";

	static SharedPreferences prefs(Context c) {
		return c.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public static void keepAccessToken(Context c, CQQConnect token) {
		SharedPreferences.Editor editor = prefs(c).edit();
		editor.putString(KEY_TOKEN, new Gson().toJson(token));
		editor.commit();
	}

	/**
	 * Never null; with nothing kept, or a kept login that cannot be read, the login is empty.
	 */
	public static CQQConnect readAccessToken(Context c) {
		String json = prefs(c).getString(KEY_TOKEN, null);
		CQQConnect token = null;
		if (CValid.IsValidString(json)) {
			try {
				token = new Gson().fromJson(json, CQQConnect.class);
			} catch (JsonSyntaxException e) {
				Log.e(TAG, "kept login cannot be read - " + json, e);
			}
		}
		return token != null ? token : new CQQConnect();
	}

	public static void setUInfo(Context c, String uinfo) {
		SharedPreferences.Editor editor = prefs(c).edit();
		editor.putString(KEY_UINFO, uinfo);
		editor.commit();
	}
}
