package cn.com.utils;

public class CValid {

	/**
	 * True for a non-null, non-empty string.
	 */
	public static boolean IsValidString(String str) {
		return str != null && str.length() > 0;
	}
}
