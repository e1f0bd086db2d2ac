/* Stand-in for the WeChat Android SDK (messaging service that cannot be had here): a request from WeChat. */
package com.tencent.mm.sdk.openapi;

public abstract class BaseReq {

	public abstract int getType();

	@Override
	public String toString() {
		return "BaseReq type " + getType();
	}
}
