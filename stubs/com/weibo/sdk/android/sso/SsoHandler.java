/* Stand-in for the Sina Weibo Android SDK (sign-in and social service that cannot be had here): only the type, which SinaWeibo keeps a field of and never uses. */
package com.weibo.sdk.android.sso;

public class SsoHandler {
}
