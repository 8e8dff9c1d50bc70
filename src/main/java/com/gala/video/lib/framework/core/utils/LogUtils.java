/*
 * Thin wrappers forwarding each tag and message unchanged to android.util.Log at debug, warning
 * and error level.
 */
package com.gala.video.lib.framework.core.utils;

import android.util.Log;

public class LogUtils {

    public static boolean mIsDebug = true;

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
