/* Stand-in for the QQ Connect Android SDK (sign-in and social service that cannot be had here): an answer with a bad HTTP status. */
package com.tencent.open;

public class HttpStatusException extends Exception {

	private static final long serialVersionUID = 1L;

	public HttpStatusException(String message) {
		super(message);
	}
}
