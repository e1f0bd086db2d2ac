package com.solvotro.game.base;

import com.solvotro.game.five.Point;
import com.solvotro.game.interfaces.IChessboard;
import com.solvotro.game.interfaces.IPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * What both kinds of player share: their stones, the board, and counting stones along a line.
 */
public abstract class BasePlayer implements IPlayer {

	/** Row, column and the two diagonals. */
	protected static final int[][] DIRECTIONS = { { 1, 0 }, { 0, 1 }, { 1, 1 }, { 1, -1 } };
	/** Cells on each side of a stone that can share a five with it. */
	protected static final int REACH = 4;
	/** Values of a line seen from one side; a grid holds EMPTY or the side (MINE or OTHER) of a stone. */
	protected static final int EMPTY = 0;
	protected static final int MINE = 1;
	protected static final int OTHER = 2;
	protected static final int BLOCKED = 3;

	protected List<Point> myPoints = new ArrayList<Point>();
	protected IChessboard chessboard;

	/**
	 * Copies this player's stones of the level, so the level's own list stays unchanged.
	 */
	@Override
	public void setChessboard(IChessboard chessboard) {
		this.chessboard = chessboard;
		myPoints = new ArrayList<Point>(chessboard.getInitPoints(this));
	}

	@Override
	public List<Point> getMyPoints() {
		return myPoints;
	}

	/**
	 * Five or more of this player's stones in an unbroken line.
	 */
	@Override
	public boolean hasWin() {
		int[][] grid = new int[chessboard.getMaxX() + 1][chessboard.getMaxY() + 1];
		for (Point p : myPoints) {
			grid[p.x][p.y] = MINE;
		}
		for (Point p : myPoints) {
			for (int[] d : DIRECTIONS) {
				if (runLength(line(grid, MINE, p, d)) >= 5) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The 2 * REACH + 1 cells centred on p along direction d, as seen by side: its own stones are
	 * MINE, free cells EMPTY, the other side's stones and cells off the board BLOCKED. The centre
	 * always counts as MINE (the stone put or about to be put there).
	 */
	protected int[] line(int[][] grid, int side, Point p, int[] d) {
		int[] line = new int[2 * REACH + 1];
		for (int i = -REACH; i <= REACH; i++) {
			int x = p.x + i * d[0];
			int y = p.y + i * d[1];
			if (x < 0 || y < 0 || x >= grid.length || y >= grid[x].length) {
				line[i + REACH] = BLOCKED;
			} else if (grid[x][y] == EMPTY) {
				line[i + REACH] = EMPTY;
			} else {
				line[i + REACH] = grid[x][y] == side ? MINE : BLOCKED;
			}
		}
		line[REACH] = MINE;
		return line;
	}

	/**
	 * Length of the unbroken run of MINE through the centre of a line.
	 */
	protected static int runLength(int[] line) {
		int from = REACH;
		while (from > 0 && line[from - 1] == MINE) {
			from--;
		}
		int to = REACH;
		while (to < line.length - 1 && line[to + 1] == MINE) {
			to++;
		}
		return to - from + 1;
	}

}
