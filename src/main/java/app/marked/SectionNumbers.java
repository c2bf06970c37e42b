/*
 * Fixes the order of the Today tab's sections as string resource ids. SectionsPagerAdapter takes
 * both the page count and each page's id and title from it.
 */
package app.marked;

import com.jalvonex.dailytodo.R;

/**
 * The Today tab's three sections (daily, weekly, monthly habits), each named by its title string.
 */
public final class SectionNumbers {

    private static final int[] SECTIONS = {
            R.string.dayly_title_sub, R.string.weekly_title_sub, R.string.monthly_title_sub};

    private SectionNumbers() {
    }

    public static int[] all() {
        return SECTIONS;
    }
}
