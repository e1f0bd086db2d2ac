/* Stand-in for the WeChat Android SDK (messaging service that cannot be had here): makes the link to WeChat; see IWXAPI for the intent extras it reads. */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class WXAPIFactory {

	static String TAG = WXAPIFactory.class.getSimpleName();

	/**
	 * check is only logged in this stub, while in the WeChat SDK it asks that the calling app's
	 * signature be checked.
	 */
	public static IWXAPI createWXAPI(Context c, final String appId, boolean check) {
		Log.d(TAG, "createWXAPI for app " + appId + ", check " + check);
		return new IWXAPI() {

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent == null || handler == null) {
					Log.d(TAG, "handleIntent without intent or handler");
					return false;
				}
				if (intent.hasExtra(EXTRA_RESP_ERRCODE)) {
					BaseResp resp = new BaseResp();
					resp.errCode = intent.getIntExtra(EXTRA_RESP_ERRCODE, BaseResp.ErrCode.ERR_OK);
					resp.errStr = intent.getStringExtra(EXTRA_RESP_ERRSTR);
					Log.d(TAG, "handleIntent for app " + appId + " - " + resp);
					handler.onResp(resp);
					return true;
				}
				if (intent.hasExtra(EXTRA_REQ_TYPE)) {
					final int type = intent.getIntExtra(EXTRA_REQ_TYPE, 0);
					BaseReq req;
					if (type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
						req = new ShowMessageFromWX.Req();
					} else {
						req = new BaseReq() {

							@Override
							public int getType() {
								return type;
							}
						};
					}
					Log.d(TAG, "handleIntent for app " + appId + " - " + req);
					handler.onReq(req);
					return true;
				}
				Log.d(TAG, "handleIntent for app " + appId + " - no WeChat message in " + intent);
				return false;
			}
		};
	}
}
