/*
 * Pops the share menu on the game screen and checks each button. Sina authorizes on its first use
 * and posts on the next, and Tencent does likewise. Logging out clears the stored login, and
 * cancel does neither. What was posted is looked up in the Android log under the libraries' tags.
 */
package com.solvotro.game.five;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import cn.com.galmeto.AccessQQConnectTokenKeeper;
import cn.com.telritor.AccessTokenKeeper;
import cn.com.weibo.CWeibo;
import cn.com.weibo.CWeiboMgr;
import cn.com.weibo.SNSEnum;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

public class ShareTest extends AppTest {

	/**
	 * Pops the share menu and clicks one of its buttons; gives the toasts that followed.
	 */
	static List<String> share(GobangActivity game, int button) {
		int before = toasts().size();
		game.findViewById(R.id.transmit).performClick();
		PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(menu.isShowing());
		menu.getContentView().findViewById(button).performClick();
		// Any button of the menu closes it.
		assertFalse(menu.isShowing());
		return toasts().subList(before, toasts().size());
	}

	static boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void sinaLogsInFirstThenPostsTheProgress() {
		GobangActivity game = launch(GobangActivity.class);
		// The first Sina click stores a valid token but reports the share failing for want of
		// authorization, and no status update is sent.
		assertEquals(Arrays.asList("授权成功", "分享失败 - 请先授权"), share(game, R.id.btn_take_photo));
		assertTrue(AccessTokenKeeper.readAccessToken(game).isSessionValid());
		assertFalse(logged("WeiboAPI", "statuses/update"));

		assertEquals(Arrays.asList("分享成功"), share(game, R.id.btn_take_photo));
		// The post carries the level and the progress as the title and toasts show them.
		assertTrue(logged("WeiboAPI", "第1关，进度 0%"));
		assertTrue(logged("WeiboAPI", "@示例工作室"));
	}

	@Test
	public void tencentLogsInFirstThenPostsTheProgress() {
		GobangActivity game = launch(GobangActivity.class);
		assertEquals(Arrays.asList("授权成功"), share(game, R.id.btn_pick_photo));
		assertTrue(AccessQQConnectTokenKeeper.readAccessToken(game).getExpires_time() > System
				.currentTimeMillis());

		assertEquals(Arrays.asList("分享成功"), share(game, R.id.btn_pick_photo));
		// The share text reaches the Tencent log, where the request's parameters are written.
		assertTrue(logged("Tencent", "第1关，进度 0%"));
	}

	@Test
	public void loggingOutForgetsTheLogin() {
		GobangActivity game = launch(GobangActivity.class);
		int[] buttons = { R.id.btn_take_photo, R.id.btn_pick_photo };
		SNSEnum[] networks = { SNSEnum.SINAWEIBO, SNSEnum.TXWEIBO };
		for (int i = 0; i < buttons.length; i++) {
			share(game, buttons[i]);
			CWeibo weibo = CWeiboMgr.getins().getWeibo(networks[i], game);
			assertTrue(weibo.isAuthed());
			weibo.UnAuthorize();
			assertFalse(weibo.isAuthed());
			// A new lookup is not authorized either, so the stored login is gone, not only this
			// object's state.
			assertFalse(CWeiboMgr.getins().getWeibo(networks[i], game).isAuthed());
		}
	}

	@Test
	public void cancelPostsNothing() {
		GobangActivity game = launch(GobangActivity.class);
		assertTrue(share(game, R.id.btn_cancel).isEmpty());
		// Cancel leaves Sina without a token.
		assertFalse(AccessTokenKeeper.readAccessToken(game).isSessionValid());
	}
}
