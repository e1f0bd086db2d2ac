/* Stand-in for the Umeng feedback SDK (feedback service that cannot be had here): asking for the feedback screen is logged and shown as a short toast. */
package com.umeng.fb;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class FeedbackAgent {

	static String TAG = FeedbackAgent.class.getSimpleName();

	Context context;

	public FeedbackAgent(Context c) {
		context = c;
	}

	public void startFeedbackActivity() {
		Log.d(TAG, "feedback screen requested from " + context.getClass().getName());
		Toast.makeText(context, "已请求打开反馈页面", Toast.LENGTH_SHORT).show();
	}
}
