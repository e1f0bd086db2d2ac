package com.alritra.log;

import cn.com.utils.CValid;

import com.solvotro.game.five.AppContext;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Background task that collects this process's logcat output and reports it as errors every ten
 * seconds.
 */
public class CLog implements Runnable {

	static CLog ins;

	/**
	 * Lazy and unsynchronised; two threads calling at once may create two instances.
	 */
	public static CLog getIns() {
		if (null == ins) {
			ins = new CLog();
		}
		return ins;
	}

	static String TAG = CLog.class.getSimpleName();
	Process logcatProc = null;
	boolean bExit = false;

	public boolean isbExit() {
		return bExit;
	}

	public void setbExit(boolean bExit) {
		this.bExit = bExit;
	}

	@Override
	public void run() {
		try {
			// 清空日志
			Runtime.getRuntime().exec(new String[] { "logcat", "-c" }).waitFor();

			// No shell runs the command, so this process's lines are picked here, not by grep.
			String pid = String.valueOf(android.os.Process.myPid());
			logcatProc = Runtime.getRuntime().exec(new String[] { "logcat", "DEBUG:I", "*:S" });
			// The flag is read only between batches, so stopping can wait for a read and the
			// ten-second sleep.
			while (false == bExit) {

				BufferedReader reader = new BufferedReader(new InputStreamReader(
						logcatProc.getInputStream()));
				StringBuffer logs = new StringBuffer();
				// A batch is what logcat has written so far; logcat keeps running, so the stream
				// never ends.
				while (reader.ready()) {
					String line = reader.readLine();
					if (null == line) {
						break;
					}

					if (line.contains(pid)) {
						logs.append(line);
					}
				}

				String report = logs.toString();
				// Empty batches are skipped so no blank reports are sent.
				if (CValid.IsValidString(report)) {
					MobclickAgent.reportError(AppContext.app, report);
					Log.e(TAG, report);
				}
				Thread.sleep(10000);
			}

		}

		catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (null != logcatProc) {
				logcatProc.destroy();
			}
		}

	}
}
