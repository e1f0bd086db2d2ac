package cn.com.telritor;

/**
 * Result of a social-network call: onSucc with the network's answer or a message, onErr with the
 * reason it failed.
 */
public interface onWeiboCall {
	public void onSucc(String str);

	public void onErr(String str);
}
