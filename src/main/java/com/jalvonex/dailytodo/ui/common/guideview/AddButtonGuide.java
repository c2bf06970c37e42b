/*
 * Describes the guide bubble for the add button as a Component: the alignment getters place it
 * centred below the hole, and createView inflates its layout and turns the dp gap into pixels.
 * Call createView before reading getOffsetY.
 */
package com.jalvonex.dailytodo.ui.common.guideview;

import android.view.LayoutInflater;
import android.view.View;

import com.jalvonex.dailytodo.R;

/**
 * The bubble at the Habits tab's add button (layout layer_frends), shown below the highlighted
 * button. It is centred on the button and kept on screen by {@link GuideLayout}, so at the right
 * edge it lines up with the screen's edge.
 */
public class AddButtonGuide implements Component {
    /** Gap kept between the bubble and the hole, in dp. */
    private static final int GAP_DP = 8;
    private int offsetY;

    @Override
    public View createView(LayoutInflater layoutInflater) {
        // Moves the bubble further down, away from the hole.
        offsetY = DensityUtil.dpToPx(layoutInflater.getContext(), GAP_DP);
        // Inflated without a parent, so the layout's root layout_* attributes are not turned into
        // layout params here.
        return layoutInflater.inflate(R.layout.layer_frends, null);
    }

    @Override
    public int getHorizontalAlign() {
        return Component.ALIGN_CENTER;
    }

    @Override
    public int getVerticalAlign() {
        return Component.ALIGN_BOTTOM;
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
