/* Stand-in for the Sina Weibo Android SDK (sign-in and social service that cannot be had here): base of the APIs; a request is logged and answered at once from what it was given. */
package com.weibo.sdk.android.api;

import android.util.Log;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WeiboAPI {

	static String TAG = WeiboAPI.class.getSimpleName();

	Oauth2AccessToken accessToken;

	public WeiboAPI(Oauth2AccessToken accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * The reply to a request whose token is valid; a WeiboException is a refusal.
	 */
	abstract JSONObject answer(String api, JSONObject params) throws WeiboException,
			JSONException;

	void request(String api, JSONObject params, RequestListener listener) {
		Log.d(TAG, api + " - " + params);
		if (listener == null) {
			Log.w(TAG, api + " has no listener to tell");
			return;
		}
		if (accessToken == null || !accessToken.isSessionValid()) {
			Log.d(TAG, api + " refused, the access token is missing or expired");
			listener.onError(new WeiboException("21332: " + api
					+ " refused, the access token is invalid or expired"));
			return;
		}
		// Answers come on the caller's thread before request returns; the Weibo SDK answers later
		// on its own thread.
		try {
			String response = answer(api, params).toString();
			Log.d(TAG, api + " answered - " + response);
			listener.onComplete(response);
		} catch (WeiboException e) {
			Log.d(TAG, api + " refused - " + e.getMessage());
			listener.onError(e);
		} catch (JSONException e) {
			listener.onError(new WeiboException(api + " - " + e.getMessage()));
		}
	}

	/**
	 * A JSON object of the given names and values, in pairs.
	 */
	static JSONObject params(String... pairs) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		for (int i = 0; i + 1 < pairs.length; i += 2) {
			map.put(pairs[i], pairs[i + 1]);
		}
		return new JSONObject(map);
	}
}
