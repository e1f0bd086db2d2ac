/*
 * Callback that receives the share target picked in the popup.
 */
package cn.com.ixvetec;

public interface OnShareCall {
	public void OnShare(ShareEnum shareEnum);
}
