/*
 * Writes a log buffer to a timestamped file in the product's buffer directory; any exception is
 * caught and logged through Log.e rather than thrown.
 */
package com.alritra.log;

import android.os.Environment;

import cn.com.utils.CBufDir;

import com.solvotro.game.five.AppContext;
import com.solvotro.game.five.R;

import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CLogSave {
	static String TAG = "CLogSave";

	public static int DumpLog = 1;
	public static int NormalLog = 2;
	public static int KernelLog = 3;

	private DateFormat formatter;

	public CLogSave() {
		formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
	}

	public void Save(int ntype, StringBuffer sb) {
		try {
			long timestamp = System.currentTimeMillis();
			String time = formatter.format(new Date());
			String fileName = null;
			// Only DumpLog yields a "crash-" name; every other type, KernelLog included, yields
			// "log-".
			if (ntype == DumpLog) {
				fileName = "crash-" + time + "-" + timestamp + ".log";
			} else {
				fileName = "log-" + time + "-" + timestamp + ".log";
			}
			// If external storage is not mounted, nothing is written and nothing is reported.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				String filename = CBufDir.getBufFile(AppContext.app
						.getResources().getString(R.string.product), fileName);
				FileOutputStream fos = new FileOutputStream(filename);
				// The finally block closes the stream even when the write throws.
				try {
					fos.write(sb.toString().getBytes());
				} finally {
					fos.close();
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "an error occured while writing file...", e);
		}
	}
}
