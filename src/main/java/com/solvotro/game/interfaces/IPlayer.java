/*
 * Player contract: set a board, run with history and a point, report own points and win.
 */
package com.solvotro.game.interfaces;

import com.solvotro.game.five.Point;

import java.util.List;

public interface IPlayer {
	public void run(List<Point> history,Point p);
	public void setChessboard(IChessboard chessboard);
	public boolean hasWin();
	public List<Point> getMyPoints() ;

}
