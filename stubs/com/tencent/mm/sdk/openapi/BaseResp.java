/* Stand-in for the WeChat Android SDK (messaging service that cannot be had here): WeChat's answer to a request of the app. */
package com.tencent.mm.sdk.openapi;

public class BaseResp {

	public interface ErrCode {
		int ERR_OK = 0;
		int ERR_USER_CANCEL = -2;
		int ERR_AUTH_DENIED = -4;
	}

	public int errCode;
	public String errStr;

	@Override
	public String toString() {
		return "BaseResp errCode " + errCode + " - " + errStr;
	}
}
