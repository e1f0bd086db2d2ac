/* Stand-in for the Sina Weibo Android SDK (sign-in and social service that cannot be had here): an access token and the absolute time it expires at. */
package com.weibo.sdk.android;

import android.util.Log;

public class Oauth2AccessToken {

	static String TAG = Oauth2AccessToken.class.getSimpleName();

	String token = "";
	long expiresTime = 0;

	public Oauth2AccessToken() {
	}

	/**
	 * expiresIn is a number of seconds from now; a token whose expiresIn is not a number never
	 * becomes valid.
	 */
	public Oauth2AccessToken(String token, String expiresIn) {
		this.token = token;
		try {
			expiresTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
		} catch (NumberFormatException e) {
			Log.w(TAG, "expires_in is not a number - " + expiresIn);
		}
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public long getExpiresTime() {
		return expiresTime;
	}

	public void setExpiresTime(long expiresTime) {
		this.expiresTime = expiresTime;
	}

	public boolean isSessionValid() {
		return token != null && token.length() > 0
				&& System.currentTimeMillis() < expiresTime;
	}
}
