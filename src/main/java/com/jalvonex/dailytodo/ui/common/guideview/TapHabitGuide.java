/*
 * Supplies the guide component for the "tap a habit" bubble: it inflates the lottie layer, reports
 * centre and top alignment, and gives a vertical pixel offset computed from 8 dp once inflation
 * supplies a context.
 */
package com.jalvonex.dailytodo.ui.common.guideview;

import android.view.LayoutInflater;
import android.view.View;

import app.binding.LayerLottieBinding;

/**
 * The "tap a habit" bubble of the Today tab (layout layer_lottie), shown above the highlighted
 * habit and centred on it.
 */
public class TapHabitGuide implements Component {
    /** Gap kept between the bubble and the hole, in dp. */
    private static final int GAP_DP = 8;
    /**
     * Held in pixels, because the screen density is only known once createView receives a context.
     */
    private int offsetY;

    @Override
    public View createView(LayoutInflater layoutInflater) {
        // Moves the bubble further up, away from the hole.
        offsetY = -DensityUtil.dpToPx(layoutInflater.getContext(), GAP_DP);
        return LayerLottieBinding.inflate(layoutInflater).getRoot();
    }

    @Override
    public int getHorizontalAlign() {
        return Component.ALIGN_CENTER;
    }

    @Override
    public int getVerticalAlign() {
        return Component.ALIGN_TOP;
    }

    @Override
    public int getOffsetX() {
        return 0;
    }

    /** Set by {@link #createView}; 0 before. */
    @Override
    public int getOffsetY() {
        return offsetY;
    }
}
