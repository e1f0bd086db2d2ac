/*
 * Wraps android.util.Log: error calls always log, while warning, info, debug, verbose and the
 * begin/end/method traces log only when the log string resource equals "true". The traces write
 * under the fixed tag TLog and prefix the message with the given tag and the calling method's
 * name.
 */
package com.alritra.log;

import com.solvotro.game.five.R;

public final class Log {
    private static final String TAG = "TLog";

    public static final boolean LOGE = true;

    
   /**
    * Read once when the class loads, so AppContext.app must already be set before the first Log
    * call, or the lookup throws.
    */
   private static boolean bLog = CGetString.Get(R.string.log).equals("true");

    public static void e(String aTag, String aMsg) {
    	android.util.Log.e(aTag, aMsg);
    }

    public static void e(String aTag, String aMsg, Throwable aTr) {
        android.util.Log.e(aTag, aMsg);
    }


    public static void w(String aTag, String aMsg) {
    	if(bLog) {
    		android.util.Log.w(aTag, aMsg);
    	}
    }
    
    public static void w(String aTag, Throwable aTr) {
    	if(bLog) {
    		android.util.Log.w(aTag, aTr);
    	}
    }

    public static void w(String aTag, String aMsg, Throwable aTr) {
    	if(bLog) {
    		android.util.Log.w(aTag, aTr);
    	}
    }

    public static void i(String aTag, String aMsg) {
    		if(bLog) {
    			android.util.Log.i(aTag, aMsg);
    		}
    }

    public static void d(String aTag, String aMsg) {
    	if(bLog) {
    		android.util.Log.d(aTag, aMsg);
    	}
    }

    public static void d(String aTag, String aMsg, Throwable aTr) {
    	if(bLog) {
    		android.util.Log.d(aTag, aMsg);
    	}
    }


    public static void begin(String aTag) {
    	if(bLog) {
    		android.util.Log.d(TAG, aTag + ": " + getMethodName() + " begin");
    	}
    }
    public static void end(String aTag) {
    	if(bLog) {
    		android.util.Log.d(TAG, aTag + ": " + getMethodName() + " end");
    	}
    }
    public static void method(String aTag) {
    	if(bLog) {
    		android.util.Log.d(TAG, aTag + ": " + getMethodName());
    	}
    }
    
    public static void v(String aTag, String aMsg) {
    	if(bLog) {
    		android.util.Log.v(aTag, aMsg);
    	}
    }

    public static void v(String aTag, String aMsg, Throwable aTr) {
    	if(bLog) {
    		android.util.Log.v(aTag, aMsg);
    	}
    }

    // 取调用 begin/end/method 的方法名
    private static String getMethodName() {
    	// Frame 0 is getMethodName and frame 1 is begin, end or method, so frame 2 is their
    	// caller; calling getMethodName from anywhere else would name the wrong method.
    	Exception e = new Exception();
    	StackTraceElement[] list = e.getStackTrace();
    	String method = "";
    	if(list != null && list.length > 2) {
    		method = list[2].getMethodName();
    	}
    	return method;
    }
}
