/*
 * Checks the counting and calendar rules behind the statistics screens against fixed dates rather
 * than today's. MarkedTimeStore marks are tallied for one habit per month by DateAdapter and per
 * year by the yearly activity. DateUtils lays each month out as a Monday-first grid of DateEntity
 * cells that carry a lunar label. The stores are singletons, so the first test clears both before
 * inserting its own habit and marks.
 */
package com.jalvonex.dailytodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.bean.DateEntity;
import com.jalvonex.dailytodo.bean.MarkActionDetail;
import com.jalvonex.dailytodo.widget.GalleryView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.selecticon.DateAdapter;
import app.selecticon.MonthGridAdapter;
import app.storage.ActionRepository;
import app.storage.MarkedTimeStore;
import app.util.AppSettings;
import app.util.DateUtils;

/** The rules the statistics pages rest on: counting marks, the month calendar, the lunar text. */
@RunWith(RobolectricTestRunner.class)
public class StatsRulesTest {

    /**
     * Counts the marks made so far; added to 800000 it gives each mark a distinct id, a range
     * apart from the 900000 base in StatsTest.
     */
    private int markCount;

    /**
     * Stores a mark for a habit id on a yyyy-MM-dd date; success 1 counts as a done day, and 0
     * counts as a failure.
     */
    private void mark(int actionId, String date, int success) {
        MarkedTimeStore.Companion.getInstance().insertMarked(new MarkActionDetail()
                .build(800000 + ++markCount, actionId, "0", date, "", success));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void marksAreCountedForTheirHabitInTheirMonthAndYear() {
        ActionRepository.Companion.getInstance().deleteActionsAll();
        MarkedTimeStore.Companion.getInstance().clearAll();
        ActionDetail swim = new ActionDetail().build(7, 0, "Swim", "0=1+1", "1=1234567", "", "");
        ActionRepository.Companion.getInstance().insertAction(swim);
        // For February 2023 only 02-01 (done) and 02-28 (failed) belong to habit 7, giving 1 day
        // and 1 failure; the habit-8 mark on 02-10 and the marks in other months must stay out. By
        // year: 2022 has one done day, and 2023 has two done (01-01, 02-01) and two failed (01-31,
        // 02-28).
        mark(7, "2022-12-31", 1);
        mark(7, "2023-01-01", 1);
        mark(7, "2023-01-31", 0);
        mark(7, "2023-02-01", 1);
        mark(7, "2023-02-28", 0);
        mark(7, "2024-01-01", 1);
        mark(8, "2023-02-10", 1); // another habit

        DateAdapter month = new DateAdapter(RuntimeEnvironment.getApplication());
        // The cells are set first, then setMonth counts the habit's marks inside that month; March
        // repeats the pair with no marks, so both counts fall to 0.
        month.setMonthEntities(DateUtils.buildMonthEntities("2023-02"));
        month.setMonth("2023-02-01", swim);
        assertEquals(1, month.getDetailDays());
        assertEquals(1, month.getFailCount());
        month.setMonthEntities(DateUtils.buildMonthEntities("2023-03"));
        month.setMonth("2023-03-01", swim);
        assertEquals(0, month.getDetailDays());
        assertEquals(0, month.getFailCount());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ThisActionDetailYearlyActivity.class)
                .putExtra(AppSettings.KEY_ACTION_DETAIL, swim);
        ThisActionDetailYearlyActivity yearly = Robolectric.buildActivity(ThisActionDetailYearlyActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((GalleryView) yearly.findViewById(R.id.recycler_gallery)).getNowSelectView();
        // Steps back one year per click from the year the page opens on, until it reaches 2021, a
        // year with no marks; the test then walks forward through 2022 and 2023.
        while (!"2021".equals(text(page, R.id.year_text))) {
            page.findViewById(R.id.reduce_year).performClick();
        }
        assertEquals("0天", text(page, R.id.all_detail_time_num));
        page.findViewById(R.id.add_year).performClick();
        assertEquals("1天", text(page, R.id.all_detail_time_num));
        assertEquals("0次", text(page, R.id.all_fail_time_num));
        page.findViewById(R.id.add_year).performClick();
        assertEquals("2023", text(page, R.id.year_text));
        assertEquals("2天", text(page, R.id.all_detail_time_num));
        assertEquals("2次", text(page, R.id.all_fail_time_num));
        assertEquals("¥2", text(page, R.id.all_rmb_num));
    }

    @Test
    public void theMonthCalendarStartsOnItsWeekdayAndHasItsDays() {
        // Monday-first grid: blanks before the 1st, then one cell per day
        String[][] months = {
                {"2023-10", "6", "31"}, // starts on a Sunday
                {"2024-04", "0", "30"}, // Monday
                {"2023-02", "2", "28"}, // Wednesday
                {"2024-02", "3", "29"}, // Thursday, leap year
        };
        // Each row gives a month, the count of blank leading cells and the number of days. For
        // example, 2023-10 starts on a Sunday, so six null cells come before the 1st and the grid
        // holds 6 + 31 = 37 cells.
        for (String[] month : months) {
            ArrayList<DateEntity> cells = DateUtils.buildMonthEntities(month[0]);
            int blanks = Integer.parseInt(month[1]);
            assertEquals(month[0], blanks + Integer.parseInt(month[2]), cells.size());
            for (int i = 0; i < blanks; i++) {
                assertNull(cells.get(i).date);
            }
            assertEquals(month[0] + "-01", cells.get(blanks).date);
            assertEquals(month[0] + "-" + month[2], cells.get(cells.size() - 1).date);
        }
        String today = DateUtils.getToday();
        // getTodayIndex counts the current month's leading blanks too, so it points at the cell
        // dated today.
        assertEquals(today, DateUtils.buildMonthEntities(today.substring(0, 7)).get(DateUtils.getTodayIndex()).date);
        assertEquals("本月", DateUtils.normalizeDate("本月", "yyyy-MM")); // not a month: as given
        // MonthGridAdapter has one cell per day and no leading blanks: 28, then 29 in leap-year
        // February, then 31.
        assertEquals(28, new MonthGridAdapter(RuntimeEnvironment.getApplication(), "2023", 2, null).getCount());
        assertEquals(29, new MonthGridAdapter(RuntimeEnvironment.getApplication(), "2024", 2, null).getCount());
        assertEquals(31, new MonthGridAdapter(RuntimeEnvironment.getApplication(), "2024", 12, null).getCount());
    }

    @Test
    public void lunarTextNamesTheMonthOnItsFirstDayElseTheDay() {
        // February 2024 starts on a Thursday, so three blanks come first and index 3 + n holds day
        // n + 1; index 3 + 9 is the 10th.
        ArrayList<DateEntity> february = DateUtils.buildMonthEntities("2024-02");
        assertEquals("三十", february.get(3 + 8).luna);  // 2024-02-09, last day of 腊月
        assertEquals("正月", february.get(3 + 9).luna);  // 2024-02-10, Spring Festival
        assertEquals("初二", february.get(3 + 10).luna);
        assertEquals("初十", february.get(3 + 18).luna);
        assertEquals("十一", february.get(3 + 19).luna);
        assertEquals("二十", february.get(3 + 28).luna);
        assertEquals("廿一", DateUtils.getLunarDate("2024-03-01"));
        assertEquals("闰二月", DateUtils.getLunarDate("2023-03-22"));
        assertEquals("正月", DateUtils.getLunarDate("1900-01-31"));
        assertEquals("", DateUtils.getLunarDate("1900-01-30")); // before the table
    }
}
