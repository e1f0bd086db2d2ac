/*
 * Gives each test case a fresh start, plus helpers that launch an activity through its whole
 * start-up, list the text of every toast shown so far and read the saved progress file.
 */
package com.solvotro.game.five;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.widget.Toast;

import cn.com.utils.CBufDir;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The app as the start runs it: storage mounted, and the level manager read anew, as in a new
 * process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void mount() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Without this the next getins would keep an earlier test's manager and its progress.
		CMessMgr.ins = null;
	}

	static <T extends Activity> T launch(Class<T> activity) {
		return Robolectric.buildActivity(activity).setup().get();
	}

	static List<String> toasts() {
		List<String> texts = new ArrayList<String>();
		for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
			// The text is taken from the shadow's field named text.
			texts.add(ReflectionHelpers.<String>getField(shadowOf(toast), "text"));
		}
		return texts;
	}

	protected static String schedule() {
		return CBufDir.readFile(CBufDir.getBufFile("five", "schedule.json"));
	}
}
