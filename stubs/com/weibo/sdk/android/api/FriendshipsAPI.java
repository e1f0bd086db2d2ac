/* Stand-in for the Sina Weibo Android SDK (sign-in and social service that cannot be had here): following an account; a second follow of the same account in this process is refused with error 20506. */
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendshipsAPI extends WeiboAPI {

	static Set<String> followed = new HashSet<String>();

	public FriendshipsAPI(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	public void create(String screen_name, RequestListener listener) {
		request("friendships/create", params("screen_name", screen_name), listener);
	}

	@Override
	JSONObject answer(String api, JSONObject params) throws WeiboException, JSONException {
		String name = params.optString("screen_name");
		synchronized (followed) {
			if (!followed.add(name)) {
				throw new WeiboException("20506: already followed " + name);
			}
		}
		JSONObject user = new JSONObject();
		user.put("screen_name", name);
		user.put("following", true);
		return user;
	}
}
