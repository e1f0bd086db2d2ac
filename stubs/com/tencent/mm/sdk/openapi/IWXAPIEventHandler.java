/* Stand-in for the WeChat Android SDK (messaging service that cannot be had here): receiver of what WeChat sends. */
package com.tencent.mm.sdk.openapi;

public interface IWXAPIEventHandler {
	public void onReq(BaseReq req);

	public void onResp(BaseResp resp);
}
