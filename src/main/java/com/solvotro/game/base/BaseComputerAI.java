package com.solvotro.game.base;

import android.util.Log;

import com.solvotro.game.five.Point;
import com.solvotro.game.interfaces.IPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The computer player. Before each move it looks at every free cell and works out, for both sides,
 * what a stone there would make along each line; the subclass picks from the lists that result.
 * The human's stones are the board's taken cells that are not the computer's.
 */
public abstract class BaseComputerAI extends BasePlayer implements IPlayer {

	static String TAG = BaseComputerAI.class.getSimpleName();

	/** Shapes along one line, weakest first. */
	private static final int NONE = 0;
	private static final int ALIVE_TWO = 1;
	private static final int HALF_THREE = 2;
	private static final int ALIVE_THREE = 3;
	private static final int HALF_FOUR = 4;
	private static final int ALIVE_FOUR = 5;
	private static final int FIVE = 6;

	private final List<List<Point>> allLists = new ArrayList<List<Point>>();

	private final List<Point> computerFives = newList();
	private final List<Point> humanFives = newList();
	private final List<Point> computerAlive4s = newList();

	/**
	 * Free cells, in the board's order, where a stone of that side makes the shapes named, counted
	 * over the four lines. 3Alive_4Half is a winning shape: an alive three and a half four at once,
	 * or stronger (an alive four, two fours).
	 */
	protected List<Point> computer3Alive_4Half = newList();
	protected List<Point> human3Alive_4Half = newList();
	protected List<Point> computerDouble3Alives = newList();
	protected List<Point> humanDouble3Alives = newList();
	protected List<Point> computer3Alive_2Alive = newList();
	protected List<Point> human3Alive_2Alive = newList();
	protected List<Point> computer3Alives = newList();
	protected List<Point> human3Alives = newList();
	protected List<Point> human4HalfAlives = newList();
	protected List<Point> computerDouble2Alives = newList();
	protected List<Point> humanDouble2Alives = newList();
	protected List<Point> computer2Alives = newList();
	protected List<Point> human2Alives = newList();
	protected List<Point> computer3HalfAlives = newList();
	protected List<Point> human3HalfAlives = newList();
	/** Cells where that side makes a shape (an alive two, half three or stronger) in two lines at once. */
	protected List<Point> computerSencodResults = newList();
	protected List<Point> humanSencodResults = newList();

	/**
	 * The subclass's choice from the lists, or null when none fits.
	 */
	protected abstract Point getBestPoint();

	/**
	 * The cell of list that also stands in the other side's second results (it attacks and blocks
	 * at once), else the first one; null for an empty list.
	 */
	protected Point getBestPoint(List<Point> list, List<Point> otherSideSecondResults) {
		if (list.isEmpty()) {
			return null;
		}
		for (Point p : list) {
			if (otherSideSecondResults.contains(p)) {
				return p;
			}
		}
		return list.get(0);
	}

	/**
	 * Answers the human's move p: own five, else block the human's five, else own alive four, else
	 * the subclass's choice, else a free cell next to a stone.
	 */
	@Override
	public void run(List<Point> history, Point p) {
		List<Point> free = chessboard.getFreePoints();
		if (free.isEmpty()) {
			return;
		}
		analyse(free);

		Point best = getBestPoint(computerFives, humanSencodResults);
		if (best == null) {
			best = getBestPoint(humanFives, computerSencodResults);
		}
		if (best == null) {
			best = getBestPoint(computerAlive4s, humanSencodResults);
		}
		if (best == null) {
			best = getBestPoint();
		}
		if (best == null) {
			best = nextToStone(free);
		}
		Log.d(TAG, "Human " + p + ", computer " + best);

		myPoints.add(best);
		history.add(best);
	}

	private List<Point> newList() {
		List<Point> list = new ArrayList<Point>();
		allLists.add(list);
		return list;
	}

	/**
	 * Refills every list from the current board.
	 */
	private void analyse(List<Point> free) {
		for (List<Point> list : allLists) {
			list.clear();
		}

		int[][] grid = new int[chessboard.getMaxX() + 1][chessboard.getMaxY() + 1];
		for (int[] column : grid) {
			Arrays.fill(column, OTHER);
		}
		for (Point f : free) {
			grid[f.x][f.y] = EMPTY;
		}
		for (Point m : myPoints) {
			grid[m.x][m.y] = MINE;
		}

		for (Point f : free) {
			sort(f, shapes(grid, MINE, f), true);
			sort(f, shapes(grid, OTHER, f), false);
		}
	}

