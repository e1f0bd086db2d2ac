/*
 * Base activity that shows a share menu at the bottom of the screen and turns its button presses
 * into ShareEnum choices for a registered OnShareCall. Subclasses call SetCall, then pop with any
 * view of the window; the popup is built on first use and reused. The two photo button ids map to
 * Sina and TX, and cancel maps to Cancel.
 */
package cn.com.ixvetec;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import com.solvotro.game.five.R;

public class PopShareBaseActivity extends Activity {
	static String TAG = PopShareBaseActivity.class.getSimpleName();

	private SharePopupWindow menuWindow;
	private OnShareCall call;

	public void SetCall(OnShareCall c) {
		call = c;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void pop(View view) {
		if (menuWindow == null) {
			menuWindow = new SharePopupWindow(PopShareBaseActivity.this, click);
		}
		menuWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
				0);
	}

	OnClickListener click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			if (call != null) {
				if (v.getId() == R.id.btn_take_photo) {
					call.OnShare(ShareEnum.Sina);
				} else if (v.getId() == R.id.btn_pick_photo) {
					call.OnShare(ShareEnum.TX);
				} else if (v.getId() == R.id.btn_cancel) {
					call.OnShare(ShareEnum.Cancel);
				}
				// Dismissal sits inside the null check, so without a registered call clicks do
				// nothing and the popup stays open.
				menuWindow.dismiss();
			}
		}
	};

}
