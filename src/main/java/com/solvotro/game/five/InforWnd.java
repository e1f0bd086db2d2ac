package com.solvotro.game.five;

import android.app.Activity;
import android.os.Bundle;

/**
 * The competition's title and rules.
 */
public class InforWnd extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wnd_infor);
	}
}
