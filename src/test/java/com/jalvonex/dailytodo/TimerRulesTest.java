/*
 * Checks the rules timer sessions rest on: TimeFormatter's texts, today's total and the band text
 * shown beside it, the refusal to switch mode while a session runs or is paused, and the
 * countdown's early-stop dialog. It borrows clearTimers, showTimerTab and idle from
 * TimerSessionTest, so each test starts with an empty TimerStore, a reset TimerState and the timer
 * tab shown after its demo, and time moves only when the paused main looper's clock is advanced.
 */
package com.jalvonex.dailytodo;

import static com.jalvonex.dailytodo.TimerSessionTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvonex.dailytodo.bean.TimerEntity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.storage.TimerStore;
import app.time.TimeFormatter;
import app.timer.TimerState;
import app.util.DateUtils;

/** What the timer's sessions rest on: the time texts, today's total and its bands, the refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.jalvonex.dailytodo.ui.timecount")
public class TimerRulesTest {

    private MainActivity main;
    private View timer;

    /**
     * Cleared before the activity is built, so the tab loads no leftover sessions or running
     * state.
     */
    @Before
    public void openTheTimerTab() {
        TimerSessionTest.clearTimers();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        timer = TimerSessionTest.showTimerTab(main);
    }

    private String text(int id) {
        return ((TextView) timer.findViewById(id)).getText().toString();
    }

    /**
     * The 2 s idle lets the mode switch settle, as showTimerTab allows for its demo.
     */
    private void selectMode(int itemId) {
        ((BottomNavigationView) timer.findViewById(R.id.select_area)).setSelectedItemId(itemId);
        idle(2000);
    }

    @Test
    public void timeTexts() {
        // 3_909_000 ms is 1 h 5 min 9 s; a negative value clamps to all zeros.
        assertEquals("01:05:09", TimeFormatter.format(3_909_000));
        assertEquals("00:00:00", TimeFormatter.format(-5_000));
        // Under an hour the countdown text has no hour field and drops the remainder: 309_999 ms
        // shows 5:09; at exactly 3_600_000 the hour field appears.
        assertEquals("05:09", TimeFormatter.formatCountdown(309_999));
        assertEquals("59:59", TimeFormatter.formatCountdown(3_599_000));
        assertEquals("01:00:00", TimeFormatter.formatCountdown(3_600_000));
        // formatDuration leaves out leading zero units but keeps a zero between them, as in 1 h 0
        // min 9 s.
        assertEquals("1小时0分9秒", TimeFormatter.formatDuration(3_609_000));
        assertEquals("5分0秒", TimeFormatter.formatDuration(300_000));
        assertEquals("9秒", TimeFormatter.formatDuration(9_000));
    }

    @Test
    public void todaysTotalCountsOnlyTodayAndIsBandedInHalfHours() {
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        TimerStore store = TimerStore.Companion.getInstance();
        // A four-hour session dated 2000-01-01 must add nothing to today's total.
        store.insertTimer(new TimerEntity().build(1, TimerEntity.TIME_MODE_STOP_WATCH, "2000-01-01", 1L, 4 * 3_600_000L, 2L));
        // Cumulative totals; each inserted session costs the step from the previous total, so the
        // second adds 1 s to go from 29:59 to 30:00.
        long[] totals = {29 * 60_000 + 59_000, 30 * 60_000, 60 * 60_000, 90 * 60_000, 120 * 60_000,
                150 * 60_000, 180 * 60_000};
        // Below 30 minutes there is no band text, and each half-hour mark from 30 to 180 minutes
        // moves to the next band.
        String[] bands = {"", "  已超60%的人", "  已超80%的人", "  已超89%的人", "  已超96%的人",
                "  已超99%的人", "  已超100%的人"};
        long sum = 0;
        for (int i = 0; i < totals.length; i++) {
            store.insertTimer(new TimerEntity().build(i + 2, TimerEntity.TIME_MODE_COUNT_DOWN, DateUtils.getToday(),
                    10L + i, totals[i] - sum, 20L + i));
            sum = totals[i];
            nav.setSelectedItemId(R.id.navigation_home);
            idle(100);
            nav.setSelectedItemId(R.id.navigation_timer); // the tab reloads the sessions on resume
            idle(100);
            // For the first row the total reads 00:29:59 and the band is empty.
            assertEquals("共专注" + TimeFormatter.format(totals[i]), text(R.id.today_time_count_time));
            assertEquals(bands[i], text(R.id.today_time_cover));
        }
    }

    @Test
    public void switchingModeIsRefusedWhileASessionRunsOrIsPaused() {
        // The 4 s idle covers the 3 s intro and a second of running.
        timer.findViewById(R.id.start).performClick();
        idle(4000);
        // Refused: the mode stays 1, a notification explains why, and the selection springs back
        // to the stopwatch item.
        selectMode(R.id.navigation_count_down);
        assertEquals(1, TimerState.getInstance().getMode());
        assertEquals("计时进行中，暂时不能切换~~", ((TextView) main.findViewById(R.id.notification)).getText().toString());
        assertEquals(R.id.navigation_stop_watch,
                ((BottomNavigationView) timer.findViewById(R.id.select_area)).getSelectedItemId());
        ViewGroup navParent = (ViewGroup) main.findViewById(R.id.nav_view).getParent();
        assertEquals(2, navParent.getChildCount()); // the tabs under their mask

        timer.findViewById(R.id.continue_count).performClick(); // paused, with time banked
        selectMode(R.id.navigation_count_down);
        assertEquals(1, TimerState.getInstance().getMode());
        assertEquals(2, navParent.getChildCount());

        // all_stop saves the session and removes the mask, after which the switch goes through and
        // the mode becomes 2.
        timer.findViewById(R.id.all_stop).performClick();
        assertEquals(1, navParent.getChildCount());
        selectMode(R.id.navigation_count_down);
        assertEquals(2, TimerState.getInstance().getMode());
    }

    @Test
    public void stoppingACountdownEarlyNeedsTheDialogTextBeforeItSaves() {
        selectMode(R.id.navigation_count_down);
        ((NumberPicker) timer.findViewById(R.id.minutePicker)).setValue(1);
        timer.findViewById(R.id.start).performClick();
        idle(3000 + 10_000);
        timer.findViewById(R.id.continue_count).performClick(); // pause: stop shows
        timer.findViewById(R.id.all_stop).performClick();
        idle(300);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.findViewById(R.id.input_text) instanceof EditText);

        ask.findViewById(R.id.delete_all_data).performClick(); // no text: stays, nothing saved
        assertTrue(ask.isShowing());
        assertEquals(0, TimerStore.Companion.getInstance().getTimers().size());

        ((EditText) ask.findViewById(R.id.input_text)).setText("累了");
        ask.findViewById(R.id.delete_all_data).performClick();
        assertFalse(ask.isShowing());
        List<TimerEntity> saved = TimerStore.Companion.getInstance().getTimers();
        assertEquals(1, saved.size());
        assertEquals(TimerEntity.TIME_MODE_COUNT_DOWN, saved.get(0).timerMode);
        // The saved cost is the 10 s actually run, not the minute set, and no notification is
        // posted since the countdown did not end on its own.
        assertEquals(10_000, saved.get(0).costTimeMillion, 50);
        assertEquals(0, shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }
}
