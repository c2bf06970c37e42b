/*
 * Passes a card picture address to Glide for display.
 */
package app.util;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a card picture into a view.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(Activity activity, String address, ImageView view) {
        // centerCrop fills the view, trimming overflowing edges.
        Glide.with(activity).load(address).centerCrop().into(view);
    }
}
