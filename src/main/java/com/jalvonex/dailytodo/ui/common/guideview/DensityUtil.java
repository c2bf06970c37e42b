/*
 * Turns dp sizes into whole pixels, using the display density of a context.
 */
package com.jalvonex.dailytodo.ui.common.guideview;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels.
 */
public class DensityUtil {

    /**
     * Pixels for {@code dp} at the screen density of {@code context}, rounded to the nearest
     * pixel. At a density of 2, 30 dp gives 60 px.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Math.round rounds halves up: 3 dp at a density of 1.5 is 4.5, giving 5 px.
        return Math.round(dp * density);
    }
}
