/*
 * Static wrappers over android.util.Log that pass String.valueOf(message), so a null message is
 * logged as the text "null". logException always logs under the fixed app tag, with the
 * throwable's text as the message and its stack trace.
 */
package app.util;

import android.util.Log;

/**
 * The app's log lines, written to the Android log under the caller's tag.
 */
public final class Logger {

    private static final String TAG = "DailyToDo";

    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
