package cn.com.utils;

import android.content.Context;

public class CToast {

	public static void Toast(Context c, String str) {
		android.widget.Toast.makeText(c, str, android.widget.Toast.LENGTH_SHORT).show();
	}
}
