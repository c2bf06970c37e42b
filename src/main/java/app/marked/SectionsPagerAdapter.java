/*
 * Supplies the Today tab's pager with one SectionFragment per entry of SectionNumbers.all(). Each
 * page is titled with its section's string and given the shared total-count view.
 */
package app.marked;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.SectionFragment;

/**
 * The Today tab's pages, one per section. Each page is made once and then handed out again, so
 * getItem also reaches the live page.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final TextView todayAllCount;
    /**
     * Sized from SectionNumbers, so adding a section adds a page, and getCount returns this
     * length.
     */
    private final SectionFragment[] pages = new SectionFragment[SectionNumbers.all().length];

    public SectionsPagerAdapter(Context context, FragmentManager fragmentManager, TextView todayAllCount) {
        super(fragmentManager);
        this.context = context;
        this.todayAllCount = todayAllCount;
    }

    @Override
    public SectionFragment getItem(int position) {
        // Created on first request and cached, so repeated getItem calls return the same fragment
        // instead of a new one.
        if (pages[position] == null) {
            pages[position] = SectionFragment.newInstance(SectionNumbers.all()[position], todayAllCount);
        }
        return pages[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(SectionNumbers.all()[position]);
    }

    @Override
    public int getCount() {
        return pages.length;
    }
}
