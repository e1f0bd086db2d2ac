/* Stand-in for the QQ Connect Android SDK (sign-in and social service that cannot be had here): a failed login. */
package com.tencent.tauth;

public class UiError {

	public int errorCode;
	public String errorMessage;
	public String errorDetail;

	public UiError(int errorCode, String errorMessage, String errorDetail) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		this.errorDetail = errorDetail;
	}

	@Override
	public String toString() {
		return "UiError " + errorCode + " - " + errorMessage + " (" + errorDetail + ")";
	}
}
