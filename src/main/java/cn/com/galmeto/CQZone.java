/*
 * Connects the app to QQ through the Tencent SDK behind the CWeibo interface, for login, profile
 * lookup, link sharing and following an account. The constructor restores a saved token into the
 * Tencent session and sets isAuth from it. Authorize logs in, saves the returned token with an
 * absolute expiry time, then fetches the profile, and it reports success only when that request
 * completes. Share and at send requests only while isAuth is true; otherwise they start login and
 * do nothing else. RequestCall turns each SDK failure into a short message on the caller's
 * onWeiboCall.
 */
package cn.com.galmeto;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.com.telritor.onWeiboCall;
import cn.com.utils.CValid;
import cn.com.weibo.CWeibo;

import com.google.gson.Gson;
import com.tencent.open.HttpStatusException;
import com.tencent.open.NetworkUnavailableException;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

public class CQZone extends CWeibo {
	private static final String SERVER_PREFS = "ServerPrefs";
	private static final String SERVER_TYPE = "ServerType";

	private static final int REQUEST_SET_AVATAR = 2;
	private static final int REQUEST_UPLOAD_PIC = 1000;
	private static final int REQUEST_WX = 1001;
	private static final String KEY_AUTHORIZE_CGI = "AuthorizeCgi";
	private static final String KEY_REDIRECT_URL = "RedirectUrl";
	private static final String KEY_BRAG_URL = "BragUrl";
	private static final String KEY_GIFT_URL = "GiftUrl";
	private static final String KEY_INVITE_URL = "InviteUrl";
	private static final String KEY_ASK_URL = "AskUrl";
	private static final String KEY_REPORT_URL = "ReportUrl";
	private static final String KEY_STORY_URL = "StoryUrl";
	private static final String KEY_LOCAL_STORAGE_URl = "LocalStorageUrl";
	private static final String KEY_GRAPH_BASE_URL = "GraphBaseUrl";
	private static final String APP_ID = "YOUR_QQ_APP_ID";
	private static final String SCOPE = "all";

	Tencent mTencent;
	Activity context;
	static String TAG = CQZone.class.getName();
	boolean isAuth;

	public CQZone(Activity c) {
		context = c;
		CQQConnect cq = AccessQQConnectTokenKeeper.readAccessToken(context);
		mTencent = Tencent.createInstance(APP_ID, c
				.getApplicationContext());

		// A restored token is applied only when it is non-empty and its saved expiry is still
		// ahead of now; an expired or missing token leaves isAuth false.
		if (CValid.IsValidString(cq.getAccess_token())) {
			long currentTime = System.currentTimeMillis();
			if (currentTime < cq.getExpires_time()) {
				mTencent.setOpenId(cq.getOpenid());
				mTencent.setAccessToken(cq.getAccess_token(),
						cq.getExpires_in());
				// The SDK's own session check, not just the saved expiry, decides isAuth.
				isAuth = mTencent.isSessionValid();
			}
		} else {
			isAuth = false;
		}
	}

	@Override
	public boolean isAuthed() {
		return isAuth;
	}

	@Override
	public void Authorize(final onWeiboCall call) {
		mTencent.login(context, APP_ID, new IUiListener() {

			@Override
			public void onError(UiError e) {
				call.onErr(e.toString());
			}

			@Override
			public void onComplete(JSONObject response) {
				// Gson fills CQQConnect from the login JSON by matching field names to keys.
				CQQConnect conntect = new Gson().fromJson(response.toString(), CQQConnect.class);
				// expires_in is in seconds, so it is scaled to milliseconds and added to now:
				// 7776000 seconds gives now + 7,776,000,000 ms, which the constructor later
				// compares with currentTimeMillis.
				conntect.setExpires_time(System.currentTimeMillis()
						+ (Long.valueOf(conntect.getExpires_in()) * 1000L));
				AccessQQConnectTokenKeeper.keepAccessToken(context,conntect);
				// The caller hears success only after the profile request finishes; its failures
				// arrive through RequestCall.
				GetUINfo(call);
			}

			@Override
			public void onCancel() {
				call.onErr("授权已取消");
			}
		});
	}

