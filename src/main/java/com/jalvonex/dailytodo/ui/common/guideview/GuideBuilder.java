/*
 * Collects a guide's settings through chained setters, each of which checks its argument and
 * throws GuideException on a bad value, and on createGuide hands them to a new GuideManager. Every
 * method first calls checkNotBuilt, so the built flag makes the builder single-use. createGuide
 * snapshots the component list and then drops its own references.
 */
package com.jalvonex.dailytodo.ui.common.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder of a {@link GuideManager}: collects the target, the mask settings, the listeners and the
 * components. One builder makes one guide; any call after {@link #createGuide()} throws.
 */
public class GuideBuilder {

    /**
     * Told when the guide has been shown (after the enter animation) and when it is dismissed.
     */
    public interface DismissListener {
        void onShow();

        void onDismiss();
    }

    /**
     * Told when a touch on the mask moved far enough up or down to count as a swipe.
     */
    public interface SwipeListener {
        void onSwipe(SwipeDirection direction);
    }

    /** Direction of a swipe on the mask. */
    public enum SwipeDirection {
        UP, DOWN
    }

    /**
     * Not final because createGuide sets it to null once the manager owns it.
     */
    private Configuration config;
    private final List<Component> components = new ArrayList<>();
    private DismissListener dismissListener;
    private SwipeListener swipeListener;
    /**
     * Set by createGuide; checked by every public method.
     */
    private boolean built;

    public GuideBuilder() {
        config = new Configuration();
    }

    /** The view to highlight; it must be laid out when the guide is shown. */
    public GuideBuilder setTargetView(View targetView) {
        checkNotBuilt();
        if (targetView == null) {
            throw new GuideException("Illegal view.");
        }
        config.targetView = targetView;
        return this;
    }

    /** Alpha of the mask, 0 to 255. */
    public GuideBuilder setAlpha(int alpha) {
        checkNotBuilt();
        // Values outside 0..255 throw instead of being clamped.
        if (alpha < 0 || alpha > 255) {
            throw new GuideException("Illegal alpha value, should be between 0 and 255.");
        }
        config.alpha = alpha;
        return this;
    }

    /** Corner radius of the rounded hole, in pixels. */
    public GuideBuilder setHighlightCorner(int corner) {
        checkNotBuilt();
        if (corner < 0) {
            throw new GuideException("Illegal corner value, should not be negative.");
        }
        config.radius = corner;
        return this;
    }

    /** Space around the target inside the hole, in pixels. */
    public GuideBuilder setHighlightPadding(int padding) {
        checkNotBuilt();
        if (padding < 0) {
            throw new GuideException("Illegal padding value, should not be negative.");
        }
        config.padding = padding;
        return this;
    }

    /**
     * Null is accepted and clears the listener.
     */
    public GuideBuilder setListener(DismissListener listener) {
        checkNotBuilt();
        dismissListener = listener;
        return this;
    }

    public GuideBuilder setSwipeListener(SwipeListener listener) {
        checkNotBuilt();
        swipeListener = listener;
        return this;
    }

    /** Adds a view shown on the mask, placed by its alignment around the hole. */
    public GuideBuilder addComponent(Component component) {
        checkNotBuilt();
        if (component == null) {
            throw new GuideException("Illegal component.");
        }
        components.add(component);
        return this;
    }

    /**
     * Hands the configuration, components and listeners to a new {@link GuideManager}. The
     * builder cannot be used afterwards.
     */
    public GuideManager createGuide() {
        checkNotBuilt();
        GuideManager guide = new GuideManager();
        guide.setConfiguration(config);
        // The array is a snapshot, so the clear() below leaves the manager's components untouched.
        guide.setComponents(components.toArray(new Component[0]));
        guide.setOnDismissListener(dismissListener);
        guide.setSwipeListener(swipeListener);
        // Drops the builder's references after the handoff; the built flag then rejects any
        // further call.
        config = null;
        components.clear();
        dismissListener = null;
        swipeListener = null;
        built = true;
        return guide;
    }

    private void checkNotBuilt() {
        if (built) {
            throw new GuideException("Already created, build a new one.");
        }
    }
}
