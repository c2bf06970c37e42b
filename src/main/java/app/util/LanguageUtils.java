/*
 * Formats the first locale of the resource configuration as a tag.
 */
package app.util;

import android.content.Context;

import java.util.Locale;

/**
 * The language the app shows.
 */
public final class LanguageUtils {

    private LanguageUtils() {
    }

    /** The current locale as language-country, for example zh-CN. */
    public static String getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        // With no country set, the result ends in a dash, such as en-.
        return locale.getLanguage() + "-" + locale.getCountry();
    }
}
