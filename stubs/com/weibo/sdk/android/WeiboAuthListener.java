/* Stand-in for the Sina Weibo Android SDK (sign-in and social service that cannot be had here): the answer to a login. */
package com.weibo.sdk.android;

import android.os.Bundle;

public interface WeiboAuthListener {
	public void onComplete(Bundle values);

	public void onError(WeiboDialogError e);

	public void onCancel();

	public void onWeiboException(WeiboException e);
}
