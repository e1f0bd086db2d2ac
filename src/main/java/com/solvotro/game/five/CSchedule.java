/*
 * Saved progress record holding the reached level, a help count and an all-pass flag, serialized
 * by CMessMgr with Gson.
 */
package com.solvotro.game.five;

public class CSchedule {
	
	static int MAX = 117;
	
	int cur = 0;//cur level
	int help = 0;//helps
	boolean allPass = false;

	public int getCur() {
		return cur;
	}
	
	public void setCur(int cur) {
		// Reaching MAX only sets allPass, and cur keeps its last value.
		if(cur == MAX) {
			allPass = true;
		} else {
			this.cur = cur;
		}
	}
	
	public int getHelp() {
		return help;
	}

	public void setHelp(int help) {
		this.help = help;
	}

	public boolean isAllPass() {
		return allPass;
	}

	public void setAllPass(boolean allPass) {
		this.allPass = allPass;
	}
	
}
