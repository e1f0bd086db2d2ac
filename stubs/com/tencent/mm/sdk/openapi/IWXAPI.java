/* Stand-in for the WeChat Android SDK (messaging service that cannot be had here): the link to WeChat. With no WeChat here, handleIntent reads the message from the intent extras named below: an int EXTRA_RESP_ERRCODE (and optional String EXTRA_RESP_ERRSTR) is a response, an int EXTRA_REQ_TYPE a request. */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
	public static final String EXTRA_RESP_ERRCODE = "wxstub_resp_errcode";
	public static final String EXTRA_RESP_ERRSTR = "wxstub_resp_errstr";
	public static final String EXTRA_REQ_TYPE = "wxstub_req_type";

	/**
	 * Hands the intent's response or request to the handler; false when the intent holds
	 * neither.
	 */
	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
