// Stand-in for the report SDK's log record: the maker's SDK is served by no registry. Logs through android.util.Log.
package com.gala.report;

import android.util.Log;

public class LogRecord {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
