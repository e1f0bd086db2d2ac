/*
 * Picks the computer's next move by trying fifteen candidate sets from BaseComputerAI in fixed
 * priority order and returning the first point the two-argument getBestPoint finds. Sets for the
 * computer's own shapes are paired with humanSencodResults and human shapes to block with
 * computerSencodResults; the earlier a step, the more it outranks later ones.
 */
package com.solvotro.game.player;

import com.solvotro.game.base.BaseComputerAI;
import com.solvotro.game.five.Point;

public class AiTaiNaAI extends BaseComputerAI {
	/**
	 * 获取下一个坐标
	 * 
	 * @return
	 */
	@Override
	protected Point getBestPoint() {

		Point mostBest = null;

		// 1.电脑能赢
		mostBest = getBestPoint(computer3Alive_4Half, humanSencodResults);
		if (mostBest != null) {
			return mostBest;
		}

		// 2.防人的三活 四死
		mostBest = getBestPoint(human3Alive_4Half, computerSencodResults);
		if (mostBest != null) {
			return mostBest;
		}

		// 3.电脑的双三
		mostBest = getBestPoint(computerDouble3Alives, humanSencodResults);
		if (mostBest != null) {
			return mostBest;
		}

		// 4.防人的双三
		mostBest = getBestPoint(humanDouble3Alives, computerSencodResults);
		if (mostBest != null) {
			return mostBest;
		}

		// 5.电脑的三活 二活
		mostBest = getBestPoint(computer3Alive_2Alive, humanSencodResults);
		if (mostBest != null) {
			return mostBest;
		}

		// 6.防人的三活 二活
		mostBest = getBestPoint(human3Alive_2Alive, computerSencodResults);
		if (mostBest != null) {
			return mostBest;
		}

		// 7.电脑的三活
		mostBest = getBestPoint(computer3Alives, humanSencodResults);
		if (mostBest != null) {
			return mostBest;
		}

		// 8.防人的三活
		mostBest = getBestPoint(human3Alives, computerSencodResults);
		if (mostBest != null) {
			return mostBest;
		}
		
		// 9.防人的四死
		mostBest = getBestPoint(human4HalfAlives, computerSencodResults);
		if (mostBest != null) {
			return mostBest;
		}
		
		
		// 10.电脑的双二
		mostBest = getBestPoint(computerDouble2Alives, humanSencodResults);
		if (mostBest != null) {
			return mostBest;
		}
		
		// 11.防人的双二
		mostBest = getBestPoint(humanDouble2Alives, computerSencodResults);
		if (mostBest != null) {
			return mostBest;
		}

		// 12.电脑的二活
		mostBest = getBestPoint(computer2Alives, humanSencodResults);
		if (mostBest != null) {
			return mostBest;
		}

		// 13.防人的二活
		mostBest = getBestPoint(human2Alives, computerSencodResults);
		if (mostBest != null) {
			return mostBest;
		}

		// 14.假活三冲
		mostBest = getBestPoint(computer3HalfAlives, humanSencodResults);
		if (mostBest != null) {
			return mostBest;
		}

		// 15.防人的假活三冲
		mostBest = getBestPoint(human3HalfAlives, computerSencodResults);
		if (mostBest != null) {
			return mostBest;
		}

		// Reached only when all fifteen steps returned null, so the method returns null.
		return mostBest;

	}

}
