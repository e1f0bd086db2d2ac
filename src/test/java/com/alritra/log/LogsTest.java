/*
 * Checks the app's logging on Robolectric. An uncaught exception is written to a crash-prefixed
 * .log file and passed on. Statistics are counted by id and saved to a log-prefixed .log file with
 * the config. The back key goes home and saves, and the Log helper reaches the Android log. saved
 * reads back files under the five folder that AppTest mounts.
 */
package com.alritra.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import cn.com.utils.CBufDir;

import com.solvotro.game.five.AppContext;
import com.solvotro.game.five.AppTest;
import com.solvotro.game.five.GobangActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

public class LogsTest extends AppTest {

	/**
	 * The text of the one file in the product's folder whose name starts with prefix.
	 */
	static String saved(String prefix) {
		// The folder must exist by now, since listFiles gives null for a missing one.
		File[] files = new File(Environment.getExternalStorageDirectory(), "five").listFiles();
		String text = null;
		for (File file : files) {
			if (file.getName().startsWith(prefix) && file.getName().endsWith(".log")) {
				// A second matching file fails here, so the result is the one match, or null when
				// there is none.
				assertEquals(null, text);
				text = CBufDir.readFile(file.getPath());
			}
		}
		return text;
	}

	@Test
	public void anUncaughtExceptionIsWrittenAsACrashLogAndHandedOn() {
		final Throwable[] handedOn = new Throwable[1];
		// Kept so the finally block can restore it and later tests see the usual handler.
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

			@Override
			public void uncaughtException(Thread t, Throwable e) {
				handedOn[0] = e;
			}
		});
		try {
			// The recording handler is set before init, and the last assert expects the crash
			// handler to hand the exception on to it.
			CrashHandler.getInstance().init(AppContext.app);
			RuntimeException boom = new RuntimeException("boom");
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), boom);

			String log = saved("crash-");
			assertTrue(log.contains("java.lang.RuntimeException: boom"));
			assertTrue(log.contains("at com.alritra.log.LogsTest"));
			assertEquals(boom, handedOn[0]);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}

	@Test
	public void normalStatisticsAreCountedAndSavedWithTheConfig() {
		// Dropping the instance starts the counts at zero, whatever earlier tests counted.
		ReflectionHelpers.setStaticField(CStatistic.class, "ins", null);
		CallJavaStatisticFromNativeCode sink = new CallJavaStatisticFromNativeCode();
		sink.statistic(CallJavaStatisticFromNativeCode.NormalStatistic, 7);
		sink.statistic(CallJavaStatisticFromNativeCode.NormalStatistic, 7);
		sink.statistic(CallJavaStatisticFromNativeCode.KernelStatistic, 9);
		AppContext.app.SaveConfig();
		// Two normal statistics with id 7 give a count of 2, and the kernel statistic is not in
		// the file.
		assertEquals("{\"7\":2}", saved("log-"));
		assertTrue(schedule().contains("\"cur\":0"));
	}

	@Test
	public void backOnTheGameScreenGoesHomeAndSaves() {
		GobangActivity game = Robolectric.buildActivity(GobangActivity.class).setup().get();
		game.onBackPressed();
		Intent home = shadowOf(AppContext.app).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(schedule().contains("\"cur\":0"));
	}

	@Test
	public void debugLinesFollowTheLogString() {
		Log.d("LogsTest", "debug line");
		Log.e("LogsTest", "error line");
		assertEquals(2, ShadowLog.getLogsForTag("LogsTest").size());
	}
}
