/* Stand-in for the Sina Weibo Android SDK (sign-in and social service that cannot be had here): the profile of a user, made up from the uid. */
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.net.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UsersAPI extends WeiboAPI {

	public UsersAPI(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	public void show(long uid, RequestListener listener) {
		request("users/show", params("uid", String.valueOf(uid)), listener);
	}

	@Override
	JSONObject answer(String api, JSONObject params) throws JSONException {
		long uid = params.getLong("uid");
		JSONObject user = new JSONObject();
		user.put("id", uid);
		user.put("idstr", String.valueOf(uid));
		user.put("screen_name", "weibo_" + uid);
		user.put("name", "weibo_" + uid);
		return user;
	}
}
