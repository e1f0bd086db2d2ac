package com.solvotro.game.five;

/**
 * One cell of the board: x is the column ('A' = 0), y the row. Two points are equal when they name
 * the same cell, whatever their flag.
 */
public class Point {

	/**
	 * Equality and hashCode use only x and y, so init never decides whether two points are the
	 * same cell.
	 */
	public final int x;
	public final int y;
	/**
	 * True for a stone of the level's starting position (as CMess builds them), false for a stone
	 * put during the game.
	 */
	public final boolean init;

	public Point(int x, int y) {
		this(x, y, false);
	}

	public Point(int x, int y, boolean init) {
		this.x = x;
		this.y = y;
		this.init = init;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Point)) {
			return false;
		}
		Point p = (Point) o;
		return x == p.x && y == p.y;
	}

	@Override
	public int hashCode() {
		// Leaves init out, as equals does. Example: C10 gives 2*31+10 = 72; distinct cells collide
		// only once a row reaches 31, as (1,0) and (0,31) both give 31.
		return x * 31 + y;
	}

	/**
	 * The cell in the puzzle notation that CMess parses: column letter, then row number, e.g.
	 * "C10" for column 2, row 10.
	 */
	@Override
	public String toString() {
		return (char) ('A' + x) + String.valueOf(y);
	}

}
