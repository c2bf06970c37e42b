/*
 * Drives the habit statistics the way a user reaches them: from the Me tab of MainActivity, to one
 * habit's page in a GalleryView, to the share card dialog and the intent it sends. Before each
 * test, both singleton stores are cleared and two habits are stored with marks dated relative to
 * today, so every run sees the same counts. Helpers open a screen from a Me tab row, read text
 * views, and list which days a yearly month grid has filled.
 */
package com.jalvonex.dailytodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.bean.DateEntity;
import com.jalvonex.dailytodo.bean.MarkActionDetail;
import com.jalvonex.dailytodo.ui.common.DatePopupWindow;
import com.jalvonex.dailytodo.widget.GalleryView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.storage.ActionRepository;
import app.storage.MarkedTimeStore;
import app.util.AppSettings;
import app.util.DateUtils;

/** Monthly and yearly statistics of a habit and their share cards, from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class StatsTest {

    /**
     * These are taken from the real current day when the class loads, so pages that open on the
     * current month or year find the marks made below.
     */
    private static final String TODAY = DateUtils.getToday();
    /**
     * With the trailing dash, MONTH + "03" is the 3rd of the current month.
     */
    private static final String MONTH = TODAY.substring(0, 8); // yyyy-MM-
    private static final String YEAR = TODAY.substring(0, 4);
    private static final String LAST_YEAR = String.valueOf(Integer.parseInt(YEAR) - 1);

    private ActionDetail run;
    private ActionDetail read;
    private int markCount;

    @Before
    public void storeTwoHabitsWithMarks() {
        ActionRepository.Companion.getInstance().deleteActionsAll();
        MarkedTimeStore.Companion.getInstance().clearAll();
        // Run is inserted first, with id 1, and the pages open on it; Read, with id 2, is the
        // second gallery page.
        run = habit(1, "Run");
        read = habit(2, "Read");
        // Read: this month 3 done days and a failure, last year one done day; Run: one done day.
        mark(read, MONTH + "03", 1);
        mark(read, MONTH + "10", 1);
        mark(read, MONTH + "11", 1);
        mark(read, MONTH + "12", 0);
        mark(read, LAST_YEAR + "-06-15", 1);
        mark(run, MONTH + "05", 1);
    }

    private static ActionDetail habit(int id, String name) {
        ActionDetail action = new ActionDetail().build(id, 0, name, "0=1+1", "1=1234567", "", "");
        ActionRepository.Companion.getInstance().insertAction(action);
        return action;
    }

    private void mark(ActionDetail action, String date, int success) {
        MarkActionDetail mark = new MarkActionDetail()
                .build(900000 + ++markCount, action.actionId, "0", date, "", success);
        MarkedTimeStore.Companion.getInstance().insertMarked(mark);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Me tab, then a tap on one of its rows; returns the screen that row starts. */
    private static <T extends Activity> T openFromMeTab(int row, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        idle();
        main.findViewById(row).performClick();
        // The started intent is read from the application's shadow and must name the expected
        // screen; that screen is then built from it, so its extras reach the new activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Days of the month whose square in a yearly grid is filled with the theme colour. */
    private static String filledDays(GridView grid) {
        // The colour is resolved from the current theme setting, and a cell counts as filled only
        // when its GradientDrawable's colour equals it exactly.
        int theme = grid.getResources().getColor(AppSettings.Companion.getBgColorForTheme());
        StringBuilder days = new StringBuilder();
        // Each cell is inflated fresh, with no convertView, and position i is read as day i + 1,
        // because the month grid has one cell per day and no blanks.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid).findViewById(R.id.date_lite_view);
            if (((GradientDrawable) cell.getBackground()).getColor().getDefaultColor() == theme) {
                days.append(i + 1).append(' ');
            }
        }
        return days.toString().trim();
    }

    private static int monthGrid(int month) {
        int[] grids = {R.id.month_1_list, R.id.month_2_list, R.id.month_3_list, R.id.month_4_list,
                R.id.month_5_list, R.id.month_6_list, R.id.month_7_list, R.id.month_8_list,
                R.id.month_9_list, R.id.month_10_list, R.id.month_11_list, R.id.month_12_list};
        // month is 1-based, from 1 to 12.
        return grids[month - 1];
    }

    @Test
    public void monthRowOfTheMeTabShowsTheHabitsMonth() {
        int month = Integer.parseInt(TODAY.substring(5, 7));
        // Adds a done mark on the 1st of a month two away in the same year, so March gives May and
        // November gives September; it must not raise Read's count of 3 for this month.
        mark(read, String.format("%s-%02d-01", YEAR, month <= 10 ? month + 2 : month - 2), 1); // not this month
        ThisActionDetailMonthlyActivity monthly = openFromMeTab(R.id.my_month_area, ThisActionDetailMonthlyActivity.class);
        GalleryView gallery = monthly.findViewById(R.id.recycler_gallery);
        assertEquals(2, gallery.items.size());
        assertEquals(0, gallery.getNowSelectIndex()); // the Me tab opens on the first habit
        gallery.setNowSelectView(1);
        View page = gallery.getNowSelectView();
        assertEquals("Read", text(page, R.id.text_title));
        assertEquals("3天", text(page, R.id.all_detail_time_num)); // the page's own counts
        assertEquals("1次", text(page, R.id.all_fail_time_num));
        assertEquals("¥3", text(page, R.id.all_rmb_num));

        // The embedded calendar keeps its own counts, which must match the page; its money text
        // uses the full-width ￥ sign, while the page uses ¥.
        DatePopupWindow calendar = page.findViewById(R.id.month_date_area);
        assertEquals("3天", text(calendar, R.id.all_detail_time_num));
        assertEquals("1次", text(calendar, R.id.all_fail_time_num));
        assertEquals("￥3", text(calendar, R.id.all_rmb_num));
        int done = 0;
        for (int i = 0; i < calendar.adapter.getCount(); i++) {
            DateEntity cell = calendar.adapter.getItem(i);
            if (cell.hasThisDayDone) {
                done++;
                assertTrue(cell.date, cell.date.endsWith("-03") || cell.date.endsWith("-10") || cell.date.endsWith("-11"));
            }
            // Blank cells have neither a date nor lunar text, and every day cell has both.
            assertEquals(cell.date == null, cell.luna == null);
        }
        assertEquals(3, done);

        // The month before holds none of Read's marks: the extra mark is two months away, and last
        // year's mark is in June of the previous year.
        calendar.findViewById(R.id.go_left_date_area).performClick();
        idle();
        assertEquals("0天", text(calendar, R.id.all_detail_time_num));
        assertEquals("0次", text(calendar, R.id.all_fail_time_num));

        // the link to the year opens the yearly page on this habit
        page.findViewById(R.id.jumpToYear).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ThisActionDetailYearlyActivity yearly = Robolectric.buildActivity(ThisActionDetailYearlyActivity.class, next).setup().get();
        idle();
        GalleryView years = yearly.findViewById(R.id.recycler_gallery);
        // The yearly page opens on the habit that was selected on the monthly page, index 1, not
        // on the first habit.
        assertEquals(1, years.getNowSelectIndex());
        assertEquals("Read", text(years.getNowSelectView(), R.id.text_title));
    }

    @Test
    public void aGalleryTakesNoItemsAndThenMoreLater() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GalleryView gallery = new GalleryView(activity);
        activity.setContentView(gallery);
        // The items come in batches: first an empty list, then two views, then one more after a
        // selection. Idling after each change lets the pager take it in, so the third page can be
        // selected and is the view added last.
        gallery.addItems(new ArrayList<>());
        idle();
        gallery.addItems(List.of(new View(activity), new View(activity)));
        idle();
        gallery.setNowSelectView(1);
        View added = new View(activity);
        gallery.addItems(List.of(added));
        idle();
        gallery.setNowSelectView(2);
        idle();
        assertEquals(3, gallery.viewPager.getAdapter().getCount());
        assertEquals(added, gallery.getNowSelectView());
    }

    @Test
    public void yearRowOfTheMeTabShowsTheHabitsYearAndSharesIt() {
        ThisActionDetailYearlyActivity yearly = openFromMeTab(R.id.my_year_area, ThisActionDetailYearlyActivity.class);
        GalleryView gallery = yearly.findViewById(R.id.recycler_gallery);
        View page = gallery.getNowSelectView();
        assertEquals("Run", text(page, R.id.text_title));
        assertEquals(YEAR, text(page, R.id.year_text));
        assertEquals("1天", text(page, R.id.all_detail_time_num));
        assertEquals("0次", text(page, R.id.all_fail_time_num));
        assertEquals("¥1", text(page, R.id.all_rmb_num));
        int month = Integer.parseInt(TODAY.substring(5, 7));
        // Run's only mark this year is on day 5 of the current month, so that month's grid shows
        // just 5.
        assertEquals("5", filledDays(page.findViewById(monthGrid(month))));

        page.findViewById(R.id.share_this_year).performClick();
        idle();
        Dialog card = ShadowDialog.getLatestDialog();
        View cardView = card.getWindow().getDecorView();
        assertEquals("Run", text(cardView, R.id.text_title));
        assertEquals("1天", text(cardView, R.id.all_detail_time_num));
        assertEquals("5", filledDays(cardView.findViewById(monthGrid(month))));
        // After the image_qq tap, the card closes only once the main looper has run 3 seconds of
        // delayed work.
        cardView.findViewById(R.id.image_qq).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(card.isShowing());

        // The previous year holds only Read's mark, so Run's page shows 0 days and an empty grid
        // for this month.
        page.findViewById(R.id.reduce_year).performClick();
        idle();
        assertEquals(LAST_YEAR, text(page, R.id.year_text));
        assertEquals("0天", text(page, R.id.all_detail_time_num));
        assertEquals("", filledDays(page.findViewById(monthGrid(month))));
    }

    @Test
    public void monthlyShareCardIsSavedAsAPngAndSent() throws IOException {
        ThisActionDetailMonthlyActivity monthly = openFromMeTab(R.id.my_month_area, ThisActionDetailMonthlyActivity.class);
        GalleryView gallery = monthly.findViewById(R.id.recycler_gallery);
        gallery.getNowSelectView().findViewById(R.id.share_this_mounth).performClick();
        idle();
        Dialog card = ShadowDialog.getLatestDialog();
        View cardView = card.getWindow().getDecorView();
        assertEquals("Run", text(cardView, R.id.text_title));
        assertEquals("1天", text(cardView, R.id.all_detail_time_num));
        assertEquals("0次", text(cardView, R.id.all_fail_time_num));
        assertEquals("¥1", text(cardView, R.id.all_rmb_num));

        // The send button starts a chooser wrapping an ACTION_SEND intent; its stream is a content
        // URI under this app's FileProvider authority that points at the saved card image.
        cardView.findViewById(R.id.image_send).performClick();
        idle();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.jalvonex.dailytodo.fileprovider", uri.getAuthority());
        // The URI's last segment is the file's name in the umeng_share directory of the cache dir,
        // which lets the test open the file itself.
        File file = new File(new File(monthly.getCacheDir(), "umeng_share"), uri.getLastPathSegment());
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(4, in.read(head));
        }
        assertEquals("\u0089PNG", new String(head, "ISO-8859-1"));
        // The card is still open right after sending and closes after 3 seconds of delayed
        // main-looper work.
        assertTrue(card.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(card.isShowing());
    }
}
