/*
 * Builds the drawables used to colour action-list rows, day labels and icon labels. Most methods
 * load a shape resource through App.app, cast it to GradientDrawable and fill it with the colour
 * resource returned by AppSettings.Companion.getBgColorForTheme(). Because the theme colour is
 * read on each call, a drawable made after a theme change picks up the new colour. The left and
 * right variants call mutate() before recolouring; the other factories recolour the drawable
 * exactly as the resources return it. containsInt is a separate array-membership helper.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.jalvonex.dailytodo.App;
import com.jalvonex.dailytodo.R;

public class ActionDrawables {

    /**
     * Linear search: returns false for a null or empty array, and true at the first element equal
     * to value.
     */
    public static boolean containsInt(Integer[] values, int value) {

        if (values == null || values.length == 0) {
            return false;
        }

        for (Integer intValue : values) {
            // Each Integer is unboxed here, so elements are compared by numeric value, not by
            // reference.
            if (intValue == value) {
                return true;
            }
        }

        return false;
    }

    /**
     * The cast holds only while bg_action_list_item is a shape resource, since getDrawable returns
     * a GradientDrawable for those.
     */
    public static GradientDrawable createListItemBackground() {

        GradientDrawable drawable = (GradientDrawable) App.app.getResources().getDrawable(R.drawable.bg_action_list_item);
        drawable.setColor(App.app.getResources().getColor(AppSettings.Companion.getBgColorForTheme()));
        return drawable;
    }

    /**
     * Rasterises the list-item background into a new square ARGB_8888 bitmap; for example, length
     * 48 gives a 48×48 bitmap that the shape fills edge to edge.
     */
    public static Bitmap createBitmapFromBackground(int length) {

        GradientDrawable drawable = createListItemBackground();
        Bitmap bitmap = Bitmap.createBitmap(length, length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, because a drawable with empty bounds paints nothing onto
        // the canvas.
        drawable.setBounds(0, 0, length, length);
        drawable.draw(canvas);
        return bitmap;
    }

    public static GradientDrawable createLeftItemFadedBackground() {

        GradientDrawable drawable = (GradientDrawable) App.app.getResources().getDrawable(R.drawable.bg_action_list_item_left).mutate();
        drawable.setColor(App.app.getResources().getColor(AppSettings.Companion.getBgColorForTheme()));
        // setAlpha works on a 0–255 scale, so 90 leaves the left-edge shape at about 35% opacity.
        drawable.setAlpha(90);
        return drawable;
    }

    /**
     * The plain variants use the fixed color_dddddd instead of the theme color. Each variant is
     * mutated, so recolouring one leaves the others made from the same resource as they were.
     */
    public static GradientDrawable createLeftItemBackground() {

        GradientDrawable drawable = (GradientDrawable) App.app.getResources().getDrawable(R.drawable.bg_action_list_item_left).mutate();
        drawable.setColor(App.app.getResources().getColor(R.color.color_dddddd));
        return drawable;
    }

    /**
     * Right-edge counterpart of createLeftItemFadedBackground, with the same theme colour and
     * alpha 90.
     */
    public static GradientDrawable createRightItemFadedBackground() {

        GradientDrawable drawable = (GradientDrawable) App.app.getResources().getDrawable(R.drawable.bg_action_list_item_right).mutate();
        drawable.setColor(App.app.getResources().getColor(AppSettings.Companion.getBgColorForTheme()));
        drawable.setAlpha(90);
        return drawable;
    }

    /**
     * Right-edge counterpart of createLeftItemBackground.
     */
    public static GradientDrawable createRightItemBackground() {

        GradientDrawable drawable = (GradientDrawable) App.app.getResources().getDrawable(R.drawable.bg_action_list_item_right).mutate();
        drawable.setColor(App.app.getResources().getColor(R.color.color_dddddd));
        return drawable;
    }

    /**
     * Shows the theme-coloured selected shape while the view has state_selected, and the plain
     * day-text drawable otherwise.
     */
    public static StateListDrawable createDayTextSelector() {

        StateListDrawable selectorDrawable = new StateListDrawable();
        GradientDrawable selectedDrawable = (GradientDrawable) App.app.getResources().getDrawable(R.drawable.bg_action_day_text_selected);
        selectedDrawable.setColor(App.app.getResources().getColor(AppSettings.Companion.getBgColorForTheme()));
        Drawable unselectedDrawable = App.app.getResources().getDrawable(R.drawable.bg_action_day_text);
        int[] selectedState = new int[]{android.R.attr.state_selected};
        // A negated attribute id matches when that state is absent, so this entry covers every
        // unselected state.
        int[] defaultState = new int[]{-android.R.attr.state_selected};

        selectorDrawable.addState(selectedState, selectedDrawable);
        selectorDrawable.addState(defaultState, unselectedDrawable);
        return selectorDrawable;
    }

    /**
     * Same recolouring as createTintedDrawable, fixed to bg_action_icon_text.
     */
    public static Drawable createIconTextBackground() {

        GradientDrawable drawable = (GradientDrawable) App.app.getResources().getDrawable(R.drawable.bg_action_icon_text);
        drawable.setColor(App.app.getResources().getColor(AppSettings.Companion.getBgColorForTheme()));
        return drawable;
    }

    /**
     * resId must name a shape resource, or the cast throws ClassCastException.
     */
    public static Drawable createTintedDrawable(int resId) {
        GradientDrawable drawable = (GradientDrawable) App.app.getResources().getDrawable(resId);
        drawable.setColor(App.app.getResources().getColor(AppSettings.Companion.getBgColorForTheme()));
        return drawable;
    }
}
