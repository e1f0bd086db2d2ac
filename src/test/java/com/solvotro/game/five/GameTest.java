/*
 * Plays the game screen by taps: the first level's stones, the computer's answer and its sounds,
 * and ignored taps. It also covers a win that saves and opens the next level, a loss and the
 * replay button that restart it, and the computer's choices on set positions.
 */
package com.solvotro.game.five;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import cn.org.solvotro.sound.MySoundPool;

import com.solvotro.game.interfaces.OnGameOver;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameTest extends AppTest {

	static char at(Chessboard board, String cell) {
		String[] rows = board.toText().split("\n");
		return rows[1 + Integer.parseInt(cell.substring(1))].charAt(3 + cell.charAt(0) - 'A');
	}

	static void tap(GobangActivity game, String cell) {
		Start.tap(game.chessboard, cell.charAt(0) - 'A', Integer.parseInt(cell.substring(1)));
	}

	static int sounds() {
		SoundPool pool = ReflectionHelpers.getField(MySoundPool.getInstance(), "soundPool");
		return shadowOf(pool).getResourcePlaybacks(R.raw.move).size();
	}

	@Test
	public void startOpensTheFirstLevelWithItsStones() {
		GobangActivity game = launch(GobangActivity.class);
		assertEquals("第1关", game.getTitle().toString());
		for (String black : new String[] { "H7", "G7", "I7" }) {
			assertEquals('X', at(game.chessboard, black));
		}
		for (String white : new String[] { "H8", "I6", "G9" }) {
			assertEquals('O', at(game.chessboard, white));
		}
	}

	@Test
	public void aTapGetsTheAiAnswerAndTwoSounds() {
		GobangActivity game = launch(GobangActivity.class);
		int before = sounds();
		tap(game, "E7");
		assertEquals('X', at(game.chessboard, "E7"));
		assertEquals('O', at(game.chessboard, "F7"));
		// One sound is for the human's stone and one for the computer's.
		assertEquals(before + 2, sounds());

		String board = game.chessboard.toText();
		// A tap on an occupied cell and one at row 20 must leave the board and the sound count as
		// they were.
		tap(game, "H8");
		Start.tap(game.chessboard, 7, 20);
		assertEquals(board, game.chessboard.toText());
		assertEquals(before + 2, sounds());
	}

	@Test
	public void aWinPassesTheLevelSavesItAndOpensTheNext() {
		GobangActivity game = launch(GobangActivity.class);
		tap(game, "F7");
		// With black on G7, H7 and I7, the taps on F7 and J7 make five in row 7.
		tap(game, "J7");
		assertTrue(toasts().contains("过关！进度 0%"));
		assertEquals("第2关", game.getTitle().toString());
		assertTrue(schedule().contains("\"cur\":1"));

		// A new manager reads the saved schedule, so a relaunch opens level 2, whose start has
		// black on H5.
		CMessMgr.ins = null;
		game = launch(GobangActivity.class);
		assertEquals("第2关", game.getTitle().toString());
		assertEquals('X', at(game.chessboard, "H5"));
	}

	@Test
	public void aLossAndTheLearnAgainButtonStartTheLevelAgain() {
		GobangActivity game = launch(GobangActivity.class);
		String start = game.chessboard.toText();
		tap(game, "E7");
		game.findViewById(R.id.learnagain).performClick();
		assertEquals(start, game.chessboard.toText());

		tap(game, "E7");
		// Edge and corner cells are tapped until the computer wins and the loss toast appears.
		String[] passive = { "A0", "O0", "A14", "O14", "C0", "M0" };
		for (int i = 0; !toasts().contains("失败，再来一次！进度 0%"); i++) {
			tap(game, passive[i]);
		}
		assertEquals(start, game.chessboard.toText());
		assertEquals("第1关", game.getTitle().toString());
	}

	/**
	 * Plays the human's move on a position of the given moves; gives who won, or -1.
	 */
	static int play(Chessboard board, String human, String... moves) {
		final List<Integer> over = new ArrayList<Integer>();
		CMess mess = new CMess();
		mess.setMess(Arrays.asList(moves));
		board.start(mess, new OnGameOver() {

			@Override
			public void onOver(int nwho) {
				over.add(nwho);
			}

			@Override
			public void onBegin() {
			}
		});
		assertTrue(board.play(human.charAt(0) - 'A', Integer.parseInt(human.substring(1))));
		return over.isEmpty() ? -1 : over.get(0);
	}

	@Test
	public void theAiTakesItsFiveFirstThenBlocksFivesAndOpenThrees() {
		Chessboard board = launch(GobangActivity.class).chessboard;
		// The moves alternate from black, as these positions show. White holds H3 to H6, so the
		// computer's H2 wins before black's B2 to E2 counts. Then G7 blocks black's E7 F7 _ H7 I7,
		// and E7 ends the open three F7 to H7.
		assertEquals(Chessboard.COMPUTER, play(board, "E2", "B2", "H3", "C2", "H4", "D2", "H5", "A9", "H6"));
		assertEquals('O', at(board, "H2"));

		assertEquals(-1, play(board, "I7", "E7", "D7", "F7", "B12", "H7", "L2"));
		assertEquals('O', at(board, "G7"));

		assertEquals(-1, play(board, "H7", "F7", "A0", "G7", "O14"));
		assertEquals('O', at(board, "E7"));
	}

	@Test
	public void fiveInARowCountsOnlyWithinTheBoard() {
		Chessboard board = launch(GobangActivity.class).chessboard;
		// N0 and O0 end row 0 and A1 to C1 start row 1, a five only if counted across the edge. G6
		// to K10 is a real diagonal five.
		assertNotEquals(Chessboard.HUMAN, play(board, "C1", "N0", "H9", "O0", "J9", "A1", "H11", "B1", "J11"));
		assertEquals(Chessboard.HUMAN, play(board, "K10", "G6", "A0", "H7", "A2", "I8", "A4", "J9", "A6"));
	}
}
