package cn.com.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Files of the app's folders on external storage.
 */
public class CBufDir {

	static String TAG = CBufDir.class.getSimpleName();

	/**
	 * The path of name in folder on external storage; the folder is made when missing.
	 */
	public static String getBufFile(String folder, String name) {
		File dir = new File(Environment.getExternalStorageDirectory(), folder);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return new File(dir, name).getPath();
	}

	/**
	 * The file's text, or null when it is missing or cannot be read.
	 */
	public static String readFile(String path) {
		File file = new File(path);
		if (!file.exists()) {
			return null;
		}
		try {
			InputStream in = new FileInputStream(file);
			try {
				return AssetsMgr.read(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			Log.e(TAG, "cannot read " + path, e);
			return null;
		}
	}

	public static void writeFile(String path, String text) {
		try {
			FileOutputStream fos = new FileOutputStream(path);
			try {
				fos.write(text.getBytes("UTF-8"));
			} finally {
				fos.close();
			}
		} catch (IOException e) {
			Log.e(TAG, "cannot write " + path, e);
		}
	}
}
