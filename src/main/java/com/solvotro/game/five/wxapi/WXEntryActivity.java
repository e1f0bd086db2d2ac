/*
 * Receives intents for the messaging SDK and hands them to IWXAPI.handleIntent, which calls back
 * onReq for incoming requests and onResp for results of requests this app sent. onResp reports the
 * outcome to the static OnWXCall set through SetCall, shows a toast and closes the activity; a
 * show-message request opens GobangActivity instead.
 */
package com.solvotro.game.five.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.solvotro.game.five.GobangActivity;
import com.solvotro.game.five.R;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.ConstantsAPI;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.ShowMessageFromWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.platformtools.Log;

import net.sourceforge.simcpux.wxapi.OnWXCall;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	static String TAG = WXEntryActivity.class.getSimpleName();

	// IWXAPI 是第三方app和微信通信的openapi接口
	private IWXAPI api;

	private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

	// 微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(BaseReq req) {
		Log.e(TAG, req.toString());
		switch (req.getType()) {
		// 从微信获取消息
		case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
			goToGetMsg();
			break;
		// 微信请求展示消息
		case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
			goToShowMsg((ShowMessageFromWX.Req) req);
			break;
		default:
			break;
		}
	}

	/**
	 * Shared by all instances and must be set via SetCall before the response arrives; when null,
	 * results still toast but no callback runs.
	 */
	public static OnWXCall call;

	public static void SetCall(OnWXCall _call) {
		call = _call;
	}

	// 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
	@Override
	public void onResp(BaseResp resp) {

		Log.e(TAG, resp.toString());
		int result;
		// Only ERR_OK calls OnSucc; cancel, denial and every other code call OnFail.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			result = R.string.errcode_success;
			if (call != null) {
				call.OnSucc();
			} else {
				Log.e(TAG, "call object is null");
			}
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = R.string.errcode_cancel;
			if (call != null) {
				call.OnFail();
			}
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = R.string.errcode_deny;
			if (call != null) {
				call.OnFail();
			}
			break;
		default:
			result = R.string.errcode_unknown;
			if (call != null) {
				call.OnFail();
			}
			break;
		}

		Toast.makeText(this, result, Toast.LENGTH_LONG).show();
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest intent before it is handled.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.entry);

		// 通过WXAPIFactory工厂，获取IWXAPI的实例
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);

		api.handleIntent(getIntent(), this);
	}

	private void goToGetMsg() {
	}

	private void goToShowMsg(ShowMessageFromWX.Req showReq) {
		Intent intent = new Intent(this, GobangActivity.class);
		startActivity(intent);
		// Closes this entry activity so going back does not return to it.
		finish();
	}
}
