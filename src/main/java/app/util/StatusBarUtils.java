/*
 * Static helper that reads the screen height, in pixels, from the activity's display metrics.
 */
package app.util;

import android.app.Activity;

/**
 * Screen measures.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** The screen's height in pixels. */
    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
