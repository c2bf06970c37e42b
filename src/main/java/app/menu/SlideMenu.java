/*
 * Groups SlideMenuItem objects into two per-side lists for one row type. addItem files each item
 * by its direction, getItems exposes one side read-only, and getTotalWidth sums that side's widths
 * to give the slide distance. The over-pull flag and the view type are fixed at construction.
 */
package app.menu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The swipe menu of the list rows whose adapter view type is viewType. Items are kept per side in
 * insertion order; that order is the button position reported when an item is tapped.
 */
public class SlideMenu {

    private final boolean wannaOver;
    private final int viewType;
    private final List<SlideMenuItem> leftItems = new ArrayList<>();
    private final List<SlideMenuItem> rightItems = new ArrayList<>();

    /**
     * @param wannaOver true lets the finger pull a row past its menu's full width (with
     *                  resistance); it springs back to the menu width on release
     * @param viewType  the adapter view type whose rows get this menu
     */
    public SlideMenu(boolean wannaOver, int viewType) {
        this.wannaOver = wannaOver;
        this.viewType = viewType;
    }

    public void addItem(SlideMenuItem item) {
        // Any direction other than DIRECTION_LEFT goes right; Builder.build already limits
        // direction to -1 or 1.
        if (item.getDirection() == SlideMenuItem.DIRECTION_LEFT) {
            leftItems.add(item);
        } else {
            rightItems.add(item);
        }
    }

    /**
     * The items of one side (-1 right, 1 left) in insertion order.
     */
    public List<SlideMenuItem> getItems(int direction) {
        // Any value but 1 selects the right side. The returned view cannot be changed through it,
        // but it reflects later addItem calls.
        return Collections.unmodifiableList(
                direction == SlideMenuItem.DIRECTION_LEFT ? leftItems : rightItems);
    }

    /**
     * Sum of the item widths on one side: how far the row slides to show them all.
     */
    public int getTotalWidth(int direction) {
        int total = 0;
        for (SlideMenuItem item : getItems(direction)) {
            // For example, right-side widths 120 and 80 give 200, and an empty side gives 0.
            total += item.getWidth();
        }
        return total;
    }

    public boolean isWannaOver() {
        return wannaOver;
    }

    public int getViewType() {
        return viewType;
    }
}
