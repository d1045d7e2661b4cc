package com.logger;

import android.util.Log;

/**
 * Stand-in for the outside logger library: every message goes to android.util.Log.
 */
public class Logger {

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
