/*
 * Holds the settings of one guide as plain public fields with defaults: an opaque black mask, a
 * rounded hole with no corner radius, padding, glow or outline, no animations, touches blocked and
 * auto-dismiss on. Setting a field after the guide has been built has no effect on anything that
 * has already read it.
 */
package com.jalvonex.dailytodo.ui.common.guideview;

import android.view.View;

/**
 * Settings of one guide, filled by {@link GuideBuilder} and read by {@link GuideManager}.
 * Sizes are in pixels.
 */
public class Configuration {
    /** The view to highlight; wins over {@link #targetViewId}. */
    public View targetView = null;
    /** Id of the view to highlight, looked up on the activity; {@link View#NO_ID} for none. */
    public int targetViewId = View.NO_ID;
    /** Alpha of the mask, 0 (clear) to 255 (opaque). */
    public int alpha = 255;
    /** Colour resource of the mask; its alpha is replaced by {@link #alpha}. */
    public int maskColorRes = android.R.color.black;
    /** Shape of the hole: {@link Component#SHAPE_RECT}, {@link Component#SHAPE_ROUND} or {@link Component#SHAPE_OVAL}. */
    public int highlightStyle = Component.SHAPE_ROUND;
    /** Corner radius of a {@link Component#SHAPE_ROUND} hole. */
    public int radius = 0;
    /** Space added on every side of the target rect. */
    public int padding = 0;
    /** Shift of the hole from the target rect. */
    public int offsetX = 0;
    /**
     * GuideBuilder has no setter for either offset, so both stay 0 unless the fields are set
     * directly.
     */
    public int offsetY = 0;
    /** Radius of the glow around the hole; 0 for none. */
    public int shadowRadius = 0;
    /** Width of the outline around the hole; 0 for none. */
    public int strokeWidth = 0;
    /** Gap between the hole and a component placed above or below it. */
    public int shapeMargin = 0;
    /** Animation resources played on show and dismiss; -1 for none. */
    public int enterAnimRes = -1;
    /**
     * GuideBuilder has no setter for the animations either, so both stay -1 unless set directly.
     */
    public int exitAnimRes = -1;
    /** When set, touches go through the mask to the views below. */
    public boolean touchPassThrough = false;
    /** When set, a finished touch or the Back key dismisses the guide. */
    public boolean autoDismiss = true;
}
