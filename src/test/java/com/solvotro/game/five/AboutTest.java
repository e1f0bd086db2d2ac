/*
 * Drives the About screen: its opening from the game screen, the follow buttons for the two
 * microblogs, feedback, and the competition info, which opens InforWnd and closes About. Results
 * are read from the toasts each click adds.
 */
package com.solvotro.game.five;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class AboutTest extends AppTest {

	/**
	 * Counting the toasts before the click lets it return only the ones this click showed.
	 */
	static List<String> click(AboutActivity about, int id) {
		int before = toasts().size();
		about.findViewById(id).performClick();
		return toasts().subList(before, toasts().size());
	}

	@Test
	public void theGameScreenOpensAbout() {
		GobangActivity game = launch(GobangActivity.class);
		game.findViewById(R.id.btn_about).performClick();
		assertEquals(AboutActivity.class.getName(), shadowOf(game).getNextStartedActivity()
				.getComponent().getClassName());
	}

	@Test
	public void followOnSinaLogsInThenFollowsOnce() {
		AboutActivity about = launch(AboutActivity.class);
		// The first Sina click shows at least two toasts, the second saying that following failed
		// for want of authorization. The next click follows, and a third finds it already done.
		assertEquals("添加关注失败 - 请先授权", click(about, R.id.atsina).get(1));
		assertEquals(Arrays.asList("添加关注成功"), click(about, R.id.atsina));
		assertEquals(Arrays.asList("已添加"), click(about, R.id.atsina));
	}

	@Test
	public void followOnTencentLogsInThenFollowsOnce() {
		AboutActivity about = launch(AboutActivity.class);
		assertEquals(Arrays.asList("添加关注成功"), click(about, R.id.attx));
		assertEquals(Arrays.asList("添加关注成功"), click(about, R.id.attx));
		assertEquals(Arrays.asList("已添加"), click(about, R.id.attx));
	}

	@Test
	public void feedbackAndTheCompetitionInfo() {
		AboutActivity about = launch(AboutActivity.class);
		assertEquals(1, click(about, R.id.feedback).size());

		about.findViewById(R.id.bisai).performClick();
		Intent next = shadowOf(about).getNextStartedActivity();
		assertEquals(InforWnd.class.getName(), next.getComponent().getClassName());
		assertTrue(about.isFinishing());

		InforWnd info = launch(InforWnd.class);
		// The content view's first child is the layout, whose first child should be the title.
		ViewGroup screen = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(info.getString(R.string.match_title), ((TextView) screen.getChildAt(0)).getText());
	}
}
