/* Stand-in for an outside library the app starts from AppContext.attachBaseContext (it cannot be had here): it only logs the call. */
package woq.sago.ewt;

import android.content.Context;
import android.util.Log;

public class qnya {

	static String TAG = qnya.class.getSimpleName();

	public static void s(Context c) {
		Log.d(TAG, "s called with " + (c == null ? "no context" : c.getClass().getName()));
	}
}
