package cn.com.weibo;

import android.app.Activity;

import cn.com.galmeto.CQZone;
import cn.com.telritor.SinaWeibo;

public class CWeiboMgr {

	static String TAG = CWeiboMgr.class.getSimpleName();

	private static final String SINA_APP_KEY = "YOUR_SINA_APP_KEY";
	private static final String SINA_REDIRECT_URL = "YOUR_SINA_REDIRECT_URL";

	static CWeiboMgr ins = null;

	public static CWeiboMgr getins() {
		if (ins == null) {
			ins = new CWeiboMgr();
		}

		return ins;
	}

	/**
	 * A new client on each call, since a client reads the stored login only when it is built.
	 */
	public CWeibo getWeibo(SNSEnum sns, Activity activity) {
		switch (sns) {
		case SINAWEIBO:
			return new SinaWeibo(activity, SINA_APP_KEY, SINA_REDIRECT_URL);
		case TXWEIBO:
			return new CQZone(activity);
		default:
			throw new IllegalArgumentException("unknown network " + sns);
		}
	}
}
