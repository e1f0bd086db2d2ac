/*
 * Lazily created singleton holding the level list, parsed with Gson from an asset, and the
 * CSchedule progress record kept in schedule.json in the buffer dir. The schedule's cur is the
 * furthest level reached; now is the level on view, and setNow, setCur and pass keep it no higher
 * than cur.
 */
package com.solvotro.game.five;

import android.util.Log;

import cn.com.utils.AssetsMgr;
import cn.com.utils.CBufDir;
import cn.com.utils.CValid;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CMessMgr {

	static String TAG = CMessMgr.class.getSimpleName();
	
	static CMessMgr ins = null;

	public static CMessMgr getins() {
		if (ins == null) {
			ins = new CMessMgr();
		}

		return ins;
	}

	List<CMess> messes = null;
	
	static String messFile = "banthree.json";
	static int TotalPoint = 216;//108*2

	CSchedule schedule = new CSchedule();
	Gson gson = new Gson();
	/**
	 * The level on view; the constructor sets it to the saved schedule's level.
	 */
	int now = schedule.cur;
	
	public CMessMgr() {
		messes = new ArrayList<CMess>();

		String strMess = AssetsMgr.getins().getFile(AppContext.app,
				messFile);
		Log.d(TAG, "Messes is " + strMess);
		
		messes = gson.fromJson(strMess, new TypeToken<List<CMess>>() {
		}.getType());

		String file = CBufDir.getBufFile("five", "schedule.json");
		String strSchedule = CBufDir.readFile(file);
		
		if (CValid.IsValidString(strSchedule)) {
			schedule = gson.fromJson(strSchedule, CSchedule.class);
		}
		now = schedule.cur;
	}

	public int getCur() {
		return schedule.getCur();
	}

	public int getNow() {
		return now;
	}
	
	public void setNow(int now) {
		if(now <= schedule.cur) {
			this.now = now;
		}
	}
	
	public void setCur(int cur) {
		now ++;
		// now advances by one, then snaps to the saved level when cur is not new: with saved 5 and
		// now 3, setCur(4) ends with now 5, while setCur(6) records 6 and leaves now 4.
		if (cur <= schedule.getCur()) {
			
			now = schedule.getCur();//back
			
		} else {
			schedule.setCur(cur);
		}
		
		if(now > schedule.cur) {
			now = schedule.getCur();
		}
	}
	
	public void pass(int i) {
		now ++;
		// Clearing level i unlocks i+1 only when i is at or past the reached level; at MAX,
		// CSchedule sets allPass and keeps cur, so the clamp below pulls now back to cur.
		if(i >= schedule.getCur()) {
			schedule.setCur(i + 1);
		}
		
		if(now > schedule.cur) {
			now = schedule.getCur();
		}
	}
	
	public boolean isAllPass() {
		return schedule.isAllPass();
	}
	
	public int GetPoint() {
		int cur = schedule.getCur();

		// Levels are weighted 1, 2 and 3 points in bands of 36, so cur 50 gives (14*2+36)*100/216
		// = 29 after integer division.
		if(cur > 72) {
			cur = (cur - 72) * 3 + 108;
		} else if(cur > 36) {
			cur = (cur - 36) * 2 + 36;
		}
		
		return cur * 100 / TotalPoint;
	}
	
	public void SaveSchedule() {
		String file = CBufDir.getBufFile("five", "schedule.json");

		String strSchedule = gson.toJson(schedule, CSchedule.class);
		if (CValid.IsValidString(strSchedule)) {
			CBufDir.writeFile(file, strSchedule);
		}
	}

	public CMess getMess(int n) {
		return messes != null && n < messes.size() ? messes.get(n) : null;
	}

	public int size() {
		return messes.size();
	}

}
