package net.sourceforge.simcpux.wxapi;

/**
 * Result of a message sent to WeChat: OnSucc when it went through, OnFail otherwise.
 */
public interface OnWXCall {
	public void OnSucc();

	/**
	 * Called for every code but ERR_OK, so cancel and denial by the user end here too.
	 */
	public void OnFail();
}
