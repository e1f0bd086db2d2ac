/*
 * Returns the string resource for an id from AppContext.app's resources.
 */
package com.alritra.log;

import com.solvotro.game.five.AppContext;

public class CGetString {

	public static String Get(int id) {

		return AppContext.app.getResources().getString(id);
	}
}
