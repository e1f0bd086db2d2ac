package com.solvotro.game.five;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import cn.com.ixvetec.OnShareCall;
import cn.com.ixvetec.PopShareBaseActivity;
import cn.com.ixvetec.ShareEnum;
import cn.com.telritor.onWeiboCall;
import cn.com.utils.CToast;
import cn.com.weibo.CWeibo;
import cn.com.weibo.CWeiboMgr;
import cn.com.weibo.SNSEnum;
import cn.org.solvotro.sound.MySound;
import cn.org.solvotro.sound.MySoundPool;

import com.solvotro.game.interfaces.OnGameOver;

/**
 * The game screen: the current puzzle level on the chessboard, against the AI.
 */
public class GobangActivity extends PopShareBaseActivity implements OnGameOver, OnShareCall {

	static String TAG = GobangActivity.class.getSimpleName();

	Chessboard chessboard;
	MySound move;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		move = MySoundPool.getInstance().create(R.raw.move);
		chessboard = (Chessboard) findViewById(R.id.chessboard);
		chessboard.setOnMove(new Runnable() {

			@Override
			public void run() {
				move.play();
			}
		});

		findViewById(R.id.learnagain).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				StartLevel();
			}
		});

		findViewById(R.id.btn_about).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(GobangActivity.this, AboutActivity.class));
			}
		});

		findViewById(R.id.transmit).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pop(v);
			}
		});
		SetCall(this);

		StartLevel();
	}

	/**
	 * Opens the level on view, or says that all are passed when there is none.
	 */
	void StartLevel() {
		CMess mess = CMessMgr.getins().getMess(CMessMgr.getins().getNow());
		if (mess == null) {
			setTitle("全部通关");
			Toast("恭喜，全部通关！进度 " + CMessMgr.getins().GetPoint() + "%");
			return;
		}
		chessboard.start(mess, this);
	}

	@Override
	public void onBegin() {
		setTitle("第" + (CMessMgr.getins().getNow() + 1) + "关");
	}

	@Override
	public void onOver(int nwho) {
		CMessMgr mgr = CMessMgr.getins();
		if (nwho == Chessboard.HUMAN) {
			mgr.pass(mgr.getNow());
			mgr.SaveSchedule();
			Toast("过关！进度 " + mgr.GetPoint() + "%");
		} else {
			Toast("失败，再来一次！进度 " + mgr.GetPoint() + "%");
		}
		StartLevel();
	}

	@Override
	public void OnShare(ShareEnum shareEnum) {
		SNSEnum sns;
		if (shareEnum == ShareEnum.Sina) {
			sns = SNSEnum.SINAWEIBO;
		} else if (shareEnum == ShareEnum.TX) {
			sns = SNSEnum.TXWEIBO;
		} else {
			return;
		}

		CWeibo weibo = CWeiboMgr.getins().getWeibo(sns, this);
		// Without a kept login the call only logs in, and its success is the login's.
		final boolean authed = weibo.isAuthed();
		String content = "我在五子棋残局闯到了第" + (CMessMgr.getins().getCur() + 1) + "关，进度 "
				+ CMessMgr.getins().GetPoint() + "%，你也来试试！";
		weibo.Share(content, null, new onWeiboCall() {

			@Override
			public void onSucc(String str) {
				Toast(authed ? "分享成功" : "授权成功");
			}

			@Override
			public void onErr(String str) {
				Toast("分享失败 - " + str);
			}
		});
	}

	@Override
	public void onBackPressed() {
		AppContext.app.Quit();
	}

	/**
	 * Posts the toast to the UI thread, so the social-network callbacks can call it from any
	 * thread.
	 */
	void Toast(final String str) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				CToast.Toast(GobangActivity.this, str);
			}
		});
	}
}
