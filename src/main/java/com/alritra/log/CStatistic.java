/*
 * Counts calls per integer ID in one shared instance and dumps all counts so far as JSON through
 * CLogSave.
 */
package com.alritra.log;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class CStatistic {

	static CStatistic ins;
	static String TAG = "CStatistic";

	public static CStatistic getIns() {
		if (null == ins) {
			ins = new CStatistic();
		}
		return ins;
	}

	Map<Integer, Integer> keys = new HashMap<Integer, Integer>();

	public void Save(){
		CLogSave save = new CLogSave();
		
		Gson gson  = new Gson();
		// Gson writes the Integer keys as JSON strings, so ID 7 counted 3 times becomes {"7":3}.
		String json = gson.toJson(keys, new TypeToken<Map<Integer, Integer>>(){}.getType());
		
		save.Save(CLogSave.KernelLog, new StringBuffer(json));
	}

	@SuppressLint("UseSparseArrays")
	private CStatistic() {

	}

	public void AddItem(int nID) {

		int nValue = 0;
		Integer current = keys.get(nID);
		if (current != null) {
			nValue = current;
		}

		// An unseen ID starts from 0, so its first call stores 1.
		keys.put(nID, ++nValue);
	}

}
