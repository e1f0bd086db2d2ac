package com.alritra.log;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Writes each uncaught exception with its stack trace as a crash log, then hands it on to the
 * handler that was there before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	static String TAG = CrashHandler.class.getSimpleName();

	static CrashHandler ins;

	public static CrashHandler getInstance() {
		if (null == ins) {
			ins = new CrashHandler();
		}
		return ins;
	}

	Context context;
	Thread.UncaughtExceptionHandler defaultHandler;

	private CrashHandler() {

	}

	public void init(Context c) {
		context = c;
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		StringWriter writer = new StringWriter();
		ex.printStackTrace(new PrintWriter(writer));
		Log.e(TAG, writer.toString());
		new CLogSave().Save(CLogSave.DumpLog, new StringBuffer(writer.toString()));

		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
