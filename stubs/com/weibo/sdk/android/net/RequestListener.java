/* Stand-in for the Sina Weibo Android SDK (sign-in and social service that cannot be had here): the answer to a request. */
package com.weibo.sdk.android.net;

import com.weibo.sdk.android.WeiboException;

import java.io.IOException;

public interface RequestListener {
	public void onComplete(String response);

	public void onIOException(IOException e);

	public void onError(WeiboException e);
}
