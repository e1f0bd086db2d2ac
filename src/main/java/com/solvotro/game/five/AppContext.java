/*
 * Application object that publishes itself through the static app field, installs the crash
 * handler and runs the CLog runnable on its own thread at startup. It saves level progress and
 * statistics through SaveConfig on terminate or Quit.
 */
package com.solvotro.game.five;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cn.com.utils.CToast;

import com.alritra.log.CLog;
import com.alritra.log.CStatistic;
import com.alritra.log.CrashHandler;

import woq.sago.ewt.qnya;

public class AppContext extends Application {

	static String TAG = AppContext.class.getSimpleName();
	public static AppContext app = null;

	@Override
	public void onCreate() {
		// Set first so that other classes, such as CMessMgr reading assets via AppContext.app, can
		// use it.
		app = this;
		super.onCreate();

		CrashHandler crash = CrashHandler.getInstance();
		crash.init(this);

		new Thread(CLog.getIns()).start();
	}

	@Override
	public void onTerminate() {
		CLog.getIns().setbExit(true);
		SaveConfig();
		super.onTerminate();
	}

	void Toast(String str) {
		CToast.Toast(app, str);
	}

	public String GetString(int id) {
		return getResources().getString(id);
	}

	public void SaveConfig() {
		CMessMgr.getins().SaveSchedule();
		CStatistic.getIns().Save();
	}

	/**
	 * Sends the user to the home screen without finishing anything, then persists progress and
	 * statistics.
	 */
	public void Quit() {
		Intent i = new Intent(Intent.ACTION_MAIN);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.addCategory(Intent.CATEGORY_HOME);
		startActivity(i);
		SaveConfig();
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);

		qnya.s(this);

	}
}
