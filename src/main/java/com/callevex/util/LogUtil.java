package com.callevex.util;

import android.util.Log;

/**
 * Debug log of the ad library.
 */
public class LogUtil {

	public static void log(String tag, String msg) {
		// Logged at debug level under the caller's tag.
		Log.d(tag, msg);
	}
}
