/*
 * Runs as a JUnit test: it mounts storage and builds the launcher activity through its whole
 * start-up. Then for each move it taps the chessboard view and prints the title, the board's text,
 * the toasts not yet printed and any dialog still showing.
 */
package com.solvotro.game.five;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: the host's part on Robolectric. Launches the manifest's launcher activity, taps the
 * cells given in -Dmoves (as the puzzle file writes them, e.g. "H7 I8") and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// A device has its external storage mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Application app = RuntimeEnvironment.getApplication();
		// The launcher is found through the package manager's launch intent, so a change of
		// launcher in the manifest needs no change here.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		show(activity, "start");

		// An empty or missing property splits into one empty string, which the length test skips.
		for (String move : System.getProperty("moves", "").trim().split("\\s+")) {
			if (move.length() > 0) {
				tap(activity.findViewById(R.id.chessboard), move.charAt(0) - 'A',
						Integer.parseInt(move.substring(1)));
				show(activity, "tap " + move);
			}
		}
	}

	/**
	 * A finger's tap on the centre of cell (x, y) of the chessboard.
	 */
	static void tap(View board, int x, int y) {
		// Cells are square and sized from the shorter side, and the grid is centred in the longer
		// one. For a 300 by 500 view and 15 lines, size is 20, and cell (2, 3) is tapped at (50,
		// 170).
		float size = Math.min(board.getWidth(), board.getHeight()) / (float) Chessboard.LINES;
		float cx = (board.getWidth() - size * Chessboard.LINES) / 2 + (x + 0.5f) * size;
		float cy = (board.getHeight() - size * Chessboard.LINES) / 2 + (y + 0.5f) * size;
		long now = SystemClock.uptimeMillis();
		// A down and an up at one point with no time between them make a tap.
		board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cx, cy, 0));
		board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, cx, cy, 0));
	}

	/**
	 * Shared by every show call, so each toast is printed once.
	 */
	static int shown = 0;

	static void show(Activity activity, String what) {
		System.out.println("== " + what + ": " + activity.getTitle());
		System.out.println(((Chessboard) activity.findViewById(R.id.chessboard)).toText());
		List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (; shown < toasts.size(); shown++) {
			System.out.println("toast: " + ReflectionHelpers.getField(shadowOf(toasts.get(shown)), "text"));
		}
		if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
			System.out.println("dialog: " + shadowOf(ShadowDialog.getLatestDialog()).getTitle());
		}
	}
}
