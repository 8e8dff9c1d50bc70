/*
 * Looks strings up through a static context that TVApplication sets at start; calling either
 * getter before setContext throws NullPointerException.
 */
package com.gala.video.lib.share.utils;

import android.content.Context;

public class ResourceUtils {

    private static Context sContext;

    /** The application hands its context over at start. */
    public static void setContext(Context context) {
        sContext = context;
    }

    public static String getString(int resId) {
        return sContext.getString(resId);
    }

    public static String getFormattedString(int resId, Object... args) {
        return sContext.getString(resId, args);
    }
}
