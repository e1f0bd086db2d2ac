/* Stand-in for the QQ Connect Android SDK (sign-in and social service that cannot be had here): the answer to a login. */
package com.tencent.tauth;

import org.json.JSONObject;

public interface IUiListener {
	public void onComplete(JSONObject response);

	public void onError(UiError e);

	public void onCancel();
}
