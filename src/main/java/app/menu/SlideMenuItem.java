/*
 * Describes one swipe-menu button that is made only through Builder. The setters fill the
 * builder's fields, and build() checks width and direction before copying the fields into the
 * item's final fields. SlideMenu reads the direction to file the item on a side and the width to
 * size the slide.
 */
package app.menu;

import android.graphics.drawable.Drawable;

/**
 * One button of a row's swipe menu: its width in pixels, its background, an optional centred icon
 * and word under it (an item without either serves as a spacer) and the side of the row it sits on.
 */
public class SlideMenuItem {

    /** Sits at the row's left edge and is revealed by swiping the row to the right. */
    public static final int DIRECTION_LEFT = 1;
    /** Sits at the row's right edge and is revealed by swiping the row to the left. */
    public static final int DIRECTION_RIGHT = -1;

    private final int width;
    private final Drawable background;
    private final Drawable icon;
    private final CharSequence text;
    private final int direction;

    /**
     * Private, so every item has passed build()'s checks.
     */
    private SlideMenuItem(Builder builder) {
        this.width = builder.width;
        this.background = builder.background;
        this.icon = builder.icon;
        this.text = builder.text;
        this.direction = builder.direction;
    }

    public int getWidth() {
        return width;
    }

    public Drawable getBackground() {
        return background;
    }

    public Drawable getIcon() {
        return icon;
    }

    public CharSequence getText() {
        return text;
    }

    public int getDirection() {
        return direction;
    }

    /**
     * Collects the item's attributes. Without setDirection the item goes to the right edge
     * (DIRECTION_RIGHT); without setBackground or setIcon it draws nothing of that part.
     */
    public static class Builder {
        /**
         * Unset fields stay at width 0 and no background, icon or text.
         */
        private int width;
        private Drawable background;
        private Drawable icon;
        private CharSequence text;
        /**
         * Defaults to the right edge, matching SlideMenu's else branch.
         */
        private int direction = DIRECTION_RIGHT;

        /**
         * No check here; a negative value is rejected only in build().
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setBackground(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        /**
         * @param direction DIRECTION_RIGHT (-1) or DIRECTION_LEFT (1)
         */
        public Builder setDirection(int direction) {
            this.direction = direction;
            return this;
        }

        /**
         * @throws IllegalArgumentException for a negative width or a direction other than -1 or 1
         */
        public SlideMenuItem build() {
            // A width of 0 passes the check.
            if (width < 0) {
                throw new IllegalArgumentException("negative menu item width: " + width);
            }
            // Rejects any direction except the two constants; for example, 0 or 2 throws.
            if (direction != DIRECTION_LEFT && direction != DIRECTION_RIGHT) {
                throw new IllegalArgumentException("menu item direction must be -1 or 1: " + direction);
            }
            // The item copies the builder's current values, so changing the builder later and
            // building again leaves this item as it is.
            return new SlideMenuItem(this);
        }
    }
}
