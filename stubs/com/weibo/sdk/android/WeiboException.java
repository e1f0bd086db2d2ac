/* Stand-in for the Sina Weibo Android SDK (sign-in and social service that cannot be had here): a refused request. */
package com.weibo.sdk.android;

public class WeiboException extends Exception {

	private static final long serialVersionUID = 1L;

	public WeiboException(String message) {
		super(message);
	}
}
