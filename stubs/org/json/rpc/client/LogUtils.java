/*
 * Stand-in for the json-rpc client's LogUtils, which no registry serves: writes to android.util.Log.
 */
package org.json.rpc.client;

import android.util.Log;

public class LogUtils {
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
