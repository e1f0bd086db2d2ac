package cn.com.weibo;

import cn.com.telritor.onWeiboCall;

/**
 * A social network the player can log in to, share on and follow the studio on.
 */
public abstract class CWeibo {

	public abstract boolean isAuthed();

	public abstract void Authorize(onWeiboCall call);

	public abstract void UnAuthorize();

	/**
	 * Posts content, with the picture at picPath when it is not empty.
	 */
	public abstract void Share(String content, String picPath, onWeiboCall call);

	/**
	 * Follows the account uid.
	 */
	public abstract void at(String uid, onWeiboCall call);

	/**
	 * The stored profile of the logged-in user.
	 */
	public abstract String UserInfo();
}
