/*
 * Checks the level manager's progress percent and how passing a level moves cur and now.
 */
package com.solvotro.game.five;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CMessMgrTest extends AppTest {

	@Test
	public void laterLevelsCountMoreTowardsTheProgress() {
		CMessMgr mgr = CMessMgr.getins();
		// From 36 to 72 the percent rises by 34, against 16 for the first 36 levels.
		int[][] curToPercent = { { 36, 16 }, { 37, 17 }, { 72, 50 }, { 80, 61 } };
		for (int[] c : curToPercent) {
			mgr.schedule.setCur(c[0]);
			assertEquals(c[1], mgr.GetPoint());
		}
	}

	@Test
	public void passingUnlocksOnlyFromTheFrontierAndTheLastLevelEndsAll() {
		CMessMgr mgr = CMessMgr.getins();
		mgr.pass(0);
		mgr.pass(1);
		assertEquals(2, mgr.getCur());
		mgr.setNow(0);
		mgr.pass(0);
		// Replaying level 0 moves now on to 1 but leaves cur at 2.
		assertEquals(2, mgr.getCur());
		assertEquals(1, mgr.getNow());

		mgr.schedule.setCur(CSchedule.MAX - 1);
		assertFalse(mgr.isAllPass());
		mgr.pass(CSchedule.MAX - 1);
		assertTrue(mgr.isAllPass());
		assertEquals(CSchedule.MAX - 1, mgr.getCur());
	}
}
