/*
 * One puzzle level: mess holds its move strings, alternating between two sides, and getPts parses
 * one side's moves into cached Point lists that Reset empties.
 */
package com.solvotro.game.five;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CMess {

	static String TAG = CMess.class.getSimpleName();
	List<String> mess;
	int index;

	List<Point> ptOne = new ArrayList<Point>();
	List<Point> ptTwo = new ArrayList<Point>();

	int x, y;

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void Reset() {
		ptOne.clear();
		ptTwo.clear();
	}

	public List<Point> getPts(int t) {
		List<Point> pts = null;

		if (t == 0) {
			pts = ptOne;
		} else {
			pts = ptTwo;
		}

		// A non-empty cache is returned as is; an empty one is parsed again on each call.
		if (pts != null && pts.size() != 0) {
			return pts;
		}

		// Side t takes every second entry from index t; each entry is a letter then a number, so
		// "C12" gives n=2 and m=12, and "ZZ" entries are skipped.
		for (int i = t; i < mess.size(); i += 2) {
			String self = mess.get(i);
			if (self.equals("ZZ"))
				continue;

			int n = self.charAt(0) - 'A';
			int m = Integer.parseInt(self.substring(1));

			Point pt = new Point(n, m, true);
			Log.d(TAG, "Point is " + pt.toString());
			
			pts.add(pt);
		}

		return pts;
	}

	public boolean isbBlackRun() {
		// True when the move count is even, for example four moves.
		return (mess.size() % 2 == 0);
	}

	public List<String> getMess() {
		return mess;
	}

	public void setMess(List<String> mess) {
		this.mess = mess;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;

	}

}
