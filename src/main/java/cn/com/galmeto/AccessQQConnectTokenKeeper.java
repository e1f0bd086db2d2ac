package cn.com.galmeto;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.utils.CValid;

import com.google.gson.Gson;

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

	public static void clear(Context c) {
		SharedPreferences.Editor editor = prefs(c).edit();
		editor.clear();
		editor.commit();
	}

	/**
	 * Never null; with nothing kept the login is empty.
	 */
	public static CQQConnect readAccessToken(Context c) {
		String json = prefs(c).getString(KEY_TOKEN, null);
		if (CValid.IsValidString(json)) {
			return new Gson().fromJson(json, CQQConnect.class);
		}
		return new CQQConnect();
	}

	public static void setUInfo(Context c, String uinfo) {
		SharedPreferences.Editor editor = prefs(c).edit();
		editor.putString(KEY_UINFO, uinfo);
		editor.commit();
	}
}
