/*
 * Logs a message as a warning under the fixed tag brivel.
 */
package com.quavatra.android.brivel.base.log;

import android.util.Log;

public class Logger {

	public static void log(String message) {
		Log.w("brivel", message);
	}
}
