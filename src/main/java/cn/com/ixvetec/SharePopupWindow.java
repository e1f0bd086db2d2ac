package cn.com.ixvetec;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.solvotro.game.five.R;

/**
 * The share menu over layout pop_share; each of its buttons reports to the given listener.
 */
public class SharePopupWindow extends PopupWindow {

	public SharePopupWindow(Activity context, OnClickListener click) {
		super(context);
		View view = context.getLayoutInflater().inflate(R.layout.pop_share, null);
		view.findViewById(R.id.btn_take_photo).setOnClickListener(click);
		view.findViewById(R.id.btn_pick_photo).setOnClickListener(click);
		view.findViewById(R.id.btn_cancel).setOnClickListener(click);

		setContentView(view);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
}
