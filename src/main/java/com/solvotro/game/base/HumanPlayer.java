package com.solvotro.game.base;

import com.solvotro.game.five.Point;

import java.util.List;

/**
 * The person at the board: puts a stone on the cell tapped.
 */
public class HumanPlayer extends BasePlayer {

	@Override
	public void run(List<Point> history, Point p) {
		myPoints.add(p);
		history.add(p);
	}

}
