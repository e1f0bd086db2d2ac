/* Stand-in for the Sina Weibo Android SDK (sign-in and social service that cannot be had here): a failed login page. */
package com.weibo.sdk.android;

public class WeiboDialogError extends Exception {

	private static final long serialVersionUID = 1L;

	public WeiboDialogError(String message) {
		super(message);
	}
}
