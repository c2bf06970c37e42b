/*
 * Fills a shared static list with card picture addresses once, when the class loads.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures a day card can show, as addresses ImageLoader loads; the chosen one is saved with
 * the card (CardDetail.cardImageUrl). They ship with the app in assets/card.
 */
public final class ImageLists {

    private static final int COUNT = 8;

    public static final List<String> images = new ArrayList<>();

    static {
        for (int i = 1; i <= COUNT; i++) {
            // Names run from card_1.png to card_8.png, in list order.
            images.add("file:///android_asset/card/card_" + i + ".png");
        }
    }

    private ImageLists() {
    }
}
