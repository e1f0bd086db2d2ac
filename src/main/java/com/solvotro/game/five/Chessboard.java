package com.solvotro.game.five;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.solvotro.game.base.HumanPlayer;
import com.solvotro.game.interfaces.IChessboard;
import com.solvotro.game.interfaces.IPlayer;
import com.solvotro.game.interfaces.OnGameOver;
import com.solvotro.game.player.AiTaiNaAI;

import java.util.ArrayList;
import java.util.List;

/**
 * The 15 x 15 board of one level: the human plays the side to move, the AI the other side. Cells
 * run from 0 to 14 both ways; getMaxX() and getMaxY() return 14, the highest index.
 */
public class Chessboard extends View implements IChessboard {

	static String TAG = Chessboard.class.getSimpleName();

	/** Who finished the game, as passed to OnGameOver.onOver. */
	public static final int HUMAN = 0;
	public static final int COMPUTER = 1;

	static final int LINES = 15;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List<Point> history = new ArrayList<Point>();
	private CMess mess;
	private OnGameOver over;
	private Runnable onMove;
	private IPlayer human;
	private IPlayer computer;
	private boolean running;

	public Chessboard(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Starts (or restarts) a level from its starting stones.
	 */
	public void start(CMess mess, OnGameOver over) {
		this.mess = mess;
		this.over = over;
		history.clear();
		human = new HumanPlayer();
		human.setChessboard(this);
		computer = new AiTaiNaAI();
		computer.setChessboard(this);
		running = true;
		invalidate();
		over.onBegin();
	}

	/**
	 * Run after each stone is put.
	 */
	public void setOnMove(Runnable onMove) {
		this.onMove = onMove;
	}

	/**
	 * The human's move at column x, row y, then the AI's answer. False, and nothing done, when the
	 * game is not running or the cell is off the board or taken. The game also stops, with no
	 * winner, when the human fills the last free cell.
	 */
	public boolean play(int x, int y) {
		Point p = new Point(x, y);
		if (!running || !getFreePoints().contains(p)) {
			return false;
		}

		human.run(history, p);
		moved();
		if (human.hasWin()) {
			gameOver(HUMAN);
		} else if (getFreePoints().isEmpty()) {
			running = false;
		} else {
			computer.run(history, p);
			moved();
			if (computer.hasWin()) {
				gameOver(COMPUTER);
			}
		}
		invalidate();
		return true;
	}

	private void moved() {
		if (onMove != null) {
			onMove.run();
		}
	}

	private void gameOver(int nwho) {
		Log.d(TAG, "Game over, winner " + nwho + " after " + history);
		running = false;
		over.onOver(nwho);
	}

	/**
	 * The board for a console: a header of column letters, then row 0 to 14, each prefixed with its
	 * number: 'X' black, 'O' white, '.' empty.
	 */
	public String toText() {
		StringBuilder text = new StringBuilder("   ABCDEFGHIJKLMNO\n");
		for (int y = 0; y < LINES; y++) {
			text.append(String.format("%2d ", y));
			for (int x = 0; x < LINES; x++) {
				int stone = stoneAt(new Point(x, y));
				text.append(stone == Color.BLACK ? 'X' : stone == Color.WHITE ? 'O' : '.');
			}
			text.append('\n');
		}
		return text.toString();
	}

	/**
	 * Color.BLACK or Color.WHITE for the stone on p, 0 for none.
	 */
	private int stoneAt(Point p) {
		if (mess == null) {
			return 0;
		}
		int humanColor = mess.isbBlackRun() ? Color.BLACK : Color.WHITE;
		if (human.getMyPoints().contains(p)) {
			return humanColor;
		}
		if (computer.getMyPoints().contains(p)) {
			return humanColor == Color.BLACK ? Color.WHITE : Color.BLACK;
		}
		return 0;
	}

	@Override
	public int getMaxX() {
		return LINES - 1;
	}

	@Override
	public int getMaxY() {
		return LINES - 1;
	}

	/**
	 * The level's stones of the player's side: black's when it plays black (CMess.getPts(0)),
	 * white's otherwise. The list belongs to the level; players copy it.
	 */
	@Override
	public List<Point> getInitPoints(IPlayer player) {
		boolean black = mess.isbBlackRun() == (player == human);
		return mess.getPts(black ? 0 : 1);
	}

	/**
	 * The empty cells, row by row from row 0, left to right.
	 */
	@Override
	public List<Point> getFreePoints() {
		List<Point> free = new ArrayList<Point>();
		for (int y = 0; y < LINES; y++) {
			for (int x = 0; x < LINES; x++) {
				Point p = new Point(x, y);
				if (stoneAt(p) == 0) {
					free.add(p);
				}
			}
		}
		return free;
	}

	private float cellSize() {
		return Math.min(getWidth(), getHeight()) / (float) LINES;
	}

	private float left() {
		return (getWidth() - cellSize() * LINES) / 2;
	}

	private float top() {
		return (getHeight() - cellSize() * LINES) / 2;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float size = cellSize();
		float left = left();
		float top = top();
		canvas.drawColor(Color.rgb(0xE3, 0xC0, 0x8A));

		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		paint.setColor(Color.rgb(0x5A, 0x3A, 0x1A));
		for (int i = 0; i < LINES; i++) {
			float at = (i + 0.5f) * size;
			canvas.drawLine(left + size / 2, top + at, left + size * (LINES - 0.5f), top + at, paint);
			canvas.drawLine(left + at, top + size / 2, left + at, top + size * (LINES - 0.5f), paint);
		}

		if (mess == null) {
			return;
		}
		List<Point> stones = new ArrayList<Point>(human.getMyPoints());
		stones.addAll(computer.getMyPoints());
		for (Point p : stones) {
			float cx = left + (p.x + 0.5f) * size;
			float cy = top + (p.y + 0.5f) * size;
			int color = stoneAt(p);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(color);
			canvas.drawCircle(cx, cy, size * 0.42f, paint);
			if (color == Color.WHITE) {
				paint.setStyle(Paint.Style.STROKE);
				paint.setColor(Color.DKGRAY);
				canvas.drawCircle(cx, cy, size * 0.42f, paint);
			}
			if (!p.init) {
				// Marks the stones put since the level began.
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(Color.RED);
				canvas.drawCircle(cx, cy, size * 0.1f, paint);
			}
		}
	}

	/**
	 * A tap plays the cell under it; taps off the board give a cell that play refuses.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && cellSize() > 0) {
			play((int) Math.floor((event.getX() - left()) / cellSize()),
					(int) Math.floor((event.getY() - top()) / cellSize()));
			return true;
		}
		return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
	}

}
