package cn.com.telritor;

import android.content.Context;
import android.content.SharedPreferences;

import com.weibo.sdk.android.Oauth2AccessToken;

/**
 * Keeps the Sina Weibo login and the user's profile JSON in the app's preferences.
 */
public class AccessTokenKeeper {

	static String TAG = AccessTokenKeeper.class.getSimpleName();

	private static final String PREFERENCES_NAME = "sina_weibo";
	private static final String KEY_TOKEN = "access_token";
	private static final String KEY_EXPIRES_TIME = "expires_time";
	private static final String KEY_UINFO = "uinfo";

	static SharedPreferences prefs(Context c) {
		return c.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public static void keepAccessToken(Context c, Oauth2AccessToken token, String uinfo) {
		SharedPreferences.Editor editor = prefs(c).edit();
		editor.putString(KEY_TOKEN, token.getToken());
		editor.putLong(KEY_EXPIRES_TIME, token.getExpiresTime());
		editor.putString(KEY_UINFO, uinfo);
		editor.commit();
	}

	public static void clear(Context c) {
		SharedPreferences.Editor editor = prefs(c).edit();
		editor.clear();
		editor.commit();
	}

	/**
	 * Never null; with nothing kept the token is empty and not valid.
	 */
	public static Oauth2AccessToken readAccessToken(Context c) {
		SharedPreferences pref = prefs(c);
		Oauth2AccessToken token = new Oauth2AccessToken();
		token.setToken(pref.getString(KEY_TOKEN, ""));
		token.setExpiresTime(pref.getLong(KEY_EXPIRES_TIME, 0));
		return token;
	}

	/**
	 * The kept profile JSON, or null when none is kept.
	 */
	public static String readUInfo(Context c) {
		return prefs(c).getString(KEY_UINFO, null);
	}
}
