/* Stand-in for the Sina Weibo Android SDK (sign-in and social service that cannot be had here): posting a status, echoed back as the posted status. */
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.net.RequestListener;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusesAPI extends WeiboAPI {

	static AtomicLong lastId = new AtomicLong(System.currentTimeMillis());

	public StatusesAPI(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	public void update(String status, String lat, String lon, RequestListener listener) {
		request("statuses/update", params("status", status, "lat", lat, "long", lon), listener);
	}

	public void upload(String status, String file, String lat, String lon,
			RequestListener listener) {
		request("statuses/upload",
				params("status", status, "pic", file, "lat", lat, "long", lon), listener);
	}

	@Override
	JSONObject answer(String api, JSONObject params) throws JSONException {
		JSONObject status = new JSONObject();
		status.put("id", lastId.incrementAndGet());
		status.put("text", params.optString("status"));
		// The file is never read; the Weibo SDK uploads it.
		if (params.has("pic")) {
			status.put("pic", params.getString("pic"));
		}
		return status;
	}
}