	/**
	 * Reports success to call first, then logs the profile and stores its raw JSON through
	 * AccessQQConnectTokenKeeper.
	 */
	void GetUINfo(final onWeiboCall call) {
		mTencent.requestAsync("user/get_simple_userinfo", null,
				"GET", new RequestCall(call) {

					@Override
					public void onComplete(JSONObject response, Object state) {
						call.onSucc("授权成功");
						Log.d(TAG, "用户信息 - " + response.toString());
						AccessQQConnectTokenKeeper.setUInfo(context,
								response.toString());
					}
				}, null);
	}

	@Override
	public void UnAuthorize() {
		// Logs out of the SDK session and erases the saved token, so an instance built later
		// starts unauthorized.
		mTencent.logout(context);
		AccessQQConnectTokenKeeper.clear(context);
		isAuth = false;
	}

	@Override
	public void Share(String content, String picPath,
			final onWeiboCall call) {
		if (!isAuth) {
			// Without a session this only starts login; the content is not shared, and call
			// receives the login result instead.
			Authorize(call);
		} else {
			Bundle extras = new Bundle();
			extras.putString("title", "说干货");
			extras.putString("url",
			"http://www.share-home.example/");
			extras.putString("comment", content);
			extras.putString("summary", "分享来自说干货的笑话");
			// images is added only for a non-empty path; null and "" send a share without a
			// picture.
			if (picPath != null && !picPath.equals("")) {
				extras.putString("images", picPath);
			}
			extras.putString("type",
			"5");
			mTencent.requestAsync("share/add_share", extras,
					"POST",
					new RequestCall(call) {
						
						@Override
						public void onComplete(JSONObject response, Object state) {
							// Any completed response counts as success here; the ret field is not
							// read.
							call.onSucc("分享成功");
						}
					  }, null);
		}
	}

	@Override
	public void at(String uid, final onWeiboCall call) {
		// As in Share, when not logged in this call only starts login and follows nobody.
		if (!isAuth) {
			Authorize(call);
		} else {
			Bundle extras = new Bundle();
			extras.putString("name", uid);
			mTencent.requestAsync("friends/add_idol", extras, "POST",
					new RequestCall(call) {

						@Override
						public void onComplete(JSONObject response, Object state) {
							// A non-zero ret is a refusal; for an account already followed its
							// text mentions "idollist".
							if (response.optInt("ret", -1) == 0) {
								call.onSucc("关注成功");
							} else {
								call.onErr(response.toString());
							}
						}
					}, null);
		}
	}

	@Override
	public String UserInfo() {
		// Always returns null, even after GetUINfo has stored a profile.
		return null;
	}

	/**
	 * Request listener that reports every failure to call; each request adds its own onComplete.
	 */
	static abstract class RequestCall implements IRequestListener {
		onWeiboCall call;

		RequestCall(onWeiboCall call) {
			this.call = call;
		}

		@Override
		public void onUnknowException(Exception e, Object state) {
			call.onErr("未知错误");
		}

		@Override
		public void onSocketTimeoutException(SocketTimeoutException e,
				Object state) {
			call.onErr("网络不可用");
		}

		@Override
		public void onNetworkUnavailableException(
				NetworkUnavailableException e, Object state) {
			call.onErr("网络不可用");
		}

		@Override
		public void onMalformedURLException(MalformedURLException e,
				Object state) {
			// This message is used for any request, including the follow and profile requests.
			call.onErr("分享失败");
		}

		@Override
		public void onJSONException(JSONException e, Object state) {
			call.onErr("内容格式异常");
		}

		@Override
		public void onIOException(IOException e, Object state) {
			call.onErr("IO异常");
		}

		@Override
		public void onHttpStatusException(HttpStatusException e,
				Object state) {
			call.onErr("qq互联服务器连接有误");
		}

		@Override
		public void onConnectTimeoutException(ConnectTimeoutException e,
				Object state) {
			call.onErr("连接超时");
		}
	}

}