	/**
	 * How many lines of each shape a stone of side at p makes, indexed by shape.
	 */
	private int[] shapes(int[][] grid, int side, Point p) {
		int[] count = new int[FIVE + 1];
		for (int[] d : DIRECTIONS) {
			count[shape(line(grid, side, p, d), 2)]++;
		}
		return count;
	}

	/**
	 * The shape of a line through its centre stone. A four has one cell left to make five with the
	 * centre (two such cells make it alive); a three or two is one stone short of an alive four,
	 * half four or alive three. Looks at most depth stones ahead.
	 */
	private static int shape(int[] line, int depth) {
		if (runLength(line) >= 5) {
			return FIVE;
		}
		int stones = 0;
		int wins = 0;
		for (int i = 0; i < line.length; i++) {
			if (line[i] == MINE) {
				stones++;
			} else if (line[i] == EMPTY) {
				line[i] = MINE;
				if (runLength(line) >= 5) {
					wins++;
				}
				line[i] = EMPTY;
			}
		}
		if (wins > 0) {
			return wins > 1 ? ALIVE_FOUR : HALF_FOUR;
		}
		// A four needs four stones, and each step ahead adds one.
		if (depth == 0 || stones + depth < 4) {
			return NONE;
		}

		int best = NONE;
		for (int i = 0; i < line.length; i++) {
			if (line[i] == EMPTY) {
				line[i] = MINE;
				int next = shape(line, depth - 1);
				line[i] = EMPTY;
				if (next == ALIVE_FOUR) {
					best = Math.max(best, ALIVE_THREE);
				} else if (next == HALF_FOUR) {
					best = Math.max(best, HALF_THREE);
				} else if (next == ALIVE_THREE) {
					best = Math.max(best, ALIVE_TWO);
				}
			}
		}
		return best;
	}

	private void sort(Point p, int[] c, boolean computer) {
		add(c[FIVE] > 0, p, computer ? computerFives : humanFives);
		add(computer && c[ALIVE_FOUR] > 0, p, computerAlive4s);
		add(c[ALIVE_FOUR] > 0 || c[HALF_FOUR] > 1 || c[HALF_FOUR] > 0 && c[ALIVE_THREE] > 0, p,
				computer ? computer3Alive_4Half : human3Alive_4Half);
		add(c[ALIVE_THREE] > 1, p, computer ? computerDouble3Alives : humanDouble3Alives);
		add(c[ALIVE_THREE] > 0 && c[ALIVE_TWO] > 0, p, computer ? computer3Alive_2Alive : human3Alive_2Alive);
		add(c[ALIVE_THREE] > 0, p, computer ? computer3Alives : human3Alives);
		add(!computer && c[HALF_FOUR] > 0, p, human4HalfAlives);
		add(c[ALIVE_TWO] > 1, p, computer ? computerDouble2Alives : humanDouble2Alives);
		add(c[ALIVE_TWO] > 0, p, computer ? computer2Alives : human2Alives);
		add(c[HALF_THREE] > 0, p, computer ? computer3HalfAlives : human3HalfAlives);
		add(DIRECTIONS.length - c[NONE] > 1, p, computer ? computerSencodResults : humanSencodResults);
	}

	private static void add(boolean when, Point p, List<Point> list) {
		if (when) {
			list.add(p);
		}
	}

	/**
	 * The first free cell touching a stone, or the centre of an empty board.
	 */
	private Point nextToStone(List<Point> free) {
		int maxX = chessboard.getMaxX();
		int maxY = chessboard.getMaxY();
		for (Point f : free) {
			for (int dx = -1; dx <= 1; dx++) {
				for (int dy = -1; dy <= 1; dy++) {
					int x = f.x + dx;
					int y = f.y + dy;
					if (x >= 0 && y >= 0 && x <= maxX && y <= maxY && !free.contains(new Point(x, y))) {
						return f;
					}
				}
			}
		}
		Point centre = new Point(maxX / 2, maxY / 2);
		return free.contains(centre) ? centre : free.get(0);
	}

}
