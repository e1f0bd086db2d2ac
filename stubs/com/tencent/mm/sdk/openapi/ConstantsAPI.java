/* Stand-in for the WeChat Android SDK (messaging service that cannot be had here): the types of WeChat's requests. */
package com.tencent.mm.sdk.openapi;

public interface ConstantsAPI {
	int COMMAND_GETMESSAGE_FROM_WX = 3;
	int COMMAND_SHOWMESSAGE_FROM_WX = 4;
}
