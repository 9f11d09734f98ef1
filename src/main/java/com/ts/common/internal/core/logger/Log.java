/*
 * Wraps android.util.Log behind one static level threshold: error needs level 1, warn 2, info 3,
 * debug 4 and verbose 5. Each method forwards to Android only when sLogLevel reaches its
 * threshold, returning 0 when it logged and 1 when it skipped. The static block applies the
 * default level 2 through setLogLevel. setLogLevel forces level 0 when android.util.Log cannot be
 * loaded, so off-device no call ever reaches the Android class.
 */
package com.ts.common.internal.core.logger;

public class Log {
	/**
	 * Stays 0 until the static block runs; only setLogLevel writes it afterwards.
	 */
	private static int sLogLevel = 0;
	private final static int LOG_LEVEL_DEFAULT = 2;

	static {
		setLogLevel(LOG_LEVEL_DEFAULT);
	}

	public static int d(String tag, String msg) {
		if (sLogLevel >= 4) {
			android.util.Log.d(tag, msg);
			return 0;
		}
		return 1;
	}

	public static int d(String tag, String msg, Throwable tr) {
		if (sLogLevel >= 4) {
			android.util.Log.d(tag, msg, tr);
			return 0;
		}
		return 1;
	}

	public static int e(String tag, String msg) {
		if (sLogLevel >= 1) {
			android.util.Log.e(tag, msg);
			return 0;
		}
		return 1;
	}

	public static int e(String tag, String msg, Throwable tr) {
		if (sLogLevel >= 1) {
			android.util.Log.e(tag, msg, tr);
			return 0;
		}
		return 1;
	}

	public static int getLogLevel() {
		return sLogLevel;
	}

	public static int i(String tag, String msg) {
		if (sLogLevel >= 3) {
			android.util.Log.i(tag, msg);
			return 0;
		}
		return 1;
	}

	public static int i(String tag, String msg, Throwable tr) {
		if (sLogLevel >= 3) {
			android.util.Log.i(tag, msg, tr);
			return 0;
		}
		return 1;
	}

	/**
	 * Only ClassNotFoundException maps to false; other loading errors propagate to the caller.
	 */
	private static boolean isClass(String className) {
		try {
			Class.forName(className);
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/**
	 * Example: setLogLevel(3) on a device enables e, w and i, while d and v return 1. Without
	 * android.util.Log every requested level becomes 0.
	 */
	public static void setLogLevel(int logLevel) {
		if (isClass("android.util.Log")) {
			sLogLevel = logLevel;
		} else {
			sLogLevel = 0;
		}
	}

	public static int v(String tag, String msg) {
		if (sLogLevel >= 5) {
			android.util.Log.v(tag, msg);
			return 0;
		}
		return 1;
	}

	public static int v(String tag, String msg, Throwable tr) {
		if (sLogLevel >= 5) {
			android.util.Log.v(tag, msg, tr);
			return 0;
		}
		return 1;
	}

	public static int w(String tag, String msg) {
		if (sLogLevel >= 2) {
			android.util.Log.w(tag, msg);
			return 0;
		}
		return 1;
	}

	public static int w(String tag, String msg, Throwable tr) {
		if (sLogLevel >= 2) {
			android.util.Log.w(tag, msg, tr);
			return 0;
		}
		return 1;
	}
}
