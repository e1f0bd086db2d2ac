/* Stand-in for the QQ Connect Android SDK (sign-in and social service that cannot be had here): login is granted at once with a fresh token made here, and a request is logged and answered at once from what it was given. */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

	static String TAG = Tencent.class.getSimpleName();
	static final String EXPIRES_IN = "7776000";
	static final String USER_INFO = "user/get_simple_userinfo";
	static final String ADD_SHARE = "share/add_share";
	static final String ADD_IDOL = "friends/add_idol";

	/** Accounts followed in this process, by name. */
	static Set<String> idols = new HashSet<String>();

	String appId;
	Context context;
	String openId;
	String accessToken;
	long expiresTime = 0;

	Tencent(String appId, Context c) {
		this.appId = appId;
		context = c;
	}

	public static Tencent createInstance(String appId, Context c) {
		Log.d(TAG, "createInstance for app " + appId);
		return new Tencent(appId, c);
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	/**
	 * expiresIn is a number of seconds from now; with any other text the session is not valid.
	 */
	public void setAccessToken(String token, String expiresIn) {
		accessToken = token;
		try {
			expiresTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
		} catch (NumberFormatException e) {
			Log.w(TAG, "expires_in is not a number - " + expiresIn);
			expiresTime = 0;
		}
	}

	public boolean isSessionValid() {
		return accessToken != null && accessToken.length() > 0 && openId != null
				&& openId.length() > 0 && System.currentTimeMillis() < expiresTime;
	}

	/**
	 * The QQ Connect SDK opens QQ's authorisation screen and answers the listener later. This stub
	 * answers before returning and makes a new openid and token on every call.
	 */
	public void login(Activity activity, String scope, IUiListener listener) {
		String token = UUID.randomUUID().toString().replace("-", "").toUpperCase();
		String openid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
		setOpenId(openid);
		setAccessToken(token, EXPIRES_IN);
		Log.d(TAG, "login to app " + appId + " with scope " + scope + " granted - openid "
				+ openid);
		if (listener == null) {
			Log.w(TAG, "login has no listener to tell");
			return;
		}
		try {
			JSONObject response = new JSONObject();
			response.put("ret", 0);
			response.put("access_token", token);
			response.put("openid", openid);
			response.put("expires_in", EXPIRES_IN);
			listener.onComplete(response);
		} catch (JSONException e) {
			listener.onError(new UiError(-1, "login answer cannot be made", e.getMessage()));
		}
	}

	public void logout(Context c) {
		Log.d(TAG, "logout openid " + openId);
		openId = null;
		accessToken = null;
		expiresTime = 0;
	}

	/**
	 * Answers synchronously. A request without a valid session, or to a path this stand-in does
	 * not serve, is reported through onUnknowException.
	 */
	public void requestAsync(String graphPath, Bundle params, String httpMethod,
			IRequestListener listener, Object state) {
		Log.d(TAG, httpMethod + " " + graphPath + " - " + params);
		if (listener == null) {
			Log.w(TAG, graphPath + " has no listener to tell");
			return;
		}
		if (!isSessionValid()) {
			Log.d(TAG, graphPath + " refused, not logged in");
			listener.onUnknowException(new Exception(graphPath
					+ " refused, not logged in or the login expired"), state);
			return;
		}
		try {
			JSONObject response = new JSONObject();
			if (USER_INFO.equals(graphPath)) {
				response.put("ret", 0);
				response.put("msg", "");
				response.put("nickname", "qq_" + openId);
			} else if (ADD_SHARE.equals(graphPath)) {
				if (params != null) {
					for (String key : params.keySet()) {
						response.put(key, String.valueOf(params.get(key)));
					}
				}
				response.put("ret", 0);
				response.put("msg", "");
			} else if (ADD_IDOL.equals(graphPath)) {
				String name = params == null ? "" : params.getString("name", "");
				boolean added;
				synchronized (idols) {
					added = name.length() > 0 && idols.add(name);
				}
				if (added) {
					response.put("ret", 0);
					response.put("msg", "");
					response.put("name", name);
				} else {
					response.put("ret", 1);
					response.put("msg", name.length() == 0 ? "no account name to follow"
							: name + " is already in the idollist");
				}
			} else {
				Log.d(TAG, graphPath + " is not served here");
				listener.onUnknowException(new Exception("unknown graph path " + graphPath),
						state);
				return;
			}
			Log.d(TAG, graphPath + " answered - " + response);
			listener.onComplete(response, state);
		} catch (JSONException e) {
			listener.onJSONException(e, state);
		}
	}
}
