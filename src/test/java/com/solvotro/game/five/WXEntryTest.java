/*
 * Starts WXEntryActivity with the intent extras that IWXAPI names. Each response code should show
 * its text, report to the OnWXCall set beforehand and close the screen, and a show-message request
 * should open the game.
 */
package com.solvotro.game.five;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solvotro.game.five.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.ConstantsAPI;
import com.tencent.mm.sdk.openapi.IWXAPI;

import net.sourceforge.simcpux.wxapi.OnWXCall;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WXEntryTest extends AppTest {

	static WXEntryActivity start(String key, int value) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
		intent.putExtra(key, value);
		return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
	}

	@Test
	public void eachResponseIsShownHandedOnAndClosed() {
		final StringBuilder calls = new StringBuilder();
		// SetCall is static, so the callback is set before any launch.
		WXEntryActivity.SetCall(new OnWXCall() {

			@Override
			public void OnSucc() {
				calls.append("succ ");
			}

			@Override
			public void OnFail() {
				calls.append("fail ");
			}
		});
		int[] codes = { BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL,
				BaseResp.ErrCode.ERR_AUTH_DENIED, -1 };
		int[] texts = { R.string.errcode_success, R.string.errcode_cancel, R.string.errcode_deny,
				R.string.errcode_unknown };
		for (int i = 0; i < codes.length; i++) {
			WXEntryActivity entry = start(IWXAPI.EXTRA_RESP_ERRCODE, codes[i]);
			// Toasts add up over the loop, so the toast from launch i is at index i.
			assertEquals(entry.getString(texts[i]), toasts().get(i));
			assertTrue(entry.isFinishing());
		}
		// Only ERR_OK counts as success; cancel, denial and the unknown code all fail.
		assertEquals("succ fail fail fail ", calls.toString());
	}

	@Test
	public void aShowMessageRequestOpensTheGame() {
		WXEntryActivity entry = start(IWXAPI.EXTRA_REQ_TYPE, ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX);
		assertEquals(GobangActivity.class.getName(), shadowOf(entry).getNextStartedActivity()
				.getComponent().getClassName());
		assertTrue(entry.isFinishing());
	}
}
