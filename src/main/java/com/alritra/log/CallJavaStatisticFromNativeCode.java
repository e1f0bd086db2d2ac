/*
 * Forwards NormalStatistic events to CStatistic's per-ID counter; any other type, including
 * KernelStatistic, does nothing.
 */
package com.alritra.log;

public class CallJavaStatisticFromNativeCode {
	static String TAG = "CallJavaStatisticFromNativeCode";

	// 内核统计
	public static int KernelStatistic = 0;
	// 普通信息统计
	public static int NormalStatistic = 1;

	public void statistic(int nType, int nID) {
		if (NormalStatistic == nType) {
			CStatistic.getIns().AddItem(nID);
		}
	}

}
