/* Stand-in for the WeChat Android SDK (messaging service that cannot be had here): WeChat asking the app to show a message. */
package com.tencent.mm.sdk.openapi;

public class ShowMessageFromWX {

	public static class Req extends BaseReq {

		@Override
		public int getType() {
			return ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX;
		}
	}
}
