package com.solvotro.game.interfaces;

import com.solvotro.game.five.Point;

import java.util.List;

/**
 * Board geometry and free-cell queries shared by players and AI.
 */
public interface IChessboard {

	/**
	 * 获取棋盘的最大X坐标
	 * @return
	 */
	public int getMaxX();

	/**
	 * 获取棋盘的最大Y坐标
	 * @return
	 */
	public int getMaxY();

	/**
	 * 获取初始化的点
	 * @param player
	 * @return
	 */
	public List<Point> getInitPoints(IPlayer player);

	/**
	 * 获取空余的可下子的点
	 * @return
	 */
	public List<Point> getFreePoints();

}
