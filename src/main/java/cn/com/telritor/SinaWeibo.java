/*
 * Connects the app to Sina Weibo through the Weibo SDK behind the CWeibo interface, for sign-in,
 * profile lookup, posting text or a picture, and following a user. isAuthed is set from the saved
 * token when the object is built and cleared by UnAuthorize; accessToken is a static field shared
 * by all instances and replaced on each sign-in. Sign-in runs the dialog, then a profile request,
 * and saves token and profile together before reporting success. Share and at read the saved token
 * again, and when not authorized they open the dialog and report an error at once.
 */
package cn.com.telritor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import cn.com.weibo.CWeibo;
import cn.com.weibo.SNSEnum;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.FriendshipsAPI;
import com.weibo.sdk.android.api.StatusesAPI;
import com.weibo.sdk.android.api.UsersAPI;
import com.weibo.sdk.android.net.RequestListener;
import com.weibo.sdk.android.sso.SsoHandler;
import com.weibo.sdk.android.util.Utility;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SinaWeibo extends CWeibo {

	static String TAG = SinaWeibo.class.getName();
	private Weibo mWeibo;

	Context context;

	boolean isAuthed;
	public static Oauth2AccessToken accessToken;
	SsoHandler mSsoHandler;

	public SinaWeibo(Context c, String appkey, String url) {
		context = c;
		mWeibo = Weibo.getInstance(appkey, url);
		accessToken = AccessTokenKeeper.readAccessToken(c);
		// Only a still-valid saved token marks this instance authorized; the Wi-Fi flag and the
		// class load below happen only in that case.
		if (accessToken.isSessionValid()) {
			Weibo.isWifi = Utility.isWifi(context);
			try {
				// Class.forName loads and initializes the SDK's WeiboAPI class; if it is missing
				// this is only logged.
				Class.forName("com.weibo.sdk.android.api.WeiboAPI");
			} catch (ClassNotFoundException e) {
				Log.i(TAG, "com.weibo.sdk.android.api.WeiboAPI not found");
			}
			// The formatted expiry goes only to the log; it does not affect isAuthed.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");
			String date = sdf.format(new Date(accessToken.getExpiresTime()));
			Log.d(TAG, "新浪微博授权有效期至 - " + date);
			isAuthed = true;
		} else {
			Log.d(TAG, "新浪微博授权已过期");
			isAuthed = false;
		}
	}

	@Override
	public boolean isAuthed() {
		return isAuthed;
	}

	@Override
	public void Authorize(final onWeiboCall call) {
		// The dialog result arrives in AuthDialogListener, which does the rest of the sign-in.
		mWeibo.authorize(context, new AuthDialogListener(call));
	}

	@Override
	public void UnAuthorize() {
		// Clears what AccessTokenKeeper saved and resets the flag; the static accessToken is left
		// as it is.
		AccessTokenKeeper.clear(context);
		isAuthed = false;
	}

	@Override
	public String UserInfo() {
		// Reads user info back from AccessTokenKeeper, which is given the profile response during
		// sign-in.
		return AccessTokenKeeper.readUInfo(context);
	}

	class AuthDialogListener implements WeiboAuthListener {
		onWeiboCall call;

		public AuthDialogListener(onWeiboCall call) {
			this.call = call;
		}

		@Override
		public void onComplete(Bundle values) {
			String token = values.getString("access_token");
			String expires_in = values.getString("expires_in");
			final String uid = values.getString("uid");
			accessToken = new Oauth2AccessToken(token, expires_in);
			// If the new token is not valid the method ends here and call is never invoked.
			if (accessToken.isSessionValid()) {
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy/MM/dd HH:mm:ss");
				String date = sdf.format(new Date(accessToken.getExpiresTime()));
				Log.d(TAG, "新浪微博授权有效期至 - " + date);
				try {
					Class.forName("com.weibo.sdk.android.api.WeiboAPI");
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
					if (call != null) {
						// A missing class is reported to call, yet the profile request below still
						// runs, so call may later get onSucc as well.
						call.onErr(e.getMessage());
					}

					Log.i(TAG, "com.weibo.sdk.android.api.WeiboAPI not found");
				}
				UsersAPI u = new UsersAPI(accessToken);
				// Long.parseLong throws NumberFormatException if uid is null or not numeric,
				// before any request is sent.
				u.show(Long.parseLong(uid), new RequestListener() {

					@Override
					public void onIOException(IOException e) {
						Log.d(TAG, "获取用户信息异常 - " + e.getMessage());
						if (call != null) {
							call.onErr(e.getMessage());
						}
					}

					@Override
					public void onError(WeiboException e) {
						Log.d(TAG, "获取用户信息失败 - " + e.getMessage());
						if (call != null) {
							call.onErr(e.getMessage());
						}
					}

					@Override
					public void onComplete(String response) {
						Log.d(TAG, "获取用户信息成功 - " + response);

						// Token and profile are saved only when the profile request succeeds; on
						// failure the static accessToken is already replaced but nothing is
						// stored.
						AccessTokenKeeper.keepAccessToken(context,
								accessToken, response);
						Log.d(TAG, "保存授权文件成功");
						if (call != null) {
							call.onSucc(response);
						}
					}
				});
			}
		}

		@Override
		public void onError(WeiboDialogError e) {
			Log.d(TAG, "Auth error - " + e.getMessage());
			if (call != null) {
				call.onErr(e.getMessage());
			}
		}

		@Override
		public void onCancel() {
			Log.d(TAG, "Auth cancel");
			if (call != null) {
				call.onErr("授权取消");
			}
		}

		@Override
		public void onWeiboException(WeiboException e) {
			Log.d(TAG, e.getMessage());
			if (call != null) {
				call.onErr(e.getMessage());
			}
		}
	}

	@Override
	public void at(String uid, final onWeiboCall call) {
		if (!isAuthed) {
			// Opens the dialog and, without waiting for it, tells call that authorization is
			// needed; the follow is not retried afterwards.
			Authorize(call);
			if (call != null) {
				call.onErr("请先授权");
			}
			return;
		}
		// This local token, read from storage, shadows the static field; if none is returned
		// nothing is sent and call hears nothing.
		Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(context);
		if (accessToken != null) {
			FriendshipsAPI api = new FriendshipsAPI(accessToken);
			RequestListener listener = new RequestListener() {

				@Override
				public void onIOException(IOException e) {
					if (call != null) {
						call.onErr(e.getMessage());
					}
				}

				@Override
				public void onError(WeiboException e) {
					if (call != null) {
						call.onErr(e.getMessage());
					}
				}

				@Override
				public void onComplete(String response) {
					if (call != null) {
						// Success carries an empty string, not the response.
						call.onSucc("");
					}
				}
			};

			api.create(uid, listener);
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void Share(String text, String picpath, final onWeiboCall call) {

		// The handle from SNSEnum is always appended: text "hi" becomes "hi @" followed by that
		// handle.
		String content = text + " @" + SNSEnum.SINAWEIBO.at();

		if (!isAuthed) {
			Authorize(call);
			if (call != null) {
				call.onErr("请先授权");
			}
			return;
		}

		Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(context);
		if (accessToken != null) {
			StatusesAPI api = new StatusesAPI(accessToken);
			RequestListener listener = new RequestListener() {

				@Override
				public void onIOException(IOException e) {
					if (call != null) {
						call.onErr(e.getMessage());
					}
				}

				@Override
				public void onError(WeiboException e) {
					if (call != null) {
						call.onErr(e.getMessage());
					}
				}

				@Override
				public void onComplete(String response) {
					if (call != null) {
						call.onSucc("");
					}
				}
			};

			// A non-empty path must name an existing local file, which is uploaded with the text;
			// otherwise only the text is posted.
			if (picpath != null && !picpath.equals("")) {
				File picFile = new File(picpath);
				if (!picFile.exists()) {
					if (call != null) {
						call.onErr("请发送有效的本地文件");
					}
					return;
				} else {
					api.upload(content, picpath, "0", "0", listener);
				}

			} else {
				api.update(content, "0", "0", listener);
			}
		}
	}
}
