/* Stand-in for the QQ Connect Android SDK (sign-in and social service that cannot be had here): a request made without a network. */
package com.tencent.open;

public class NetworkUnavailableException extends Exception {

	private static final long serialVersionUID = 1L;

	public NetworkUnavailableException(String message) {
		super(message);
	}
}
