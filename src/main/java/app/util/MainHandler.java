/*
 * Lazily creates two process-wide Handlers: one on the main looper, which all four main getters
 * return, and one on a single HandlerThread that runs posted tasks one after another. Both
 * creators are synchronized, so concurrent first calls still build only one of each.
 */
package app.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The main-thread handler, under each name its callers use, and one serial background worker for
 * network and storage work.
 */
public final class MainHandler {

    private static Handler mainHandler;
    private static Handler backgroundHandler;

    private MainHandler() {
    }

    public static synchronized Handler getHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static Handler get() {
        return getHandler();
    }

    public static Handler getInstance() {
        return getHandler();
    }

    public static Handler getMainHandler() {
        return getHandler();
    }

    public static synchronized Handler getBackgroundHandler() {
        if (backgroundHandler == null) {
            HandlerThread thread = new HandlerThread("background");
            // The thread must be running before getLooper can hand back its looper. It is never
            // quit, so it lives as long as the process.
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
        }
        return backgroundHandler;
    }
}
