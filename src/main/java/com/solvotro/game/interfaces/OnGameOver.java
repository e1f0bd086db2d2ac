/*
 * Callback fired when a game begins and, with an int code, when it ends.
 */
package com.solvotro.game.interfaces;

public interface OnGameOver {
	
	public void onOver(int nwho);
	public void onBegin();

}
